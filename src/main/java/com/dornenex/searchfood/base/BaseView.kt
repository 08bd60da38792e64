package com.dornenex.searchfood.base

import android.content.Context

interface BaseView {
    /**
     * This backs the presenter's context; activities return themselves.
     */
    val mContext: Context
    companion object {
        private const val ACTIVITY_MENU = 0x0000
        fun getACTIVITY_MENU(): Int {
            return ACTIVITY_MENU
        }
    }
}
