package com.dortevex.selmetro.ui.activity.home

import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.ContentValues
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.dranetor.utils.bus.LiveDataBus
import com.galnolor.deviceconfignet.blemanager.T9148BleManager
import com.galnolor.deviceconfignet.blemanager.T9150BleManager
import com.galnolor.deviceconfignet.dfu.TorreDelegate
import com.blankj.utilcode.util.CollectionUtils
import com.galbenor.baselibrary.constant.ProductConst
import com.galbenor.baselibrary.m.db.DeviceListM
import com.galbenor.baselibrary.observer.SelmetroObserverManager
import com.dortevex.basiccomp.utils.LogUtil.d
import com.dortevex.blemanager.BleManagerHelper
import com.dortevex.core2.netscene.bean.DeviceUserInfo
import com.dortevex.selmetro.R
import com.dortevex.selmetro.app.ActivityLifecycleHelper
import com.dortevex.selmetro.ble.T9146BleManager
import com.dortevex.selmetro.ble.T9147BleManager
import com.dortevex.selmetro.helper.MainHelper
import com.dortevex.selmetro.m.MeasureData
import com.dortevex.selmetro.utils.DeviceUtil
import com.dortevex.selmetro.utils.PushLogUtil
import com.dortevex.selmetro.utils.showOverLoadDialog
import com.dortevex.selmetro.view.RedPointDrawable
import com.dortevex.selmetro.vm.home.MainVM
import org.litepal.LitePal

//此类扩展业务处理事件：单位变更事件，wifi蓝牙扫描结果，历史数据同步与删除，体脂量测更新，用户列表同步等

/**
 * 变更单位
 */
fun MainActivity.handleChangeUnit(unitData: String) {
    // Expects "deviceId,unitString". The unit changes only for exactly two parts whose id matches
    // the current device, but the list is refreshed in every case.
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
    // Auth state and MAC of both managers are cleared before the restart so the new screen does
    // not reuse them.
    T9148BleManager.authSuccess = false
    T9148BleManager.connectMacAddress = ""
    T9150BleManager.authSuccess = false
    T9150BleManager.connectMacAddress = ""
    finishAndRestart(true)
}

/**
 * 切换设备
 */
fun MainActivity.handleChangeDevicePosition(position: Int) {
    mSelectDevicePosition = position
    refreshDevice()
}

/**
 *解绑wifi称
 */
fun MainActivity.handleUnbindWifiScale(scaleId: Int) {
    d("delete->$scaleId")
    mDevices?.run {
        // The cached entry and its stored row are both reset so they agree. scaleId is only
        // logged.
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
    // A device delete request is sent only when history was flagged. The flag is cleared on every
    // call.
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
        SelmetroObserverManager.notifyAll(41, true)
    }
    isHasHistory = false
    d("$TAG TYPE_SYNC_HISTORY finish ")
    d("$TAG---->getHistory() finish")
    // Removing first keeps a single pending 103, sent 2 s after the latest sync.
    mSyncHealthConnectHandler?.removeMessages(103)
    mSyncHealthConnectHandler?.sendEmptyMessageDelayed(103, 2000)
}

/**
 * 删除历史数据成功
 */
fun MainActivity.handleDeleteHistorySuccess() {
    d("com.weldelia.eufycommon.user.response delete history")
    if (CollectionUtils.isNotEmpty(mDevices)) {
        PushLogUtil.pushLogDeleteHistory(this, mDevices!![mSelectDevicePosition].deviceId, "DEVICE_RESPONSE")
    }
}

/**
 * 超重了
 */
fun MainActivity.handleOverWeight() {
    runOnUiThread {
        // A new dialog is created only when none exists or the existing one is not visible, so
        // repeated overweight events do not stack dialogs.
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
    if (measureData !is MeasureData) return
    val mCurrentItem = mViewDataBinding!!.homePagerMain.currentItem
    // The measure view is updated only while the page is shown and the pager is past its first
    // page. Otherwise a visible measure panel is hidden instead.
    if (isShowPage && mCurrentItem > 0) {
        // Measure timeout is 60 s for T9150 products and 30 s for others. Message 102 is
        // rescheduled on every measure event, so it fires only after that long without new data.
        val index = if (ProductConst.isT9150Product(measureData.deviceListM.productCode)) 60 else 30
        mSyncHealthConnectHandler?.removeMessages(104)
        mSyncHealthConnectHandler?.removeMessages(102)
        mSyncHealthConnectHandler?.sendEmptyMessageDelayed(102, index * 1000L)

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
    d("TYPE_DEVICE_MEASURE_ERROR stopMeasureProgressAnim")
    // Pending 104 and 102 messages are dropped so no measure timeout fires after an error.
    mSyncHealthConnectHandler?.removeMessages(104)
    mSyncHealthConnectHandler?.removeMessages(102)
    mContentVM.stopMeasureProgressAnim(this, mViewDataBinding)
}

/**
 * 获取设备用户列表
 */
fun MainActivity.handleDeviceUserList(userInfo: DeviceUserInfo) {
    // User info is synced after 500 ms, posted on the root view.
    mViewDataBinding?.root?.postDelayed({ mContentVM.syncAllUserInfo(userInfo) }, 500)
}

/**
 * 收起explore发现红点
 */
fun MainActivity.handleExploreRedDotHide() {
    runOnUiThread {
        val drawable = RedPointDrawable(this, ResourcesCompat.getDrawable(resources, R.drawable.ic_general_nav_icon_sidebar, null))
        drawable.showRedPoint = false
        mTitleBarVM?.setLeftDrawer(drawable)
    }
}

/**
 * ble 扫描回调
 */
fun MainActivity.getScanCallback(): ScanCallback {
    return object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult?) {
            // Results are ignored while not running or while the T9150 bind page is active.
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
                val devices = mDevices
                // hasScan is already set even when there are no bound devices to match.
                if (devices.isNullOrEmpty()) {
                    return
                }
                d(BLE_TAG, "$BLE_TAG 蓝牙 scanAddress:$scanAddress isAddWifiDevice:$isAddWifiDevice")
                // 当前没有扫描连接的称且不是添加wifi称时，匹配扫描到的已绑定设备并连接
                if (scanAddress.isEmpty()&&!isAddWifiDevice) {
                    val scaleM = (mContentVM as MainVM).getScanBindDevice(device, devices)
                    // Connecting is skipped while the app is in the background. Setting
                    // scanAddress below blocks further matches from later scan results.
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
                    if (BleManagerHelper.getInstance().getCurrentConectMac().length > 0 || BleManagerHelper.getInstance().getConnectingMac()?.length?:0 > 0) {
                        if (BleManagerHelper.getInstance().getCurrentConectMac() != scanAddress || BleManagerHelper.getInstance().getConnectingMac() != scanAddress) {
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
    return object : Runnable {
        override fun run() {
            d(TAG, "historyRunnable run isFinishing:$isFinishing  mDevices:$mDevices")
            // The runnable is not reposted once finishing or while mDevices is null, which ends
            // the 20 s loop.
            if (isFinishing) {
            } else if (mDevices != null) {
                if (productCode != null) {
                    // Upload needs a known productCode. Download and targets do not.
                    postHistoryToServer(getHistoryRequest())
                }
                getHistoryFromServer()
                MainHelper.getAllMemberTarget()
                // Reconnecting is skipped during DFU and while in the background, but syncing
                // still runs.
                if (!TorreDelegate.getInstance().isDFU) {
                    if (!ActivityLifecycleHelper.isBackground(this@getRunnable)) {
                        reConnectDevice()
                    }
                } else {
                    d("historyRunnable 正在DFU, 请勿处理其他蓝牙数据")
                }
                mRatingHandler.postDelayed(this, 20000)
            }
        }
    }
}
