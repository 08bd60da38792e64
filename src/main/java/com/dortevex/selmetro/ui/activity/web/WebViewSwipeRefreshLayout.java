/*
 * Wraps a web view in a pull-to-refresh container that stops intercepting a gesture once the
 * finger has moved sideways beyond a threshold. The horizontal swipe then reaches the child
 * instead of starting a refresh. togglePullToRefresh switches interception off completely.
 */
package com.dortevex.selmetro.ui.activity.web;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dortevex.selmetro.R;

/**
 * 装载webview帮助类，解决左右方向滑动存在垂直方向下拉刷新问题
 */
public class WebViewSwipeRefreshLayout extends SwipeRefreshLayout {

    public WebViewSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sets the refresh spinner colour from the app colour resource.
        setColorSchemeResources(R.color.color_007DFF);
    }

    /**
     * X position recorded at ACTION_DOWN; each MOVE is measured against it, not against the
     * previous move.
     */
    private float lastX = 0f;
    private boolean isRefreshable = true;

    // 是否支持下拉刷新
    public void togglePullToRefresh(boolean enable) {
        this.isRefreshable = enable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When disabled, no touch event is ever intercepted here.
        if (!isRefreshable) return false;

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 记录手指按下的位置
                lastX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // Threshold is the system touch slop in pixels plus 20; for a slop of 24 px, a
                // sideways drag over 44 px stops interception.
                int scaleTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                float currentX = ev.getX();
                // 获取当前手指位置和按下时的位置比较
                float xDiff = Math.abs(currentX - lastX);
                // 当手指拖动值大于TouchSlop值时，认为应该进行左右方向滑动，取消进行下拉刷新
                if (xDiff > scaleTouchSlop + 20) return false;
                break;
        }

        // Vertical or small moves fall through to the normal refresh interception.
        return super.onInterceptTouchEvent(ev);
    }

}
