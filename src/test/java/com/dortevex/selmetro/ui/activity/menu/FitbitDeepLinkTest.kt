package com.dortevex.selmetro.ui.activity.menu

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.dornenex.searchfood.CalorieCloud
import com.dornenex.searchfood.CalorieCloud.idle
import com.dornenex.searchfood.CalorieCloud.opened
import com.dortevex.selmetro.R
import com.dortevex.selmetro.dialog.openScaleHome
import com.dortevex.selmetro.dialog.untilShown
import com.dortevex.selmetro.frag.home.MenuFrag
import com.dortevex.selmetro.m.db.FitBitTokenM
import com.dortevex.selmetro.ui.activity.ThirdPartyServicesActivity
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Fitbit linked in the browser (no Chrome for the in-app page): the sign-in page sends the app back
 * through its myapp://fitbitcallback deep link; the home's menu trades the code at the token endpoint
 * and third-party services shows Fitbit linked. A callback without a code (access denied) links nothing.
 */
@RunWith(RobolectricTestRunner::class)
class FitbitDeepLinkTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** The browser opens [link], as the OAuth page's redirect does. */
    private fun deepLink(link: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        val target = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        assertEquals(FitbitAuthCallbackActivity::class.java.name, target.name)
        assertTrue(Robolectric.buildActivity(FitbitAuthCallbackActivity::class.java, intent).setup().get().isFinishing)
    }

    @Test
    fun browserCallbackLinksFitbitAfterADeniedOne() {
        val home = openScaleHome("fitlink@example.com")
        untilShown { home.supportFragmentManager.findFragmentByTag("f0")?.view != null }
        val menu = home.supportFragmentManager.findFragmentByTag("f0") as MenuFrag
        menu.requireView().findViewById<View>(R.id.tvApps).performClick()
        val services = opened(ThirdPartyServicesActivity::class.java)
        services.findViewById<View>(R.id.rly_fitbit).performClick()
        untilShown { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.st_positive) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.st_positive).performClick()
        idle()
        val tab = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, tab.action)
        // the user declines at Fitbit: the redirect has no code, and the exchange is refused
        deepLink("myapp://fitbitcallback?error=access_denied#_=_")
        untilShown { menu.mLoadingDialog == null }
        assertTrue(LitePal.findAll(FitBitTokenM::class.java).isEmpty())
        // the user signs in at Fitbit (the stand-in's authorize) and allows the app
        val page = OkHttpClient().newCall(Request.Builder().url(CalorieCloud.server.url() + "/oauth2/authorize?" + tab.data!!.encodedQuery).build()).execute()
        val redirect = JsonParser.parseString(page.body!!.string()).asJsonObject["redirect"].asString
        assertTrue(redirect, redirect.startsWith("myapp://fitbitcallback?code="))
        deepLink(redirect)
        val label = services.findViewById<TextView>(R.id.tvFitbit)
        untilShown { label.text.toString() == services.getString(R.string.menu_disconnect_fitbit) }
        val token = LitePal.findAll(FitBitTokenM::class.java).single()
        assertTrue(CalorieCloud.server.state.links.containsKey("fitbit.token/" + token.access_token))
    }
}
