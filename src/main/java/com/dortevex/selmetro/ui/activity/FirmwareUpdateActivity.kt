/*
 * Runs a firmware update screen for one stored device. It loads the device by the id passed in the
 * intent, asks the server for the current and latest firmware versions, and treats any difference
 * between them as "update needed". A tap on the update button first checks that the device is
 * connected and authorised. It then runs a pre-check before the update starts: Wi-Fi signal and
 * battery for Wi-Fi scale products, battery only for T9130. Progress and failures arrive as
 * LiveDataBus events and observer notifications, which set the shared isOtaing and isNeedUpdate
 * flags and repaint the button, hints and colours. In forced-update mode the back key is
 * intercepted by a confirmation dialog.
 */
package com.dortevex.selmetro.ui.activity

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.dranetor.utils.bus.LiveDataBus
import com.dranetor.utils.bus.LiveEventBean
import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.baselibrary.observer.ObserverType
import com.galnolor.deviceconfignet.blemanager.T9148BleManager
import com.galnolor.deviceconfignet.blemanager.T9150BleManager
import com.galnolor.deviceconfignet.dfu.TorreDelegate
import com.galnolor.deviceconfignet.dfu.vo.DfuFileVo
import com.galnolor.deviceconfignet.util.NetConfigHelper
import com.weldelia.network.response.WifiScaleOtaVersionResponse
import com.jeremyliao.liveeventbus.LiveEventBus
import com.galbenor.baselibrary.constant.ProductConst
import com.galbenor.baselibrary.dialog.LoadingDialogFragment
import com.galbenor.baselibrary.m.db.DeviceEntityDao
import com.galbenor.baselibrary.m.db.DeviceListM
import com.galbenor.baselibrary.observer.SelmetroObserverManager
import com.galbenor.baselibrary.utils.showLoadingDialog
import com.galbenor.baselibrary.vm.BaseContentVM
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.StringUtils
import com.dortevex.basiccomp.utils.ToastUtils
import com.dortevex.ble.utils.ByteUtil
import com.dortevex.ble.utils.Logger
import com.dortevex.blemanager.BleManager
import com.dortevex.core2.netscene.NetCallback
import com.dortevex.core2.network.LifeRetrofitHelper
import com.dortevex.selmetro.R
import com.dortevex.selmetro.databinding.ActivityFirmwareUpdateBinding
import com.dortevex.selmetro.helper.OtaHelper
import com.dortevex.selmetro.utils.DeviceUtil
import com.dortevex.selmetro.vm.TitleBarVM
import java.util.Timer
import org.jetbrains.anko.startActivity
import org.litepal.LitePal

/**
 * The screen's state lives in the two flags isNeedUpdate and isOtaing. clickUpdate only starts
 * work when an update is needed and none is running. Every failure path sets isNeedUpdate back to
 * true and isOtaing to false, so the same button can be used to retry.
 */
class FirmwareUpdateActivity : SelmetroBaseActivity<ActivityFirmwareUpdateBinding, BaseContentVM>() {

    private val TAG = "FirmwareUpdateActivity"
    /**
     * Filled from the paramDeviceId extra. When the lookup in initOperation finds no device for
     * it, the activity finishes before anything else runs.
     */
    private var deviceId = ""
    /**
     * Filled from the paramOtaErrorMessage extra. initOtaVersion shows it once as a failure when
     * an update is needed, then clears it.
     */
    private var errorMessage = ""
    /**
     * Lets checkOtaVersion retry once automatically. It is set to false before the retry, so a
     * second failure does not call the server again.
     */
    var isRetry = true
    /**
     * Assigned in initData. Almost every method branches on its productCode and macAddress, so it
     * must be set before the version check or any click.
     */
    lateinit var mDevice: DeviceListM
    var number = 0
    var numberBattery = 0
    /**
     * Time in milliseconds of the last accepted update start. clickUpdate ignores starts that come
     * within 5000 ms of it.
     */
    var lastClickTime: Long = 0
    var timer: Timer? = null
    /**
     * True when the server's latest version string differs from the current one. Every failure
     * handler also forces it to true.
     */
    var isNeedUpdate = false
    /**
     * True from the moment an update start is accepted until a success, a failure, a disconnect,
     * leaving the screen, or a failed pre-check clears it.
     */
    var isOtaing = false
    /**
     * The single loading dialog. showLoading keeps it from being stacked, and dismissDialog clears
     * it.
     */
    private var mLoadingDialog: LoadingDialogFragment? = null

    /**
     * Dotted composite version strings built from the server response. For non-T9130 products they
     * are compared directly to decide isNeedUpdate.
     */
    var currOtaVersion = ""
    var newOtaVersion = ""
    /**
     * Marks that a battery reply, or its timeout fallback, has already been handled. This stops
     * the 3-second timeout in readBattery and readBatteryRetry from acting a second time.
     */
    var isReadBattey = false
    var timerBattery: Timer? = null

    var dfuFileVo: DfuFileVo? = null

    // 是否为强制固件更新
    private var t9150ForceUpdate = false

    /**
     * Result of the most recent pre-check in showCheckState or showCheckBleState.
     */
    private var canUpdate = false
    /**
     * Builds the title bar with a back icon and the firmware update title. A left click is routed
     * to onBackPressed.
     */
    override fun generateTitleBarVM(): TitleBarVM {
        val tbVM = TitleBarVM()
        tbVM.leftDrawer = resources.getDrawable(R.drawable.common_icon_back)
        tbVM.centerTitleString = getString(R.string.setting_fw_update)
        return tbVM
    }

    /**
     * Missing extras leave deviceId, errorMessage and t9150ForceUpdate at their defaults. The
     * force flag defaults to false.
     */
    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        intent?.getStringExtra("paramDeviceId")?.let {
            deviceId = it
        }
        intent?.getStringExtra("paramOtaErrorMessage")?.let {
            errorMessage = it
        }

        intent?.run {
            t9150ForceUpdate = getBooleanExtra("T9150_FORCE_UPDATE", false)
        }

    }



    /**
     * Order matters here. The device lookup must come first because initData sets mDevice, which
     * isConnectDevice, checkOtaVersion and every event handler read. The screen is kept on for the
     * whole update, and onDestroy clears that flag again.
     */
    override fun initOperation() {
        super.initOperation()
        LogUtil.d(TAG, "initOperation() deviceId is "+deviceId)
        // No device stored under deviceId means the screen cannot work. The activity finishes, and
        // the return skips all the setup below.
        var deviceEntity = DeviceEntityDao.getDeviceByDeviceId(deviceId)
        if (deviceEntity == null) {
            this.finish()
            return
        }
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        Logger.enabled = true
        initData(deviceEntity)
        initLiveBus()
        initClick()
        // The check is asynchronous. Versions, isNeedUpdate and the layout only update when the
        // response arrives.
        checkOtaVersion()

        // Asks an already authorised device for its OTA state. The reply arrives as
        // GET_DEVICE_STATE, where value 2 switches the screen to the updating state.
        if (isConnectDevice()) {
            if (ProductConst.isT9150Product(mDevice.productCode)) {
                T9150BleManager.getCurrDeviceOtaState()
            } else {
                T9148BleManager.getCurrDeviceOtaState()
            }
        }

        if (ProductConst.isT9150Product(mDevice.productCode)) {
            NetConfigHelper.startHeartPack()
        } else {
            NetConfigHelper.startHeartPack()
        }

        // The forced-update tip box is shown only when the intent asked for a forced update.
        mViewDataBinding.t9150ForceUpdateTipsLayout.root.isVisible = t9150ForceUpdate

        // The force-update dialog receives exitAction as its key. A post on that key closes the
        // screen through originOnBackPressed, which skips the forced-update interception in
        // onBackPressed.
        LiveDataBus.observe<String>(exitAction, this) {
            originOnBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    @SuppressLint("SetTextI18n")
    private fun initData(device: DeviceListM) {
        mDevice = device
        mViewDataBinding.tvSingleDesc.text = String.format(getString(R.string.fw_signal_strength), "")
        mViewDataBinding.tvBatteryDesc.text = String.format(getString(R.string.fw_bat_lv), "")
    }

    //监听OTA升级相关事件
    private fun initLiveBus() {
        // Observes the common event bus for this activity's lifecycle and ignores beans without an
        // event type. Each branch casts it.t to the type it expects for that event, so a payload
        // of another type throws ClassCastException. Only CONFIG_NET_OTA_SUCCESS and GET_WIFI_RSSI
        // defer work with postDelayed.
        LiveDataBus.observe<LiveEventBean<*>>(
            LiveDataBus.LIVE_EVENT_BUS_COMMON_LIVE_BEAN,
            this
        ) {
            if (it.eventType == null) {
                return@observe
            }
            var eventType = it.eventType
            LogUtil.d(TAG, eventType + " " + it.t)
            when (eventType) {

                "CONFIG_NET_START_OTA_RESULT" -> {
                    // 2 正在升级
                    when (it.t as Int) {
                        // Only result 2 is handled; every other start result is ignored here.
                        2 -> {
                            isOtaing = true
                            showOtaUpdating()
                        }
                    }
                }

                "CONFIG_NET_OTA_SUCCESS" -> {
                    // After success, the server is asked again after 3000 ms. When the new current
                    // version then equals the latest one, initOtaVersion shows the success layout
                    // and clears the database flag.
                    isOtaing = false
                    isNeedUpdate = false//当前版本就是最新版本了
                    mViewDataBinding.root.postDelayed({
                        checkOtaVersion()
                    }, 3000)
                }

                "OTA_ERROR_NOT_CONFIG_WIFI" -> {
                    // A payload that is not a ByteArray makes this event do nothing.
                    if (it.t is ByteArray) {
                        isOtaing = false
                        isNeedUpdate = true
                        mViewDataBinding.tvStartCheck.visibility = View.GONE
                        val model = (it.t as ByteArray)
                        LogUtil.e("NetLiveDataConst.OTA_ERROR_NOT_CONFIG_WIFI  " + ByteUtil.byte2Hex(model))
                        showOtaUpgradeFail(getString(R.string.fw_update_error_server))
                    }
                }

                //蓝牙断开、蓝牙关闭时不做处理
                "BLE_STAET_CHANGE_DISCONNECTED", "type_bluetooth_off" -> {
                }
                "CONFIG_NET_OTA_FAIL" -> {
                    // The payload must be a ByteArray. getErrorMessageT9150 maps it to a server or
                    // download error text.
                    val model = it.t as ByteArray
                    var tipsErrorMessage = getErrorMessageT9150(model)
                    isOtaing = false
                    isNeedUpdate = true
                    LogUtil.e("NetLiveDataConst.CONFIG_NET_OTA_FAIL  " + ByteUtil.byte2Hex(model))
                    showOtaUpgradeFail(tipsErrorMessage)
                }
                "config_net_error" -> {
                    // The byte at index 4 picks the text. Values 1 to 3 give the server error; 4,
                    // 5, 6 and any other value give the download error. For example, model[4] = 5
                    // logs the bytes and shows the download error. A payload shorter than 5 bytes
                    // would throw ArrayIndexOutOfBoundsException.
                    var errorMessage = getString(R.string.fw_update_error_server)
                    val model = it.t as ByteArray
                    if (model[4].toInt() == 1) {
                        errorMessage = getString(R.string.fw_update_error_server)
                    } else if (model[4].toInt() == 2) {
                        errorMessage = getString(R.string.fw_update_error_server)
                    } else if (model[4].toInt() == 3) {
                        errorMessage = getString(R.string.fw_update_error_server)
                    } else if (model[4].toInt() == 4) {
                        LogUtil.e("NetLiveDataConst.CONFIG_NET_ERROR 固件数据包序号错误 " + ByteUtil.byte2Hex(model))
                        errorMessage = getString(R.string.fw_update_error_download)
                    } else if (model[4].toInt() == 5) {
                        LogUtil.e("NetLiveDataConst.CONFIG_NET_ERROR 固件数据CRC失败 " + ByteUtil.byte2Hex(model))
                        errorMessage = getString(R.string.fw_update_error_download)
                    } else if (model[4].toInt() == 6) {
                        LogUtil.e("NetLiveDataConst.CONFIG_NET_ERROR 固件数据CRC失败 " + ByteUtil.byte2Hex(model))
                        errorMessage = getString(R.string.fw_update_error_download)
                    } else {
                        LogUtil.e("NetLiveDataConst.CONFIG_NET_ERROR 固件其它错误 " + ByteUtil.byte2Hex(model))
                        errorMessage = getString(R.string.fw_update_error_download)
                    }

                    isOtaing = false
                    isNeedUpdate = true
                    LogUtil.e("NetLiveDataConst.CONFIG_NET_ERROR  " + ByteUtil.byte2Hex(model))
                    showOtaUpgradeFail(errorMessage)
                }
                "GET_DEVICE_STATE" -> {
                    // Reply to getCurrDeviceOtaState. State 2 means an update is already running
                    // on the device, so both flags go true and the button shows the updating
                    // label.
                    when (it.t as Int) {
                        2 -> {
                            isNeedUpdate = true
                            isOtaing = true
                            showOtaUpdating()
                        }
                    }
                }
                //获取到wifi的RSSI后读取电量，检查是否符合升级的条件
                "GET_WIFI_RSSI" -> {
                    // RSSI values 0 and 1 are treated as a failed reading and stop the pre-check
                    // with the retry message. Any other value requests a battery read. The 500 ms
                    // delay gives that read time to refresh batteryLevel before showCheckState
                    // reads it.
                    if (it.t as Int == 0 || it.t as Int == 1) {
                        isOtaing = false
                        isNeedUpdate = true
                        mViewDataBinding.tvStartCheck.visibility = View.GONE
                        LogUtil.d("NetLiveDataConst.GET_WIFI_RSSI " + it.t)
                        showOtaUpgradeFail(getString(R.string.fw_update_retry))
                        return@observe
                    }
                    if (ProductConst.isT9150Product(mDevice.productCode)) {
                        T9150BleManager.readBattery()
                    } else {
                        T9148BleManager.readBattery()
                    }
                    mViewDataBinding.root.postDelayed({
                        showCheckState(it.t as Int)
                    }, 500)
                }
            }
        }
    }

    /**
     * Chooses between two layouts. If an update is needed, it shows the latest and current
     * versions, a pending intent error once, and the BLE tips only for T9130. Otherwise it shows
     * the success layout, clears the database flag and, in forced mode, reports success once.
     */
    private fun initOtaVersion() {
        if (isNeedUpdate) {
            mViewDataBinding.ivSuccessImg.visibility = View.GONE
            mViewDataBinding.tvUpdateState.visibility = View.VISIBLE

            mViewDataBinding.tvUpdateVersion1.text =
                String.format(getString(R.string.fw_latest_ver), newOtaVersion)
            mViewDataBinding.tvUpdateVersion2.text =
                String.format(getString(R.string.fw_current_ver), currOtaVersion)
            // The error passed in through the intent is shown once and then cleared, so a later
            // version check does not repeat it.
            if (errorMessage.isNotEmpty()) {
                isOtaing = false
                isNeedUpdate = true
                showOtaUpgradeFail(errorMessage)
                errorMessage = ""
            }
            if (ProductConst.isT9130Product(mDevice.productCode)) {
                mViewDataBinding.llScaleOtaBleTips.visibility = View.VISIBLE
            } else {
                mViewDataBinding.llScaleOtaBleTips.visibility = View.GONE
            }

        } else {
            mViewDataBinding.ivSuccessImg.visibility = View.VISIBLE
            mViewDataBinding.tvUpdateState.visibility = View.GONE
            mViewDataBinding.tvUpdateVersion1.text =
                getString(R.string.fw_update_success)
            mViewDataBinding.tvUpdateVersion2.text =
                String.format(getString(R.string.fw_current_ver), currOtaVersion)
            mViewDataBinding.tvStartCheck.visibility = View.GONE
            mViewDataBinding.llCheckDevice.visibility = View.GONE
            mViewDataBinding.tvCheckFailDesc.visibility = View.GONE
            mViewDataBinding.llScaleOtaBleTips.visibility = View.GONE

            //需要将刷新本地DB当前是否需要升级的标志位为不需要
            updateDeviceOtaState()

            // 强制更新成功后通知并隐藏提示
            if (t9150ForceUpdate) {
                // The flag is reset before posting, so T9150_FORCE_UPDATE_SUCCESS is sent only
                // once with this deviceId. Back presses stop showing the force dialog after that.
                t9150ForceUpdate = false
                LiveEventBus.get("T9150_FORCE_UPDATE_SUCCESS", String::class.java).post(deviceId)
                mViewDataBinding.t9150ForceUpdateTipsLayout.root.visibility = View.GONE
            }
        }
    }

    /**
     * 将本地DB中设备是否需要OTA升级的标志置为不需要
     */
    @SuppressLint("SetTextI18n")
    private fun updateDeviceOtaState() {
        // Writes needOtaUpdate = false to the row whose id is mDevice.id through LitePal. It then
        // notifies every observer of TYPE_UPDATE_DEVICE_INFO so other screens reload the device.
        val values = ContentValues()
        values.put("needOtaUpdate", false)
        LitePal.update(DeviceListM::class.java, values, mDevice.id.toLong())
        SelmetroObserverManager.notifyAll(ObserverType.TYPE_UPDATE_DEVICE_INFO, null)
    }

    //点击按钮升级
    @SuppressLint("SetTextI18n")
    private fun initClick() {
        // Every tap goes through clickUpdate, which decides whether anything happens.
        mViewDataBinding.flUpdate.setOnClickListener {
            LogUtil.d("BLE ota click start")
            clickUpdate()
        }
    }

    /**
     * Acts only when an update is needed and none is running. When connected, it debounces, marks
     * isOtaing, paints the updating state and starts the product-specific pre-check. T9150
     * requests only RSSI, because its GET_WIFI_RSSI handler asks for the battery itself. T9148
     * requests RSSI and battery together. T9130 reads the battery with a loading dialog. When not
     * connected, it only changes the hint text.
     */
    @SuppressLint("SetTextI18n")
    private fun clickUpdate() {
        if (isNeedUpdate && !isOtaing) {
            mViewDataBinding.tvStartCheck.visibility = View.VISIBLE

            if (isConnectDevice()) {
                // Strictly more than 5000 ms must have passed. An accepted tap at 7000 ms followed
                // by one at 10000 ms gives 3000, so the second tap is only logged.
                if (System.currentTimeMillis() - lastClickTime > 5000) {
                    isOtaing = true

                    lastClickTime = System.currentTimeMillis()
                    LogUtil.d("BLE ota click start clickUpdate ")
                    //更新状态显示
                    mViewDataBinding.tvUpdateState.text =
                        getString(R.string.fw_updating)
                    mViewDataBinding.llCheckDevice.visibility = View.GONE
                    mViewDataBinding.tvCheckFailDesc.visibility = View.GONE
                    mViewDataBinding.tvStartCheck.text =
                        getString(R.string.fw_check_status)

                    mViewDataBinding.flUpdate.background = getDrawable(R.drawable.bg_firmware_update_out)
                    mViewDataBinding.viewUpdateBg.background = getDrawable(R.drawable.bg_firmware_update)
                    mViewDataBinding.tvUpdateState.setTextColor(resources.getColor(R.color.color_f3f5f5))
                    // The Wi-Fi scale products continue in showCheckState once GET_WIFI_RSSI
                    // arrives. T9130 continues in showCheckBleState after the battery read.
                    if (ProductConst.isWifiScaleProduct(mDevice.productCode)) {
                        //T9150
                        if (ProductConst.isT9150Product(mDevice.productCode)) {
                            LogUtil.d("BLE ota start getCurrWifiRSSI")
                            T9150BleManager.getCurrWifiRSSI()
                        } else {
                            T9148BleManager.getCurrWifiRSSI()
                            T9148BleManager.readBattery()
                        }
                    } else if (ProductConst.isT9130Product(mDevice.productCode)) {
                        showLoading()
                        // When isCanSendDFU() is false, the battery read is deferred to
                        // startTimerBatteryTask instead of running at once.
                        if (isCanSendDFU()) {
                            readBattery()
                        } else {
                            startTimerBatteryTask()
                        }
                    }
                } else {
                    LogUtil.e("频繁点击升级按钮被拦截")
                }
            } else {
                LogUtil.e("BLE ota not connect ")
                // The connect prompt appears for a T9150 not authorised in T9150BleManager, or for
                // any device not authorised in T9148BleManager. The continue-Wi-Fi text is reached
                // only when T9148BleManager reports the address authorised.
                if (ProductConst.isT9150Product(mDevice.productCode) && !T9150BleManager.isDeviceAuthSuccess(mDevice.macAddress)) {
                    val connectTips = DeviceUtil.getConnectText(
                        this, getString(R.string.home_weight_connect_dev),
                        mDevice.productCode
                    )
                    mViewDataBinding.tvStartCheck.text = connectTips
                } else if (!T9148BleManager.isDeviceAuthSuccess(mDevice.macAddress)) {
                    val connectTips = DeviceUtil.getConnectText(
                        this, getString(R.string.home_weight_connect_dev),
                        mDevice.productCode
                    )
                    mViewDataBinding.tvStartCheck.text = connectTips
                } else {
                    mViewDataBinding.tvStartCheck.text = getString(R.string.add_wifi_title_continue)
                }
            }
        }

        // 强制固件更新时更新提示
        if (t9150ForceUpdate) {
            mViewDataBinding.t9150ForceUpdateTipsLayout.tvTip.text = getString(R.string.force_fw_upgrade_process_tips)
        }
    }

    /**
     * Battery read for T9130. The listener posts to the main thread and then runs the battery
     * pre-check. If no reply has come 3000 ms later and the activity is alive, a cached
     * T9150BleManager.batteryLevel above 0 is used instead, for example 55. Otherwise
     * readBatteryRetry runs once.
     */
    fun readBattery() {
        isReadBattey = false
        T9150BleManager.readBattery9130(object : BleManager.OnReadBatteryChangeListener {
            override fun onReadBatteryChange(batteryLevel: Int) {
                mViewDataBinding.root.post {
                    isReadBattey = true
                    Logger.d(TAG + " readBattery  battery:" + batteryLevel)
                    dismissDialog()
                    showCheckBleState()
                }
            }
        })

        mViewDataBinding.root.postDelayed({
            //读取电量超时
            if (!isReadBattey) {
                Logger.e(TAG + " readBattery 读取电量超时")
                if (!isDestroyed && !isFinishing) {
                    if (T9150BleManager.batteryLevel > 0) {
                        mViewDataBinding.root.post {
                            Logger.d(TAG + " readBattery  battery2:" + T9150BleManager.batteryLevel)
                            isReadBattey = true
                            dismissDialog()
                            showCheckBleState()
                        }
                    } else {
                        Logger.e(TAG + " readBattery 再次读取电量")
                        readBatteryRetry()
                    }
                }
            }
        }, 3000)
    }

    /**
     * Second attempt after a silent first read. Unlike readBattery, if 3000 ms pass with no reply
     * it proceeds anyway. showCheckBleState then uses whatever batteryLevel holds, so a value of
     * 20 or less shows the battery failure.
     */
    fun readBatteryRetry() {
        isReadBattey = false
        T9150BleManager.readBattery9130(object : BleManager.OnReadBatteryChangeListener {
            override fun onReadBatteryChange(batteryLevel: Int) {
                isReadBattey = true
                mViewDataBinding.root.post {
                    Logger.d(TAG + " readBattery  battery2:" + batteryLevel)
                    dismissDialog()
                    showCheckBleState()
                }
            }
        })

        mViewDataBinding.root.postDelayed({
            //再次读取电量超时
            if (!isReadBattey) {
                if (!isDestroyed && !isFinishing) {
                    Logger.e(TAG + " readBattery error 再次读取电量失败")
                    mViewDataBinding.root.post {
                        isReadBattey = true
                        dismissDialog()
                        showCheckBleState()
                    }
                }
            }
        }, 3000)
    }

    /**
     * 设备是否已连接并授权成功
     */
    private fun isConnectDevice(): Boolean {
        if (ProductConst.isT9130Product(mDevice.productCode)) {
            if (T9150BleManager.isDeviceAuthSuccess(mDevice.macAddress)) {
                return true
            }
        } else if (ProductConst.isT9150Product(mDevice.productCode)) {
            if (T9150BleManager.isDeviceAuthSuccess(mDevice.macAddress) && mDevice.connectType == 1) {
                return true
            }
        } else {
            if (T9148BleManager.isDeviceAuthSuccess(mDevice.macAddress) && mDevice.connectType == 1) {
                return true
            }
        }
        return false
    }

    //OTA升级检测更新rssi和电量
    private fun showCheckState(rssi: Int) {
        // T9150 reports the signal as a positive number and it is negated, while other products
        // report it signed. For example, a payload of 65 becomes -65, which passes the strict >
        // -80 test; a payload of 80 becomes -80, which fails.
        var rssi =
            if (ProductConst.isT9150Product(mDevice.productCode)) -rssi else rssi
        val batteryLevel =
            if (ProductConst.isT9150Product(mDevice.productCode)) T9150BleManager.batteryLevel else T9148BleManager.batteryLevel
        //这里做条件判断
        val canSingle = rssi > -80
        // The threshold is strict: a battery level of 20 fails and 21 passes.
        val canBattery = batteryLevel > 20
        canUpdate = canSingle && canBattery
        mViewDataBinding.tvStartCheck.visibility = View.GONE
        mViewDataBinding.tvCheckSingle.text = "$rssi" + "dBm"
        mViewDataBinding.tvCheckBattery.text = "$batteryLevel" + "%"
        // Both checks passed, so the firmware update is started on the matching manager. isOtaing
        // stays true until a success, failure or disconnect event clears it.
        if (canUpdate) {
            mViewDataBinding.llCheckDevice.visibility = View.VISIBLE
            mViewDataBinding.tvCheckFailDesc.visibility = View.GONE

            mViewDataBinding.flUpdate.background =
                resources.getDrawable(R.drawable.bg_firmware_update_out)
            mViewDataBinding.viewUpdateBg.background =
                resources.getDrawable(R.drawable.bg_firmware_update)
            mViewDataBinding.tvUpdateState.setTextColor(resources.getColor(R.color.color_f3f5f5))
            mViewDataBinding.tvUpdateState.text = getString(R.string.fw_updating)

            //执行升级
            if (ProductConst.isT9150Product(mDevice.productCode)) {
                T9150BleManager.startOta()
            } else {
                T9148BleManager.startOta()
            }
        } else {
            // The pre-check failed. isOtaing is cleared so the button can be tapped again, and
            // isNeedUpdate stays true. The fail text names the signal, the battery, or both.
            isOtaing = false
            mViewDataBinding.llCheckDevice.visibility = View.VISIBLE
            mViewDataBinding.tvCheckFailDesc.visibility = View.VISIBLE
            if (!canSingle && !canBattery) {
                mViewDataBinding.tvCheckFailDesc.text =
                    getString(R.string.fw_signal_failed_hint) + getString(
                        R.string.fw_bat_failed_hint
                    )
            } else if (!canBattery) {
                mViewDataBinding.tvCheckFailDesc.text = getString(R.string.fw_bat_failed_hint)
            } else if (!canSingle) {
                mViewDataBinding.tvCheckFailDesc.text = getString(R.string.fw_signal_failed_hint)
            }
            mViewDataBinding.flUpdate.background =
                resources.getDrawable(R.drawable.bg_firmware_update_out_fail)
            mViewDataBinding.viewUpdateBg.background =
                resources.getDrawable(R.drawable.bg_firmware_update_fail)
            mViewDataBinding.tvUpdateState.setTextColor(resources.getColor(R.color.color_ff5454))
            mViewDataBinding.tvUpdateState.text = getString(R.string.fw_btn_restart)
        }

        if (canSingle) {
            mViewDataBinding.tvCheckSingle.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_14e0d0
                )
            )
        } else {
            mViewDataBinding.tvCheckSingle.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_ff5454
                )
            )
        }
        if (canBattery) {
            mViewDataBinding.tvCheckBattery.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_14e0d0
                )
            )
        } else {
            mViewDataBinding.tvCheckBattery.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_ff5454
                )
            )
        }
    }

    //OTA升级检测更新电量
    fun showCheckBleState() {
        // The battery-only pre-check used by the T9130 path. T9150 and T9130 levels come from
        // T9150BleManager, and the signal field is blanked. The > 20 threshold decides, and the
        // signal and battery texts are coloured together by that single result.
        val batteryLevel =
            if (ProductConst.isT9150Product(mDevice.productCode) || ProductConst.isT9130Product(mDevice.productCode)) T9150BleManager.batteryLevel else T9148BleManager.batteryLevel
        LogUtil.d(TAG + " showCheckBleState batteryLevel:" + batteryLevel)
        //这里做条件判断
        var canBattery = batteryLevel > 20
        canUpdate = canBattery
        mViewDataBinding.tvStartCheck.visibility = View.GONE
        mViewDataBinding.tvSingleDesc.text = getString(R.string.fw_check_status)
        mViewDataBinding.tvCheckSingle.text = ""
        mViewDataBinding.tvCheckBattery.text = "$batteryLevel" + "%"
        if (canUpdate) {
            mViewDataBinding.llCheckDevice.visibility = View.VISIBLE
            mViewDataBinding.tvCheckFailDesc.visibility = View.GONE

            mViewDataBinding.flUpdate.background =
                getDrawable(R.drawable.bg_firmware_update_out)
            mViewDataBinding.viewUpdateBg.background =
                getDrawable(R.drawable.bg_firmware_update)
            mViewDataBinding.tvUpdateState.setTextColor(resources.getColor(R.color.color_f3f5f5))
            mViewDataBinding.tvUpdateState.text = getString(R.string.fw_updating)

            //执行升级
            if (ProductConst.isT9130Product(mDevice.productCode)) {
                // Only T9130 moves on to getDeviceFirmwareInfoMCU from here. For other products a
                // passing check only repaints the button.
                getDeviceFirmwareInfoMCU()
            }
        } else {
            isOtaing = false
            mViewDataBinding.llCheckDevice.visibility = View.VISIBLE
            mViewDataBinding.tvCheckFailDesc.visibility = View.VISIBLE
            if (!canUpdate) {
                mViewDataBinding.tvCheckFailDesc.text = getString(R.string.fw_bat_failed_hint)
            }

            mViewDataBinding.flUpdate.background =
                getDrawable(R.drawable.bg_firmware_update_out_fail)
            mViewDataBinding.viewUpdateBg.background =
                getDrawable(R.drawable.bg_firmware_update_fail)
            mViewDataBinding.tvUpdateState.setTextColor(resources.getColor(R.color.color_ff5454))
            mViewDataBinding.tvUpdateState.text = getString(R.string.fw_btn_restart)
        }

        if (canUpdate) {
            mViewDataBinding.tvCheckSingle.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_14e0d0
                )
            )
            mViewDataBinding.tvCheckBattery.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_14e0d0
                )
            )
        } else {
            mViewDataBinding.tvCheckSingle.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_ff5454
                )
            )
            mViewDataBinding.tvCheckBattery.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_ff5454
                )
            )
        }
    }

    //升级背景设置为可升级状态
    fun showOtaUpdating() {
        // Both branches use the same backgrounds and text colour. Only the label differs:
        // "updating" while isOtaing is true, the plain update label otherwise.
        if (isOtaing) {
            mViewDataBinding.flUpdate.background =
                getDrawable(R.drawable.bg_firmware_update_out)
            mViewDataBinding.viewUpdateBg.background =
                getDrawable(R.drawable.bg_firmware_update)
            mViewDataBinding.tvUpdateState.setTextColor(resources.getColor(R.color.color_f3f5f5))
            mViewDataBinding.tvUpdateState.text = getString(R.string.fw_updating)
        } else {
            mViewDataBinding.flUpdate.background =
                getDrawable(R.drawable.bg_firmware_update_out)
            mViewDataBinding.viewUpdateBg.background =
                getDrawable(R.drawable.bg_firmware_update)
            mViewDataBinding.tvUpdateState.setTextColor(resources.getColor(R.color.color_f3f5f5))
            mViewDataBinding.tvUpdateState.text = getString(R.string.cmn_update)
        }
    }

    //OTA升级成功
    @SuppressLint("SetTextI18n")
    fun showDfuSuccess() {
        // Success layout, with newOtaVersion shown as the current version. T9130 with a known new
        // version also uploads that version through OtaHelper. Unlike initOtaVersion, this posts
        // T9150_FORCE_UPDATE_SUCCESS and hides the tips whether or not forced mode was set.
        Logger.d(TAG + " showDfuSuccess")
        //T9130上传服务器请求
        if (ProductConst.isT9130Product(mDevice.productCode) && newOtaVersion.isNotEmpty()) {
            LogUtil.d(TAG, "showDfuSuccess DEVICE_OTA_VERSION is $newOtaVersion")
            OtaHelper.uploadOtaVersion(newOtaVersion,mDevice.deviceId,mDevice.productCode)
        }

        mViewDataBinding.ivSuccessImg.visibility = View.VISIBLE
        mViewDataBinding.tvUpdateState.visibility = View.GONE
        mViewDataBinding.tvUpdateVersion1.text =
            getString(R.string.fw_update_success)
        mViewDataBinding.tvUpdateVersion2.text =
            String.format(getString(R.string.fw_current_ver), newOtaVersion)
        mViewDataBinding.tvStartCheck.visibility = View.GONE
        mViewDataBinding.llCheckDevice.visibility = View.GONE
        mViewDataBinding.tvCheckFailDesc.visibility = View.GONE

        //需要将升级的需要升级的状态更新为正常
        updateDeviceOtaState()
        LiveEventBus.get("T9150_FORCE_UPDATE_SUCCESS", String::class.java).post(deviceId)
        mViewDataBinding.t9150ForceUpdateTipsLayout.root.visibility = View.GONE
    }

    //升级失败判断
    fun showOtaUpgradeFail(errorMessage: String) {
        // The given message is formatted into the fw_update_failed template, and the button turns
        // red with the restart label. It does not change isOtaing or isNeedUpdate; every caller
        // sets them before calling.
        Logger.e(TAG + " showOtaUpgradeFail errorMessage:" + errorMessage)
        mViewDataBinding.llCheckDevice.visibility = View.GONE
        mViewDataBinding.tvCheckFailDesc.visibility = View.VISIBLE
        mViewDataBinding.tvCheckFailDesc.text =
            String.format(getString(R.string.fw_update_failed), errorMessage)
        mViewDataBinding.flUpdate.background =
            resources.getDrawable(R.drawable.bg_firmware_update_out_fail)
        mViewDataBinding.viewUpdateBg.background =
            resources.getDrawable(R.drawable.bg_firmware_update_fail)
        mViewDataBinding.tvUpdateState.setTextColor(resources.getColor(R.color.color_ff5454))
        mViewDataBinding.tvUpdateState.text = getString(R.string.fw_btn_restart)

        if (t9150ForceUpdate) {
            mViewDataBinding.t9150ForceUpdateTipsLayout.tvTip.text =
                getString(R.string.force_fw_upgrade_fail_tips)
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
        }
    }

    /**
     * The title-bar back goes through onBackPressed, so the forced-update dialog also guards this
     * path.
     */
    override fun onLeftClick(view: View?) {
        onBackPressed()
    }

    /**
     * Only for T9130: leaving the screen stops a running DFU and both timers, and clears isOtaing
     * so the button works on return. Other products are left untouched here.
     */
    override fun onPause() {
        super.onPause()
        if (ProductConst.isT9130Product(mDevice.productCode)) {
            isOtaing = false
            if (TorreDelegate.getInstance().isDFU) {
                TorreDelegate.getInstance().stopDFU()
            }
            stopTimerTask()
            stopBatteryTimerTask()
        }
    }

    /**
     * The condition groups as (T9130 and DFU running) or isOtaing. This means any product that is
     * mid-update fails on disconnect. The handling runs on the UI thread because the notification
     * may come from another thread, and stopDFU is called in every product case.
     */
    override fun notify(type: Int, data: Any?) {
        //设备断开
        if (type == ObserverType.TYPE_DEVICE_DISCONNECTED) {
            LogUtil.e(TAG + " notify TYPE_DEVICE_DISCONNECTED 设备断开  isOtaing:" + isOtaing)
            if (ProductConst.isT9130Product(mDevice.productCode) && TorreDelegate.getInstance().isDFU || isOtaing) {
                runOnUiThread {
                    isOtaing = false
                    isNeedUpdate = true
                    dismissDialog()
                    mViewDataBinding.tvStartCheck.visibility = View.GONE
                    LogUtil.d(TAG + " notify DeviceDisconnect showOtaUpgradeFail")
                    showOtaUpgradeFail(getString(R.string.fw_update_retry))
                    TorreDelegate.getInstance().stopDFU()
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun <T> onSuccess(t: T, id: Int) {
        super.onSuccess(t, id)
        when (id) {
            104 -> {
                t as WifiScaleOtaVersionResponse
                if (ProductConst.isT9130Product(mDevice.productCode)) {
                    updateResVersion(t)
                } else {
                    newOtaVersion =
                        "${t.update.mcu.replace(".", "")}.${t.update.ble.replace(".", "")}.${t.update.wifi.replace(".", "")}"
                    if (ProductConst.isT9150Product(mDevice.productCode)) {
                        newOtaVersion += "." + t.update.res!!.replace(".", "")
                    }
                    currOtaVersion =
                        "${t.current.mcu.replace(".", "")}.${t.current.ble.replace(".", "")}.${t.current.wifi.replace(".", "")}"
                    if (ProductConst.isT9150Product(mDevice.productCode)) {
                        currOtaVersion += "." + t.current.res!!.replace(".", "")
                    }
                }

                isNeedUpdate = newOtaVersion != currOtaVersion
                LogUtil.d("newOtaVersion  is $newOtaVersion")
                LogUtil.d("currOtaVersion  is $currOtaVersion")
                LogUtil.d("当前是否需要更新ota版本 isNeedUpdate is $isNeedUpdate")
                initOtaVersion()
            }
        }
    }

    private fun reOpenFirmware(isShowErrorMessage: Boolean) {
        if (!isFinishing) {
            finish()

            val tips = if (isShowErrorMessage)
                DeviceUtil.getConnectText(
                    this, getString(R.string.home_weight_connect_dev),
                    mDevice.productCode
                )
            else ""

            startActivity<FirmwareUpdateActivity>(
                "paramDeviceId" to deviceId,
                "paramOtaErrorMessage" to tips
            )
        }
    }

    /**
     * Shows loading when the request starts. On success it builds the version strings, sets
     * isNeedUpdate and refreshes the layout. A null response only dismisses the dialog. On failure
     * it toasts any non-empty message and retries once while isRetry allows it.
     */
    fun checkOtaVersion() {
        LifeRetrofitHelper.checkOtaVersion(
            mDevice.deviceId,
            object : NetCallback<WifiScaleOtaVersionResponse> {
                override fun onCallbackStart() {
                    showLoading()
                }

                override fun onCallbackSuccess(t: WifiScaleOtaVersionResponse?) {
                    t?.run {
                        if (ProductConst.isT9130Product(mDevice.productCode)) {
                            updateResVersion(this)
                        } else {
                            newOtaVersion =
                                "${update.mcu.replace(".", "")}.${update.ble.replace(".", "")}.${update.wifi.replace(".", "")}"
                            if (ProductConst.isT9150Product(mDevice.productCode)) {
                                newOtaVersion += "." + update.res!!.replace(".", "")
                            }
                            currOtaVersion =
                                "${current.mcu.replace(".", "")}.${current.ble.replace(".", "")}.${current.wifi.replace(".", "")}"
                            if (ProductConst.isT9150Product(mDevice.productCode)) {
                                currOtaVersion += "." + current.res!!.replace(".", "")
                            }
                        }

                        isNeedUpdate = newOtaVersion != currOtaVersion
                        LogUtil.d("newOtaVersion  is $newOtaVersion")
                        LogUtil.d("currOtaVersion  is $currOtaVersion")
                        LogUtil.d("当前是否需要更新ota版本 isNeedUpdate is $isNeedUpdate")
                        initOtaVersion()

                        if (t9150ForceUpdate) {
                            // In forced mode the update starts as soon as the versions are known.
                            // clickUpdate still does nothing if no update is needed.
                            clickUpdate()
                        }
                    }
                    dismissDialog()
                }

                override fun onCallbackFail(code: Int, message: String?) {
                    dismissDialog()
                    if (StringUtils.isNotEmpty(message)) {
                        ToastUtils.showShort(message)
                        LogUtil.d("checkOtaVersion（）onCallbackFail code is $code message is $message")
                    }
                    if (isRetry) {
                        isRetry = false
                        checkOtaVersion()
                    }
                }

            })
    }

    /**
     * Returns early while a dialog is visible, so the version check and the T9130 click do not
     * stack two dialogs.
     */
    fun showLoading() {
        if (mLoadingDialog != null && mLoadingDialog!!.isVisible) return
        mLoadingDialog = showLoadingDialog(supportFragmentManager)
    }

    /**
     * Clearing the reference makes the next showLoading create a new dialog.
     */
    fun dismissDialog() {
        mLoadingDialog?.dismiss()
        mLoadingDialog = null
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_firmware_update
    }



    /**
     * 返回
     */
    override fun onBackPressed() {
        // In forced mode with the device connected, back opens the confirmation dialog instead of
        // leaving. When the device is not connected, the screen closes normally.
        if (t9150ForceUpdate) {
            if (!isConnectDevice()) {
                originOnBackPressed()
            } else {
                showForceUpdateDialog()
            }
        } else {
            originOnBackPressed()
        }
    }

    /**
     * Performs the real back navigation and clears isOtaing.
     */
    private fun originOnBackPressed() {
        super.onBackPressed()
        isOtaing = false
    }



    /**
     * Builds the ARouter route "/firmware/update/force" with exitAction and the device name. The
     * cast requires that route to resolve to a DialogFragment, otherwise it throws. The
     * initOperation observer closes the screen when exitAction is posted.
     */
    private fun showForceUpdateDialog() {
        (ARouter.getInstance().build("/firmware/update/force")
            .withString("exitAction", exitAction)
            .withString("deviceName", mDevice.deviceName)
            .navigation() as DialogFragment)
            .show(getSupportFragmentManager(), "/firmware/update/force")
    }

    /**
     * Only 8-byte payloads are inspected. Byte 4 equal to 0x10 gives the download error, and any
     * other value, including 0x01 to 0x0F, gives the server error. A payload of any other length
     * also gets the server error.
     */
    private fun getErrorMessageT9150(data: ByteArray): String {
        LogUtil.e("getErrorMessageT9150  " + ByteUtil.byte2Hex(data))
        var errorMessage: String = getString(R.string.fw_update_error_server)
        if (data.size == 8) {
            val errorT9150 = data[4].toInt()
            if (errorT9150 in 0x01..0x0F) {
                errorMessage = getString(R.string.fw_update_error_server)
            } else if (errorT9150 == 0x10) {
                errorMessage = getString(R.string.fw_update_error_download)
            } else {
                errorMessage = getString(R.string.fw_update_error_server)
            }
        }
        return errorMessage
    }

    /**
     * Returns the install error text for both null and non-null errorType.
     */
    fun getErrorMessageT9130(errorType: String?): String {
        var errorMessage: String = getString(R.string.fw_update_error_install)
        if (errorType != null) {
            errorMessage = getString(R.string.fw_update_error_install)
        }
        return errorMessage
    }

    /**
     * The bus key comes from this instance's toString, so the force dialog can only close the
     * screen object that opened it.
     */
    private val exitAction: String
        get() = toString()
}
