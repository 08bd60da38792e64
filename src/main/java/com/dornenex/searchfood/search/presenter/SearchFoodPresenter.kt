/*
 * Connects the food-search screen to the remote food services. Each public call starts a request,
 * and its callback passes the result to the attached view and closes the loading dialog. A keyword
 * search sends results to the view and records the key in a stored history. Picking a result
 * fetches its details, then the user's liked-foods list, and only then does the view open the
 * detail page. Added foods are scaled by the weight chosen on SearchFoodActivity and kept in a
 * list in memory, whose count and calorie total go back to the view. Static state on
 * SearchFoodActivity and KcalMainActivity is read and written here.
 */
package com.dornenex.searchfood.search.presenter

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.weldelia.eufycommon.user.response.BaseRespond
import com.google.gson.Gson
import com.dornenex.searchfood.base.BasePresenter
import com.dornenex.searchfood.http.getSearchFoodApi
import com.dornenex.searchfood.main.KcalMainActivity
import com.dornenex.searchfood.search.ui.SearchFoodActivity
import com.dornenex.searchfood.search.view.SearchFoodView
import com.dornenex.searchfood.search.vo.FoodDetailsForeign
import com.dornenex.searchfood.search.vo.FoodSearchList
import com.dornenex.searchfood.util.CalorieSpUtils
import com.dornenex.searchfood.util.DateUtil
import com.dornenex.searchfood.vo.FavoriteFoodEntity
import com.galbenor.baselibrary.dialog.LoadingDialogFragment
import com.galbenor.baselibrary.utils.showLoadingDialog
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.core2.netscene.NetCallback
import com.dortevex.core2.netscene.respond.CalorieCustomFoodRespond
import com.dortevex.core2.netscene.respond.CalorieIndexRespond
import com.dortevex.core2.netscene.respond.CalorieLikeFoodRespond
import com.dortevex.core2.network.LifeRetrofitHelper
import java.util.UUID

class SearchFoodPresenter(view: SearchFoodView, activity: AppCompatActivity) : BasePresenter<SearchFoodView>(view) {

    var mActivity = activity
    private var mLoadingDialog: LoadingDialogFragment? = null
    /**
     * Foods added during this presenter's lifetime, already scaled to the chosen weight. Entries
     * are only appended, so every add or update reports the running count and total of all of
     * them.
     */
    var mAddFoodList = mutableListOf<CalorieIndexRespond.FoodDetail>()

    /**
     * Returns early while a dialog is visible, so overlapping requests do not stack dialogs. The
     * new dialog replaces the reference that dismissDialog later clears.
     */
    private fun showLoading() {
        if (null != mLoadingDialog && mLoadingDialog!!.isVisible) {
            return
        }
        mLoadingDialog = showLoadingDialog(mActivity.supportFragmentManager)
    }

    /**
     * dismissAllowingStateLoss lets this run from a network callback even after the activity has
     * saved its state. Any exception is logged and swallowed, so a failed dismiss never reaches
     * the caller.
     */
    internal fun dismissDialog() {
        try {
            mLoadingDialog?.dismissAllowingStateLoss()
            mLoadingDialog = null
        } catch (e: Exception) {
            LogUtil.d(e.message.toString())
        }

    }

    /**
     * Step one of opening a search result. A 200 response with data moves on to
     * getCaloriesLikeFood; any other response or an error ends the chain silently, and the detail
     * page is never opened. No loading dialog is shown for this request.
     */
    private fun foodDetailsForeign(code: String) {
        getSearchFoodApi().getFoodDetailsForeign(code)
                .subscribe(object : a.b.frameworks.Observer<FoodDetailsForeign> {
                    override fun onSubscribe(d: a.b.frameworks.Disposable) {

                    }

                    override fun onNext(t: FoodDetailsForeign) {
                        Log.e("SearchFoodPresenter", Gson().toJson(t))
                        if (t.code == 200 && t.data != null) {
                            getCaloriesLikeFood(t.data)
                        }
                    }

                    override fun onComplete() {

                    }

                    override fun onError(e: Throwable) {

                    }
                })
    }

    /**
     * An empty key clears the results on the view without any request. Otherwise the page number
     * is sent as a string, and the dialog is dismissed after both success and error.
     */
    fun searchFoodListForKey(name: String, pageNum: Int) {
        if (name.isEmpty()) {
            showEmptySearch()
            return
        }
        showLoading()
        getSearchFoodApi().foodSearchForeign(name, pageNum.toString())
                .subscribe(object : a.b.frameworks.Observer<FoodSearchList> {
                    override fun onSubscribe(d: a.b.frameworks.Disposable) {

                    }

                    override fun onNext(t: FoodSearchList) {
                        LogUtil.d("SearchFoodResult", "search Key is $name search result is ${Gson().toJson(t)}")
                        // Set before addHistory runs, because addHistory reads the key from this
                        // static field rather than from its argument.
                        SearchFoodActivity.mSearchKey = name
                        if (t.code == 200 && t.data != null) {
                            view?.searchFoodSuccess(t.data.list.toMutableList())
                            // Only a 200 response with data updates the view and the history;
                            // other codes leave the previous results shown.
                            addHistory(t)
                        }
                        dismissDialog()
                    }

                    override fun onError(e: Throwable) {
                        dismissDialog()
                    }

                    override fun onComplete() {

                    }
                })
    }

    fun showEmptySearch() {
        view?.searchFoodSuccess(arrayListOf())
    }

    // Stores the current search key in the history, keeping at most 10 entries
    internal fun addHistory(t: FoodSearchList) {
        // Nothing is stored when the key is empty, the result list is empty, or no stored history
        // list exists. Keys are not checked for duplicates. With 10 stored keys [k0..k9], the new
        // key goes first, followed by k0..k8, so k9 is dropped. With 3 stored keys, the new key is
        // appended after them.
        val data = t.data.list
        data?.let {
            if (SearchFoodActivity.mSearchKey != "" && data.size > 0) {
                var list = CalorieSpUtils.getFoodHistoryList()
                if (list != null) {
                    if (list.size >= 10) {
                        var mList = mutableListOf<String>()
                        mList.add(SearchFoodActivity.mSearchKey)
                        for (i in 0..8) {
                            mList.add(list[i])
                        }
                        CalorieSpUtils.setFoodHistoryList(mList)
                    } else {
                        list.add(SearchFoodActivity.mSearchKey)
                        CalorieSpUtils.setFoodHistoryList(list)
                    }
                }
            }
        }
    }

    fun enterAddFoodDetails(code: String) {
        foodDetailsForeign(code)
    }

    fun getFavoriteFoodList(isShowLoading: Boolean) {
        if (isShowLoading) {
            showLoading()
        }
        // The liked-foods list is fetched for the member id held on KcalMainActivity. A null
        // response passes null through to the view.
        LifeRetrofitHelper.getCaloriesLikeFood(KcalMainActivity.mMemberInfoM.memberId, object : NetCallback<CalorieLikeFoodRespond> {
            override fun onCallbackSuccess(respond: CalorieLikeFoodRespond?) {
                view?.getFavoriteFoodListSuccess(respond?.list)
                dismissDialog()
            }

            override fun onCallbackFail(code: Int, message: String?) {
                dismissDialog()
            }

            override fun onCallbackStart() {

            }
        })
    }

    fun getCustomFoodList(isShowLoading: Boolean) {
        if (isShowLoading) {
            showLoading()
        }
        // Each custom-food entry is copied into a FoodDetail. calory is converted to Float and
        // is_customer_food is set to true, so later code can tell these entries apart from
        // catalogue foods. A null response still reaches the view, as an empty list.
        LifeRetrofitHelper.searchCustomFood("", object : NetCallback<CalorieCustomFoodRespond> {
            override fun onCallbackSuccess(respond: CalorieCustomFoodRespond?) {
                val customFoodList = mutableListOf<CalorieIndexRespond.FoodDetail>()
                respond?.list?.forEach {
                    val foodDetail = CalorieIndexRespond.FoodDetail()
                    foodDetail.name = it.name
                    foodDetail.calory = it.calory.toFloat()
                    foodDetail.code = it.code
                    foodDetail.user_id = it.user_id
                    foodDetail.weight = it.weight
                    foodDetail.is_customer_food = true
                    customFoodList.add(foodDetail)
                }
                view?.getCustomFoodListSuccess(customFoodList)
                dismissDialog()
            }

            override fun onCallbackFail(code: Int, message: String?) {
                dismissDialog()
            }

            override fun onCallbackStart() {

            }
        })
    }

    /**
     * Scales the nutrient fields by the selected weight per 100 units. For example, 150 gives a
     * multiple of 1.5, so 200 calories becomes 300. Weight is truncated by toInt, so 150.7 is
     * stored as 150. Descriptive fields are copied unscaled, and each entry gets a fresh infoId.
     */
    fun foodDetailsAddFood(data: CalorieIndexRespond.FoodDetail) {
        val detail = CalorieIndexRespond.FoodDetail().apply {
            this.weight = SearchFoodActivity.mSelectWeight.toInt()
            val multiple: Float = SearchFoodActivity.mSelectWeight / 100

            this.dietType = SearchFoodActivity.mMeal
            this.infoId = UUID.randomUUID().toString()
            // Resets the shared selection to 100 after it has been read, so the next food starts
            // from the default weight unless the screen changes it.
            SearchFoodActivity.mSelectWeight = 100F

            this.calory = data.calory * multiple
            this.calcium = data.calcium * multiple
            this.carbohydrate = data.carbohydrate * multiple
            this.carotene = data.carotene * multiple
            this.cholesterol = data.cholesterol * multiple
            this.copper = data.copper * multiple
            this.fat = data.fat * multiple
            this.fiberDietary = data.fiberDietary * multiple
            this.gi = data.gi * multiple
            this.gl = data.gl * multiple
            this.iodine = data.iodine * multiple
            this.iron = data.iron * multiple
            this.kalium = data.kalium * multiple
            this.lactoflavin = data.lactoflavin * multiple
            this.magnesium = data.magnesium * multiple
            this.manganese = data.manganese * multiple
            this.natrium = data.natrium * multiple
            this.niacin = data.niacin * multiple
            this.phosphor = data.phosphor * multiple
            this.protein = data.protein * multiple
            this.selenium = data.selenium * multiple
            this.thiamine = data.thiamine * multiple
            this.vitaminA = data.vitaminA * multiple
            this.vitaminC = data.vitaminC * multiple
            this.vitaminE = data.vitaminE * multiple
            this.zinc = data.zinc * multiple

            this.appraise = data.appraise
            this.code = data.code
            this.date = data.date
            this.healthLight = data.healthLight
            this.isLiquid = data.isLiquid
            this.name = data.name
            this.thumbImageUrl = data.thumbImageUrl
            this.is_like = data.is_like
            this.customer_id = data.customer_id
            this.user_id = data.user_id
        }
        mAddFoodList.add(detail)

        // Summed as a Double and then truncated. For example, 300.0 + 52.5 = 352.5 is reported as
        // 352.
        var calory = 0.0
        mAddFoodList.forEach {
            calory += it.calory
        }
        view?.foodDetailsAddFoodSuccess(mAddFoodList.size, calory.toInt())
    }

    /**
     * Re-sends the current count and total, or tells the view that nothing has been added when the
     * list is empty.
     */
    fun updateFoodDetailsAddFood() {
        if (mAddFoodList.size > 0) {
            var calory = 0.0
            mAddFoodList.forEach {
                calory += it.calory
            }
            view?.foodDetailsAddFoodSuccess(mAddFoodList.size, calory.toInt())
        } else {
            view?.noAddFood()
        }
    }

    private fun foodEntitySwitchFavoriteEntity(data: CalorieIndexRespond.FoodDetail): FavoriteFoodEntity {
        val foodEntity = FavoriteFoodEntity().apply {
            this.isFavorite = 1
            this.appraise = data.appraise

            this.calcium = data.calcium
            this.calory = data.calory
            this.carbohydrate = data.carbohydrate
            this.carotene = data.carotene
            this.cholesterol = data.cholesterol
            this.code = data.code
            this.copper = data.copper

            this.date = System.currentTimeMillis().toString()
            this.dateYYMMDD = DateUtil.getCurrentYYMMDD()
            this.dietType = data.dietType
            this.fat = data.fat
            this.fiberDietary = data.fiberDietary
            this.gi = data.gi
            this.gl = data.gl
            this.healthLight = data.healthLight
            this.infoId = UUID.randomUUID().toString()
            this.iodine = data.iodine
            this.isLiquid = data.isLiquid
            this.iron = data.iron
            this.kalium = data.kalium

            this.lactoflavin = data.lactoflavin
            this.magnesium = data.magnesium
            this.manganese = data.manganese
            this.name = data.name
            this.natrium = data.natrium
            this.niacin = data.niacin
            this.phosphor = data.phosphor
            this.protein = data.protein
            this.selenium = data.selenium
            this.thiamine = data.thiamine
            this.thumbImageUrl = data.thumbImageUrl
            this.vitaminA = data.vitaminA
            this.vitaminC = data.vitaminC
            this.vitaminE = data.vitaminE
            this.weight = data.weight
            this.zinc = data.zinc
        }
        return foodEntity
    }

    fun saveFavoriteFood(data: CalorieIndexRespond.FoodDetail) {
    }

    /**
     * Opens the detail page only after the liked list arrives, so the view can mark the food as
     * liked. If the request fails, nothing happens.
     */
    fun getCaloriesLikeFood(foodDetail: CalorieIndexRespond.FoodDetail) {
        LifeRetrofitHelper.getCaloriesLikeFood(KcalMainActivity.mMemberInfoM.memberId, object : NetCallback<CalorieLikeFoodRespond> {
            override fun onCallbackSuccess(respond: CalorieLikeFoodRespond?) {
                view?.enterAddFoodDetails(foodDetail, respond?.list)
            }

            override fun onCallbackFail(code: Int, message: String?) {

            }

            override fun onCallbackStart() {

            }
        })
    }

    /**
     * Writes the member id and user id from KcalMainActivity into the passed object itself before
     * sending it. successCallback runs only on success; failures are ignored.
     */
    fun updateCaloriesLikeFood(foodDetail: CalorieIndexRespond.FoodDetail, successCallback: () -> Unit = {}) {
        foodDetail.customer_id = KcalMainActivity.mMemberInfoM.memberId
        foodDetail.user_id = KcalMainActivity.mUserId
        LifeRetrofitHelper.updateCaloriesLikeFood(foodDetail, object : NetCallback<BaseRespond> {
            override fun onCallbackSuccess(respond: BaseRespond?) {
                successCallback()
            }

            override fun onCallbackFail(code: Int, message: String?) {

            }

            override fun onCallbackStart() {

            }
        })
    }

    /**
     * Matches by code with ==, so two entries whose codes are both null count as a match. A null
     * or empty list always gives false.
     */
    fun isLikeFood(data: CalorieIndexRespond.FoodDetail, likeList: List<CalorieIndexRespond.FoodDetail>?): Boolean {
        if (!likeList.isNullOrEmpty()) {
            val size = likeList.size
            for (i in 0 until size) {
                if (likeList[i].code == data.code) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * A null code skips the request. The dialog opens when the request starts. On success the view
     * reloads custom foods and then removes the deleted code, which here is the String parameter,
     * not the Int of the fail callback.
     */
    fun deleteCustomFood(code: String?) {
        code?.let {
            LifeRetrofitHelper.deleteCustomFood(it, object : NetCallback<BaseRespond> {
                override fun onCallbackStart() {
                    showLoading()
                }

                override fun onCallbackFail(code: Int, message: String?) {
                    dismissDialog()
                }

                override fun onCallbackSuccess(respond: BaseRespond?) {
                    view?.reloadCustomFood()
                    view?.deleteCustomFood(code)
                    dismissDialog()
                }

            })
        }
    }

    /**
     * Custom foods skip the liked-list fetch; an empty list is passed instead.
     */
    fun enterAddCustomFoodDetails(item: CalorieIndexRespond.FoodDetail) {
        view?.enterAddFoodDetails(item, arrayListOf())
    }

}
