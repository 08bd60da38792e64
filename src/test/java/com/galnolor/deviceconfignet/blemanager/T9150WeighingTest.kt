package com.galnolor.deviceconfignet.blemanager

import android.app.Application
import com.dortevex.auth.BLEAuthentication
import com.dortevex.selmetro.m.BodyFatHistoryUnitM
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import scalesim.Model
import scalesim.Recorder
import scalesim.ScaleLink
import scalesim.StandInScale
import scalesim.Weighing

/**
 * A T9150 weighing from the stand-in scale: connect, the authentication, then the measurement
 * packets through T9150CmdDispatcher to the observers that the dashboard listens on, then the
 * history pull. The manager is set up by MainVM.initT9150BleManager.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class T9150WeighingTest {
    private val mac = "A4:C1:38:0F:22:9B"
    private val app = Recorder()

    private fun connect(scale: StandInScale) {
        BLEAuthentication.getInstance().needAuth = true
        ScaleLink.connect(scale, T9150BleManager) { initT9150BleManager(app, ScaleLink.activity()) }
        ScaleLink.run()
    }

    @After
    fun tearDown() = ScaleLink.disconnect(app, T9150BleManager)

    @Test
    fun aWeighingReachesTheDashboardAfterTheAuthentication() {
        val scale = StandInScale(Model.T9150, mac)
        connect(scale)
        assertEquals(listOf(mac), app.authed)
        assertTrue(scale.authenticated)
        // the firmware version, read from the device information service as the OTA check does
        assertTrue(T9150BleManager.readDeviceService())
        ScaleLink.run(100)
        assertEquals(scale.firmware, T9150BleManager.otaVersion)

        scale.weigh(Weighing(72.35f, 512, heartRate = 68, time = 1_700_000_000))
        ScaleLink.run()
        // on the stable weight the member page names the member it shows; the scale reports it chosen
        T9150BleManager.mLineMemberId = "01020304-0506-0708-090a-0b0c0d0e0f10"
        T9150BleManager.onUserLineStart()
        ScaleLink.run()
        // two moving weights, the stable weight, the member chosen, then the finished measurement with impedance and pulse
        assertEquals(listOf(1, 1, 1188, 909, 1189, 2), app.events.map { it.first })
        assertEquals(72.35f, app.of(1188).single())
        assertEquals("0102030405060708090a0b0c0d0e0f10", app.of(909).single())
        assertEquals("7235,512000,512,0,68", app.of(2).single())

        // the history filed under the member chosen on the scale, pulled as the dashboard does
        scale.history += Weighing(72.35f, 512, heartRate = 68, time = 1_700_000_000) // as kept while no phone was near
        T9150BleManager.historyUserIdStart(false) {}
        ScaleLink.runUntil { app.of(18).isNotEmpty() }
        val record = app.of(38).single() as BodyFatHistoryUnitM
        assertEquals(listOf(7235f, 512000f), listOf(record.weight, record.encryptImpedance))
        assertEquals(68 to 1_700_000_000, record.heartRat to record.createTime)
        assertEquals("0102030405060708090a0b0c0d0e0f10", record.memberId.lowercase())
        assertEquals(listOf(true), app.of(18))
    }
}
