package com.galbenor.baselibrary.view.smartrefresh.api;

/** What a header, footer or helper may reach of the layout that hosts it. */
public interface RefreshKernel {
    RefreshLayout getRefreshLayout();
}
