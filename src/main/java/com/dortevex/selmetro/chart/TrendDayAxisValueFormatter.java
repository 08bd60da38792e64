/*
 * Labels trend-chart x-axis positions with the date of the matching history record, where position
 * 1 is record 0. A position with no matching record gets an empty label. dayType 3 shows only the
 * month name, and other types show "day,Month". getFormattedYearValue uses the same indexing to
 * return the record's year. The constructor also fills a seven-entry tick array for dayType 2, as
 * the report formatter does.
 */
package com.dortevex.selmetro.chart;

import android.content.Context;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.galbenor.baselibrary.m.db.BodyFatHistoryM;
import com.dortevex.selmetro.constant.DateConst;
import com.dortevex.selmetro.utils.ValueSwitchUtils;

import java.util.Calendar;
import java.util.List;

public class TrendDayAxisValueFormatter implements IAxisValueFormatter {

    protected String[] mMonths = new String[DateConst.INSTANCE.getMonthShortArray().length];
    private Context mContext;
    private List<BodyFatHistoryM> history;

    private String startForamatDay;
    private int dayType;

    private String[] dayArray = new String[7];

    public TrendDayAxisValueFormatter(Context context, List<BodyFatHistoryM> historyList, int dayType,int year,int month,String day) {
        this.history = historyList;
        this.startForamatDay = day;

        Context mContext = context;
        for (int i = 0; i < DateConst.INSTANCE.getMonthShortArray().length; i++) {
            mMonths[i] = mContext.getResources().getString(DateConst.INSTANCE.getMonthShortArray()[i]);
        }
        this.mContext = context;
        this.dayType = dayType;


        if (dayType == 2) {
            String monthStr = mMonths[month - 1];

            dayArray[0] = "1"+","+monthStr;
            dayArray[1] = "5"+","+monthStr;
            dayArray[2] = "10"+","+monthStr;
            dayArray[3] = "15"+","+monthStr;
            dayArray[4] = "20"+","+monthStr;
            dayArray[5] = "25"+","+monthStr;
            int number = getDayNumber(year,month);
            dayArray[6] = number+","+monthStr;
        }


    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {

        // With no records, every position is left blank.
        if (history.size() == 0) {
            return "";
        }

        // Both ends are checked, so position 0, negative positions and positions past the last
        // record all give "".
        float index = value - 1;
        if (index >= history.size() || index < 0) {
            return "";
        }
        long startTime = history.get((int) index).createTime;
        String dateValue = ValueSwitchUtils.INSTANCE.stampToDate(startTime);



        String[] arr = dateValue.split("/");

        int month = Integer.parseInt(arr[1]);
        String monthStr = mMonths[(month - 1) % mMonths.length];

        String day = arr[2];

        // The year view labels each point by month alone, dropping the day.
        if (dayType == 3) {
            return monthStr;
        }

        return day + "," + monthStr;
    }

    /**
     * The day is set to 1 first, and the actual maximum then gives the month's day count, for
     * example 30 for month 4.
     */
    private int getDayNumber(int year,int month) {

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);

        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

    }

    /**
     * Uses the same 1-based mapping as getFormattedValue, so a caller can draw a year line under
     * the matching date label.
     */
    public String getFormattedYearValue(float value) {

        float index = value - 1;
        if (index >= history.size() || index < 0) {
            return "";
        }
        long startTime = history.get((int) index).createTime;
        return ValueSwitchUtils.INSTANCE.getYear(startTime);




    }
}
