// Stand-in for MPAndroidChart (not served here), written for this project from its callers.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;
import java.util.List;

/** Entries of one series (kept as the list given, not copied) with their look. */
public abstract class DataSet<E extends Entry> implements IDataSet {
    protected List<E> mValues;
    private String mLabel;
    private List<Integer> mColors = new ArrayList<>();
    private int mHighLightColor = Color.rgb(255, 187, 115);
    private YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;
    private boolean mDrawValues = true, mDrawIcons = true, mVisible = true, mHighlightEnabled = true;
    private MPPointF mIconsOffset = new MPPointF();
    private int mValueTextColor = Color.BLACK;
    /**
     * The value text size starts at 9 here, whereas the library's data sets start at 17.
     */
    private float mValueTextSize = 9f, mFormSize = Float.NaN, mFormLineWidth = Float.NaN;
    private IValueFormatter mValueFormatter;
    protected float mXMin, mXMax, mYMin, mYMax;

    public DataSet(List<E> values, String label) {
        mValues = values == null ? new ArrayList<>() : values;
        mLabel = label;
        mColors.add(Color.rgb(140, 234, 255));
        calcMinMax();
    }

    public List<E> getValues() { return mValues; }
    public void setValues(List<E> values) { mValues = values == null ? new ArrayList<>() : values; calcMinMax(); }

    @Override public String getLabel() { return mLabel; }
    public void setLabel(String label) { mLabel = label; }
    @Override public int getEntryCount() { return mValues.size(); }
    @Override public E getEntryForIndex(int index) { return mValues.get(index); }
    @Override public int getEntryIndex(Entry e) { return mValues.indexOf(e); }

    @Override
    public void calcMinMax() {
        // An empty list leaves the extremes at plus and minus Float.MAX_VALUE here, whereas the
        // library returns early on an empty list and keeps the previous values.
        mXMin = mYMin = Float.MAX_VALUE;
        mXMax = mYMax = -Float.MAX_VALUE;
        for (E e : mValues) {
            if (e == null) continue;
            mXMin = Math.min(mXMin, e.getX()); mXMax = Math.max(mXMax, e.getX());
            mYMin = Math.min(mYMin, e.getY()); mYMax = Math.max(mYMax, e.getY());
        }
    }

    @Override public float getXMin() { return mXMin; }
    @Override public float getXMax() { return mXMax; }
    @Override public float getYMin() { return mYMin; }
    @Override public float getYMax() { return mYMax; }

    public List<Integer> getColors() { return mColors; }
    public void setColors(List<Integer> colors) { mColors = colors == null ? new ArrayList<>() : colors; }
    public void setColors(int... colors) {
        mColors = new ArrayList<>();
        for (int c : colors) mColors.add(c);
    }
    public void setColor(int color) { mColors = new ArrayList<>(); mColors.add(color); }
    @Override public int getColor() { return getColor(0); }
    /**
     * An empty colour list gives black here, whereas the library takes the index modulo the list
     * size with no check, which throws on an empty list.
     */
    @Override public int getColor(int index) { return mColors.isEmpty() ? Color.BLACK : mColors.get(index % mColors.size()); }

    @Override public int getHighLightColor() { return mHighLightColor; }
    public void setHighLightColor(int color) { mHighLightColor = color; }
    @Override public boolean isHighlightEnabled() { return mHighlightEnabled; }
    public void setHighlightEnabled(boolean enabled) { mHighlightEnabled = enabled; }
    @Override public boolean isVisible() { return mVisible; }
    public void setVisible(boolean visible) { mVisible = visible; }
    @Override public YAxis.AxisDependency getAxisDependency() { return mAxisDependency; }
    public void setAxisDependency(YAxis.AxisDependency dependency) { mAxisDependency = dependency; }

    @Override public boolean isDrawValuesEnabled() { return mDrawValues; }
    @Override public void setDrawValues(boolean enabled) { mDrawValues = enabled; }
    public boolean isDrawIconsEnabled() { return mDrawIcons; }
    public void setDrawIcons(boolean enabled) { mDrawIcons = enabled; }
    public MPPointF getIconsOffset() { return mIconsOffset; }
    public void setIconsOffset(MPPointF offset) { mIconsOffset = offset; }

    @Override public IValueFormatter getValueFormatter() { return mValueFormatter == null ? new DefaultValueFormatter(1) : mValueFormatter; }
    /**
     * A null clears the formatter, so getValueFormatter falls back to the one-decimal default,
     * whereas the library's setter ignores null.
     */
    @Override public void setValueFormatter(IValueFormatter f) { mValueFormatter = f; }
    @Override public int getValueTextColor() { return mValueTextColor; }
    @Override public void setValueTextColor(int color) { mValueTextColor = color; }
    @Override public float getValueTextSize() { return mValueTextSize; }
    /**
     * Stored as given, whereas the library converts the size from dp to pixels.
     */
    @Override public void setValueTextSize(float size) { mValueTextSize = size; }

    /** Size and line width of the legend form, NaN for the legend's own. */
    public float getFormSize() { return mFormSize; }
    public void setFormSize(float size) { mFormSize = size; }
    public float getFormLineWidth() { return mFormLineWidth; }
    public void setFormLineWidth(float width) { mFormLineWidth = width; }
}
