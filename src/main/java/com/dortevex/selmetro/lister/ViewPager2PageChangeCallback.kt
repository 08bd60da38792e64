/*
 * Forwards ViewPager2 page events to a MagicIndicator so it tracks swipes, and tells the main
 * activity when a page is selected.
 */
package com.dortevex.selmetro.lister

import androidx.viewpager2.widget.ViewPager2

import com.dortevex.selmetro.ui.activity.home.MainActivity

import net.lucode.hackware.magicindicator.MagicIndicator

class ViewPager2PageChangeCallback(
    var listener: MainActivity,
    var magicIndicator: MagicIndicator
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // The activity hears of the selection before the indicator updates.
        listener.onViewPageSelected(position)
        magicIndicator.onPageSelected(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        // Scroll state goes to the indicator only; the activity is not told.
        magicIndicator.onPageScrollStateChanged(state)
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        // Offsets pass through unchanged so the indicator can follow the drag between pages.
        magicIndicator.onPageScrolled(
            position,
            positionOffset,
            positionOffsetPixels
        )
    }
}
