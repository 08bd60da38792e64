/*
 * Holds one shape drawable together with the x and y it is placed at and an optional paint, as
 * mutable state that a caller positions and draws. Width and height are read from the drawable's
 * shape, not from its bounds.
 */
package com.dortevex.selmetro.view;

import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;

/**
 * One dot of CircleIndicator: a shape drawable with its position and paint.
 */
public class ShapeHolder {
    private float x = 0, y = 0;
    private final ShapeDrawable shape;
    private Paint paint;

    public ShapeHolder(ShapeDrawable shape) {
        this.shape = shape;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public ShapeDrawable getShape() {
        return shape;
    }

    public Paint getPaint() {
        return paint;
    }

    public void setPaint(Paint paint) {
        this.paint = paint;
    }

    public float getWidth() {
        return shape.getShape().getWidth();
    }

    public float getHeight() {
        return shape.getShape().getHeight();
    }

    public void resizeShape(final float width, final float height) {
        shape.setBounds(0, 0, (int) width, (int) height);
        // Sets both the drawable's bounds and the shape's own size, so drawing and getWidth or
        // getHeight agree. The bounds are truncated to whole pixels: 10.7 becomes 10, while the
        // shape keeps 10.7.
        shape.getShape().resize(width, height);
    }
}
