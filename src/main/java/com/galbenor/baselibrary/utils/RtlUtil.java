/*
 * Reports whether the default Locale lays text out right to left, per the platform's locale
 * direction rules.
 */
package com.galbenor.baselibrary.utils;

import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

public class RtlUtil {

    public static boolean isRtlLayout() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }

}
