/*
 * Resolves the language the app should use and applies it to resource configurations. The code
 * comes from the stored "languageKey" value, else the default locale, and is matched
 * case-insensitively against R.array.language_arr; a listed code such as "zh-TW" is split on "-"
 * into language and country. getLifeCurLanguage feeds getAppCurLanguageLocale, whose Locale both
 * changeAppLanguage methods apply through updateConfiguration. The getString helpers instead load
 * the package's resources through PackageManager with a chosen locale to read one string.
 */
package com.galbenor.baselibrary.utils;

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

import com.dranetor.utils.system.ContextUtil;
import com.weldelia.eufycommon.helper.EufySpHelper;
import com.weldelia.eufycommon.pojo.LanguageItem;
import com.galbenor.baselibrary.R;
import com.dortevex.basiccomp.utils.AppUtil;
import com.dortevex.basiccomp.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LifeLanguageUtil {

    private static final String TAG = LifeLanguageUtil.class.getName();

    private static final String ARAB_CODE = "ar";

    private static final String[] SHOW_ME_COUNTRY = new String[]{"SA", "KW", "AE", "AR", "EG", "IR", "IQ", "IL", "QA", "TR"};

    private static final String ZH_CODE = "zh";
    private static final String ZH_TW_CODE = "TW";
    private static final String ZH_HK_CODE = "HK";
    private static final String ZH_MO_CODE = "MO";

    /**
     * Private so the class is used only through its static methods.
     */
    private LifeLanguageUtil(){

    }


    /**
     * 根据系统获取sp中存储的位置
     *
     * @param context
     * @return
     */
    public static int getSelectedLanguageIndex(Context context) {
        String[] languageValueArr = context.getResources().getStringArray(R.array.language_arr);
        // The default locale's bare language, such as "zh", is passed only as the fallback for
        // this read, so it can match only an entry written exactly that way, never one like
        // "zh-TW".
        String language = EufySpHelper.getString(context, "languageKey", Locale.getDefault().getLanguage());
        // Stays -1 when no entry matches; passed on to initListViewData, it selects no item
        // because no loop index equals -1.
        int selecteIndex = -1;
        for (int i = 0; i < languageValueArr.length; i++) {
            if (languageValueArr[i].equalsIgnoreCase(language)) {
                selecteIndex = i;
                break;
            }
        }
        return selecteIndex;
    }

    /**
     * 选择系统语言之后，对应设置，做语言列表装载
     *
     * @param context context
     * @param selecteIndex 选择项
     */
    public static List<LanguageItem> initListViewData(Context context, int selecteIndex) {
        LogUtil.d(TAG, "selecteIndex " + selecteIndex);
        List<LanguageItem> mData = new ArrayList<>();
        String[] languageNameArr = context.getResources().getStringArray(R.array.language_name_arr);
        String[] languageValueArr = context.getResources().getStringArray(R.array.language_arr);

        // Iterates by the names array and indexes the values array with the same i, so
        // language_arr must be at least as long as language_name_arr or an
        // ArrayIndexOutOfBoundsException is thrown.
        for (int i = 0; i < languageNameArr.length; i++) {
            LanguageItem item = new LanguageItem();
            item.setLocalName(languageNameArr[i]);
            item.setLanguage(languageValueArr[i]);
            item.setDiffName("");
            if (i == selecteIndex) {
                item.setSelected(true);
            } else {
                item.setSelected(false);
            }
            mData.add(item);
        }
        return mData;
    }

    /**
     * 获取当前app所使用的语言
     *
     * @return Locale
     */
    public static Locale getAppCurLanguageLocale(Context context) {
        // Returned unchanged when the current code is not listed in language_arr.
        Locale locale = Locale.getDefault();
        String[] languageValueArr = context.getResources().getStringArray(R.array.language_arr);
        String language = getLifeCurLanguage(context);
        LogUtil.d(TAG, "getAppCurLanguageLocale = " + language);
        for (int i = 0; i < languageValueArr.length; i++) {
            if (languageValueArr[i].equalsIgnoreCase(language)) {
                // Split only after a match: "zh-TW" gives ["zh", "TW"] and Locale("zh", "TW");
                // "en" gives one part and Locale("en").
                String[] temp = language.split("-");
                if (temp.length > 1) {
                    locale = new Locale(temp[0], temp[1]);
                } else {
                    locale = new Locale(language);
                }
                break;
            }
        }
        return locale;
    }

    /**
     * 获取当前app所使用的语言
     *
     * @return 当前app所使用的语言
     */
    public static String getLifeCurLanguage(Context context) {
        // The empty default means an absent key and a stored empty string both fall through to the
        // default locale; the derived value is returned but not stored.
        String language = EufySpHelper.getString(context, "languageKey", "");
        if (TextUtils.isEmpty(language)) {
            language = Locale.getDefault().getLanguage();
            String chooseCountry = Locale.getDefault().getCountry();
            LogUtil.d(TAG, "getCurLanguage = " + language + ", chooseCountry = " + chooseCountry);
            // Only Chinese with a Hong Kong, Taiwan or Macau country code, compared ignoring case,
            // maps to "zh-TW": default zh_HK yields "zh-TW", while zh_CN stays "zh".
            if (!TextUtils.isEmpty(chooseCountry) && TextUtils.equals(language, ZH_CODE)) {
                if (chooseCountry.equalsIgnoreCase(ZH_HK_CODE) || chooseCountry.equalsIgnoreCase(ZH_TW_CODE) || chooseCountry.equalsIgnoreCase
                        (ZH_MO_CODE)) {
                    language = language + "-" + ZH_TW_CODE;
                }
            }
        }
        return language;
    }

    /**
     * 改变APP里面的sp系统语言
     */
    public static void changeAppLanguage(Context context) {
        try {
            // instantiate a WebView once before the locale is applied
            new WebView(context).destroy();
        } catch (Exception e) {
            // A WebView failure is only logged, so the locale below is still applied.
            LogUtil.e(TAG, "WebView destroy is error : " + e.getMessage());
        }
        Locale locale = getAppCurLanguageLocale(context);
        Resources res = context.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        // Changes the process-wide default, so later fallbacks here that read Locale.getDefault(),
        // as in getLifeCurLanguage and getStringBySysLocal, see this locale instead of the
        // device's.
        Locale.setDefault(locale);
        Configuration conf = new Configuration(res.getConfiguration());
        conf.setLocale(locale);
        res.updateConfiguration(conf, dm);
    }

    /**
     * 改变APP里面的sp系统语言
     */
    public static void changeAppLanguage1(Activity activity) {
        Locale locale = getAppCurLanguageLocale(activity);
        Resources res = activity.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        // Edits the current configuration in place, so fields other than the locale keep their
        // values.
        Configuration conf = res.getConfiguration();
        // From API 24 the locale is set as a single-entry LocaleList, also made the process
        // default list; older versions set the public locale field and derive the layout direction
        // from it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            conf.setLocale(locale);
            LocaleList localeList = new LocaleList(locale);
            LocaleList.setDefault(localeList);
            conf.setLocales(localeList);
        } else {
            conf.locale = locale;
            try {
                conf.setLayoutDirection(locale);
            } catch (Exception e) {
                LogUtil.e(e.getMessage());
            }
        }
        res.updateConfiguration(conf, dm);
    }

    /**
     * 判断部分国家切换无效 加上系统语言判断是相同，不用切换了
     *
     * @param curLacale
     *
     * @return boolean
     */
    public static boolean isSameLanguage(Context context, Locale curLacale) {
        // Compares only the language part against the current configuration's locale, so country
        // is ignored: Locale("zh", "TW") against a zh_CN configuration returns true. An empty
        // language returns false.
        String language = curLacale.getLanguage();
        if (!TextUtils.isEmpty(language) && language.equals(context.getResources().getConfiguration().locale.getLanguage())) {
            return true;
        }
        return false;
    }

    /**
     * 从sp中获取的语言获取对应的值ResId
     *
     * @param resId
     *
     * @return String
     */
    public static String getStringBySysLocal(Context context, int resId, String language) {
        // Falls back to the default locale when the code is not in the list. A code with "-" is
        // split into language and country, as in the lookup of the app language.
        Locale sysLocale = Locale.getDefault();
        String[] languageValueArr = context.getResources().getStringArray(R.array.language_arr);
        for (int i = 0; i < languageValueArr.length; i++) {
            if (languageValueArr[i].equalsIgnoreCase(language)) {
                String[] temp = language.split("-");
                sysLocale = temp.length > 1 ? new Locale(temp[0], temp[1]) : new Locale(language);
                break;
            }
        }
        return getStringByLocale(context, resId, sysLocale);
    }

    /**
     * 从系统中获取sp选择与系统比价是一致的语言
     *
     * @return
     */
    private static Locale getSysLanguageLocale(Context context) {
        // Keeps only the language of the default locale: en_US becomes Locale("en") when "en" is
        // listed, otherwise the full default locale is returned.
        Locale sysLocale = Locale.getDefault();
        String[] languageValueArr = context.getResources().getStringArray(R.array.language_arr);
        String language = Locale.getDefault().getLanguage();
        for (int i = 0; i < languageValueArr.length; i++) {
            if (languageValueArr[i].equalsIgnoreCase(language)) {
                sysLocale = new Locale(language);
                break;
            }
        }
        return sysLocale;
    }

    private static String getStringByLocale(Context context, int resId, Locale locale) {
        // Failures of either step return "", so callers cannot tell a missing string from an empty
        // one.
        PackageManager pm = context.getApplicationContext().getPackageManager();
        String pkgName = context.getPackageName();
        Resources r = getApplicationResource(pm, pkgName, locale);
        if (r == null) {
            return "";
        }
        try {
            return r.getString(resId);
        } catch (Exception e) {
            return "";
        }
    }

    public static String getStringByLocale(Context context, int resId, String country, String subCountry) {
        PackageManager pm = context.getApplicationContext().getPackageManager();
        String pkgName = context.getPackageName();
        // The first argument fills the language slot of the Locale and the second the country, so
        // ("zh", "TW") asks for Chinese as used in Taiwan.
        Resources r = getApplicationResource(pm, pkgName, new Locale(country, subCountry));
        if (r == null) {
            return "";
        }
        try {
            return r.getString(resId);
        } catch (Exception e) {
            return "";
        }
    }


    /**
     * Returns null only when PackageManager cannot find the package; otherwise the locale is
     * written into the returned object's own configuration and applied with null display metrics.
     */
    private static Resources getApplicationResource(PackageManager pm, String pkgName, Locale locale) {
        Resources r = null;
        try {
            r = pm.getResourcesForApplication(pkgName);
            android.content.res.Configuration conf = r.getConfiguration();
            conf.locale = locale;
            r.updateConfiguration(conf, null);
        } catch (PackageManager.NameNotFoundException localNameNotFoundException) {
        }
        return r;
    }

    /**
     * True when the given code is exactly "ar"; otherwise any current app language starting with
     * "ar" counts, so a stored "ar" makes "en" return true too.
     */
    public static boolean checkIsArabSwitch(Context context, String language) {
        if (TextUtils.equals(ARAB_CODE, language)) {
            return true;
        }
        String languageTemp = getLifeCurLanguage(context);
        return languageTemp.startsWith(ARAB_CODE);
    }

    public static boolean isJapanLanguages() {
        // Reads only the stored value, ignoring case; an absent key gives "" and so false,
        // regardless of the device locale.
        return EufySpHelper.getString(ContextUtil.getContext(), "languageKey", "").equalsIgnoreCase("ja");
    }

    public static boolean isJapanLanguagesOrCountry() {
        return isJapanLanguages() || isJPCountry();
    }

    public static boolean isUsCountry() {
        return "US".equals(AppUtil.getSystemCountry());
    }

    public static boolean isJPCountry() {
        return "JP".equals(AppUtil.getSystemCountry());
    }
}
