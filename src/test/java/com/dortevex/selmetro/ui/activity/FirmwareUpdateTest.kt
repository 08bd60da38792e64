package com.dortevex.selmetro.ui.activity

import android.view.View
import android.widget.TextView
import com.dortevex.selmetro.R
import com.dortevex.selmetro.app.Ui
import com.dortevex.selmetro.dialog.ForceUpdateTipDialog
import com.dortevex.selmetro.helper.OtaHelper
import com.galnolor.deviceconfignet.blemanager.T9150BleManager
import com.galnolor.deviceconfignet.cmd.T9150Cmd
import com.weldelia.eufycommon.helper.EufySpHelper
import org.robolectric.RuntimeEnvironment
import cloudserver.publishFirmware
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import scalesim.Model
import scalesim.ScaleLink

/** Firmware update: the version the cloud offers, then the T9150 updating itself over Wi-Fi. */
@RunWith(RobolectricTestRunner::class)
class FirmwareUpdateTest {
    private val jobs = DeviceJobs()
    private val cloud = jobs.cloud

    @After
    fun stop() = jobs.stop()

    private fun version(mcu: String) = cloud.call("ann@x.io", "POST", "device/wifi_scale/version",
        """{"device_id":"${jobs.deviceId}","product_code":"eufy T9150","mcu":"$mcu","ble":"0.2.1","wifi":"0.3.0","res":"0.0.4"}""")

    /** A Wi-Fi scale told to update: it fetches the package over its own Wi-Fi link and reports the version it runs. */
    private fun updateOverWifi(model: Model, code: String, before: String, after: String) {
        jobs.signInWith(code)
        version("1.0.5")
        val zip = ByteArray(4096) { it.toByte() }
        cloud.server.publishFirmware(code, "mcu", "1.0.6", zip)
        val scale = jobs.connect(model, firmware = before)
        scale.wifiSsid = "home"
        scale.wifiUpdate = {
            val url = cloud.server.firmware["$code/mcu"]!!["url"].asString
            val got = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.bytes() }
            if (got.contentEquals(zip)) after.also { version("1.0.6") } else null
        }
        val settings = jobs.settings()
        cloud.until { settings.findViewById<TextView>(R.id.tv_firmware_version).text.toString() == before }
        assertTrue(settings.findViewById<View>(R.id.view_firmware_red).isShown)

        settings.findViewById<View>(R.id.ll_firmware_update).performClick()
        val page = cloud.opened(FirmwareUpdateActivity::class.java)
        val line1 = page.findViewById<TextView>(R.id.tv_update_version_1)
        cloud.until { line1.text.toString() == page.getString(R.string.fw_latest_ver, after) }
        Ui.tap(page, R.id.fl_update)
        cloud.until { ScaleLink.run(500); line1.text.toString() == page.getString(R.string.fw_update_success) }
        assertEquals(after, scale.firmware)
        assertTrue(page.findViewById<TextView>(R.id.tv_update_version_2).text.contains(after))
    }

    @Test
    fun aT9150FetchesTheNewFirmwareOverWifiAndTheScreenShowsItCurrent() = updateOverWifi(Model.T9150, "eufy T9150", "105.021.030.004", "106.021.030.004")

    @Test
    fun aT9148FetchesTheNewFirmwareOverWifiAndTheScreenShowsItCurrent() = updateOverWifi(Model.T9148, "eufy T9148", "105.021.030", "106.021.030")

    /** A scale below the minimum the server gave is held to a forced update, which starts by itself. */
    @Test
    fun aT9150BelowTheServerMinimumIsSentToTheForcedUpdate() {
        jobs.signInWith("eufy T9150")
        version("1.0.5")
        cloud.server.publishFirmware("eufy T9150", "mcu", "1.0.6", ByteArray(16))
        val app = RuntimeEnvironment.getApplication()
        EufySpHelper.putString(app, "t9150_min_version", "106.021.030.004") // as the bind stores the server's minimum
        val scale = jobs.connect(firmware = "105.021.030.004")
        scale.wifiSsid = "home"
        T9150BleManager.readDeviceService()
        ScaleLink.run(100)
        assertTrue(OtaHelper.isT9150ForceUpdate(checkConnect = true))
        val settings = jobs.settings()
        OtaHelper.checkAndShowForceUpdate(scale.mac)
        cloud.idle()
        val tip = settings.supportFragmentManager.findFragmentByTag("ForceUpdateTipDialog") as ForceUpdateTipDialog
        tip.requireView().findViewById<View>(com.galbenor.baselibrary.R.id.st_negative).performClick()
        val page = cloud.opened(FirmwareUpdateActivity::class.java)
        assertTrue(page.findViewById<View>(R.id.t9150ForceUpdateTipsLayout).isShown)
        cloud.until { ScaleLink.run(100); scale.written.any { it.second.contentEquals(T9150Cmd.T9150_OTA_START) } }
    }

    /** The rule the check rests on: only a T9150 whose version is below the minimum, compared digit by digit. */
    @Test
    fun forcedUpdateRule() {
        val app = RuntimeEnvironment.getApplication()
        EufySpHelper.putString(app, "t9150_min_version", "010.070.019.414")
        T9150BleManager.productCode = "eufy T9150"
        for ((version, forced) in listOf("010.070.019.413" to true, "010.070.019.414" to false, "011.070.019.000" to false, "" to true)) {
            T9150BleManager.otaVersion = version
            assertEquals(version, forced, OtaHelper.isT9150ForceUpdate())
        }
        T9150BleManager.productCode = "eufy T9130"
        T9150BleManager.otaVersion = "001.000.000.000"
        assertEquals(false, OtaHelper.isT9150ForceUpdate())
        T9150BleManager.productCode = "eufy T9150"
        assertEquals(false, OtaHelper.isT9150ForceUpdate(checkConnect = true)) // no scale connected
    }

    /** A T9130 is flashed over BLE: the three packages downloaded from the cloud, then sent through TorreDelegate. */
    @Test
    fun aT9130IsFlashedOverBleWithThePackagesTheCloudOffers() {
        jobs.signInWith("eufy T9130")
        cloud.call("ann@x.io", "POST", "device/wifi_scale/version", """{"device_id":"${jobs.deviceId}","mcu":"1.0.5","ble":"0.2.1","res":"0.0.4"}""")
        val parts = mapOf("mcu" to "1.0.6", "ble" to "0.2.2", "res" to "0.0.5")
        val zips = parts.keys.associateWith { p -> ByteArray(1300) { (it * 7 + p.length).toByte() } }
        parts.forEach { (p, v) -> cloud.server.publishFirmware("eufy T9130", p, v, zips[p]!!) }
        val scale = jobs.connect(Model.T9130, firmware = "105.021.004")
        jobs.settings().findViewById<View>(R.id.ll_firmware_update).performClick()
        val page = cloud.opened(FirmwareUpdateActivity::class.java)
        val line1 = page.findViewById<TextView>(R.id.tv_update_version_1)
        cloud.until { line1.text.toString() == page.getString(R.string.fw_latest_ver, "106.022.005") }
        Ui.tap(page, R.id.fl_update)
        // the page waits until the link has been quiet for 3 s of wall-clock time before it reads the battery and
        // flashes; the main looper's clock runs at twice that pace here, so the 10 s link heartbeat leaves such gaps
        val deadline = System.currentTimeMillis() + 30_000
        while (line1.text.toString() != page.getString(R.string.fw_update_success) && System.currentTimeMillis() < deadline) {
            ScaleLink.run(40)
            Thread.sleep(20)
        }
        assertEquals(page.getString(R.string.fw_update_success), line1.text.toString())
        assertEquals(listOf(1, 0, 3).map { zips[listOf("ble", "mcu", "wifi", "res")[it]]!!.toList() }, scale.dfuFiles.values.map { it.toList() })
        assertEquals("106.022.005", scale.firmware)
        cloud.until { cloud.server.state.devices[jobs.deviceId]!!["current_version"].asJsonObject["mcu"].asString == "1.0.6" }
    }
}
