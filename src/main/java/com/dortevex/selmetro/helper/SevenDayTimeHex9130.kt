package com.dortevex.selmetro.helper

import com.dortevex.ble.utils.ByteUtil

/**
 * This matches sevenDayTimeHex: the Int goes to intToFourBytes without any scaling.
 */
fun sevenDayTimeHex9130(value: Int) = ByteUtil.byte2Hex(ByteUtil.intToFourBytes(value))
