/*
 * Loads one kind of operation content, chosen by a type code, and shows it in a pull-to-refresh
 * list or an empty view. setType stores the type in the arguments, and initOperation reads it
 * back, builds the list, sets up the refresh layout and makes the first request. After the first
 * successful response, the list is fetched again whenever the fragment becomes visible or resumes
 * while visible. Each response replaces or extends mDataList, which the adapter shares.
 */
package com.dortevex.selmetro.ui.activity.operation.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CollectionUtils
import com.galbenor.baselibrary.vm.BaseContentVM
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.StringUtils
import com.dortevex.basiccomp.utils.ToastUtils
import com.dortevex.core2.netscene.NetCallback
import com.dortevex.core2.netscene.bean.CaringContent
import com.dortevex.core2.netscene.respond.CaringContentResponse
import com.dortevex.core2.network.LifeRetrofitHelper
import com.dortevex.selmetro.R
import com.dortevex.selmetro.databinding.OperationFragmentBinding
import com.dortevex.selmetro.frag.SelmetroBaseFrag
import com.dortevex.selmetro.ui.activity.operation.OPERATION_TYPE_TOPICS
import com.dortevex.selmetro.ui.activity.operation.OperationListActivity
import com.dortevex.selmetro.ui.activity.operation.adapter.OperationAdapter
import com.dortevex.selmetro.vm.TitleBarVM

class OperationFragment: SelmetroBaseFrag<OperationFragmentBinding, BaseContentVM>() {
    private lateinit var mAdapter: OperationAdapter
    private var mHasNextPage = false
    private var mPageSize = 0
    private val TAG = "OperationFragment"
    /**
     * Passed to the adapter by reference; changes made here followed by notifyDataSetChanged are
     * how the rows change.
     */
    private var mDataList = ArrayList<CaringContent>()
    private var mType = OPERATION_TYPE_TOPICS
    private val KEY_TYPE = "operation_type"

    fun setType(type:Int):OperationFragment{
        mType = type
        (arguments ?: Bundle().also { arguments = it }).putInt(KEY_TYPE, type)
        return this
    }
    override fun initOperation() {
        super.initOperation()
        // Falls back to the field when there are no arguments or no stored type, e.g. topics for a
        // fragment never given a type.
        mType = arguments?.getInt(KEY_TYPE, mType) ?: mType
        initView()
        initRefreshLayout()
        getOperationList()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // mIsFirstLoad turns false only on a successful response, so until then the request from
        // initOperation is the only load, and a failed one is not retried here.
        if(isVisibleToUser && !mIsFirstLoad){
            getOperationList()
        }
    }

    override fun onResume() {
        super.onResume()
        if(userVisibleHint && !mIsFirstLoad){
            getOperationList()
        }
    }
    private fun initView() {
        mAdapter = OperationAdapter(requireContext(), mDataList)
        mViewDataBinding?.recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        mViewDataBinding?.recyclerView?.adapter = mAdapter
        mViewDataBinding?.recyclerView?.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                LogUtil.d(TAG,"onScrollStateChanged")
                // Every scroll state change, including a fling settling, counts as an interaction
                // for the page's no-operation report.
                OperationListActivity.mIsOperate = true
            }

        })
    }

    private fun initRefreshLayout() {
        mViewDataBinding?.refreshLayout?.apply {
            setEnableRefresh(true)
            // With load more switched off, the listener below does not fire while this setting
            // holds.
            setEnableLoadMore(false)
            setOnRefreshListener {
                getOperationList()
            }
            setOnLoadMoreListener {
                getOperationList(refresh = false, loadMore = true)
            }
        }
    }
    private var mIsFirstLoad = true

    private fun getOperationList(refresh: Boolean = true, loadMore: Boolean = false) {
        if (refresh) { //刷新从第0页开始加载
            mPageSize = 0
        }
        if (loadMore) { //下拉加载增加页面大小
            mPageSize += 10
        }


        // mPageSize goes as the first argument, followed by 1000 and the type code; one load more
        // after a refresh sends 10 and a second one sends 20.
        LifeRetrofitHelper.getOperationList(mPageSize, 1000, mType, object : NetCallback<CaringContentResponse> {
            override fun onCallbackStart() {
            }

            override fun onCallbackSuccess(respond: CaringContentResponse?) {
                mIsFirstLoad = false
                updateAdapterData(respond, loadMore)
                if (refresh) {
                    mViewDataBinding?.refreshLayout?.finishRefresh(true)
                }
                if (loadMore) {
                    mViewDataBinding?.refreshLayout?.finishLoadMore(true)
                }
            }

            override fun onCallbackFail(errCode: Int, errMsg: String?) {
                if (refresh) {
                    mViewDataBinding?.refreshLayout?.finishRefresh(false)
                }
                if (loadMore) {
                    mViewDataBinding?.refreshLayout?.finishLoadMore(false)
                }
                // A failure keeps the current items, and a toast appears only when errMsg is not
                // empty.
                if (StringUtils.isNotEmpty(errMsg)) {
                    ToastUtils.showShort(errMsg)
                }
            }
        })

    }

    /**
     * 更新数据 并刷新空视图显示
     */
    private fun updateAdapterData(respond: CaringContentResponse?, loadMore:Boolean=false) {
        mHasNextPage = false
        // A null or empty response leaves mDataList untouched even on refresh, so earlier items
        // stay on screen.
        if (respond != null && CollectionUtils.isNotEmpty(respond.list)) {
            if (!loadMore) {
                // A refresh replaces the list, while a load more appends to it.
                mDataList.clear()
            }
            mDataList.addAll(respond.list)
            mAdapter.notifyDataSetChanged()
            // Only exactly 10 items counts as a full page; 9 or 11 leave mHasNextPage false.
            if (respond.list.size == 10) {
                mHasNextPage = true
            }
        }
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
    }


    override fun generateTitleBarVM(): TitleBarVM? {
        return null
    }

    override fun getLayoutId(): Int = R.layout.operation_fragment
}
