/*
 * Device facts read from Build: an SDK-level check for Android 13, a model-name prefix check and a
 * fixed member limit.
 */
package com.dortevex.basiccomp.utils;

import android.os.Build;

public final class PhoneUtils {
    /** The most members an account keeps, one home page each. */
    public static final int MAX_MEMBER_SIZE = 16;

    private PhoneUtils() {
    }

    public static int getMaxMemberSize() {
        return MAX_MEMBER_SIZE;
    }

    public static boolean isAndroid13Up() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    public static boolean isPixel4() {
        return Build.MODEL != null && Build.MODEL.startsWith("Pixel 4");
    }
}
