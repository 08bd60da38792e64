package com.dornenex.app_anker.pet

import com.dornenex.app_anker.scale.ScaleWeightActivity
import com.dortevex.selmetro.diapatcher.T9148CmdDispatcher
import com.dortevex.selmetro.ui.activity.MeasureCloud
import com.dortevex.blemanager.UUIDConst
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
        T9148BleManager.disconnect()
        T9148BleManager.resetConnectFlag()
        T9148BleManager.removeConnectStateChangeListener(rec)
        rec.close()
        m.stop()
    }

    @Test
    fun aPetWeighedAloneIsStoredForThePet() {
        m.signIn("eufy T9148", """{"name":"Rex","member_type":"pet","birthday":1600000000}""")
        val scale = StandInScale(Model.T9148, mac)
        ScaleLink.install(scale)
        T9148BleManager.init(UUIDConst.SERVICE_UUID_T9148, UUIDConst.NOTIFY_UUID_T9148, UUIDConst.WRITE_UUID_T9148)
        T9148BleManager.setExtraUuid("0000180A-0000-1000-8000-00805f9b34fb", "00002A26-0000-1000-8000-00805f9b34fb", "0000FFF2-0000-1000-8000-00805f9b34fb", "0000180F-0000-1000-8000-00805f9b34fb", "00002A19-0000-1000-8000-00805f9b34fb")
        T9148BleManager.setT9148OrT9150(true, false)
        T9148BleManager.setCommandDispatcher(T9148CmdDispatcher())
        T9148BleManager.addConnectStateChangeListener(rec)
        T9148BleManager.setRequestMTU(false)
        T9148BleManager.connect(RuntimeEnvironment.getApplication(), mac)
        ScaleLink.runUntil { rec.authed.isNotEmpty() }
        T9148BleManager.isAuthSuccess = rec.authed.isNotEmpty() // as the home screen's T9148 listener does on onAuthSuccess

        // what the dashboard's pet card does before it opens the pet-type screen
        val app = RuntimeEnvironment.getApplication()
        EufySpHelper.setString(app, "EXTRA_DEVICE_ID", m.device)
        EufySpHelper.setString(app, "EXTRA_USER_UID", "")
        val type = Robolectric.buildActivity(WeightPetTypeActivity::class.java).setup().get()
        type.binding.weightPetTypeIdPetSelf.performClick()
        type.binding.weightPetTypeIdStart.performClick()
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
