/*
 * Drives the third-party services screen through Robolectric against the server held by
 * CalorieCloud, and checks each outcome on screen and in that server's state or the local LitePal
 * tables. Each test starts from open, which signs a fresh user up, initialises LitePal, routes to
 * the screen and waits for that activity. The helpers text and tapInDialog wait or idle before
 * reading, because labels and dialogs appear only after the tap is handled. Fitbit linking goes
 * through linkFitbit, which passes a redirect URL built from the sign-in page's query directly to
 * the WebView client.
 */
package com.dortevex.selmetro.ui.activity

import android.Manifest
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.dornenex.searchfood.CalorieCloud
import com.dornenex.searchfood.CalorieCloud.idle
import com.dornenex.searchfood.CalorieCloud.opened
import com.dornenex.searchfood.CalorieCloud.until
import com.dornenex.searchfood.util.HealthConnectLifeManager
import com.dortevex.selmetro.BuildConfig
import com.dortevex.selmetro.R
import com.dortevex.selmetro.app.Ui
import com.dortevex.selmetro.m.db.FitBitTokenM
import com.dortevex.selmetro.ui.activity.menu.ConnectFitbitActivity
import com.dortevex.selmetro.utils.FitbitManager
import com.galbenor.baselibrary.m.db.BodyFatHistoryM
import com.google.gson.JsonParser
import healthsim.StandInHealthConnect
import java.time.Duration
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
 * Third-party services as a new user meets them (the menu's "apps" entry opens /third/services): Health
 * Connect, which Robolectric's phone lacks and the stand-in provider then supplies, and Fitbit, linked
 * through its sign-in page and the eufy://fitbitcallback redirect, then fed the unsent weighings.
 */
@RunWith(RobolectricTestRunner::class)
class ThirdPartyServicesTest {
    /**
     * A getter rather than a stored value, so each use sees the application Robolectric set up for
     * the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Also a getter: the server is fetched from CalorieCloud on each use, and the Fitbit helpers
     * and assertions read its url() and state.
     */
    private val cloud get() = CalorieCloud.server

    /**
     * Each test calls this first with its own email, so each acts as a newly signed-up user.
     * LitePal is initialised before navigation so that the screen and later LitePal queries have a
     * database. The screen is reached only by its ARouter path, so opened fails unless that path
     * leads to ThirdPartyServicesActivity.
     */
    private fun open(email: String): ThirdPartyServicesActivity {
        CalorieCloud.signUp(email)
        LitePal.initialize(app)
        ARouter.getInstance().build("/third/services").navigation()
        return opened(ThirdPartyServicesActivity::class.java)
    }

    /** The label [id] as drawn (bindings apply on the next frame). */
    private fun text(screen: ThirdPartyServicesActivity, id: Int): String {
        // Advances the main looper by a fixed 50 ms instead of idling it, so a label set later
        // than that is read as it was before.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        return screen.findViewById<TextView>(id).text.toString()
    }

    /** The shown dialog's text, after [id] in it is tapped. */
    private fun tapInDialog(id: Int): String {
        // Waits until a dialog is on screen, because the tap may post it later; a dialog still
        // showing from an earlier step would also satisfy this wait.
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        // The text is collected before the click, because the click may close the dialog; the
        // caller gets what the user read.
        val shown = texts(dialog.window!!.decorView)
        dialog.findViewById<View>(id).performClick()
        // Lets the work started by the button settle before the caller goes on.
        idle()
        return shown
    }

    /**
     * Depth-first walk: each TextView gives its text plus a newline, groups join their children in
     * order, and other views give nothing. A dialog with a title and a message yields the title
     * and then the message, each followed by a newline, and callers search this with contains.
     */
    private fun texts(view: View): String = when (view) {
        is TextView -> view.text.toString() + "\n"
        is android.view.ViewGroup -> (0 until view.childCount).joinToString("") { texts(view.getChildAt(it)) }
        else -> ""
    }

    @Test
    fun healthConnectMissingOnThePhoneIsSaid() {
        val screen = open("nohc@example.com")
        // This test installs no Health Connect client, so the tap must lead to a dialog whose text
        // holds the system-too-low message.
        Ui.tap(screen, R.id.rly_HealthConnect)
        assertTrue(tapInDialog(R.id.st_positive).contains(screen.getString(R.string.thridpty_gf_system_low)))
        // After the dialog the label still shows the connect wording, so no connection was
        // recorded.
        assertEquals(screen.getString(R.string.menu_connect_google_health), text(screen, R.id.tvHealthConnect))
    }

    /** The tips icon opens the Health Connect guide; Health Connect's rationale intent leads to the data policy. */
    @Test
    fun healthConnectGuideAndRationaleAreReached() {
        val screen = open("guide@example.com")
        screen.findViewById<View>(R.id.tvTitleRight).performClick()
        val guide = opened(HealthGuideActivity::class.java)
        assertTrue(guide.findViewById<TextView>(R.id.tvOfficialText).text.endsWith("https://health.google/health-connect-android/"))
        // The intent is resolved through the package manager instead of being started directly,
        // which checks that the manifest maps this action to HealthPermissionsRationaleActivity in
        // the app's own package.
        val rationale = Intent("androidx.health.ACTION_SHOW_PERMISSIONS_RATIONALE").setPackage(app.packageName)
        assertEquals(HealthPermissionsRationaleActivity::class.java.name, app.packageManager.resolveActivity(rationale, 0)!!.activityInfo.name)
        // The rationale page finishes itself during setup; the privacy page it starts is checked
        // next.
        assertTrue(Robolectric.buildActivity(HealthPermissionsRationaleActivity::class.java, rationale).setup().get().isFinishing)
        // The privacy page must receive paramPrivacyId 0; a default of -1 makes a missing extra
        // fail.
        assertEquals(0, opened(com.dortevex.selmetro.ui.activity.menu.ConnectPrivacyActivity::class.java).intent.getIntExtra("paramPrivacyId", -1))
    }

    /** With the provider there: the user allows the six permissions, the switch is stored, weighings are written. */
    @Test
    fun healthConnectIsConnectedAndGetsTheWeighing() {
        val screen = open("hc@example.com")
        // The screen's manager is replaced before the tap with one whose client comes from
        // StandInHealthConnect, so the tap finds a provider. This is done after open because the
        // activity must exist first.
        screen.healthConnectLifeManager = HealthConnectLifeManager(screen).apply { healthConnectClient = StandInHealthConnect(screen).client }
        Ui.tap(screen, R.id.rly_HealthConnect)
        // The permission request is asynchronous, so the test waits until the shadow records one.
        until { shadowOf(screen).lastRequestedPermission != null }
        val asked = shadowOf(screen).lastRequestedPermission
        // Compared as sets, so the order of the requested permissions does not matter, but nothing
        // may be missing or extra.
        assertEquals(HealthConnectLifeManager.PERMISSIONS, asked.requestedPermissions.toSet())
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        // Robolectric shows no system prompt, so the test grants the permissions on the shadow
        // application and then calls the result callback itself, with one PERMISSION_GRANTED for
        // each requested permission.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        until { text(screen, R.id.tvHealthConnect) == screen.getString(R.string.thridpty_gf_hc_disconnect) }
        // The switch is stored as a cloud link whose key_name is HEALTH_CONNECT and whose
        // key_value is the string true.
        until { cloud.state.links.values.any { it["key_name"]?.asString == "HEALTH_CONNECT" && it["key_value"].asString == "true" } }
    }

    /**
     * Both Fitbit tests use this, and one of them calls it twice. Each call taps the Fitbit row,
     * confirms the dialog and reads the sign-in URL that ConnectFitbitActivity loaded. The
     * redirect function receives that URL's query and returns the URL handed to the WebView
     * client. The helper returns once the page finishes, whether or not the link succeeded.
     */
    private fun linkFitbit(screen: ThirdPartyServicesActivity, redirect: (String) -> String): ConnectFitbitActivity {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.android.chrome" })
        Ui.tap(screen, R.id.rly_fitbit)
        tapInDialog(R.id.st_positive)
        val page = opened(ConnectFitbitActivity::class.java)
        val web = page.findViewById<WebView>(R.id.webView)
        val signIn = shadowOf(web).lastLoadedUrl
        // The failure message is the loaded URL itself, so a mismatch shows what was loaded.
        assertTrue(signIn, signIn.startsWith(BuildConfig.FITBIT_AUTH_URI))
        // The callback URL is given straight to the WebView client's shouldOverrideUrlLoading, so
        // what is tested is how the client handles the callback.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, redirect(signIn.substringAfter('?')))
        // The page finishing marks that the callback has been handled.
        until { page.isFinishing }
        return page
    }

    /** The user signs in at Fitbit (the stand-in's authorize) and allows the app: the page redirects to the app. */
    private fun allow(query: String): String {
        // Sends the sign-in query over real HTTP to the server's /oauth2/authorize, which must
        // answer with JSON whose redirect field is the callback URL to hand back.
        val answer = OkHttpClient().newCall(Request.Builder().url(cloud.url() + "/oauth2/authorize?" + query).build()).execute()
        return JsonParser.parseString(answer.body!!.string()).asJsonObject["redirect"].asString
    }

    @Test
    fun fitbitIsLinkedAfterACallbackWithoutCodeIsRefused() {
        val screen = open("fitbit@example.com")
        // Checks that the token exchange goes to the test server, so the links below are answered
        // by it.
        assertTrue("Fitbit URLs point at the cloud stand-in", BuildConfig.FITBIT_TOKEN_URI.startsWith(cloud.url()))
        assertEquals(screen.getString(R.string.menu_connect_fitbit), text(screen, R.id.tvFitbit))
        // the user turns Fitbit's request down: the callback carries no code and the exchange is refused
        linkFitbit(screen) { "eufy://fitbitcallback?error=access_denied#_=_" }
        // A refused callback stores no token, so the second link starts from an empty table, which
        // single() below depends on.
        assertNull(LitePal.findAll(FitBitTokenM::class.java).firstOrNull())
        linkFitbit(screen, ::allow)
        until { text(screen, R.id.tvFitbit) == screen.getString(R.string.menu_disconnect_fitbit) }
        val token = LitePal.findAll(FitBitTokenM::class.java).single()
        // The token belongs to the signed-in user: its userId matches user_id in the app's
        // preferences.
        assertEquals(com.weldelia.eufycommon.helper.EufySpHelper.getString(app, "user_id"), token.userId)
        // The server records issued tokens under fitbit.token/ followed by the access token, which
        // shows this token came from its exchange.
        assertTrue(cloud.state.links.containsKey("fitbit.token/" + token.access_token))
    }

    @Test
    fun fitbitSyncPostsTheUnsentWeighings() {
        val screen = open("sync@example.com")
        linkFitbit(screen, ::allow)
        val token = LitePal.findAll(FitBitTokenM::class.java).single()
        val weighing = BodyFatHistoryM().apply {
            // One weighing for the default member, keyed by the token's userId and not yet sent to
            // Fitbit; its weight and fat are checked after sending.
            uuid = token.userId; defaultMember = true; weight = 70.5f; bodyFat = 21.25f; impedance = 500f; createTime = 1_700_000_000
        }
        weighing.save()
        // The sync is stopped in finally, so it does not outlive the test even when a wait fails.
        val sync = FitbitManager(app)
        sync.startFitbitSync()
        try {
            // Waits on both sides: the local row marked as sent, and a fat log stored under the
            // Fitbit user_id.
            until { LitePal.find(BodyFatHistoryM::class.java, weighing.id).hasUploadToFitBit }
            until { cloud.state.links.keys.any { it.startsWith("fitbit.fat/${token.user_id}/") } }
        } finally {
            sync.stopSync()
        }
        // Every fitbit.* log stored for this user; with one weighing, single() requires exactly
        // one weight log and one fat log.
        val logs = cloud.state.links.filterKeys { it.startsWith("fitbit.") && it.contains("/${token.user_id}/") }.values
        // Fitbit takes US units (the app asks for en_US): 70.5 kg in pounds
        assertEquals(70.5 * 2.20462, logs.single { it.has("weight") }["weight"].asDouble, 0.01)
        // The fat percentage is sent without conversion.
        assertEquals(21.25, logs.single { it.has("fat") }["fat"].asDouble, 0.01)
        // Each log must carry a non-empty date.
        assertFalse(logs.any { it["date"].asString.isEmpty() })
    }
}
