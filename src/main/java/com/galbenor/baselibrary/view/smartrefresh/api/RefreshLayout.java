package com.galbenor.baselibrary.view.smartrefresh.api;

/** The served RefreshLayout under this module's name. */
public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
