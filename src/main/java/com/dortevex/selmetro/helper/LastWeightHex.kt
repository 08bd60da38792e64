/*
 * Multiplies the weight by 100 and truncates it (72.5f becomes 7250), then hex-encodes it through
 * intToTwoBytes.
 */
package com.dortevex.selmetro.helper

import com.dortevex.ble.utils.ByteUtil

fun lastWeightHex(value: Float) =
    ByteUtil.byte2Hex(ByteUtil.intToTwoBytes((value * 100).toInt()))
