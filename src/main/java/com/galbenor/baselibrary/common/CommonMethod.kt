/*
 * Holds shared view and network helpers.
 */
package com.galbenor.baselibrary.common

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.Toast
import com.weldelia.eufyutils.utils.net.NetworkUtils
import com.galbenor.baselibrary.R

/**
 * Scrolls the view's content to vertical offset height, always with horizontal offset 0.
 */
fun View.Toggle(height: Int){
    this.scrollTo(0,height)
}


/**
 * Calls method only when a network is available; otherwise it shows a centred short toast and
 * returns without calling it.
 */
fun isNetwork(context: Context, method: () -> Unit) {

    if (!NetworkUtils.isNetworkAvailable(context)) {
         Toast.makeText(context, context.resources.getString(R.string.cmn_disconnect_network), Toast.LENGTH_SHORT).apply {
            setGravity(Gravity.CENTER, 0, 0)
            show()
        }
        return
    }
    method()
}
