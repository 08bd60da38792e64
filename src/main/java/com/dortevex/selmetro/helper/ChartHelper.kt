/*
 * Builds and fills MPAndroidChart views for a member's body-fat history, and prepares the history
 * and goal data those views show. Records are read through BodyFatHistoryDao and made unique with
 * removeDuplicateData. Some callers also strip zero weights. The records are then collapsed so
 * each run of same-day or same-month records keeps only its last entry, and finally bucketed by
 * weekday or trimmed to the newest seven. initLineChart styles a chart once and hands off to
 * updateChart, which can later be called alone to swap data in, while updateChartDataAnalysis
 * feeds unique history plus goal settings into a DataAnalysisView.
 */
package com.dortevex.selmetro.helper

import android.app.Activity
import android.content.Context
import android.graphics.Color

import androidx.core.content.res.ResourcesCompat

import com.weldelia.eufycommon.user.response.TargetResponse
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.utils.ColorTemplate
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.ViewPortHandler
import com.galbenor.baselibrary.m.db.BodyFatHistoryDao
import com.galbenor.baselibrary.m.db.BodyFatHistoryM
import com.galbenor.baselibrary.m.db.DeviceListM
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.galbenor.baselibrary.utils.LifeLanguageUtil
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.core2.netscene.bean.GoalTrendBean
import com.dortevex.selmetro.R
import com.dortevex.selmetro.constant.DateConst
import com.dortevex.selmetro.m.BodyRecordM
import com.dortevex.selmetro.ui.activity.trend150.data_analysis.DataAnalysisView
import com.dortevex.selmetro.ui.activity.trend150.util.AnkerCommonTipsVO
import com.dortevex.selmetro.utils.DeviceUtil
import com.dortevex.selmetro.utils.ValueSwitchUtils

import java.util.Calendar
import java.util.Date

import org.litepal.LitePal

/**
 * Holds no state of its own; each method works only on its arguments, the history DAO, LitePal and
 * the system clock, so calls can come in any order except that updateChart relies on the axis and
 * gesture styling done by initLineChart.
 */
object ChartHelper {

    //region 周图表
    fun initLineChart(activity: Activity, lineChart: LineChart, weekHistory: List<Float>, xDataList: List<String>, bodyRecordM: BodyRecordM) {
        // no description text
        lineChart.description.text = ""
        // Styles a weekly line chart once: the description is hidden and every touch, drag, zoom
        // and highlight gesture is turned off, so the chart is display only; the data itself is
        // drawn by the updateChart call at the end.
        lineChart.description.isEnabled = false
        lineChart.description.setTextColor(Color.RED)
        lineChart.description.textSize = 16f

        // Text the library shows while the chart has no data; updateChart always supplies at least
        // one entry, so it only appears before data is set.
        lineChart.setNoDataText("无可用数据")
        lineChart.setDrawBorders(false)

        lineChart.animateX(500)

        lineChart.setTouchEnabled(false)

        lineChart.setScaleEnabled(false)
        lineChart.setDragEnabled(false)
        lineChart.setScaleXEnabled(false) //设置x轴是否支持缩放
        lineChart.setScaleYEnabled(false) //设置y轴是否支持缩放
        lineChart.setPinchZoom(false) //如果禁用,扩展缩放和过滤缩放独立的x轴和y轴 如果启用,Y轴上的缩放只能是以X轴形成的双指缩放决定的
        lineChart.setDoubleTapToZoomEnabled(false)

        lineChart.setHighlightPerDragEnabled(false)

        lineChart.setDragDecelerationEnabled(false)
        lineChart.setDragDecelerationFrictionCoef(0.99f)

        val xAxis = lineChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        // This 0..6 range fits seven weekday slots but is replaced in updateChart by a range with
        // a half-slot margin on each side.
        xAxis.axisMinimum = 0f
        xAxis.axisMaximum = 6f
        xAxis.textSize = 14f
        xAxis.setTextColor(activity.resources.getColor(R.color.color_666666))
        xAxis.isEnabled = true
        xAxis.setDrawLabels(true)
        xAxis.setDrawGridLines(false)
        xAxis.enableAxisLineDashedLine(2f, 2f, 2f)

        // The left axis is hidden but still governs the y scale; its minimum of 0 keeps
        // zero-weight days on the baseline, with the points rescaled by getChangeYValue sitting
        // above it.
        val leftAxis = lineChart.axisLeft
        leftAxis.isEnabled = false
        leftAxis.textSize = 14f
        leftAxis.axisMinimum = 0f
        leftAxis.setDrawLabels(true)
        leftAxis.setDrawGridLines(true)
        leftAxis.spaceBottom = 0f

        val rightAxis = lineChart.axisRight
        rightAxis.isEnabled = false
        // Blank labels for the right axis, which is disabled anyway.
        rightAxis.valueFormatter = IAxisValueFormatter { value, axis -> "" }

        // Data is applied by the same method callers use for later refreshes, so styling and data
        // stay separate.
        updateChart(activity, lineChart, weekHistory, xDataList, bodyRecordM)
    }


    /**
     * Turns a list of weights into one line data set whose y values are rescaled by
     * getChangeYValue and whose point labels show the original weight in the record's unit. X
     * labels come from xDataList by index, so the two lists are expected to line up position by
     * position.
     */
    fun updateChart(activity: Activity, lineChart: LineChart, weekHistory: List<Float>, xDataList: List<String>, bodyRecordM: BodyRecordM) {
        val values1: ArrayList<Entry> = ArrayList()

        // Entry x is the list index, so weekHistory[0] lands under xDataList[0].
        for (i in weekHistory.indices) {
            values1.add(Entry(i.toFloat(), getChangeYValue(weekHistory, weekHistory[i])))
        }
        // An empty history still gets one point at (0, 0) so the chart has data to draw; its label
        // stays blank because the formatter skips values not above zero, and getChangeYValue,
        // whose max() needs a non-empty list, is never reached in that case.
        if (values1.size == 0) {
            values1.add(Entry(0f, 0f))
        }

        val set1: LineDataSet

        // create a dataset and give it a type
        set1 = LineDataSet(values1, "")
        lineChart.legend.isEnabled = false
        set1.lineWidth = 2f
        set1.color = activity.resources.getColor(R.color.brand)
        set1.circleRadius = 4f

        set1.setCircleColor(Color.WHITE)
        set1.circleHoleRadius = 2f
        set1.setCircleHoleColor(activity.resources.getColor(R.color.brand))

        set1.setDrawCircleHole(true)
        set1.setDrawCircles(true)

        set1.setDrawValues(true)
        set1.setDrawHorizontalHighlightIndicator(true)

        set1.valueTextColor = activity.resources.getColor(R.color.color_666666)
        set1.valueTextSize = 10f
        // Horizontal Bezier smooths the line between points while keeping them in x order.
        set1.mode = LineDataSet.Mode.HORIZONTAL_BEZIER

        set1.setDrawFilled(true)
        set1.fillDrawable = ResourcesCompat.getDrawable(activity.resources, R.drawable.shape_bg_week_line_chart, null)

        // Labels show the stored weight rather than the rescaled y: the entry's position in
        // values1 finds the matching weekHistory element, which is converted with
        // bodyRecordM.unit. Zero-weight days and the placeholder point get an empty label.
        set1.valueFormatter = object : IValueFormatter {
            override fun getFormattedValue(value: Float, entry: Entry?, dataSetIndex: Int, viewPortHandler: ViewPortHandler?): String {
                return if (value > 0) {
                    DeviceUtil.convertKGToOtherOneDecimaleT9148Str(weekHistory[values1.indexOf(entry)], bodyRecordM.unit)
                } else {
                    ""
                }
            }
        }
        // create a data object with the data sets
        val data = LineData(set1)
        lineChart.data = data

        val xAxis = lineChart.xAxis
        // IndexAxisValueFormatter maps x index i to xDataList[i]; with granularity 1 set below,
        // only whole indices get labels.
        xAxis.valueFormatter = IndexAxisValueFormatter(xDataList)
        // Half a slot of padding keeps the first and last circles off the chart edges; seven
        // entries give a range of -0.5 to 6.5.
        xAxis.axisMinimum = -0.5f
        xAxis.axisMaximum = lineChart.data.xMax + 0.5f

        xAxis?.run {
            granularity = 1f
        }
        lineChart.invalidate()
    }

    /**
     * Rescales a weight so the list's minimum sits at a quarter of the maximum and the maximum
     * stays at its own height, spreading small differences over the upper three quarters of the
     * chart. Zero and anything above the converted maximum are returned unchanged, and if the
     * bounds are equal every point sits at maxValue / 4. Example: with maxValue 80 and minValue
     * 40, a value of 60 gives 20 + (60 − 40) × 60 / 40 = 50.
     */
    private fun getChangeYValue(weekHistory: List<Float>, value: Float): Float {
        // Bounds are taken over the whole list, zero days included, so a week with any empty day
        // has its minimum derived from 0.
        val maxValue = DeviceUtil.convertOneDecimales(4, weekHistory.max())
        val minValue = DeviceUtil.convertOneDecimales(4, weekHistory.min())

        if (value == 0f || value > maxValue) {
            return value
        }

        return (if (minValue == maxValue) {
            maxValue / 4
        } else {
            (maxValue / 4 + (value - minValue) * (3 * (maxValue / 4)) / (maxValue - minValue))
        }).toFloat()
    }

    /**
     * Sets up a pie chart with four fixed sample slices (30, 20, 25 and 25, summing to 100); no
     * member data is used.
     */
    fun initBodyPieChart(activity: Activity, pieChartBody: PieChart) {
        // Percent mode is off, so each label is the raw slice value; PercentFormatter below only
        // appends a percent sign, which reads correctly because the fixed values total 100.
        pieChartBody.setUsePercentValues(false)
        pieChartBody.description.isEnabled = false
        pieChartBody.setExtraOffsets(5f, 5f, 5f, 5f)

        pieChartBody.dragDecelerationFrictionCoef = 0.95f

        pieChartBody.centerText = "饼状图"

        // radius of the center hole in percent of maximum radius
        pieChartBody.isDrawHoleEnabled = true
        pieChartBody.setHoleColor(Color.WHITE)
        pieChartBody.setTransparentCircleColor(Color.WHITE)
        pieChartBody.setTransparentCircleAlpha(0)

        // A hole radius of 0 draws a full pie; the transparent circle is given a radius but alpha
        // 0, so nothing of it shows.
        pieChartBody.holeRadius = 0f
        pieChartBody.transparentCircleRadius = 31f
        pieChartBody.setDrawCenterText(false)
        pieChartBody.rotationAngle = 0f
        // enable rotation of the pieChartBody by touch
        pieChartBody.isRotationEnabled = true
        pieChartBody.isHighlightPerTapEnabled = true

        pieChartBody.animateY(1400, Easing.EaseInOutQuad)

        val legend = pieChartBody.legend
        legend.isEnabled = false
        legend.form = Legend.LegendForm.LINE
        legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        legend.orientation = Legend.LegendOrientation.HORIZONTAL
        legend.setDrawInside(false)
        legend.xEntrySpace = 7f
        legend.yEntrySpace = 0f
        legend.yOffset = 0f

        pieChartBody.setEntryLabelColor(Color.WHITE)
        pieChartBody.setEntryLabelTextSize(9f)

        val entries = ArrayList<PieEntry>()

        entries.add(PieEntry(30F, "Water"))
        entries.add(PieEntry(20F, "Body Fat"))
        entries.add(PieEntry(25F, "BMI"))
        entries.add(PieEntry(25F, "Heart"))

        val dataSet = PieDataSet(entries, "数据说明")
        dataSet.setDrawIcons(false)

        dataSet.sliceSpace = 0f
        dataSet.iconsOffset = MPPointF(0f, 40f)
        dataSet.selectionShift = 5f

        // add a lot of colors
        val colors = ArrayList<Int>()
        for (c in ColorTemplate.VORDIPLOM_COLORS) colors.add(c)
        for (c in ColorTemplate.JOYFUL_COLORS) colors.add(c)
        for (c in ColorTemplate.COLORFUL_COLORS) colors.add(c)
        for (c in ColorTemplate.LIBERTY_COLORS) colors.add(c)
        colors.add(ColorTemplate.getHoloBlue())
        // Colors are applied to slices in order, so with four entries only the first colors of
        // this combined list appear.
        dataSet.colors = colors
        val data = PieData(dataSet)
        data.setDrawValues(true)
        data.setValueFormatter(PercentFormatter())
        data.setValueTextColor(Color.WHITE)
        data.setValueTextSize(11f)
        pieChartBody.data = data
        // Clears any selected slice before the redraw.
        pieChartBody.highlightValues(null)
        pieChartBody.setDrawEntryLabels(true)
        pieChartBody.invalidate()
    }

    //region 周数据
    fun getCurrWeekHistory(member: MemberInfoM): List<Float> {
        // Loads the current week for a member, starting Sunday, and returns exactly seven weights
        // indexed Sunday 0 to Saturday 6, with 0f for days without a record.
        val currWeekStartTime = getThisWeekStartTime(System.currentTimeMillis())
        // End is seven days after the start; the DAO takes seconds, hence the division by 1000
        // below, and createTime is likewise in seconds and multiplied back when read.
        var currWeekEndTime = currWeekStartTime + 7 * 24 * 3600 * 1000L
        LogUtil.d("week chart--->currWeekStartTime", " $currWeekStartTime")
        LogUtil.d("week chart--->currWeekEndTime", " $currWeekEndTime")
        val historyData = BodyFatHistoryDao.getBodyFatHistoryByStartTime(member.memberId, currWeekStartTime / 1000L, currWeekEndTime / 1000L).toMutableList()
        // Removing duplicates and then merging leaves at most one record, the last in list order,
        // for each run of same-day records.
        removeDuplicateData(historyData)
        val dayHistory = mergeDayHistory(historyData)

        val weekHistory = arrayListOf<Float>(0f, 0f, 0f, 0f, 0f, 0f, 0f)
        if (dayHistory.isNotEmpty()) {
            dayHistory.forEach {
                LogUtil.d("week chart--->", it.toString())
                // getWeek turns the record time into a slot; if two merged records share a
                // weekday, the later one in list order overwrites the earlier.
                weekHistory[getWeek(it.createTime * 1000L)] = it.weight
            }
        }

        return weekHistory
    }

    /**
     * Returns the newest seven merged days of a member's whole history, or all of them when fewer
     * exist, in the order the DAO returned them; unlike the month version it keeps zero weights.
     */
    fun getRecentSevenDayHistory(member: MemberInfoM): List<BodyFatHistoryM> {
        val historyData = BodyFatHistoryDao.getAllBodyFatHistory(member.memberId).toMutableList()
        removeDuplicateData(historyData)
        val dayHistory = mergeDayHistory(historyData)
        val recentSevenDayHistory = arrayListOf<BodyFatHistoryM>()

        if (dayHistory.isNotEmpty()) {
            // Taking indices size − 7 until size keeps the last seven; for example, ten days yield
            // positions 3 through 9.
            if (dayHistory.size >= 7) {
                for (i in dayHistory.size - 7 until dayHistory.size) {
                    recentSevenDayHistory.add(dayHistory[i])
                }
            } else {
                for (i in dayHistory.indices) {
                    recentSevenDayHistory.add(dayHistory[i])
                }
            }
        }

        return recentSevenDayHistory
    }

    //获取所在周第一天（周日）零点的时间戳
    fun getThisWeekStartTime(time: Long): Long {
        // Returns the timestamp of the Sunday that starts the week containing time, with hour,
        // minute and second set to zero in the default time zone.
        val calendar = Calendar.getInstance()
        calendar.time = Date(time)
        calendar[calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DATE], 0, 0] = 0
        calendar.firstDayOfWeek = Calendar.SUNDAY
        val day = calendar[Calendar.DAY_OF_WEEK]
        // DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7), so adding SUNDAY − day steps back to
        // Sunday; a Wednesday (4) moves back 3 days and a Sunday stays put.
        calendar.add(Calendar.DATE, calendar.firstDayOfWeek - day)
        return calendar.time.time
    }

    /**
     * Maps a millisecond timestamp to slot 0 (Sunday) through 6 (Saturday), matching the array in
     * getCurrWeekHistory; DAY_OF_WEEK only takes the seven listed values, so else is not reached.
     */
    private fun getWeek(time: Long): Int {
        val calendar = Calendar.getInstance()
        calendar.time = Date(time)
        return when (calendar[Calendar.DAY_OF_WEEK]) {
            Calendar.SUNDAY -> 0
            Calendar.MONDAY -> 1
            Calendar.TUESDAY -> 2
            Calendar.WEDNESDAY -> 3
            Calendar.THURSDAY -> 4
            Calendar.FRIDAY -> 5
            Calendar.SATURDAY -> 6
            else -> 6
        }
    }

    /**
     * Removes repeats in place, keeping the first of each according to BodyFatHistoryM's equals
     * and hashCode and preserving the order of the rest; an empty list returns at once.
     */
    private fun removeDuplicateData(originalList: MutableList<BodyFatHistoryM>) {
        if (originalList.size == 0) return
        val set: MutableSet<BodyFatHistoryM> = HashSet()
        val newList: MutableList<BodyFatHistoryM> = ArrayList()
        val iterator = originalList.iterator()
        while (iterator.hasNext()) {
            val element: BodyFatHistoryM = iterator.next()
            if (set.add(element)) {
                newList.add(element)
            }
        }
        // Contents are replaced rather than the list reassigned, so the caller's own reference
        // sees the result.
        originalList.clear()
        originalList.addAll(newList)
        set.clear()
        newList.clear()
    }

    /**
     * Keeps only records with weight above zero, in order, changing the list in place; negative
     * weights are dropped too.
     */
    private fun removeWeightZeroData(originalList: MutableList<BodyFatHistoryM>) {
        if (originalList.size == 0) return
        val newList: MutableList<BodyFatHistoryM> = ArrayList()
        val iterator = originalList.iterator()
        while (iterator.hasNext()) {
            val element: BodyFatHistoryM = iterator.next()
            if (element.weight > 0) {
                newList.add(element)
            }
        }

        originalList.clear()
        originalList.addAll(newList)

        newList.clear()
    }

    /**
     * Collapses each run of consecutive same-day records into its last record, so input must
     * already be in time order to give one entry per day. Index i is kept when record i+1 falls on
     * a different day, and the final record is always kept. Example: days A, A, B, C, C keep
     * positions 1, 2 and 4. An empty list is returned as the same object.
     */
    private fun mergeDayHistory(history: MutableList<BodyFatHistoryM>): MutableList<BodyFatHistoryM> {
        if (history.size == 0) {
            return history
        }

        val mergeHistory = arrayListOf<BodyFatHistoryM>()
        // Despite its name, this holds the position of the last record in each day's run.
        val duplicateHistoryPostion = arrayListOf<Int>()
        for (i in 0 until history.size - 1) {
            if (!ValueSwitchUtils.isSameDay(history[i].createTime * 1000L, history[i + 1].createTime * 1000L)) {
                duplicateHistoryPostion.add(i)
            }
        }

        for (i in duplicateHistoryPostion) {
            mergeHistory.add(history[i])
        }
        mergeHistory.add(history[history.size - 1])
        return mergeHistory
    }
    //endregion

    //region 月数据
    fun getXDataMonth(activity: Activity): List<String> {
        // Returns seven short month labels ending with the current month; in March (3), for
        // example, they run Sep through Mar. Labels come from string resources, so they follow the
        // app language.
        val jan = activity.getString(R.string.cmn_jan_short)
        val feb = activity.getString(R.string.cmn_feb_short)
        val mar = activity.getString(R.string.cmn_mar_short)
        val apr = activity.getString(R.string.cmn_par_short)
        val may = activity.getString(R.string.cmn_may_short)
        val jun = activity.getString(R.string.cmn_jun_short)
        val jul = activity.getString(R.string.cmn_jul_short)
        val aug = activity.getString(R.string.cmn_aug_short)
        val sep = activity.getString(R.string.cmn_sep_short)
        val oct = activity.getString(R.string.cmn_oct_short)
        val nov = activity.getString(R.string.cmn_nov_short)
        val dec = activity.getString(R.string.cmn_dec_short)

        // Default used only if no branch matches, which the 1..12 result of getCurrMonth rules
        // out; it equals the July case.
        var xData = listOf(jan, feb, mar, apr, may, jun, jul)


        when (getCurrMonth(System.currentTimeMillis())) {
            1 -> {
                xData = listOf(jul, aug, sep, oct, nov, dec, jan)
            }
            2 -> {
                xData = listOf(aug, sep, oct, nov, dec, jan, feb)
            }
            3 -> {
                xData = listOf(sep, oct, nov, dec, jan, feb, mar)
            }
            4 -> {
                xData = listOf(oct, nov, dec, jan, feb, mar, apr)
            }
            5 -> {
                xData = listOf(nov, dec, jan, feb, mar, apr, may)
            }
            6 -> {
                xData = listOf(dec, jan, feb, mar, apr, may, jun)
            }
            7 -> {
                xData = listOf(jan, feb, mar, apr, may, jun, jul)
            }
            8 -> {
                xData = listOf(feb, mar, apr, may, jun, jul, aug)
            }
            9 -> {
                xData = listOf(mar, apr, may, jun, jul, aug, sep)
            }
            10 -> {
                xData = listOf(apr, may, jun, jul, aug, sep, oct)
            }
            11 -> {
                xData = listOf(may, jun, jul, aug, sep, oct, nov)
            }
            12 -> {
                xData = listOf(jun, jul, aug, sep, oct, nov, dec)
            }
        }

        return xData
    }

    /**
     * Calendar.MONTH is zero-based, so adding one gives 1 for January through 12 for December.
     */
    private fun getCurrMonth(time: Long): Int {
        val calendar = Calendar.getInstance()
        calendar.time = Date(time)
        return (calendar[Calendar.MONTH] + 1)
    }

    /**
     * Returns the last seven merged months of a member's history, at most one record per month, in
     * DAO order; activity is not read. Zero weights are removed before merging, so each month's
     * entry is its last record with a positive weight.
     */
    fun getRecentSevenMonthHistory(member: MemberInfoM, activity: Activity): List<BodyFatHistoryM> {
        val historyData = BodyFatHistoryDao.getAllBodyFatHistory(member.memberId).toMutableList()
        removeDuplicateData(historyData)
        removeWeightZeroData(historyData)
        val monthHistory = mergeMonthHistory(historyData)

        val recentSevenMonthHistory = arrayListOf<BodyFatHistoryM>()

        if (monthHistory.isNotEmpty()) {
            if (monthHistory.size >= 7) {
                for (i in monthHistory.size - 7 until monthHistory.size) {
                    recentSevenMonthHistory.add(monthHistory[i])
                }
            } else {
                for (i in monthHistory.indices) {
                    recentSevenMonthHistory.add(monthHistory[i])
                }
            }
        }

        return recentSevenMonthHistory
    }

    /**
     * Returns the first day of the month seven months before time's month, at 00:00:00. Together
     * with getSevenMonthEndTime, which returns the first of the next month, it spans eight
     * calendar months; from March, for example, the range runs from the previous August 1 to April
     * 1.
     */
    private fun getSevenMonthStartTime(time: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.time = Date(time)
        calendar[calendar[Calendar.YEAR], calendar[Calendar.MONTH], 1, 0, 0] = 0
        calendar.add(Calendar.MONTH, -7)
        return calendar.time.time
    }

    private fun getSevenMonthEndTime(time: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.time = Date(time)
        calendar[calendar[Calendar.YEAR], calendar[Calendar.MONTH], 1, 0, 0] = 0
        calendar.add(Calendar.MONTH, 1)
        return calendar.time.time
    }


    /**
     * Same run-collapsing as mergeDayHistory, but per calendar month via
     * ValueSwitchUtils.isSameMonth; it likewise relies on time-ordered input.
     */
    private fun mergeMonthHistory(history: MutableList<BodyFatHistoryM>): MutableList<BodyFatHistoryM> {
        if (history.size == 0) {
            return history
        }

        val mergeHistory = arrayListOf<BodyFatHistoryM>()
        val duplicateHistoryPostion = arrayListOf<Int>()
        for (i in 0 until history.size - 1) {
            if (!ValueSwitchUtils.isSameMonth(history[i].createTime * 1000L, history[i + 1].createTime * 1000L)) {
                duplicateHistoryPostion.add(i)
            }
        }

        for (i in duplicateHistoryPostion) {
            mergeHistory.add(history[i])
        }
        mergeHistory.add(history[history.size - 1])
        return mergeHistory
    }

    /**
     * Finds a month's position on the current seven-label axis from getXDataMonth by comparing
     * label text; months outside that window give -1 from indexOf, and the list always has seven
     * labels.
     */
    private fun getMonthIndex(month: Int, activity: Activity): Int {
        val mothString = getMonthString(month, activity)
        val xData = getXDataMonth(activity)
        return if (xData.isNotEmpty()) {
            xData.indexOf(mothString)
        } else {
            -1
        }
    }

    /**
     * Maps 1..12 to its short month label; any other number falls back to the January label.
     */
    private fun getMonthString(month: Int, activity: Activity): String {
        val jan = activity.getString(R.string.cmn_jan_short)
        val feb = activity.getString(R.string.cmn_feb_short)
        val mar = activity.getString(R.string.cmn_mar_short)
        val apr = activity.getString(R.string.cmn_par_short)
        val may = activity.getString(R.string.cmn_may_short)
        val jun = activity.getString(R.string.cmn_jun_short)
        val jul = activity.getString(R.string.cmn_jul_short)
        val aug = activity.getString(R.string.cmn_aug_short)
        val sep = activity.getString(R.string.cmn_sep_short)
        val oct = activity.getString(R.string.cmn_oct_short)
        val nov = activity.getString(R.string.cmn_nov_short)
        val dec = activity.getString(R.string.cmn_dec_short)
        var monthString = jan
        when (month) {
            1 -> {
                monthString = jan
            }
            2 -> {
                monthString = feb
            }
            3 -> {
                monthString = mar
            }
            4 -> {
                monthString = apr
            }
            5 -> {
                monthString = may
            }
            6 -> {
                monthString = jun
            }
            7 -> {
                monthString = jul
            }
            8 -> {
                monthString = aug
            }
            9 -> {
                monthString = sep
            }
            10 -> {
                monthString = oct
            }
            11 -> {
                monthString = nov
            }
            12 -> {
                monthString = dec
            }
        }
        return monthString
    }
    //endregion


    fun getXIndexDay(createTime: Long, context: Context): String {
        // Builds an x label of the form day,month from a timestamp: the result of stampToDate is
        // split on "/", with the second part read as the month number and the third as the day.
        // The month number picks a string resource id from DateConst.monthShortArray, where month
        // 3 picks index 2; the modulo keeps the index inside the array.
        val monthShortArray = DateConst.monthShortArray

        val currDate = ValueSwitchUtils.stampToDate(createTime).split("/")

        val month = monthShortArray[(currDate[1].toInt() - 1) % monthShortArray.size]
        return currDate[2] + "," + context.resources.getString(month)
    }

    /**
     * Feeds a DataAnalysisView with the member's whole unique history and goal tips; the two log
     * lines bracket the database read and de-duplication. setData and setDateType both get 0, and
     * the tips object is read from the view, filled by updateTrendParma and passed back.
     */
    fun updateChartDataAnalysis(chartDataAnalysisView: DataAnalysisView, member: MemberInfoM, targetResult: TargetResponse.TargetBean?,mCurrDeviceListM:DeviceListM) {
        LogUtil.d("updateChartDataAnalysis() start time ${System.currentTimeMillis()}")
        var historyData = BodyFatHistoryDao.getAllBodyFatHistory(member.memberId).toMutableList()
        removeDuplicateData(historyData)
        LogUtil.d("updateChartDataAnalysis() end time ${System.currentTimeMillis()}")

        chartDataAnalysisView.setData(historyData, 0)
        chartDataAnalysisView.setDateType(0)
        val commonTipsVO = chartDataAnalysisView.commonTipsVO
        chartDataAnalysisView.setConfigParmas(updateTrendParma(commonTipsVO,targetResult,mCurrDeviceListM), null)
    }
    /**
     * Copies goal fields from targetResult into the view's tips object and returns that same
     * object; a null target leaves the tips untouched. Weights are divided by 10, and body fat and
     * muscle targets are copied only when above zero.
     */
    private fun updateTrendParma(commonTipsVO : AnkerCommonTipsVO,targetResult: TargetResponse.TargetBean?,mCurrDeviceListM:DeviceListM): AnkerCommonTipsVO {
        var mGoalTrendBean = GoalTrendBean()
        if (targetResult != null) {
            mGoalTrendBean.apply {
                target_weight = targetResult.target_weight / 10
                if (targetResult.target_bodyfat > 0) {
                    target_bodyfat = targetResult.target_bodyfat
                }
                if (targetResult.target_muscle_mass > 0) {
                    target_muscle = targetResult.target_muscle_mass
                }
                target_weight_created_time = targetResult.target_weight_created_time
                weight_reach_time = targetResult.weight_reach_time
                bodyfat_reach_time = targetResult.bodyfat_reach_time
                muscle_mass_reach_time = targetResult.muscle_mass_reach_time
                // A goal counts as set when any of the three raw targets is non-zero, so a
                // muscle-only goal still gives hasTarget 1.
                if (targetResult.target_weight != 0f || targetResult.target_muscle_mass != 0f || targetResult.target_bodyfat != 0f) {
                    isSetGoal = true
                } else {
                    isSetGoal = false
                }

                isLessWeight = targetResult.isLessWeight
                weightLessStatus = 1
            }
        }

        if (targetResult != null) mGoalTrendBean.run {
            commonTipsVO.setHasTarget(if (isSetGoal) 1 else 0)
            commonTipsVO.setTargetType(if (isLessWeight) 0 else 1)
            commonTipsVO.setPeriodState(targetResult.weight_loss_info?.state ?: 0)
            // Looks in the local LitePal device table for any saved device with this product code;
            // its presence changes how the target state is judged.
            val withT9130 = LitePal.where("productCode = ?", "eufy T9130").find(DeviceListM::class.java)
            if (withT9130?.size ?: 0 > 0) { // 有9130
                // With such a device, the target counts as met only when weight is reached
                // together with body fat or muscle mass; weight and muscle times above zero give
                // 1, while weight alone gives 0.
                commonTipsVO.setTargetState(if ((weight_reach_time > 0 && bodyfat_reach_time > 0) || (weight_reach_time > 0 && muscle_mass_reach_time > 0)) 1 else 0    )
                LogUtil.d("ChartHelper 有9130 goalFinish:" + commonTipsVO.getTargetState())
            } else {
                // Otherwise any one positive reach time marks the target as met, and all three at
                // zero or below give 0.
                commonTipsVO.setTargetState(if (weight_reach_time <= 0 && bodyfat_reach_time <= 0 && muscle_mass_reach_time <= 0) 0 else 1    ) //数据全为初始值状态为0
                LogUtil.d("ChartHelper targetState:" + commonTipsVO.getTargetState())
            }
            commonTipsVO.setTargetWeightTime(target_weight_created_time)
            val currentUnitConst = DeviceUtil.getUnitStringFromUnit(mCurrDeviceListM.unit)
            commonTipsVO.setCurrentUnitConst(currentUnitConst)
            commonTipsVO.setTargetWeight(target_weight.toFloat())
            commonTipsVO.setWhenTargetWeight( targetResult.current_weight/ 10)
            // start_at is in seconds. A zero or missing value leaves the plateau times unset;
            // otherwise it is turned into milliseconds and moved back 86,400,000 ms (one day)
            // before being used for both the plateau start and end.
            var plateauTime : Long=targetResult.weight_loss_info?.start_at ?:0
            if(plateauTime!=0L){
                commonTipsVO.setPlateauTime( (plateauTime*1000)- 86400000.toLong())
                commonTipsVO.setPlateauEndTime((plateauTime*1000)- 86400000.toLong())
            }
            // 1 when LifeLanguageUtil reports a Japanese language or country, 0 otherwise.
            val languageType = if (LifeLanguageUtil.isJapanLanguagesOrCountry()) 1 else 0
            commonTipsVO.setCurrentLanguage(languageType)
        }
        return commonTipsVO
    }


}
