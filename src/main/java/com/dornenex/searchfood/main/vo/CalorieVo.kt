package com.dornenex.searchfood.main.vo

import java.io.Serializable

/**
 * kcal Compass Data
 */
class CalorieVo: Serializable{
    var id = 0
    var goal = 0
    /**
     * remaining is stored as given; nothing here derives it from goal.
     */
    var remaining = 0
    //实际摄入的卡路里
    var intakeReal = 0
    //预估当天的摄入卡路里
    var intake = 0
    //预估当天的消耗卡路里
    var burned = 0
    //实际消耗的卡路里
    var burnedReal = 0
    var date = 0L
    var dateStr:String? = null
}
