package com.dortevex.selmetro.helper

import com.dortevex.ble.utils.ByteUtil

/**
 * Uses scale 10 like sevenDayBodyFatHex, so these two fields share one precision.
 */
fun sevenDayWaterHex(value: Float) =
    ByteUtil.byte2Hex(ByteUtil.intToTwoBytes(DeviceUserInfoHelper.sevenDayItem100Int(value, 10)))
