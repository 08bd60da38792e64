/*
 * Builds a scrollable combined bar and line trend chart for one body metric from a list of history
 * records, using MPAndroidChart's CombinedChart together with a few extra axis and chart members.
 * setChart runs the whole pipeline. TrendHelper groups the records, seletHaveValueHistory keeps
 * those with a positive value for the chosen type, and dealWithPointNewData turns them into bar,
 * line and raw-value entries whose y values are rescaled by getChangeYValue. That pass also stores
 * the metric's min and max in fields, which setChart then reads for the axis limits, the label
 * formatter and the goal line, so it must run before the axis setup. Once setChart has installed
 * its datasets, showColor switches the same chart between a bar look and a line look.
 */
package com.dortevex.selmetro.p

import android.content.Context
import android.graphics.Color
import android.graphics.Matrix
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.model.GradientColor
import com.dornenex.searchfood.util.DateUtil
import com.galbenor.baselibrary.m.db.BodyFatHistoryM
import com.dortevex.basiccomp.utils.JsonUtil
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.selmetro.R
import com.dortevex.selmetro.chart.ChartMarkerTriangle
import com.dortevex.selmetro.chart.ChartMarkerView
import com.dortevex.selmetro.chart.TrendDayAxisValueFormatter
import com.dortevex.selmetro.chart.LineValueFormatter
import com.dortevex.selmetro.chart.YLabelValueFormatter
import com.dortevex.selmetro.helper.TrendHelper
import com.dortevex.selmetro.utils.DeviceUtil
import com.dortevex.selmetro.utils.ValueSwitchUtils

/** Widens both y axes of the chart so that a goal line at [goalY] (above the top or below 0) stays in view. */
internal fun CombinedChart.widenAxesTo(goalY: Float) {
    // Only the right axis maximum is compared, but both axes get the same new limit so they stay
    // on one scale. For example, a goal left at 90 while the maximum is 80 raises both maxima to
    // 90. The maximum is only ever raised here, never lowered.
    if (goalY > axisRight.axisMaximum) {
        axisRight.axisMaximum = goalY
        axisLeft.axisMaximum = goalY
    }
    // A negative goalY comes from getChangeYValue when the goal is below the smallest reading.
    // With min 60, max 80 and goal 50 it gives -10, so both minima drop to -10 and the dashed line
    // is still drawn.
    if (goalY < 0f) {
        axisRight.axisMinimum = goalY
        axisLeft.axisMinimum = goalY
    }
}

/**
 * Keeps the range of the current metric and one marker per metric type between calls, so one
 * instance can serve repeated setChart calls on the same or different charts; each call recomputes
 * min, max and start before using them.
 */
class TrendActivityP {

    private val TAG: String = "TrendActivityP"

    /**
     * Written by dealWithPointNewData: max is the largest value of the chosen metric and min the
     * smallest positive one, both 0 for an empty list, then rounded. setChart reads them
     * afterwards for axis limits, the label formatter and the goal position.
     */
    private var min: Float = 0f
    private var max: Float = 0f

    /**
     * start is 7 for a week, the month's day count for a month, and 1 otherwise. minIndex starts
     * at the grouping's default and is lowered to the earliest week index, day or month found in
     * the records.
     */
    private var start: Int = 1
    private var minIndex: Int = 31

    // marker
    var weightMaker: ChartMarkerView? = null
    /**
     * One marker field per metric type. setChart replaces only the field for the current type and
     * installs it as the chart marker; the other fields keep what earlier calls stored. Type 3
     * fills muscleMaker and type 15 fills muscleMassMaker.
     */
    var bmiMaker: ChartMarkerView? = null
    var bodyFatMaker: ChartMarkerView? = null
    var muscleMassMaker: ChartMarkerView? = null

    var muscleMaker: ChartMarkerView? = null
    var heightMaker: ChartMarkerView? = null
    var headSizeMaker: ChartMarkerView? = null
    var bodyFatMassMaker: ChartMarkerView? = null
    var leanBodyMassMaker: ChartMarkerView? = null
    var bmrMaker: ChartMarkerView? = null
    var waterMaker: ChartMarkerView? = null
    var boneMassMaker: ChartMarkerView? = null
    var skeletalMuscleMassMaker: ChartMarkerView? = null
    var subcuteneousFatMaker: ChartMarkerView? = null
    var proteinMaker: ChartMarkerView? = null
    var heartRateMaker: ChartMarkerView? = null
    var boneMaker: ChartMarkerView? = null


    /**
     * Rebuilds the chart for metric `type` from the history `h`. goal 0 means no goal line.
     * dayType 1, 2 and 3 select week, month and all grouping in dealWithPointNewData. year and
     * month give the month length and the axis labels. yearView shows the year of a tapped point
     * and has its parent hidden when no record has a value.
     */
    fun setChart(
        context: Context,
        chart: CombinedChart,
        h: List<BodyFatHistoryM>,
        unit: String,
        goal: Float,
        type: Int,
        dayType: Int,
        year: Int,
        month: Int,
        startDay: String = "",
        yearView: TextView? = null) {

        // Clearing the axis selection and resetting the viewport transform to an identity Matrix
        // start each call from an unscrolled, unselected chart, so a scroll or highlight from a
        // previous dataset does not carry over.
        chart.xAxis.setSelectEntry(null)
        chart.viewPortHandler.refresh(Matrix(), chart, true)

        LogUtil.e(TAG, "数据--------------" + h.size)

        // TrendHelper receives dayType - 1 for its grouping; the !! throws a NullPointerException
        // if it returns null instead of a list.
        val filterList: List<BodyFatHistoryM> = TrendHelper.assemblyTrendChartData(h, dayType - 1)!!


        // The order of this list fixes the x positions: the record at index i is plotted at x = i
        // + 1, and the x axis formatter below gets the same list so its labels line up.
        val filterList2: List<BodyFatHistoryM> = seletHaveValueHistory(filterList, type, dayType, year, month)


        LogUtil.e(TAG,"数据--------过滤非0和添加当天点后------"+filterList2.size)

        // 0-体重  1-BMI  2-体脂率  3-肌肉量


        val yVal1 = ArrayList<BarEntry>()   // 柱状图数据
        // yVal2 holds the rescaled y values that are drawn, and yVal3 holds the raw value at the
        // same x. The formatter and marker receive both lists so they can show the real number for
        // a drawn point, which means both must be filled in lockstep.
        val yVal2 = ArrayList<Entry>()      // 折线图数据(换算后的Y值)
        val yVal3 = ArrayList<Entry>()      // 原始数值,用于标签显示



        // This call must stay before the axis setup: it sets the min and max fields read below,
        // and moving the axis code above it would apply the previous call's range.
        dealWithPointNewData(filterList2, yVal1, yVal2, yVal3, type, dayType, unit, year, month)

        LogUtil.e(TAG,"数据--------yValue2------"+yVal2.size)

        // The empty label is not shown, because the legend is disabled near the end of this
        // method.
        val dataSet1 = BarDataSet(yVal1, "")
        dataSet1.setDrawIcons(false)
        dataSet1.setDrawValues(false)
        val startColor1 = ContextCompat.getColor(context, R.color.chartStart)
        val endColor1 = ContextCompat.getColor(context, R.color.chartEnd)

        val gradientColors = ArrayList<GradientColor>()
        gradientColors.add(GradientColor(startColor1, endColor1))
        // A single gradient is set, from chartStart to chartEnd. showColor replaces it with the
        // same order.
        dataSet1.gradientColors = gradientColors
        // A zero highlight alpha means a tapped bar gets no visible overlay; selection shows only
        // through the marker and the x axis entry.
        dataSet1.highLightAlpha = 0

        val barDataSets = ArrayList<IBarDataSet>()
        barDataSets.add(dataSet1)

        val barData = BarData(barDataSets)




        val dataSet = LineDataSet(yVal2, "")
        // The area under the line is filled only when more than one record has a nonzero value for
        // this type, as decided in setLineFillColor.
        setLineFillColor(context, filterList2, dataSet, type)


        dataSet.setDrawHighlightIndicators(false)
        // 曲线类型
        dataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        // 线宽
        dataSet.lineWidth = 2f
        // These colours match what showColor restores in line mode, so changing one means changing
        // both.
        dataSet.color = Color.parseColor("#14e0d0")
        dataSet.setValueTextColor(Color.parseColor("#80848f"))
        // 字体大小
        dataSet.valueTextSize = 8f
        dataSet.circleRadius = 3f
        dataSet.circleHoleRadius = 2f
        dataSet.setCircleHoleColor(Color.parseColor("#14e0d0"))

        // The formatter gets both the scaled and the raw entries plus the unit converted by
        // DeviceUtil, so labels can show real values instead of the drawn y.
        dataSet.valueFormatter = LineValueFormatter(yVal2, yVal3, DeviceUtil.getUnitFromUnitString(unit), type)


        // 处理Y轴
        val leftAxis: YAxis = chart.getAxisLeft()
        // The left axis is invisible but fixes the range 0..max. getChangeYValue maps the smallest
        // reading to max / 4, so the lowest point sits a quarter up the chart rather than on the
        // bottom edge.
        leftAxis.setDrawLabels(false)
        leftAxis.setDrawGridLines(false)
        leftAxis.setDrawAxisLine(false)
        leftAxis.spaceBottom = 5f
        leftAxis.axisMaximum = max
        leftAxis.axisMinimum = 0F

        // 处理右边Y轴
        val rightAxis: YAxis = chart.getAxisRight()
        rightAxis.setDrawAxisLine(false)
        rightAxis.setGridColor(Color.parseColor("#eaeaea"))
        rightAxis.spaceBottom = 5f
        rightAxis.textSize = 12f
        rightAxis.textColor = ContextCompat.getColor(context, R.color.life_c3)
        rightAxis.setDrawLabels(false)
        rightAxis.setDrawGridLines(false)
        // The right axis uses the same 0..max range as the left, so the goal limit line added to
        // it lines up with the points. widenAxesTo may change both ranges afterwards.
        rightAxis.axisMaximum = max  // 设置 右边 y轴 最大值，防止出现数据占满全屏的问题
        rightAxis.axisMinimum = 0F   // 右边y轴 的 最小值
        // yMin is the scaled position of the smallest reading. For min 60 and max 80 it is 80 / 4
        // = 20. When min equals max it is max itself, and for an empty list it is 0.
        rightAxis.yMax = max
        rightAxis.yMin = getChangeYValue(min, max, min)
        // Unlike the entries, the label formatter receives the raw min and max so it can translate
        // scaled axis positions back to readings.
        rightAxis.valueFormatter = YLabelValueFormatter(min, max, type, unit)


        val lineData = LineData(dataSet)
        lineData.setDrawValues(false)

        val combinedData = CombinedData()
        // Both the line and the bar data are always installed; showColor makes one of them
        // transparent instead of removing it.
        combinedData.setData(lineData)
        combinedData.setData(barData)

        chart.data = combinedData
        // At most 6 x units are visible at once. More points make the chart scroll, with dragging
        // enabled below and scaling disabled.
        chart.setVisibleXRangeMaximum(6F)
        // Posting defers the move until after the pending layout, so the width is known. The view
        // then scrolls to its right end, where the latest records are.
        chart.post {
            chart.moveViewToX(chart.width.toFloat())
            chart.invalidate()
        }

        chart.setDrawBarShadow(false)
        chart.description.isEnabled = false
        chart.setDrawGridBackground(false)
        chart.setScaleXEnabled(false)
        chart.setScaleYEnabled(false)

        val valueFormatter: IAxisValueFormatter = TrendDayAxisValueFormatter(context, filterList2, dayType, year, month, startDay)


        val xAxis = chart.getXAxis()
        xAxis?.position = XAxis.XAxisPosition.BOTTOM
        xAxis?.setDrawGridLines(false)
        xAxis?.setDrawAxisLine(false)
        // The half-unit margins keep the bar at x = 1 and the last bar from being cut at the
        // edges. With 10 records xMax is 10, so the axis runs from 0.5 to 10.7.
        xAxis?.axisMinimum = 0.5F
        xAxis?.granularity = 1f
        chart.isDragEnabled = true
        xAxis?.valueFormatter = valueFormatter
        // xMax is read from the data assigned above, so this line must stay after `chart.data =
        // combinedData`.
        xAxis?.axisMaximum = (chart.data as CombinedData).xMax + 0.7f

        // A goal line is drawn only for types 0, 2 and 3. For every other type the limit lines
        // already on the axis are left as they are.
        when(type) {
            0,   // 体重
            2, // 体脂率
            3
            -> { // 肌肉量

                // A goal of 0 means no goal. With no records min and max are 0, so the line is
                // skipped and any old one is removed.
                if(goal != 0f && filterList2.size != 0) {
                    // Removing the old lines first keeps repeated setChart calls from stacking one
                    // goal line per call.
                    chart.axisRight.removeAllLimitLines()
                    LogUtil.d(TAG, " min:$min max:$max goal:$goal")
                    // The goal goes through the same scaling as the points so it lines up with
                    // them. A goal outside the axis range widens both axes so the line stays in
                    // view.
                    val goalY = getChangeYValue(min, max, goal)
                    chart.widenAxesTo(goalY)
                    // For example, with min 60 and max 80, a goal of 70 becomes 50 and a goal of
                    // 60 becomes 20, both inside 0..80. A goal of 90 stays 90 and widens the axes
                    // to 90.
                    val limitLine = LimitLine(
                        goalY,
                        ""
                    )
                    limitLine.lineColor = Color.parseColor("#F8C21C")
                    limitLine.lineWidth = 1f
                    limitLine.enableDashedLine(20f, 20f, 0f)
                    limitLine.labelPosition = LimitLine.LimitLabelPosition.RIGHT_TOP
                    limitLine.textSize = 10f
                    chart.axisRight.addLimitLine(limitLine)
                    // Type 2 always gets the unit "kg" for its goal text, while types 0 and 3 use
                    // the unit passed in.
                    if (type == 2) {
                        chart.axisRight.goalUnit = "kg"
                    } else {
                        chart.axisRight.goalUnit = unit
                    }
                    // The raw goal is stored here, not goalY, together with the unit, product code
                    // and localized label that the axis keeps for its goal text.
                    chart.axisRight.goal = goal
                    chart.axisRight.productCode = DeviceUtil.getProductCode()
                    chart.axisRight.goalText = context.getString(R.string.trends_goal)
                    LogUtil.d(TAG, " type:$type chart.axisRight:${JsonUtil.toJson(chart.axisRight)}")
                } else {
                    // Without a goal or without records, any limit line left from an earlier call
                    // is cleared.
                    chart.axisRight.removeAllLimitLines()
                }


            }
            else -> {

            }
        }

        // marker
        when(type) {
            // Every branch builds the same ChartMarkerView from the scaled and raw entries and
            // differs only in the field it stores it in. A type outside 0..16 leaves chart.marker
            // as it was before the call.
            0 -> { // 体重
                weightMaker = ChartMarkerView(yVal2, yVal3, context, R.layout.chart_marker_layout, chart, type, "", DeviceUtil.getUnitFromUnitString(unit))
                weightMaker?.let {
                    chart.marker = it
                }
            }
            1 -> { // BMI
                bmiMaker = ChartMarkerView(yVal2, yVal3, context, R.layout.chart_marker_layout, chart, type, "", DeviceUtil.getUnitFromUnitString(unit))
                bmiMaker?.let {
                    chart.marker = it
                }
            }
            2 -> { // 体脂率
                bodyFatMaker = ChartMarkerView(yVal2, yVal3, context, R.layout.chart_marker_layout, chart, type, "", DeviceUtil.getUnitFromUnitString(unit))
                bodyFatMaker?.let {
                    chart.marker = it
                }
            }
            3 -> { // 肌肉量
                muscleMaker = ChartMarkerView(yVal2, yVal3, context, R.layout.chart_marker_layout, chart, type, "", DeviceUtil.getUnitFromUnitString(unit))
                muscleMaker?.let {
                    chart.marker = it
                }
            }
            4 -> { // 身高
                heightMaker = ChartMarkerView(yVal2, yVal3, context, R.layout.chart_marker_layout, chart, type, "", DeviceUtil.getUnitFromUnitString(unit))
                heightMaker?.let {
                    chart.marker = it
                }
            }
            5 -> { // 头型
                headSizeMaker = ChartMarkerView(yVal2, yVal3, context, R.layout.chart_marker_layout, chart, type, "", DeviceUtil.getUnitFromUnitString(unit))
                headSizeMaker?.let {
                    chart.marker = it
                }
            }
            6 -> { // 脂肪量
                bodyFatMassMaker = ChartMarkerView(yVal2, yVal3, context, R.layout.chart_marker_layout, chart, type, "", DeviceUtil.getUnitFromUnitString(unit))
                bodyFatMassMaker?.let {
                    chart.marker = it
                }
            }
            7 -> { // 去脂体重
                leanBodyMassMaker = ChartMarkerView(yVal2, yVal3, context, R.layout.chart_marker_layout, chart, type, "", DeviceUtil.getUnitFromUnitString(unit))
                leanBodyMassMaker?.let {
                    chart.marker = it
                }
            }
            8 -> { // BMR
                bmrMaker = ChartMarkerView(yVal2, yVal3, context, R.layout.chart_marker_layout, chart, type, "", DeviceUtil.getUnitFromUnitString(unit))
                bmrMaker?.let {
                    chart.marker = it
                }
            }
            9 -> { // 水分
                waterMaker = ChartMarkerView(yVal2, yVal3, context, R.layout.chart_marker_layout, chart, type, "", DeviceUtil.getUnitFromUnitString(unit))
                waterMaker?.let {
                    chart.marker = it
                }
            }
            10 -> { // 骨量
                boneMassMaker = ChartMarkerView(yVal2, yVal3, context, R.layout.chart_marker_layout, chart, type, "", DeviceUtil.getUnitFromUnitString(unit))
                boneMassMaker?.let {
                    chart.marker = it
                }
            }
            11 -> { // 骨骼肌重
                skeletalMuscleMassMaker = ChartMarkerView(yVal2, yVal3, context, R.layout.chart_marker_layout, chart, type, "", DeviceUtil.getUnitFromUnitString(unit))
                skeletalMuscleMassMaker?.let {
                    chart.marker = it
                }
            }
            12 -> { // 皮下脂肪
                subcuteneousFatMaker = ChartMarkerView(yVal2, yVal3, context, R.layout.chart_marker_layout, chart, type, "", DeviceUtil.getUnitFromUnitString(unit))
                subcuteneousFatMaker?.let {
                    chart.marker = it
                }
            }
            13 -> { // 蛋白质
                proteinMaker = ChartMarkerView(yVal2, yVal3, context, R.layout.chart_marker_layout, chart, type, "", DeviceUtil.getUnitFromUnitString(unit))
                proteinMaker?.let {
                    chart.marker = it
                }
            }
            14 -> { // 心率
                heartRateMaker = ChartMarkerView(yVal2, yVal3, context, R.layout.chart_marker_layout, chart, type, "", DeviceUtil.getUnitFromUnitString(unit))
                heartRateMaker?.let {
                    chart.marker = it
                }
            }
            15 -> { // 肌肉率
                muscleMassMaker = ChartMarkerView(yVal2, yVal3, context, R.layout.chart_marker_layout, chart, type, "", DeviceUtil.getUnitFromUnitString(unit))
                muscleMassMaker?.let {
                    chart.marker = it
                }
            }
            16 -> { // 骨骼年龄
                boneMaker = ChartMarkerView(yVal2, yVal3, context, R.layout.chart_marker_layout, chart, type, "", DeviceUtil.getUnitFromUnitString(unit))
                boneMaker?.let {
                    chart.marker = it
                }
            }
            else -> {}
        }

        // The triangle view is replaced on every call, whatever the type.
        chart.setTriangle(ChartMarkerTriangle(context, R.layout.chart_market_triangle))

        // The listener captures this call's type, xAxis, chart and yearView; the next setChart
        // call installs a new one in its place.
        chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            // Tapping empty space clears the axis selection. The sendGAEvent calls for types 0 to
            // 2 reach an empty method.
            override fun onNothingSelected() {
                xAxis?.setSelectEntry(null)
                when(type) {
                    0 -> { // 体重
                        sendGAEvent("app_use_device", "chart_weight")
                    }
                    1 -> { // BMI
                        sendGAEvent("app_use_device", "chart_bmi")
                    }
                    2 -> { // 体脂率
                        sendGAEvent("app_use_device", "chart_bodyfat")
                    }
                }
            }

            override fun onValueSelected(e: Entry?, h: Highlight?) {
                // The !! throws if the library reports a null entry. Entries with y <= 0, such as
                // the zero entry at x = 1, return early: no axis selection, no event and no year
                // update.
                if(e!!.y <= 0) {
                    return
                }
                xAxis?.setSelectEntry(e)
                when(type) {
                    0 -> { // 体重
                        sendGAEvent("app_use_device", "chart_weight")
                    }
                    1 -> { // BMI
                        sendGAEvent("app_use_device", "chart_bmi")
                    }
                    2 -> { // 体脂率
                        sendGAEvent("app_use_device", "chart_bodyfat")
                    }
                }
                // The year text is updated only while the axis formatter is a
                // TrendDayAxisValueFormatter, which this method installs above.
                val formatter: IAxisValueFormatter = chart.xAxis.valueFormatter
                if (formatter is TrendDayAxisValueFormatter) {
                    // The formatter maps the selected x back to its record's year text. When
                    // yearView is null nothing changes.
                    yearView?.text = formatter.getFormattedYearValue(e.x)
                }
            }

        })



        val l = chart.legend
        // The legend is disabled because both datasets have empty labels.
        l?.isEnabled = false


        // When no record has a value, the parent row of yearView is hidden if it is a
        // LinearLayout. Nothing in this class sets it back to VISIBLE on a later call with data.
        if(filterList2.isEmpty()) {
            // 显示日期TextView
            val parent = yearView?.getParent()
            if (parent is LinearLayout)
                parent.visibility = View.GONE
        }
    }

    /**
     * Has an empty body, so every call from the selection listener has no effect.
     */
    private fun sendGAEvent(category: String, action: String) {
        // 不上报统计事件
    }

    /**
     * Switches the chart built by setChart between bar mode and line mode by making the other
     * series transparent, without rebuilding entries, axes or min and max.
     */
    fun showColor(context: Context, isBarChart: Boolean, chart: CombinedChart) {

        // The first line and bar datasets are taken and cast directly. setChart must have run on
        // this chart first, otherwise the data is missing or the cast fails with an exception.
        val dataSet: LineDataSet = chart.lineData.dataSets[0] as LineDataSet
        dataSet.color = if(isBarChart) Color.TRANSPARENT else Color.parseColor("#14e0d0")
        dataSet.setValueTextColor(if(isBarChart) Color.TRANSPARENT else Color.parseColor("#80848f"))
        dataSet.setDrawCircles(!isBarChart)


        // Bar mode restores the chartStart to chartEnd gradient used in setChart, and line mode
        // makes both ends transparent. The list is cleared before adding, so exactly one gradient
        // remains.
        val startColor = ContextCompat.getColor(context, if(isBarChart) R.color.chartStart else R.color.transparent)
        val endColor = ContextCompat.getColor(context, if(isBarChart) R.color.chartEnd else R.color.transparent)
        val dataSet1: BarDataSet = chart.barData.dataSets[0] as BarDataSet
        dataSet1.gradientColors.clear()
        dataSet1.gradientColors.add(GradientColor(startColor, endColor))


        // Only a redraw is needed, because just colours and circle drawing changed.
        chart.invalidate()



    }

    // 过滤掉当前类型数值不大于0的记录
    private fun seletHaveValueHistory(
            filterList: List<BodyFatHistoryM>,
            type: Int,
            dataType: Int,
            year: Int,
            month: Int): List<BodyFatHistoryM> {

        // An empty input is returned as the same list instance; otherwise a new list is built.
        if(filterList.size == 0)
            return filterList

        val filterList2 = ArrayList<BodyFatHistoryM>()
        // return@forEachIndexed skips only the current record, like continue. Records keep their
        // order, and a type outside 0..16 keeps every record.
        filterList.forEachIndexed { index, bodyFatHistoryM ->

            when(type) {
                0 -> { // 体重
                    if(bodyFatHistoryM.weight <= 0) {
                        return@forEachIndexed
                    }
                }
                1 -> { // BMI
                    if(bodyFatHistoryM.bmi <= 0) {
                        return@forEachIndexed
                    }
                }
                2 -> { // 体脂率
                    if(bodyFatHistoryM.bodyFat <= 0) {
                        return@forEachIndexed
                    }
                }
                3 -> { // 肌肉量
                    if(bodyFatHistoryM.muscleMass <= 0) {
                        return@forEachIndexed
                    }
                }
                4 -> { // 身高
                    if(bodyFatHistoryM.height <= 0) {
                        return@forEachIndexed
                    }
                }
                5 -> { // 头型
                    if(bodyFatHistoryM.headSize <= 0) {
                        return@forEachIndexed
                    }
                }
                6 -> { // 脂肪量
                    if(bodyFatHistoryM.bodyFatMass <= 0) {
                        return@forEachIndexed
                    }
                }
                7 -> { // 去脂体重
                    if(bodyFatHistoryM.leanBodyMass <= 0) {
                        return@forEachIndexed
                    }
                }
                8 -> { // BMR
                    if(bodyFatHistoryM.bmr <= 0) {
                        return@forEachIndexed
                    }
                }
                9 -> { // 水分
                    if(bodyFatHistoryM.water <= 0) {
                        return@forEachIndexed
                    }
                }
                10 -> { // 骨量
                    if(bodyFatHistoryM.boneMass <= 0) {
                        return@forEachIndexed
                    }
                }
                11 -> { // 骨骼肌重
                    if(bodyFatHistoryM.skeletalMuscleMass <= 0) {
                        return@forEachIndexed
                    }
                }
                12 -> { // 皮下脂肪
                    if(bodyFatHistoryM.subcutaneousFat <= 0) {
                        return@forEachIndexed
                    }
                }
                13 -> { // 蛋白质
                    if(bodyFatHistoryM.proteinPercentage <= 0) {
                        return@forEachIndexed
                    }
                }
                14 -> { // 心率
                    if(bodyFatHistoryM.heartRate <= 0) {
                        return@forEachIndexed
                    }
                }
                15 -> { // 肌肉率
                    if(bodyFatHistoryM.muscle <= 0) {
                        return@forEachIndexed
                    }
                }
                16 -> { // 骨骼年龄
                    if(bodyFatHistoryM.bone <= 0) {
                        return@forEachIndexed
                    }
                }
                else -> {
                }
            }

            filterList2.add(bodyFatHistoryM)
        }


        return filterList2
    }

    /**
     * stampToDate's text is split on "/" and read as year, month and day at positions 0, 1 and 2.
     * Fewer than three parts throws an index exception, and a non-numeric part throws
     * NumberFormatException, even for the parts not compared.
     */
    private fun isEquallyYear(bodyFatHistoryM: BodyFatHistoryM, curYear: Int): Boolean {
        val createTime = bodyFatHistoryM.createTime
        val dateStrArray = ValueSwitchUtils.stampToDate(createTime.toLong()).split("/".toRegex()).toTypedArray()
        val day = dateStrArray[2].toInt()
        val year = dateStrArray[0].toInt()
        val month = dateStrArray[1].toInt()
        return year == curYear
    }


    /**
     * Matches only when both year and month agree, with the same parsing and the same exceptions
     * as isEquallyYear.
     */
    private fun isEquallyMonth(bodyFatHistoryM: BodyFatHistoryM, curYear: Int, curMonth: Int): Boolean {
        val createTime = bodyFatHistoryM.createTime
        val dateStrArray = ValueSwitchUtils.stampToDate(createTime.toLong()).split("/".toRegex()).toTypedArray()
        val day = dateStrArray[2].toInt()
        val year = dateStrArray[0].toInt()
        val month = dateStrArray[1].toInt()
        return year == curYear && month == curMonth
    }

    /**
     * Used by the month grouping in dealWithPointNewData. createTime is passed as-is, while the
     * week branch there multiplies it by 1000 for DateUtil.
     */
    private fun getDataDay(bodyFatHistoryM: BodyFatHistoryM): Int {
        val createTime = bodyFatHistoryM.createTime
        val dateStrArray = ValueSwitchUtils.stampToDate(createTime.toLong()).split("/".toRegex()).toTypedArray()
        return dateStrArray[2].toInt()
    }

    /**
     * Used by the all grouping in dealWithPointNewData to find the earliest and latest month.
     */
    private fun getDataMonth(bodyFatHistoryM: BodyFatHistoryM): Int {
        val createTime = bodyFatHistoryM.createTime
        val dateStrArray = ValueSwitchUtils.stampToDate(createTime.toLong()).split("/".toRegex()).toTypedArray()
        return dateStrArray[1].toInt()
    }


    // 设置曲线内容填充
    private fun setLineFillColor(
            context: Context,
            filterList: List<BodyFatHistoryM>,
            dataSet: LineDataSet,
            type: Int
    ) {
        // True when more than one record has a nonzero value for the type (heartRate is compared
        // as an Int). For input from seletHaveValueHistory, which has only positive values, this
        // equals filterList.size > 1.
        val preRecords: Boolean = when(type) {
            0 -> { // 体重
                val weightList = ArrayList<BodyFatHistoryM>()
                for(i in filterList) {
                    if(i.weight == 0f)
                        continue
                    weightList.add(i)
                }
                weightList.size > 1
            }
            1 -> { // BMI
                val weightList = ArrayList<BodyFatHistoryM>()
                for(i in filterList) {
                    if(i.bmi == 0f)
                        continue
                    weightList.add(i)
                }
                weightList.size > 1
            }
            2 -> { // 体脂率
                val weightList = ArrayList<BodyFatHistoryM>()
                for(i in filterList) {
                    if(i.bodyFat == 0f)
                        continue
                    weightList.add(i)
                }
                weightList.size > 1
            }
            3 -> { // 肌肉量
                val weightList = ArrayList<BodyFatHistoryM>()
                for(i in filterList) {
                    if(i.muscleMass == 0f)
                        continue
                    weightList.add(i)
                }
                weightList.size > 1
            }
            4 -> { // 身高
                val weightList = ArrayList<BodyFatHistoryM>()
                for(i in filterList) {
                    if(i.height == 0f)
                        continue
                    weightList.add(i)
                }
                weightList.size > 1
            }
            5 -> { // 头型
                val weightList = ArrayList<BodyFatHistoryM>()
                for(i in filterList) {
                    if(i.headSize == 0f)
                        continue
                    weightList.add(i)
                }
                weightList.size > 1
            }
            6 -> { // 脂肪量
                val weightList = ArrayList<BodyFatHistoryM>()
                for(i in filterList) {
                    if(i.bodyFatMass == 0f)
                        continue
                    weightList.add(i)
                }
                weightList.size > 1
            }
            7 -> { // 去脂体重
                val weightList = ArrayList<BodyFatHistoryM>()
                for(i in filterList) {
                    if(i.leanBodyMass == 0f)
                        continue
                    weightList.add(i)
                }
                weightList.size > 1
            }
            8 -> { // BMR
                val weightList = ArrayList<BodyFatHistoryM>()
                for(i in filterList) {
                    if(i.bmr == 0f)
                        continue
                    weightList.add(i)
                }
                weightList.size > 1
            }
            9 -> { // 水分
                val weightList = ArrayList<BodyFatHistoryM>()
                for(i in filterList) {
                    if(i.water == 0f)
                        continue
                    weightList.add(i)
                }
                weightList.size > 1
            }
            10 -> { // 骨量
                val weightList = ArrayList<BodyFatHistoryM>()
                for(i in filterList) {
                    if(i.boneMass == 0f)
                        continue
                    weightList.add(i)
                }
                weightList.size > 1
            }
            11 -> { // 骨骼肌重
                val weightList = ArrayList<BodyFatHistoryM>()
                for(i in filterList) {
                    if(i.skeletalMuscleMass == 0f)
                        continue
                    weightList.add(i)
                }
                weightList.size > 1
            }
            12 -> { // 皮下脂肪
                val weightList = ArrayList<BodyFatHistoryM>()
                for(i in filterList) {
                    if(i.subcutaneousFat == 0f)
                        continue
                    weightList.add(i)
                }
                weightList.size > 1
            }
            13 -> { // 蛋白质
                val weightList = ArrayList<BodyFatHistoryM>()
                for(i in filterList) {
                    if(i.proteinPercentage == 0f)
                        continue
                    weightList.add(i)
                }
                weightList.size > 1
            }
            14 -> { // 心率
                val weightList = ArrayList<BodyFatHistoryM>()
                for(i in filterList) {
                    if(i.heartRate == 0)
                        continue
                    weightList.add(i)
                }
                weightList.size > 1
            }
            15 -> { // 肌肉率
                val weightList = ArrayList<BodyFatHistoryM>()
                for(i in filterList) {
                    if(i.muscle == 0f)
                        continue
                    weightList.add(i)
                }
                weightList.size > 1
            }
            16 -> { // 骨骼年龄
                val weightList = ArrayList<BodyFatHistoryM>()
                for(i in filterList) {
                    if(i.bone == 0f)
                        continue
                    weightList.add(i)
                }
                weightList.size > 1
            }
            else -> {
                false
            }
        }


        //   判断是否有前一条数据，有则增加底部填充颜色
        if (preRecords) {
            // The fill drawable is applied only with two or more points; a single point gets no
            // fill.
            dataSet.setDrawFilled(true)
            dataSet.fillDrawable = context.resources.getDrawable(R.drawable.line_chart_bg)
        } else {
            // 取消折线内容填充色
            dataSet.setDrawFilled(false)
        }
    }

    // 生成图表数据点
    private fun dealWithPointNewData(filterList: List<BodyFatHistoryM>, yVal1: ArrayList<BarEntry>, yVal2: ArrayList<Entry>, yVal3: ArrayList<Entry>, type: Int, dataType: Int, unit: String, year: Int, month: Int) {
        // Resetting the shared fields keeps a previous call's range from leaking into this chart.
        // minIndex is reset only inside the dataType branches below, so any other dataType keeps
        // the earlier value.
        max = 0f
        min = 0f
        start = 1

        // Defaults: a week gives start and minIndex 7, a month gives its day count from
        // getDayNumber(year, month), and all gives minIndex 12 with start left at 1.
        when(dataType) {
            1 -> { // 只显示一周
                start = 7
                minIndex = 7 // 默认7天
            }
            2 -> { // 只显示月
                start = ValueSwitchUtils.getDayNumber(year, month)
                minIndex = start // 动态默认多少天
            }
            3 -> { // 显示全部
                minIndex = 12
            }
        }

        // Tracks the largest week index, day or month seen, depending on dataType; it is only
        // written to the log below.
        var index1 = 0
        // The first pass finds the range. For weights 62.5, 60 and 64, max becomes 64 and min 60.
        // min starts at 0, so the first positive value seeds it and lower positive values replace
        // it. Values <= 0 never touch min, and a type outside 0..16 leaves both at 0.
        filterList.forEach {
            when(type) {
                0 -> { // 体重
                    if(it.weight > max) {
                        max = it.weight
                    }

                    if(it.weight > 0) {
                        if(min == 0f) {
                            min = it.weight
                        }

                        if(it.weight < min) {
                            min = it.weight
                        }
                    }
                }
                1 -> { // BMI
                    if(it.bmi > max) {
                        max = it.bmi
                    }

                    if(it.bmi > 0) {
                        if(min == 0f) {
                            min = it.bmi
                        }

                        if(it.bmi < min) {
                            min = it.bmi
                        }
                    }
                }
                2 -> { // 体脂率
                    if(it.bodyFat > max) {
                        max = it.bodyFat
                    }

                    if(it.bodyFat > 0) {
                        if(min == 0f) {
                            min = it.bodyFat
                        }

                        if(it.bodyFat < min) {
                            min = it.bodyFat
                        }
                    }
                }
                3 -> { // 肌肉量
                    if(it.muscleMass > max) {
                        max = it.muscleMass
                    }

                    if(it.muscleMass > 0) {
                        if(min == 0f) {
                            min = it.muscleMass
                        }

                        if(it.muscleMass < min) {
                            min = it.muscleMass
                        }
                    }
                }
                4 -> { // 身高
                    if(it.height > max) {
                        max = it.height
                    }

                    if(it.height > 0) {
                        if(min == 0f) {
                            min = it.height
                        }

                        if(it.height < min) {
                            min = it.height
                        }
                    }
                }
                5 -> { // 头型
                    if(it.headSize > max) {
                        max = it.headSize
                    }

                    if(it.headSize > 0) {
                        if(min == 0f) {
                            min = it.headSize
                        }

                        if(it.headSize < min) {
                            min = it.headSize
                        }
                    }
                }
                6 -> { // 脂肪量
                    if(it.bodyFatMass > max) {
                        max = it.bodyFatMass
                    }

                    if(it.bodyFatMass > 0) {
                        if(min == 0f) {
                            min = it.bodyFatMass
                        }

                        if(it.bodyFatMass < min) {
                            min = it.bodyFatMass
                        }
                    }
                }
                7 -> { // 去脂体重
                    if(it.leanBodyMass > max) {
                        max = it.leanBodyMass
                    }

                    if(it.leanBodyMass > 0) {
                        if(min == 0f) {
                            min = it.leanBodyMass
                        }

                        if(it.leanBodyMass < min) {
                            min = it.leanBodyMass
                        }
                    }
                }
                8 -> { // BMR
                    if(it.bmr > max) {
                        max = it.bmr
                    }

                    if(it.bmr > 0) {
                        if(min == 0f) {
                            min = it.bmr
                        }

                        if(it.bmr < min) {
                            min = it.bmr
                        }
                    }
                }
                9 -> { // 水分
                    if(it.water > max) {
                        max = it.water
                    }

                    if(it.water > 0) {
                        if(min == 0f) {
                            min = it.water
                        }

                        if(it.water < min) {
                            min = it.water
                        }
                    }
                }
                10 -> { // 骨量
                    if(it.boneMass > max) {
                        max = it.boneMass
                    }

                    if(it.boneMass > 0) {
                        if(min == 0f) {
                            min = it.boneMass
                        }

                        if(it.boneMass < min) {
                            min = it.boneMass
                        }
                    }
                }
                11 -> { // 骨骼肌重
                    if(it.skeletalMuscleMass > max) {
                        max = it.skeletalMuscleMass
                    }

                    if(it.skeletalMuscleMass > 0) {
                        if(min == 0f) {
                            min = it.skeletalMuscleMass
                        }

                        if(it.skeletalMuscleMass < min) {
                            min = it.skeletalMuscleMass
                        }
                    }
                }
                12 -> { // 皮下脂肪
                    if(it.subcutaneousFat > max) {
                        max = it.subcutaneousFat
                    }

                    if(it.subcutaneousFat > 0) {
                        if(min == 0f) {
                            min = it.subcutaneousFat
                        }

                        if(it.subcutaneousFat < min) {
                            min = it.subcutaneousFat
                        }
                    }
                }
                13 -> { // 蛋白质
                    if(it.proteinPercentage > max) {
                        max = it.proteinPercentage
                    }

                    if(it.proteinPercentage > 0) {
                        if(min == 0f) {
                            min = it.proteinPercentage
                        }

                        if(it.proteinPercentage < min) {
                            min = it.proteinPercentage
                        }
                    }
                }
                14 -> { // 心率
                    // heartRate is an Int, compared directly against the Float fields and
                    // converted with toFloat only when stored.
                    if(it.heartRate > max) {
                        max = it.heartRate.toFloat()
                    }

                    if(it.heartRate > 0) {
                        if(min == 0f) {
                            min = it.heartRate.toFloat()
                        }

                        if(it.heartRate < min) {
                            min = it.heartRate.toFloat()
                        }
                    }
                }
                15 -> { // 肌肉率
                    if(it.muscle > max) {
                        max = it.muscle
                    }

                    if(it.muscle > 0) {
                        if(min == 0f) {
                            min = it.muscle
                        }

                        if(it.muscle < min) {
                            min = it.muscle
                        }
                    }
                }
                16 -> { // 骨骼年龄
                    if(it.bone > max) {
                        max = it.bone
                    }

                    if(it.bone > 0) {
                        if(min == 0f) {
                            min = it.bone
                        }

                        if(it.bone < min) {
                            min = it.bone
                        }
                    }
                }
            }

            // 统计最小和最大的日期索引
            when(dataType) {
                1 -> { // 只显示一周
                    val index = DateUtil.dateToWeekIndex(it.createTime * 1000L)
                    if(minIndex > index) {
                        minIndex = index
                    }

                    if(index1 >= index) {

                    } else {
                        index1 = index
                    }
                }
                2 -> { // 只显示月
                    val day = getDataDay(it)
                    if(minIndex > day) {
                        minIndex = day
                    }

                    if(index1 >= day) {

                    } else {
                        index1 = day
                    }
                }
                3 -> { // 显示全部(year)
                    val month = getDataMonth(it)
                    if(minIndex > month) {
                        minIndex = month
                    }

                    if(index1 >= month) {

                    } else {
                        index1 = month
                    }
                }
            }

        }

        // Rounding is applied before any scaling, so the entries, the axis limits and the goal
        // position all use the rounded min and max.
        max = DeviceUtil.convertOneDecimales(4, max)
        min = DeviceUtil.convertOneDecimales(4, min)

        LogUtil.e(TAG,"数据--------添加空数据------"+minIndex+","+index1)


        // A zero entry at x = 1 is added to all three lists before the records. Records start at x
        // = index + 1, so the first record shares x = 1 with it. Its y of 0 stays 0 through
        // scaling and is ignored by onValueSelected.
        yVal1.add(BarEntry(1f, 0f))
        yVal2.add(Entry(1f, 0f))
        yVal3.add(Entry(1f, 0f))


        // The second pass builds the entries. Bar and line get the same scaled y, and yVal3 gets
        // the raw reading at the same x.
        filterList.forEachIndexed { index, bodyFatHistoryM ->
            when(type) {
                0 -> { // 体重
                    yVal1.add(BarEntry(index.toFloat() + 1, getChangeYValue(min, max, bodyFatHistoryM.weight)))
                    yVal2.add(Entry(index.toFloat() + 1, getChangeYValue(min, max, bodyFatHistoryM.weight)))
                    yVal3.add(Entry(index.toFloat() + 1, bodyFatHistoryM.weight))
                }
                1 -> { // BMI
                    yVal1.add(BarEntry(index.toFloat() + 1, getChangeYValue(min, max, bodyFatHistoryM.bmi)))
                    yVal2.add(Entry(index.toFloat() + 1, getChangeYValue(min, max, bodyFatHistoryM.bmi)))
                    yVal3.add(Entry(index.toFloat() + 1, bodyFatHistoryM.bmi))
                }
                2 -> { // 体脂率
                    yVal1.add(BarEntry(index.toFloat() + 1, getChangeYValue(min, max, bodyFatHistoryM.bodyFat)))
                    yVal2.add(Entry(index.toFloat() + 1, getChangeYValue(min, max, bodyFatHistoryM.bodyFat)))
                    yVal3.add(Entry(index.toFloat() + 1, bodyFatHistoryM.bodyFat))
                }
                3 -> { // 肌肉量
                    yVal1.add(BarEntry(index.toFloat() + 1, getChangeYValue(min, max, bodyFatHistoryM.muscleMass)))
                    yVal2.add(Entry(index.toFloat() + 1, getChangeYValue(min, max, bodyFatHistoryM.muscleMass)))
                    yVal3.add(Entry(index.toFloat() + 1, bodyFatHistoryM.muscleMass))
                }
                4 -> { // 身高
                    yVal1.add(BarEntry(index.toFloat() + 1, getChangeYValue(min, max, bodyFatHistoryM.height)))
                    yVal2.add(Entry(index.toFloat() + 1, getChangeYValue(min, max, bodyFatHistoryM.height)))
                    yVal3.add(Entry(index.toFloat() + 1, bodyFatHistoryM.height))
                }
                5 -> { // 头型
                    yVal1.add(BarEntry(index.toFloat() + 1, getChangeYValue(min, max, bodyFatHistoryM.headSize)))
                    yVal2.add(Entry(index.toFloat() + 1, getChangeYValue(min, max, bodyFatHistoryM.headSize)))
                    yVal3.add(Entry(index.toFloat() + 1, bodyFatHistoryM.headSize))
                }
                6 -> { // 脂肪量
                    yVal1.add(BarEntry(index.toFloat() + 1, getChangeYValue(min, max, bodyFatHistoryM.bodyFatMass)))
                    yVal2.add(Entry(index.toFloat() + 1, getChangeYValue(min, max, bodyFatHistoryM.bodyFatMass)))
                    yVal3.add(Entry(index.toFloat() + 1, bodyFatHistoryM.bodyFatMass))
                }
                7 -> { // 去脂体重
                    yVal1.add(BarEntry(index.toFloat() + 1, getChangeYValue(min, max, bodyFatHistoryM.leanBodyMass)))
                    yVal2.add(Entry(index.toFloat() + 1, getChangeYValue(min, max, bodyFatHistoryM.leanBodyMass)))
                    yVal3.add(Entry(index.toFloat() + 1, bodyFatHistoryM.leanBodyMass))
                }
                8 -> { // BMR
                    yVal1.add(BarEntry(index.toFloat() + 1, getChangeYValue(min, max, bodyFatHistoryM.bmr)))
                    yVal2.add(Entry(index.toFloat() + 1, getChangeYValue(min, max, bodyFatHistoryM.bmr)))
                    yVal3.add(Entry(index.toFloat() + 1, bodyFatHistoryM.bmr))
                }
                9 -> { // 水分
                    yVal1.add(BarEntry(index.toFloat() + 1, getChangeYValue(min, max, bodyFatHistoryM.water)))
                    yVal2.add(Entry(index.toFloat() + 1, getChangeYValue(min, max, bodyFatHistoryM.water)))
                    yVal3.add(Entry(index.toFloat() + 1, bodyFatHistoryM.water))
                }
                10 -> { // 骨量
                    yVal1.add(BarEntry(index.toFloat() + 1, getChangeYValue(min, max, bodyFatHistoryM.boneMass)))
                    yVal2.add(Entry(index.toFloat() + 1, getChangeYValue(min, max, bodyFatHistoryM.boneMass)))
                    yVal3.add(Entry(index.toFloat() + 1, bodyFatHistoryM.boneMass))
                }
                11 -> { // 骨骼肌重
                    yVal1.add(BarEntry(index.toFloat() + 1, getChangeYValue(min, max, bodyFatHistoryM.skeletalMuscleMass)))
                    yVal2.add(Entry(index.toFloat() + 1, getChangeYValue(min, max, bodyFatHistoryM.skeletalMuscleMass)))
                    yVal3.add(Entry(index.toFloat() + 1, bodyFatHistoryM.skeletalMuscleMass))
                }
                12 -> { // 皮下脂肪
                    yVal1.add(BarEntry(index.toFloat() + 1, getChangeYValue(min, max, bodyFatHistoryM.subcutaneousFat)))
                    yVal2.add(Entry(index.toFloat() + 1, getChangeYValue(min, max, bodyFatHistoryM.subcutaneousFat)))
                    yVal3.add(Entry(index.toFloat() + 1, bodyFatHistoryM.subcutaneousFat))
                }
                13 -> { // 蛋白质
                    yVal1.add(BarEntry(index.toFloat() + 1, getChangeYValue(min, max, bodyFatHistoryM.proteinPercentage)))
                    yVal2.add(Entry(index.toFloat() + 1, getChangeYValue(min, max, bodyFatHistoryM.proteinPercentage)))
                    yVal3.add(Entry(index.toFloat() + 1, bodyFatHistoryM.proteinPercentage))
                }
                14 -> { // 心率
                    yVal1.add(BarEntry(index.toFloat() + 1, getChangeYValue(min, max, bodyFatHistoryM.heartRate.toFloat())))
                    yVal2.add(Entry(index.toFloat() + 1, getChangeYValue(min, max, bodyFatHistoryM.heartRate.toFloat())))
                    yVal3.add(Entry(index.toFloat() + 1, bodyFatHistoryM.heartRate.toFloat()))
                }
                15 -> { // 肌肉率
                    yVal1.add(BarEntry(index.toFloat() + 1, getChangeYValue(min, max, bodyFatHistoryM.muscle)))
                    yVal2.add(Entry(index.toFloat() + 1, getChangeYValue(min, max, bodyFatHistoryM.muscle)))
                    yVal3.add(Entry(index.toFloat() + 1, bodyFatHistoryM.muscle))
                }
                16 -> { // 骨骼年龄
                    yVal1.add(BarEntry(index.toFloat() + 1, getChangeYValue(min, max, bodyFatHistoryM.bone)))
                    yVal2.add(Entry(index.toFloat() + 1, getChangeYValue(min, max, bodyFatHistoryM.bone)))
                    yVal3.add(Entry(index.toFloat() + 1, bodyFatHistoryM.bone))
                }
                else -> {
                    // For a type outside 0..16 min and max stay 0, so getChangeYValue returns each
                    // positive weight unchanged, because it is above max.
                    yVal1.add(BarEntry(index.toFloat() + 1, getChangeYValue(min, max, bodyFatHistoryM.weight)))
                    yVal2.add(Entry(index.toFloat() + 1, getChangeYValue(min, max, bodyFatHistoryM.weight)))
                    yVal3.add(Entry(index.toFloat() + 1, bodyFatHistoryM.weight))
                }
            }

        }


    }

    /**
     * Rescales a reading so the range min..max fills the upper three quarters of a 0..max axis.
     * Used for the points, the goal line and the right axis yMin, so all three stay consistent.
     * The result is returned through mMax.
     */
    fun getChangeYValue(min: Float, max: Float, value: Float): Float {
        var mMin = min
        var mMax = max
        var mValue = value

        // Zero stays zero, so the placeholder entry and missing readings sit on the baseline.
        if(mValue == 0f)
            return mValue

        // Values above max are returned unscaled. A goal of 90 with max 80 stays 90, which
        // widenAxesTo then makes room for.
        if(mValue > mMax) { // 过滤掉最大值超过边界的平分点
            return mValue
        }

        // A value equal to max returns max itself. When every reading is the same, min equals max
        // and each point lands at that value, the top of the 0..max axis.
        if(mValue == mMax) {

        } else {
            if(mValue == mMin && mMin == mMax) {
               mMax /= 4f
            } else {
                // Reached with min equal to max only for a value below max, which is returned raw.
                // For example, with min and max 70, a goal of 65 stays 65.
                if(mMax == mMin) {
                    if(mValue != mMax) {
                        mMax = mValue
                    }
                } else {
                    // Linear map: min goes to max / 4 and max stays max. With min 60 and max 80, a
                    // value of 70 gives 20 + 10 * 60 / 20 = 50. A value of 50, below min, gives 20
                    // - 30 = -10.
                    mMax = mMax/4f + (mValue - mMin)*(3 * (mMax/4f))/(mMax - mMin)
                }
            }
        }

        return mMax
    }
}
