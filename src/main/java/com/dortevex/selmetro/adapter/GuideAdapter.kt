/*
 * Supplies the pages of the guide pager, one fragment per background image and text pair, built by
 * GuideFactory.
 */
package com.dortevex.selmetro.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.dortevex.selmetro.R
import com.dortevex.selmetro.frag.GuideFactory

/**
 * The manager is dereferenced with !!, so passing null throws at construction.
 */
class GuideAdapter(fm: FragmentManager?) : FragmentPagerAdapter(fm!!) {

    companion object {
        /**
         * The two arrays are parallel: index i pairs background i with text i. Both must keep the
         * same length, since getCount reads only the first array.
         */
        private val GUIDE_BG_RES_ARRAY = intArrayOf(R.drawable.guidepage_image_1, R.drawable.guidepage_image_2, R.drawable.guidepage_image_3)
        private val GUIDE_TEXT_RES_ARRAY = intArrayOf(R.string.guide_step1, R.string.guide_step2, R.string.guide_step3)
    }

    override fun getItem(position: Int): Fragment {
        // The page index and the total count are passed along so each page knows its place in the
        // sequence.
        return GuideFactory.createInstance(GUIDE_BG_RES_ARRAY[position], GUIDE_TEXT_RES_ARRAY[position], position, count)
    }

    override fun getCount(): Int {
        return GUIDE_BG_RES_ARRAY.size
    }

}
