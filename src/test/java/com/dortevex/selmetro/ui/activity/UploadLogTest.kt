package com.dortevex.selmetro.ui.activity

import android.view.View
import com.dortevex.selmetro.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.util.zip.ZipInputStream

/** Device log upload: the T9150's log pulled over BLE and put to the cloud's upload address. */
@RunWith(RobolectricTestRunner::class)
class UploadLogTest {
    private val jobs = DeviceJobs()
    private val cloud = jobs.cloud

    @After
    fun stop() = jobs.stop()

    @Test
    fun theScaleLogIsPulledAndUploaded() {
        jobs.signInWith("eufy T9150")
        val scale = jobs.connect()
        scale.log = "boot ok\nwifi joined home\nweighing 72.35 kg\n"
        jobs.settings().findViewById<View>(R.id.ll_50_upload_log).performClick()
        val page = cloud.opened(UploadLogActivity::class.java)
        page.findViewById<View>(R.id.bt_upload).performClick()
        cloud.until { ShadowToast.getTextOfLatestToast() == page.getString(R.string.upload_log_success_tips) }
        val (name, zip) = cloud.server.files.entries.single()
        assertEquals("logs/${jobs.deviceId}", name.substringBeforeLast('/'))
        ZipInputStream(zip.inputStream()).use { it.nextEntry; assertEquals(scale.log, it.readBytes().toString(Charsets.UTF_8)) }
    }
}
