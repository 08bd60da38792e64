/*
 * Builds date strings and day-start timestamps from shared formatters and a calendar. currentTime
 * formats the clock as a yyyy-MM-dd string and passes it to getStringTransformTime, which parses
 * it back, so the time of day is dropped. Each use of mSimpleDateFormat holds its lock, and any
 * failure returns 0.
 */
package com.galnolor.log.core.utils

import android.os.Build

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class TimeUtils {
    companion object {
        const val MINUTE = 60 * 1000
        /**
         * Computed in Long: 60000 × 1440 = 86,400,000 ms per day.
         */
        const val DAY = MINUTE.toLong() * 1440L
        val mSimpleDateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val mSimpleDateFormat2: SimpleDateFormat = SimpleDateFormat("yyyy-MM")
        val mSimpleDateFormat3: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        private val mCalendar: Calendar = Calendar.getInstance()
        /**
         * Calendar.MONTH is zero-based, hence the +1. There is no zero padding, so March 5 gives
         * month field 2 and a string ending in -3-5.
         */
        val simpleDateString: String
            get() = mCalendar[Calendar.YEAR].toString() + "-" + (mCalendar[Calendar.MONTH] + 1) + "-" + mCalendar[Calendar.DAY_OF_MONTH]

        val simpleMonth: String
            get() {
                return if (Build.VERSION.SDK_INT >= 24) {
                    mSimpleDateFormat2.format(Date())
                } else {
                    mCalendar[Calendar.YEAR].toString() + "-" + (mCalendar[Calendar.MONTH] + 1)
                }
            }

        val now: String
            get() {
                // A fresh Calendar, so each read reflects the moment of the call.
                val mCalendar = Calendar.getInstance()
                return (mCalendar[Calendar.YEAR].toString() + "-" + (mCalendar[Calendar.MONTH] + 1) + "-" + mCalendar[Calendar.DAY_OF_MONTH] + " " + mCalendar[Calendar.HOUR_OF_DAY] + ":"
                    + mCalendar[Calendar.MINUTE] + ":" + mCalendar[Calendar.SECOND] + "." + mCalendar[Calendar.MILLISECOND])
            }

        val currentTime: Long
            get() {
                val time = System.currentTimeMillis()
                return try {
                    val date = synchronized(mSimpleDateFormat) { mSimpleDateFormat.format(Date(time)) }
                    // Parsing back gives local midnight of today in milliseconds.
                    getStringTransformTime(date)
                } catch (e: Exception) {
                    e.printStackTrace()
                    0
                }
            }

        fun getStringTransformTime(time: String): Long {
            return if (time.isEmpty()) {
                0L
            } else try {
                // The lock is needed because SimpleDateFormat keeps mutable parse state shared
                // across threads.
                val date = synchronized(mSimpleDateFormat) { mSimpleDateFormat.parse(time) }
                date?.time ?: 0L
            } catch (e: Exception) {
                e.printStackTrace()
                0L
            }
        }
    }
}
