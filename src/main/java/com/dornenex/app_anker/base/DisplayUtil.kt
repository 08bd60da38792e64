/*
 * Converts between dp and pixels and reports the screen's size from the context's display metrics.
 */
package com.dornenex.app_anker.base

import android.content.Context

object DisplayUtil {

    enum class ScreenEnum { Width, Height, Density }

    /**
     * Adding 0.5 before the truncating toInt rounds to the nearest pixel: 10 dp at density 2.75
     * gives 27.5 + 0.5 = 28.
     */
    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    /** Width and height in pixels, and the density times 100. */
    @JvmStatic
    fun getScreenMsg(context: Context): Map<ScreenEnum, Int> {
        val dm = context.resources.displayMetrics
        // The density is scaled to an int, so 2.75 becomes 275.
        return mapOf(ScreenEnum.Width to dm.widthPixels, ScreenEnum.Height to dm.heightPixels,
            ScreenEnum.Density to (dm.density * 100).toInt())
    }
}
