/*
 * Checks that a seven-day weight and a last-weigh time become hex strings that ByteUtil reads back
 * as the same numbers.
 */
package com.dortevex.selmetro.helper

import com.dortevex.ble.utils.ByteUtil
import org.junit.Assert.assertEquals
import org.junit.Test

class SevenDayHistoryHexTest {

    @Test
    fun sevenDayFieldsAreWrittenAsTheScaleReadsThem() {
        // a weight of 52.70 kg goes as hundredths, low byte first
        val weight = sevenDayWeightHex9130(52.7f)
        // 5270 is 0x1496, so the low byte 96 is written before 14.
        assertEquals("9614", weight)
        assertEquals(5270, ByteUtil.twoByteHexToInt(weight))
        val time = lastWeightTimeHex(1673060106)
        assertEquals(1673060106L, ByteUtil.fourByteHexToLong(time))
    }
}
