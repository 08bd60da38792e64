package com.dortevex.selmetro.helper

import com.dortevex.ble.utils.ByteUtil

/**
 * Same scale 10 as sevenDayBodyFatHex9130 here and sevenDayWaterHex.
 */
fun sevenDayWaterHex9130(value: Float) =
    ByteUtil.byte2Hex(ByteUtil.intToTwoBytes(DeviceUserInfoHelper.sevenDayItem100Int(value, 10)))
