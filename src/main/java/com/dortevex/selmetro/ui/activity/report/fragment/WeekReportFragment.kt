/*
 * Shows a member's weekly reports as a list and can show a one-time weekly guide dialog.
 * initOperation builds the adapter around the shared mDataList and requests weeks starting January
 * 1 of the previous year. The request repeats whenever the fragment becomes visible. A response
 * replaces the list contents with the accepted week groups, refreshes the adapter and toggles the
 * empty state. When the server returns any groups, showWeekGuide may open the guide, depending on
 * a stored per-user preference and this instance's flag.
 */
package com.dortevex.selmetro.ui.activity.report.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.CollectionUtils
import com.weldelia.eufycommon.helper.EufySpHelper
import com.dornenex.searchfood.util.DateUtil
import com.galbenor.baselibrary.vm.BaseContentVM
import com.dortevex.core2.netscene.NetCallback
import com.dortevex.core2.netscene.respond.WeekListIndexResponse
import com.dortevex.core2.network.LifeRetrofitHelper
import com.dortevex.selmetro.R
import com.dortevex.selmetro.databinding.WeekReportFragmentBinding
import com.dortevex.selmetro.dialog.WeekGuideDialog
import com.dortevex.selmetro.frag.SelmetroBaseFrag
import com.dortevex.selmetro.m.BodyRecordM
import com.dortevex.selmetro.ui.activity.report.adapter.WeekAdapter
import com.dortevex.selmetro.vm.TitleBarVM

class WeekReportFragment : SelmetroBaseFrag<WeekReportFragmentBinding, BaseContentVM>() {
    private lateinit var mAdapter: WeekAdapter
    /**
     * The adapter receives this same list instance, so it is only cleared and refilled, never
     * reassigned.
     */
    private var mDataList = arrayListOf<WeekListIndexResponse.WeekList>()
    /**
     * Starts as a fresh default record, so the adapter and the request work without
     * setBodyRecordM.
     */
    private var mBodyRecordM = BodyRecordM()
    /**
     * Limits the guide to one showing per fragment instance, whatever the stored preference says.
     */
    private var isFirstShowGuide = true

    override fun getLayoutId(): Int {
        return R.layout.week_report_fragment
    }

    override fun initOperation() {
        super.initOperation()

        initView()
        getReportWeekList()
    }

    private fun initView(){

        // The adapter keeps the record it is given here, so setBodyRecordM must run before
        // initOperation for the adapter to see the new record.
        mAdapter = WeekAdapter(requireContext(), mBodyRecordM, mDataList,childFragmentManager)

        mViewDataBinding?.recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        mViewDataBinding?.recyclerView?.adapter = mAdapter

        // Fills the empty-state message's placeholder with the fixed value "2".
        mViewDataBinding?.tvEmptyDesc?.text = String.format(
            getString(R.string.report_weigh_days_per_week),
            "2"
        )
    }

    override fun generateTitleBarVM(): TitleBarVM? {
        return null
    }

    /**
     * Returns this for chaining; it only replaces the field and does not reload.
     */
    fun setBodyRecordM(bodyRecordM:BodyRecordM): WeekReportFragment {
        mBodyRecordM = bodyRecordM

        return this
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if(isVisibleToUser){
            getReportWeekList()
        }

    }


    private fun getReportWeekList() {


        // request starts on January 1st of the previous year
        val currentYY = DateUtil.getCurrentYY()
        // The year string is parsed to an Int and decremented, so a non-numeric value throws
        // NumberFormatException.
        val lastYY  = (currentYY.toInt()-1).toString()+"-01-01"

        LifeRetrofitHelper.getReportWeekList(lastYY,mBodyRecordM.memberId, object : NetCallback<WeekListIndexResponse>{
            override fun onCallbackFail(code: Int, message: String?) {
            }

            override fun onCallbackStart() {
            }

            override fun onCallbackSuccess(respond: WeekListIndexResponse?) {
                updateAdapterData(respond)
            }
        })
    }

    private fun updateAdapterData(respond:WeekListIndexResponse?){

        respond?.run {
            mDataList.clear()
            if (CollectionUtils.isNotEmpty(data)) {
                // only weeks lists of 4 or 5 entries are shown
                for (list in data){
                    // Groups of sizes 5, 3 and 4 keep the first and third, so 2 rows are shown.
                    if(list.list.size==4 || list.list.size==5){
                        mDataList.add(list)
                    }
                }

                // Runs whenever the server sent groups, even if the size check rejected all of
                // them.
                showWeekGuide()
            }
            mAdapter.notifyDataSetChanged()
        }



        // Also runs for a null response, keeping visibility in line with mDataList.
        showEmptyView()
    }

    private fun showWeekGuide(){
        // Reached from the network callback, and requireContext throws if the fragment is no
        // longer attached.
        if (!isAdded) return
        val userId = EufySpHelper.getString(requireContext(), "user_id")

        // Looks up the guide state by the stored user id, so each user sees it until the helper
        // records it as seen.
        if(!EufySpHelper.isWeekGuide(requireContext(),userId)){

            // Shows only while this tab is visible; the flag is cleared before showing, so later
            // reloads do not reopen it.
            if(userVisibleHint &&  isFirstShowGuide){
                isFirstShowGuide = false
                WeekGuideDialog(requireContext()).showDialog(requireActivity())
            }
        }
    }

    private fun showEmptyView() {

        if (CollectionUtils.isNotEmpty(mDataList)) {
            mViewDataBinding?.recyclerView?.visibility = View.VISIBLE
            mViewDataBinding?.llEmpty?.visibility = View.GONE
        } else {
            mViewDataBinding?.recyclerView?.visibility = View.GONE
            mViewDataBinding?.llEmpty?.visibility = View.VISIBLE
        }

    }
}
