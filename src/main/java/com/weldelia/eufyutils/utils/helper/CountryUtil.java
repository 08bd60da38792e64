/*
 * Returns the region code of the first locale in the system configuration, read from the system
 * resources rather than the app's own.
 */
package com.weldelia.eufyutils.utils.helper;

import android.content.res.Resources;

import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;

import com.dortevex.basiccomp.utils.LogUtil;

import java.util.Locale;

public class CountryUtil {

    public static String getSystemCountry() {
        LocaleListCompat locales = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration());
        if (locales.size() >= 1) {
            Locale locale = locales.get(0);
            LogUtil.d("CountryUtil", "getSystemCountry() " + locale.getLanguage() + "-" + locale.getCountry());
            return locale.getCountry();
        }
        // Reached only when the locale list is empty.
        return "";
    }
}
