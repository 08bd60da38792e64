package com.dortevex.selmetro.helper

import com.dortevex.ble.utils.ByteUtil

/**
 * Scale 10 matches Hex3, so change both to keep the variants aligned.
 */
fun BuildUserSevenDayHistoryBleBean2Bytes9130Hex3(value: Float) =
    ByteUtil.byte2Hex(ByteUtil.intToTwoBytes(DeviceUserInfoHelper.sevenDayItem100Int(value, 10)))
