/*
 * Checks DateUtil's date conversions: the UTC start of a day, the local day of a stamp in seconds,
 * and day and month stepping. It also checks the age computed from a birth date. The first test
 * changes the JVM-wide default time zone and restores it in finally, because other tests in the
 * same process read that default.
 */
package com.dornenex.searchfood.util

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Calendar
import java.util.TimeZone

class DateUtilTest {

    @Test
    fun utcDayStartIsZoneIndependentAndLocalDayRoundTrips() {
        val zone = TimeZone.getDefault()
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"))
            // A local day start in Tokyo, UTC+9, would be 54000. Getting 86400 shows the day start
            // is taken in UTC.
            assertEquals(86400L, DateUtil.dateStrToUtcTime("1970-01-02"))
            // a stamp in seconds lands on its local day, also just before midnight
            val t = DateUtil.getDateLong("2024-03-05") / 1000 + 24 * 3600 - 1
            assertEquals("2024-03-05", DateUtil.stampToDate(t))
            assertEquals("2024-03-06", DateUtil.getSpecifiedDayAfter("2024-03-05"))
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun monthStepsCrossTheYear() {
        val jan = DateUtil.getDateYYMMDD_("2024-01-15")
        // Stepping back from January crosses into December of the year before, in MM/yyyy form.
        assertEquals("12/2023", DateUtil.getLastMonthYYMM(jan))
        assertEquals("02/2024", DateUtil.getNextMonthYYMM(jan))
        // The month comes back 1-based and unpadded.
        assertEquals("1", DateUtil.getMonth(jan.time))
        assertEquals("2023", DateUtil.getYear(DateUtil.getDate("12/2023", "MM/yyyy")))
    }

    @Test
    fun ageCountsOnlyPassedBirthdays() {
        val c = Calendar.getInstance()
        c.add(Calendar.YEAR, -30)
        // Thirty years ago plus one day means the birthday is tomorrow, so the age is 29. Two days
        // earlier it was yesterday, so the age is 30.
        c.add(Calendar.DATE, 1)
        assertEquals(29, DateUtil.getAgeByBirth(c.time))
        c.add(Calendar.DATE, -2)
        assertEquals(30, DateUtil.getAgeByBirth(c.time))
        assertEquals(0, DateUtil.getAgeByBirth(null))
    }
}
