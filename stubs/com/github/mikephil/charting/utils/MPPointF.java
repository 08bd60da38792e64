// Stand-in for MPAndroidChart (not served here), written for this project from its callers.
package com.github.mikephil.charting.utils;

/** A point (or an offset) in pixels. */
public class MPPointF {
    public float x, y;

    public MPPointF() {}
    public MPPointF(float x, float y) { this.x = x; this.y = y; }

    public static MPPointF getInstance(float x, float y) { return new MPPointF(x, y); }
    public static MPPointF getInstance() { return new MPPointF(); }
    public float getX() { return x; }
    public float getY() { return y; }
}
