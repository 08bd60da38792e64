package com.dortevex.selmetro.helper

import com.dortevex.ble.utils.ByteUtil

/**
 * Identical to Hex4 here, since both fields share scale 100.
 */
fun BuildUserSevenDayHistoryBleBean2Bytes9130Hex5(value: Float) =
    ByteUtil.byte2Hex(ByteUtil.intToTwoBytes(DeviceUserInfoHelper.sevenDayItem100Int(value, 100)))
