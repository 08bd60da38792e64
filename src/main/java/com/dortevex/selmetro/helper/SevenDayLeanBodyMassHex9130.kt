package com.dortevex.selmetro.helper

import com.dortevex.ble.utils.ByteUtil

/**
 * Identical to sevenDayMuscleMassHex9130 here, since both fields share scale 100.
 */
fun sevenDayLeanBodyMassHex9130(value: Float) =
    ByteUtil.byte2Hex(ByteUtil.intToTwoBytes(DeviceUserInfoHelper.sevenDayItem100Int(value, 100)))
