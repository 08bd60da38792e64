/*
 * Shows a list of notifications and records which ad rows the user has seen, reporting them once
 * as a single exposure event when the screen is destroyed. mShowIds is the shared state. Visible
 * rows are added to it when scrolling starts or stops, and again shortly after each page of
 * notifications loads. onDestroy reads it once, at the end. mLinearLayoutManager is set in
 * initRecyclerViewAndAdapter, and addToShowIds reads visible positions from it. Tapping a row
 * whose message_content is non-empty opens the web page route with that content as the url, then
 * reports a click event with the row id.
 */
package com.selmetro.smarthome.notification.view

import android.os.Bundle
import android.text.TextUtils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.selmetro.smarthome.notification.BaseMessagesActivity
import com.selmetro.smarthome.notification.BaseMessagesViewModel
import com.selmetro.smarthome.notification.R
import com.selmetro.smarthome.notification.adapter.MessageNotificationAdapter
import com.selmetro.smarthome.notification.vmodel.NotificationViewModel
import com.dortevex.basiccomp.utils.HandlerUtils
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.core2.netscene.bean.HomeNotificationBean
import com.dortevex.eufyhome.commonmodule.base.activity.BaseViewAction
import com.dortevex.eufyhome.commonmodule.base.model.BaseModel
import com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo
import com.dortevex.eufyhome.report.EufyEventReport

import java.util.LinkedList

class MessageNotificationsActivity : BaseMessagesActivity<BaseMessagesViewModel<BaseModel, BaseViewAction>>() {

    private var mAdapterMessage: MessageNotificationAdapter? = null

    private var mLinearLayoutManager: LinearLayoutManager? = null

    /**
     * Keeps ids in the order they were first seen. addToShowIds checks contains before adding, so
     * each id appears once, however often its row comes back into view.
     */
    private val mShowIds: LinkedList<String> = LinkedList()

    override fun setHeaderInfo(info: HeaderInfo?) {
        info?.titleTv?.set(this.getString(R.string.message_notification))
        mBinding.headerInfo = info
    }

    override fun initRecyclerViewAndAdapter() {
        mAdapterMessage = MessageNotificationAdapter(this, mDataList, this)
        mLinearLayoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = mLinearLayoutManager
        mBinding.recyclerView.adapter = mAdapterMessage
        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                LogUtil.d(TAG, "onScrollStateChanged() newState = $newState")
                // Sampling only at IDLE and DRAGGING records the rows on screen when a scroll ends
                // or a drag begins. Rows that pass by only during SETTLING are not recorded.
                if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    addToShowIds()
                }
            }
        })
    }

    override fun onNotificationsSuccess(list: MutableList<HomeNotificationBean>, page: Long) {
        super.onNotificationsSuccess(list, page)
        // Visible rows are read 100 ms after the page arrives rather than at once. They are not
        // read at all if the activity is already finishing by then.
        HandlerUtils.postDelayedUIHandler(Runnable {
            if (!this@MessageNotificationsActivity.isFinishing) {
                addToShowIds()
            }
        }, 100)
    }

    override fun initViewModel(): BaseMessagesViewModel<BaseModel, BaseViewAction>? {
        return NotificationViewModel(this, this, this)
    }

    override fun getRecyclerViewAdapter(): RecyclerView.Adapter<RecyclerView.ViewHolder>? {
        return mAdapterMessage
    }

    override fun onMessageItemTurnOnClick(position: Int) {
        super.onMessageItemTurnOnClick(position)
        // The cast assumes every element of mDataList is a HomeNotificationBean.
        val notificationBean = mDataList[position] as HomeNotificationBean
        // With no content there is no page to open, so neither the navigation nor the click report
        // happens.
        if (notificationBean.message_content.isEmpty()) {
            return
        }
        val bundle = Bundle()
        bundle.putString("url", notificationBean.message_content)
        // 广告id,用于统计点击，曝光等.
        bundle.putString("ADVERTISEMENT_ID", notificationBean.id)
        Utils.startActivity("/common/web_page", bundle)

        // The click is reported only when the id is non-null. The navigation above has already
        // happened either way.
        notificationBean.id?.apply {
            // 上报点击ad行为.
            EufyEventReport.reportClickEvent("NOTIFICATION", "AD_CLICK", this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The guard keeps the substring valid, because with no ids sb.length - 1 would be -1. For
        // example, ids a and b build "a,b,", and cutting the last character sends "a,b".
        if (!mShowIds.isEmpty()) {
            val sb = StringBuilder()
            for (id in mShowIds) {
                sb.append(id).append(",")
            }
            val ids = sb.substring(0, sb.length - 1)
            EufyEventReport.reportViewEvent("NOTIFICATION", "AD_EXPOSURE", ids)
        }
    }

    /**
     * 添加当前可见的item对应的id
     */
    private fun addToShowIds() {
        val firstItem: Int? = mLinearLayoutManager?.findFirstVisibleItemPosition()
        val lastItem: Int? = mLinearLayoutManager?.findLastVisibleItemPosition()
        val size = mDataList.size
        LogUtil.d(TAG, "onScrollStateChanged() firstItem = $firstItem, lastItem = $lastItem, size = $size")
        // firstItem >= 0 rejects RecyclerView.NO_POSITION (-1). lastItem < size keeps indices
        // inside mDataList. A single visible row passes lastItem >= firstItem and is recorded.
        if (lastItem!! >= firstItem!! && lastItem < size && firstItem >= 0) {
            // Walks every visible position inclusively. For example, firstItem 2 and lastItem 4
            // visits 2, 3 and 4.
            var i = firstItem
            while (i <= lastItem) {
                val id = (mDataList[i] as HomeNotificationBean).id
                // Rows with a null or empty id are skipped, so they never reach the exposure
                // report.
                if (!TextUtils.isEmpty(id)) {
                    if (!mShowIds.contains(id)) {
                        mShowIds.add(id)
                    }
                }
                i++
            }
        }
    }

}
