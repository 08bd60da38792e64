/*
 * Helpers that convert between millisecond times, date strings and Calendar objects with
 * SimpleDateFormat, using the device's default time zone and locale.
 */
package com.dornenex.app_anker.user.dialog

import android.text.TextUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DateUtil {
    companion object {
        fun formatDateYYMMDDHHMM(date: Long): String {
            val DATE_FORMAT_YYYYMMDD_HHMM = SimpleDateFormat("yyyy-MM-dd HH:mm")
            return DATE_FORMAT_YYYYMMDD_HHMM.format(Date(date))
        }

        /**
         * Returns null whenever StringToDate does, so callers supply their own fallback.
         */
        fun getCalendar(dateStr: String?, formatStr: String?): Calendar? {
            val date = StringToDate(dateStr, formatStr)
            if (date != null) {
                val calendar = Calendar.getInstance()
                calendar.time = date
                return calendar
            }
            return null
        }

        /**
         * Returns null for a null or empty string or pattern, and for text the pattern can't
         * parse; the parse error is only printed. Text after a fully matched pattern is ignored.
         */
        fun StringToDate(dateStr: String?, formatStr: String?): Date? {
            var date: Date? = null
            // 定义一个日期格式
            if (!TextUtils.isEmpty(dateStr) && !TextUtils.isEmpty(formatStr)) {
                val sdf = SimpleDateFormat(formatStr)
                try {
                    date = sdf.parse(dateStr)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            }
            return date
        }

        fun getDateString_(date: Calendar): String? {
            val year = date.get(Calendar.YEAR)
            val month = date.get(Calendar.MONTH)
            val day = date.get(Calendar.DAY_OF_MONTH)
            val hour = date.get(Calendar.HOUR_OF_DAY)
            val minute = date.get(Calendar.MINUTE)
            // Calendar.MONTH counts from 0, hence the +1: a MONTH of 2 with day 5 is written as
            // -03-05.
            return String.format(Locale.getDefault(), "%d-%02d-%02d", year, month + 1, day)
        }
    }
}
