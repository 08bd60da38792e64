package com.dortevex.selmetro.helper

import com.dortevex.ble.utils.ByteUtil

/**
 * Uses scale 10, unlike the scale of 100 that Hex4 and Hex5 pass.
 */
fun BuildUserSevenDayHistoryBleBean2BytesHex3(value: Float) =
    ByteUtil.byte2Hex(ByteUtil.intToTwoBytes(DeviceUserInfoHelper.sevenDayItem100Int(value, 10)))
