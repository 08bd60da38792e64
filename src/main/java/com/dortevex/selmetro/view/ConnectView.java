/*
 * Draws a pulsing glow of four stacked gradient circles centred on the middle of the view's bottom
 * edge, so only their upper halves show. init builds one GradientDrawable and three endless
 * ValueAnimators; each animator writes one of radius2, radius3 or radius4 and calls invalidate,
 * and onDraw reuses the single drawable four times, changing bounds and alpha before each draw.
 * The animators start in init, are started again on attach only if not running, and are cancelled
 * on detach.
 */
package com.dortevex.selmetro.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.weldelia.eufyutils.utils.density.DensityUtil;
import com.dortevex.selmetro.R;

/**
 * desc:连接转圈控件
 */

public class ConnectView extends View {
    /**
     * One drawable is shared by all four circles, so onDraw must set bounds and alpha before every
     * draw because each call overwrites the last.
     */
    private GradientDrawable drawable;
    /**
     * Current radii in pixels of the three animated circles, written by the animator listeners on
     * each frame and read in onDraw.
     */
    private float radius2, radius3, radius4;
    private float radius2Start, radius3Start, radius4Start;
    private float radius2End, radius3End, radius4End;
    /**
     * Alpha values on the 0 to 255 scale: alpha is for the fixed inner circle and alpha2 to alpha4
     * for the rings, fading outward.
     */
    private int alpha, alpha2, alpha3, alpha4;//背景透明度
    private ValueAnimator valueAnimator, valueAnimator2, valueAnimator3;

    public ConnectView(Context context) {
        super(context);
        init();
    }

    /**
     * Every constructor calls init(), which creates the drawable, sets the radii and starts
     * the pulse animators.
     */
    public ConnectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ConnectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        //渐变的颜色
        int[] colors = new int[2];
        colors[0] = getResources().getColor(R.color.button2_normal);
        colors[1] = getResources().getColor(R.color.button2_press);
        drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        //初始大小和结束大小
        radius2Start = radius2 = DensityUtil.dip2px(getContext(), 120);
        radius3Start = radius3 = DensityUtil.dip2px(getContext(), 160);
        radius4Start = radius4 = DensityUtil.dip2px(getContext(), 200);

        // Each ring grows by 20dp, from 120 to 140, 160 to 180 and 200 to 220, converted to pixels
        // for the screen density.
        radius2End = DensityUtil.dip2px(getContext(), 140);
        radius3End = DensityUtil.dip2px(getContext(), 180);
        radius4End = DensityUtil.dip2px(getContext(), 220);

        //初始透明度和结束透明度
        alpha = 128;//50%
        alpha2 = 77;// 30%
        alpha3 = 38;// 15%
        alpha4 = 18;//透明度  7%

        // Three values make one cycle go out and back: fraction 0 to 0.5 covers start to end and
        // 0.5 to 1 covers end to start. With HesitateInterpolator, input 0.25 becomes 0.4375,
        // which is 0.875 of the first segment, so radius2 is about 137.5dp; input 0.5 gives
        // exactly the end value, where the ring lingers.
        valueAnimator = ValueAnimator.ofFloat(radius2Start, radius2End, radius2Start);
        valueAnimator.setDuration(2000);
        valueAnimator.setInterpolator(new HesitateInterpolator());//两端快中间慢的插值器
        valueAnimator.setRepeatCount(-1);//无限循环
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float updateValue = (float) animation.getAnimatedValue(); //获取刷新值
                radius2 = updateValue; //改变半径大小
                invalidate();
            }
        });
        valueAnimator.start();

        valueAnimator2 = ValueAnimator.ofFloat(radius3Start, radius3End, radius3Start);
        valueAnimator2.setDuration(2000);
        valueAnimator2.setInterpolator(new HesitateInterpolator());//两端快中间慢的插值器
        valueAnimator2.setRepeatCount(-1);//无限循环
        valueAnimator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float updateValue = (float) animation.getAnimatedValue(); //获取刷新值
                radius3 = updateValue; //改变半径大小
                invalidate();
            }
        });
        valueAnimator2.start();

        valueAnimator3 = ValueAnimator.ofFloat(radius4Start, radius4End, radius4Start);
        valueAnimator3.setDuration(2000);
        valueAnimator3.setInterpolator(new HesitateInterpolator());//两端快中间慢的插值器
        valueAnimator3.setRepeatCount(-1);//无限循环
        valueAnimator3.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float updateValue = (float) animation.getAnimatedValue(); //获取刷新值
                radius4 = updateValue; //改变半径大小
                invalidate();
            }
        });
        valueAnimator3.start();


    }

    @Override
    protected void onAttachedToWindow() {
        // Starts only animators that are not already running, so attaching again after a detach
        // resumes the pulse without restarting a live one.
        super.onAttachedToWindow();
        startPulse(valueAnimator);
        startPulse(valueAnimator2);
        startPulse(valueAnimator3);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling stops the listeners from calling invalidate on a view that is no longer in a
        // window.
        if (valueAnimator != null) valueAnimator.cancel();
        if (valueAnimator2 != null) valueAnimator2.cancel();
        if (valueAnimator3 != null) valueAnimator3.cancel();
        super.onDetachedFromWindow();
    }

    private void startPulse(ValueAnimator animator) {
        if (animator != null && !animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Horizontal centre in pixels; the vertical centre is the bottom edge, so the lower half
        // of every circle falls outside the view.
        int widthPixels = getWidth() / 2;
        int heightPixels = getHeight();

        // A corner radius far larger than any bounds rounds the rectangle fully, so square bounds
        // draw a circle.
        drawable.setCornerRadius(DensityUtil.dip2px(getContext(), 5000));
        // Fixed 90dp inner circle drawn first at the strongest alpha; the animated rings are drawn
        // over it from smallest to largest, each fainter.
        drawable.setBounds(
                widthPixels - DensityUtil.dip2px(getContext(), 90),
                heightPixels - DensityUtil.dip2px(getContext(), 90),
                DensityUtil.dip2px(getContext(), 90) + widthPixels,
                DensityUtil.dip2px(getContext(), 90) + heightPixels);


        drawable.setAlpha(alpha);
        drawable.draw(canvas);

        drawable.setBounds((int) (widthPixels - radius2), (int) (heightPixels - radius2), (int) (widthPixels + radius2), (int) (heightPixels + radius2));
        drawable.setAlpha(alpha2);
        drawable.draw(canvas);

        drawable.setBounds((int) (widthPixels - radius3), (int) (heightPixels - radius3), (int) (widthPixels + radius3), (int) (heightPixels + radius3));
        drawable.setAlpha(alpha3);
        drawable.draw(canvas);

        drawable.setBounds((int) (widthPixels - radius4), (int) (heightPixels - radius4), (int) (widthPixels + radius4), (int) (heightPixels + radius4));
        drawable.setAlpha(alpha4);
        drawable.draw(canvas);


    }
}
