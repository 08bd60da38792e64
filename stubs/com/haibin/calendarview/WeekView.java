// Stand-in for the haibin CalendarView library as this project customised it (not served here), written from its callers.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/** Draws one week (its first seven days) through the three hooks. This CalendarView shows whole months only, as no collapsing layout is used. */
public abstract class WeekView extends BaseView {
    public WeekView(Context context) { super(context); }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mItems.isEmpty()) return;
        measureCells(getWidth(), getHeight());
        onPreviewHook();
        for (int i = 0; i < mItems.size() && i < 7; i++) {
            Calendar d = mItems.get(i);
            boolean selected = d.equals(mDelegate.selected);
            if (selected) onDrawSelected(canvas, d, i * mItemWidth, false);
            onDrawText(canvas, d, i * mItemWidth, false, selected);
        }
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);
}
