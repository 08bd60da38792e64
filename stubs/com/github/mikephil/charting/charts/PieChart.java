// Stand-in for MPAndroidChart (not served here), written for this project from its callers.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;
import java.util.List;

/** Slices in proportion to their values, starting at the rotation angle; a tapped slice is selected and shifted out. */
public class PieChart extends Chart<PieData> {
    private boolean mUsePercentValues, mDrawHole = true, mDrawCenterText = true, mDrawEntryLabels = true, mRotationEnabled = true;
    private int mHoleColor = Color.WHITE, mTransparentCircleColor = Color.WHITE, mTransparentCircleAlpha = 100, mEntryLabelColor = Color.WHITE;
    private float mHoleRadius = 50f, mTransparentCircleRadius = 55f, mEntryLabelTextSize = 13f, mRotationAngle = 270f;
    private CharSequence mCenterText = "";
    private final RectF mCircle = new RectF();

    public PieChart(Context context) { super(context); }
    public PieChart(Context context, AttributeSet attrs) { super(context, attrs); }
    public PieChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public void setUsePercentValues(boolean enabled) { mUsePercentValues = enabled; }
    public boolean isUsePercentValuesEnabled() { return mUsePercentValues; }
    public boolean isDrawHoleEnabled() { return mDrawHole; }
    public void setDrawHoleEnabled(boolean enabled) { mDrawHole = enabled; }
    public void setHoleColor(int color) { mHoleColor = color; }
    /** Hole and transparent circle radii are percentages of the pie's radius. */
    public float getHoleRadius() { return mHoleRadius; }
    public void setHoleRadius(float percent) { mHoleRadius = percent; }
    public void setTransparentCircleColor(int color) { mTransparentCircleColor = color; }
    public void setTransparentCircleAlpha(int alpha) { mTransparentCircleAlpha = alpha; }
    public float getTransparentCircleRadius() { return mTransparentCircleRadius; }
    public void setTransparentCircleRadius(float percent) { mTransparentCircleRadius = percent; }
    public CharSequence getCenterText() { return mCenterText; }
    public void setCenterText(CharSequence text) { mCenterText = text == null ? "" : text; }
    public void setDrawCenterText(boolean enabled) { mDrawCenterText = enabled; }
    public void setDrawEntryLabels(boolean enabled) { mDrawEntryLabels = enabled; }
    public void setEntryLabelColor(int color) { mEntryLabelColor = color; }
    public void setEntryLabelTextSize(float size) { mEntryLabelTextSize = size; }
    public float getRotationAngle() { return mRotationAngle; }
    public void setRotationAngle(float angle) { mRotationAngle = angle; }
    public boolean isRotationEnabled() { return mRotationEnabled; }
    /**
     * The flag is only stored, and nothing here turns the pie on a drag, while the library's pie
     * rotates under a drag when this is on.
     */
    public void setRotationEnabled(boolean enabled) { mRotationEnabled = enabled; }

    @Override
    protected void calcMinMax() {}

    @Override
    protected List<Object[]> legendEntries() {
        List<Object[]> entries = new ArrayList<>();
        PieDataSet set = mData.getDataSet();
        for (int i = 0; set != null && i < set.getEntryCount(); i++) {
            String label = set.getEntryForIndex(i).getLabel();
            if (label != null && !label.isEmpty()) entries.add(new Object[]{label, set.getColor(i)});
        }
        return entries;
    }

    private void layoutCircle() {
        float top = dp(mExtraTop) + (mLegend.getVerticalAlignment() == com.github.mikephil.charting.components.Legend.LegendVerticalAlignment.TOP ? legendHeight() : 0f);
        float bottom = getHeight() - dp(mExtraBottom) - (mLegend.getVerticalAlignment() == com.github.mikephil.charting.components.Legend.LegendVerticalAlignment.TOP ? 0f : legendHeight());
        float left = dp(mExtraLeft), right = getWidth() - dp(mExtraRight);
        PieDataSet set = mData.getDataSet();
        float r = Math.max(0f, Math.min(right - left, bottom - top) / 2f - (set == null ? 0f : dp(set.getSelectionShift())));
        float cx = (left + right) / 2f, cy = (top + bottom) / 2f;
        mCircle.set(cx - r, cy - r, cx + r, cy + r);
    }

    @Override
    protected void drawChart(Canvas c) {
        layoutCircle();
        PieDataSet set = mData.getDataSet();
        float total = mData.getYValueSum(), r = mCircle.width() / 2f, cx = mCircle.centerX(), cy = mCircle.centerY();
        if (set == null || total <= 0f) return;
        int selected = mIndicesToHighlight == null ? -1 : (int) mIndicesToHighlight[0].getX();
        float angle = mRotationAngle;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = Math.abs(e.getY()) / total * 360f * mPhaseY, mid = (float) Math.toRadians(angle + sweep / 2f);
            float shift = i == selected ? dp(set.getSelectionShift()) : 0f;
            RectF oval = new RectF(mCircle);
            oval.offset((float) Math.cos(mid) * shift, (float) Math.sin(mid) * shift);
            // The slice space is taken as degrees cut from each slice's arc here; in the library
            // it is a width in dp left between neighbouring slices.
            float space = Math.min(set.getSliceSpace(), sweep / 2f);
            fill(set.getColor(i));
            c.drawArc(oval, angle + space / 2f, Math.max(0f, sweep - space), true, mPaint);
            float lr = mDrawHole ? r * (0.5f + mHoleRadius / 200f) : r * 0.65f, lx = cx + (float) Math.cos(mid) * lr, ly = cy + (float) Math.sin(mid) * lr;
            if (set.isDrawValuesEnabled()) {
                float v = mUsePercentValues ? Math.abs(e.getY()) / total * 100f : e.getY();
                text(set.getValueTextSize(), set.getValueTextColor(), Paint.Align.CENTER);
                c.drawText(set.getValueFormatter().getFormattedValue(v, e, 0, mViewPortHandler), lx, ly, mTextPaint);
            }
            if (mDrawEntryLabels && e.getLabel() != null) {
                text(mEntryLabelTextSize, mEntryLabelColor, Paint.Align.CENTER);
                c.drawText(e.getLabel(), lx, ly + mTextPaint.getTextSize() * 1.1f, mTextPaint);
            }
            angle += sweep;
        }
        if (mDrawHole) {
            fill(mTransparentCircleColor);
            mPaint.setAlpha(mTransparentCircleAlpha);
            c.drawCircle(cx, cy, r * mTransparentCircleRadius / 100f, mPaint);
            fill(mHoleColor);
            c.drawCircle(cx, cy, r * mHoleRadius / 100f, mPaint);
        }
        if (mDrawCenterText && mCenterText.length() > 0) {
            text(12f, Color.BLACK, Paint.Align.CENTER);
            // The centre text is drawn as one unwrapped line of 12dp black text, whereas the
            // library lays centre text out over several lines inside the hole.
            c.drawText(mCenterText.toString(), cx, cy + mTextPaint.getTextSize() / 3f, mTextPaint);
        }
    }

    /** The slice under the point; its highlight's x is the slice index. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        PieDataSet set = mData.getDataSet();
        float total = mData.getYValueSum();
        if (set == null || total <= 0f || getWidth() == 0) return null;
        layoutCircle();
        float dx = x - mCircle.centerX(), dy = y - mCircle.centerY(), r = mCircle.width() / 2f;
        double dist = Math.sqrt(dx * dx + dy * dy);
        if (dist > r || (mDrawHole && dist < r * mHoleRadius / 100f)) return null;
        float a = (float) ((Math.toDegrees(Math.atan2(dy, dx)) - mRotationAngle) % 360 + 720) % 360, start = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = Math.abs(set.getEntryForIndex(i).getY()) / total * 360f;
            if (a >= start && a < start + sweep) return new Highlight(i, set.getEntryForIndex(i).getY(), 0);
            start += sweep;
        }
        return null;
    }
}
