// Stand-in for MPAndroidChart (not served here), written for this project from its callers.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;

/** A chart of bars, each bar spanning the data's bar width around its x value. */
public class BarChart extends BarLineChartBase<BarData> {
    private boolean mDrawBarShadow;

    public BarChart(Context context) { super(context); }
    public BarChart(Context context, AttributeSet attrs) { super(context, attrs); }
    public BarChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public BarData getBarData() { return mData; }
    public void setDrawBarShadow(boolean enabled) { mDrawBarShadow = enabled; }
    public boolean isDrawBarShadowEnabled() { return mDrawBarShadow; }

    @Override
    protected float barHalfWidth() { return mData == null ? 0f : mData.getBarWidth() / 2f; }

    @Override
    protected void drawData(Canvas canvas) { drawBarData(canvas, mData, mDrawBarShadow); }
}
