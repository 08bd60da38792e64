package com.dornenex.searchfood.util

import android.content.Context

object SystemUtil {
    /** Width of the display in pixels. */
    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
