/*
 * Adds up one day's intake into a single FoodDetail. It reads only the intakes of the first entry
 * in calorieIndex.list and finds each intake's nutrient detail in food_detail by matching code. It
 * scales that detail by the intake quantity and adds the result to one accumulator. Calories come
 * from each intake's own kcal rather than from the detail, and the logs trace every step.
 */
package com.dornenex.searchfood.main.presenter

import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.core2.netscene.respond.CalorieIndexRespond

/**
 * 获取当天食物总数据
 * 获取当前卡路里总摄入的卡路里 获取当前所有营养素数据总摄入重量
 */
fun getDayFoodData(calorieIndex: CalorieIndexRespond.CalorieIndex): CalorieIndexRespond.FoodDetail {
    // This accumulator is returned untouched when list is null or empty, or when the first entry
    // has no intakes.
    val foodEntity = CalorieIndexRespond.FoodDetail()
    if (!calorieIndex.list.isNullOrEmpty()) {
        if (!calorieIndex.list!![0].intakes.isNullOrEmpty()) {
            calorieIndex.list!![0].intakes!!.forEach {
                // This is the fallback when no food_detail entry shares the intake's code. Its
                // nutrients then come from the defaults of a fresh FoodDetail.
                var foodDetail = CalorieIndexRespond.FoodDetail()
                if (!calorieIndex.food_detail.isNullOrEmpty()) {
                    //取第一个编码相同的食物详情
                    for (detailItem in calorieIndex.food_detail!!) {
                        if (it.code == detailItem.code) {
                            foodDetail = detailItem
                            break
                        }
                    }
                }
                //取商品重量计算出的比例
                var fl =
                    it.quantity * 1.0f / foodDetail.weight.coerceAtLeast(100)

                LogUtil.d(
                    "getDayFoodData",
                    "getDayFoodData fl:" + calorieIndex.list!![0].intake + " foodDetail: " + foodDetail
                )
                //计算出一天的总热量
                foodEntity.calory += it.kcal
                //计算出当前食物的营养素占比
                foodEntity.calcium += foodDetail.calcium * fl
                // Each nutrient adds the detail value times fl, where fl is quantity divided by
                // the detail weight floored at 100. For example, quantity 250 with weight 200
                // gives 1.25, and weight 50 is raised to 100, giving 2.5.
                foodEntity.carbohydrate += foodDetail.carbohydrate * fl
                foodEntity.carotene += foodDetail.carotene * fl
                foodEntity.cholesterol += foodDetail.cholesterol * fl
                foodEntity.copper += foodDetail.copper * fl
                foodEntity.fat += foodDetail.fat * fl
                foodEntity.fiberDietary += foodDetail.fiberDietary * fl
                foodEntity.gi += foodDetail.gi * fl
                foodEntity.gl += foodDetail.gl * fl
                foodEntity.iodine += foodDetail.iodine * fl
                foodEntity.iron += foodDetail.iron * fl
                foodEntity.kalium += foodDetail.kalium * fl
                foodEntity.lactoflavin += foodDetail.lactoflavin * fl
                foodEntity.magnesium += foodDetail.magnesium * fl
                foodEntity.manganese += foodDetail.manganese * fl
                foodEntity.natrium += foodDetail.natrium * fl
                foodEntity.niacin += foodDetail.niacin * fl
                foodEntity.phosphor += foodDetail.phosphor * fl
                foodEntity.protein += foodDetail.protein * fl
                foodEntity.selenium += foodDetail.selenium * fl
                foodEntity.thiamine += foodDetail.thiamine * fl
                foodEntity.vitaminA += foodDetail.vitaminA * fl
                foodEntity.vitaminC += foodDetail.vitaminC * fl
                foodEntity.vitaminE += foodDetail.vitaminE * fl
                foodEntity.zinc += foodDetail.zinc * fl
                // Weight adds the raw quantity without scaling, while calory above adds kcal, so
                // neither depends on fl.
                foodEntity.weight += it.quantity
                //取最后一个数据的营养报告
                foodEntity.appraise = foodDetail.appraise
                LogUtil.d(
                    "getDayFoodData",
                    "getDayFoodData fl:" + fl + " foodEntity: " + foodEntity
                )
            }
        }
    }
    return foodEntity
}
