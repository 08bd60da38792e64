/*
 * Same scale-by-100 truncation as lastWeightHex: 65.25f becomes 6525 before encoding.
 */
package com.dortevex.selmetro.helper

import com.dortevex.ble.utils.ByteUtil

fun sevenDayWeightHex(value: Float) =
    ByteUtil.byte2Hex(ByteUtil.intToTwoBytes((value * 100).toInt()))
