/*
 * Lets the user see and change which overview and screen-list items a scale device shows, and turn
 * its tap-to-change setting on or off. The device record is loaded by id from the local DAO. When
 * the record has no stored screen JSON, default item lists are used instead. The items marked as
 * shown are joined into summary text. Tapping a row opens an edit activity with the current
 * configuration as JSON, and a successful result reloads everything. The tap switch sends a
 * settings update to the server. Only on success does it update the UI, the cached device flag and
 * the BLE setting, then broadcast the new state.
 */
package com.dortevex.selmetro.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.galnolor.deviceconfignet.blemanager.T9150BleManager
import com.weldelia.eufycommon.network.request.UpdateDeviceUnitRequest
import com.weldelia.eufycommon.network.response.GetDeviceScreenM
import com.weldelia.eufycommon.user.response.BaseRespond
import com.weldelia.eufycommon.user.response.ScaleSetting
import com.jeremyliao.liveeventbus.LiveEventBus
import com.galbenor.baselibrary.constant.ProductConst
import com.galbenor.baselibrary.constant.ScaleUnitConst
import com.galbenor.baselibrary.m.db.DeviceEntityDao
import com.galbenor.baselibrary.m.db.DeviceListM
import com.galbenor.baselibrary.utils.showLoadingDialog
import com.dortevex.basiccomp.utils.GsonUtils
import com.dortevex.basiccomp.utils.StringUtils
import com.dortevex.basiccomp.utils.ToastUtils
import com.dortevex.core2.netscene.NetCallback
import com.dortevex.core2.network.LifeRetrofitHelper
import com.dortevex.eufyhome.commonmodule.widget.SwitchView
import com.dortevex.selmetro.R
import com.dortevex.selmetro.databinding.ActivityScreenCustomBinding
import com.dortevex.selmetro.helper.DeviceScreenHelper
import com.dortevex.selmetro.helper.getDeviceScreen
import com.dortevex.selmetro.vm.ScreenCustomVM
import com.dortevex.selmetro.vm.TitleBarVM
import org.jetbrains.anko.startActivityForResult

class ScreenCustomActivity : SelmetroBaseActivity<ActivityScreenCustomBinding, ScreenCustomVM>(),
    SwitchView.OnStateChangedListener {

    /**
     * Screen configuration handed to the edit activity. initData rebuilds it on every load or
     * reload.
     */
    private var deviceScreenM: GetDeviceScreenM? = null


    /**
     * Set only from the "paramDeviceId" extra. It is the DAO lookup key and the id inside a
     * default configuration.
     */
    private var deviceId = ""

    private var mDevice: DeviceListM? = null


    override fun generateTitleBarVM(): TitleBarVM {
        return TitleBarVM().apply {
            leftDrawer = resources.getDrawable(R.drawable.common_icon_back)
            centerTitleString = getString(R.string.screen_custm_title)
        }
    }

    override fun getIntentData(valueIntent: Intent?) {
        super.getIntentData(valueIntent)
        valueIntent?.getStringExtra("paramDeviceId")?.let { deviceId = it }
    }

    override fun initOperation() {
        super.initOperation()
        initData()
        initView()
    }


    /**
     * Loads the device and its screen configuration, then picks the tap hint text for T9130 or
     * other products.
     */
    fun initData() {

        mDevice = DeviceEntityDao.getDeviceByDeviceId(deviceId)
        // Defaults are used both when the device was not found and when it has no stored screen.
        // T9130 products get their own default trend list. toMutableList makes fresh copies, so
        // edits do not touch the shared default lists.
        deviceScreenM = if (mDevice?.screen.isNullOrEmpty()) {
            if (ProductConst.isT9130Product(mDevice?.productCode)) {
                GetDeviceScreenM(
                    deviceId,
                    DeviceScreenHelper.DEF_VALUE.toMutableList(),
                    DeviceScreenHelper.DEF_TRENDS_9130.toMutableList(),
                    ""
                )
            } else {
                GetDeviceScreenM(
                    deviceId,
                    DeviceScreenHelper.DEF_VALUE.toMutableList(),
                    DeviceScreenHelper.DEF_TRENDS.toMutableList(),
                    ""
                )
            }

        } else {
            // Reached only when mDevice is non-null with a non-empty screen, so the !! depends on
            // getDeviceScreen returning a value for that JSON.
            mDevice?.let { it.getDeviceScreen() }!!
        }

        //after init, keep the default screen on the device
        if (mDevice?.screen.isNullOrEmpty()) {
            // The summaries below re-parse mDevice's screen rather than reading deviceScreenM.
            // Writing the defaults here lets a device with no stored screen still show its default
            // items.
            mDevice?.screen = GsonUtils.toJson(deviceScreenM, false)
        }


        mViewDataBinding.tapToChangeName.text =
            if (ProductConst.isT9130Product(mDevice?.productCode)) getString(R.string.tap_change_9130_tips) else getString(
                R.string.tap_change_tips
            )


    }

    private fun initView() {
        setOverViewItemsText()
        setScreenListOverViewItemsText()
        initTapToChange()

        if (ProductConst.isT9130Product(mDevice?.productCode)) {
            mViewDataBinding.tvTip.text = getString(R.string.screen_custm_tips_9130)
        } else {
            mViewDataBinding.tvTip.text = getString(R.string.screen_custm_tips)
        }


    }


    /**
     * only the "is_show==true" can show in this
     */
    private fun setOverViewItemsText() {
        // Keeps only shown items and joins their readable names with " , ". For example, A shown,
        // B hidden and C shown gives "A , C". An empty list, all items hidden or no device falls
        // back to the no-overview string.
        val str = mDevice?.let { it.getDeviceScreen() }?.overview_list?.filter {
            it.is_show
        }?.joinToString(" , ") {
            getString(DeviceScreenHelper.getHumanName(it.name))
        }
        var text = if (str.isNullOrBlank()) getString(R.string.screen_custm_no_overview) else str
        mContentVM.overviewDescText.set(text)
    }

    private fun setScreenListOverViewItemsText() {
        val str = mDevice?.let { it.getDeviceScreen() }?.screen_list?.filter {
            it.is_show
        }?.joinToString(" , ") {
            // "three_trend" gets a dedicated title instead of the getHumanName lookup.
            if (it.name == "three_trend") {
                return@joinToString getString(R.string.comprehensive_trend_title)
            }
            getString(DeviceScreenHelper.getHumanName(it.name))
        }
        var text = if (str.isNullOrBlank()) getString(R.string.screen_custm_no_overview) else str
        mContentVM.screenListDescText.set(text)
    }

    private fun initTapToChange() {
        // A missing device or a null tapSwitch shows the switch as on.
        mViewDataBinding.switchTap.isOpened = mDevice?.tapSwitch ?: true
        mViewDataBinding.switchTap.setOnStateChangedListener(this)
    }


    /**
     * Re-reads the device from the DAO and rebuilds all the text, so an edit appears here only if
     * it reached the stored record.
     */
    private fun reloadOverViewList() {
        initData()

        initView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed edit leaves the screen as it was.
        if (resultCode == Activity.RESULT_OK && requestCode == EDIT_OVERVIEW) {
            reloadOverViewList()
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_screen_custom
    }

    companion object {
        const val EDIT_OVERVIEW = 1
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            // Overview opens the editor with type 2 and screen list with type 1. Both use the
            // EDIT_OVERVIEW request code, so both return through the same reload.
            R.id.ll_overview -> {
                goEditItem(2)
            }

            R.id.ll_screen_list -> {
                goEditItem(1)
            }

        }

    }

    private fun goEditItem(type: Int) {
        startActivityForResult<ScreenCustomEditActivity>(
            EDIT_OVERVIEW,
            "paramDeviceScreen" to GsonUtils.toJson(deviceScreenM, false),
            "paramDeviceScreenType" to type
        )
    }

    override fun toggleToOn(view: SwitchView?) {
        setTapSwitch(true)
    }

    override fun toggleToOff(view: SwitchView?) {
        setTapSwitch(false)
    }


    /**
     * Does nothing without a device. The request carries the device's current unit name, safe mode
     * and heart-rate flag plus the requested tap state. A null unit name or deviceId throws at the
     * !!.
     */
    private fun setTapSwitch(isOpen: Boolean) {
        mDevice?.let { device ->
            val setting = ScaleSetting(
                ScaleUnitConst.getUnitName(device.unit)!!,
                device.safeMode,
                device.isHeartRateOpen,
                isOpen
            )


            LifeRetrofitHelper.updateDeviceUnit(
                UpdateDeviceUnitRequest(device.deviceId!!, setting),
                object :
                    NetCallback<BaseRespond> {
                    override fun onCallbackStart() {
                        dialog = showLoadingDialog(supportFragmentManager)
                    }

                    override fun onCallbackSuccess(respond: BaseRespond?) {
                        dialog?.dismissAllowingStateLoss()
                        // The new state comes from inverting the switch's current isOpened, not
                        // from isOpen. It is then applied in order to the switch, the cached
                        // device, the BLE manager and the event bus.
                        val isTapOpen = !mViewDataBinding.switchTap.isOpened
                        mViewDataBinding.switchTap.isOpened = isTapOpen
                        device.tapSwitch = isTapOpen
                        setTapSwitchState(isTapOpen)
                        LiveEventBus.get("T9150_TAP_SWITCH_CHANGE", Boolean::class.java)
                            .post(isTapOpen)
                        ToastUtils.showShort(getString(R.string.dev_setting_toast_sync))
                    }

                    // On failure the switch and the device flag stay unchanged. A toast appears
                    // only when the server sent a non-empty message.
                    override fun onCallbackFail(code: Int, msg: String?) {
                        dialog?.dismissAllowingStateLoss()
                        if (StringUtils.isNotEmpty(msg)) {
                            ToastUtils.showShort(msg!!)
                        }
                    }

                })


        }


    }

    /**
     * Sends the tap-to-change state to the scale over BLE: open for true, close for false.
     */
    private fun setTapSwitchState(isOpen: Boolean) {
        if (isOpen) {
            T9150BleManager.openTap2Change()
        } else {
            T9150BleManager.closeTap2Change()
        }
    }
}
