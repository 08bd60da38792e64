/*
 * Callbacks through which list rows report taps and long presses, with positions.
 */
package com.dornenex.app_anker.user.adapter

import android.view.View

/**
 * RecyclerView 点击事件
 */
interface OnItemClickListener {
    fun onItemClick(view: View?, position: Int)

    fun onItemLongClick(view: View?, position: Int)
}
