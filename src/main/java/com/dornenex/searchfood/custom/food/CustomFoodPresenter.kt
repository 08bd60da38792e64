/*
 * Sends a custom food's kcal and name to the server and relays the request's start, success and
 * failure to the view. Each view call is skipped when view is null.
 */
package com.dornenex.searchfood.custom.food

import com.dornenex.searchfood.base.BasePresenter
import com.dortevex.core2.netscene.NetCallback
import com.dortevex.core2.netscene.request.CalorieAddFoodBody
import com.dortevex.core2.netscene.respond.CalorieAddFoodRespond
import com.dortevex.core2.network.LifeRetrofitHelper

class CustomFoodPresenter(view: ICustomFoodView) : BasePresenter<ICustomFoodView>(view) {


    fun addFood(calory: Int, name: String) {
        LifeRetrofitHelper.addCustomFood(CalorieAddFoodBody(calory, name),
            object : NetCallback<CalorieAddFoodRespond> {

                override fun onCallbackStart() {
                    view?.showLoading()
                }

                override fun onCallbackSuccess(t: CalorieAddFoodRespond?) {
                    view?.addSuccess(t)
                    view?.dismissDialog()
                }

                // Failure only closes the loading dialog; the code and message are not shown, so
                // the screen stays open for another try.
                override fun onCallbackFail(code: Int, message: String?) {
                    view?.dismissDialog()
                }

            })

    }
}
