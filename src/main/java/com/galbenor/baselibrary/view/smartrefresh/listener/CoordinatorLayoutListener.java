package com.galbenor.baselibrary.view.smartrefresh.listener;

/** The served CoordinatorLayoutListener under this module's name. */
public interface CoordinatorLayoutListener extends com.scwang.smart.refresh.layout.listener.CoordinatorLayoutListener {
}
