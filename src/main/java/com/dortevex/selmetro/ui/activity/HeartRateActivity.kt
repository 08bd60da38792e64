/*
 * Lets the user switch heart-rate detection on or off for one scale. The device id comes from the
 * paramDeviceId extra, the matching record is loaded from the local database, and the switch
 * starts from its stored isHeartRateOpen. Turning on first asks for confirmation, while turning
 * off goes straight to the server. The request carries id 106 for on or 107 for off; onSuccess
 * then sends the change to the scale over Bluetooth, stores it with LitePal and posts a
 * LiveDataBus event, while onFailure puts the switch back.
 */
package com.dortevex.selmetro.ui.activity

import android.content.ContentValues
import android.content.Intent
import android.view.View

import com.dranetor.utils.bus.LiveDataBus
import com.galnolor.deviceconfignet.blemanager.T9148BleManager
import com.galnolor.deviceconfignet.blemanager.T9150BleManager
import com.weldelia.eufycommon.network.api.DeviceApi
import com.weldelia.eufycommon.network.request.UpdateDeviceUnitRequest
import com.weldelia.eufycommon.user.response.ScaleSetting
import com.galbenor.baselibrary.constant.ProductConst
import com.galbenor.baselibrary.constant.ScaleUnitConst
import com.galbenor.baselibrary.m.db.DeviceEntityDao
import com.galbenor.baselibrary.m.db.DeviceListM
import com.galbenor.baselibrary.utils.showConfirmDialog
import com.galbenor.baselibrary.vm.BaseContentVM
import com.dortevex.basiccomp.utils.ToastUtils
import com.dortevex.eufyhome.commonmodule.widget.SwitchView
import com.dortevex.selmetro.R
import com.dortevex.selmetro.databinding.ActivityHeartRateBinding
import com.dortevex.selmetro.vm.TitleBarVM

import org.litepal.LitePal

/**
 * Heart rate detection setting of a scale.
 */
class HeartRateActivity : SelmetroBaseActivity<ActivityHeartRateBinding, BaseContentVM>(){
    /**
     * Set only in initOperation once the record is found; when no record matches, the activity
     * finishes before anything reads it.
     */
    private lateinit var mDevice: DeviceListM
    /**
     * Stays at its initial value when the intent carries no paramDeviceId.
     */
    private var deviceId = ""
    /**
     * Copied from the stored record and used only to set the switch's starting state.
     */
    private var isHeartRate = true

    override fun generateTitleBarVM() = TitleBarVM().apply {
        leftDrawer = resources.getDrawable(R.drawable.common_icon_back) //设置左侧返回键
        centerTitleString = getString(R.string.dev_setting_heart_rate)
    }

    /**
     * A null intent or a missing extra leaves deviceId unchanged.
     */
    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        intent?.run {
            getStringExtra("paramDeviceId")?.let {
                deviceId = it
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_heart_rate


    override fun initOperation() {
        super.initOperation()
        // Returning early skips initUI and initClick, so the lateinit mDevice is never read before
        // it is assigned.
        val device = DeviceEntityDao.getDeviceByDeviceId(deviceId)
        if (null == device) {
            finish()
            return
        }
        mDevice = device
        isHeartRate = mDevice.isHeartRateOpen
        initUI()
        initClick()
    }

    private fun initUI(){
        mViewDataBinding.switchHeart.setOpened(isHeartRate)
        // The product checks run in order, T9130 first and then T9150, and any other product gets
        // the generic image.
        mViewDataBinding.ivHearImg.setImageResource(when{
            ProductConst.isT9130Product(mDevice.productCode)->{
                R.drawable.img_heartratedetection_9130
            }
            ProductConst.isT9150Product(mDevice.productCode)->{
                R.drawable.img_heartratedetection_9150
            }
            else->{
                R.drawable.img_heartratedetection
            }
        })

        // The long tip shows only for T9150 products, and the intro text only for T9149 products.
        mViewDataBinding.tvHeartRateLongTips.visibility = if (ProductConst.isT9150Product(mDevice.productCode)) View.VISIBLE else View.GONE
        mViewDataBinding.tvHeartRateLongTips.text = getString(R.string.heart_rate_long_tips)
        mViewDataBinding.tvDevSettingHeartIntro.visibility = if (ProductConst.isT9149Product(mDevice.productCode)) View.VISIBLE else View.GONE
    }

    private fun initClick(){
        // Switching on sends nothing until the user confirms in the dialog, but switching off
        // sends the request at once.
        mViewDataBinding.switchHeart.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView?) {
                showOpenHeartTipsDialog()
            }

            override fun toggleToOff(view: SwitchView?) {
                setHeartMode(false)
            }
        })
    }

      /**
     * 提示打开心率的弹窗
     */
    private fun showOpenHeartTipsDialog(){
        val title = getString(R.string.dev_setting_heart_confirm)
        // The positive button sends the on request, the negative button sets the switch back to
        // off, and any other id does nothing.
        showConfirmDialog(supportFragmentManager,false,"",title,resources.getString(R.string.cmn_cancel),resources.getString(R.string.cmn_yes)){
            when(it?.id){
                R.id.st_positive->{//确认
                    setHeartMode(true)
                }
                R.id.st_negative->{//取消
                    mViewDataBinding.switchHeart.setOpened(false)
                }
            }
        }
    }


    /**
     * 打开或关闭心率
     */
    private fun setHeartMode (isOpenHeartRate:Boolean) {
        val getCurrentRateId = mDevice.deviceId
        // The scale's current unit name goes along with the new flag. Safe mode is forced to 0
        // when turning on and otherwise keeps its stored value; for example, turning off with
        // safeMode 1 sends 1 and false.
        val request = UpdateDeviceUnitRequest(
            getCurrentRateId,
            ScaleSetting(
                ScaleUnitConst.getUnitName(mDevice.unit),
                if (isOpenHeartRate) 0 else mDevice.safeMode,
                isOpenHeartRate
            )
        )
        //发起请求
        networkRequest?.run {
            // When networkRequest is null, nothing is sent, neither callback runs, and the switch
            // stays where the user left it. Otherwise the activity is passed in, so onSuccess and
            // onFailure receive 106 or 107 to tell the two requests apart.
            requestService(
                this@HeartRateActivity,
                create(DeviceApi::class.java).updateDeviceUnit(request),
                if (isOpenHeartRate){//打开心率
                    106
                }else{//关闭心率
                    107
                },
                this@HeartRateActivity
            )
        }
    }


    /**
     * For 106, the Bluetooth command goes first, then the in-memory safeMode and both database
     * columns are set to match the values sent, keyed by the row id mDevice.id. For 107, only
     * isHeartRateOpen is written. Other ids are left to the base class.
     */
    override fun <T : Any?> onSuccess(t: T, id: Int) {
        super.onSuccess(t, id)
        when(id){
            106->{//打开心率
                setBleHeartState(true)
                mViewDataBinding.switchHeart.setOpened(true)
                mDevice.safeMode = 0
                val values = ContentValues()
                values.put("isHeartRateOpen",true)
                values.put("safeMode",0)
                LitePal.update(DeviceListM::class.java, values, mDevice.id)
                LiveDataBus.sendLiveBean("config_net_result_set_heart_open",0)
            }
            107->{//关闭心率
                setBleHeartState(false)
                mViewDataBinding.switchHeart.setOpened(false)
                val values = ContentValues()
                values.put("isHeartRateOpen",false)
                LitePal.update(DeviceListM::class.java, values, mDevice.id)
                LiveDataBus.sendLiveBean("config_net_result_set_heart_close",0)
            }
        }
    }

    /**
     * Each failure puts the switch back to the state it had before the attempt.
     */
    override fun onFailure(e: Throwable, isNet: Boolean, id: Int) {
        super.onFailure(e, isNet, id)
        when(id){
            106 -> {//打开心率
                mViewDataBinding.switchHeart.setOpened(false)
            }
            107->{//关闭心率
                mViewDataBinding.switchHeart.setOpened(true)
            }
        }
    }

    /**
     * 设置心率的参数
     */
    private fun setBleHeartState(isOpenHeartRate:Boolean){
        // A command goes to the scale only when its product type matches and the manager reports
        // that address as authenticated, and the first match returns. If no model matches, the
        // sync toast shows instead, although the server update has already succeeded. Opening also
        // turns off safe mode on the scale, which matches the safeMode 0 sent to the server. For
        // example, a T9150 that is not authenticated falls past its check, and if it is not a
        // T9148 either, the toast appears.
        if (isOpenHeartRate){//打开心率
            if (ProductConst.isT9150Product(mDevice.productCode)) {
                if (T9150BleManager.isDeviceAuthSuccess(mDevice.macAddress)) {
                    T9150BleManager.openHeartRate()
                    T9150BleManager.closeSafeMode()
                    return
                }
            }
            if (ProductConst.isT9148Product(mDevice.productCode)) {
                if (T9148BleManager.isDeviceAuthSuccess(mDevice.macAddress)) {
                    T9148BleManager.openHeartRate()
                    T9148BleManager.closeSafeMode()
                    return
                }
            }
            ToastUtils.showShort(getString(R.string.dev_setting_toast_sync))
        }else{//关闭心率
            if (ProductConst.isT9150Product(mDevice.productCode)) {
                if (T9150BleManager.isDeviceAuthSuccess(mDevice.macAddress)) {
                    T9150BleManager.closeHeartRate()
                    return
                }
            }
            if (ProductConst.isWifiScaleProduct(mDevice.productCode)) {
                if (T9148BleManager.isDeviceAuthSuccess(mDevice.macAddress)) {
                    T9148BleManager.closeHeartRate()
                    return
                }
            }
            ToastUtils.showShort(getString(R.string.dev_setting_toast_sync))
        }
    }

    override fun notify(type: Int, data: Any?) {
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when(v?.id){
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
