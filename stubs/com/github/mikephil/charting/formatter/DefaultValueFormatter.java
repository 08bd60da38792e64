// Stand-in for MPAndroidChart (not served here), written for this project from its callers.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Formats a value with a fixed number of decimals. */
public class DefaultValueFormatter implements IValueFormatter {
    protected int mDecimalDigits;

    public DefaultValueFormatter(int digits) { mDecimalDigits = Math.max(0, digits); }

    public int getDecimalDigits() { return mDecimalDigits; }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return Utils.formatNumber(value, mDecimalDigits, true);
    }
}
