/*
 * Pairs a list of food details with a total count set separately from the list's size.
 */
package com.dornenex.searchfood.search.vo

import com.dortevex.core2.netscene.respond.CalorieIndexRespond

data class Data(
    val list: List<CalorieIndexRespond.FoodDetail>,
    val total: Int,               //总量
)
