/*
 * Reads the page count and current page from a ViewPager once, then follows page changes through a
 * listener that stores the new position and redraws. The requested width grows by 14 dp a dot, and
 * the dots are centred in whatever width the view gets.
 */
package com.dortevex.eufyhome.commonmodule.widget.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** A row of dots, one a page of a ViewPager; the current page's dot is filled. */
public class SimpleCircleIndicator extends View {
    public static final int COLOR_SELECTED = 0xFF48DECA;
    public static final int COLOR_NORMAL = 0xFFD5D8DC;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private int count;
    private int current;

    public SimpleCircleIndicator(Context context) {
        super(context);
    }

    public SimpleCircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        // The count is read only here. A pager without an adapter gives 0 dots and a requested
        // width of zero.
        count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        current = pager.getCurrentItem();
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                current = position;
                invalidate();
            }
        });
        // requestLayout is needed because the requested width depends on count.
        requestLayout();
        invalidate();
    }

    public int getCurrent() {
        return current;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float d = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (count * 14 * d), widthMeasureSpec), resolveSize((int) (8 * d), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float d = getResources().getDisplayMetrics().density, r = 3 * d, gap = 14 * d;
        // Centres the row: with 3 dots, a 28 px gap and a width of 84, start is (84 - 56) / 2 =
        // 14, so the dots fall at 14, 42 and 70.
        float start = (getWidth() - (count - 1) * gap) / 2;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? COLOR_SELECTED : COLOR_NORMAL);
            canvas.drawCircle(start + i * gap, getHeight() / 2f, r, paint);
        }
    }
}
