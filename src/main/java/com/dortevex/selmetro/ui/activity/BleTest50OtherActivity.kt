/*
 * A device test screen. It reads a device id from the launching intent and looks up the stored
 * device record, closing at once if there is none. Otherwise it wires each button to one or two
 * T9150BleManager calls with fixed arguments. The device record is set before any listener is
 * attached, and a notify event of type 14 closes the screen.
 */
package com.dortevex.selmetro.ui.activity

import android.content.Intent
import android.view.View

import com.galnolor.deviceconfignet.blemanager.T9150BleManager
import com.blankj.utilcode.util.CollectionUtils
import com.galbenor.baselibrary.m.db.DeviceEntityDao
import com.galbenor.baselibrary.m.db.DeviceListM
import com.galbenor.baselibrary.vm.BaseContentVM
import com.dortevex.core2.netscene.respond.WifiScaleNewTokenResponse
import com.dortevex.selmetro.R
import com.dortevex.selmetro.databinding.ActivityBleTest50OtherBinding
import com.dortevex.selmetro.helper.DeviceUserInfoHelper
import com.dortevex.selmetro.helper.MainHelper
import com.dortevex.selmetro.helper.WifiScaleHelper
import com.dortevex.selmetro.vm.TitleBarVM

class BleTest50OtherActivity : SelmetroBaseActivity<ActivityBleTest50OtherBinding, BaseContentVM>() {

    /**
     * Filled from the "paramDeviceId" intent extra and used once in initOperation for the device
     * lookup; it keeps its default when the extra is absent.
     */
    private var deviceId:String=""

    /**
     * Assigned only in initOperation, after the lookup returns a record, and before initClick
     * runs, so the token-state listener that reads it sees an initialized value.
     */
    private lateinit var mDevice : DeviceListM

    override fun getLayoutId(): Int {
        return R.layout.activity_ble_test_50_other
    }

    override fun generateTitleBarVM(): TitleBarVM? {
        // The title bar gets only a back icon on the left; no title text or right-hand items are
        // set here.
        val titleBarVM = TitleBarVM()
        titleBarVM.leftDrawer = resources.getDrawable(R.drawable.common_icon_back)
        return titleBarVM
    }

    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        // The safe calls mean that a null intent or a missing extra leaves deviceId unchanged
        // rather than failing.
        intent?.getStringExtra("paramDeviceId")?.let { deviceId = it }
    }

    override fun <T> onSuccess(t: T, requestId: Int) {
        super.onSuccess(t, requestId)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
        }
    }

    /**
     * Only type 14 is handled, and it closes the screen; every other type is ignored. The super
     * implementation is not called.
     */
    override fun notify(type: Int, `object`: Any?) {
        when (type) {
            14 ->{
                finish()
            }
        }
    }

    override fun initOperation() {
        super.initOperation()

        // Looks up the stored device for the id from the intent.
        val deviceListByDeviceId = DeviceEntityDao.getDeviceByDeviceId(deviceId)
        // With no matching record the screen finishes and returns before mDevice is assigned, so
        // no click listeners are attached.
        if(deviceListByDeviceId == null){
            finish()
            return
        }
        mDevice = deviceListByDeviceId

        // Must follow the assignment above, because one listener reads mDevice.
        initClick()
    }

    private fun initClick() {

        //同步时间
        mViewDataBinding.tvSyncTime.setOnClickListener {
            T9150BleManager.syncTime()
        }
        //获取时间
        mViewDataBinding.tvGetTime.setOnClickListener {
            T9150BleManager.getTime()
        }
        //恢复出厂设置
        mViewDataBinding.tvRecoverDevice.setOnClickListener {
            T9150BleManager.recoverDevice()
        }
        //心率监测开启状态获取
        mViewDataBinding.tvHeartRateState.setOnClickListener {
            T9150BleManager.heartRateState()
        }
        //心率监测开启
        mViewDataBinding.tvHeartRateOpen.setOnClickListener {
            T9150BleManager.openHeartRate()
        }
        //心率监测关闭
        mViewDataBinding.tvHeartRateClose.setOnClickListener {
            T9150BleManager.closeHeartRate()
        }
        //开启安全模式
        mViewDataBinding.tvOpenSafeMode.setOnClickListener {
            T9150BleManager.openSafeMode()
        }
        //关闭安全模式
        mViewDataBinding.tvCloseSafeMode.setOnClickListener {
            T9150BleManager.closeSafeMode()
        }
        //宠爱心率
        mViewDataBinding.tvPetBabyHeart.setOnClickListener {
            // This button makes two calls in order: enterHoldBabyMode with 200, then
            // configNetHeart. The plain hold-baby button below passes 0 instead.
            T9150BleManager.enterHoldBabyMode(200)
            T9150BleManager.configNetHeart()
        }
        //进入抱娃模式
        mViewDataBinding.tvEnterHoldBabyMode.setOnClickListener {
            T9150BleManager.enterHoldBabyMode(0)
        }
        //退出抱娃模式
        mViewDataBinding.tvExitHoldBabyMode.setOnClickListener {
            T9150BleManager.exitHoldBabyMode(0)
        }
        //进入宠物模式
        mViewDataBinding.tvEnterPetMode.setOnClickListener {
            T9150BleManager.enterPetModeSingle(0)
        }
        //退出宠物模式
        mViewDataBinding.tvExitPetMode.setOnClickListener {
            T9150BleManager.exitPetModeSingle(0)
        }
        //进入宠物模式抱宠
        mViewDataBinding.tvEnterPetModeHold.setOnClickListener {
            T9150BleManager.enterPetModeHold(0)
        }
        //退出宠物模式抱宠
        mViewDataBinding.tvExitPetModeHold.setOnClickListener {
            T9150BleManager.exitPetModeHold(0)
        }
        //获取mtu
        mViewDataBinding.tvGetMtu.setOnClickListener {
            T9150BleManager.getMtu()
        }
        //设置屏幕亮度
        mViewDataBinding.tvSettingScreenLight.setOnClickListener {
            // Brightness is always sent as the fixed value 50.
            T9150BleManager.setScreenLight(50)
        }
        //wifi mac 地址获取
        mViewDataBinding.tvWifiMacGet.setOnClickListener {
            T9150BleManager.getWifiMacAddress()
        }
        //用户同步
        mViewDataBinding.tvUserSyncAll.setOnClickListener {
            // Builds the user list from MainHelper.mMemberTargetList. setAllUser is called only
            // when that list is non-empty, and its callback does nothing.
            val userInfoBleBeanList = DeviceUserInfoHelper.getUserInfoBleBeanList(MainHelper.mMemberTargetList)
            if(CollectionUtils.isNotEmpty(userInfoBleBeanList)){
                T9150BleManager.setAllUser(userInfoBleBeanList){

                }
            }
        }
        //用户状态查询
        mViewDataBinding.tvUserQuerySend.setOnClickListener {
            T9150BleManager.onUserQueryStart()
        }
        //用户同步开始
        mViewDataBinding.tvUserInfoStart.setOnClickListener {
            T9150BleManager.userInfoStart()
        }
        //在线用户切换
        mViewDataBinding.tvOnlineUserSend.setOnClickListener {
            T9150BleManager.onUserLineStart()
        }
        //用户删除
        mViewDataBinding.tvUserDeleteSend.setOnClickListener {
        }
        mViewDataBinding.tvSettingDataReview.setOnClickListener {
            // Sends the fixed values 1, 2, 3, 3 as separate arguments; the trend button below
            // sends the same numbers as a byte array.
            T9150BleManager.onSettingDataReview(1,2,3,3)
        }
        mViewDataBinding.tvSettingDataReviewQuery.setOnClickListener {
            T9150BleManager.onSettingDataReviewQuery()
        }
        //运动指标展示设置
        mViewDataBinding.tvSettingTrend.setOnClickListener {
            T9150BleManager.onSettingTrend(byteArrayOf(1,2,3,3))
        }
        //运动指标展示获取
        mViewDataBinding.tvSettingTrendQuery.setOnClickListener {
            T9150BleManager.onSettingTrendQuery()
        }
        //运动指标展示设置
        mViewDataBinding.tvSettingTrend.setOnClickListener {
            T9150BleManager.onSettingTrend(byteArrayOf(1,2,3,3))
        }
        //运动指标展示获取
        mViewDataBinding.tvSettingTrendQuery.setOnClickListener {
            T9150BleManager.onSettingTrendQuery()
        }
        //历史数据获取
        mViewDataBinding.tvGetUserHistory.setOnClickListener {
            // Passes true and an empty callback, so results are not handled on this screen.
            T9150BleManager.historyUserIdStart(true){

            }
        }
        //设置WiFi 用户token
        mViewDataBinding.tvGetTokenState.setOnClickListener {
            // Two calls in sequence: getWifiScaleCode with this activity and the current device's
            // product code and id, then onGetTokenState.
            WifiScaleHelper.getWifiScaleCode(this,mDevice.productCode,mDevice.deviceId)
            T9150BleManager.onGetTokenState()
        }
        //启动
        mViewDataBinding.tvTokenSendStart.setOnClickListener {
            var wifiScaleNewTokenResponse = WifiScaleNewTokenResponse()
            // The expiry is the current epoch time in seconds plus 30 days, where 60*60*24*30 =
            // 2,592,000. The sum is computed as a Long and then narrowed to Int. For example,
            // 1,700,000,000 + 2,592,000 gives 1,702,592,000.
            wifiScaleNewTokenResponse.expires_in = (System.currentTimeMillis() / 1000 +60 * 60 * 24 * 30).toInt()
            wifiScaleNewTokenResponse.access_token = "ACCESS_TOKEN_PLACEHOLDER"
            wifiScaleNewTokenResponse.refresh_token ="REFRESH_TOKEN_PLACEHOLDER"

            // The built response is stored on the manager before tokenStart is called.
            T9150BleManager.mWifiNewTokenResponse = wifiScaleNewTokenResponse

            T9150BleManager.tokenStart()
        }
    }

}
