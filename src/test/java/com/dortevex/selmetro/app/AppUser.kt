package com.dortevex.selmetro.app

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.graphics.Rect
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cloudserver.CloudServer
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.core2.netscene.engine.okhttp.OkHttpManager
import com.dortevex.core2.netscene.engine.retrofit.RetrofitManager
import com.dortevex.eufyhome.commonmodule.helper.ProjectHelperFactory
import com.weldelia.eufycommon.account.OnAccountRequestListener
import com.weldelia.eufycommon.account.helper.EufyCountryHelper
import com.weldelia.eufycommon.account.login.viewmodel.LogInViewModel
import com.weldelia.eufycommon.account.signup.viewmodel.SignUpViewModel
import com.weldelia.eufycommon.helper.EufySpHelper
import com.weldelia.eufycommon.user.response.BaseRespond
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Runs the main looper until [done] holds, as answers arrive from the server, the clock moving [tick] ms a turn;
 * fails with [what] after 20 s (a deadline, not a count: a loaded machine is slower). The set-ups' waits all come here.
 */
fun until(what: String = "timed out", tick: Long = 0, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (true) {
        idle()
        if (done()) return
        if (System.currentTimeMillis() > end) throw AssertionError(what)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(tick))
        Thread.sleep(10)
    }
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Runs the main looper, as [until] does, until no call of the app's OkHttp client is left in flight (a screen that loads again in onResume). */
fun untilAnswered() {
    until("calls still in flight") { OkHttpManager.getClient().dispatcher.run { runningCallsCount() + queuedCallsCount() } == 0 }
    idle() // the last answer, handed to the main looper before its call ended
}

/** The next screen the app starts (by route or intent), waited for as [until] waits. */
fun next(what: String = "no screen opened", tick: Long = 100): Intent {
    var intent: Intent? = null
    until(what, tick) { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { intent = it } != null }
    return intent!!
}

/** The screen the app started last, which must be a [type], created and resumed. */
fun <T : Activity> opened(type: Class<T>): T {
    val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    assertEquals(type.name, intent.component!!.className)
    return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
}

/** The cloud replacement as another client of the same user sees it: [method] on /v1/[path] with [token]; the JSON answer. */
fun CloudServer.call(token: String, method: String, path: String, body: String? = null): JsonObject {
    val request = Request.Builder().url(url() + "/v1/" + path).header("token", token)
        .method(method, body?.toRequestBody("application/json".toMediaType())).build()
    return http.newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
}

private val http = OkHttpClient()

/**
 * A user of the app on the cloud replacement, for any test: signs up or in through the view models of
 * the app's own sign-up and login screens, which store the session, point Retrofit at the stored
 * request_host and hand on to the login provider (members and devices into LitePal, then the
 * first-member page or the home dispatcher is started, as after a login on the screen).
 */
object AppUser {
    const val PASSWORD = "Secret123"

    /**
     * One cloud replacement for the whole run: the app's host constants are read once per Robolectric sandbox,
     * which test classes of one configuration share, so every class that reads them must use the same server.
     */
    val server: CloudServer by lazy { CloudServer().start(0) }

    /** Points the selmetro.host setting at [server] (in @BeforeClass, before the app's classes load); [AfterClass] clears it. */
    fun host() = System.setProperty("selmetro.host", server.url())

    /** Signs [email] up, region [country] (an abbreviation of assets/country.json), terms accepted. */
    fun signUp(server: CloudServer, email: String, password: String = PASSWORD, country: String = "US") {
        use(server)
        SignUpViewModel(screen(), quiet).apply {
            isAgreePrivacy.set(true)
            countryBean = EufyCountryHelper.getInstance().getCountryBean(country)
        }.onLocalCheckSuccess(email, password)
        until { signedIn(email) }
    }

    /** Signs [email] in with [password], as the e-mail login does. */
    fun signIn(server: CloudServer, email: String, password: String = PASSWORD) {
        use(server)
        LogInViewModel(screen(), quiet).onLocalCheckSuccess(email, password)
        until { signedIn(email) }
    }

    /** The app's hosts on [server], as the region lookup leaves them; no user cached from an earlier test. */
    fun use(server: CloudServer) {
        val app = RuntimeEnvironment.getApplication()
        Ui.router()
        EufySpHelper.putString(app, "request_host", server.url() + "/v1/")
        RetrofitManager.initialRetrofit("", "", "UTC", server.url() + "/v1/", "en") // as the SDK start after the consent
        EufySpHelper.clearToken(app)
        ProjectHelperFactory.getInstance().userHelper.deleteFromDB()
    }

    fun signedIn(email: String) = !EufySpHelper.getString(RuntimeEnvironment.getApplication(), "access_token").isNullOrEmpty() &&
        ProjectHelperFactory.getInstance().userHelper.userBean?.email == email

    /** Runs the main looper until [done] holds, the clock moving 100 ms a turn, as answers arrive from the server. */
    fun until(done: () -> Boolean) = com.dortevex.selmetro.app.until(tick = 100, done = done)

    private fun screen(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(com.dortevex.selmetro.R.style.EufyAppTheme) }.setup().get()

    private val quiet = object : OnAccountRequestListener<BaseRespond> {
        override fun onRequestStart() {}
        override fun onRequestFinish(t: BaseRespond?) {}
        override fun onRequestError(errorCode: Int, msg: String?) {}
    }
}

/** What a user does on the app's screens under Robolectric; every wait has a deadline. */
object Ui {
    private val app get() = RuntimeEnvironment.getApplication()

    /** The next screen the app starts (by route or intent), created and resumed. */
    fun opened(): Activity = open(next())

    @Suppress("UNCHECKED_CAST")
    fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get().also { idle() }

    /** Opens the screen at route [path], as the app's Utils.startActivity does. */
    fun route(path: String, extras: Bundle = Bundle()): Activity {
        router()
        Utils.startActivity(path, extras)
        return opened()
    }

    /** ARouter starts screens from the context of its first init, once per process; each test has a new Application. */
    fun router() = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
        .apply { isAccessible = true }.set(null, app)

    fun idle() = com.dortevex.selmetro.app.idle()

    fun click(root: View, id: Int) {
        (find(root, id) ?: throw AssertionError("no view ${root.resources.getResourceEntryName(id)} shown")).performClick()
        idle()
    }

    fun click(activity: Activity, id: Int) = click(activity.window.decorView, id)

    fun type(root: View, id: Int, text: String) {
        (find(root, id) as EditText).setText(text)
        idle()
    }

    fun type(activity: Activity, id: Int, text: String) = type(activity.window.decorView, id, text)

    /** The text of the view [id], shown or not. */
    fun text(activity: Activity, id: Int): String = activity.findViewById<TextView>(id).text.toString()

    /** The showing dialog that holds [id] (after a network answer; a loading dialog may show first), as its window's view. */
    fun dialog(id: Int): View {
        var found: View? = null
        AppUser.until {
            found = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && find(it.window!!.decorView, id) != null }?.window?.decorView
            found != null
        }
        return found!!
    }

    /** Whether the shown view [id] under [root] has room on the screen, where a user sees and taps it. */
    fun onScreen(root: View, id: Int) = find(root, id)?.getGlobalVisibleRect(Rect()) == true

    /**
     * Taps [view] as a finger does: a scroll container brings it into view, then a touch at the centre of its
     * shown part goes through the window to whatever is drawn there. Fails when no part of it is on the screen.
     */
    fun tap(view: View) {
        idle() // the layout that follows the last change (a popup is laid out there)
        val root = layOut(view.rootView)
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        layOut(root)
        val shown = Rect()
        if (!view.isShown || !view.getGlobalVisibleRect(shown)) {
            throw AssertionError("${view.resources.getResourceEntryName(view.id)} is not on the screen (${view.width}x${view.height})")
        }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            root.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, shown.exactCenterX(), shown.exactCenterY(), 0))
        }
        idle()
    }

    /** Lays out the window [root] at its size now, as the next frame would after a change. */
    fun layOut(root: View): View = root.apply {
        measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        layout(left, top, right, bottom)
    }

    /** Taps the view [id] of [activity] where it is drawn ([tap]). */
    fun tap(activity: Activity, id: Int) = tap(activity.findViewById<View>(id))

    /** The shown view [id] under [view]. */
    fun find(view: View, id: Int): View? {
        if (view.visibility != View.VISIBLE) return null
        if (view.id == id) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), id)?.let { return it }
        return null
    }
}
