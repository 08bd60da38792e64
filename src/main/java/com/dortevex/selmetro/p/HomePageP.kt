/*
 * Builds a combined bar-and-line trend chart for one body metric (weight, BMI, body fat or muscle)
 * from a list of history records. setChart first reduces the records to one per day through
 * megerHistory or seletHaveValueHistory and pads short series to seven points. It then takes the
 * bounds with getMax and getMin. getChangeYValue remaps every plotted y into the upper three
 * quarters of the axis, while a parallel list keeps the raw values for labels and markers. Last,
 * it configures the axes, an optional dashed goal line, a marker and a selection listener on the
 * chart passed in.
 */
package com.dortevex.selmetro.p

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.CombinedChart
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
import com.galbenor.baselibrary.m.db.BodyFatHistoryM
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.selmetro.R
import com.dortevex.selmetro.chart.ChartMarkerTriangle
import com.dortevex.selmetro.chart.ChartMarkerView
import com.dortevex.selmetro.chart.DayAxisValueFormatter
import com.dortevex.selmetro.chart.LineValueFormatter
import com.dortevex.selmetro.chart.YLabelValueFormatter
import com.dortevex.selmetro.utils.DeviceUtil
import com.dortevex.selmetro.utils.ValueSwitchUtils

class HomePageP {
  /**
   * Each field holds the marker that setChart last created for its metric; each call for that
   * metric replaces the field and attaches the new marker to the chart.
   */
  var weightMaker: ChartMarkerView? = null
  var bmiMaker: ChartMarkerView? = null
  var bodyFatMaker: ChartMarkerView? = null
  var muscleMaker: ChartMarkerView? = null
  /**
   * Rebuilds all chart data and settings on every call, so it can be called again with another
   * metric or new records; goal is drawn only for TYPE_WEIGHT and TYPE_BODY_FAT, and is ignored
   * when it is 0.
   */
  fun setChart(context: Context, chart: CombinedChart,
               h: List<BodyFatHistoryM>, unit: String, goal: Float, type: Int) {
    LogUtil.e("HomePageP", "数据--------------" + h.size)
    // Body fat and muscle first drop records without a positive value of that metric; other types
    // only collapse to one record per day, which may add a trailing record dated today.
    val listDate =
        if (type == TYPE_BODY_FAT || type == TYPE_MUSCLE) {
          seletHaveValueHistory(h, type)
        } else megerHistory(h)
    LogUtil.e("HomePageP", "数据--------过滤非0和添加当天点后------" + listDate.size)
    val retentions = ArrayList<BarEntry>()
    val yVals = ArrayList<Entry>()
    val actuals = ArrayList<Entry>()
    var index = 1
    // Pads to at least seven x slots with zero points on the left, so real data ends at the right;
    // e.g. 3 records give placeholders at x = 1..4 and data at x = 5, 6, 7.
    if (listDate.size in 0..6) {
      for (i in 0 until 7 - listDate.size) {
        retentions.add(BarEntry(index.toFloat(), 0f))
        yVals.add(Entry(index.toFloat(), 0f))
        actuals.add(Entry(index.toFloat(), 0f))
        index += 1
      }
    }
    // For weight, both bounds are in the display unit, matching the converted values plotted
    // below; the same bottom/top pair feeds every getChangeYValue call.
    val max = getMax(listDate,type, unit)
    val min = getMin(listDate, type,unit)
    val topY = DeviceUtil.convertOneDecimales(4, max)
    val bottomY = DeviceUtil.convertOneDecimales(4, min)
    for (history in listDate) {

      var value =
          when (type) {
            TYPE_WEIGHT -> {
              DeviceUtil.convertKGToOtherFloat(history.weight, DeviceUtil.getUnitFromUnitString(unit))
            }
            TYPE_BMI -> {
              history.bmi
            }
            TYPE_BODY_FAT -> {
              history.bodyFat
            }
            TYPE_MUSCLE -> {
              history.muscle
            }
            else -> {
              history.weight
            }
          }

      // Bars and line share the remapped y so they line up, while actuals keeps the raw value at
      // the same x for the value formatter and the marker.
      retentions.add(
          BarEntry(index.toFloat(),
              getChangeYValue(bottomY, topY, value)
          )
      )
      yVals.add(Entry(index.toFloat(), getChangeYValue(bottomY, topY, value)))
      actuals.add(Entry(index.toFloat(), value))

      index++
    }

    val barDataSet = BarDataSet(retentions, "")
    barDataSet.setDrawValues(false)
    barDataSet.setDrawIcons(false)
    val start = ContextCompat.getColor(context, R.color.chartEnd)
    val end = ContextCompat.getColor(context, R.color.chartStart)
    barDataSet.setGradientColors(listOf(GradientColor(start, end)))
    barDataSet.setHighLightAlpha(0)
    val barDataSets = ArrayList<IBarDataSet>()

    barDataSets.add(barDataSet)
    val barData = BarData(barDataSets)

    val lineDataSet = LineDataSet(yVals, "")
    setLineFillColor(context, listDate, lineDataSet, type)

    lineDataSet.setDrawHighlightIndicators(false)

    lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER)
    lineDataSet.setLineWidth(2f)
    lineDataSet.setColor(Color.parseColor("#14e0d0"))

    lineDataSet.setValueTextColor(Color.parseColor("#80848f"))
    lineDataSet.setValueTextSize(8f)
    lineDataSet.setCircleRadius(3f)
    lineDataSet.setCircleHoleRadius(2f)
    lineDataSet.setCircleHoleColor(Color.parseColor("#14e0d0"))
    lineDataSet.setValueFormatter(LineValueFormatter(yVals, actuals, DeviceUtil.getUnitFromUnitString(unit),type))

    val leftAxis = chart.getAxisLeft()
    leftAxis.setDrawLabels(false)
    leftAxis.setDrawGridLines(false)
    leftAxis.setDrawAxisLine(false)
    leftAxis.setSpaceBottom(5f)
    leftAxis.setAxisMaximum(topY)
    // Both y axes run from 0 to topY: placeholder and zero values sit on the floor, and remapped
    // readings start at about a quarter of the height.
    leftAxis.setAxisMinimum(0f)


    chart.setDragEnabled(listDate.size > 7)


    val rightAxis = chart.getAxisRight()
    rightAxis.setDrawAxisLine(false)
    rightAxis.setGridColor(Color.parseColor("#eaeaea"))
    rightAxis.setSpaceBottom(5f)
    rightAxis.setTextSize(12f)
    rightAxis.setTextColor(R.color.life_c3)
    rightAxis.setDrawLabels(false)
    rightAxis.setDrawGridLines(false)
    rightAxis.setAxisMaximum(
        topY)
    rightAxis.setAxisMinimum(0f)

    rightAxis.yMax = topY
    // When bottom and top differ this equals top/4, the height given to the lowest reading; when
    // they are equal it is topY, and a zero bottom gives 0.
    rightAxis.yMin = getChangeYValue(bottomY, topY, bottomY)
    rightAxis.setValueFormatter(YLabelValueFormatter(bottomY, topY, type, unit))//系数后的


    val lineData = LineData(lineDataSet)


    val combinedData = CombinedData()
    combinedData.setData(lineData)
    combinedData.setData(barData)


    chart.data = combinedData
    // Shows at most six x units at once; the jump to the right edge is posted to the view's queue
    // so it runs after this setup, scrolling to the newest days.
    chart.setVisibleXRangeMaximum(6f)
    chart.post {
      chart.moveViewToX(chart.width.toFloat())
    }
    chart.setDrawBarShadow(false)
    chart.getDescription().setEnabled(false)
    chart.setDrawGridBackground(false)
    //不缩放
    chart.setScaleXEnabled(false)
    chart.setScaleYEnabled(false)

    val xAxisFormatter = DayAxisValueFormatter(
        context,
        chart, listDate)

    val xAxis = chart.getXAxis()
    //设置底部
    xAxis?.setPosition(XAxis.XAxisPosition.BOTTOM)
    //不显示x轴网格线
    xAxis?.setDrawGridLines(false)
    //不显示x轴Axis线
    xAxis?.setDrawAxisLine(false)
    //设置轴最小值
    xAxis?.setAxisMinimum(0.5f)
    //设置间隔
    xAxis?.setGranularity(1f)
    //设置展示的数量
    xAxis?.setLabelCount(7)
    xAxis?.setValueFormatter(xAxisFormatter)

    val xAxisAxis = chart.getXAxis()
    xAxisAxis?.setLabelCount(7, false)
    // Setting the maximum after chart.data is assigned lets it read xMax; the extra 0.7 keeps the
    // last bar inside the view, as the 0.5 minimum does on the left.
    xAxis?.setAxisMaximum(
        chart.getData().xMax + 0.7f)


    // 目标值
    if (type == TYPE_WEIGHT ||type == TYPE_BODY_FAT) {
      // Existing limit lines are cleared on both paths, so repeated calls never stack goal lines.
      if (goal == 0f || listDate.size == 0) {
        chart.getAxisRight().removeAllLimitLines()

      } else {
        chart.getAxisRight().removeAllLimitLines()
        val goalLimit = LimitLine(
            getChangeYValue(bottomY, topY, goal), "")
        goalLimit.lineColor = Color.parseColor("#F8C21C")
        goalLimit.lineWidth = 1f
        goalLimit.enableDashedLine(20f, 20f, 0f)
        goalLimit.labelPosition = LimitLine.LimitLabelPosition.RIGHT_TOP
        goalLimit.textSize = 10f
        chart.getAxisRight().addLimitLine(goalLimit)
        chart.getAxisRight().goalUnit = unit
        // 脂肪目标单位都为kg
        if (type == TYPE_BODY_FAT) {
          chart.getAxisRight().goalUnit = "kg"
        }
        else{
          chart.getAxisRight().goalUnit = unit
        }
        chart.getAxisRight().goal = goal
        chart.getAxisRight().productCode = DeviceUtil.getProductCode()
        chart.getAxisRight().goalText = context.getString(R.string.trends_goal)

      }
    }

    //点击实现
    when (type) {
      TYPE_WEIGHT -> {
        weightMaker =
            ChartMarkerView(yVals, actuals, context, R.layout.chart_marker_layout, chart,
                type, "", DeviceUtil.getUnitFromUnitString(unit))
        chart.marker = weightMaker
      }
      TYPE_BMI -> {
        bmiMaker =
            ChartMarkerView(yVals, actuals, context, R.layout.chart_marker_layout, chart,
                type, "", DeviceUtil.getUnitFromUnitString(unit))
        chart.marker = bmiMaker
      }
      TYPE_BODY_FAT -> {
        bodyFatMaker =
            ChartMarkerView(yVals, actuals, context, R.layout.chart_marker_layout, chart,
                type, "", DeviceUtil.getUnitFromUnitString(unit))
        chart.marker = bodyFatMaker
      }
      TYPE_MUSCLE -> {
        muscleMaker =
            ChartMarkerView(yVals, actuals, context, R.layout.chart_marker_layout, chart,
                type, "", DeviceUtil.getUnitFromUnitString(unit))
        chart.marker = muscleMaker
      }
    }

    chart.setTriangle(ChartMarkerTriangle(context,
        R.layout.chart_market_triangle))
    chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
      override fun onNothingSelected() {
        xAxis?.setSelectEntry(null)
        when (type) {

          TYPE_WEIGHT -> {
            sendGAEvent("app_use_device", "chart_weight")
          }
          TYPE_BMI -> {
            sendGAEvent("app_use_device", "chart_bmi")
          }
          TYPE_BODY_FAT -> {
            sendGAEvent("app_use_device", "chart_bodyfat")
          }
        }
      }

      override fun onValueSelected(e: Entry?, h: Highlight?) {

        // Zero-valued points, including the padding placeholders, are ignored, so the previous
        // x-axis selection stays and no event is sent.
        if (e!!.y <= 0) {
          return
        }
        xAxis?.setSelectEntry(e)
        when (type) {

          TYPE_WEIGHT -> {
            sendGAEvent("app_use_device", "chart_weight")
          }
          TYPE_BMI -> {
            sendGAEvent("app_use_device", "chart_bmi")
          }
          TYPE_BODY_FAT -> {
            sendGAEvent("app_use_device", "chart_bodyfat")
          }
        }
      }
    })
    val legend = chart.getLegend()
    legend?.setEnabled(false)

  }

  /**
   * Keeps the last record of each calendar day, comparing only neighbours, so the input must be
   * ordered by createTime; e.g. days A, A, B yield the second A and B, plus a new record stamped
   * now when B is not today. An empty list comes back unchanged.
   */
  fun megerHistory(history: List<BodyFatHistoryM>): List<BodyFatHistoryM> {
    //补充最后一天
    if (history.size == 0) {
      return history
    }
    val listDate = ArrayList<BodyFatHistoryM>()
    val removeList = ArrayList<Int>()
    for (i in 0 until history.size - 1) {
      // createTime holds seconds; toLong() before multiplying by 1000 avoids Int overflow when
      // building the milliseconds isSameDay is called with.
      if (!ValueSwitchUtils.isSameDay(history[i].createTime.toLong() * 1000,
              history[i + 1].createTime.toLong() * 1000)) {
        removeList.add(i)
      }
    }
    for (index in removeList) {
      listDate.add(history[index])
    }
    listDate.add(history[history.size - 1])

    if (!ValueSwitchUtils.isSameDay(
            history[history.size - 1].createTime.toLong() * 1000,
            System.currentTimeMillis()
        )
    ) {
      val bodyFatHistoryM = BodyFatHistoryM()
      bodyFatHistoryM.createTime = (System.currentTimeMillis() / 1000).toInt()
      listDate.add(bodyFatHistoryM)
    }
    return listDate
  }

  /**
   * Returns the per-day records that have a positive body fat or muscle value; for any other type
   * nothing passes the filter, so the result is empty.
   */
  fun seletHaveValueHistory(history: List<BodyFatHistoryM>, type: Int): List<BodyFatHistoryM> {
    if (history.size == 0) {
      return history
    }
    //筛选出有数据的 补充最后一天
    val listDate = ArrayList<BodyFatHistoryM>()
    for (i in 0 until history.size) {
      when (type) {
        TYPE_BODY_FAT -> {
          if (history[i].bodyFat > 0) {
            listDate.add(history[i])
          }
        }
        TYPE_MUSCLE -> {
          if (history[i].muscle > 0) {
            listDate.add(history[i])
          }
        }
      }
    }
    return megerHistory(listDate)
  }

  /**
   * Searches from 0, so an empty list or one without positive values gives 0; weight is converted
   * to the display unit only after the search.
   */
  fun getMax(history: List<BodyFatHistoryM>,  type: Int, unit :String): Float {
    var maxWeight = 0f
    for (item in history) {
      when (type) {

        TYPE_WEIGHT -> {
          if (item.weight > maxWeight) {
            maxWeight = item.weight
          }

        }
        TYPE_BMI -> {
          if (item.bmi > maxWeight) {
            maxWeight = item.bmi
          }
        }
        TYPE_BODY_FAT -> {
          if (item.bodyFat > maxWeight) {
            maxWeight = item.bodyFat
          }
        }
        TYPE_MUSCLE -> {
          if (item.muscle > maxWeight) {
            maxWeight = item.muscle
          }
        }
      }
    }
    return if (type == TYPE_WEIGHT) DeviceUtil.convertKGToOtherFloat(maxWeight,
        DeviceUtil.getUnitFromUnitString(unit)) else maxWeight
  }

  fun getMin(history: List<BodyFatHistoryM>, type: Int,unit :String): Float {
    // Non-positive values are skipped so padding and empty records cannot pull the minimum down to
    // 0; an empty list starts from 0 instead of Float.MAX_VALUE.
    var minWeight = if (history.size > 0) Float.MAX_VALUE else 0f
    for (item in history) {

      when (type) {
        TYPE_WEIGHT -> {
          if (item.weight < minWeight && item.weight > 0F) {
            minWeight = item.weight
          }
        }
        TYPE_BMI -> {
          if (item.bmi < minWeight && item.bmi > 0F) {
            minWeight = item.bmi
          }
        }
        TYPE_BODY_FAT -> {
          if (item.bodyFat < minWeight && item.bodyFat > 0F) {
            minWeight = item.bodyFat
          }
        }
        TYPE_MUSCLE -> {
          if (item.muscle < minWeight && item.muscle > 0F) {
            minWeight = item.muscle
          }
        }
      }
    }

    return if (type == TYPE_WEIGHT) DeviceUtil.convertKGToOtherFloat(minWeight,
        DeviceUtil.getUnitFromUnitString(unit)) else minWeight
  }

  /**
   * Enables the fill drawable only when more than one record has a non-zero value for the metric;
   * other types never fill.
   */
  fun setLineFillColor(context: Context,  history: List<BodyFatHistoryM>, dataSet: LineDataSet, type: Int) {
    var isFill = false

    when (type) {
      TYPE_WEIGHT -> {
        if (history.filter { it.weight != 0f }.size > 1) {
          isFill = true
        }
      }
      TYPE_BMI -> {
        if (history.filter { it.bmi != 0f }.size > 1) {
          isFill = true
        }
      }
      TYPE_BODY_FAT -> {
        if (history.filter { it.bodyFat != 0f }.size > 1) {
          isFill = true
        }
      }
      TYPE_MUSCLE -> {
        if (history.filter { it.muscle != 0f }.size > 1) {
          isFill = true
        }
      }
      else -> isFill = false
    }
    if (isFill) {
      dataSet.setDrawFilled(true)
      dataSet.setFillDrawable(context.resources.getDrawable(R.drawable.line_chart_bg))
    } else {
      dataSet.setDrawFilled(false)
    }
  }
  fun sendGAEvent( category: String, action: String) {
  }

  /**
   * Maps value linearly from [bottomValue, topValue] onto [topValue/4, topValue], so the lowest
   * reading stays above the floor; e.g. bottom 50, top 80 and value 65 give 20 + 15 * 60 / 30 =
   * 50.
   */
  fun getChangeYValue(bottomValue: Float, topValue: Float, value: Float): Float {
    var maxValue = topValue
    // Zero stays at the axis floor, which keeps the padding points flat at 0.
    if (value == 0f) {
      return value
    }
    if (value > maxValue) {
      return value
    }
    if (value == maxValue) {
      return maxValue
    }
    if (value == bottomValue && bottomValue == topValue) {
      return maxValue / 4f
    }
    // With equal bounds the range is zero, so the value is returned unscaled instead of dividing
    // by zero.
    return if (bottomValue == topValue) {
      value
    } else {
      maxValue / 4f + (value - bottomValue) * (3 * (maxValue / 4)) / (topValue - bottomValue)
    }
  }
}
