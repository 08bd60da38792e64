/*
 * Callback for a tapped list row, given its view and position.
 */
package com.dornenex.app_anker.scale.weightselect

import android.view.View

interface OnItemClickListener {
    fun onItemClick(view: View, position: Int)
}
