/*
 * Checks that a MeasureInfo holding three MeasureInfoCell readings survives Java serialisation
 * with each value and date intact.
 */
package com.dortevex.googleFit

import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

class MeasureInfoTest {

    /**
     * Date values are long millisecond numbers, for example 1_700_000_000_000.
     */
    private fun cell(value: Double, date: Long) = MeasureInfoCell().apply { this.value = value; this.date = date }

    @Test
    fun aMeasureInfoWithItsReadingsSurvivesSerialization() {
        val info = MeasureInfo().apply {
            height = cell(1.75, 1_700_000_000_000)
            weight = cell(72.3, 1_700_000_100_000)
            bodyFatPercentage = cell(21.5, 1_700_000_200_000)
        }
        // Written with ObjectOutputStream, which throws NotSerializableException if MeasureInfo or
        // a nested cell is not Serializable.
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(info) } }.toByteArray()
        val back = ObjectInputStream(ByteArrayInputStream(bytes)).use { it.readObject() } as MeasureInfo
        // Each cell is compared field by field after the object is read back.
        assertEquals(listOf(1.75, 72.3, 21.5), listOf(back.height.value, back.weight.value, back.bodyFatPercentage.value))
        assertEquals(listOf(1_700_000_000_000, 1_700_000_100_000, 1_700_000_200_000), listOf(back.height.date, back.weight.date, back.bodyFatPercentage.date))
    }
}
