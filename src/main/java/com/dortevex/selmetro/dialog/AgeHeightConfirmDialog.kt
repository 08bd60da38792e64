/*
 * A confirm dialog that fills ConfirmDialogFragment's title, content and two buttons from string
 * resources in onCreate. It reuses the force-update layout, with that layout's icon replaced by a
 * red warning.
 */
package com.dortevex.selmetro.dialog

import android.os.Bundle
import android.widget.ImageView
import com.galbenor.baselibrary.dialog.ConfirmDialogFragment
import com.dortevex.selmetro.R

class AgeHeightConfirmDialog : ConfirmDialogFragment() {

    init {
        // This runs at construction, so it is applied before any lifecycle callback.
        setCancel(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(getString(R.string.popup_out_of_users_title))
        setContent(getString(R.string.popup_out_of_users_tips))
        setNegativeButton(getString(R.string.popup_out_of_modify))
        setPositiveButton(getString(R.string.common_no))
    }

    override fun getDialogLayoutId(): Int {
        return R.layout.dialog_confirm_force_update
    }

    override fun initData() {
        super.initData()
        // This runs after super.initData, so this icon replaces whatever the layout or the base
        // class put in the view.
        root.findViewById<ImageView>(R.id.iv_force_update_icon).setImageResource(R.drawable.icon_red_warning)
    }

}
