package com.dornenex.searchfood.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Shows or hides the soft keyboard for the focused view of an activity.
 */
object KeyboardUtils {

    @JvmStatic
    fun hideSoftInput(activity: Activity?) {
        activity ?: return
        val view = activity.currentFocus ?: activity.window?.decorView ?: return
        imm(activity).hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Focuses the focused view, or the content view, and opens the keyboard for it. */
    @JvmStatic
    fun showSoftInput(activity: Activity?) {
        activity ?: return
        val view: View = activity.currentFocus ?: activity.findViewById(android.R.id.content) ?: return
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        view.requestFocus()
        imm(activity).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun imm(context: Context) = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}
