/*
 * Formats y-axis values with thousands grouping, one decimal and a dollar suffix, so 1234.56
 * becomes "1,234.6 $" in a locale that groups with commas.
 */
package com.dortevex.selmetro.ui.activity.trend150.data_analysis.chartview.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

public class MyYValueFormatter implements IAxisValueFormatter {

    private final DecimalFormat mFormat;

    public MyYValueFormatter() {
        mFormat = new DecimalFormat("###,###,###,##0.0");
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {

        return mFormat.format(value) + " $";
    }
}
