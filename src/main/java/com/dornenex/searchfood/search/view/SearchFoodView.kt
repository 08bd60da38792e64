/*
 * Callbacks through which results of food search, custom and favorite food loading, and food add
 * or delete actions reach the screen implementing this contract.
 */
package com.dornenex.searchfood.search.view

import com.dornenex.searchfood.base.BaseView
import com.dortevex.core2.netscene.respond.CalorieIndexRespond

interface SearchFoodView : BaseView {
    fun searchFoodSuccess(foodList: MutableList<CalorieIndexRespond.FoodDetail>)

    /**
     * The list is nullable, so implementers must handle a missing result.
     */
    fun getCustomFoodListSuccess(customDataList: List<CalorieIndexRespond.FoodDetail>?)

    fun getFavoriteFoodListSuccess(favoriteDataList: List<CalorieIndexRespond.FoodDetail>?)

    fun updateSearchText(searchText: String)

    fun enterAddFoodDetails(
        data: CalorieIndexRespond.FoodDetail,
        likeFoodList: List<CalorieIndexRespond.FoodDetail>?
    )

    fun foodDetailsAddFoodSuccess(addFoodSize: Int, allKcal: Int)

    fun noAddFood()
    fun reloadCustomFood()
    fun deleteCustomFood(code:String)
}
