/*
 * Works as a vertical LinearLayout: after inflation its first child becomes the list, stretched
 * over the space above the footer, and that child's scroll changes drive autoLoadMore. The loading
 * flag stops repeat listener calls between autoLoadMore and finishLoadMore, and
 * setEnableLoadMore(false) also ends a load in progress. The setters return this, so calls can be
 * chained.
 */
package com.galbenor.baselibrary.view.smartrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.galbenor.baselibrary.view.smartrefresh.api.RefreshKernel;
import com.galbenor.baselibrary.view.smartrefresh.api.RefreshLayout;
import com.galbenor.baselibrary.view.smartrefresh.listener.OnLoadMoreListener;

/**
 * Holds a scrolling list and a footer below it. With load-more enabled, reaching the end of the
 * list (auto load-more) shows the footer and calls the listener once; finishLoadMore() hides the
 * footer and allows the next call.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout, RefreshKernel {
    private boolean enableLoadMore = true;
    private boolean enableAutoLoadMore = true;
    /**
     * True from a started load-more until finishLoadMore or disabling load-more.
     */
    private boolean loading;
    private OnLoadMoreListener loadMoreListener;
    private View footer;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (content != null) {
            // Height 0 with weight 1 gives the list all the height left after the footer.
            content.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
            // Any scroll change while the list cannot scroll further down, up or down alike, calls
            // autoLoadMore; the loading flag keeps that to one listener call per page.
            content.setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
                if (enableAutoLoadMore && !v.canScrollVertically(1)) autoLoadMore();
            });
        }
    }

    /** Starts a load-more when enabled, not already loading and a listener is set; true if started. */
    public boolean autoLoadMore() {
        // Example: while a page loads, loading is true, so every further scroll event returns
        // false here until finishLoadMore resets it.
        if (!enableLoadMore || loading || loadMoreListener == null) return false;
        loading = true;
        if (footer != null) footer.setVisibility(VISIBLE);
        loadMoreListener.onLoadMore(this);
        return true;
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * Replaces any earlier footer; the new one starts hidden and is added after the list, so it
     * sits below it.
     */
    public RefreshLayout setRefreshFooter(View footer) {
        if (this.footer != null) removeView(this.footer);
        this.footer = footer;
        footer.setVisibility(GONE);
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        if (footer != null) footer.setVisibility(GONE);
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        // Disabling also ends a running load and hides the footer, so loading cannot stay true
        // with load-more off.
        if (!enabled) finishLoadMore();
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableNestedScroll(boolean enabled) {
        // Passes through to this view's own nested-scrolling flag.
        setNestedScrollingEnabled(enabled);
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return this;
    }
}
