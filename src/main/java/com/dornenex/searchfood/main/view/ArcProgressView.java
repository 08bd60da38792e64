/*
 * Draws a 270-degree gauge: a grey background arc with a gradient arc on top whose length follows
 * progress. setProgress clamps the target and restarts the ValueAnimator. On each frame the
 * animator's listener stores mCurrentProgress and asks for a redraw. onDraw rebuilds the arc from
 * the current width, measures it, and draws the leading part of it in proportion to the
 * interpolated progress. The view is measured 95% as tall as it is wide, and the canvas is turned
 * 180 degrees so the gap of the arc faces down.
 */
package com.dornenex.searchfood.main.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

public class ArcProgressView extends View {
    private Paint mPaint;
    private Paint mProgressPaint;
    private int mBackColor = Color.parseColor("#e4e4e4");
    private int mProgressColor = Color.parseColor("#52fbda");
    private int mProgressEndColor = Color.parseColor("#02c6e5");
    /**
     * Starts as 10 dp and is converted to pixels in initView, then serves as both the stroke width
     * and the inset of the arc's bounds, so the stroke stays inside the view.
     */
    private float mDp = 10;
    private Path mPath, mDest;
    private float mProgress;
    private ValueAnimator mValueAnimator;
    /**
     * mInterpolator maps the animated value to a fraction of the path in onDraw, on top of the
     * animator's own easing; the linear default adds no extra shaping.
     */
    private Interpolator mDefaultInterpolator, mInterpolator;
    private float mCurrentProgress;
    /**
     * Field initializers run in declaration order, so this array holds the two progress colors
     * that were parsed above.
     */
    int[] colors = new int[]{mProgressColor,mProgressEndColor};


    public ArcProgressView(Context context) {
        this(context, null);
    }

    public ArcProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ArcProgressView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs, defStyleAttr, defStyleRes);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        mDp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mDp, context.getResources()
                .getDisplayMetrics());
        mPath = new Path();
        mDest = new Path();
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mDp);

        mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        mProgressPaint.setStrokeJoin(Paint.Join.ROUND);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(mDp);
        // 利用属性动画实现渐变
        mValueAnimator = ValueAnimator.ofFloat(0, 1);
        mValueAnimator.setDuration(1000);
        mValueAnimator.setRepeatCount(0);
        mValueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                mCurrentProgress = (float) animation.getAnimatedValue();
                postInvalidateOnAnimation();
            }
        });
        mInterpolator = mDefaultInterpolator = new LinearInterpolator();
    }

    public void setInterpolator(Interpolator interpolator) {
        // Passing null restores the linear default instead of storing null, which onDraw would
        // then dereference.
        mInterpolator = interpolator == null ? mDefaultInterpolator : interpolator;
        postInvalidateOnAnimation();
    }

    /**
     * Progress is clamped to 0..1. The path is rebuilt from the current width on every draw, so it
     * follows layout and size changes.
     */
    public void setProgress(float progress) {
        // mCurrentProgress keeps the value the animation has reached, so the next animation starts
        // from there instead of jumping.
        if (mValueAnimator.isRunning()) {
            mValueAnimator.pause();
        }

        int width = getWidth();
        RectF rect = new RectF(0, 0, width, width);
        rect.inset(mDp, mDp); // 矩阵收缩一圈
        mProgress = Math.max(0, Math.min(progress, 1));


        mPath.reset();
        mPath.moveTo(rect.left, rect.top);

        // Android angles run clockwise from three o'clock: the arc goes from -45 (upper right)
        // round to 225 (upper left), which leaves a 90-degree gap at the top.
        mPath.addArc(rect,  -45, 270);

        restartAnimator();
    }

    private void restartAnimator() {
        mValueAnimator.cancel();
        // Animates from what is shown to the new target: with 0.3 shown and a new target of 0.8,
        // the value runs from 0.3 to 0.8 over one second.
        mValueAnimator.setFloatValues(mCurrentProgress, mProgress);
        mValueAnimator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int w = getMeasuredWidth();
        //这里根据控件的 宽度和高度设置自己的比例就好
        setMeasuredDimension(w, (int) (w*0.95));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int sc = canvas.save();

        float j = w >> 1;
        // Turning the canvas 180 degrees about the center of the width-sized square moves the
        // arc's gap from the top to the bottom.
        canvas.rotate(180,j,j);

        mPaint.setColor(mBackColor);
        RectF rect = new RectF(0, 0, w, w);
        rect.inset(mDp, mDp); // 矩阵收缩一圈
        canvas.drawArc(rect,  -45, 270, false, mPaint);

        mPath.reset();
        mPath.moveTo(rect.left, rect.top);
        mPath.addArc(rect,  -45, 270);
        PathMeasure pathMeasure = new PathMeasure(mPath, false);
        // The fraction of the arc's length to draw: with linear interpolation and mCurrentProgress
        // 0.5, half of the 270-degree arc is drawn.
        float phaseD = pathMeasure.getLength() * mInterpolator.getInterpolation(mCurrentProgress);
        mDest.reset();
        // Copies only the first phaseD pixels of the arc into mDest, which is reset first so that
        // segments from earlier frames do not pile up.
        pathMeasure.getSegment(0, phaseD, mDest, true);

        float i = w >> 1;
        // With null positions the two colors spread evenly over the full 360 degrees around the
        // center.
        SweepGradient sweepGradient = new SweepGradient(i,i,colors,null);
        Matrix matrix = new Matrix();
        // Moves the gradient's start to -50 degrees, inside the gap just before the arc begins at
        // -45, so the seam is hidden and the arc shades from the start color toward the end color.
        matrix.setRotate(-50f,i,i);
        sweepGradient.setLocalMatrix(matrix);
        mProgressPaint.setShader(sweepGradient);
        canvas.drawPath(mDest, mProgressPaint);
        canvas.rotate(-180,j,j);
        canvas.restoreToCount(sc);
    }
}
