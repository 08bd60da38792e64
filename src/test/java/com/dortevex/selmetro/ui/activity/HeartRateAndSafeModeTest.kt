/*
 * Robolectric tests that open the device settings and go to the heart-rate and safe-mode pages.
 * Each test checks that a change reaches the cloud server's stored scale setting and the local
 * LitePal device row. For a connected scale, it also checks the bytes written to the scale. Both
 * tests share one DeviceJobs, whose cloud holds the server state that setting reads, and stop
 * tears it down after each test.
 */
package com.dortevex.selmetro.ui.activity

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.dortevex.eufyhome.commonmodule.widget.SwitchView
import com.dortevex.selmetro.R
import com.dortevex.selmetro.app.Ui
import com.galbenor.baselibrary.m.db.DeviceListM
import com.galnolor.deviceconfignet.cmd.T9150Cmd
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Heart-rate switch and safe mode from the device settings, over the cloud and BLE. */
@RunWith(RobolectricTestRunner::class)
class HeartRateAndSafeModeTest {
    private val jobs = DeviceJobs()
    private val cloud = jobs.cloud

    @After
    fun stop() = jobs.stop()

    /**
     * Reads one key under setting.scale_setting of the signed-in device as the server holds it.
     * The non-null assertion throws if the device id is absent, so it is only called after
     * jobs.signInWith.
     */
    private fun setting(key: String) =
        cloud.server.state.devices[jobs.deviceId]!!["setting"].asJsonObject["scale_setting"].asJsonObject[key]

    /**
     * Clicks the positive button of the most recently added DialogFragment. last() throws when no
     * dialog fragment exists, so callers let pending work run first.
     */
    private fun positive(screen: FragmentActivity) = screen.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        .requireView().findViewById<View>(com.galbenor.baselibrary.R.id.st_positive).performClick()

    @Test
    fun heartRateTurnedOnInTheCloudAndOnTheConnectedScale() {
        jobs.signInWith("eufy T9150")
        val scale = jobs.connect()
        val settings = jobs.settings()
        settings.findViewById<View>(R.id.ll_heart_rate).performClick()
        val screen = cloud.opened(HeartRateActivity::class.java)
        screen.findViewById<SwitchView>(R.id.switch_heart).toggleSwitch()
        // Lets the toggle's pending work run so the confirmation dialog exists before positive
        // looks it up.
        cloud.idle()
        positive(screen)
        cloud.until { screen.findViewById<SwitchView>(R.id.switch_heart).isOpened }
        assertEquals(true, setting("heart_rate").asBoolean)
        assertTrue(LitePal.findAll(DeviceListM::class.java).single().isHeartRateOpen)
        // The pair's second element is the written byte array, compared by content with the open
        // command.
        cloud.until { scale.written.any { it.second.contentEquals(T9150Cmd.T9150_HEART_RATE_OPEN) } }
    }

    @Test
    fun safeModeOnAScaleNotConnectedIsSavedAndAsksForASync() {
        // There is no jobs.connect here, so the change can only be stored, and the toast asks for
        // a sync.
        jobs.signInWith("eufy T9148")
        val settings = jobs.settings()
        settings.findViewById<View>(R.id.ll_safe_mode).performClick()
        val screen = cloud.opened(SafeModeActivity::class.java)
        Ui.tap(screen, R.id.image_toggle)
        cloud.until { LitePal.findAll(DeviceListM::class.java).single().safeMode == 1 }
        assertEquals(1, setting("safe_mode").asInt)
        assertEquals(screen.getString(R.string.dev_setting_toast_sync), ShadowToast.getTextOfLatestToast())
    }
}
