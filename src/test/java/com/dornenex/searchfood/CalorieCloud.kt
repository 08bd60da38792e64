package com.dornenex.searchfood

import android.app.Activity
import cloudserver.CloudServer
import com.dortevex.selmetro.app.Ui
import com.dortevex.selmetro.app.call
import com.dortevex.core2.netscene.engine.retrofit.RetrofitManager
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.weldelia.eufycommon.helper.EufySpHelper
import org.robolectric.RuntimeEnvironment

/**
 * The cloud stand-in for the calorie screens, one per test run: the food API's host is fixed when its
 * file loads, so the "selmetro.host" setting points at this one server. [signUp] registers a new user and
 * hands its token to the app as the SDK start does (RetrofitManager with the stored request_host, then
 * InitHelper.initLefuCalor).
 */
object CalorieCloud {
    val server: CloudServer = CloudServer().start(0).also { System.setProperty("selmetro.host", it.url()) }
    var token = ""

    fun call(method: String, path: String, body: String? = null) = server.call(token, method, path, body)

    /** A new user with one member, a man born in 1990, 175 cm tall, weighing 70 kg, as the dashboard hands him on. */
    fun signUp(email: String) {
        val app = RuntimeEnvironment.getApplication()
        Ui.router() // ARouter starts screens from the context of its first init; each test has a new Application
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

    fun idle() = com.dortevex.selmetro.app.idle()

    /** Runs the main looper until [done] holds, as answers arrive from the server. */
    fun until(done: () -> Boolean) = com.dortevex.selmetro.app.until(done = done)

    /** Opens the screen the app started last, created and resumed. */
    fun <T : Activity> opened(type: Class<T>): T = com.dortevex.selmetro.app.opened(type)
}
