/*
 * Hex-encodes the Int time value unscaled, through ByteUtil.intToFourBytes and byte2Hex.
 */
package com.dortevex.selmetro.helper

import com.dortevex.ble.utils.ByteUtil

fun lastWeightTimeHex(value: Int) = ByteUtil.byte2Hex(ByteUtil.intToFourBytes(value))
