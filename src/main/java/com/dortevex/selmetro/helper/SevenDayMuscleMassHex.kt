package com.dortevex.selmetro.helper

import com.dortevex.ble.utils.ByteUtil

/**
 * Uses scale 100, the same as sevenDayLeanBodyMassHex, through sevenDayItem100Int.
 */
fun sevenDayMuscleMassHex(value: Float) =
    ByteUtil.byte2Hex(ByteUtil.intToTwoBytes(DeviceUserInfoHelper.sevenDayItem100Int(value, 100)))
