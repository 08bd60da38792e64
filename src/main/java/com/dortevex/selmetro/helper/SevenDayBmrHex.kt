/*
 * Truncates BMR toward zero (1520.9f sends 1520), then hex-encodes it through intToTwoBytes.
 */
package com.dortevex.selmetro.helper

import com.dortevex.ble.utils.ByteUtil

fun sevenDayBmrHex(value: Float) = ByteUtil.byte2Hex(ByteUtil.intToTwoBytes(value.toInt()))
