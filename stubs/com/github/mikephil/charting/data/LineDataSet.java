// Stand-in for MPAndroidChart (not served here), written for this project from its callers.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/** A line series: line, circles on the points, optional fill below and highlight lines. Sizes in dp. */
public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    private Mode mMode = Mode.LINEAR;
    /**
     * Sizes are kept in dp exactly as given, while MPAndroidChart converts its line, circle and
     * highlight sizes from dp to pixels in the setters, so these getters return dp, not pixels.
     */
    private float mLineWidth = 2f, mCircleRadius = 4f, mCircleHoleRadius = 2f, mHighlightLineWidth = 0.5f;
    private List<Integer> mCircleColors = new ArrayList<>();
    private int mCircleHoleColor = Color.WHITE, mFillColor = Color.rgb(140, 234, 255), mFillAlpha = 85;
    private boolean mDrawCircles = true, mDrawCircleHole = true, mDrawFilled, mDrawVerticalHighlight = true, mDrawHorizontalHighlight = true;
    private Drawable mFillDrawable;
    private float[] mLineDash, mHighlightDash;

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
        mCircleColors.add(Color.rgb(140, 234, 255));
    }

    public Mode getMode() { return mMode; }
    public void setMode(Mode mode) { mMode = mode; }
    public float getLineWidth() { return mLineWidth; }
    public void setLineWidth(float width) { mLineWidth = width; }

    public boolean isDrawCirclesEnabled() { return mDrawCircles; }
    public void setDrawCircles(boolean enabled) { mDrawCircles = enabled; }
    public float getCircleRadius() { return mCircleRadius; }
    /**
     * Any radius is stored here, whereas MPAndroidChart converts it to pixels and ignores a radius
     * below 1.
     */
    public void setCircleRadius(float radius) { mCircleRadius = radius; }
    public void setCircleColor(int color) { mCircleColors = new ArrayList<>(); mCircleColors.add(color); }
    public void setCircleColors(List<Integer> colors) { mCircleColors = colors; }
    public int getCircleColor(int index) { return mCircleColors.isEmpty() ? getColor() : mCircleColors.get(index % mCircleColors.size()); }
    public boolean isDrawCircleHoleEnabled() { return mDrawCircleHole; }
    public void setDrawCircleHole(boolean enabled) { mDrawCircleHole = enabled; }
    public float getCircleHoleRadius() { return mCircleHoleRadius; }
    public void setCircleHoleRadius(float radius) { mCircleHoleRadius = radius; }
    public int getCircleHoleColor() { return mCircleHoleColor; }
    public void setCircleHoleColor(int color) { mCircleHoleColor = color; }

    public boolean isDrawFilledEnabled() { return mDrawFilled; }
    public void setDrawFilled(boolean filled) { mDrawFilled = filled; }
    public int getFillColor() { return mFillColor; }
    public void setFillColor(int color) { mFillColor = color; mFillDrawable = null; }
    public int getFillAlpha() { return mFillAlpha; }
    public void setFillAlpha(int alpha) { mFillAlpha = alpha; }
    public Drawable getFillDrawable() { return mFillDrawable; }
    public void setFillDrawable(Drawable drawable) { mFillDrawable = drawable; }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) { mLineDash = new float[]{lineLength, spaceLength, phase}; }
    public void disableDashedLine() { mLineDash = null; }
    public float[] getLineDash() { return mLineDash; }

    public void setDrawHighlightIndicators(boolean enabled) { mDrawVerticalHighlight = enabled; mDrawHorizontalHighlight = enabled; }
    public boolean isVerticalHighlightIndicatorEnabled() { return mDrawVerticalHighlight; }
    public void setDrawVerticalHighlightIndicator(boolean enabled) { mDrawVerticalHighlight = enabled; }
    public boolean isHorizontalHighlightIndicatorEnabled() { return mDrawHorizontalHighlight; }
    public void setDrawHorizontalHighlightIndicator(boolean enabled) { mDrawHorizontalHighlight = enabled; }
    public float getHighlightLineWidth() { return mHighlightLineWidth; }
    /**
     * Stored as given, whereas MPAndroidChart converts the highlight line width from dp to pixels.
     */
    public void setHighlightLineWidth(float width) { mHighlightLineWidth = width; }
    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) { mHighlightDash = new float[]{lineLength, spaceLength, phase}; }
    public void disableDashedHighlightLine() { mHighlightDash = null; }
    public float[] getHighlightDash() { return mHighlightDash; }
}
