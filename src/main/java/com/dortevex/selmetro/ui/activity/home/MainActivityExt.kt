package com.dortevex.selmetro.ui.activity.home

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import com.galnolor.deviceconfignet.ConfigManager
import com.galnolor.deviceconfignet.blemanager.T9140_V2BleManager
import com.galnolor.deviceconfignet.blemanager.T9148BleManager
import com.galnolor.deviceconfignet.blemanager.T9150BleManager
import com.weldelia.eufycommon.helper.EufySpHelper
import com.galbenor.baselibrary.observer.SelmetroObserverManager
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.blemanager.OnConnectStateChangeListener
import com.dortevex.core2.netscene.constant.ConfigConstants
import com.dortevex.core2.netscene.engine.retrofit.RetrofitLogManager
import com.dortevex.core2.netscene.engine.retrofit.RetrofitManager
import com.dortevex.selmetro.ble.T9147BleManager
import com.dortevex.selmetro.helper.DeviceScreenHelper
import com.dortevex.selmetro.helper.OtaHelper

private const val TAG = "MainActivity"

const val GET_DATA_DELAY: Long = 200
/**
 * 20000 ms is 20 s between server syncs. The first sync waits only 200 ms.
 */
const val SYNC_SERVER_DELAY: Long = 20000
/**
 * 30000 ms is 30 s.
 */
const val SYNC_HEALTH_CONNECT_DELAY: Long = 30000
const val SYNC_SERVER_DELAY_FIRST : Long = 200
const val MSG_WHAT_MEN_CEN: Int = 102
const val MSG_WHAT_MEN_CEN_HEART: Int = 104
const val MSG_WHAT_UPLOAD_ABNORMAL_DATA: Int = 103
const val MSG_SYNC_HEALTH_CONNECT: Int = 100
const val ID_SET_HARDWARE_VERSION = 100

const val MSG_LE_SCAN = 101
const val LOCATION_PERMISSION_REQUEST_CODE = 100
const val BLUETOOTH_PERMISSION_REQUEST_CODE = 200
const val NOTIFICATIONS_PERMISSION_REQUEST_CODE = 300

const val POSITION_HOME = 1

/**
 * Default cap of 16 members.
 */
val DEFAULT_MAX_MEMBER_SIZE = 16


fun MainActivity.initBaseUrl() {

    LogUtil.d(TAG, "initBaseUrl start")

    // 初始化URL，从SharedPreferences读取接口地址
    val countryCodeRetrofit =
        EufySpHelper.getString(baseContext, "request_host")

    val urlCountryCodeRetrofit = countryCodeRetrofit
    // A stored host replaces the default base URL only when it is non-empty. RetrofitManager and
    // ConfigConstants are updated together so they agree.
    if (urlCountryCodeRetrofit != null && urlCountryCodeRetrofit.isNotEmpty()) {
        RetrofitManager.setBaseUrl(urlCountryCodeRetrofit)
        ConfigConstants.BASE_URL = urlCountryCodeRetrofit
    }

    //日志地址转换
    val logCountryCodeRetrofit =
        EufySpHelper.getString(baseContext, "request_log_host")
    val urlLogCountryCodeRetrofit = logCountryCodeRetrofit
    // Same rule for the log host: an empty or missing value keeps the existing log base URL.
    if (urlLogCountryCodeRetrofit != null && urlLogCountryCodeRetrofit.isNotEmpty()) {
        RetrofitLogManager.setBaseUrl(urlLogCountryCodeRetrofit)
        ConfigConstants.BASE_LOG_URL_RETROFIT = urlLogCountryCodeRetrofit
    }

}

fun MainActivity.initDeviceListener() {
    initT9140V1Listener()
    initT9140V2Listener()
    initT9140V3Listener()
    initT9146Listener()
    initT9147Listener()
    initT9148Listener()
    initT9150Listener()
}

fun MainActivity.initT9147Listener() {
    t9147ConnectListener = object : OnConnectStateChangeListener {
        override fun onConnecting(address: String?) {
        }

        override fun onConnected(address: String?) {
            if (!isRunning()) {
                return
            }
            LogUtil.d("onConnected -> $address, productCode -> $productCode")
            // Callbacks for any device other than the one being connected are dropped by
            // disconnecting it. The MAC comparison ignores case.
            if (!connectAddress.equals(address, true)) {
                T9147BleManager.disconnect()
                return
            }
            connectDeviceSuccess(address)
            SelmetroObserverManager.notifyAll(
                8,
                null
            )
            // The commands are staggered (unit 200 ms, time 600, safe mode 1200, history 1800,
            // unit again 2200) so the BLE writes do not overlap.
            mHandler.postDelayed(
                {
                    T9147BleManager.setUnit(deviceInfoM.unit)
                },
                200
            )
            mHandler.postDelayed(
                { T9147BleManager.syncTime() },
                600
            )
            mHandler.postDelayed(
                {
                    // For T9147, safeMode 0 closes safe mode and any other value opens it.
                    if (deviceInfoM!!.safeMode == 0) {
                        T9147BleManager.closeSafeMode()
                    } else {
                        T9147BleManager.openSafeMode()
                    }
                },
                1200
            )
            mHandler.postDelayed(
                { T9147BleManager.getHistory() },
                1800
            )
            mHandler.postDelayed(
                {
                    T9147BleManager.setUnit(deviceInfoM!!.unit)
                },
                2200
            )
        }

        override fun onDisconnected(address: String?) {
            if (!isRunning()) {
                return
            }
            notifyDisconnected(this@initT9147Listener)
        }

        override fun onConnectFailed(address: String?) {
            if (!isRunning()) {
                return
            }
            notifyDisconnected(this@initT9147Listener)
        }

        override fun onConnectTimeout(address: String?) {
            if (!isRunning()) {
                return
            }
            notifyDisconnected(this@initT9147Listener)
        }

        override fun onReadTimeout(address: String?, command: ByteArray?) {
            isRunning()
        }

        override fun onAuthSuccess(address: String?) {
        }

    }
}


fun MainActivity.initT9148Listener() {
    t9148ConnectListener = object : OnConnectStateChangeListener {
        override fun onConnecting(address: String?) {
        }

        override fun onConnected(address: String?) {
            LogUtil.d ( "ble--》48","onConnected" )
            if (!isRunning()) {
                return
            }
        }

        override fun onDisconnected(address: String?) {
            // While the bind page owns the connection, these callbacks are ignored so the bind
            // flow handles them itself.
            if (T9148BleManager.isBindPager) {
                return
            }
            if (!isRunning()) {
                return
            }
            notifyT9148Disconnected()
        }

        override fun onConnectFailed(address: String?) {
            if (T9148BleManager.isBindPager) {
                return
            }
            if (!isRunning()) {
                return
            }
            notifyT9148Disconnected()
        }

        override fun onConnectTimeout(address: String?) {
            if (T9148BleManager.isBindPager) {
                return
            }
            if (!isRunning()) {
                return
            }
            notifyT9148Disconnected()
        }

        override fun onReadTimeout(address: String?, command: ByteArray?) {
            if (T9148BleManager.isBindPager) {
                return
            }
            isRunning()
        }

        // For T9148 and T9150, setup runs on auth success, not on onConnected.
        override fun onAuthSuccess(address: String?) {
            if (T9148BleManager.isBindPager) {
                return
            }
            LogUtil.d(BLE_TAG + " ble--》48 onAuthSuccess")
            if (!isRunning()) {
                return
            }
            LogUtil.d("onConnected -> $address, productCode -> $productCode")
            if (!connectAddress.equals(address, true)) {
                T9148BleManager.disconnect()
                return
            }
            T9148BleManager.setAuthSuccess(true)
            address?.let { T9148BleManager.setConnectMacAddress(it) }
            onT9148BindConnectSuccess(address)
        }

    }
}

fun MainActivity.onT9148BindConnectSuccess(address: String?) {
    connectDeviceSuccess(address)
    LogUtil.d(" t9148ConnectListener onAuthSuccess() isAuthSuccess " + T9148BleManager.isAuthSuccess())

    SelmetroObserverManager.notifyAll(8, null)
    onT9148SyncUnit()
}

fun MainActivity.onT9148SyncUnit() {
    mHandler.postDelayed({
        T9148BleManager.setUnit(deviceInfoM!!.unit)
    }, 200)
    mHandler.postDelayed({ T9148BleManager.syncTime() }, 600)
    // When mDevices is null, only unit and time are synced.
    if (mDevices != null) {
        mHandler.postDelayed(
            {
                // For T9148, safeMode 1 opens safe mode and any other value closes it.
                if (deviceInfoM!!.safeMode == 1) {
                    T9148BleManager.openSafeMode()
                } else {
                    T9148BleManager.closeSafeMode()
                }
            },
            1000
        )
        // Heart rate is synced only for this exact product code string. It runs at 1400 ms,
        // between safe mode and history.
        if (deviceInfoM!!.productCode == "eufy T9149") {
            mHandler.postDelayed(
                {
                    if (deviceInfoM!!.isHeartRateOpen) {
                        T9148BleManager.openHeartRate()
                    } else {
                        T9148BleManager.closeHeartRate()
                    }
                },
                1400
            )
        }
        LogUtil.d("t9148ConnectListener T9148BleManager.getHistory()")
        mHandler.postDelayed({ T9148BleManager.getHistory() }, 1800)

        // The app connect way (1) queries bind and token state. Other connect types read the
        // device service instead at the same 2200 ms slot.
        if (deviceInfoM!!.connectType == 1) {
            mHandler.postDelayed({ T9148BleManager.getDeviceBindState() }, 2200)

            //读取token状态
            mHandler.postDelayed({ T9148BleManager.getDeviceTokenState() }, 2600)
        } else {
            mHandler.postDelayed({ T9148BleManager.readDeviceService() }, 2200)
        }
    }
}

fun MainActivity.notifyT9148Disconnected() {
    mActivity.let {

        // The disconnect notification and the cleared connected flag happen only when
        // isBackgroundRunning returns false and AppDefine.BLETAG is set. notifyDisconnected runs
        // in every case.
        if (!it.isBackgroundRunning ( it ) && AppDefine.BLETAG) {
            NotificationManager.postDisConnectNotification(T9148BleManager.deviceInfoM)
            EufySpHelper.putBoolean ( it, ConfigConstants.SP_T9148_DEV_CON, false )
        }
        notifyDisconnected ( it, b = false )

    }
}

fun MainActivity.notifyT9150Disconnected() {
    notifyDisconnected(this, b = false)
}

fun MainActivity.initT9150Listener() {
    t9150ConnectListener = object : OnConnectStateChangeListener {
        override fun onConnecting(address: String?) {

        }

        override fun onConnected(address: String?) {

            LogUtil.d(BLE_TAG, "$BLE_TAG  ble--》50 onConnected")


            if (!isRunning()) {
                return
            }
        }

        override fun onDisconnected(address: String?) {
            if (T9150BleManager.isBindPager) {
                return
            }

            if (!isRunning()) {
                return
            }
            notifyT9150Disconnected()
        }

        override fun onConnectFailed(address: String?) {
            if (T9150BleManager.isBindPager) {
                return
            }

            if (!isRunning()) {
                return
            }
            notifyT9150Disconnected()
        }

        override fun onConnectTimeout(address: String?) {

            if (T9150BleManager.isBindPager) {
                return
            }

            if (!isRunning()) {
                return
            }
            notifyT9150Disconnected()
        }

        override fun onReadTimeout(address: String?, command: ByteArray?) {

            if (T9150BleManager.isBindPager) {
                return
            }
            isRunning()
        }

        override fun onAuthSuccess(address: String?) {

            if (T9150BleManager.isBindPager) {
                return
            }
            LogUtil.d(BLE_TAG + " ble--》T9150 onAuthSuccess ${isRunning()}")
            // The auth flag is set before the isRunning check, so it stays true even when the
            // activity is no longer running and the rest of the setup is skipped.
            T9150BleManager.setAuthSuccess(true)
            if (!isRunning()) {
                return
            }
            LogUtil.d("onConnected -> $address, productCode -> $productCode")
            if (!connectAddress.equals(address, true)) {
                T9150BleManager.disconnect()
                return
            }
            T9150BleManager.setProductCode(productCode)
            ConfigManager.getInstance().productCode = productCode
            T9150BleManager.setMeasureState(0)
            address?.let { T9150BleManager.setConnectMacAddress(it) }
            onT9150BindConnectSuccess(address)
        }

    }
}

fun MainActivity.onT9150BindConnectSuccess(address: String?) {
    connectDeviceSuccess(address)
    mHandler.postDelayed(
        { T9150BleManager.getMtu() },
        GET_DATA_DELAY
    ) //连接成功后获取蓝牙mtu的长度
    LogUtil.d("t9148ConnectListener onAuthSuccess() isAuthSuccess " + T9150BleManager.isAuthSuccess()+" "+deviceInfoM!!.screen)
    SelmetroObserverManager.notifyAll(8, null)
    T9150BleManager.otaVersion = ""
    //重置发送用户信息状态
    T9150BleManager.setSendT9150UserDataing(false)

    // If reading the service data fails, the callback retries once after GET_DATA_DELAY. The retry
    // passes no fail callback, so there is at most one extra attempt.
    t9150ReadDeviceService(mHandler, 400) {
        t9150ReadDeviceService(mHandler, GET_DATA_DELAY)
    }
    onT9150SyncUnit()
}

fun MainActivity.onT9150SyncUnit() {
    // The steps are spaced in GET_DATA_DELAY multiples so each BLE command gets its own slot: unit
    // 400 ms, time 600, safe mode 800, heart rate 1000, token 1200, wifi mac 1400, data review
    // 1600, trend 1800, user data 2000, bind state 2200, tap 2400.
    mHandler.postDelayed(
        {
            T9150BleManager.setUnit(deviceInfoM!!.unit)
        },
        GET_DATA_DELAY * 2
    ) //设置单位
    mHandler.postDelayed(
        { T9150BleManager.syncTime() },
        GET_DATA_DELAY * 3
    ) //同步时间
    if (mDevices != null) {
        //同步安全状态
        mHandler.postDelayed(
            {
                if (deviceInfoM!!.safeMode == 1) {
                    T9150BleManager.openSafeMode()
                } else {
                    T9150BleManager.closeSafeMode()
                }
            },
            GET_DATA_DELAY * 4
        )

        mHandler.postDelayed(
            {
                if (deviceInfoM!!.isHeartRateOpen) {
                    T9150BleManager.openHeartRate()
                } else {
                    T9150BleManager.closeHeartRate()
                }

                t9150ReadDeviceService(mHandler, 200)
            },
            GET_DATA_DELAY * 5
        )

        if (deviceInfoM!!.connectType == 1) {
            //获取token状态
            mHandler.postDelayed(
                { T9150BleManager.onGetTokenState() },
                GET_DATA_DELAY * 6
            )
        }
        //连接之后获取wifi mac地址
        mHandler.postDelayed({
            T9150BleManager.getWifiMacAddress(false)
            t9150ReadDeviceService(mHandler, GET_DATA_DELAY)
        }, GET_DATA_DELAY * 7)

        //同步数据回顾设置
        mHandler.postDelayed(
            {
                // Screen settings and user data are not pushed while a forced T9150 OTA update is
                // pending.
                if (!OtaHelper.isT9150ForceUpdate()) {
                    // onSettingDataReview reads the first four entries, so the built list must
                    // hold at least four.
                    val datas = DeviceScreenHelper.buildSettingDataReviewData(deviceInfoM)
                    T9150BleManager.onSettingDataReview(
                        datas[0],
                        datas[1],
                        datas[2],
                        datas[3]
                    )
                }
            },
            GET_DATA_DELAY * 8
        )
        mHandler.postDelayed(
            {
                if (!OtaHelper.isT9150ForceUpdate()) {
                    T9150BleManager.onSettingTrend(DeviceScreenHelper.buildSettingTrend(deviceInfoM))
                }
            },
            GET_DATA_DELAY * 9
            )

        mHandler.postDelayed({
            if (!OtaHelper.isT9150ForceUpdate()) {
                // Skipped when a user-data send is already in progress, so two sends never
                // overlap.
                if (!T9150BleManager.isSendT9150UserDataing()) {
                    mContentVM.sendT9150UserData(mHandler)
                }
            }
        }, GET_DATA_DELAY * 10)

        if (deviceInfoM!!.connectType == 1) {
            //获取绑定状态
            mHandler.postDelayed({ T9150BleManager.getDeviceBindState() }, GET_DATA_DELAY * 11)
        }

        //同步开启关闭 Tap to change 开关
        mHandler.postDelayed(
            {
                if (deviceInfoM!!.tapSwitch) {
                    T9150BleManager.openTap2Change()
                } else {
                    T9150BleManager.closeTap2Change()
                }
            },
            GET_DATA_DELAY * 12
        )
    }
}

fun t9150ReadDeviceService(
    mHandler: Handler,
    delayMillis: Long,
    fail: (() -> Unit)? = null
) {
    mHandler.postDelayed({
        T9150BleManager.let {
            // Service data is read only once per flag reset and only when the product code is
            // T9147. The last sync time from T9147BleManager is narrowed to Int before it is sent.
            if (!it.readServiceDataFlag && it.getProductCode() == BleConstant.PRODUCT_CODE_T9147) {
                val time = T9147BleManager.t9147LastSyncTime()
                it.readServiceData(time.toInt(), fail)
            }

            if (it.getProductCode() == BleConstant.PRODUCT_CODE_T9150) {
                val deviceInfoM = it.deviceInfoM
                // A token is requested only for a T9150 on the app connect way that has no stored
                // token, is not already fetching one and has passed auth.
                if (deviceInfoM != null && deviceInfoM.connectType == BleConstant.APP_CONNECT_WAY && TextUtils.isEmpty(
                        deviceInfoM.tokenKey
                    ) && !T9150BleManager.isGetT9150TokenFlag() && T9150BleManager.isAuthSuccess()
                ) {
                    it.onGetToken()
                }
            }
        }
    }, delayMillis
    )
}

fun MainActivity.initT9140V1Listener() {
    t9140V1ConnectListener = object : OnConnectStateChangeListener {
        override fun onConnecting(address: String?) {
        }

        override fun onConnected(address: String?) {
            if (!isRunning()) {
                return
            }
        }

        override fun onDisconnected(address: String?) {
            if (!isRunning()) {
                return
            }
            notifyDisconnected(this@initT9140V1Listener)
        }

        override fun onConnectFailed(address: String?) {
            if (!isRunning()) {
                return
            }
            notifyDisconnected(this@initT9140V1Listener)
        }

        override fun onConnectTimeout(address: String?) {
            if (!isRunning()) {
                return
            }
            notifyDisconnected(this@initT9140V1Listener)
        }

        override fun onReadTimeout(address: String?, command: ByteArray?) {
        }

        override fun onAuthSuccess(address: String?) {
        }

    }
}

fun MainActivity.initT9140V2Listener() {
    t9140V2ConnectListener = object : OnConnectStateChangeListener {
        override fun onConnecting(address: String?) {

        }

        override fun onConnected(address: String?) {
            if (!isRunning()) {
                return
            }
            LogUtil.d("onConnected -> $address, productCode -> $productCode")
            if (!connectAddress.equals(address, true)) {
                T9140_V2BleManager.disconnect()
                return
            }
            connectDeviceSuccess(address)
            SelmetroObserverManager.notifyAll(
                8,
                null
            )

            //连接成功后立即获取蓝牙mtu的长度
            com.galnolor.deviceconfignet.blemanager.T9140_V2BleManager.getMtu()
            // Timeline: unit 200 ms, heart rate 500, safe mode 800, tap 1000, then bind state at
            // 1100. The Int switches count as on only when equal to 1.
            fun syncSettings() {
                mHandler.postDelayed({
                    T9140_V2BleManager.setUnit(deviceInfoM!!.getUnit())
                }, 200)
                if (mDevices != null) {

                    mHandler.postDelayed({
                        if (deviceInfoM!!.getIsHeartRateOpen() == 1) {
                            T9140_V2BleManager.openHeartRate()
                        } else {
                            T9140_V2BleManager.closeHeartRate()
                        }
                    }, 500)

                    mHandler.postDelayed({
                        if (deviceInfoM!!.getSafeMode() == 1) {
                            T9140_V2BleManager.openSafeMode()
                        } else {
                            T9140_V2BleManager.closeSafeMode()
                        }
                    }, 800)

                    mHandler.postDelayed({
                        if (deviceInfoM!!.getTapSwitch() == 1) {
                            T9140_V2BleManager.openTap2Change()
                        } else {
                            T9140_V2BleManager.closeTap2Change()
                        }
                    }, 1000)
                }
            }


            syncSettings()

            mHandler.postDelayed({
                if (deviceInfoM!!.getConnectType() == BleConstant.APP_CONNECT_WAY) {
                    //获取绑定状态
                    T9140_V2BleManager.getDeviceBindState()
                }
            }, 1100)

            //同步配置项
            T9140_V2BleManager.settingData(
                deviceInfoM!!.getSmsSwitch(),
                deviceInfoM!!.getIncomingCallSwitch(),
                deviceInfoM!!.getOutgoingCallSwitch(),
                deviceInfoM!!.getMsgSwitch()
            )

        }

        // T9140 V2 disconnect callbacks do not check isRunning, so they notify even when the
        // activity is not running.
        override fun onDisconnected(address: String?) {
            notifyDisconnected(this@initT9140V2Listener)

        }

        override fun onConnectFailed(address: String?) {
            notifyDisconnected(this@initT9140V2Listener)
        }

        override fun onConnectTimeout(address: String?) {
            notifyDisconnected(this@initT9140V2Listener)
        }

        override fun onReadTimeout(address: String?, command: ByteArray?) {
        }

        override fun onAuthSuccess(address: String?) {
            LogUtil.d(
                " t9148ConnectListener onAuthSuccess() isAuthSuccess " + com.galnolor.deviceconfignet.blemanager.T9140_V2BleManager.isAuthSuccess()
            )
            //同步用户配置
            mHandler.postDelayed({
                //性别
                com.galnolor.deviceconfignet.blemanager.T9140_V2BleManager.setUserSex(deviceInfoM!!.getGender())
                //年龄
                com.galnolor.deviceconfignet.blemanager.T9140_V2BleManager.setUserAge(deviceInfoM!!.getAge())
                //身高
                com.galnolor.deviceconfignet.blemanager.T9140_V2BleManager.setUserHeight(deviceInfoM!!.getHeight())
            }, 600)
        }

    }
}

fun MainActivity.initT9146Listener() {
}

/**
 * 通知要处理断开连接
 */
fun notifyDisconnected(activity: MainActivity, b: Boolean? = null) {
}

//连接上设备之后的操作
fun MainActivity.connectDeviceSuccess(address: String?) {
    presentModel.toShowDiscoverToEvent(0)
    // Later callbacks compare the reported address against this value. mConnectDialog must be
    // non-null here.
    connectAddress = address

    mConnectDialog!!.happenProgress()
}

fun MainActivity.updateTime(mActivity: MainActivity, extras: Bundle? = null) {


}
