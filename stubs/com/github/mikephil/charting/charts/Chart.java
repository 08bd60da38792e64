// Stand-in for MPAndroidChart (not served here), written for this project from its callers.
package com.github.mikephil.charting.charts;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of every chart: keeps the data, the selection (a tap selects the nearest value and tells the
 * listener; a second tap on it, or one on nothing, clears it), legend, description and animation phase.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet>> extends ViewGroup {
    protected T mData;
    protected final Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected IMarker mMarker;
    protected Highlight[] mIndicesToHighlight;
    protected OnChartValueSelectedListener mSelectionListener;
    protected boolean mDrawMarkers = true, mTouchEnabled = true, mHighlightPerTapEnabled = true, mDragDecelerationEnabled = true, mLogEnabled;
    protected String mNoDataText = "No chart data available.";
    protected int mNoDataTextColor = Color.rgb(247, 189, 51);
    protected float mDragDecelerationFrictionCoef = 0.9f, mExtraLeft, mExtraTop, mExtraRight, mExtraBottom;
    protected float mPhaseX = 1f, mPhaseY = 1f;
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG), mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mDownX, mDownY, mLastX;
    private boolean mDragging;

    public Chart(Context context) { this(context, null); }
    public Chart(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
    }

    protected float dp(float v) { return v * getResources().getDisplayMetrics().density; }

    public void setData(T data) {
        mData = data;
        mIndicesToHighlight = null;
        if (data != null) notifyDataSetChanged();
        invalidate();
    }
    public T getData() { return mData; }
    public void clear() { mData = null; mIndicesToHighlight = null; invalidate(); }
    public boolean isEmpty() { return mData == null || mData.getEntryCount() <= 0; }

    /** Recomputes data and axis ranges after the data changed. */
    public void notifyDataSetChanged() {
        if (mData == null) return;
        mData.notifyDataChanged();
        calcMinMax();
        invalidate();
    }

    protected abstract void calcMinMax();
    protected abstract void drawChart(Canvas canvas);
    protected abstract Highlight getHighlightByTouchPoint(float x, float y);
    protected void onDrag(float dx) {}

    public float getYMax() { return mData.getYMax(); }
    public float getYMin() { return mData.getYMin(); }
    /**
     * Both x getters return the data's own x range here, while the library returns the x axis
     * minimum and maximum, which can differ from the data's range.
     */
    public float getXChartMax() { return mData.getXMax(); }
    public float getXChartMin() { return mData.getXMin(); }

    public Description getDescription() { return mDescription; }
    public Legend getLegend() { return mLegend; }
    public ViewPortHandler getViewPortHandler() { return mViewPortHandler; }
    public void setMarker(IMarker marker) { mMarker = marker; }
    public IMarker getMarker() { return mMarker; }
    public void setDrawMarkers(boolean enabled) { mDrawMarkers = enabled; }
    public boolean isDrawMarkersEnabled() { return mDrawMarkers; }
    public void setNoDataText(String text) { mNoDataText = text; }
    public void setNoDataTextColor(int color) { mNoDataTextColor = color; }
    public void setTouchEnabled(boolean enabled) { mTouchEnabled = enabled; }
    public boolean isTouchEnabled() { return mTouchEnabled; }
    public void setLogEnabled(boolean enabled) { mLogEnabled = enabled; }
    public boolean isHighlightPerTapEnabled() { return mHighlightPerTapEnabled; }
    public void setHighlightPerTapEnabled(boolean enabled) { mHighlightPerTapEnabled = enabled; }
    public boolean isDragDecelerationEnabled() { return mDragDecelerationEnabled; }
    public void setDragDecelerationEnabled(boolean enabled) { mDragDecelerationEnabled = enabled; }
    public float getDragDecelerationFrictionCoef() { return mDragDecelerationFrictionCoef; }
    public void setDragDecelerationFrictionCoef(float coef) { mDragDecelerationFrictionCoef = Math.max(0f, Math.min(coef, 0.999f)); }
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) { mSelectionListener = l; }

    /** Extra space (dp) around the chart's content. */
    public void setExtraOffsets(float left, float top, float right, float bottom) { mExtraLeft = left; mExtraTop = top; mExtraRight = right; mExtraBottom = bottom; }
    public void setExtraLeftOffset(float offset) { mExtraLeft = offset; }
    public void setExtraTopOffset(float offset) { mExtraTop = offset; }
    public void setExtraRightOffset(float offset) { mExtraRight = offset; }
    public void setExtraBottomOffset(float offset) { mExtraBottom = offset; }

    // --- selection ---
    public Highlight[] getHighlighted() { return mIndicesToHighlight; }
    public boolean valuesToHighlight() { return mIndicesToHighlight != null && mIndicesToHighlight.length > 0; }

    /** Selects the given values without telling the listener; null clears the selection. */
    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = highs == null || highs.length == 0 ? null : highs;
        invalidate();
    }
    public void highlightValue(Highlight h) { highlightValue(h, false); }
    /** Selects the value at x in the given data set (NaN y: whichever entry has that x). */
    public void highlightValue(float x, int dataSetIndex, boolean callListener) { highlightValue(new Highlight(x, Float.NaN, dataSetIndex), callListener); }
    public void highlightValue(Highlight h, boolean callListener) {
        Entry e = h == null || mData == null ? null : mData.getEntryForHighlight(h);
        mIndicesToHighlight = e == null ? null : new Highlight[]{h};
        if (callListener && mSelectionListener != null) {
            if (e == null) mSelectionListener.onNothingSelected();
            else mSelectionListener.onValueSelected(e, h);
        }
        invalidate();
    }

    /**
     * Only taps and one-finger horizontal drags are handled here; the library's touch listeners
     * also give pinch and double-tap zoom, pie rotation and fling with deceleration.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mTouchEnabled || mData == null) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX(); mDownY = ev.getY(); mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.abs(ev.getX() - mDownX) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) mDragging = true;
                if (mDragging) onDrag(ev.getX() - mLastX);
                mLastX = ev.getX();
                break;
            case MotionEvent.ACTION_UP:
                if (!mDragging) {
                    if (mHighlightPerTapEnabled) {
                        Highlight h = getHighlightByTouchPoint(mDownX, mDownY);
                        boolean same = h != null && mIndicesToHighlight != null && h.equalTo(mIndicesToHighlight[0]);
                        highlightValue(same ? null : h, true);
                    }
                    performClick();
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean performClick() { return super.performClick(); }

    // --- animation ---
    public void animateX(int durationMillis) { animate(durationMillis, null, true); }
    public void animateX(int durationMillis, Easing.EasingFunction easing) { animate(durationMillis, easing, true); }
    public void animateY(int durationMillis) { animate(durationMillis, null, false); }
    public void animateY(int durationMillis, Easing.EasingFunction easing) { animate(durationMillis, easing, false); }

    private void animate(int durationMillis, TimeInterpolator easing, boolean x) {
        ValueAnimator a = ValueAnimator.ofFloat(0f, 1f);
        a.setDuration(durationMillis);
        if (easing != null) a.setInterpolator(easing);
        a.addUpdateListener(an -> {
            if (x) mPhaseX = (float) an.getAnimatedValue(); else mPhaseY = (float) an.getAnimatedValue();
            invalidate();
        });
        a.start();
    }

    // --- drawing ---
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {}

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setChartDimens(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        if (mData == null) {
            text(12f, mNoDataTextColor, Paint.Align.CENTER);
            canvas.drawText(mNoDataText == null ? "" : mNoDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            return;
        }
        drawChart(canvas);
        drawLegend(canvas);
        if (mDescription.isEnabled() && mDescription.getText() != null && !mDescription.getText().isEmpty()) {
            text(mDescription.getTextSize(), mDescription.getTextColor(), Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), getWidth() - dp(mDescription.getXOffset()), getHeight() - dp(mDescription.getYOffset()), mTextPaint);
        }
    }

    protected void text(float sizeDp, int color, Paint.Align align) {
        mTextPaint.setTextSize(dp(sizeDp));
        mTextPaint.setColor(color);
        mTextPaint.setTextAlign(align);
        mTextPaint.setFakeBoldText(false);
    }

    protected void stroke(int color, float widthDp, float[] dash) {
        mPaint.setShader(null);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(color);
        mPaint.setStrokeWidth(dp(widthDp));
        mPaint.setPathEffect(dash == null ? null : new DashPathEffect(new float[]{dash[0], dash[1]}, dash[2]));
    }

    protected void fill(int color) {
        mPaint.setShader(null);
        mPaint.setPathEffect(null);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(color);
    }

    /** Label and colour of each legend entry: the data sets that have a label. */
    protected List<Object[]> legendEntries() {
        List<Object[]> entries = new ArrayList<>();
        for (IDataSet set : mData.getDataSets()) {
            if (set.getLabel() != null && !set.getLabel().isEmpty()) entries.add(new Object[]{set.getLabel(), set.getColor()});
        }
        return entries;
    }

    /** Height the legend takes outside the content, 0 when it is off, inside, or has no entries. */
    protected float legendHeight() {
        if (mData == null || !mLegend.isEnabled() || mLegend.isDrawInsideEnabled() || legendEntries().isEmpty()) return 0f;
        return dp(Math.max(mLegend.getTextSize(), mLegend.getFormSize()) + 2 * mLegend.getYOffset());
    }

    /**
     * The legend is drawn as a single horizontal row that never wraps, whereas the library's
     * legend can also stack entries vertically and wrap them onto more lines.
     */
    protected void drawLegend(Canvas canvas) {
        if (!mLegend.isEnabled()) return;
        List<Object[]> entries = legendEntries();
        if (entries.isEmpty()) return;
        Legend l = mLegend;
        text(l.getTextSize(), l.getTextColor(), Paint.Align.LEFT);
        float form = dp(l.getFormSize()), gap = dp(4f), space = dp(l.getXEntrySpace()), width = 0f;
        for (Object[] e : entries) width += (width > 0 ? space : 0) + form + gap + mTextPaint.measureText((String) e[0]);
        float x = l.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT ? dp(l.getXOffset())
                : l.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT ? getWidth() - width - dp(l.getXOffset()) : (getWidth() - width) / 2f;
        float line = dp(Math.max(l.getTextSize(), l.getFormSize()));
        float cy = l.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP ? dp(l.getYOffset()) + line / 2f
                : l.getVerticalAlignment() == Legend.LegendVerticalAlignment.CENTER ? getHeight() / 2f : getHeight() - dp(l.getYOffset()) - line / 2f;
        for (Object[] e : entries) {
            int color = (Integer) e[1];
            switch (l.getForm()) {
                // Both NONE and EMPTY still reserve the form's width and gap here; in the library
                // only EMPTY keeps that space and NONE takes none.
                case NONE: case EMPTY: break;
                case LINE: stroke(color, l.getFormLineWidth(), null); canvas.drawLine(x, cy, x + form, cy, mPaint); break;
                case CIRCLE: fill(color); canvas.drawCircle(x + form / 2f, cy, form / 2f, mPaint); break;
                default: fill(color); canvas.drawRect(x, cy - form / 2f, x + form, cy + form / 2f, mPaint); break;
            }
            canvas.drawText((String) e[0], x + form + gap, cy + mTextPaint.getTextSize() / 3f, mTextPaint);
            x += form + gap + mTextPaint.measureText((String) e[0]) + space;
        }
    }
}
