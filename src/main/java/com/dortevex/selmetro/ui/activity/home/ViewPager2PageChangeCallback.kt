/*
 * Relays ViewPager2 page events from MainActivity's pager to a MagicIndicator, so the tab
 * indicator follows the pages; page selection also reaches the activity.
 */
package com.dortevex.selmetro.ui.activity.home

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

class ViewPager2PageChangeCallback(private val vp2Listener: MainActivity,private val vp2MagicIndicator: MagicIndicator) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        vp2Listener.onViewPageSelected(position)
        vp2MagicIndicator.onPageSelected(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        vp2MagicIndicator.onPageScrollStateChanged(state)
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        vp2MagicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
        // Any drag away from page 0 gives a nonzero offset and snaps the pager to page 1 without
        // animation. For example, position 0 with offset 0.3 jumps to 1, while resting on page 0
        // gives offset 0 and changes nothing.
        if (position == 0 && positionOffset != 0f) {
            vp2Listener.mViewDataBinding.homePagerMain.setCurrentItem(1,false)
        }
    }
}
