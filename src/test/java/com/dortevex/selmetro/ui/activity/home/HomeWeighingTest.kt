package com.dortevex.selmetro.ui.activity.home

import android.widget.TextView
import com.dortevex.selmetro.R
import com.dortevex.selmetro.ui.activity.MeasureCloud
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.galbenor.baselibrary.m.db.BodyFatHistoryM
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.litepal.LitePal
import scalesim.Model
import scalesim.ScaleLink
import scalesim.Weighing

/**
 * The scale home's own weighing: a signed-in user with one member and a scale bound as the add-device
 * screen binds it (the cloud keeps the model's hardware version, the sign-in writes the LitePal row);
 * MainActivity scans, finds the advertising stand-in, connects through the model's manager, and the
 * stand-in's weighing is stored for the member with body composition and shown on the member page.
 */
@RunWith(RobolectricTestRunner::class)
class HomeWeighingTest {
    private val m = MeasureCloud()

    @After
    fun stop() = m.stop()

    @Test
    fun aT9140WeighingFoundByTheHomeScanIsStoredAndShown() = assertEquals(22.8f, weigh(Model.T9140_V2, "eufy T9140").bodyFat, 0.5f)

    @Test
    fun anAuthenticatedT9148WeighingIsStoredAndShown() = assertTrue(weigh(Model.T9148, "eufy T9148").bodyFat > 0)

    @Test
    fun aT9146WeighingIsStoredWithBodyFatFromTheSdkImpedance() =
        with(weigh(Model.T9146, "eufy T9146")) { assertEquals(listOf(480f, 18.1f), listOf(encryptionImpedance, bodyFat)) }

    private fun weigh(model: Model, code: String, impedance: Int = 480): BodyFatHistoryM {
        LitePal.deleteAll(BodyFatHistoryM::class.java) // an earlier test's records in the database LitePal keeps open
        val scale = m.signIn(code, hardware = model.productCode).home(model)

        scale.weigh(Weighing(72.3f, impedance))
        ScaleLink.runUntil { m.rows().isNotEmpty() }
        // a scale repeats its stable frame; the app drops a repeat only when its time stamp is the same second (T9140),
        // which a loaded machine may pass
        val row = m.rows().first()
        assertTrue(m.rows().all { it.weight == row.weight && it.memberId == row.memberId })
        assertEquals(listOf(72.3f, impedance.toFloat()), listOf(row.weight, row.impedance))
        assertEquals(m.cloud.server.state.members.values.single()["id"].asString, row.memberId)
        val shown = { m.home!!.get().findViewById<TextView>(R.id.tvCurrWeightStr).text.toString() }
        ScaleLink.runUntil { shown().endsWith(" kg") }
        assertEquals(72.3f, shown().removeSuffix(" kg").toFloat())
        return row
    }
}
