package com.dortevex.selmetro.m

import com.galbenor.baselibrary.m.db.DeviceListM

/**
 *
 * Description  蓝牙测量体重的model。
 */
data class MeasureData(
    val weight: Float,
    val unit: String,
    val deviceListM: DeviceListM,
    val type: Int
)
