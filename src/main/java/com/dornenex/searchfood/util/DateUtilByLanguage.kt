/*
 * Reformats yyyy-MM-dd date strings into a display pattern chosen from the app language and the
 * signed-in user's country. getDateyyyy_MM_dd parses the input, then hands the Date and the
 * pattern from getFormatData to DateUtil.dateToString.
 */
package com.dornenex.searchfood.util

import com.dranetor.utils.system.ContextUtil
import com.galbenor.baselibrary.utils.LifeLanguageUtil
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.eufyhome.commonmodule.helper.ProjectHelperFactory
import java.text.ParseException
import java.text.SimpleDateFormat

object DateUtilByLanguage {
    fun getDateyyyy_MM_dd(dateStr: String?) :String{
        val format = getFormatData()
        val inputFormat = SimpleDateFormat("yyyy-MM-dd")
        return try {
            // A null input returns "" before parsing; an unparseable input is logged and also
            // gives "".
            DateUtil.dateToString(inputFormat.parse(dateStr ?: return ""),format)
        } catch (e: ParseException) {
            LogUtil.d(e.message.toString())
            ""
        }
    }
    /**
     * Languages not listed keep yyyy/MM/dd; "ja" uses a year-first pattern with literal characters
     * between the fields.
     */
    private fun getFormatData() : String {
        val language = LifeLanguageUtil.getLifeCurLanguage(ContextUtil.getContext())
        var parterText = "yyyy/MM/dd"
        when (language) {
            "en"->parterText = "MM/dd/yyyy"
            "de" , "tr" , "pl" -> parterText = "dd/MM/yyyy"
            "ja" -> parterText = "yyyy\u5E74MM\u6708dd\u65E5"
        }
        // Country is empty when no user or user bean is available, so the UK override is skipped.
        var country = ProjectHelperFactory.getInstance()?.userHelper?.userBean?.country ?: ""
        // English users in the UK get day-first dates
        if (country.contentEquals("UK",true)&&language=="en"){
            parterText = "dd/MM/yyyy"
        }
        return parterText
    }
}
