// Stand-in for MPAndroidChart (not served here), written for this project from its callers.
package com.github.mikephil.charting.components;

/**
 * A y axis. Space above and below the data is a percentage of the data range. The public goal fields
 * describe a goal limit line: when goalText is set, the first limit line is labelled
 * "goalText goal goalUnit".
 */
public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }

    private final AxisDependency mAxisDependency;
    private float mSpacePercentTop = 10f, mSpacePercentBottom = 10f, mZeroLineWidth = 1f, mMaxWidth = Float.POSITIVE_INFINITY;
    private boolean mDrawZeroLine;
    private int mZeroLineColor = android.graphics.Color.GRAY;

    public float yMax, yMin, goal;
    public String goalText, goalUnit, productCode;

    public YAxis() { this(AxisDependency.LEFT); }
    public YAxis(AxisDependency position) { mAxisDependency = position; mXOffset = 0f; }

    public AxisDependency getAxisDependency() { return mAxisDependency; }
    public float getSpaceTop() { return mSpacePercentTop; }
    public void setSpaceTop(float percent) { mSpacePercentTop = percent; }
    public float getSpaceBottom() { return mSpacePercentBottom; }
    public void setSpaceBottom(float percent) { mSpacePercentBottom = percent; }
    public boolean isDrawZeroLineEnabled() { return mDrawZeroLine; }
    public void setDrawZeroLine(boolean enabled) { mDrawZeroLine = enabled; }
    public float getZeroLineWidth() { return mZeroLineWidth; }
    public void setZeroLineWidth(float width) { mZeroLineWidth = width; }
    public int getZeroLineColor() { return mZeroLineColor; }
    public void setZeroLineColor(int color) { mZeroLineColor = color; }
    /** Widest the label column may be, in dp. */
    public float getMaxWidth() { return mMaxWidth; }
    public void setMaxWidth(float width) { mMaxWidth = width; }

    @Override
    public void calculate(float dataMin, float dataMax) {
        float range = Math.abs(dataMax - dataMin);
        if (range == 0f) range = Math.max(1f, Math.abs(dataMax));
        super.calculate(mCustomAxisMin ? dataMin : dataMin - range * mSpacePercentBottom / 100f,
                mCustomAxisMax ? dataMax : dataMax + range * mSpacePercentTop / 100f);
    }
}
