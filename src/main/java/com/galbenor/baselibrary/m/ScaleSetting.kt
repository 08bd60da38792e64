package com.galbenor.baselibrary.m

/**
 * * 案例：
"setting": {
"unit_weight": "lbf",
"safe_mode": 0
}
 */
data class ScaleSetting(
    //体重单位lbf kg st
    var unit_weight: String,
    //安全模式 0-5
    var safe_mode: Int
)
