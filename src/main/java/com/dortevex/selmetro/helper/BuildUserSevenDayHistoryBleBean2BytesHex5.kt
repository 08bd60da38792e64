package com.dortevex.selmetro.helper

import com.dortevex.ble.utils.ByteUtil

/**
 * Identical to Hex4, so change both together if the scale changes.
 */
fun BuildUserSevenDayHistoryBleBean2BytesHex5(value: Float) =
    ByteUtil.byte2Hex(ByteUtil.intToTwoBytes(DeviceUserInfoHelper.sevenDayItem100Int(value, 100)))
