package com.dortevex.selmetro.receiver

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Looper
import com.dortevex.selmetro.utils.LocalBroadcastUtil
import com.galbenor.baselibrary.observer.ObserverType
import com.weldelia.deviceshare.ShareCloud
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import scalesim.Recorder

/**
 * The receivers the scale home registers when it opens: the three scale receivers turn the managers'
 * local broadcasts into observer events, and the Bluetooth receiver tells of the radio switched off and on.
 */
@RunWith(RobolectricTestRunner::class)
class HomeReceiversTest {
    private val cloud = ShareCloud()
    private val seen by lazy { Recorder() }

    @After
    fun stop() {
        seen.close()
        cloud.close()
    }

    @Test
    fun managerBroadcastsAndTheRadioReachTheObservers() {
        val home = cloud.home("ann@x.io").get()
        seen.events.clear()
        LocalBroadcastUtil.sendData("actionDynamicWeight", 651)        // T9140: tenths of a kilogram
        LocalBroadcastUtil.sendData("actionDynamicWeightT9148", 7250)  // T9148: hundredths
        LocalBroadcastUtil.sendAction("actionOverWeight")              // heard by all three
        LocalBroadcastUtil.sendAction("actionGetTimeOld")              // handled by the T9146 and T9148 receivers
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("65.1", "72.5"), seen.of(1).map { it.toString() })
        assertEquals(3, seen.of(16).size)
        assertEquals(2, seen.of(201).size)
        for (state in listOf(BluetoothAdapter.STATE_OFF, BluetoothAdapter.STATE_TURNING_ON, BluetoothAdapter.STATE_ON))
            home.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, state))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(ObserverType.TYPE_BLUETOOTH_OFF, ObserverType.TYPE_BLUETOOTH_ON),
            seen.events.map { it.first }.filter { it == ObserverType.TYPE_BLUETOOTH_OFF || it == ObserverType.TYPE_BLUETOOTH_ON })
    }
}
