// Stand-in for MPAndroidChart (not served here), written for this project from its callers.
package com.github.mikephil.charting.highlight;

import com.github.mikephil.charting.components.YAxis;

/** A selected value: its x and y, its data set and where it sits on screen. */
public class Highlight {
    private final float mX, mY;
    private float mXPx, mYPx, mDrawX, mDrawY;
    private final int mDataSetIndex;
    private int mDataIndex = -1;
    private YAxis.AxisDependency mAxis;

    public Highlight(float x, float y, int dataSetIndex) { mX = x; mY = y; mDataSetIndex = dataSetIndex; }

    public Highlight(float x, float y, float xPx, float yPx, int dataSetIndex, YAxis.AxisDependency axis) {
        this(x, y, dataSetIndex);
        mXPx = xPx; mYPx = yPx; mAxis = axis;
    }

    public float getX() { return mX; }
    public float getY() { return mY; }
    public float getXPx() { return mXPx; }
    public float getYPx() { return mYPx; }
    public int getDataSetIndex() { return mDataSetIndex; }
    public int getDataIndex() { return mDataIndex; }
    public void setDataIndex(int dataIndex) { mDataIndex = dataIndex; }
    public YAxis.AxisDependency getAxis() { return mAxis; }

    /** Where the chart drew the selected value (set just before the marker is refreshed). */
    public void setDraw(float x, float y) { mDrawX = mXPx = x; mDrawY = mYPx = y; }
    public float getDrawX() { return mDrawX; }
    public float getDrawY() { return mDrawY; }

    public boolean equalTo(Highlight h) {
        return h != null && h.mDataSetIndex == mDataSetIndex && h.mX == mX && h.mY == mY;
    }

    @Override
    public String toString() { return "Highlight, x: " + mX + ", y: " + mY + ", dataSetIndex: " + mDataSetIndex; }
}
