// Stand-in for the wx WheelView library (not served here), written for this project from its callers.
package com.wx.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.wx.wheelview.adapter.BaseWheelAdapter;

import java.util.List;

/**
 * A vertical wheel of wheelSize rows of equal height; the row in the middle is the selection. When
 * a scroll settles it snaps to the nearest row, and a new selection reaches the listener. Skins
 * Common and Holo draw lines around the middle row, None draws nothing.
 */
public class WheelView<T> extends ListView {
    public enum Skin { Common, Holo, None }

    public interface OnWheelItemSelectedListener<T> {
        void onItemSelected(int position, T t);
    }

    private BaseWheelAdapter<T> mWheelAdapter;
    private Skin mSkin = Skin.None;
    private OnWheelItemSelectedListener<T> mListener;
    private int mWheelSize = 3, mSelection;
    private final Paint mLinePaint = new Paint();

    public WheelView(Context context) { this(context, null); }
    public WheelView(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setDivider(null);
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        mLinePaint.setColor(Color.LTGRAY);
        mLinePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int state) { if (state == SCROLL_STATE_IDLE) settle(); }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {}
        });
    }

    /**
     * Rows here are a fixed 44 dp high, whatever the item views measure; the library takes the row
     * height from the first item once it has been laid out.
     */
    private int itemHeight() { return (int) (44 * getResources().getDisplayMetrics().density); }
    private int half() { return mWheelSize / 2; }

    public void setWheelAdapter(BaseWheelAdapter<T> adapter) {
        mWheelAdapter = adapter;
        super.setAdapter(new BaseAdapter() {
            @Override public int getCount() { return mWheelAdapter.getCount() + 2 * half(); }
            @Override public Object getItem(int position) { return position; }
            @Override public long getItemId(int position) { return position; }
            @Override public int getItemViewType(int position) { return isPadding(position) ? 1 : 0; }
            @Override public int getViewTypeCount() { return 2; }

            private boolean isPadding(int position) { return position < half() || position >= half() + mWheelAdapter.getCount(); }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = isPadding(position) ? (convertView != null ? convertView : new View(getContext()))
                        : mWheelAdapter.getView(position - half(), convertView, parent);
                v.setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, itemHeight()));
                return v;
            }
        });
    }
    public BaseWheelAdapter<T> getWheelAdapter() { return mWheelAdapter; }

    public void setWheelData(List<T> data) {
        if (mWheelAdapter == null) throw new IllegalStateException("set the wheel adapter before the data");
        mWheelAdapter.setData(data);
        setSelection(Math.min(mSelection, Math.max(0, data.size() - 1)));
    }
    public List<T> getWheelData() { return mWheelAdapter == null ? null : mWheelAdapter.getData(); }

    public void setSkin(Skin skin) { mSkin = skin; invalidate(); }
    public Skin getSkin() { return mSkin; }
    /**
     * An even size is raised to the next odd one here (4 becomes 5, 3 stays 3), whereas the
     * library throws an exception for an even wheel size.
     */
    public void setWheelSize(int size) { mWheelSize = size | 1; requestLayout(); }
    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener<T> listener) { mListener = listener; }

    /** Puts the item at this position in the middle row (no listener call). */
    @Override
    public void setSelection(int position) {
        mSelection = position;
        super.setSelection(position);
    }

    public int getCurrentPosition() { return mSelection; }
    public T getSelectionItem() { return mWheelAdapter == null || mSelection >= mWheelAdapter.getCount() ? null : mWheelAdapter.getItem(mSelection); }

    /** Snaps to the row nearest the middle; a new selection reaches the listener. */
    private void settle() {
        View first = getChildAt(0);
        if (first == null || mWheelAdapter == null || mWheelAdapter.getCount() == 0) return;
        int position = getFirstVisiblePosition() + (-first.getTop() > first.getHeight() / 2 ? 1 : 0);
        position = Math.max(0, Math.min(position, mWheelAdapter.getCount() - 1));
        if (first.getTop() != 0) super.setSelection(position);
        if (position != mSelection) {
            mSelection = position;
            if (mListener != null) mListener.onItemSelected(position, mWheelAdapter.getItem(position));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemHeight() * mWheelSize, MeasureSpec.EXACTLY));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mSkin == Skin.None) return;
        float top = itemHeight() * half(), bottom = top + itemHeight();
        canvas.drawLine(0, top, getWidth(), top, mLinePaint);
        canvas.drawLine(0, bottom, getWidth(), bottom, mLinePaint);
    }
}
