package com.dortevex.selmetro.p

import com.galbenor.baselibrary.m.db.BodyFatHistoryM

/**
 * Declares the contract a trend screen implements so its views can share data. It exposes the full
 * history list and lets them get and set the shown record, its index and a selected date string.
 * It also holds callbacks that switch the display to the day, week, month or year view, and one
 * for a date chosen on another screen.
 */
interface TrendActivityDataCallBack {

    /**
     * 全部数据源
     */
    fun getHistoryAllList(): ArrayList<BodyFatHistoryM>

    /**
     * 要展示的当前的脂肪
     */
    fun getShowHistory(): BodyFatHistoryM?
    fun setShowHistory(h: BodyFatHistoryM)

    fun getSelectData(): String
    fun setSelectData(value: String)

    /**
     * 要展示的当前的脂肪 index
     */
    fun getShowPoint(): Int
    fun setShowPoint(point: Int)

    /**
     * 选择了具体的时间 从其他界面返回
     */
    fun showChoiceDataBack(dateStr: String, datePoint: Int)

    /////////////////////-------------显示界面-------------/////
    /**
     * 展示月视图 年趋势
     */
    fun showMonthTrendBack(year: Int, month: Int, selectShowDate: String)

    /**
     * 展示周视图 月趋势
     */
    fun showWeekViewBack(
        mondayTime: Long,
        endTime: Long,
        leftDataPoint: Int,
        rightDataPoint: Int, selectShowDate: String
    )

    /**
     * 展示日视图 周趋势
     */
    fun showDayViewBack()

    /**
     * 展示年趋势
     */
    fun showYearTrendBack(year: Int, selectShowDate: String)

}
