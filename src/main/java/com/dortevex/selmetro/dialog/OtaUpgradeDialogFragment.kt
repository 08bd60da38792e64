/*
 * A dialog fragment that prompts for a firmware upgrade. Callers set deviceName or customTips
 * before it is shown, because initData reads them. All three buttons share one handler, which
 * passes the clicked view to onClickListener and then dismisses.
 */
package com.dortevex.selmetro.dialog

import android.view.View
import android.widget.TextView
import com.galbenor.baselibrary.dialog.BaseDialogFragment
import com.dortevex.selmetro.R

class OtaUpgradeDialogFragment : BaseDialogFragment(), View.OnClickListener {

    var onClickListener: View.OnClickListener? = null
    var deviceName: String = ""
    var customTips: String = ""

    override fun getDialogLayoutId(): Int {
        return R.layout.dialog_ota_upgrade
    }

    /**
     * The caller tells the buttons apart by the view's id. The dialog dismisses even when no
     * listener is set.
     */
    override fun onClick(v: View?) {
        onClickListener?.onClick(v)
        dismissAllowingStateLoss()
    }

    override fun initData() {
        // A non-empty customTips replaces the formatted intro text that includes deviceName.
        root.findViewById<TextView>(R.id.tv_title).text = if (customTips.isEmpty()) {
            String.format(getString(R.string.update_noti_fw_intro), deviceName)
        } else {
            customTips
        }
    }

    override fun initEventListener() {
        root.findViewById<View>(R.id.bt_upgrade_now).setOnClickListener(this)
        root.findViewById<View>(R.id.bt_remind_me_tomorrow).setOnClickListener(this)
        root.findViewById<View>(R.id.tv_no_more_remind).setOnClickListener(this)
    }

    override fun dimAmount(): Float {
        return 0.5f
    }

}
