/*
 * Asks, in a confirm dialog that cannot be cancelled, whether to keep or give up a forced firmware
 * upgrade. The device name and an event key arrive in the arguments as "deviceName" and
 * "exitAction". The positive button, labelled give up, posts an empty string on LiveDataBus under
 * that key so a listener can carry out the exit.
 */
package com.dortevex.selmetro.dialog

import android.os.Bundle
import android.view.View
import com.dranetor.utils.bus.LiveDataBus
import com.galbenor.baselibrary.dialog.ConfirmDialogFragment
import com.dortevex.selmetro.R

/**
 * Desc:用户点击退出时取消并退出的弹窗
 */
class ForceUpdateExitDialog : ConfirmDialogFragment() {
    private var exitAction: String? = null
    private var deviceName: String? = null

    init {
        setCancel(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        exitAction = arguments?.get("exitAction") as String?
        deviceName = arguments?.get("deviceName") as String?
        setTitle(getString(R.string.force_fw_upgrade_out_title))
        setContent(getString(R.string.force_fw_upgrade_out_tips, deviceName))
        setNegativeButton(getString(R.string.force_fw_upgrade_out_keep))
        // Only the positive id leads to onClickExit; the negative keep button does nothing beyond
        // super.onClick.
        setPositiveButton(getString(R.string.force_fw_upgrade_out_giveup))

    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (v?.id == R.id.st_positive) {
            onClickExit()
        }
    }

    private fun onClickExit() {
        // With no "exitAction" argument, nothing is posted.
        exitAction?.run {
            LiveDataBus.post(this, "")
        }
    }

    override fun getDialogLayoutId(): Int = R.layout.dialog_confirm_force_update
}
