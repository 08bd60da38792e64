/*
 * Checks that a T9146 weighing and a history pull from StandInScale pass through T9146BleManager,
 * T9146CmdDispatcher and T9146MainReceiver to the Recorder. It also checks that the dispatcher
 * drops a repeated stable weight and reports full scale. The connect step runs before each test
 * and disconnect after it. ScaleLink.run drains the queued work after every step, so each assert
 * sees only what has run by then.
 */
package com.dortevex.selmetro.ble

import com.dortevex.blemanager.UUIDConst
import com.dortevex.selmetro.app.EufyBaseApplication
import com.dortevex.selmetro.diapatcher.T9146CmdDispatcher
import com.dortevex.selmetro.m.BodyFatHistoryUnitM
import com.dortevex.selmetro.receiver.T9146MainReceiver
import org.junit.After
import org.junit.Assert.assertEquals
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
 * A T9146 weighing and history pull from the stand-in scale through T9146BleManager and
 * T9146CmdDispatcher and T9146MainReceiver, set up by MainVM.initT9146BleManager and
 * initT9146Receiver.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = EufyBaseApplication::class)
class T9146WeighingTest {
    private val mac = "D0:3E:7D:41:09:C2"
    private val app = Recorder()
    private val scale = StandInScale(Model.T9146, mac)

    @Before
    fun connect() {
        app.listen("actionStableWeightT9146", "actionGetHistoryT9146", "actionGetHistorySuccessT9146", "actionSyncTimeT9146", "actionOverWeight")
        // The block sets up manager and receiver the way MainVM does, with the Recorder as the
        // app. The run after it finishes connecting, so app.connected holds the mac.
        ScaleLink.connect(scale, T9146BleManager) { initT9146BleManager(app); initT9146Receiver(app.keep(T9146MainReceiver())) }
        ScaleLink.run()
    }

    @After
    fun disconnect() = ScaleLink.disconnect(app, T9146BleManager)

    @Test
    fun aWeighingAndTheHistoryReachTheApp() {
        assertEquals(listOf(mac), app.connected)
        T9146BleManager.syncTime()
        ScaleLink.run()
        assertEquals(listOf(true), app.sent("actionSyncTimeT9146"))

        scale.weigh(Weighing(70f, 512, time = 1_700_000_000))
        ScaleLink.run()
        // The dynamic readings 42 and 63 are 0.6 and 0.9 of the 70 kg weighed.
        assertEquals(listOf(42f, 63f), app.of(1))
        // weight in hundredths, impedance for the SDK, impedance, lock number
        assertEquals(listOf("7000,512,512,0"), app.sent("actionStableWeightT9146"))
        assertEquals(listOf("7000,512,512,0"), app.of(2))

        scale.history += Weighing(70f, 512, time = 1_700_000_000) // as kept while no phone was near
        T9146BleManager.getHistory()
        ScaleLink.run()
        val record = app.sent("actionGetHistoryT9146").single() as BodyFatHistoryUnitM
        // The history record keeps the weight in hundredths, 7000 for 70 kg, and its encrypted
        // impedance equals the plain 512.
        assertEquals(listOf(7000f, 512f, 512f), listOf(record.weight, record.impedance, record.encryptImpedance))
        assertEquals(1_700_000_000, record.createTime)
        assertEquals(listOf(true), app.sent("actionGetHistorySuccessT9146"))
        assertEquals(listOf(record), app.of(35))
        assertEquals(listOf(true), app.of(18))
    }

    @Test
    fun aRepeatedStableWeightIsDroppedAndFullScaleIsOverWeight() {
        val dispatcher = T9146CmdDispatcher()
        // The weight goes little-endian in bytes 3 and 4, so 7000 (0x1B58) is sent as 0x58, 0x1B.
        // Bytes 5 and 6 hold 0 and 2, which come out as the 512 in the broadcast string.
        fun stable(weight: Int) = dispatcher.dispatch(UUIDConst.NOTIFY_UUID_T9146, byteArrayOf(0xCF.toByte(), 0, 0,
            weight.toByte(), (weight shr 8).toByte(), 0, 2, 0, 0, 0, 0), mac, WeakReference(app))
        stable(7000)
        // The second 7000 repeats the stable weight just before it and yields no broadcast; 7010
        // differs and passes.
        stable(7000)
        stable(7010)
        // 0xFFFF, the largest two-byte weight, gives one actionOverWeight and no stable-weight
        // string.
        stable(0xFFFF)
        ScaleLink.run()
        assertEquals(listOf("7000,512,0,0", "7010,512,0,0"), app.sent("actionStableWeightT9146"))
        assertEquals(1, app.sent("actionOverWeight").size)
    }
}
