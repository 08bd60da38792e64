// Stand-in for MPAndroidChart (not served here), written for this project from its callers.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/** Bars with lines drawn over them. */
public class CombinedChart extends BarLineChartBase<CombinedData> {
    private boolean mDrawBarShadow;

    public CombinedChart(Context context) { super(context); }
    public CombinedChart(Context context, AttributeSet attrs) { super(context, attrs); }
    public CombinedChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public LineData getLineData() { return mData == null ? null : mData.getLineData(); }
    public BarData getBarData() { return mData == null ? null : mData.getBarData(); }
    public void setDrawBarShadow(boolean enabled) { mDrawBarShadow = enabled; }
    public boolean isDrawBarShadowEnabled() { return mDrawBarShadow; }

    @Override
    protected float barHalfWidth() { return getBarData() == null ? 0f : getBarData().getBarWidth() / 2f; }

    @Override
    protected void drawData(Canvas canvas) {
        // Only bar and line data are drawn, bars first; the library's combined chart also draws
        // bubble, candle and scatter data, in an order set with setDrawOrder.
        if (getBarData() != null) drawBarData(canvas, getBarData(), mDrawBarShadow);
        if (getLineData() != null) for (ILineDataSet set : getLineData().getDataSets()) drawLineSet(canvas, (LineDataSet) set);
    }
}
