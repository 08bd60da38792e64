/*
 * Date helpers that turn dotted yyyy.MM.dd text or epoch-millisecond strings into formatted
 * labels, week keys and month boundaries, using the default time zone and locale through Calendar
 * and SimpleDateFormat. Each call builds its own formatter, so no state is shared between calls.
 * Failures to parse input text are printed and turned into "" or null rather than thrown.
 */
package com.dortevex.selmetro.ui.activity.trend150.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * @Description 日期工具类
 */
public class DateUtil {
    /**
     * Parses yyyy.MM.dd text and re-renders it with the given pattern; text that fails to parse
     * yields "" after the stack trace is printed.
     */
    public static String getDate(String time, String format) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");//需要被转换成的格式
        try {
            return dateToString(dateFormat.parse(time), format);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Returns null instead of throwing when the text is not yyyy.MM.dd, so callers must
     * null-check.
     */
    public static Date getDate(String time) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");//需要被转换成的格式
        try {
            return dateFormat.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }


    //转yyyy.MM.dd格式
    public static String getDateYYMMDDPoint(String lastTime) {
        String cc = "";
        try {
            // The text must be epoch milliseconds; null or non-numeric input throws
            // NumberFormatException here, leaving cc as "" for the return.
            long lastDateStamp = Long.parseLong(lastTime);
            Date lastDate = new Date(lastDateStamp);
            SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
            cc = format.format(lastDate);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return cc;
    }

    //yyyy-MM-dd
    public static String getDateyyyyMMdd(String time) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");//需要被转换成的格式
        try {
            // The parser is lenient by default, so an out-of-range day such as 32 rolls into the
            // next month instead of failing.
            return dateToString(dateFormat.parse(time), "yyyy-MM-dd");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    //与lastTime同月时返回dd，否则返回MM/dd
    public static String getDateyyyyHHmm(String lastTime, String firstTime) {
        String cc = "";

        try {
            // firstTime is the value that gets formatted; lastTime only decides which pattern is
            // used.
            Date firstDate = new Date();
            long firstDateStamp = Long.parseLong(firstTime);
            firstDate.setTime(firstDateStamp);
            Calendar c2 = Calendar.getInstance();
            c2.setTime(firstDate);

            // An empty or null lastTime skips the comparison and falls back to MM/dd.
            if (!TextUtils.isEmpty(lastTime)) {
                Date lastDate = new Date();
                long lastDateStamp = Long.parseLong(lastTime);
                lastDate.setTime(lastDateStamp);
                Calendar c1 = Calendar.getInstance();
                c1.setTime(lastDate);
                // Matching months in different years must still show MM/dd, hence the YEAR check
                // alongside MONTH.
                if (c2.get(Calendar.YEAR) == c1.get(Calendar.YEAR)
                        && c2.get(Calendar.MONTH) == c1.get(Calendar.MONTH)) {
                    SimpleDateFormat format = new SimpleDateFormat("dd");
                    cc = format.format(firstDate);
                } else {
                    SimpleDateFormat format = new SimpleDateFormat("MM/dd");
                    cc = format.format(firstDate);
                }
            } else {
                SimpleDateFormat format = new SimpleDateFormat("MM/dd");
                cc = format.format(firstDate);
            }
        } catch (NumberFormatException e) {
            // Either timestamp being non-numeric lands here, and the method returns "".
            e.printStackTrace();
        }

        return cc;
    }

    /**
     * Nothing is caught here, so a bad pattern or date reaches the caller as an exception.
     */
    public static String dateToString(Date data, String formatType) {
        return new SimpleDateFormat(formatType).format(data);
    }

    public static String getDateForType(String rexTime, String formatType) {
        String cc = "";
        try {
            Date date = new Date();
            // rexTime is epoch milliseconds; bad text returns "", but an invalid formatType still
            // throws IllegalArgumentException from the SimpleDateFormat constructor below.
            long time = Long.parseLong(rexTime);
            date.setTime(time);
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            SimpleDateFormat format = new SimpleDateFormat(formatType);
            cc = format.format(date);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return cc;
    }

    /**
     * 获得当前日期的年份与当年第几周拼接的字符串
     *
     * @param rexTime
     */
    public static String getDateForWeek(String rexTime) {
        Calendar calendar;
        String cc = "";
        try {
            Date date = new Date();
            long time = Long.parseLong(rexTime);
            date.setTime(time);
            calendar = Calendar.getInstance();
            calendar.setTime(date);
            // WEEK_OF_YEAR follows the default locale's first-day-of-week and minimal-days rules,
            // so one timestamp can get different weeks on differently configured devices.
            int week = calendar.get(Calendar.WEEK_OF_YEAR);
            int year = calendar.get(Calendar.YEAR);
            // Late December days can already fall in week 1 of the next year; bumping the year
            // keeps their key from matching the current year's January week 1.
            if (week == 1 && calendar.get(Calendar.MONTH) == Calendar.DECEMBER) {
                year++;
            }
            // No zero padding: week 5 appends "5" and week 12 appends "12", so keys differ in
            // length and do not sort as text in week order.
            cc = year + "" + week;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return cc;
    }

    /**
     * 获取给定日期所在周第一天（周日）的时间戳
     *
     * @param timeBytes 给定日期的时间戳
     */
    public static Long getWeekDayFirstDay(Long timeBytes) {
        new ArrayList<>();
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timeBytes);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so week - 1 is the number of whole
        // days back to Sunday.
        int week = c.get(Calendar.DAY_OF_WEEK);
        // Example: a Wednesday gives 4, so 3 × 86,400,000 = 259,200,000 ms are subtracted; the
        // largest product, 6 × 86,400,000, still fits in an int. The time of day is kept, not
        // reset to midnight.
        return timeBytes - (week - 1) * 24 * 3600 * 1000;
    }


    //获得当月第一天---1
    public static Long getCuMothFirstDay(Long time) {
        Calendar cal = Calendar.getInstance();
        Date date = new Date();
        date.setTime(time);
        cal.setTime(date);
        //设置月份
        cal.add(Calendar.MONTH, 0);
        // Only the day field changes, so the result keeps the input's hour, minute, second and
        // millisecond.
        cal.set(Calendar.DAY_OF_MONTH, 1);

        return cal.getTimeInMillis();
    }

    //获得当月最后一天
    public static String getCuMothLastDay() {
        // The no-argument constructor uses the default locale's short date-time pattern, so the
        // returned text depends on device settings.
        SimpleDateFormat format = new SimpleDateFormat();
        // Works on the current month and the current time of day; no date can be passed in.
        Calendar calendar = Calendar.getInstance();
        //设置日历中月份的最大天数,也就是得到了月份的最后一天
        int lastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, lastDay);
        String str1 = format.format(calendar.getTime());
        System.out.println("=============str1:" + str1);
        return str1;
    }

    //获得指定月份的最后一天是几号
    public static int getMonthLastDay(Long time) {
        Date date = new Date();
        date.setTime(time);
        Calendar a = Calendar.getInstance();
        a.setTime(date);
        a.set(Calendar.DATE, 1);//把日期设置为当月第一天
        a.roll(Calendar.DATE, -1);//日期回滚一天，也就是最后一天
        // roll changes only the day and wraps inside the month, so day 1 rolled back by one
        // becomes the last day: 30 in a 30-day month, 28 or 29 in February.
        int maxDate = a.get(Calendar.DATE);
        return maxDate;
    }
}
