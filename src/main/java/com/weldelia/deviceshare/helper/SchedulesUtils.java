/*
 * Holds a log tag and two schedule-mode strings: one-time and weekly repeat.
 */
package com.weldelia.deviceshare.helper;

public class SchedulesUtils {

    public static final String TAG = "SchedulesUtils";

    // 定时模式
    public static final String ONE_TIME_ONLY = "one_time_only";
    public static final String WEEKLY_REPEAT = "weekly_repeat";

}
