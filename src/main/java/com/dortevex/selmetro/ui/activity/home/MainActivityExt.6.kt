package com.dortevex.selmetro.ui.activity.home

import android.Manifest
import android.bluetooth.le.ScanFilter
import android.os.Build
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.galnolor.deviceconfignet.blemanager.T9148BleManager
import com.galnolor.deviceconfignet.blemanager.T9150BleManager
import com.weldelia.eufycommon.helper.EufySpHelper
import com.weldelia.eufyutils.utils.bytes.BytesUtil
import com.weldelia.eufyutils.utils.ui.StatusBarUtil
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.gson.Gson
import com.galbenor.baselibrary.dialog.ConfirmDialogFragment
import com.galbenor.baselibrary.m.db.BodyFatHistoryM
import com.galbenor.baselibrary.m.db.DeviceEntityDao
import com.galbenor.baselibrary.m.db.DeviceListM
import com.galbenor.baselibrary.observer.SelmetroObserverManager
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.blemanager.BleManager
import com.dortevex.blemanager.BleManagerHelper
import com.dortevex.selmetro.R
import com.dortevex.selmetro.ble.T9140BleManager
import com.dortevex.selmetro.ble.T9140V1BleManager
import com.dortevex.selmetro.ble.T9140V3BleManager
import com.dortevex.selmetro.ble.T9146BleManager
import com.dortevex.selmetro.ble.T9147BleManager
import com.dortevex.selmetro.helper.MainHelper
import com.dortevex.selmetro.utils.DeviceUtil
import com.dortevex.selmetro.utils.PermissionUtil
import com.dortevex.selmetro.utils.showBluetoothOffDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun MainActivity.syncOneHistoryHealthConnect(bodyFatHistoryM: BodyFatHistoryM) {
    try {
        // Health Connect writes are skipped below API 26.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        LogUtil.i(TAG, "syncOneHistoryHealthConnect -> ${Gson().toJson(bodyFatHistoryM)}")
        // The write runs on the IO dispatcher, and the callbacks go back to the activity's history
        // list and handler.
        CoroutineScope(Dispatchers.IO).launch {
            healthConnectLifeManager?.writeRecordInput(
                bodyFatHistoryM,
                OnSuccessListener<Void> { syncHealthConnectSuccess() },
                OnFailureListener { syncHealthConnectFailure() })
        }
    } catch (e: Exception) {
        LogUtil.d(TAG, e.message)
    }
}

fun MainActivity.syncHealthConnectSuccess() {
    historyList?.let { list ->
        LogUtil.d(TAG, "sync health connect success -> ${list[syncHealthConnectIndex]}")
        // The flag is saved before the isFinishing check, so a finished write is recorded even
        // while the activity closes.
        list[syncHealthConnectIndex].hasUploadToGoogleFit = true
        list[syncHealthConnectIndex].update(list[syncHealthConnectIndex].id)
        if (isFinishing) return
        mSyncHealthConnectHandler?.sendEmptyMessageDelayed(100, 1 * 1000L)
    }
}

fun MainActivity.syncHealthConnectFailure() {
    LogUtil.d(TAG, "sync health connect failure")
    // Steps the index back one and waits 30 seconds, against 1 second after a success.
    syncHealthConnectIndex--
    mSyncHealthConnectHandler?.sendEmptyMessageDelayed(100, 30 * 1000L)
}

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
            this) as ConfirmDialogFragment
    }
}

fun MainActivity.connectDeviceSuccess(macAddress: String?) {
    LogUtil.d("connectDeviceSuccess----> macAddress is $macAddress")
    lastConnectSuccessTime = System.currentTimeMillis()
    if (MainHelper.isShowNewPage(getDeviceList())) {
        // Throws if the address is null or no stored device matches it.
        connectAddress = macAddress!!
        // 连接成功，通知当前设备
        val currDevice = MainHelper.getCurrDevice(DeviceEntityDao.getDeviceList() as MutableList<DeviceListM>, connectAddress)!!
        deviceInfoM = currDevice
        SelmetroObserverManager.notifyAll(701, currDevice)
    }
}

fun MainActivity.reConnectDevice() {
    val currentConectMac = BleManagerHelper.getInstance().currentConectMac
    val connectingMac = BleManagerHelper.getInstance().connectingMac
    LogUtil.d("reConnectDevice() currentConectMac is $currentConectMac connectingMac is $connectingMac")
    if (currentConectMac.isEmpty()) {
        // 距上次调用超过6秒且没有正在连接的设备时，才通知断开
        val duration = System.currentTimeMillis() - lastRefreshTime
        LogUtil.d("reConnectDevice() duration is $duration")
        // 3 * 2 * 1000 = 6000 ms. lastRefreshTime is reset on every call, so calls closer together
        // than 6 seconds never notify a disconnect.
        if (duration > 3 * 2 * 1000) {
            LogUtil.d("reConnectDevice() notifyDisconnected()")
            if (connectingMac == null) {
                notifyDisconnected()
            }
        }
    }
    lastRefreshTime = System.currentTimeMillis()
}

fun MainActivity.connectDevice() {
    if (isFinishing) return
    LogUtil.d(BLE_TAG, "$BLE_TAG 蓝牙 connect device product is $productCode")
    scanAddress = ""// mac地址扫描参数
    var size = getDeviceList().size
    // && binds tighter than ||, so this is (new page and Android 12+) or more than one device.
    // Those cases go through the permission request, and the rest connect directly.
    if (MainHelper.isShowNewPage(getDeviceList()) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S || size > 1) {
        if (bluetoothEnable()) {
            requestLocationPermissions()
        }
    } else {
        // With no devices, scanAddress stays empty and the existing productCode and connectAddress
        // are used.
        if (size == 1) {// 只有一个设备时，赋值 mac地址和 productCode
            productCode = mDevices!![0].productCodeExt
            connectAddress = mDevices!![0].macAddress // 用于扫描后连接mac对应的产品的设备
            scanAddress = mDevices!![0].macAddress // 用于mac地址扫描参数
            LogUtil.d("$BLE_TAG connect one device product is $productCode")
        }
        connectDeviceByProductCode()
    }
}

fun MainActivity.connectDeviceByProductCode() {
    if (!bluetoothEnable()) return
    LogUtil.d(BLE_TAG, "$BLE_TAG 蓝牙 connectDeviceByProductCode()-----> productcode is $productCode")
    val ble: BleManager? = DeviceUtil.getBLEManagerFromProduct(productCode)
    // Connects only with a manager for productCode, a known device and a non-empty address.
    if (bluetoothEnable() && hasDevice && !TextUtils.isEmpty(connectAddress) && ble != null) {
        ble.connect(applicationContext, connectAddress)
        LogUtil.d(BLE_TAG, "$BLE_TAG 蓝牙 connectAddress is $connectAddress ")
    }
}

fun MainActivity.requestLocationPermissions() {
    if (!isRunning) return
    LogUtil.d(BLE_TAG, "$BLE_TAG 蓝牙 requestLocationPermissions()")
    // Android 12+ scans with BLUETOOTH_SCAN/CONNECT, and older versions need location permission
    // for BLE scans. Both use request code 100.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {// android 12
        PermissionUtil.requestPermissions(this, 100,
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT)
    } else {// android 12 以下
        PermissionUtil.requestPermissions(this, 100,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.BLUETOOTH,
            Manifest.permission.BLUETOOTH_ADMIN
        )
    }
}

fun MainActivity.getScanFilterList(): ArrayList<ScanFilter> {
    val mList = ArrayList<ScanFilter>()
    for (m in getDeviceList()) {
        // setDeviceAddress rejects lowercase hex, so addresses are uppercased. No devices gives an
        // empty filter list.
        mList.add(ScanFilter.Builder().setDeviceAddress(m.macAddress.uppercase()).build())
    }
    return mList
}

/**
 * Walks the advertisement as length-type-data records, where the length byte counts the type byte
 * plus data, so the next record starts at index + len + 1. A type of 0 or running past the array
 * ends the walk.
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
                // Type -1 is 0xFF, manufacturer-specific data, and length 21 means 20 bytes follow
                // the length byte. The weight is little-endian in hundredths of a kilogram, so low
                // 0x10 and high 0x27 give 0x2710 = 10000, which is 100.00 kg before unit
                // conversion.
                if (type.toInt() == -1 && index + 12 < scanRecord.size) {
                    LogUtil.d("weight->${scanRecord[index + 12].toInt() and 0xff shl 8 or (scanRecord[index + 11].toInt() and 0xff)}")
                    SelmetroObserverManager.notifyAll(1000, DeviceUtil.convertKGToOtherFloat(((scanRecord[index + 12].toInt() and 0xff shl 8 or (scanRecord[index + 11].toInt() and 0xff)) / 100.0f), 0))
                    break
                }
            }
        }
        index += len + 1
        // Stops before reading a length byte with no type byte after it.
        if (index < 0 || index + 1 >= scanRecord.size) break
        len = BytesUtil.byteToInt(scanRecord[index])
        type = scanRecord[index + 1]
    }
}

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

fun MainActivity.removeConnectStateListener() {
    T9140V1BleManager.removeConnectStateChangeListener(t9140V1ConnectListener)
    T9140BleManager.removeConnectStateChangeListener(t9140V2ConnectListener)
    T9140V3BleManager.removeConnectStateChangeListener(t9140V3ConnectListener)
    T9146BleManager.removeConnectStateChangeListener(t9146ConnectListener)
    T9147BleManager.removeConnectStateChangeListener(t9147ConnectListener)
    T9148BleManager.removeConnectStateChangeListener(t9148ConnectListener)
    T9150BleManager.removeConnectStateChangeListener(t9150ConnectListener)
}

fun MainActivity.updateDeviceMeasureStatus() {
    if (mViewDataBinding.llMeasureDynamic.isVisible) {
        StatusBarUtil.setLightStatusBar(window, ContextCompat.getColor(this, R.color.color_f3f5f5))
    } else {
        // 0 means no color has been saved, so the status bar is left as it is.
        if (mCurrStatusColor != 0) {
            StatusBarUtil.setLightStatusBar(window, mCurrStatusColor)
        }
    }
}
