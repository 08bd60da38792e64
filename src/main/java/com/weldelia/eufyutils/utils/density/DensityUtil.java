/*
 * Both methods read the context's live display metrics, which DensityUtils.setOrientation may
 * already have rescaled.
 */
package com.weldelia.eufyutils.utils.density;

import android.content.Context;

public final class DensityUtil {
    private DensityUtil() {
    }

    /** dp to px, rounded to the nearest pixel. */
    public static int dip2px(Context context, float dp) {
        // Adding 0.5 and truncating rounds non-negative results: 5 dp at density 2.75 gives 13.75,
        // then 14.25, then 14.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
