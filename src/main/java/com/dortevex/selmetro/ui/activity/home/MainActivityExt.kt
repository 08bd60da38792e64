/*
 * Runs MainActivity's home screen through extension functions: it builds the member pager and its
 * title tabs, picks the current scale, and drives the Bluetooth cycle of connect listeners, LE
 * scanning, reconnects and teardown. Each product family gets an OnConnectStateChangeListener;
 * once the connected address matches connectAddress, it queues staggered setup commands on
 * mHandler. notifyDisconnected clears mHandler, disconnects every manager and starts connectDevice
 * again. Observer events enter through notifyMessage and go to handle* functions that store
 * history, show dialogs, restart the activity or update the measuring panel. Two repeating jobs
 * share this state: historyRunnable on mRatingHandler syncs history every 20 s and calls
 * reConnectDevice, while mSyncHealthConnectHandler writes historyList one record at a time and
 * also carries scan and measuring-timeout messages.
 */
package com.dortevex.selmetro.ui.activity.home

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import com.galbenor.baselibrary.observer.ObserverType
import com.galnolor.deviceconfignet.ConfigManager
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
import com.dranetor.utils.bus.LiveDataBus
import com.weldelia.eufycommon.account.login.EufyLogInActivity
import com.dortevex.core2.netscene.bean.DeviceUserInfo
import com.dortevex.selmetro.R
import com.dortevex.selmetro.ble.T9140BleManager
import com.dortevex.selmetro.ble.T9140V1BleManager
import com.dortevex.selmetro.ble.T9140V3BleManager
import com.dortevex.selmetro.ble.T9146BleManager
import com.dortevex.selmetro.cmd.T9140Cmd
import com.dortevex.selmetro.helper.MainHelper
import com.dortevex.selmetro.helper.PublicMainHelper
import com.dortevex.selmetro.m.BodyFatHistoryUnitM
import com.dortevex.selmetro.m.T9140GetTime
import com.dortevex.selmetro.m.T9147GetTime
import com.dortevex.selmetro.utils.showHelpDialog
import com.dortevex.selmetro.utils.showHintDialog
import org.jetbrains.anko.startActivity
import android.content.ContentValues
import android.util.Log
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.weldelia.eufycommon.network.api.HelpApi
import com.weldelia.eufycommon.network.api.NotificationsApi
import com.weldelia.eufycommon.network.api.RatingApi
import com.weldelia.eufycommon.network.response.ExploreReddotResponse
import com.weldelia.eufycommon.network.response.GetHistoryResponse
import com.weldelia.eufycommon.network.response.PostHistoryResponse
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.galbenor.baselibrary.listener.OnSpanClickListener
import com.galbenor.baselibrary.m.db.BodyFatHistoryM
import com.galbenor.baselibrary.m.db.PressureBleedM
import com.dortevex.selmetro.adapter.HasDeviceViewPage2Adapter
import com.dortevex.selmetro.m.BodyRecordM
import com.dortevex.selmetro.receiver.T9140MainReceiver
import com.dortevex.selmetro.receiver.T9146MainReceiver
import com.dortevex.selmetro.receiver.T9148MainReceiver
import com.dortevex.selmetro.utils.DBUtil
import com.dortevex.selmetro.utils.DeviceUtil
import com.dortevex.selmetro.utils.FitbitManager
import com.dortevex.selmetro.utils.showGDPRDialog
import com.dortevex.selmetro.utils.showPressureDialog
import com.dortevex.selmetro.utils.showRatingDialog
import com.dortevex.selmetro.view.RedPointDrawable
import org.jetbrains.anko.doAsync
import org.litepal.LitePal
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.weldelia.eufycommon.network.api.DeviceApi
import com.weldelia.eufycommon.network.request.HardwareVersionRequest
import com.weldelia.eufycommon.network.request.RatingRecordEventRequest
import com.weldelia.eufycommon.network.response.KeyResponse
import com.weldelia.eufyutils.utils.bytes.BytesUtil
import com.galbenor.baselibrary.constant.ProductConst
import com.galbenor.baselibrary.m.db.DeviceEntityDao
import com.galbenor.baselibrary.m.db.DeviceListM
import com.galbenor.baselibrary.m.db.MemberInfoDao
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.galbenor.baselibrary.utils.UserUtil
import com.dortevex.basiccomp.utils.PhoneUtils
import com.dortevex.core2.netscene.NetCallback
import com.dortevex.core2.network.LifeRetrofitHelper
import com.dortevex.selmetro.adapter.NoDeviceViewPage2Adapter
import java.util.ArrayList
import kotlin.Unit
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import android.os.Message
import com.weldelia.eufycommon.network.request.UploadHistoryRequest
import com.dornenex.searchfood.util.HealthConnectLifeManager
import com.galbenor.baselibrary.m.db.BodyFatHistoryDao
import com.galbenor.baselibrary.m.db.HistoryTimeDao
import com.dortevex.basiccomp.utils.FileLogger
import com.dortevex.basiccomp.utils.StringUtils
import com.dortevex.selmetro.utils.HistoryUntil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.Manifest
import android.bluetooth.le.ScanFilter
import androidx.core.view.isVisible
import com.weldelia.eufyutils.utils.ui.StatusBarUtil
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.dortevex.blemanager.BleManager
import com.dortevex.blemanager.BleManagerHelper
import com.dortevex.selmetro.utils.PermissionUtil
import com.dortevex.selmetro.utils.showBluetoothOffDialog
import android.content.Intent
import android.net.Uri
import androidx.annotation.ColorInt
import com.blankj.utilcode.util.CollectionUtils
import com.weldelia.eufycommon.network.response.GetRatingResponse
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.selmetro.frag.HasDeviceFactory
import com.dortevex.selmetro.frag.NoDeviceFactory
import com.dortevex.selmetro.ui.activity.WelcomeActivity
import com.dortevex.selmetro.utils.showConfirmDialogC2
import com.dortevex.selmetro.advert.EufyAdvertHelper
import com.dortevex.selmetro.utils.LocalBroadcastUtil
import java.util.Calendar
import kotlin.math.absoluteValue
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import com.galnolor.deviceconfignet.dfu.TorreDelegate
import com.dortevex.basiccomp.utils.LogUtil.d
import com.dortevex.selmetro.app.ActivityLifecycleHelper
import com.dortevex.selmetro.m.MeasureData
import com.dortevex.selmetro.utils.PushLogUtil
import com.dortevex.selmetro.utils.showOverLoadDialog

private const val TAG = "MainActivity"

/**
 * Step for the T9150 setup sequence, whose commands go out at multiples of it (400 ms to 2400 ms),
 * and the retry gap used with t9150ReadDeviceService.
 */
const val GET_DATA_DELAY: Long = 200
/**
 * Period of historyRunnable: after each run with a loaded device list, it is posted again this
 * many milliseconds later on mRatingHandler.
 */
const val SYNC_SERVER_DELAY: Long = 20000
/**
 * Wait before syncDataToHealthConnect starts over. It applies when permission is missing, no
 * record is pending, the last record is done, or a write failed.
 */
const val SYNC_HEALTH_CONNECT_DELAY: Long = 30000
/**
 * Delay of the first historyRunnable run, posted from initContentVM.
 */
const val SYNC_SERVER_DELAY_FIRST : Long = 200
/**
 * What codes for mSyncHealthConnectHandler. 102 closes the measuring panel, 104 dismisses the
 * heart guide and stops the progress animation, 103 uploads abnormal data, 100 steps the Health
 * Connect sync and 101 carries a scan record. All five values differ.
 */
const val MSG_WHAT_MEN_CEN: Int = 102
const val MSG_WHAT_MEN_CEN_HEART: Int = 104
const val MSG_WHAT_UPLOAD_ABNORMAL_DATA: Int = 103
const val MSG_SYNC_HEALTH_CONNECT: Int = 100
/**
 * Request id for the hardware-version upload in dealWithLEScan. It shares the value 100 with
 * MSG_SYNC_HEALTH_CONNECT and LOCATION_PERMISSION_REQUEST_CODE, but each belongs to a separate set
 * of ids.
 */
const val ID_SET_HARDWARE_VERSION = 100

const val MSG_LE_SCAN = 101
/**
 * Request codes passed to PermissionUtil. requestLocationPermissions uses the first one both for
 * the Android 12+ Bluetooth set and for the older location set.
 */
const val LOCATION_PERMISSION_REQUEST_CODE = 100
const val BLUETOOTH_PERMISSION_REQUEST_CODE = 200
const val NOTIFICATIONS_PERMISSION_REQUEST_CODE = 300

/**
 * Page 0 of homePagerMain is the menu page and member i sits at page i + 1, so index 1 is the
 * first member page.
 */
const val POSITION_HOME = 1


/**
 * Replaces the API and log base URLs with hosts stored in SharedPreferences under request_host and
 * request_log_host. Each host goes to its Retrofit manager and to ConfigConstants only when it is
 * non-null and non-empty, so a missing key leaves the existing defaults in place.
 */
fun MainActivity.initBaseUrl() {

    LogUtil.d(TAG, "initBaseUrl start")

    // 初始化URL，从SharedPreferences读取接口地址
    val countryCodeRetrofit =
        EufySpHelper.getString(baseContext, "request_host")

    val urlCountryCodeRetrofit = countryCodeRetrofit
    if (urlCountryCodeRetrofit != null && urlCountryCodeRetrofit.isNotEmpty()) {
        RetrofitManager.setBaseUrl(urlCountryCodeRetrofit)
        ConfigConstants.BASE_URL = urlCountryCodeRetrofit
    }

    //日志地址转换
    val logCountryCodeRetrofit =
        EufySpHelper.getString(baseContext, "request_log_host")
    val urlLogCountryCodeRetrofit = logCountryCodeRetrofit
    if (urlLogCountryCodeRetrofit != null && urlLogCountryCodeRetrofit.isNotEmpty()) {
        RetrofitLogManager.setBaseUrl(urlLogCountryCodeRetrofit)
        ConfigConstants.BASE_LOG_URL_RETROFIT = urlLogCountryCodeRetrofit
    }

}

/**
 * Creates the seven connect-state listeners. This must run before initBleManager hands them to the
 * managers, and before removeConnectStateListener detaches them. initDevices ensures this by
 * calling it ahead of showDevice.
 */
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
    // Most callbacks return early unless isRunning is true. Events that arrive before showDevice
    // finishes, or after a finish* call, leave the activity untouched.
    t9147ConnectListener = object : OnConnectStateChangeListener {
        override fun onConnecting(address: String?) {
        }

        override fun onConnected(address: String?) {
            if (!isRunning) {
                return
            }
            LogUtil.d("onConnected -> $address, productCode -> $productCode")
            // A connection to any address other than connectAddress is dropped at once. The
            // comparison ignores case, so aa:bb:cc:dd:ee:ff matches AA:BB:CC:DD:EE:FF.
            if (!connectAddress.equals(address, true)) {
                T9147BleManager.disconnect()
                return
            }
            connectDeviceSuccess(address)
            SelmetroObserverManager.notifyAll(
                ObserverType.TYPE_DEVICE_CONNECTED,
                null
            )
            // Setup commands are staggered on mHandler at 200, 600, 1200, 1800 and 2200 ms, so
            // each goes out at its own time. notifyDisconnected clears mHandler, which cancels
            // every step that has not run yet.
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
                    // Here safeMode 0 closes safe mode and any other value opens it. The T9148 and
                    // T9150 paths test for 1 instead, so a value such as 2 leads to different
                    // results there.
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
            // The unit is sent a second time, after history has been requested.
            mHandler.postDelayed(
                {
                    T9147BleManager.setUnit(deviceInfoM!!.unit)
                },
                2200
            )
        }

        override fun onDisconnected(address: String?) {
            if (!isRunning) {
                return
            }
            notifyDisconnected()
        }

        override fun onConnectFailed(address: String?) {
            if (!isRunning) {
                return
            }
            notifyDisconnected()
        }

        override fun onConnectTimeout(address: String?) {
            if (!isRunning) {
                return
            }
            notifyDisconnected()
        }

        override fun onReadTimeout(address: String?, command: ByteArray?) {
            isRunning
        }

        override fun onAuthSuccess(address: String?) {
        }

    }
}


/**
 * The T9148 listener does its setup in onAuthSuccess rather than onConnected. While
 * T9148BleManager.isBindPager is true, every callback except onConnected returns before touching
 * activity state.
 */
fun MainActivity.initT9148Listener() {
    t9148ConnectListener = object : OnConnectStateChangeListener {
        override fun onConnecting(address: String?) {
        }

        override fun onConnected(address: String?) {
            LogUtil.d ( "ble--》48","onConnected" )
            if (!isRunning) {
                return
            }
        }

        override fun onDisconnected(address: String?) {
            if (T9148BleManager.isBindPager) {
                return
            }
            if (!isRunning) {
                return
            }
            notifyT9148Disconnected()
        }

        override fun onConnectFailed(address: String?) {
            if (T9148BleManager.isBindPager) {
                return
            }
            if (!isRunning) {
                return
            }
            notifyT9148Disconnected()
        }

        override fun onConnectTimeout(address: String?) {
            if (T9148BleManager.isBindPager) {
                return
            }
            if (!isRunning) {
                return
            }
            notifyT9148Disconnected()
        }

        override fun onReadTimeout(address: String?, command: ByteArray?) {
            if (T9148BleManager.isBindPager) {
                return
            }
            isRunning
        }

        override fun onAuthSuccess(address: String?) {
            if (T9148BleManager.isBindPager) {
                return
            }
            LogUtil.d(BLE_TAG + " ble--》48 onAuthSuccess")
            if (!isRunning) {
                return
            }
            LogUtil.d("onConnected -> $address, productCode -> $productCode")
            if (!connectAddress.equals(address, true)) {
                T9148BleManager.disconnect()
                return
            }
            // Auth state and the connected MAC are stored on the manager before setup starts.
            // notifyT9148Disconnected clears both again.
            T9148BleManager.isAuthSuccess = true
            address?.let { T9148BleManager.connectMacAddress = it }
            onT9148BindConnectSuccess(address)
        }

    }
}

/**
 * Shared completion of a T9148 connection: it updates the current device, broadcasts
 * TYPE_DEVICE_CONNECTED, then queues the setup commands.
 */
fun MainActivity.onT9148BindConnectSuccess(address: String?) {
    connectDeviceSuccess(address)
    LogUtil.d(" t9148ConnectListener onAuthSuccess() isAuthSuccess " + T9148BleManager.isAuthSuccess)

    SelmetroObserverManager.notifyAll(ObserverType.TYPE_DEVICE_CONNECTED, null)
    onT9148SyncUnit()
}

/**
 * Queues T9148 setup on mHandler. The unit goes at 200 ms and the time at 600 ms in every case.
 * With mDevices loaded it adds safe mode at 1000 ms, the heart-rate switch at 1400 ms for the
 * T9149 code only, and history at 1800 ms. It then sends either bind state at 2200 ms plus token
 * state at 2600 ms when connectType is 1, or a device-service read at 2200 ms otherwise.
 */
fun MainActivity.onT9148SyncUnit() {
    mHandler.postDelayed({
        T9148BleManager.setUnit(deviceInfoM!!.unit)
    }, 200)
    mHandler.postDelayed({ T9148BleManager.syncTime() }, 600)
    if (mDevices != null) {
        mHandler.postDelayed(
            {
                if (deviceInfoM!!.safeMode == 1) {
                    T9148BleManager.openSafeMode()
                } else {
                    T9148BleManager.closeSafeMode()
                }
            },
            1000
        )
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

        if (deviceInfoM!!.connectType == 1) {
            mHandler.postDelayed({ T9148BleManager.getDeviceBindState() }, 2200)

            //读取token状态
            mHandler.postDelayed({ T9148BleManager.getDeviceTokenState() }, 2600)
        } else {
            mHandler.postDelayed({ T9148BleManager.readDeviceService() }, 2200)
        }
    }
}

/**
 * Same shape as the T9148 listener: setup starts in onAuthSuccess, and isBindPager short-circuits
 * the callbacks.
 */
fun MainActivity.initT9150Listener() {
    t9150ConnectListener = object : OnConnectStateChangeListener {
        override fun onConnecting(address: String?) {

        }

        override fun onConnected(address: String?) {

            LogUtil.d(BLE_TAG, "$BLE_TAG  ble--》50 onConnected")


            if (!isRunning) {
                return
            }
        }

        override fun onDisconnected(address: String?) {
            if (T9150BleManager.isBindPager) {
                return
            }

            if (!isRunning) {
                return
            }
            notifyT9150Disconnected()
        }

        override fun onConnectFailed(address: String?) {
            if (T9150BleManager.isBindPager) {
                return
            }

            if (!isRunning) {
                return
            }
            notifyT9150Disconnected()
        }

        override fun onConnectTimeout(address: String?) {

            if (T9150BleManager.isBindPager) {
                return
            }

            if (!isRunning) {
                return
            }
            notifyT9150Disconnected()
        }

        override fun onReadTimeout(address: String?, command: ByteArray?) {

            if (T9150BleManager.isBindPager) {
                return
            }
            isRunning
        }

        override fun onAuthSuccess(address: String?) {

            if (T9150BleManager.isBindPager) {
                return
            }
            LogUtil.d(BLE_TAG + " ble--》T9150 onAuthSuccess ${isRunning}")
            // isAuthSuccess is set before the isRunning check, so the manager reports auth even
            // when the activity then ignores the event.
            T9150BleManager.isAuthSuccess = true
            if (!isRunning) {
                return
            }
            LogUtil.d("onConnected -> $address, productCode -> $productCode")
            if (!connectAddress.equals(address, true)) {
                T9150BleManager.disconnect()
                return
            }
            // productCode is copied to both the manager and ConfigManager, and measureState is
            // reset to 0 before the setup sequence runs.
            T9150BleManager.productCode = productCode
            ConfigManager.getInstance().productCode = productCode
            T9150BleManager.measureState = 0
            address?.let { T9150BleManager.connectMacAddress = it }
            onT9150BindConnectSuccess(address)
        }

    }
}

/**
 * Finishes a T9150 connection. otaVersion is emptied first so t9150ReadDeviceService really reads.
 * If readDeviceService returns false for the read at 400 ms, one retry follows 200 ms later with
 * the default no-op fail. The further reads queued by onT9150SyncUnit are skipped once otaVersion
 * has been filled.
 */
fun MainActivity.onT9150BindConnectSuccess(address: String?) {
    connectDeviceSuccess(address)
    mHandler.postDelayed(
        { T9150BleManager.getMtu() },
        GET_DATA_DELAY
    ) //连接成功后获取蓝牙mtu的长度
    LogUtil.d("t9148ConnectListener onAuthSuccess() isAuthSuccess " + T9150BleManager.isAuthSuccess+" "+deviceInfoM!!.screen)
    SelmetroObserverManager.notifyAll(ObserverType.TYPE_DEVICE_CONNECTED, null)
    T9150BleManager.otaVersion = ""
    //重置发送用户信息状态
    T9150BleManager.isSendT9150UserDataing = false

    t9150ReadDeviceService(mHandler, 400) {
        t9150ReadDeviceService(mHandler, GET_DATA_DELAY)
    }
    onT9150SyncUnit()
}

/**
 * Queues T9150 setup at multiples of GET_DATA_DELAY: the unit at 400 ms and the time at 600 ms.
 * With mDevices loaded it continues with safe mode at 800, heart rate plus a service read at 1000,
 * token state at 1200 (connectType 1), WiFi MAC plus a read at 1400, data review at 1600, trend at
 * 1800, user data at 2000, bind state at 2200 (connectType 1) and the tap switch at 2400 ms.
 * notifyDisconnected cancels all of them together.
 */
fun MainActivity.onT9150SyncUnit() {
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
                // The data-review, trend and user-data steps are skipped while
                // OtaHelper.isT9150ForceUpdate() is true. buildSettingDataReviewData must return
                // at least four entries, because indexes 0 to 3 are read.
                if (!OtaHelper.isT9150ForceUpdate()) {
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
                // The user data is not sent while isSendT9150UserDataing is true.
                // onT9150BindConnectSuccess resets the flag to false on each new connection.
                if (!T9150BleManager.isSendT9150UserDataing) {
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

fun MainActivity.updateTime(mActivity: MainActivity, extras: Bundle? = null) {


}

/**
 * Setup runs in onConnected: the unit at 200 ms, the time at 600 ms and history at 1200 ms. For
 * the C1 product code, BLE_STAET_AUTH_SUCCESS is also sent on LiveDataBus right away.
 */
fun MainActivity.initT9146Listener() {
    t9146ConnectListener = object : OnConnectStateChangeListener {
        override fun onConnected(address: String) {
            if (!isRunning) {
                return
            }
            LogUtil.d("onConnected -> $address, productCode -> $productCode")
            if (!connectAddress.equals(address, true)) {
                T9146BleManager.disconnect()
                return
            }
            connectDeviceSuccess(address)
            SelmetroObserverManager.notifyAll(ObserverType.TYPE_DEVICE_CONNECTED, null)

            mHandler.postDelayed({
                T9146BleManager.setUnit(deviceInfoM.unit)
            }, 200)
            mHandler.postDelayed({
                T9146BleManager.syncTime()
            }, 600)
            mHandler.postDelayed({
                T9146BleManager.getHistory()
            }, 1200)

            if (deviceInfoM.productCode == "eufy T9146 C1") {
                LiveDataBus.sendLiveString("BLE_STAET_AUTH_SUCCESS")
            }
        }

        override fun onAuthSuccess(address: String) {

        }

        override fun onConnecting(address: String) {

        }

        override fun onDisconnected(address: String) {
            if (!isRunning) {
                return
            }
            notifyDisconnected()
        }

        override fun onConnectFailed(address: String) {
            if (!isRunning) {
                return
            }
            notifyDisconnected()
        }

        override fun onConnectTimeout(address: String) {
            if (!isRunning) {
                return
            }
            notifyDisconnected()
        }

        override fun onReadTimeout(address: String, command: ByteArray?) {
            if (!isRunning) {
                return
            }
        }
    }

}

/**
 * onConnected only sets the unit and asks for the device time. When a TYPE_GET_TIME_T9140 event
 * reaches notifyMessage, handleGetTimeT9140 calls syncTimeT9140V3, which syncs the time and
 * requests history.
 */
fun MainActivity.initT9140V3Listener() {
    t9140V3ConnectListener = object : OnConnectStateChangeListener {
        override fun onConnected(address: String) {
            if (!isRunning) {
                return
            }
            LogUtil.d("onConnected -> $address, productCode -> $productCode")
            if (!connectAddress.equals(address, true)) {
                T9140V3BleManager.disconnect()
                return
            }
            connectDeviceSuccess(address)
            SelmetroObserverManager.notifyAll(ObserverType.TYPE_DEVICE_CONNECTED, null)

            mHandler.postDelayed({
                T9140V3BleManager.setUnit(deviceInfoM.unit)
            }, 200)
            mHandler.postDelayed({
                T9140V3BleManager.getTime()
            }, 600)
        }

        override fun onAuthSuccess(address: String) {

        }

        override fun onConnecting(address: String) {

        }

        override fun onDisconnected(address: String) {
            if (!isRunning) {
                return
            }
            notifyDisconnected()
        }

        override fun onConnectFailed(address: String) {
            if (!isRunning) {
                return
            }
            notifyDisconnected()
        }

        override fun onConnectTimeout(address: String) {
            if (!isRunning) {
                return
            }
            notifyDisconnected()
        }

        override fun onReadTimeout(address: String, command: ByteArray?) {
            if (!isRunning) {
                return
            }
            // Bytes 2 and 6 are read below, so shorter or missing commands are ignored.
            if (command == null || command.size < 7) {
                return
            }
            // Retry reading the time if the GET_TIME command timed out
            if (command[2] == T9140Cmd.GET_TIME[2] && command[6] == T9140Cmd.GET_TIME[6]) {
                T9140V3BleManager.getTime()
            }
        }
    }
}

/**
 * t0 stores the connect time in seconds. The time is synced at 200 ms, the unit at 600 ms and
 * history at 1000 ms. This is the reverse of the T9146 order, which sends the unit first.
 */
fun MainActivity.initT9140V2Listener() {
    t9140V2ConnectListener = object : OnConnectStateChangeListener {
        override fun onConnected(address: String) {
            if (!isRunning) {
                return
            }
            LogUtil.d("onConnected -> $address, productCode -> $productCode")
            if (!connectAddress.equals(address, true)) {
                T9140BleManager.disconnect()
                return
            }
            connectDeviceSuccess(address)
            SelmetroObserverManager.notifyAll(ObserverType.TYPE_DEVICE_CONNECTED, null)
            t0 = System.currentTimeMillis() / 1000

            mHandler.postDelayed({
                T9140BleManager.syncTime()
            }, 200)
            mHandler.postDelayed({
                T9140BleManager.setUnit(deviceInfoM.unit)
            }, 600)
            mHandler.postDelayed({
                T9140BleManager.getHistory()
            }, 1000)
        }

        override fun onAuthSuccess(address: String) {

        }

        override fun onConnecting(address: String) {

        }

        override fun onDisconnected(address: String) {
            if (!isRunning) {
                return
            }
            notifyDisconnected()
        }

        override fun onConnectFailed(address: String) {
            if (!isRunning) {
                return
            }
            notifyDisconnected()
        }

        override fun onConnectTimeout(address: String) {
            if (!isRunning) {
                return
            }
            notifyDisconnected()
        }

        override fun onReadTimeout(address: String, command: ByteArray?) {

        }
    }
}

/**
 * Same sequence as the V2 listener, but on T9140V1BleManager.
 */
fun MainActivity.initT9140V1Listener() {
    t9140V1ConnectListener = object : OnConnectStateChangeListener {
        override fun onConnected(address: String) {
            if (!isRunning) {
                return
            }
            LogUtil.d("onConnected -> $address, productCode -> $productCode")
            if (!connectAddress.equals(address, true)) {
                T9140V1BleManager.disconnect()
                return
            }
            connectDeviceSuccess(address)
            SelmetroObserverManager.notifyAll(ObserverType.TYPE_DEVICE_CONNECTED, null)
            t0 = System.currentTimeMillis() / 1000

            mHandler.postDelayed({
                T9140V1BleManager.syncTime()
            }, 200)
            mHandler.postDelayed({
                T9140V1BleManager.setUnit(deviceInfoM.unit)
            }, 600)
            mHandler.postDelayed({
                T9140V1BleManager.getHistory()
            }, 1000)
        }

        override fun onAuthSuccess(address: String) {

        }

        override fun onConnecting(address: String) {

        }

        override fun onDisconnected(address: String) {
            if (!isRunning) {
                return
            }
            notifyDisconnected()
        }

        override fun onConnectFailed(address: String) {
            if (!isRunning) {
                return
            }
            notifyDisconnected()
        }

        override fun onConnectTimeout(address: String) {
            if (!isRunning) {
                return
            }
            notifyDisconnected()
        }

        override fun onReadTimeout(address: String, command: ByteArray?) {

        }
    }
}

/**
 * Posts a device-service read after delayMillis, unless otaVersion is already filled. fail runs
 * only when readDeviceService returns false, inside the same posted task. A caller can therefore
 * chain one retry, as onT9150BindConnectSuccess does. The default fail does nothing.
 */
fun t9150ReadDeviceService(mHandler: Handler, delayMillis: Long, fail: () -> Unit = {}) {
    mHandler.postDelayed({
        if (T9150BleManager.otaVersion.isNotEmpty()) {
            LogUtil.d("蓝牙 MainActivity T9150BleManager.otaVersion:${T9150BleManager.otaVersion} return")
        } else {
            LogUtil.d("蓝牙 MainActivity readDeviceService")
            val success = T9150BleManager.readDeviceService()
            if (!success) {
                fail.invoke()
            }
        }
    }, delayMillis)
}

/**
 * Dispatches observer events by type. For several types, data is cast without a check (String,
 * Boolean, Int, BodyFatHistoryUnitM, T9147GetTime, T9140GetTime, DeviceUserInfo), so a payload of
 * another type throws ClassCastException. Types not listed are ignored.
 */
fun MainActivity.notifyMessage(type: Int, data: Any?) {
    when (type) {
        ObserverType.TYPE_SHOW_HINT_DIALOG -> {
            handleHintDialog(data)
        }
        ObserverType.TYPE_RECONNECT_DEVICE -> {
            notifyDisconnected()
        }

        ObserverType.TYPE_CHANGE_UNIT -> {
            handleChangeUnit(data as String)
        }

        ObserverType.TYPE_SYNC_HISTORY -> {
            handleSyncHistory()
        }

        ObserverType.TYPE_DELETE_HISTORY_SUCCESS -> {
            handleDeleteHistorySuccess()
        }
        ObserverType.TYPE_DELETE_ACCOUNT_SUCCESS -> {
            destroy()
            finish()
            startActivity<EufyLogInActivity>()
        }

        ObserverType.TYPE_RECEIVER_CHANGE_LANGUAGE -> {
            if (!isDestroyed) {
                finishAndGotoWelcome()
            }
        }
        ObserverType.TYPE_SYNC_TIME -> {
            handleSyncTime(data as Boolean)
        }
        ObserverType.TYPE_GET_TIME_OLD -> {
            // Records the current time in seconds as t0 before the time sync starts.
            t0 = System.currentTimeMillis() / 1000
            syncTimeT9146()
        }
        ObserverType.TYPE_BLUETOOTH_OFF -> {
            handleBluetoothOff()
        }
        ObserverType.TYPE_BLUETOOTH_ON -> {
            handleBluetoothOn()
        }
        ObserverType.TYPE_ADD_DEVICE_SUCCESS -> {
            LogUtil.d("MainActivity ObserverType.TYPE_ADD_DEVICE_SUCCESS")
            finishAndRestart()
        }
        ObserverType.TYPE_DEVICE_SHOW_LOG_EXPORT_END -> {
            if (!isFinishing && isContentVMInitialized()) {
                MainHelper.uploadAppLog()
            }
        }

        ObserverType.TYPE_CLOSE_NATIVE_PAGE -> {
            if (PublicMainHelper.isOnlyContainLight()) {
                if (!isFinishing) {
                    finishActivity()
                }
            }
        }

        ObserverType.TYPE_FINISH_SCALE_MAIN, ObserverType.TYPE_SWITCH_LIGHT_MAIN_INDEX, ObserverType.TYPE_FINISH_MAIN -> {
            if (!isFinishing) {
                finishActivity()
            }
        }
        ObserverType.TYPE_DEVICE_MEASURE -> {
            handleDeviceMeasure(data)
        }
        ObserverType.TYPE_DEVICE_MEASURE_ERROR -> {
            handleDeviceMeasureError()
        }
        ObserverType.TYPE_DELETE_DEVICE -> {
            // The payload is only logged. Any deletion restarts the activity, so the new instance
            // reads the device list again.
            val type = data as Int
            LogUtil.d("delete->$type")
            finishAndRestart()
        }

        ObserverType.TYPE_STORE_HISTORY -> {
            storeHistory(data as BodyFatHistoryUnitM)
        }

        ObserverType.TYPE_STORE_HISTORY_T9148 -> {
            storeT9148History(data as BodyFatHistoryUnitM)
        }

        ObserverType.TYPE_STORE_HISTORY_T9150 -> {
            storeT9150History(data as BodyFatHistoryUnitM)
        }

        ObserverType.TYPE_GET_TIME_T9147 -> {
            handleGetTimeT9147(data as T9147GetTime)
        }

        ObserverType.TYPE_GET_TIME_T9140 -> {
            handleGetTimeT9140(data as T9140GetTime)
        }

        ObserverType.TYPE_MEASURE_GUIDE_DISMISS -> {
            handleMeasureGuideDismiss()
        }
        ObserverType.TYPE_CHANGE_DEVICE_POSITION -> {
            handleChangeDevicePosition(data as Int)
        }
        ObserverType.TYPE_OVER_WEIGHT -> {
            handleOverWeight()
        }
        ObserverType.TYPE_ADD_DEVICE_ALREADY_EXIST -> {
            // A device that was already added moves the pager to page 1, the first member page.
            mViewDataBinding.homePagerMain.currentItem = 1
        }
        ObserverType.TYPE_UNBIND_WIFI_SCALE -> {
            handleUnbindWifiScale(data as Int)
        }
        ObserverType.TYPE_MEMBER_COUNT_CHANGE -> {
            val isInvites = data as Boolean
            changeMemberCount(isInvites)

        }
        ObserverType.TYPE_ADD_DEVICE_WIFI_SUCCESS -> {
            handleAddDeviceWifiSuccess()
        }
        ObserverType.TYPE_SHOW_HELP_DIALOG -> {
            handleHelpDialog(data)
        }
        ObserverType.TYPE_DEVICE_USER_LIST -> {
            handleDeviceUserList(data as DeviceUserInfo)
        }
        ObserverType.TYPE_DEVICE_MATCH_NOT_CUSTOMER -> {
            mContentVM.getWifiScaleAbnormalDataList(mViewDataBinding) { }
        }
        ObserverType.TYPE_EXPLORE_RED_DOT_HIDE -> {
            handleExploreRedDotHide()
        }
        ObserverType.TYPE_DFU_SUCCESS_T9130 -> {
            notifyT9150Disconnected()
        }
        ObserverType.TYPE_UPDATE_HISTORY_TO_DEVICE -> {
            LogUtil.d("syncSevenDayHistoryData ")
            mContentVM.syncSevenDayHistoryData()
        }
    }
}

/**
 * Shows the hint dialog unless one is already visible. data is not used.
 */
fun MainActivity.handleHintDialog(data: Any?) {
    if (hintDialogFragment == null || hintDialogFragment?.isVisible != true) {
        hintDialogFragment = showHintDialog(supportFragmentManager,
                getString(R.string.home_fat_unnormal))
    }
}

fun MainActivity.handleHelpDialog(data: Any?) {
    if (helpDialogFragment == null || helpDialogFragment?.isVisible != true) {
        helpDialogFragment = showHelpDialog(supportFragmentManager, data as String, this)
    }
}

/**
 * Returns when no rating response is held. Otherwise it saves today's midnight under the per-user,
 * per-rating key, so the interval check in showRatingDialog(t) counts from today. It then logs
 * RATING_POPUP and shows the dialog. Closing logs RATING_CLOSE. A score goes to switchRateScore
 * with the response's rate threshold, or 4 when none is set.
 */
fun MainActivity.showRatingDialog() {
    if (getRatingResponse == null) {
        return
    }

    LogUtil.d("showRatingDialog ${getRatingShowLastKey(getRatingResponse?.id ?: 0L)} ${getDayZeroTimeInMillis()}")
    EufySpHelper.putLong(this, getRatingShowLastKey(getRatingResponse?.id ?: 0L), getDayZeroTimeInMillis())
    ratingRecordEvent("RATING_POPUP")
    showRatingDialog(supportFragmentManager, {
        ratingRecordEvent("RATING_CLOSE")
    }, { _, score, isFromDialog ->
        switchRateScore(score.toInt(), getRatingResponse?.rate ?: 4)
    })
}

/**
 * 移除 LiveDataBus 监听事件
 */
fun MainActivity.removeLiveDateBus() {
    // Both observers registered by the activity are removed. A null mainObserver is skipped.
    mainObserver?.let {
        LiveDataBus.removeObserver(LiveDataBus.LIVE_EVENT_BUS_COMMON_LIVE_BEAN, it)
    }
    LiveEventBus.get("BodyRecordM_DATA_NOTIFY_CHANGE", BodyRecordM::class.java)
        .removeObserver(bodyRecordMObserver)
}

/**
 * One-shot: the flag is cleared before routing, so another call does nothing until the flag is set
 * again.
 */
fun MainActivity.checkLightOrScaleDevice() {
    if (isCheckLightOrScale) {
        isCheckLightOrScale = false
        PublicMainHelper.routeMainIndex()
        finishActivity()
    }
}

/**
 * When the gdbrUpdate flag is set, only the GDPR dialog is shown. Otherwise the pressure dialog
 * needs pop and hasBloodPressure both above 0. It also needs either no PressureBleedM row for the
 * stored user_id, or a row whose isPop is false.
 */
fun MainActivity.showFirstDialog() {
    if (EufySpHelper.getBoolean(this, "gdbrUpdate")) {
        gdprDialog = showGDPRDialog(supportFragmentManager,
            this,
            this
        )
    } else {

        when (
            val m = LitePal.where(
                "uuid=?",
                EufySpHelper.getString(
                    this@showFirstDialog,
                    "user_id"
                )
            ).findFirst(PressureBleedM::class.java)
        ) {
            null -> {
                if (EufySpHelper.getInt(
                        this@showFirstDialog,
                        "pop"
                    ) > 0 && EufySpHelper.getInt(
                        this@showFirstDialog,
                        "hasBloodPressure"
                    ) > 0
                ) {
                    pressureDialogFragment = showPressureDialog(supportFragmentManager)
                }
            }

            else -> {
                if (!m.isPop && EufySpHelper.getInt(
                        this@showFirstDialog,
                        "pop"
                    ) > 0 && EufySpHelper.getInt(
                        this@showFirstDialog,
                        "hasBloodPressure"
                    ) > 0
                ) {
                    pressureDialogFragment = showPressureDialog(supportFragmentManager)
                }
            }

        }
    }
}

/**
 * 获取主页右上角小红点
 */
fun MainActivity.getNotificationsList() {
    // The activity is both the context and the callback. Nothing is requested while networkRequest
    // is null, which holds for every request sent this way in this file.
    networkRequest?.let {
        it.requestService(
            this,
            it.create(NotificationsApi::class.java).getMainMenuRedDot(),
            305, this
        )
    }
}

/**
 * Runs on a background thread. For each returned item, the BodyFatHistoryM rows whose createtime
 * equals its create_time are marked uploaded and get its server id. HISTORY_DATA_POST_NOTIFY is
 * sent afterwards. Rows that share a createtime all receive the same id.
 */
fun MainActivity.postHistory(data: PostHistoryResponse) {
    logE(data.toString())
    doAsync {

        data.data.forEach {
            ContentValues().apply {
                put("hasUploadToServer", true)
                put("dataId", it.id)
            }.run {
                LitePal.updateAll(
                    BodyFatHistoryM::class.java,
                    this,
                    "createtime=?",
                    it.create_time.toString()
                )
            }
        }
        LiveDataBus.sendLiveString("HISTORY_DATA_POST_NOTIFY", 1500)
    }
}

/**
 * Writes server history into the local database off the main thread, then sends
 * HISTORY_DATA_HAVE_NOTIFY. An empty list does nothing. mDevices must be non-null by then.
 */
fun MainActivity.getHistory(data: GetHistoryResponse) {
    logE("history from server->$data")
    if (data.data.isNotEmpty()) {
        Log.i("11111111111", "历史数据已经刷新 。。。。。。")
        doAsync {
            DBUtil.writeServerHistoryToDb(
                this@getHistory, data.data, mMembers, mDevices!!, userId
            )
            LiveDataBus.sendLiveString("HISTORY_DATA_HAVE_NOTIFY", 2000)
        }
    }
}

/**
 * Caches the response as JSON and rebuilds the sidebar icon. The red point shows whenever
 * red_dot_id is non-zero.
 */
fun MainActivity.getExploreRedDot(response: ExploreReddotResponse) {
    EufySpHelper.setExplorereddotMessage(this, Gson().toJson(response.data))
    if (response.data.red_dot_id != 0) {

        val mDrawable = RedPointDrawable(
            this, ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_general_nav_icon_sidebar,
                null
            )
        )
        mDrawable.setShowRedPoint(true)
        mTitleBarVM?.leftDrawer = mDrawable
    } else {
        val mDrawable = RedPointDrawable(
            this, ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_general_nav_icon_sidebar,
                null
            )
        )
        mDrawable.setShowRedPoint(false)
        mTitleBarVM?.leftDrawer = mDrawable
    }
}

/**
 * 调用用户评分接口
 */
fun MainActivity.getRatingFromService() {
    networkRequest?.let {
        it.requestService(
            this,
            it.create(RatingApi::class.java).getRating(),
            200, this
        )
    }
}

/**
 * 调用起居接口返回是弹出服务条款和隐私条款的更新弹窗
 */
fun MainActivity.getPrivacyFromService() {
    networkRequest?.let {
        it.requestService(
            this,
            it.create(HelpApi::class.java).getPrivacy(
                EufySpHelper.getString(
                    this,
                    "lastTime"
                )
            ),
            32,
            this
        )
    }
}

/**
 * 刷新数据
 */
fun MainActivity.refreshData() {
    // Acts only in the new-page layout. It reloads abnormal data and operations, then calls
    // reConnectDevice. That call itself only acts when nothing is connected and 6 s have passed
    // since its previous call.
    if (MainHelper.isShowNewPage(getDeviceList())) {
        mContentVM.getWifiScaleAbnormalDataList(
            mViewDataBinding
        ) { }
        mContentVM.getMainOperation(mViewDataBinding)
        //刷新数据的时候，体脂秤需要重连
        reConnectDevice()
    }
}

/**
 * 刷新设备数据
 */
fun MainActivity.refreshDevice() {
    // In the new-page layout, the current device is the one whose MAC is connectAddress, and
    // getCurrDevice must find it. Otherwise the selected position is clamped into the list: with 3
    // devices, -1 becomes 0 and 5 becomes 2. An empty list finishes the activity.
    if (MainHelper.isShowNewPage(getDeviceList())) {
        //更新当前正在连接的设备
        deviceInfoM =
            MainHelper.getCurrDevice(getDeviceList(), getConnectDeviceMacAddress())!!
        productCode = deviceInfoM.productCode
    } else {
        mDevices?.apply {
            if (size == 0) {
                finish()
            } else {
                mSelectDevicePosition =
                    if (mSelectDevicePosition < 0) 0 else (if (mSelectDevicePosition >= size) size - 1 else mSelectDevicePosition)
                deviceInfoM = get(mSelectDevicePosition)
                connectAddress = deviceInfoM.macAddress
                // This path takes productCodeExt, while the new-page path above takes productCode.
                productCode = deviceInfoM.productCodeExt
            }
        }
    }
}


/**
 * Order matters here. refreshDevice sets deviceInfoM before the adapter is built. Receivers and
 * managers are set up before the first connect. DeviceUtil.resetInitConnect runs before
 * notifyDisconnected(false) calls connectDevice at once. isRunning is set last, so until then the
 * connect listeners and requestLocationPermissions return early.
 */
fun MainActivity.showDevice() {
    LogUtil.d("$BLE_TAG " + "showDevice()")

    refreshDevice()

    mHasDeviceViewAdapter = HasDeviceViewPage2Adapter(
        supportFragmentManager,
        lifecycle,
        mDevices!!,
        mMembers
    )
    mViewDataBinding.homePagerMain.adapter = mHasDeviceViewAdapter
    //初始化连接设备的广播
    initReceiver()
    initBleManager()
    initSyncHealthConnectHandler()
    //buffer清除，下面根据APP的状态去重连

    DeviceUtil.resetInitConnect()
    fitbitManager = FitbitManager(applicationContext)
    syncDataToFitBit()
    syncDataToHealthConnect()

    mContentVM.getUserDeviceTokenExpired()
    notifyDisconnected(false)
    jumpConfigWifiPage()
    isRunning = true
    MainHelper.getAllMemberTarget()
    OtaHelper.syncUpdateOtaInfo()
}

/**
 * Each manager receives the listener built by initDeviceListener. The T9150 manager also receives
 * the activity.
 */
fun MainActivity.initBleManager() {
    mContentVM.apply {
        initT9140V1BleManager(t9140V1ConnectListener)
        initT9140V2BleManager(t9140V2ConnectListener)
        initT9140V3BleManager(t9140V3ConnectListener)
        initT9146BleManager(t9146ConnectListener)
        initT9147BleManager(t9147ConnectListener)
        initT9148BleManager(t9148ConnectListener)
        initT9150BleManager(t9150ConnectListener, this@initBleManager)
    }
}

//注册广播
fun MainActivity.initReceiver() {
    t9140MainReceiver = T9140MainReceiver()
    mContentVM.initT9140Receiver(t9140MainReceiver as T9140MainReceiver)
    t9146MainReceiver = T9146MainReceiver()
    mContentVM.initT9146Receiver(t9146MainReceiver as T9146MainReceiver)
    t9148MainReceiver = T9148MainReceiver()
    mContentVM.initT9148Receiver(t9148MainReceiver as T9148MainReceiver)
}

/**
 * One-shot path after a WiFi scale is added. The first device in mDevices becomes the connect and
 * scan target and is connected directly. For T9150 products its MAC is kept, so
 * checkOtaVersionShow reacts once to that device's version report.
 */
fun MainActivity.jumpConfigWifiPage(){
    if(isAddWifiDevice){
        val device = mDevices?.get(0)
        device?.let {
            mContentVM.jumpConfigWifiPage(it)
            connectAddress = it.macAddress
            productCode = it.productCode
            scanAddress = it.macAddress
            LogUtil.d(BLE_TAG, "jumpConfigWifiPage() connectAddress:$connectAddress productCode:$productCode checkOtaVersionMacAddress:$checkOtaVersionMacAddress")
            connectDeviceByProductCode()
            if (ProductConst.isT9150Product(it.productCode))
                checkOtaVersionMacAddress = it.macAddress
        }
        isAddWifiDevice = false
    }
}

fun MainActivity.getAllMember() = mMembers

/**
 * Read once, when this file's top-level properties are first initialized.
 */
private val DEFAULT_MAX_MEMBER_SIZE: Int = PhoneUtils.getMaxMemberSize()

/**
 * Registers the page callback and opens page 1 without animation. offscreenPageLimit is raised to
 * the member limit unless isAndroid13Up() and isPixel4() are both true, in which case the default
 * stays. historyRunnable first runs after 200 ms and then reschedules itself.
 */
fun MainActivity.initContentVM() {
    mViewPager2PageChangeCallback =  ViewPager2PageChangeCallback(this, mViewDataBinding.header.magicIndicator)
    mViewPager2PageChangeCallback?.let { mViewDataBinding.homePagerMain.registerOnPageChangeCallback(it)}
    mViewDataBinding.homePagerMain.isSaveEnabled = false
    mViewDataBinding.homePagerMain.setCurrentItem(1, false)
    if (!PhoneUtils.isAndroid13Up() || !PhoneUtils.isPixel4()) {
        mViewDataBinding.homePagerMain.offscreenPageLimit = DEFAULT_MAX_MEMBER_SIZE
    }
    // The registerReceiver overload with flags exists from API 33. RECEIVER_NOT_EXPORTED keeps
    // broadcasts from other apps out, while the system Bluetooth state broadcast still arrives.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        registerReceiver(bluetoothReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED), Context.RECEIVER_NOT_EXPORTED)
    } else {
        registerReceiver(bluetoothReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
    }
    mRatingHandler.postDelayed(historyRunnable, SYNC_SERVER_DELAY_FIRST)
    // First-launch prompts: the GDPR or pressure dialog, the privacy update check and the weight
    // reminder state.
    if (isFirst) {
        showFirstDialog()
        getPrivacyFromService()
        mContentVM.getRemindWeightState(this)
    }

    if(MainHelper.isShowNewPage(getDeviceList())){
        // An exception from the OTA check is logged and swallowed, so the rest of setup still
        // runs.
        try {
            OtaHelper.checkOtaUpgradeVersion(this, getDeviceList())
        }catch (e:Exception){
            e.printStackTrace()
            LogUtil.e("FATAL ${Unit}")
        }
        mContentVM.getWifiScaleAbnormalDataList(mViewDataBinding, {})
    }
    mContentVM.getMainOperation(mViewDataBinding)

}

/**
 * initMembers must have returned true first, because mMembers[0] is read. With devices, the pager
 * and Bluetooth stack are set up through showDevice. Without devices, scanning stops, the
 * no-device adapter is used, and all BLE links are disconnected 6 s later.
 */
fun MainActivity.initDevices() {
    getHealthConnectPermissions(this)
    mDevices = DeviceEntityDao.getDeviceList() as MutableList<DeviceListM>
    LogUtil.d("main devices from litePal->${mDevices}")
    hasDevice = mDevices?.size?.let { it > 0 } ?: false
    mTitleBarVM?.showIndicator = mMembers.size != 1
    mTitleBarVM?.titleString = mMembers[0].name
    mViewDataBinding.header.tvSingleTv.text = mMembers[0].name
    initDeviceListener()

    if (hasDevice) {
        showDevice()
    } else {
        safeStopScan()
        mNoDeviceViewAdapter = NoDeviceViewPage2Adapter(
            supportFragmentManager,
            lifecycle,
            mMembers
        )

        mViewDataBinding.homePagerMain.adapter = mNoDeviceViewAdapter

        mHandler.postDelayed({
            DeviceUtil.disconnectAllBLE(this)
        }, 6000)
    }
}

/**
 * Fetches the HEALTH_CONNECT key unless Health Connect is already marked as created.
 * String.toBoolean gives true only for "true" in any letter case, so other values store false. A
 * missing value stores nothing.
 */
fun MainActivity.getHealthConnectPermissions (context: Context){
    if(EufySpHelper.isHealthConnectCreated(context)){
        return
    }
    LifeRetrofitHelper.getKey("HEALTH_CONNECT", object: NetCallback<KeyResponse?> {
        override fun onCallbackSuccess(respond: KeyResponse?) {
            Log.d("Health", "getKey success")
            val value = respond?.data?.key_value?.toBoolean()
            value?.let {
                EufySpHelper.setHealthConnectOpen(context,value!!)
            }
        }
        override fun onCallbackStart() {
        }

        override fun onCallbackFail(code: Int, message: String?) {
            Log.e("Health", "getKey error -> $message")
        }

    })

}

/**
 * Builds mMembers with the main member first and the others after it, the order that page i + 1
 * relies on. Without a main member it routes to adding one, finishes and returns false, so callers
 * must stop there.
 */
fun MainActivity.initMembers(): Boolean {
    val mainMember: MemberInfoM? = MemberInfoDao.getMainMemberInfo()
    if (mainMember == null) {
        PublicMainHelper.routerAddMember()
        finish()
        return false
    }
    val otherMemberList = MemberInfoDao.getOtherMemberInfoList()

    mMembers = ArrayList()
    mMembers.add(mainMember)
    otherMemberList.toList().toCollection(mMembers)

    if (mMembers.size <= 0) {
        startActivity<EufyLogInActivity>()
        finish()
        return false
    }
    return true
}

/**
 * One tab per member plus one for the menu page at index 0. Each side is padded by a quarter of
 * the screen width, for example 270 px on a 1080 px screen.
 */
fun MainActivity.initMagicIndicator() {
    mViewDataBinding.header.magicIndicator.navigator = CommonNavigator(this).apply {
        isSkimOver = true
        rightPadding = UIUtil.getScreenWidth(this@initMagicIndicator) / 2 / 2
        leftPadding = UIUtil.getScreenWidth(this@initMagicIndicator) / 2 / 2

        adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = mMembers.size + 1

            override fun getTitleView(context: Context, index: Int): IPagerTitleView =
                getPagerTitleView(context, index)

            override fun getIndicator(context: Context): IPagerIndicator? = null
        }
    }
}

/**
 * Tab 0 has no title and no background. Tab i shows member i - 1. The selected tab shows the name
 * cut to 16 characters plus an ellipsis, so a 20-character name shows its first 16 then "...".
 * Other tabs show UserUtil.getAvatarName of the name. Tapping the selected tab only redraws the
 * navigator; tapping another one switches the pager.
 */
fun MainActivity.getPagerTitleView(context: Context, index: Int): SimplePagerTitleView =
    SimplePagerTitleView(context).also { simplePagerTitleView ->
        val tvName = when {
            index == 0 -> ""
            mMembers.isNullOrEmpty() -> ""
            currentSelectPosition == index -> {
                val name = mMembers[index - 1].name
                if (name.length > 16) name.substring(0, 16)+ "..." else name
            }
            else -> UserUtil.getAvatarName(mMembers[index - 1].name)
        }

        simplePagerTitleView.apply {
            this.text = tvName
            normalColor = ContextCompat.getColor(this@getPagerTitleView, R.color.color_b3ffffff)
            selectedColor = ContextCompat.getColor(this@getPagerTitleView, R.color.color_14e0d0)
            setBackgroundResource(R.drawable.round_bg_has_device_new_normal)
            this.setTextColor(normalColor)
            this.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14F)
            this.setOnClickListener {
                if (currentSelectPosition == index) {
                    mViewDataBinding.header.magicIndicator.navigator.notifyDataSetChanged()
                } else {
                    mViewDataBinding.homePagerMain.setCurrentItem(index)
                }
            }

            when (index) {
                0 -> {
                    this.background = null
                }
                currentSelectPosition -> {
                    setBackgroundResource(R.drawable.round_bg_has_device_seleted_new_white)
                    this.setTextColor(selectedColor)
                }
            }
        }
    }

/**
 * Logs a rating event with the optional score and the held rating id, or 0 when none is held.
 */
fun MainActivity.ratingRecordEvent(event: String, rating_score:Int =0) {
    networkRequest?.apply {
        requestService(
            this@ratingRecordEvent,
            create(RatingApi::class.java).recordEvent(RatingRecordEventRequest(0, rating_score, event, getRatingResponse?.id ?: 0)),
            201,
            this@ratingRecordEvent
        )
    }
}

/**
 * Parses one advertising record, a run of length, type and data structures, while no device is
 * connected or found. With no productCode yet, a type 0x03 structure sets a local T9140 variant
 * code from its second 16-bit entry. A manufacturer structure whose six bytes after the first two,
 * reversed, equal connectAddress then marks the device found. With productCode set, a manufacturer
 * structure carrying connectAddress in order is read for the broadcast weight.
 */
fun MainActivity.dealWithLEScan(scanRecord: ByteArray?) {
    if (DeviceUtil.isConnected() || findDevice || scanRecord == null){
        return
    }

    var productCode = ""
    var index = 0
    // Walk the advertising record as a sequence of length/type/data structures
    while (index < 31 && index + 1 < scanRecord.size){
        // The length is read unsigned. index advances by length + 1 per structure, and parsing
        // stops at byte 31, the size of a legacy advertising payload.
        val length = scanRecord[index].toInt() and 0xff
        val type = scanRecord[index + 1].toInt()
        // this.productCode is the activity's code. The local productCode only holds a value when a
        // type 0x03 structure came earlier in the same record; otherwise an empty code is stored.
        if (TextUtils.isEmpty(this.productCode)) {
            if (type == 0x03 && index + 5 < scanRecord.size) {
                val code = scanRecord.sliceArray(index + 4..index + 5)
                when {
                    code.contentEquals(ProductConst.FLAG_T9140_V1) -> productCode = "eufy T9140_V1"
                    code.contentEquals(ProductConst.FLAG_T9140_V2) -> productCode = "eufy T9140_V2"
                    code.contentEquals(ProductConst.FLAG_T9140_V3) -> productCode = "eufy T9140_V3"
                }
            } else if (type == 0xff.toByte().toInt() && index + 4 + 6 <= scanRecord.size) {
                // 0xff.toByte().toInt() is -1, which matches the signed type byte of a
                // manufacturer structure. Example: data bytes 66 55 44 33 22 11 at index + 4
                // reverse to 112233445566, which matches connectAddress 11:22:33:44:55:66.
                if (BytesUtil.bytesToHexString(scanRecord.copyOfRange(index + 4, index + 4 + 6).reversedArray())
                        .equals(connectAddress.replace(":", ""), true)
                ) {
                    LogUtil.d(TAG, "find t9140 devices")
                    findDevice = true
                    // Scanning stops and the code is saved on the device row before
                    // notifyDisconnected restarts the connection with the new productCode and
                    // clears findDevice.
                    safeStopScan()
                    deviceInfoM.productCodeExt = productCode
                    this.productCode = productCode
                    deviceInfoM.update(deviceInfoM.id)

                    val request = HardwareVersionRequest(productCode, deviceInfoM.deviceId)
                    networkRequest?.apply {
                        requestService(
                            this@dealWithLEScan,
                            create(DeviceApi::class.java).setHardWareVersion(request),
                            ID_SET_HARDWARE_VERSION,
                            this@dealWithLEScan
                        )
                    }
                    notifyDisconnected()
                }
            }
        } else if(type == 0xff.toByte().toInt() && index + 8 <= scanRecord.size) {
            // Here the address bytes follow the type directly and are compared without reversal.
            // The whole record, not just this structure, goes to getT9146DeviceWeight.
            if(BytesUtil.bytesToHexString(scanRecord.copyOfRange(index +2 , (index + 8))).equals(connectAddress.replace(":",""),true)) {
                getT9146DeviceWeight(scanRecord)
                return
            }
        }
        index += length + 1
    }
}

/**
 * 从服务器获取历史记录
 */
fun MainActivity.getHistoryFromServer() {
    // Fetches history newer than the createTime stored for the fixed remove_device_not_delete_data
    // key and this user, or everything (0) when none is stored. Each WiFi scale is also fetched,
    // always from 0.
    LogUtil.d(TAG, "getHistoryFromServer mDevices:$mDevices")
    val historyTimeByDeviceId = HistoryTimeDao.getHistoryTimeByDeviceId(
            "remove_device_not_delete_data",
            userId)
    var createTime = if (historyTimeByDeviceId != null) {
        historyTimeByDeviceId.createTime
    } else 0
    LogUtil.d(TAG, "getHistoryFromServer, createTime -> $createTime and deviceId -> remove_device_not_delete_data")
    LifeNetHelper.getHistoryNew(this, networkRequest, createTime.toLong(), this)
    if (mDevices != null) {
        for (deviceListM in mDevices!!) {
            if (ProductConst.isWifiScaleProduct(deviceListM.productCode)) {
                getHistoryWifiScaleFromServer(deviceListM, 0)
            }
        }
    }
}

/**
 * networkRequest must be non-null here, unlike the other requests in this file, which are skipped
 * when it is null.
 */
fun MainActivity.getHistoryWifiScaleFromServer(deviceListM: DeviceListM, createTime: Long) {
    LogUtil.d(TAG, this.javaClass.simpleName + " getHistoryWifiScaleFromServer deviceListM:" + deviceListM + " createTime:" + createTime)
    networkRequest!!.requestService(this, networkRequest!!.create(DeviceApi::class.java).getWifiScaleHistory(deviceListM.deviceId, createTime), 51, this)
}

/**
 * The three T9140 variant codes are merged into one shared code. Any other productCode is passed
 * as it is and must be non-null, as must mDevices.
 */
fun MainActivity.getHistoryRequest(): UploadHistoryRequest {
    when (productCode) {
        "eufy T9140_V1", "eufy T9140_V2", "eufy T9140_V3" -> return HistoryUntil.getHistoryRequest(mMembers, mDevices!!, "eufy T9140")
    }
    return HistoryUntil.getHistoryRequest(mMembers, mDevices!!, productCode!!)
}

/**
 * Nothing is sent when bulk_data is empty. The target URL is logged to FileLogger before the
 * request.
 */
fun MainActivity.postHistoryToServer(historyRequest: UploadHistoryRequest) {
    LogUtil.d(TAG, "postHistoryToServer $historyRequest")
    if (historyRequest.bulk_data.size > 0) {
        FileLogger.getInstance().log("postHistoryToServer url:" + networkRequest?.base_Url + "device/bulkData")
        if (networkRequest != null) {
            networkRequest?.requestService(this, networkRequest!!.create(DeviceApi::class.java).postHistory(historyRequest), 45, this)
        }
    }
}

fun MainActivity.syncDataToFitBit() {
    fitbitManager?.startFitbitSync()
}

/**
 * In the new-page layout, if the last successful connection is more than 60 s old, scanning is
 * stopped and restarted 3 s later; otherwise it restarts at once. The old layout skips scanning
 * and connects to connectAddress directly.
 */
fun MainActivity.handleBluetoothScan() {
    if (MainHelper.isShowNewPage(getDeviceList())) {
        // 重新连接
        if (System.currentTimeMillis() - lastConnectSuccessTime > 60 * 1000) {
            // safeStopScan先停扫
            safeStopScan()
            mViewDataBinding.root.postDelayed({
                // safeStartLeScan重新扫
                safeStartLeScan()
            }, 3000)
        } else {
            safeStartLeScan()
        }
    } else {
        connectDeviceByProductCode()
    }
}

/**
 * Builds the handler on the calling thread's looper. Every message is dropped while isRunning is
 * false or the activity is finishing.
 */
fun MainActivity.initSyncHealthConnectHandler() {
    mSyncHealthConnectHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (!isRunning || isFinishing) {
                return
            }
            when (msg.what) {
                // 同步下一条 health connect 记录
                MSG_SYNC_HEALTH_CONNECT -> {
                    // After the last record the walk starts over in 30 s; otherwise the index
                    // advances and the next record is written. Example with 3 records: a success
                    // at 0 moves to 1, a success at 1 moves to 2, and a success at 2 restarts. A
                    // failure first decrements the index, so the increment here retries the same
                    // record.
                    if (historyList != null && syncHealthConnectIndex == historyList!!.lastIndex) {
                        postDelayed({ syncDataToHealthConnect() }, SYNC_HEALTH_CONNECT_DELAY)
                    } else {
                        syncHealthConnectIndex += 1

                        historyList?.also {
                            LogUtil.d(TAG, it[syncHealthConnectIndex].toString())
                            syncOneHistoryHealthConnect(it[syncHealthConnectIndex])
                        }
                    }
                }
                // 解析蓝牙扫描数据
                MSG_LE_SCAN -> {
                    // msg.obj is the raw scan record posted by the scan callback.
                    val scanRecord = msg.obj as ByteArray
                    dealWithLEScan(scanRecord)
                }
                /**
                 * 检测中
                 * */
                MSG_WHAT_MEN_CEN -> {
                    if (!isFinishing) {
                        runOnUiThread {
                            // handleDeviceMeasure posts this message with a 30 s or 60 s delay and
                            // replaces it on each measure event, so the panel closes only after
                            // that long without one.
                            if (mViewDataBinding.llMeasureDynamic.visibility == View.VISIBLE) {
                                mViewDataBinding.llMeasureDynamic.visibility = View.GONE
                                LiveDataBus.sendLiveString("CHECK_UN_MATCH_RECORD_DIALOG")
                            }
                            updateDeviceMeasureStatus()
                        }
                    }
                }
                /**
                 * 脂肪控制体重异常提示
                 * */
                MSG_WHAT_UPLOAD_ABNORMAL_DATA -> {
                    if (!isFinishing) {
                        // Sent only when the current device has a device id.
                        if (StringUtils.isNotEmpty(deviceInfoM.deviceId)) {
                            MainHelper.uploadAbnormalDate(deviceInfoM.deviceId)
                        }
                    }
                }
                MSG_WHAT_MEN_CEN_HEART -> {
                    SelmetroObserverManager.notifyAll(ObserverType.TYPE_HEART_GUIDE_DISMISS, true)
                    mContentVM.stopMeasureProgressAnim(this@initSyncHealthConnectHandler, mViewDataBinding)
                    LogUtil.d(TAG, "MSG_WHAT_MEN_CEN_HEART stopMeasureProgressAnim time")
                }
            }
        }
    }
}

/**
 * Reuses the manager when its client exists. Below API 28 it returns false without building one.
 * Otherwise it builds a new manager bound to the current device id and product code, which are
 * empty when no device is connected, and reports whether the client could be created. A null
 * client means a fresh manager is built on the next call.
 */
fun MainActivity.isHealthConnectInit(): Boolean {
    if (healthConnectLifeManager != null && !healthConnectLifeManager!!.isHealthConnectClientNull()) {
        return true
    }

    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
        return false
    }

    healthConnectLifeManager = HealthConnectLifeManager(this)

    val currConnectDeviceListM = DeviceUtil.getCurrConnectDeviceListM()
    healthConnectLifeManager?.deviceId = currConnectDeviceListM?.deviceId ?: ""
    healthConnectLifeManager?.productCode = currConnectDeviceListM?.productCode ?: ""

    if (healthConnectLifeManager!!.isHealthConnectClientNull()) return false

    return true
}

/**
 * Restarts the walk at index 0 on an IO coroutine. With permission and pending records it writes
 * the first one; with no permission or no records it tries again after 30 s. Nothing is scheduled
 * when isHealthConnectInit returns false, so the walk stops until something calls this again.
 */
fun MainActivity.syncDataToHealthConnect() {
    LogUtil.d(TAG, "start sync health connect")
    syncHealthConnectIndex = 0

    if (isHealthConnectInit()) {
        CoroutineScope(Dispatchers.IO).launch {
            val granted =
                    healthConnectLifeManager!!.hasPermissions()
            if (granted) {
                historyList = BodyFatHistoryDao.getUploadHealthConnectBodyFatHistory(userId)
                if ((historyList?.size ?: 0) > 0) {
                    LogUtil.d(TAG, "health connect has data -> " + historyList?.size)
                    syncOneHistoryHealthConnect(historyList!![syncHealthConnectIndex])
                } else {
                    LogUtil.d(TAG, "health connect no data")
                    mSyncHealthConnectHandler?.postDelayed({ syncDataToHealthConnect() }, SYNC_HEALTH_CONNECT_DELAY)
                }
            } else {
                LogUtil.d(TAG, "health connect no auth")
                mSyncHealthConnectHandler?.postDelayed({ syncDataToHealthConnect() }, SYNC_HEALTH_CONNECT_DELAY)
            }
        }
    }
}

/**
 * Writes one record. The success and failure callbacks drive the next step through
 * mSyncHealthConnectHandler. Below API 26 it returns before writing, so no further step is
 * scheduled.
 */
fun MainActivity.syncOneHistoryHealthConnect(bodyFatHistoryM: BodyFatHistoryM) {
    try {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        LogUtil.i(TAG, "syncOneHistoryHealthConnect -> ${Gson().toJson(bodyFatHistoryM)}")
        CoroutineScope(Dispatchers.IO).launch {
            healthConnectLifeManager?.writeRecordInput(
                bodyFatHistoryM,
                OnSuccessListener<Void> { syncHealthConnectSuccess() },
                OnFailureListener { syncHealthConnectFailure() })
        }
    } catch (e: Exception) {
        LogUtil.d(TAG, e.message.toString())
    }
}

/**
 * Marks the current record uploaded, in memory and in the database, then moves on after 1 s.
 * historyList and syncHealthConnectIndex must still point at the record that was written.
 */
fun MainActivity.syncHealthConnectSuccess() {
    historyList?.let { list ->
        LogUtil.d(TAG, "sync health connect success -> ${list[syncHealthConnectIndex]}")
        list[syncHealthConnectIndex].hasUploadToGoogleFit = true
        list[syncHealthConnectIndex].update(list[syncHealthConnectIndex].id)
        if (isFinishing) return
        mSyncHealthConnectHandler?.sendEmptyMessageDelayed(MSG_SYNC_HEALTH_CONNECT, 1 * 1000L)
    }
}

/**
 * The index steps back so that MSG_SYNC_HEALTH_CONNECT, which increments first, retries the same
 * record 30 s later.
 */
fun MainActivity.syncHealthConnectFailure() {
    LogUtil.d(TAG, "sync health connect failure")
    syncHealthConnectIndex--
    mSyncHealthConnectHandler?.sendEmptyMessageDelayed(MSG_SYNC_HEALTH_CONNECT, SYNC_HEALTH_CONNECT_DELAY)
}

/**
 * Shows at most once per Bluetooth-off period. The SP_KEY_OPEN_BLE flag is cleared here and set
 * again by checkBleOpen once Bluetooth is on. A dialog that is already visible is not replaced.
 */
fun MainActivity.showBluetoothOffDialog() {
    if (EufySpHelper.getBoolValue(this, "SP_KEY_OPEN_BLE", true)) {
        // 设置下次打开蓝牙提示为false
        EufySpHelper.putBoolean(this, "SP_KEY_OPEN_BLE", false)
        if (confirmDialogFragment?.isVisible == true) return
        confirmDialogFragment = showBluetoothOffDialog(supportFragmentManager,true,
            getString(R.string.add_device_bluetooth_off_title),
            getString(R.string.add_device_bluetooth_off_content),
            getString(R.string.cmn_cancel),
            getString(R.string.add_device_bluetooth_off_btn_setting),
            this)
    }
}

/**
 * Always records the success time that handleBluetoothScan checks against 60 s. In the new-page
 * layout, the callback's address becomes connectAddress and must be non-null. The matching device
 * must exist in a fresh database read; it becomes deviceInfoM and is broadcast.
 */
fun MainActivity.connectDeviceSuccess(macAddress: String?) {
    LogUtil.d("connectDeviceSuccess----> macAddress is $macAddress")
    lastConnectSuccessTime = System.currentTimeMillis()
    if (MainHelper.isShowNewPage(getDeviceList())) {
        connectAddress = macAddress!!
        // 连接成功，通知当前设备
        val currDevice = MainHelper.getCurrDevice(DeviceEntityDao.getDeviceList() as MutableList<DeviceListM>, connectAddress)!!
        deviceInfoM = currDevice
        SelmetroObserverManager.notifyAll(ObserverType.TYPE_DEVICE_CONNECT_CHANGE, currDevice)
    }
}

/**
 * Starts a full reconnect only when nothing is connected, no connection is in progress, and more
 * than 6 s have passed since the previous call. lastRefreshTime is updated on every call: calls at
 * 0 s and 4 s do nothing, while a call at 11 s, 7 s after the last one, reconnects.
 */
fun MainActivity.reConnectDevice() {
    val currentConectMac = BleManagerHelper.instance.currentConectMac
    val connectingMac = BleManagerHelper.instance.connectingMac
    LogUtil.d("reConnectDevice() currentConectMac is $currentConectMac connectingMac is $connectingMac")
    if (currentConectMac.isEmpty()) {
        // 距上次调用超过6秒且没有正在连接的设备时，才通知断开
        val duration = System.currentTimeMillis() - lastRefreshTime
        LogUtil.d("reConnectDevice() duration is $duration")
        if (duration > 3 * 2 * 1000) {
            LogUtil.d("reConnectDevice() notifyDisconnected()")
            if (connectingMac == null) {
                notifyDisconnected()
            }
        }
    }
    lastRefreshTime = System.currentTimeMillis()
}

/**
 * The condition reads as (new page and API 31+) or more than one device. Those cases request
 * permissions when Bluetooth is on, and otherwise do nothing here. A single device becomes the
 * connect and scan target and is connected directly. With no devices, connectDeviceByProductCode
 * runs with the current values and stops on hasDevice.
 */
fun MainActivity.connectDevice() {
    if (isFinishing) return
    LogUtil.d(BLE_TAG, "$BLE_TAG 蓝牙 connect device product is $productCode")
    scanAddress = ""// mac地址扫描参数
    var size = getDeviceList().size
    if (MainHelper.isShowNewPage(getDeviceList()) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S || size > 1) {
        if (bluetoothEnable()) {
            requestLocationPermissions()
        }
    } else {
        if (size == 1) {// 只有一个设备时，赋值 mac地址和 productCode
            productCode = mDevices!![0].productCodeExt
            connectAddress = mDevices!![0].macAddress // 用于扫描后连接mac对应的产品的设备
            scanAddress = mDevices!![0].macAddress // 用于mac地址扫描参数
            LogUtil.d("$BLE_TAG connect one device product is $productCode")
        }
        connectDeviceByProductCode()
    }
}

/**
 * Connects only when Bluetooth is on, at least one device exists, connectAddress is non-empty and
 * a manager is known for productCode. Otherwise nothing happens.
 */
fun MainActivity.connectDeviceByProductCode() {
    if (!bluetoothEnable()) return
    LogUtil.d(BLE_TAG, "$BLE_TAG 蓝牙 connectDeviceByProductCode()-----> productcode is $productCode")
    val ble: BleManager? = DeviceUtil.getBLEManagerFromProduct(productCode)
    if (bluetoothEnable() && hasDevice && !TextUtils.isEmpty(connectAddress) && ble != null) {
        ble.connect(applicationContext, connectAddress)
        LogUtil.d(BLE_TAG, "$BLE_TAG 蓝牙 connectAddress is $connectAddress ")
    }
}

/**
 * Android 12 (API 31) and later use the runtime BLUETOOTH_SCAN and BLUETOOTH_CONNECT permissions.
 * Older versions need location permission to scan.
 */
fun MainActivity.requestLocationPermissions() {
    if (!isRunning) return
    LogUtil.d(BLE_TAG, "$BLE_TAG 蓝牙 requestLocationPermissions()")
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {// android 12
        PermissionUtil.requestPermissions(this, LOCATION_PERMISSION_REQUEST_CODE,
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT)
    } else {// android 12 以下
        PermissionUtil.requestPermissions(this, LOCATION_PERMISSION_REQUEST_CODE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.BLUETOOTH,
            Manifest.permission.BLUETOOTH_ADMIN
        )
    }
}

/**
 * One address filter per stored device. Addresses are upper-cased because setDeviceAddress rejects
 * any address that BluetoothAdapter.checkBluetoothAddress refuses, and that check requires
 * upper-case hex.
 */
fun MainActivity.getScanFilterList(): ArrayList<ScanFilter> {
    val mList = ArrayList<ScanFilter>()
    for (m in getDeviceList()) {
        mList.add(ScanFilter.Builder().setDeviceAddress(m.macAddress.uppercase()).build())
    }
    return mList
}

/**
 * Walks the record's structures until a zero type byte or the end. The weight comes from a
 * structure with length 21 and type byte -1. Bytes 11 and 12 form a little-endian number, which is
 * divided by 100 and passed to DeviceUtil.convertKGToOtherFloat. Example: 0x10 at index + 11 and
 * 0x27 at index + 12 give 0x2710 = 10000, so 100.0.
 */
fun getT9146DeviceWeight(scanRecord: ByteArray) {// 获取T9146广播中的体重
    LogUtil.d("T9146 Broadcast Weight-> ${BytesUtil.bytesToHexString(scanRecord)}")
    var index = 0
    if (scanRecord.size < 2) return
    var len = BytesUtil.byteToInt(scanRecord[index])
    var type = scanRecord[index + 1]
    while (type.toInt() != 0) {
        when (len) {
            21 -> {
                if (type.toInt() == -1 && index + 12 < scanRecord.size) {
                    LogUtil.d("weight->${scanRecord[index + 12].toInt() and 0xff shl 8 or (scanRecord[index + 11].toInt() and 0xff)}")
                    SelmetroObserverManager.notifyAll(ObserverType.TYPE_DYNAMIC_WEIGHT_BROADCAST, DeviceUtil.convertKGToOtherFloat(((scanRecord[index + 12].toInt() and 0xff shl 8 or (scanRecord[index + 11].toInt() and 0xff)) / 100.0f), 0))
                    break
                }
            }
        }
        index += len + 1
        // Stops when the next length and type bytes would lie outside the record.
        if (index < 0 || index + 1 >= scanRecord.size) break
        len = BytesUtil.byteToInt(scanRecord[index])
        type = scanRecord[index + 1]
    }
}

/**
 * Refreshes the adapter that matches hasDevice.
 */
fun MainActivity.notifyAdapter() {
    if (!hasDevice) {
        mNoDeviceViewAdapter?.notifyDataSetChanged()
    } else {
        mHasDeviceViewAdapter?.notifyDataSetChanged()
    }
}

fun MainActivity.changeAdapter() {
    mViewDataBinding.header.magicIndicator.navigator?.notifyDataSetChanged()
}

/**
 * Detaches the seven listeners from their managers. The V2 listener belongs to T9140BleManager.
 */
fun MainActivity.removeConnectStateListener() {
    T9140V1BleManager.removeConnectStateChangeListener(t9140V1ConnectListener)
    T9140BleManager.removeConnectStateChangeListener(t9140V2ConnectListener)
    T9140V3BleManager.removeConnectStateChangeListener(t9140V3ConnectListener)
    T9146BleManager.removeConnectStateChangeListener(t9146ConnectListener)
    T9147BleManager.removeConnectStateChangeListener(t9147ConnectListener)
    T9148BleManager.removeConnectStateChangeListener(t9148ConnectListener)
    T9150BleManager.removeConnectStateChangeListener(t9150ConnectListener)
}

/**
 * While the measuring panel is visible, the status bar is set to the light grey color. When it is
 * hidden, the last color stored by setHeadColor is restored, and nothing changes if none was
 * stored (0).
 */
fun MainActivity.updateDeviceMeasureStatus() {
    if (mViewDataBinding.llMeasureDynamic.isVisible) {
        StatusBarUtil.setLightStatusBar(window, ContextCompat.getColor(this, R.color.color_f3f5f5))
    } else {
        if (mCurrStatusColor != 0) {
            StatusBarUtil.setLightStatusBar(window, mCurrStatusColor)
        }
    }
}

/**
 * Every store path sets isHasHistory, which lets handleSyncHistory ask the device to delete its
 * history, even when the guards below then skip the write.
 */
fun MainActivity.storeHistory(data: BodyFatHistoryUnitM) {
    logE(data.toString())
    isHasHistory = true
    if (mDevices == null || mMembers.isEmpty() || !isMembersInitialized() || deviceInfoM == null || mDevices!!.size <= 0) return

    storeHistoryWithIO(data)
}

fun MainActivity.storeT9148History(data: BodyFatHistoryUnitM) {
    logE(data.toString())
    isHasHistory = true
    if (CollectionUtils.isEmpty(mDevices) || mMembers.isEmpty() || !isMembersInitialized() || deviceInfoM == null) return

    storeHistoryWithIO(data)

}

/**
 * T9150 history needs only a non-empty device list here. storeHistoryWithIO still checks members
 * and deviceInfoM.
 */
fun MainActivity.storeT9150History(data: BodyFatHistoryUnitM) {
    logE(data.toString())
    isHasHistory = true

    if (CollectionUtils.isEmpty(mDevices)) return
    storeHistoryWithIO(data)

}

/**
 * Writes on an IO coroutine with the current device's MAC, product code, id and safe mode, and
 * with the member at selectMemberPosition, which must lie inside mMembers.
 */
fun MainActivity.storeHistoryWithIO(data: BodyFatHistoryUnitM) {
    if (mMembers.isEmpty() || deviceInfoM == null) return

    CoroutineScope(Dispatchers.IO).launch {
        HistoryUntil.storeHistoryToDB(
            applicationContext,
            data,
            deviceInfoM!!.macAddress,
            deviceInfoM!!.productCodeExt,
            deviceInfoM!!.deviceId,
            mMembers,
            deviceInfoM!!.safeMode,
            userId,
            mMembers[selectMemberPosition].memberId,
            isT9147SdkNew
        )

    }
}

/**
 * isRunning is cleared first, so connect callbacks that arrive during destroy are ignored. The
 * page factories are cleared before the new MainActivity builds its pages. isWifiDevice is passed
 * on as paramWifiDeviceToMain and must not be null.
 */
fun MainActivity.finishAndRestart(isWifiDevice: Boolean? = false) {
    LogUtil.d("MainActivity finishAndRestart isWifiDevice:$isWifiDevice")
    isRunning = false
    safeStopScan = false
    connectAddress = ""
    NoDeviceFactory.clear()
    HasDeviceFactory.clear()
    destroy()
    finish()
    startActivity<MainActivity>(
        Pair("paramFirstToMain", false),
        Pair("paramWifiDeviceToMain", isWifiDevice!!)
    )
}

fun MainActivity.finishActivity() {
    LogUtil.d("MainActivity finishActivity")
    isRunning = false
    safeStopScan = false
    connectAddress = ""
    NoDeviceFactory.clear()
    HasDeviceFactory.clear()
    destroy()
    finish()
}

/**
 * Same teardown as finishActivity, then opens WelcomeActivity.
 */
fun MainActivity.finishAndGotoWelcome() {
    isRunning = false
    safeStopScan = false
    connectAddress = ""
    NoDeviceFactory.clear()
    HasDeviceFactory.clear()
    destroy()
    finish()
    startActivity<WelcomeActivity>()
}

/**
 * Returns false when the device has no Bluetooth adapter.
 */
fun bluetoothEnable(): Boolean {
    if (BluetoothAdapter.getDefaultAdapter() != null) return BluetoothAdapter.getDefaultAdapter().isEnabled

    return false
}

/**
 * Stores t for later events. The prompt shows when the server asks for it, the activity runs, and
 * at least interval_day days lie between today's midnight and the midnight saved when it last
 * showed. For example, interval_day 7 gives 604 800 000 ms. The prompt appears latency_second
 * seconds later if the activity still runs. Review info is requested up front unless is_skip_popup
 * is set.
 */
fun MainActivity.showRatingDialog(t: GetRatingResponse) {
    LogUtil.d("showRatingDialog $t")
    getRatingResponse = t
    val lastShowTime = EufySpHelper.getLong(this, getRatingShowLastKey(t.id))
    LogUtil.d("showRatingDialog ${getRatingShowLastKey(t.id)} lastShowTime:$lastShowTime")

    val mills = t.interval_day * 24 * 60 * 60 * 1000L

    if (t.should_popup && isRunning && getDayZeroTimeInMillis() - lastShowTime >= mills) {
        mViewDataBinding.root.postDelayed({
            if (isRunning && isContentVMInitialized())
                mContentVM.showRatingEvent.value = true

        }, t.latency_second * 1000L)

        //请求谷歌评分api
        if (!t.is_skip_popup) requestReviewInfo()
    }
}

/**
 * 接收点评结果后, 进行分发处理
 */
fun MainActivity.switchRateScore(score: Int, rate: Int) {
    // A score up to rate leads to the feedback prompt, a higher one to the store prompt. With rate
    // 4, a score of 4 goes to feedback and 5 goes to the store.
    LogUtil.d("switchRateScore score:$score rate:$rate")
    ratingRecordEvent("RATING_SCORE", score)
    if (score <= rate) showRatingFeedBack() else showRatingPlayStore()
}

/**
 * 调用自定义弹窗，包含是否跳转到google play进行评论的事件
 * 若点击是, 请求进行谷歌应用内评论(inAppReview)，
 * 若未获取到ReviewInfo，直接跳转本应用的商店评论页
 */
fun MainActivity.showRatingPlayStore() {
    LogUtil.d("showRatingPlayStore")
    ratingRecordEvent("ANDROID_STORE_POPUP")
    val title = getString(R.string.score_sure_to_rate_us)
    val negative = getString(R.string.score_no_thanks)
    val positive = getString(R.string.score_rate_selmetro)
    showConfirmDialogC2(
        supportFragmentManager,
        false,
        "",
        title,
        negative,
        positive
    ) {
        when (it.id) {
            R.id.st_positive -> tryInAppReview()
            R.id.st_negative -> ratingRecordEvent("ANDROID_STORE_NO")
        }
    }
}

/**
 * 请求谷歌的应用内评分api
 */
fun MainActivity.requestReviewInfo() {
    // Caches the ReviewInfo from the Play In-App Review API for tryInAppReview. On failure only
    // the exception is logged, and reviewInfo keeps its previous value.
    LogUtil.d("requestReviewInfo")
    reviewManger.requestReviewFlow().addOnCompleteListener { request ->
        if (request.isSuccessful) {
            reviewInfo = request.result
        } else {
            LogUtil.e("requestReviewInfo ${Log.getStackTraceString(request.exception)}")
        }
    }
}

/**
 * 若谷歌请求有获取到ReviewInfo, 则直接进行应用内评分, 否则跳转到应用商店
 */
fun MainActivity.tryInAppReview() {
    // Without cached ReviewInfo, the store page opens instead of the in-app flow.
    LogUtil.d("tryInAppReview")
    ratingRecordEvent("ANDROID_STORE_YES")

    if (reviewInfo != null) {
        val flow = reviewManger.launchReviewFlow(this, reviewInfo!!)
        LogUtil.d("tryInAppReview flow:${flow.isSuccessful}")
        flow.addOnCompleteListener {
            LogUtil.d("tryInAppReview finish")
        }
    } else {
        goPlay()
    }
}

/**
 * 直接开启应用商店评论
 */
fun MainActivity.goPlay() {
    // Opens the app's store listing through an ACTION_VIEW intent.
    LogUtil.d("goPlay")
    val intent = Intent(Intent.ACTION_VIEW)
    val uri = Uri.parse("https://play.google.com/store/apps/details?id=com.dortevex.smarthome")
    intent.data = uri
    startActivity(intent)
}

/**
 * 弹出反馈弹窗, 点击确认后跳转到反馈页面
 */
fun MainActivity.showRatingFeedBack() {
    // The feedback page receives the rating id (0 without one) as function_id, and if_rating set
    // to true.
    ratingRecordEvent("FEEDBACK_POPUP")
    val title = getString(R.string.score_help_up_improve)
    val subTitle = getString(R.string.score_feedback_important)
    val negative = getString(R.string.score_no_thanks)
    val positive = getString(R.string.score_feedback)
    showConfirmDialogC2(
        supportFragmentManager,
        false,
        title,
        subTitle,
        negative,
        positive
    ) {
        when (it.id) {
            R.id.st_positive -> {
                val bundle = Bundle()
                bundle.putLong("function_id", getRatingResponse?.id ?: 0)
                bundle.putBoolean("if_rating", true)
                Utils.startActivity("/help/feedback", bundle)
                ratingRecordEvent("FEEDBACK_YES")
            }
            R.id.st_negative -> ratingRecordEvent("FEEDBACK_NO")
        }
    }
}

/**
 * 刷新标题栏左侧的红点图标
 */
fun MainActivity.setRedDot() {

    if (!isFinishing) {
        var leftDrawer = mTitleBarVM?.leftDrawer
        if (leftDrawer is RedPointDrawable) {
            mTitleBarVM?.leftDrawer = leftDrawer
        }
    }
}

/**
 * 检查蓝牙是否打开
 */
fun MainActivity.checkBleOpen() {
    // With Bluetooth off, hasScan is cleared and the off dialog may show. With it on, the dialog
    // is re-armed. If the user just returned from the permission flow and Bluetooth permission is
    // granted, a full reconnect runs. isUserOpenPermission is reset in both cases.
    if (!isRunning) return

    logE("check location permissions")
    if (!bluetoothEnable()) {
        hasScan = false
        showBluetoothOffDialog()
    } else {
        EufySpHelper.putBoolean(this, "SP_KEY_OPEN_BLE", true)
        if (isUserOpenPermission) if (PermissionUtil.isBlueToothPermissionGranted()) notifyDisconnected()
    }
    isUserOpenPermission = false
}

/**
 * Loads the device list from the database on first use only. updateDeviceList forces a reload.
 */
fun MainActivity.getDeviceList(): MutableList<DeviceListM> {
    if (mDevices == null) mDevices = DeviceEntityDao.getDeviceList() as MutableList<DeviceListM>
    return mDevices!!
}

fun MainActivity.updateDeviceList() {
    mDevices = DeviceEntityDao.getDeviceList() as MutableList<DeviceListM>
}

fun MainActivity.getConnectDeviceMacAddress(): String {
    return connectAddress
}

fun MainActivity.getCurrDevice(): DeviceListM? = deviceInfoM

/**
 * 根据fragment沉浸式状态栏背景颜色，对应设置状态栏颜色
 *
 * @param isSet - 是否设置
 * */
fun MainActivity.setHeadColor(@ColorInt statusBarBgColor: Int, isSet: Boolean? = true) {
    // A color of 0 is ignored. Other colors are stored even when isSet is false, so
    // updateDeviceMeasureStatus can restore them later.
    if (statusBarBgColor != 0) {
        mCurrStatusColor = statusBarBgColor
        if (isSet!!) {
            StatusBarUtil.setLightStatusBar(window, statusBarBgColor)
        }
    }
}

/**
 * Expects data as "mac,version". Only a report for checkOtaVersionMacAddress counts, and clearing
 * that field makes the check act once. The force-update dialog is queued through addResumeTask.
 */
fun MainActivity.checkOtaVersionShow(data: String) {
    LogUtil.d("checkOtaVersionShow data:$data")
    if (checkOtaVersionMacAddress == null) return
    val split = data.split(",")

    // 只判断T9150
    if (split.size == 2 && split[0].equals(checkOtaVersionMacAddress, true)) {
        checkOtaVersionMacAddress = null
        if (OtaHelper.isT9150ForceUpdate()) {
            // 先置空, 只检查一次
            mContentVM.addResumeTask {
                OtaHelper.showForceUpdateTipDialog(split[0], this)
            }
        }
    }
}

/**
 * Returns midnight of t's day in the default time zone, in milliseconds.
 */
fun MainActivity.getDayZeroTimeInMillis(t: Long = System.currentTimeMillis()): Long {
    val calendar: Calendar = Calendar.getInstance()
    calendar.timeInMillis = t
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)    //将秒至为零
    calendar.set(Calendar.MILLISECOND, 0) //将毫秒置为零
    return calendar.timeInMillis
}

/**
 * Example: user_id u1 and rating id 7 give sp_key_rating_show_last_u1_7, so each user and rating
 * keeps its own last-shown day.
 */
fun MainActivity.getRatingShowLastKey(id: Long): String {
    return "sp_key_rating_show_last_" + EufySpHelper.getString(this, "user_id") + "_" + id
}

fun toggleUnMatchRecord(visible: Boolean) {
    LogUtil.d("toggleUnMatchRecord visible:$visible")
    if (visible) {
        LiveDataBus.sendLiveString("UN_MATCH_RECORD_SHOW")
    } else {
        LiveDataBus.sendLiveString("UN_MATCH_RECORD_HIDER")
    }
}

/**
 * Receives the Boolean from TYPE_MEMBER_COUNT_CHANGE. true restarts the activity. false rebuilds
 * mMembers in place, main member first, and refreshes the pager and the indicator; the main member
 * must exist.
 */
fun MainActivity.changeMemberCount(isDelete: Boolean) {
    if (!isMembersInitialized()) {
        return
    }
    if (isDelete) {
        finishAndRestart()
    } else {
        val mainMemberInfo = MemberInfoDao.getMainMemberInfo()
        val mOtherMember = MemberInfoDao.getOtherMemberInfoList()
        mMembers.clear()
        mMembers.add(mainMemberInfo!!)
        if (mOtherMember.size > 0) {
            for (i in mOtherMember.indices) {
                mMembers.add(mOtherMember[i])
            }
        }
        notifyAdapter()
        changeAdapter()
    }
}

/**
 * Page 0 is the menu: the member header and the unmatched-record bar are hidden, and notification
 * permission is requested. Page p shows member p - 1. An index past the list falls back to the
 * last member for the notification and the name update: with 3 members, page 5 uses index 2.
 */
fun MainActivity.onViewPageSelected(position: Int) {
    LogUtil.d("Mainactivity onViewPageSelected position:$position")
    //tab切换都要匹配一次设备
    if (hasDevice) {
        reConnectDevice()
    }

    if (position == 0) {
        mContentVM.setMenuTitle(this, mTitleBarVM, this.ifShowRedDot)
        mViewDataBinding.header.magicIndicator.visibility = View.GONE
        mViewDataBinding.header.tvSingleTv.visibility = View.GONE
        mViewDataBinding.llUnMatchRecord.visibility = View.GONE
        LogUtil.d("$TAG--->onViewPageSelected oldPosition is $oldPosition")
        if (hasDevice) SelmetroObserverManager.notifyAll(ObserverType.TYPE_CHANGE_MEMBER_MENU, null)
        PermissionUtil.requestNotificationPermission(this, NOTIFICATIONS_PERMISSION_REQUEST_CODE)
    } else {
        oldPosition = mViewDataBinding.homePagerMain.currentItem
        selectMemberPosition = position - 1
        var validSelectMemberPosition = selectMemberPosition
        if (selectMemberPosition >= mMembers.size) {
            // 位置越界时取最后一个成员
            validSelectMemberPosition = mMembers.size - 1
        }
        mContentVM.setMemberTitle(
            this,
            mTitleBarVM,
            this.ifShowRedDot,
            getDeviceList()
        )
        if (hasDevice) {
            if (!MainHelper.isShow3DModel(getDeviceList())) {
                StatusBarUtil.clearLightStatusBar(window)
                StatusBarUtil.setStatusBarColor(
                    window, ContextCompat.getColor(
                        applicationContext, R.color
                            .color_48deca
                    )
                )
            }
            SelmetroObserverManager.notifyAll(ObserverType.TYPE_CHANGE_MEMBER, validSelectMemberPosition)
        } else {
            NoDeviceFactory.updateName(position, mMembers[validSelectMemberPosition])
            mViewDataBinding.flMain.setBackgroundColor(resources.getColor(R.color.color_f3f5f5))
        }
        updateTopHeadView()
        showUnMatchView()
    }
    // The title is dark on the menu page, or whenever there are no devices.
    mTitleBarVM?.showDarkTitleColor = (position == 0 || !hasDevice)
    val lastSelectPosition = currentSelectPosition
    currentSelectPosition = position
    mViewDataBinding.header.magicIndicator.navigator.notifyDataSetChanged()
    // The advert or push check runs only when entering or leaving page 0.
    if (position == 0 || lastSelectPosition == 0) {
        EufyAdvertHelper.getInstance().checkAdvertOrPushDialog(this)
    }
}


/**
 * A single member shows a plain name label instead of the tab indicator.
 */
fun MainActivity.updateTopHeadView() {
    if (mMembers.size == 1) {
        mViewDataBinding.header.tvSingleTv.setBackgroundResource(R.drawable.round_bg_has_device_seleted_new_white)
        mViewDataBinding.header.tvSingleTv.setTextColor(ContextCompat.getColor(this, R.color.color_14e0d0))
        mViewDataBinding.header.tvSingleTv.text = mMembers[0].name

        mViewDataBinding.header.magicIndicator.visibility = View.GONE
        mViewDataBinding.header.tvSingleTv.visibility = View.VISIBLE
    } else {
        mViewDataBinding.header.magicIndicator.visibility = View.VISIBLE
        mViewDataBinding.header.tvSingleTv.visibility = View.GONE
    }
}

/**
 * Shows the unmatched-record bar when the view model holds unmatched weights. This function never
 * hides it.
 */
fun MainActivity.showUnMatchView() {
    if (CollectionUtils.isNotEmpty(mContentVM.unMatchWeightList)) {
        mViewDataBinding.llUnMatchRecord.visibility = View.VISIBLE
        toggleUnMatchRecord(true)
    }
}

/**
 * Clears the T9148 auth state and MAC, then runs the shared teardown and reconnect.
 */
fun MainActivity.notifyT9148Disconnected() {
    T9148BleManager.isAuthSuccess = false
    T9148BleManager.connectMacAddress = ""
    notifyDisconnected()
    LogUtil.d("$BLE_TAG notifyDisconnected() isAuthSuccess ${T9148BleManager.isAuthSuccess}")
}

/**
 * Same for T9150, plus DeviceUtil.resetInitConnect. It also runs after a TYPE_DFU_SUCCESS_T9130
 * event.
 */
fun MainActivity.notifyT9150Disconnected() {
    T9150BleManager.isAuthSuccess = false
    T9150BleManager.connectMacAddress = ""
    DeviceUtil.resetInitConnect()
    notifyDisconnected()
    LogUtil.d("$BLE_TAG notifyT9150Disconnected() isAuthSuccess ${T9150BleManager.isAuthSuccess}")
}

/**
 * Central reset: it disconnects every manager and clears scan, auth, history and time-sync state.
 * It also removes all pending mHandler work, including staged setup commands and the time-sync
 * failure broadcast. The reconnect is posted after that removal, so it survives. isDelay false, as
 * passed by showDevice, connects at once; otherwise the connect runs after 150 ms. isDelay must
 * not be null.
 */
fun MainActivity.notifyDisconnected(isDelay: Boolean? = true) {
    LogUtil.d("$BLE_TAG notifyDisconnected() isDelay $isDelay")
    DeviceUtil.disconnectAllBLE(this)
    scanAddress = ""
    T9148BleManager.isAuthSuccess = false
    T9146BleManager.userType = 0
    findDevice = false
    getTimeSuccess = false
    isHasHistory = false
    diffTime = 0f
    t0 = 0
    t1 = 0
    t2 = 0
    t1String = ""
    t2String = ""

    mHandler.removeCallbacksAndMessages(null)
    SelmetroObserverManager.notifyAll(ObserverType.TYPE_DEVICE_DISCONNECTED, null)
    if (!isFinishing) {
        runOnUiThread {
            mContentVM.stopMeasureProgressAnim(this, mViewDataBinding)
            LiveDataBus.sendLiveString("CHECK_UN_MATCH_RECORD_DIALOG")
        }
    }

    if (isDelay!!) {
        LogUtil.d("$BLE_TAG after 150ms connectDevice")
        mHandler.postDelayed({ connectDevice() }, 150L)
    } else {
        LogUtil.d("$BLE_TAG connectDevice")
        connectDevice()
    }
}

/**
 * 延时200ms向设备同步时间，1秒后发送同步失败广播
 */
fun MainActivity.syncTimeT9146() {
    // At 200 ms, getTimeSuccess is set and the time is written to the T9146 manager for T9146 and
    // T9120 codes, or to the T9147 manager otherwise. At 1000 ms a failure broadcast is sent,
    // unless handleSyncTime(true) has cleared mHandler before then.
    if (!isRunning) return
    mHandler.postDelayed({
        getTimeSuccess = true
        if (productCode == "eufy T9146" || productCode == "eufy T9146 C1" || ProductConst.isT9120Product(productCode)) {
            T9146BleManager.syncTime()
        } else {
            T9147BleManager.syncTime()
        }
    }, 200)
    mHandler.postDelayed({
        LocalBroadcastUtil.sendData("actionSyncTimeT9146", false)
        LogUtil.d("sync time fail")
    }, 1000)
}

/**
 * Sets the unit at once, then syncs the time at 400 ms and asks for history at 800 ms.
 */
fun MainActivity.syncTimeT9140V3() {
    if (!isRunning) return
    LogUtil.d("syncTimeT9140V3")
    T9140V3BleManager.setUnit(deviceInfoM.unit)
    mHandler.postDelayed({
        T9140V3BleManager.syncTime()
    }, 400)

    mHandler.postDelayed({
        T9140V3BleManager.getHistory()
    }, 800)
}

/**
 * 处理蓝牙被关闭
 */
fun MainActivity.handleBluetoothOff() {
    // Tears down much like notifyDisconnected but starts no reconnect. Scanning stops, and the
    // connect state is reported to BleManagerHelper with code 2 and an empty address.
    hasScan = false
    showBluetoothOffDialog()
    SelmetroObserverManager.notifyAll(ObserverType.TYPE_DEVICE_DISCONNECTED, null)
    DeviceUtil.disconnectAllBLE(this)
    BleManagerHelper.instance.notifyBleConnectState(
        2,
        ""
    )
    mContentVM.stopMeasureProgressAnim(this, mViewDataBinding)
    LiveDataBus.sendLiveString("CHECK_UN_MATCH_RECORD_DIALOG")
    safeStopScan()
}

/**
 * T9147 获取当前时间
 */
fun MainActivity.handleGetTimeT9147(data: T9147GetTime) {
    // t0 is the current time, and t1 and t2 come from the reply, all in seconds. diffTime is (t2 -
    // t0) / (t0 - t1), or 0 when t0 equals t1. For example, t1 = 1000, t0 = 1100 and t2 = 1110
    // give 10 / 100 = 0.1. Both parse results must be non-null.
    t1String = data.t1
    t2String = data.t2

    t0 = System.currentTimeMillis() / 1000 // current time
    t1 = simpleDateFormat.parse(data.t1)!!.time / 1000
    t2 = simpleDateFormat.parse(data.t2)!!.time / 1000

    LogUtil.d("timestamp t0 -> $t0")
    LogUtil.d("timestamp t1 -> $t1")
    LogUtil.d("timestamp t2 -> $t2")

    val error = (t2 - t0).toFloat() / (t0 - t1)
    diffTime = if (t0 == t1) {
        0f
    } else {
        error
    }
    LogUtil.d("diffTime -> $diffTime")
    syncTimeT9146()
}

/**
 * T9140 获取当前时间
 */
fun MainActivity.handleGetTimeT9140(data: T9140GetTime) {
    // Same ratio as for T9147, but it is also 0 when t0 and t1 lie more than 63 072 000 s apart.
    // syncTimeT9140V3 runs afterwards.
    t0 = System.currentTimeMillis() / 1000 // current time
    t1 = data.t1.toLong()
    t2 = data.t2.toLong()
    LogUtil.d("timestamp t0 -> $t0")
    LogUtil.d("timestamp t1 -> $t1")
    LogUtil.d("timestamp t2 -> $t2")

    val error = (t2 - t0).toFloat() / (t0 - t1)
    // 相差超过730天时不计算误差
    diffTime = if ((t0 - t1).absoluteValue > 63072000L) {
        0f
    } else if (t0 != t1) {
        error
    } else {
        0f
    }
    LogUtil.d("diffTime -> $diffTime")
    syncTimeT9140V3()
}

/**
 * Ignored until syncTimeT9146 has actually sent a time. Success clears all of mHandler, which
 * cancels the pending failure broadcast. Failure starts another sync round.
 */
fun MainActivity.handleSyncTime(success: Boolean) {
    if (!getTimeSuccess) return
    if (success) {
        LogUtil.d("sync time success")
        mHandler.removeCallbacksAndMessages(null)
    } else {
        syncTimeT9146()
    }
}

//此类扩展业务处理事件：单位变更事件，wifi蓝牙扫描结果，历史数据同步与删除，体脂量测更新，用户列表同步等

/**
 * 变更单位
 */
fun MainActivity.handleChangeUnit(unitData: String) {
    // unitData holds a device id and a unit string separated by a comma. The unit applies only to
    // the current device, and the device list is reloaded from the database in every case.
    val arr = unitData.split(",")
    if (arr.size == 2 && arr[0] == deviceInfoM.deviceId) {
        deviceInfoM.unit = DeviceUtil.getUnitFromUnitString(arr[1])
    }
    updateDeviceList()
}

/**
 * 添加wifi称成功
 */
fun MainActivity.handleAddDeviceWifiSuccess() {
    d("MainActivity ObserverType.TYPE_ADD_DEVICE_WIFI_SUCCESS")
    // Clears the T9148 and T9150 auth state, then restarts with isWifiDevice set to true.
    T9148BleManager.isAuthSuccess = false
    T9148BleManager.connectMacAddress = ""
    T9150BleManager.isAuthSuccess = false
    T9150BleManager.connectMacAddress = ""
    finishAndRestart(true)
}

/**
 * 切换设备
 */
fun MainActivity.handleChangeDevicePosition(position: Int) {
    // refreshDevice clamps the position when it lies outside the list.
    mSelectDevicePosition = position
    refreshDevice()
}

/**
 *解绑wifi称
 */
fun MainActivity.handleUnbindWifiScale(scaleId: Int) {
    // Only the selected device is reset to connectType 0, in memory and in the database. scaleId
    // is only logged. mSelectDevicePosition must lie inside the list.
    d("delete->$scaleId")
    mDevices?.run {
        this[mSelectDevicePosition].connectType = 0
        val values = ContentValues()
        values.put("connectType", 0)
        LitePal.update(DeviceListM::class.java, values, this[mSelectDevicePosition].id)
    }
}

/**
 * 云端同步历史数据
 */
fun MainActivity.handleSyncHistory() {
    // Runs only after history has been stored since the last reset. For T9146, T9120, T9147 and
    // T9148 codes, the device is asked to delete its stored history, each request logged as
    // APP_REQUEST. Other codes only raise TYPE_UPDATE_HISTORY.
    if (isHasHistory) {
        d("request delete history")
        if (productCode == "eufy T9146" || productCode == "eufy T9146 C1" || ProductConst.isT9120Product(productCode)) {
            T9146BleManager.deleteHistory()
            PushLogUtil.pushLogDeleteHistory(this, mDevices!![mSelectDevicePosition].deviceId, "APP_REQUEST")
        } else if (productCode == "eufy T9147") {
            T9147BleManager.deleteHistory()
            PushLogUtil.pushLogDeleteHistory(this, mDevices!![mSelectDevicePosition].deviceId, "APP_REQUEST")
        } else if (ProductConst.isT9148Product(productCode)) {
            T9148BleManager.deleteHistory()
            PushLogUtil.pushLogDeleteHistory(this, mDevices!![mSelectDevicePosition].deviceId, "APP_REQUEST")
        }
        SelmetroObserverManager.notifyAll(ObserverType.TYPE_UPDATE_HISTORY, true)
    }
    isHasHistory = false
    d("$TAG TYPE_SYNC_HISTORY finish ")
    d("$TAG---->getHistory() finish")
    // Removing first keeps a single pending MSG_WHAT_UPLOAD_ABNORMAL_DATA, sent 2 s after the latest sync.
    mSyncHealthConnectHandler?.removeMessages(MSG_WHAT_UPLOAD_ABNORMAL_DATA)
    mSyncHealthConnectHandler?.sendEmptyMessageDelayed(MSG_WHAT_UPLOAD_ABNORMAL_DATA, 2000)
}

/**
 * 删除历史数据成功
 */
fun MainActivity.handleDeleteHistorySuccess() {
    // Logs the device's confirmation against the selected device when the list is not empty.
    d("response delete history")
    if (CollectionUtils.isNotEmpty(mDevices)) {
        PushLogUtil.pushLogDeleteHistory(this, mDevices!![mSelectDevicePosition].deviceId, "DEVICE_RESPONSE")
    }
}

/**
 * 超重了
 */
fun MainActivity.handleOverWeight() {
    // While an overload dialog exists and is visible, it is not replaced.
    runOnUiThread {
        if (overloadDialogFragment != null && overloadDialogFragment?.isVisible != false) {
            return@runOnUiThread
        }
        overloadDialogFragment = showOverLoadDialog(connectAddress, productCode ?: "", supportFragmentManager, this)
    }
}

/**
 * 停止测量,取消测量引导
 */
fun MainActivity.handleMeasureGuideDismiss() {
    // Hides the measuring panel only when it is showing, then restores the status bar color.
    if (!isFinishing) {
        runOnUiThread {
            if (mViewDataBinding?.llMeasureDynamic?.visibility == View.VISIBLE) {
                mViewDataBinding?.llMeasureDynamic?.visibility = View.GONE
                LiveDataBus.sendLiveString("CHECK_UN_MATCH_RECORD_DIALOG")
                updateDeviceMeasureStatus()
            }
        }
    }
}

/**
 * 设备量测中
 */
fun MainActivity.handleDeviceMeasure(measureData: Any?) {
    // Payloads that are not MeasureData are ignored. On a member page while isShowPage is true,
    // the panel timeout restarts at 60 s for T9150 products and 30 s for others. The heart timeout
    // is removed before the view model updates the panel with the handler. Otherwise a showing
    // panel is hidden.
    if (measureData !is MeasureData) return
    val mCurrentItem = mViewDataBinding!!.homePagerMain.currentItem
    if (isShowPage && mCurrentItem > 0) {
        val index = if (ProductConst.isT9150Product(measureData.deviceListM.productCode)) 60 else 30
        mSyncHealthConnectHandler?.removeMessages(MSG_WHAT_MEN_CEN_HEART)
        mSyncHealthConnectHandler?.removeMessages(MSG_WHAT_MEN_CEN)
        mSyncHealthConnectHandler?.sendEmptyMessageDelayed(MSG_WHAT_MEN_CEN, index * 1000L)

        mContentVM.updateMeasureView(this, mViewDataBinding, measureData, mSyncHealthConnectHandler)
    } else {
        if (mViewDataBinding!!.llMeasureDynamic.visibility == View.VISIBLE) {
            mViewDataBinding!!.llMeasureDynamic.visibility = View.GONE
            d("TYPE_DEVICE_MEASURE llMeasureDynamic visibility is Gone")
            LiveDataBus.sendLiveString("CHECK_UN_MATCH_RECORD_DIALOG")
        }
    }
    updateDeviceMeasureStatus()
}

/**
 * 量测发生异常
 */
fun MainActivity.handleDeviceMeasureError() {
    // Cancels both panel timeouts before the animation stops.
    d("TYPE_DEVICE_MEASURE_ERROR stopMeasureProgressAnim")
    mSyncHealthConnectHandler?.removeMessages(MSG_WHAT_MEN_CEN_HEART)
    mSyncHealthConnectHandler?.removeMessages(MSG_WHAT_MEN_CEN)
    mContentVM.stopMeasureProgressAnim(this, mViewDataBinding)
}

/**
 * 获取设备用户列表
 */
fun MainActivity.handleDeviceUserList(userInfo: DeviceUserInfo) {
    // The user list sync starts 500 ms later, on the root view's queue.
    mViewDataBinding?.root?.postDelayed({ mContentVM.syncAllUserInfo(userInfo) }, 500)
}

/**
 * 收起explore发现红点
 */
fun MainActivity.handleExploreRedDotHide() {
    // Rebuilds the sidebar icon without the red point, on the main thread.
    runOnUiThread {
        val drawable = RedPointDrawable(this, ResourcesCompat.getDrawable(resources, R.drawable.ic_general_nav_icon_sidebar, null))
        drawable.showRedPoint = false
        mTitleBarVM?.leftDrawer = drawable
    }
}

/**
 * ble 扫描回调
 */
fun MainActivity.getScanCallback(): ScanCallback {
    // Results are ignored while the activity is not running or the T9150 bind page is open. Each
    // result's record goes to mSyncHealthConnectHandler as MSG_LE_SCAN, to be parsed by
    // dealWithLEScan.
    return object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult?) {
            if (!isRunning) {
                return
            }
            if (T9150BleManager.isBindPager) {
                return
            }
            if (result != null) {
                val device = result.device
                d(BLE_TAG, "$BLE_TAG 蓝牙 onScanResult 扫描到周围的称  ${device.address}")
                hasScan = true
                mSyncHealthConnectHandler?.obtainMessage(MSG_LE_SCAN, result.scanRecord?.bytes)?.sendToTarget()
                val devices = mDevices
                if (devices.isNullOrEmpty()) {
                    return
                }
                d(BLE_TAG, "$BLE_TAG 蓝牙 scanAddress:$scanAddress isAddWifiDevice:$isAddWifiDevice")
                // 当前没有扫描连接的称且不是添加wifi称时，匹配扫描到的已绑定设备并连接
                if (scanAddress.isEmpty()&&!isAddWifiDevice) {
                    // A matched device is connected only while the app is in the foreground. Its
                    // MAC becomes connectAddress and scanAddress, which stops further matching
                    // until scanAddress is cleared.
                    val scaleM = mContentVM.getScanBindDevice(device, devices)
                    if (scaleM != null&&!ActivityLifecycleHelper.isBackground(this@getScanCallback)) {
                        d(BLE_TAG, "$BLE_TAG 蓝牙 onScanResult 开始连接扫描到的称  ${device.address}")
                        d(BLE_TAG, "$BLE_TAG 蓝牙 onScanResult ----->getScanBindDevice  $scaleM")
                        productCode = scaleM.productCodeExt
                        connectAddress = scaleM.macAddress
                        scanAddress = scaleM.macAddress
                        connectDeviceByProductCode()
                    }
                } else {
                    d(BLE_TAG, "$BLE_TAG 蓝牙 onScanResult 当前连接的称为  $scanAddress")
//                    以下代码和蓝牙连接有关,
                    if (BleManagerHelper.instance.currentConectMac.length > 0 || BleManagerHelper.instance.connectingMac?.length?:0 > 0) {
                        if (BleManagerHelper.instance.currentConectMac != scanAddress && BleManagerHelper.instance.connectingMac != scanAddress) {
                            scanAddress = ""
                        }
                    }
                }
            }
        }

        override fun onBatchScanResults(results: List<ScanResult>) {
            if (isFinishing) {
                return
            }
            if (CollectionUtils.isNotEmpty(results)) {
                d("$BLE_TAG onBatchScanResults 扫描到多个称")
            }
        }

        override fun onScanFailed(errorCode: Int) {
            d("$BLE_TAG onScanFailed errorCode is $errorCode")
        }
    }

}

/**
 * 定时器,每20s上传/拉取没有上传的历史数据和目标数据,并且重新连接称
 */
fun MainActivity.getRunnable(): Runnable {
    // Each run with a loaded device list uploads pending history when productCode is set, then
    // fetches server history and member targets. It reconnects unless a DFU is running or the app
    // is in the background. It then posts itself again 20 s later. While finishing, or with
    // mDevices null, it stops and is not rescheduled.
    return object : Runnable {
        override fun run() {
            d(TAG, "historyRunnable run isFinishing:$isFinishing  mDevices:$mDevices")
            if (isFinishing) {
            } else if (mDevices != null) {
                if (productCode != null) {
                    postHistoryToServer(getHistoryRequest())
                }
                getHistoryFromServer()
                MainHelper.getAllMemberTarget()
                if (!TorreDelegate.getInstance().isDFU) {
                    if (!ActivityLifecycleHelper.isBackground(this@getRunnable)) {
                        reConnectDevice()
                    }
                } else {
                    d("historyRunnable 正在DFU, 请勿处理其他蓝牙数据")
                }
                mRatingHandler.postDelayed(this, SYNC_SERVER_DELAY)
            }
        }
    }
}
