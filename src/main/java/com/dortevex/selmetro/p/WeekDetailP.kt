/*
 * Builds a combined bar-and-line chart of one body measurement over a week, month or year from a
 * list of history records. setChart drives the flow: seletHaveValueHistory drops records with no
 * value for the chosen type or outside the period and keeps one record per day or month.
 * dealWithPointData then fills the shared max, min, start and index fields and the three entry
 * lists, and the axis, scroll and goal-line helpers read those fields afterwards. Since the fields
 * live on the instance, every call overwrites what the previous one left. showColor expects a
 * chart that setChart has already filled.
 */
package com.dortevex.selmetro.p

import android.content.Context
import android.graphics.Color
import android.graphics.Matrix
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.model.GradientColor
import com.dornenex.searchfood.util.DateUtil
import com.galbenor.baselibrary.m.db.BodyFatHistoryM
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.selmetro.R
import com.dortevex.selmetro.chart.ChartMarkerTriangle
import com.dortevex.selmetro.chart.ChartMarkerView
import com.dortevex.selmetro.chart.DayAxisValueFormatterReport
import com.dortevex.selmetro.chart.LineValueFormatter
import com.dortevex.selmetro.chart.YLabelValueFormatter
import com.dortevex.selmetro.utils.DeviceUtil
import com.dortevex.selmetro.utils.ValueSwitchUtils

/**
 *  Function: 周条形图配置逻辑处理
 */
class WeekDetailP {

    private val TAG = "WeekDetailP"

    /**
     * Rounded largest value and smallest positive value of the selected measurement, set by
     * getMinMax and used to scale every y value and both axes.
     */
    private var max = 0F
    private var min = 0F

    /**
     * Number of x slots in the period: 7 for a week, the month's day count, or 12 for a year.
     */
    private var start = 1

    /**
     * First and last x slot holding a record; minIndex starts at the slot count so any record
     * lowers it.
     */
    private var minIndex = 31
    private var maxIndex = 0

    /**
     * type picks the field plotted (0 weight, 1 bmi, 2 bodyFat, 3 muscleMass, 4 height, 5
     * headSize, 6 bodyFatMass), and dayType picks the period (1 week, 2 month, 3 year).
     */
    fun setChart(
        context: Context,
        chart: CombinedChart,
        h: MutableList<BodyFatHistoryM>,
        unit: String,
        goal: Float,
        type: Int,
        dayType: Int,
        year: Int,
        month: Int,
        startDay: String = ""
    ) {
        // Clearing the selected entry and resetting the viewport to an identity matrix keeps a
        // selection or scroll from an earlier call from carrying over to the new data.
        chart.xAxis.setSelectEntry(null)
        chart.viewPortHandler.refresh(Matrix(), chart, true)
        LogUtil.e(TAG, "数据--------------" + h.size)
        val newHistory = seletHaveValueHistory(h, type, dayType, year, month)
        LogUtil.e(TAG, "数据--------过滤非0和添加当天点后------" + newHistory.size)
        val noLineValues = mutableListOf<BarEntry>()
        val yValue2 = mutableListOf<Entry>()
        val yValue3 = mutableListOf<Entry>()

        //处理数据
        dealWithPointData(newHistory, noLineValues, yValue2, yValue3, type, dayType, year, month)
        LogUtil.e(TAG, "数据--------yValue2------" + yValue2.size)
        //初始化BarDataSet
        val barDataSet = BarDataSet(noLineValues, "")
        setBarDataSet(barDataSet, context)
        val dataSets = mutableListOf<IBarDataSet>()
        dataSets.add(barDataSet)
        //初始化LineDataSet
        val lineDataSet = LineDataSet(yValue2, "")
        setLineFillColor(context, newHistory, lineDataSet, type)
        setChatDataSet(lineDataSet)
        // yValue2 holds the scaled y used for drawing and yValue3 holds the raw value at the same
        // x, so the formatter and marker can show the real measurement.
        lineDataSet.valueFormatter = LineValueFormatter(yValue2, yValue3, DeviceUtil.getUnitFromUnitString(unit), type)
        // Must run after dealWithPointData, because the axis ranges and label formatter read the
        // max and min it has just computed.
        setChatAxis(chart, type, unit)

        // The chart data has to be set here before setXAxis runs, since setXAxis takes its axis
        // maximum from chart.data.xMax.
        setBarAndLine(chart, dayType, lineDataSet, dataSets)
        //xAxis
        setXAxis(chart, dayType, DayAxisValueFormatterReport(context, newHistory, dayType, year, month, startDay))
        // Passes the current minIndex, so the scroll target is the first occupied slot found for
        // this data.
        setPostPoint(chart, dayType, minIndex, year, month)
        // The goal line is drawn only for weight (type 0) and body fat (type 2). Old limit lines
        // are removed first so that repeated calls do not stack them, and no line is added when
        // the goal is zero or the filtered list is empty.
        if (type == 0 || type == 2) {
            //目标值显示
            chart.axisRight.removeAllLimitLines()
            if (goal != 0F && newHistory.size != 0) {
                setLimitLine(chart, type, goal, unit, context)
            }
        }
        //marker
        val mv = ChartMarkerView(
            yValue2,
            yValue3,
            context,
            R.layout.chart_marker_layout,
            chart,
            type,
            "",
            DeviceUtil.getUnitFromUnitString(unit),

            )
        // The marker gets both the scaled and the raw entry lists, so it can place itself on the
        // drawn point while showing the real value.
        chart.marker = mv
        chart.setTriangle(ChartMarkerTriangle(context, R.layout.chart_market_triangle))

        setOnChartValueSelectedListener(chart, type, chart.xAxis)
        val legend: Legend = chart.legend ?: return
        legend.isEnabled = false
    }


    /**
     * Wraps the single line set and the bar sets in one CombinedData. It limits the visible slots
     * to 7 for a week and 6 for a year, so a year scrolls horizontally; a month gets no limit
     * here. Scaling is off and dragging is on.
     */
    private fun setBarAndLine(chart: CombinedChart, dayType: Int, lineDataSet: LineDataSet, dataSets: MutableList<IBarDataSet>) {
        //条形数据
        val barData = BarData(dataSets)
        //线的数据
        val lineData1 = LineData(lineDataSet)
        lineData1.setDrawValues(false)

        //CombinedData
        val data = CombinedData()
        data.setData(lineData1)
        data.setData(barData)
        chart.data = data
        when (dayType) {
            1 -> {
                // limit the number of visible entries
                chart.setVisibleXRangeMaximum(7f)
            }
            3 -> {
                // limit the number of visible entries
                chart.setVisibleXRangeMaximum(6f)
            }
        }

        chart.setDrawBarShadow(false)
        chart.description.isEnabled = false
        chart.setDrawGridBackground(false)
        chart.setScaleXEnabled(false)
        chart.setScaleYEnabled(false)
        chart.setDragEnabled(true)
    }

    /**
     * Places labels at the bottom with one label per whole slot. The minimum of 0.5 leaves half a
     * slot of margin before the first slot at x=1, and the maximum comes from the data already set
     * on the chart.
     */
    private fun setXAxis(chart: CombinedChart, dayType: Int, xAxisFormatter: DayAxisValueFormatterReport) {
        val xAxis = chart.xAxis
        xAxis?.position = XAxis.XAxisPosition.BOTTOM
        xAxis?.setDrawGridLines(false)
        xAxis?.setDrawAxisLine(false)
        xAxis?.axisMinimum = 0.5f
        // only intervals of 1 day
        xAxis?.granularity = 1f
        when (dayType) {
            1 -> {
                xAxis?.setLabelCount(7)
                chart.xAxis?.setLabelCount(7, false)
            }
            3 -> {
                xAxis?.setLabelCount(6)
                chart.xAxis?.setLabelCount(6, false)
            }
        }

        xAxis?.valueFormatter = xAxisFormatter
        xAxis?.axisMaximum = chart.data.xMax
    }

    /**
     * Runs after the chart has laid out, through post. For a month or a year it scrolls so the
     * first occupied slot is at the left edge. When minIndex still equals the slot count, it
     * scrolls to the start instead. Example: data on days 12 and 20 of a 30-day month moves the
     * view to x=12. A week is never scrolled.
     */
    private fun setPostPoint(chart: CombinedChart, dayType: Int, minIndex: Int, year: Int, month: Int) {
        chart.post {
            when (dayType) {
                2 -> {
                    if (minIndex != ValueSwitchUtils.getDayNumber(year, month)) {
                        chart.moveViewToX(minIndex.toFloat())
                    } else {
                        chart.moveViewToX(0f)
                    }
                }
                3 -> {
                    if (minIndex != 12) {
                        chart.moveViewToX(minIndex.toFloat())
                    } else {
                        chart.moveViewToX(0f)
                    }
                }
            }
            chart.invalidate()
        }
    }

    private fun setLimitLine(chart: CombinedChart, type: Int, goal: Float, unit: String, context: Context) {
        // The goal goes through the same scaling as the bars so that the line lines up with them.
        // A goal outside the axis range widens both axes so the line stays in view.
        val goalY = getChangeYValue(min, max, goal)
        chart.widenAxesTo(goalY)
        val limitLine = LimitLine(goalY, "")
        limitLine.lineColor = Color.parseColor("#F8C21C")
        limitLine.lineWidth = (1f)
        // 虚线效果
        limitLine.enableDashedLine(20f, 20f, 0f)
        limitLine.labelPosition = LimitLine.LimitLabelPosition.RIGHT_TOP
        limitLine.textSize = (10f)
        chart.axisRight.addLimitLine(limitLine)
        // The axis stores the unscaled goal for display. Body fat (type 2) uses the unit "kg"
        // while other types use the caller's unit.
        if (type == 2) {
            chart.axisRight.goalUnit = "kg"
        } else {
            chart.axisRight.goalUnit = unit
        }
        chart.axisRight.goal = goal
        chart.axisRight.productCode = DeviceUtil.getProductCode()
        chart.axisRight.goalText = context.getString(R.string.trends_goal)
    }

    /**
     * Both callbacks send the same event for types 0 to 2 and nothing for other types. Deselecting
     * clears the axis's selected entry. Selecting ignores entries with y at or below zero, which
     * are the padding slots, so empty days never become the selected axis entry. A null entry
     * makes the non-null assertion throw.
     */
    private fun setOnChartValueSelectedListener(chart: CombinedChart, type: Int, xAxis: XAxis) {
        chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onNothingSelected() {
                xAxis?.setSelectEntry(null)
                when (type) {
                    0 -> {
                        sendGAEvent("app_use_device", "chart_weight")
                    }
                    1 -> {
                        sendGAEvent("app_use_device", "chart_bmi")
                    }
                    2 -> {
                        sendGAEvent("app_use_device", "chart_bodyfat")
                    }
                }
            }

            override fun onValueSelected(e: Entry?, h: Highlight?) {
                //高亮图表
                if (e!!.y <= 0F) return
                xAxis?.setSelectEntry(e)
                when (type) {
                    0 -> {
                        sendGAEvent("app_use_device", "chart_weight")
                    }
                    1 -> {
                        sendGAEvent("app_use_device", "chart_bmi")
                    }
                    2 -> {
                        sendGAEvent("app_use_device", "chart_bodyfat")
                    }
                }
            }


        })
    }

    /**
     * Bars have no values or icons, use a single start-to-end colour gradient, and get a highlight
     * alpha of 0, so tapping a bar adds no highlight overlay.
     */
    private fun setBarDataSet(set1: BarDataSet, context: Context) {
        set1.setDrawIcons(false)

        set1.setDrawValues(false)

        //高亮透明度
        set1.highLightAlpha = 0

        val endColor = ContextCompat.getColor(context, R.color.chartEnd)
        val startColor = ContextCompat.getColor(context, R.color.chartStart)
        //柱子颜色渐变
        val gradientColors = ArrayList<GradientColor>()
        gradientColors.add(GradientColor(startColor, endColor))
        set1.gradientColors = gradientColors
    }

    /**
     * The line is drawn as a horizontal Bezier with small filled circles, and highlight crosshairs
     * are turned off so only the marker marks the selection.
     */
    private fun setChatDataSet(dataSet: LineDataSet) {
        dataSet.setDrawHighlightIndicators(false)

        dataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER

        dataSet.lineWidth = 2f

        dataSet.color = Color.parseColor("#14e0d0")

        dataSet.valueTextColor = Color.parseColor("#80848f")
        dataSet.valueTextSize = 8f

        dataSet.circleRadius = 3f
        dataSet.circleHoleRadius = 2f
        dataSet.circleHoleColor = Color.parseColor("#14e0d0")
    }

    /**
     * Both axes span 0 to max with labels hidden. The bars and the line are therefore scaled the
     * same way, and the scaled value of max lands on the top edge.
     */
    private fun setChatAxis(chart: CombinedChart, type: Int, unit: String) {
        val leftAxis = chart.axisLeft
        leftAxis.setDrawLabels(false)
        leftAxis.setDrawGridLines(false)
        leftAxis.setDrawAxisLine(false)
        leftAxis.spaceBottom = 5F
        leftAxis.axisMaximum = max
        leftAxis.axisMinimum = 0f

        val rightAxis = chart.axisRight
        rightAxis.setDrawAxisLine(false)
        rightAxis.gridColor = Color.parseColor("#eaeaea")
        rightAxis.spaceBottom = 5F
        rightAxis.textSize = (12f)
        rightAxis.setTextColor(ContextCompat.getColor(chart.context, R.color.life_c3))
        rightAxis.setDrawLabels(false)
        rightAxis.setDrawGridLines(false)
        rightAxis.axisMaximum = max
        rightAxis.axisMinimum = 0f
        rightAxis.yMax = max
        // getChangeYValue maps min to max/4, so the right axis' lower data bound is a quarter of
        // the way up; with max 80 it becomes 20.
        rightAxis.yMin = getChangeYValue(min, max, min)
        rightAxis.valueFormatter = YLabelValueFormatter(min, max, type, unit)
    }

    /**
     * Switches between bar view and line view by making the other series transparent. In bar view
     * the line colour and text colour become 0, which is fully transparent in ARGB, and circles
     * are hidden. In line view the bar gradient is set to transparent on both ends. It reads the
     * first line set and the first bar set, so setChart must have run first.
     */
    fun showColor(context: Context, isBarChart: Boolean, chart: CombinedChart) {
        val lineData1 = chart.lineData.dataSets[0] as LineDataSet
        lineData1.color = if (isBarChart) 0 else Color.parseColor("#14e0d0")
        lineData1.valueTextColor = if (isBarChart) 0 else Color.parseColor("#80848f")
        lineData1.setDrawCircles(!isBarChart)

        val startColor = ContextCompat.getColor(context, if (isBarChart) R.color.chartStart else R.color.transparent)
        val endColor = ContextCompat.getColor(context, if (isBarChart) R.color.chartEnd else R.color.transparent)

        val barData = chart.barData.dataSets[0] as BarDataSet
        barData.gradientColors.clear()
        barData.gradientColors.add(GradientColor(startColor, endColor))


        chart.invalidate()
    }

    internal fun sendGAEvent(category: String, action: String) {
    }

    //================================================
    fun getChangeYValue(min: Float, max: Float, value: Float): Float {
        // Maps a value in [min, max] onto [max/4, max], so the smallest bar is still a quarter of
        // the chart high. Zero stays zero, which keeps padding slots empty, and values above max
        // pass through unchanged. When min equals max, the value equal to min gets max/4.
        if (value == 0f) return value
        if (value > max) return value
        if (value == max) return max
        if (value == min && min == max) return max / 4
        if (min == max) return when (value) {
            max -> max
            else -> value
        }
        // Example: with min 50, max 80 and value 65, (65-50)*60/30 + 20 = 50. Min itself gives 20,
        // and max gives 80.
        return (value - min) * ((max / 4) * 3) / (max - min) + (max / 4)
    }

    /**
     * Keeps records whose value for the type is positive and, for a month or year view, whose date
     * falls in the requested month or year. A record is then dropped if the next record in the
     * unfiltered list shares its day (week or month view) or its month (year view). The last
     * record of such a run survives, and the final record is always kept when it passes the
     * filters.
     */
    private fun seletHaveValueHistory(
        h: MutableList<BodyFatHistoryM>,
        type: Int,
        dayType: Int,
        year: Int,
        month: Int
    ): MutableList<BodyFatHistoryM> {
        // An empty input returns the caller's own list rather than a new one.
        if (h.size == 0) return h
        val newHistories = mutableListOf<BodyFatHistoryM>()
        for (i in 0 until h.size) {
            when (type) {
                0 -> {
                    if (h[i].weight <= 0F) continue
                }
                1 -> {
                    if (h[i].bmi <= 0F) continue
                }
                2 -> {
                    if (h[i].bodyFat <= 0F) continue
                }
                3 -> {
                    if (h[i].muscleMass <= 0F) continue
                }
                4 -> {
                    if (h[i].height <= 0F) continue
                }
                5 -> {
                    if (h[i].headSize <= 0F) continue
                }
                6 -> {
                    if (h[i].bodyFatMass <= 0F) continue
                }
            }
            when (dayType) {
                3 -> if (!isEquallyYear(h[i], year)) continue
                2 -> if (!isEquallyMonth(h[i], year, month)) continue
            }
            // Comparison is against h[i+1] even when that next record was filtered out above.
            // createTime is multiplied by 1000 before going to the same-day and same-month checks.
            if (h.size > 1 && i < h.size - 1) {
                val itemIndex = h[i]
                val itemIndexAdd1 = h[i + 1]
                if (dayType == 1 || dayType == 2) {
                    //getDataDay()不一样
                    if (!ValueSwitchUtils.isSameDay(itemIndex.createTime * 1000L, itemIndexAdd1.createTime * 1000L)) {
                        newHistories.add(itemIndex)
                    }
                } else {
                    //年 : getDataMonth()不一样
                    if (!ValueSwitchUtils.isSameMonth(itemIndex.createTime * 1000L, itemIndexAdd1.createTime * 1000L)) {
                        newHistories.add(itemIndex)
                    }
                }

            } else {
                newHistories.add(h[i])
            }
        }
        return newHistories
    }

    /**
     * Splits the formatted date on "/" as year/month/day and converts each part to Int. A string
     * with fewer than three parts or a non-numeric part throws.
     */
    private fun isEquallyYear(h: BodyFatHistoryM, y: Int): Boolean {
        val times = h.createTime
        val split = ValueSwitchUtils.stampToDate(times.toLong()).split("/").toTypedArray()
        //解析年/月/日，仅比较年
        val d = split[2].toInt()
        val year = split[0].toInt()
        val month = split[1].toInt()
        return year == y
    }

    /**
     * Same parsing as isEquallyYear; true only when both the year and the month match.
     */
    private fun isEquallyMonth(h: BodyFatHistoryM, y: Int, m: Int): Boolean {
        val times = h.createTime
        val split = ValueSwitchUtils.stampToDate(times.toLong()).split("/").toTypedArray()
        val d = split[2].toInt()
        val year = split[0].toInt()
        val month = split[1].toInt()
        return year == y && month == m
    }

    /**
     * Returns the third "/" field of the formatted date, used as the x slot in month view.
     */
    private fun getDataDay(h: BodyFatHistoryM): Int {
        val times = h.createTime
        val split = ValueSwitchUtils.stampToDate(times.toLong()).split("/").toTypedArray()
        return split[2].toInt()
    }

    /**
     * Returns the second "/" field of the formatted date, used as the x slot in year view.
     */
    private fun getDataMonth(h: BodyFatHistoryM): Int {
        val times = h.createTime
        val split = ValueSwitchUtils.stampToDate(times.toLong()).split("/").toTypedArray()
        return split[1].toInt()
    }

    /**
     * The area under the line is filled only when more than one record has a non-zero value for
     * the type. A single point gets no fill, and neither does a type outside 0 to 6.
     */
    private fun setLineFillColor(context: Context, h: MutableList<BodyFatHistoryM>, lineDataSet: LineDataSet, type: Int) {
        var isShow = false
        when (type) {
            0 -> {
                isShow = h.filter { it.weight != 0F }.size > 1
            }
            1 -> {
                isShow = h.filter { it.bmi != 0F }.size > 1
            }
            2 -> {
                isShow = h.filter { it.bodyFat != 0F }.size > 1
            }
            3 -> {
                isShow = h.filter { it.muscleMass != 0F }.size > 1
            }
            4 -> {
                isShow = h.filter { it.height != 0F }.size > 1
            }
            5 -> {
                isShow = h.filter { it.headSize != 0F }.size > 1
            }
            6 -> {
                isShow = h.filter { it.bodyFatMass != 0F }.size > 1
            }
        }

        if (isShow) {
            lineDataSet.setDrawFilled(true)
            lineDataSet.fillDrawable = context.resources.getDrawable(R.drawable.line_chart_bg)
        } else {
            lineDataSet.setDrawFilled(false)
        }

    }

    private fun dealWithPointData(
        h: MutableList<BodyFatHistoryM>,
        yValue1: MutableList<BarEntry>,
        yValue2: MutableList<Entry>,
        yValue3: MutableList<Entry>,
        type: Int,
        dayType: Int,
        year: Int,
        month: Int
    ) {
        // max, min, start and maxIndex are reset here because getMinMax and the axis setup read
        // them as fields shared across calls.
        max = 0F
        min = 0F
        start = 1
        maxIndex = 0

        // getMinMax has to come first, because getPointData scales each value with max and min and
        // pads the slots using start and minIndex.
        getMinMax(h, type, dayType, year, month)
        getPointData(h, yValue1, yValue2, yValue3, type, dayType)
        LogUtil.e(TAG, "数据--------添加空数据------" + minIndex + "," + maxIndex)
    }

    /**
     * Entries are appended in order: leading zero slots, then one per record in list order, then
     * trailing zero slots. Their x order therefore follows the order of h. Slots between two
     * records get no entry.
     */
    private fun getPointData(
        h: MutableList<BodyFatHistoryM>,
        yValue1: MutableList<BarEntry>,
        yValue2: MutableList<Entry>,
        yValue3: MutableList<Entry>,
        type: Int,
        dayType: Int
    ) {
        // Fills the slots before minIndex (every slot when there is no data) with zero entries so
        // that both data sets start at x=1.
        for (i in 1..start) {
            // With an empty list, every slot from 1 to start gets a zero entry. Otherwise only the
            // slots before the first occupied one do: for a week with first record at slot 3,
            // zeros go at 1 and 2.
            if (i < minIndex || h.isEmpty()) {
                yValue1.add(
                    BarEntry(
                        i.toFloat(),
                        0f
                    )
                )
                yValue2.add(
                    Entry(
                        i.toFloat(),
                        0f
                    )
                )
                yValue3.add(
                    Entry(
                        i.toFloat(),
                        0f
                    )
                )
            }
        }
        // Each record yields a scaled bar entry, a scaled line entry and a raw entry, all at the
        // same x. The x is the weekday index for a week, the day of month for a month, and the
        // month for a year.
        for (i in 0 until h.size) {
            var result: Float
            val itemIndex = h[i]

            result = when (type) {
                0 -> {
                    itemIndex.weight
                }
                1 -> {
                    itemIndex.bmi
                }
                2 -> {
                    itemIndex.bodyFat
                }
                3 -> {
                    itemIndex.muscleMass
                }
                4 -> {
                    itemIndex.height
                }
                5 -> {
                    itemIndex.headSize
                }
                6 -> {
                    itemIndex.bodyFatMass
                }

                else -> {
                    itemIndex.weight
                }
            }
            //x轴下标：周 - 星期下标，月 - 日，年 - 月
            var index = 0
            // For any dayType other than 1, 2 or 3, the method returns here, so that record and
            // any trailing padding are skipped.
            when (dayType) {
                1 -> {
                    index = DateUtil.dateToWeekIndex(itemIndex.createTime * 1000L)
                }
                2 -> {
                    index = getDataDay(itemIndex)
                }
                3 -> {
                    index = getDataMonth(itemIndex)
                }
                else -> return
            }
            yValue1.add(
                BarEntry(
                    index.toFloat(), getChangeYValue(
                        min,
                        max, result
                    )
                )
            )
            yValue2.add(
                Entry(
                    index.toFloat(), getChangeYValue(
                        min,
                        max, result
                    )
                )
            )
            yValue3.add(
                Entry(
                    index.toFloat(),
                    result
                )
            )

            // minIndex and maxIndex were already set by getMinMax from the same records, so these
            // updates only reconfirm them for month and year views.
            if (dayType == 2 || dayType == 3) {
                minIndex = Math.min(minIndex, index)
                maxIndex = Math.max(maxIndex, index)
                LogUtil.e(TAG, "数据--------${if (dayType == 2) "getDataDay" else "getDataMonth"}------" + index + "," + i + "," + itemIndex.weight)
            }

        }

        // If no entry was produced at all, slots 1 to start are filled with zeros so the chart
        // still has an x range.
        if (yValue1.isEmpty()) {
            for (i in 1..start) {
                yValue1.add(
                    BarEntry(
                        i.toFloat(),
                        0f
                    )
                )
                yValue2.add(
                    Entry(
                        i.toFloat(),
                        0f
                    )
                )
                yValue3.add(
                    Entry(
                        i.toFloat(),
                        0f
                    )
                )
            }
        } else {
            //补空
            if (maxIndex > 0) {
                // Pads after the last occupied slot up to the period end. Example: in a 30-day
                // month with the last record on day 12, zeros are added for days 13 to 30, so xMax
                // and the axis maximum reach 30.
                for (i in maxIndex + 1..start) {
                    yValue1.add(
                        BarEntry(
                            i.toFloat(),
                            0f
                        )
                    )
                    yValue2.add(
                        Entry(
                            i.toFloat(),
                            0f
                        )
                    )
                    yValue3.add(
                        Entry(
                            i.toFloat(),
                            0f
                        )
                    )
                }
            }
        }
    }

    /**
     * Sets the slot count and the starting minIndex for the period. It then walks all records,
     * tracking the largest value, the smallest positive value, and the lowest and highest x slot.
     */
    private fun getMinMax(h: MutableList<BodyFatHistoryM>, type: Int, dayType: Int, year: Int, month: Int) {

        //周 7 格，月 按当月天数，年 12 格
        when (dayType) {
            1 -> {
                start = 7
                minIndex = 7
            }
            2 -> {
                start = ValueSwitchUtils.getDayNumber(year, month)
                minIndex = start
            }
            3 -> {
                start = 12
                minIndex = 12
            }
        }
        // Both start at 0. Example: values 60.1, 62.3 and 0 give a maxValue of 62.3 and a minValue
        // of 60.1, because zero never replaces the minimum.
        var maxValue = 0F
        var minValue = 0F
        for (i in 0 until h.size) {
            var result: Float

            val itemIndex = h[i]
            result = when (type) {
                0 -> {
                    itemIndex.weight
                }
                1 -> {
                    itemIndex.bmi
                }
                2 -> {
                    itemIndex.bodyFat
                }
                3 -> {
                    itemIndex.muscleMass
                }
                4 -> {
                    itemIndex.height
                }
                5 -> {
                    itemIndex.headSize
                }
                6 -> {
                    itemIndex.bodyFatMass
                }
                else -> 0F
            }
            if (result > maxValue) {
                maxValue = result
            }
            if (result > 0F && (minValue == 0F || result < minValue)) {
                minValue = result
            }
            var index = 0
            when (dayType) {
                1 -> {
                    index = DateUtil.dateToWeekIndex(itemIndex.createTime * 1000L)
                }
                2 -> {
                    index = getDataDay(itemIndex)
                }
                3 -> {
                    index = getDataMonth(itemIndex)
                }
                else -> return
            }
            if (minIndex > index)
                minIndex = index
            if (maxIndex < index)
                maxIndex = index
        }
        // Both results pass through DeviceUtil.convertOneDecimales with 4 before being stored. An
        // unknown dayType returns inside the loop, leaving max and min at the zero set by
        // dealWithPointData.
        max = DeviceUtil.convertOneDecimales(4, maxValue)
        min = DeviceUtil.convertOneDecimales(4, minValue)

    }
}
