package com.dortevex.selmetro.helper

import com.dortevex.ble.utils.ByteUtil

/**
 * Scale 10 matches sevenDayBodyFatHex, so change both to keep the variants aligned.
 */
fun sevenDayBodyFatHex9130(value: Float) =
    ByteUtil.byte2Hex(ByteUtil.intToTwoBytes(DeviceUserInfoHelper.sevenDayItem100Int(value, 10)))
