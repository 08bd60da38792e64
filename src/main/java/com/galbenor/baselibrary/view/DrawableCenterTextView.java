/*
 * TextView that centres its start compound drawable and its text as one block by translating the
 * canvas before the normal draw. The block is the measured text width plus the drawable's
 * intrinsic width plus the compound padding.
 */
package com.galbenor.baselibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.galbenor.baselibrary.utils.RtlUtil;

public class DrawableCenterTextView extends AppCompatTextView {

    public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterTextView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawablesRelative();
        if (drawables != null) {
            Drawable drawableLeft = drawables[0];
            if (drawableLeft != null) {
                float textWidth = getPaint().measureText(getText().toString());
                int drawablePadding = getCompoundDrawablePadding();
                float bodyWidth = 0.0f;

                bodyWidth = textWidth + drawableLeft.getIntrinsicWidth()  + drawablePadding;
                if (RtlUtil.isRtlLayout()) {
                    // Half the width left after the block and start padding is the shift, negated
                    // when RtlUtil reports right to left: width 300, block 100 and padding 20 give
                    // 90 px right, or -90.
                    canvas.translate(-(getWidth() - bodyWidth  - getPaddingStart()) / 2, 0);

                } else {
                    canvas.translate((getWidth() - bodyWidth  - getPaddingStart()) / 2, 0);
                }
            }
        }
        super.onDraw(canvas);
    }
}
