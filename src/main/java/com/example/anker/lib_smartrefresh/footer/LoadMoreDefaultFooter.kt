package com.example.anker.lib_smartrefresh.footer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.example.anker.lib_smartrefresh.R
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/**
 * The load-more footer: a spinning progress bar while the next page loads, nothing once there is
 * no more data.
 */
class LoadMoreDefaultFooter(context: Context) : SimpleComponent(context, null, 0), RefreshFooter {

    private val content: View =
        LayoutInflater.from(context).inflate(R.layout.smartrefresh_refresh_loadmore_default_view, this, true)
    private var noMoreData = false

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        content.visibility = if (noMoreData || newState == RefreshState.None) View.INVISIBLE else View.VISIBLE
    }

    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        this.noMoreData = noMoreData
        content.visibility = if (noMoreData) View.INVISIBLE else content.visibility
        return true
    }
}
