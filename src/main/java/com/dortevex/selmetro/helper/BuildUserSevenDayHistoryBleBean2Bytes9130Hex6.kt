package com.dortevex.selmetro.helper

import com.dortevex.ble.utils.ByteUtil

/**
 * Float.toInt maps NaN to 0 and drops the fraction before encoding.
 */
fun BuildUserSevenDayHistoryBleBean2Bytes9130Hex6(value: Float) = ByteUtil.byte2Hex(ByteUtil.intToTwoBytes(value.toInt()))
