/*
 * Runs the add-device screen: it scans for supported Bluetooth LE scales, lets the user pick one,
 * binds it to the account on the server, saves the result locally, and then either finishes or
 * asks for a reset. initOperation disconnects existing BLE links and requests permissions. The
 * permission-success handler starts a filtered low-latency scan that is stopped after ten seconds.
 * Each new, unbound and supported scan result goes into deviceList. One second after the first
 * device is found, queryDeviceSize either binds that single device at once or shows the list so
 * the user can choose. mContentVM.type holds the screen state that every branch reads and writes:
 * 0 on rescan, 1 for the chooser list, 2 for no device or a failure, and 3 when a reset is
 * required.
 */
package com.dortevex.selmetro.ui.activity.menu

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.CheckBox
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.dranetor.utils.bus.LiveDataBus
import com.dranetor.utils.bus.LiveEventBean
import com.dranetor.utils.system.ContextUtil
import com.galbenor.baselibrary.observer.ObserverType
import com.galnolor.deviceconfignet.blemanager.T9148BleManager
import com.galnolor.deviceconfignet.blemanager.T9150BleManager
import com.weldelia.eufycommon.helper.EufySpHelper
import com.weldelia.eufycommon.network.request.BindDeviceRequest
import com.weldelia.eufycommon.network.request.InitDeviceRequest
import com.weldelia.eufycommon.network.request.ProductMacAddress
import com.weldelia.eufycommon.network.request.UpdateDeviceUnitRequest
import com.weldelia.eufycommon.network.response.GetDeviceScreenM
import com.weldelia.eufycommon.user.response.BaseRespond
import com.weldelia.eufycommon.user.response.BindDeviceResponse
import com.weldelia.eufycommon.user.response.ScaleSetting
import com.weldelia.eufyutils.utils.bytes.BytesUtil
import com.weldelia.eufyutils.utils.net.NetworkUtils
import com.google.android.gms.common.util.CollectionUtils
import com.galbenor.baselibrary.constant.ProductConst
import com.galbenor.baselibrary.dialog.ConfirmDialogFragment
import com.galbenor.baselibrary.dialog.LoadingDialogFragment
import com.galbenor.baselibrary.m.db.DeviceListM
import com.galbenor.baselibrary.observer.SelmetroObserverManager
import com.galbenor.baselibrary.utils.showConfirmDialog
import com.galbenor.baselibrary.utils.showLoadingDialog
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.blemanager.OnConnectStateChangeListener
import com.dortevex.core2.netscene.NetCallback
import com.dortevex.core2.netscene.NetCallbackWithFailRespond
import com.dortevex.core2.network.LifeRetrofitHelper
import com.dortevex.selmetro.R
import com.dortevex.selmetro.adapter.BaseRecyclerAdapter
import com.dortevex.selmetro.adapter.DeviceAdapter
import com.dortevex.selmetro.adapter.viewholder.BaseViewHolder
import com.dortevex.selmetro.databinding.AddDeviceBinding
import com.dortevex.selmetro.helper.DeviceScreenHelper
import com.dortevex.selmetro.m.AddDeviceM
import com.dortevex.selmetro.ui.activity.SelmetroBaseActivity
import com.dortevex.selmetro.utils.DBUtil
import com.dortevex.selmetro.utils.DeviceUtil
import com.dortevex.selmetro.utils.PermissionUtil
import com.dortevex.selmetro.utils.showBluetoothOffDialog
import com.dortevex.selmetro.utils.showResetDialog
import com.dortevex.selmetro.vm.TitleBarVM
import com.dortevex.selmetro.vm.menu.AddDeviceVM
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import java.util.Arrays
import kr.co.namee.permissiongen.PermissionFail
import kr.co.namee.permissiongen.PermissionSuccess
import org.litepal.LitePal

/**
 * 添加新设备
 */
class AddDeviceActivity : SelmetroBaseActivity<AddDeviceBinding, AddDeviceVM>(),
    BaseRecyclerAdapter.OnItemClickListener {
    val TAG = "AddDeviceActivity"
    /**
     * Shared by the adapter, the scan callback and the bind flow. Entries are only added during a
     * scan and are cleared only by handleRescan.
     */
    val deviceList: MutableList<AddDeviceM> by lazy { ArrayList<AddDeviceM>() }

    /**
     * Created on the main looper in initOperation, so any use before that is a no-op through the
     * safe calls. It carries the 10 s scan stop, the 1 s device-count check and the 2 s
     * Bluetooth-on check; every cancel path removes all three at once.
     */
    var handler: Handler? = null
    private var adapter: DeviceAdapter? = null

    private var confirmDialogFragment: ConfirmDialogFragment? = null

    /**
     * Set only by the bind success paths. finishPagerAndToSendWifiSuccess reads it, so that path
     * must assign it first.
     */
    var bindDeviceResponse: BindDeviceResponse? = null

    @Volatile
    var isRunning = true

    @Volatile
    var connectAddress = ""

    var productCode: String? = null
    var deviceId = ""
    var productMacAddress: ProductMacAddress? = null

    private var mLoadingDialog: LoadingDialogFragment? = null

    private var userId: String? = null

    /**
     * A value of 200 means no failure. bindFail and the reset path compare it with
     * FAIL_NEED_RESET. It is restored to 200 on every successful bind response.
     */
    var errorCode: Int? = 200; //绑定失败的code

    /**
     * Loaded from LitePal on the first scan result and then cached. Rows saved later in the same
     * activity are not seen by isBindScaleByAddress.
     */
    private var deviceHistoryList: List<DeviceListM>? = null
    /**
     * Rebuilt on each bindDevice call from the selected devices. Its first entry is the target of
     * connectDeviceByProductCode in the reset-required branches.
     */
    var productAndMacList: MutableList<ProductMacAddress>? = null

    override fun generateTitleBarVM(): TitleBarVM? {
        val titleBarVM = TitleBarVM()
        titleBarVM.leftDrawer =
            ResourcesCompat.getDrawable(resources, R.drawable.common_icon_back, null)
        return titleBarVM
    }

    override fun getLayoutId(): Int = R.layout.menu_acitivity_add_device

    /**
     * Order matters here. Existing BLE links are dropped, and the disconnect event is broadcast,
     * before a new scan can start. The isBindPager flags are raised for the whole time the page is
     * open. The handler must exist before requestLocationPermissions, because a granted result
     * posts the scan timeout on it.
     */
    override fun initOperation() {
        DeviceUtil.disconnectAllBLE(ContextUtil.getContext())
        SelmetroObserverManager.notifyAll(ObserverType.TYPE_DEVICE_DISCONNECTED, null)
        T9148BleManager.isBindPager = true
        T9150BleManager.isBindPager = true
        userId = EufySpHelper.getString(applicationContext, "user_id")
        this.handler = Handler(Looper.getMainLooper())
        adapter = DeviceAdapter(applicationContext, deviceList)
        mViewDataBinding.adapter = adapter
        adapter?.setOnItemClickListener(this)
        val tipContent = StringBuilder()
        tipContent.append(resources.getString(R.string.add_device_make_sure_step_scale))
        tipContent.append("\n\n")
        tipContent.append(resources.getString(R.string.add_device_make_sure_can_connect))
        mViewDataBinding.commonLayoutAddDevice.tvAddDeviceTip.text =
            tipContent.toString()
        requestLocationPermissions()
        initLiveDataBus()
        initDeviceListener()
    }

    /**
     * The base pre-request behaviour runs only while the chooser list (type 1) is shown; in the
     * other states it is skipped.
     */
    override fun onBefore(d: Disposable, id: Int) {
        if (mContentVM.type == 1) {
            super.onBefore(d, id)
        }
    }

    /**
     * Left empty, so failures reported through this base hook change no screen state here.
     */
    override fun onFailure(e: Throwable, isNet: Boolean, id: Int) {
    }

    override fun onItemClick(
        view: View?,
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Clicking a row first flips its flag, then singleSelectDevice marks only that row. As a
        // result, the clicked row always ends up selected, even if it was selected before.
        // Example: row 1 is selected; the click flips it to false, then the loop sets it back to
        // true and clears every other row.
        if (holder is BaseViewHolder) {
            if (position < 0 || position >= deviceList.size) {
                return
            }
            deviceList[position].selected = !deviceList[position].selected
            val cbSelect: CheckBox = holder.getView(R.id.check_select)!!
            cbSelect.isChecked = deviceList[position].selected
            singleSelectDevice(position)
            hasSelected()
        }
    }

    override fun onItemLongClick(
        view: View?,
        holder: RecyclerView.ViewHolder,
        position: Int
    ): Boolean {
        return true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionUtil.onRequestPermissionsResult(
            this,
            requestCode,
            permissions,
            grantResults
        )
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            // A rescan clears the list and pending timers, then goes back through the permission
            // request, which restarts the scan.
            R.id.btn_rescan, R.id.sb_rescan -> {
                handleRescan()
            }
            R.id.sb_bind_devices -> {
                bindDevice(deviceList)
            }

            // st_positive and st_negative come from the Bluetooth-off dialog, which is given this
            // activity as its click listener. The reset dialog handles its own st_positive in its
            // lambda.
            R.id.st_positive -> {
                handlePositiveState()
            }

            R.id.st_negative -> {
                handleNegativeState()
            }

            // Opens the confirmation first; the server reset only runs if the user confirms in
            // that dialog.
            R.id.sb_reset -> {
                LogUtil.d(TAG, "点击重试按钮 errorCode:$errorCode")
                showResetDialog()
            }

            // The flag tells the feedback screen that no device is attached to the report.
            R.id.tv_feed_back -> {
                val bundle = Bundle()
                bundle.putBoolean("not_need_device", true)
                Utils.startActivity("/help/feedback", bundle)
            }

            else -> {
            }
        }
    }

    /**
     * Called by SelmetroObserverManager when the Bluetooth adapter state changes.
     */
    override fun notify(type: Int, data: Any?) {
        if (type == ObserverType.TYPE_BLUETOOTH_OFF) {
            handleBluetoothOff()
        } else if (type == ObserverType.TYPE_BLUETOOTH_ON) {
            handleBluetoothOn()
        }
    }

    /**
     * Cleanup runs only when the activity is really leaving. A pause for a dialog or for the
     * settings screen keeps the scan and the timers.
     */
    override fun onPause() {
        super.onPause()
        if (isFinishing) {
            T9150BleManager.isBindPager = false
            T9148BleManager.isBindPager = false
            handler?.removeCallbacksAndMessages(null)
            confirmDialogFragment = null
            safeStopScan()
        }
    }

    /**
     * Repeats the onPause cleanup and also sets isRunning to false, so scan results that arrive
     * later are ignored.
     */
    override fun destroy() {
        LogUtil.d(TAG, "destroy")
        isRunning = false
        T9150BleManager.isBindPager = false
        T9148BleManager.isBindPager = false
        handler?.removeCallbacksAndMessages(null)
        confirmDialogFragment = null
        safeStopScan()
    }

    /**
     * super runs first and may finish the activity; the scan is stopped after it either way.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        safeStopScan()
    }

    /**
     * 处理重新扫描
     */
    private fun handleRescan() {
        // Pending timers are cleared before type is reset to 0. Otherwise the old 10 s stop could
        // set type 2 in the middle of the new scan.
        handler?.removeCallbacksAndMessages(null)
        mContentVM.type = 0
        deviceList.clear()
        requestLocationPermissions()
    }

    /**
     * 蓝牙没开
     */
    private fun handleBluetoothOff() {
        // While the chooser list (type 1) is shown, turning Bluetooth off neither stops anything
        // nor shows a dialog.
        LogUtil.d(TAG, "TYPE_BLUETOOTH_OFF")
        if (mContentVM.type == 1) {
            return
        }
        handler?.removeCallbacksAndMessages(null)
        showBluetoothOffDialog()
    }

    /**
     * 蓝牙打开
     */
    private fun handleBluetoothOn() {
        LogUtil.d(TAG, "TYPE_BLUETOOTH_ON")
        // Only a screen still in the scanning state (type 0) restarts automatically. Screens in
        // states 1, 2 or 3 wait for user action.
        confirmDialogFragment?.dismiss()
        if (mContentVM.type == 0) {
            requestLocationPermissions()
        }
    }

    /**
     * The user declined to turn Bluetooth on: pending timers are dropped and the no-device state
     * (2) is shown.
     */
    private fun handleNegativeState() {
        handler?.removeCallbacksAndMessages(null)
        mContentVM.type = 2
    }

    /**
     * 显示reset的Dialog
     */
    private fun showResetDialog() {
        // The dialog is kept in confirmDialogFragment so that the onPause and destroy cleanup can
        // drop the reference.
        confirmDialogFragment = showResetDialog(
            supportFragmentManager, false,
            getString(R.string.cross_country_fail_caution1),
            getString(R.string.cross_country_fail_caution2),
            getString(R.string.cmn_cancel),
            getString(R.string.cmn_yes)
        ) {
            if (it.id == R.id.st_positive) {
                resetDevice()
            }
        }
    }

    /**
     * 复位设备
     */
    private fun resetDevice() {
        // Only the first selected device is reset. Its id is built the same way as in bindDevice,
        // and an empty id is sent when nothing is selected.
        showLoading()
        LogUtil.d(TAG, "resetDevice")
        val productMacAddressList: MutableList<ProductMacAddress> = ArrayList()
        for (addDeviceM in deviceList) {
            if (addDeviceM.selected) {
                // The id is the product code followed by the address, with spaces and colons
                // removed and the result lowercased. For example, code "X1" and address
                // "AA:BB:CC:DD:EE:FF" give "x1aabbccddeeff".
                val productMacAddress =
                    ProductMacAddress(
                        addDeviceM.productCodeExt,
                        addDeviceM.address,
                        addDeviceM.productCode,
                        (addDeviceM.productCode + addDeviceM.address).replace(" ", "")
                            .replace(":", "")
                            .lowercase()
                    )
                productMacAddressList.add(productMacAddress)
            }
        }
        val deviceId = productMacAddressList.firstOrNull()?.device_id ?: ""
        LogUtil.d(TAG, "resetDevice deviceId:$deviceId")
        LifeRetrofitHelper.initDevice(
            InitDeviceRequest(false, deviceId),
            object : NetCallback<BaseRespond?> {
                override fun onCallbackStart() {}
                // On success the local row for that id is deleted and every BLE link is dropped
                // before handleRescan scans again. On failure only the loading dialog is closed.
                override fun onCallbackSuccess(respond: BaseRespond?) {
                    dismissDialog()
                    LitePal.deleteAll(DeviceListM::class.java, "deviceId=?", deviceId)
                    DeviceUtil.disconnectAllBLE(ContextUtil.getContext())
                    handleRescan()
                }

                override fun onCallbackFail(code: Int, error: String?) {
                    dismissDialog()
                }
            }
        )
    }

    /**
     * 打开蓝牙并自动重新扫描
     */
    private fun handlePositiveState() {
        // Any exception from enabling the adapter is caught and logged, and the delayed check
        // below still runs.
        try {
            BluetoothAdapter.getDefaultAdapter().enable()
        } catch (e: Exception) {
            LogUtil.d(e.message.toString())
        }
        handler?.removeCallbacksAndMessages(null)
        // Waits 2 s for the adapter to switch on. If it is still off, the screen shows the
        // no-device state (2); if it is on, the permission request starts the scan again.
        handler?.postDelayed({
            if (!BluetoothAdapter.getDefaultAdapter()
                    .isEnabled
            ) {
                mContentVM.type = 2
            } else {
                requestLocationPermissions()
            }
        }, 2000)
    }

    /**
     * 更新checkbox的状态
     *
     * @param pos
     */
    private fun singleSelectDevice(pos: Int) {
        // Keeps a single selection: only index pos ends up selected. notifyDataSetChanged redraws
        // every checkbox to match.
        val size = deviceList.size
        for (i in 0 until size) {
            deviceList[i].selected = pos == i
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * The add button is enabled when at least one entry is selected.
     */
    private fun hasSelected() {
        mContentVM.enableAdd = deviceList.any { it.selected }
    }

    /**
     * 请求定位权限，在定位权限中一并请求了蓝牙权限，效果相同
     */
    private fun requestLocationPermissions() {
        // API 31 and above use the runtime Bluetooth scan and connect permissions. Older levels
        // ask for location together with the legacy Bluetooth permissions. Both paths use request
        // code 100, which ties them to the two annotated handlers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PermissionUtil.requestPermissions(
                this,
                100,
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT
            )
        } else {
            PermissionUtil.requestPermissions(
                this,
                100,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN
            )
        }
    }

    /**
     * 显示蓝牙关闭的对话框
     */
    private fun showBluetoothOffDialog() {
        // Passing this activity as the listener sends the dialog's buttons to onClick as
        // st_positive and st_negative.
        confirmDialogFragment = showBluetoothOffDialog(
            supportFragmentManager,
            false,
            getString(R.string.add_device_bluetooth_off_title), getString(R.string.add_device_bluetooth_off_content),
            getString(R.string.cmn_cancel),
            getString(R.string.add_device_bluetooth_off_btn_setting), this
        )
    }

    /**
     * Checks run in order: Bluetooth must be on first, then (below API 31) location services; only
     * then does the scan start.
     */
    @PermissionSuccess(requestCode = 100)
    fun locationPermissionGranted() {
        val isBluetoothEnabled = BluetoothAdapter.getDefaultAdapter().isEnabled
        val isLocationEnabled = NetworkUtils.isGpsEnabled(applicationContext)
        // needLocation is true on API 31 and above. The location-services check below is skipped
        // in exactly that case.
        val needLocation = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
        if (!isBluetoothEnabled) {
            // 蓝牙没开，弹框提示打开蓝牙
            showBluetoothOffDialog()
            return
        }
        // Below API 31 a scan with location services off is not started. The dialog links to the
        // location settings, and the state moves to 2.
        if (!needLocation && !isLocationEnabled) {
            // 蓝牙已开，未开启定位功能
            confirmDialogFragment = showConfirmDialog(
                supportFragmentManager, false,
                getString(R.string.device_require_location_permission_title),
                getString(R.string.device_require_location_permission_tips),
                "", getString(R.string.add_device_bluetooth_off_btn_setting)
            ) {
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
            mContentVM.type = 2
            return
        }
        LogUtil.d("locationPermissionGranted")
        safeStartScan()
        // A hard 10 s limit on the scan. If deviceList is still empty after stopping, stopScan
        // switches to the no-device state (2). Example: no results within 10 s gives type 2.
        handler?.postDelayed({
            LogUtil.d("stop scan")
            safeStopScan()
            stopScan()
        }, 10000L)
    }

    /**
     * Builds one ScanFilter per product code, matched on the advertised device name. The Android
     * scanner passes a result that matches any of the filters.
     */
    private fun getScanFilterList(): ArrayList<ScanFilter> {
        val scanFilterList: ArrayList<ScanFilter> = arrayListOf<ScanFilter>()
        val allDeviceProductCode = ProductConst.getAllDeviceProductCode()
        for (code in allDeviceProductCode) {
            val scanFilter: ScanFilter = ScanFilter.Builder().setDeviceName(code).build()
            scanFilterList.add(scanFilter)
        }
        return scanFilterList
    }

    /**
     * 安全的开始扫描
     */
    private fun safeStartScan() {
        LogUtil.d(BLE_TAG, "    " + TAG + "ble safeStartLeScan----->")
        try {
            // Low-latency mode is used for the short, bounded 10 s scan.
            val scanSettings =
                ScanSettings.Builder()
                    .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                    .build()
            // getBluetoothLeScanner can return null, for instance while the adapter is off; in
            // that case no scan is started. Other errors are logged and swallowed.
            if (BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner() != null) {
                BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()
                    .startScan(getScanFilterList(), scanSettings, scanCallback)
            }
        } catch (e: Exception) {
            LogUtil.d("safeStartScan" + e.message)
        }
    }

    /**
     * 安全的停止扫描
     */
    private fun safeStopScan() {
        // Always stops using the same scanCallback instance that safeStartScan registered. It is
        // called from many paths, and a failure is only printed.
        try {
            if (BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner() != null) {
                BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()
                    .stopScan(scanCallback)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 停止扫描，停止后如果还没有找到设备，则进入无设备状态
     */
    private fun stopScan() {
        // Runs after the 10 s timeout. A non-empty list leaves the state as it is, whether that is
        // the chooser or an ongoing bind.
        if (deviceList.size == 0) {
            mContentVM.type = 2
        }
    }

    @PermissionFail(requestCode = 100)
    fun locationPermissionDenied() {
        LogUtil.d(TAG, TAG + " locationPermissionDenied")
        var title = getString(R.string.device_require_location_permission_title)
        var content = getString(R.string.device_require_location_permission_tips)
        // On API 31 and above the dialog text speaks of Bluetooth scan permission instead of
        // location.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            title = getString(R.string.device_require_ble_scan_permission_title)
            content = getString(R.string.device_require_ble_scan_permission_tips)
        }
        // The dialog's only action opens this app's system settings page, where the denied
        // permission can be granted.
        confirmDialogFragment = showConfirmDialog(
            supportFragmentManager, false,
            title,
            content,
            "",
            getString(R.string.add_device_bluetooth_off_btn_setting)
        ) {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", applicationContext.packageName, null)
            intent.data = uri
            startActivity(intent)
        }

        mContentVM.type = 2
    }

    /**
     * 查询设备数量
     */
    private fun queryDeviceSize() {
        // 只查询到一个设备
        if (deviceList.size == 1) {
            LogUtil.d(TAG, "$TAG found one device, stop scan, bind device")
            safeStopScan()
            // A single found device is selected automatically and bound with no user input.
            deviceList[0].selected = true
            bindDevice(deviceList)
            return
        }
        // 查询到多个设备跳转选择设备列表
        LogUtil.d(TAG, "$TAG found many devices, goto select device")
        // With two or more devices, the scan stops and the chooser list (type 1) is shown.
        mContentVM.type = 1
        adapter?.notifyDataSetChanged()
        safeStopScan()
    }

    /**
     * 绑定设备
     */
    fun bindDevice(deviceList: List<AddDeviceM>) {
        // Only selected entries are bound. When none is selected the method returns before any
        // loading dialog or network call.
        productAndMacList = mutableListOf<ProductMacAddress>()
        val productMacAddressList: MutableList<ProductMacAddress> = ArrayList()
        for (i in deviceList.indices) {
            if (deviceList[i].selected) {
                // The id is built the same way as in resetDevice: the product code and address
                // with spaces and colons removed, lowercased.
                val productMacAddress =
                    ProductMacAddress(
                        deviceList[i].productCodeExt,
                        deviceList[i].address,
                        deviceList[i].productCode,
                        (deviceList[i].productCode + deviceList[i].address).replace(" ", "")
                            .replace(":", "")
                            .lowercase()
                    )
                productMacAddressList.add(productMacAddress)
            }
        }
        productAndMacList!!.addAll(productMacAddressList)
        if (CollectionUtils.isEmpty(productAndMacList)) {
            // 没得绑定
            return
        }
        val bindDeviceRequest = BindDeviceRequest(productAndMacList!!)
        LogUtil.d(TAG, TAG + " " + bindDeviceRequest)
        showLoading()
        // The scan is stopped before the request so that no new results change deviceList while
        // the bind is in flight.
        safeStopScan()
        LifeRetrofitHelper.bindDevice(
            bindDeviceRequest, object : NetCallbackWithFailRespond<BindDeviceResponse?> {

                override fun onCallbackStart() {}
                // errorCode is reset to 200 first. The default screen settings are then pushed for
                // every bound device before the branch on product type.
                override fun onCallbackSuccess(bindDeviceResponse: BindDeviceResponse?) {
                    errorCode = 200
                    saveToServer(bindDeviceRequest.product_mac_address)
                    // When the first returned device is a Wi-Fi scale, the page finishes at once
                    // through finishPagerAndToSendWifiSuccess(true), which keeps BLE connected.
                    if (bindDeviceResponse?.devices != null && !CollectionUtils.isEmpty(
                            bindDeviceResponse.devices
                        )
                    ) {
                        val device = bindDeviceResponse.devices!![0]
                        val productCode = device.product.product_code
                        if (ProductConst.isWifiScaleProduct(productCode)) {
                            this@AddDeviceActivity.bindDeviceResponse = bindDeviceResponse
                            finishPagerAndToSendWifiSuccess(true)
                            return
                        }
                    }
                    // Other products finish after 3 s through bindDeviceSuccess, with the loading
                    // dialog still showing until then.
                    mViewDataBinding.root.postDelayed(
                        {
                            bindDeviceSuccess(
                                bindDeviceResponse, deviceList
                            )
                        }, 3000L
                    )
                }

                override fun onCallbackFail(
                    code: Int,
                    bindDeviceResponse: BindDeviceResponse?
                ) {
                    LogUtil.e(TAG, TAG + " bind device failed $code ${bindDeviceResponse?.message}")
                    // A non-zero code is a plain failure. A code of 0 with a response body is
                    // routed to onBindDeviceError50001, which reads the per-device error from
                    // fails.
                    if (code != 0){
                        errorCode = code
                        dismissDialog()
                        bindFail()
                    }else{
                        onBindDeviceError50001(this@AddDeviceActivity, bindDeviceResponse)
                    }
                }

                // This overload receives only a message, and it goes the same way as a non-zero
                // failure: errorCode is stored and bindFail runs.
                override fun onCallbackFail(code: Int, message: String?) {
                    LogUtil.e(
                        TAG,
                        TAG + " bind device. Theoretically, it won't be done here anymore"
                    )
                    errorCode = code
                    dismissDialog()
                    bindFail()
                }
            }
        )
    }

    /**
     * Stores the response. If it lists any device, connects to the first entry of
     * productAndMacList; otherwise falls back to bindFail.
     */
    private fun bindSuccessToCheckIsReset(
        bindDeviceResponse: BindDeviceResponse?,
        deviceList: List<AddDeviceM>
    ) {
        LogUtil.d(TAG, TAG + " bindSuccessToCheckIsReset ")
        this.bindDeviceResponse = bindDeviceResponse
        if (bindDeviceResponse?.devices != null && bindDeviceResponse.devices!!.size > 0) {
            LogUtil.d(TAG, TAG + " bindSuccessToCheckIsReset bind device success goto connect device")
            productAndMacList?.get(0)?.let {
                LogUtil.d(TAG, "$TAG ${bindDeviceResponse?.devices}")
                connectDeviceByProductCode(
                    it
                )
            }
        } else {
            LogUtil.e(TAG, TAG + " bindSuccessToCheckIsReset bind device failed")
            bindFail()
        }
    }

    /**
     * errorCode becomes the first entry of fails, or -1 when there are none. Only FAIL_NEED_RESET
     * leads to a reconnect attempt, or to the reset state when productAndMacList is empty; any
     * other code goes to bindFail.
     */
    private fun onBindDeviceError50001(
        activity: AddDeviceActivity,
        bindDeviceResponse: BindDeviceResponse?
    ) {
        val fails = bindDeviceResponse?.fails
        if (fails != null && fails.size > 0) {
            val failsResponse = fails[0]
            activity.errorCode = failsResponse.error_code
        } else {
            activity.errorCode = -1
        }
        LogUtil.e(
            activity.TAG,
            activity.TAG + " bind device failed errorCode:" + activity.errorCode
        )
        if (activity.errorCode != null && activity.errorCode == FAIL_NEED_RESET) {
            val productMacAddress =
                if (activity.productAndMacList.isNullOrEmpty()) null else activity.productAndMacList!![0]
            if (productMacAddress != null) {
                LogUtil.d(activity.TAG, activity.TAG + " " + bindDeviceResponse?.devices)

                activity.connectDeviceByProductCode(
                    productMacAddress
                )
            } else {
                activity.bindFailNeedReset()
            }
        } else {
            activity.bindFail()
        }
    }

    /**
     * 保存到服务器
     */
    private fun saveToServer(productMacAddressList: List<ProductMacAddress>) {
        // Only products for which isT9150Product is true get a screen setup. Among those,
        // isT9130Product picks the T9130 trend defaults over the general ones. A null device_id is
        // sent as an empty string, and the result is ignored.
        productMacAddressList.forEach {
            if (ProductConst.isT9150Product(it.product_code)) {
                val data =
                    if (ProductConst.isT9130Product(it.product_code)) GetDeviceScreenM(
                        it.device_id ?: "", DeviceScreenHelper.DEF_VALUE.toMutableList(),
                        DeviceScreenHelper.DEF_TRENDS_9130.toMutableList(), ""
                    ) else GetDeviceScreenM(
                        it.device_id ?: "", DeviceScreenHelper.DEF_VALUE.toMutableList(),
                        DeviceScreenHelper.DEF_TRENDS.toMutableList(), ""
                    )
                LifeRetrofitHelper.setDeviceScreen(
                    data,
                    object : NetCallback<BaseRespond?> {
                        override fun onCallbackStart() {}
                        override fun onCallbackSuccess(ret: BaseRespond?) {}
                        override fun onCallbackFail(code: Int, error: String?) {}
                    }
                )
            }
        }
    }

    /**
     * 绑定设备成功，保存到数据库中
     *
     * @param bindDeviceResponse bindDeviceResponse
     * @param deviceList         deviceList
     */
    private fun bindDeviceSuccess(
        bindDeviceResponse: BindDeviceResponse?,
        deviceList: List<AddDeviceM>
    ) {
        // Runs 3 s after a successful bind response. A null or empty device list is still treated
        // as a failure.
        dismissDialog()
        if (bindDeviceResponse == null || bindDeviceResponse.devices == null || bindDeviceResponse.devices!!.size <= 0) {
            LogUtil.e(TAG, TAG + " bind device failed")
            bindFail()
            return
        }
        // success
        LogUtil.d(TAG, TAG + " bind device success " + bindDeviceResponse.devices)
        // The server devices are saved together with deviceList so the local rows can match them.
        // The SDK flag and minimum version are stored from the same response.
        DBUtil.saveBindDevicesToDB(bindDeviceResponse.devices, deviceList)
        EufySpHelper.putInt(
            this,
            "t9147SdkFlag",
            bindDeviceResponse.user_info.t9147_sdk_flag
        )
        EufySpHelper.putString(
            this,
            "t9150_min_version",
            bindDeviceResponse.T9150_min_version ?: ""
        )
        LogUtil.d(TAG, TAG + " bind device success goto main")
        val devices = bindDeviceResponse.devices
        val productCode = devices!![0].product.product_code
        // Only the first device decides whether the default unit is set to kg, and that happens
        // only for T9120 products.
        if (ProductConst.isT9120Product(productCode)) {
            updateDefaultKgUnit(bindDeviceResponse.devices!![0].id)
        }

        // Other screens learn of the new device through this broadcast before the activity closes.
        SelmetroObserverManager.notifyAll(ObserverType.TYPE_ADD_DEVICE_SUCCESS, null)
        LogUtil.d(TAG, TAG + " bindDeviceSuccess ObserverType.TYPE_ADD_DEVICE_SUCCESS")
        finish()
    }

    /**
     * save the binding devices and exit the add pager
     *
     * @param isServerSuccess 判断是否保存服务器成功，如果不成功才断开连接
     */
    fun finishPagerAndToSendWifiSuccess(isServerSuccess:Boolean = false) {
        removeConnectStateListener()
        T9150BleManager.isBindPager = false
        T9148BleManager.isBindPager = false
        if (!isServerSuccess){
            DeviceUtil.disconnectAllBLE(this)
        }
        // Values from the response are written to preferences only when bindDeviceResponse is
        // non-null. TYPE_ADD_DEVICE_WIFI_SUCCESS is then broadcast and the page finishes.
        DBUtil.saveBindDevicesToDB(bindDeviceResponse?.devices, deviceList)
        if (bindDeviceResponse != null) {
            if (bindDeviceResponse!!.user_info != null) {
                EufySpHelper.putInt(
                    this,
                    "t9147SdkFlag",
                    bindDeviceResponse!!.user_info.t9147_sdk_flag
                )
            }
            EufySpHelper.putString(
                this,
                "t9150_min_version",
                bindDeviceResponse!!.T9150_min_version
            )
        }
        dismissDialog()
        LogUtil.d(
            TAG,
            TAG + " finishPagerAndToSendWifiSuccess goto main ObserverType.TYPE_ADD_DEVICE_WIFI_SUCCESS"
        )
        SelmetroObserverManager.notifyAll(ObserverType.TYPE_ADD_DEVICE_WIFI_SUCCESS, null)
        finish()
    }

    /**
     * 及更新默认单位
     */
    private fun updateDefaultKgUnit(deviceId: String) {
        // Sets unit "kg" with 0 as the second ScaleSetting value. The result is ignored, and
        // binding does not wait for it.
        LifeRetrofitHelper.updateDeviceUnit(
            UpdateDeviceUnitRequest(deviceId, ScaleSetting("kg", 0)),
            object : NetCallback<BaseRespond?> {
                override fun onCallbackStart() {}
                override fun onCallbackSuccess(ret: BaseRespond?) {}

                override fun onCallbackFail(code: Int, error: String?) {}
            }
        )
    }

    /**
     * 绑定失败
     * 分两种情况，一个是绑定失败，需要弹提示框叫重置
     * 一个是绑定失败，告诉网络失败
     */
    fun bindFail() {
        //绑定失败进行删除
        if (deviceId.isNotEmpty()) {
            // All saved devices are loaded and filtered in memory; a delete runs only when a row
            // with this deviceId exists.
            val deviceListM = LitePal.findAll(DeviceListM::class.java)
            val deviceContainsList = deviceListM.filter {
                it.deviceId == deviceId
            }
            if (deviceContainsList.isNotEmpty())
                LitePal.deleteAll(DeviceListM::class.java, "deviceId=?", deviceId)
        }

        LogUtil.e(TAG, TAG + " bind device failed errorCode:" + errorCode)
        dismissDialog()
        // A reset-required code moves to state 3 and stops here, with no toast shown.
        if (errorCode != null && errorCode == FAIL_NEED_RESET) {
            LogUtil.e(TAG, TAG + " bindFail() bind device failed need reset")
            bindFailNeedReset()
            return
        }
        // If the screen is already in the reset state (3), later failures do not replace it with
        // state 2.
        if (mContentVM.type == 3) {
            LogUtil.e(TAG, TAG + " bindFail() bind device failed need reset")
            return
        }
        // The toast text depends on connectivity: a service-unavailable message when a network is
        // present, a disconnected message otherwise.
        val notice =
            if (NetworkUtils.isNetworkAvailable(applicationContext)) getString(R.string.cmn_service_unavailable) else getString(
                R.string.cmn_disconnect_network
            )
        runOnUiThread {
            toastCenter(notice)
        }
        mContentVM.type = 2
    }

    /**
     * 绑定设备失败了，要弹是否复位的提示框
     */
    fun bindFailNeedReset() {
        LogUtil.e(TAG, TAG + " bind device failed need reset")
        // State 3 makes the screen offer the reset action, whose sb_reset button opens
        // showResetDialog.
        mContentVM.type = 3
    }

    /**
     * 鉴别智能体重秤设备
     *
     *
     * 因为小体重称只能通过广播中的特征码来鉴别
     *
     * @return 广播中包含特征码的设备（小体重称）
     */
    private fun getEufySmartScaleProductCode(
        implBluetoothLE: BluetoothDevice?,
        scanRecord: ByteArray?
    ): List<String> {
        // The returned list has either 0, 1 or 2 items, and the scan callback accepts a device
        // only when there are exactly 2: the first is used as the product code and the second as
        // the extended code. A device with no name returns an empty list.
        val supportDeviceList: MutableList<String> = ArrayList()
        val deviceName = implBluetoothLE?.name ?: return supportDeviceList
        when (deviceName) {
            "eufy T9140" -> {
                // 31 is the size of a legacy BLE advertising payload, so only the first
                // advertising packet is walked.
                val length = 31
                supportDeviceList.add("eufy T9140")
                if (scanRecord != null) {
                    var adStructLen = 0
                    var i = 0
                    // Walks the advertising data structures. Each one is a length byte, then a
                    // type byte, then the data, and a length of 0 ends the payload. Example: bytes
                    // 02 01 06 05 03 … read as length 2 at index 0, which moves i to 3, then
                    // length 5 with type 3 at index 3.
                    while (i < length) {
                        adStructLen = scanRecord[i].toInt() and 0xFF
                        if (adStructLen == 0) {
                            break
                        }
                        // In the Bluetooth standard, type 3 is the complete list of 16-bit service
                        // UUIDs.
                        val adStructType = scanRecord[i + 1].toInt()
                        if (3 == adStructType) {
                            // Takes the two data bytes after the first two, that is indices i+4
                            // and i+5, and compares them with the three T9140 version markers. A
                            // T9140 that matches none of the markers keeps only one item, so it is
                            // not added to deviceList.
                            val deviceMark = scanRecord.copyOfRange(i + 4, i + 6)
                            if (Arrays.equals(
                                    deviceMark,
                                    ProductConst.FLAG_T9140_V1
                                )
                            ) {
                                supportDeviceList.add("eufy T9140_V1")
                                break
                            } else if (Arrays.equals(
                                    deviceMark,
                                    ProductConst.FLAG_T9140_V2
                                )
                            ) {
                                supportDeviceList.add("eufy T9140_V2")
                                break
                            } else if (Arrays.equals(
                                    deviceMark,
                                    ProductConst.FLAG_T9140_V3
                                )
                            ) {
                                supportDeviceList.add("eufy T9140_V3")
                                break
                            }
                        }
                        // Moves past the length byte plus the length value: a length of 5 at index
                        // 3 moves i to 9.
                        i += 1 + adStructLen
                    }
                }
            }
            "eufy T9120", "eufy T9130", "eufy T9146", "eufy T9146 C1", "eufy T9148", "eufy T9147", "eufy T9149", "eufy T9150" -> {
                // The name is added twice to reach the two-item size that the scan callback
                // requires, so the product code and the extended code are both the name.
                supportDeviceList.add(deviceName)
                supportDeviceList.add(deviceName)
            }
            else -> {}
        }
        return supportDeviceList
    }

    /**
     * Returns true when any saved device has the same MAC address, compared ignoring case; such
     * devices are left out of the scan list.
     */
    private fun isBindScaleByAddress(address: String?): Boolean {
        var number = 0
        if (deviceHistoryList == null) {
            deviceHistoryList = LitePal.findAll(DeviceListM::class.java)
        }
        number = deviceHistoryList?.count { deviceListM: DeviceListM ->
            deviceListM.macAddress.equals(
                address,
                ignoreCase = true
            )
        } ?: 0
        return number > 0
    }

    /**
     * Shared between start and stop. Each result is filtered by isRunning, then by whether the
     * device is already bound, by the two-item support check, and by address duplicates within
     * this scan.
     */
    private val scanCallback: ScanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult?) {
            if (!isRunning) return
            if (result == null) return
            val bleDevice: BluetoothDevice = result.getDevice() ?: return
            val deviceAddress = bleDevice.getAddress()
            val deviceName = bleDevice.getName()

            val scanRecord = result.getScanRecord()
            val data = scanRecord?.getBytes()
            val recordData = BytesUtil.bytesToHexString(data)
            LogUtil.d(TAG, "$TAG scan record -> $recordData")
            LogUtil.d(TAG, "$TAG scan record -> name: $deviceName  address: $deviceAddress")
            LogUtil.d(TAG, "$TAG onScanResult  $deviceAddress")
            val supportDeviceList =
                getEufySmartScaleProductCode(bleDevice, data)
            // Devices already saved locally are only logged, so a rescan never offers a scale that
            // is already bound.
            if (isBindScaleByAddress(deviceAddress)) {
                LogUtil.d(TAG, "$TAG onScanResult old $deviceAddress")
            } else {
                LogUtil.d(TAG, "$TAG onScanResult new $deviceAddress")
                if (supportDeviceList.size == 2) {
                    // The same address can be reported many times during one scan; only its first
                    // report is added.
                    val count = deviceList.count { i -> i.address == deviceAddress }
                    if (count == 0) {
                        deviceList.add(
                            AddDeviceM(
                                deviceAddress, deviceName,
                                supportDeviceList[0], supportDeviceList[1], false
                            )
                        )

                        // Only the first device added schedules the 1 s count check. Devices found
                        // during that second are included when queryDeviceSize decides between
                        // auto-binding and the chooser.
                        if (deviceList.size == 1) {
                            handler?.postDelayed(
                                {
                                    queryDeviceSize()
                                }, 1000
                            )
                        }

                        // While the chooser is showing, late finds are shown in it as they arrive.
                        if (mContentVM.type == 1) {
                            adapter?.notifyDataSetChanged()
                        }
                    }

                }
            }
        }

        override fun onBatchScanResults(results: List<ScanResult>?) {
            // Both conditions are evaluated because `or` does not short-circuit. Empty or null
            // batches return before the loop, which is what makes `results!!` hold.
            if ((isFinishing()).or(CollectionUtils.isEmpty(results))) {
                return
            }
            LogUtil.d(TAG, TAG + " onBatchScanResults many")
            for (scanResult in results!!) {
                val device = scanResult.getDevice()
                LogUtil.d(TAG, TAG + " onBatchScanResults new " + device.getAddress())
                val scanRecord = scanResult.getScanRecord()
                val supportDeviceList =
                    getEufySmartScaleProductCode(device, scanRecord?.getBytes())
                // Unlike onScanResult, no address check against deviceList happens here before
                // adding. queryDeviceSize then runs on every batch with no 1 s delay.
                if (!isBindScaleByAddress(device.getAddress()) && supportDeviceList.size == 2) {
                    deviceList.add(
                        AddDeviceM(
                            device.getAddress(),
                            device.getName(), supportDeviceList[0],
                            supportDeviceList[1], false
                        )
                    )
                }
            }
            queryDeviceSize()
            if (mContentVM.type == 1) {
                adapter?.notifyDataSetChanged()
            }
        }

        override fun onScanFailed(errorCode: Int) {}
    }

    /**
     * 显示加载动画
     */
    fun showLoading() {
        // A dialog that is already visible is reused, so repeated calls do not stack loading
        // dialogs.
        if (mLoadingDialog?.isVisible == true) {
            return
        }
        mLoadingDialog = showLoadingDialog(supportFragmentManager)
    }

    /**
     * 关闭动画
     */
    fun dismissDialog() {
        // The reference is cleared after dismissing so that the next showLoading builds a fresh
        // dialog.
        mLoadingDialog?.dismiss()
        mLoadingDialog = null
    }


    var mainObserver: Observer<LiveEventBean<*>>? = null
    fun initLiveDataBus() {
        // Events are dropped while finishing or when eventType is null. A null payload makes `t!!`
        // throw, and the catch below absorbs it.
        mainObserver = Observer { liveEventBean: LiveEventBean<*> ->
            if (isFinishing || liveEventBean.eventType == null) {
                return@Observer
            }
            try {
                handleEventData(liveEventBean.eventType!!, liveEventBean.t!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // observeForever is not tied to the lifecycle, so this observer keeps receiving events
        // until onDestroy removes it.
        LiveDataBus.observeForever(
            LiveDataBus.LIVE_EVENT_BUS_COMMON_LIVE_BEAN,
            mainObserver!!
        )
    }

    /**
     * lateinit: reading either listener before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var t9148ConnectListener: OnConnectStateChangeListener
    lateinit var t9150ConnectListener: OnConnectStateChangeListener
    /**
     * The bus observer was added with observeForever, so it must be removed here by the same
     * instance held in mainObserver.
     */
    override fun onDestroy() {
        super.onDestroy()
        removeConnectStateListener()
        mainObserver?.let {
            LiveDataBus.removeObserver(LiveDataBus.LIVE_EVENT_BUS_COMMON_LIVE_BEAN, it)
        }
    }
}
