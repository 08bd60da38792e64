/*
 * Keeps the hint out of the normal text layout and paints it directly, right-aligned at the end
 * edge, while the field is empty. init saves the hint text and blanks the view's own hint. onDraw
 * then draws the saved copy with a paint sized like the text and colored from the hint color state
 * list.
 */
package com.dortevex.eufyhome.commonmodule.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.galbenor.baselibrary.utils.RtlUtil;
import com.dortevex.eufyhome.commonmodule.R;

/**
 * 光标处于一直同一位置
 */
public class FixedCursorEditText extends AppCompatEditText {

    private Paint mHintPaint;
    private int mCurHintTextColor;
    private CharSequence mHint;

    public FixedCursorEditText(Context context) {
        this(context, null);
    }

    public FixedCursorEditText(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.editTextStyle);
    }

    public FixedCursorEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Must be read before setHint("") clears it; mHint is set only here, so later setHint
        // calls do not change what is drawn.
        mHint = getHint();
        setHint("");
        mHintPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        mHintPaint.setTextSize(getTextSize());
        // RIGHT alignment makes the x passed to drawText the right end of the hint.
        mHintPaint.setTextAlign(Paint.Align.RIGHT);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!TextUtils.isEmpty(mHint) && TextUtils.isEmpty(getText())) {
            canvas.save();
            ColorStateList textColors = getHintTextColors();
            if (textColors != null) {
                int newTextColor = textColors.getColorForState(getDrawableState(), 0);
                // Caches the last color, so the paint changes only when the drawable state changes
                // the hint color.
                if (newTextColor != mCurHintTextColor) {
                    mCurHintTextColor = newTextColor;
                    mHintPaint.setColor(newTextColor);
                }
            }

            Paint.FontMetricsInt fontMetricsInt = mHintPaint.getFontMetricsInt();
            // Centers the text box vertically: with height 100, top -40 and bottom 10, the
            // baseline is (100-10-40)/2+40 = 65, so the glyphs span 25 to 75.
            int baseline = (getHeight() - fontMetricsInt.bottom + fontMetricsInt.top) / 2
                    - fontMetricsInt.top;
            // Adding the scroll offset keeps the hint at the visible end edge after horizontal
            // scrolling.
            int left = getWidth() - getPaddingEnd() + getScrollX();
            // 根据bidi flags设为RTL的话，TextView的左上角为原点，往左是负数
            if (RtlUtil.isRtlLayout()) {
                // With right alignment, an x equal to the text width draws the hint from 0 to its
                // width.
                left = (int) mHintPaint.measureText(mHint.toString());
            }
            canvas.drawText(mHint, 0, mHint.length(), left, baseline, mHintPaint);
            canvas.restore();
        }
    }
}
