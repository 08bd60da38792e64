package com.dortevex.basiccomp.utils;

import android.os.Build;

/** Phone facts sent in request headers and analytics. */
public final class SystemVersionUtil {
    private SystemVersionUtil() {
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getPhoneName() {
        return Build.DEVICE;
    }

    /** The digits of a version string: "13.0.1" gives "1301". */
    public static String getSystemVersionToIntegerStr(String version) {
        return version == null ? "" : version.replaceAll("\\D", "");
    }
}
