package com.dortevex.selmetro.ui.activity

import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.selmetro.R
import com.galbenor.baselibrary.m.db.DeviceListM
import com.weldelia.deviceshare.ShareCloud
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Device settings (job 37) on a bound scale, signed in against the cloud stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeviceSettingJobsTest {
    private val cloud = ShareCloud()

    @After
    fun stop() = cloud.server.stop()

    private fun settings(code: String = "eufy T9146"): DeviceSettingActivity {
        cloud.register("ann@x.io")
        cloud.bind("ann@x.io", code)
        cloud.signIn("ann@x.io")
        Utils.startActivity("/device/setting")
        return cloud.opened(DeviceSettingActivity::class.java)
    }

    private fun dialog(screen: FragmentActivity) = screen.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()

    @Test
    fun renameThenRemoveTheScale() {
        val screen = settings()
        val id = LitePal.findAll(DeviceListM::class.java).single().deviceId!!
        screen.findViewById<TextView>(R.id.tvSettingDeviceName).performClick()
        cloud.idle()
        val edit = dialog(screen).requireView().findViewById<EditText>(R.id.editSettingDeviceName)
        edit.setText("Bathroom")
        dialog(screen).requireView().findViewById<TextView>(R.id.btnDeviceNameSave).performClick()
        cloud.until { screen.findViewById<TextView>(R.id.tvSettingDeviceName).text.toString() == "Bathroom" }
        assertEquals("Bathroom", cloud.server.state.devices[id]!!["alias_name"].asString)
        assertEquals("Bathroom", LitePal.findAll(DeviceListM::class.java).single().deviceName)

        screen.findViewById<TextView>(R.id.btnRemoveDevice).performClick()
        cloud.idle()
        dialog(screen).requireView().findViewById<TextView>(com.galbenor.baselibrary.R.id.st_positive).performClick()
        cloud.until { screen.isFinishing }
        assertTrue(cloud.server.state.devices.isEmpty())
        assertTrue(LitePal.findAll(DeviceListM::class.java).isEmpty())
    }
}
