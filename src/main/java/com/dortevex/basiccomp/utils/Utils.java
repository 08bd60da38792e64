/*
 * Static helpers used across screens: navigation by route path that forwards to ARouterUtils,
 * account-input checks, and small text, array, clock and screen conversions. The checks build on
 * each other: localCheckPhoneNum wraps localCheckPhone, and checkSignPwd runs localCheckPwd first
 * and looks at character classes only after that passes.
 */
package com.dortevex.basiccomp.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.dortevex.eufyhome.commonmodule.utils.ARouterUtils;
import com.dranetor.utils.system.ContextUtil;
import com.galbenor.loginandsignuplibrary.util.AccountValidateUtilKt;
import com.weldelia.eufyutils.utils.date.TimeUtils;
import com.weldelia.eufyutils.utils.density.DensityUtil;

/**
 * Shared helpers: routed navigation, the local account-input checks and small conversions.
 * The input checks return 1 when the value passes, otherwise an error code: 200 empty email or
 * phone, 201 malformed email or phone, 202 empty password, 203 password not 8 to 20 characters,
 * 207 a sign-up password without both a letter and a digit.
 */
public final class Utils {
    public static final int CHECK_OK = 1;

    private Utils() {
    }

    public static Context getContext() {
        return ContextUtil.getContext();
    }

    /** Opens the screen registered for the route path. */
    public static void startActivity(String path) {
        ARouterUtils.startActivity(path, new Bundle());
    }

    public static void startActivity(String path, Bundle bundle) {
        ARouterUtils.startActivity(path, bundle);
    }

    public static void startActivity(Activity activity, String path) {
        ARouterUtils.startActivity(activity, path);
    }

    public static void startActivity(Activity activity, String path, int requestCode) {
        ARouterUtils.startActivity(activity, path, requestCode);
    }

    public static void startActivity(Activity activity, String path, Bundle bundle, int requestCode) {
        ARouterUtils.startActivity(activity, path, bundle, requestCode);
    }

    public static int localCheckEmail(String email) {
        // Text of only spaces counts as blank and gives 200; the address is trimmed before
        // validation, so surrounding spaces do not by themselves give 201.
        if (email == null || email.trim().isEmpty()) return 200;
        return AccountValidateUtilKt.isEmail(email.trim()) ? CHECK_OK : 201;
    }

    public static boolean localCheckPhone(String phone) {
        // Returns a boolean and does not trim, so a padded number reaches the validator as typed.
        return phone != null && AccountValidateUtilKt.localCheckPhone(phone);
    }

    public static int localCheckPhoneNum(String phone) {
        // Blankness is judged on the trimmed text, but localCheckPhone still gets the untrimmed
        // value.
        if (phone == null || phone.trim().isEmpty()) return 200;
        return localCheckPhone(phone) ? CHECK_OK : 201;
    }

    public static int localCheckPwd(String pwd) {
        if (pwd == null || pwd.isEmpty()) return 202;
        return AccountValidateUtilKt.isPassword(pwd) ? CHECK_OK : 203;
    }

    public static int checkSignPwd(String pwd) {
        int result = localCheckPwd(pwd);
        // A 202 or 203 from the basic check is returned unchanged, so 207 only appears for a
        // password that already passed it.
        if (result != CHECK_OK) return result;
        boolean letter = false, digit = false;
        // Character.isLetter and isDigit accept any script, not only ASCII; example: "abcdefgh"
        // has no digit and gives 207, while "abcdefg1" gives 1.
        for (char c : pwd.toCharArray()) {
            letter |= Character.isLetter(c);
            digit |= Character.isDigit(c);
        }
        return letter && digit ? CHECK_OK : 207;
    }

    /** The first character of the name, upper-cased, for the round avatar. */
    public static String getAvatarName(String name) {
        if (name == null || name.trim().isEmpty()) return "";
        String trimmed = name.trim();
        // offsetByCodePoints keeps a surrogate pair whole, so a name starting with an emoji yields
        // the full symbol.
        return trimmed.substring(0, trimmed.offsetByCodePoints(0, 1)).toUpperCase();
    }

    public static float[] doubleArrayToFloatArray(double[] values) {
        if (values == null) return new float[0];
        float[] result = new float[values.length];
        for (int i = 0; i < values.length; i++) result[i] = (float) values[i];
        return result;
    }

    public static boolean is24HourMode(Context context) {
        return TimeUtils.is24HourMode(context);
    }

    public static String getSchedulesTime(boolean is24Hour, int hour, int minute) {
        return TimeUtils.getSchedulesTime(is24Hour, hour, minute);
    }

    /** Two-digit text for a clock field: 5 gives "05". */
    public static String changeTimeFormat(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Falls back to 24 dp in pixels when the platform has no status_bar_height dimension.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : DensityUtil.dip2px(context, 24);
    }
}
