/*
 * Shows a help dialog whose usage text is chosen from productCode. Taps on the cancel icon and on
 * the see-more text dismiss the dialog and are forwarded to a weakly held listener, which tells
 * them apart by view id.
 */
package com.dortevex.selmetro.dialog

import android.view.View
import android.widget.TextView
import com.galbenor.baselibrary.dialog.BaseDialogFragment
import com.dortevex.selmetro.R
import java.lang.ref.WeakReference

/**
 *  HelpDialogFragment  common Help dialog
 */
class HelpDialogFragment : BaseDialogFragment(), View.OnClickListener {

    var weakOnClickListener: WeakReference<View.OnClickListener>? = null

    /**
     * initData reads this, so the caller must set it before the view is built.
     */
    var productCode: String = ""

    override fun initData() {
        root.run {
            // "eufy T9130" shares the T9150 text, and any code not listed falls back to the T9146
            // text.
            findViewById<TextView>(R.id.text_help_use_scale).setText(when (productCode) {
                "eufy T9147" -> R.string.home_help_use_scale_t9147
                "eufy T9150", "eufy T9130" -> R.string.home_help_use_scale_t9150
                else -> R.string.home_help_use_scale_t9146
            })
        }
    }

    override fun initEventListener() {
        root.run {
            findViewById<View>(R.id.image_cancel_help).setOnClickListener(this@HelpDialogFragment)
            findViewById<View>(R.id.text_see_more).setOnClickListener(this@HelpDialogFragment)
        }
    }

    override fun dimAmount(): Float {
        return 0.5f
    }

    override fun onClick(v: View?) {
        dismissAllowingStateLoss()
        // Forwarding happens after dismissal, and nothing is forwarded if the listener has been
        // collected.
        weakOnClickListener?.get()?.onClick(v)
    }

    override fun getDialogLayoutId(): Int = R.layout.dialog_help
}
