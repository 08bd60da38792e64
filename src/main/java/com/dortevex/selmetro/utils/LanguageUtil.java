/*
 * Works out which language the app has chosen and applies it to Android resources. The chosen code
 * is read from stored preferences, with the system language as the default, and matched against
 * R.array.language_arr without regard to case. A matched code such as zh-TW becomes a Locale with
 * language and country, while an unmatched one falls back to Locale.getDefault(). The two
 * changeAppLanguage variants push that Locale into a Resources configuration. getStringByLocale
 * gets Resources for the package through PackageManager, sets them to a given Locale and reads one
 * string.
 */
package com.dortevex.selmetro.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.webkit.WebView;

import com.weldelia.eufycommon.helper.EufySpHelper;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.selmetro.R;

import java.util.Locale;

public class LanguageUtil {

    private final static String TAG = LanguageUtil.class.getName();

    private LanguageUtil() {
    }

    /* 获取选择的是哪个语种的索引    */
    public static int getSelectedLanguageIndex(Context mContext) {
        String[] languages = mContext.getResources().getStringArray(R.array.language_arr);
        // When the stored code is not in the list the result is 0, so the first entry also serves
        // as the default selection.
        int selectedIndex = 0;
        String curLanguage = EufySpHelper.getlanguage(mContext, Locale.getDefault().getLanguage());
        for (int i = 0; i < languages.length; i++) {
            if (languages[i].equalsIgnoreCase(curLanguage)) {
                selectedIndex = i;
                break;
            }
        }
        return selectedIndex;
    }

    /* 获取当前app的语种对象    */
    public static Locale getAppCurLanguageLocale(Context mContext) {
        Locale curLocal = Locale.getDefault();
        String[] languages = mContext.getResources().getStringArray(R.array.language_arr);

        // Example: a stored zh-TW splits into Locale(zh, TW), a stored fr gives Locale(fr), and an
        // unlisted code keeps the system default. The split uses the stored string, so its own
        // case is kept.
        String curLanguage = getCurLanguage(mContext);

        for (int i = 0; i < languages.length; i++) {
            if (languages[i].equalsIgnoreCase(curLanguage)) {
                String[] splits = curLanguage.split("-");
                if (splits.length > 1) {
                    curLocal = new Locale(splits[0], splits[1]);
                } else {
                    curLocal = new Locale(curLanguage);
                }
                break;
            }
        }
        return curLocal;
    }

    /* 获取当前语种的字符    */
    public static String getCurLanguage(Context mContext) {
        return EufySpHelper.getlanguage(mContext, Locale.getDefault().getLanguage());
    }

    /**
     * 判断当前的语言 是否为中文
     */
    public static boolean isChineseLanguage(Context context) {
        if (context == null) {
            return false;
        }
        String language = getCurLanguage(context);
        // Only a lowercase zh prefix counts, so zh, zh-CN and zh-TW all count as Chinese; a null
        // or empty code gives false.
        return (!TextUtils.isEmpty(language) && language.startsWith("zh")) ? true : false;
    }

    /* 切换语言    */
    public static void changeAppLanguage(Context mContext) {
        // If creating or destroying the WebView throws, the error is only logged and the locale
        // update below still runs.
        try {
            WebView mWebView = new WebView(mContext);
            mWebView.destroy();
        } catch (Exception e) {
            LogUtil.e(TAG, "WebView destroy is error : ", e.getMessage());
        }

        /* 获取当前app语种    */
        Locale appCurLocale = getAppCurLanguageLocale(mContext);

        Resources resources = mContext.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();

        // The process default changes as well, so later Locale.getDefault() calls, including the
        // preference fallbacks in this class, return the chosen locale.
        Locale.setDefault(appCurLocale);
        // A copy of the current configuration is edited and then applied through
        // updateConfiguration.
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(appCurLocale);
        resources.updateConfiguration(config, dm);
    }

    /**
     * 基于Activity当前资源配置切换语言
     */
    public static void changeAppLanguage1(Activity activity) {
        Locale locale = getAppCurLanguageLocale(activity);

        Resources resources = activity.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        // Unlike changeAppLanguage, this edits the Configuration object returned by the Activity's
        // resources directly before applying it.
        Configuration config = resources.getConfiguration();

        // From API 24 a LocaleList is set on the configuration and as the default; older versions
        // set the single locale field and the layout direction instead.
        if (Build.VERSION.SDK_INT >= 24) {
            config.setLocale(locale);
            LocaleList localeList = new LocaleList(locale);
            LocaleList.setDefault(localeList);
            config.setLocales(localeList);
        } else {
            config.locale = locale;
            try {
                //当切换为阿拉伯语时，app布局方向变为从右向左
                config.setLayoutDirection(locale);
            } catch (Exception e) {
                LogUtil.d(TAG, e.getMessage());
            }

        }
        resources.updateConfiguration(config, dm);
    }

    /* 比较设置语种和本地语种是否一样    */
    public static boolean isSameLanguage(Context mContext, Locale locale) {
        boolean isSame = false;
        String language = locale.getLanguage();
        if (!TextUtils.isEmpty(language)) {
            Configuration config = mContext.getResources().getConfiguration();
            // Only the language parts are compared, so Locale(zh, TW) matches a configuration in
            // zh_CN; an empty language gives false.
            String local = config.locale.getLanguage();
            isSame = language.equals(local);
        }
        return isSame;
    }

    /* 根据指定语种获取某个id字符，不支持时使用系统语种    */
    public static String getStringBySysLocal(Context mContext, int resId, String curLanguage) {
        // The system default is used when curLanguage is not listed; the string returned is empty
        // if it cannot be loaded.
        Locale locale = Locale.getDefault();
        String[] languages = mContext.getResources().getStringArray(R.array.language_arr);
        for (int i = 0; i < languages.length; i++) {
            if (languages[i].equalsIgnoreCase(curLanguage)) {
                // As in getAppCurLanguageLocale, a code with '-' is split into language and
                // country. An unlisted code falls back to Locale.getDefault().
                String[] splits = curLanguage.split("-");
                locale = splits.length > 1 ? new Locale(splits[0], splits[1]) : new Locale(curLanguage);
                break;
            }
        }
        return getStringByLocale(mContext, resId, locale);
    }

    /**
     * Keeps only the system language when it is listed: a system en_US with en listed gives
     * Locale(en). Otherwise the full default locale, country included, is returned.
     */
    private static Locale getSysLanguageLocale(Context mContext) {
        Locale locale = Locale.getDefault();
        String[] languages = mContext.getResources().getStringArray(R.array.language_arr);
        String curLanguage = Locale.getDefault().getLanguage();
        for (int i = 0; i < languages.length; i++) {
            if (languages[i].equalsIgnoreCase(curLanguage)) {
                locale = new Locale(curLanguage);
                break;
            }
        }
        return locale;
    }

    /* 根据某个语种获取id字符    */
    private static String getStringByLocale(Context mContext, int resId, Locale locale) {
        // The result is an empty string both when no Resources are returned and when getString
        // throws, for example on an unknown resId.
        Resources resource = getApplicationResource(mContext.getApplicationContext().getPackageManager(), mContext.getPackageName(), locale);
        if (resource == null) {
            return "";
        }
        String str = "";
        try {
            str = resource.getString(resId);
        } catch (Exception e) {
        }
        return str;
    }

    public static String getStringByLocale(Context context, int resId, String language, String country) {
        // country may be an empty string, which gives a Locale with a language only.
        Resources resource = getApplicationResource(context.getApplicationContext().getPackageManager(), context.getPackageName(), new Locale(language, country));
        if (resource == null) {
            return "";
        }
        String str = "";
        try {
            str = resource.getString(resId);
        } catch (Exception e) {
        }
        return str;
    }

    private static Resources getApplicationResource(PackageManager pm, String packageName, Locale locale) {
        Resources resource = null;
        try {
            resource = pm.getResourcesForApplication(packageName);
            Configuration config = resource.getConfiguration();
            // The locale is replaced and applied with null display metrics; a
            // NameNotFoundException leaves the result null, which both callers turn into an empty
            // string.
            config.locale = locale;
            resource.updateConfiguration(config, null);
        } catch (PackageManager.NameNotFoundException e) {
        }
        return resource;
    }
}
