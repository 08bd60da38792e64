package com.weldelia.deviceshare

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import com.galbenor.baselibrary.m.db.DeviceListM
import android.os.Looper
import cloudserver.CloudServer
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.dortevex.basiccomp.utils.HandlerUtils
import com.dortevex.basiccomp.utils.LogUtil
import com.galnolor.log.core.AnkerLogConfig
import com.facebook.drawee.backends.pipeline.Fresco
import com.weldelia.eufycommon.base.darkmode.SkinEngine
import com.dranetor.utils.system.ContextUtil
import com.weldelia.eufycommon.constants.EufyTypeUtils
import org.litepal.LitePal
import com.dortevex.core2.netscene.engine.retrofit.RetrofitManager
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Two or more accounts on the cloud stand-in. The app is pointed at it by its "request_host" setting and
 * signs in through its own login; the other side of a share is played over plain HTTP.
 */
class ShareCloud {
    init { // what the app's Application does for these screens (it doesn't start under Robolectric yet)
        val app = RuntimeEnvironment.getApplication()
        EufyTypeUtils.init("EUFY_PROJECT_TYPE_LIFE")
        ContextUtil.init(app)
        AnkerLogConfig.applicationContext = app // the log engine's context, which nothing in the app sets yet
        LogUtil.initLogStatus(false)
        Fresco.initialize(app)
        SkinEngine.getInstance().init(app, com.dortevex.selmetro.R.style.ThemeLightMode, intArrayOf(), arrayOf())
        HandlerUtils.initHandlerUtils(app)
        LitePal.initialize(app)
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java).apply { isAccessible = true }
        for (name in listOf("Root\$\$arouterapi", "Providers\$\$arouterapi", "Root\$\$app", "Providers\$\$app")) {
            register.invoke(null, "com.alibaba.android.arouter.routes.ARouter\$\$$name")
        }
        ARouter.init(app)
        // ARouter starts activities from the context of its first init; each test has a new Application
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext").apply { isAccessible = true }.set(null, app)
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
        call(email, "PUT", "user/customer", """{"name":"me"}""")
        return call(email, "PUT", "device/mul", """{"product_mac_address":[{"product_code":"$code","mac_address":"$mac"}]}""")["devices"]
            .asJsonArray[0].asJsonObject["id"].asString
    }

    fun share(owner: String, device: String, to: String) =
        call(owner, "POST", "share/active/share_device", """{"device_id":"$device","receiver_email":"$to"}""")

    /** Signs the app in as [email], as the login screen does. */
    fun signIn(email: String) {
        val app = RuntimeEnvironment.getApplication()
        EufySpHelper.putString(app, "request_host", server.url() + "/v1/")
        RetrofitManager.initialRetrofit("", "", "", server.url() + "/v1/", "en")
        ProjectHelperFactory.getInstance().userHelper.deleteFromDB() // the user cached by an earlier test
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        LogInViewModel(screen, object : OnAccountRequestListener<BaseRespond> {
            override fun onRequestStart() {}
            override fun onRequestFinish(t: BaseRespond?) {}
            override fun onRequestError(errorCode: Int, msg: String?) {}
        }).onLocalCheckSuccess(email, "secret12")
        until { ProjectHelperFactory.getInstance().userHelper.userBean?.email == email }
        // the scales report over Wi-Fi, as the home screen records it
        LitePal.updateAll(DeviceListM::class.java, ContentValues().apply { put("connectType", 1) })
        shadowOf(app).clearNextStartedActivities()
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
        repeat(200) {
            idle()
            if (done()) return
            Thread.sleep(20)
        }
        assertTrue("timed out", done())
    }
}
