/*
 * Confirm dialog that keeps all base behaviour but inflates the tip layout.
 */
package com.dortevex.selmetro.dialog

import com.galbenor.baselibrary.dialog.ConfirmDialogFragment
import com.dortevex.selmetro.R

class TipDialogFragment : ConfirmDialogFragment() {
    override fun getDialogLayoutId(): Int {
        return R.layout.dialog_tip
    }

}
