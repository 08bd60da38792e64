/*
 * Row model for the daily nutrition analysis card. It holds calorie figures, the protein, fat and
 * carbohydrate items kept apart, and a general nutrient list, all nullable until filled.
 */
package com.dornenex.searchfood.main.vo

import com.dornenex.searchfood.main.adapter.KcalMainAdapter

//每日营养分析
class KcalMainItemDeilyNutritionAnalysis : KcalMainVo() {
    //推荐 1 占位补充
    var recommendKcal = 1

    //摄入的 1 占位补充
    var intakeKcal = 1
    var burned = 0
    var goal = 0
    var remaining = 0

    //蛋白质
    var nutritionProtein: NutritionItemVo? = null

    //脂肪
    var nutritionFat: NutritionItemVo? = null

    //碳水
    var nutritionCarbohydrate: NutritionItemVo? = null

    var nutritionItemList: List<NutritionItemVo>? = null


    override var itemType: Int = KcalMainAdapter.KCAL_MAIN_LAYOUT_TYPE_DEILY_NUTRITION_ANALYSIS
}
