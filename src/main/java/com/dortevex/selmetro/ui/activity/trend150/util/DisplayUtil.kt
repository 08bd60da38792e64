package com.dortevex.selmetro.ui.activity.trend150.util

import android.content.Context

object DisplayUtil {
    /** dp to whole pixels, rounded. */
    fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
