/*
 * Builds a set of app and user values and writes them as cookies for one URL into the WebView
 * CookieManager. getCookieMap gathers token, uid, platform, app version, country, language and
 * theme. syncCookie formats each pair with makeCookie and reports whether the manager then returns
 * any cookie for that URL. The second syncCookie overload takes a map built by the caller instead.
 * getCountryCode rewrites GB as UK before it reaches the map.
 */
package com.dortevex.selmetro.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.weldelia.eufycommon.helper.EufySpHelper;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 同步Cookie到WebView
 */

public class CookieUtils {

    public static final String TOKEN = "token";
    public static final String EUFYHOME_TOKEN = "eufyhome_token";
    /**
     * makeCookie adds this to the current time as milliseconds, so 1471228928 ms puts the expiry
     * roughly 17 days ahead.
     */
    private static final int COOKIE_EXPIRES = 1471228928;

    /**
     * Synchronize Cookie
     */
    public static boolean syncCookie(Context context, String url) {

        // Below API 21 a CookieSyncManager instance is created before CookieManager is used; from
        // 21 on this step is skipped.
        if (android.os.Build.VERSION.SDK_INT < 21) {
            CookieSyncManager.createInstance(context);
        }
        CookieManager cookieManager = CookieManager.getInstance();
        Map<String, String> cookieMap = getCookieMap(context);
        for (Map.Entry<String, String> entry : cookieMap.entrySet()) {
            cookieManager.setCookie(url, makeCookie(entry.getKey(), entry.getValue()));
        }
        // The check covers any cookie stored for url, including ones set earlier, so true does not
        // prove that this call's cookies were accepted.
        String cookie = cookieManager.getCookie(url);
        return !TextUtils.isEmpty(cookie);
    }

    /**
     * Synchronize Cookie
     */
    public static boolean syncCookie(Context context, String url, Map<String, String> cookieMap) {

        if (android.os.Build.VERSION.SDK_INT < 21) {
            CookieSyncManager.createInstance(context);
        }
        CookieManager cookieManager = CookieManager.getInstance();
        for (Map.Entry<String, String> entry : cookieMap.entrySet()) {
            cookieManager.setCookie(url, makeCookie(entry.getKey(), entry.getValue()));
        }
        String cookie = cookieManager.getCookie(url);
        return !TextUtils.isEmpty(cookie);
    }

    /**
     * Values are taken from stored preferences as they are; a null token or uid is concatenated by
     * makeCookie as the text null.
     */
    public static Map<String, String> getCookieMap(Context context) {

        String token = EufySpHelper.getToken(context);
        String uId = EufySpHelper.getUid(context);

        Map<String, String> cookieMap = new HashMap<>();

        cookieMap.put("token", token);
        cookieMap.put("uid", uId);
        cookieMap.put("os_type", "android");
        cookieMap.put("app_version", getAppVersion(context));
        cookieMap.put("country", getCountryCode(context));
        cookieMap.put("language", LanguageUtil.getCurLanguage(context));
        cookieMap.put("theme", EufySpHelper.isDarkMode(context) ? "dark" : "light");
        return cookieMap;
    }


    private static String getAppVersion(Context mContext) {
        String version = "";
        PackageManager mPackageManager = mContext.getPackageManager();
        try {
            PackageInfo info = mPackageManager.getPackageInfo(mContext.getPackageName(), 0);
            // version stays the empty string when the package lookup throws NameNotFoundException.
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * Creation Cookie Data
     */
    private static String makeCookie(String name, String value) {
        Date expires = new Date();
        expires.setTime(expires.getTime() + COOKIE_EXPIRES);
        return name + "=" + value + ";" + "expires=" + expires + ";path=/";
    }

    public static String getCountryCode(Context context) {
        String abbr = EufySpHelper.getCurCountryAbbr(context);
        // The match ignores case, so gb and GB both become UK; null, empty and every other code
        // are returned unchanged.
        if (!TextUtils.isEmpty(abbr) && abbr.toUpperCase().equals("GB")) {
            abbr = "UK";
        }
        return abbr;
    }
}
