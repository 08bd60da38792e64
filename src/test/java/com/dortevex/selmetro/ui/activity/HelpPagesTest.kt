/*
 * Robolectric tests that open device help pages for a signed-in model and follow their links. One
 * test checks the how-to-use page's text and its manual link. The other checks that two
 * troubleshooting pages each lead to the feedback form. DeviceJobs supplies the cloud and is
 * stopped after each test.
 */
package com.dortevex.selmetro.ui.activity

import android.view.View
import android.widget.TextView
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.selmetro.R
import com.dortevex.selmetro.app.Ui
import com.dortevex.selmetro.ui.activity.feedback.FeedbackNewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The device help pages: how to use a scale, "Bluetooth not found" and "scale not working". */
@RunWith(RobolectricTestRunner::class)
class HelpPagesTest {
    private val jobs = DeviceJobs()
    private val cloud = jobs.cloud

    @After
    fun stop() = jobs.stop()

    @Test
    fun howToUseShowsTheT9130TextAndItsManualLink() {
        jobs.signInWith("eufy T9130")
        jobs.settings().findViewById<View>(R.id.ll_how_to_user).performClick()
        val page = cloud.opened(HowToUseActivity::class.java)
        // The signed-in model shows the how-to text resource whose name carries another model
        // code, so the test pins that shared text.
        assertEquals(page.getString(R.string.device_setting_how_to_use_detail_t9150), page.findViewById<TextView>(R.id.text_detail).text.toString())
        page.findViewById<View>(R.id.tv_see_more).performClick()
        // The manual link is checked through the next started intent, without opening the web
        // screen.
        val web = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(CommonWebViewActivity::class.java.name, web.component!!.className)
        assertTrue(web.getStringExtra("url")!!.startsWith("http"))
    }

    @Test
    fun bluetoothAndFailureHelpLeadToFeedback() {
        jobs.signInWith("eufy T9146")
        // Each triple holds a router path, the page it opens and the view that leads to feedback.
        // Reaching the feedback form through cloud.opened is the check.
        for ((path, page, link) in listOf(Triple("/help/no_ble", BLEHelpActivity::class.java, R.id.tvTroubleShootingFeedback),
                Triple("/device/equipment/failure", DeviceEquipmentFailureActivity::class.java, R.id.btn_contact_customer_service))) {
            Utils.startActivity(path)
            Ui.tap(cloud.opened(page), link)
            cloud.opened(FeedbackNewActivity::class.java)
        }
    }
}
