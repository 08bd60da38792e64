package com.dortevex.selmetro.helper

import com.dortevex.ble.utils.ByteUtil

/**
 * Encoded the same way as sevenDayTimeHex and lastWeightTimeHex, through intToFourBytes.
 */
fun timeListHex(value: Int) = ByteUtil.byte2Hex(ByteUtil.intToFourBytes(value))
