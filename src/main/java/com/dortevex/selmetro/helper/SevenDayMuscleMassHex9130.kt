package com.dortevex.selmetro.helper

import com.dortevex.ble.utils.ByteUtil

/**
 * Scale 100, the same as sevenDayLeanBodyMassHex9130 and sevenDayMuscleMassHex.
 */
fun sevenDayMuscleMassHex9130(value: Float) =
    ByteUtil.byte2Hex(ByteUtil.intToTwoBytes(DeviceUserInfoHelper.sevenDayItem100Int(value, 100)))
