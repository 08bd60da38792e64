/*
 * Drives a local CloudServer over HTTP and checks the result codes and payloads it answers with.
 * Plain requests go through call, which builds OkHttp requests under the server's /v1/ base, adds
 * a JSON body and a token header, and parses the reply as a JSON object. Typed calls go through
 * api, which builds a Retrofit client for an app interface that sends the same header. Each test
 * registers its own accounts.
 */
package cloudserver

import com.dortevex.core2.netscene.service.IGoalSettingService
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.weldelia.eufycommon.network.api.DeviceApi
import com.weldelia.eufycommon.network.request.BindDeviceRequest
import com.weldelia.eufycommon.network.request.BulkDataM
import com.weldelia.eufycommon.network.request.DeviceDataM
import com.weldelia.eufycommon.network.request.ProductMacAddress
import com.weldelia.eufycommon.network.request.ScaleDataM
import com.weldelia.eufycommon.network.request.UploadHistoryRequest
import com.weldelia.eufycommon.user.request.ChangePasswordRequestBody
import com.weldelia.eufycommon.user.request.ForgetPasswordMobileRequestBody
import com.weldelia.eufycommon.user.request.ResetPasswordRequestBody
import com.weldelia.eufycommon.user.request.TargetRequest
import com.weldelia.eufycommon.user.request.VerificationCodeRequestBody
import com.weldelia.eufycommon.user.response.EstimateDomainResponse
import com.weldelia.eufycommon.user.response.ForgetPasswordByMobileRespond
import com.weldelia.eufycommon.user.response.MemberRequest
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The cloud stand-in's rules, through the app's Retrofit interfaces where they are in the build (built as
 * RetrofitManager builds them), else through OkHttp requests shaped as the app's account interfaces declare.
 */
class CloudServerTest {
    /**
     * JUnit builds a new instance for each test method, so every test gets a fresh server and
     * fresh accounts, which stop() then shuts down.
     */
    private val server = CloudServer().start(0)
    private val gson = Gson()
    private val client = OkHttpClient()

    @After
    fun stop() = server.stop()

    /** A request as the interface declares it: path below the base URL, body serialised by Gson, the token header. */
    private fun call(method: String, path: String, body: Any? = null, token: String = ""): JsonObject {
        // OkHttp refuses POST and PUT without a body and GET with one, so a missing body is still
        // serialised for POST and PUT, while GET and DELETE are sent without a body.
        val payload = if (method == "POST" || method == "PUT") gson.toJson(body ?: "").toRequestBody("application/json".toMediaType()) else null
        // The token header is always sent, empty when no token is given, and the tests expect an
        // empty token to count as signed out. A path that begins with ../ climbs out of /v1/
        // because OkHttp resolves dot segments when it parses the URL.
        val request = Request.Builder().url(server.url() + "/v1/" + path).method(method, payload).header("token", token).build()
        // The HTTP status is never checked: every outcome, 401 included, is read from the JSON
        // body. use closes the response once it has been parsed.
        return client.newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /**
     * Throws if the reply has no res_code field, so it suits only answers that carry one.
     */
    private fun JsonObject.code() = this["res_code"].asInt

    private fun register(email: String, password: String = "secret1") =
        call("POST", "user/email/register", mapOf("email" to email, "password" to password))["access_token"].asString

    /**
     * Builds a new client on every call, whose interceptor adds the token header to each request.
     * The async RxJava2 adapter makes calls return observables, which the tests wait on with
     * blockingFirst.
     */
    private inline fun <reified T> api(token: String): T = Retrofit.Builder().baseUrl(server.url() + "/v1/")
        .client(OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().addHeader("token", token).build()) }.build())
        .addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
        .build().create(T::class.java)

    @Test
    fun emailAccountAnswersWithTheCodesTheLoginScreensCheck() {
        // asked of the host root, as the app asks its default host
        val domain = gson.fromJson(call("POST", "../api/estimate/estimate_domain"), EstimateDomainResponse::class.java)
        assertEquals(server.url(), domain.data.ap_cloud_url)

        register("ann@example.org")
        // A second registration of the same email is refused, whatever its password.
        assertEquals(ALREADY_REGISTERED, call("POST", "user/email/register", mapOf("email" to "ann@example.org", "password" to "x")).code())
        val login = { email: String, pw: String? -> call("POST", "user/v2/email/login/", mapOf("email" to email, "password" to pw)) }
        assertEquals(WRONG_PASSWORD, login("ann@example.org", "wrong").code())
        assertEquals(NOT_REGISTERED, login("bob@example.org", "secret1").code())
        // A null password gets its own code, separate from the code for a wrong one.
        assertEquals(BLANK_PASSWORD, login("ann@example.org", null).code())
        // The capital A still logs in, so emails are matched without regard to case.
        val token = login("Ann@example.org", "secret1")["access_token"].asString

        val details = call("GET", "user/details", token = token)
        assertEquals("ann@example.org", details["user_info"].asJsonObject["email"].asString)
        assertEquals(server.url(), details["user_info"].asJsonObject["request_host"].asString)
        assertEquals(401, call("GET", "user/details").code())
        assertEquals(WRONG_OLD_PASSWORD, call("POST", "user/password/change", ChangePasswordRequestBody("wrong", "new1"), token).code())
        // 1 is the success code here and in the other tests.
        assertEquals(1, call("POST", "user/password/change", ChangePasswordRequestBody("secret1", "new1"), token).code())
        assertEquals(1, login("ann@example.org", "new1").code())

        call("POST", "user/logout", token = token)
        // After logout the old token is refused just like a missing one.
        assertEquals(401, call("GET", "user/details", token = token).code())
        // Destroying the account needs a live token, so a new one is taken by logging in again;
        // afterwards the email is unknown.
        call("DELETE", "user/destroy", token = login("ann@example.org", "new1")["access_token"].asString)
        assertEquals(NOT_REGISTERED, login("ann@example.org", "new1").code())
    }

    @Test
    fun phoneCodesFromTheOutboxGateRegisterLoginAndReset() {
        // The purpose travels in the request's id field, and each request makes the server hold a
        // code for that number in its outbox.
        val code = { purpose: String -> call("POST", "user/mobile/verificationCode", VerificationCodeRequestBody().apply { id = purpose; mobile = "5550100" }) }
        code("register")
        val register = mapOf("mobile" to "5550100", "password" to "secret1", "verify_code" to "x")
        assertEquals(WRONG_CODE, call("POST", "user/mobile/register", register).code())
        // server.outbox hands back the code held for that number, and that code lets the
        // registration through.
        assertEquals(1, call("POST", "user/mobile/register", register + ("verify_code" to server.outbox("5550100"))).code())

        code("forget_password")
        val forget = ForgetPasswordMobileRequestBody().apply { mobile = "5550100"; verify_code = server.outbox("5550100") }
        // The forget-password answer carries a token, which password/reset then takes in its body
        // instead of in the token header.
        val reset = gson.fromJson(call("POST", "user/mobile/forgetPassword", forget), ForgetPasswordByMobileRespond::class.java)
        assertEquals(1, call("POST", "user/password/reset", ResetPasswordRequestBody().apply { token = reset.token; password = "new1" }).code())
        val login = { pw: String -> call("POST", "user/v2/mobile/login", mapOf("mobile" to "5550100", "password" to pw)).code() }
        // The reset replaced the old password, so it no longer logs in.
        assertEquals(WRONG_PASSWORD, login("secret1"))
        assertEquals(1, login("new1"))
        // the code is used up
        assertEquals(WRONG_CODE, call("POST", "user/mobile/forgetPassword", forget).code())
    }

    @Test
    fun memberScaleAndMeasurementsRoundTripThroughTheAppsDeviceApi() {
        val token = register("ann@example.org")
        // The PUT creates a member under the account and returns it under customer; its id tags
        // the measurements later in the test.
        val member = call("PUT", "user/customer", MemberRequest("", 0, 170, "Ann", "female", 55f, "", "adult", "", "cm"), token)["customer"].asJsonObject
        val customers = call("GET", "user/customers", token = token)["customers"].asJsonArray
        assertEquals(listOf("Ann"), customers.map { it.asJsonObject["name"].asString })
        val memberId = member["id"].asString

        val devices = api<DeviceApi>(token)
        val scale = ProductMacAddress("eufy T9140", "AA:BB:CC:DD:EE:FF", "eufy T9140", "eufyt9140aabbccddeeff")
        // The bound device's id is the fourth ProductMacAddress argument, which is also read back
        // as device_id below.
        assertEquals("eufyt9140aabbccddeeff", devices.bindDevice(BindDeviceRequest(listOf(scale))).blockingFirst().devices!![0].id)
        assertEquals(1, devices.getAllDevices().blockingFirst().devices.size)
        // another account can't bind the same scale until it is reset
        val other = api<DeviceApi>(register("bob@example.org"))
        val refused = other.bindDevice(BindDeviceRequest(listOf(scale))).blockingFirst()
        // A refused bind still arrives as a normal response: res_code is 0 overall and the reason
        // sits in fails, per device.
        assertEquals(0, refused.res_code)
        assertEquals(BOUND_ELSEWHERE, refused.fails!![0].error_code)

        val reading = ScaleDataM(61.5f, 21f, 1400f, 24f, 14f, 3f, 2.5f, 500f, 40f, 24.6f, 8f, 55f, 18f, 30, 0, 0)
        val upload = UploadHistoryRequest(listOf(BulkDataM(memberId, listOf(DeviceDataM(1_700_000_000, reading, "0")), scale.device_id!!)))
        val id = devices.postHistory(upload).blockingFirst().data[0].id
        // Uploading the same reading again returns the same id, and the history below holds just
        // one record, so the duplicate is not stored a second time.
        assertEquals(id, devices.postHistory(upload).blockingFirst().data[0].id)
        val history = devices.getDataHistory(0).blockingFirst().data
        assertEquals(listOf(61.5f), history.map { it.scale_data!!.weight })
        assertEquals(memberId, history[0].customer_id)
        // A query starting at the reading's own timestamp, 1_700_000_000, returns nothing, so only
        // records strictly later than the bound are returned.
        assertTrue(devices.getDataHistory(1_700_000_000).blockingFirst().data.isEmpty())
        // Histories are per account: the other user sees none of Ann's readings.
        assertTrue(other.getDataHistory(0).blockingFirst().data.isEmpty())

        devices.deleteOneHistory(scale.device_id!!, id).blockingFirst()
        assertTrue(devices.getHistory(scale.device_id!!, 0).blockingFirst().data.isEmpty())
    }

    @Test
    fun aGoalIsReachedByAMeasurementTowardIt() {
        val token = register("ann@example.org")
        val memberId = call("PUT", "user/customer", MemberRequest("", 0, 170, "Ann", "female", 55f, "", "adult", "", "cm"), token)["customer"].asJsonObject["id"].asString
        // A new member has no target weight, and the elvis reads an absent field as 0.
        assertEquals(0, call("GET", "customer/target/$memberId", token = token)["target"].asJsonObject["target_weight"]?.asInt ?: 0)
        call("POST", "customer/target/$memberId", TargetRequest().apply { current_weight = 70f; target_weight = 65f }, token)
        val devices = api<DeviceApi>(token)
        val scale = ProductMacAddress("eufy T9140", "AA:BB", "eufy T9140", "scale1")
        devices.bindDevice(BindDeviceRequest(listOf(scale))).blockingFirst()
        val weigh = { kg: Float, at: Int ->
            val reading = ScaleDataM(kg, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, 0, 0)
            devices.postHistory(UploadHistoryRequest(listOf(BulkDataM(memberId, listOf(DeviceDataM(at, reading, "0")), "scale1")))).blockingFirst()
        }
        // Reads through the app's goal interface; single() fails unless there is exactly one
        // target.
        val goal = { api<IGoalSettingService>(token).allMemberTargetInfo.blockingFirst().target_list.single() }
        weigh(66f, 1000)
        // Going from 70 toward 65, 66 kg has not reached the goal, so the reach time stays 0.
        assertEquals(0L, goal().weight_reach_time)
        weigh(64.8f, 2000)
        // 64.8 kg passes 65, and the reach time is the reading's own timestamp, 2000, not the
        // server clock.
        assertEquals(2000L, goal().weight_reach_time)
        assertEquals(65f, goal().target_weight)
    }
}
