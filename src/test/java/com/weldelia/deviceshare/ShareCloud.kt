package com.weldelia.deviceshare

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cloudserver.CloudServer
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.selmetro.app.Ui
import com.dortevex.selmetro.app.call
import com.facebook.drawee.backends.pipeline.Fresco
import com.dortevex.selmetro.helper.SDkInitHelper
import com.dortevex.selmetro.app.ActivityLifecycleHelper
import com.dortevex.eufyhome.commonmodule.helper.ProjectHelperFactory
import com.weldelia.eufycommon.helper.EufySpHelper
import com.weldelia.eufycommon.account.OnAccountRequestListener
import com.weldelia.eufycommon.account.login.viewmodel.LogInViewModel
import com.weldelia.eufycommon.user.response.BaseRespond
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import com.dortevex.selmetro.ui.activity.home.MainActivity
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Two or more accounts on the cloud stand-in. The app is pointed at it by its "request_host" setting and
 * signs in through its own login; the other side of a share is played over plain HTTP.
 */
class ShareCloud {
    init { // the manifest's Application has started the app; ARouter keeps the context of its first init, and each test has a new Application
        Ui.router()
        until { Fresco.hasBeenInitialized() } // the Application starts it on a background thread
        ActivityLifecycleHelper.finishAll() // screens an earlier test left open, which the app would take as the current one
    }

    val server = CloudServer().start(0)
    val tokens = HashMap<String, String>()

    fun call(email: String, method: String, path: String, body: String? = null) = server.call(tokens[email] ?: "", method, path, body)

    fun register(email: String) {
        tokens[email] = call(email, "POST", "user/email/register", """{"email":"$email","password":"secret12","name":"${email.substringBefore('@')}"}""")["access_token"].asString
    }

    /** Adds a member and binds a Wi-Fi scale to [email]'s account; returns its device id. */
    fun bind(email: String, code: String = "eufy T9148", mac: String = "AA:BB:CC:00:11:22"): String {
        call(email, "PUT", "user/customer", """{"name":"me","sex":"Male","birthday":631152000,"height":175}""")
        val id = call(email, "PUT", "device/mul", """{"product_mac_address":[{"product_code":"$code","mac_address":"$mac"}]}""")["devices"]
            .asJsonArray[0].asJsonObject["id"].asString
        server.state.devices[id]!!.addProperty("connect_type", 1) // the scale reports over Wi-Fi, as after its network set-up
        return id
    }

    /** [email] registered, with a member and a scale ([bind]), and signed in; returns the scale's device id. */
    fun withScale(email: String, code: String = "eufy T9148", mac: String = "AA:BB:CC:00:11:22") = register(email).let { bind(email, code, mac) }.also { signIn(email) }

    fun share(owner: String, device: String, to: String) =
        call(owner, "POST", "share/active/share_device", """{"device_id":"$device","receiver_email":"$to"}""")

    /** Signs the app in as [email], as the login screen does. */
    fun signIn(email: String) {
        val app = RuntimeEnvironment.getApplication()
        ProjectHelperFactory.getInstance().userHelper.deleteFromDB() // the user cached by an earlier test
        EufySpHelper.putString(app, "request_host", server.url() + "/v1/")
        EufySpHelper.putBoolean(app, "gdbrClickYes", true) // the consent, as the consent screen gives it
        SDkInitHelper.initPrivacySdk(app) // the SDKs it starts, Retrofit on the stored host among them
        val screen = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get() // the login screen
        LogInViewModel(screen, object : OnAccountRequestListener<BaseRespond> {
            override fun onRequestStart() {}
            override fun onRequestFinish(t: BaseRespond?) {}
            override fun onRequestError(errorCode: Int, msg: String?) {}
        }).onLocalCheckSuccess(email, "secret12")
        until { ProjectHelperFactory.getInstance().userHelper.userBean?.email == email }
        shadowOf(app).clearNextStartedActivities()
    }

    /** Signs [email] in with a member, a scale and [more] members (JSON) and opens the scale home that the sign-in leads to. */
    fun home(email: String, vararg more: String): ActivityController<MainActivity> {
        register(email)
        bind(email)
        more.forEach { call(email, "PUT", "user/customer", it) }
        signIn(email)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // the app provider routes after 2 s
        val home = Robolectric.buildActivity(MainActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
        until { home.get().isMembersInitialized() }
        return home.also { opened = it }
    }

    private var opened: ActivityController<MainActivity>? = null

    /** Closes the home [home] opened (its receivers and observers go with it) and stops the server. */
    fun close() {
        opened?.apply { get().finish() }?.pause()?.stop()?.destroy() // it tears down in onPause when finishing
        server.stop()
    }

    /** The activity the app started last (through its router), created and resumed. */
    fun <T : Activity> opened(type: Class<T>): T = com.dortevex.selmetro.app.opened(type)

    /** The screen at route [path], which must be a [type], as the app's Utils.startActivity opens it. */
    fun <T : Activity> opened(path: String, type: Class<T>): T {
        Utils.startActivity(path)
        return opened(type)
    }

    fun idle() = com.dortevex.selmetro.app.idle()

    /** Runs the main looper until [done] holds, as answers arrive from the server. */
    fun until(done: () -> Boolean) = com.dortevex.selmetro.app.until(done = done)

    /** Taps the view on [screen] that shows the string [text], once it is shown, where it is drawn ([Ui.tap]). */
    fun tap(screen: Activity, text: Int) {
        var view: View? = null
        com.dortevex.selmetro.app.until("no \"${screen.getString(text)}\" shown") { shown(screen, screen.getString(text)).also { view = it } != null }
        Ui.tap(view!!)
    }

    /** The shown view on [screen] whose text is [text]. */
    fun shown(screen: Activity, text: String): View? = shown(screen.window.decorView, text)

    private fun shown(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { shown(view.getChildAt(it), text) }
        else -> null
    }
}
