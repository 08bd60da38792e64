/*
 * Displays, for a highlighted point on a combined chart, a y value taken from a parallel list plus
 * a fixed unit label, formatted by a type code. refreshContent fills the text views and stores the
 * highlight's draw coordinates, which getOffset reads, so positioning depends on refreshContent
 * running first.
 */
package com.dortevex.selmetro.chart

import android.content.Context
import android.view.View
import android.widget.TextView
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.selmetro.R
import com.dortevex.selmetro.utils.DeviceUtil
import java.util.Locale

/**
 * value1 and value2 are parallel lists: an entry's position in value1 picks the value2 entry whose
 * y is shown. type selects the format in refreshContent, and unit is passed to DeviceUtil for the
 * conversion branch.
 */
class ChartMarkerView(var value1: MutableList<Entry>, var value2: MutableList<Entry>, context: Context, layoutId: Int, chat: CombinedChart, type: Int, unitStr: String, unit: Int) : MarkerView(context, layoutId) {
    private var mDrawX: Float = 0f
    private var mDrawY: Float = 0f
    private var tvMarkerValue: TextView? = null
    private var tvMarkerUnit: TextView? = null
    private var mChart: CombinedChart = chat
    private var mUnitStr: String = unitStr
    private var mUnit: Int = unit
    private var mType: Int = type

    override fun initView(view: View) {
        tvMarkerValue = view.findViewById<View>(R.id.tvMarkerValue) as TextView
        tvMarkerUnit = view.findViewById<View>(R.id.tvMarkerUnit) as TextView
    }

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        super.refreshContent(e, highlight)

        // The index of the first equal entry in value1 is used; a highlighted entry not found in
        // value1 shows 0.
        var y = if (value1.contains(e)) {
            value2[value1.indexOf(e)].y
        } else {
            0f
        }

        when(mType){
            1 -> {
                tvMarkerValue?.let { it.text = String.format(Locale.ENGLISH,"%.2f",y) }
                LogUtil.e("ChartMarkerView","refreshContent->${String.format(Locale.ENGLISH,"%.2f",y)}")
            }
            0, 3, 6, 7, 10, 11 -> {
                tvMarkerValue?.let { it.text = DeviceUtil.convertKGToOtherOneDecimaleT9148Str(y, DeviceUtil.getUnitStringFromUnit(mUnit)) }
            }
            else -> {
                tvMarkerValue?.let { it.text =  String.format("%.1f",y)}
            }
        }

        tvMarkerUnit?.let { it.text = mUnitStr }

        mDrawY = highlight?.drawY ?: 0f
        mDrawX = highlight?.drawX ?: 0f
    }

    override fun getOffset(): MPPointF {
        return MPPointF().apply {
            x = -(width / 2).toFloat()
            // Subtracting drawY puts the marker's top at the chart view's top edge, whatever the
            // point's height.
            y = -mDrawY
            // x is moved only when the centred marker would pass the chart's right edge. The move
            // is to the left, by the amount the marker would pass that edge.
            if ( mDrawX + width / 2 > mChart.width){
                // For example, width 100, mDrawX 700 and chart width 720 give 750 > 720, so x
                // becomes -50 - 30 = -80 and the marker's right edge lands at 720.
                x -= ( mDrawX + width / 2 - mChart.width )
            }
        }
    }
}
