package com.dortevex.selmetro.ui.activity.light

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.view.View
import android.webkit.WebView
import com.alibaba.android.arouter.launcher.ARouter
import com.dornenex.searchfood.CalorieCloud
import com.dornenex.searchfood.CalorieCloud.opened
import com.dornenex.searchfood.CalorieCloud.until
import com.dortevex.selmetro.R
import com.dortevex.selmetro.ui.activity.CommonWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Alexa linking for lights (side menu → third-party services for lights → Alexa → a row of the FAQ page): without
 * the Alexa app the Login with Amazon page opens in the app's web page; its redirect carries the code the cloud
 * links with. The Alexa app returns through the same redirect address, which opens the hand-off screen. Only a
 * return with the state of the user's link request links.
 */
@RunWith(RobolectricTestRunner::class)
class AlexaLinkTest {
    private fun linked() = CalorieCloud.call("GET", "voice/alexa/is_linked")["is_bind"].asBoolean

    /** The redirect address with [code] and the [state] of a link request. */
    private fun redirect(code: String, state: String?) = AlexaHelper.getAlexaInterceptUrl() + "=" + code + "&state=" + state

    /** The Alexa page of the link screen, opened from the FAQ page's row [row], returning to the app with [code]. */
    private fun signIn(faq: AlexaBindFaqActivity, row: Int, code: String) {
        faq.findViewById<View>(row).performClick()
        until { shadowOf(faq.application).peekNextStartedActivity() != null }
        opened(LightLinkAlexaAct::class.java).findViewById<View>(R.id.link_btn).performClick()
        val page = opened(CommonWebViewActivity::class.java)
        val web = page.findViewById<WebView>(R.id.webview)
        val state = Uri.parse(shadowOf(web).lastLoadedUrl).getQueryParameter("state")
        assertEquals(AlexaHelper.getLwaFallbackUrl(state), shadowOf(web).lastLoadedUrl)
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, redirect(code, state)))
    }

    @Test
    fun alexaIsLinkedWithTheCodeAmazonSendsBack() {
        CalorieCloud.signUp("alexa@example.com")
        ARouter.getInstance().build("/light/third/services").navigation()
        opened(LightThirdServiceAct::class.java).findViewById<View>(R.id.rly_alexa).performClick()
        val faq = opened(AlexaBindFaqActivity::class.java)
        // a redirect with an empty code: the hand-off screen closes and nothing is linked
        signIn(faq, R.id.rly_alexa, "")
        val refused = opened(AlexaBindNavigationActivity::class.java)
        assertTrue(refused.isFinishing)
        assertFalse(linked())
        signIn(faq, R.id.rlyEufy, "ANcode42")
        val handOff = opened(AlexaBindNavigationActivity::class.java)
        until { handOff.isFinishing }
        opened(AlexaBindSuccessActivity::class.java)
        assertTrue(linked())
        assertEquals("ANcode42", CalorieCloud.server.state.links.values.single { it.has("linked_at") }["code"].asString)
        // once linked, the FAQ page's row opens the success page
        faq.findViewById<View>(R.id.rly_alexa).performClick()
        until { shadowOf(faq.application).peekNextStartedActivity() != null }
        opened(AlexaBindSuccessActivity::class.java)
    }

    /**
     * The Alexa app's return: its redirect address (the consent page's redirect_uri) opens the hand-off screen, which
     * links with the code; a return to a link the user did not start links nothing.
     */
    @Test
    fun theAlexaAppReturnsThroughTheRedirectAddress() {
        CalorieCloud.signUp("alexa-app@example.com")
        val unasked = Intent(Intent.ACTION_VIEW, Uri.parse(redirect("ANother3", "getCode"))).addCategory(Intent.CATEGORY_BROWSABLE)
        assertTrue(Robolectric.buildActivity(AlexaBindNavigationActivity::class.java, unasked).setup().get().isFinishing)
        assertFalse(linked())
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.amazon.dee.app"
            applicationInfo = ApplicationInfo().also { it.packageName = packageName }
        })
        Robolectric.buildActivity(LightLinkAlexaAct::class.java).setup().get().findViewById<View>(R.id.link_btn).performClick()
        val state = shadowOf(app).nextStartedActivity.data!!.getQueryParameter("state")
        val back = Intent(Intent.ACTION_VIEW, Uri.parse(redirect("ANapp7", state))).addCategory(Intent.CATEGORY_BROWSABLE)
        val target = RuntimeEnvironment.getApplication().packageManager.resolveActivity(back, 0)!!.activityInfo
        assertEquals(AlexaBindNavigationActivity::class.java.name, target.name)
        val handOff = Robolectric.buildActivity(AlexaBindNavigationActivity::class.java, back).setup().get()
        until { handOff.isFinishing }
        assertTrue(linked())
    }
}
