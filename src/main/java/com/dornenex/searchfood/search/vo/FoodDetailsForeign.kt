/*
 * Response envelope holding a code, a message and a single food detail.
 */
package com.dornenex.searchfood.search.vo

import com.dortevex.core2.netscene.respond.CalorieIndexRespond

data class FoodDetailsForeign(
    val code: Int,
    val data: CalorieIndexRespond.FoodDetail,
    val msg: String
)
