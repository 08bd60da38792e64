package com.dornenex.app_anker.user.viewpager

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

/**
 * Shrinks and fades the side pages, so the centred page stands out.
 */
class ScaleTransformer(private val minScale: Float = 0.7f, private val minAlpha: Float = 0.5f) : ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        val f = 1 - abs(position).coerceAtMost(1f)
        val scale = minScale + (1 - minScale) * f
        page.scaleX = scale
        page.scaleY = scale
        page.alpha = minAlpha + (1 - minAlpha) * f
    }
}
