/*
 * Sets the callbacks a presenter uses to push kcal home data to its view: list rows, history
 * dates, the calorie summary, and a request to open a food's add-detail screen.
 */
package com.dornenex.searchfood.main.view

import com.dornenex.searchfood.base.BaseView
import com.dornenex.searchfood.main.vo.CalorieVo
import com.dornenex.searchfood.main.vo.KcalMainItemIntakeContent
import com.dornenex.searchfood.main.vo.KcalMainVo
import com.dortevex.core2.netscene.respond.CalorieIndexRespond

/**
 * kcal主页需要显示的数据
 */
interface IKcalMainView : BaseView {
    fun onKcalListDataComplete(kcalMainVo: List<KcalMainVo>)

    fun onHistoryDates(dateList: List<String>)

    fun onCaloriesComplete(calorieVo: CalorieVo)

    /**
     * Passes the tapped intake row with its FoodDetail and a nullable list of related details.
     */
    fun enterAddFoodDetails(data: CalorieIndexRespond.FoodDetail, item: KcalMainItemIntakeContent, likeList: List<CalorieIndexRespond.FoodDetail>?)
}
