/*
 * Switches a container between four layouts (loading, success, failure and empty), inflating each
 * from a ViewStub on first use and keeping only one visible. The stubs sit at fixed child indices
 * 0 to 3. Each show method inflates its stub if needed, sets currentState and calls changeState.
 * The failure and empty views send clicks to onClick, which runs retryTask.
 */
package com.galnolor.component.loadingview

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout

class GLoadingView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr, defStyleRes), View.OnClickListener {
    companion object {
        private const val STATE_LOADING = 1
        private const val STATE_LOAD_EMPTY = 2
        private const val STATE_LOAD_FAILURE = 3
        private const val STATE_LOAD_SUCCESS = 4
    }

    private var currentState = STATE_LOADING

    /**
     * Ids of the view inside the failure and empty layouts that triggers retry; -1 means the whole
     * inflated layout takes the click.
     */
    private var loadFailureViewId = -1
    private var loadEmptyViewId = -1
    /**
     * Public so callers can reach the success content; if it is set to a non-null view before
     * showLoadSuccess, the success stub is never inflated.
     */
    var loadSuccessView: View? = null
    private var loadingView: View? = null
    private var loadFailureView: View? = null
    private var loadEmptyView: View? = null

    var retryTask: Runnable? = null

    init {
        layoutTransition = LayoutTransition()

        val obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.GLoadingView)
        loadFailureViewId =
            obtainStyledAttributes.getResourceId(R.styleable.GLoadingView_retry_failure_view_id, loadFailureViewId)
        loadEmptyViewId =
            obtainStyledAttributes.getResourceId(R.styleable.GLoadingView_retry_empty_view_id, loadEmptyViewId)
        val loadingViewId =
            obtainStyledAttributes.getResourceId(R.styleable.GLoadingView_loading_layout, -1)
        val loadSuccessViewId =
            obtainStyledAttributes.getResourceId(R.styleable.GLoadingView_load_success_layout, -1)
        // These locals shadow the fields of the same name: they hold layout ids for the stubs,
        // while the fields keep the retry target ids read above.
        val loadFailureViewId =
            obtainStyledAttributes.getResourceId(R.styleable.GLoadingView_load_failure_layout, -1)
        val loadEmptyViewId =
            obtainStyledAttributes.getResourceId(R.styleable.GLoadingView_load_empty_layout, -1)
        obtainStyledAttributes.recycle()

        // This order fixes the child indices the show methods read with getChildAt: 0 loading, 1
        // success, 2 failure, 3 empty.
        addViewStub(loadingViewId)
        addViewStub(loadSuccessViewId)
        addViewStub(loadFailureViewId)
        addViewStub(loadEmptyViewId)
    }

    private fun addViewStub(layoutRes: Int) {
        val viewStub = ViewStub(context, layoutRes)
        viewStub.layoutParams = LayoutParams(-1,-1)
        addView(viewStub)
    }

    /**
     * 显示正在加载中的view
     */
    fun showLoading() {
        if (null == loadingView) {
            // Inflating replaces the stub with the new view at the same child index, so the other
            // indices stay valid; the null check keeps each stub from being inflated twice.
            loadingView = (getChildAt(0) as ViewStub).inflate()
        }
        currentState = STATE_LOADING
        changeState()
    }

    /**
     * 显示加载成功页面
     */
    fun showLoadSuccess() {
        if (null == loadSuccessView) {
            loadSuccessView = (getChildAt(1) as ViewStub).inflate()
        }
        currentState = STATE_LOAD_SUCCESS
        changeState()
    }

    /**
     * 显示加载失败页面
     */
    fun showLoadFailure() {
        if (null == loadFailureView) {
            loadFailureView = (getChildAt(2) as ViewStub).inflate()
            // The listener is attached only on the first inflation; if the id is not found in the
            // layout, findViewById yields null and no retry click is wired.
            if (-1 != loadFailureViewId) {
                loadFailureView?.findViewById<View>(loadFailureViewId)?.setOnClickListener(this)
            } else {
                loadFailureView?.setOnClickListener(this)
            }
        }
        currentState = STATE_LOAD_FAILURE
        changeState()
    }

    /**
     * 加载的内容为空
     */
    fun showLoadEmpty() {
        if (null == loadEmptyView) {
            loadEmptyView = (getChildAt(3) as ViewStub).inflate()
            if (-1 != loadEmptyViewId) {
                loadEmptyView?.findViewById<View>(loadEmptyViewId)?.setOnClickListener(this)
            } else {
                loadEmptyView?.setOnClickListener(this)
            }
        }
        currentState = STATE_LOAD_EMPTY
        changeState()
    }

    override fun onClick(v: View?) {
        retryTask?.run()
    }

    /**
     * Views never inflated are still null and skipped; their stubs draw nothing, so only the view
     * for currentState is visible.
     */
    private fun changeState() {
        loadingView?.visibility = if (currentState == STATE_LOADING) {
            VISIBLE
        } else {
            GONE
        }
        loadEmptyView?.visibility = if (currentState == STATE_LOAD_EMPTY) {
            VISIBLE
        } else {
            GONE
        }
        loadFailureView?.visibility = if (currentState == STATE_LOAD_FAILURE) {
            VISIBLE
        } else {
            GONE
        }
        loadSuccessView?.visibility = if (currentState == STATE_LOAD_SUCCESS) {
            VISIBLE
        } else {
            GONE
        }
    }


}
