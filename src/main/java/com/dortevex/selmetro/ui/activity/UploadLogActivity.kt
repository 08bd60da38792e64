/*
 * Pulls a log from a connected scale over BLE and uploads it, zipped, to a URL supplied by the
 * server. A button tap goes to checkConnectionAndOp, which shows the loading dialog and asks
 * T9150BleManager to start sending the log. The dispatcher later delivers the log text to
 * handleLogList. uploadAppLog then requests an upload URL for the device and runs uploadFileToS3
 * on an io thread, and the result is shown as a toast on the main thread before the dialog is
 * dismissed. The listener added in initOperation is removed in onDestroy, which also disposes any
 * upload still running.
 */
package com.dortevex.selmetro.ui.activity

import android.content.Intent
import com.galnolor.deviceconfignet.blemanager.T9150BleManager
import com.weldelia.eufycommon.user.request.DeviceUploadLogUrlRequestBody
import com.weldelia.eufycommon.user.response.UploadLogUrlResponse
import com.dornenex.searchfood.util.DateUtil
import com.galbenor.baselibrary.constant.ProductConst
import com.galbenor.baselibrary.dialog.LoadingDialogFragment
import com.galbenor.baselibrary.m.db.DeviceEntityDao
import com.galbenor.baselibrary.m.db.DeviceListM
import com.galbenor.baselibrary.utils.showLoadingDialog
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.ToastUtils
import com.dortevex.core2.netscene.NetCallback
import com.dortevex.core2.network.LifeRetrofitHelper
import com.dortevex.selmetro.R
import com.dortevex.selmetro.databinding.ActivityUploadLogBinding
import com.dortevex.selmetro.diapatcher.T9150CmdDispatcher
import com.dortevex.selmetro.vm.BLEHelpVM
import com.dortevex.selmetro.vm.TitleBarVM
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.HttpURLConnection
import java.net.URL
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class UploadLogActivity : SelmetroBaseActivity<ActivityUploadLogBinding,BLEHelpVM>(),T9150CmdDispatcher.HanleListener {
    /**
     * Set from the intent in getIntentData, which has to run before initData reads it.
     */
    private var deviceId = ""
    private var mDevice: DeviceListM? = null
    /**
     * Null when the dispatcher is not a T9150CmdDispatcher. In that case no listener is added and
     * handleLogList is never called.
     */
    private val t9150CmdDispatcher by lazy { T9150BleManager.getCommandDispatcher() as? T9150CmdDispatcher }
    private var mLoadingDialog: LoadingDialogFragment? = null
    /**
     * Kept so that onDestroy can dispose an upload in progress, which stops its toast and
     * dismissDialog from running on a destroyed activity.
     */
    private var uploadDisposable: Disposable? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_upload_log
    }

    override fun generateTitleBarVM(): TitleBarVM {
        val titleBarVM = TitleBarVM()
        titleBarVM.centerTitleString =
            resources.getString(R.string.enter_upload_log)
        titleBarVM.leftDrawer = resources.getDrawable(R.drawable.common_icon_back)

        return titleBarVM
    }

    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        // If the extra is absent, deviceId keeps its earlier value.
        intent?.getStringExtra("paramDeviceId")?.let { deviceId = it }
    }
    fun initData() {
        // Stays null when no stored device matches. Button taps then do nothing, and uploadAppLog
        // returns early.
        mDevice =  DeviceEntityDao.getDeviceByDeviceId(deviceId)
    }

    override fun initOperation() {
        super.initOperation()
        LogUtil.d(TAG+" initOperation")
        initData()
        // Without this registration the log never reaches handleLogList, so nothing is uploaded.
        t9150CmdDispatcher?.addHanleListener(this)
        mViewDataBinding.btUpload.setOnClickListener {
            LogUtil.d(TAG+" checkConnectionAndOp")
            checkConnectionAndOp()
        }
    }

    override fun onDestroy() {
        t9150CmdDispatcher?.removeHanleListener(this)
        uploadDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * Starts a log request only when the BLE manager reports the device's MAC as authenticated.
     * Otherwise it tells the user to connect the scale.
     */
    private fun checkConnectionAndOp() {
        mDevice?.let {
            val macAdress = it.macAddress
            val authSuccess = T9150BleManager.isDeviceAuthSuccess(macAdress)
            // The loading dialog opened here is closed only by the upload callbacks further down.
            if (authSuccess) {
                showLoading()
                LogUtil.d(TAG+" checkConnectionAndOp getLogStart")
                T9150BleManager.getLogStart()
            }else{
                // The product code selects the model name in the toast: a T9130 product shows
                // "Smart Scale C20", and every other product shows "Smart Scale P3".
                if (ProductConst.isT9130Product(mDevice?.productCode)){
                    ToastUtils.showShort(
                        getString(
                            R.string.home_weight_connect_dev, "Smart Scale C20"
                        )
                    )
                } else  {
                    ToastUtils.showShort(
                        getString(
                            R.string.home_weight_connect_dev, "Smart Scale P3"
                        )
                    )
                }
            }
        }

    }

    /**
     * Dispatcher callback. result holds the full log text from the scale.
     */
    override fun handleLogList(result: String) {
        LogUtil.d(TAG+" handleLogList length:${result.length}")
        uploadAppLog(result)
    }

    private fun uploadAppLog(result: String) {
        LogUtil.d(TAG+" uploadAppLog length:${result.length}")
        val device = mDevice ?: return
        // One timestamp names both files. A time T gives "T.zip" in the URL request and "T.txt" as
        // the entry inside the zip.
        val time = DateUtil.formatDate(System.currentTimeMillis(), "yyyy-MM-dd HH_mm_ss")
        val fileName = "${time}.zip"
        LogUtil.d(TAG+" uploadAppLog fileName:${fileName}")
        val deviceUploadLogUrlRequestBody = DeviceUploadLogUrlRequestBody(
            device.deviceId, device.currentVersion, fileName
        )
        LifeRetrofitHelper.getDeviceUploadLogUrl(
            deviceUploadLogUrlRequestBody,
            object : NetCallback<UploadLogUrlResponse> {
                override fun onCallbackStart() {

                }

                override fun onCallbackSuccess(respond: UploadLogUrlResponse?) {
                    respond?.let {
                        val url =it.url
                        if (!url.isNullOrEmpty()) {
                            LogUtil.d(TAG+" uploadAppLog respond url:${respond.url}")
                            // The blocking HTTP work runs on Schedulers.io() because network calls
                            // are not allowed on the main thread. The Boolean is observed on the
                            // main thread for the toast.
                            uploadDisposable = Observable.create<Boolean> {
                                val uploadFileToS3 = uploadFileToS3(url, result,time)
                                it.onNext(uploadFileToS3)
                                it.onComplete()
                            }.subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe {
                                    ToastUtils.showShort(getString(if (it) R.string.upload_log_success_tips else R.string.upload_log_fail_tips ))
                                    dismissDialog()
                                }
                            // Returning here skips the failure handling below, which runs only
                            // when the response or its url is null or empty.
                            return
                        }
                    }
                    LogUtil.e(TAG+" uploadAppLog fail")
                    ToastUtils.showShort(getString(R.string.upload_log_fail_tips))
                    dismissDialog()

                }

                override fun onCallbackFail(code: Int, message: String?) {
                    ToastUtils.showShort(getString(R.string.upload_log_fail_tips ))
                    dismissDialog()
                }

            }

        )
    }

    /**
     * PUTs a zip holding a single entry, name plus ".txt", that contains result. Returns true only
     * when the response code is 200. Any exception is printed and gives false.
     */
    private fun uploadFileToS3(urlPath: String,result: String,name:String): Boolean {

        var resultSuccess = false
        LogUtil.d("uploadFileToS3 url:${urlPath} length:${result.length}")
        val strZip = name+".txt"
        var httpCon: HttpURLConnection? = null
        var out: ZipOutputStream? = null
        try {
            val url = URL(urlPath)
            httpCon =
                url.openConnection() as HttpURLConnection
            httpCon.setRequestMethod("PUT")
            // 300000 ms is five minutes.
            httpCon.setConnectTimeout(300000)
            httpCon.setReadTimeout(300000)
            httpCon.setConnectTimeout(300000)
            httpCon.setRequestProperty("Charset", "UTF-8")
            httpCon.setRequestProperty("Content-Type", "text/plain")
            httpCon.setDoInput(true)
            httpCon.setDoOutput(true) // Android's connection writes a PUT body without it, the JDK's does not
            httpCon.setUseCaches(false)
            out = ZipOutputStream(
                httpCon.getOutputStream()
            )
            out.putNextEntry(ZipEntry(strZip))
            val by = result.toByteArray()
            out.write(by)
            out.closeEntry()
            out.flush()
            // Closing writes the zip trailer and ends the request body, so it has to come before
            // responseCode, which completes the exchange and reads the status.
            out.close()
            val code = httpCon.responseCode
            if (code == 200) {
                resultSuccess = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                // Closes the stream when an exception skipped the close in the try block.
                out?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            httpCon?.disconnect()
        }
        return resultSuccess

    }
    private fun showLoading() {
        // Keeps repeated taps from stacking a second dialog while one is still visible.
        mLoadingDialog?.let {
            if (it.isVisible) {
                return
            }
        }

        mLoadingDialog = showLoadingDialog(supportFragmentManager)


    }

    /**
     * Clearing the reference makes the next showLoading create a new dialog.
     */
    fun dismissDialog() {
        mLoadingDialog?.dismiss()
        mLoadingDialog = null
    }
}
