/*
 * Defines the nutrient keys and units that FoodBankHelper.transform walks over, plus an extension
 * that runs that transform on a FoodDetail.
 */
package com.dornenex.searchfood.main.data

import com.dornenex.searchfood.util.CalorieSpUtils
import com.dortevex.core2.netscene.respond.CalorieIndexRespond

/**
 * Built lazily on first access. Keys are matched case-insensitively against FoodDetail property
 * names, and each value becomes the FoodBankItem name; the insertion order of this LinkedHashMap
 * fixes the order of transform's output.
 */
val map: LinkedHashMap<String, String> by lazy {
    linkedMapOf( //输出流按照添加顺序，所以这里切换为 LinkedHashMap...
            "calory" to "calory",
            "protein" to "protein",
            "fat" to "fat",
            "carbohydrate" to "carbohydrate",
            "fiberDietary" to "fiberDietary",
            "cholesterol" to "cholesterol",
            "calcium" to "calcium",
            "carotene" to "carotene",
            "vitaminA" to "vitaminA",
            "thiamine" to "thiamine",
            "lactoflavin" to "lactoflavin",
            "vitaminC" to "vitaminC",
            "vitaminE" to "vitaminE",
            "niacin" to "niacin",
            "phosphor" to "phosphor",
            "kalium" to "kalium",
            "natrium" to "natrium",
            "magnesium" to "magnesium",
            "iron" to "iron",
            "zinc" to "zinc",
            "selenium" to "selenium",
            "copper" to "copper",
            "manganese" to "manganese"
    )
}
/**
 * Built once when the top-level properties are initialized, so the calorie unit is whatever
 * CalorieSpUtils returns at that moment; keys missing here yield an empty unit in transform and
 * queryTextWithElement.
 */
val unit: Map<String, String> = mapOf(
        "calory" to CalorieSpUtils.getCalorieUnit().toString(),
        "carbohydrate" to "g",
        "protein" to "g",
        "fat" to "g",
        "fiberDietary" to "g",
        "cholesterol" to "mg",
        "calcium" to "mg",
        "carotene" to "mg",
        "vitaminA" to "μg",
        "thiamine" to "mg",
        "lactoflavin" to "mg",
        "vitaminC" to "mg",
        "vitaminE" to "mg",
        "niacin" to "mg",
        "phosphor" to "mg",
        "kalium" to "mg",
        "natrium" to "mg",
        "magnesium" to "mg",
        "iron" to "mg",
        "zinc" to "mg",
        "selenium" to "μg",
        "copper" to "μg",
        "manganese" to "mg"
)


/**
 *
 * @param[g] 用户输入的克数
 * */
fun CalorieIndexRespond.FoodDetail.transform(g: Float = 100f) = FoodBankHelper.transform(this, g)
