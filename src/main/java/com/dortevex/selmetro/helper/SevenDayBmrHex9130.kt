/*
 * Same conversion as sevenDayBmrHex, so change both together to keep them aligned.
 */
package com.dortevex.selmetro.helper

import com.dortevex.ble.utils.ByteUtil

fun sevenDayBmrHex9130(value: Float) = ByteUtil.byte2Hex(ByteUtil.intToTwoBytes(value.toInt()))
