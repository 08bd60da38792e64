/*
 * Draws its start drawable and its text centred together as one block, not with the text alone
 * centred, by shifting the canvas before normal drawing. In right-to-left layouts the shift goes
 * the other way.
 */
package com.weldelia.deviceshare;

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
            // With relative drawables, index 0 is the start drawable, which is on the right in
            // right-to-left layouts.
            Drawable drawableLeft = drawables[0];
            if (drawableLeft != null) {
                float textWidth = getPaint().measureText(getText().toString());
                //内容加图片的长度
                float drawablePadding = getCompoundDrawablePadding();
                float drawableWidth = drawableLeft.getIntrinsicWidth();
                float bodyWidth = textWidth + drawableWidth + drawablePadding;

                //内容加图片的总长度而不是单独中间显示
                if (RtlUtil.isRtlLayout()) {
                    // Example: width 300, text 100, icon 24, drawable padding 8 and start padding
                    // 12 give (300 - 132 - 12) / 2 = 78, so the content moves 78 px right, or 78
                    // px left in right-to-left layouts.
                    canvas.translate(-(getWidth() - bodyWidth - getPaddingStart()) / 2, 0);
                } else {
                    canvas.translate((getWidth() - bodyWidth - getPaddingStart()) / 2, 0);
                }
            }
        }
        super.onDraw(canvas);
    }
}
