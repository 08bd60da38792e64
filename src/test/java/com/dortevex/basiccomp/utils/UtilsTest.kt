/*
 * Checks small helpers: account input codes in Utils, 12- and 24-hour clock text, date formatting,
 * density conversion, avatar letters, placeholder search and AesUtil round trips. The input checks
 * return 1 for valid input and a numbered code otherwise. Those shown here are 200 and 201 for
 * empty and malformed input, 202 and 203 for an empty or short password, and 207 for a sign-up
 * password without both a letter and a digit. The time zone is pinned to UTC for the formatting
 * check and restored in finally.
 */
package com.dortevex.basiccomp.utils

import android.app.Application
import com.weldelia.eufyutils.utils.date.TimeUtils
import com.weldelia.eufyutils.utils.density.DensityUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UtilsTest {

    @Test
    fun accountInputChecksReturnTheScreensErrorCodes() {
        assertEquals(1, Utils.localCheckEmail("a@b.co"))
        // A blank string counts as empty.
        assertEquals(200, Utils.localCheckEmail(" "))
        assertEquals(201, Utils.localCheckEmail("a@b"))
        assertEquals(1, Utils.localCheckPwd("12345678"))
        assertEquals(202, Utils.localCheckPwd(""))
        // Seven characters gives 203, and eight is accepted above.
        assertEquals(203, Utils.localCheckPwd("1234567"))
        // sign-up also needs a letter and a digit
        assertEquals(207, Utils.checkSignPwd("12345678"))
        assertEquals(1, Utils.checkSignPwd("abcd1234"))
        // A short password gets the length code before the letter-and-digit rule is applied.
        assertEquals(203, Utils.checkSignPwd("a1"))
        assertTrue(Utils.localCheckPhone("13800000000"))
        assertEquals(201, Utils.localCheckPhoneNum("12345"))
        assertEquals(200, Utils.localCheckPhoneNum(""))
    }

    @Test
    fun clockTimesAndDates() {
        assertEquals("18:05", TimeUtils.getSchedulesTime(true, 18, 5))
        assertEquals("6:05 PM", TimeUtils.getSchedulesTime(false, 18, 5))
        // Midnight shows as 12 AM, and 12:30 below shows as PM.
        assertEquals("12:00 AM", TimeUtils.getSchedulesTime(false, 0, 0))
        assertEquals("12:30 PM", Utils.getSchedulesTime(false, 12, 30))
        assertEquals("07", Utils.changeTimeFormat(7))
        val zone = TimeZone.getDefault()
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
            // 1673060106000 ms printed in UTC.
            assertEquals("2023-01-07 02:55:06", TimeUtils.millis2String(1673060106000L))
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun unitsAndSmallConversions() {
        val context = RuntimeEnvironment.getApplication()
        context.resources.displayMetrics.density = 2.5f
        // 16 × 2.5 = 40. 1 × 2.5 = 2.5 comes back as 3, so a half rounds up.
        assertEquals(40, DensityUtil.dip2px(context, 16f))
        assertEquals(3, DensityUtil.dip2px(context, 1f))
        // The leading space is skipped and the first letter is upper-cased.
        assertEquals("J", Utils.getAvatarName(" jane"))
        assertEquals(1.5f, Utils.doubleArrayToFloatArray(doubleArrayOf(1.5))[0], 0f)
        // The index of the placeholder's % sign, or -1 when there is none.
        assertEquals(6, StringUtils.getPlaceholderIndex("Up by %1\$s kg"))
        assertEquals(-1, StringUtils.getPlaceholderIndex("none"))
    }

    @Test
    fun storedSecretsRoundTripAndForeignTextReadsEmpty() {
        val stored = AesUtil.encrypt("token-123")
        assertTrue(stored.isNotEmpty() && stored != "token-123")
        assertEquals("token-123", AesUtil.decrypt(stored))
        // Text that is not AesUtil output decrypts to an empty string instead of throwing.
        assertEquals("", AesUtil.decrypt("not encrypted"))
        assertEquals("", AesUtil.decrypt(""))
    }
}
