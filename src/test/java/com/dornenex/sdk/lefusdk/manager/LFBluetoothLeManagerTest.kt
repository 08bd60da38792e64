package com.dornenex.sdk.lefusdk.manager

import android.app.Activity
import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.dornenex.sdk.lefusdk.ble.BleService
import com.dornenex.sdk.lefusdk.constant.BleStatus
import com.dornenex.sdk.lefusdk.constant.Gender
import com.dornenex.sdk.lefusdk.dataParser.DeviceModel
import com.dornenex.sdk.lefusdk.lefuPeopleGeneral.LFPeopleGeneral
import com.dornenex.sdk.lefusdk.listener.LFListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Scale data arriving as the BLE service broadcasts it, through the manager's receiver and
 * FrameParser to the listener.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LFBluetoothLeManagerTest {
    private val events = mutableListOf<String>()
    private var people: LFPeopleGeneral? = null

    private val listener = object : LFListener {
        override fun onMeasureStable(p: LFPeopleGeneral, weight: String, mac: String, type: String) {
            people = p
            events += "stable $weight $mac $type"
        }

        override fun onMeasureUnstable(weight: String, mac: String, type: String) {
            events += "unstable $weight $mac $type"
        }

        override fun onMeasureError(errorCode: Int) {
            events += "error $errorCode"
        }

        override fun onMeasureDeviceInfo(deviceModel: DeviceModel) {}
        override fun onConnectStatus(bleStatus: BleStatus) {}
    }

    private fun receive(context: Context, data: String) {
        context.sendBroadcast(Intent("com.example.bluetooth.le.ACTION_DATA_AVAILABLE")
            .setPackage(context.packageName).putExtra("com.example.bluetooth.le.EXTRA_DATA", data))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The manager is one per process: the screen that registered it leaves, as the next test's screen comes. */
    @After
    fun unregister() = LFBluetoothLeManager.getInstance().unregisterLF()

    /** The manager set up and registered from a screen, as an app does; returns the application. */
    private fun registered(): Application {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
        shadowOf((app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter).setEnabled(true)
        val service = Robolectric.buildService(BleService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, BleService::class.java), service.onBind(null))
        LFBluetoothLeManager.getInstance().init(app)
        val manager = LFBluetoothLeManager.getInstance()
        manager.setOnLFListener(listener).setUserInfo(Gender.MAN, 175, 30, 70.0, 0.0)
        manager.registerLF(Robolectric.buildActivity(Activity::class.java).setup().get())
        return app
    }

    @Test
    fun framesReachTheListenerWithWeightImpedanceAndMac() {
        val app = registered()

        // notification: CF, stable, 70.00 kg, 500 ohm
        receive(app, "cf011b5801f40000000000")
        assertEquals("stable 70.00  CF", events.last())
        assertEquals(21.30, people!!.lfBodyfatPercentage, 0.05)
        // the same in the 20-byte form, still settling, with the scale's MAC
        receive(app, "cf001b5801f40000000000a4c1380f229b000000")
        assertEquals("unstable 70.00 A4:C1:38:0F:22:9B CF", events.last())
        // an advertisement: flags, the name, then the kitchen scale's broadcast frame as
        // manufacturer data, zero padded to 42 bytes
        val record = "020106" + "0d09" + "4865616c7468205363616c65" + "0dffffff" + "ca0100faa4c1380f229b"
        receive(app, record.padEnd(84, '0'))
        assertEquals("unstable 2.50 A4:C1:38:0F:22:9B CA", events.last())
        // a stable reading whose impedance is out of range
        receive(app, "ce011b5800640000000000")
        assertEquals(listOf("error 4", "stable 70.00  CE"), events.takeLast(2))
    }

    /** A screen that unregisters and later registers again (it was closed and reopened) still gets the scale's data. */
    @Test
    fun framesStillArriveAfterRegisteringAgain() {
        val app = registered()
        LFBluetoothLeManager.getInstance().unregisterLF()
        LFBluetoothLeManager.getInstance().registerLF(Robolectric.buildActivity(Activity::class.java).setup().get())
        receive(app, "cf011b5801f40000000000")
        assertEquals(listOf("stable 70.00  CF"), events)
    }
}
