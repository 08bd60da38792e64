/*
 * Provides the pages for a week/month report pager. Page 0 is a week-report fragment and every
 * other position is a month-report fragment, each handed the same BodyRecordM. The page count and
 * titles both come from mTitleList, so its order must match.
 */
package com.dortevex.selmetro.ui.activity.report.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.dortevex.selmetro.m.BodyRecordM
import com.dortevex.selmetro.ui.activity.report.fragment.MonthReportFragment
import com.dortevex.selmetro.ui.activity.report.fragment.WeekReportFragment

class WeekAndMonthFragmentAdapter(fm: FragmentManager,
    private val mTitleList: List<String>,
    private val mBodyRecordM: BodyRecordM)
    : FragmentPagerAdapter(fm) {

    override fun getCount(): Int {
        return mTitleList.size
    }

    /**
     * FragmentPagerAdapter calls this only when it has no existing fragment for the position, so a
     * fresh instance is built each time.
     */
    override fun getItem(position: Int): Fragment {
        return if (position == 0) { // 周
            WeekReportFragment().setBodyRecordM(mBodyRecordM)
        } else { // else月
            MonthReportFragment().setBodyRecordM(mBodyRecordM)
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return mTitleList[position]
    }
}
