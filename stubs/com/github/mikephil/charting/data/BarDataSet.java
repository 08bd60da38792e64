// Stand-in for MPAndroidChart (not served here), written for this project from its callers.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.model.GradientColor;

import java.util.ArrayList;
import java.util.List;

/** A bar series; bars are filled with their gradient when one is set, else with their colour. */
public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    private List<GradientColor> mGradientColors = new ArrayList<>();
    private int mHighLightAlpha = 120, mBarShadowColor = Color.rgb(215, 215, 215);

    public BarDataSet(List<BarEntry> values, String label) { super(values, label); }

    /** The list is copied, so callers may clear or add to getGradientColors() later. */
    public void setGradientColors(List<GradientColor> colors) { mGradientColors = colors == null ? new ArrayList<>() : new ArrayList<>(colors); }
    public void setGradientColor(int startColor, int endColor) { setGradientColors(java.util.Collections.singletonList(new GradientColor(startColor, endColor))); }
    public List<GradientColor> getGradientColors() { return mGradientColors; }
    public GradientColor getGradientColor(int index) { return mGradientColors.isEmpty() ? null : mGradientColors.get(index % mGradientColors.size()); }

    /** Alpha (0 to 255) of the highlight colour laid over a selected bar; 0 draws nothing. */
    public int getHighLightAlpha() { return mHighLightAlpha; }
    public void setHighLightAlpha(int alpha) { mHighLightAlpha = alpha; }
    public int getBarShadowColor() { return mBarShadowColor; }
    public void setBarShadowColor(int color) { mBarShadowColor = color; }
}
