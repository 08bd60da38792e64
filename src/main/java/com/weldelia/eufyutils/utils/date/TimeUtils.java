package com.weldelia.eufyutils.utils.date;

import android.content.Context;
import android.text.format.DateFormat;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TimeUtils {
    private TimeUtils() {
    }

    public static boolean is24HourMode(Context context) {
        return DateFormat.is24HourFormat(context);
    }

    /** A clock time as "18:05" in 24-hour mode, else as "6:05 PM" (0 and 12 show as 12). */
    public static String getSchedulesTime(boolean is24Hour, int hour, int minute) {
        if (is24Hour) return String.format(Locale.US, "%02d:%02d", hour, minute);
        int h = hour % 12 == 0 ? 12 : hour % 12;
        return String.format(Locale.US, "%d:%02d %s", h, minute, hour < 12 ? "AM" : "PM");
    }

    /** "yyyy-MM-dd HH:mm:ss" in the default time zone. */
    public static String millis2String(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(millis));
    }
}
