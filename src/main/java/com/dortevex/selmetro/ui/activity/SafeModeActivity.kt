/*
 * Lets the user switch a scale's safe mode on or off. initOperation loads the stored device by id
 * and shows its current switch state, along with a product-specific image and description. A tap
 * sends the new setting to the server. Only when the server reports success does onSuccess update
 * the local state, push the change to the scale over Bluetooth and notify observers. onClick and
 * setBleSafeModeState read mDevice, which is assigned only in initOperation.
 */
package com.dortevex.selmetro.ui.activity

import android.content.Intent
import android.view.View
import com.galbenor.baselibrary.observer.ObserverType
import com.galnolor.deviceconfignet.blemanager.T9148BleManager
import com.galnolor.deviceconfignet.blemanager.T9150BleManager
import com.weldelia.eufycommon.network.api.DeviceApi
import com.weldelia.eufycommon.network.request.UpdateDeviceUnitRequest
import com.weldelia.eufycommon.user.response.ScaleSetting
import com.galbenor.baselibrary.constant.ProductConst
import com.galbenor.baselibrary.m.db.DeviceEntityDao
import com.galbenor.baselibrary.m.db.DeviceListM
import com.galbenor.baselibrary.observer.SelmetroObserverManager
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.ToastUtils
import com.dortevex.selmetro.R
import com.dortevex.selmetro.ble.T9147BleManager
import com.dortevex.selmetro.databinding.SafeModeBinding
import com.dortevex.selmetro.utils.DeviceUtil
import com.dortevex.selmetro.vm.SafeModeVM
import com.dortevex.selmetro.vm.TitleBarVM

class SafeModeActivity : SelmetroBaseActivity<SafeModeBinding, SafeModeVM>() {

    private var deviceId = ""
    private var weightUnit = ""
    private var productCode = ""
    /**
     * 0 means off; onSuccess treats any non-zero value as on, while initOperation and onClick test
     * only for 0.
     */
    private var safeMode = 0

    private lateinit var mDevice: DeviceListM

    override fun generateTitleBarVM(): TitleBarVM {
        val titleBarVM = TitleBarVM()
        titleBarVM.centerTitleString = getString(R.string.more_simple_mode)
        titleBarVM.leftDrawer = resources.getDrawable(R.drawable.common_icon_back)
        return titleBarVM
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_safe_mode
    }

    override fun getIntentData(intent: Intent?) {
        deviceId = intent?.getStringExtra("paramDeviceId") ?: ""
        // Falls back to "lbs" when the extra is absent, though initOperation replaces this value
        // from the stored device.
        weightUnit = intent?.getStringExtra("paramHomeUnit") ?: "lbs"
        safeMode = intent?.getIntExtra("paramSafeMode", 0) ?: 0

        LogUtil.d("deviceId -> $deviceId")
        LogUtil.d("weightUnit -> $weightUnit")
        LogUtil.d("safeMode -> $safeMode")

    }

    override fun initOperation() {
        val device: DeviceListM? = DeviceEntityDao.getDeviceByDeviceId(deviceId)

        // With no stored device there is nothing to configure, so the screen closes and mDevice
        // stays unassigned.
        if (device == null) {
            finish()
            return
        }

        mDevice = device
        deviceId = mDevice.deviceId
        // Converted to its string form because onClick passes weightUnit into ScaleSetting.
        weightUnit = DeviceUtil.getUnitStringFromUnit(mDevice.unit)
        safeMode = mDevice.safeMode
        productCode = mDevice.productCode
        mContentVM.toggleDrawer = resources?.getDrawable(if (safeMode == 0) R.drawable.safe_icon_switch_off else R.drawable.safe_icon_switch_on)
        // T9130 products get their own image and all other products share one.
        mViewDataBinding.ivSafemodeImage.setImageResource(if (ProductConst.isT9130Product(mDevice.productCode)) R.drawable.safemode_image_9130 else R.drawable.safemode_image_s)

        mViewDataBinding.tvMoreSimpleModeTurnOnDesc.apply {
            // The description is chosen by checking T9130 first, then T9150, with a generic text
            // for any other product.
            if (ProductConst.isT9130Product(mDevice.productCode)) {
                text = getString(R.string.simple_mode_turn_on_9130)
            } else if (ProductConst.isT9150Product(mDevice.productCode)) {
                text = getString(R.string.more_simple_mode_turn_on_desc9150)
            } else {
                text = getString(R.string.more_simple_mode_turn_on_desc)
            }
        }
    }

    override fun onClick(v: View?) {
        v?.let {
            when (it.id) {
                R.id.image_toggle -> {
                    // Switching safe mode on forces heart rate off in the request. Switching it
                    // off sends the device's current heart-rate flag unchanged.
                    var isOpenHeartRate = mDevice.isHeartRateOpen
                    // The requested state is held locally; safeMode is only updated in onSuccess,
                    // and the request id carries the requested state.
                    val newSafeMode: Int
                    if (safeMode == 0) {
                        newSafeMode = 1
                        isOpenHeartRate = false
                    } else {
                        newSafeMode = 0
                    }

                    val request = UpdateDeviceUnitRequest(
                        deviceId, ScaleSetting(
                            this.weightUnit,
                            newSafeMode,
                            isOpenHeartRate
                        )
                    )

                    // Request id 100 when switching safe mode on, 101 when switching it off
                    networkRequest?.apply {
                        requestService(
                            this@SafeModeActivity,
                            create(DeviceApi::class.java).updateDeviceUnit(request),
                            if (newSafeMode == 1) 100 else 101,
                            this@SafeModeActivity
                        )
                    }
                }
            }
        }
    }

    /**
     * Any other request id leaves the state untouched. Since the switch image changes only here,
     * it shows the state the server accepted rather than the state that was tapped.
     */
    override fun <T : Any?> onSuccess(t: T, requestId: Int) {
        when (requestId) {
            100 -> {
                safeMode = 1
                setBleSafeModeState(true)
                mContentVM.toggleDrawer = resources?.getDrawable(if (safeMode != 0) R.drawable.safe_icon_switch_on else R.drawable.safe_icon_switch_off)
                SelmetroObserverManager.notifyAll(ObserverType.TYPE_OPEN_SAFE_MODE, null)
            }

            101 -> {
                safeMode = 0
                setBleSafeModeState(false)
                mContentVM.toggleDrawer = resources?.getDrawable(if (safeMode != 0) R.drawable.safe_icon_switch_on else R.drawable.safe_icon_switch_off)
                SelmetroObserverManager.notifyAll(ObserverType.TYPE_CLOSE_SAFE_MODE, null)
            }
        }
    }


    /**
     * Runs after the server has saved the setting and mirrors it onto the scale. Protocol products
     * reach the T9150 or T9148 manager only when that manager reports the device's MAC address as
     * authenticated. Otherwise a toast is shown and the scale itself is not changed. Non-protocol
     * products go straight to T9147BleManager with no authentication check.
     */
    private fun setBleSafeModeState(isOpenSafeMode: Boolean) {

        if (isOpenSafeMode) {
            if (ProductConst.isProtocolProduct(productCode)) {
                if (ProductConst.isT9150Product(productCode) && T9150BleManager.isDeviceAuthSuccess(
                        mDevice.macAddress
                    )
                ) {
                    T9150BleManager.openSafeMode()
                    // Turning heart rate off matches the false heart-rate flag that onClick sent
                    // with the request.
                    T9150BleManager.closeHeartRate()
                } else if (ProductConst.isWifiScaleProduct(productCode) && T9148BleManager.isDeviceAuthSuccess(
                        mDevice.macAddress
                    )
                ) {
                    T9148BleManager.openSafeMode()
                    T9148BleManager.closeHeartRate()
                } else {
                    ToastUtils.showShort(getString(R.string.dev_setting_toast_sync))
                }
            } else {
                // Unlike the protocol branches, this path issues no heart-rate command.
                T9147BleManager.openSafeMode()
            }
        } else {
            // Closing safe mode sends no heart-rate command on any branch, so the scale keeps
            // whatever heart-rate state it had.
            if (ProductConst.isProtocolProduct(productCode)) {
                if (ProductConst.isT9150Product(productCode) && T9150BleManager.isDeviceAuthSuccess(
                        mDevice.macAddress
                    )
                ) {
                    T9150BleManager.closeSafeMode()
                } else if (ProductConst.isWifiScaleProduct(productCode) && T9148BleManager.isDeviceAuthSuccess(
                        mDevice.macAddress
                    )
                ) {
                    T9148BleManager.closeSafeMode()
                } else {
                    ToastUtils.showShort(getString(R.string.dev_setting_toast_sync))
                }
            } else {
                T9147BleManager.closeSafeMode()
            }
        }
    }

    /**
     * Observer events are ignored by this screen.
     */
    override fun notify(type: Int, data: Any?) {

    }
}
