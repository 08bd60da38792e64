// Stand-in for MPAndroidChart (not served here), written for this project from its callers.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

import java.util.Collection;

/** Labels the axis value i (rounded) with values[i]; values outside the array get no label. */
public class IndexAxisValueFormatter implements IAxisValueFormatter {
    private String[] mValues;

    public IndexAxisValueFormatter(String[] values) { mValues = values == null ? new String[0] : values; }
    public IndexAxisValueFormatter(Collection<String> values) { this(values == null ? null : values.toArray(new String[0])); }

    public String[] getValues() { return mValues; }
    public void setValues(String[] values) { mValues = values == null ? new String[0] : values; }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        int index = Math.round(value);
        return index >= 0 && index < mValues.length ? mValues[index] : "";
    }
}
