package com.dortevex.selmetro.helper

import android.app.ActivityManager
import android.content.Context
import android.content.SharedPreferences
import android.os.Process
import android.text.TextUtils
import com.blankj.utilcode.util.CollectionUtils
import com.weldelia.eufycommon.helper.EufySpHelper
import com.weldelia.eufycommon.share.ShareHelper
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dornenex.searchfood.InitHelper
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.core2.netscene.engine.retrofit.RetrofitManager
import com.dortevex.core2.storage.db.CoreSdk
import com.dortevex.eufyhome.commonmodule.helper.ProjectHelperFactory
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object SDkInitHelper {

    private const val TAG: String = "SDkInitHelper"

    /**
     * Privacy-gated SDKs start only once "gdbrClickYes" is stored as true. Otherwise nothing is
     * initialized, so this must be called again after consent for them to come up.
     */
    fun initPrivacySdk(context: Context) {
        val gdbrClickYes = EufySpHelper.getBoolean(context, "gdbrClickYes")
        if (gdbrClickYes) {
            LogUtil.d(TAG, "start initPrivacySdk ")
            ShareHelper.instance.initShare(true)
            initCoreSdk(context)
            InitHelper.initLefuCalor(context)
            // Firebase setup and the remote-config refresh run on an IO coroutine and may finish
            // after this method returns. The scope is not kept, so the job cannot be cancelled
            // from here.
            CoroutineScope(Dispatchers.IO).launch {
                initFirebaseCrashlytics(context)
            }
            // Flutter caching runs only in the process named after the package. Other processes of
            // the app skip it.
            if (isMainProcess(context)) {
                //flutter
                FlutterCacheHelper.cacheFlutter(context)
            }
        }else{
            LogUtil.d(TAG, "stop initPrivacySdk ")
        }
    }

    private fun initFirebaseCrashlytics(context: Context) {
        FirebaseApp.initializeApp(context)
        FirebaseRemoteConfigHelper.getInstance().refreshRemoteConfig {
        }
        FirebaseCrashlytics.getInstance().apply {
            setCustomKey("Channel", "mp")
            setCustomKey("Version", "3.3.8mp")
            setCustomKey("VersionCode", 737)
            setCustomKey("userId", EufySpHelper.getString(context, "user_id"))
        }
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
    }

    private fun initCoreSdk(context: Context) {
        //初始化 core-sdk
        CoreSdk.init(context)
        // This runs before the reads below, so a token and uid moved out of "EufyHomeSettings" are
        // the ones handed to Retrofit.
        getTokenAndUidFrom1_0Eufy(context)

        val token = EufySpHelper.getToken(context)
        val userId = EufySpHelper.getUid(context)
        val timeZoneId = EufySpHelper.getTimezoneId(context)
        // Host precedence: first the logged-in user's request_host with "/v1/" appended. Next the
        // stored "request_host", used as is. Last, the overload that takes no host.
        val requestHost = EufySpHelper.getString(context, "request_host")
        //当前登录用户有request_host时使用request_host，没有时使用EufySpHelper中的
        if (ProjectHelperFactory.getInstance().userHelper.getUserBean() != null &&
            !TextUtils.isEmpty(ProjectHelperFactory.getInstance().userHelper.getUserBean().request_host)
        ) {
            //设置网络请求地址及头
            RetrofitManager.initialRetrofit(
                token, userId, timeZoneId,
                "${ProjectHelperFactory.getInstance().userHelper.getUserBean().request_host}/v1/",
                EufySpHelper.getlanguage(context, Locale.getDefault().language)
            )
        } else if (!TextUtils.isEmpty(requestHost)) {
            //设置网络请求地址及头
            RetrofitManager.initialRetrofit(
                token, userId, timeZoneId, requestHost,
                EufySpHelper.getlanguage(context, Locale.getDefault().language)
            )
        } else {
            //设置网络请求地址及头
            RetrofitManager.initialRetrofit(
                token, userId, timeZoneId,
                EufySpHelper.getlanguage(context, Locale.getDefault().language)
            )
        }
    }

    /**
     * Moves a token and uid from "EufyHomeSettings" into EufySpHelper, then deletes both keys
     * there, so a pair is moved at most once. If either value is empty, nothing is copied or
     * removed.
     */
    private fun getTokenAndUidFrom1_0Eufy(context: Context) {
        LogUtil.d(this, "getTokenAndUidFrom1_0Eufy()")
        val sp: SharedPreferences = context.getSharedPreferences("EufyHomeSettings", Context.MODE_PRIVATE)

        val token = sp.getString("access_token", "")
        val userId = sp.getString("user_id", "")
        // The token is masked in the log; only whether it is empty can be seen.
        LogUtil.d(this@SDkInitHelper, "getTokenAndUidFrom1_0Eufy() token = ${if (TextUtils.isEmpty(token)) "" else "***"}, userId = $userId")

        if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(userId)) {
            EufySpHelper.setToken(context, token)
            EufySpHelper.setUid(context, userId)

            sp.edit().remove("access_token").remove("user_id").apply()
        }
    }

    private fun isMainProcess(context: Context): Boolean {
        val mainProcessName = context.packageName
        val currProcessName = getCurrentProcessName(context)

        val result = mainProcessName == currProcessName
        LogUtil.d("SelmeTroApplication---> currProcess is $currProcessName" )
        LogUtil.d("SelmeTroApplication---> mainProcessName is $mainProcessName" )
        return result
    }

    /**
     * Returns "" when no running process has this pid or the lookup throws. That makes
     * isMainProcess return false.
     */
    private fun getCurrentProcessName(context: Context): String {
        var processName = ""
        try {
            val pid = Process.myPid()
            val mActivityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            if (CollectionUtils.isNotEmpty(mActivityManager.runningAppProcesses)) {
                for (appProcess in mActivityManager.runningAppProcesses) {
                    if (appProcess.pid == pid) {
                        processName = appProcess.processName
                    }
                }
            }
        } catch (e: Exception) {
            LogUtil.d(e.message)
        }
        return processName
    }
}
