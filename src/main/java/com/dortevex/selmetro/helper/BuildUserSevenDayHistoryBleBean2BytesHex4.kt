package com.dortevex.selmetro.helper

import com.dortevex.ble.utils.ByteUtil

/**
 * Uses scale 100, the same as Hex5, through sevenDayItem100Int.
 */
fun BuildUserSevenDayHistoryBleBean2BytesHex4(value: Float) =
    ByteUtil.byte2Hex(ByteUtil.intToTwoBytes(DeviceUserInfoHelper.sevenDayItem100Int(value, 100)))
