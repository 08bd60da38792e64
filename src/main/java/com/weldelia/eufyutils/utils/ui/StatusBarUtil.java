/*
 * Sets a window's status bar colour and its decor view's system UI flags. Every flag change goes
 * through flags, which ORs the new bits into the current visibility and then masks out the cleared
 * ones, so bits set elsewhere stay as they are. The combined methods build on the simpler ones:
 * the transparent-and-light form first makes the bar transparent and then adds dark icons.
 */
package com.weldelia.eufyutils.utils.ui;

import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/** Status and navigation bar appearance of a window. */
public final class StatusBarUtil {
    private StatusBarUtil() {
    }

    /**
     * Clearing wins over adding because the mask is applied after the OR. If add and clear both
     * hold LIGHT_STATUS_BAR, the bit ends up off.
     */
    private static void flags(Window window, int add, int clear) {
        View decor = window.getDecorView();
        decor.setSystemUiVisibility((decor.getSystemUiVisibility() | add) & ~clear);
    }

    public static void setStatusBarColor(Window window, int color) {
        // The window must draw the system bar backgrounds, or the colour set on the next line does
        // not show.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /** The bar in this colour with dark icons. */
    public static void setLightStatusBar(Window window, int color) {
        setStatusBarColor(window, color);
        flags(window, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, 0);
    }

    /** Back to light icons. */
    public static void clearLightStatusBar(Window window) {
        flags(window, 0, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** Content drawn under a transparent bar. */
    public static void setTransparentStatusBar(Window window) {
        setStatusBarColor(window, Color.TRANSPARENT);
        flags(window, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE, 0);
    }

    public static void setTransparentAndLightStatusBar(Window window) {
        setTransparentStatusBar(window);
        flags(window, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, 0);
    }

    public static void hideNavigation(Window window) {
        flags(window, View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY, 0);
    }
}
