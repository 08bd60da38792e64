/*
 * A chart marker that records each highlight's drawing position and offsets itself to sit
 * horizontally centred on the point, with its top a fixed 30 dp below the chart view's top.
 */
package com.dortevex.selmetro.chart

import android.content.Context
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import org.jetbrains.anko.dip

class ChartMarkerTriangle(context: Context, layoutId: Int) : MarkerView(context, layoutId) {
    var mDrawX: Float = 0f
    var mDrawY: Float = 0f

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        super.refreshContent(e, highlight)
        mDrawX = highlight?.drawX ?: 0f
        mDrawY = highlight?.drawY ?: 0f
    }
    override fun getOffset(): MPPointF {
        return MPPointF().apply {
            x = -(width / 2).toFloat()
            // Adding -mDrawY cancels the point's height, so the marker's top is 30 dp down
            // whichever point is highlighted.
            y = -mDrawY + (context.dip(30))
        }
    }
}
