/*
 * Draws a circular progress ring: a grey full circle with a gradient arc on top that grows
 * clockwise from twelve o'clock. setProgress clamps the target to 0..1, cancels any running
 * animation and starts a one-second ValueAnimator from the value last reached to the new target.
 * On each frame the animator's listener stores mCurrentProgress and asks for a redraw. onDraw
 * rebuilds the circle from the current width, measures it and draws its leading part in proportion
 * to the interpolated progress. The view is always measured square.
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

public class CircleProgressView extends View {
    private Paint mPaint;
    private Paint mProgressPaint;
    private int mBackColor = Color.parseColor("#e4e4e4");
    private int mProgressColor = Color.parseColor("#52fbda");
    private int mProgressEndColor = Color.parseColor("#02c6e5");
    /**
     * Starts as 10 dp and is converted to pixels in initView; it is both the stroke width and the
     * inset, which keeps the stroke inside the view.
     */
    private float mDp = 10;
    private Path mPath, mDest;
    private float mProgress;
    private ValueAnimator mValueAnimator;
    /**
     * mInterpolator shapes the fraction of the path drawn in onDraw, separately from the
     * animator's AccelerateDecelerateInterpolator easing.
     */
    private Interpolator mDefaultInterpolator, mInterpolator;
    private float mCurrentProgress;
    /**
     * Filled after the color fields because initializers run in declaration order, so it holds the
     * two parsed progress colors.
     */
    int[] colors = new int[]{mProgressColor,mProgressEndColor};

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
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
        // Null falls back to the linear default so that onDraw always has an interpolator.
        mInterpolator = interpolator == null ? mDefaultInterpolator : interpolator;
        postInvalidateOnAnimation();
    }

    /**
     * Progress is clamped to 0..1. The path is rebuilt from the current width on every draw, so
     * progress set before layout or a later resize is drawn at the right size.
     */
    public void setProgress(float progress) {
        if (mValueAnimator.isRunning()) {
            // A running animation is cancelled so it can be restarted from the value it has reached.
            mValueAnimator.cancel();
        }

        int width = getWidth();
        RectF rect = new RectF(0, 0, width, width);
        rect.inset(mDp, mDp); // 矩阵收缩一圈
        mProgress = Math.max(0, Math.min(progress, 1));


        mPath.reset();
        mPath.moveTo(rect.left, rect.top);

        // Starting at -90 puts the start at twelve o'clock, and a 360-degree sweep runs clockwise
        // all the way round.
        mPath.addArc(rect,  -90, 360);

        restartAnimator();
    }

    private void restartAnimator() {
        // The new animation runs from what is shown to the target: from 0.25 shown to a target of
        // 1, the ring fills the last three quarters.
        mValueAnimator.setFloatValues(mCurrentProgress, mProgress);
        // After the cancel in setProgress the animator is neither paused nor started, so start()
        // runs.
        if (mValueAnimator.isPaused()) {
            mValueAnimator.resume();
        } else if (!mValueAnimator.isStarted()) {
            mValueAnimator.start();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int w = getMeasuredWidth();
        //这里根据控件的 宽度和高度设置自己的比例就好
        setMeasuredDimension(w, w);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int sc = canvas.save();
        mPaint.setColor(mBackColor);
        RectF rect = new RectF(0, 0, w, w);
        rect.inset(mDp, mDp); // 矩阵收缩一圈
        canvas.drawArc(rect,  -90, 360, false, mPaint);
        mPath.reset();
        // The full circle is measured again on each draw, so the drawn length follows the current
        // width.
        mPath.addArc(rect,  -90, 360);
        PathMeasure pathMeasure = new PathMeasure(mPath, false);
        // Interpolated progress times the circumference: with a ring 600 px long and a value of
        // 0.5 under linear interpolation, 300 px are drawn.
        float phaseD = pathMeasure.getLength() * mInterpolator.getInterpolation(mCurrentProgress);
        mDest.reset();
        pathMeasure.getSegment(0, phaseD, mDest, true);

        float i = w >> 1;
        SweepGradient sweepGradient = new SweepGradient(i,i,colors,null);
        Matrix matrix = new Matrix();
        // Turns the gradient's start to -95 degrees, just behind the ring's start at -90, so the
        // color runs from the start color at twelve o'clock round to the end color and the seam
        // stays hidden until the ring is nearly full.
        matrix.setRotate(-95f,i,i);
        sweepGradient.setLocalMatrix(matrix);
        mProgressPaint.setShader(sweepGradient);
        canvas.drawPath(mDest, mProgressPaint);
        canvas.restoreToCount(sc);
    }
}
