/*
 * Connects a Flutter engine to native Android code over two method channels and two string message
 * channels, all created in register. Flutter calls arrive in the eufyChannel and chargingChannel
 * handlers, which dispatch on the method name to ChannelHelper, PublicMainHelper, the observer
 * manager or cached config, and answer through the Result. The companion keeps one shared instance
 * and the latest message channels as static state, so register must run before any
 * native-to-Flutter call. Native code pushes calls back to Flutter through the first method
 * channel stored in the instance's list.
 */
package com.dortevex.selmetro.flutter.bridge

import android.content.Intent
import com.dranetor.utils.system.ContextUtil
import com.blankj.utilcode.util.CollectionUtils
import com.galbenor.baselibrary.constant.CacheDataConst
import com.galbenor.baselibrary.observer.ObserverType
import com.galbenor.baselibrary.observer.SelmetroObserverManager
import com.galbenor.loginandsignuplibrary.util.isChinaRegion
import com.dortevex.basiccomp.utils.AppUtil
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.selmetro.R
import com.dortevex.selmetro.app.ActivityLifecycleHelper
import com.dortevex.selmetro.helper.PublicMainHelper
import com.dortevex.selmetro.ui.activity.newmain.PublicMenuActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.StringCodec

/**
 * Implements IBridge with untyped parameters and a Flutter MethodChannel.Result as the callback
 * type; register creates and returns the single shared instance.
 */
class FlutterBridgeImp :
    IBridge<Any?, MethodChannel.Result> {


    /**
     * Filled only by register, which appends the Common channel and then the charging channel on
     * each call, so index 0 is always the Common channel from the first registration and the list
     * grows by two per later registration.
     */
    var methodChannelList: MutableList<MethodChannel> = ArrayList()


    fun fire(method: String, params: Any?, callback: MethodChannel.Result? = null) {
    }


    fun sendBasicMessage2Flutter(message: String, callback: BasicMessageChannel.Reply<String?>) {
        // Requires register to have run first, since the !! throws while baseMessageChannel is
        // null; the message goes out on the most recently registered BasicMessageChannelPlugin
        // channel and Flutter's answer arrives in callback.
        baseMessageChannel!!.send(message, callback)
    }

    /**调用flutter方法*/
    fun nativeCallFlutter(flutterMethod: String, params: Any?, callback: MethodChannel.Result? = null) {
        // Does nothing before any registration; otherwise it invokes the Flutter method on
        // methodChannelList[0], the Common channel, and callback receives Flutter's result when
        // one is given.
        if (CollectionUtils.isNotEmpty(methodChannelList)) {
            methodChannelList[0].invokeMethod(flutterMethod, params, callback)
        }
    }

    /**
     * Pushes the country code to Flutter as the ZoneSwitching method with no result callback, and
     * is skipped when no channel is registered yet.
     */
    fun syncCountryCode(countryCode: String) {
        if (CollectionUtils.isNotEmpty(methodChannelList)) {
            LogUtil.i("syncCountryCode() countryCode:$countryCode")
            methodChannelList[0].invokeMethod("ZoneSwitching", countryCode)
        }
    }

    override fun onBack(params: Any?) {
    }

    override fun goToNative(params: Any?) {
        if (params is String) {
        }
    }


    override fun getHeaderParams(callback: MethodChannel.Result) {
    }

    companion object {
        @JvmStatic
        var instance: FlutterBridgeImp? = null
            private set
        /**
         * Base name for the charging method channel; the Common channel name is built from it as
         * "FlutterBridgeImp/Common".
         */
        private const val MethodChannel_charging_NAME = "FlutterBridgeImp"

        private const val MethodChannel_Common_NAME = MethodChannel_charging_NAME + "/Common"
        /**
         * Replaced on every register call, so it points at the latest engine's channel;
         * StringCodec means both directions carry plain strings.
         */
        var baseMessageChannel: BasicMessageChannel<String?>? = null
        private const val BasicMessageChannelPlugin_NAME = "BasicMessageChannelPlugin"

        /**
         * Carries Flutter-side log text only and, like baseMessageChannel, is rebound on each
         * registration.
         */
        var logBaseMessageChannel: BasicMessageChannel<String?>? = null
        private const val LogBasicMessageChannelPlugin_NAME = "BasicMessageChannel/Log"

        /**
         * Handlers are attached before the instance exists, and the instance records only the
         * method channels, so the message channels live solely in the companion fields. Calling
         * this again for another engine adds two more method channels to the same list and rebinds
         * both message channels, while the returned instance stays the same object; the result is
         * never null here because instance is set just before.
         */
        @JvmStatic
        fun register(flutterEngine: FlutterEngine): FlutterBridgeImp? {
            LogUtil.d("FlutterBridgeImp register() ")
            // The Common channel goes to eufyChannel and the plain FlutterBridgeImp channel to
            // chargingChannel; both use the engine's DartExecutor as messenger.
            val channel = MethodChannel(flutterEngine.dartExecutor, MethodChannel_Common_NAME)
            channel.setMethodCallHandler(eufyChannel)
            val channelCharging = MethodChannel(flutterEngine.dartExecutor, MethodChannel_charging_NAME)
            channelCharging.setMethodCallHandler(chargingChannel)

            baseMessageChannel = BasicMessageChannel(
                flutterEngine.dartExecutor,
                BasicMessageChannelPlugin_NAME,
                StringCodec.INSTANCE
            )

            baseMessageChannel!!.setMessageHandler(basicMessageHandler)

            logBaseMessageChannel = BasicMessageChannel(
                flutterEngine.dartExecutor,
                LogBasicMessageChannelPlugin_NAME,
                StringCodec.INSTANCE
            )
            logBaseMessageChannel!!.setMessageHandler(logBasicMessageHandler)

            if (instance == null) {
                instance = FlutterBridgeImp()
            }

            instance?.let {
                it.methodChannelList.add(channel)
                it.methodChannelList.add(channelCharging)
            }


            return instance
        }

        /**
         * Handles calls on the Common channel, logging each method name before dispatching on it;
         * unknown names get result.notImplemented, which the Dart side sees as a
         * MissingPluginException.
         */
        private val eufyChannel = MethodChannel.MethodCallHandler { call, result ->
            LogUtil.d("FlutterBridgeImp", "onMethodCall() method:" + call.method)
            when (call.method) {
                "recordException" ->{
                    // Failures while reading or forwarding the crash arguments are caught and
                    // logged instead of escaping the handler.
                    try {
                        val error = call.argument<String>("error")
                        val rawStackTrace = call.argument<String>("rawStackTrace")
                        ChannelHelper.recordException(error,rawStackTrace)
                    }catch (e: Exception) {
                        LogUtil.d("FlutterBridgeImp","recordException() error:$e")
                    }
                }
                "lzfCompress" -> {
                    // The whole argument is the text to compress, not a map entry;
                    // ChannelHelper.lzfCompress's output is what Flutter receives.
                    val compressionStr = call.arguments<String>()
                    if (null != compressionStr) {
                        result.success(ChannelHelper.lzfCompress(compressionStr))
                    }
                }

                "goToNative" -> instance?.goToNative(call.arguments)
                "goAppStore" -> {
                    LogUtil.d("FlutterBridgeImp goAppStore() ")
                    ChannelHelper.gotoGooglePlay(ContextUtil.getContext())
                }

                "isMonkey" -> result.success(false)
                "lightDeviceEmpty" -> {
                    // Runs in this order: clear the light-device flag, close the Flutter page,
                    // route to the main index, then confirm with true.
                    PublicMainHelper.setLightContain(false)
                    PublicMainHelper.closeFlutterPage()
                    PublicMainHelper.routeMainIndex()
                    result.success(true)
                }

                "exitApp" -> ChannelHelper.exitApp()
                "shareLog" -> ChannelHelper.shareLog()

                "getHeaderInfo" -> {
                    // A null API argument still gets a reply, the empty string, so both branches
                    // answer Flutter.
                    val api = call.arguments<String>()
                    if (null != api) {
                        result.success(ChannelHelper.getHeaderInfo(api))
                    } else {
                        result.success("")
                    }
                }

                "getServerEnv" -> {
                    // Always replies with the same fixed environment string, whatever the build or
                    // runtime settings.
                    result.success("mp")
                }
                "lightDeviceListUpdated" -> {
                    // Only a non-null Boolean updates the flag and notifies
                    // TYPE_LIGHT_DEVICE_UPDATE observers, who receive no payload.
                    val isContainsLightDev = call.arguments<Boolean>()
                    isContainsLightDev?.let {
                        PublicMainHelper.setLightContain(it)
                        //更新灯具添加状态
                        SelmetroObserverManager.notifyAll(ObserverType.TYPE_LIGHT_DEVICE_UPDATE, null)
                    }
                }
                "closeNativeScalePage" -> {
                    LogUtil.d("FlutterBridgeImp closeNativeScalePage() ")
                    // Closing is left to the observers of TYPE_CLOSE_NATIVE_PAGE; this handler
                    // touches no activity itself.
                    SelmetroObserverManager.notifyAll(ObserverType.TYPE_CLOSE_NATIVE_PAGE, null)
                }
                "lightBetaConfig" -> {
                    // Answers with the cached CacheDataConst value as it is, as do
                    // lifeLightNotSupportDevices and lightConfigLinkageCountry below.
                    result.success(CacheDataConst.lightConfigBeta)
                }
                "tokenTimeOut" ->{
                    //token失效通知，非中国区刷新token
                    if (!isChinaRegion(ContextUtil.getContext())) {
                        ChannelHelper.updateUserCenterToken()
                    }
                }
                "lifeLightNotSupportDevices" -> {
                    result.success(CacheDataConst.lifeLightNotSupportDevices)
                }
                "lightConfigLinkageCountry" -> {
                    result.success(CacheDataConst.lightConfigLinkageCountry)
                }
                // 唤醒起始页侧面菜单
                "openSideMenu" -> {
                    // When ActivityLifecycleHelper has no current activity, the call does nothing.
                    val currActivity = ActivityLifecycleHelper.getCurrActivity()
                    if (currActivity != null) {
                        val intent = Intent(currActivity, PublicMenuActivity::class.java)
                        currActivity.startActivity(intent)
                        // The slide animations must follow startActivity directly so that they
                        // apply to this transition.
                        currActivity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
                    }
                }
                else -> result.notImplemented()
            }
        }
        /**
         * Handles calls on the FlutterBridgeImp channel. The current activity is looked up once
         * per call before dispatch; branches that use it with !! assume ActivityLifecycleHelper
         * returned one and throw otherwise, while getLocaleCountryCode and bluetoothEnable do not
         * use it.
         */
        private val chargingChannel = MethodChannel.MethodCallHandler { call, result ->
            LogUtil.d("FlutterBridgeImp", "onMethodCall() method:" + call.method)
            val currActivity = ActivityLifecycleHelper.getCurrActivity()

            when (call.method) {
                "getLocaleCountryCode" -> result.success(ChannelHelper.getLocaleCountryCode())
                "getWifiSSID" -> result.success(ChannelHelper.getWifiSSID(currActivity!!))

                "openOrDownMaga" -> {
                    // Opens the app for package com.dortevex.battery.cam when it is installed and
                    // otherwise goes to its store page; either way Flutter gets null after the
                    // native call returns.
                    if (AppUtil.isAppInstalled(
                            currActivity!!, "com.dortevex.battery.cam"
                        )
                    ) {
                        AppUtil.startAppForPackage(
                            currActivity, "com.dortevex.battery.cam"
                        )
                    } else {
                        ChannelHelper.gotoGooglePlay(
                            currActivity, "com.dortevex.battery.cam"
                        )
                    }
                    result.success(null)
                }

                "toAppDetailsSetting" -> {
                    // Settings-opening branches reply null right after launching, so Flutter
                    // learns only that the request was made, not what the user changed.
                    ChannelHelper.toAppDetailsSetting(currActivity!!)
                    result.success(null)
                }

                "getLocationAccuracyStatus" -> result.success(1)
                "requestLocationAccuracy" -> result.notImplemented()
                "wifiEnable" -> result.success(ChannelHelper.wifiEnable(currActivity!!))
                "bluetoothEnable" -> result.success(ChannelHelper.bluetoothEnable())
                "locationEnable" -> result.success(ChannelHelper.locationEnable(currActivity!!))
                "toWifiSetting" -> {
                    ChannelHelper.toWifiSetting(currActivity!!)
                    result.success(null)
                }

                "toBluetoothSetting" -> {
                    ChannelHelper.toBluetoothSetting(currActivity!!)
                    result.success(null)
                }

                "toLocationSetting" -> {
                    ChannelHelper.toLocationSetting(currActivity!!)
                    result.success(null)
                }

                else -> result.notImplemented()
            }
        }

        /**
         * Writes each non-null Flutter log line through LogUtil.dFlutter and leaves the reply
         * handle unused.
         */
        private val logBasicMessageHandler =
            BasicMessageChannel.MessageHandler<String?> { message, reply ->
                if (null != message) {
                    LogUtil.dFlutter(message.toString())
                }
            }

        /**
         * Dispatches on the whole message text without parsing it. For the two known requests, the
         * reply handle goes to ChannelHelper, which becomes responsible for answering, and any
         * other message gets no action.
         */
        private val basicMessageHandler =
            BasicMessageChannel.MessageHandler<String?> { message, reply ->
                LogUtil.d("FlutterBridgeImp", "basicMessageHandler() message:$message")
                when (message) {
                    "requestMainOperation" -> {
                        ChannelHelper.requestMainOperation(reply)
                    }

                    "getCountryCode" -> {
                        ChannelHelper.getCountryCode(reply)
                    }

                    else -> {}
                }
            }

    }

}
