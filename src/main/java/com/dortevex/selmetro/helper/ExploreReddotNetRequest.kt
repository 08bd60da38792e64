/*
 * Adds a country header to the base request headers, using the stored current country abbreviation
 * from EufySpHelper.
 */
package com.dortevex.selmetro.helper

import com.dranetor.utils.system.ContextUtil
import com.weldelia.eufycommon.helper.EufySpHelper
import com.galbenor.baselibrary.net.SelmeTroRequest
import com.dortevex.basiccomp.utils.LogUtil

class ExploreReddotNetRequest : SelmeTroRequest() {
    override fun getHeaders(): MutableMap<String, String> {
        val headers = super.getHeaders() ?: mutableMapOf()
        // 国家地区问题处理
        val logingCountry = EufySpHelper.getCurCountryAbbr(ContextUtil.getContext())
        LogUtil.d("ExploreReddotNetRequest", "getHeaders: logingCountry = $logingCountry")
        // An empty abbreviation adds nothing, so any country value already in the base headers
        // stays.
        if (logingCountry.isNotEmpty()) {
            headers["country"] = logingCountry
        }
        return headers
    }
}
