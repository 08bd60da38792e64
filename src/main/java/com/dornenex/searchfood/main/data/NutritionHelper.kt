/*
 * Turns a food's nutrient entries into display rows, pairing each with the suggested value for the
 * given age and sex.
 */
package com.dornenex.searchfood.main.data

import com.dornenex.searchfood.main.vo.NutritionItemVo
import com.dornenex.searchfood.util.GenderType
import com.dortevex.core2.netscene.respond.CalorieIndexRespond

fun CalorieIndexRespond.FoodDetail.toItemList(age: Int,sex: GenderType):List<NutritionItemVo> {
    val suggestList = FoodSuggest.value(age,sex)
    return transform().map {
        // Fields absent from the chosen table, such as nutrientWater for ages 9–13, get "0".
        val suggest = suggestList.getOrElse(it.field){"0"}
        NutritionItemVo(weight = it.value,name = it.name,field = it.field,unit = it.unit,suggest)
    }
}
