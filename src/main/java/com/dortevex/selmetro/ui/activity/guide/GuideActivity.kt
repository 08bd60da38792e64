/*
 * Shows the guide screen locked to portrait. After the status bar and density setup, it inflates
 * the layout and gives the pager a GuideAdapter built on the support fragment manager. It then
 * links the circle indicator to that same pager so the dots follow the page.
 */
package com.dortevex.selmetro.ui.activity.guide

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager

import com.weldelia.eufyutils.utils.density.DensityUtils
import com.weldelia.eufyutils.utils.ui.StatusBarUtil
import com.dortevex.selmetro.R
import com.dortevex.selmetro.adapter.GuideAdapter
import com.dortevex.selmetro.view.CircleIndicator

class GuideActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        StatusBarUtil.setLightStatusBar(window, resources.getColor(R.color.life_c7))
        DensityUtils.setOrientation(this, "height")

        setContentView(R.layout.guide_activity_guide)

        val mAdapter = GuideAdapter(supportFragmentManager)
        findViewById<ViewPager>(R.id.pager_guide)!!.adapter = mAdapter
        // Setting the offscreen limit to the page count keeps every guide page alive once it is
        // created, so swiping back does not rebuild pages.
        findViewById<ViewPager>(R.id.pager_guide)!!.offscreenPageLimit = mAdapter.count
        // Each findViewById with !! throws if the layout lacks that id.
        findViewById<CircleIndicator>(R.id.indicator_guide)!!.setViewPager(findViewById<ViewPager>(R.id.pager_guide))
    }

}
