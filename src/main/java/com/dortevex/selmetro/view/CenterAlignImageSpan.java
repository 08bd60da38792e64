/*
 * Draws an image span centred vertically on the text line rather than on its baseline. draw shifts
 * the canvas so the drawable's midpoint meets the midpoint of the font's ascent-to-descent band.
 */
package com.dortevex.selmetro.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenterAlignImageSpan extends ImageSpan {

    public CenterAlignImageSpan(Drawable drawable) {
        super(drawable);
    }

    public CenterAlignImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {

        Drawable drawable = getDrawable();
        // save and restore keep the translation from affecting later drawing on the shared canvas.
        canvas.save();

        //Font Metrics
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();

        //Center the drawable vertically on the text line
        int transY = (fm.descent + y + y + fm.ascent) / 2 - drawable.getBounds().bottom / 2;

        // Example: baseline y=100, ascent -40 and descent 10 give a text middle of (10+200-40)/2 =
        // 85; a 30 px tall drawable gets transY 85-15 = 70 and spans 70..100.
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
