package com.galnolor.deviceconfignet.ui

import android.app.Activity
import android.content.ContentValues
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dortevex.core2.storage.db.DatabaseSdk
import com.dortevex.core2.storage.db.table.SaveSsidInfoV2
import com.dortevex.eufyhome.commonmodule.dialog.EufyDialog
import com.dortevex.selmetro.app.Ui
import com.dortevex.selmetro.ui.activity.DeviceJobs
import com.dortevex.selmetro.ui.activity.DeviceSettingActivity
import com.galbenor.baselibrary.m.db.DeviceListM
import com.galnolor.deviceconfignet.R
import com.galnolor.deviceconfignet.cmd.T9150Cmd
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import scalesim.Model
import scalesim.ScaleLink
import scalesim.StandInScale

/** Wi-Fi onboarding of a T9150: bind code, certificate, URL, uid and the network written over BLE. */
@RunWith(RobolectricTestRunner::class)
class WifiOnboardingTest {
    private val jobs = DeviceJobs()
    private val cloud = jobs.cloud

    @After
    fun stop() = jobs.stop()

    /**
     * Waits until the app starts a [type] screen, then opens it. The managers write from threads of their own, so the
     * wait has a wall-clock deadline; the main looper's clock moves 50 ms a turn, well inside the page's own time-out.
     * Other screens started meanwhile are passed over.
     */
    private fun <T : Activity> next(type: Class<T>): T {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val deadline = System.currentTimeMillis() + 60_000
        while (app.peekNextStartedActivity()?.component?.className != type.name && System.currentTimeMillis() < deadline) {
            if (app.peekNextStartedActivity() != null) app.nextStartedActivity // the home screen, which the sign-in opens later on
            ScaleLink.run(50)
            Thread.sleep(10)
        }
        return cloud.opened(type)
    }

    private fun warning() = ShadowDialog.getShownDialogs().lastOrNull { it is EufyDialog && it.isShowing }

    private lateinit var settings: DeviceSettingActivity

    /** The device settings' Wi-Fi line. */
    private fun wlan(page: DeviceSettingActivity) = page.findViewById<TextView>(com.dortevex.selmetro.R.id.tv_connect_wlan).text.toString()

    /** From the device settings' "connect WLAN" of a scale bound over BLE only, to the network form. */
    private fun networkForm(model: Model = Model.T9150): Pair<StandInScale, InputWifiDualActivity> {
        jobs.signInWith(model.productCode)
        LitePal.updateAll(DeviceListM::class.java, ContentValues().apply { put("connectType", 0) })
        val scale = jobs.connect(model)
        scale.networks = mapOf("home" to "secret12")
        settings = jobs.settings()
        settings.findViewById<View>(com.dortevex.selmetro.R.id.ll_connect_wlan).performClick()
        next(AddDeviceSuccess1Activity::class.java).findViewById<View>(R.id.bt_Next).performClick()
        next(AddDeviceSuccess2Activity::class.java).findViewById<View>(R.id.bt_Next).performClick()
        return scale to next(InputWifiDualActivity::class.java).apply { findViewById<EditText>(R.id.wifi_ssid_edit_text).setText("home") }
    }

    @Test
    fun aT9150JoinsWifiAfterAnEmptyPasswordIsQuestioned() {
        val (scale, input) = networkForm()
        input.findViewById<EditText>(R.id.wifi_ssid_edit_text).apply { setText("home_5G"); setText("home") } // a 5 GHz network, then the home one
        assertFalse(input.findViewById<View>(R.id.warnTxt).isShown)
        input.findViewById<View>(R.id.configBt).performClick()
        val text = warning()!!.findViewById<TextView>(com.dortevex.eufyhome.commonmodule.R.id.dialog_describe_tv).text.toString()
        assertEquals(input.getString(R.string.add_dev_edit_wifi_dialog_pwd_blank_confirm), text)
        warning()!!.dismiss()
        joins(scale, input)
    }

    /** The T9148 takes the same fields in its own (encrypted, framed) commands. */
    @Test
    fun aT9148JoinsWifi() {
        val (scale, input) = networkForm(Model.T9148)
        Ui.tap(input, R.id.checkView) // save the password on this phone
        joins(scale, input)
        assertEquals("secret12", DatabaseSdk.realm().where(SaveSsidInfoV2::class.java).equalTo("ssid", "home").findFirst()!!.passwd)
    }

    private fun joins(scale: StandInScale, input: InputWifiDualActivity) {
        input.findViewById<EditText>(R.id.wifi_pwd_edit_text).setText("secret12")
        input.findViewById<View>(R.id.configBt).performClick()
        next(ConfigingDeviceActivity::class.java)
        val result = next(ConfigDeviceResultActivity::class.java)
        assertEquals(View.VISIBLE, result.findViewById<TextView>(R.id.tv_success_title).visibility)
        assertEquals(mapOf(0 to "home", 1 to "secret12", 2 to cloud.server.url(), 6 to cloud.server.state.accounts.keys.single()),
            scale.config.filterKeys { it != 4 && it != 5 })
        assertEquals("home", scale.wifiSsid)
        assertEquals(true, scale.config[5]?.startsWith("-----BEGIN CERTIFICATE-----"))
        val device = cloud.server.state.devices[jobs.deviceId]!!
        assertEquals(scale.cloudToken, device["wifi_token"].asJsonObject["access_token"].asString)
        // the settings page names the network joined, and so does a later sign-in's
        val joined = settings.getString(com.dortevex.selmetro.R.string.dev_setting_connect_to, "home")
        assertEquals(joined, wlan(settings))
        cloud.signIn("ann@x.io")
        assertEquals(joined, wlan(jobs.settings()))
    }

    /** Turning the phone makes the form anew, which asks the scale for its networks once, as a form does. */
    @Test
    fun theFormTurnedAsksTheScaleForItsNetworksOnce() {
        val (scale, input) = networkForm()
        val asked = { scale.written.count { it.second.contentEquals(T9150Cmd.T9150_CONFIG_GET_WIFI_LIST) } }
        ScaleLink.run(500)
        val before = asked()
        input.recreate()
        ScaleLink.run(500)
        assertEquals(before + 1, asked())
    }

    @Test
    fun aWrongPasswordFailsAndTheResetPageLeadsBackToTheForm() {
        val (scale, input) = networkForm()
        input.findViewById<EditText>(R.id.wifi_pwd_edit_text).setText("wrong")
        input.findViewById<View>(R.id.configBt).performClick()
        next(ConfigingDeviceActivity::class.java)
        val result = next(ConfigDeviceResultActivity::class.java)
        assertEquals(result.getString(R.string.add_wifi_txt_error_code3), result.findViewById<TextView>(R.id.tv_error_message).text.toString())
        assertEquals(null, scale.wifiSsid)
        assertFalse(result.findViewById<View>(R.id.switch_heart).isShown) // the success block's heart-rate offer
        Ui.tap(result, R.id.bt_start)
        val reset = next(ResetDeviceActivity::class.java)
        Ui.tap(reset, R.id.checkView)
        Ui.tap(reset, R.id.bt_start)
        next(InputWifiDualActivity::class.java)
    }
}
