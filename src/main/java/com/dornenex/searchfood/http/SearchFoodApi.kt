/*
 * Builds the food Api once, when this file's code is first used, and hands out that single
 * instance.
 */
package com.dornenex.searchfood.http

import com.dortevex.core2.netscene.constant.ConfigConstants
import http.NetHttps

private val searchFoodApi: Api =
    NetHttps.createApi(ConfigConstants.host("https://food-api.example"), Api::class.java) as Api

fun getSearchFoodApi(): Api {

    return searchFoodApi

}
