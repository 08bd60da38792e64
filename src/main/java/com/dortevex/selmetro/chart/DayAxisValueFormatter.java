/*
 * Turns chart x-axis positions into "day,Month" labels taken from a list of body-fat history
 * records. The constructor resolves the short month names from string resources once.
 * getFormattedValue picks one of three cases by record count: no records labels the seven days
 * ending now, fewer than seven pads the leading slots with days before the first record, and seven
 * or more maps each position to record value - 1. Each case yields a date string that is split on
 * "/", with the month in part 1 and the day in part 2.
 */
package com.dortevex.selmetro.chart;

import android.content.Context;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.galbenor.baselibrary.m.db.BodyFatHistoryM;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.selmetro.constant.DateConst;
import com.dortevex.selmetro.utils.ValueSwitchUtils;

import java.util.List;

public class DayAxisValueFormatter implements IAxisValueFormatter {

    private BarLineChartBase<?> chart;

    /**
     * Sized from the same month array the constructor loops over, so every slot gets a resolved
     * name.
     */
    protected String[] mMonths = new String[DateConst.INSTANCE.getMonthShortArray().length];
    private Context mContext;

    private List<BodyFatHistoryM> history;

    public DayAxisValueFormatter(Context context, BarLineChartBase<?> chart, List<BodyFatHistoryM> historyList) {
        this.chart = chart;
        this.history = historyList;

            Context mContext = context;
            for (int i = 0; i < DateConst.INSTANCE.getMonthShortArray().length; i++) {
                mMonths[i] = mContext.getResources().getString(DateConst.INSTANCE.getMonthShortArray()[i]);
            }

        this.mContext = context;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {

        String dateValue = "";
        // Offsets are whole days in seconds (24 * 3600), the same unit as createTime and the
        // now-in-seconds value below.
        if (history.size() < 7 && history.size() > 0) {
            // fewer than 7 records: the leading slots are filled with the days before the first record
            float index = 7 - history.size();

            // Example with 3 records: index is 4, so value 2 gives the first record's time minus
            // (4 - 2 + 1) = 3 days.
            if (value <= index) {
                long startTime = history.get(0).createTime;
                dateValue = ValueSwitchUtils.INSTANCE.stampToDate((long) (startTime - (index - value + 1) * 24 * 3600));

            } else {
                // Maps the later positions onto records: with 3 records, value 5 gives 3 - 8 + 5 =
                // 0, value 6 gives 1 and value 7 gives 2.
                int size = (int) (history.size() - 8 + value);

                // A position past the last record, or one before the first, falls back to record 0
                // so get() stays in bounds.
                if (size >= history.size() || size < 0) {
                    size = 0;
                }
                long startTime = history.get(size).createTime;
                dateValue = ValueSwitchUtils.INSTANCE.stampToDate(startTime);
            }


        } else if (history.size() == 0) {
            // no records: show the last 7 days up to now
            long startTime = System.currentTimeMillis() / 1000;
            // Value 7 gives today and value 1 gives six days ago.
            dateValue = ValueSwitchUtils.INSTANCE.stampToDate((long) (startTime - (7 - value) * 24 * 3600));

        } else {
            // Positions are 1-based, so value 1 is record 0; a position past the end gets an empty
            // label.
            float index = value - 1;
            if (index >= history.size()) {
                return "";
            }

            long startTime = history.get((int) index).createTime;
            dateValue = ValueSwitchUtils.INSTANCE.stampToDate(startTime);


        }

        String[] arr = dateValue.split("/");

        int month = Integer.parseInt(arr[1]);
        // The modulo keeps the lookup inside the array even if the parsed month is above 12.
        String monthStr = mMonths[(month - 1) % mMonths.length];

        String day = arr[2];

        LogUtil.e("DayAxisValueFormatter", "-----" + day + "," + monthStr);

        return day + "," + monthStr;
    }


}
