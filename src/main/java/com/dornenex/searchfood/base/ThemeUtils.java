package com.dornenex.searchfood.base;

import android.app.Activity;

import androidx.core.content.ContextCompat;

import com.weldelia.eufyutils.utils.ui.StatusBarUtil;

/** Status bar colour (a colour resource) and icon tone of an activity's window. */
public final class ThemeUtils {
    private ThemeUtils() {
    }

    public static void setStatusBarColor(Activity activity, int colorRes) {
        StatusBarUtil.setStatusBarColor(activity.getWindow(), ContextCompat.getColor(activity, colorRes));
    }

    /** Dark icons on a light bar when {@code light}, light icons otherwise. */
    public static void setAndroidNativeLightStatusBar(Activity activity, boolean light) {
        if (light) {
            StatusBarUtil.setLightStatusBar(activity.getWindow(), activity.getWindow().getStatusBarColor());
        } else {
            StatusBarUtil.clearLightStatusBar(activity.getWindow());
        }
    }
}
