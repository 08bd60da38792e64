// Stand-in for PictureSelector as this project customised it (the served build lacks these members), written from its callers.
package com.luck.picture.lib.tools;

import android.content.Context;

/** Screen size in pixels. */
public final class ScreenUtils {
    private ScreenUtils() {}

    public static int getScreenWidth(Context context) { return context.getResources().getDisplayMetrics().widthPixels; }
    public static int getScreenHeight(Context context) { return context.getResources().getDisplayMetrics().heightPixels; }
}
