/*
 * Shows and edits the settings of one stored scale, picked from the local device table (newest
 * first) by the index passed in the intent. initUI decides which rows appear from the product
 * code, connectType and grantBy. Server calls go through requestService with numeric ids (43
 * rename, 44 delete, 104 firmware version check), and onSuccess branches on those ids; a
 * successful delete runs deleteDataBaseDevice, which clears local rows and saved history and then
 * finishes the page. Bus events and observer notifications update mDevice, and in some cases the
 * database and the firmware and Wi-Fi views, while the page is open. The heart pack started in
 * initUI for Wi-Fi scales and T9130 products is cancelled in onDestroy for those same families.
 */
package com.dortevex.selmetro.ui.activity

import android.content.ContentValues
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import com.dranetor.utils.bus.LiveDataBus
import com.dranetor.utils.bus.LiveEventBean
import com.dranetor.utils.system.ContextUtil
import com.galbenor.baselibrary.observer.ObserverType
import com.galnolor.deviceconfignet.ConfigManager
import com.galnolor.deviceconfignet.blemanager.T9148BleManager
import com.galnolor.deviceconfignet.blemanager.T9150BleManager
import com.galnolor.deviceconfignet.util.NetConfigHelper
import com.blankj.utilcode.util.CollectionUtils
import com.weldelia.eufycommon.helper.EufySpHelper
import com.weldelia.eufycommon.network.api.DeviceApi
import com.weldelia.eufycommon.network.request.UpdateDeviceRequest
import com.weldelia.eufycommon.network.response.UpdateDeviceResponse
import com.weldelia.eufyutils.utils.net.NetworkUtils
import com.weldelia.network.response.WifiScaleOtaVersionResponse
import com.jeremyliao.liveeventbus.LiveEventBus
import com.galbenor.baselibrary.constant.ProductConst
import com.galbenor.baselibrary.constant.ScaleUnitConst
import com.galbenor.baselibrary.dialog.ConfirmDialogFragment
import com.galbenor.baselibrary.m.db.DeviceEntityDao
import com.galbenor.baselibrary.m.db.DeviceListM
import com.galbenor.baselibrary.m.db.HistoryTimeDao
import com.galbenor.baselibrary.m.db.HistoryTimeM
import com.galbenor.baselibrary.observer.SelmetroObserverManager
import com.galbenor.baselibrary.utils.showConfirmDialog
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.ToastUtils
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.eufyhome.report.EufyEventReport
import com.dortevex.selmetro.R
import com.dortevex.selmetro.databinding.ActivityDeviceSettingBinding
import com.dortevex.selmetro.dialog.OnDoneClickListener
import com.dortevex.selmetro.dialog.ScaleGuideDialog
import com.dortevex.selmetro.dialog.WheelDialogFragment
import com.dortevex.selmetro.helper.OtaHelper
import com.dortevex.selmetro.helper.PublicMainHelper
import com.dortevex.selmetro.utils.DeviceUtil
import com.dortevex.selmetro.utils.ValueSwitchUtils
import com.dortevex.selmetro.utils.showDeviceNameDialog
import com.dortevex.selmetro.vm.DeviceSettingVM
import com.dortevex.selmetro.vm.TitleBarVM
import io.reactivex.disposables.Disposable
import org.jetbrains.anko.internals.AnkoInternals
import org.litepal.LitePal
import java.util.Locale

/**
 * mDevice starts as an empty DeviceListM and is replaced in initOperation by the row at
 * devicePosition. Every handler below reads and writes that one instance, and some also mirror
 * changes into the database row with the same id.
 */
class DeviceSettingActivity : SelmetroBaseActivity<ActivityDeviceSettingBinding, DeviceSettingVM>(), OnDoneClickListener {
    /**
     * mTitles and mValues are parallel one-element arrays, both filled in initOperation: the
     * weight wheel's title and the position of the current unit on that wheel.
     */
    private lateinit var mTitles: Array<String>
    private lateinit var mValues: IntArray

    /**
     * Display text of the device's unit, taken from DeviceUtil.getUnitStringFromUnit. It holds
     * "kg" only until initOperation runs.
     */
    private var weightUnit = "kg"
    private var mWheelDialog: WheelDialogFragment? = null
    /**
     * Filled in initOperation from LitePal ordered by createTime descending, so index 0 is the
     * newest device.
     */
    private lateinit var deviceList: List<DeviceListM>

    /**
     * Index into deviceList from the paramDeviceIndex extra, or 0 when the extra is absent. It is
     * clamped in initOperation and sent with TYPE_DELETE_DEVICE when the device is removed.
     */
    private var devicePosition: Int = 0
    private var confirmDialog: ConfirmDialogFragment? = null
    /**
     * When true, the next GET_DEVICE_STATE event either blocks removal (state 2) or calls
     * removeDevice. It is cleared in both of those cases and after a successful delete.
     */
    private var isRemoveDevice = false
    /**
     * Dotted firmware strings built from the version check (request 104) or from
     * DEVICE_OTA_VERSION events. They are compared as plain strings to decide whether
     * viewFirmwareRed is shown.
     */
    var newOtaVersion = ""
    var currOtaVersion = ""
    private var mDevice: DeviceListM = DeviceListM();
    /**
     * Sets the back icon and the settings title. The right-hand tip icon is added later by
     * showRightTips for some products.
     */
    override fun generateTitleBarVM(): TitleBarVM {
        val titleBarVM = TitleBarVM()
        titleBarVM.leftDrawer = ResourcesCompat.getDrawable(resources, R.drawable.common_icon_back, null)
        titleBarVM.centerTitleString = getString(R.string.device_setting_settings)
        return titleBarVM
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_device_setting
    }

    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        if (intent != null) {
            // The index is taken as is here and only range-checked against the device list in
            // initOperation.
            devicePosition = intent.getIntExtra("paramDeviceIndex", 0)
        }
    }

    /**
     * Loads every device newest-first and returns early, finishing the page, when the table is
     * empty. Otherwise it selects the device, fills the unit and name views, builds the rows and
     * subscribes to the buses.
     */
    override fun initOperation() {
        super.initOperation()
        val weightString = resources.getString(R.string.history_weight)
        mTitles = arrayOf(weightString)
        this.deviceList = LitePal.order("createTime desc").find(DeviceListM::class.java)
        if (deviceList.size <= 0) {
            finish()
            return
        }
        // Clamps the index into range. With 3 devices, an index of 5 becomes 2 and -1 becomes 0,
        // so deviceList[devicePosition] cannot go out of range.
        devicePosition = when {
            devicePosition < 0 -> 0
            devicePosition >= deviceList.size -> deviceList.size - 1
            else -> devicePosition
        }
        mDevice = deviceList[devicePosition]
        weightUnit = DeviceUtil.getUnitStringFromUnit(mDevice.unit)
        this.mViewDataBinding.tvDeviceUnit.setText(weightUnit)
        // The wheel position is computed from the unit text just set on tvDeviceUnit, so the wheel
        // and the label start from the same value.
        mValues = intArrayOf(ValueSwitchUtils.wheelValueToPosition(this, this.mViewDataBinding.tvDeviceUnit.text.toString(), mTitles[0]))
        mViewDataBinding.tvSettingDeviceName.setText(mDevice.deviceName)
        this.initUI()
        this.initLiveDataBus()
        // Reads the device service over BLE only for T9130 products whose MAC is already
        // authenticated by T9150BleManager. macAddress must be non-null at this point.
        if (T9150BleManager.isDeviceAuthSuccess(mDevice.macAddress!!) && ProductConst.isT9130Product(mDevice.productCode)) {
            T9150BleManager.readDeviceService()
        }
    }

    private fun initLiveDataBus() {
        // Both observers are bound to this activity's lifecycle. LiveDataBus's common channel
        // carries beans keyed by eventType, and a bean with a null eventType is ignored.
        LiveDataBus.observe(LiveDataBus.LIVE_EVENT_BUS_COMMON_LIVE_BEAN, this, Observer<LiveEventBean<*>> { liveEventBean ->
            if (liveEventBean.eventType != null) {

                when (liveEventBean.eventType) {
                    "type_goto_my_goal", "type_finish_device_setting_page" -> if (!isFinishing) {
                        finish()
                    }
                    "GET_DEVICE_STATE" -> {
                        // The payload must be an Int here. The state is acted on only while a
                        // removal is pending.
                        val state = liveEventBean.t as Int
                        if (isRemoveDevice) {
                            isRemoveDevice = false
                            // State 2 aborts the removal with a toast. Any other state goes on to
                            // the delete request (id 44).
                            if (state == 2) {
                                val error = getString(R.string.setting_ota_error_toast_remove)
                                toastCenter(error)
                                return@Observer
                            }
                            removeDevice()
                        }
                    }
                    "DEVICE_OTA_VERSION" -> {
                        if (liveEventBean.t is String) {
                            LogUtil.d(TAG, "DEVICE_OTA_VERSION is " + liveEventBean.t)
                            // The payload is split on commas, and only exactly two parts are used;
                            // the second part becomes the version. For example, a payload "a,1.2"
                            // yields currOtaVersion "1.2".
                            val split: List<String> = (liveEventBean.t as String).split(",")
                            if (split.size == 2) {
                                // The version is uploaded only when it is the first one seen or
                                // differs from the last, so repeated identical events do not
                                // upload again. deviceId and productCode must be non-null.
                                if (currOtaVersion.isEmpty() || (currOtaVersion.isNotEmpty() && currOtaVersion != split[1])) {
                                    OtaHelper.uploadOtaVersion(split[1], mDevice.deviceId!!, mDevice.productCode!!)
                                }
                                currOtaVersion = split[1]
                                mViewDataBinding.tvFirmwareVersion.setText(currOtaVersion)
                                LogUtil.d("$TAG DEVICE_OTA_VERSION newOtaVersion:$newOtaVersion currOtaVersion:$currOtaVersion")
                                // The red dot is changed only once the newest version is known.
                                // Until request 104 succeeds, it keeps its current state.
                                if (newOtaVersion.isNotEmpty()) {
                                    if (newOtaVersion != currOtaVersion) {
                                        mViewDataBinding.viewFirmwareRed.visibility = View.VISIBLE
                                    } else {
                                        mViewDataBinding.viewFirmwareRed.visibility = View.GONE
                                    }
                                }
                            }
                        }
                    }
                    "CONFIG_NET_SUCCESS" -> {
                        // The new connectType is written both to the database and to mDevice, so
                        // later checks on this page, such as firmware update and connect_wlan, see
                        // it without a reload; the network joined (the event's payload) goes to
                        // mDevice for the Wi-Fi line.
                        val valuesSetOffset = ContentValues()
                        valuesSetOffset.put("connectType", 1)
                        LitePal.update(DeviceListM::class.java, valuesSetOffset, mDevice.id.toLong())
                        mDevice.connectType = 1
                        mDevice.wifiSsid = liveEventBean.t as String
                        setBleMacAddress()
                    }
                    "config_net_result_set_heart_close" -> {
                        // Only the in-memory flag changes, with no database write. This is the
                        // value that ll_connect_wlan later passes to ConfigManager.
                        mDevice?.apply {
                            isHeartRateOpen = false
                        }
                    }
                    "config_net_result_set_heart_open" -> {
                        mDevice?.apply {
                            isHeartRateOpen = true
                        }
                    }
                }
            }
        })
        // The tap switch state arrives through LiveEventBus and is stored on mDevice.tapSwitch.
        // The Boolean must be non-null.
        LiveEventBus.get<Boolean>("T9150_TAP_SWITCH_CHANGE", Boolean::class.java).observe(this, Observer { aBoolean: Boolean? ->
            mDevice?.apply {
                tapSwitch = aBoolean!!
            }
        })
    }

    /**
     * Chooses visible rows from the product code in a fixed order: firmware, share and Wi-Fi rows
     * first, then the remove button by grantBy, then screen, log and tip-icon rows, then the
     * heart-rate and safe-mode rows.
     */
    private fun initUI() {
        // Wi-Fi scales always show firmware update and both the Wi-Fi and Bluetooth lines via
        // setBleMacAddress. The share row appears only when connectType is 1.
        if (ProductConst.isWifiScaleProduct(mDevice.productCode)) {
            mViewDataBinding.llFirmwareUpdate.visibility = View.VISIBLE
            if (mDevice.connectType == 1) {
                mViewDataBinding.llDeviceShare.visibility = View.VISIBLE
            }
            setBleMacAddress()

            if (ProductConst.isT9150Product(mDevice.productCode)) {
                NetConfigHelper.startHeartPack()
            } else {
                NetConfigHelper.startHeartPack()
            }
        } else {
            // Other products show only the Bluetooth line, and T9130 also gets firmware update and
            // the heart pack. A non-empty serial number is appended on a new line after the MAC,
            // as MAC + "\n sn " + SN.
            if (ProductConst.isT9130Product(mDevice.productCode)) {
                mViewDataBinding.llFirmwareUpdate.visibility = View.VISIBLE
                NetConfigHelper.startHeartPack()
            }
            val mMacBle = if (mDevice.deviceSn != null && mDevice.deviceSn!!.isNotEmpty()) {
                String.format(resources.getString(R.string.device_setting_bluetooth_number), mDevice.macAddress.toString() + "\n sn " + mDevice.deviceSn)
            } else {
                String.format(resources.getString(R.string.device_setting_bluetooth_number), mDevice.macAddress.toString())
            }
            mViewDataBinding.mtvSettingBluetooth.setText(mMacBle)
        }
        // When grantBy is 1, the remove button becomes INVISIBLE, so its space is kept, and
        // sharing is hidden. This runs after the share row was set above, so it overrides that
        // choice.
        if (mDevice.grantBy == 1) {
            mViewDataBinding.btnRemoveDevice.visibility = View.INVISIBLE
            mViewDataBinding.llDeviceShare.visibility = View.GONE
        } else {
            mViewDataBinding.btnRemoveDevice.visibility = View.VISIBLE
        }
        LogUtil.d("DeviceSettingActivity", "mDevice.productCode:" + mDevice.productCode)
        // T9150 and T9130 get screen customization, log upload and the title-bar tip icon. T9120
        // gets the icon only, and onRightClick shows a different dialog for it.
        if (ProductConst.isT9150Product(mDevice.productCode) || ProductConst.isT9130Product(mDevice.productCode)) {
            mViewDataBinding.llScreenCustom.visibility = View.VISIBLE
            mViewDataBinding.ll50UploadLog.visibility = View.VISIBLE
            showRightTips()
        }
        if (ProductConst.isT9120Product(mDevice.productCode)) {
            showRightTips()
        }
        //心率
        if (ProductConst.isShowHeartProduct(mDevice.productCode)) {
            mViewDataBinding.llHeartRate.visibility = View.VISIBLE
        } else {
            mViewDataBinding.llHeartRate.visibility = View.GONE
        }
        //安全模式
        if (ProductConst.isShowSafeModeProduct(mDevice.productCode)) {
            mViewDataBinding.llSafeMode.visibility = View.VISIBLE
        } else {
            mViewDataBinding.llSafeMode.visibility = View.GONE
        }
    }

    private fun initTestUI() {
        // Shows at most one test row: T9148 gets ll_test, T9150 gets ll_test_50, and other
        // products get none.
        if (ProductConst.isT9148Product(mDevice.productCode)) {
            mViewDataBinding.llTest.visibility = View.VISIBLE
        } else if (ProductConst.isT9150Product(mDevice.productCode)) {
            mViewDataBinding.llTest50.visibility = View.VISIBLE
        }
    }

    /**
     * With connectType 1, the Wi-Fi line names the connected network in the location color and
     * shows its arrow. Otherwise its text is left as it was and only its color changes. The
     * Bluetooth text is the MAC with a leading space in both cases. Both rows are then made
     * visible and the Wi-Fi MAC line is refreshed; macAddress must be non-null.
     */
    private fun setBleMacAddress() {
        val mMacBle: String
        if (mDevice.connectType == 1) {
            val wifiName = mDevice.wifiSsid
            mMacBle = String.format(resources.getString(R.string.device_setting_bluetooth_number), " " + mDevice.macAddress)
            mViewDataBinding.tvConnectWlan.setText(String.format(getString(R.string.dev_setting_connect_to), wifiName))
            mViewDataBinding.tvConnectWlan.setTextColor(ContextCompat.getColor(this, R.color.common_location_text_color))
            mViewDataBinding.tvConnectWlanRightIcon.visibility = View.VISIBLE
        } else {
            mMacBle = String.format(resources.getString(R.string.device_setting_bluetooth_number), " " + mDevice.macAddress)
            mViewDataBinding.tvConnectWlan.setTextColor(ContextCompat.getColor(this, R.color.color_14e0d0))
        }
        mViewDataBinding.tvConnectWlan.visibility = View.VISIBLE
        mViewDataBinding.llConnectWlan.visibility = View.VISIBLE
        mViewDataBinding.mtvSettingBluetooth.setText(mMacBle)
        setWiFiMacAddress(mDevice.macAddress!!)
    }

    /**
     * 设置WiFi Mac 地址
     * @param bleMac String
     */
    private fun setWiFiMacAddress(bleMac: String) {
        // The key is a prefix plus the lowercased BLE MAC, so "AA:BB" gives
        // "wifi_mac_address_aa:bb". Only a value stored under the lowercased form is found.
        val wifiMacAddressKey = "wifi_mac_address_" + bleMac.lowercase(Locale.getDefault())
        val wifiMacAddress = EufySpHelper.getString(ContextUtil.getContext(), wifiMacAddressKey)
        // The line is shown only for T9150 products with a stored, non-empty value. In all other
        // cases it is hidden, so stale text from an earlier call does not stay visible.
        if (ProductConst.isT9150Product(mDevice.productCode) && !TextUtils.isEmpty(wifiMacAddress)) {
            mViewDataBinding.tvWifiMacAddress.apply {
                visibility = View.VISIBLE
                text = "WiFi: $wifiMacAddress"
            }
        } else {
            mViewDataBinding.tvWifiMacAddress.visibility = View.GONE
        }
    }

    /**
     * Base handling runs first. Each row then opens its own screen, passing the device id or the
     * product data as extras.
     */
    override fun onClick(view: View?) {
        super.onClick(view)
        when (view?.id) {
            R.id.ll_safe_mode -> {
                AnkoInternals.internalStartActivity(this, SafeModeActivity::class.java,
                        arrayOf("paramDeviceId" to mDevice.deviceId))
            }
            R.id.ll_device_share -> {
                // Passes the name, id and product code to the share route, then reports the click
                // with the same product code and id.
                val bean = mDevice ?: return
                val bundle = Bundle()
                bundle.putString("alias_name", mDevice.deviceName)
                bundle.putString("device_id", mDevice.deviceId)
                bundle.putString("product_code", mDevice.productCode)
                Utils.startActivity("/deviceshare/menu/mine", bundle)
                EufyEventReport.reportClickEvent("DEVICE", "DEVICE_SETTING_PAGE_CLICK", "device_share", bean.productCode, bean.deviceId)
            }
            R.id.ll_how_to_user -> {
                val productCode = mDevice.productCode
                HowToUseActivity.actionStart(this, productCode)
            }
            R.id.tvSettingHelp -> {
                AnkoInternals.internalStartActivity(this, HelpActivity2::class.java, arrayOf("paramProduct" to mDevice.productCode,
                        "paramDeviceName" to mDevice.deviceName))
            }
            R.id.tvSettingDeviceName -> {
                showDeviceNameDialog(supportFragmentManager, mViewDataBinding.tvSettingDeviceName.text.toString())
            }
            R.id.btnRemoveDevice -> {
                showRemoveDialog()
            }
            R.id.ll_test -> {
                AnkoInternals.internalStartActivity(this, BleTestConfigActivity::class.java,
                        arrayOf("paramDeviceId" to mDevice.deviceId))
            }
            R.id.ll_test_50 -> {
                AnkoInternals.internalStartActivity(this, BleTest50ConfigActivity::class.java,
                        arrayOf("paramDeviceId" to mDevice.deviceId))
            }
            R.id.ll_connect_wlan -> {
                // Hands the full device state to the ConfigManager singleton before routing to the
                // configuration flow. setChangeWifi is true when the device is already on Wi-Fi
                // (connectType 1), and this page finishes afterwards.
                ConfigManager.getInstance().setDeviceInfo(mDevice.deviceId, mDevice.productCode, mDevice.deviceName, mDevice.isHeartRateOpen, mDevice.safeMode, ScaleUnitConst.getUnitName(mDevice.unit), mDevice.macAddress)
                ConfigManager.getInstance().setChangeWifi(mDevice.connectType == 1)
                Utils.startActivity("/configure/add/device_success_1")
                finish()
            }
            R.id.ll_heart_rate -> {
                AnkoInternals.internalStartActivity(this, HeartRateActivity::class.java,
                        arrayOf("paramDeviceId" to mDevice.deviceId))
            }
            R.id.ll_firmware_update -> {
                // T9130 needs an authenticated BLE link to update; other products need connectType
                // 1. When the condition fails, a toast explains what must be connected first.
                if (ProductConst.isT9130Product(mDevice.productCode)) {
                    if (T9150BleManager.isDeviceAuthSuccess(mDevice.macAddress!!)) {
                        AnkoInternals.internalStartActivity(this, FirmwareUpdateActivity::class.java, arrayOf("paramDeviceId" to mDevice.deviceId))
                    } else {
                        ToastUtils.showShort(DeviceUtil.getConnectText(this, getString(R.string.home_weight_connect_dev), mDevice.productCode))
                    }
                } else {
                    if (mDevice.connectType == 1) {
                        AnkoInternals.internalStartActivity(this, FirmwareUpdateActivity::class.java, arrayOf("paramDeviceId" to mDevice.deviceId))
                    } else {
                        ToastUtils.showShort(getString(R.string.add_wifi_title_continue))
                    }
                }
            }
            R.id.ll_screen_custom -> {
                AnkoInternals.internalStartActivity(this, ScreenCustomActivity::class.java, arrayOf("paramDeviceId" to mDevice.deviceId))
            }
            R.id.ll_50_upload_log -> {
                AnkoInternals.internalStartActivity(this, UploadLogActivity::class.java, arrayOf("paramDeviceId" to mDevice.deviceId))
            }
        }
    }

    /**
     * Only the positive button (st_positive) acts. With no network a toast is shown and nothing is
     * sent; otherwise the delete request (id 44) goes out.
     */
    private fun showRemoveDialog() {
        confirmDialog = showConfirmDialog(supportFragmentManager, true, "", resources.getString(R.string.device_setting_sure_to_remove_device), resources.getString(R.string.cmn_cancel), resources.getString(R.string.cmn_delete),
                View.OnClickListener {
                    if (it?.id == R.id.st_positive) {
                        if (!NetworkUtils.isNetworkAvailable(this)) {
                            toastCenter(this.resources.getString(R.string.cmn_disconnect_network))
                        } else {
                            removeDevice()
                        }
                    }
                })

    }

    /**
     * Sends deleteDevice for mDevice.deviceId with id 44, and nothing is sent when networkRequest
     * is null. Local cleanup waits for onSuccess.
     */
    private fun removeDevice() {
        networkRequest?.apply {
            val deviceApi = networkRequest?.create(DeviceApi::class.java)
            val observable = deviceApi!!.deleteDevice(mDevice.deviceId!!)
            requestService(this@DeviceSettingActivity, observable, 44, this@DeviceSettingActivity)
        }

    }

    /**
     * Re-checks the firmware on every resume for Wi-Fi scales and T9130. This way, coming back
     * from FirmwareUpdateActivity refreshes the version text and the red dot.
     */
    override fun onResume() {
        super.onResume()
        if (ProductConst.isWifiScaleProduct(mDevice.productCode) || ProductConst.isT9130Product(mDevice.productCode)) {
            checkOtaVersion(mDevice.deviceId!!)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (ProductConst.isWifiScaleProduct(mDevice.productCode)) {
            NetConfigHelper.cancelHeartPack()
            ConfigManager.getInstance().cancelConfigNet()
        }
        if (ProductConst.isT9130Product(mDevice.productCode)) {
            NetConfigHelper.cancelHeartPack()
        }
    }

    private fun checkOtaVersion(deviceId: String) {
        networkRequest?.apply {
            this.requestService(this@DeviceSettingActivity, this.create<DeviceApi>(DeviceApi::class.java).checkOtaVersion(deviceId), 104, this@DeviceSettingActivity)
        }
    }

    /**
     * Request 104 skips the base class's onBefore, so the version check that runs on each resume
     * bypasses it. All other ids go through the base handling normally.
     */
    override fun onBefore(d: Disposable, id: Int) {

        if (id != 104) {
            super.onBefore(d, id)
        }
    }

    /**
     * Failures of 104 are dropped without base handling, and the firmware row keeps its last
     * values.
     */
    override fun onFailure(e: Throwable, isNet: Boolean, id: Int) {
        if (id != 104) {
            super.onFailure(e, isNet, id)
        }
    }

    /**
     * Base handling runs first, then the request id selects the branch. needNotify is used only by
     * the version check.
     */
    override fun <T : Any?> onSuccess(t: T, id: Int) {
        super.onSuccess(t, id)
        var needNotify = false
        when (id) {
            // The new name is applied to the view, this page's device, the database row and
            // observers (31), all from the server's alias_name.
            43 -> {
                val response = t as UpdateDeviceResponse
                mViewDataBinding.tvSettingDeviceName.setText(response.device.alias_name)
                mDevice.deviceName = response.device.alias_name
                var valuesSetOffset = ContentValues()
                valuesSetOffset.put("deviceName", response.device.alias_name)
                LitePal.update(DeviceListM::class.java, valuesSetOffset, mDevice.id.toLong())
                SelmetroObserverManager.notifyAll(ObserverType.TYPE_CHANGE_DEVICE_NAME, response.device.alias_name)
            }
            104 -> {
                val response = t as WifiScaleOtaVersionResponse
                if (ProductConst.isT9130Product(mDevice.productCode)) {
                    updateResVersion(t)
                } else {
                    // Each part has its dots removed, and the parts are joined with dots. For
                    // example, update mcu "1.0.2", ble "2.1" and wifi "3.0" give "102.21.30".
                    // T9150 also appends the res part, which must be non-null.
                    this.newOtaVersion = response.update.mcu.replace(".", "") + "." + response.update.ble.replace(".", "") + "." + response.update.wifi.replace(".", "")
                    if (ProductConst.isT9150Product(mDevice.productCode)) {
                        this.newOtaVersion = this.newOtaVersion + "." + response.update.res!!.replace(".", "")
                    }
                    this.currOtaVersion = response.current.mcu.replace(".", "") + "." + response.current.ble.replace(".", "") + "." + response.current.wifi.replace(".", "")
                    if (ProductConst.isT9150Product(mDevice.productCode)) {
                        this.currOtaVersion = this.currOtaVersion + "." + response.current.res!!.replace(".", "")
                    }
                }
                LogUtil.d("$TAG ID_CHECK_OTA_VERSION newOtaVersion：$newOtaVersion currOtaVersion:$currOtaVersion")
                // This is a plain string comparison, so a difference in any single part shows the
                // red dot.
                needNotify = (newOtaVersion != currOtaVersion)
                mViewDataBinding.tvFirmwareVersion.setText(currOtaVersion)
                if (needNotify) {
                    mViewDataBinding.viewFirmwareRed.visibility = View.VISIBLE
                } else {
                    mViewDataBinding.viewFirmwareRed.visibility = View.GONE
                }
            }
            44 -> {
                // Protocol products first get recoverDevice over BLE from the T9150 or T9148
                // manager, and local deletion is posted on the root view 200 ms later. Other
                // products are deleted locally at once.
                if (ProductConst.isProtocolProduct(mDevice.productCode)) {
                    if (ProductConst.isT9150Product(mDevice.productCode)) {
                        T9150BleManager.recoverDevice()
                    } else {
                        T9148BleManager.recoverDevice()
                    }
                    mViewDataBinding.root.postDelayed({
                        deleteDataBaseDevice()
                    }, 200L)
                } else {
                    deleteDataBaseDevice()
                }
                isRemoveDevice = false
            }
        }
    }

    /**
     * Removes every row with this deviceId and resets createTime to 0 on the device's history-time
     * row for the stored user_id, which must be present. It then clears the device's seven-day
     * entries. If devices remain, observers get TYPE_DELETE_DEVICE with the old index; if none
     * remain, the scale main screen is told to finish and the main index is routed.
     */
    private fun deleteDataBaseDevice() {
        LitePal.deleteAll(DeviceListM::class.java, "deviceId=?", mDevice.deviceId)
        var userId = EufySpHelper.getString(applicationContext, "user_id")
        var historyTimeM = HistoryTimeDao.getHistoryTimeByDeviceId(mDevice.deviceId!!, userId!!)
        if (historyTimeM != null) {
            var values = ContentValues()
            values.put("createTime", 0)
            LitePal.update(HistoryTimeM::class.java, values, historyTimeM.id.toLong())
        }
        deleteSevenDayHistorySP(mDevice!!)
        if (CollectionUtils.isNotEmpty(DeviceEntityDao.getDeviceList())) {
            SelmetroObserverManager.notifyAll(ObserverType.TYPE_DELETE_DEVICE, devicePosition)
        } else {
            SelmetroObserverManager.notifyAll(ObserverType.TYPE_FINISH_SCALE_MAIN, null)
            PublicMainHelper.routeMainIndex()
        }
        finish()
    }

    /**
     * 删除保存的7天数据
     */
    private fun deleteSevenDayHistorySP(mDevice: DeviceListM) {
        // Removes every saved key that starts with the prefix plus the lowercased MAC. For
        // example, "seven_day_history_aa:bb" matches "seven_day_history_aa:bb_1". macAddress must
        // be non-null.
        val bleMac = mDevice.macAddress!!.lowercase(Locale.getDefault())
        val sevenDayHistorySpKey = "seven_day_history_" + bleMac
        val hashSet = EufySpHelper.getALllKeys(ContextUtil.getContext())
        for (key in hashSet) {
            if (key.startsWith(sevenDayHistorySpKey)) {
                EufySpHelper.removeKey(ContextUtil.getContext(), key)
            }
        }
    }

    /**
     * Server error messages are toasted after base handling for every request id, including 104.
     */
    override fun onCodeError(message: String, id: Int) {
        super.onCodeError(message, id)
        toastCenter(message)
    }

    /**
     * Sends the new name with id 43. The view and the database change only when onSuccess receives
     * the server's response.
     */
    fun changeName(name: String) {
        var updateDeviceRequest = UpdateDeviceRequest(name, mDevice.deviceId)
        networkRequest?.apply {
            var observable = networkRequest?.create<DeviceApi>(DeviceApi::class.java)!!.updateDevice(updateDeviceRequest)
            requestService(this@DeviceSettingActivity, observable, 43, this@DeviceSettingActivity)
        }

    }

    override fun onDone(value: String, title: String): Boolean {
        if (title == resources.getString(R.string.history_weight)) {
        }
        return true
    }

    override fun notify(type: Int, data: Any?) {
        when (type) {
            // Turning safe mode on also writes isHeartRateOpen=false to the database. The
            // in-memory mDevice has its heart-rate flag cleared as well.
            ObserverType.TYPE_OPEN_SAFE_MODE -> {
                mDevice.safeMode = 1
                mDevice.isHeartRateOpen = false
                val values = ContentValues()
                values.put("safeMode", 1)
                values.put("isHeartRateOpen", false)
                LitePal.update(DeviceListM::class.java, values, mDevice.id.toLong())
            }
            // Closing safe mode changes only safeMode, in memory and in the database. The
            // heart-rate flag stays as it was.
            ObserverType.TYPE_CLOSE_SAFE_MODE -> {
                mDevice.safeMode = 0
                val values = ContentValues()
                values.put("safeMode", 0)
                LitePal.update(DeviceListM::class.java, values, mDevice.id.toLong())
            }
        }
    }


    /**
     * Drops the reference to whichever dialog, remove or tips, was last stored in confirmDialog.
     */
    override fun destroy() {
        super.destroy()
        confirmDialog = null
    }

    private fun showRightTips() {

        // Casts mTitleBarVM to TitleBarVM, so it must be the type built in generateTitleBarVM, and
        // then turns on its right-hand tip icon.
        val titleVM = mTitleBarVM as TitleBarVM
        LogUtil.d("DeviceSettingActivity", "showRightTips titleVM:" + titleVM.toString())
        titleVM.showRightDrawer = true
        titleVM.rightDrawer = ResourcesCompat.getDrawable(resources, R.drawable.icon_life_unit_tips, null)
    }

    override fun onRightClick(view: View?) {
        LogUtil.d("DeviceSettingActivity", "onRightClick")
        // T9120 gets a one-button dialog with the low-battery text. Other products open
        // ScaleGuideDialog, whose static productCode is set before newInstance, passing the
        // inverse of isJapanDevice.
        if (ProductConst.isT9120Product(mDevice.productCode)) {
            showRequestTips(View.OnClickListener { v: View -> v.getId() })
        } else if (mDevice != null) {
            ScaleGuideDialog.productCode = mDevice.productCode
            ScaleGuideDialog.newInstance(!DeviceUtil.isJapanDevice(mDevice)).show(supportFragmentManager, "ScaleGuideDialog")
        }
    }

    private fun showRequestTips(clickListener: View.OnClickListener?) {
        val negativeText = ""
        val positiveText = getString(R.string.cmn_ok)
        val title = getString(R.string.low_battery_tips_T9120)
        // The dialog is stored in confirmDialog, the same field the remove dialog uses.
        confirmDialog = showConfirmDialog(supportFragmentManager, true, "", title, negativeText, positiveText, clickListener)
    }

    /**
     * Builds T9130 versions as mcu.ble.res with the dots stripped from each part. A res part
     * shorter than three characters is prefixed with 0, and a missing one leaves only ".0". For
     * example, mcu "1.0", ble "2.3" and res "4.5" give "10.23.045", while res "1.2.3" gives
     * ".123".
     */
    private fun updateResVersion(response: WifiScaleOtaVersionResponse) {
        this.newOtaVersion = response.update.mcu.replace(".", "") + "." + response.update.ble.replace(".", "")
        val res = response.update.res?.replace(".", "")
        if ((res?.length ?: 0) >= 3) {
            newOtaVersion += "."
            newOtaVersion += res
        } else {
            newOtaVersion += ".0"
            newOtaVersion += res ?: ""
        }

        this.currOtaVersion = response.current.mcu.replace(".", "") + "." + response.current.ble.replace(".", "")
        val currRes = response.current.res?.replace(".", "")
        if ((currRes?.length ?: 0) >= 3) {
            currOtaVersion += "."
            currOtaVersion += currRes
        } else {
            currOtaVersion += ".0"
            currOtaVersion += currRes ?: ""
        }
    }


}
