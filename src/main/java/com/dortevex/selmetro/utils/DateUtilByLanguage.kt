/*
 * Picks date patterns from the app's current language and, for English, the user's country, then
 * formats epoch millis or yyyy-MM-dd strings with DateUtil. Each method carries its own language
 * table: getFormatData supplies the date-only pattern reused by three methods, while the time,
 * month and month-day variants have separate tables. A null or unlisted language falls back to the
 * initial default pattern. An English user whose country equals UK (ignoring case) gets day-first
 * order except in getDateyyyyMM. Parse failures are logged and return an empty string.
 */
package com.dortevex.selmetro.utils

import com.dranetor.utils.system.ContextUtil
import com.dornenex.searchfood.util.DateUtil
import com.galbenor.baselibrary.utils.LifeLanguageUtil
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.eufyhome.commonmodule.helper.ProjectHelperFactory
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

object DateUtilByLanguage {

    /**
     * For example, language en with country uk first sets MM/dd/yyyy HH:mm, and the UK check then
     * replaces it with dd/MM/yyyy HH:mm; language fr keeps yyyy/MM/dd HH:mm.
     */
    fun formatDateByLanguageCountry(date: Long): String {
        var format = "yyyy/MM/dd HH:mm"
        val curLanguage = LifeLanguageUtil.getLifeCurLanguage(ContextUtil.getContext())
        if (curLanguage != null) {
            when (curLanguage) {
                "tr", "de" -> {
                    format = "dd/MM/yyyy HH:mm"
                }
                "ja" -> {
                    format = "yyyy年MM月dd日 HH:mm"
                }
                "pl" -> {
                    format = "dd/MM/yyyy HH:mm"
                }
                "en" -> {
                    format = "MM/dd/yyyy HH:mm"
                }
            }
        }
        // A missing helper, user or country becomes an empty string, so the override only applies
        // when all of them are present.
        if ((ProjectHelperFactory.getInstance()?.userHelper?.userBean?.country ?: "")
                        .contentEquals("UK",
                                true) && curLanguage == "en"
        ) {
            format = "dd/MM/yyyy HH:mm"
        }
        return DateUtil.formatDate(date, format)
    }

    fun formatDateByLanguageCountryNoTime(date: Long): String {
        return DateUtil.formatDate(date, getFormatData())
    }

    fun getDateyyyy_MM_dd(dateStr: String?): String? {

        val sdf = SimpleDateFormat("yyyy-MM-dd")
        var date: Date? = null
        try {
            // The elvis return exits before parsing, so a null input yields an empty string rather
            // than an exception. SimpleDateFormat is lenient by default and parse ignores trailing
            // text, so some malformed inputs still succeed.
            date = sdf.parse(dateStr ?: return "")
            return DateUtil.dateToString(date, getFormatData())
        } catch (e: ParseException) {
            LogUtil.d(e.message.toString())
            return ""
        }
    }

    fun getDateyyyy_MM_ddByLong(time: Long?): String? {
        // The !! makes a null time throw NullPointerException instead of returning null.
        return DateUtil.dateToString(Date(time!!), getFormatData())
    }

    /**
     * Uses the same parse as getDateyyyy_MM_dd but keeps only month and year; English is
     * month-first here and has no UK override.
     */
    fun getDateyyyyMM(dateStr: String?): String? {

        val sdf = SimpleDateFormat("yyyy-MM-dd")
        var date: Date? = null
        try {
            date = sdf.parse(dateStr ?: return "")
            var toFormat = "yyyy/MM"
            val curLanguage = LifeLanguageUtil.getLifeCurLanguage(ContextUtil.getContext())
            if (curLanguage != null) {
                when (curLanguage) {
                    "en", "de" -> {
                        toFormat = "MM/yyyy"
                    }
                    "ja" -> {
                        toFormat = "yyyy年MM月"
                    }
                    "tr" -> {
                        toFormat = "MM/yyyy"
                    }
                    "pl" -> {
                        toFormat = "MM/yyyy"
                    }
                }
            }
            return DateUtil.dateToString(date, toFormat)
        } catch (e: ParseException) {
            LogUtil.d(e.message.toString())
            return ""
        }
    }

    fun getDateMM_dd(dateStr: String?): String? {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        var date: Date? = null
        try {
            date = sdf.parse(dateStr ?: return "")
            // English keeps this MM/dd default through its empty branch; only the UK check below
            // switches it to day-first.
            var toFormat = "MM/dd"
            val curLanguage = LifeLanguageUtil.getLifeCurLanguage(ContextUtil.getContext())
            if (curLanguage != null) {
                when (curLanguage) {
                    "en" -> {
                    }
                    "ja" -> {
                        toFormat = "MM月dd日"
                    }
                    "tr", "pl" -> {
                        toFormat = "dd/MM"
                    }
                    "de" -> {
                        toFormat = "dd/MM"
                    }
                }
            }
            if ((ProjectHelperFactory.getInstance()?.userHelper?.userBean?.country ?: "")
                            .contentEquals("UK",
                                    true) && curLanguage == "en"
            ) {
                toFormat = "dd/MM"
            }
            return DateUtil.dateToString(date, toFormat)
        } catch (e: ParseException) {
            LogUtil.d(e.message.toString())
            return ""
        }
    }

    /**
     * Date-only counterpart of formatDateByLanguageCountry, with the same language and UK rules;
     * for example, ja gives yyyy年MM月dd日.
     */
    fun getFormatData(): String {
        var format = "yyyy/MM/dd"
        val curLanguage = LifeLanguageUtil.getLifeCurLanguage(ContextUtil.getContext())
        if (curLanguage != null) {
            when (curLanguage) {
                "tr", "de" -> {
                    format = "dd/MM/yyyy"
                }
                "ja" -> {
                    format = "yyyy年MM月dd日"
                }
                "pl" -> {
                    format = "dd/MM/yyyy"
                }
                "en" -> {
                    format = "MM/dd/yyyy"
                }
            }
        }
        if ((ProjectHelperFactory.getInstance()?.userHelper?.userBean?.country ?: "")
                        .contentEquals("UK",
                                true) && curLanguage == "en"
        ) {
            format = "dd/MM/yyyy"
        }
        return format

    }

}
