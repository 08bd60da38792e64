package com.weldelia.deviceshare

import android.app.Activity
import android.content.Intent
import android.os.Looper
import cloudserver.CloudServer
import com.facebook.drawee.backends.pipeline.Fresco
import com.dortevex.selmetro.helper.SDkInitHelper
import com.dortevex.selmetro.app.ActivityLifecycleHelper
import com.dortevex.eufyhome.commonmodule.helper.ProjectHelperFactory
import com.weldelia.eufycommon.helper.EufySpHelper
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.weldelia.eufycommon.account.OnAccountRequestListener
import com.weldelia.eufycommon.account.login.viewmodel.LogInViewModel
import com.weldelia.eufycommon.user.response.BaseRespond
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertTrue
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
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext").apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
        until { Fresco.hasBeenInitialized() } // the Application starts it on a background thread
        ActivityLifecycleHelper.finishAll() // screens an earlier test left open, which the app would take as the current one
    }

    val server = CloudServer().start(0)
    private val client = OkHttpClient()
    val tokens = HashMap<String, String>()

    fun call(email: String, method: String, path: String, body: String? = null): JsonObject {
        val payload = body?.toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(server.url() + "/v1/" + path).method(method, payload).header("token", tokens[email] ?: "").build()
        return client.newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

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
    fun <T : Activity> opened(type: Class<T>): T {
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertTrue(intent.component!!.className, intent.component!!.className == type.name)
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done] holds, as answers arrive from the server. */
    fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000 // a deadline, not a count: a loaded machine is slower
        while (System.currentTimeMillis() < end) {
            idle()
            if (done()) return
            Thread.sleep(20)
        }
        assertTrue("timed out", done())
    }
}
