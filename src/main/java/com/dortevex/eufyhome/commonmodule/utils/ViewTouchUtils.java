/*
 * Enlarges a view's tappable area by installing a TouchDelegate on its parent.
 */
package com.dortevex.eufyhome.commonmodule.utils;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.SizeUtils;

/**
 * @description View 触摸范围辅助类
 */
public class ViewTouchUtils {

    private ViewTouchUtils() {
    }

    /**
     * 扩大给定 View 的触摸范围
     *
     * @param view
     * @param addSizeDp
     */
    public static void updateViewTouchDelegate(final View view, final int addSizeDp) {
        LogUtil.d(ViewTouchUtils.class, "updateViewTouchDelegate() enter");

        // A view with no parent is left unchanged; the cast assumes the parent is a View.
        if (view.getParent() != null) {
            final View parent = (View) view.getParent();

            // Posted to the parent's queue, so the hit rect is read on a later turn of the message
            // loop rather than during this call; getHitRect gives bounds in parent coordinates,
            // which is what TouchDelegate expects.
            parent.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        Rect bounds = new Rect();
                        view.getHitRect(bounds);
                        // Example: addSizeDp 10 at a density of 3 gives 30 px, so a 100 by 100
                        // rect grows to 160 by 160.
                        int size = SizeUtils.dp2px(addSizeDp);
                        LogUtil.d(ViewTouchUtils.class, "updateViewTouchDelegate() setTouchDelegate before rect " + bounds);
                        bounds.top -= size;
                        bounds.bottom += size;
                        bounds.left -= size;
                        bounds.right += size;
                        TouchDelegate touchDelegate = new TouchDelegate(bounds, view);
                        // A parent holds one TouchDelegate, so enlarging a second child of the
                        // same parent replaces this one.
                        parent.setTouchDelegate(touchDelegate);
                        LogUtil.d(ViewTouchUtils.class, "updateViewTouchDelegate() setTouchDelegate after rect " + bounds);
                    } catch (Exception e) {
                        // Failures are only logged, and the parent keeps whatever delegate it had.
                        LogUtil.d(ViewTouchUtils.class, "updateViewTouchDelegate() Exception e ", e.getMessage());
                    }
                }
            });
            LogUtil.d(ViewTouchUtils.class, "updateViewTouchDelegate() exit " + view.getParent());

        }
    }
}
