/*
 * Resolves the app's display language from the saved preference, the string array language_arr and
 * the system locale, then applies it to Android resources. getHomeCurLanguage supplies the saved
 * code, and getAppCurLanguageLocale turns a code listed in language_arr into a Locale.
 * changeAppLanguage or changeAppLanguage1 then push that Locale into the resource configuration.
 * Other helpers load a string under a chosen locale through the package's resources, build the
 * language picker rows, and report whether the language is Chinese or Arabic. Codes take the form
 * "lang" or "lang-COUNTRY" and are split on "-" wherever a Locale is built.
 */
package com.dortevex.eufyhome.commonmodule.utils;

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
import com.weldelia.eufycommon.pojo.LanguageItem;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.eufyhome.commonmodule.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class HomeLanguageUtil {

    private static final String TAG = HomeLanguageUtil.class.getCanonicalName();

    private static final String ARAB_CODE = "ar";

    private static final String ZH_CODE = "zh";

    /**
     * These three region codes are used only by getCurLanguage2, which maps each of them to the
     * "-TW" suffix.
     */
    private static final String ZH_HK_CODE = "HK";

    private static final String ZH_TW_CODE = "TW";

    private static final String ZH_MO_CODE = "MO";


    private HomeLanguageUtil() {
    }

    /**
     * 偏好设置中使用该语言类型
     *
     * @param activity
     * @return
     */
    public static int getSelectedLanguageIndex(Context activity) {
        String[] langStr = activity.getResources().getStringArray(R.array.language_arr);
        // get the saved language, falling back to the system language
        String curLanguage = EufySpHelper.getlanguage(activity, Locale.getDefault().getLanguage());
        // Starts at 0, so a saved language with no match selects the first entry of language_arr.
        int index = 0;
        for (int i = 0; i < langStr.length; i++) {
            // The match ignores case, so a saved "zh-tw" matches "zh-TW".
            if (langStr[i].equalsIgnoreCase(curLanguage)) {
                index = i;
                break;
            }
        }

        return index;
    }

    /**
     * Builds one row per entry of language_name_arr and pairs it by index with language_arr, so
     * language_arr must be at least as long or an index exception is thrown. A position outside
     * the range leaves no row selected.
     */
    public static List<LanguageItem> initListViewData(Context activity, int position) {
        LogUtil.d(TAG, "selecteIndex " + position);
        List<LanguageItem> list = new ArrayList<>();
        String[] langNameStr = activity.getResources().getStringArray(R.array.language_name_arr);
        String[] langStr = activity.getResources().getStringArray(R.array.language_arr);
        for (int i = 0; i < langNameStr.length; i++) {
            LanguageItem item = new LanguageItem();
            item.setLocalName(langNameStr[i]);
            item.setLanguage(langStr[i]);
            item.setDiffName("");
            if (i == position) {
                item.setSelected(true);
            } else {
                item.setSelected(false);
            }
            list.add(item);
        }
        return list;
    }

    public static Locale getAppCurLanguageLocale(Context context) {
        // This is the fallback when the saved code is not listed in language_arr; after
        // changeAppLanguage, this default is the last locale it applied.
        Locale locale = Locale.getDefault();

        String[] langCodeList = context.getResources().getStringArray(R.array.language_arr);
        String appLanguageCode = getHomeCurLanguage(context);

        LogUtil.d(TAG, "getAppCurLanguageLocale = " + appLanguageCode);

        for (int i = 0; i < langCodeList.length; i++) {
            if (langCodeList[i].equalsIgnoreCase(appLanguageCode)) {
                //split the appLanguageCode for "-" Location
                String[] strLanage = appLanguageCode.split("-");
                // Only the first two parts of the code are used.
                if (strLanage.length > 1) {
                    //if a=zh,b=CH; new Local(a, b) = zh-CH
                    locale = new Locale(strLanage[0], strLanage[1]);
                } else {
                    //if a=zh,new Local(a) = zh
                    locale = new Locale(appLanguageCode);
                }

                break;
            }
        }

        return locale;
    }

    public static String getHomeCurLanguage(Context context) {
        return EufySpHelper.getlanguage(context, Locale.getDefault().getLanguage());
    }

    public static String getCurLanguage2(Context context) {
        // Reads the "languageKey" entry directly; the system locale is consulted only when that
        // entry is empty.
        String curLanguage = EufySpHelper.getString(context, "languageKey", "");
        if(TextUtils.isEmpty(curLanguage)) {
            curLanguage=Locale.getDefault().getLanguage();
            String chooseCountry= Locale.getDefault().getCountry();
            LogUtil.d(TAG, "getCurLanguage = " + curLanguage + ", chooseCountry = " + chooseCountry);

            // Example: a system locale of zh_HK gives "zh-TW", zh_CN gives "zh" and en_US gives
            // "en"; a stored value is returned as it is.
            if(!TextUtils.isEmpty(chooseCountry)){
                if(TextUtils.equals(curLanguage,"zh")){
                    if(chooseCountry.equalsIgnoreCase(ZH_HK_CODE)||chooseCountry.equalsIgnoreCase(ZH_TW_CODE)||chooseCountry.equalsIgnoreCase(ZH_MO_CODE)){

                        curLanguage=curLanguage+"-"+ZH_TW_CODE;
                    }
                }

            }
        }

        return curLanguage;
    }
    /**
     * 当前语言是否是中文
     */
    public static boolean isChineseLanguage(Context context) {
        if (null == context) {
            return false;
        }
        String localLanguage = HomeLanguageUtil.getHomeCurLanguage(context);
        // A prefix test, so both "zh" and "zh-TW" count as Chinese.
        return !TextUtils.isEmpty(localLanguage) && localLanguage.startsWith("zh");
    }

    /**
     * 设置语言
     */
    public static void changeAppLanguage(Context context) {
        try {
            // A throwaway WebView is built and destroyed before the locale is applied; a failure
            // here is logged and the language change still goes ahead.
            WebView webView = new WebView(context);
            webView.destroy();
        } catch (Exception e) {
            LogUtil.e(TAG, "WebView destroy is error : " + e.getMessage());
        }

        Locale destLocale = getAppCurLanguageLocale(context);

        // get resources
        Resources resources = context.getResources();
        // get display metrics
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Also changes the JVM default locale, which later lookups in this class use as their
        // fallback.
        Locale.setDefault(destLocale);
        // get configuration
        Configuration config = new Configuration(resources.getConfiguration());
        // set locale
        config.setLocale(destLocale);
        // update configuration
        resources.updateConfiguration(config, metrics);
    }

    /**
     * 设置语言
     */
    public static void changeAppLanguage1(Activity activity) {
        Locale destLocale = getAppCurLanguageLocale(activity);
        Resources resources = activity.getResources();
        // get display metrics
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // get configuration
        Configuration config = resources.getConfiguration();

        // From API 24 the locale list is set along with the primary locale; below that the legacy
        // field is written and layout direction follows the locale, for example right-to-left for
        // Arabic.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            config.setLocale(destLocale);
            LocaleList localeList = new LocaleList(destLocale);
            LocaleList.setDefault(localeList);
            config.setLocales(localeList);
        } else {
            // set locale
            config.locale = destLocale;
            try {
                config.setLayoutDirection(destLocale);
            } catch (Exception e) {
                LogUtil.d(TAG, e.getMessage());
            }
        }

        // update configuration
        resources.updateConfiguration(config, metrics);
    }

    public static boolean isSameLanguage(Context context, Locale locale) {
        String localLanguage = locale.getLanguage();
        // Compares language parts only, so Locale("zh","TW") counts as the same as a configuration
        // in "zh".
        String curLanguage = context.getResources().getConfiguration().locale.getLanguage();

        // An empty language never counts as a match.
        return !TextUtils.isEmpty(localLanguage)&&localLanguage.equals(curLanguage);
    }

    public static String getStringBySysLocal(Context context, int stringId, String localize) {
        Locale destLocale = Locale.getDefault();
        String[] langCodeList = context.getResources().getStringArray(R.array.language_arr);
        for (int i = 0; i < langCodeList.length; i++) {
            // The matched code is split on "-" into language and country, as in
            // getAppCurLanguageLocale.
            if (langCodeList[i].equalsIgnoreCase(localize)) {
                String[] strLanage = localize.split("-");
                destLocale = strLanage.length > 1 ? new Locale(strLanage[0], strLanage[1]) : new Locale(localize);
                break;
            }
        }

        // A code not listed in language_arr leaves the system default locale in place.
        return getStringByLocale(context, stringId, destLocale);
    }

    /**
     * get system local
     *
     * @param context
     * @return Locale
     */
    private static Locale getSysLanguageLocale(Context context) {

        // Only the language part of the system locale is checked and kept, so the result never
        // carries a country.
        Locale destLocale = Locale.getDefault();

        String[] langCodeList = context.getResources().getStringArray(R.array.language_arr);
        String localize = Locale.getDefault().getLanguage();


        for (int i = 0; i < langCodeList.length; i++) {
            if (langCodeList[i].equalsIgnoreCase(localize)) {
                destLocale = new Locale(localize);
                break;
            }
        }

        return destLocale;
    }

    private static String getStringByLocale(Context context, int stringId, Locale locale) {
        // Returns the empty string when the package resources cannot be loaded or the id cannot be
        // read under the locale.
        Context packageContext = context.getApplicationContext();
        PackageManager manager = packageContext.getPackageManager();
        String packageName = context.getPackageName();
        Resources res = getApplicationResource(manager, packageName, locale);
        String desc = "";
        if (res == null) {
            return desc;
        }

        try {
            desc = res.getString(stringId);
        } catch (Exception e) {
            // empty catch clause
        }
        return desc;
    }

    public static String getStringByLocale(Context context, int stringId, String destLanguage, String destCountry) {
        Context packageContext = context.getApplicationContext();
        PackageManager manager = packageContext.getPackageManager();
        String packageName = context.getPackageName();
        // The Locale constructor throws NullPointerException for a null language or country.
        Locale destLocale = new Locale(destLanguage, destCountry);
        Resources res = getApplicationResource(manager, packageName, destLocale);
        String desc = "";
        if (res == null) {
            return desc;
        }

        try {
            desc = res.getString(stringId);
        } catch (Exception e) {
            // empty catch clause
        }

        return desc;
    }

    /**
     * 获取当前语言的资源
     *
     * @param manager
     * @param packageName
     * @param destLocale
     * @return resources for specific locale
     */
    private static Resources getApplicationResource(PackageManager manager, String packageName, Locale destLocale) {
        // Writes the legacy locale field on the obtained configuration and applies it with null
        // display metrics; an unknown package name gives null, which callers turn into an empty
        // string.
        Resources res = null;
        try {
            res = manager.getResourcesForApplication(packageName);
            Configuration customConfig = res.getConfiguration();
            customConfig.locale = destLocale;
            res.updateConfiguration(customConfig, null);
        } catch (PackageManager.NameNotFoundException ex) {
            res = null;
        }
        return res;
    }

    /**
     * 是否是需要切换语言 从阿拉伯语转到其他语言
     *
     * @param mContext
     * @param language
     * @return
     */
    public static boolean checkIsArabSwitch(Context mContext, String language) {
        // True when switching to Arabic, or when the saved language starts with "ar"; e.g. current
        // "ar" with target "en" gives true, and current "en" with target "fr" gives false.
        if (TextUtils.equals(ARAB_CODE, language)) {
            return true;
        }


        //阿拉伯语转其他语言
        String curLanguage = getHomeCurLanguage(mContext);
        if (curLanguage.startsWith(ARAB_CODE)) {
            return true;
        }
        return false;
    }

}
