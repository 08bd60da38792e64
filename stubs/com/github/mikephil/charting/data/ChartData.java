// Stand-in for MPAndroidChart (not served here), written for this project from its callers.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The data sets of a chart (the list given is kept) and their combined value range. */
public abstract class ChartData<T extends IDataSet> {
    protected List<T> mDataSets;
    protected float mXMin, mXMax, mYMin, mYMax, mLeftMin, mLeftMax, mRightMin, mRightMax;

    public ChartData() { this(new ArrayList<>()); }

    @SafeVarargs
    public ChartData(T... dataSets) { this(new ArrayList<>(Arrays.asList(dataSets))); }

    public ChartData(List<T> dataSets) {
        mDataSets = dataSets == null ? new ArrayList<>() : dataSets;
        notifyDataChanged();
    }

    /** Recomputes the ranges after entries or data sets changed. */
    public void notifyDataChanged() { calcMinMax(); }

    protected void calcMinMax() {
        mXMin = mYMin = mLeftMin = mRightMin = Float.MAX_VALUE;
        mXMax = mYMax = mLeftMax = mRightMax = -Float.MAX_VALUE;
        for (T set : getDataSets()) {
            set.calcMinMax();
            if (set.getEntryCount() == 0) continue;
            mXMin = Math.min(mXMin, set.getXMin()); mXMax = Math.max(mXMax, set.getXMax());
            mYMin = Math.min(mYMin, set.getYMin()); mYMax = Math.max(mYMax, set.getYMax());
            if (set.getAxisDependency() == YAxis.AxisDependency.RIGHT) {
                mRightMin = Math.min(mRightMin, set.getYMin()); mRightMax = Math.max(mRightMax, set.getYMax());
            } else {
                mLeftMin = Math.min(mLeftMin, set.getYMin()); mLeftMax = Math.max(mLeftMax, set.getYMax());
            }
        }
        if (mXMin > mXMax) mXMin = mXMax = mYMin = mYMax = 0f;
    }

    public List<T> getDataSets() { return mDataSets; }
    public T getDataSetByIndex(int index) { return index >= 0 && index < getDataSets().size() ? getDataSets().get(index) : null; }
    public int getDataSetCount() { return getDataSets().size(); }
    public boolean contains(T dataSet) { return getDataSets().contains(dataSet); }

    public int getEntryCount() {
        int count = 0;
        for (T set : getDataSets()) count += set.getEntryCount();
        return count;
    }

    public float getXMin() { return mXMin; }
    public float getXMax() { return mXMax; }
    public float getYMin() { return mYMin; }
    public float getYMax() { return mYMax; }

    /** Range of the sets on one axis; an axis without sets takes the other axis's range. */
    public float getYMin(YAxis.AxisDependency axis) {
        boolean right = axis == YAxis.AxisDependency.RIGHT;
        float v = right ? mRightMin : mLeftMin;
        return v != Float.MAX_VALUE ? v : (right ? mLeftMin : mRightMin) != Float.MAX_VALUE ? (right ? mLeftMin : mRightMin) : mYMin;
    }

    public float getYMax(YAxis.AxisDependency axis) {
        boolean right = axis == YAxis.AxisDependency.RIGHT;
        float v = right ? mRightMax : mLeftMax;
        return v != -Float.MAX_VALUE ? v : (right ? mLeftMax : mRightMax) != -Float.MAX_VALUE ? (right ? mLeftMax : mRightMax) : mYMax;
    }

    /** The entry a highlight points at: same x (and y when given) in its data set. */
    public Entry getEntryForHighlight(Highlight h) {
        T set = getDataSetByIndex(h.getDataSetIndex());
        if (set == null) return null;
        Entry byX = null;
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            // Only an exactly equal x matches here, and no match gives null. The library asks the
            // data set for the entry closest to the highlight's x (and y), so a near miss still
            // finds an entry.
            if (e.getX() != h.getX()) continue;
            if (Float.isNaN(h.getY()) || e.getY() == h.getY()) return e;
            if (byX == null) byX = e;
        }
        return byX;
    }

    public void setDrawValues(boolean enabled) { for (T set : getDataSets()) set.setDrawValues(enabled); }
    public void setValueTextColor(int color) { for (T set : getDataSets()) set.setValueTextColor(color); }
    public void setValueTextSize(float size) { for (T set : getDataSets()) set.setValueTextSize(size); }
    /**
     * A null formatter is passed on to every set here, whereas the library returns without
     * touching the sets when given null.
     */
    public void setValueFormatter(IValueFormatter f) { for (T set : getDataSets()) set.setValueFormatter(f); }
}
