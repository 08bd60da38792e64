// Stand-in for MPAndroidChart (not served here), written for this project from its callers.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

import java.util.Locale;

/** Number formatting and unit helpers used by the charts and their callers. */
public final class Utils {
    private Utils() {}

    /** Formats with the given number of decimals, '.' as the separator and optional ',' grouping. */
    public static String formatNumber(float number, int digitCount, boolean separateThousands) {
        return String.format(Locale.US, separateThousands ? "%,." + digitCount + "f" : "%." + digitCount + "f", number);
    }

    /** True for a finite number (neither NaN nor infinite). */
    public static boolean isNormal(float value) {
        return !Float.isNaN(value) && !Float.isInfinite(value);
    }

    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
