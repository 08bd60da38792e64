/*
 * Wraps another drawable, draws it unchanged, and then paints a filled red circle inside the top
 * right corner of the same bounds when the flag is set. onBoundsChange passes the wrapper's bounds
 * on to the wrapped icon, so both share one rectangle. The constructor starts that rectangle at
 * the icon's intrinsic size. Alpha reaches both the dot paint and the icon, but a colour filter
 * reaches only the icon, so the dot keeps its colour when the icon is tinted.
 */
package com.dortevex.selmetro.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * An icon with an optional red dot at its top right corner (unread messages, new settings).
 */
public class RedPointDrawable extends Drawable {

    private final Drawable icon;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private boolean showRedPoint = false;

    public RedPointDrawable(Context context, Drawable icon) {
        this.icon = icon;
        // Radius is 4 dp in pixels. On a density of 3 that is 12 px, so the dot is 24 px across.
        this.radius = 4 * context.getResources().getDisplayMetrics().density;
        paint.setColor(Color.parseColor("#FF3B30"));
        if (icon != null) {
            // Goes through setBounds so that onBoundsChange sizes the icon as well. With a null
            // icon the bounds stay as they are until the host sets them.
            setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        }
    }

    public boolean getShowRedPoint() {
        return showRedPoint;
    }

    public void setShowRedPoint(boolean showRedPoint) {
        this.showRedPoint = showRedPoint;
        invalidateSelf();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        if (icon != null) {
            icon.setBounds(bounds);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (icon != null) {
            icon.draw(canvas);
        }
        if (showRedPoint) {
            Rect b = getBounds();
            // The centre sits one radius in from the right and top edges, so the circle touches
            // both edges without crossing them. For example, bounds 0,0,96,96 with radius 12 put
            // the centre at (84, 12).
            canvas.drawCircle(b.right - radius, b.top + radius, radius, paint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        // -1 is the Drawable convention for having no intrinsic size.
        return icon == null ? -1 : icon.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return icon == null ? -1 : icon.getIntrinsicHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        if (icon != null) {
            icon.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (icon != null) {
            icon.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
