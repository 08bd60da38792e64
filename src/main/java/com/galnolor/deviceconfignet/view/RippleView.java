/*
 * Draws a product image centred over four concentric gradient discs. The innermost disc has a
 * fixed radius, and the three outer rings pulse out and back in a 2-second loop that repeats
 * without end. The product code chooses the bitmap. Each animator writes one radius field and
 * calls invalidate, and onDraw reads all the radii, with one shared GradientDrawable redrawn at
 * each size and alpha. The animators start in init, restart on attach if they are not running, and
 * are cancelled on detach.
 */
package com.galnolor.deviceconfignet.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.galnolor.deviceconfignet.ConfigManager;
import com.galnolor.deviceconfignet.R;
import com.weldelia.eufyutils.utils.density.DensityUtil;

public class RippleView extends View {
    private Bitmap bitmap;
    private GradientDrawable drawable;
    /**
     * Each radiusN holds the current animated value, and radiusNStart and radiusNEnd are its pixel
     * bounds.
     */
    private float radius1, radius2, radius2Start, radius2End, radius3, radius3Start, radius3End, radius4, radius4Start, radius4End;
    /**
     * Alphas are on a 0–255 scale, about 50%, 30%, 15% and 7% opacity, so the outer discs are
     * fainter.
     */
    private int alpha, alpha2, alpha3, alpha4;
    Paint paint;
    private ValueAnimator animator2, animator3, animator4;

    public RippleView(Context context) {
        super(context);
        init();
    }

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RippleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint();
        ConfigManager configManager = ConfigManager.getInstance();
        // T9150 and T9130 are checked through ConfigManager flags, while "eufy T9149" needs an
        // exact, case-sensitive match; any other code gets the T9148 image.
        if( configManager.isT9150Product() || configManager.isT9130Product()){
            bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.img_device_t9150);
        } else if (configManager.getProductCode().equals("eufy T9149")) {
            bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.img_device_t9149);
        } else {
            bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.img_device_t9148);
        }
        // One drawable serves all four discs; onDraw changes its bounds and alpha before each
        // draw.
        drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{getResources().getColor(R.color.button2_normal), getResources().getColor(R.color.button2_press)});
        // Half the bitmap width (integer division) plus 40 dp; for example, a 300 px bitmap where
        // 40 dp is 120 px gives 270 px. This radius is never animated.
        radius1 = (bitmap.getWidth() / 2) + DensityUtil.dip2px(getContext(), 40);
        radius2 = radius2Start = DensityUtil.dip2px(getContext(), 120);
        radius3 = radius3Start = DensityUtil.dip2px(getContext(), 160);
        radius4 = radius4Start = DensityUtil.dip2px(getContext(), 200);
        radius2End = DensityUtil.dip2px(getContext(), 140);
        radius3End = DensityUtil.dip2px(getContext(), 180);
        radius4End = DensityUtil.dip2px(getContext(), 220);
        alpha = 128;
        alpha2 = 77;
        alpha3 = 38;
        alpha4 = 18;
        // Three keyframes make each cycle grow from start to end and shrink back. With the
        // interpolator, 500 ms into a cycle gives fraction 0.4375, which is 0.875 of the way to
        // the peak, so 120 dp becomes 137.5 dp; the ring then lingers near 140 dp around 1 s.
        animator2 = ValueAnimator.ofFloat(radius2Start, radius2End, radius2Start);
        animator2.setDuration(2 * 1000);
        animator2.setInterpolator(new RippleHesitateInterpolator());
        animator2.setRepeatCount(ValueAnimator.INFINITE);
        animator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                radius2 = value;
                // Requests a redraw so onDraw picks up the new radius.
                invalidate();
            }
        });
        animator2.start();
        animator3 = ValueAnimator.ofFloat(radius3Start, radius3End, radius3Start);
        animator3.setDuration(2 * 1000);
        animator3.setInterpolator(new RippleHesitateInterpolator());
        animator3.setRepeatCount(ValueAnimator.INFINITE);
        animator3.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                radius3 = value;
                invalidate();
            }
        });
        animator3.start();

        animator4 = ValueAnimator.ofFloat(radius4Start, radius4End, radius4Start);
        animator4.setDuration(2 * 1000);
        animator4.setInterpolator(new RippleHesitateInterpolator());
        animator4.setRepeatCount(ValueAnimator.INFINITE);
        animator4.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                radius4 = value;
                invalidate();
            }
        });
        animator4.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // After a detach cancels them, the animators restart from the beginning of a cycle; the
        // isStarted checks keep running animators from being restarted.
        if (!animator2.isStarted()) animator2.start();
        if (!animator3.isStarted()) animator3.start();
        if (!animator4.isStarted()) animator4.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling stops the frame updates that would keep invalidating a view that is no longer
        // attached.
        animator2.cancel();
        animator3.cancel();
        animator4.cancel();
        super.onDetachedFromWindow();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The integer division happens before conversion to float, so odd sizes lose half a pixel.
        float centerX = getWidth() / 2;
        float centerY = getHeight() / 2;
        // A corner radius far larger than any half-size makes GradientDrawable round each square
        // bound into a circle.
        drawable.setCornerRadius(DensityUtil.dip2px(getContext(), 5000));
        // Discs are drawn from smallest to largest, so each fainter, larger disc is painted over
        // the smaller ones.
        drawable.setBounds((int) (centerX - radius1), (int) (centerY - radius1), (int) (centerX + radius1), (int) (centerY + radius1));
        drawable.setAlpha(alpha);
        drawable.draw(canvas);
        drawable.setBounds((int) (centerX - radius2), (int) (centerY - radius2), (int) (centerX + radius2), (int) (centerY + radius2));
        drawable.setAlpha(alpha2);
        drawable.draw(canvas);
        drawable.setBounds((int) (centerX - radius3), (int) (centerY - radius3), (int) (centerX + radius3), (int) (centerY + radius3));
        drawable.setAlpha(alpha3);
        drawable.draw(canvas);
        drawable.setBounds((int) (centerX - radius4), (int) (centerY - radius4), (int) (centerX + radius4), (int) (centerY + radius4));
        drawable.setAlpha(alpha4);
        drawable.draw(canvas);
        // The bitmap is drawn last, so it stays on top of all the discs.
        canvas.drawBitmap(bitmap, (int) (centerX - bitmap.getWidth() / 2), (int) (centerY - bitmap.getHeight() / 2), paint);
    }
}
