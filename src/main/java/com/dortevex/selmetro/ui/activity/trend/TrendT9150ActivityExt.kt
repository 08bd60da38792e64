/*
 * Sets up the T9150 trend screen's day, week and month bar charts and the panels beneath them,
 * picking the chart by mContentVM.clickCheckPoint (0 day, 1 week, other month).
 * initT9150TrendDataChangeCallBack builds the selection callback. initT9150TrendView then gives
 * the active chart the history list, the selected date, that callback and a tips object filled
 * from the goal and target state. When the chart reports a selection, the callback writes its
 * readings and changes into the matching panel and, unless notOnDataChangeCallBackTrigger is set,
 * moves the calendar to that date. Mass values are converted to the user's unit; the other values
 * are printed as raw floats.
 */
package com.dortevex.selmetro.ui.activity.trend

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dornenex.searchfood.util.DateUtil
import com.galbenor.baselibrary.utils.LifeLanguageUtil
import com.galbenor.baselibrary.utils.showConfirmDialog
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.selmetro.R
import com.dortevex.selmetro.databinding.TrendItemAverageAndChangeBinding
import com.dortevex.selmetro.databinding.TrendItemDataAndChangeBinding
import com.dortevex.selmetro.ui.activity.trend150.data_analysis.DataAnalysisView
import com.dortevex.selmetro.ui.activity.trend150.data_analysis.vo.BodyFatVo
import com.dortevex.selmetro.ui.activity.trend150.data_analysis.vo.DataVo
import com.dortevex.selmetro.ui.activity.trend150.util.AnkerCommonTipsVO
import com.dortevex.selmetro.utils.DeviceUtil
import kotlin.math.abs

/**
 * The chart keeps the callback value passed here, so onDataChangeCallBack must be assigned by
 * initT9150TrendDataChangeCallBack before this runs; assigning it later does not reach the chart.
 * Only the day chart gets the activity as click listener.
 */
internal fun TrendT9150Activity.initT9150TrendView() {
    if (mContentVM.clickCheckPoint == 0) {
        mViewDataBinding.weightBarChartDay.setData(historyAllListDb, 1)
        mViewDataBinding.weightBarChartDay.setDateType(0)
        mViewDataBinding.weightBarChartDay.setSelectDateTime(DateUtil.dateStrToTime(mSelectData))
        var commonTipsVO = mViewDataBinding.weightBarChartDay.getCommonTipsVO()
        commonTipsVO = updateTrendParma(commonTipsVO)
        mViewDataBinding.weightBarChartDay.setConfigParmas(commonTipsVO, onDataChangeCallBack)
        mViewDataBinding.weightBarChartDay.setOnClickListener(this)
    } else if (mContentVM.clickCheckPoint == 1) {
        mViewDataBinding.weightBarChartWeek.setData(historyAllListDb, 1)
        mViewDataBinding.weightBarChartWeek.setDateType(1)
        mViewDataBinding.weightBarChartWeek.setSelectDateTime(DateUtil.dateStrToTime(mSelectData))
        var commonTipsVO = mViewDataBinding.weightBarChartWeek.getCommonTipsVO()
        commonTipsVO = updateTrendParma(commonTipsVO)
        mViewDataBinding.weightBarChartWeek.setConfigParmas(commonTipsVO, onDataChangeCallBack)
    } else {
        mViewDataBinding.weightBarChartMonth.setData(historyAllListDb, 1)
        mViewDataBinding.weightBarChartMonth.setDateType(2)
        mViewDataBinding.weightBarChartMonth.setSelectDateTime(DateUtil.dateStrToTime(mSelectData))
        var commonTipsVO = mViewDataBinding.weightBarChartMonth.getCommonTipsVO()
        commonTipsVO = updateTrendParma(commonTipsVO)
        mViewDataBinding.weightBarChartMonth.setConfigParmas(commonTipsVO, onDataChangeCallBack)
    }
}

/**
 * Fills the chart's own tips object and returns it. When mTargetInfo or its weight_loss_info is
 * null, periodState, whenTargetWeight and the plateau times keep whatever values the object
 * already had.
 */
private fun TrendT9150Activity.updateTrendParma(
    commonTipsVO: AnkerCommonTipsVO
): AnkerCommonTipsVO {
    commonTipsVO.hasTarget = if (mGoalTrendBean.isSetGoal) 1 else 0
    commonTipsVO.targetType = if (mGoalTrendBean.isLessWeight) 0 else 1
    mTargetInfo?.weight_loss_info?.let {
        commonTipsVO.periodState = it.state
    }
    commonTipsVO.targetState = if (mGoalTrendBean.weight_reach_time <= 0L) 0 else 1
    commonTipsVO.targetWeightTime = mGoalTrendBean.target_weight_created_time
    commonTipsVO.setCurrentUnitConst(DeviceUtil.getUnitStringFromUnit(unit))
    commonTipsVO.targetWeight = mGoalTrendBean.target_weight
    mTargetInfo?.let {
        // The target's current_weight is stored in tenths, so it is divided by ten before use.
        commonTipsVO.whenTargetWeight = it.current_weight.div(10)
        val targetTime = it.weight_loss_info?.start_at ?: 0L
        // A start_at of 0 means no start time and leaves the plateau times as they were; for
        // example start_at 1,000,000 gives 1,000,000,000 − 86,400,000 = 913,600,000 ms.
        if (targetTime != 0L) {
            // start time in seconds, moved one day back, in milliseconds
            commonTipsVO.plateauTime = targetTime * 1000 - 24 * 60 * 60 * 1000L
            commonTipsVO.plateauEndTime = targetTime * 1000 - 24 * 60 * 60 * 1000L
        }
    }

    commonTipsVO.currentLanguage =
            if (LifeLanguageUtil.isJapanLanguagesOrCountry()) 1 else 0
    return commonTipsVO
}

/**
 * Moves only the selected date on the active chart, without reloading its data or tips.
 */
internal fun TrendT9150Activity.updateT9150SelectDate() {
    if (mContentVM.clickCheckPoint == 0) {
        mViewDataBinding.weightBarChartDay.setSelectDateTime(DateUtil.dateStrToTime(mSelectData))
    } else if (mContentVM.clickCheckPoint == 1) {
        mViewDataBinding.weightBarChartWeek.setSelectDateTime(DateUtil.dateStrToTime(mSelectData))
    } else {
        mViewDataBinding.weightBarChartMonth.setSelectDateTime(DateUtil.dateStrToTime(mSelectData))
    }
}

internal fun TrendT9150Activity.initT9150TrendDataChangeCallBack() {
    // dateTime arrives in seconds and is multiplied by 1000 for DateUtil. A clickCheckPoint
    // outside 0–2 updates nothing here, unlike initT9150TrendView, which treats any other value as
    // month.
    onDataChangeCallBack = DataAnalysisView.OnDataChangeCallBack { dataVo, dateTime ->
        if (mContentVM.clickCheckPoint == 0) {
            updateDataAndChangeData(dataVo, mViewDataBinding.llTrendDayBottom, unit)
            if (!notOnDataChangeCallBackTrigger)
                calendarP.changeDate(DateUtil.getDateYYMMDD(dateTime * 1000))
        } else if (mContentVM.clickCheckPoint == 1) {
            updateDataAndChangeData(dataVo, mViewDataBinding.llTrendWeekBottom, unit)
            if (!notOnDataChangeCallBackTrigger)
                calendarP.changeWeekDate(DateUtil.getDateYYMMDD(dateTime * 1000), 0)
        } else if (mContentVM.clickCheckPoint == 2) {
            updateDataAndChangeData(dataVo, mViewDataBinding.llTrendMonthBottom, unit)
            if (!notOnDataChangeCallBackTrigger)
                calendarP.changeMonthDate(DateUtil.getDateYYMMDD(dateTime * 1000), 0)
        }
        // The suppress flag is cleared after every callback, so setting it skips the calendar move
        // for only the next selection.
        notOnDataChangeCallBackTrigger = false
    }
}

/**
 * Either half is skipped when its part of the DataVo is null, leaving the panel's old text in
 * place.
 */
private fun updateAverageAndChangeData(
    dataVo: DataVo,
    llTrendBottom: TrendItemAverageAndChangeBinding,
    unit: Int
) {
    dataVo.selectBodyFatVo?.let { updateAverageData(it, llTrendBottom, unit) }
    dataVo.differenceBodyFatVo?.let { updateChangeData(it, llTrendBottom, unit) }
}

private fun updateDataAndChangeData(
    dataVo: DataVo,
    llTrendBottom: TrendItemDataAndChangeBinding,
    unit: Int
) {
    dataVo.selectBodyFatVo?.let { updateData(it, llTrendBottom, unit) }
    dataVo.differenceBodyFatVo?.let { updateChangeData(it, llTrendBottom, unit) }
}

/**
 * Weight, muscle mass and lean body mass are converted to the unit. Body fat, BMR and water take
 * the default -1 and are printed as raw floats.
 */
fun updateAverageData(
    bodyFatVo: BodyFatVo,
    llTrendBottom: TrendItemAverageAndChangeBinding,
    unit: Int
) {
    setAverAgeValue(bodyFatVo.weight, llTrendBottom.tvWeightAverage, unit)
    setAverAgeValue(bodyFatVo.bodyFat, llTrendBottom.tvBodyFatAverage)
    setAverAgeValue(bodyFatVo.muscleMass, llTrendBottom.tvMuscleMassAverage, unit)
    setAverAgeValue(bodyFatVo.leanBodyMass, llTrendBottom.tvLeanBodyMassAverage, unit)
    setAverAgeValue(bodyFatVo.bmr, llTrendBottom.tvBmrAverage)
    setAverAgeValue(bodyFatVo.water, llTrendBottom.tvWaterAverage)
}

/**
 * This layout shows only three metrics, written into views that reuse the average names.
 */
fun updateData(bodyFatVo: BodyFatVo, llTrendBottom: TrendItemDataAndChangeBinding, unit: Int) {
    setAverAgeValue(bodyFatVo.weight, llTrendBottom.tvWeightAverage, unit)
    setAverAgeValue(bodyFatVo.bodyFat, llTrendBottom.tvBodyFatAverage)
    setAverAgeValue(bodyFatVo.muscleMass, llTrendBottom.tvMuscleMassAverage, unit)
}

fun updateChangeData(
    bodyFatVo: BodyFatVo,
    llTrendBottom: TrendItemAverageAndChangeBinding,
    unit: Int
) {
    setChangeValue(bodyFatVo.weight, llTrendBottom.tvWeightChange, unit)
    setChangeValue(bodyFatVo.bodyFat, llTrendBottom.tvBodyFatChange)
    setChangeValue(bodyFatVo.muscleMass, llTrendBottom.tvMuscleMassChange, unit)
    setChangeValue(bodyFatVo.leanBodyMass, llTrendBottom.tvLeanBodyMassChange, unit)
    setChangeValue(bodyFatVo.bmr, llTrendBottom.tvBmrChange)
    setChangeValue(bodyFatVo.water, llTrendBottom.tvWaterChange)
}

/**
 * The weight and muscle icons also check their text, so an icon is hidden when the formatted
 * change reads as zero even though the raw value is not.
 */
fun updateChangeData(
    bodyFatVo: BodyFatVo,
    llTrendBottom: TrendItemDataAndChangeBinding,
    unit: Int
) {
    setChangeValue(bodyFatVo.weight, llTrendBottom.tvWeightChange, unit)
    setChangeIcon(bodyFatVo.weight, llTrendBottom.ivWeightChange, llTrendBottom.tvWeightChange)
    setChangeValue(bodyFatVo.bodyFat, llTrendBottom.tvBodyFatChange)
    setChangeIcon(bodyFatVo.bodyFat, llTrendBottom.ivFatChange)
    setChangeValue(bodyFatVo.muscleMass, llTrendBottom.tvMuscleMassChange, unit)
    setChangeIcon(bodyFatVo.muscleMass, llTrendBottom.ivMuscleChange, llTrendBottom.tvMuscleMassChange)
}

/**
 * The sign is added in front of the formatted magnitude, so a converted negative change reads "-"
 * plus the absolute value. A zero or NaN value takes the last branch.
 */
private fun setChangeValue(value: Float, textView: TextView, unit: Int = -1) {
    if (value > 0) {
        textView.text = getUnitValue(value, unit)
    } else if (value < 0) {
        val absValue = abs(value)
        textView.text = "-" + getUnitValue(absValue, unit)
    } else
        textView.text = "${getUnitValue(value, unit)}"
}

/**
 * Any value that is not positive, including NaN, gets the down icon. Only an exact 0f hides it at
 * this step.
 */
private fun setChangeIcon(value: Float, imageView: ImageView, textView: TextView? = null) {
    if (value > 0) {
        imageView.setImageResource(R.drawable.ic_data_change_up)
    } else {
        imageView.setImageResource(R.drawable.ic_data_change_down)
    }
    imageView.visibility = if (value == 0f) View.GONE else View.VISIBLE
    try {
        // hide the icon when the shown change is empty or zero
        textView?.let {
            // Text that cannot be parsed as a float, once colons are removed, throws. The
            // exception is logged and the icon keeps the visibility set from the value.
            if (it.text == "--" || (it.text.toString().replace(":", "").toFloat() == 0f))
                imageView.visibility = View.GONE
        }
    } catch (throwable: Throwable) {
        LogUtil.e("setChangeIcon ${Log.getStackTraceString(throwable)}")
    }
}

private fun setAverAgeValue(value: Float, textView: TextView, unit: Int = -1) {
    textView.text = getUnitValue(value, unit)
}

/**
 * -1 means no conversion, so the float's own toString is used, for example 12.5f gives "12.5".
 */
private fun getUnitValue(value: Float, unit: Int): String {
    return if (unit == -1) {
        "$value"
    } else {
        DeviceUtil.convertKGToOtherOneDecimaleT9148Str(value, DeviceUtil.getUnitStringFromUnit(unit))
    }
}


/**
 * Shows a cancelable dialog with the given string as its content, an empty title and negative
 * button, and one confirm button; its click handler does nothing.
 */
fun TrendT9150Activity.alertDataTips(resString: Int) {
    showConfirmDialog(
            fragmentManager = this.supportFragmentManager,
            cancelable = true,
            title = "",
            content = getString(resString),
            negativeButton = "",
            positionButton = this.resources.getString(R.string.apple_health_disconnect_tip_footer)
    ) {

    }
}
