/*
 * Parses date strings into Date or Calendar values and formats a Calendar as a zero-padded
 * year-month-day string. getCalendar builds on StringToDate, so both share its null-on-failure
 * behaviour.
 */
package com.dornenex.searchfood.util

import android.text.TextUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object CalendarUtils {


    /**
     * Returns null whenever StringToDate does; otherwise returns a Calendar in the default time
     * zone set to the parsed instant.
     */
    fun getCalendar(dateStr: String?, formatStr: String?): Calendar? {
        val date = StringToDate(dateStr, formatStr)
        return date?.let { Calendar.getInstance().apply { setTime(it) } }
    }


    fun StringToDate(dateStr: String?, formatStr: String?): Date? {
        var result: Date? = null
        // An empty or null date or pattern skips parsing and yields null.
        if (!TextUtils.isEmpty(dateStr) && !TextUtils.isEmpty(formatStr)) {
            val format: SimpleDateFormat = SimpleDateFormat(formatStr)
            try {
                // A ParseException is printed and swallowed, leaving result null.
                result = format.parse(dateStr)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        return result
    }


    fun getDateString_(date: Calendar): String? {
        val year = date[Calendar.YEAR]
        val month = date[Calendar.MONTH]
        val day = date[Calendar.DAY_OF_MONTH]
        val hour: Int = date.get(Calendar.HOUR_OF_DAY)
        val minute: Int = date.get(Calendar.MINUTE)
        // Calendar.MONTH is zero-based, so January (0) prints as 01.
        return String.format(
            Locale.getDefault(),
            "%d-%02d-%02d",
            year,
            month + 1,
            day
        )
    }

}
