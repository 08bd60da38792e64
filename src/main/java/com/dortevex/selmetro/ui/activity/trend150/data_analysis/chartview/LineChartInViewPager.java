/*
 * Line chart that keeps horizontal drags for itself while zoomed in. On touch down it records the
 * position. On a move more than 5 pixels horizontally from that point, while the chart's
 * horizontal scale exceeds 1, it asks the parent to stop intercepting touches, so the drag pans
 * the chart rather than being taken by the parent. Every event is still passed on to LineChart.
 */
package com.dortevex.selmetro.ui.activity.trend150.data_analysis.chartview;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import com.github.mikephil.charting.charts.LineChart;

public class LineChartInViewPager extends LineChart {
    public LineChartInViewPager(Context context) {
        super(context);
    }

    public LineChartInViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChartInViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Position of the last ACTION_DOWN, read only when handling ACTION_MOVE.
     */
    PointF downPoint = new PointF();

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                downPoint.x = event.getX();
                downPoint.y = event.getY();
                break;

            case MotionEvent.ACTION_MOVE:
                //这里5不是一个固定值，可以根据项目需要进行调整
                if(getScaleX()>1&& Math.abs(event.getX() - downPoint.x) > 5) {
                    ViewParent parent = getParent();
                    parent.requestDisallowInterceptTouchEvent(true);
                }

                break;
        }
        return super.onTouchEvent(event);
    }

}
