package com.dornenex.app_anker.pet

import com.dornenex.app_anker.scale.ScaleWeightActivity
import com.dortevex.selmetro.app.Ui
import com.dortevex.selmetro.ui.activity.MeasureCloud
import com.galbenor.baselibrary.m.db.BodyFatHistoryM
import com.galnolor.deviceconfignet.blemanager.T9148BleManager
import com.weldelia.eufycommon.helper.EufySpHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import scalesim.Model
import scalesim.Recorder
import scalesim.ScaleLink
import scalesim.StandInScale
import scalesim.Weighing

/**
 * A pet weighed alone on a T9148 stand-in: the pet-type screen, then ScaleWeightActivity puts the scale in
 * pet mode through the app's provider, the scale's stable pet weight reaches the first step, and the
 * weight is stored for the user's one pet.
 */
@RunWith(RobolectricTestRunner::class)
class PetWeighingTest {
    private val m = MeasureCloud()
    private val mac = "E8:1D:A8:33:5C:04"
    private val rec = Recorder()

    @After
    fun stop() {
        ScaleLink.disconnect(rec, T9148BleManager)
        m.stop()
    }

    @Test
    fun aPetWeighedAloneIsStoredForThePet() {
        m.signIn("eufy T9148", """{"name":"Rex","member_type":"pet","birthday":1600000000}""")
        val scale = StandInScale(Model.T9148, mac)
        ScaleLink.connect(scale, T9148BleManager) { initT9148BleManager(rec) }
        ScaleLink.runUntil { rec.authed.isNotEmpty() }
        T9148BleManager.isAuthSuccess = rec.authed.isNotEmpty() // as the home screen's T9148 listener does on onAuthSuccess

        // what the dashboard's pet card does before it opens the pet-type screen
        val app = RuntimeEnvironment.getApplication()
        EufySpHelper.setString(app, "EXTRA_DEVICE_ID", m.device)
        EufySpHelper.setString(app, "EXTRA_USER_UID", "")
        val type = Robolectric.buildActivity(WeightPetTypeActivity::class.java).setup().get()
        Ui.tap(type.binding.weightPetTypeIdPetSelf)
        Ui.tap(type.binding.weightPetTypeIdStart)
        val weigh = Robolectric.buildActivity(ScaleWeightActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        ScaleLink.runUntil { scale.petMode }

        scale.weigh(Weighing(8.4f, 0))
        ScaleLink.runUntil { LitePal.findAll(BodyFatHistoryM::class.java).isNotEmpty() }
        val row = LitePal.findAll(BodyFatHistoryM::class.java).single()
        assertEquals(8.4f, row.weight)
        assertEquals(m.cloud.server.state.members.values.first { it["member_type"]?.asString == "pet" }["id"].asString, row.memberId)
        assertTrue(weigh.isFinishing)
    }
}
