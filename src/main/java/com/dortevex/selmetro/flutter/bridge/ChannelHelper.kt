/*
 * Gathers stateless native handlers behind one object. The methods read preferences, system
 * services or the activity stack, or start an activity or network call. Only requestMainOperation
 * and getCountryCode answer through a message-channel Reply. requestMainOperation may reply later
 * from a network callback, and it uses MainHelper.mainOperation as its cache. The settings openers
 * share one private helper that logs instead of failing when no page exists, while gotoGooglePlay
 * checks for a handler first. logout runs in a fixed order: stored state and devices are dropped,
 * then the activities are finished, then login starts in a new task.
 */
package com.dortevex.selmetro.flutter.bridge

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.net.wifi.WifiManager
import android.provider.Settings
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.core2.netscene.NetCallback
import com.dortevex.core2.netscene.respond.UserCenterTokenUpdateResponse
import com.dortevex.core2.network.LifeRetrofitHelper
import com.dortevex.eufyhome.commonmodule.utils.AppUtils
import com.dortevex.selmetro.app.ActivityLifecycleHelper
import com.dortevex.selmetro.helper.MainHelper
import com.dortevex.selmetro.helper.PublicMainHelper
import com.dortevex.selmetro.utils.DeviceUtil
import com.dortevex.selmetro.utils.ShareLogUtil
import com.dranetor.utils.system.ContextUtil
import com.galbenor.baselibrary.observer.ObserverType
import com.galbenor.baselibrary.observer.SelmetroObserverManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.weldelia.crossplatform.logic.lzf.LzfHelper
import com.weldelia.eufycommon.account.login.EufyLogInActivity
import com.weldelia.eufycommon.helper.EufySpHelper
import com.weldelia.eufycommon.network.response.GetAdvertResponse
import io.flutter.plugin.common.BasicMessageChannel
import java.util.Locale
import java.util.TimeZone

/**
 * The native side of the Flutter light home's calls (FlutterBridgeImp): phone state and settings
 * pages, request headers, the app store, logs, crash reports, LZF compression and logout.
 */
object ChannelHelper {

    private const val TAG = "ChannelHelper"

    /** A Flutter error, reported to Crashlytics with its Dart stack. */
    fun recordException(error: String?, rawStackTrace: String?) {
        LogUtil.d(TAG, "recordException $error")
        // The exception is created here, so Crashlytics records this Kotlin call's stack, with the
        // Dart error and its stack text as the message.
        FirebaseCrashlytics.getInstance().recordException(RuntimeException("$error\n$rawStackTrace"))
    }

    /** The UTF-8 bytes of text, LZF-compressed by the native library. */
    fun lzfCompress(text: String): ByteArray {
        val input = text.toByteArray(Charsets.UTF_8)
        // LZF output can exceed its input by one byte per 32, plus a header.
        val output = ByteArray(input.size + input.size / 32 + 16)
        // For a 64-byte input, the buffer is 64 + 2 + 16 = 82 bytes. The result is taken as the
        // count of bytes written: copyOf trims the buffer to it, and zero or less gives an empty
        // array.
        val length = LzfHelper.encode(input, input.size, output, output.size)
        return if (length > 0) output.copyOf(length) else ByteArray(0)
    }

    /** The store page of packageName, in the store app when there is one, else on the web. */
    @JvmOverloads
    fun gotoGooglePlay(context: Context, packageName: String = context.packageName) {
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // resolveActivity is null when no installed app handles market: links, and starting the
        // intent would then throw, so the https page for the same package is opened instead.
        if (market.resolveActivity(context.packageManager) != null) {
            // FLAG_ACTIVITY_NEW_TASK lets a non-activity context, such as the application context,
            // start the page.
            context.startActivity(market)
        } else {
            context.startActivity(Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$packageName")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    fun exitApp() {
        ActivityLifecycleHelper.finishAll()
    }

    fun shareLog() {
        // With no current activity there is nothing to pass to shareLog, so the call does nothing.
        val activity = ActivityLifecycleHelper.getCurrActivity() ?: return
        ShareLogUtil.shareLog(activity)
    }

    /** The headers the app's own requests carry, as JSON, for a Flutter request to api. */
    fun getHeaderInfo(api: String): String {
        val context = ContextUtil.getContext()
        // The stored language is preferred, and the device locale's language is passed as the
        // default.
        val language = EufySpHelper.getlanguage(context, Locale.getDefault().language)
        // linkedMapOf keeps insertion order, so the JSON keys appear in this order. category and
        // clientType are the same for every call.
        val headers = linkedMapOf(
            "host" to EufySpHelper.getString(context, "request_host"),
            "api" to api,
            "token" to EufySpHelper.getString(context, "access_token"),
            "uid" to EufySpHelper.getString(context, "user_id"),
            "category" to "Health",
            "clientType" to "2",
            "timezone" to TimeZone.getDefault().id,
            "language" to language,
            "country" to EufySpHelper.getCurCountryAbbr(context),
            "openudid" to AppUtils.getOpenUUID()
        )
        return Gson().toJson(headers)
    }

    /** Fetches a new user-centre token and stores it. */
    fun updateUserCenterToken() {
        // The caller gets no result. Success stores the token and id, and failure only logs.
        LifeRetrofitHelper.updateUserCenterToken(object : NetCallback<UserCenterTokenUpdateResponse> {
            override fun onCallbackStart() {}

            override fun onCallbackSuccess(respond: UserCenterTokenUpdateResponse?) {
                // A null response is ignored, and the stored token stays as it was.
                respond?.let {
                    EufySpHelper.setUserCenterInfo(ContextUtil.getContext(), it.user_center_token, it.user_center_id)
                }
            }

            override fun onCallbackFail(code: Int, message: String?) {
                LogUtil.d(TAG, "updateUserCenterToken fail $code $message")
            }
        })
    }

    /**
     * This is the device locale's region, which is empty when the locale has none. It is not the
     * stored country that getCountryCode answers.
     */
    fun getLocaleCountryCode(): String = Locale.getDefault().country

    /** The connected Wi-Fi's name without quotes, "" when there is none. */
    fun getWifiSSID(activity: Activity): String {
        val wifi = activity.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager ?: return ""
        // A missing connection info or SSID also gives "".
        val ssid = wifi.connectionInfo?.ssid ?: return ""
        // Android reports a connected SSID wrapped in double quotes, so "\"Home\"" becomes Home.
        // trim only strips quotes at the ends.
        return if (ssid == WifiManager.UNKNOWN_SSID) "" else ssid.trim('"')
    }

    /**
     * A missing Wi-Fi service gives null, which the == true comparison turns into false.
     */
    fun wifiEnable(activity: Activity): Boolean =
        (activity.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager)?.isWifiEnabled == true

    /**
     * A device without a Bluetooth adapter gives null, which counts as off.
     */
    fun bluetoothEnable(): Boolean = BluetoothAdapter.getDefaultAdapter()?.isEnabled == true

    fun locationEnable(activity: Activity): Boolean {
        val lm = activity.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        // Either GPS or network location being on counts as enabled.
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * The package: URI opens the details page of this app itself.
     */
    fun toAppDetailsSetting(activity: Activity) =
        open(activity, Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.packageName)))

    fun toWifiSetting(activity: Activity) = open(activity, Intent(Settings.ACTION_WIFI_SETTINGS))

    fun toBluetoothSetting(activity: Activity) = open(activity, Intent(Settings.ACTION_BLUETOOTH_SETTINGS))

    fun toLocationSetting(activity: Activity) = open(activity, Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))

    private fun open(activity: Activity, intent: Intent) {
        try {
            // Any exception, such as a device lacking that settings page, is caught and logged, so
            // the user stays on the current screen.
            activity.startActivity(intent)
        } catch (e: Exception) {
            LogUtil.d(TAG, "no settings page for ${intent.action}")
        }
    }

    /** Answers the home's operation banners as JSON, fetched when none are cached. */
    fun requestMainOperation(reply: BasicMessageChannel.Reply<String?>) {
        // A non-empty cache is answered at once without a network call. A fetch that returned no
        // banners leaves the cache empty, so the next call fetches again.
        if (MainHelper.mainOperation.isNotEmpty()) {
            reply.reply(Gson().toJson(MainHelper.mainOperation))
            return
        }
        LifeRetrofitHelper.getMainOperation(object : NetCallback<GetAdvertResponse> {
            override fun onCallbackStart() {}

            override fun onCallbackSuccess(respond: GetAdvertResponse?) {
                // A null response or a null list becomes an empty list, which clears the cache and
                // replies "[]".
                val list = respond?.advertisements.orEmpty()
                // clear followed by addAll replaces the cache rather than appending to it.
                MainHelper.mainOperation.clear()
                MainHelper.mainOperation.addAll(list)
                reply.reply(Gson().toJson(list))
            }

            override fun onCallbackFail(code: Int, message: String?) {
                // Failure still replies, with an empty JSON array, and leaves the cache as it was.
                reply.reply("[]")
            }
        })
    }

    /** Answers the country the account's region is in. */
    fun getCountryCode(reply: BasicMessageChannel.Reply<String?>) {
        reply.reply(EufySpHelper.getCurCountryAbbr(ContextUtil.getContext()))
    }

    /** Signs out locally: closes the light home, forgets the token, drops the scales and opens login. */
    fun logout() {
        val context = ContextUtil.getContext()
        PublicMainHelper.logout()
        // Only these two keys are removed. user_id, request_host and other stored values remain.
        EufySpHelper.removeKey(context, "access_token", "shownHelpDialog")
        DeviceUtil.disconnectAllBLE(context)
        // Observers receive TYPE_FINISH_MAIN before the tracked activities are finished.
        SelmetroObserverManager.notifyAll(ObserverType.TYPE_FINISH_MAIN, null)
        ActivityLifecycleHelper.finishAll()
        // The application context is not an activity, so FLAG_ACTIVITY_NEW_TASK is required to
        // start login.
        context.startActivity(Intent(context, EufyLogInActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
