/*
 * Reports two flags to the implementer: whether refresh and load-more are enabled.
 */
package com.galbenor.baselibrary.view.smartrefresh.listener;

public interface CoordinatorLayoutListener {
    void onCoordinatorUpdate(boolean enableRefresh, boolean enableLoadMore);
}
