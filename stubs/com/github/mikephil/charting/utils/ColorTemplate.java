// Stand-in for MPAndroidChart (not served here), written for this project from its callers.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

/** Ready-made colour palettes for data sets. */
public final class ColorTemplate {
    private ColorTemplate() {}

    public static final int[] COLORFUL_COLORS = {0xFFC0392B, 0xFFE67E22, 0xFFF1C40F, 0xFF27AE60, 0xFF2980B9};
    public static final int[] JOYFUL_COLORS = {0xFFE84393, 0xFFFD9644, 0xFFFED330, 0xFF26DE81, 0xFF4B7BEC};
    public static final int[] LIBERTY_COLORS = {0xFFD1F2EB, 0xFFA3E4D7, 0xFF76D7C4, 0xFF48C9B0, 0xFF1ABC9C};
    public static final int[] VORDIPLOM_COLORS = {0xFFFFF3B0, 0xFFE09F3E, 0xFF9E2A2B, 0xFF540B0E, 0xFF335C67};

    public static int getHoloBlue() { return Color.rgb(51, 181, 229); }
}
