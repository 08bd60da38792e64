/*
 * Reuses ConfirmDialogFragment's behaviour with its own reset layout. The initEventListener
 * override only delegates to the parent.
 */
package com.dortevex.selmetro.dialog

import com.galbenor.baselibrary.dialog.ConfirmDialogFragment
import com.dortevex.selmetro.R

class ResetDialogFragment:ConfirmDialogFragment()
{
    override fun initEventListener()
    {
        super.initEventListener()
    }

    override fun getDialogLayoutId(): Int
    {
        return R.layout.dialog_reset
    }
}
