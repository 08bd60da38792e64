/*
 * Turns x-axis positions into date labels. Each position is an index into the chart data list, and
 * that entry's date string is shown as day and month name or as the month name alone. Month names
 * are read from string resources once, in the constructor.
 */
package com.dortevex.selmetro.ui.activity.trend150.data_analysis.chartview.chart;

import android.content.Context;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.dortevex.selmetro.constant.DateConst;
import com.dortevex.selmetro.ui.activity.trend150.data_analysis.chartview.ChartDataEntity;
import com.dortevex.selmetro.ui.activity.trend150.util.DateUtil;

import java.util.List;

public class MyAxisValueFormatter implements IAxisValueFormatter {

    /**
     * Holds one localized short month name per resource id, in DateConst order.
     */
    protected String[] mMonths = new String[DateConst.INSTANCE.getMonthShortArray().length];
    List<ChartDataEntity> charList;
    int dateType;

    private Context mContext;

    private String[] dayArray = new String[7];

    public MyAxisValueFormatter(Context mContext, List<ChartDataEntity> charList, int dateType) {
        this.charList = charList;
        this.dateType = dateType;
        this.mContext = mContext;
        for (int i = 0; i < DateConst.INSTANCE.getMonthShortArray().length; i++) {
            mMonths[i] = mContext.getResources().getString(DateConst.INSTANCE.getMonthShortArray()[i]);
        }

    }


    @Override
    public String getFormattedValue(float value, AxisBase axis) {

        // Only positions inside the list get a label. Negative or past-the-end values give "", and
        // fractions are truncated, so 2.7 reads entry 2.
        if (charList != null && charList.size() > 0 && value < charList.size()) {
            int index = (int) value;
            if (value >= 0) {
                String dateValue = charList.get(index).getDate();
                // dateType 0 and 1 show day and month; any other type shows the month only.
                if (dateType == 0) {
                    return getDayAndMonth(dateValue);
                } else if (dateType == 1) {
                    return getDayAndMonth(dateValue);
                } else {
                    return getOnlyMonth(dateValue);
                }
            }
        }
        return "";
    }

    /**
     * DateUtil supplies "dd/MM", and the 1-based month picks the name, so "05/03" gives "05,"
     * followed by the third month name.
     */
    private String getDayAndMonth(String dateValue) {
        String date = DateUtil.getDate(dateValue, "dd/MM");
        String[] dates = date.split("/");
        String dayNum = dates[0];
        int i = Integer.parseInt(dates[1]) - 1;
        String month = mMonths[i % 12];

        return dayNum + "," + month;
    }

    private String getOnlyMonth(String dateValue) {
        String date = DateUtil.getDate(dateValue, "dd/MM");
        String[] dates = date.split("/");
        String dayNum = dates[0];
        int i = Integer.parseInt(dates[1]) - 1;
        return mMonths[i % 12];
    }
}
