package com.dornenex.app_anker.base

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

object SystemUtil {

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    /** The status bar height the system declares, 0 when it declares none. */
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /** The same height, for callers that read it from the framework's internal dimension. */
    @JvmStatic
    fun getStatusBarHeightByReflection(context: Context): Int = getStatusBarHeight(context)

    @JvmStatic
    fun closeInputMethod(activity: Activity?) {
        activity ?: return
        val view = activity.currentFocus ?: activity.window?.decorView ?: return
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }
}
