package com.dortevex.selmetro.helper

import com.dortevex.ble.utils.ByteUtil

/**
 * Same scale 10 as Hex3 here and the Hex7 without 9130.
 */
fun BuildUserSevenDayHistoryBleBean2Bytes9130Hex7(value: Float) =
    ByteUtil.byte2Hex(ByteUtil.intToTwoBytes(DeviceUserInfoHelper.sevenDayItem100Int(value, 10)))
