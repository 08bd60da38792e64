/*
 * onMeasure gives the first child the full width and each later child its own requested width, and
 * adds those widths into menuWidth. onLayout then puts the children side by side, so the menu lies
 * past the right edge. A swipe scrolls the layout horizontally between 0 and menuWidth.
 * onInterceptTouchEvent claims a drag once it passes the touch slop, and onTouchEvent then follows
 * the finger and settles on release. The smooth methods animate the scroll over 200 ms with one
 * shared animator, and each new move cancels the running one.
 */
package com.dortevex.eufyhome.commonmodule.widget;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A list row whose first child is the content and whose other children are the menu (such as a
 * delete button) placed to its right. Dragging left reveals the menu; on release it opens fully
 * past half its width, otherwise closes.
 */
public class SwipeMenuLayout extends ViewGroup {
    private final int touchSlop;
    /**
     * downX is where the gesture began, for the slop check, and lastX is the previous move, for
     * the step size.
     */
    private float downX, lastX;
    private boolean dragging;
    private int menuWidth;
    private ValueAnimator animator;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        // Reset on each pass, so GONE children drop out of the menu width.
        menuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE) continue;
            int cw = i == 0 ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                    : getChildMeasureSpec(widthMeasureSpec, 0, c.getLayoutParams().width);
            measureChild(c, cw, heightMeasureSpec);
            height = Math.max(height, c.getMeasuredHeight());
            if (i > 0) menuWidth += c.getMeasuredWidth();
        }
        // The height is that of the tallest visible child, limited by the parent's spec through
        // resolveSize.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE) continue;
            // Each child gets the row's full measured height, whatever height it measured itself.
            c.layout(left, 0, left + c.getMeasuredWidth(), getMeasuredHeight());
            left += c.getMeasuredWidth();
        }
    }

    public int getMenuWidth() {
        return menuWidth;
    }

    public boolean isOpen() {
        // Any scroll past 0 counts as open, including a menu only partly shown during a drag.
        return getScrollX() > 0;
    }

    /** Closes the menu at once, without animation. */
    public void quickClose() {
        if (animator != null) animator.cancel();
        scrollTo(0, 0);
    }

    public void smoothClose() {
        smoothTo(0);
    }

    public void smoothOpen() {
        smoothTo(menuWidth);
    }

    private void smoothTo(int x) {
        // Cancels a running animation, so two animations never compete for the scroll position.
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofInt(getScrollX(), x).setDuration(200);
        animator.addUpdateListener(animation -> scrollTo((Integer) animation.getAnimatedValue(), 0));
        animator.start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only horizontal distance counts; once it passes the slop, the parent, such as a
                // list, is told not to take the gesture.
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                // Claims the gesture when no child took the down, so the move and up events arrive
                // here.
                return true;
            case MotionEvent.ACTION_MOVE:
                // A finger moving left by d pixels adds d to the scroll: with scroll 30, lastX 200
                // and a move to 180, x becomes 50.
                int x = (int) (getScrollX() + lastX - ev.getX());
                // Clamped, so the content never moves right of its place or further left than the
                // menu's width.
                scrollTo(Math.max(0, Math.min(menuWidth, x)), 0);
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // With a menu 160 wide, a release at scroll 90 opens it because 90 > 80, and a
                // release at 80 closes it.
                if (getScrollX() > menuWidth / 2) smoothOpen();
                else smoothClose();
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
