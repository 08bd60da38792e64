/*
 * Called with the RefreshLayout whose content asks for the next page.
 */
package com.galbenor.baselibrary.view.smartrefresh.listener;

import com.galbenor.baselibrary.view.smartrefresh.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
