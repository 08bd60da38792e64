/*
 * Shows a member's monthly reports as one list grouped by year. initOperation builds the adapter
 * around the shared mDataList and then requests the months. The adapter exists only if
 * setBodyRecordM was called first. The request runs again each time the fragment becomes visible.
 * A successful response is flattened into mDataList, the adapter is refreshed, and showEmptyView
 * picks either the list or the empty-state layout.
 */
package com.dortevex.selmetro.ui.activity.report.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.CollectionUtils
import com.dornenex.searchfood.util.DateUtil
import com.galbenor.baselibrary.vm.BaseContentVM
import com.dortevex.core2.netscene.NetCallback
import com.dortevex.core2.netscene.respond.MonthListIndexResponse
import com.dortevex.core2.netscene.respond.WeekListIndexResponse
import com.dortevex.core2.network.LifeRetrofitHelper
import com.dortevex.selmetro.R
import com.dortevex.selmetro.databinding.MonthReportFragmentBinding
import com.dortevex.selmetro.frag.SelmetroBaseFrag
import com.dortevex.selmetro.m.BodyRecordM
import com.dortevex.selmetro.ui.activity.report.adapter.MonthAdapter
import com.dortevex.selmetro.vm.TitleBarVM

class MonthReportFragment:SelmetroBaseFrag<MonthReportFragmentBinding, BaseContentVM>() {

    private val TAG:String = "MonthReportFragment"

    private lateinit var mAdapter: MonthAdapter
    /**
     * The adapter holds this same list instance, so it is cleared and refilled in place and never
     * reassigned; the adapter sees changes only after notifyDataSetChanged.
     */
    private var mDataList: ArrayList<WeekListIndexResponse.WeekItem> = ArrayList()
    /**
     * Stays null until setBodyRecordM runs; while null, initView builds no adapter and
     * getReportMonthList sends no request.
     */
    private var mBodyRecordM:BodyRecordM? =null

    override fun getLayoutId(): Int {
        return R.layout.month_report_fragment
    }

    override fun initOperation() {
        super.initOperation()

        initView()
        getReportMonthList()
    }


    /**
     * Reloads the months whenever the fragment becomes visible, not only on first setup.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if(isVisibleToUser){
            getReportMonthList()
        }

    }

    private fun initView(){


        // The adapter and layout manager are attached only when a record was supplied.
        mBodyRecordM?.also {
            mAdapter = MonthAdapter(requireContext(),it,mDataList)
            mViewDataBinding?.recyclerView?.layoutManager = LinearLayoutManager(requireContext())
            mViewDataBinding?.recyclerView?.adapter = mAdapter
        }




        mViewDataBinding?.tvEmptyDesc?.text = getString(R.string.monthly_report_less)
    }

    override fun generateTitleBarVM(): TitleBarVM? {
        return null
    }

    /**
     * Returns this so the call can be chained right after construction.
     */
    fun setBodyRecordM(bodyRecordM:BodyRecordM):MonthReportFragment{
        this.mBodyRecordM = bodyRecordM

        return this
    }


    private fun getReportMonthList() {
        // Takes a non-null local copy of the record for this request, or stops if none was set.
        val mBodyRecordM = mBodyRecordM?:return

        // request starts on January 1st of the previous year
        val currentYY = DateUtil.getCurrentYY()
        // The year string is parsed to an Int and decremented, so a non-numeric value throws
        // NumberFormatException.
        val lastYY = (currentYY.toInt()-1).toString()+"-01-01"

        LifeRetrofitHelper.getReportMonthList(lastYY,mBodyRecordM.memberId, object : NetCallback<MonthListIndexResponse>{
            override fun onCallbackFail(code: Int, message: String?) {
            }

            override fun onCallbackStart() {
            }

            override fun onCallbackSuccess(respond: MonthListIndexResponse?) {
                // The reply can arrive after the fragment is detached, and showEmptyView calls
                // getString, which needs an attached fragment.
                if (!isAdded) return
                updateAdapterData(respond)
            }
        })
    }

    private fun updateAdapterData(respond:MonthListIndexResponse?){

        // A null response leaves the list and adapter unchanged, but the empty view is still
        // updated below.
        respond?.run {
            mDataList.clear()

            if (CollectionUtils.isNotEmpty(data)) {
                // Each year adds its header row even when it has no months, so two years with 3
                // and 0 months give 5 rows: header, three months, header.
                data.forEach {
                    // year header row, marked with id -1
                    val item = WeekListIndexResponse.WeekItem().apply {
                        this.id=-1
                        this.start_at=it.year
                    }
                    mDataList.add(item)


                    if (CollectionUtils.isNotEmpty(it.list)) {
                        mDataList.addAll(it.list)
                    }
                }

            }

            mAdapter.notifyDataSetChanged()
        }



        // Runs for null responses too, so visibility always matches the current mDataList.
        showEmptyView()
    }

    private fun showEmptyView() {

        if (CollectionUtils.isNotEmpty(mDataList)) {
            mViewDataBinding?.recyclerView?.visibility = View.VISIBLE
            mViewDataBinding?.llEmpty?.visibility = View.GONE
        } else {
            mViewDataBinding?.recyclerView?.visibility = View.GONE
            mViewDataBinding?.llEmpty?.visibility = View.VISIBLE
        }

        mViewDataBinding?.tvEmptyDesc?.text = getString(R.string.monthly_report_less)
    }
}
