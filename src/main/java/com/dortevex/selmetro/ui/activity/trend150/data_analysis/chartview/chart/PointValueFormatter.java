/*
 * Formats each point's value through DoubleUtils.formatDouble. The digit count given to
 * DefaultValueFormatter, the entry, the data set index and the view port do not change the text
 * returned here.
 */
package com.dortevex.selmetro.ui.activity.trend150.data_analysis.chartview.chart;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.dortevex.selmetro.ui.activity.trend150.util.DoubleUtils;

public class PointValueFormatter extends DefaultValueFormatter {
    public PointValueFormatter(int digits) {
        super(digits);
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return  String.valueOf(DoubleUtils.formatDouble(value));
    }
}
