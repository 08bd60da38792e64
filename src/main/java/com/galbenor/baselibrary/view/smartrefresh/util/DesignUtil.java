/*
 * Hooks a pull-to-refresh kernel up to a CoordinatorLayout. When the given view is one, nested
 * scrolling on the refresh layout is turned off. Every AppBarLayout child then gets an offset
 * listener, which reports through the listener whether the bar is fully expanded or fully
 * collapsed.
 */
package com.galbenor.baselibrary.view.smartrefresh.util;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.galbenor.baselibrary.view.smartrefresh.api.RefreshKernel;
import com.galbenor.baselibrary.view.smartrefresh.listener.CoordinatorLayoutListener;
import com.dortevex.basiccomp.utils.LogUtil;

public class DesignUtil {
    public static void checkCoordinatorLayout(View View, RefreshKernel kernel, CoordinatorLayoutListener listener) {
        try {
            if (View instanceof CoordinatorLayout) {
                // This runs before the child scan, so nested scrolling stays off even when no
                // AppBarLayout child is found.
                kernel.getRefreshLayout().setEnableNestedScroll(false);
                ViewGroup group = (ViewGroup)View;
                // Children are scanned from last to first. With zero children i starts at -1 and
                // the loop exits at once.
                int i = group.getChildCount() - 1;
                while (true) {
                    if (i < 0) {
                        break;
                    }
                    View child = group.getChildAt(i);
                    if (child instanceof AppBarLayout) {
                        ((AppBarLayout)child).addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                            @Override
                            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                                // The first flag is true only at offset 0 or above, which is fully
                                // expanded. The second is true once the offset reaches minus the
                                // scroll range: with a range of 200 and an offset of -200, 200 +
                                // -200 = 0 <= 0, so the bar counts as fully collapsed.
                                listener.onCoordinatorUpdate(
                                        verticalOffset >= 0,
                                        appBarLayout.getTotalScrollRange() + verticalOffset <=0);
                            }
                        });
                    }
                    i--;
                }
            }
        }catch (Throwable e) {
            LogUtil.e(e.getMessage() );
        }
    }
}
