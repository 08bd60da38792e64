// Stand-in for MPAndroidChart (not served here), written for this project from its callers.
package com.github.mikephil.charting.data;

/** Data of a pie chart: one set of slices. */
public class PieData extends ChartData<PieDataSet> {
    public PieData() { super(); }
    public PieData(PieDataSet dataSet) { super(dataSet); }

    public PieDataSet getDataSet() { return getDataSetByIndex(0); }
    public void setDataSet(PieDataSet dataSet) { mDataSets.clear(); mDataSets.add(dataSet); notifyDataChanged(); }

    /** A pie highlight's x is the slice index. */
    @Override
    public Entry getEntryForHighlight(com.github.mikephil.charting.highlight.Highlight h) {
        PieDataSet set = getDataSet();
        int i = (int) h.getX();
        return set == null || i < 0 || i >= set.getEntryCount() ? null : set.getEntryForIndex(i);
    }

    public float getYValueSum() {
        float sum = 0f;
        PieDataSet set = getDataSet();
        for (int i = 0; set != null && i < set.getEntryCount(); i++) sum += Math.abs(set.getEntryForIndex(i).getY());
        return sum;
    }
}
