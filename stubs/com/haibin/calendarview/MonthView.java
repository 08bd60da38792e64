// Stand-in for the haibin CalendarView library as this project customised it (not served here), written from its callers.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;

/**
 * Draws one month as rows of seven days (weeks start on Sunday, with the neighbouring months' days
 * filling the first and last row). Subclasses draw each day through the three hooks; a tap on a day
 * goes to the CalendarView.
 */
public abstract class MonthView extends BaseView {
    private int mRows;
    CalendarView mCalendarView;

    public MonthView(Context context) { super(context); }

    void setMonth(int year, int month) {
        mItems.clear();
        java.util.Calendar c = java.util.Calendar.getInstance();
        Calendar today = Calendar.of(c);
        c.clear();
        c.set(year, month - 1, 1);
        int lead = c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        int days = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        mRows = (lead + days + 6) / 7;
        c.add(java.util.Calendar.DAY_OF_MONTH, -lead);
        for (int i = 0; i < mRows * 7; i++) {
            Calendar d = Calendar.of(c);
            d.setCurrentMonth(d.getMonth() == month);
            d.setCurrentDay(d.equals(today));
            mItems.add(d);
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        requestLayout();
        invalidate();
    }

    private int itemHeight() { return (int) (46 * getResources().getDisplayMetrics().density); }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), mRows * itemHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mItems.isEmpty()) return;
        measureCells(getWidth(), itemHeight());
        onPreviewHook();
        for (int i = 0; i < mItems.size(); i++) {
            Calendar d = mItems.get(i);
            int x = (i % 7) * mItemWidth, y = (i / 7) * mItemHeight;
            boolean selected = d.equals(mDelegate.selected);
            if (selected) onDrawSelected(canvas, d, x, y, false);
            onDrawText(canvas, d, x, y, false, selected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && mItemWidth > 0 && mItemHeight > 0) {
            int col = Math.min(6, (int) (event.getX() / mItemWidth)), row = (int) (event.getY() / mItemHeight);
            int i = row * 7 + col;
            if (i >= 0 && i < mItems.size() && mCalendarView != null) mCalendarView.onDayClick(mItems.get(i));
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() { return super.performClick(); }

    /** Draws the selection behind the day; true asks for the scheme to be drawn too. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
}
