/*
 * Draws a pill-shaped track with a white knob and turns each finished touch into a toggle request.
 * The state lives only in opened, and every change goes through setOpened, which redraws. The
 * drawing therefore follows the last value set rather than the last tap, and with a listener
 * present nothing changes until that listener calls setOpened.
 */
package com.dortevex.eufyhome.commonmodule.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * An on/off switch. A tap asks the listener to turn it on or off (toggleToOn / toggleToOff); the
 * listener decides and calls setOpened. Without a listener a tap flips it directly.
 */
public class SwitchView extends View {
    public interface OnStateChangedListener {
        void toggleToOn(SwitchView view);

        void toggleToOff(SwitchView view);
    }

    public static final int COLOR_ON = 0xFF48DECA;
    public static final int COLOR_OFF = 0xFFD5D8DC;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean opened;
    private OnStateChangedListener listener;

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Marks the view clickable so it counts as interactive. Taps are handled in onTouchEvent,
        // which never passes them to a click listener.
        setClickable(true);
    }

    public boolean isOpened() {
        return opened;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
        invalidate();
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.listener = listener;
    }

    /** The tap: asks the listener for the other state, or flips without one. */
    public void toggleSwitch() {
        if (listener == null) setOpened(!opened);
        else if (opened) listener.toggleToOff(this);
        else listener.toggleToOn(this);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false while disabled leaves the whole gesture to the parent. When enabled,
        // every event is consumed and only ACTION_UP toggles.
        if (!isEnabled()) return false;
        if (event.getActionMasked() == MotionEvent.ACTION_UP) toggleSwitch();
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float d = getResources().getDisplayMetrics().density;
        // Asks for 48 by 28 dp unless the parent fixes the size; at density 2 that is 96 by 56 px.
        setMeasuredDimension(resolveSize((int) (48 * d), widthMeasureSpec), resolveSize((int) (28 * d), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // r is half the height, so the rounded rectangle has fully round ends. The knob centre
        // sits at x = r when off or w - r when on, and its radius of 0.85 r leaves a rim of track
        // showing.
        float w = getWidth(), h = getHeight(), r = h / 2;
        paint.setColor(opened ? COLOR_ON : COLOR_OFF);
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, r, r, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(opened ? w - r : r, r, r * 0.85f, paint);
    }
}
