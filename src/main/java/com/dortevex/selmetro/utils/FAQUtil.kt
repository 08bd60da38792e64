/*
 * Allows chat only when the primary system language code is "en", "de" or "zh", and logs that
 * code.
 */
package com.dortevex.selmetro.utils

import android.os.Build
import android.os.LocaleList

import com.dortevex.basiccomp.utils.LogUtil

import java.util.Locale

fun isSupportChat(): Boolean {
    LogUtil.e(getSystemLanguage().language)

    return "en" == getSystemLanguage().language
            || "de" == getSystemLanguage().language
            || "zh" == getSystemLanguage().language
}

private fun getSystemLanguage(): Locale {
    var locale: Locale
    // From API 24 the first entry of the default LocaleList is used; earlier versions use
    // Locale.getDefault().
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        locale = LocaleList.getDefault()[0]
    } else {
        locale = Locale.getDefault()
    }
    return locale
}
