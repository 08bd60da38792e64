/*
 * Picks the home screen after startup: scale ownership comes from the local device table, light
 * ownership from a flag asked of the Flutter side and kept in shared preferences. Shared state is
 * `isContainLight`, which mirrors the preference, and `mSetting`, filled by `getUserSettings`.
 * Both are written from asynchronous callbacks, so routing uses whatever values were stored last.
 * The object also sends logout, page-close and analytics-opt-in calls to Flutter through
 * `FlutterBridgeImp`, and it routes the add-device, add-member and reset-notice flows.
 */
package com.dortevex.selmetro.helper

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.dranetor.utils.system.ContextUtil
import com.blankj.utilcode.util.CollectionUtils
import com.weldelia.eufycommon.helper.EufySpHelper
import com.weldelia.eufycommon.network.request.FCM_TYPE
import com.weldelia.eufycommon.network.request.PushTokenRequest
import com.dornenex.app_anker.user.UserInfoActivity
import com.galbenor.baselibrary.m.db.DeviceEntityDao
import com.galbenor.baselibrary.m.db.MemberInfoDao
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.galbenor.baselibrary.utils.LifeLanguageUtil
import com.galbenor.loginandsignuplibrary.util.isChinaRegionMobileUser
import com.dortevex.basiccomp.utils.JsonUtil
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.core2.netscene.NetCallback
import com.dortevex.core2.netscene.respond.UserSettingsResponseBean
import com.dortevex.core2.network.EufyRetrofitHelper
import com.dortevex.core2.network.LifeRetrofitHelper
import com.dortevex.eufyhome.report.EufyEventReport
import com.dortevex.selmetro.R
import com.dortevex.selmetro.app.ActivityLifecycleHelper
import com.dortevex.selmetro.flutter.bridge.ChannelHelper
import com.dortevex.selmetro.flutter.bridge.FlutterBridgeImp
import com.dortevex.selmetro.ui.activity.home.MainActivity
import com.dortevex.selmetro.ui.activity.light.bean.LightDeviceAnalyticsBean
import com.dortevex.selmetro.ui.activity.menu.AddDeviceActivity
import com.dortevex.selmetro.ui.activity.menu.AndroidSystemPermissionsActivity
import com.dortevex.selmetro.utils.showTipDialog
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodChannel
import org.jetbrains.anko.startActivity

object PublicMainHelper {

    val TAG = "PublicMainHelper"

    /**
     * In-memory copy of the "is_contain_light_device" preference. `setLightContain` writes both
     * together, and `routeMainIndex` reloads it from the preference.
     */
    var isContainLight = false

    /**
     * Last settings received by `getUserSettings`. It stays null until a success arrives, and
     * `routeMainIndex` treats null as scale-first.
     */
    var mSetting: UserSettingsResponseBean.SettingBean? = null

    var isFromScaleMain = false

    /**
     * 秤和灯
     */
    fun routeMainIndex() {
        LogUtil.d("$TAG routeMainIndex()")
        // The Flutter answer is handled in a callback, so the preference read below only shows the
        // new answer if it was already stored. Otherwise it shows the value from an earlier query.
        queryLightDevice()
        val isContainScale = isContainScaleDevice()
        isContainLight = EufySpHelper.getBoolValue(ContextUtil.getContext(), "is_contain_light_device", false)
        if (isContainScale && isContainLight) {
            // Only `appliance == 2` selects the light home. Any other value, or no settings yet,
            // opens the scale home. For example, with `mSetting` null the expression gives true
            // and "/scale/main" starts.
            val isScaleMain = mSetting?.let { it.habit.appliance != 2 } ?: true
            if (isScaleMain) {
                // Unlike the scale-only branch, this routed start passes none of the
                // `MainActivity` first-entry extras.
                Utils.startActivity("/scale/main")
            } else {
                routeLightMainIndex()
            }
        } else if (isContainScale && !isContainLight) {
            routeScaleMainIndex()
        } else if (!isContainScale && isContainLight) {
            routeLightMainIndex()
        } else {
            // With neither scales nor lights, the generic public home is shown.
            Utils.startActivity("/public/main")
        }
    }

    fun isContainScaleAndLight(): Boolean {
        // Each call re-queries the device table, while the light side uses only the in-memory
        // flag.
        return isContainLight && isContainScaleDevice()
    }

    fun isOnlyContainLight(): Boolean {
        return isContainLight && !isContainScaleDevice()
    }

    fun routeLightMainIndex() {
        // With no current activity nothing happens.
        val currActivity = ActivityLifecycleHelper.getCurrActivity()
        currActivity?.let {
            val flag = FlutterEngineCache.getInstance().contains("main_engine_id")
            // A cached engine is reused to open the Flutter home at once. Without one,
            // `FlutterCacheHelper` is asked to create it, and no page is started here.
            if (flag) {
                val intent = FlutterActivity
                        .withCachedEngine("main_engine_id")
                        .build(currActivity)
                currActivity.startActivity(intent)
            } else {
                FlutterCacheHelper.cacheFlutter(it)
            }
        }
    }

    private fun syncCountryCode(context: Context) {
        LogUtil.i("syncCountryCode --------->")
        EufySpHelper.getCurCountryAbbr(context)?.let {
            LogUtil.i("syncCountryCode $it")
            FlutterBridgeImp.instance?.syncCountryCode(it)
        }
    }

    /**
     * `isWifiDevice` is force-unwrapped into the extra, so callers must not pass null explicitly.
     */
    fun routeScaleMainIndex(isWifiDevice: Boolean? = false) {
        val currActivity = ActivityLifecycleHelper.getCurrActivity()
        currActivity?.let {
            currActivity.startActivity<MainActivity>(
                    "paramFirstToMain" to true,
                    "paramWifiDeviceToMain" to isWifiDevice!!
            )
        }
    }

    fun routeLightMainIndexBeforeClose() {
        // The close request is sent without waiting for its result before the light home is
        // routed.
        closeFlutterPage()
        routeLightMainIndex()

    }

    fun isContainScaleDevice(): Boolean {
        // Any row in the local device table counts as owning a scale.
        return CollectionUtils.isNotEmpty(DeviceEntityDao.getDeviceList())
    }

    fun isContainLightAndOneScaleDevice(): Boolean {
        // True only with the light flag set and exactly one entry in the device list. With two
        // scales and a light it is false.
        return isContainLight && DeviceEntityDao.getDeviceList().size == 1
    }

    fun isContainLightOrScaleDevice(): Boolean {
        return isContainLight || isContainScaleDevice()
    }

    fun logout() {
        LogUtil.d("FlutterBridgeImp logout()")
        // User info is cleared first, then the Flutter page is closed.
        cleanFlutterIotUserInfo()
        closeFlutterPage()
    }

    fun cleanFlutterIotUserInfo() {
        LogUtil.d("$TAG cleanFlutterIotUserInfo()")
        FlutterBridgeImp.instance?.nativeCallFlutter("logout", null, object : MethodChannel.Result {
            override fun notImplemented() {
                LogUtil.d("FlutterBridgeImp nativeCallFlutter logout notImplemented()")
            }

            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                LogUtil.d("FlutterBridgeImp nativeCallFlutter logout error()")
            }

            override fun success(result: Any?) {
                LogUtil.d("FlutterBridgeImp nativeCallFlutter logout success() $result")
                // Only a successful Flutter logout clears the light flag. On error or
                // notImplemented, both the memory and the preference keep their old value.
                setLightContain(false)
            }
        })
    }

    fun setLightContain(isContain: Boolean) {
        isContainLight = isContain
        // Writing the preference as well matters because `routeMainIndex` reads the flag back from
        // it.
        EufySpHelper.putBoolean(ContextUtil.getContext(), "is_contain_light_device", isContain)
    }

    fun closeFlutterPage() {
        LogUtil.d("FlutterBridgeImp closeFlutterPage()")
        FlutterBridgeImp.instance?.nativeCallFlutter("closeFlutter", null, object : MethodChannel.Result {
            override fun notImplemented() {
                LogUtil.d("FlutterBridgeImp nativeCallFlutter closeFlutterPage notImplemented()")
            }

            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                LogUtil.d("FlutterBridgeImp nativeCallFlutter closeFlutterPage error()")
            }

            override fun success(result: Any?) {
                LogUtil.d("FlutterBridgeImp nativeCallFlutter  closeFlutterPage success() $result")
            }
        })
    }


    fun queryLightDevice() {
        FlutterBridgeImp.instance?.let {
            it.nativeCallFlutter("isContainLightDevice", null, object : MethodChannel.Result {
                override fun notImplemented() {
                    LogUtil.d("FlutterBridgeImp queryLightDevice notImplemented()")
                }

                override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                    LogUtil.d("FlutterBridgeImp queryLightDevice error()")
                }

                override fun success(result: Any?) {
                    LogUtil.d("FlutterBridgeImp queryLightDevice success() $result")
                    (result as? Boolean)?.let {
                        setLightContain(it)
                    }
                }
            })
        }
        // The analytics query is issued even when no Flutter bridge exists. In that case it also
        // returns without effect.
        queryAppAnalytics()
    }

    fun queryAppAnalytics() {
        FlutterBridgeImp.instance?.let {
            it.nativeCallFlutter("isOpenAppDataAnalytics", EufyEventReport.APP_START_TIME_FORMAT, object : MethodChannel.Result {
                override fun notImplemented() {
                    LogUtil.d("FlutterBridgeImp getAppAnalytics notImplemented()")
                }

                override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                    LogUtil.d("FlutterBridgeImp getAppAnalytics error()")
                }

                override fun success(result: Any?) {
                    LogUtil.d("FlutterBridgeImp queryAppAnalytics success() $result")
                    (result as? String)?.let {
                        try {
                            var beanList = ArrayList<LightDeviceAnalyticsBean>()
                            // Flutter returns a JSON list. Entries with destination "user" set the
                            // scale or lights opt-in, and any `param_value` other than "0" counts
                            // as enabled. For example, "1" turns it on and "0" turns it off. A
                            // parse failure is caught and printed, leaving the preferences as they
                            // were.
                            beanList = JsonUtil.fromJsonToList(it, LightDeviceAnalyticsBean::class.java) as ArrayList<LightDeviceAnalyticsBean>
                            beanList.forEach { bean ->
                                if (bean.destination == "user") {
                                    if (bean.category == "scale") {
                                        EufySpHelper.setIsOpenAppScaleDataAnalytics(ContextUtil.getContext(), bean.param_value != "0")
                                    } else if (bean.category == "lights") {
                                        EufySpHelper.setIsOpenAppLightDataAnalytics(ContextUtil.getContext(), bean.param_value != "0")
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            })
        }
    }

    fun routeAddDevicePage(activity: Activity) {
        // China-region mobile users and JP-country users skip the device-type list and go straight
        // to the scale add flow.
        if (isChinaRegionMobileUser(activity) || LifeLanguageUtil.isJPCountry()) {
            routeAddScaleDevice(activity)
        } else {
            Utils.startActivity("/public/addDeviceList")
        }
    }

    fun routeAddScaleDevice(activity: Activity, isFromAddDevice: Boolean? = false) {
        // A scale can be added only once at least one member exists. On API 23 and above, the
        // permissions screen comes first, since runtime permissions start at that level.
        if (CollectionUtils.isNotEmpty(MemberInfoDao.getAllMemberInfo())) {
            if (Build.VERSION.SDK_INT >= 23)
                activity.startActivity<AndroidSystemPermissionsActivity>()
            else
                activity.startActivity<AddDeviceActivity>()
        } else {
            // With no members, a set "congrats" preference goes straight to adding a member.
            // Otherwise the congrats page is shown first, carrying the add-device flag.
            if (EufySpHelper.getBoolean(activity, "congrats")) {
                routerAddMember(isFromAddDevice!!)
            } else {
                val bundle = Bundle()
                bundle.putBoolean(UserInfoActivity.IS_FROM_ADD_DEVICE, isFromAddDevice!!)
                Utils.startActivity("/selmetro/activity/CongratsActivity", bundle)
            }
        }
    }

    fun routerAddMember(isFromAddDevice: Boolean? = false) {
        // Builds a blank member and marks the open as the first member add. The flag is
        // force-unwrapped, so callers must not pass null.
        val m = MemberInfoM()
        m.type = -1
        val bundle = Bundle()
        bundle.putSerializable(UserInfoActivity.MEMBER_INFO_KEY, m)
        bundle.putBoolean(UserInfoActivity.IS_FIRST_ADD_MEMBER, true)
        bundle.putBoolean(UserInfoActivity.IS_FROM_ADD_DEVICE, isFromAddDevice!!)
        Utils.startActivity("/add/member", bundle)
    }

    fun initPushService() {
        val context = ContextUtil.getContext()
        val fcmToken = EufySpHelper.getStringByDecrypt(context, "push_token")
        LogUtil.d("initPushService() fcmToken empty = ${TextUtils.isEmpty(fcmToken)}")
        // The token is uploaded only when a decrypted token exists and the user is not a
        // China-region mobile user. The null callback means the upload result is not handled.
        if (!TextUtils.isEmpty(fcmToken) && !isChinaRegionMobileUser(context)) {
            LifeRetrofitHelper.updateFCMToken(PushTokenRequest(
                    fcmToken!!,
                    FCM_TYPE,
                    EufySpHelper.getString(context, "user_id")
            ), null)
        }
    }

    fun getUserSettings() {

        EufyRetrofitHelper.getUserSettings(object : NetCallback<UserSettingsResponseBean> {
            override fun onCallbackStart() {

            }

            override fun onCallbackSuccess(respond: UserSettingsResponseBean?) {
                // A null response leaves the previous `mSetting` in place.
                respond?.let {
                    mSetting = it.setting
                }
            }

            override fun onCallbackFail(code: Int, message: String?) {
                // Only a 401 for China-region mobile users forces a logout. All other failures are
                // ignored.
                if (401 == code && isChinaRegionMobileUser(ContextUtil.getContext())) {
                    ChannelHelper.logout()
                }
            }
        })
    }

    fun checkResetDevice(showActivity: FragmentActivity? = null) {
        // An explicitly passed activity takes precedence over the current one.
        val activity = showActivity ?: ActivityLifecycleHelper.getCurrActivity()
        LogUtil.d("checkResetDevice activity:${activity}")
        // The trailing elvis branch runs only when there is no activity, because the let block
        // itself yields Unit.
        activity?.let {
            // A `FragmentActivity` is required because the dialog needs its
            // `supportFragmentManager`.
            if (it.isFinishing || it !is FragmentActivity) {
                LogUtil.d("checkResetDevice activity is null or isFinishing or not front")
                return
            }
            val id = EufySpHelper.getString(it, "show_reset_id")
            val name = EufySpHelper.getString(it, "show_reset_name")
            val userId = EufySpHelper.getString(it, "user_id")
            LogUtil.i("checkResetDevice init_device_name id:$id name:$name userId:$userId")
            // The notice appears only when the stored id and name are both non-empty and the id
            // equals the current user id. A pending notice saved under another user id stays
            // silent.
            if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(name) && id == userId) {
                val msg1 = it.getString(R.string.reset_remove_device_tips1, name)
                val msg2 = it.getString(R.string.reset_remove_device_tips2)
                val txt = it.getString(R.string.common_got_it)
                // The callback empties both keys, so the notice appears once per stored reset.
                showTipDialog(it.supportFragmentManager, false, msg1, msg2, txt) { _ ->
                    LogUtil.i("checkResetDevice init_device_name clear")
                    EufySpHelper.putString(it, "show_reset_id", "")
                    EufySpHelper.putString(it, "show_reset_name", "")
                }
            }
        } ?: LogUtil.d("checkResetDevice activity is null or isFinishing or not front")
    }
}
