/*
 * Response envelope holding a code and a message around one `Data` page of foods.
 */
package com.dornenex.searchfood.search.vo

data class FoodSearchList(
    val code: Int,
    val `data`: Data,
    val msg: String
)
