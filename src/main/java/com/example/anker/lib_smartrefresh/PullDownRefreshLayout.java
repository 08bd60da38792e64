/*
 * A swipe-to-refresh container that stops intercepting a gesture once it has moved sideways more
 * than the system touch slop plus 60 pixels, leaving such drags to its children. All other events
 * go through the normal refresh handling.
 */
package com.example.anker.lib_smartrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class PullDownRefreshLayout extends SwipeRefreshLayout {
    private float mPrevX;
    private int mTouchSlop;

    public PullDownRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mPrevX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                final float eventX = event.getX();
                // Distance is measured from the down position, not from the previous move. With a
                // slop of 24 px the limit is 84 px, so a finger at 100 after a down at 10 gives 90
                // and passes to the children.
                float xDiff = Math.abs(eventX - mPrevX);
                // Leave clearly horizontal drags to the children instead of starting a refresh
                if (xDiff > mTouchSlop + 60) {
                    return false;
                }
        }
        return super.onInterceptTouchEvent(event);
    }
}
