/*
 * Shows a one-line hint dialog whose text is the hint property; the cancel icon is its only
 * control and just dismisses it.
 */
package com.dortevex.selmetro.dialog

import android.view.View
import com.galbenor.baselibrary.dialog.BaseDialogFragment
import com.galbenor.baselibrary.view.StateText
import com.dortevex.selmetro.R

/**
 *  HintDialogFragment  common hint dialog
 */
class HintDialogFragment : BaseDialogFragment(), View.OnClickListener {

    /**
     * initData copies this into text_hint once, so changes made after that do not reach the view.
     */
    var hint: String = ""

    override fun initData() {
        root.run {
            findViewById<StateText>(R.id.text_hint).setText(this@HintDialogFragment.hint)
        }
    }

    override fun initEventListener() {
        root.run {
            findViewById<View>(R.id.image_cancel_help).setOnClickListener(this@HintDialogFragment)
        }
    }

    override fun dimAmount(): Float {
        return 0.5f
    }

    /**
     * Every registered click, which is only the cancel icon, just closes the dialog.
     */
    override fun onClick(v: View?) {
        dismissAllowingStateLoss()
    }

    override fun getDialogLayoutId(): Int = R.layout.dialog_hint
}
