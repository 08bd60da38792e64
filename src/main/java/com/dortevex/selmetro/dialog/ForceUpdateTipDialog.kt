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
class ForceUpdateTipDialog() : ConfirmDialogFragment() {
    var deviceListM: DeviceListM? = null
    // The address rides in the arguments and a no-argument constructor exists, so the system can
    // re-create the dialog after a rotation or a process restore; when the re-created one closes,
    // it clears the helper's hold on it as the callback OtaHelper passes does.
    private var onCloseListener: () -> Unit = { OtaHelper.dismissForceUpdateTipDialog() }
    private val macAddress: String get() = arguments?.getString("macAddress") ?: ""

    constructor(macAddress: String, onCloseListener: () -> Unit) : this() {
        arguments = Bundle().apply { putString("macAddress", macAddress) }
        this.onCloseListener = onCloseListener
    }

    init {
        setCancel(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A re-created dialog is again the one the helper holds, so no second one opens over it.
        if (savedInstanceState != null) OtaHelper.forceUpdateTipDialog = this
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
