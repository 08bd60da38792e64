/*
 * Title bar click callbacks, one for the left view and one for the right.
 */
package com.galbenor.baselibrary.listener

import android.view.View

interface OnTitleBarClickListener {
    fun onLeftClick(view: View?)
    fun onRightClick(view: View?)
}
