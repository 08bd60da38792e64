package com.dortevex.selmetro.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.weldelia.deviceshare.ShareMineDeviceActivity
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.selmetro.R
import com.dortevex.selmetro.app.Ui
import com.dortevex.selmetro.app.next
import com.galbenor.baselibrary.m.db.DeviceListM
import com.weldelia.deviceshare.ShareCloud
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner

/** Device settings on a bound scale, signed in against the cloud stand-in. */
@RunWith(RobolectricTestRunner::class)
class DeviceSettingJobsTest {
    private val cloud = ShareCloud()

    @After
    fun stop() = cloud.close()

    private fun settings(code: String = "eufy T9146"): DeviceSettingActivity {
        cloud.withScale("ann@x.io", code)
        return cloud.opened("/device/setting", DeviceSettingActivity::class.java)
    }

    private fun dialog(screen: FragmentActivity) = screen.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()

    /** A Wi-Fi scale, so that its share row shows: the share screen takes the new name. */
    @Test
    fun renameThenRemoveTheScale() {
        val screen = settings("eufy T9150")
        val id = LitePal.findAll(DeviceListM::class.java).single().deviceId!!
        Ui.tap(screen, R.id.tvSettingDeviceName)
        val edit = dialog(screen).requireView().findViewById<EditText>(R.id.editSettingDeviceName)
        edit.setText("Bathroom")
        dialog(screen).requireView().findViewById<TextView>(R.id.btnDeviceNameSave).performClick()
        cloud.until { screen.findViewById<TextView>(R.id.tvSettingDeviceName).text.toString() == "Bathroom" }
        assertEquals("Bathroom", cloud.server.state.devices[id]!!["alias_name"].asString)
        assertEquals("Bathroom", LitePal.findAll(DeviceListM::class.java).single().deviceName)
        Ui.tap(screen, R.id.ll_device_share)
        assertNotNull(cloud.shown(cloud.opened(ShareMineDeviceActivity::class.java), "Bathroom"))

        Ui.tap(screen, R.id.btnRemoveDevice)
        dialog(screen).requireView().findViewById<TextView>(com.galbenor.baselibrary.R.id.st_positive).performClick()
        com.dortevex.selmetro.app.until(tick = 100) { screen.isFinishing } // a Wi-Fi scale is reset over BLE first, 200 ms before the row goes
        assertTrue(cloud.server.state.devices.isEmpty())
        assertTrue(LitePal.findAll(DeviceListM::class.java).isEmpty())
    }

    /** Which rows a scale gets (initUI): a T9146 none of the Wi-Fi ones; a T9150 on Wi-Fi all, each row tapped opens its screen. */
    @Test
    fun rowsFollowTheModelAndEachOpensItsScreen() {
        val rows = listOf(R.id.ll_firmware_update, R.id.ll_screen_custom, R.id.ll_50_upload_log, R.id.ll_heart_rate, R.id.ll_safe_mode, R.id.ll_device_share)
        val plain = settings()
        assertEquals(List(rows.size) { false }, rows.map { plain.findViewById<View>(it).isShown })
        plain.finish()
        cloud.bind("ann@x.io", "eufy T9150", "A4:C1:38:0F:22:50")
        cloud.signIn("ann@x.io")
        val index = LitePal.order("createTime desc").find(DeviceListM::class.java).indexOfFirst { it.productCode == "eufy T9150" }
        Utils.startActivity("/device/setting", Bundle().apply { putInt("paramDeviceIndex", index) }) // as the menu's device list passes it
        val wifi = cloud.opened(DeviceSettingActivity::class.java)
        val screens = listOf("FirmwareUpdateActivity", "ScreenCustomActivity", "UploadLogActivity", "HeartRateActivity", "SafeModeActivity", "ShareMineDeviceActivity")
        assertEquals(screens, rows.map { Ui.tap(wifi, it); next().component!!.shortClassName.substringAfterLast('.') })
        assertEquals(listOf("HowToUseActivity", "HelpActivity2"), listOf(R.id.ll_how_to_user, R.id.tvSettingHelp).map { Ui.tap(wifi, it); next().component!!.shortClassName.substringAfterLast('.') })
        Ui.tap(wifi, R.id.ll_connect_wlan) // to the scale's Wi-Fi set-up, closing the settings
        assertTrue(wifi.isFinishing)
    }
}
