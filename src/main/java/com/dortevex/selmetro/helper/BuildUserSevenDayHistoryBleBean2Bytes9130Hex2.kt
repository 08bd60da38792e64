package com.dortevex.selmetro.helper

import com.dortevex.ble.utils.ByteUtil

/**
 * Float.toInt truncates after scaling, so -1.239f becomes -123, not -124.
 */
fun BuildUserSevenDayHistoryBleBean2Bytes9130Hex2(value: Float) =
    ByteUtil.byte2Hex(ByteUtil.intToTwoBytes((value * 100).toInt()))
