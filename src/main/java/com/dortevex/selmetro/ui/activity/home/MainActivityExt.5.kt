package com.dortevex.selmetro.ui.activity.home

import android.os.Build
import android.os.Handler
import android.os.Message
import android.view.View

import com.dranetor.utils.bus.LiveDataBus
import com.weldelia.eufycommon.network.api.DeviceApi
import com.weldelia.eufycommon.network.request.UploadHistoryRequest
import com.dornenex.searchfood.util.HealthConnectLifeManager
import com.galbenor.baselibrary.constant.ProductConst
import com.galbenor.baselibrary.m.db.BodyFatHistoryDao
import com.galbenor.baselibrary.m.db.DeviceListM
import com.galbenor.baselibrary.m.db.HistoryTimeDao
import com.galbenor.baselibrary.observer.SelmetroObserverManager
import com.dortevex.basiccomp.utils.FileLogger
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.StringUtils
import com.dortevex.selmetro.helper.MainHelper
import com.dortevex.selmetro.utils.DeviceUtil
import com.dortevex.selmetro.utils.HistoryUntil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 从服务器获取历史记录
 */
fun MainActivity.getHistoryFromServer() {
    LogUtil.d(TAG, "getHistoryFromServer mDevices:$mDevices")
    val historyTimeByDeviceId = HistoryTimeDao.getHistoryTimeByDeviceId(
            "remove_device_not_delete_data",
            userId_2)
    // With no stored time, createTime is 0, so the history is requested from the start.
    var createTime = if (historyTimeByDeviceId != null) {
        historyTimeByDeviceId.createTime
    } else 0
    LogUtil.d(TAG, "getHistoryFromServer, createTime -> $createTime and deviceId -> remove_device_not_delete_data")
    LifeNetHelper.getHistoryNew(this, networkRequest, createTime.toLong(), this)
    if (mDevices != null) {
        for (deviceListM in mDevices!!) {
            if (ProductConst.isWifiScaleProduct(deviceListM.productCode)) {
                // Wi-Fi scale history is always requested from time 0, not from the stored
                // createTime.
                getHistoryWifiScaleFromServer(deviceListM, 0)
            }
        }
    }
}

fun MainActivity.getHistoryWifiScaleFromServer(deviceListM: DeviceListM, createTime: Long) {
    LogUtil.d(TAG, this.javaClass.simpleName + " getHistoryWifiScaleFromServer deviceListM:" + deviceListM + " createTime:" + createTime)
    networkRequest!!.requestService(this, networkRequest!!.create(DeviceApi::class.java).getWifiScaleHistory(deviceListM.deviceId, createTime), 51, this)
}

fun MainActivity.getHistoryRequest(): UploadHistoryRequest {
    when (productCode) {
        "eufy T9140_V1", "eufy T9140_V2", "eufy T9140_V3" -> return HistoryUntil.getHistoryRequest(mMembers, mDevices!!, "eufy T9140")
    }
    return HistoryUntil.getHistoryRequest(mMembers, mDevices!!, productCode!!)
}

fun MainActivity.postHistoryToServer(historyRequest: UploadHistoryRequest) {
    LogUtil.d(TAG, "postHistoryToServer $historyRequest")
    // An empty bulk_data list sends nothing. A null networkRequest is skipped as well.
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

fun MainActivity.initSyncHealthConnectHandler() {
    mSyncHealthConnectHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // Messages are dropped once the activity stops running or is finishing, which also
            // ends the Health Connect sync chain.
            if (!isRunning || isFinishing) {
                return
            }
            when (msg.what) {
                // 同步下一条 health connect 记录
                100 -> {
                    // Once the last record has been handled, the whole sync restarts after 30,000
                    // ms and reloads the list. Otherwise the index advances by one. If historyList
                    // is null, the index still advances but nothing is synced.
                    if (historyList != null && syncHealthConnectIndex == historyList!!.lastIndex) {
                        postDelayed({ syncDataToHealthConnect() }, 30000L)
                    } else {
                        syncHealthConnectIndex += 1

                        historyList?.also {
                            LogUtil.d(TAG, it[syncHealthConnectIndex].toString())
                            syncOneHistoryHealthConnect(it[syncHealthConnectIndex])
                        }
                    }
                }
                // 解析蓝牙扫描数据
                101 -> {
                    // msg.obj must be a ByteArray, or the cast throws.
                    val scanRecord = msg.obj as ByteArray
                    dealWithLEScan(scanRecord)
                }
                /**
                 * 检测中
                 * */
                102 -> {
                    if (!isFinishing) {
                        // Visibility changes are moved onto the UI thread.
                        runOnUiThread {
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
                103 -> {
                    if (!isFinishing) {
                        if (StringUtils.isNotEmpty(deviceInfoM.deviceId)) {
                            MainHelper.uploadAbnormalDate(deviceInfoM.deviceId)
                        }
                    }
                }
                104 -> {
                    SelmetroObserverManager.notifyAll(906, true)
                    mContentVM.stopMeasureProgressAnim(this@initSyncHealthConnectHandler, mViewDataBinding)
                    LogUtil.d(TAG, "MSG_WHAT_MEN_CEN_HEART stopMeasureProgressAnim time")
                }
            }
        }
    }
}

fun MainActivity.isHealthConnectInit(): Boolean {
    if (healthConnectLifeManager != null && !healthConnectLifeManager!!.isHealthConnectClientNull()) {
        return true
    }

    // Below Android P no manager is created, so later calls repeat this check and still return
    // false.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
        return false
    }

    healthConnectLifeManager = HealthConnectLifeManager(this)

    val currConnectDeviceListM = DeviceUtil.getCurrConnectDeviceListM()
    // With no connected device, deviceId and productCode default to empty strings.
    healthConnectLifeManager?.deviceId = currConnectDeviceListM?.deviceId ?: ""
    healthConnectLifeManager?.productCode = currConnectDeviceListM?.productCode ?: ""

    if (healthConnectLifeManager!!.isHealthConnectClientNull()) return false

    return true
}

fun MainActivity.syncDataToHealthConnect() {
    LogUtil.d(TAG, "start sync health connect")
    // Reset before the coroutine starts so that the first record synced is always index 0.
    syncHealthConnectIndex = 0

    if (isHealthConnectInit()) {
        CoroutineScope(Dispatchers.IO).launch {
            val granted =
                    healthConnectLifeManager!!.hasPermissions()
            if (granted) {
                historyList = BodyFatHistoryDao.getUploadHealthConnectBodyFatHistory(userId_2)
                if ((historyList?.size ?: 0) > 0) {
                    LogUtil.d(TAG, "health connect has data -> " + historyList?.size)
                    syncOneHistoryHealthConnect(historyList!![syncHealthConnectIndex])
                } else {
                    LogUtil.d(TAG, "health connect no data")
                    // With no pending records, polling continues every 30 s through the handler.
                    mSyncHealthConnectHandler?.postDelayed({ syncDataToHealthConnect() }, 30000L)
                }
            } else {
                LogUtil.d(TAG, "health connect no auth")
                // Without permission, the check is retried every 30 s rather than given up.
                mSyncHealthConnectHandler?.postDelayed({ syncDataToHealthConnect() }, 30000L)
            }
        }
    }
}
