/*
 * One nutrient entry. Name and field are fixed, while the weight strings and unit can change.
 */
package com.dornenex.searchfood.main.vo

import java.io.Serializable

data class NutritionItemVo(
    var weight: String = "",
    val name: String,
    val field: String,
    var unit: String,
    var suggestWeight: String, //建议每日摄入重量
):Serializable
