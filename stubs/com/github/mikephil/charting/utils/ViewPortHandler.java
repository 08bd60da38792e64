// Stand-in for MPAndroidChart (not served here), written for this project from its callers.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

/** The chart's content area and its horizontal zoom (scale) and scroll (translation). */
public class ViewPortHandler {
    protected final RectF mContentRect = new RectF();
    protected float mChartWidth, mChartHeight;
    private float mScaleX = 1f, mMinScaleX = 1f, mMaxScaleX = Float.MAX_VALUE, mTransX;

    public void setChartDimens(float width, float height) {
        mChartWidth = width; mChartHeight = height;
    }

    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        mContentRect.set(offsetLeft, offsetTop, Math.max(offsetLeft, mChartWidth - offsetRight), Math.max(offsetTop, mChartHeight - offsetBottom));
        limitTransAndScale();
    }

    /** Takes scale and translation from the given matrix, keeps them in bounds and redraws the chart. */
    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        float[] v = new float[9];
        newMatrix.getValues(v);
        mScaleX = v[Matrix.MSCALE_X];
        mTransX = v[Matrix.MTRANS_X];
        limitTransAndScale();
        if (invalidate) chart.invalidate();
        // Only the horizontal scale and translation are read, and the limited values stay in this
        // object, so the returned matrix still holds what was passed in. MPAndroidChart also
        // limits the vertical values and writes them back into the matrix.
        return newMatrix;
    }

    public void limitTransAndScale() {
        mScaleX = Math.min(Math.max(mScaleX, mMinScaleX), mMaxScaleX);
        float maxTrans = contentWidth() * (mScaleX - 1f);
        mTransX = Math.min(Math.max(mTransX, -maxTrans), 0f);
    }

    public void setMinMaxScaleX(float minScaleX, float maxScaleX) {
        mMinScaleX = Math.max(1f, minScaleX);
        // A maximum of 0 here becomes the minimum, while MPAndroidChart treats 0 as no upper
        // limit.
        mMaxScaleX = Math.max(mMinScaleX, maxScaleX);
        limitTransAndScale();
    }

    public void setMinimumScaleX(float minScaleX) { setMinMaxScaleX(minScaleX, mMaxScaleX); }

    public float getMinScaleX() { return mMinScaleX; }
    public float getMaxScaleX() { return mMaxScaleX; }
    public float getScaleX() { return mScaleX; }
    public float getTransX() { return mTransX; }

    public void setTransX(float transX) { mTransX = transX; limitTransAndScale(); }

    public RectF getContentRect() { return mContentRect; }
    public float contentLeft() { return mContentRect.left; }
    public float contentRight() { return mContentRect.right; }
    public float contentTop() { return mContentRect.top; }
    public float contentBottom() { return mContentRect.bottom; }
    public float contentWidth() { return mContentRect.width(); }
    public float contentHeight() { return mContentRect.height(); }
    public float getChartWidth() { return mChartWidth; }
    public float getChartHeight() { return mChartHeight; }
}
