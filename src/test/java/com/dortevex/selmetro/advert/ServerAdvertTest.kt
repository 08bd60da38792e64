package com.dortevex.selmetro.advert

import android.os.Bundle
import android.view.View
import android.widget.TextView
import cloudserver.jsonOf
import com.dornenex.searchfood.CalorieCloud
import com.dortevex.selmetro.R
import com.dortevex.selmetro.advert.view.EufyAdvertDialog
import com.dortevex.selmetro.advert.view.EufyPushDialog
import com.dortevex.selmetro.dialog.openScaleHome
import com.dortevex.selmetro.dialog.untilShown
import com.dortevex.selmetro.fcm.MyFirebaseMessagingService
import com.dortevex.selmetro.m.db.Advertisement
import com.dortevex.selmetro.ui.activity.CommonWebViewActivity
import com.google.firebase.messaging.RemoteMessage
import com.weldelia.eufycommon.helper.EufySpHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Server adverts and push pop-ups on the scale home: the operator's home pop-up and side-menu banner are
 * fetched (the menu page asks), the banner kept for the next start, the pop-up opens its page in the app's
 * web page; an operations push that arrives meanwhile pops up there too.
 */
@RunWith(RobolectricTestRunner::class)
class ServerAdvertTest {
    @Test
    fun advertAndPushPopUpOnTheScaleHome() {
        val app = RuntimeEnvironment.getApplication()
        openScaleHome("ads@example.com") {
            CalorieCloud.server.state.links["advert/11"] = jsonOf("id" to 11, "image_url" to "", "show_type" to 1, "url" to "https://shop.example/sale")
            CalorieCloud.server.state.links["advert/12"] = jsonOf("id" to 12, "image_url" to "", "show_type" to 2, "url" to "https://shop.example/menu")
            CalorieCloud.call("POST", "rating/record_event", """{"rating_step":"RATING_SCORE","rating_score":5}""") // rated before
        }
        untilShown { EufyAdvertDialog.isOnShowing() }
        assertEquals(12, LitePal.where("userId = ?", EufySpHelper.getString(app, "user_id")).findFirst(Advertisement::class.java).advertId)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialogAdvertContentImage).performClick()
        val page = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == CommonWebViewActivity::class.java.name }
        assertEquals("https://shop.example/sale", page.getStringExtra("url"))
        assertEquals("11", page.getStringExtra("ADVERTISEMENT_ID"))
        // an operations message (no status-bar type) pops up on the home
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1"); putString("gcm.n.title", "Weekend sale"); putString("gcm.n.body", "Scales 20% off"); putString("EVENT_TYPE", "PUSH_AD")
        }))
        untilShown { EufyPushDialog.isOnShowing() && ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.pushContentMsg)?.text?.toString() == "Scales 20% off" }
    }

    /** The operator withdraws the side-menu banner: the next answer without it drops the kept copy, and it is not shown again. */
    @Test
    fun aWithdrawnMenuBannerIsNoLongerKept() {
        val app = RuntimeEnvironment.getApplication()
        val home = openScaleHome("withdrawn@example.com") {
            CalorieCloud.server.state.links.remove("advert/11")
            CalorieCloud.server.state.links["advert/12"] = jsonOf("id" to 12, "image_url" to "", "show_type" to 2, "url" to "https://shop.example/menu")
        }
        fun kept() = LitePal.where("userId = ?", EufySpHelper.getString(app, "user_id")).findFirst(Advertisement::class.java)
        untilShown { kept() != null }
        CalorieCloud.server.state.links.remove("advert/12")
        var shown = false
        val menu = object : EufyAdvertHelper.RequestAdvertCallBack {
            override fun OnCallBackSuccess() { shown = true }
            override fun OnCallBackFail() {}
        }
        EufyAdvertHelper.getInstance().requestData(home, menu) // the menu asks again: the kept banner shows until the answer comes
        untilShown { kept() == null }
        shown = false
        EufyAdvertHelper.getInstance().requestData(home, menu) // and the time after, nothing is shown from the cache
        com.dortevex.selmetro.app.idle()
        assertFalse(shown)
    }
}
