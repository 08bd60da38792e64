package com.example.anker.lib_smartrefresh

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * The module's load-more layout around a list: when the list is scrolled to its end and load-more
 * is on, it shows the footer and asks its listener for the next page, until finishLoadMore.
 */
open class SmartRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    fun interface OnLoadMoreListener {
        fun onLoadMore(refreshLayout: SmartRefreshLayout)
    }

    private var footer: View? = null
    private var loadMoreListener: OnLoadMoreListener? = null
    private var enableRefresh = true
    private var enableLoadMore = true
    private var enableAutoLoadMore = true
    var isLoading = false
        private set

    init {
        orientation = VERTICAL
    }

    fun setEnableRefresh(enable: Boolean) {
        enableRefresh = enable
    }

    fun setEnableLoadMore(enable: Boolean) {
        enableLoadMore = enable
        if (!enable) finishLoadMore()
    }

    /** Whether reaching the end of the list starts loading by itself. */
    fun setEnableAutoLoadMore(enable: Boolean) {
        enableAutoLoadMore = enable
    }

    fun setRefreshFooter(view: View) {
        footer?.let { removeView(it) }
        footer = view
        view.visibility = GONE
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setOnLoadMoreListener(listener: OnLoadMoreListener?) {
        loadMoreListener = listener
    }

    /** Starts loading the next page, when load-more is on and none is loading. */
    fun autoLoadMore(): Boolean {
        if (!enableLoadMore || isLoading || loadMoreListener == null) return false
        isLoading = true
        footer?.visibility = VISIBLE
        loadMoreListener?.onLoadMore(this)
        return true
    }

    fun finishLoadMore() {
        isLoading = false
        footer?.visibility = GONE
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The list fills the space above the footer.
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child != footer) child.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f)
        }
        findList(this)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (enableAutoLoadMore && dy > 0 && !recyclerView.canScrollVertically(1)) autoLoadMore()
            }
        })
    }

    private fun findList(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findList(view.getChildAt(i))?.let { return it }
        return null
    }
}
