package com.galbenor.baselibrary.view.smartrefresh.api;

/** The served RefreshKernel under this module's name. */
public interface RefreshKernel extends com.scwang.smart.refresh.layout.api.RefreshKernel {
}
