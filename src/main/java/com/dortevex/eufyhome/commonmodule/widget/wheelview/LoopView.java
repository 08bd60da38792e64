/*
 * Keeps the selected index and a pixel offset smaller than one item. Drags feed scrollByPixels,
 * which moves whole items into selected and keeps the remainder in offset, and onDraw places five
 * rows around the centre from both. Every index passes through wrap, so movement past either end
 * continues from the other. Each method that calls wrap first returns early on an empty list.
 */
package com.dortevex.eufyhome.commonmodule.widget.wheelview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A looping wheel of text items: the item in the middle row is selected. Dragging turns the
 * wheel (past the last item it starts again at the first); on release it settles on the nearest
 * item and tells the listener its index.
 */
public class LoopView extends View {
    public static final int VISIBLE_ITEMS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> items = new ArrayList<>();
    private OnItemSelectedListener listener;
    private int selected;
    /**
     * Pixels the wheel has turned past the selected item, held within about half an item by
     * scrollByPixels. A positive value moves the rows up.
     */
    private float offset;
    private float lastY;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setItems(List<String> items) {
        this.items = new ArrayList<>(items);
        // Keeps the old index when it still fits and otherwise clamps to the last one: selected 7
        // with 3 items becomes 2.
        selected = items.isEmpty() ? 0 : Math.min(selected, items.size() - 1);
        invalidate();
    }

    public void setCurrentPosition(int position) {
        if (items.isEmpty()) return;
        selected = wrap(position);
        offset = 0;
        invalidate();
    }

    public int getSelectedItem() {
        return selected;
    }

    private int wrap(int index) {
        int n = items.size();
        // Adding n after the first modulo makes negative remainders positive: with 5 items, -1
        // gives 4 and 5 gives 0.
        return ((index % n) + n) % n;
    }

    private float itemHeight() {
        // One fifth of the height once laid out. Before that it is twice the text size, which
        // matches the row height onMeasure asks for.
        return getHeight() > 0 ? getHeight() / (float) VISIBLE_ITEMS : paint.getTextSize() * 2;
    }

    /** Turns the wheel by dy pixels (positive: towards later items) and settles on the nearest item. */
    public void scrollByPixels(float dy) {
        if (items.isEmpty()) return;
        offset += dy;
        // Whole items move by rounding: with 40 px rows, an offset of 55 gives 1 step and leaves
        // 15, and an offset of 15 gives 0 steps.
        int steps = Math.round(offset / itemHeight());
        offset -= steps * itemHeight();
        selected = wrap(selected + steps);
        invalidate();
    }

    private void settle() {
        // A zero move applies any pending rounding, then the offset is dropped so the selected row
        // is drawn exactly centred. The listener is told even on an empty list, with index 0.
        scrollByPixels(0);
        offset = 0;
        invalidate();
        if (listener != null) listener.onItemSelected(selected);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Stops a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // A finger moving up gives a positive delta, which turns towards later items.
                scrollByPixels(lastY - event.getY());
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (paint.getTextSize() * 2 * VISIBLE_ITEMS);
        setMeasuredDimension(resolveSize((int) (paint.getTextSize() * 4), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (items.isEmpty()) return;
        float ih = itemHeight(), cx = getWidth() / 2f, cy = getHeight() / 2f;
        for (int i = -VISIBLE_ITEMS / 2; i <= VISIBLE_ITEMS / 2; i++) {
            // Row i is shifted i rows from the centre and then by the offset. Subtracting half of
            // descent plus ascent centres the text on that line, because ascent is negative.
            float y = cy + i * ih - offset - (paint.descent() + paint.ascent()) / 2;
            paint.setColor(i == 0 ? Color.BLACK : Color.GRAY);
            canvas.drawText(items.get(wrap(selected + i)), cx, y, paint);
        }
    }
}
