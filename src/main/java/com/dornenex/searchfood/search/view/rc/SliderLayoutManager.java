/*
 * A horizontal LinearLayoutManager that snaps the nearest item to the center, shrinks items as
 * they move away from the center, and reports which item is centered once scrolling stops.
 * Programmatic scrolls use CenterSmoothScroller, which lands the target's center on the view's
 * center instead of its edge. scaleDownView and onScrollStateChanged read the RecyclerView kept by
 * onAttachedToWindow, so the layout manager must be attached before either runs.
 */
package com.dornenex.searchfood.search.view.rc;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SliderLayoutManager extends LinearLayoutManager {

    public SliderLayoutManager(Context context) {
        super(context);
    }

    private OnItemSelectedListener callback;

    public interface OnItemSelectedListener {
        void onItemSelected(int layoutPosition);
    }

    private RecyclerView recyclerView;
    private LinearSnapHelper mSnapHelper;

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
        if (mSnapHelper != null) {
            // Detaches the snap helper from an earlier attach before a new one is created.
            mSnapHelper.attachToRecyclerView(null);
        }
        mSnapHelper = new LinearSnapHelper();
        // LinearSnapHelper.attachToRecyclerView throws IllegalStateException if a fling listener
        // is already set, so it is cleared first.
        recyclerView.setOnFlingListener(null);
        mSnapHelper.attachToRecyclerView(recyclerView);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        final RecyclerView.SmoothScroller scroller = new CenterSmoothScroller(recyclerView.getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        scaleDownView();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Items are scaled only in horizontal orientation; in vertical orientation horizontal
        // scrolling moves nothing and reports 0.
        if (getOrientation() == HORIZONTAL) {
            final int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
            scaleDownView();
            return scrolled;
        }
        return 0;
    }

    /**
     * Scale falls with the square root of the distance from the center, as a fraction of the
     * width. A centered child gets 1. A child half a width away gets 1 - sqrt(0.5) * 0.66, about
     * 0.53.
     */
    public void scaleDownView() {
        float mid = getWidth() / 2.0f;
        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child != null) {
                float childMidX =
                        (getDecoratedLeft(child) + getDecoratedRight(child)) / 2.0f;
                float d = Math.max(0.0f, Math.min(2.0f,
                        (float) (1 - Math.sqrt(Math.abs(mid - childMidX) / getWidth()) * 0.66f)));
                child.setScaleX(d);
                child.setScaleY(d);
            }
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Picks the child whose center is closest to the view's center. Children a full width or
        // more away are ignored, and on a tie the earlier child wins because the comparison is
        // strict.
        if (state != RecyclerView.SCROLL_STATE_IDLE) return;
        int recyclerCenterX = getRecyclerViewCenterX();
        int minDistance = recyclerView.getWidth();
        int childCount = recyclerView.getChildCount();
        int position = -1;
        for (int i = 0; i < childCount; i++) {
            View child = recyclerView.getChildAt(i);
            int childMidX = (getDecoratedRight(child) + getDecoratedLeft(child)) / 2;
            int judgeDistance = Math.abs(childMidX - recyclerCenterX);
            if (judgeDistance < minDistance) {
                minDistance = judgeDistance;
                position = recyclerView.getChildLayoutPosition(child);
            }
        }
        if (position > -1) {
            callback.onItemSelected(position);
        }
    }

    public int getRecyclerViewCenterX() {
        return recyclerView.getWidth() / 2;
    }

    private static class CenterSmoothScroller extends LinearSmoothScroller {

        private Interpolator mDecelerateInterpolator2 = new LinearOutSlowInInterpolator();

        CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd,
                                    int snapPreference) {
            // Returns the shift that puts the view's center on the box center. For a box of
            // 0..1000 and a view of 100..300 it returns 500 - 200 = 300.
            return (boxStart + (boxEnd - boxStart) / 2)
                    - (viewStart + (viewEnd - viewStart) / 2);
        }

        @Override
        protected void onTargetFound(View targetView, RecyclerView.State state,
                                     Action action) {
            int dx = calculateDxToMakeVisible(targetView, getHorizontalSnapPreference());
            int dy = calculateDyToMakeVisible(targetView, getVerticalSnapPreference());
            // Scroll time depends on the straight-line distance. When the time is zero the action
            // is not updated.
            final int distance = (int) Math.sqrt((double) dx * dx + dy * dy);
            final int time = calculateTimeForDeceleration(distance);
            if (time > 0) {
                action.update(-dx, -dy, time, mDecelerateInterpolator2);
            }
        }


        @Override
        protected void updateActionForInterimTarget(Action action) {
            // Called while the target is not laid out yet. With no known direction, it jumps
            // straight to the target and stops.
            PointF vector = computeScrollVectorForPosition(getTargetPosition());
            if (vector == null || (vector.x == 0 && vector.y == 0)) {
                final int target = getTargetPosition();
                action.jumpTo(target);
                stop();
                return;
            }

            normalize(vector);
            mTargetVector = vector;

            mInterimTargetDx = (int) (10000 * vector.x);
            mInterimTargetDy = (int) (10000 * vector.y);
            final int time = calculateTimeForScrolling(10000);
            // Scrolls 10000px toward the target, stretched by 1.2 in both distance and time, so
            // the speed stays the same but the scroller goes further before it must find the
            // target again.
            action.update((int) (mInterimTargetDx * 1.2f), (int) (mInterimTargetDy * 1.2f),
                    (int) (time * 1.2f), mDecelerateInterpolator2);
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // The base value is time per pixel, so multiplying it by 1.3 makes these scrolls 30%
            // slower.
            return 1.3f * super.calculateSpeedPerPixel(displayMetrics);
        }


    }

    public void setOnItemSelectedListener(OnItemSelectedListener l) {
        callback = l;
    }

    /**
     * Ignored until attached. Otherwise it goes through the RecyclerView, which calls the override
     * above and so uses CenterSmoothScroller.
     */
    public void smoothScrollToPosition(int position) {
        if (recyclerView != null)
            recyclerView.smoothScrollToPosition(position);
    }
}
