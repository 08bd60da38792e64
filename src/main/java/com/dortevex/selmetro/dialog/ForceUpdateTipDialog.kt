package com.dortevex.selmetro.dialog

import android.os.Bundle
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.galbenor.baselibrary.dialog.ConfirmDialogFragment
import com.galbenor.baselibrary.m.db.DeviceListM
import com.dortevex.selmetro.R
import com.dortevex.selmetro.helper.OtaHelper

/**
 * Desc:强制升级弹窗
 */
class ForceUpdateTipDialog(private val macAddress: String, private val onCloseListener: () -> Unit) : ConfirmDialogFragment() {
    var deviceListM: DeviceListM? = null

    init {
        setCancel(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The device may not be found; the name then shows blank, and "go" only closes the dialog.
        deviceListM = OtaHelper.getDeviceInfo(macAddress)
        setTitle(getString(R.string.force_fw_upgrade_title))
        setContent(getString(R.string.force_fw_upgrade_tips, deviceListM?.deviceName ?: ""))
        // The negative button starts the upgrade and the positive button cancels it.
        setNegativeButton(getString(R.string.force_fw_upgrade_go))
        setPositiveButton(getString(R.string.force_fw_upgrade_cancel))

        // The observer is tied to this fragment's lifecycle, so a success event closes only a live
        // dialog.
        LiveEventBus.get("T9150_FORCE_UPDATE_SUCCESS", String::class.java)
                .observe(this) {
                    dismissAllowingStateLoss()
                    onCloseListener()
                }
    }

    /**
     * Also runs after a button or success close, so onCloseListener can fire more than once and
     * must tolerate repeats.
     */
    override fun onDestroy() {
        super.onDestroy()
        onCloseListener()
    }

    override fun onClick(v: View?) {
        when {
            v?.id == R.id.st_negative -> {
                deviceListM?.run {
                    OtaHelper.checkAndGoForceUpdate(this)
                }
                dismissAllowingStateLoss()
                onCloseListener()
            }
            v?.id == R.id.st_positive -> {
                dismissAllowingStateLoss()
                onCloseListener()
            }
        }
    }

    override fun getDialogLayoutId(): Int = R.layout.dialog_confirm_force_update
}
