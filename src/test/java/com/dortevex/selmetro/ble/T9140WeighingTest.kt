package com.dortevex.selmetro.ble

import com.dortevex.blemanager.UUIDConst
import com.dortevex.selmetro.app.EufyBaseApplication
import com.dortevex.selmetro.diapatcher.T9140CmdDispatcher
import com.dortevex.selmetro.m.BodyFatHistoryUnitM
import com.dortevex.selmetro.utils.DBUtil
import com.dortevex.selmetro.receiver.T9140MainReceiver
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
import kotlin.math.abs

/**
 * A T9140 (V2) weighing and history pull from the stand-in scale through T9140BleManager and
 * T9140CmdDispatcher and T9140MainReceiver to the dashboard's observers. Manager and receiver are
 * set up by MainVM.initT9140V2BleManager and initT9140Receiver.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = EufyBaseApplication::class)
class T9140WeighingTest {
    private val mac = "CF:E4:11:20:3A:5B"
    private val app = Recorder()
    private val scale = StandInScale(Model.T9140_V2, mac)

    @Before
    fun connect() {
        app.listen("actionDynamicWeight", "actionStableWeight", "actionImpedanceMeasurementResult", "actionMeasurementTime",
            "actionMeasurementFinish", "actionGetUnit", "actionSyncTime", "actionGetHistory", "actionGetHistorySuccess")
        ScaleLink.connect(scale, T9140BleManager) { initT9140V2BleManager(app); initT9140Receiver(app.keep(T9140MainReceiver())) }
        ScaleLink.run()
    }

    @After
    fun disconnect() = ScaleLink.disconnect(app, T9140BleManager)

    @Test
    fun aWeighingTheUnitTheTimeAndTheHistoryReachTheReceiver() {
        assertEquals(listOf(mac), app.connected)
        // two commands within the 100 ms the managers wait before writing
        T9140BleManager.getUnit()
        T9140BleManager.syncTime()
        ScaleLink.run()
        assertEquals(listOf(0), app.sent("actionGetUnit"))
        assertEquals(listOf(true), app.sent("actionSyncTime"))
        val time = scale.written.last().second
        val sent = (0..3).sumOf { (time[3 + it].toLong() and 0xFF) shl (8 * it) }
        assertTrue(abs(System.currentTimeMillis() / 1000 - sent) < 5)

        scale.weigh(Weighing(72.3f, 480, time = 1_700_000_000))
        ScaleLink.run()
        // weights in tenths of a kilogram, then the impedance and the measuring time
        assertEquals(listOf(434, 651), app.sent("actionDynamicWeight"))
        assertEquals(listOf(723), app.sent("actionStableWeight"))
        assertEquals(listOf(480), app.sent("actionImpedanceMeasurementResult"))
        assertEquals(listOf(1_700_000_000), app.sent("actionMeasurementTime"))
        assertEquals(1, app.sent("actionMeasurementFinish").size)
        // T9140MainReceiver hands the dashboard the weights in kilograms and the finished record
        assertEquals(listOf(43.4f, 65.1f, 72.3f), app.of(1))
        val measured = app.of(2).single() as BodyFatHistoryUnitM
        assertEquals(723f to 480f, measured.weight to measured.impedance)
        assertEquals(1_700_000_000, measured.createTime) // the scale's measuring time, not the phone's
        // stored for the member as the dashboard does it (NewHasDeviceFragExt.writeWeightToDb), with libfat's figures
        DBUtil.writeT9140StableWeightToDB(ScaleLink.activity(), ScaleLink.member(), "d1", "eufy T9140", measured)
        val row = ScaleLink.stored()
        assertEquals(listOf(72.3f, 480f, 23.6f), listOf(row.weight, row.impedance, row.bmi))
        assertEquals(22.8f, row.bodyFat, 1f)
        assertEquals(row.bodyFat / 100 * 72.3f, row.bodyFatMass, 0.1f)

        scale.history += listOf(Weighing(72.3f, 480, time = 1_700_000_000), Weighing(80.5f, 455, time = 1_700_086_400)) // kept while no phone was near
        T9140BleManager.getHistory()
        ScaleLink.run()
        val records = app.sent("actionGetHistory").map { it as BodyFatHistoryUnitM }
        assertEquals(listOf(723f to 480f, 805f to 455f), records.map { it.weight to it.impedance })
        assertEquals(listOf(1_700_000_000, 1_700_086_400), records.map { it.createTime })
        assertEquals(1, app.sent("actionGetHistorySuccess").size)
        assertEquals(2, app.of(35).size)
    }

    @Test
    fun framesOutsideTheLayoutAreDroppedAndJoinedFramesSplit() {
        val dispatcher = T9140CmdDispatcher()
        fun dispatch(vararg b: Int) = dispatcher.dispatch(UUIDConst.NOTIFY_UUID_T9140_V2, b.map { it.toByte() }.toByteArray(), mac, WeakReference(app))
        dispatch(0xAC, 0x03, 0x02, 0xD3, 0, 0, 0xCA, 0x9D)   // another header
        dispatch(0xAC, 0x02, 0x02, 0xD3, 0, 0, 0xCA)         // seven bytes
        // two frames in one notification: the later one is handed on first
        dispatch(0xAC, 0x02, 0x01, 0xB2, 0, 0, 0xCE, 0x81, 0xAC, 0x02, 0x02, 0xD3, 0, 0, 0xCA, 0x9F)
        ScaleLink.run()
        assertEquals(listOf(723), app.sent("actionStableWeight"))
        assertEquals(listOf(434), app.sent("actionDynamicWeight"))
        assertEquals(listOf("actionStableWeight", "actionDynamicWeight"), app.broadcasts.map { it.first })
    }
}
