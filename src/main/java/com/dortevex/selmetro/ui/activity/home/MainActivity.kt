/*
 * Hosts the app's home screen: it checks for a login token, loads members and devices, drives
 * Bluetooth LE scanning and permission prompts, and handles the numbered network responses that
 * come back to it. initOperation does the one-time setup in a fixed order, and it returns early
 * (to login, or when there are no members), which leaves mContentVM and mMembers uninitialized.
 * That is why later callbacks check isContentVMInitialized or isMembersInitialized first. onResume
 * re-registers Bluetooth handling, cancels any network configuration still in progress and
 * requests the explore red dot. Network results arrive in onSuccess and onCodeError keyed by
 * request id, observer messages pass through notify, and teardown is split between destroy() and
 * onDestroy.
 */
package com.dortevex.selmetro.ui.activity.home

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanSettings
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.dranetor.utils.bus.LiveEventBean
import com.galbenor.baselibrary.observer.ObserverType
import com.galnolor.deviceconfignet.ConfigManager
import com.galnolor.deviceconfignet.util.NetConfigHelper
import com.weldelia.eufycommon.account.login.EufyLogInActivity
import com.weldelia.eufycommon.helper.EufySpHelper
import com.weldelia.eufycommon.network.api.HelpApi
import com.weldelia.eufycommon.network.response.ExploreConfig
import com.weldelia.eufycommon.network.response.ExploreReddotResponse
import com.weldelia.eufycommon.network.response.GetAllDevicesResponse
import com.weldelia.eufycommon.network.response.GetHistoryResponse
import com.weldelia.eufycommon.network.response.GetPrivacyResponse
import com.weldelia.eufycommon.network.response.GetRatingResponse
import com.weldelia.eufycommon.network.response.MainMenuRedDotResponse
import com.weldelia.eufycommon.network.response.PostHistoryResponse
import com.weldelia.eufycommon.user.response.MembersResponse
import com.weldelia.eufyutils.utils.net.NetworkUtils
import com.weldelia.network.response.GetHistoryWifiScaleResponse
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.gson.Gson
import com.dornenex.searchfood.util.HealthConnectLifeManager
import com.galbenor.baselibrary.dialog.ConfirmDialogFragment
import com.galbenor.baselibrary.listener.OnSpanClickListener
import com.galbenor.baselibrary.m.db.BodyFatHistoryM
import com.galbenor.baselibrary.m.db.DeviceListM
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.galbenor.baselibrary.observer.SelmetroObserverManager
import com.galbenor.baselibrary.utils.showConfirmDialog
import com.dortevex.basiccomp.utils.AppUtil
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.blemanager.OnConnectStateChangeListener
import com.dortevex.selmetro.R
import com.dortevex.selmetro.adapter.HasDeviceViewPage2Adapter
import com.dortevex.selmetro.adapter.NoDeviceViewPage2Adapter
import com.dortevex.selmetro.advert.EufyAdvertHelper
import com.dortevex.selmetro.databinding.MainBinding
import com.dortevex.selmetro.dialog.GDPRDialog
import com.dortevex.selmetro.dialog.HelpDialogFragment
import com.dortevex.selmetro.dialog.HintDialogFragment
import com.dortevex.selmetro.dialog.OverloadDialogFragment
import com.dortevex.selmetro.dialog.PressureDialogFragment
import com.dortevex.selmetro.frag.HasDeviceFactory
import com.dortevex.selmetro.frag.NoDeviceFactory
import com.dortevex.selmetro.helper.ExploreReddotNetRequest
import com.dortevex.selmetro.helper.PublicMainHelper
import com.dortevex.selmetro.helper.SDkInitHelper
import com.dortevex.selmetro.m.BodyRecordM
import com.dortevex.selmetro.receiver.BluetoothReceiver
import com.dortevex.selmetro.ui.activity.SelmetroBaseActivity
import com.dortevex.selmetro.ui.activity.HowToUseActivity
import com.dortevex.selmetro.ui.activity.menu.ConnectPrivacyActivity
import com.dortevex.selmetro.ui.activity.newmain.PublicMenuActivity
import com.dortevex.selmetro.utils.DBUtil
import com.dortevex.selmetro.utils.DeviceUtil
import com.dortevex.selmetro.utils.FitbitManager
import com.dortevex.selmetro.utils.LocalBroadcastUtil
import com.dortevex.selmetro.utils.PermissionUtil
import com.dortevex.selmetro.utils.WifiScaleHistoryUtil
import com.dortevex.selmetro.vm.TitleBarVM
import com.dortevex.selmetro.vm.home.MainVM

import io.reactivex.disposables.Disposable

import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale

import kr.co.namee.permissiongen.PermissionFail
import kr.co.namee.permissiongen.PermissionSuccess

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.startActivity

/**
 * Also receives taps on policy links inside styled text through onSpanClick.
 */
class MainActivity : SelmetroBaseActivity<MainBinding, MainVM>(), OnSpanClickListener {
    //蓝牙相关日志使用BLE_TAG
    @Suppress("PropertyName")
    val BLE_TAG = "BLE_TAG_MainActivity"
    @Suppress("PropertyName")
    val TAG = "MainActivity"

    @Volatile
    var isRunning = true

    var bluetoothReceiver: BluetoothReceiver? = null

    /**
     * Set true in onResume and false in onPause, so it tracks whether the screen is in the
     * foreground.
     */
    var isShowPage = true


    /**
     * Read from the "paramFirstToMain" extra and defaults to true when the extra is absent.
     */
    var isFirst = true
    /**
     * Read from the "paramWifiDeviceToMain" extra and defaults to false.
     */
    var isAddWifiDevice = false


    /**
     * Filled from the "routerPathKey" extra in onNewIntent and reset to "" at the end of that
     * call, so each key is acted on at most once.
     */
    var mRouterPage = ""

    @Volatile
    var connectAddress: String = ""

    @Volatile
    var scanAddress: String = ""

    //设备的productCode
    var productCode: String? = null

    //true代表设备有操作记录，false代表设备没有操作记录
    var isHasHistory: Boolean = false

    /**
     * Must be checked with isMembersInitialized before reading, because initOperation can return
     * before it is set.
     */
    lateinit var mMembers: MutableList<MemberInfoM>

    /**
     * Indexed by mSelectDevicePosition when the see-more link is clicked.
     */
    var mDevices: MutableList<DeviceListM>? = null

    /**
     * Its productCode and deviceId go to the right-hand menu in onRightClick.
     */
    var deviceInfoM = DeviceListM()

    var lastRefreshTime = System.currentTimeMillis()

    var lastConnectSuccessTime = System.currentTimeMillis()

    var t9140MainReceiver: BroadcastReceiver? = null
    var t9146MainReceiver: BroadcastReceiver? = null
    var t9148MainReceiver: BroadcastReceiver? = null

    /**
     * Maps memberId to that member's latest body record. bodyRecordMObserver fills it and
     * onRightClick reads it, and a newer record for the same member replaces the older one.
     */
    val mBodyRecordHaseMape by lazy {
        HashMap<String, BodyRecordM>()
    }

    /**
     * Passed to the content VM's onResume and configFinish. destroy() removes all of its callbacks
     * and messages.
     */
    val mHandler by lazy {
        Handler()
    }
    val mRatingHandler by lazy {
        Handler()
    }

    /**
     * Nullable, so destroy() clears it only if it was created.
     */
    var mSyncHealthConnectHandler: Handler? = null

    var mNoDeviceViewAdapter: NoDeviceViewPage2Adapter? = null
    var mHasDeviceViewAdapter: HasDeviceViewPage2Adapter? = null

    var oldPosition = 1

    var mSelectDevicePosition = 0

    var mDisposable: Disposable? = null

    var fitbitManager: FitbitManager? = null

    var userId = ""

    //时间格式
    var simpleDateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
    var t1String: String = ""
    var t2String: String = ""


    var currentSelectPosition = 1

    var safeStopScan = true

    /**
     * Holds the confirm dialog shown most recently; the permission handlers and onBackPressed
     * replace it, and destroy() drops the reference.
     */
    var confirmDialogFragment: ConfirmDialogFragment? = null

    var overloadDialogFragment: OverloadDialogFragment? = null

    var gdprDialog: GDPRDialog? = null

    var pressureDialogFragment: PressureDialogFragment? = null

    var helpDialogFragment: HelpDialogFragment? = null

    var hintDialogFragment: HintDialogFragment? = null

    /**
     * Updated from the id 305 response and passed to setMemberTitle in onCreate.
     */
    var ifShowRedDot = false

    lateinit var t9140V1ConnectListener: OnConnectStateChangeListener
    lateinit var t9140V2ConnectListener: OnConnectStateChangeListener
    lateinit var t9140V3ConnectListener: OnConnectStateChangeListener
    lateinit var t9146ConnectListener: OnConnectStateChangeListener
    lateinit var t9147ConnectListener: OnConnectStateChangeListener
    lateinit var t9148ConnectListener: OnConnectStateChangeListener
    lateinit var t9150ConnectListener: OnConnectStateChangeListener




    override fun onCreate(savedInstanceState: Bundle?) {
        // Built before super.onCreate, so it is already non-null for anything the base onCreate
        // runs.
        bluetoothReceiver = BluetoothReceiver()
        super.onCreate(savedInstanceState)

        //初始化Privacy SDk
        if (!EufySpHelper.getBoolean(this, "gdbrClickYes")) {
            // The flag is written before the SDK init runs, so the init happens once per install
            // and is not retried on a later launch even if it fails.
            EufySpHelper.putBoolean(this, "gdbrClickYes", true)
            SDkInitHelper.initPrivacySdk(this)
        }

        //设置成员标题
        mContentVM.setMemberTitle(this, mTitleBarVM, ifShowRedDot, getDeviceList())
    }


    /**
     * Reads both launch flags from the intent; a null intent leaves isFirst and isAddWifiDevice
     * unchanged.
     */
    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        //获取是否是首次进入
        intent?.apply {
            this@MainActivity.isFirst = getBooleanExtra("paramFirstToMain", true)
        }
        //是不是从其他设备（wifi）跳转进来的
        intent?.apply {
            isAddWifiDevice = getBooleanExtra("paramWifiDeviceToMain", false)
        }
    }

    /**
     * Handles intents delivered while this activity already exists: an OAuth-style callback URL,
     * notification payloads, and page routing.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        LogUtil.d( "onNewIntent")

        val dataUrl = intent?.dataString
        // A callback URL with this prefix is passed in full to observers of TYPE_FITBIT_AUTH_CODE.
        if (dataUrl != null && dataUrl.startsWith("eufy://fitbitcallback")) {
            SelmetroObserverManager.notifyAll(ObserverType.TYPE_FITBIT_AUTH_CODE, dataUrl)
        }

        //获取路由页面
        intent?.getStringExtra("routerPathKey")?.apply {
            mRouterPage = this
        }

        //有推送过来的消息，判断是路由到哪个页面
        if (isContentVMInitialized() && isMembersInitialized()) {
            mContentVM.operationIfFromNotification(this, intent)
            //通过页面Key路由
            mContentVM.routerPageByKey(mRouterPage, mViewDataBinding.homePagerMain, mMembers)
        }


        // Cleared on every path so a stale key cannot re-route on the next intent.
        mRouterPage = ""
    }

    override fun onLeftClick(view: View?) {
        // isFastClick filters out rapid repeat taps.
        if (AppUtil.isFastClick()) return
        LogUtil.d(TAG, "onLeftClick")

        // Set before starting the menu activity so that screen can tell it was opened from here.
        PublicMainHelper.isFromScaleMain = true

        startActivity(Intent(this, PublicMenuActivity::class.java))
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
    }

    /**
     * Page 0 opens the messages route. Other pages open a menu for the selected member, but only
     * once members exist and a body record has been cached for that member; otherwise the tap does
     * nothing.
     */
    override fun onRightClick(view: View?) {
        if (AppUtil.isFastClick()) return
        LogUtil.d(TAG, "onRightClick-->> currentSelectPosition is $currentSelectPosition")

        when (mViewDataBinding.homePagerMain.currentItem) {
            0 -> {
                Utils.startActivity("/messages/main")
            }
            else -> {
                if (!isMembersInitialized()) {
                    return
                }
                val memberId = mMembers[selectMemberPosition].memberId
                val bodyRecordM = mBodyRecordHaseMape[memberId]
                bodyRecordM?.apply {
                    // This writes to the cached record itself, so the stored record keeps the
                    // current device's product code.
                    this.productCode = deviceInfoM.productCode
                    if (isContentVMInitialized()) {
                        mContentVM.showRightMenu(
                            this@MainActivity,
                            mViewDataBinding,
                            deviceInfoM.deviceId,
                            mMembers[selectMemberPosition],
                            bodyRecordM
                        )
                    }

                }
            }
        }
    }

    override fun generateTitleBarVM(): TitleBarVM? =
        TitleBarVM().apply {
            leftDrawer =
                ContextCompat.getDrawable(applicationContext, R.drawable.ic_general_nav_icon_sidebar)
            // 3 is passed as it stands to the title bar's indicator setting.
            indicatorMode = 3
            showIndicator = true
        }

    /**
     * Runs on every return to the screen, so each step below must tolerate repeated calls.
     */
    override fun onResume() {
        super.onResume()

        if (isContentVMInitialized()) {
            mContentVM.onResume(mHandler)
        }

        //注册蓝牙监听
        if (hasDevice) {
            initBleManager()
        }

        //获取通知消息列表
        getNotificationsList()

        //检测蓝牙是否打开
        checkBleOpen()

        //检查广告或推送弹窗
        EufyAdvertHelper.getInstance().checkAdvertOrPushDialog(this)
        NetConfigHelper.cancelHeartPack()
        //cancelConfigNet
        ConfigManager.getInstance().cancelConfigNet()
        // configFinish runs only if a network configuration was still flagged as in progress. The
        // flag is then forced to false on both branches.
        if(ConfigManager.getInstance().isConfigNet){
            ConfigManager.getInstance().isConfigNet=false;
            if(isContentVMInitialized()){
                mContentVM.configFinish(mHandler)
            }
        }
        ConfigManager.getInstance().isConfigNet=false;

        this.isShowPage = true

        checkLightOrScaleDevice()

        //获取Explore_redDot相关信息
        val request = ExploreReddotNetRequest()
        // Request id 307 routes the reply to getExploreRedDot in onSuccess, or to the
        // cached-config reset in onCodeError.
        request.requestService(
            this,
            request.create(HelpApi::class.java).getExploreReddot("EXPLORE", "explore_key"),
            307,
            this
        )


    }

    override fun onPause() {
        super.onPause()
        this.isShowPage = false
    }

    @SuppressLint("CheckResult")
    override fun initOperation() {
        // Without an access token the user is sent to login and this activity finishes before any
        // other setup, so the VM and members stay uninitialized.
        if (TextUtils.isEmpty(EufySpHelper.getString(this, "access_token"))) {
            //去登录
            AnkoInternals.internalStartActivity(this, EufyLogInActivity::class.java, arrayOf())
            finish()
            return
        }
        //更新服务地址
        initBaseUrl()

        PublicMainHelper.initPushService()

        //清除所有设备
        NoDeviceFactory.clear()
        HasDeviceFactory.clear()
        //先断开所有连接
        DeviceUtil.disconnectAllBLE(this)

        SelmetroObserverManager.notifyAll(ObserverType.TYPE_DEVICE_DISCONNECTED, null)

        userId = EufySpHelper.getString(applicationContext, "user_id")

        //是否有成员信息
        if (!initMembers()) return

        //T9147信息赋值
        isT9147SdkNew = EufySpHelper.getInt(
            applicationContext,
            "t9147SdkFlag"
        ) == 2

        //设置设备信息
        initDevices()

        //初始化MagicIndicator
        initMagicIndicator()

        //初始化MainContentVM
        initContentVM()

        //获取评分
        getRatingFromService()

        // Runs after initContentVM, so the VM is guaranteed to be set here and needs no guard.
        mContentVM.operationIfFromNotification(this, intent)

        mContentVM.registerLanguageChangeBroadcastReceive()

        //获取通知消息列表
        getNotificationsList()

        //初始化LiveDataBus相关
        initLiveDataBus()

        initClick()

    }


    // ==============================================================================================
    //
    //
    // 无设备时，位置权限响应事件
    //
    //
    // ==============================================================================================
    @PermissionSuccess(requestCode = LOCATION_PERMISSION_REQUEST_CODE)
    fun locationPermissionGranted() {
        LogUtil.d("ble locationPermissionGranted() ")

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S &&
            !NetworkUtils.isGpsEnabled(applicationContext)) {
            //Android 12 以下需要开启定位服务
            confirmDialogFragment = showConfirmDialog(
                supportFragmentManager,
                false,
                getString(R.string.device_require_location_permission_title),
                getString(R.string.device_require_location_permission_tips2),
                "",
                getString(R.string.cmn_ok)
            ) {
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                // Records that the user was sent to a settings screen.
                isUserOpenPermission = true
            }
        } else {
            LogUtil.d(BLE_TAG, "ble locationPermissionGranted, start scan no stop")
            handleBluetoothScan()
        }
    }

    /**
     * Explains the refusal with text that depends on the API level: nearby-device scan permission
     * on API 31 and up, location permission below it. The button opens this app's details page in
     * system settings.
     */
    @PermissionFail(requestCode = LOCATION_PERMISSION_REQUEST_CODE)
    fun locationPermissionDenied() {
        val title = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            getString(R.string.device_require_ble_scan_permission_title) else
            getString(R.string.device_require_location_permission_title)
        val content = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            getString(R.string.device_require_ble_scan_permission_tips) else
            getString(R.string.device_require_location_permission_tips2)

        confirmDialogFragment = showConfirmDialog(
            supportFragmentManager,
            false,
            title,
            content,
            "",
            getString(R.string.add_device_bluetooth_off_btn_setting)
        ) {
            //跳转到应用详情设置页
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // A "package" URI with this app's package name makes the settings screen open on this
            // app.
            val uri = Uri.fromParts(
                "package",
                applicationContext.packageName, null
            )
            intent.data = uri
            startActivity(intent)
            isUserOpenPermission = true
        }


    }

    /**
     * Hands the result to both the base class and PermissionUtil.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionUtil.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }

    /**
     * 不循环扫描的扫描
     */
    fun safeStartLeScan() {
        LogUtil.d(BLE_TAG, "ble safeStartLeScan----->")
        try {
            // 设置扫描策略：扫描速度最快
            val scanSettings = ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .build()

            // bluetoothLeScanner is null while Bluetooth is off, so no scan is started then.
            if (BluetoothAdapter.getDefaultAdapter().bluetoothLeScanner != null) {
                BluetoothAdapter.getDefaultAdapter().bluetoothLeScanner.startScan(
                    getScanFilterList(),
                    scanSettings,
                    scanCallback
                )
            }
        } catch (e: Exception) {
            LogUtil.d(BLE_TAG, "ble safeStartLeScan()-----> Exception is ${e.message}")
        }
    }

    /**
     * 不循环扫描的停止扫描
     */
    fun safeStopScan() {
        LogUtil.d(BLE_TAG, "ble safeStopScan()----->")
        try {
            if (BluetoothAdapter.getDefaultAdapter().bluetoothLeScanner != null) {
                BluetoothAdapter.getDefaultAdapter().bluetoothLeScanner.stopScan(scanCallback)
            }
        } catch (e: Exception) {
            LogUtil.d(BLE_TAG, "ble safeStopScan()-----> Exception is ${e.message}")
        }
    }

    @PermissionSuccess(requestCode = BLUETOOTH_PERMISSION_REQUEST_CODE)
    fun bluetoothPermissionGranted() {
        LogUtil.d("bluetoothPermissionGranted")
        try {
            // Turns the adapter on directly without a system prompt. Failures are only logged.
            BluetoothAdapter.getDefaultAdapter().enable()
        } catch (e: Exception) {
            LogUtil.d(e.message.toString())
        }
    }

    @PermissionFail(requestCode = BLUETOOTH_PERMISSION_REQUEST_CODE)
    fun bluetoothPermissionDenied() {
        LogUtil.d("bluetoothPermissionDenied")
    }

    /**
     * A light status bar is used only on the no-device layout.
     */
    override fun isLightStatusBar(): Boolean {
        return !hasDevice
    }

    /**
     * Releases everything tied to this instance. It first clears isRunning, then cancels handler
     * work, closes BLE links, unhooks the pager callback, and removes device listeners and
     * receivers.
     */
    override fun destroy() {
        isRunning = false
        confirmDialogFragment=null;
        mHandler.removeCallbacksAndMessages(null)
        mRatingHandler.removeCallbacksAndMessages(null)
        mSyncHealthConnectHandler?.removeCallbacksAndMessages(null)

        //断开所有连接
        DeviceUtil.disconnectAllBLE(this)

        mViewPager2PageChangeCallback?.apply {
            mViewDataBinding.homePagerMain.unregisterOnPageChangeCallback(this)
        }

        //解绑设备相关广播
        if (hasDevice) {
            removeConnectStateListener()
            LocalBroadcastUtil.unRegisterReceiver(t9140MainReceiver)
            LocalBroadcastUtil.unRegisterReceiver(t9146MainReceiver)
            LocalBroadcastUtil.unRegisterReceiver(t9148MainReceiver)
        }


        mDisposable?.apply {
            if (this != null) {
                this.dispose()
            }
        }
        fitbitManager?.stopSync()


        // A receiver that was never registered makes unregisterReceiver throw; the catch keeps
        // that from breaking teardown.
        if (bluetoothReceiver != null) {
            try {
                unregisterReceiver(bluetoothReceiver)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        LogUtil.d("MainActivity destroy")
    }

    /**
     * The base class is always notified. This activity handles the message itself only while
     * isRunning is true.
     */
    override fun notify(type: Int, data: Any?) {
        super.notify(type, data)
        if (!isRunning) {
            LogUtil.e("MainActivity isRunning :$isRunning type:$type data:$data")
            return
        }

        notifyMessage(type, data)
    }

    /**
     * For id 307, the cached explore config keeps its other fields but its mall name, mall link
     * and red-dot id are blanked. Errors for id 46 (history) are swallowed; all other ids go to
     * the base handler.
     */
    override fun onCodeError(message: String, id: Int) {
        if (id == 307) {
            val exploreConfigStr = EufySpHelper.getExplorereddotMessage(this@MainActivity)
            if (!TextUtils.isEmpty(exploreConfigStr)) {
                // Parsed with Gson into ExploreConfig, edited, then serialized back under the same
                // preference key.
                val exploreConfig = Gson().fromJson(exploreConfigStr, ExploreConfig::class.java)
                exploreConfig.mall_name = ""
                exploreConfig.mall_link = ""
                exploreConfig.red_dot_id = 0
                val newMsg = Gson().toJson(exploreConfig)
                EufySpHelper.setExplorereddotMessage(this@MainActivity, newMsg)
            }

        }
        if (id != 46) {
            super.onCodeError(message, id)
        }
    }

    override fun <T : Any?> onSuccess(t: T, id: Int) {
        // Replies that arrive while the activity is finishing are ignored.
        if (this.isFinishing) {
            logE("activity is Finishing")
            return
        }
        when (id) {
            //主菜单红点
            305 -> {
                ifShowRedDot = (t as MainMenuRedDotResponse).red_dot
                setRedDot()
            }
            12 -> {
                val membersResponse = t as MembersResponse
                DBUtil.saveMembersToDb(membersResponse.customers.toMutableList())
            }
            41 -> {
                val devicesResponse = t as GetAllDevicesResponse
                DBUtil.saveDevicesToDb(devicesResponse.devices.toMutableList())
            }

            200 -> {
                showRatingDialog(t as GetRatingResponse)
            }
            32 -> {
                //数据政策是否有更新
                val getPrivacyResponse = t as GetPrivacyResponse
                if (getPrivacyResponse.data_policy_updated) {
                    // Only sets the flag; a false value leaves an earlier true in place until
                    // btn_yes clears it.
                    EufySpHelper.putBoolean(this, "gdbrUpdate", true);
                }
            }
            //获取历史记录
            46 -> {
                getHistory(t as GetHistoryResponse)
            }
            //发送历史数据
            45 -> {
               postHistory(t as PostHistoryResponse)
            }

            307 -> {
                getExploreRedDot(t as ExploreReddotResponse)
            }


            //WiFi秤历史
            51 -> {
                val getHistoryWifiScaleResponse = t as GetHistoryWifiScaleResponse
                // Posting the Wi-Fi scale history runs on a background thread and happens only
                // when the list is non-null and non-empty.
                doAsync {
                    // Do some Background work
                    if (getHistoryWifiScaleResponse != null && getHistoryWifiScaleResponse.list != null && getHistoryWifiScaleResponse.list.size>0) {
                        WifiScaleHistoryUtil.postWifiScaleToService(this@MainActivity, getHistoryWifiScaleResponse.list);
                    }
                }

            }

        }
    }


    var reviewInfo: ReviewInfo? = null
    /**
     * Created on first use with this activity as context.
     */
    val reviewManger: ReviewManager by lazy {
        ReviewManagerFactory.create(this)
    }

    var getRatingResponse: GetRatingResponse? = null

    var findDevice = false

    @Volatile
    var checkOtaVersionMacAddress: String? = null

    var isUserOpenPermission = false
    var hasScan = false


    var mCurrStatusColor = 0

    var historyList: List<BodyFatHistoryM>? = null
    var diffTime: Float = 0.toFloat()

    var getTimeSuccess: Boolean = false
    var t1: Long = 0
    var t2: Long = 0
    var t0: Long = 0

    var selectMemberPosition = 0

    var mViewPager2PageChangeCallback: ViewPager2PageChangeCallback? = null


    var healthConnectLifeManager:HealthConnectLifeManager?= null

    /**
     * Caches each record it receives under its memberId in mBodyRecordHaseMape.
     */
    val bodyRecordMObserver = Observer<BodyRecordM> { bodyRecord ->
        mBodyRecordHaseMape[bodyRecord.memberId] = bodyRecord
    }

    val historyRunnable: Runnable by lazy {
        getRunnable()
    }

    /**
     * Created once with the activity, so the start and stop scan calls share one instance.
     */
    val scanCallback: ScanCallback = getScanCallback()

    var mainObserver: Observer<LiveEventBean<*>>? = null

    var isCheckLightOrScale = false

    var syncHealthConnectIndex = 0

    var hasDevice = false


    /**
     * Does not call super. Back shows the exit dialog when the VM exists and otherwise does
     * nothing.
     */
    override fun onBackPressed() {
        if (isContentVMInitialized()) {
            confirmDialogFragment = mContentVM.showExitDialog(this)
        }
    }

    /**
     * Maps each policy link to a paramPrivacyId: terms of use 2, data policy 1, privacy policy 0.
     */
    override fun onSpanClick(textId: Int) {
        when (textId) {
            R.string.account_terms_use -> {
                startActivity<ConnectPrivacyActivity>("paramPrivacyId" to 2)
            }
            R.string.account_data_policy -> {
                startActivity<ConnectPrivacyActivity>("paramPrivacyId" to 1)
            }
            R.string.account_privacy_policy -> {
                startActivity<ConnectPrivacyActivity>("paramPrivacyId" to 0)
            }

        }
    }


    /**
     * Focus comes back after dialogs or other screens close, so the Bluetooth state is checked
     * again then.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        LogUtil.d("onWindowFocusChanged hasFocus:$hasFocus")
        //窗口获得焦点时检测蓝牙是否打开
        if (hasFocus) {
            checkBleOpen()
        }
    }


    override fun onDestroy() {
        super.onDestroy()

        EufyAdvertHelper.getInstance().deInit()
        removeLiveDateBus()
        // Stops any scan started by safeStartLeScan so the scanner no longer holds scanCallback.
        safeStopScan()

        // Wrapped because the VM may be uninitialized or its receiver unregistered; either case
        // only prints a stack trace.
        try {
            mContentVM.unRegisterLanguageChangeReceiver()
        } catch (expection: Exception) {
            expection.printStackTrace()
        }

    }

    override fun getLayoutId() = R.layout.home_activity_main

    var isT9147SdkNew = false


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.st_positive -> { // 同意
                // The permission needed to enable Bluetooth is BLUETOOTH_CONNECT on API 31 and up
                // and BLUETOOTH_ADMIN below. If it is already granted the adapter is enabled at
                // once; otherwise it is requested and the annotated handlers continue the flow.
                val blePermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                    Manifest.permission.BLUETOOTH_CONNECT else Manifest.permission.BLUETOOTH_ADMIN
                if (ContextCompat.checkSelfPermission(applicationContext, blePermission) == PackageManager.PERMISSION_GRANTED) {
                    LogUtil.d("$blePermission PERMISSION_GRANTED")
                    bluetoothPermissionGranted()
                }
                else {
                    PermissionUtil.requestPermissions(this, BLUETOOTH_PERMISSION_REQUEST_CODE, blePermission)
                }
            }

            R.id.btn_yes->{
                // Stores the accept time in epoch seconds as a string and clears the policy-update
                // flag set by the id 32 response.
                EufySpHelper.putString(this,"lastTime",(System.currentTimeMillis()/1000).toString())
                EufySpHelper.putBoolean(this, "gdbrUpdate", false)
            }

            R.id.btn_no->{

                // Declining the updated policy closes the home screen.
                finish()
            }


            R.id.text_see_more->{
                HowToUseActivity.actionStart(this,mDevices!![mSelectDevicePosition].productCode)
            }
        }
    }

    /**
     * Uses the property reference check, since reading an unset lateinit throws.
     */
    fun isMembersInitialized(): Boolean = ::mMembers.isInitialized

    override fun onBefore(d: Disposable, id: Int) {
    }

    override fun onFailure(e: Throwable, isNet: Boolean, id: Int) {
    }


}
