/*
 * Keeps ConfirmDialogFragment's behaviour unchanged and only supplies the dialog_confirm_c2
 * layout.
 */
package com.dortevex.selmetro.dialog

import com.galbenor.baselibrary.dialog.ConfirmDialogFragment
import com.dortevex.selmetro.R

class ConfirmDialogC2Fragment : ConfirmDialogFragment() {
    override fun getDialogLayoutId(): Int {
        return R.layout.dialog_confirm_c2
    }
}
