/*
 * Shows a bar chart of random sample values with a dashed goal line, and scrolls it horizontally
 * instead of zooming. onCreate binds the layout and fills the chart through setData before it
 * styles the axes, so binding must be assigned first. setData either swaps new entries into the
 * chart's existing first data set or, on the first call, builds a gradient-coloured data set. It
 * then limits the visible range and scrolls toward the last bars.
 */
package com.dortevex.selmetro.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.model.GradientColor
import com.dortevex.selmetro.R
import com.dortevex.selmetro.databinding.ActivityTestBinding

class TestActivity : AppCompatActivity() {

    lateinit var binding: ActivityTestBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this,R.layout.activity_test)

        // Runs while the chart has no data, so setData always takes its build-new-data branch
        // here.
        setData(12, 50f)

        binding.testChart.setDrawBarShadow(false)
        binding.testChart.description.isEnabled = false
        binding.testChart.setDrawGridBackground(false)

        // With both scale axes disabled, the user can drag the chart but cannot pinch-zoom it.
        binding.testChart.setScaleXEnabled(false)
        binding.testChart.setScaleYEnabled(false)

        binding.testChart?.xAxis?.position = XAxis.XAxisPosition.BOTTOM
        binding.testChart?.xAxis?.setDrawGridLines(false)
        binding.testChart?.xAxis?.setDrawAxisLine(false)
        binding.testChart?.xAxis?.granularity = 1f

        binding.testChart.axisLeft.apply {
            setDrawLabels(false)
            setDrawGridLines(false)
            setDrawAxisLine(false)
            spaceBottom = 5f
        }

        binding.testChart.axisRight.apply {
            setDrawAxisLine(false)
            spaceBottom = 5f
        }

        // Goal line sits at y = 30 on the right axis, drawn as 20-unit dashes with 20-unit gaps
        // and labelled at the top right.
        val goalLine = LimitLine(30f, "Goal")
        goalLine.lineWidth = 2f
        goalLine.enableDashedLine(20f, 20f, 0f)
        goalLine.labelPosition = LimitLine.LimitLabelPosition.RIGHT_TOP
        goalLine.textSize = 10f
        binding.testChart.axisRight.addLimitLine(goalLine)

        binding.testChart.legend?.isEnabled = false
    }

    private fun setData(count: Int, range: Float) {
        val entries = arrayListOf<BarEntry>()

        // The range is inclusive, so count + 1 bars are produced: count = 12 gives x = 1 through
        // 13.
        for (i in 1..count + 1) {
            // Math.random() is in [0, 1), so with range = 50 each height falls in [0, 51).
            val valY = (Math.random() * (range + 1))
            entries.add(BarEntry(i.toFloat(), valY.toFloat()))
        }

        // Reuses the first existing data set and notifies both the data and the chart so the new
        // entries get redrawn.
        if (binding.testChart.data != null && binding.testChart.data.dataSetCount > 0) {
            val set1 = binding.testChart.data?.getDataSetByIndex(0) as BarDataSet
            set1.values = entries
            (binding.testChart.data as BarData).notifyDataChanged()
            binding.testChart.notifyDataSetChanged()
        } else {
            val dataSet = BarDataSet(entries, "")
            dataSet.setDrawIcons(false)
            dataSet.setDrawValues(false)

            val startColor1 = ContextCompat.getColor(this, R.color.member1_start)
            val endColor1 = ContextCompat.getColor(this, R.color.member1_end)

            val gradientColors = arrayListOf<GradientColor>()
            gradientColors.add(GradientColor(startColor1, endColor1))

            dataSet.gradientColors = gradientColors
            // Alpha 0 makes the highlight overlay on a tapped bar invisible.
            dataSet.highLightAlpha = 0

            val dataSets = arrayListOf<IBarDataSet>()
            dataSets.add(dataSet)

            val data = BarData(dataSets)
            // Bars sit one x unit apart, so a width of 0.9 leaves a 0.1 gap between neighbours.
            data.barWidth = 0.9f

            binding.testChart.data = data

            // At most 7 x units are visible at once, so the 13 sample bars need horizontal
            // scrolling.
            binding.testChart.setVisibleXRangeMaximum(7f)

            // Posting delays the call until after layout, so width is no longer zero, and that
            // large value is passed as the x position that moves the viewport to the right end.
            binding.testChart.post {
                binding.testChart.moveViewToX(binding.testChart.width.toFloat())
            }
        }
    }
}
