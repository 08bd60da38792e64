/*
 * Prepares the module for use by refreshing HTTP headers, initialising calorie preferences and
 * storing the context on BaseApplication.
 */
package com.dornenex.searchfood

import android.content.Context
import com.dornenex.searchfood.util.CalorieSpUtils
import http.OkHttpHeaderUtils

object InitHelper {
    fun initLefuCalor(context: Context) {
        OkHttpHeaderUtils.updateHttpHeaders()
        CalorieSpUtils.initSpUtils(context)
        BaseApplication.context = context
    }
}
