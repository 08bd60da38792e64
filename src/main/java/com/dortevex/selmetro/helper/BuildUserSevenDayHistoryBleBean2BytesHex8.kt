package com.dortevex.selmetro.helper

import com.dortevex.ble.utils.ByteUtil

/**
 * Encoded the same way as Hex1 and Hex9, through intToFourBytes.
 */
fun BuildUserSevenDayHistoryBleBean2BytesHex8(value: Int) = ByteUtil.byte2Hex(ByteUtil.intToFourBytes(value))
