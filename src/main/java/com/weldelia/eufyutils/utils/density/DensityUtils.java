/*
 * setDensity keeps the application and its original density and scaledDensity, and listens for
 * configuration changes to refresh the scaled value. setOrientation derives a new density from the
 * screen size and writes it into the app's and the activity's DisplayMetrics objects in place, so
 * later dp and sp conversions use it.
 */
package com.weldelia.eufyutils.utils.density;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

/**
 * Screen adaptation: scales density so that the design canvas (360 x 640 dp) fills the screen,
 * by width or by height. setDensity records the application's own metrics first.
 */
public final class DensityUtils {
    public static final float DESIGN_WIDTH_DP = 360f;
    public static final float DESIGN_HEIGHT_DP = 640f;
    private static Application app;
    private static float appDensity;
    private static float appScaledDensity;

    private DensityUtils() {
    }

    public static void setDensity(Application application) {
        app = application;
        DisplayMetrics dm = application.getResources().getDisplayMetrics();
        appDensity = dm.density;
        appScaledDensity = dm.scaledDensity;
        application.registerComponentCallbacks(new ComponentCallbacks() {
            @Override
            public void onConfigurationChanged(Configuration newConfig) {
                if (newConfig.fontScale > 0) {
                    // Re-reads the app's scaledDensity after a configuration change, so the next
                    // setOrientation uses the font scale that change brought.
                    appScaledDensity = application.getResources().getDisplayMetrics().scaledDensity;
                }
            }

            @Override
            public void onLowMemory() {
            }
        });
    }

    /** "height" fits the design height, anything else the design width. Needs setDensity first. */
    public static void setOrientation(Activity activity, String orientation) {
        if (app == null) return;
        DisplayMetrics appDm = app.getResources().getDisplayMetrics();
        // A 1080 px wide screen in width mode gives 1080 / 360 = 3.0, so 360 dp spans the width;
        // 2340 px high in height mode gives 2340 / 640 = 3.65625.
        float density = "height".equals(orientation)
                ? appDm.heightPixels / DESIGN_HEIGHT_DP : appDm.widthPixels / DESIGN_WIDTH_DP;
        // Keeps the font scale: app scaledDensity 3.3 over density 3.0 is 1.1, so a new density of
        // 3.65625 gives 4.021875.
        float scaled = density * (appScaledDensity / appDensity);
        // 160 times density, truncated: 3.65625 gives 585.
        int dpi = (int) (160 * density);
        for (DisplayMetrics dm : new DisplayMetrics[]{appDm, activity.getResources().getDisplayMetrics()}) {
            dm.density = density;
            dm.scaledDensity = scaled;
            dm.densityDpi = dpi;
        }
    }
}
