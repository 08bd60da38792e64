/*
 * Decides which screen the app opens at launch and refreshes the signed-in user's data on the way.
 * onCreate applies language and version settings, then branches on whether an access token is
 * stored. With a token it requests user detail (id 14), uploads logs and schedules the home route
 * or the main index. Without one it schedules the GDPR, login or guide screen. Delayed steps go
 * through one main-looper Handler that onDestroy clears, and network results come back through
 * OnResponseListener, where the request id picks the handler.
 */
package com.dortevex.selmetro.ui.activity

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity

import com.dranetor.utils.system.ContextUtil
import com.galnolor.log.core.LogPrinter
import com.weldelia.eufycommon.account.login.EufyLogInActivity
import com.weldelia.eufycommon.helper.EufySpHelper
import com.weldelia.eufycommon.network.api.HelpApi
import com.weldelia.eufycommon.network.response.BindDeviceM
import com.weldelia.eufycommon.network.response.ExploreReddotResponse
import com.weldelia.eufycommon.user.api.IEufyAccountService
import com.weldelia.eufycommon.user.request.Customer
import com.weldelia.eufycommon.user.response.LogInRespond
import com.weldelia.eufycommon.user.response.UploadLogUrlResponse
import com.weldelia.eufyutils.utils.clean.Base64Util
import com.weldelia.eufyutils.utils.log._AnkerLog
import com.weldelia.eufyutils.utils.ui.StatusBarUtil
import com.google.gson.Gson
import com.dornenex.app_anker.user.UserInfoActivity
import com.dornenex.searchfood.util.DateUtil
import com.galbenor.baselibrary.m.db.DeviceListM
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.galbenor.baselibrary.net.SelmeTroRequest
import com.galbenor.baselibrary.utils.LifeLanguageUtil
import com.galbenor.baseretrofitandrx.retrofit.OnResponseListener
import com.galbenor.loginandsignuplibrary.sign.writeCustomersToDb
import com.galbenor.loginandsignuplibrary.sign.writeDevicesToDbWithUnit
import com.dortevex.basiccomp.utils.AppUtil
import com.dortevex.basiccomp.utils.JsonUtil
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.core2.netscene.NetCallback
import com.dortevex.core2.network.LifeRetrofitHelper
import com.dortevex.eufyhome.commonmodule.helper.ProjectHelperFactory
import com.dortevex.selmetro.R
import com.dortevex.selmetro.helper.CardOrderHelper
import com.dortevex.selmetro.helper.DeviceScreenHelper
import com.dortevex.selmetro.helper.ExploreReddotNetRequest
import com.dortevex.selmetro.helper.PublicMainHelper
import com.dortevex.selmetro.helper.SDkInitHelper
import com.dortevex.selmetro.m.db.FitBitTokenM
import com.dortevex.selmetro.ui.activity.guide.GuideActivity
import com.dortevex.selmetro.utils.DBUtil
import com.dortevex.func.privacy.PrivacyHelper

import io.reactivex.disposables.Disposable

import java.io.IOException
import java.util.LinkedHashMap

import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.startActivity
import org.litepal.LitePal

class WelcomeActivity : AppCompatActivity(), OnResponseListener {
    /**
     * Every delayed query and navigation step is posted here, so onDestroy can drop all of them at
     * once with removeCallbacksAndMessages(null).
     */
    private val mHandler = Handler(Looper.getMainLooper())
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setTransparentStatusBar(window)
        StatusBarUtil.hideNavigation(window)
        setContentView(R.layout.activity_welcome)
        val context: Context = this
        EufySpHelper.putBoolean(context, "SP_KEY_OPEN_BLE", true)
        // The language change is applied to both the application context and the activity context,
        // because each carries its own resource configuration.
        LifeLanguageUtil.changeAppLanguage(applicationContext)
        LifeLanguageUtil.changeAppLanguage(context)
        EufySpHelper.putString(
            context,
            "androidVersion",
            "SelmeTro-Android-" + AppUtil.getVersionName(context)
        )
        LogUtil.d(
            "app version is SelmeTro-Android-" + AppUtil.getVersionName(context)
                .toString() + "-" + AppUtil.getVersionCode(context)
        )

        //处理体脂历史数据的 ProductCode
        doAsync {
            // Runs on a background thread through doAsync, so the database work does not hold up
            // the welcome screen.
            DBUtil.alertProductCode2BodyFatHistory()
        }

        // A non-empty stored access token counts as signed in. The user-detail response (id 14) is
        // handled by the else branch of onSuccess, which rewrites the local device and member
        // tables.
        if (!TextUtils.isEmpty(EufySpHelper.getString(context, "access_token"))) {
            initPrivacy()
            val request: SelmeTroRequest = SelmeTroRequest()
            request.requestService(
                this,
                request.create(IEufyAccountService::class.java!!).userDetail,
                14,
                this
            )
            uploadLog()
            // With at least one member, the light-device query runs after 1000 ms and home routing
            // after 3000 ms. With none, the query runs at once and the main index opens after 2000
            // ms, finishing here directly rather than through gotoNext.
            if (EufySpHelper.getInt(context, "memberCount") > 0) {
                getUserSettings()
                mHandler.postDelayed({ PublicMainHelper.queryLightDevice() }, 1000)
                mHandler.postDelayed({ gotoNext(GOTO_HOME) }, 3000)
                refreshFitbitToken()
            } else {
                PublicMainHelper.queryLightDevice()
                mHandler.postDelayed({
                    PublicMainHelper.routeMainIndex()
                    finish()
                }, 2000)
            }
        } else if (EufySpHelper.getDefaultTrueBoolean(
                context,
                "gdbrUpdate"
            )
        ) {
            // Taken only when there is no token and the gdbrUpdate flag reads true; the GDPR
            // screen opens after 2000 ms.
            mHandler.postDelayed({ gotoNext(GOTO_GDPR) }, 2000)
        } else {
            //收集隐私政策
            initPrivacy()
            // The guide flag decides between the two: true opens login, false opens the guide,
            // each after 2000 ms.
            if (EufySpHelper.getBoolean(context, "guide")) {
                mHandler.postDelayed({ gotoNext(GOTO_LOGIN) }, 2000)
            } else {
                mHandler.postDelayed({ gotoNext(GOTO_GUIDE) }, 2000)
            }
        }
        // Sent on every launch whatever branch ran above; its response (id 307) stores the explore
        // red-dot data.
        val request = ExploreReddotNetRequest()
        request.requestService(
            this,
            request.create(HelpApi::class.java).getExploreReddot("EXPLORE", "explore_key"),
            307,
            this
        )
    }

    override fun onDestroy() {
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun initPrivacy() {
        val context: Context = this
        // The flag is written before the SDK is initialised, so the privacy SDK is initialised
        // only on the first call where the flag is unset; later launches skip it.
        if (!EufySpHelper.getBoolean(context, "gdbrClickYes")) {
            EufySpHelper.putBoolean(context, "gdbrClickYes", true)
            SDkInitHelper.initPrivacySdk(context)
        }
    }

    /**
     * Refreshes the Fitbit token only when a cached token row exists for the stored user and its
     * expiry has passed.
     */
    private fun refreshFitbitToken() {
        //fitbitToken over time ,need to refresh
        val userId = EufySpHelper.getString(applicationContext, "user_id")
        val fitBitTokenM =
            LitePal.where("userId = ?", userId).findFirst(FitBitTokenM::class.java)
        val fitbitExpiresIn =
            EufySpHelper.getLong(applicationContext, userId + "_fitbitExpiresInTime")
        // The expiry is kept per user in seconds, so the time is divided by 1000 before comparing.
        // For example, with a stored value of 5000 and a current time of 5001000 ms, 5001 > 5000
        // and a refresh is sent.
        if (fitBitTokenM != null && System.currentTimeMillis() / 1000 > fitbitExpiresIn) {
            LogUtil.e("WelcomeActivity", "refresh fitbit token")
            // Standard OAuth refresh_token grant, posted as a form with the cached refresh token.
            val body = FormBody.Builder()
                .add("grant_type", "refresh_token")
                .add("refresh_token", fitBitTokenM.refresh_token)
                .build()
            val request = Request.Builder()
                .post(body)
                .url(com.dortevex.selmetro.BuildConfig.FITBIT_TOKEN_URI)
                .addHeader("Authorization", "Basic " + Base64Util.encode("YOUR_FITBIT_CLIENT_ID:YOUR_FITBIT_CLIENT_SECRET".toByteArray()))
                .build()

            val client = OkHttpClient.Builder()
                .build()
            // enqueue runs the callbacks on an OkHttp worker thread, so the database update or
            // delete below happens off the main thread.
            client.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    LogUtil.e("WelcomeActivity", "token error -> " + e.cause?.message)
                }

                override fun onResponse(call: Call, response: Response) {
                    val code = response.code
                    // A 2xx response replaces the cached token, a 4xx deletes it so no further
                    // refresh is tried with it, and any other code only closes the response.
                    when (code) {
                        in 200..299 -> {
                            //success
                            val responseData = response.body?.string()
                            LogUtil.e("WelcomeActivity", "token response -> $code")

                            val fitBitToken =
                                JsonUtil.fromJsonToObject(
                                    responseData,
                                    FitBitTokenM::class.java
                                )
                            // The userId is copied from the cached row so the row keeps its owner,
                            // and update(id) overwrites that same row instead of inserting a new
                            // one.
                            fitBitToken.userId = fitBitTokenM.userId
                            fitBitToken.update(fitBitTokenM.id.toLong())//更新缓存Data
                        }
                        in 400..499 -> {
                            //fail
                            response.close()
                            fitBitTokenM.delete()//删除缓存Data
                        }
                        else -> response.close()
                    }
                }
            })
        }
    }


    override fun <T : Any?> onSuccess(data: T, id: Int) {
        // Request ids route the result: 307 is the explore red-dot call, and every other id,
        // including the user-detail id 14, is treated as a LogInRespond.
        when (id) {
            307 -> {
                val exploreReddotResponse =
                    data as ExploreReddotResponse
                // Only non-null data is serialised to JSON and saved, so an empty response leaves
                // the previously saved message in place.
                if (exploreReddotResponse.data != null) {
                    val message = Gson().toJson(exploreReddotResponse.data)
                    EufySpHelper.setExplorereddotMessage(this, message)
                }
            }
            else -> addUserDetailToDataBase(data)
        }
    }


    private fun <T : Any?> addUserDetailToDataBase(data: T) {
        val logInRespond: LogInRespond = data as LogInRespond
        LogUtil.e("WelcomeActivity", "service data->$logInRespond")
        val customers: List<Customer>? = logInRespond.getCustomers()
        val devices: List<BindDeviceM>? = logInRespond.getDevices()
        // When the server reports is_device_init > 0, the user id and init device name are saved
        // under the show_reset keys.
        if (null != logInRespond.user_info && logInRespond.user_info.is_device_init > 0) {
            LogUtil.i("WelcomeActivity", "init_device_name->" + logInRespond.user_info.init_device_name)
            EufySpHelper.putString(ContextUtil.getContext(), "show_reset_id", logInRespond.user_info.id)
            EufySpHelper.putString(ContextUtil.getContext(), "show_reset_name", logInRespond.user_info.init_device_name)
        }
        val context: Context = this
        EufySpHelper.putInt(context, "pop", logInRespond.pop)
        EufySpHelper.putInt(context, "hasBloodPressure", logInRespond.has_blood_pressure)
        // Existing members are read before the tables are wiped, so their locally kept mode can be
        // carried over.
        val memberModelList: List<MemberInfoM>? = LitePal.findAll<MemberInfoM>(
            MemberInfoM::class.java
        )
        if (customers != null) {
            for (customer in customers) {
                if (memberModelList != null) {
                    for (memberM in memberModelList) {
                        // Matching is by id: a customer whose id equals a stored memberId takes
                        // that member's mode, and customers with no match keep the server value.
                        if (memberM.memberId == customer.id) {
                            customer.mode = memberM.mode
                        }
                    }
                }
            }
        }
        // Both tables are cleared and rewritten from the server lists, so local rows not in the
        // response are dropped. The mode copy above must run before this, or the local modes would
        // be lost.
        LitePal.deleteAll(DeviceListM::class.java)
        LitePal.deleteAll(MemberInfoM::class.java)
        writeDevicesToDbWithUnit(devices!!)
        writeCustomersToDb(customers!!)
        if (logInRespond.user_info != null) {
            EufySpHelper.putInt(
                context,
                "t9147SdkFlag",
                logInRespond.user_info.t9147_sdk_flag
            )
        }
        CardOrderHelper.addAllMemberCardList(logInRespond.getCustomers())

        val t9150MinVersion = logInRespond.getT9150_min_version()
        // A missing minimum version is stored as an empty string and a missing OTA map as an empty
        // map, so older values are always overwritten.
        EufySpHelper.putString(context, "t9150_min_version", t9150MinVersion ?: "")

        val scaleVersionMap =
            logInRespond.getScale_ota_message() ?: LinkedHashMap()
        EufySpHelper.saveMap(scaleVersionMap, context)

        //同步查询是否有灭屏设置
        DeviceScreenHelper.syncDeviceScreen()

        // The user info is saved only when a user bean is already loaded.
        if (ProjectHelperFactory.getInstance().userHelper.userBean != null) {
            ProjectHelperFactory.getInstance().userHelper.saveInDB(logInRespond.user_info)
        }
    }


    /**
     * These callbacks are left empty, so a failed request changes nothing and the navigation
     * already scheduled in onCreate still runs.
     */
    override fun onBefore(disposable: Disposable, id: Int) {}
    override fun onAfter(isSuccess: Boolean, id: Int) {}
    override fun onTokenExpired(id: Int) {}
    override fun onCodeError(message: String, id: Int) {}
    override fun onFailure(e: Throwable, networkError: Boolean, id: Int) {}


    private fun gotoNext(type: Int) {
        // Delayed callbacks can arrive after the activity has started finishing, and this check
        // stops them from launching a second screen.
        if (isFinishing) {
            return
        }
        when (type) {
            // When showPrivacyDialog returns true, no route is started here; in every case the
            // activity finishes at the end.
            GOTO_HOME -> if (PrivacyHelper.instance.showPrivacyDialog()) {
            } else {
                PublicMainHelper.routeMainIndex()
            }
            GOTO_GUIDE -> startActivity<GuideActivity>()
            GOTO_LOGIN -> startActivity<EufyLogInActivity>()
            GOTO_CONGRATS -> {
                if (PrivacyHelper.instance.needShowSensitiveInfo()) {
                    Utils.startActivity("/eufylifecommon/activity/sensitiveInfo")
                } else {
                    Utils.startActivity("/selmetro/activity/CongratsActivity")
                }
            }
            GOTO_GDPR -> {
                // The privacy-update prompt is marked as no longer needed before the GDPR screen
                // opens.
                EufySpHelper.setBoolValue(
                    ContextUtil.getContext(),
                    "SP_PRIVACY_UPDATE_NO_NEED_SHOW",
                    true
                )
                startActivity<GdbrActivity>()
            }

            GOTO_YOUR_ACCOUNT ->
                if (PrivacyHelper.instance.needShowSensitiveInfo()) {
                    Utils.startActivity("/eufylifecommon/activity/sensitiveInfo")
                } else {
                    routerAddMember()
                }
        }
        finish()
    }

    private fun routerAddMember() {
        // A new MemberInfoM with type -1 and the first-add flag is passed to the /add/member
        // route.
        val memberInfo = MemberInfoM().apply {
            type = -1
        }
        val bundle = Bundle()
        bundle.putSerializable(UserInfoActivity.MEMBER_INFO_KEY, memberInfo)
        bundle.putBoolean(UserInfoActivity.IS_FIRST_ADD_MEMBER, true)
        Utils.startActivity("/add/member", bundle)
    }


    private fun uploadLog() {
        // The upload name is the formatted current date plus ".zip". On success the returned URL
        // is set on the LogPrinter config before the upload starts, and failures are ignored.
        LifeRetrofitHelper.getUploadLogUrl("" + DateUtil.formatDate(System.currentTimeMillis()) + ".zip", object : NetCallback<UploadLogUrlResponse?> {
            override fun onCallbackSuccess(respond: UploadLogUrlResponse?) {
                if (respond != null) {
                    LogPrinter.getInstance().config.uploadUrl = respond.url
                    _AnkerLog.onUploadFile()
                }
            }

            override fun onCallbackStart() {}
            override fun onCallbackFail(errorCode: Int, errorMsg: String) {}
        })
    }

    private fun getUserSettings() {
        PublicMainHelper.getUserSettings()
    }
}
