/*
 * Callbacks a presenter uses to drive the custom-food screen's loading dialog and completion.
 */
package com.dornenex.searchfood.custom.food

import com.dornenex.searchfood.base.BaseView
import com.dortevex.core2.netscene.respond.CalorieAddFoodRespond

interface ICustomFoodView: BaseView {
    fun showLoading()

    fun dismissDialog()

    fun addSuccess(respond: CalorieAddFoodRespond?)

}
