// Stand-in for the haibin CalendarView library as this project customised it (not served here), written from its callers.
package com.haibin.calendarview;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/** State shared by a CalendarView and its month view: range, selection, shown month, marked dates, listeners, colours. */
public final class CalendarViewDelegate {
    int minKey = 19700101, maxKey = 20991231, curYear, curMonth;
    Calendar selected;
    List<String> dateList = new ArrayList<>();
    CalendarView.OnCalendarSelectListener selectListener;
    CalendarView.OnCalendarInterceptListener interceptListener;
    CalendarView.OnMonthChangeListener monthChangeListener;
    int themeColor = Color.rgb(20, 160, 150), curMonthTextColor = Color.rgb(51, 51, 51), otherMonthTextColor = Color.rgb(190, 190, 190),
            curDayTextColor = Color.rgb(20, 160, 150), selectedTextColor = Color.WHITE;

    /** Dates ("yyyy-MM-dd") the month view marks as having data. Never null. */
    public List<String> getDateList() { return dateList; }
    public void setDateList(List<String> dates) { dateList = dates == null ? new ArrayList<>() : dates; }

    public Calendar getSelectedCalendar() { return selected; }

    boolean isInRange(Calendar c) { return c.key() >= minKey && c.key() <= maxKey; }

    boolean isIntercepted(Calendar c) { return interceptListener != null && interceptListener.onCalendarIntercept(c); }
}
