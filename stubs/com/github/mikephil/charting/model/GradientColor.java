// Stand-in for MPAndroidChart (not served here), written for this project from its callers.
package com.github.mikephil.charting.model;

/** Top and bottom colour of a bar's vertical gradient. */
public class GradientColor {
    private int startColor, endColor;

    public GradientColor(int startColor, int endColor) { this.startColor = startColor; this.endColor = endColor; }

    public int getStartColor() { return startColor; }
    public void setStartColor(int c) { startColor = c; }
    public int getEndColor() { return endColor; }
    public void setEndColor(int c) { endColor = c; }
}
