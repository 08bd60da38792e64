/*
 * Draws each day cell of the month grid for the calendar library. Days after the current time are
 * drawn as grey text with nothing else. A selected day gets a filled circle, and today gets an
 * outlined ring. A day whose "yyyy-MM-dd" string is in the delegate's date list also gets a small
 * dot near the bottom of its cell. onPreviewHook sets the radii and paints that the drawing
 * methods later read, and both onDrawSelected and setText end by calling drawBottomCircle.
 */
package com.dornenex.searchfood.main.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.dornenex.searchfood.util.DateUtil;
import com.dornenex.searchfood.util.DisplayUtil;
import com.dortevex.basiccomp.utils.LogUtil;

import java.text.ParseException;

public class CustomMonthView extends MonthView {

    /**
     * Radius of the selection circle and of today's ring, in pixels.
     */
    private int mRadius;


    /**
     * Radius of the bottom marker dot: 1.5 dp converted to pixels.
     */
    private int mMinRadius;

    protected Paint mBottomPointPaint = new Paint();

    protected Paint mNoDataPaint = new Paint();

    public CustomMonthView(Context context) {
        super(context);
    }

    @Override
    protected void onPreviewHook() {
        // Integer division runs before the multiply: with a shorter cell side of 80, 80 / 7 = 11
        // and 11 * 2 = 22, not 22.86.
        mRadius = Math.min(mItemWidth, mItemHeight) / 7 * 2;
        mMinRadius = DisplayUtil.dp2px(getContext(), 1.5f);
        mSchemePaint.setStyle(Paint.Style.STROKE);
        // setText uses this paint to stroke today's ring, which is why it gets a stroke style and
        // a 1 dp width as well as a color.
        mCurDayTextPaint.setColor(Color.parseColor("#14e0d0"));
        mCurDayTextPaint.setStyle(Paint.Style.STROKE);
        mCurDayTextPaint.setStrokeWidth(DisplayUtil.dp2px(getContext(), 1));

        //Bottom
        mBottomPointPaint.setAntiAlias(true);
        mBottomPointPaint.setStyle(Paint.Style.FILL);
        mBottomPointPaint.setColor(Color.parseColor("#14e0d0"));

        //no data
        mNoDataPaint.setAntiAlias(true);
        mNoDataPaint.setTextAlign(Paint.Align.CENTER);
        mNoDataPaint.setColor(0xff999999);
        mNoDataPaint.setFakeBoldText(true);
        // Copies the month text size so that greyed-out future days match the size of the other
        // day numbers.
        mNoDataPaint.setTextSize(mCurMonthTextPaint.getTextSize());
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {

    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // Days later than now never get a selection circle, even when the library reports them as
        // selected.
        if (calendar.getTimeInMillis() > System.currentTimeMillis()) {
            return false;
        }
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        mSelectedPaint.setColor(Color.parseColor("#14e0d0"));
        canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
        // The selected day keeps its marker dot drawn over the filled circle.
        drawBottomCircle(canvas, calendar, y, cx);
        return false;
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        float baselineY = y + mTextBaseLine;
        int cx = x + mItemWidth / 2;

        boolean isInRange = isInRange(calendar);
        boolean isEnable = !onCalendarIntercept(calendar);
        // This test comes first, so a future day is grey even when it is selected or has a scheme,
        // and it never gets a marker dot because drawBottomCircle is not called on this branch.
        if(calendar.getTimeInMillis() > System.currentTimeMillis()) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, mNoDataPaint);
        } else if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, mSelectTextPaint);
        } else if (hasScheme) {
            setText(canvas,calendar, y, baselineY, cx, isInRange, isEnable, mSchemeTextPaint);
        } else {
            setText(canvas,calendar, y, baselineY, cx, isInRange, isEnable, mCurMonthTextPaint);
        }
    }

    private void setText(Canvas canvas, Calendar calendar, int y, float baselineY,int cx, boolean isInRange, boolean isEnable, Paint paint) {
        // Days outside the current month, out of range or intercepted fall back to
        // mOtherMonthTextPaint, whatever paint was passed in.
        canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                calendar.isCurrentMonth() && isInRange && isEnable ? paint : mOtherMonthTextPaint);
        if (calendar.isCurrentDay()) {
            // The ring is centered on the cell's middle, not on the text baseline.
            canvas.drawCircle(cx, y + mItemHeight / 2, mRadius, mCurDayTextPaint);
        }
        drawBottomCircle(canvas,calendar, y, cx);
    }

    public void drawBottomCircle(Canvas canvas,Calendar calendar, int y, int cx) {
        try {
            // This format must match the entries of mDelegate.getDateList() exactly, since the
            // check below is a plain string contains.
            String dateStr = DateUtil.longToString(calendar.getTimeInMillis(), "yyyy-MM-dd");
            if (TextUtils.isEmpty(dateStr)) return;

            if(mDelegate.getDateList()!=null&&mDelegate.getDateList().contains(dateStr)) {
                // The dot sits at 14/15 of the cell height: for y = 0 and a 90 px cell, 90 * 14 /
                // 15 = 84.
                canvas.drawCircle(cx, (y + mItemHeight * 14 / 15), mMinRadius, mBottomPointPaint);
            }
        }catch (ParseException e) {
            LogUtil.e(e.getMessage());
        }
    }
}
