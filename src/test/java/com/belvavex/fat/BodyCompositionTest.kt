package com.belvavex.fat

import android.app.Application
import com.zenretor.bhBodyComposition.BhErrorType
import com.zenretor.bhBodyComposition.BhSex
import com.zenretor.bhBodyComposition.BhTwoLegs140
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The native body-composition libraries: Deurenberg's fat-free mass for a man of 175 cm, 75 kg,
 * 30 years and 500 ohm is 56.455 kg, so 24.73 % fat; a woman with the same figures has 4.56 kg less.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BodyCompositionTest {

    @Test
    fun getFatReadsTheCallersArgumentOrder() {
        // height (m), weight, sex (0 man), age, impedance (kilo-ohm), as DBUtil and HistoryUntil pass them
        val man = FatActivity.getFat(1.75f, 75f, 0, 30, 0.5f)
        assertEquals(24.73, man[0], 0.05)
        assertEquals(55.10, man[1], 0.05)
        assertEquals(4.22, man[2], 0.05)
        assertEquals(71.06, man[3], 0.05)
        assertEquals(1589.4, man[4], 0.5)
        assertEquals(12.0, man[5], 0.0)
        assertEquals(30.81, FatActivity.getFat(1.75f, 75f, 1, 30, 0.5f)[0], 0.05)
        assertEquals(0.0, FatActivity.getFat(0f, 75f, 0, 30, 0.5f)[0], 0.0)
    }

    @Test
    fun twoLegsLibraryDecodesMilliohmsAndChecksRanges() {
        val legs = BhTwoLegs140().apply {
            bhAge = 30; bhHeightCm = 175f; bhWeightKg = 75f; bhSex = BhSex.MALE.ordinal; bhZTwoLegsEnCode = 500000
        }
        assertEquals(BhErrorType.NONE, BhErrorType.values()[legs.getBodyComposition()])
        assertEquals(500f, legs.bhZTwoLegsDeCode, 0.01f)
        assertEquals(24.73f, legs.bhBodyFatRate, 0.05f)
        assertEquals(18.55f, legs.bhBodyFatKg, 0.05f)
        assertEquals(24.49f, legs.bhBMI, 0.01f)
        // Gallagher's healthy range for men of 20-39 is 8-20 %, obese above 25 %
        assertEquals(8f, legs.bhBodyFatRateListUnderFatOrStandardMinus, 0f)
        assertEquals(25f, legs.bhBodyFatRateListOverFatOrObese, 0f)

        legs.bhZTwoLegsEnCode = 150000
        assertEquals(BhErrorType.IMPEDANCE_TWO_LEGS, BhErrorType.values()[legs.getBodyComposition()])
        legs.bhAge = 5
        assertEquals(BhErrorType.AGE, BhErrorType.values()[legs.getBodyComposition()])
    }
}
