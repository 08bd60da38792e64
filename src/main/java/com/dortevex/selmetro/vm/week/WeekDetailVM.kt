/*
 * Builds the weekly or monthly body-report screen from a list of scale records and a report
 * response. The first record taken on the same day as the list's first record is compared with the
 * list's last record. These two records drive the change arrows, coloured change values, summary
 * sentences and per-index level bars, while the three bar charts are handed to a WeekDetailP
 * presenter. mType selects weekly or monthly wording and event names, and must be set before the
 * text builders or event methods run. Every method that picks the first and last records indexes
 * the list directly, so callers must pass a non-empty history list.
 */
package com.dortevex.selmetro.vm.week

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.belvavex.fat.ScaleSDKManager
import com.blankj.utilcode.util.CollectionUtils
import com.weldelia.eufycommon.network.response.DetailReportM
import com.dornenex.searchfood.util.DateUtil
import com.galbenor.baselibrary.constant.ProductConst
import com.galbenor.baselibrary.m.db.BodyFatHistoryM
import com.galbenor.baselibrary.m.db.MemberInfoDao
import com.galbenor.baselibrary.utils.UserUtil
import com.galbenor.baselibrary.vm.BaseContentVM
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.StringUtils
import com.dortevex.core2.netscene.respond.WeekDetailResponse
import com.dortevex.eufyhome.report.EufyEventReport
import com.dortevex.selmetro.R
import com.dortevex.selmetro.databinding.ActivityWeekOrMonthDetailBinding
import com.dortevex.selmetro.databinding.WeekBodyIndexItemBinding
import com.dortevex.selmetro.frag.ReportTitleHelper
import com.dortevex.selmetro.helper.BodyIndexT9140Helper
import com.dortevex.selmetro.helper.BodyIndexT9146Helper
import com.dortevex.selmetro.helper.BodyIndexT9148Helper
import com.dortevex.selmetro.m.BodyRecordM
import com.dortevex.selmetro.p.WeekDetailP
import com.dortevex.selmetro.utils.DateUtilByLanguage
import com.dortevex.selmetro.utils.DeviceUtil
import com.dortevex.selmetro.utils.HistoryUntil
import com.dortevex.selmetro.utils.ValueSwitchUtils
import net.lucode.hackware.magicindicator.buildins.UIUtil

/**
 * View model for the week/month detail screen; it holds no view references, and each public method
 * writes straight into the binding it is given.
 */
class WeekDetailVM : BaseContentVM() {

    /**
     * Report period switch: 1 selects the weekly strings and weekly event names, and any other
     * value selects the monthly ones.
     */
    var mType = 1

    /**
     * Chart presenter, created on first use and reused for all three charts, so chart state lives
     * in one instance per view model.
     */
    private val trendP: WeekDetailP by lazy {
        WeekDetailP()
    }


    /**
     * Fills the weight, body-fat-mass and muscle bar charts, then writes the change row under each
     * chart; historyList must be non-empty because the last element is read directly.
     */
    fun showWeekOrMonthChart(
        context: Context,
        mViewDataBinding: ActivityWeekOrMonthDetailBinding,
        type: Int,
        historyList: List<BodyFatHistoryM>,
        bodyRecordM: BodyRecordM,
        itemInfo: WeekDetailResponse
    ) {
        // The record's unit string is reused for the goal line and for the change text under every
        // chart.
        val unit = bodyRecordM.unit
        val goal = DeviceUtil.getGoal(bodyRecordM.targetWeight, unit)

        // Year and month come from the report start, so a week that crosses a month end is charted
        // under its starting month.
        val year = DateUtil.getDateYYYY(itemInfo.start_at).toInt()
        val month = DateUtil.getDateMM(itemInfo.start_at).toInt()

        // Only weekly charts get a start date; monthly charts pass an empty string and rely on
        // year and month alone.
        val weekDate = if (type == 1) itemInfo.start_at else ""
        // The three setChart calls differ only in the target chart and the index argument; each
        // gets its own mutable copy of the list, so the presenter can change its copy without
        // touching the caller's list or the other charts.
        trendP.setChart(
            context,
            mViewDataBinding.weightBarChartWeek,
            historyList.toMutableList(),
            unit,
            goal,
            0,
            type,
            year,
            month,
            weekDate
        )
        trendP.setChart(
            context,
            mViewDataBinding.bodyFatMassBarChart,
            historyList.toMutableList(),
            unit,
            goal,
            6,
            type,
            year,
            month,
            weekDate
        )
        trendP.setChart(
            context,
            mViewDataBinding.muscleBarChart,
            historyList.toMutableList(),
            unit,
            goal,
            3,
            type,
            year,
            month,
            weekDate
        )


        // Colour setup runs after all data is set, with the same false flag for each chart.
        trendP.showColor(context, false, mViewDataBinding.weightBarChartWeek)
        trendP.showColor(context, false, mViewDataBinding.bodyFatMassBarChart)
        trendP.showColor(context, false, mViewDataBinding.muscleBarChart)

        // The baseline is the last reading of the first day, not the very first reading, so
        // several weigh-ins on the opening day collapse to the latest one.
        val firstHistory = getDayLast(historyList)
        val lastHistory = historyList[historyList.size - 1]
        //weight change

        var firstValue = firstHistory.weight
        var lastValue = lastHistory.weight
        // The same first/last pair feeds all three compare rows, so every row measures change over
        // the same span.
        setChartCompare(
            firstValue,
            lastValue,
            mViewDataBinding.viewChartWeightChangeArrow,
            mViewDataBinding.tvChartWeightChange,
            bodyRecordM.unit,
            historyList
        )

        //body fat mass change
        firstValue = firstHistory.bodyFatMass
        lastValue = lastHistory.bodyFatMass
        setChartCompare(
            firstValue,
            lastValue,
            mViewDataBinding.viewChartBodyFatMassChangeArrow,
            mViewDataBinding.tvChartBodyFatMassChange,
            bodyRecordM.unit,
            historyList
        )

        //muscle mass change
        firstValue = firstHistory.muscleMass
        lastValue = lastHistory.muscleMass
        setChartCompare(
            firstValue,
            lastValue,
            mViewDataBinding.viewChartMuscleChangeArrow,
            mViewDataBinding.tvChartMuscleChange,
            bodyRecordM.unit,
            historyList
        )


    }

    /**
     * Writes one change row: the arrow follows the sign of secondValue minus firstValue, the text
     * shows the absolute change plus unit, and the colour marks up, down or no change. Example:
     * first 70.0 and second 68.5 in kg give -1.5, a decrease arrow, color_14e0d0, and text built
     * by getCompareValueStrByUnit followed by " kg". The arrow, text and colour are then reset
     * when there are fewer than two records or either value is not positive.
     */
    private fun setChartCompare(
        firstValue: Float,
        secondValue: Float,
        viewArrow: View,
        valueTextview: TextView,
        unit: String,
        historyList: List<BodyFatHistoryM>
    ) {
        val tempValue = secondValue - firstValue
        setViewArrow(viewArrow, tempValue)
        // Weight units go through unit conversion on both raw values; any other unit, such as "%",
        // "kcal" or the empty BMI unit, shows the rounded absolute difference directly.
        when (unit) {
            "kg", "lbs", "st" -> {
                valueTextview.text =
                    getCompareValueStrByUnit(firstValue, secondValue, unit) + " " + unit
            }
            else -> {
                valueTextview.text = getCompareValue(tempValue).toString() + " " + unit
            }

        }

        // Positive change uses color_ffa400, negative uses color_14e0d0 and zero uses
        // color_333333; getSpannableString uses the same pair for its spans.
        if (tempValue > 0) {
            valueTextview.setTextColor(
                ContextCompat.getColor(
                    valueTextview.context,
                    R.color.color_ffa400
                )
            )
        } else if (tempValue < 0) {
            valueTextview.setTextColor(
                ContextCompat.getColor(
                    valueTextview.context,
                    R.color.color_14e0d0
                )
            )
        } else {
            valueTextview.setTextColor(
                ContextCompat.getColor(
                    valueTextview.context,
                    R.color.color_333333
                )
            )
        }

        // This reset runs after the text and colour are written, so with fewer than two records it
        // overrides them: a flat arrow, empty text and the neutral colour.
        if (CollectionUtils.isEmpty(historyList) || historyList.size < 2) {
            setOptCompareText(viewArrow, valueTextview)
            valueTextview.setTextColor(
                ContextCompat.getColor(
                    valueTextview.context,
                    R.color.color_333333
                )
            )
            return
        }
        // With two or more records, a zero or negative value at either end means that reading was
        // not taken, so the row is blanked instead of showing a change against zero.
        if (CollectionUtils.isNotEmpty(historyList) && historyList.size >= 2) {
            val valid = isValidData(firstValue, secondValue)
            if (!valid) {
                //无变化，箭头横，值为空
                setOptCompareText(viewArrow, valueTextview)
                valueTextview.setTextColor(
                    ContextCompat.getColor(
                        valueTextview.context,
                        R.color.color_333333
                    )
                )

            }
        }
    }


    /**
     * Shows the body-index section: one inflated row per index built from the latest record, then
     * a summary sentence grouping the indexes by state; historyList must be non-empty.
     */
    fun showBodyIndex(
        context: Activity,
        mViewDataBinding: ActivityWeekOrMonthDetailBinding,
        historyList: MutableList<BodyFatHistoryM>,
        bodyRecordM: BodyRecordM
    ) {
        // The container is made visible before rows are added, even if the product code yields no
        // rows.
        mViewDataBinding.llBodyIndexContain.visibility = View.VISIBLE

        var firstHistory = getDayLast(historyList)
        var lastHistory = historyList[historyList.size - 1]

        // The product code used to choose the helper set comes from the latest record's device id
        // and stored code, so a list mixing devices is judged by its last record.
        val pductCodeByDeviceId =
            HistoryUntil.getProductCodeByDeviceId(
                lastHistory.deviceId,
                lastHistory.product_code
            )
        // Index values come only from the last record; the first record is used later just for the
        // change values.
        val dataList = getWeekOrMonthDetailReportList(
            context,
            lastHistory,
            0,
            pductCodeByDeviceId
        )

        if (CollectionUtils.isNotEmpty(dataList)) {
            for (itemIndex in dataList) {
                addBodyItem(
                    context,
                    mViewDataBinding.llBodyIndexContain,
                    itemIndex,
                    firstHistory,
                    lastHistory,
                    historyList
                )
            }
            // The summary uses the same list as the rows, so a row and its sentence always agree
            // on state.
            val bodyIndexValueDesc = getBodyTextValueDesc(
                context,
                dataList
            )
            setImageSpannableString(mViewDataBinding.tvBodyChange2, bodyIndexValueDesc)
        }
    }

    /**
     * Builds the report entries for one record by product family: one branch for T9140, one for
     * T9146 and T9120, one for protocol products, and an empty list for any other code. The unit
     * argument is not read here.
     */
    private fun getWeekOrMonthDetailReportList(
        context: Context,
        history: BodyFatHistoryM,
        unit: Int,
        productCode: String
    ): MutableList<DetailReportM> {
        val reportDataList = mutableListOf<DetailReportM>()
        if (ProductConst.isT9140Product(productCode)) {
            // The T9140 helpers take gender with sex 1 mapped to 0 and any other value mapped to
            // 1.
            val gender =
                if (history.sex == 1) {
                    0
                } else {
                    1
                }
            // The stored age field is passed through birthdayToAge before use.
            val age = ValueSwitchUtils.birthdayToAge(history.age.toLong())

            BodyIndexT9140Helper.addT9140BodyFat(reportDataList, context, history, gender, age)
            BodyIndexT9140Helper.addT9140BMR(reportDataList, context, history, gender, age)
            BodyIndexT9140Helper.addT9140Water(reportDataList, context, history, gender, age)
            BodyIndexT9140Helper.addT9140Bmi(reportDataList, context, history)
        } else if (ProductConst.isT9146Product(productCode) || ProductConst.isT9120Product(
                productCode
            )
        ) {
            val birthdayToAge = ValueSwitchUtils.birthdayToAge(history.age.toLong())
            // The scale SDK is initialised from this record before the helpers run, so whatever
            // state it sets up reflects this record's weight, height, age, sex, impedance and
            // mode.
            ScaleSDKManager.initFat(
                history.weight.toDouble(),
                history.height.toDouble(),
                birthdayToAge,
                history.sex,
                history.encryptionImpedance.toInt(),
                history.mode,
                productCode
            )

            BodyIndexT9146Helper.addT9146BodyFat(reportDataList, context, history)
            BodyIndexT9146Helper.addT9146BMR(reportDataList, context, history)
            BodyIndexT9146Helper.addT9146Water(reportDataList, context, history)
            // One exact product code string gets a protein entry in place of BMI; every other code
            // in this branch gets BMI.
            if ("eufy T9147" == productCode) {
                BodyIndexT9146Helper.addT9147Protein(reportDataList, context, history)

            } else {
                BodyIndexT9146Helper.addT9146Bmi(reportDataList, context, history)
            }
        } else if (ProductConst.isProtocolProduct(productCode)) {
            val birthdayToAge = ValueSwitchUtils.birthdayToAge(history.age.toLong())
            // Same SDK initialisation as the branch above, placed before the helpers run.
            ScaleSDKManager.initFat(
                history.weight.toDouble(),
                history.height.toDouble(),
                birthdayToAge,
                history.sex,
                history.encryptionImpedance.toInt(),
                history.mode,
                productCode
            )

            BodyIndexT9148Helper.addT9148BodyFat(
                reportDataList, context, history
            )

            BodyIndexT9148Helper.addT9148BMR(reportDataList, context, history)

            BodyIndexT9148Helper.addT9148Water(reportDataList, context, history)

            // Protocol products add protein and no BMI, so their rows never reach the BMI branch
            // in addBodyItem.
            BodyIndexT9148Helper.addT9148Protein(reportDataList, context, history)
        }


        return reportDataList

    }

    /**
     * Inflates one index row, fills its title, defers the level bar drawing, sets the change
     * values by matching the title and appends the row to the container.
     */
    private fun addBodyItem(
        context: Activity,
        llBodyIndexContain: LinearLayout,
        detailReportM: DetailReportM,
        firstHistory: BodyFatHistoryM,
        lastHistory: BodyFatHistoryM,
        historyList: MutableList<BodyFatHistoryM>
    ) {
        // Inflated with no parent and not attached, so the row gets its layout params only when
        // addView runs at the end of this method.
        val mViewDataBinding =
            DataBindingUtil.inflate<ViewDataBinding>(
                context.layoutInflater,
                R.layout.week_body_index_item,
                null,
                false
            ) as WeekBodyIndexItemBinding
        mViewDataBinding.tvTitle.text = detailReportM.title
        // The level bar is drawn in a posted runnable because its marker position depends on
        // measured widths, which exist only after the row has been attached and laid out.
        mViewDataBinding.root.post(Runnable {
            showReportLevelValue(mViewDataBinding, detailReportM, 0)
        })


        //setBodyValueChange
        when (detailReportM.title) {
            context.getString(R.string.history_body_fat) -> {
                val firstBodyFat = firstHistory.bodyFat
                val lastBodyFat = lastHistory.bodyFat
                //body change
                setChartCompare(
                    firstBodyFat,
                    lastBodyFat,
                    mViewDataBinding.viewChange,
                    mViewDataBinding.tvChangeValue,
                    "%",
                    historyList
                )
            }
            context.getString(R.string.history_bmr) -> {
                val firstBmr = firstHistory.bmr
                val lastBmr = lastHistory.bmr
                setChartCompare(
                    firstBmr,
                    lastBmr,
                    mViewDataBinding.viewChange,
                    mViewDataBinding.tvChangeValue,
                    "kcal",
                    historyList
                )
            }
            context.getString(R.string.history_water) -> {
                val firstWater = firstHistory.water
                val lastWater = lastHistory.water
                setChartCompare(
                    firstWater,
                    lastWater,
                    mViewDataBinding.viewChange,
                    mViewDataBinding.tvChangeValue,
                    "%",
                    historyList
                )
            }
            context.getString(R.string.history_protein) -> {
                val firstProtein = firstHistory.proteinPercentage
                val lastProtein = lastHistory.proteinPercentage
                setChartCompare(
                    firstProtein,
                    lastProtein,
                    mViewDataBinding.viewChange,
                    mViewDataBinding.tvChangeValue,
                    "%",
                    historyList
                )
            }
            context.getString(R.string.history_bmi) -> {
                val firstBmi = firstHistory.bmi
                val lastBmi = lastHistory.bmi
                setChartCompare(
                    firstBmi,
                    lastBmi,
                    mViewDataBinding.viewChange,
                    mViewDataBinding.tvChangeValue,
                    "",
                    historyList
                )
            }
        }
        // Adding the row attaches it, which lets the runnable posted above run against a laid-out
        // view.
        llBodyIndexContain.addView(mViewDataBinding.root)
    }


    /**
     * Writes the index value with its unit, then, after another layout pass, fills the level
     * labels and places the marker if the value is positive.
     */
    @SuppressLint("SetTextI18n")
    private fun showReportLevelValue(
        viewDataBinding: WeekBodyIndexItemBinding,
        itemInfo: DetailReportM,
        unit: Int,
        isChangeUnit: Boolean = false
    ) {

        // setValueByUnit writes the formatted number into the view first; the unit suffix is
        // appended to whatever text it produced.
        val handValue = itemInfo.indexInfo.value
        ReportTitleHelper.setValueByUnit(
            viewDataBinding.tvIndexValue,
            handValue,
            isChangeUnit,
            unit
        )

        viewDataBinding.tvIndexValue.text =
            viewDataBinding.tvIndexValue.text.toString() + (itemInfo.unit)
        // Posted again so that llIndexContain and the value bubble have widths by the time
        // setValuePosition reads them.
        viewDataBinding.tvIndexValue.post(Runnable {
            // Without boundaries there is no bar to place against, so the labels and marker stay
            // as inflated.
            val valueRange = itemInfo.indexInfo.valueRange ?: return@Runnable
            showLevelByRangeArray(viewDataBinding, valueRange, unit, isChangeUnit, itemInfo)

            // A zero or negative value is treated as missing: the bubble becomes INVISIBLE,
            // keeping its space so the layout does not shift.
            if (itemInfo.indexInfo.value > 0) {
                viewDataBinding.llIndexValueContain.visibility =
                    View.VISIBLE

                LogUtil.d("showReportLevelValue itemInfo:$itemInfo")
                setValuePosition(viewDataBinding, itemInfo.indexInfo.value, valueRange)
            } else {
                viewDataBinding.llIndexValueContain.visibility =
                    View.INVISIBLE
            }

        })


    }

    /**
     * Shows one more level segment than there are boundaries and puts each boundary value in the
     * label between two segments. Visceral fat with two boundaries is the exception: it shows
     * normal, high and very high in place of low, normal and high. Sizes other than 1 to 4 leave
     * only the cleared labels.
     */
    private fun showLevelByRangeArray(
        viewDataBinding: WeekBodyIndexItemBinding,
        valueRange: FloatArray,
        unit: Int,
        isChangeUnit: Boolean,
        itemInfo: DetailReportM
    ) {
        // All four boundary labels are cleared first, so labels from a wider range do not remain
        // when fewer are shown.
        viewDataBinding.tvLevelVeryLowToLow.text = ""
        viewDataBinding.tvLevelLowToNormal.text = ""
        viewDataBinding.tvLevelNormalToHigh.text = ""
        viewDataBinding.tvLevelHighToVeryHight.text = ""
        when (valueRange.size) {
            // One boundary gives two segments, low and normal, split by the single label between
            // them.
            1 -> {
                viewDataBinding.llLevelVeryLow.visibility = View.GONE
                viewDataBinding.llLevelLow.visibility = View.VISIBLE
                viewDataBinding.llLevelNormal.visibility = View.VISIBLE
                viewDataBinding.llLevelHigh.visibility = View.GONE
                viewDataBinding.llVeryHigh.visibility = View.GONE
                ReportTitleHelper.setValueByUnit(
                    viewDataBinding.tvLevelLowToNormal,
                    valueRange[0],
                    isChangeUnit,
                    unit
                )
                // Titles and colours are applied only when the entry carries both arrays;
                // otherwise the layout's own labels and colours stay.
                if (itemInfo.titles != null && itemInfo.colors != null) {
                    ReportTitleHelper.showLevelByRangeArrayTitles(
                        viewDataBinding.root.context,
                        itemInfo,
                        arrayOf(
                            viewDataBinding.levelLowTv,
                            viewDataBinding.levelNormalTv
                        )
                    )
                    ReportTitleHelper.showLevelByRangeArrayColors(
                        viewDataBinding.root.context,
                        itemInfo,
                        arrayOf(
                            viewDataBinding.levelLowView,
                            viewDataBinding.levelNormalView
                        )
                    )

                }
            }
            2 -> {
                // With two boundaries, visceral fat shifts the bar to the high end: boundary 0
                // goes on the normal/high label and boundary 1 on the high/very high label.
                if (itemInfo.title == viewDataBinding.root.context.getString(R.string.history_visceral_fat)) {
                    viewDataBinding.llLevelVeryLow.visibility = View.GONE
                    viewDataBinding.llLevelLow.visibility = View.GONE
                    viewDataBinding.llLevelNormal.visibility = View.VISIBLE
                    viewDataBinding.llLevelHigh.visibility = View.VISIBLE
                    viewDataBinding.llVeryHigh.visibility = View.VISIBLE
                    ReportTitleHelper.setValueByUnit(
                        viewDataBinding.tvLevelNormalToHigh,
                        valueRange[0],
                        isChangeUnit,
                        unit
                    )
                    ReportTitleHelper.setValueByUnit(
                        viewDataBinding.tvLevelHighToVeryHight,
                        valueRange[1],
                        isChangeUnit,
                        unit
                    )

                    if (itemInfo.titles != null && itemInfo.colors != null) {
                        ReportTitleHelper.showLevelByRangeArrayTitles(
                            viewDataBinding.root.context,
                            itemInfo,
                            arrayOf(
                                viewDataBinding.levelNormalTv,
                                viewDataBinding.levelHighTv,
                                viewDataBinding.veryHighTv
                            )
                        )
                        ReportTitleHelper.showLevelByRangeArrayColors(
                            viewDataBinding.root.context,
                            itemInfo,
                            arrayOf(
                                viewDataBinding.levelNormalView,
                                viewDataBinding.levelHighView,
                                viewDataBinding.veryHighView
                            )
                        )
                    }
                } else {
                    // Every other two-boundary index uses low, normal and high, with the
                    // boundaries on the low/normal and normal/high labels.
                    viewDataBinding.llLevelVeryLow.visibility = View.GONE
                    viewDataBinding.llLevelLow.visibility = View.VISIBLE
                    viewDataBinding.llLevelNormal.visibility = View.VISIBLE
                    viewDataBinding.llLevelHigh.visibility = View.VISIBLE
                    viewDataBinding.llVeryHigh.visibility = View.GONE
                    ReportTitleHelper.setValueByUnit(
                        viewDataBinding.tvLevelLowToNormal,
                        valueRange[0],
                        isChangeUnit,
                        unit
                    )
                    ReportTitleHelper.setValueByUnit(
                        viewDataBinding.tvLevelNormalToHigh,
                        valueRange[1],
                        isChangeUnit,
                        unit
                    )

                    if (itemInfo.titles != null && itemInfo.colors != null) {
                        ReportTitleHelper.showLevelByRangeArrayTitles(
                            viewDataBinding.root.context,
                            itemInfo,
                            arrayOf(
                                viewDataBinding.levelLowTv,
                                viewDataBinding.levelNormalTv,
                                viewDataBinding.levelHighTv
                            )
                        )
                        ReportTitleHelper.showLevelByRangeArrayColors(
                            viewDataBinding.root.context,
                            itemInfo,
                            arrayOf(
                                viewDataBinding.levelLowView,
                                viewDataBinding.levelNormalView,
                                viewDataBinding.levelHighView
                            )
                        )
                    }
                }
            }
            // Three boundaries give four segments from low to very high; only the very-low segment
            // stays hidden.
            3 -> {
                viewDataBinding.llLevelVeryLow.visibility = View.GONE
                viewDataBinding.llLevelLow.visibility = View.VISIBLE
                viewDataBinding.llLevelNormal.visibility = View.VISIBLE
                viewDataBinding.llLevelHigh.visibility = View.VISIBLE
                viewDataBinding.llVeryHigh.visibility = View.VISIBLE
                ReportTitleHelper.setValueByUnit(
                    viewDataBinding.tvLevelLowToNormal,
                    valueRange[0],
                    isChangeUnit,
                    unit
                )
                ReportTitleHelper.setValueByUnit(
                    viewDataBinding.tvLevelNormalToHigh,
                    valueRange[1],
                    isChangeUnit,
                    unit
                )
                ReportTitleHelper.setValueByUnit(
                    viewDataBinding.tvLevelHighToVeryHight,
                    valueRange[2],
                    isChangeUnit,
                    unit
                )
                if (itemInfo.titles != null && itemInfo.colors != null) {
                    ReportTitleHelper.showLevelByRangeArrayTitles(
                        viewDataBinding.root.context,
                        itemInfo,
                        arrayOf(
                            viewDataBinding.levelLowTv,
                            viewDataBinding.levelNormalTv,
                            viewDataBinding.levelHighTv,
                            viewDataBinding.veryHighTv
                        )
                    )
                    ReportTitleHelper.showLevelByRangeArrayColors(
                        viewDataBinding.root.context,
                        itemInfo,
                        arrayOf(
                            viewDataBinding.levelLowView,
                            viewDataBinding.levelNormalView,
                            viewDataBinding.levelHighView,
                            viewDataBinding.veryHighView
                        )
                    )
                }
            }
            // Four boundaries give all five segments and fill all four labels in order.
            4 -> {
                viewDataBinding.llLevelVeryLow.visibility = View.VISIBLE
                viewDataBinding.llLevelLow.visibility = View.VISIBLE
                viewDataBinding.llLevelNormal.visibility = View.VISIBLE
                viewDataBinding.llLevelHigh.visibility = View.VISIBLE
                viewDataBinding.llVeryHigh.visibility = View.VISIBLE
                ReportTitleHelper.setValueByUnit(
                    viewDataBinding.tvLevelVeryLowToLow,
                    valueRange[0],
                    isChangeUnit,
                    unit
                )
                ReportTitleHelper.setValueByUnit(
                    viewDataBinding.tvLevelLowToNormal,
                    valueRange[1],
                    isChangeUnit,
                    unit
                )
                ReportTitleHelper.setValueByUnit(
                    viewDataBinding.tvLevelNormalToHigh,
                    valueRange[2],
                    isChangeUnit,
                    unit
                )
                ReportTitleHelper.setValueByUnit(
                    viewDataBinding.tvLevelHighToVeryHight,
                    valueRange[3],
                    isChangeUnit,
                    unit
                )
                if (itemInfo.titles != null && itemInfo.colors != null) {
                    ReportTitleHelper.showLevelByRangeArrayTitles(
                        viewDataBinding.root.context,
                        itemInfo,
                        arrayOf(
                            viewDataBinding.levelVeryLowTv,
                            viewDataBinding.levelLowTv,
                            viewDataBinding.levelNormalTv,
                            viewDataBinding.levelHighTv,
                            viewDataBinding.veryHighTv
                        )
                    )
                    ReportTitleHelper.showLevelByRangeArrayColors(
                        viewDataBinding.root.context,
                        itemInfo,
                        arrayOf(
                            viewDataBinding.levelVeryLowView,
                            viewDataBinding.levelLowView,
                            viewDataBinding.levelNormalView,
                            viewDataBinding.levelHighView,
                            viewDataBinding.veryHighView
                        )
                    )
                }
            }
        }
    }

    /**
     * Places the value marker over the level bar, proportionally inside the segment the value falls in.
     */
    private fun setValuePosition(
        viewDataBinding: WeekBodyIndexItemBinding,
        value: Float,
        valueRange: FloatArray
    ) {
        // The margin is set on the bubble's FrameLayout params, so the bubble must sit directly
        // inside a FrameLayout.
        val params = viewDataBinding.llIndexValueContain.layoutParams as FrameLayout.LayoutParams
        val totalWidth = viewDataBinding.llIndexContain.width
        // Starts at half the bar width; a range size other than 1 to 4 keeps this value before
        // clamping.
        var layoutWidth = totalWidth / 2F
        val valueWidth = viewDataBinding.llIndexValueContain.width
        // maxMargin is the largest start margin that keeps the whole bubble inside the bar.
        val maxMargin = totalWidth - valueWidth

        // Integer division: a 61 px bubble gives 30.
        val halfValueWidth = valueWidth / 2

        // boundaryMargin is half the bubble minus 1 dp, so a value exactly on a boundary puts the
        // bubble's centre about on the boundary line.
        val boundaryMargin = halfValueWidth - UIUtil.dip2px(viewDataBinding.root.context, 1.0)
        // The bar is split into size+1 equal segments with integer division. Example: 400 px and
        // three boundaries give 100 px segments.
        val unitWidth = totalWidth / (valueRange.size + 1)
        LogUtil.d(
            "setValuePosition() totalWidth is " + totalWidth + " valueRange:" + valueRange.joinToString(
                ","
            ) + " value:" + value + " valueWidth:" + valueWidth + " unitWidth:" + unitWidth + " boundaryMargin:" + boundaryMargin
        )
        // Inside a segment, the marker moves by its fraction of that segment. Example: boundaries
        // 18.5, 25, 30, value 22, width 400, boundaryMargin 27 gives 100 + (3.5 / 6.5) * 100 - 27
        // ≈ 126.8. A value above the last boundary uses the last boundary itself as the span of
        // the final segment, so 40 against a last boundary of 30 adds one third of a segment.
        when (valueRange.size) {
            // A single boundary is placed at the bar's centre: value 15 against boundary 20 on 400
            // px gives 15 / 40 * 400 - 30 = 120 with a 30 px half width.
            1 -> layoutWidth = value / (valueRange[0] * 2) * totalWidth - halfValueWidth
            2 -> layoutWidth = when {
                value < valueRange[0] -> value / valueRange[0] * unitWidth - boundaryMargin
                // Values exactly on a boundary use a float fraction of the width in place of the
                // integer segment width, so the two can differ by up to a pixel.
                value == valueRange[0] -> totalWidth / 3F - boundaryMargin
                value>valueRange[0]&&value<valueRange[1] -> unitWidth + (value - valueRange[0]) / (valueRange[1] - valueRange[0]) * unitWidth - boundaryMargin
                value==valueRange[1] -> (totalWidth / 3F) * 2 - boundaryMargin
                else -> unitWidth * 2 + (value - valueRange[1]) / (valueRange[1] * 2 - valueRange[1]) * unitWidth - boundaryMargin
            }
            3 -> layoutWidth = when {
                value < valueRange[0] -> value / valueRange[0] * unitWidth - boundaryMargin
                value == valueRange[0] -> totalWidth / 4F - boundaryMargin
                value>valueRange[0]&&value<valueRange[1] -> unitWidth + (value - valueRange[0]) / (valueRange[1] - valueRange[0]) * unitWidth - boundaryMargin
                value==valueRange[1] -> (totalWidth / 4F) * 2 - boundaryMargin
                value>valueRange[1]&&value<valueRange[2] -> unitWidth * 2 + (value - valueRange[1]) / (valueRange[2] - valueRange[1]) * unitWidth - boundaryMargin
                value==valueRange[2] -> (totalWidth / 4F)*3 - boundaryMargin
                else -> unitWidth * 3 + (value - valueRange[2]) / (valueRange[2] * 2 - valueRange[2]) * unitWidth - boundaryMargin
            }
            4 ->layoutWidth = when {
                value < valueRange[0] -> value / valueRange[0] * unitWidth - boundaryMargin
                value == valueRange[0] -> totalWidth / 5F - boundaryMargin
                value>valueRange[0]&&value<valueRange[1] -> unitWidth + (value - valueRange[0]) / (valueRange[1] - valueRange[0]) * unitWidth - boundaryMargin
                value==valueRange[1] -> (totalWidth / 5F)* 2 - boundaryMargin
                value>valueRange[1]&&value<valueRange[2] -> unitWidth * 2 + (value - valueRange[1]) / (valueRange[2] - valueRange[1]) * unitWidth - boundaryMargin
                value==valueRange[2] -> (totalWidth / 5F)*3 - boundaryMargin
                value>valueRange[2]&&value<valueRange[3] -> unitWidth * 3 + (value - valueRange[2]) / (valueRange[3] - valueRange[2]) * unitWidth - boundaryMargin
                value==valueRange[3] -> (totalWidth / 5F)*4 - boundaryMargin
                else -> unitWidth * 4 + (value - valueRange[3]) / (valueRange[3] * 2 - valueRange[3]) * unitWidth - boundaryMargin
            }
        }

        LogUtil.d("setValuePosition() layoutWidth is $layoutWidth")

        // Clamped to 0..maxMargin so a value far below or above the range still leaves the bubble
        // fully visible at an end of the bar.
        if (layoutWidth < 0) {
            layoutWidth = 0f
        } else if (layoutWidth > maxMargin) {
            layoutWidth = maxMargin.toFloat()
        }
        // Truncated to whole pixels; the params must be reassigned for the new margin to trigger a
        // layout.
        params.marginStart = layoutWidth.toInt()
        viewDataBinding.llIndexValueContain.layoutParams = params

    }

    /**
     * Fills the header (member name, avatar text, date range), then the three compare rows, the
     * summary sentence and body age; historyList must be non-empty.
     */
    fun setTopHeadInfo(
        context: Context,
        viewDataBinding: ActivityWeekOrMonthDetailBinding,
        itemInfo: WeekDetailResponse, historyList: MutableList<BodyFatHistoryM>, bodyRecordM: BodyRecordM
    ) {
        //top head info
        val memberInfoById = MemberInfoDao.getMemberInfoById(itemInfo.customer_id)
        // The member lookup may return null; the null name is then passed on to getAvatarName and
        // shown as the name.
        viewDataBinding.tvMainMember.text = UserUtil.getAvatarName(memberInfoById?.name)
        viewDataBinding.tvMemberName.text = memberInfoById?.name
        val startTime = DateUtilByLanguage.getDateMM_dd(itemInfo.start_at)
        val endTime = DateUtilByLanguage.getDateMM_dd(itemInfo.end_at)

        // The date range is shown as two month-day strings joined by a hyphen.
        viewDataBinding.tvDataTitle.text = "$startTime-$endTime"

        // Compare rows are filled here without the validity checks; optCompareHistory must run
        // afterwards to blank rows whose readings are missing.
        compareHistoryData(context, viewDataBinding, historyList, bodyRecordM)
        setBodyTextValueDescNew(context, viewDataBinding.tvBodyChange1, historyList, bodyRecordM)
        setBodyAgeText(historyList, viewDataBinding)
    }

    /**
     * Writes only the member and date header, for callers that do not fill the compare rows or
     * summary.
     */
    fun setMemberInfo(viewDataBinding: ActivityWeekOrMonthDetailBinding, itemInfo: WeekDetailResponse) {
        //top head info
        val memberInfoById = MemberInfoDao.getMemberInfoById(itemInfo.customer_id)
        viewDataBinding.tvMainMember.text = UserUtil.getAvatarName(memberInfoById?.name)
        viewDataBinding.tvMemberName.text = memberInfoById?.name
        val startTime = DateUtilByLanguage.getDateMM_dd(itemInfo.start_at)
        val endTime = DateUtilByLanguage.getDateMM_dd(itemInfo.end_at)
        viewDataBinding.tvDataTitle.text = "$startTime-$endTime"
    }

    /**
     * Body age comes from the latest record only; zero or negative clears the text.
     */
    private fun setBodyAgeText(
        historyList: MutableList<BodyFatHistoryM>,
        viewDataBinding: ActivityWeekOrMonthDetailBinding
    ) {
        val lastHistory = historyList[historyList.size - 1]
        if (lastHistory.bodyAge > 0) {
            val context = viewDataBinding.root.context
            // The label and the formatted age are joined with one space; report_age must take a
            // single string argument.
            viewDataBinding.tvBodyAge.text = "${context.getString(R.string.report_Body_age)} ${
                String.format(
                    context.getString(R.string.report_age),
                    "${lastHistory.bodyAge}"
                )
            }"
        } else {
            viewDataBinding.tvBodyAge.text = ""
        }


    }


    /**
     * Writes the header's weight, muscle and body-fat change rows from the first-day baseline to
     * the last record, as arrows plus bare numbers without units or colour.
     */
    private fun compareHistoryData(
        context: Context,
        viewDataBinding: ActivityWeekOrMonthDetailBinding,
        historyList: MutableList<BodyFatHistoryM>,
        bodyRecordM: BodyRecordM
    ) {
        var firstHistory = getDayLast(historyList)
        var lastHistory = historyList[historyList.size - 1]

        //weight change
        setViewArrow(
            viewDataBinding.viewWeightChangeArrow,
            lastHistory.weight - firstHistory.weight
        )
        // Weight and muscle go through unit conversion, so they show in the user's display unit.
        viewDataBinding.tvWeightChange.text =
            getCompareValueStrByUnit(
                firstHistory.weight,
                lastHistory.weight,
                bodyRecordM.unit
            )

        //muscle change
        setViewArrow(
            viewDataBinding.viewMuscleMassChangeArrow,
            lastHistory.muscleMass - firstHistory.muscleMass
        )
        viewDataBinding.tvMuscleChange.text =
            getCompareValueStrByUnit(
                firstHistory.muscleMass,
                lastHistory.muscleMass,
                bodyRecordM.unit
            )
        //body fat
        val tempValue = lastHistory.bodyFat - firstHistory.bodyFat
        // Body fat is a percentage, so it skips unit conversion and shows only the rounded
        // absolute difference.
        setCompareValue(
            viewDataBinding.viewBodyFatChangeArrow,
            viewDataBinding.tvBodyFatChange,
            tempValue
        )
    }


    /**
     * Sets the arrow from the sign of value and shows its rounded absolute value, so a change of
     * -0.4 shows a decrease arrow and a positive number.
     */
    private fun setCompareValue(
        view: View,
        valueTextView: TextView,
        value: Float
    ) {
        setViewArrow(view, value)
        valueTextView.text = "${getCompareValue(value)}"
    }


    /**
     * Returns the absolute difference between two weights as display text for the given unit; kg
     * values are used as they are, lbs and st first convert each value, and any other unit returns
     * "--". isTargetWeight means the caller has already converted both values, so conversion is
     * skipped.
     */
    private fun getCompareValueStrByUnit(
        firstValue: Float,
        secondValue: Float,
        unitStr: String,
        isTargetWeight: Boolean = false
    ): String {
        // The sign of this difference is not used; every branch returns an absolute value.
        var tempValue = secondValue - firstValue // == secondValue - firstValue
        val absValue = Math.abs(tempValue)

        return when (unitStr) {
            "kg" -> {
                "${DeviceUtil.convertOneDecimalesUp(2, Math.abs(tempValue))}"

            }
            "lbs" -> {
                // Each value is converted before subtracting, so the shown difference is the
                // difference of the converted readings, not a converted difference.
                var firstLBValue = firstValue
                var secondLBValue = secondValue
                if (!isTargetWeight) {
                    firstLBValue = DeviceUtil.convertKGToOtherTwoDecimale(
                        firstValue,
                        1
                    )
                    secondLBValue = DeviceUtil.convertKGToOtherTwoDecimale(
                        secondValue,
                        1
                    )
                }
                // Subtracted in reverse order here; the sign does not matter because the abs below
                // removes it.
                tempValue = firstLBValue - secondLBValue
                val convertAbsLBValue = Math.abs(
                    DeviceUtil.convertOneDecimalesUp(
                        1, tempValue
                    )
                )
                "${convertAbsLBValue}"

            }
            "st" -> {
                var firstLBValue = firstValue
                var secondLBValue = secondValue
                if (!isTargetWeight) {
                    firstLBValue = DeviceUtil.convertKGToOtherTwoDecimale(
                        firstValue,
                        1
                    )
                    secondLBValue = DeviceUtil.convertKGToOtherTwoDecimale(
                        secondValue,
                        1
                    )
                }
                // st shares the lbs steps and only formats the final absolute value with
                // lbsConvertStStr.
                tempValue = firstLBValue - secondLBValue
                val convertAbsLBValue = Math.abs(
                    DeviceUtil.convertOneDecimalesUp(
                        1, tempValue
                    )
                )

                DeviceUtil.lbsConvertStStr(convertAbsLBValue)
            }
            else -> {
                "--"
            }
        }

    }

    /**
     * Rounds the absolute value; used for units that need no conversion, such as "%" and "kcal".
     */
    private fun getCompareValue(value: Float): Float {
        return DeviceUtil.convertOneDecimalesUp(2, Math.abs(value))
    }


    /**
     * set ArrowView
     */
    private fun setViewArrow(view: View, value: Float) {
        // Exactly zero gets the no-change drawable; there is no tolerance, so any tiny nonzero
        // difference gets an arrow.
        if (value > 0) {
            view.setBackgroundResource(R.drawable.ic_icon_outline_week_increase)
        } else if (value < 0) {
            view.setBackgroundResource(R.drawable.ic_icon_outline_decrease)
        } else {
            view.setBackgroundResource(R.drawable.ic_icon_outline_week_no_change)
        }
    }


    /**
     * Builds the coloured summary sentence for the header: weight change, distance to target
     * weight, body fat change and distance to target body fat, each ended by ";" and each shown
     * only when its data is valid. Increases and values below target use color_ffa400, decreases
     * use color_14e0d0.
     */
    @SuppressLint("SetTextI18n")
    private fun setBodyTextValueDescNew(
        context: Context,
        textView: TextView,
        historyList: MutableList<BodyFatHistoryM>,
        bodyRecordM: BodyRecordM
    ) {
        val builder = SpannableStringBuilder()
        // Three spaces with an image span on the first one give the sentence a leading dot icon.
        builder.append(getImgSpannableString(context, "   "))


        val firstHistory = getDayLast(historyList)
        val lastHistory = historyList[historyList.size - 1]

        val weightChange = lastHistory.weight - firstHistory.weight
        //fat
        val bodyFatChange = lastHistory.bodyFat - firstHistory.bodyFat

        //是否有意义的数据
        var isWeightValid = false
        // Both flags stay false with a single record, which hides the weight and body fat parts of
        // the sentence.
        var isBodyFatValid = false
        if (historyList.size >= 2) {
            isWeightValid = isValidData(firstHistory.weight, lastHistory.weight)
            isBodyFatValid = isValidData(firstHistory.bodyFat, lastHistory.bodyFat)
        }

        // These only check the latest reading; the target parts require them together with the
        // validity flags.
        val nowWeightHaveData = lastHistory.weight > 0
        val nowBodyFatHaveData = lastHistory.bodyFat > 0


        if (isWeightValid) {
            val compareLbsValueStr = getCompareValueStrByUnit(
                firstHistory.weight,
                lastHistory.weight,
                bodyRecordM.unit
            )

            if (weightChange > 0) {
                val compareChange =
                    "${compareLbsValueStr} ${bodyRecordM.unit}"


                val string = if (mType == 1) {
                    context.getString(R.string.report_Gained_week)
                } else {
                    context.getString(R.string.report_Gained_month)
                }
                // The colour span starts at the placeholder index and covers the inserted text's
                // length. Example: inserting "1.5 kg" at index 7 colours characters 7 to 13 of the
                // formatted string; this holds only if nothing before the placeholder changes
                // length when formatted.
                val placeholderIndex = StringUtils.getPlaceholderIndex(string)
                val endIndex = placeholderIndex + compareChange.length
                val formatString = String.format(string, compareChange)
                builder.append(
                    getSpannableString(
                        context,
                        formatString,
                        placeholderIndex,
                        endIndex,
                        true
                    )
                )
            } else if (weightChange < 0) {

                val compareChange =
                    "${compareLbsValueStr} ${bodyRecordM.unit}"


                val string = if (mType == 1) {
                    context.getString(R.string.report_Lost_week)
                } else {
                    context.getString(R.string.report_Lost_month)
                }
                val placeholderIndex = StringUtils.getPlaceholderIndex(string)
                val endIndex = placeholderIndex + compareChange.length
                val formatString = String.format(string, compareChange)
                builder.append(
                    getSpannableString(
                        context,
                        formatString,
                        placeholderIndex,
                        endIndex,
                        false
                    )
                )
            } else {
                // An unchanged valid weight adds the plain no-change string with no colour span.
                val string = if (mType == 1) {
                    context.getString(R.string.report_No_change_week)
                } else {
                    context.getString(R.string.report_No_change_month)
                }
                builder.append(string)
            }
            builder.append(";")
        }

        // The target-weight part needs a positive target, a current weight and a valid weight
        // comparison, so it never appears without the weight-change part before it.
        if (bodyRecordM.targetWeight > 0f && nowWeightHaveData && isWeightValid) {

            val nowWeight = lastHistory.weight
            // For st both the current weight and the goal are taken in lbs terms, so the
            // difference is computed in lbs and formatted as st by getCompareValueStrByUnit.
            val jlCurrentValue =
                if (bodyRecordM.unit == "st") DeviceUtil.convertKGToOtherTwoDecimale(
                    nowWeight,
                    1
                ) else DeviceUtil.convertKGToOtherTwoDecimale(
                    nowWeight,
                    DeviceUtil.getUnitFromUnitString(bodyRecordM.unit)
                )
            val targetWeight =
                if (bodyRecordM.unit == "st") DeviceUtil.getGoal(
                    bodyRecordM.targetWeight,
                    "lbs"
                ) else DeviceUtil.getGoal(
                    bodyRecordM.targetWeight,
                    bodyRecordM.unit
                )

            val targetWeightValue = DeviceUtil.convertOneDecimalesUp(targetWeight)


            // isTargetWeight is true because both values are already in the display unit.
            val differentValueStrByUnit = getCompareValueStrByUnit(
                jlCurrentValue,
                targetWeightValue,
                bodyRecordM.unit,
                true
            )


            var isMore = true
            var indexStr = ""
            // A target below the current weight gets a leading "-" and the decrease colour.
            // Example: current 80 and target 75 give -5, so the text starts with "-"; a target of
            // 85 shows the value without a sign, coloured as more.
            if (targetWeightValue - jlCurrentValue < 0) {
                isMore = false
                indexStr = "-"
            }

            val tempValue =
                "${indexStr}${differentValueStrByUnit} ${bodyRecordM.unit}"

            val string =
                context.getString(R.string.report_Distance_target_weight)
            val placeholderIndex = StringUtils.getPlaceholderIndex(string)
            val endIndex = placeholderIndex + tempValue.length
            val formatString = String.format(string, tempValue)

            builder.append(
                getSpannableString(
                    context,
                    formatString,
                    placeholderIndex,
                    endIndex,
                    isMore
                )
            )
            builder.append(";")
        }
        // Body fat wording follows the weight part's pattern, with the unit written by the
        // resource string instead of appended here.
        if (isBodyFatValid) {
            if (bodyFatChange > 0) {
                val string =
                    context.getString(R.string.report_Body_fat_increased)
                val changeFatStr =
                    getCompareValue(bodyFatChange).toString()
                val placeholderIndex = StringUtils.getPlaceholderIndex(string)
                val endIndex = placeholderIndex + changeFatStr.length
                val formatString = String.format(string, changeFatStr)
                builder.append(
                    getSpannableString(
                        context,
                        formatString,
                        placeholderIndex,
                        endIndex,
                        true
                    )
                )
            } else if (bodyFatChange < 0) {
                val string =
                    context.getString(R.string.report_Body_fat_decreased)
                val changeFatStr =
                    getCompareValue(bodyFatChange).toString()
                val placeholderIndex = StringUtils.getPlaceholderIndex(string)
                val endIndex = placeholderIndex + changeFatStr.length
                val formatString = String.format(string, changeFatStr)
                builder.append(
                    getSpannableString(
                        context,
                        formatString,
                        placeholderIndex,
                        endIndex,
                        false
                    )
                )
            } else {
//                体脂持平
                val string =
                    context.getString(R.string.report_No_change_fat)
                builder.append(string)
            }
            builder.append(";")
        }



        //目标体脂有数据；当前体脂有数据；“体脂”有意义，那么：
        if (bodyRecordM.targetBodyfat > 0f && nowBodyFatHaveData && isBodyFatValid) {
            //体脂距离目标有意义的数据
            val targetBodyfat = bodyRecordM.targetBodyfat
            // The signed gap is target minus current; getCompareValue drops the sign, so the "-"
            // prefix alone records that the current value is above target.
            val differentValue =
                (targetBodyfat - lastHistory.bodyFat)
            var isMore = true
            var indexStr = ""


            if (differentValue < 0) {
                isMore = false
                indexStr = "-"
            }


            val compareValue = "${indexStr}${getCompareValue(differentValue)} %"

            val string =
                context.getString(R.string.report_distance_target_fat)
            val placeholderIndex = StringUtils.getPlaceholderIndex(string)
            val endIndex = placeholderIndex + compareValue.length
            val formatString = String.format(string, compareValue)

            builder.append(
                getSpannableString(
                    context,
                    formatString,
                    placeholderIndex,
                    endIndex,
                    isMore
                )
            )
            builder.append(";")
        }
        // If no part is valid, the text is just the leading dot icon.
        textView.text = builder
    }


    /**
     * Groups index titles by state into standard, low and high, formats each group's comma-joined
     * titles into its sentence ending with ";", and returns them in the order standard, low, high.
     * Items with no positive value or a state outside these five strings are left out; if none
     * remain, it returns an empty string.
     */
    @SuppressLint("SetTextI18n")
    private fun getBodyTextValueDesc(
        context: Context,
        dataList: List<DetailReportM>
    ): String {
        val stadValue = StringBuilder()
        val lowValue = StringBuilder()
        val highValue = StringBuilder()

        val standList = ArrayList<DetailReportM>()
        val lowList = ArrayList<DetailReportM>()
        val highList = ArrayList<DetailReportM>()


        for (itemInfo in dataList) {
            if (itemInfo.indexInfo.value <= 0) {
                continue
            }
            // The state is compared with localised resource strings, so it must come from the same
            // resources to be grouped.
            val state = itemInfo.state
            when (state) {
                context.resources.getString(R.string.history_normal) -> {
                    standList.add(itemInfo)
                }
                // Too low is grouped with low, and the server high string with high, so each
                // sentence may merge two states.
                context.resources.getString(R.string.history_low), context.resources.getString(
                    R.string.history_too_low
                ) -> {
                    lowList.add(itemInfo)
                }
                context.resources.getString(R.string.history_high),
                context.resources.getString(R.string.history_server_high) -> {
                    highList.add(itemInfo)
                }
            }
        }

        if (CollectionUtils.isNotEmpty(standList)) {
            for (index in standList.indices) {
                if (index == 0) {
                    stadValue.append(standList[index].title)
                } else {
                    stadValue.append(",${standList[index].title}")
                }

            }
            val string = context.getString(R.string.report_standard)
            val formatString = String.format(string, stadValue.toString())
            // The builder is emptied and reused to hold the formatted sentence in place of the raw
            // title list.
            stadValue.delete(0, stadValue.length)
            stadValue.append("${formatString};")
        }

        if (CollectionUtils.isNotEmpty(lowList)) {
            for (index in lowList.indices) {
                if (index == 0) {
                    lowValue.append(lowList[index].title)
                } else {
                    lowValue.append(",${lowList[index].title}")
                }

            }

            val string = context.getString(R.string.report_low)
            val formatString = String.format(string, lowValue.toString())
            lowValue.delete(0, lowValue.length)
            lowValue.append("${formatString};")
        }

        if (CollectionUtils.isNotEmpty(highList)) {
            for (index in highList.indices) {
                if (index == 0) {
                    highValue.append(highList[index].title)
                } else {
                    highValue.append(",${highList[index].title}")
                }

            }

            val string = context.getString(R.string.report_high)
            val formatString = String.format(string, highValue.toString())
            highValue.delete(0, highValue.length)
            highValue.append("${formatString};")
        }

        // Appending lowValue after highValue is added to it gives standard, then low, then high.
        return stadValue.append(lowValue.append(highValue)).toString()
    }


    /**
     * Prefixes the text with three spaces and puts the dot icon on the first; an empty value
     * leaves the view's current text unchanged.
     */
    private fun setImageSpannableString(textView: TextView, value: String) {
        if (StringUtils.isNotEmpty(value)) {
            val spannableString = SpannableString("   $value")
            val imageSpan = ImageSpan(textView.context, R.mipmap.img_week_dot, DynamicDrawableSpan.ALIGN_CENTER)
            spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            textView.text = spannableString
        }
    }


    /**
     * Returns value with one colour span from startIndex up to endIndex: color_ffa400 when isMore,
     * color_14e0d0 otherwise; the indices must lie within value.
     */
    private fun getSpannableString(
        context: Context,
        value: String,
        startIndex: Int,
        endIndex: Int,
        isMore: Boolean
    ): SpannableString {
        val color: Int = if (isMore) {
            R.color.color_ffa400
        } else {
            R.color.color_14e0d0
        }
        val spannableStringBuilder = SpannableString(value)
        val colorSpan =
            ForegroundColorSpan(ContextCompat.getColor(context, color))
        spannableStringBuilder.setSpan(
            colorSpan,
            startIndex,
            endIndex,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return spannableStringBuilder
    }

    /**
     * Puts the dot icon on the first character of value, so value must be at least one character
     * long.
     */
    private fun getImgSpannableString(
        context: Context,
        value: String
    ): SpannableString {
        val spannableStringBuilder = SpannableString(value)
        val imageSpan = ImageSpan(context, R.mipmap.img_week_dot, DynamicDrawableSpan.ALIGN_CENTER)
        spannableStringBuilder.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return spannableStringBuilder
    }


    /**
     * Shows up to two health tips with dot icons; any tips after the second are not shown, and an
     * empty list hides the whole tips block.
     */
    fun setTipsText(
        context: Context,
        viewDataBinding: ActivityWeekOrMonthDetailBinding,
        itemInfo: WeekDetailResponse
    ) {
        if (CollectionUtils.isNotEmpty(itemInfo.health_tips)) {
            viewDataBinding.llTipsContain.visibility = View.VISIBLE
            setImageSpannableString(viewDataBinding.tvBodyTips1, itemInfo.health_tips[0])
            // With exactly one tip the second row is GONE, so no empty dotted line is left.
            if (itemInfo.health_tips.size == 1) {
                viewDataBinding.tvBodyTips2.visibility = View.GONE
            } else {
                viewDataBinding.tvBodyTips2.visibility = View.VISIBLE
                setImageSpannableString(viewDataBinding.tvBodyTips2, itemInfo.health_tips[1])
            }
        } else {
            viewDataBinding.llTipsContain.visibility = View.GONE

        }
    }

    /**
     * Sends a view event named for the current period; when no device is connected, the product
     * code and device id are passed as null.
     */
    fun reportWeekOrMonthView(valueStr: String) {
        val type = if (mType == 1) "WEEKLY_REPORT_VIEW" else "MONTHLY_REPORT_VIEW"
        val deviceListM = DeviceUtil.getCurrConnectDeviceListM()
        EufyEventReport.reportViewEvent("REPORT", type, valueStr, deviceListM?.productCode, deviceListM?.deviceId)
    }

    /**
     * Same pattern as the view event, sent as a log event carrying valueStr.
     */
    fun reportWeekOrMonthViewTime(valueStr: String) {
        val type = if (mType == 1) "WEEKLY_REPORT_TIME" else "MONTHLY_REPORT_TIME"
        val deviceListM = DeviceUtil.getCurrConnectDeviceListM()
        EufyEventReport.reportLogEvent("REPORT", type, valueStr, deviceListM?.productCode, deviceListM?.deviceId)
    }

    /**
     * Same pattern again, sent as a click event for sharing.
     */
    fun reportWeekOrMonthShareClick(valueStr: String) {
        val type =
            if (mType == 1) "WEEKLY_REPORT_SHARE_CLICK" else "MONTHLY_REPORT_SHARE_CLICK"
        val deviceListM = DeviceUtil.getCurrConnectDeviceListM()
        EufyEventReport.reportClickEvent("REPORT", type, valueStr, deviceListM?.productCode, deviceListM?.deviceId)
    }


    /**
     * Blanks header compare rows whose data is missing: all three when there are fewer than two
     * records, otherwise each row whose first or last reading is not positive. It only clears
     * rows, so it must run after compareHistoryData has filled them.
     */
    fun optCompareHistory(
        mViewDataBinding: ActivityWeekOrMonthDetailBinding,
        historyList: List<BodyFatHistoryM>
    ) {
        if (CollectionUtils.isEmpty(historyList) || historyList.size < 2) {
            //无变化，箭头横，值为空
            setOptCompareText(
                mViewDataBinding.viewWeightChangeArrow,
                mViewDataBinding.tvWeightChange
            )
            setOptCompareText(
                mViewDataBinding.viewMuscleMassChangeArrow,
                mViewDataBinding.tvMuscleChange
            )
            setOptCompareText(
                mViewDataBinding.viewBodyFatChangeArrow,
                mViewDataBinding.tvBodyFatChange
            )
            return
        }

        // Each measure is checked on its own, since a record can have a weight without muscle or
        // body fat readings.
        if (CollectionUtils.isNotEmpty(historyList) && historyList.size >= 2) {


            val firstHistory = getDayLast(historyList)
            val lastHistory = historyList[historyList.size - 1]
            var valid = isValidData(firstHistory.weight, lastHistory.weight)
            if (!valid) {
                //无变化，箭头横，值为空
                setOptCompareText(
                    mViewDataBinding.viewWeightChangeArrow,
                    mViewDataBinding.tvWeightChange
                )
            }
            valid = isValidData(firstHistory.muscleMass, lastHistory.muscleMass)
            if (!valid) {
                //无变化，箭头横，值为空
                setOptCompareText(
                    mViewDataBinding.viewMuscleMassChangeArrow,
                    mViewDataBinding.tvMuscleChange
                )
            }

            valid = isValidData(firstHistory.bodyFat, lastHistory.bodyFat)
            if (!valid) {
                //无变化，箭头横，值为空
                setOptCompareText(
                    mViewDataBinding.viewBodyFatChangeArrow,
                    mViewDataBinding.tvBodyFatChange
                )
            }
        }
    }

    /**
     * The blank state shared by every invalid row: a flat arrow and empty text; colour is left to
     * the caller.
     */
    private fun setOptCompareText(
        viewArrow: View,
        valueTextView: TextView
    ) {
        viewArrow.setBackgroundResource(R.drawable.ic_icon_outline_week_no_change)
        valueTextView.text = ""
    }


    // last record taken on the same day as the first record
    private fun getDayLast(historyList: List<BodyFatHistoryM>): BodyFatHistoryM {
        // The first record always matches itself, so last never fails on a non-empty list; an
        // empty list fails on historyList[0]. Times are scaled by 1000L before the same-day check.
        return historyList.last {
            ValueSwitchUtils.isSameDay(
                historyList[0].createTime * 1000L,
                it.createTime * 1000L
            )
        }
    }


    /**
     * 数据有意义。
     * 脂肪 体重 肌肉分别都要进行判断，因为 三组数据的首尾数据，不一定存在
     */
    private fun isValidData(firstValue: Float, secondValue: Float): Boolean {
        // Both readings must be positive; zero or negative marks a measurement the record does not
        // have.
        return firstValue > 0 && secondValue > 0
    }

}
