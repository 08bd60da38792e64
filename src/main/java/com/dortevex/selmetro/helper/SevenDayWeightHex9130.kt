/*
 * Identical to sevenDayWeightHex, so change both if the weight scale changes.
 */
package com.dortevex.selmetro.helper

import com.dortevex.ble.utils.ByteUtil

fun sevenDayWeightHex9130(value: Float) =
    ByteUtil.byte2Hex(ByteUtil.intToTwoBytes((value * 100).toInt()))
