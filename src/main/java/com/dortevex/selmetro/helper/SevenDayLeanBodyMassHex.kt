package com.dortevex.selmetro.helper

import com.dortevex.ble.utils.ByteUtil

/**
 * Identical to sevenDayMuscleMassHex, so change both together if the scale changes.
 */
fun sevenDayLeanBodyMassHex(value: Float) =
    ByteUtil.byte2Hex(ByteUtil.intToTwoBytes(DeviceUserInfoHelper.sevenDayItem100Int(value, 100)))
