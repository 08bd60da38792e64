package com.dornenex.app_anker.user.viewpager

import androidx.viewpager.widget.ViewPager

/**
 * Helpers for a carousel ViewPager whose side pages show beside the current one.
 */
object GraceViewPagerSupport {

    /** Re-applies the page transform after each layout, so a resized pager keeps its page scales. */
    @JvmStatic
    fun supportLayoutChange(viewPager: ViewPager) {
        viewPager.addOnLayoutChangeListener { _, l, t, r, b, ol, ot, or, ob ->
            if (l != ol || t != ot || r != or || b != ob) {
                viewPager.post { viewPager.scrollBy(1, 0); viewPager.scrollBy(-1, 0) }
            }
        }
    }

    /** A negative margin pulls the side pages in under the current one. */
    @JvmStatic
    fun setPageMargin(viewPager: ViewPager, margin: Int) {
        viewPager.clipChildren = false
        viewPager.offscreenPageLimit = 2
        viewPager.pageMargin = margin
    }
}
