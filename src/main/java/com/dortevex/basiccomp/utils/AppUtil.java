/*
 * Gathers app and system facts through the package manager and the default locale, and keeps one
 * timestamp of the last tap so that repeated isFastClick calls can drop double taps. The version
 * lookups share packageInfo, which turns any lookup failure into null so that callers fall back to
 * "" or 0. getVersionName prefers the VERSION_NAME field once it is set.
 */
package com.dortevex.basiccomp.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.SystemClock;

import com.dranetor.utils.system.ContextUtil;

import java.util.Locale;

/** App and system facts: version, locale, installed packages, and a guard against double taps. */
public final class AppUtil {
    /** Set by the Application; read before the package manager's version name. */
    public static String VERSION_NAME;
    /** Taps closer together than this count as one. */
    public static final long FAST_CLICK_MS = 500;
    /**
     * Zero until the first isFastClick call, so the first tap is never counted as fast; it is read
     * and written only under the class lock that isFastClick holds.
     */
    private static long lastClickTime;

    private AppUtil() {
    }

    /** True when this tap follows the previous one within FAST_CLICK_MS. */
    public static synchronized boolean isFastClick() {
        // elapsedRealtime is monotonic, so a change to the wall clock cannot make the gap negative
        // or huge; example: taps at 1000 ms and 1300 ms give a gap of 300, which is below 500, so
        // the second tap returns true.
        long now = SystemClock.elapsedRealtime();
        boolean fast = lastClickTime != 0 && now - lastClickTime < FAST_CLICK_MS;
        // Updated on every call, fast or not, so taps arriving every 400 ms keep returning true
        // after the first one.
        lastClickTime = now;
        return fast;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getVersionName(Context context) {
        if (VERSION_NAME != null) return VERSION_NAME;
        PackageInfo info = packageInfo(context);
        return info != null && info.versionName != null ? info.versionName : "";
    }

    @SuppressWarnings("deprecation")
    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info != null ? info.versionCode : 0;
    }

    /** The version name with only its digits kept: "3.3.8" gives "338". */
    public static String getAppVersionToIntegerStr() {
        return getVersionName(ContextUtil.getContext()).replaceAll("\\D", "");
    }

    public static String getSystemCountry() {
        return Locale.getDefault().getCountry();
    }

    public static String getSystemLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        if (context == null || packageName == null) return false;
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void startAppForPackage(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) return;
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static boolean checkCameraSystemFeature() {
        return ContextUtil.getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }
}
