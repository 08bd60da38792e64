/*
 * A manual test screen for a T9150 scale that drives the device's Bluetooth command set one button
 * at a time, mostly through T9150BleManager: the Wi-Fi list, a pre/send/end sequence for each
 * network-config field, finish, OTA, log sync and bind state. initOperation loads the device for
 * the id from the intent and binds all listeners only if it is found. getT9150ConfigData fills
 * mConfigNetDataBean from stored values and two network requests. The field buttons read that bean
 * when clicked, so it must be fetched first. Observer notifications drive the log upload behind a
 * loading dialog, and a live-data bus event refreshes the battery text.
 */
package com.dortevex.selmetro.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import com.dranetor.utils.bus.LiveDataBus
import com.dranetor.utils.bus.LiveEventBean
import com.dranetor.utils.system.ContextUtil
import com.galbenor.baselibrary.observer.ObserverType
import com.galnolor.deviceconfignet.ConfigManager
import com.galnolor.deviceconfignet.blemanager.T9150BleManager
import com.galnolor.deviceconfignet.util.NetConfigHelper
import com.galnolor.log.core.LogPrinter
import com.weldelia.eufycommon.helper.EufySpHelper
import com.weldelia.eufycommon.user.response.BaseRespond
import com.weldelia.eufycommon.user.response.UploadLogUrlResponse
import com.weldelia.eufyutils.utils.log._AnkerLog
import com.weldelia.network.request.GetWifiScaleCodeRequest
import com.weldelia.network.request.UploadWifiScaleVersionRequest
import com.weldelia.network.response.WifiScaleOtaVersionResponse
import com.dornenex.searchfood.util.DateUtil
import com.galbenor.baselibrary.constant.ProductConst
import com.galbenor.baselibrary.constant.ScaleUnitConst
import com.galbenor.baselibrary.dialog.LoadingDialogFragment
import com.galbenor.baselibrary.m.db.DeviceEntityDao
import com.galbenor.baselibrary.m.db.DeviceListM
import com.galbenor.baselibrary.observer.SelmetroObserverManager
import com.galbenor.baselibrary.utils.showLoadingDialog
import com.galbenor.baselibrary.vm.BaseContentVM
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.ToastUtils
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.ble.utils.ByteUtil
import com.dortevex.core2.netscene.NetCallback
import com.dortevex.core2.netscene.bean.ConfigNetDataBean
import com.dortevex.core2.netscene.respond.MemberTargetListResponse
import com.dortevex.core2.netscene.respond.WifiScaleCertificateResponse
import com.dortevex.core2.netscene.respond.WifiScaleCodeResponse
import com.dortevex.core2.network.EufyRetrofitHelper
import com.dortevex.core2.network.LifeRetrofitHelper
import com.dortevex.selmetro.R
import com.dortevex.selmetro.databinding.ActivityBleTest50ConfigBinding
import com.dortevex.selmetro.helper.OtaHelper
import com.dortevex.selmetro.m.BodyFatHistoryUnitM
import com.dortevex.selmetro.utils.DeviceUtil
import com.dortevex.selmetro.vm.TitleBarVM

import java.util.Locale

import okhttp3.internal.toHexString

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.startActivity

class BleTest50ConfigActivity : SelmetroBaseActivity<ActivityBleTest50ConfigBinding, BaseContentVM>() {

    /**
     * Assigned only in initOperation after a successful lookup; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mDevice: DeviceListM

    /**
     * Tracks the loading dialog shared by showLoading and dismissDialog, and is null whenever no
     * dialog is owned.
     */
    private var mLoadingDialog: LoadingDialogFragment? = null

    /**
     * Stays empty if the intent has no "paramDeviceId" extra; the lookup in initOperation then
     * decides whether the screen closes.
     */
    private var deviceId: String = ""

    /**
     * Replaced whole by getT9150ConfigData. Until then every field keeps the ConfigNetDataBean()
     * default, so the send buttons transmit those defaults.
     */
    private var mConfigNetDataBean = ConfigNetDataBean()

    override fun generateTitleBarVM(): TitleBarVM {
        return TitleBarVM().apply {
            leftDrawer = resources.getDrawable(R.drawable.common_icon_back)
            centerTitleString = "50指令测试页面"
        }
    }

    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        intent?.getStringExtra("paramDeviceId")?.let { deviceId = it }
    }

    override fun initOperation() {
        super.initOperation()
        // When no device matches, the activity finishes and returns before initLiveData and
        // initClick, so no listeners are bound and mDevice stays uninitialized.
        val device = DeviceEntityDao.getDeviceByDeviceId(deviceId)
        if (device == null) {
            finish()
            return
        }
        mDevice = device
        initLiveData()
        initClick()
        //延迟发送下
        if (T9150BleManager.isDeviceAuthSuccess(mDevice.macAddress)) {
            T9150BleManager.readBattery()
            mViewDataBinding.root.postDelayed({
                T9150BleManager.readDeviceService()
            }, 2000)
        }
    }

    override fun notify(type: Int, data: Any?) {
        // Any other type is ignored. The export-start event shows the loading dialog, and the
        // export-end event starts uploadLog, which dismisses it on both success and failure.
        when (type) {
            // 显示上传日志的 loading
            ObserverType.TYPE_DEVICE_SHOW_LOG_EXPORT_START -> {
                showLoading()
            }
            // 上传日志到云端
            ObserverType.TYPE_DEVICE_SHOW_LOG_EXPORT_END -> {
                uploadLog()
            }
            // 关闭页面
            ObserverType.TYPE_DELETE_ACCOUNT_SUCCESS -> {
                finish()
            }
        }
    }

    private fun initLiveData() {
        /**
         * 查看智能秤的电量
         */
        LiveDataBus.observe(LiveDataBus.LIVE_EVENT_BUS_COMMON_LIVE_BEAN, this, Observer<LiveEventBean<*>> {
            when (it.eventType) {
                "DEVICE_BATTERY_LEVEL" -> {
                    val battery = it.t as Int
                    // Rebuilds the whole label from the manager's current otaVersion plus the new
                    // level, replacing the initial text set at the end of initClick.
                    mViewDataBinding.tvOtaVersion.text = "固件的版本为：" + T9150BleManager.otaVersion + "\n固件的电量为: ${battery}"
                }
            }
        })
    }

    private fun initClick() {
        mViewDataBinding.tvOther.setOnClickListener {
            // Passes the same "paramDeviceId" key that getIntentData reads, so the target screen
            // can look up the same device.
            startActivity<BleTest50OtherActivity>("paramDeviceId" to mDevice.deviceId)
        }

        mViewDataBinding.tvFullConfigNet.setOnClickListener {
            // The device is registered with ConfigManager before the route is opened, so the
            // success flow finds it. This screen then closes.
            ConfigManager.getInstance().setDeviceInfo(mDevice.deviceId,
                mDevice.productCode,
                mDevice.deviceName,
                mDevice.isHeartRateOpen,
                mDevice.safeMode,
                ScaleUnitConst.getUnitName(mDevice.unit),
                mDevice.macAddress
            )
            Utils.startActivity("/configure/add/device_success_1")
            finish()
        }
        mViewDataBinding.tvLefuOta.setOnClickListener {
            T9150BleManager.startLefuOta()
        }
        mViewDataBinding.tvOpenHeart.setOnClickListener {
            // The flag is set before the heart pack starts and is never reset in this activity.
            NetConfigHelper.isForeverOpenHeart = true
            NetConfigHelper.startHeartPack()
        }
        mViewDataBinding.tvResetOtaVersion.setOnClickListener {
            // Each "000" segment becomes "0.0.0" in uploadOtaVersion, so every version field sent
            // to the server is zeroed.
            uploadOtaVersion("000.000.000.000")

        }

        /**
         * 重置服务器OTA版本
         */
        mViewDataBinding.tvResetOtaResVersion.setOnClickListener {
            // Fetches the server's resource version and uploads it as the fourth version segment;
            // see checkOtaVersion.
            checkOtaVersion()
        }
        /**
         * 这里获取T9150 配网需要的数据
         */
        mViewDataBinding.tvGetConfigData.setOnClickListener {
            getT9150ConfigData()
        }


        mViewDataBinding.tvGetWifiList.setOnClickListener {
            T9150BleManager.configGetWifiList()
        }

        mViewDataBinding.tvGetWifiListEnd.setOnClickListener {
            T9150BleManager.configGetWifiListEnd()
        }

        mViewDataBinding.tvConfigNetStart.setOnClickListener {
            T9150BleManager.configWifiStart()
        }

        mViewDataBinding.tvConfigNetPreSendSsid.setOnClickListener {
            // Each field follows the same three-step order: pre (with the field's value and a
            // per-field type byte), send, then end. All values are read from mConfigNetDataBean at
            // click time.
            T9150BleManager.configDataPre(mConfigNetDataBean.ssid, 0.toByte())
        }

        mViewDataBinding.tvConfigNetStartSendSsid.setOnClickListener {
            T9150BleManager.configDataSend(mConfigNetDataBean.ssid)
        }

        mViewDataBinding.tvConfigNetEndSendSsid.setOnClickListener {
            T9150BleManager.configDataEnd()
        }

        mViewDataBinding.tvConfigNetPreSendPassword.setOnClickListener {
            // The password uses the same pre/send/end order as the SSID, with its own type byte.
            T9150BleManager.configDataPre(mConfigNetDataBean.password, 1.toByte())
        }

        mViewDataBinding.tvConfigNetStartSendPassword.setOnClickListener {
            T9150BleManager.configDataSend(mConfigNetDataBean.password)
        }

        mViewDataBinding.tvConfigNetEndSendPassword.setOnClickListener {
            T9150BleManager.configDataEnd()
        }

        mViewDataBinding.tvConfigNetPreSendUrl.setOnClickListener {
            T9150BleManager.configDataPre(mConfigNetDataBean.url, 2.toByte())
        }

        mViewDataBinding.tvConfigNetStartSendUrl.setOnClickListener {
            T9150BleManager.configDataSend(mConfigNetDataBean.url)
        }

        mViewDataBinding.tvConfigNetEndSendUrl.setOnClickListener {
            T9150BleManager.configDataEnd()
        }

        mViewDataBinding.tvConfigNetPreSendCode.setOnClickListener {
            // code is filled only when the code request in getT9150ConfigData has succeeded;
            // before that the bean's default is sent.
            T9150BleManager.configDataPre(mConfigNetDataBean.code, 4.toByte())
        }

        mViewDataBinding.tvConfigNetStartSendCode.setOnClickListener {
            T9150BleManager.configDataSend(mConfigNetDataBean.code)
        }

        mViewDataBinding.tvConfigNetEndSendCode.setOnClickListener {
            T9150BleManager.configDataEnd()
        }

        mViewDataBinding.tvConfigNetPreSendUid.setOnClickListener {
            T9150BleManager.configDataPre(mConfigNetDataBean.uid, 6.toByte())
        }

        mViewDataBinding.tvConfigNetStartSendUid.setOnClickListener {
            T9150BleManager.configDataSend(mConfigNetDataBean.uid)
        }

        mViewDataBinding.tvConfigNetEndSendUid.setOnClickListener {
            T9150BleManager.configDataEnd()
        }

        mViewDataBinding.tvConfigNetPreSendCertificate.setOnClickListener {
            // certificate is filled only by the certificate request's success callback in
            // getT9150ConfigData.
            T9150BleManager.configDataPre(mConfigNetDataBean.certificate, 5.toByte())
        }

        mViewDataBinding.tvConfigNetStartSendCertificate.setOnClickListener {
            T9150BleManager.configDataSend(mConfigNetDataBean.certificate)
        }

        mViewDataBinding.tvConfigNetEndSendCertificate.setOnClickListener {
            T9150BleManager.configDataEnd()
        }

        mViewDataBinding.tvConfigNetFinish.setOnClickListener {
            T9150BleManager.configFinish()
        }

        mViewDataBinding.tvGetWifiRssi.setOnClickListener {
            T9150BleManager.getCurrWifiRSSI()
        }

        mViewDataBinding.tvOtaStart.setOnClickListener {
            T9150BleManager.startOta()
        }

        mViewDataBinding.tvSyncDeviceLog.setOnClickListener {
            T9150BleManager.getLogStart()
        }

        mViewDataBinding.tvParseTest.setOnClickListener {
            test()
        }

        mViewDataBinding.tvForceUpdate.setOnClickListener {
            toForceUpdate()
        }

        mViewDataBinding.tvDeleteServerHistory.setOnClickListener {
            // doAsync runs the preference scan and removal in deleteSevenDayHistorySP off the main
            // thread.
            doAsync {
                deleteSevenDayHistorySP(mDevice)
            }
        }
        mViewDataBinding.tvGetWifiState.setOnClickListener {
            T9150BleManager.getDeviceBindState()
        }


        // The initial label uses the manager's cached batteryLevel; the live-data observer in
        // initLiveData overwrites it when a new level arrives.
        mViewDataBinding.tvOtaVersion.text = "固件的版本为：" + T9150BleManager.otaVersion + "\n固件的电量为: ${T9150BleManager.batteryLevel}"
    }

    /**
     * 获取配网数据
     */
    private fun getT9150ConfigData() {
        val userId = EufySpHelper.getString(mContext, "user_id")
        // The !! throws NullPointerException if the helper returns null despite the "" default.
        var url = EufySpHelper.getString(ContextUtil.getContext(), "request_host", "")!!
        // A host shorter than 4 characters becomes empty. For example, a
        // 20-character host keeps only its first 16 characters.
        url = url.dropLast(4)  //去掉末尾 4 个字符
        // A fresh bean replaces the old one, so a code or certificate from an earlier fetch is
        // discarded until the requests below succeed again. ssid and password are fixed literals,
        // not user input.
        mConfigNetDataBean = ConfigNetDataBean().apply {
            uid = userId
            this.url = url
            ssid = "Example-IOT"
            password = "WIFI_PASSWORD_PLACEHOLDER"
        }
        val productCode = mDevice.productCode
        val deviceSn = mDevice.deviceId
        // Both requests start without waiting on each other. Each success callback fills only its
        // own field, so the bean is complete only after both have succeeded.
        EufyRetrofitHelper.getWifiScaleCode(
            GetWifiScaleCodeRequest(
                "wifi_scale",
                "WIFI_SCALE_KEY_PLACEHOLDER",
                productCode,
                deviceSn
            ), object : NetCallback<WifiScaleCodeResponse> {
                override fun onCallbackSuccess(respond: WifiScaleCodeResponse?) {
                    respond?.let {
                        // A null response leaves code unchanged, but the bean is logged either
                        // way.
                        mConfigNetDataBean?.code = it.code
                    }
                    LogUtil.d("蓝牙--->获取配网参数为", mConfigNetDataBean.toString())
                }

                override fun onCallbackFail(code: Int, message: String?) {
                    // On failure code keeps its previous value and only a toast reports the error.
                    ToastUtils.showShort("获取 code 失败: $code $message")
                }

                override fun onCallbackStart() {
                }

            }
        )

        /**
         * 获取证书
         */
        EufyRetrofitHelper.getWifiScaleCertificate(object : NetCallback<WifiScaleCertificateResponse> {
            override fun onCallbackSuccess(respond: WifiScaleCertificateResponse?) {
                respond?.let {
                    mConfigNetDataBean?.certificate = it.certificate
                }
                LogUtil.d("蓝牙--->获取配网参数为", mConfigNetDataBean.toString())
            }

            override fun onCallbackFail(code: Int, message: String) {
                ToastUtils.showShort("获取证书失败: $code $message")
            }

            override fun onCallbackStart() {
            }
        })
    }

    /**
     * 测试字节赚行int
     */
    private fun testByte() {
        // Round-trips the current epoch seconds through four bytes, then hex, then long, logging
        // each stage so the conversions can be compared.
        val time0 = System.currentTimeMillis() / 1000
        LogUtil.d("testByte() time0 byte is ${time0}")
        LogUtil.d("testByte() time1 byte is ${time0.toHexString()}")
        val time1 = ByteUtil.longToFourBytes(time0)
        val time2 = ByteUtil.byte2Hex(time1)
        LogUtil.d("testByte() time2 byte is ${time2}")
        val time3 = ByteUtil.fourByteHexToLong(time2)
        LogUtil.d("testByte() time3 byte is ${time3}")
    }

    /**
     * Parses a hex history record: the first 32 hex characters are the member id, followed by
     * fixed 24-character records. Each record is turned into a BodyFatHistoryUnitM and broadcast
     * to observers.
     */
    private fun handleHistoryList() {
        val curr = "6267603c08e44e1eaaa46fb4867f619f0adfb863961400010000000019dfb863961400010000000047dfb8632a080001000000005bdfb863f906000100000000"
        LogUtil.d("T9150CmdDispatcher-》handleHistoryList", curr)
        // 前 32 位是 memberId，后面每 24 位是一条历史数据
        val memberId = curr.substring(0, 32)
        val historyData = curr.substring(32)
        // 0..3 is inclusive, so exactly four records are read; historyData must hold at least 96
        // characters or substring throws StringIndexOutOfBoundsException. For example, i = 2 reads
        // characters 48 until 72.
        for (i in 0..3) {
            val historytM = BodyFatHistoryUnitM()
            val subCountCurr = historyData.substring(i * 24, i * 24 + 24)
            //subCountCurr: 时间(8)、体重(4)、心率(2)、阻抗标志(2)、阻抗(8)

            val timeCurr = subCountCurr.substring(0, 8)
            val time1 = ByteUtil.fourByteHexToLong(timeCurr).toInt()
            historytM.createTime = time1

            val weightCurr = subCountCurr.substring(8, 12)
            val weight = ByteUtil.twoByteHexToInt(weightCurr)
            historytM.weight = weight.toFloat()

            val heartRatF = subCountCurr.substring(12, 14)
            // Two hex characters are parsed as base 16, so "5a" gives 90.
            historytM.heartRat = heartRatF.toInt(16)

            var encryptImpedance = 0L
            // Only the exact flag "01" reads the impedance; any other flag leaves encryptImpedance
            // at 0.
            if (subCountCurr?.subSequence(14, 16)?.toString() == "01") {
                val impendanceF = subCountCurr.substring(16, 24)
                encryptImpedance = ByteUtil.fourByteHexToLong(impendanceF)
            }
            historytM.encryptImpedance = encryptImpedance.toFloat()
            historytM.memberId = memberId
            // impedance is set only as a marker: 10 when an encrypted value is present, otherwise
            // 0.
            if (encryptImpedance > 0) {
                historytM.impedance = 10.toFloat()
            } else {
                historytM.impedance = 0.toFloat()
            }
            LogUtil.d("T9150CmdDispatcher->> historytM is $historytM")
            // One notification is sent per record, so observers receive four separate
            // TYPE_STORE_HISTORY_T9150 events.
            SelmetroObserverManager.notifyAll(ObserverType.TYPE_STORE_HISTORY_T9150, historytM)
        }
    }

    private fun test() {
        // Logs the lbs string produced for 4.95 kg by the device conversion helper.
        LogUtil.d("test()--->,weight is " + DeviceUtil.convertKGToOtherOneDecimaleT9148Str(4.95f, "lbs"))
    }

    /**
     * 查询所有成员的目标
     */
    private fun getAllMemberTarget() {
        // All callbacks are empty, so the response is discarded.
        LifeRetrofitHelper.getAllMemberTarget(object : NetCallback<MemberTargetListResponse> {
            override fun onCallbackSuccess(respond: MemberTargetListResponse?) {
            }

            override fun onCallbackFail(code: Int, message: String?) {
            }

            override fun onCallbackStart() {
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ble_test_50_config
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {

        }
    }

    override fun <T> onSuccess(t: T, id: Int) {
        super.onSuccess(t, id)
    }

    /**
     * 固件的版本上传
     */
    private fun uploadOtaVersion(version: String) {
        // The version must split on "." into at least four parts, or split[3] throws
        // IndexOutOfBoundsException; an empty string returns early below. The request receives
        // segments in the order ota1, ota2, ota0, ota3.
        val productCode = mDevice.productCode
        val deviceId = mDevice.deviceId

        if (version.isEmpty()) {
            return
        }
        val split = version.split(".")
        val ota0 = getOtaVersion(split[0])//kt通过下标直接取值
        val ota1 = getOtaVersion(split[1])//kt通过下标直接取值
        var ota2 = getOtaVersion(split[2])//kt通过下标直接取值
        var ota3 = getOtaVersion(split[3])//kt通过下标直接取值

        // For T9130 products, ota3 is taken from the third segment through OtaHelper and ota2 is
        // forced to "0.0.0", overriding the values computed above.
        if (ProductConst.isT9130Product(mDevice.productCode)) {
            ota3 = OtaHelper.getOtaVersion(split[2])
            ota2 = "0.0.0"
        }
        // Success and failure are both ignored, so the caller gets no feedback.
        EufyRetrofitHelper.uploadOtaVersion(
            UploadWifiScaleVersionRequest(
                deviceId, productCode, ota1, ota2, ota0, ota3
            ),
            object : NetCallback<BaseRespond> {
                override fun onCallbackSuccess(respond: BaseRespond?) {
                }

                override fun onCallbackFail(code: Int, message: String) {

                }

                override fun onCallbackStart() {
                }

            })
    }

    /**
     * Only a 3-character segment is expanded into dotted characters, e.g. "045" → "0.4.5". Any
     * other length, such as "12" or "1234", returns "0.0.0".
     */
    private fun getOtaVersion(ver: String): String {
        var ota = "0.0.0"
        if (ver.length == 3) {
            ota = ""
            for (index in 0 until ver.length) {
                if (index != ver.length - 1) {
                    ota += ver[index].toString() + "."
                } else {
                    ota += ver[index]
                }
            }
        }
        return ota
    }

    /**
     * 跳转到配网结果页面
     */
    private fun testConfigSuccess() {
        // Mirrors the full-config button: register the device first, then open the result route
        // with configResult true and a fixed errorMessage, and close this screen.
        ConfigManager.getInstance().setDeviceInfo(
            mDevice.deviceId,
            mDevice.productCode,
            mDevice.deviceName,
            mDevice.isHeartRateOpen,
            mDevice.safeMode,
            ScaleUnitConst.getUnitName(mDevice.unit),
            mDevice.macAddress
        )

        val bundle = Bundle()
        bundle.putBoolean("configResult", true)
        bundle.putString("errorMessage", "errorMessage")
        Utils.startActivity(
            "/configure/new/result",
            bundle
        )
        finish()
    }

    /**
     * 显示lodaing
     */
    fun showLoading() {
        // A dialog that exists but is not visible is replaced by a new one, and the old reference
        // is dropped.
        if (mLoadingDialog != null && mLoadingDialog?.isVisible == true) {
            return
        }
        mLoadingDialog = showLoadingDialog(supportFragmentManager)
    }

    /**
     * 关闭dialog
     */
    fun dismissDialog() {
        mLoadingDialog?.dismiss()
        // Clearing the reference makes the next showLoading create a fresh dialog.
        mLoadingDialog = null
    }

    /**
     * 一键请求服务器的版本号
     */
    private fun checkOtaVersion() {
        LifeRetrofitHelper.checkOtaVersion(
            mDevice.deviceId,
            object : NetCallback<WifiScaleOtaVersionResponse> {
                override fun onCallbackSuccess(respond: WifiScaleOtaVersionResponse?) {
                    respond?.let {
                        uploadOtaVersion("000.000.000." + it.current.res!!.replace(".", ""))
                    }
                }

                override fun onCallbackFail(code: Int, message: String?) {
                }

                override fun onCallbackStart() {
                }

            }
        )
    }

    /**
     * 上传日志
     */
    private fun uploadLog() {
        LifeRetrofitHelper.getUploadLogUrl(
            DateUtil.formatDate(System.currentTimeMillis()) + ".zip",
            object : NetCallback<UploadLogUrlResponse> {
                override fun onCallbackSuccess(respond: UploadLogUrlResponse?) {
                    respond?.let {
                        val logConfig = LogPrinter.getInstance().config
                        // The upload URL is set on the logger config before the upload is posted,
                        // so the delayed upload uses it.
                        logConfig.uploadUrl = it.url

                        mViewDataBinding.root.postDelayed({
                            _AnkerLog.onUploadFile()
                            ToastUtils.showShort("App  日志已上传到云端")
                        }, 500)
                    }
                    // Runs right after the 500 ms task is posted, so the dialog closes before the
                    // upload starts, and also when the response is null.
                    dismissDialog()
                }

                override fun onCallbackFail(code: Int, message: String?) {
                    dismissDialog()
                }

                override fun onCallbackStart() {
                }

            }
        )
    }

    private fun toForceUpdate() {
        mDevice.let {
            // connectType 1 opens the firmware update screen with the force flag. Any other type
            // goes through the network-config success route, carrying the same flag in a bundle.
            if (it.connectType == 1) {
                startActivity<FirmwareUpdateActivity>("paramDeviceId" to it.deviceId, "T9150_FORCE_UPDATE" to true)
            } else {
                ConfigManager.getInstance().setDeviceInfo(
                    it.deviceId, it.productCode,
                    it.deviceName, it.isHeartRateOpen,
                    it.safeMode, ScaleUnitConst.getUnitName(
                        it.unit
                    ), it.macAddress
                )
                /**
                 * 这里实现 配网快速升级联网
                 */
                if (ConfigManager.getInstance().isT9150Product && T9150BleManager.isAuthSuccess) {
                    T9150BleManager.configGetWifiList()
                }
                val bundle = Bundle()
                bundle.putBoolean("T9150_FORCE_UPDATE", true)
                Utils.startActivity("/configure/add/device_success_1", bundle)
            }
        }
    }

    internal fun deleteSevenDayHistorySP(mDevice: DeviceListM) {
        val allKeys = EufySpHelper.getALllKeys(ContextUtil.getContext())
        // The prefix uses the MAC lowercased with the default locale. For example, "AA:BB" gives
        // "seven_day_history_aa:bb", which matches keys such as "seven_day_history_aa:bb_1".
        val historyKey = "seven_day_history_${mDevice.macAddress.lowercase(Locale.getDefault())}"
        // If no key matches, nothing is removed; otherwise every key starting with the prefix is
        // deleted one by one.
        if (allKeys.filter { it.startsWith(historyKey) }.isNotEmpty()) {
            allKeys.filter { it.startsWith(historyKey) }.forEach {
                EufySpHelper.removeKey(ContextUtil.getContext(), it)
            }
        }
    }
}
