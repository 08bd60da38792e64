package com.dortevex.selmetro.advert

import android.view.View
import androidx.fragment.app.FragmentActivity
import cloudserver.jsonOf
import com.dornenex.searchfood.CalorieCloud
import com.dornenex.searchfood.CalorieCloud.until
import com.dortevex.selmetro.R
import com.dortevex.selmetro.advert.view.EufyAdvertDialog
import com.dortevex.selmetro.app.EufyBaseApplication
import com.dortevex.selmetro.m.db.Advertisement
import com.dortevex.selmetro.ui.activity.CommonWebViewActivity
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Server adverts: the home pop-up and the side-menu banner the operator puts on the cloud are fetched,
 * the banner kept for the next start, and the pop-up opens its page in the app's web page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = EufyBaseApplication::class)
class ServerAdvertTest {
    @Test
    fun advertIsFetchedAndItsPopUpOpensThePage() {
        val app = RuntimeEnvironment.getApplication()
        CalorieCloud.signUp("ads@example.com")
        LitePal.initialize(app)
        EufySpHelper.putString(app, "access_token", CalorieCloud.token) // as the login stores it
        CalorieCloud.server.state.links["advert/11"] = jsonOf("id" to 11, "image_url" to "", "show_type" to 1, "url" to "https://shop.example/sale")
        CalorieCloud.server.state.links["advert/12"] = jsonOf("id" to 12, "image_url" to "", "show_type" to 2, "url" to "https://shop.example/menu")
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var banner = false
        EufyAdvertHelper.getInstance().requestData(screen, object : EufyAdvertHelper.RequestAdvertCallBack {
            override fun OnCallBackSuccess() { banner = true }
            override fun OnCallBackFail() {}
        })
        until { banner }
        val kept = LitePal.where("userId = ?", EufySpHelper.getString(app, "user_id")).findFirst(Advertisement::class.java)
        assertEquals(12, kept.advertId)
        // the pop-up (shown over the scale home) opens the advert's page
        val popUp = EufyAdvertHelper.getMainAdvertBean()
        assertEquals("https://shop.example/sale", popUp.advertisement.url)
        EufyAdvertDialog.showEufyAdvertDialog(screen, popUp)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialogAdvertContentImage).performClick()
        val page = shadowOf(app).nextStartedActivity
        assertEquals(CommonWebViewActivity::class.java.name, page.component!!.className)
        assertEquals("https://shop.example/sale", page.getStringExtra("url"))
        assertEquals("11", page.getStringExtra("ADVERTISEMENT_ID"))
        assertFalse(EufyAdvertDialog.isOnShowing())
    }
}
