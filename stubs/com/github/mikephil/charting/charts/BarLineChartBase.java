// Stand-in for MPAndroidChart (not served here), written for this project from its callers.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.model.GradientColor;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

/**
 * A chart with an x axis and two y axes, drawing lines and bars. When the visible x range is limited
 * it is scrolled by dragging (or moveViewToX). A selected value gets its highlight lines, the marker
 * and the triangle marker.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet>> extends Chart<T> {
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT), mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected IMarker mTriangle;
    /**
     * In this class the scale, pinch-zoom, double-tap, highlight-per-drag and auto-scale flags are
     * only stored and read back, and calcMinMax takes the y range from all entries whatever the
     * auto-scale flag says, while in MPAndroidChart auto-scale fits the y range to the entries in
     * view.
     */
    protected boolean mDragEnabled = true, mScaleXEnabled = true, mScaleYEnabled = true, mPinchZoom, mDoubleTapToZoomEnabled = true,
            mHighlightPerDragEnabled = true, mDrawGridBackground, mDrawBorders, mAutoScaleMinMaxEnabled, mClipValuesToContent;
    protected int mGridBackgroundColor = Color.rgb(240, 240, 240), mBorderColor = Color.BLACK;
    protected float mVisibleXRangeMaximum = Float.NaN;

    public BarLineChartBase(Context context) { super(context); }
    public BarLineChartBase(Context context, AttributeSet attrs) { super(context, attrs); }
    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public XAxis getXAxis() { return mXAxis; }
    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public YAxis getAxis(YAxis.AxisDependency axis) { return axis == YAxis.AxisDependency.RIGHT ? mAxisRight : mAxisLeft; }

    /** A second marker drawn at the selected value, after the marker. */
    public void setTriangle(IMarker triangle) { mTriangle = triangle; }
    public IMarker getTriangle() { return mTriangle; }

    public boolean isDragEnabled() { return mDragEnabled; }
    public void setDragEnabled(boolean enabled) { mDragEnabled = enabled; }
    public void setScaleEnabled(boolean enabled) { mScaleXEnabled = enabled; mScaleYEnabled = enabled; }
    public boolean isScaleXEnabled() { return mScaleXEnabled; }
    public void setScaleXEnabled(boolean enabled) { mScaleXEnabled = enabled; }
    public boolean isScaleYEnabled() { return mScaleYEnabled; }
    public void setScaleYEnabled(boolean enabled) { mScaleYEnabled = enabled; }
    public void setPinchZoom(boolean enabled) { mPinchZoom = enabled; }
    public boolean isPinchZoomEnabled() { return mPinchZoom; }
    public void setDoubleTapToZoomEnabled(boolean enabled) { mDoubleTapToZoomEnabled = enabled; }
    public boolean isDoubleTapToZoomEnabled() { return mDoubleTapToZoomEnabled; }
    public void setHighlightPerDragEnabled(boolean enabled) { mHighlightPerDragEnabled = enabled; }
    public boolean isHighlightPerDragEnabled() { return mHighlightPerDragEnabled; }
    public void setDrawGridBackground(boolean enabled) { mDrawGridBackground = enabled; }
    public void setGridBackgroundColor(int color) { mGridBackgroundColor = color; }
    public void setDrawBorders(boolean enabled) { mDrawBorders = enabled; }
    public void setBorderColor(int color) { mBorderColor = color; }
    public void setAutoScaleMinMaxEnabled(boolean enabled) { mAutoScaleMinMaxEnabled = enabled; }
    public boolean isAutoScaleMinMaxEnabled() { return mAutoScaleMinMaxEnabled; }
    /** True clips values and highlights to the content; false lets them reach above and below it. */
    public void setClipValuesToContent(boolean enabled) { mClipValuesToContent = enabled; }

    /** At most this x range is shown at once; the rest is reached by scrolling. */
    public void setVisibleXRangeMaximum(float maxXRange) {
        mVisibleXRangeMaximum = maxXRange;
        if (mData != null && maxXRange > 0) mViewPortHandler.setMinimumScaleX(mXAxis.mAxisRange / maxXRange);
    }

    /** Scrolls so that the given x value is at the left edge (as far as the data reaches). */
    public void moveViewToX(float xValue) {
        if (mData == null) return;
        // not laid out yet (or hidden): done once the chart has its size
        if (getWidth() == 0) { mPendingX = xValue; return; }
        mPendingX = null;
        prepare();
        mViewPortHandler.setTransX(-((xValue - mXAxis.mAxisMinimum) / mXAxis.mAxisRange * mViewPortHandler.contentWidth() * mViewPortHandler.getScaleX()));
        invalidate();
    }

    private Float mPendingX;

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && mPendingX != null) moveViewToX(mPendingX);
    }

    /** Half the bar width in x units, used for the bars' extent. */
    protected float barHalfWidth() { return 0f; }

    @Override
    protected void calcMinMax() {
        if (mData == null) return;
        mXAxis.calculate(mData.getXMin() - barHalfWidth(), mData.getXMax() + barHalfWidth());
        mAxisLeft.calculate(mData.getYMin(YAxis.AxisDependency.LEFT), mData.getYMax(YAxis.AxisDependency.LEFT));
        mAxisRight.calculate(mData.getYMin(YAxis.AxisDependency.RIGHT), mData.getYMax(YAxis.AxisDependency.RIGHT));
    }

    private boolean showsLabels(AxisBase a) { return a.isEnabled() && a.isDrawLabelsEnabled(); }

    private float labelWidth(YAxis a) {
        text(a.getTextSize(), a.getTextColor(), Paint.Align.LEFT);
        float w = 0f;
        for (int i = 0; i < a.mEntryCount; i++) w = Math.max(w, mTextPaint.measureText(a.getFormattedLabel(i)));
        return Math.min(w, dp(a.getMaxWidth()));
    }

    /** Computes ranges, label positions, the content area and the zoom for the current data and settings. */
    protected void prepare() {
        calcMinMax();
        mAxisLeft.computeLabels(mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum);
        mAxisRight.computeLabels(mAxisRight.mAxisMinimum, mAxisRight.mAxisMaximum);
        float left = dp(mExtraLeft + 8f), right = dp(mExtraRight + 8f), top = dp(mExtraTop + 8f), bottom = dp(mExtraBottom + 8f);
        if (showsLabels(mAxisLeft)) left += labelWidth(mAxisLeft) + dp(mAxisLeft.getXOffset() + 4f);
        if (showsLabels(mAxisRight)) right += labelWidth(mAxisRight) + dp(mAxisRight.getXOffset() + 4f);
        if (showsLabels(mXAxis)) {
            float h = dp(mXAxis.getTextSize() + mXAxis.getYOffset());
            XAxis.XAxisPosition p = mXAxis.getPosition();
            if (p == XAxis.XAxisPosition.TOP || p == XAxis.XAxisPosition.BOTH_SIDED) top += h;
            if (p == XAxis.XAxisPosition.BOTTOM || p == XAxis.XAxisPosition.BOTH_SIDED) bottom += h;
        }
        if (mLegend.getVerticalAlignment() == com.github.mikephil.charting.components.Legend.LegendVerticalAlignment.TOP) top += legendHeight();
        else bottom += legendHeight();
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
        if (mVisibleXRangeMaximum > 0) mViewPortHandler.setMinimumScaleX(mXAxis.mAxisRange / mVisibleXRangeMaximum);
    }

    // --- value <-> pixel ---
    public float getPixelX(float x) {
        return mViewPortHandler.contentLeft() + (x - mXAxis.mAxisMinimum) / mXAxis.mAxisRange * mViewPortHandler.contentWidth() * mViewPortHandler.getScaleX() + mViewPortHandler.getTransX();
    }
    public float getPixelY(float y, YAxis.AxisDependency axis) {
        YAxis a = getAxis(axis);
        return mViewPortHandler.contentBottom() - (y - a.mAxisMinimum) / a.mAxisRange * mViewPortHandler.contentHeight();
    }
    public float getValueX(float px) {
        return mXAxis.mAxisMinimum + (px - mViewPortHandler.contentLeft() - mViewPortHandler.getTransX()) / (mViewPortHandler.contentWidth() * mViewPortHandler.getScaleX()) * mXAxis.mAxisRange;
    }
    /** Pixel y of a data value at the current animation phase. */
    protected float dataPixelY(float y, YAxis.AxisDependency axis) {
        YAxis a = getAxis(axis);
        return getPixelY(a.mAxisMinimum + (y - a.mAxisMinimum) * mPhaseY, axis);
    }

    @Override
    protected void onDrag(float dx) {
        // Dragging here moves the view only along x, and only while the x scale is above 1;
        // MPAndroidChart also drags along y when the chart is zoomed in that direction.
        if (!mDragEnabled || mViewPortHandler.getScaleX() <= 1f) return;
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        mViewPortHandler.setTransX(mViewPortHandler.getTransX() + dx);
        invalidate();
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) return null;
        prepare();
        RectF content = mViewPortHandler.getContentRect();
        if (x < content.left || x > content.right) return null;
        Highlight best = null;
        float bestDx = Float.MAX_VALUE, bestDy = Float.MAX_VALUE;
        List<? extends IDataSet> sets = mData.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            IDataSet s = sets.get(i);
            if (!s.isVisible() || !s.isHighlightEnabled()) continue;
            for (int j = 0; j < s.getEntryCount(); j++) {
                Entry e = s.getEntryForIndex(j);
                float px = getPixelX(e.getX()), py = getPixelY(e.getY(), s.getAxisDependency());
                float dx = Math.abs(px - x), dy = Math.abs(py - y);
                if (dx < bestDx - 0.5f || (Math.abs(dx - bestDx) <= 0.5f && dy < bestDy)) {
                    bestDx = dx; bestDy = dy;
                    best = new Highlight(e.getX(), e.getY(), px, py, i, s.getAxisDependency());
                }
            }
        }
        return best;
    }

    // --- drawing ---
    protected abstract void drawData(Canvas canvas);

    @Override
    protected void drawChart(Canvas c) {
        prepare();
        RectF content = mViewPortHandler.getContentRect();
        mXAxis.computeLabels(getValueX(content.left), getValueX(content.right));
        if (mDrawGridBackground) { fill(mGridBackgroundColor); c.drawRect(content, mPaint); }
        drawGrid(c, true);
        drawLimitLines(c, true);
        int save = c.save();
        if (mClipValuesToContent) c.clipRect(content);
        else c.clipRect(content.left, 0, content.right, getHeight());
        drawData(c);
        drawHighlights(c);
        drawValues(c);
        c.restoreToCount(save);
        drawGrid(c, false);
        drawLimitLines(c, false);
        drawAxes(c);
        if (mDrawBorders) { stroke(mBorderColor, 1f, null); c.drawRect(content, mPaint); }
        drawMarkers(c);
    }

    private void drawGrid(Canvas c, boolean behindData) {
        RectF r = mViewPortHandler.getContentRect();
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled() && mXAxis.isDrawGridLinesBehindDataEnabled() == behindData) {
            stroke(mXAxis.getGridColor(), mXAxis.getGridLineWidth(), mXAxis.getGridDash());
            for (int i = 0; i < mXAxis.mEntryCount; i++) {
                float px = getPixelX(mXAxis.mEntries[i]);
                if (px >= r.left && px <= r.right) c.drawLine(px, r.top, px, r.bottom, mPaint);
            }
        }
        for (YAxis a : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!a.isEnabled()) continue;
            if (a.isDrawGridLinesEnabled() && a.isDrawGridLinesBehindDataEnabled() == behindData) {
                stroke(a.getGridColor(), a.getGridLineWidth(), a.getGridDash());
                for (int i = 0; i < a.mEntryCount; i++) {
                    float py = getPixelY(a.mEntries[i], a.getAxisDependency());
                    c.drawLine(r.left, py, r.right, py, mPaint);
                }
            }
            if (behindData && a.isDrawZeroLineEnabled() && a.mAxisMinimum <= 0 && a.mAxisMaximum >= 0) {
                stroke(a.getZeroLineColor(), a.getZeroLineWidth(), null);
                float py = getPixelY(0f, a.getAxisDependency());
                c.drawLine(r.left, py, r.right, py, mPaint);
            }
        }
    }

    private void drawLimitLines(Canvas c, boolean behindData) {
        RectF r = mViewPortHandler.getContentRect();
        for (YAxis a : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (a.isDrawLimitLinesBehindDataEnabled() != behindData) continue;
            List<LimitLine> lines = a.getLimitLines();
            for (int k = 0; k < lines.size(); k++) {
                LimitLine l = lines.get(k);
                if (!l.isEnabled()) continue;
                float py = getPixelY(l.getLimit(), a.getAxisDependency());
                stroke(l.getLineColor(), l.getLineWidth(), l.getDash());
                c.drawLine(r.left, py, r.right, py, mPaint);
                // On each y axis whose goalText is set, the first limit line shows goalText, the
                // goal with one decimal and goalUnit in place of its own label, whereas
                // MPAndroidChart's limit lines always show their own label.
                String label = k == 0 && a.goalText != null
                        ? a.goalText + " " + Utils.formatNumber(a.goal, 1, false) + (a.goalUnit == null ? "" : a.goalUnit) : l.getLabel();
                if (label == null || label.isEmpty()) continue;
                LimitLine.LimitLabelPosition p = l.getLabelPosition();
                boolean right = p == LimitLine.LimitLabelPosition.RIGHT_TOP || p == LimitLine.LimitLabelPosition.RIGHT_BOTTOM;
                boolean above = p == LimitLine.LimitLabelPosition.RIGHT_TOP || p == LimitLine.LimitLabelPosition.LEFT_TOP;
                text(l.getTextSize(), l.getTextColor(), right ? Paint.Align.RIGHT : Paint.Align.LEFT);
                c.drawText(label, right ? r.right - dp(l.getXOffset()) : r.left + dp(l.getXOffset()),
                        above ? py - dp(l.getYOffset()) - dp(l.getLineWidth()) : py + dp(l.getYOffset()) + mTextPaint.getTextSize(), mTextPaint);
            }
        }
    }

    private void drawAxes(Canvas c) {
        RectF r = mViewPortHandler.getContentRect();
        XAxis.XAxisPosition pos = mXAxis.getPosition();
        boolean top = pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.TOP_INSIDE;
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            stroke(mXAxis.getAxisLineColor(), mXAxis.getAxisLineWidth(), mXAxis.getAxisLineDash());
            if (top || pos == XAxis.XAxisPosition.BOTH_SIDED) c.drawLine(r.left, r.top, r.right, r.top, mPaint);
            if (!top) c.drawLine(r.left, r.bottom, r.right, r.bottom, mPaint);
        }
        if (showsLabels(mXAxis)) {
            float size = dp(mXAxis.getTextSize()), off = dp(mXAxis.getYOffset());
            float y = pos == XAxis.XAxisPosition.TOP ? r.top - off : pos == XAxis.XAxisPosition.TOP_INSIDE ? r.top + off + size
                    : pos == XAxis.XAxisPosition.BOTTOM_INSIDE ? r.bottom - off : r.bottom + off + size * 0.8f;
            Entry selected = mXAxis.getSelectEntry();
            for (int i = 0; i < mXAxis.mEntryCount; i++) {
                float px = getPixelX(mXAxis.mEntries[i]);
                if (px < r.left - 1f || px > r.right + 1f) continue;
                String label = mXAxis.getFormattedLabel(i);
                if (label == null || label.isEmpty()) continue;
                // The x-axis label whose value is within 0.001 of the axis's selected entry is
                // drawn bold in the select colour; MPAndroidChart's XAxis has no selected label.
                boolean sel = selected != null && Math.abs(selected.getX() - mXAxis.mEntries[i]) < 1e-3f;
                text(mXAxis.getTextSize(), sel ? mXAxis.getSelectColor() : mXAxis.getTextColor(), Paint.Align.CENTER);
                mTextPaint.setFakeBoldText(sel);
                float half = mTextPaint.measureText(label) / 2f;
                if (mXAxis.isAvoidFirstLastClippingEnabled()) px = Math.max(half, Math.min(px, getWidth() - half));
                c.drawText(label, px, y, mTextPaint);
            }
        }
        for (YAxis a : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!a.isEnabled()) continue;
            boolean left = a.getAxisDependency() == YAxis.AxisDependency.LEFT;
            float x = left ? r.left : r.right;
            if (a.isDrawAxisLineEnabled()) {
                stroke(a.getAxisLineColor(), a.getAxisLineWidth(), a.getAxisLineDash());
                c.drawLine(x, r.top, x, r.bottom, mPaint);
            }
            if (!a.isDrawLabelsEnabled()) continue;
            text(a.getTextSize(), a.getTextColor(), left ? Paint.Align.RIGHT : Paint.Align.LEFT);
            float tx = left ? x - dp(a.getXOffset() + 4f) : x + dp(a.getXOffset() + 4f);
            for (int i = 0; i < a.mEntryCount; i++) {
                c.drawText(a.getFormattedLabel(i), tx, getPixelY(a.mEntries[i], a.getAxisDependency()) + mTextPaint.getTextSize() / 3f, mTextPaint);
            }
        }
    }

    protected void drawLineSet(Canvas c, LineDataSet set) {
        int n = Math.min(set.getEntryCount(), (int) Math.ceil(set.getEntryCount() * mPhaseX));
        if (n == 0 || !set.isVisible()) return;
        YAxis.AxisDependency dep = set.getAxisDependency();
        Path path = new Path();
        float firstX = 0f, prevX = 0f, prevY = 0f;
        for (int j = 0; j < n; j++) {
            Entry e = set.getEntryForIndex(j);
            float x = getPixelX(e.getX()), y = dataPixelY(e.getY(), dep);
            // Any mode other than STEPPED and LINEAR, CUBIC_BEZIER included, draws each segment as
            // a Bézier with both control points at the x midpoint between the two entries;
            // MPAndroidChart draws segments this way only for HORIZONTAL_BEZIER and shapes
            // CUBIC_BEZIER by the set's cubic intensity.
            if (j == 0) { path.moveTo(x, y); firstX = x; }
            else if (set.getMode() == LineDataSet.Mode.STEPPED) { path.lineTo(x, prevY); path.lineTo(x, y); }
            else if (set.getMode() == LineDataSet.Mode.LINEAR) path.lineTo(x, y);
            else { float mx = prevX + (x - prevX) / 2f; path.cubicTo(mx, prevY, mx, y, x, y); }
            prevX = x; prevY = y;
        }
        RectF r = mViewPortHandler.getContentRect();
        if (set.isDrawFilledEnabled()) {
            Path area = new Path(path);
            area.lineTo(prevX, r.bottom);
            area.lineTo(firstX, r.bottom);
            area.close();
            Drawable d = set.getFillDrawable();
            if (d != null) {
                int save = c.save();
                c.clipPath(area);
                d.setBounds((int) Math.min(firstX, r.left), (int) r.top, (int) Math.max(prevX, r.right), (int) r.bottom);
                d.draw(c);
                c.restoreToCount(save);
            } else {
                fill(set.getFillColor());
                mPaint.setAlpha(set.getFillAlpha());
                c.drawPath(area, mPaint);
            }
        }
        stroke(set.getColor(), set.getLineWidth(), set.getLineDash());
        c.drawPath(path, mPaint);
        if (!set.isDrawCirclesEnabled()) return;
        for (int j = 0; j < n; j++) {
            Entry e = set.getEntryForIndex(j);
            float x = getPixelX(e.getX()), y = dataPixelY(e.getY(), dep);
            fill(set.getCircleColor(j));
            c.drawCircle(x, y, dp(set.getCircleRadius()), mPaint);
            if (set.isDrawCircleHoleEnabled() && set.getCircleHoleRadius() < set.getCircleRadius()) {
                fill(set.getCircleHoleColor());
                c.drawCircle(x, y, dp(set.getCircleHoleRadius()), mPaint);
            }
        }
    }

    private RectF barRect(BarEntry e, YAxis.AxisDependency dep, float half, boolean animated) {
        YAxis a = getAxis(dep);
        float base = getPixelY(Math.max(a.mAxisMinimum, Math.min(0f, a.mAxisMaximum)), dep);
        float top = animated ? dataPixelY(e.getY(), dep) : getPixelY(e.getY(), dep);
        return new RectF(getPixelX(e.getX() - half), Math.min(top, base), getPixelX(e.getX() + half), Math.max(top, base));
    }

    protected void drawBarData(Canvas c, BarData data, boolean shadow) {
        float half = data.getBarWidth() / 2f;
        RectF content = mViewPortHandler.getContentRect();
        for (IBarDataSet s : data.getDataSets()) {
            if (!s.isVisible()) continue;
            BarDataSet set = (BarDataSet) s;
            for (int j = 0; j < set.getEntryCount(); j++) {
                RectF b = barRect(set.getEntryForIndex(j), set.getAxisDependency(), half, true);
                if (b.right < content.left || b.left > content.right) continue;
                if (shadow) { fill(set.getBarShadowColor()); c.drawRect(b.left, content.top, b.right, content.bottom, mPaint); }
                GradientColor g = set.getGradientColor(j);
                fill(set.getColor(j));
                if (g != null) mPaint.setShader(new LinearGradient(0, b.top, 0, b.bottom, g.getStartColor(), g.getEndColor(), Shader.TileMode.CLAMP));
                c.drawRect(b, mPaint);
            }
        }
        mPaint.setShader(null);
    }

    private void drawHighlights(Canvas c) {
        if (mIndicesToHighlight == null || mData == null) return;
        RectF r = mViewPortHandler.getContentRect();
        for (Highlight h : mIndicesToHighlight) {
            IDataSet set = mData.getDataSetByIndex(h.getDataSetIndex());
            Entry e = mData.getEntryForHighlight(h);
            if (set == null || e == null || !set.isHighlightEnabled()) continue;
            float px = getPixelX(e.getX()), py = dataPixelY(e.getY(), set.getAxisDependency());
            h.setDraw(px, py);
            if (set instanceof LineDataSet) {
                LineDataSet l = (LineDataSet) set;
                stroke(l.getHighLightColor(), l.getHighlightLineWidth(), l.getHighlightDash());
                if (l.isVerticalHighlightIndicatorEnabled()) c.drawLine(px, r.top, px, r.bottom, mPaint);
                if (l.isHorizontalHighlightIndicatorEnabled()) c.drawLine(r.left, py, r.right, py, mPaint);
            } else if (set instanceof BarDataSet && e instanceof BarEntry && ((BarDataSet) set).getHighLightAlpha() > 0) {
                fill(set.getHighLightColor());
                mPaint.setAlpha(((BarDataSet) set).getHighLightAlpha());
                c.drawRect(barRect((BarEntry) e, set.getAxisDependency(), barHalfWidth(), true), mPaint);
            }
        }
    }

    private void drawValues(Canvas c) {
        List<? extends IDataSet> sets = mData.getDataSets();
        RectF r = mViewPortHandler.getContentRect();
        for (int i = 0; i < sets.size(); i++) {
            IDataSet s = sets.get(i);
            if (!s.isVisible() || !s.isDrawValuesEnabled()) continue;
            text(s.getValueTextSize(), s.getValueTextColor(), Paint.Align.CENTER);
            IValueFormatter f = s.getValueFormatter();
            float lift = dp(4f) + (s instanceof LineDataSet && ((LineDataSet) s).isDrawCirclesEnabled() ? dp(((LineDataSet) s).getCircleRadius()) : 0f);
            int n = Math.min(s.getEntryCount(), (int) Math.ceil(s.getEntryCount() * mPhaseX));
            for (int j = 0; j < n; j++) {
                Entry e = s.getEntryForIndex(j);
                float px = getPixelX(e.getX());
                if (px < r.left || px > r.right) continue;
                String t = f.getFormattedValue(e.getY(), e, i, mViewPortHandler);
                if (t != null && !t.isEmpty()) c.drawText(t, px, dataPixelY(e.getY(), s.getAxisDependency()) - lift, mTextPaint);
            }
        }
    }

    private void drawMarkers(Canvas c) {
        if (!mDrawMarkers || mIndicesToHighlight == null || (mMarker == null && mTriangle == null)) return;
        RectF r = mViewPortHandler.getContentRect();
        for (Highlight h : mIndicesToHighlight) {
            Entry e = mData.getEntryForHighlight(h);
            if (e == null || h.getDrawX() < r.left - 1f || h.getDrawX() > r.right + 1f) continue;
            for (IMarker m : new IMarker[]{mMarker, mTriangle}) {
                if (m == null) continue;
                m.refreshContent(e, h);
                m.draw(c, h.getDrawX(), h.getDrawY());
            }
        }
    }
}
