/*
 * Downloads the MCU, BLE and RES firmware packages one after another for an
 * FirmwareUpdateActivity, builds one DfuFileVo from them and hands it to TorreDelegate to flash
 * the device. The chain is: a getDeviceFirmwareInfo* request, then loadFile, then the next
 * request, and the RES step finally calls startDFU. The steps share activity state: newOtaVersion
 * and currOtaVersion must be set by updateResVersion before loadFile reads version segments, and
 * dfuFileVo is created at the MCU step and filled in by the two later steps. Flashing waits until
 * the BLE link has been idle for over three seconds, polling with a Timer for at most 15 ticks.
 */
package com.dortevex.selmetro.ui.activity

import android.view.View
import com.galbenor.baselibrary.observer.ObserverType
import com.galnolor.deviceconfignet.blemanager.T9150BleManager
import com.galnolor.deviceconfignet.dfu.TorreDelegate
import com.galnolor.deviceconfignet.dfu.ZipFileUtil
import com.galnolor.deviceconfignet.dfu.listener.OnDFUStateListener
import com.galnolor.deviceconfignet.dfu.vo.DfuFileVo
import com.weldelia.network.response.ScaleDfuVersionResponse
import com.weldelia.network.response.WifiScaleOtaVersionResponse
import com.dornenex.mvpbase.other.FileDownloader
import com.galbenor.baselibrary.constant.ProductConst
import com.galbenor.baselibrary.observer.SelmetroObserverManager
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.StringUtils
import com.dortevex.basiccomp.utils.ToastUtils
import com.dortevex.core2.netscene.NetCallback
import com.dortevex.core2.network.LifeRetrofitHelper
import com.dortevex.selmetro.R
import com.dortevex.selmetro.utils.DeviceUtil
import java.io.File
import java.util.Timer
import java.util.TimerTask

/**
 * Builds dotted version strings from the server response, one for the target and one for the
 * installed firmware, with dots stripped inside each part. The result always has three segments:
 * mcu, ble and res. loadFile later splits newOtaVersion on "." and indexes 0, 1 and 2.
 */
fun FirmwareUpdateActivity.updateResVersion(response: WifiScaleOtaVersionResponse) {
    newOtaVersion = response.update.mcu.replace(".","")+"."+
            response.update.ble.replace(".","")

    // Example: a res of "1.0.2" becomes "102" and is appended as ".102". A res of "1.5" becomes
    // "15", which is shorter than three, so the else branch appends ".0" then "15", giving ".015".
    val resNoLocationStr = response.update.res?.replace(".","")
    if(resNoLocationStr!= null && resNoLocationStr.length>=3){
        newOtaVersion += "."
        newOtaVersion += resNoLocationStr
    } else {
        // A null res still appends ".0", so the third segment exists for versions[2] in loadFile.
        newOtaVersion += ".0"
        newOtaVersion += resNoLocationStr ?: ""
    }

    // Built by the same rules as newOtaVersion and passed to TorreDelegate.startDFU as the current
    // version.
    currOtaVersion = response.current.mcu.replace(".","")+"."+
            response.current.ble.replace(".","")
    val resNoLocationStrCurr = response.current.res?.replace(".","")
    if(resNoLocationStrCurr!= null && resNoLocationStrCurr.length>=3){
        currOtaVersion += "."
        currOtaVersion += resNoLocationStrCurr
    } else {
        currOtaVersion += ".0"
        currOtaVersion += resNoLocationStrCurr ?: ""
    }
}

/**
 * First step of the package chain: asks the server for the MCU package of mDevice. Only T9130
 * products continue to loadFile with type "mcu". A null response, or any other product, does
 * nothing further.
 */
fun FirmwareUpdateActivity.getDeviceFirmwareInfoMCU(){
    LifeRetrofitHelper.getDeviceFirmwareInfoByMCU(
        mDevice.deviceId,
        object : NetCallback<ScaleDfuVersionResponse> {
            override fun onCallbackSuccess(response: ScaleDfuVersionResponse?) {
                if (response != null) {
                    // Continues only when needUpdate is set and lastPackage has a non-empty url.
                    // Otherwise the update is marked as not running but still needed, and the
                    // download-error failure is shown.
                    if (ProductConst.isT9130Product(mDevice.productCode) ) {
                        // 说明可以升级了
                        if(response.needUpdate && response.lastPackage!=null && !response.lastPackage?.url.isNullOrEmpty()){
                            response.lastPackage?.url?.let { loadFile(it,"mcu") }
                        }else{
                            LogUtil.d("getDeviceFirmwareInfo（）message is $response")
                            isOtaing = false
                            isNeedUpdate = true
                            LogUtil.e("DFU onDfuFail getDeviceFirmwareInfoByMCU")
                            val errorType = getString(R.string.fw_update_error_download)
                            showOtaUpgradeFail(errorType)
                        }
                    }
                }
            }

            // The loading dialog shown here stays up through the MCU and BLE steps. It is
            // dismissed by the RES callback, by a network failure, or by a failed download in
            // loadFile.
            override fun onCallbackStart() {
                showLoading()
            }

            override fun onCallbackFail(errorCode: Int, errorMessage: String?) {
                dismissDialog()
                if (StringUtils.isNotEmpty(errorMessage)) {
                    ToastUtils.showShort(errorMessage)
                    LogUtil.d("checkOtaVersion（）onCallbackFail code is $errorCode message is $errorMessage")
                }
                // isRetry is cleared before checkOtaVersion is called, so one failure sequence
                // triggers at most one re-check.
                if (isRetry) {
                    isRetry = false
                    checkOtaVersion()
                }
            }
        })
}
/**
 * Second step, called by loadFile after the MCU package has downloaded. Same rules as the MCU
 * step, but it downloads with type "ble" and shows no loading dialog of its own.
 */
fun FirmwareUpdateActivity.getDeviceFirmwareInfoBLE(){
    LifeRetrofitHelper.getDeviceFirmwareInfoByBLE(
        mDevice.deviceId,
        object : NetCallback<ScaleDfuVersionResponse> {
            override fun onCallbackSuccess(response: ScaleDfuVersionResponse?) {
                if (response != null) {
                    if (ProductConst.isT9130Product(mDevice.productCode) ) {
                        // 说明可以升级了
                        if(response.needUpdate && response.lastPackage!=null && !response.lastPackage?.url.isNullOrEmpty()){
                            response.lastPackage?.url?.let { loadFile(it,"ble") }
                        }else{
                            LogUtil.d("getDeviceFirmwareInfo（）message is $response")
                            isOtaing = false
                            isNeedUpdate = true
                            LogUtil.e("DFU onDfuFail getDeviceFirmwareInfoBLE")
                            val errorType = getString(R.string.fw_update_error_download)
                            showOtaUpgradeFail(errorType)
                        }
                    }
                }
            }

            // Left empty because the dialog from the MCU step is still showing.
            override fun onCallbackStart() {

            }

            override fun onCallbackFail(errorCode: Int, errorMessage: String?) {
                dismissDialog()
                if (StringUtils.isNotEmpty(errorMessage)) {
                    ToastUtils.showShort(errorMessage)
                    LogUtil.d("checkOtaVersion（）onCallbackFail code is $errorCode message is $errorMessage")
                }
                if (isRetry) {
                    isRetry = false
                    checkOtaVersion()
                }
            }
        })
}
/**
 * Last request step. Unlike the other two, it dismisses the loading dialog on every success path,
 * including right after loadFile starts the download. The return keeps the dialog from being
 * dismissed a second time at the end of the method.
 */
fun FirmwareUpdateActivity.getDeviceFirmwareInfoRES(){
    LifeRetrofitHelper.getDeviceFirmwareInfoByRES(
        mDevice.deviceId,
        object : NetCallback<ScaleDfuVersionResponse> {
            override fun onCallbackSuccess(response: ScaleDfuVersionResponse?) {
                if (response != null) {
                    if (ProductConst.isT9130Product(mDevice.productCode) ) {
                        // 说明可以升级了
                        if(response.needUpdate && response.lastPackage!=null && !response.lastPackage?.url.isNullOrEmpty()){
                            response.lastPackage?.url?.let { loadFile(it,"res") }
                            // loadFile only starts an asynchronous download, so the dialog closes
                            // while the RES file is still downloading.
                            dismissDialog()
                            return
                        }else{
                            LogUtil.d("getDeviceFirmwareInfo（）message is $response")
                            isOtaing = false
                            isNeedUpdate = true
                            LogUtil.e("DFU onDfuFail getDeviceFirmwareInfoRES")
                            val errorType = getString(R.string.fw_update_error_download)
                            showOtaUpgradeFail(errorType)
                        }
                    }
                }
                // Reached for a null response, a non-T9130 product, or the failure branch.
                dismissDialog()
            }

            override fun onCallbackStart() {

            }

            override fun onCallbackFail(errorCode: Int, errorMessage: String?) {
                dismissDialog()
                if (StringUtils.isNotEmpty(errorMessage)) {
                    ToastUtils.showShort(errorMessage)
                    LogUtil.d("checkOtaVersion（）onCallbackFail code is $errorCode message is $errorMessage")
                }
                if (isRetry) {
                    isRetry = false
                    checkOtaVersion()
                }
            }
        })
}
/**
 * Downloads a zip to filesDir/dfu/ under the last path segment of the URL. Its completion callback
 * only logs, so nothing is added to dfuFileVo and no DFU is started.
 */
fun FirmwareUpdateActivity.loadFirmwareFile(zipFileUrl: String) {
    LogUtil.d("DFU zipFileUrl" + zipFileUrl)
    val split = zipFileUrl.split("/")
    // Example: "a/b/pkg.zip" gives detailName "pkg.zip".
    val detailName = split[split.size - 1]
    filesDir.absolutePath
    val dfuFile = "/dfu/$detailName"
    val zipFile = File(this.filesDir, dfuFile)
    val parentFile = zipFile.parentFile
    ZipFileUtil.deleteFile(zipFile)
    if (parentFile != null && !parentFile.exists()) {
        parentFile.mkdirs()
    }
    FileDownloader.downloadFile(zipFileUrl, "", zipFile,
        object : FileDownloader.ProgressListener {
            override fun onProgress(percent: Int) {
                // Logs every progress value that is a multiple of 5, so a value reported several
                // times is logged each time.
                if (percent % 5 == 0) {
                    LogUtil.d("下载进度" + percent)
                }
            }
        },
        {
            if (it) {
                LogUtil.d("loadFirmwareFile()----->onDownloadSuccess")
            } else {
                LogUtil.d("loadFirmwareFile()----->onDownloadFailed ")
            }
        }
    )
}

/**
 * Downloads one package into filesDir/dfu/, then continues the chain according to type. "mcu"
 * starts a new DfuFileVo and requests BLE, "ble" requests RES, and "res" starts the DFU. All three
 * files share the same directory, and each is told apart by its filename.
 */
fun FirmwareUpdateActivity.loadFile(downLoadFileUrl: String,type:String) {
    LogUtil.d("DFU downLoadFileUrl: $downLoadFileUrl")
    val split = downLoadFileUrl.split("/")
    val detailName = split[split.size - 1]

    // This directory is stored as dfuPath in dfuFileVo. TorreDelegate gets the directory path plus
    // each package filename.
    val dfuFilePath = filesDir.absolutePath+"/dfu/"
    val dfuFile = "/dfu/$detailName"
    val zipFile = File(this.filesDir, dfuFile)
    val parentFile = zipFile.parentFile
    // Removes any earlier file of the same name before downloading, so the download writes a fresh
    // file.
    ZipFileUtil.deleteFile(zipFile)
    if (parentFile != null && !parentFile.exists()) {
        parentFile.mkdirs()
    }
    LogUtil.d("DFU dfuFilePath:$dfuFilePath zipFile path:" + zipFile.getAbsolutePath())
    // Holds the last progress value seen, so a repeated value that is a multiple of 5 is logged
    // only once.
    var mPogress = 0
    FileDownloader.downloadFile(downLoadFileUrl, "",zipFile,object :FileDownloader.ProgressListener{
        override fun onProgress(progress: Int) {
            if(progress%5 ==0 && progress!=mPogress ){
                LogUtil.d("下载进度 type:"+type +" "+progress)
            }
            mPogress = progress
        }

    }) {
        if (it) {
            LogUtil.d("loadFirmwareFile()----->onDownloadSuccess type:"+type)
            // Relies on newOtaVersion having three dot-separated segments, as updateResVersion
            // produces. Example: "123.201.015" gives mcu "123", ble "201" and res "015".
            val versions = newOtaVersion.split(".")
            // The MCU step replaces dfuFileVo with a new object, so a restarted chain does not
            // keep packages from an earlier run.
            if(type == "mcu"){
                //创建自定义的数据结构
                dfuFileVo = DfuFileVo()
                dfuFileVo?.packageVersion = newOtaVersion
                dfuFileVo?.dfuPath = dfuFilePath
                dfuFileVo?.packages = DfuFileVo.PackagesBean()
                dfuFileVo?.packages?.mcu = DfuFileVo.PackagesBean.McuBean()
                dfuFileVo?.packages?.mcu?.version = versions[0]
                dfuFileVo?.packages?.mcu?.filename = detailName
                //请求最低的ble版本号
                getDeviceFirmwareInfoBLE()
            } else if(type == "ble"){
                // Uses safe calls on the dfuFileVo made at the MCU step. If dfuFileVo is null
                // here, the BLE entry is silently not stored.
                dfuFileVo?.packages?.ble = DfuFileVo.PackagesBean.BleBean()
                dfuFileVo?.packages?.ble?.version = versions[1]
                dfuFileVo?.packages?.ble?.filename = detailName
                //请求最低的res版本号
                getDeviceFirmwareInfoRES()
            } else  if(type == "res"){
                //开始升级
                dfuFileVo?.packages?.res = DfuFileVo.PackagesBean.ResBean()
                dfuFileVo?.packages?.res?.version = versions[2]
                dfuFileVo?.packages?.res?.filename = detailName
                // Passes the activity's dfuFileVo with all three packages. startDFU handles the
                // null case.
                startDFU(dfuFileVo)
            }
        } else {
            LogUtil.e("loadFirmwareFile()----->onDownloadFailed ")
            // The failure branch posts its UI and state changes with runOnUiThread.
            runOnUiThread {
                dismissDialog()
                isOtaing = false
                isNeedUpdate = true
                val errorType = getString(R.string.fw_update_error_download)
                showOtaUpgradeFail(errorType)
            }
        }
    }
}

/**
 * Starts flashing immediately if the BLE link has been idle long enough. Otherwise it hands off to
 * startTimerTask, which retries once per second. A null dfuFileVo is reported as a download error.
 */
fun FirmwareUpdateActivity.startDFU(dfuFileVo: DfuFileVo?) {
    LogUtil.d("DFU设备固件更新的文件解压路径： dfuFileVo:$dfuFileVo")
    dfuFileVo?.let {

        if (isCanSendDFU()) {
            realStartDFU(dfuFileVo)
        } else {
            startTimerTask()
        }
    } ?: let {
        LogUtil.e("DFU设备固件更新的文件解压路径为空")
        val errorType = getString(R.string.fw_update_error_download)
        isOtaing = false
        isNeedUpdate = true
        LogUtil.e("DFU onDfuFail")
        showOtaUpgradeFail(errorType)
    }

}

/**
 * True only when more than 3000 ms have passed since T9150BleManager.lastSendDataTimes. Example: a
 * last send 2500 ms ago gives false, and one 3100 ms ago gives true.
 */
fun isCanSendDFU(): Boolean {
    return (System.currentTimeMillis() - T9150BleManager.lastSendDataTimes) > 3 * 1000L
}

/**
 * Polls once per second, starting after one second. The run method executes on the Timer thread,
 * which is why its UI work and the UI work in realStartDFU go through runOnUiThread.
 */
fun FirmwareUpdateActivity.startTimerTask() {
    timer = Timer()
    val timerTask = object : TimerTask() {
        override fun run() {
            if (!isFinishing && !isDestroyed) {
                // number counts ticks. It reaches 15 after about 15 seconds without an idle
                // window, and then the update fails with the retry message.
                number++
                if (number >= 15) {//15s
                    stopTimerTask()
                    runOnUiThread {
                        isOtaing = false
                        isNeedUpdate = true
                        mViewDataBinding.tvStartCheck.visibility = View.GONE
                        LogUtil.e("FirmwareUpdateActivity notify DeviceDisconnect showOtaUpgradeFail number :$number")
                        val errorType =
                            getString(R.string.fw_update_retry)
                        showOtaUpgradeFail(errorType)
                    }
                } else { // 定时执行，有写入就停止
                    if (isCanSendDFU()) {
                        stopTimerTask()
                        // Uses the activity's dfuFileVo property, the same object loadFile filled
                        // in and passed to startDFU.
                        realStartDFU(dfuFileVo)
                    }
                }
            } else {
                // Stops polling once the activity is finishing or destroyed.
                stopTimerTask()
            }
        }
    }
    timer?.schedule(timerTask, 1000, 1000)
}

/**
 * Flashes dfuFileVo through TorreDelegate and updates the progress UI from its listener callbacks.
 * T9150 products must first pass T9150BleManager.isDeviceAuthSuccess. If they don't, the update is
 * marked as needed and the connect prompt is shown instead of starting.
 */
private fun FirmwareUpdateActivity.realStartDFU(dfuFileVo: DfuFileVo?) {
    if (ProductConst.isT9150Product(mDevice.productCode)) {
        if (!T9150BleManager.isDeviceAuthSuccess(mDevice.macAddress)) {
            runOnUiThread {
                val connectText = DeviceUtil.getConnectText(
                    this@realStartDFU,
                    getString(R.string.home_weight_connect_dev),
                    mDevice.productCode
                )
                isOtaing = false
                isNeedUpdate = true
                mViewDataBinding.tvStartCheck.setText(connectText)
            }
            LogUtil.d("FirmwareUpdateActivity realStartDFU DeviceDisconnect showOtaUpgradeFail")
            return
        }
    }
    // No BLE DFU command is sent once the activity is finishing or destroyed. Only a log line is
    // written.
    if (!isFinishing && !isDestroyed) {
        runOnUiThread {
            mViewDataBinding.tvSingleDesc.setText(getString(R.string.fw_updating))
            mViewDataBinding.tvCheckSingle.setText("0%")
        }
        // The first argument is whether newOtaVersion contains "999".
        TorreDelegate.getInstance().startDFU(
            newOtaVersion.contains("999"), currOtaVersion, dfuFileVo,
            object : OnDFUStateListener {
                // isOtaing becomes true only here. Every terminal callback sets it back to false.
                override fun onDfuStart() {
                    runOnUiThread {
                        LogUtil.d("DFU startDFU onDfuStart")
                        isOtaing = true
                        showOtaUpdating()
                    }

                }

                // onDfuUpgrading is handled as an install failure, with the same flags as
                // onDfuFail and the install-error text.
                override fun onDfuUpgrading() {
                    runOnUiThread {
                        isOtaing = false
                        isNeedUpdate = true
                        LogUtil.e("DFU startDFU onDfuUpgrading onDfuFail")
                        val errorType = getString(R.string.fw_update_error_install)
                        showOtaUpgradeFail(errorType)
                    }
                }

                // The raw errorType is turned into user text by getErrorMessageT9130 before it is
                // shown.
                override fun onDfuFail(errorType: String?) {
                    runOnUiThread {
                        val errorMessage = getErrorMessageT9130(errorType)
                        isOtaing = false
                        isNeedUpdate = true
                        LogUtil.e("DFU startDFU onDfuFail errorType:$errorType")
                        showOtaUpgradeFail(errorMessage)
                    }
                }

                override fun onStartSendDfuData() {
                }

                override fun onInfoOout(outInfo: String?) {
                    outInfo?.let {
                        LogUtil.d("DFU startDFU outInfo:$outInfo")
                    }
                }

                override fun onDfuProgress(percentage: Int) {
                    runOnUiThread {
                        mViewDataBinding.tvCheckSingle.setText("$percentage%")
                    }
                }

                // The only path that clears isNeedUpdate. It also notifies all observers with
                // TYPE_DFU_SUCCESS_T9130.
                override fun onDfuSucess() {
                    runOnUiThread {
                        isOtaing = false
                        isNeedUpdate = false
                        showDfuSuccess()
                        SelmetroObserverManager.notifyAll(ObserverType.TYPE_DFU_SUCCESS_T9130, null)
                    }
                }
            }
        )
    } else {
        LogUtil.e("DFU realStartDFU isOtaing:$isOtaing 页面已被销毁，已经被动停止，不再启动蓝牙指令")
    }
}
/**
 * A cancelled Timer cannot be rescheduled, so it is dropped. Resetting number gives the next
 * startTimerTask a full 15-tick window.
 */
fun FirmwareUpdateActivity.stopTimerTask() {
    timer?.cancel()
    timer = null
    number = 0
}

/**
 * Same reset as stopTimerTask, for the battery timer and its counter.
 */
fun FirmwareUpdateActivity.stopBatteryTimerTask() {
    timerBattery?.cancel()
    timerBattery = null
    numberBattery = 0
}

/**
 * Calls readBattery once the BLE link has been idle for over three seconds, or after 10 ticks
 * (about 10 s) regardless. In both cases the timer stops first, so readBattery runs once per
 * start.
 */
fun FirmwareUpdateActivity.startTimerBatteryTask() {
    // Reuses an existing timerBattery. After stopBatteryTimerTask it is null, so a new Timer is
    // made here.
    if(timerBattery==null){
        timerBattery = Timer()
    }
    val timerTask = object : TimerTask() {
        override fun run() {
            if (!isFinishing && !isDestroyed) {
                numberBattery++
                if (numberBattery >= 10) {//10s
                    stopBatteryTimerTask()
                    readBattery()
                } else { // 定时执行，有写入就停止
                    // readBattery is called from the Timer thread, not the UI thread.
                    if (isCanSendDFU()) {
                        stopBatteryTimerTask()
                        readBattery()
                    }
                }
            } else {
                stopBatteryTimerTask()
            }
        }
    }
    timerBattery?.schedule(timerTask, 1000, 1000)
}
