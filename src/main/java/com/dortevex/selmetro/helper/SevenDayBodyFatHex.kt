package com.dortevex.selmetro.helper

import com.dortevex.ble.utils.ByteUtil

/**
 * Uses scale 10, unlike the scale of 100 that sevenDayMuscleMassHex and sevenDayLeanBodyMassHex pass.
 */
fun sevenDayBodyFatHex(value: Float) =
    ByteUtil.byte2Hex(ByteUtil.intToTwoBytes(DeviceUserInfoHelper.sevenDayItem100Int(value, 10)))
