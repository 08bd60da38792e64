package com.dornenex.searchfood

import android.app.Activity
import android.content.Intent
import android.os.Looper
import cloudserver.CloudServer
import com.dortevex.core2.netscene.engine.retrofit.RetrofitManager
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.weldelia.eufycommon.helper.EufySpHelper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The cloud stand-in for the calorie screens, one per test run: the food API's host is fixed when its
 * file loads, so the "selmetro.host" setting points at this one server. [signUp] registers a new user and
 * hands its token to the app as the SDK start does (RetrofitManager with the stored request_host, then
 * InitHelper.initLefuCalor).
 */
object CalorieCloud {
    val server: CloudServer = CloudServer().start(0).also { System.setProperty("selmetro.host", it.url()) }
    private val client = OkHttpClient()
    var token = ""

    fun call(method: String, path: String, body: String? = null): JsonObject {
        val request = Request.Builder().url(server.url() + "/v1/" + path).header("token", token)
            .method(method, body?.toRequestBody("application/json".toMediaType())).build()
        return client.newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /** A new user with one member, a man born in 1990, 175 cm tall, weighing 70 kg, as the dashboard hands him on. */
    fun signUp(email: String) {
        val app = RuntimeEnvironment.getApplication()
        // ARouter starts screens from the context of its first init; each test has a new Application
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext").apply { isAccessible = true }.set(null, app)
        token = ""
        val answer = call("POST", "user/email/register", """{"email":"$email","password":"secret12"}""")
        token = answer["access_token"].asString
        val uid = answer["user_info"].asJsonObject["id"].asString
        val member = call("PUT", "user/customer", """{"name":"Sam","sex":"Male","birthday":631152000,"height":175}""")["customer"].asJsonObject
        EufySpHelper.putString(app, "user_id", uid)
        EufySpHelper.putString(app, "request_host", server.url() + "/v1/")
        RetrofitManager.initialRetrofit(token, uid, "UTC", server.url() + "/v1/", "en")
        InitHelper.initLefuCalor(app)
        // what the dashboard's routerCalorie sets before it starts the diary
        com.dornenex.searchfood.main.KcalMainActivity.apply {
            mUserId = uid
            mMemberInfoM = MemberInfoM().apply { memberId = member["id"].asString; sex = "Male"; birthday = 631_152_000; height = 175f }
            mWeight = 70.0
            mSelectData = com.dornenex.searchfood.util.DateUtil.getCurrentYYMMDD()
        }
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

    /** Opens the screen the app started last, created and resumed. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> opened(type: Class<T>): T {
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertTrue(intent.component!!.className, intent.component!!.className == type.name)
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }
}
