/*
 * Hex-encodes the Int time unscaled through intToFourBytes, like lastWeightTimeHex.
 */
package com.dortevex.selmetro.helper

import com.dortevex.ble.utils.ByteUtil

fun sevenDayTimeHex(value: Int) = ByteUtil.byte2Hex(ByteUtil.intToFourBytes(value))
