/*
 * Shows two swipeable tabs of operation content, topics and activities, and reports usage events
 * about the page. A radio group and the ViewPager are kept in step: selecting a page checks the
 * matching button, and checking a button moves the pager and reports a tab click. The shared
 * mIsOperate flag is cleared at setup, set to true by page changes here and by the fragments and
 * list rows, and read on destroy along with the time spent on the page.
 */
package com.dortevex.selmetro.ui.activity.operation

import android.content.Intent
import androidx.viewpager.widget.ViewPager
import com.galbenor.baselibrary.vm.BaseContentVM
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.eufyhome.report.EufyEventReport
import com.dortevex.selmetro.R
import com.dortevex.selmetro.databinding.ActivityOperationListBinding
import com.dortevex.selmetro.ui.activity.SelmetroBaseActivity
import com.dortevex.selmetro.ui.activity.operation.adapter.OperationFragmentAdapter
import com.dortevex.selmetro.vm.TitleBarVM

/**
 * Type codes handed to each OperationFragment and on to its list request; the first tab uses
 * topics and every later position uses activity.
 */
const val OPERATION_TYPE_TOPICS = 5
const val OPERATION_TYPE_ACTIVITY = 6

class OperationListActivity : SelmetroBaseActivity<ActivityOperationListBinding, BaseContentVM>() {
    companion object{
        /**
         * Written from other classes too, so it is shared by all instances; it is cleared in
         * initOperation and read in onDestroy.
         */
        var mIsOperate = false
    }

    private var mPageStartTime:Long = 0
    private val  mTag = "OperationListActivity"
    override fun generateTitleBarVM(): TitleBarVM {
        return TitleBarVM().apply {
            leftDrawer = resources.getDrawable(R.drawable.common_icon_back)
            centerTitleString = getString(R.string.operation_title)
        }
    }

    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
    }

    override fun getLayoutId(): Int = R.layout.activity_operation_list

    override fun initOperation() {
        super.initOperation()
        mIsOperate = false
        initLayout()
        // Taken after layout setup; onDestroy reports the difference in whole seconds, e.g. 65400
        // ms becomes 65.
        mPageStartTime = System.currentTimeMillis()
    }


    private fun initLayout() {
        val titles = listOf<String>(getString(R.string.operation_topics), getString(R.string.operation_activities))
        mViewDataBinding.viewPager.adapter = OperationFragmentAdapter(supportFragmentManager, titles)
        mViewDataBinding.viewPager.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                LogUtil.d(mTag,"onPageSelected")
                mIsOperate = true
                if (position == 0) {
                    // Checking a button fires the radio group listener, so checkChange also runs
                    // after a swipe, reporting a tab click and setting the pager to the page it is
                    // already on.
                    mViewDataBinding.rbTopics.isChecked = true
                } else {
                    mViewDataBinding.rbActivity.isChecked = true
                }
            }

            override fun onPageScrollStateChanged(state: Int) {


            }

        })
        mViewDataBinding.radiogroup.setOnCheckedChangeListener { radioGroup, i ->
            checkChange(i)
        }
    }

    private  fun checkChange(checkedId: Int){
        when (checkedId) {
            R.id.rb_topics -> {
                mViewDataBinding.viewPager.setCurrentItem(0, true)
                EufyEventReport.reportClickEvent(
                    "DEVICE",
                    "DEVICE_AD_TAB_CLICK",
                    "Topics"
                )
            }
            R.id.rb_activity -> {
                mViewDataBinding.viewPager.setCurrentItem(1, true)
                EufyEventReport.reportClickEvent(
                    "DEVICE",
                    "DEVICE_AD_TAB_CLICK",
                    "Activity"
                )
            }
            else -> {

            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EufyEventReport.reportLogEvent("DEVICE","DEVICE_AD_PAGE_TIME",((System.currentTimeMillis()-mPageStartTime)/1000).toString())
        // Sent only when no page change, list scroll or row tap has set the flag since
        // initOperation.
        if(!mIsOperate){
            EufyEventReport.reportLogEvent("DEVICE","DEVICE_AD_PAGE_NO_OPS_QUIT","")
        }
    }

}
