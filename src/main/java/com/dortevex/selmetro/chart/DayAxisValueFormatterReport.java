/*
 * Builds x-axis labels for report charts, with the layout chosen by dayType. Type 2 uses seven
 * fixed ticks for one month (days 1, 5, 10, 15, 20, 25 and the month's last day), prepared once in
 * the constructor. Type 3 shows month names. Type 1 counts whole days forward from a start day
 * string. Any other type prints the raw axis value.
 */
package com.dortevex.selmetro.chart;

import android.content.Context;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.dornenex.searchfood.util.DateUtil;
import com.galbenor.baselibrary.m.db.BodyFatHistoryM;
import com.dortevex.selmetro.constant.DateConst;
import com.dortevex.selmetro.utils.ValueSwitchUtils;

import java.util.Calendar;
import java.util.List;

public class DayAxisValueFormatterReport implements IAxisValueFormatter {

    protected String[] mMonths = new String[DateConst.INSTANCE.getMonthShortArray().length];
    private Context mContext;
    private List<BodyFatHistoryM> history;

    private String startForamatDay;
    private int dayType;

    private String[] dayArray = new String[7];

    public DayAxisValueFormatterReport(Context context, List<BodyFatHistoryM> historyList, int dayType, int year, int month, String day) {
        this.history = historyList;
        this.startForamatDay = day;

        Context mContext = context;
        for (int i = 0; i < DateConst.INSTANCE.getMonthShortArray().length; i++) {
            mMonths[i] = mContext.getResources().getString(DateConst.INSTANCE.getMonthShortArray()[i]);
        }
        this.mContext = context;
        this.dayType = dayType;


        // The last tick uses the month's real length, so February and 31-day months end on their
        // own last day.
        if (dayType == 2) {
            String monthStr = mMonths[month - 1];

            dayArray[0] = "1" + "," + monthStr;
            dayArray[1] = "5" + "," + monthStr;
            dayArray[2] = "10" + "," + monthStr;
            dayArray[3] = "15" + "," + monthStr;
            dayArray[4] = "20" + "," + monthStr;
            dayArray[5] = "25" + "," + monthStr;
            int number = getDayNumber(year, month);
            dayArray[6] = number + "," + monthStr;
        }


    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {

        if (dayType == 2) {
            // Integer division buckets positions into the prepared ticks: value 12 gives 2
            // ("10,Month") and value 30 gives 6 (the month-end tick).
            int index = (int) value / 5;

            return dayArray[index];
        }

        if (dayType == 3) {

            // In the year view the axis value is the month number, so 1 reads the first name.
            int month = (int) value;

            return mMonths[month - 1];
        }

        if (dayType == 1) {
            // The start day is converted to milliseconds, and each step past value 1 adds one day
            // in milliseconds, so value 1 is the start day itself.
            long startTime = DateUtil.getUnixTimeLong(startForamatDay) + (((int) value) - 1) * 24 * 3600 * 1000;

            // stampToDate is given seconds, so the millisecond sum is divided by 1000 first.
            String dateValue = ValueSwitchUtils.INSTANCE.stampToDate(startTime/1000);

            String[] arr = dateValue.split("/");

            int day = Integer.parseInt(arr[2]);
            int year =  Integer.parseInt(arr[0]);
            int month =  Integer.parseInt(arr[1]);

            String[] arrN = ValueSwitchUtils.INSTANCE.stampToDate(System.currentTimeMillis()/1000).split("/");

            //月份计算
            String monthStr = mMonths[(month - 1) % mMonths.length];

            return arr[2] + "," + monthStr;
        }

        // Fallback for a dayType outside 1 to 3.
        return value+"";

    }

    /**
     * The day of the month is set to 1 before the year and month, and then getActualMaximum
     * returns that month's length, for example 29 for February in a leap year.
     */
    private int getDayNumber(int year, int month) {

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);

        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

    }

}
