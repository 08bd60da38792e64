package com.dortevex.selmetro.helper

import com.dortevex.ble.utils.ByteUtil

/**
 * This matches Hex1: the Int goes to intToFourBytes without any scaling.
 */
fun BuildUserSevenDayHistoryBleBean2Bytes9130Hex1(value: Int) = ByteUtil.byte2Hex(ByteUtil.intToFourBytes(value))
