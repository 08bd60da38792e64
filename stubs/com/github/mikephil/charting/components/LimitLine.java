// Stand-in for MPAndroidChart (not served here), written for this project from its callers.
package com.github.mikephil.charting.components;

import android.graphics.Color;

/** A horizontal line at a fixed value of a y axis, with an optional label. */
public class LimitLine extends ComponentBase {
    public enum LimitLabelPosition { LEFT_TOP, LEFT_BOTTOM, RIGHT_TOP, RIGHT_BOTTOM }

    private final float limit;
    private String label = "";
    private float lineWidth = 2f;
    private int lineColor = Color.rgb(237, 91, 91);
    private float[] dash;
    private LimitLabelPosition labelPosition = LimitLabelPosition.RIGHT_TOP;

    public LimitLine(float limit) { this.limit = limit; }
    public LimitLine(float limit, String label) { this.limit = limit; this.label = label; }

    public float getLimit() { return limit; }
    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }
    public float getLineWidth() { return lineWidth; }
    /**
     * Clamped to 0.2–12 as in the library, but kept in dp, whereas the library converts the
     * clamped width to pixels.
     */
    public void setLineWidth(float width) { lineWidth = Math.max(0.2f, Math.min(width, 12f)); }
    public int getLineColor() { return lineColor; }
    public void setLineColor(int color) { lineColor = color; }
    public void enableDashedLine(float lineLength, float spaceLength, float phase) { dash = new float[]{lineLength, spaceLength, phase}; }
    public void disableDashedLine() { dash = null; }
    public boolean isDashedLineEnabled() { return dash != null; }
    public float[] getDash() { return dash; }
    public LimitLabelPosition getLabelPosition() { return labelPosition; }
    public void setLabelPosition(LimitLabelPosition position) { labelPosition = position; }
}
