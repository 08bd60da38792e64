package com.dortevex.selmetro.ui.activity.trend150.data_analysis.chartview

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.dortevex.selmetro.ui.activity.trend150.data_analysis.chartview.chart.MyAxisValueFormatter
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LineChartInViewPagerTest {

    @Test
    fun weekOfWeightsIsDrawnWithDayLabelsAndATapSelectsTheNearestDay() {
        val context = RuntimeEnvironment.getApplication()
        val week = listOf(70.2f, 69.8f, 69.9f, 69.1f, 68.7f, 68.9f, 68.4f)
            .mapIndexed { i, kg -> ChartDataEntity("2024.03.%02d".format(4 + i), kg) }
        val chart = LineChartInViewPager(context)
        val line = LineDataSet(week.mapIndexed { i, p -> Entry(i.toFloat(), p.data) }, "")
        line.color = Color.RED
        line.setDrawCircles(false)
        line.setDrawValues(false)
        chart.data = LineData(line)
        chart.xAxis.valueFormatter = MyAxisValueFormatter(context, week, 0)
        chart.xAxis.granularity = 1f
        chart.xAxis.setLabelCount(7)
        chart.axisRight.isEnabled = false
        chart.legend.isEnabled = false
        val selected = ArrayList<Entry?>()
        chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) { selected.add(e) }
            override fun onNothingSelected() { selected.add(null) }
        })

        chart.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        chart.layout(0, 0, 700, 400)
        val bitmap = Bitmap.createBitmap(700, 400, Bitmap.Config.ARGB_8888)
        chart.draw(Canvas(bitmap))

        val pixels = IntArray(700 * 400).also { bitmap.getPixels(it, 0, 700, 0, 0, 700, 400) }
        assertTrue(pixels.count { Color.red(it) > 200 && Color.green(it) < 80 && Color.blue(it) < 80 } > 200)
        val days = (0 until chart.xAxis.mEntryCount).map { chart.xAxis.getFormattedLabel(it).substringBefore(",") }
        assertEquals(listOf("04", "05", "06", "07", "08", "09", "10"), days)

        tap(chart, chart.getPixelX(3.2f), 200f)
        tap(chart, chart.getPixelX(3f), 200f)
        assertEquals(listOf(line.getEntryForIndex(3), null), selected)
    }

    private fun tap(view: View, x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
    }
}
