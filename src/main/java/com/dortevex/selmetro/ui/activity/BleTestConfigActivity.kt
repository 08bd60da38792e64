/*
 * Test screen for one scale device, opened with a device id extra: it loads the stored device
 * record, shows the firmware version and battery level, and wires buttons that each send one
 * Bluetooth command or network request. The record loaded in initOperation is kept in mDevice, and
 * the click handlers read it, so initLiveData and initClick run only after it is set. Battery
 * readings come back later through a LiveDataBus event and overwrite the status text. Network
 * responses arrive in onSuccess keyed by request id, where a config code is sent to the scale with
 * the stored user id and a domain.
 */
package com.dortevex.selmetro.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.dranetor.utils.bus.LiveDataBus
import com.dranetor.utils.bus.LiveEventBean
import com.galbenor.baselibrary.observer.ObserverType
import com.galnolor.deviceconfignet.ConfigManager
import com.galnolor.deviceconfignet.blemanager.T9148BleManager
import com.galnolor.deviceconfignet.util.NetConfigHelper
import com.belvavex.fat.ScaleSDKManager
import com.weldelia.eufycommon.helper.EufySpHelper
import com.weldelia.eufycommon.user.response.BaseRespond
import com.weldelia.network.request.UploadWifiScaleVersionRequest
import com.weldelia.network.response.WifiScaleCertificateResponse
import com.weldelia.network.response.WifiScaleCodeResponse
import com.galbenor.baselibrary.constant.ScaleUnitConst
import com.galbenor.baselibrary.m.db.DeviceEntityDao
import com.galbenor.baselibrary.m.db.DeviceListM
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.core2.netscene.NetCallback
import com.dortevex.core2.network.EufyRetrofitHelper
import com.dortevex.selmetro.R
import com.dortevex.selmetro.databinding.ActivityBleTestConfigBinding
import com.dortevex.selmetro.fcm.PushHelper
import com.dortevex.selmetro.utils.DownloadUtil
import com.dortevex.selmetro.utils.ValueSwitchUtils
import com.dortevex.selmetro.vm.PrivacyVM
import com.dortevex.selmetro.vm.TitleBarVM
import org.jetbrains.anko.internals.AnkoInternals

/**
 *
 * 功能描述: 配网测试
 */
class BleTestConfigActivity : SelmetroBaseActivity<ActivityBleTestConfigBinding, PrivacyVM>() {

    /**
     * Key used to look up the device record in initOperation.
     */
    private var deviceId = ""

    /**
     * Set only in initOperation once the lookup succeeds; the click handlers that read it are
     * registered after that assignment.
     */
    private lateinit var mDevice: DeviceListM

    override fun generateTitleBarVM(): TitleBarVM =
            TitleBarVM().apply {
                leftDrawer = resources.getDrawable(R.drawable.common_icon_back)
                centerTitleString = "48,49指令测试页面"
            }

    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        // Only a non-null extra replaces the default, so a missing extra leaves deviceId as the
        // empty string.
        intent?.getStringExtra("paramDeviceId")?.let {
            deviceId = it

        }
    }

    override fun initOperation() {
        super.initOperation()
        // If no stored device matches, the screen closes and returns before any listener is
        // registered, so mDevice is never read uninitialized.
        val device = DeviceEntityDao.getDeviceByDeviceId(deviceId)
        if (device == null) {
            finish()
            return
        }
        mDevice = device
        initLiveData()
        initClick()
        //判断是否授权成功
        if (T9148BleManager.isDeviceAuthSuccess(mDevice.macAddress)) {
            //读取电池电量
            T9148BleManager.readBattery()
        }
    }

    private fun initLiveData() {
        // Listens on the shared common event channel, bound to this activity's lifecycle. Only
        // "DEVICE_BATTERY_LEVEL" events are handled. The payload is cast to Int, so such an event
        // carrying another type throws ClassCastException.
        LiveDataBus.observe(LiveDataBus.LIVE_EVENT_BUS_COMMON_LIVE_BEAN, this, Observer<LiveEventBean<*>> {
            it.eventType?.run {
                when (it.eventType) {
                    "DEVICE_BATTERY_LEVEL" -> {
                        val battery: Int = (it.t as Int)

                        // Rebuilds the whole status text, pairing the new battery value with the
                        // manager's current otaVersion and replacing the text set at the end of
                        // initClick.
                        mViewDataBinding.tvOtaVersion.text = "固件的版本为：${T9148BleManager.otaVersion}\n固件的电量为: $battery"
                    }

                }
            }
        })
    }

    private fun initClick() {
        mViewDataBinding.tvOther.setOnClickListener {
            AnkoInternals.internalStartActivity(this, BleTestOtherActivity::class.java, arrayOf())
        }
        // Hands the device record to ConfigManager before navigating, with the numeric unit
        // converted to its name, so the configuration flow opened by the route can read it; this
        // screen then finishes.
        mViewDataBinding.tvFullConfigNet.setOnClickListener {
            //退出所有页面,在使用全链路配网
            ConfigManager.getInstance().setDeviceInfo(mDevice.deviceId,
                    mDevice.productCode, mDevice.deviceName, mDevice.isHeartRateOpen, mDevice.safeMode,
                    ScaleUnitConst.getUnitName(mDevice.unit), mDevice.macAddress)
            Utils.startActivity("/configure/add/device_success_1")
            finish()
        }
        mViewDataBinding.tvOpenHeart.setOnClickListener {
            // The flag is set before startHeartPack is called, so it is already true when the
            // heart pack starts.
            NetConfigHelper.isForeverOpenHeart = true
            NetConfigHelper.startHeartPack()
        }
        mViewDataBinding.tvResetOtaVersion.setOnClickListener {
            // Uploads an all-zero version, because each "000" segment becomes "0.0.0" in
            // getOtaVersion.
            uploadOtaVersion("000.000.000")
        }
        // Each configuration step is sent on its own by its own button; the activity enforces no
        // order between the start, code, certificate, finish and Wi-Fi update steps.
        mViewDataBinding.tvConfigNetStart.setOnClickListener {
            T9148BleManager.configWifiStart()
        }
        mViewDataBinding.tvConfigNetSendCode.setOnClickListener {
            testGetConfigCode()
        }
        mViewDataBinding.tvConfigDomainCertificate.setOnClickListener {
            testGetCertificate()
        }
        mViewDataBinding.tvConfigNetFinish.setOnClickListener {
            T9148BleManager.configFinish()
        }
        mViewDataBinding.tvGetWifiList.setOnClickListener {
            T9148BleManager.configGetWifiList()
        }
        mViewDataBinding.tvUpdateWifiName.setOnClickListener {
            T9148BleManager.configUpdateWifiName("hjx_test")
        }
        mViewDataBinding.tvUpdateWifiPassword.setOnClickListener {
            T9148BleManager.configUpdateWifiPassword("12345678")
        }
        mViewDataBinding.tvUpdateWifiFinish.setOnClickListener {
            T9148BleManager.configUpdateWifiFinish()
        }
        mViewDataBinding.tvOtaStart.setOnClickListener {
            T9148BleManager.startOta()
        }

        mViewDataBinding.tvParseTest.setOnClickListener {

        }
        // The initial status text uses the manager's cached batteryLevel; a later
        // DEVICE_BATTERY_LEVEL event replaces it.
        mViewDataBinding.tvOtaVersion.text = "固件的版本为：${T9148BleManager.otaVersion}\n固件的电量为: ${T9148BleManager.batteryLevel}"
    }


    private fun testGetCertificate() {
    }

    private fun testGetConfigCode() {
    }


    private fun testConfigSuccess() {
        ConfigManager.getInstance().setDeviceInfo(mDevice.deviceId,
                mDevice.productCode, mDevice.deviceName, mDevice.isHeartRateOpen, mDevice.safeMode,
                ScaleUnitConst.getUnitName(mDevice.unit), mDevice.macAddress)
        val bundle = Bundle()
        bundle.putBoolean("configResult", true)
        bundle.putString("errorMessage", "errorMessage")
        Utils.startActivity("/configure/new/result", bundle)
        finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ble_test_config
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {

        }
    }

    /**
     * Closes this screen when the account-deletion notification arrives; other notification types
     * are ignored.
     */
    override fun notify(type: Int, data: Any?) {
        when (type) {
            ObserverType.TYPE_DELETE_ACCOUNT_SUCCESS -> {
                finish()
            }
        }

    }

    override fun <T : Any?> onSuccess(t: T, id: Int) {
        super.onSuccess(t, id)
        when (id) {
            // Id 102 carries the config code, which is sent to the scale together with the stored
            // user id and a domain derived from the request base URL.
            102 -> {
                val obj = t as WifiScaleCodeResponse
                LogUtil.d(TAG, " get wifi scale code success is ${obj.code}")
                val code = obj.code
                //uid
                val uid = EufySpHelper.getString(this, "user_id")
                //domain
                val domain = networkRequest?.base_Url?.let { it.substring(0, it.length - 4) }
                    ?.removePrefix("https://")
                // Both uid and domain are asserted non-null, so a missing stored user_id or a null
                // base URL throws here and the command is not sent.
                T9148BleManager.configCodeUidUrl(code, uid!!, domain!!)
            }
            103 -> {
                // Id 103 carries the certificate, which is only logged.
                val obj = t as WifiScaleCertificateResponse
                LogUtil.d(TAG, " get wifi scale Certificate success is ${obj.certificate}")
            }
        }
    }

    /**
     * Splits the version at the dots and converts each of the first three parts with
     * getOtaVersion. Input with fewer than three parts throws ArrayIndexOutOfBoundsException. The
     * empty callback ignores the upload result.
     */
    private fun uploadOtaVersion(otaVersion: String) {
        val deviceId = mDevice.deviceId
        val productCode = mDevice.productCode
        val arr = otaVersion
        if (arr.isNotEmpty()) {
            val arrName = arr.split(".").toTypedArray()
            val firmwareVersion = getOtaVersion(arrName[0])
            val hardWareVersion = getOtaVersion(arrName[1])
            val bleVersion = getOtaVersion(arrName[2])
            // The string's parts are read as firmware, hardware, BLE, but they are passed to the
            // request in hardware, BLE, firmware order. deviceId and productCode are asserted
            // non-null.
            EufyRetrofitHelper.uploadOtaVersion(UploadWifiScaleVersionRequest(deviceId!!, productCode!!, hardWareVersion, bleVersion, firmwareVersion, ""),
                    object : NetCallback<BaseRespond> {
                        override fun onCallbackStart() {}
                        override fun onCallbackSuccess(respond: BaseRespond) {}
                        override fun onCallbackFail(code: Int, message: String?) {}
                    })
        }
    }

    /**
     * Spreads a three-character segment into dotted single characters, for example "123" to
     * "1.2.3". Any other length, including empty, yields "0.0.0".
     */
    private fun getOtaVersion(version: String): String {
        var result = "0.0.0"
        if (version.length == 3) {
            result = ""
            for (i in 0 until version.length) {
                result += if (i != version.length - 1) version.substring(i, i + 1) + "." else version.substring(i, i + 1)
            }
        }
        return result
    }

    private fun testSdk() {

        ScaleSDKManager.initFat(74.3, 168.0, 25, 1, 14750494, 0, "eufy T9148")
        LogUtil.d("body_age is ${ScaleSDKManager.getBodyAge()}\n"
                + "bmr is ${ValueSwitchUtils.stringToOneDecimals(ScaleSDKManager.getBMR()).toFloat()}\n"
                + "body_fat_mass is ${ValueSwitchUtils.stringToOneDecimals(ScaleSDKManager.getBodyFatMass()).toFloat()}\n"
                + "muscle_mass is ${ValueSwitchUtils.stringToOneDecimals(ScaleSDKManager.getMuscleKg()).toFloat()}\n"
                + "fat_free_weight is${ScaleSDKManager.getVisceralFat()}\n"
                + "bmi is ${ScaleSDKManager.getBmiRating()}")
    }

    private fun testLoadFile() {
        DownloadUtil.get().download("https://cdn.example/advertisement/ci/1662026882378181_2.png", "eufyLanguage", object : DownloadUtil.OnDownloadListener {
            override fun onDownloadSuccess() {
                LogUtil.d("testLoadFile()----->onDownloadSuccess")
            }

            override fun onDownloading(progress: Int) {
                LogUtil.d("testLoadFile()----->onDownloading $progress")
            }

            override fun onDownloadFailed() {
                LogUtil.d("testLoadFile()----->onDownloadFailed ")
            }
        })
    }

    private fun testPush() {
        val pushHelper = PushHelper()
        pushHelper.apply {
            context = this@BleTestConfigActivity
            eventType = "UPGRADE_RESULT_FAILhhhh"
            deviceId = "eufyt9149cfe50b19005e"
            title = "SelmeTro"
            messageBody = "我是内容"
            extension = ""
            eventUrl = "https://www.baidu.com/"

            show()
        }

    }


    private fun test() {
    }
}
