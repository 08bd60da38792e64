// Stand-in for MPAndroidChart (not served here), written for this project from its callers.
package com.github.mikephil.charting.data;

import java.util.List;

/** The slices of a pie; space between slices and the outward shift of a selected slice are in dp. */
public class PieDataSet extends DataSet<PieEntry> {
    private float mSliceSpace, mSelectionShift = 12f;

    public PieDataSet(List<PieEntry> values, String label) { super(values, label); }

    public float getSliceSpace() { return mSliceSpace; }
    public void setSliceSpace(float space) { mSliceSpace = Math.max(0f, Math.min(space, 20f)); }
    public float getSelectionShift() { return mSelectionShift; }
    public void setSelectionShift(float shift) { mSelectionShift = shift; }
}
