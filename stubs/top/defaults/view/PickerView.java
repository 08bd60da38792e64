// Stand-in for the top.defaults picker-view library as this project customised it (not served here), written from its callers.
package top.defaults.view;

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
 * A column of texts; the middle row is the selection. Dragging moves the column; on release it
 * snaps to the nearest item, and an item the user picks reaches the listener.
 */
public class PickerView extends View {
    public interface PickerItem {
        String getText();
    }

    public interface OnItemSelectedListener<T extends PickerItem> {
        void onItemSelected(T item);
    }

    private List<? extends PickerItem> mItems = new ArrayList<>();
    private OnItemSelectedListener<? extends PickerItem> mListener;
    private int mSelected, mVisibleRows = 5;
    private float mOffset, mLastY;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PickerView(Context context) { this(context, null); }
    public PickerView(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public PickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public <T extends PickerItem> void setItems(List<? extends T> items, OnItemSelectedListener<T> listener) {
        mItems = items == null ? new ArrayList<T>() : items;
        mListener = listener;
        mSelected = Math.max(0, Math.min(mSelected, mItems.size() - 1));
        mOffset = 0;
        invalidate();
    }

    public List<? extends PickerItem> getItems() { return mItems; }
    public int getSelectedItemPosition() { return mSelected; }

    /** Moves the selection (kept within the items) without calling the listener. */
    public void setSelectedItemPosition(int position) {
        mSelected = Math.max(0, Math.min(position, mItems.size() - 1));
        mOffset = 0;
        invalidate();
    }

    public PickerItem getSelectedItem() { return mItems.isEmpty() ? null : mItems.get(mSelected); }

    private float itemHeight() { return 40 * getResources().getDisplayMetrics().density; }

    @SuppressWarnings("unchecked")
    private void pick(int position) {
        int p = Math.max(0, Math.min(position, mItems.size() - 1));
        mOffset = 0;
        invalidate();
        if (p == mSelected || mItems.isEmpty()) return;
        mSelected = p;
        if (mListener != null) ((OnItemSelectedListener<PickerItem>) mListener).onItemSelected(mItems.get(p));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                mOffset += event.getY() - mLastY;
                mLastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release jumps at once to the item nearest the drag offset, with no fling or
                // settle animation in this stub, unlike the library's PickerView, which scrolls to
                // its resting item.
                pick(mSelected - Math.round(mOffset / itemHeight()));
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (itemHeight() * mVisibleRows);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight(), centre = getHeight() / 2f;
        mPaint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
        for (int i = 0; i < mItems.size(); i++) {
            float y = centre + (i - mSelected) * h + mOffset;
            if (y < -h || y > getHeight() + h) continue;
            float closeness = Math.max(0f, 1f - Math.abs(y - centre) / (h * (mVisibleRows / 2f + 0.5f)));
            mPaint.setColor(Color.argb((int) (80 + 175 * closeness), 33, 33, 33));
            String text = mItems.get(i).getText();
            canvas.drawText(text == null ? "" : text, getWidth() / 2f, y - (mPaint.descent() + mPaint.ascent()) / 2f, mPaint);
        }
        mPaint.setColor(Color.LTGRAY);
        canvas.drawLine(0, centre - h / 2f, getWidth(), centre - h / 2f, mPaint);
        canvas.drawLine(0, centre + h / 2f, getWidth(), centre + h / 2f, mPaint);
    }
}
