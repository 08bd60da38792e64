/*
 * Decides whether in-app chat is unsupported from the app's selected language and the stored
 * country abbreviation, and reads the language and country of the device's system locale.
 * isNoSupportChat reports unsupported only when the language misses a short allow list and the
 * country also misses a list of region codes.
 */
package com.galbenor.baselibrary.utils

import android.content.res.Resources
import android.text.TextUtils

import androidx.core.os.ConfigurationCompat

import com.dranetor.utils.system.ContextUtil
import com.weldelia.eufycommon.helper.EufySpHelper
import com.dortevex.basiccomp.utils.LogUtil

import java.util.Locale

object CountryUtil {
    private const val TAG = "CountryUtil"

    /**
     * Same codes as MEA_AREA_LIST; isNoSupportChat reads only the private list, so changes here do
     * not affect it.
     */
    val NO_SUPPORT_CHAT_COUNTRY = mutableListOf(
        "DZ","AO","BH","BD","BJ","BW","BF","BI","CV","KH","CM","CF","TD","KM","CG",
        "CD","CI","DJ","EG","GQ","ER","SZ","ET","GA","GM","GH","GN","IR","IQ","JO",
        "KE","KW","LB","LS","LY","MG","MW","ML","MR","MU","MA","MZ","NA","NP","NE",
        "NG","OM","PK","PS","QA","RE","RW","ST","SA","SN","SC","SL","SO","ZA","SS",
        "LK","SD","SY","TZ","TG","TN","UG","AE","EH","YE","ZM","ZW"
    )

    /**
     * Matched against the lowercased language, so entries must stay lowercase.
     */
    private val OLD_SUPPORT_CHAT_COUNTRY = mutableListOf("en","de","zh")

    private val MEA_AREA_LIST = mutableListOf("DZ","AO","BH","BD","BJ","BW","BF","BI","CV","KH","CM","CF","TD","KM","CG","CD","CI","DJ","EG","GQ","ER","SZ","ET","GA","GM","GH","GN","IR","IQ","JO","KE","KW","LB","LS","LY","MG","MW","ML","MR","MU","MA","MZ","NA","NP","NE","NG","OM","PK","PS","QA","RE","RW","ST","SA","SN","SC","SL","SO","ZA","SS","LK","SD","SY","TZ","TG","TN","UG","AE","EH","YE","ZM","ZW")

    fun isNoSupportChat():Boolean{
        val curLanguage = LifeLanguageUtil.getLifeCurLanguage(ContextUtil.getContext())
        val curCountry = EufySpHelper.getCurCountryAbbr(ContextUtil.getContext())

        // A null or empty language counts as unsupported before either list is checked.
        if (TextUtils.isEmpty(curLanguage)) return true

        val isNoLanguage = !(OLD_SUPPORT_CHAT_COUNTRY.contains(curLanguage!!.lowercase(Locale.getDefault())))

        val isNoCountry = !(MEA_AREA_LIST.contains(curCountry!!.uppercase(Locale.getDefault())))

        // Example: "fr" in "KE" gives false because the country is listed, "fr" in "US" gives
        // true, and "de" gives false in any country.
        val ret = isNoLanguage && isNoCountry


        LogUtil.d(TAG,"language:$curLanguage isNoSupportChat: $ret isNoMEA: $isNoCountry country: $curCountry")


        return ret
    }

    /**
     * Reads the system-wide configuration rather than the app's resources, so it follows the
     * device locale; returns the first locale's language, or an empty string when there is no
     * locale.
     */
    private fun getSystemLanguage(): String {
        val cfg = Resources.getSystem().configuration
        val locales = ConfigurationCompat.getLocales(cfg)
        return if (!locales.isEmpty) {
            LogUtil.d(TAG, "getSystemLanguage() " + locales[0]!!.language)
            locales[0]!!.language
        } else ""
    }

    fun getSystemCountry(): String {
        val cfg = Resources.getSystem().configuration
        val locales = ConfigurationCompat.getLocales(cfg)
        return if (!locales.isEmpty) {
            LogUtil.d(TAG, "getSystemCountry() " + locales[0]!!.country)
            locales[0]!!.country
        } else ""
    }
}
