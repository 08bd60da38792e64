package com.galbenor.baselibrary.view.smartrefresh.api;

import com.galbenor.baselibrary.view.smartrefresh.listener.OnLoadMoreListener;

/** A list container that asks for the next page when its content is scrolled to the end. */
public interface RefreshLayout {
    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout setEnableAutoLoadMore(boolean enabled);

    RefreshLayout setEnableNestedScroll(boolean enabled);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    RefreshLayout finishLoadMore();
}
