// Stand-in for the haibin CalendarView library as this project customised it (not served here), written from its callers.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Common part of month and week views: the days shown, cell size, paints and range checks. */
public abstract class BaseView extends View {
    protected CalendarViewDelegate mDelegate;
    protected final Paint mCurMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG), mOtherMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG),
            mCurDayTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG), mSelectTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG),
            mSchemeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG), mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG), mSchemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected int mItemWidth, mItemHeight;
    protected float mTextBaseLine;
    protected List<Calendar> mItems = new ArrayList<>();

    public BaseView(Context context) { super(context); }

    /** Hands over the calendar's state and sets the paints from its colours. */
    void setup(CalendarViewDelegate delegate) {
        mDelegate = delegate;
        float size = 15f * getResources().getDisplayMetrics().scaledDensity;
        for (Paint p : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mCurDayTextPaint, mSelectTextPaint, mSchemeTextPaint}) {
            p.setTextAlign(Paint.Align.CENTER);
            p.setTextSize(size);
        }
        mCurMonthTextPaint.setColor(delegate.curMonthTextColor);
        mOtherMonthTextPaint.setColor(delegate.otherMonthTextColor);
        mCurDayTextPaint.setColor(delegate.curDayTextColor);
        mSelectTextPaint.setColor(delegate.selectedTextColor);
        mSchemeTextPaint.setColor(delegate.curMonthTextColor);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(delegate.themeColor);
        mSchemePaint.setStyle(Paint.Style.FILL);
        mSchemePaint.setColor(delegate.themeColor);
    }

    /** Called before the days are drawn, once the cell size is known. */
    protected abstract void onPreviewHook();

    protected boolean isInRange(Calendar calendar) { return mDelegate.isInRange(calendar); }

    /** True when the intercept listener forbids selecting this day. */
    protected boolean onCalendarIntercept(Calendar calendar) { return mDelegate.isIntercepted(calendar); }

    protected void measureCells(int width, int itemHeight) {
        mItemWidth = width / 7;
        mItemHeight = itemHeight;
        Paint.FontMetrics fm = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (fm.ascent + fm.descent) / 2f;
    }
}
