package com.dortevex.selmetro.ui.activity.light

import android.view.View
import android.webkit.WebView
import com.alibaba.android.arouter.launcher.ARouter
import com.dornenex.searchfood.CalorieCloud
import com.dornenex.searchfood.CalorieCloud.opened
import com.dornenex.searchfood.CalorieCloud.until
import com.dortevex.selmetro.R
import com.dortevex.selmetro.app.EufyBaseApplication
import com.dortevex.selmetro.ui.activity.CommonWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Alexa linking for lights (side menu → third-party services for lights → Alexa): without the Alexa app
 * the Login with Amazon page opens in the app's web page; its redirect carries the code the cloud links with.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = EufyBaseApplication::class)
class AlexaLinkTest {
    private fun linked() = CalorieCloud.call("GET", "voice/alexa/is_linked")["is_bind"].asBoolean

    /** The Alexa page of the link screen, returning to the app at [redirect]. */
    private fun signIn(redirect: String) {
        ARouter.getInstance().build("/light/link/alexa").navigation()
        opened(LightLinkAlexaAct::class.java).findViewById<View>(R.id.link_btn).performClick()
        val page = opened(CommonWebViewActivity::class.java)
        val web = page.findViewById<WebView>(R.id.webview)
        assertEquals(AlexaHelper.getLwaFallbackUrl(), shadowOf(web).lastLoadedUrl)
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, redirect))
    }

    @Test
    fun alexaIsLinkedWithTheCodeAmazonSendsBack() {
        CalorieCloud.signUp("alexa@example.com")
        ARouter.getInstance().build("/light/third/services").navigation()
        opened(LightThirdServiceAct::class.java).findViewById<View>(R.id.rly_alexa).performClick()
        opened(AlexaBindFaqActivity::class.java)
        // a redirect with an empty code: the hand-off screen closes and nothing is linked
        signIn(AlexaHelper.getAlexaInterceptUrl() + "=&state=getCode")
        val refused = opened(AlexaBindNavigationActivity::class.java)
        assertTrue(refused.isFinishing)
        assertFalse(linked())
        signIn(AlexaHelper.getAlexaInterceptUrl() + "=ANcode42&state=getCode")
        val handOff = opened(AlexaBindNavigationActivity::class.java)
        until { handOff.isFinishing }
        opened(AlexaBindSuccessActivity::class.java)
        assertTrue(linked())
        assertEquals("ANcode42", CalorieCloud.server.state.links.values.single { it.has("linked_at") }["code"].asString)
    }
}
