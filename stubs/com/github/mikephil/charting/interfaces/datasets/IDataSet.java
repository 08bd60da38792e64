// Stand-in for MPAndroidChart (not served here), written for this project from its callers.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;

/** What the charts read from any data set. */
public interface IDataSet {
    String getLabel();
    int getEntryCount();
    Entry getEntryForIndex(int index);
    int getEntryIndex(Entry e);
    void calcMinMax();
    float getXMin();
    float getXMax();
    float getYMin();
    float getYMax();
    int getColor();
    int getColor(int index);
    int getHighLightColor();
    boolean isHighlightEnabled();
    boolean isVisible();
    YAxis.AxisDependency getAxisDependency();
    boolean isDrawValuesEnabled();
    void setDrawValues(boolean enabled);
    IValueFormatter getValueFormatter();
    void setValueFormatter(IValueFormatter f);
    int getValueTextColor();
    void setValueTextColor(int color);
    float getValueTextSize();
    void setValueTextSize(float size);
}
