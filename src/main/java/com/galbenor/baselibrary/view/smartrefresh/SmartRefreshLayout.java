package com.galbenor.baselibrary.view.smartrefresh;

import android.content.Context;
import android.util.AttributeSet;

import com.galbenor.baselibrary.view.smartrefresh.api.RefreshLayout;
import com.galbenor.baselibrary.view.smartrefresh.listener.OnLoadMoreListener;

/** This module's name for the served SmartRefreshLayout, taking this module's load-more listener. */
public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout implements RefreshLayout {
    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        super.setOnLoadMoreListener(listener == null ? null : layout -> listener.onLoadMore(this));
        return this;
    }
}
