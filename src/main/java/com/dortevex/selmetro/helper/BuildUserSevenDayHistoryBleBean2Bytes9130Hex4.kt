package com.dortevex.selmetro.helper

import com.dortevex.ble.utils.ByteUtil

/**
 * Scale 100, the same as Hex5 and the Hex4 without 9130.
 */
fun BuildUserSevenDayHistoryBleBean2Bytes9130Hex4(value: Float) =
    ByteUtil.byte2Hex(ByteUtil.intToTwoBytes(DeviceUserInfoHelper.sevenDayItem100Int(value, 100)))
