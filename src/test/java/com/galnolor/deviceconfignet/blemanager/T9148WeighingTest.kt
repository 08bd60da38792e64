package com.galnolor.deviceconfignet.blemanager

import com.dortevex.blemanager.UUIDConst
import com.dortevex.selmetro.app.EufyBaseApplication
import com.dortevex.selmetro.diapatcher.T9148CmdDispatcher
import com.dortevex.selmetro.m.BodyFatHistoryUnitM
import com.dortevex.selmetro.utils.DBUtil
import com.dortevex.selmetro.receiver.T9148MainReceiver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import scalesim.Model
import scalesim.Recorder
import scalesim.ScaleLink
import scalesim.StandInScale
import scalesim.Weighing
import java.lang.ref.WeakReference

/**
 * A T9148 weighing and an encrypted history pull from the stand-in scale: connect, the
 * authentication the Application turns on, the live frames and the C6 packets through
 * T9148CmdDispatcher and T9148MainReceiver to the dashboard's observers. Manager and receiver are
 * set up by MainVM.initT9148BleManager and initT9148Receiver.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = EufyBaseApplication::class)
class T9148WeighingTest {
    private val mac = "E8:1D:A8:33:5C:04"
    private val app = Recorder()
    private val scale = StandInScale(Model.T9148, mac)

    @Before
    fun connect() {
        ScaleLink.connect(scale, T9148BleManager) { initT9148BleManager(app); initT9148Receiver(app.keep(T9148MainReceiver())) }
        ScaleLink.run()
    }

    @After
    fun disconnect() = ScaleLink.disconnect(app, T9148BleManager)

    @Test
    fun aWeighingAndTheEncryptedHistoryReachTheDashboard() {
        assertEquals(listOf(mac), app.authed)
        assertTrue(scale.authenticated)

        scale.weigh(Weighing(70f, 512, heartRate = 66, time = 1_700_000_000))
        ScaleLink.run()
        assertEquals(listOf(42f, 63f), app.of(1))
        // weight in hundredths, coded impedance, impedance, unit
        assertEquals(listOf("7000,512000,512,0"), app.of(2))
        assertEquals(listOf(66), app.of(208))
        // stored for the member as the dashboard does it (NewHasDeviceFragExt.writeWeightToDb), with
        // the body composition of ScaleSDKManager
        val list = (app.of(2).single() as String).split(",")
        DBUtil.writeT9148StableWeightToDB(ScaleLink.activity(), ScaleLink.member(), "d1", list[0].toInt(), list[1].toFloat(),
            list[2].toFloat(), "eufy T9148", list[3].toInt(), 0, false, 66)
        val row = ScaleLink.stored()
        assertEquals(listOf(70f, 512f, 66), listOf(row.weight, row.impedance, row.heartRate))
        assertEquals(23.1f, row.bodyFat, 1.5f)

        scale.history += Weighing(70f, 512, heartRate = 66, time = 1_700_000_000) // as kept while no phone was near
        T9148BleManager.getHistory()
        ScaleLink.run()
        val record = app.of(36).single() as BodyFatHistoryUnitM
        assertEquals(listOf(7000f, 512f, 512000f), listOf(record.weight, record.impedance, record.encryptImpedance))
        assertEquals(1_700_000_000, record.createTime)
        assertEquals(listOf(true), app.of(18))
    }

    @Test
    fun liveFramesOfAnotherLengthOrKindAreDropped() {
        val dispatcher = T9148CmdDispatcher()
        val frame = ByteArray(16).also { it[0] = 0xCF.toByte(); it[6] = 0x58; it[7] = 0x1B; it[12] = 1 }
        for (f in listOf(frame.copyOf(15), frame.copyOf().also { it[2] = 1 }, frame)) {
            dispatcher.dispatch(UUIDConst.NOTIFY_UUID_T9148, f, mac, WeakReference(app))
        }
        assertEquals(listOf(70f), app.of(1))
    }
}
