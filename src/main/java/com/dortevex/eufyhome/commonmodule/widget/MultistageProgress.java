/*
 * Draws a horizontal bar split into mCount equal segments, filling the first mCurrentStep of them
 * with the progress color and the rest with the background color. Divider lines are then drawn
 * between the segments. layoutRects computes the two rectangles from the view size and the step
 * values, on size changes and in updateStep. onDraw only paints those rectangles and the dividers,
 * and in RTL layouts the filled side starts at the right.
 */
package com.dortevex.eufyhome.commonmodule.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.galbenor.baselibrary.utils.RtlUtil;
import com.dortevex.eufyhome.commonmodule.R;

/**
 *  分步进度条
 */
public class MultistageProgress extends View {
    /** 绘制长方形背景，一边是已完成的步骤，另一边是其他步骤。*/
    private Rect progressRect;
    /**
     * Covers the remaining, unfinished segments.
     */
    private Rect backgroundRects;

    /** 进度条颜色 */
    private Paint progressPaint;

    /** 背景颜色 */
    private Paint backgroundPaint;

    /** 绘制分割线 */
    private Paint linePaint;

    /** 总共分多少步 */
    private int mCount = 4;

    /** 当前进行到哪一步，可以设置 1到mCount */
    private int mCurrentStep = 1;

    private int stepColor;
    private int bgColor;
    private int lineColor;
    /**
     * Default in pixels, replaced by the mp_lineWidth dimension when that attribute is set.
     */
    private float lineWidth = 2;

    public MultistageProgress(Context context) {
        this(context, null);
    }

    public MultistageProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 默认情况已有1步。
     */
    public MultistageProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.MultistageProgress, defStyleAttr, 0);

        mCount = a.getInteger(R.styleable.MultistageProgress_mp_stepCount, mCount);
        mCurrentStep = a.getInteger(R.styleable.MultistageProgress_mp_currentStep, mCurrentStep);
        // Colors are read as raw ints and fall back to the color resources.
        stepColor = a.getInteger(R.styleable.MultistageProgress_mp_stepColor,
                ContextCompat.getColor(context, R.color.add_view_select_bg));
        bgColor = a.getInteger(R.styleable.MultistageProgress_mp_bgColor,
                ContextCompat.getColor(context, R.color.add_view_unselect_bg));
        lineColor = a.getInteger(R.styleable.MultistageProgress_mp_lineColor,
                ContextCompat.getColor(context, R.color.add_view_unselect_bg));
        lineWidth = a.getDimension(R.styleable.MultistageProgress_mp_lineWidth, lineWidth);

        a.recycle();
        // The paints are built from the colors just read, so this call must follow the attribute
        // reads.
        init();
    }

    /**
     * 提前设置除宽度和高度以外的其他参数。
     */
    public void init() {
        backgroundPaint = new Paint();
        backgroundPaint.setStyle(Paint.Style.FILL_AND_STROKE); //填充
        backgroundPaint.setColor(bgColor);

        progressPaint = new Paint();
        progressPaint.setStyle(Paint.Style.FILL_AND_STROKE); //填充
        progressPaint.setColor(stepColor);

        linePaint = new Paint();
        linePaint.setStyle(Paint.Style.FILL_AND_STROKE); //填充
        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(lineWidth);

        progressRect = new Rect();
        backgroundRects = new Rect();
    }

    @Override
    protected void onSizeChanged(int w,int h,int ow,int oh) {
        super.onSizeChanged(w,h,ow,oh);
        layoutRects();
    }

    private void layoutRects() {
        // mCount must be nonzero; integer division leaves the remainder to the last segment, e.g.
        // width 403 with 4 steps gives startW 100 and a last segment of 103.
        int startW = getWidth() / mCount;

        int statH = getHeight();

        if(RtlUtil.isRtlLayout()) {
            /** 从右往左计算*/
            setRtlLayoutRect(startW, statH);
        } else {
            setLtrLayoutRect(startW, statH);
        }
    }

    private void setRtlLayoutRect(int startW, int statH) {
        progressRect.top = 0;
        // E.g. width 400, 4 steps, step 1: progress spans 300–400 and background spans 0–300.
        progressRect.left = 	(mCount - mCurrentStep) * startW;
        progressRect.right = getWidth();
        progressRect.bottom = statH;

        backgroundRects.top = 0;
        backgroundRects.left = 0;
        backgroundRects.right = startW * (mCount - mCurrentStep);
        backgroundRects.bottom = statH;
    }

    private void setLtrLayoutRect(int startW, int statH) {
        progressRect.top = 0;
        progressRect.left = 0;
        // The same example in LTR: progress spans 0–100 and background spans 100–400.
        progressRect.right = mCurrentStep * startW;
        progressRect.bottom = statH;

        backgroundRects.top = 0;
        backgroundRects.left = startW * mCurrentStep;
        backgroundRects.right = getWidth();
        backgroundRects.bottom = statH;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Recomputed here so the dividers follow the current width and count.
        int startW = getWidth() / mCount;

        //绘制上下左右矩形，内容
        canvas.drawRect(progressRect,progressPaint);
        // The two rects only touch at one edge, so their order does not matter; the dividers are
        // drawn on top.
        canvas.drawRect(backgroundRects, backgroundPaint);

        //绘制分割线
        int linePosition = 0;
        // Draws mCount-1 dividers at multiples of startW, e.g. 100, 200 and 300 for width 400 and
        // 4 steps.
        for(int i = 0; i < mCount - 1; i++) {
            linePosition += startW;
            canvas.drawLine(linePosition, 0, linePosition, getHeight(), linePaint);
        }
    }

    /**
     * Sets both values together and recomputes the rects; before the first layout the width is 0,
     * so the rects stay empty until onSizeChanged runs.
     */
    public void updateStep(int stepCount, int currentStep) {
        this.mCount = stepCount;
        this.mCurrentStep = currentStep;
        layoutRects();
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
