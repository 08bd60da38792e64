/*
 * Shows a report screen with two pages, weekly then monthly, built from the BodyRecordM passed in
 * the intent. A radio group stays in step with the ViewPager in both directions. When the user
 * swipes, onPageSelected checks the matching radio button. When the user taps a radio button,
 * checkChenge moves the pager. initLayout dereferences mBodyRecordM with !!, so getIntentData must
 * already have stored it when initOperation runs.
 */
package com.dortevex.selmetro.ui.activity.report

import android.content.Intent
import androidx.viewpager.widget.ViewPager
import com.galbenor.baselibrary.vm.BaseContentVM
import com.dortevex.selmetro.databinding.ActivityWeekAndMonthReportBinding
import com.dortevex.selmetro.m.BodyRecordM
import com.dortevex.selmetro.ui.activity.SelmetroBaseActivity
import com.dortevex.selmetro.ui.activity.report.adapter.WeekAndMonthFragmentAdapter
import com.dortevex.selmetro.vm.TitleBarVM

class WeekAndMonthReportListActivity : SelmetroBaseActivity<ActivityWeekAndMonthReportBinding, BaseContentVM>() {
    /**
     * Builds the title bar with a back icon and the shared report title string.
     */
    override fun generateTitleBarVM(): TitleBarVM? {
        val titleBarVM = TitleBarVM()
        titleBarVM.leftDrawer = resources.getDrawable(com.dortevex.selmetro.R.drawable.common_icon_back)
        titleBarVM.centerTitleString = getString(com.dortevex.selmetro.R.string.report_view)
        return titleBarVM
    }


    override fun getLayoutId(): Int {
        return com.dortevex.selmetro.R.layout.activity_week_and_month_report
    }

    /**
     * Filled only from the "BodyRecordM" extra and stays null when that extra is absent; it is
     * handed to the pager adapter, which feeds both pages.
     */
    private var mBodyRecordM: BodyRecordM? = null

    /**
     * 获取从上一个页面传过来的数据
     */
    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        if (intent != null) {
            val serializableExtra = intent.getSerializableExtra("BodyRecordM")
            if (serializableExtra != null) {
                // The extra must really be a BodyRecordM, or this cast throws ClassCastException.
                mBodyRecordM = serializableExtra as BodyRecordM
            }
        }
    }


    override fun initOperation() {
        super.initOperation()

        initLayout()
    }

    private fun initLayout() {
        // 初始化页面
        val mTitles = listOf<String>(resources.getString(com.dortevex.selmetro.R.string.report_weekly), resources.getString(com.dortevex.selmetro.R.string.report_monthly))

        // The title order fixes page indices: index 0 is weekly and index 1 is monthly, the same
        // mapping that onPageSelected and checkChenge assume.
        mViewDataBinding.viewPager.adapter = WeekAndMonthFragmentAdapter(supportFragmentManager, mTitles, mBodyRecordM!!)
        mViewDataBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Position 0 checks the week button and any other position checks the month button,
            // which then calls checkChenge with the page already shown.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    mViewDataBinding.rbWeek.isChecked = true
                } else {
                    mViewDataBinding.rbMonth.isChecked = true
                }
            }
        })

        mViewDataBinding.radiogroup.setOnCheckedChangeListener { group, checkedId ->
            checkChenge(checkedId)
        }
    }

    /**
     * Any id other than rb_month or rb_week leaves the pager where it is; the true argument
     * animates the page change.
     */
    private fun checkChenge(checkedId: Int) {
        if (checkedId == com.dortevex.selmetro.R.id.rb_month) {
            mViewDataBinding.viewPager.setCurrentItem(1, true)
        } else if (checkedId == com.dortevex.selmetro.R.id.rb_week) {
            mViewDataBinding.viewPager.setCurrentItem(0, true)
        }
    }
}
