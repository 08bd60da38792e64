// Stand-in for the haibin CalendarView library as this project customised it (not served here), written from its callers.
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.util.List;

/**
 * A month calendar: a weekday header above a month view. The month view class comes from the
 * layout attribute app:month_view (a class name; a plain month view otherwise). A tapped day inside
 * the range that the intercept listener allows becomes the selection and reaches the select
 * listener; setSelectCalendar and setSelectCalendarJust select in code and tell the listener (the diary's
 * day arrows and its return from a day edit load the day through it).
 * The date list (setDateList) names the days with data, as "yyyy-MM-dd".
 */
public class CalendarView extends LinearLayout {
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);
        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarInterceptListener {
        /** True when the day may not be selected. */
        boolean onCalendarIntercept(Calendar calendar);
        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    protected final CalendarViewDelegate mDelegate = new CalendarViewDelegate();
    private final MonthView mMonthView;

    public CalendarView(Context context) { this(context, null); }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        String[] names = DateFormatSymbols.getInstance().getShortWeekdays();
        for (int i = java.util.Calendar.SUNDAY; i <= java.util.Calendar.SATURDAY; i++) {
            TextView t = new TextView(context);
            t.setText(names[i]);
            t.setGravity(Gravity.CENTER);
            bar.addView(t, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mMonthView = createMonthView(context, attrs);
        mMonthView.mCalendarView = this;
        mMonthView.setup(mDelegate);
        addView(mMonthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        Calendar today = Calendar.of(java.util.Calendar.getInstance());
        showMonth(today.getYear(), today.getMonth(), false);
    }

    private static MonthView createMonthView(Context context, AttributeSet attrs) {
        int attr = context.getResources().getIdentifier("month_view", "attr", context.getPackageName());
        String name = null;
        if (attrs != null && attr != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
            name = a.getString(0);
            a.recycle();
        }
        if (name == null || name.isEmpty()) return new PlainMonthView(context);
        try {
            return (MonthView) Class.forName(name).getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("month_view " + name + " is not a MonthView with a (Context) constructor", e);
        }
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener l) { mDelegate.selectListener = l; }
    public void setOnCalendarInterceptListener(OnCalendarInterceptListener l) { mDelegate.interceptListener = l; mMonthView.invalidate(); }
    public void setOnMonthChangeListener(OnMonthChangeListener l) { mDelegate.monthChangeListener = l; }

    public List<String> getDateList() { return mDelegate.getDateList(); }
    public void setDateList(List<String> dates) { mDelegate.setDateList(dates); mMonthView.invalidate(); }

    public Calendar getSelectedCalendar() { return mDelegate.selected; }
    public int getCurYear() { return mDelegate.curYear; }
    public int getCurMonth() { return mDelegate.curMonth; }

    /** Limits the days that can be shown and selected (months count from 1), and moves into the range. */
    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        mDelegate.minKey = minYear * 10000 + minMonth * 100 + minDay;
        mDelegate.maxKey = maxYear * 10000 + maxMonth * 100 + maxDay;
        int shown = mDelegate.curYear * 100 + mDelegate.curMonth;
        if (shown < minYear * 100 + minMonth) showMonth(minYear, minMonth, true);
        else if (shown > maxYear * 100 + maxMonth) showMonth(maxYear, maxMonth, true);
        else mMonthView.invalidate();
    }

    public void scrollToNext() {
        int y = mDelegate.curYear + (mDelegate.curMonth == 12 ? 1 : 0), m = mDelegate.curMonth % 12 + 1;
        if ((y * 100 + m) * 100 + 1 <= mDelegate.maxKey) showMonth(y, m, true);
    }

    public void scrollToPre() {
        int y = mDelegate.curYear - (mDelegate.curMonth == 1 ? 1 : 0), m = mDelegate.curMonth == 1 ? 12 : mDelegate.curMonth - 1;
        if ((y * 100 + m) * 100 + 31 >= mDelegate.minKey) showMonth(y, m, true);
    }

    /** Selects the day and shows its month, then tells the select listener (not a click). */
    public void setSelectCalendar(Calendar calendar) {
        if (select(calendar) && mDelegate.selectListener != null) mDelegate.selectListener.onCalendarSelect(calendar, false);
    }

    public void setSelectCalendarJust(Calendar calendar) { setSelectCalendar(calendar); }

    private boolean select(Calendar calendar) {
        if (calendar == null || !mDelegate.isInRange(calendar)) return false;
        mDelegate.selected = calendar;
        showMonth(calendar.getYear(), calendar.getMonth(), true);
        return true;
    }

    private void showMonth(int year, int month, boolean notify) {
        boolean changed = year != mDelegate.curYear || month != mDelegate.curMonth;
        mDelegate.curYear = year;
        mDelegate.curMonth = month;
        mMonthView.setMonth(year, month);
        if (notify && changed && mDelegate.monthChangeListener != null) mDelegate.monthChangeListener.onMonthChange(year, month);
    }

    void onDayClick(Calendar day) {
        OnCalendarSelectListener l = mDelegate.selectListener;
        if (!mDelegate.isInRange(day)) {
            if (l != null) l.onCalendarOutOfRange(day);
        } else if (mDelegate.isIntercepted(day)) {
            mDelegate.interceptListener.onCalendarInterceptClick(day, true);
        } else {
            mDelegate.selected = day;
            if (!day.isCurrentMonth()) showMonth(day.getYear(), day.getMonth(), true);
            mMonthView.invalidate();
            if (l != null) l.onCalendarSelect(day, true);
        }
    }

    /** The month view used when the layout names none: numbers, a filled circle on the selection, a dot under days with data. */
    static final class PlainMonthView extends MonthView {
        PlainMonthView(Context context) { super(context); }

        @Override
        protected void onPreviewHook() {}

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) / 2.5f, mSelectedPaint);
            return false;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {}

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            boolean usable = calendar.isCurrentMonth() && isInRange(calendar) && !onCalendarIntercept(calendar);
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine,
                    isSelected ? mSelectTextPaint : !usable ? mOtherMonthTextPaint : calendar.isCurrentDay() ? mCurDayTextPaint : mCurMonthTextPaint);
            String date = String.format(java.util.Locale.US, "%04d-%02d-%02d", calendar.getYear(), calendar.getMonth(), calendar.getDay());
            if (mDelegate.getDateList().contains(date)) canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight * 0.85f, mItemHeight / 20f, mSchemePaint);
        }
    }
}
