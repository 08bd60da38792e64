// Stand-in for PictureSelector as this project customised it (the served build lacks these members), written from its callers.
package com.luck.picture.lib.tools;

import android.os.Build;

/** Android version checks. */
public final class SdkVersionUtils {
    private SdkVersionUtils() {}

    /** True on Android 10 (Q) and later, where other apps' files are reached through content URIs. */
    public static boolean checkedAndroid_Q() { return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q; }
}
