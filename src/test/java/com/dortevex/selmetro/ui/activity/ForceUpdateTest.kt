package com.dortevex.selmetro.ui.activity

import android.content.Intent
import android.view.View
import com.dortevex.selmetro.dialog.ForceUpdateExitDialog
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.selmetro.dialog.ForceUpdateTipDialog
import com.dortevex.selmetro.helper.OtaHelper
import com.galbenor.baselibrary.R
import com.galnolor.deviceconfignet.blemanager.T9150BleManager
import com.weldelia.eufycommon.helper.EufySpHelper
import cloudserver.publishFirmware
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import scalesim.ScaleLink

/** The forced T9150 update: the server's minimum version, the tip it brings, and leaving the forced update. */
@RunWith(RobolectricTestRunner::class)
class ForceUpdateTest {
    private val jobs = DeviceJobs()
    private val cloud = jobs.cloud
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = jobs.stop()

    /** The app starts (signed in), fetching the account with the server's minimum, as on every start. */
    private fun start(minimum: String) {
        cloud.server.state.t9150MinVersion = minimum
        Robolectric.buildActivity(WelcomeActivity::class.java, Intent(app, WelcomeActivity::class.java)).setup()
        cloud.until { EufySpHelper.getString(app, "t9150_min_version") == minimum }
    }

    /** What the home screen does when the scale reports a stable weight: the check, and the tip it may show. */
    private fun check(): ForceUpdateTipDialog? {
        OtaHelper.checkAndShowForceUpdate(jobs.mac)
        cloud.idle()
        return OtaHelper.forceUpdateTipDialog?.takeIf { it.isVisible }
    }

    @Test
    fun theServerMinimumDecidesWhetherTheScaleIsHeldToAForcedUpdate() {
        jobs.signInWith("eufy T9150")
        jobs.connect(firmware = "105.021.030.004")
        T9150BleManager.readDeviceService()
        ScaleLink.run(100)
        jobs.settings()
        start("104.021.030.004")
        assertNull(check())
        start("106.021.030.004")
        val tip = check()!!
        tip.requireView().findViewById<View>(R.id.st_positive).performClick() // "cancel": closed, asked again next time
        cloud.idle()
        assertNull(OtaHelper.forceUpdateTipDialog)
        // the scale stops answering: "update now" asks for it to be connected, and no update starts
        T9150BleManager.disconnect()
        check()!!.requireView().findViewById<View>(R.id.st_negative).performClick()
        cloud.idle()
        assertEquals(app.getString(com.dortevex.selmetro.R.string.home_weight_connect_dev, "eufy T9150"), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun leavingAForcedUpdateAsksFirstAndTheCheckStaysInForce() {
        jobs.signInWith("eufy T9150")
        start("106.021.030.004")
        cloud.call("ann@x.io", "POST", "device/wifi_scale/version", """{"device_id":"${jobs.deviceId}","mcu":"1.0.5","ble":"0.2.1","wifi":"0.3.0","res":"0.0.4"}""")
        cloud.server.publishFirmware("eufy T9150", "mcu", "1.0.6", ByteArray(16)) // the update the scale is held to
        val scale = jobs.connect(firmware = "105.021.030.004")
        scale.wifiSsid = "home"
        T9150BleManager.readDeviceService()
        ScaleLink.run(100)
        jobs.settings()
        check()!!.requireView().findViewById<View>(R.id.st_negative).performClick() // "update now"
        val page = cloud.opened(FirmwareUpdateActivity::class.java)
        fun leave(): ForceUpdateExitDialog {
            page.onBackPressed()
            cloud.idle()
            return page.supportFragmentManager.findFragmentByTag("/firmware/update/force") as ForceUpdateExitDialog
        }
        leave().requireView().findViewById<View>(R.id.st_negative).performClick() // "keep updating"
        cloud.idle()
        assertNull(page.supportFragmentManager.findFragmentByTag("/firmware/update/force"))
        assertFalse(page.isFinishing)
        leave()
        page.supportFragmentManager.findFragmentByTag("/firmware/update/force")!!.requireView().findViewById<View>(R.id.st_positive).performClick() // "give up"
        cloud.idle()
        assertTrue(page.isFinishing)
        // the scale is still below the minimum: the next check asks again
        assertTrue(OtaHelper.isT9150ForceUpdate(checkConnect = true))
        val again = check()!!
        assertEquals(jobs.mac, again.deviceListM!!.macAddress)
        again.requireView().findViewById<View>(R.id.st_positive).performClick()
    }

    @Test
    fun theTipComesBackAfterTheScreenTurns() {
        jobs.signInWith("eufy T9150")
        jobs.connect(firmware = "105.021.030.004")
        T9150BleManager.readDeviceService()
        ScaleLink.run(100)
        start("106.021.030.004")
        Utils.startActivity("/device/setting")
        val screen = Robolectric.buildActivity(DeviceSettingActivity::class.java, generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == DeviceSettingActivity::class.java.name }).setup()
        cloud.idle()
        assertNotNull(check())
        screen.recreate() // the system makes the dialog anew through its no-argument constructor
        cloud.idle()
        val again = screen.get().supportFragmentManager.findFragmentByTag("ForceUpdateTipDialog") as ForceUpdateTipDialog
        assertEquals(jobs.mac, again.deviceListM!!.macAddress)
        assertSame(again, OtaHelper.forceUpdateTipDialog) // still the one that keeps a second tip away
        again.requireView().findViewById<View>(R.id.st_positive).performClick()
        cloud.idle()
        assertNull(OtaHelper.forceUpdateTipDialog)
    }
}
