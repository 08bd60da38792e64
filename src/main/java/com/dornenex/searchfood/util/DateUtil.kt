package com.dornenex.searchfood.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Date helpers shared by the calorie, trend, report and 3D-model screens. Day strings are
 * "yyyy-MM-dd" and month strings "MM/yyyy"; "time" values are milliseconds unless a name says
 * seconds (stamp, UTC day). A new formatter is made on each call, as SimpleDateFormat is not
 * thread-safe.
 */
object DateUtil {
    private const val DAY = "yyyy-MM-dd"
    private const val MONTH = "MM/yyyy"

    private fun fmt(pattern: String) = SimpleDateFormat(pattern, Locale.US)

    private fun parse(date: String?, pattern: String = DAY): Date =
        try {
            fmt(pattern).parse(date ?: "") ?: Date(0)
        } catch (e: ParseException) {
            Date(0)
        }

    private fun shiftMonth(date: Date, months: Int): Date =
        Calendar.getInstance().apply { time = date; add(Calendar.MONTH, months) }.time

    private fun shiftDay(date: Date, days: Int): Date =
        Calendar.getInstance().apply { time = date; add(Calendar.DATE, days) }.time

    /** "2024-03-05" to that day's midnight, local time. */
    @JvmStatic
    fun getDateYYMMDD_(date: String?): Date = parse(date)

    @JvmStatic
    fun getDateYYMMDD(time: Long): String = fmt(DAY).format(Date(time))

    @JvmStatic
    fun formatDateYYMMDD(time: Long): String = getDateYYMMDD(time)

    @JvmStatic
    fun getCurrentYYMMDD(): String = SimpleDateFormat(DAY, Locale.getDefault()).format(Date())

    /** Today as "yyyy-MM-dd" with Latin digits whatever the language, as the server reads it. */
    @JvmStatic
    fun getUsCurrentYYMMDD(): String = fmt(DAY).format(Date())

    @JvmStatic
    fun getCurrentYY(): String = fmt("yyyy").format(Date())

    @JvmStatic
    fun getCurrentMonthYYMM(): String = getCurrentMonthYYMM(Date())

    @JvmStatic
    fun getCurrentMonthYYMM(date: Date): String = fmt(MONTH).format(date)

    @JvmStatic
    fun getLastMonthYYMM(date: Date): String = fmt(MONTH).format(shiftMonth(date, -1))

    @JvmStatic
    fun getNextMonthYYMM(date: Date): String = fmt(MONTH).format(shiftMonth(date, 1))

    /** The day after / before, as a Date. */
    @JvmStatic
    fun getNextTime(date: Date): Date = shiftDay(date, 1)

    @JvmStatic
    fun getLastTime(date: Date): Date = shiftDay(date, -1)

    @JvmStatic
    fun getSpecifiedDayAfter(day: String): String = fmt(DAY).format(shiftDay(parse(day), 1))

    @JvmStatic
    fun getSpecifiedDayBefore(day: String): String = fmt(DAY).format(shiftDay(parse(day), -1))

    /** Start of the day in UTC, in seconds: "1970-01-02" gives 86400. */
    @JvmStatic
    fun dateStrToUtcTime(day: String?): Long =
        fmt(DAY).apply { timeZone = TimeZone.getTimeZone("UTC") }.let {
            try {
                (it.parse(day ?: "")?.time ?: 0L) / 1000
            } catch (e: ParseException) {
                0L
            }
        }

    /** Midnight of the day, local time, in milliseconds. */
    @JvmStatic
    fun dateStrToTime(day: String?): Long = parse(day).time

    @JvmStatic
    fun getDateLong(day: String?): Long = parse(day).time

    @JvmStatic
    fun getUnixTimeLong(day: String?): Long = parse(day).time

    /** A date in the given pattern, to milliseconds. */
    @JvmStatic
    fun getDate(date: String?, pattern: String): Long = parse(date, pattern).time

    @JvmStatic
    fun getDate(time: Long): Date = Date(time)

    @JvmStatic
    fun getYear(time: Long): String = fmt("yyyy").format(Date(time))

    /** The month of the year, 1 to 12. */
    @JvmStatic
    fun getMonth(time: Long): String = (Calendar.getInstance().apply { timeInMillis = time }[Calendar.MONTH] + 1).toString()

    @JvmStatic
    fun getDay(time: Long): String = Calendar.getInstance().apply { timeInMillis = time }[Calendar.DAY_OF_MONTH].toString()

    /** Year and month (1 to 12) of a "yyyy-MM-dd" day. */
    @JvmStatic
    fun getDateYYYY(day: String?): String = getYear(parse(day).time)

    @JvmStatic
    fun getDateMM(day: String?): String = getMonth(parse(day).time)

    /** A time in seconds to its "yyyy-MM-dd" day. */
    @JvmStatic
    fun stampToDate(stamp: Long): String = getDateYYMMDD(stamp * 1000)

    @JvmStatic
    fun stampToDate(stamp: Int): String = stampToDate(stamp.toLong())

    /** The weekday as the week charts index it: Sunday 1 to Saturday 7. */
    @JvmStatic
    fun dateToWeekIndex(time: Long): Int = Calendar.getInstance().apply { timeInMillis = time }[Calendar.DAY_OF_WEEK]

    @JvmStatic
    fun formatDate(): String = formatDate(System.currentTimeMillis())

    /** A time as a file-name stamp, "yyyyMMddHHmmss". */
    @JvmStatic
    fun formatDate(time: Long): String = formatDate(time, "yyyyMMddHHmmss")

    @JvmStatic
    fun formatDate(time: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))

    @JvmStatic
    fun formatDateYYMMDDHHMM(time: Long): String = formatDate(time, "yyyy-MM-dd HH:mm")

    @JvmStatic
    fun dateToString(date: Date?, pattern: String): String = if (date == null) "" else SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    @JvmStatic
    @Throws(ParseException::class)
    fun longToString(time: Long, pattern: String): String = fmt(pattern).format(Date(time))

    /** A "yyyy-MM-dd" day shown as "yyyy/MM/dd". */
    @JvmStatic
    fun getDateyyyy_MM_dd(day: String?): String = getDateyyyy_MM_ddByLong(parse(day).time)

    @JvmStatic
    fun getDateyyyy_MM_ddByLong(time: Long): String = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(Date(time))

    /** Grouping keys of the trend charts; the time is milliseconds as a string. */
    @JvmStatic
    fun getDateForType(time: String, pattern: String): String =
        com.dortevex.selmetro.ui.activity.trend150.util.DateUtil.getDateForType(time, pattern)

    @JvmStatic
    fun getDateForWeek(time: String): String =
        com.dortevex.selmetro.ui.activity.trend150.util.DateUtil.getDateForWeek(time)

    /** Whole years from the birthday to today; 0 for a missing or future birthday. */
    @JvmStatic
    fun getAgeByBirth(birthday: Date?): Int {
        if (birthday == null) return 0
        val now = Calendar.getInstance()
        val birth = Calendar.getInstance().apply { time = birthday }
        if (birth.after(now)) return 0
        var age = now[Calendar.YEAR] - birth[Calendar.YEAR]
        if (now[Calendar.MONTH] < birth[Calendar.MONTH] || (now[Calendar.MONTH] == birth[Calendar.MONTH] && now[Calendar.DAY_OF_MONTH] < birth[Calendar.DAY_OF_MONTH])) age--
        return age
    }
}
