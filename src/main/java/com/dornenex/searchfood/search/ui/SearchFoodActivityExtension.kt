/*
 * Extension functions on SearchFoodActivity that wire up the food search screen: the search box,
 * three filter tabs that ask the presenter for all, favorite or custom foods, a detail panel with
 * a weight ruler, and a bottom bar listing the foods picked so far. Submitting the picked foods is
 * a chain of requests: getCaloriesByDate checks whether the selected day already has a calorie
 * record, addCalorie creates one when it does not, and addFood then posts the intake entries and
 * closes the activity. The top-level flag isGetCaloriesByDateing is shared by the whole chain and
 * stays set from the first request's start until the last step succeeds or any step fails.
 */
package com.dornenex.searchfood.search.ui

import android.view.View
import android.view.inputmethod.EditorInfo
import com.bumptech.glide.Glide
import com.weldelia.eufycommon.user.response.BaseRespond
import com.dornenex.searchfood.R
import com.dornenex.searchfood.main.KcalMainActivity
import com.dornenex.searchfood.util.CalorieSpUtils
import com.dornenex.searchfood.util.DateUtil
import com.dornenex.searchfood.util.DateUtilByLanguage
import com.dornenex.searchfood.util.IClickListener
import com.dornenex.searchfood.util.KeyboardUtils
import com.dornenex.searchfood.util.UnitToolsUtils
import com.dortevex.basiccomp.utils.AppUtil
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.ToastUtils
import com.dortevex.core2.netscene.NetCallback
import com.dortevex.core2.netscene.request.CalorieAddBody
import com.dortevex.core2.netscene.request.CalorieAddIntakeBody
import com.dortevex.core2.netscene.respond.CalorieIndexRespond
import com.dortevex.core2.network.LifeRetrofitHelper

/**
 * <pre>
 *     desc   : 搜索食物模块
 * </pre>
 */


/**
 * 是否正在获取当天的卡路里小结
 */
var isGetCaloriesByDateing = false

/**
 * 搜索食物
 */
fun SearchFoodActivity.searchFood() {
    // Clearing the text and passing null to the adapter empties the shown results together.
    binding.mEmptyEnterIV.setOnClickListener {
        binding.mSearchFoodET.setText("")
        mSearchFoodAdapter?.setList(null)
    }
    binding.mSearchFoodET.setOnClickListener { LogUtil.d("okhttp", "click is mSearchFoodET") }
    // Only the keyboard's search action runs a query, with the untrimmed text and 1; returning
    // true consumes that action, and false lets every other action keep its default handling.
    binding.mSearchFoodET.setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            presenter.searchFoodListForKey(binding.mSearchFoodET.text.toString(), 1)
            return@setOnEditorActionListener true
        }
        false
    }
    // Focus is requested here so the field is ready for input when the screen opens.
    binding.mSearchFoodET.isFocusable = true
    binding.mSearchFoodET.isFocusableInTouchMode = true
    binding.mSearchFoodET.requestFocus()
}

/**
 * 显示历史记录
 */
fun SearchFoodActivity.showHistory() {
    // Reads the saved history list and shows it in the history adapter, and hides the food detail
    // panel.
    val foodHistoryList = CalorieSpUtils.getFoodHistoryList()
    mSearchFoodHistoryAdapter?.setList(foodHistoryList)
    hideOrShowSearchFoodRV(true)
    binding.mAddFoodDetailsCL.visibility = View.GONE
}


/**
 * 全部搜索食物
 */
fun SearchFoodActivity.allSearchFood() {
    // Each tab handler sets mIsSelectFavorite and mIsSelectCustom and recolors all three tabs, so
    // exactly one tab is dark (col_333333); both flags false means the all-foods tab is active.
    binding.mAllFoodTV.setOnClickListener {
        KeyboardUtils.hideSoftInput(this)
        mIsSelectFavorite = false
        mIsSelectCustom = false
        binding.mCustomFoodTV.setTextColor(resources.getColor(R.color.col_999999))
        binding.mFavoriteFoodTV.setTextColor(resources.getColor(R.color.col_999999))
        binding.mAllFoodTV.setTextColor(resources.getColor(R.color.col_333333))

        // Unlike the keyboard search, this tab trims the typed text before querying.
        val s: String = binding.mSearchFoodET.getText().toString().trim()
        presenter.searchFoodListForKey(s, 1)
    }

}


/**
 * 收藏搜索食物
 */
fun SearchFoodActivity.favoriteSearchFood() {
    binding.mFavoriteFoodTV.setOnClickListener {
        KeyboardUtils.hideSoftInput(this)
        mIsSelectFavorite = true
        mIsSelectCustom = false
        binding.mCustomFoodTV.setTextColor(resources.getColor(R.color.col_999999))
        binding.mFavoriteFoodTV.setTextColor(resources.getColor(R.color.col_333333))
        binding.mAllFoodTV.setTextColor(resources.getColor(R.color.col_999999))
        presenter.getFavoriteFoodList(true)
    }

}

/**
 * 自定义搜索食物
 */
fun SearchFoodActivity.myCustomSearchFood() {
    binding.mCustomFoodTV.setOnClickListener {
        KeyboardUtils.hideSoftInput(this)
        mIsSelectFavorite = false
        mIsSelectCustom = true
        binding.mCustomFoodTV.setTextColor(resources.getColor(R.color.col_333333))
        binding.mFavoriteFoodTV.setTextColor(resources.getColor(R.color.col_999999))
        binding.mAllFoodTV.setTextColor(resources.getColor(R.color.col_999999))
        presenter.getCustomFoodList(true)
    }

}

/**
 * 添加食物
 */
fun SearchFoodActivity.addSearchFood() {

    //初始化起始点
    binding.mDetailsFoodUnitNumberTV.setText("100")
    // The ruler spans 0 to 999 in steps of 1 and starts at 100 to match the text set above.
    binding.mDetailsFoodNumberRulerView.setValue(100f, 0f, 999f, 1f)
    binding.mCloseFoodDetailsIV.setOnClickListener { binding.mAddFoodDetailsCL.setVisibility(View.GONE) }
    // Every ruler move updates the shown number and the shared SearchFoodActivity.mSelectWeight.
    binding.mDetailsFoodNumberRulerView.setOnValueChangeListener { value ->
        binding.mDetailsFoodUnitNumberTV.setText(value.toString())
        SearchFoodActivity.mSelectWeight = value
    }

    // Tapping the open selection overlay closes it and resets the arrow icon to unselected.
    binding.mAddFoodSelectCL.setOnClickListener { binding.mAddFoodSelectCL.setVisibility(View.GONE); binding.mUpIconIV.setSelected(false) }

    binding.mUpIconIV.setSelected(false)
    // The arrow's selected state mirrors whether the selection overlay is open; with an empty add
    // list the overlay is always kept hidden.
    binding.mAddFoodBottomCL.setOnClickListener {
        if (presenter.mAddFoodList.size > 0) {
            if (!binding.mUpIconIV.isSelected) {
                binding.mUpIconIV.setSelected(true)
                binding.mAddFoodSelectCL.setVisibility(View.VISIBLE)
                if (mSearchSelectFoodAdapter != null) {
                    mSearchSelectFoodAdapter?.setList(presenter.mAddFoodList)
                }
            } else {
                binding.mUpIconIV.setSelected(false)
                binding.mAddFoodSelectCL.setVisibility(View.GONE)
            }
        } else {
            binding.mAddFoodSelectCL.setVisibility(View.GONE)
        }
    }


    // Rapid repeat taps are dropped by isFastClick, and the current add list is submitted for
    // KcalMainActivity.mSelectData only when it holds at least one food.
    binding.mAddFoodTV.setOnClickListener(object : IClickListener() {
        override fun onIClick(v: View) {
            if (AppUtil.isFastClick()) {
                return
            }
            if (presenter.mAddFoodList.size > 0) {
                getCaloriesByDate(presenter.mAddFoodList, KcalMainActivity.mSelectData)
            }
        }
    })
}


/**
 * 获取当天的卡路里小结
 */
fun SearchFoodActivity.getCaloriesByDate(
    foodList: List<CalorieIndexRespond.FoodDetail>,
    dateStr: String
) {
    // Drops the call while a lookup is still running. The flag is set in onCallbackStart and
    // cleared once the follow-up request finishes or any step fails, so a repeated tap cannot send the food list twice.
    if (isGetCaloriesByDateing) {
        return
    }
    val startTime = DateUtil.dateStrToUtcTime(dateStr)
    // The end time is the start plus 86399, so if the start is in seconds the range covers the
    // whole day inclusively; a start of 1000000 gives an end of 1086399.
    val endTime = startTime + 86400 - 1
    LifeRetrofitHelper.getCaloriesByDate(startTime,
        endTime,
        KcalMainActivity.mMemberInfoM.memberId,
        object : NetCallback<CalorieIndexRespond> {
            override fun onCallbackStart() {
                isGetCaloriesByDateing = true
            }

            // A non-empty list means the day already has a record, so the foods are added
            // directly; an empty list first creates the day record with startTime; a null response
            // ends the chain and clears the flag.
            override fun onCallbackSuccess(respond: CalorieIndexRespond?) {
                if (respond != null) {
                    if (!respond.data.list.isEmpty()) {
                        addFood(foodList)
                    } else {
                        addCalorie(startTime, foodList)
                    }
                } else {
                    isGetCaloriesByDateing = false
                }
            }

            override fun onCallbackFail(code: Int, message: String?) {
                isGetCaloriesByDateing = false
            }
        })
}

/**
 * Creates the day's calorie record with zero values for this member and user; on success it goes
 * on to addFood, leaving the busy flag set until that request finishes.
 */
fun SearchFoodActivity.addCalorie(day: Long, foodList: List<CalorieIndexRespond.FoodDetail>) {
    val addBody = CalorieAddBody(0f, KcalMainActivity.mMemberInfoM.memberId, day, 0f, 0, 0f, KcalMainActivity.mUserId)
    LifeRetrofitHelper.addCalories(addBody, object : NetCallback<BaseRespond?> {
        override fun onCallbackSuccess(respond: BaseRespond?) {
            addFood(foodList)
        }

        override fun onCallbackFail(code: Int, message: String?) { isGetCaloriesByDateing = false }
        override fun onCallbackStart() {}
    })
}

/**
 * 添加食物
 *
 * @param addFoodDetailList 添加食物列表
 */
private fun SearchFoodActivity.addFood(addFoodDetailList: List<CalorieIndexRespond.FoodDetail>) {
    // Builds two lists in the same order: the food details as given and one IntakeInfo per food,
    // both sent in one body.
    val addFoodBodyList: MutableList<CalorieIndexRespond.FoodDetail> = ArrayList()
    val addFoodList: MutableList<CalorieIndexRespond.IntakeInfo> = ArrayList()
    for (i in addFoodDetailList) {
        addFoodBodyList.add(i)
        val intakeInfo = CalorieIndexRespond.IntakeInfo()
        intakeInfo.code = i.code
        intakeInfo.customer_id = KcalMainActivity.mMemberInfoM.memberId
        // The day is recomputed from KcalMainActivity.mSelectData, the same value the add button
        // passes into getCaloriesByDate.
        intakeInfo.day = DateUtil.dateStrToUtcTime(KcalMainActivity.mSelectData)
        intakeInfo.intake_type = i.dietType
        intakeInfo.kcal = i.calory
        intakeInfo.name = i.name
        intakeInfo.photo = i.thumbImageUrl
        // The food's weight becomes the intake quantity, and its calory value is stored as kcal
        // unchanged.
        intakeInfo.quantity = i.weight
        intakeInfo.user_id = KcalMainActivity.mUserId
        addFoodList.add(intakeInfo)
    }
    val addBodyIntake = CalorieAddIntakeBody(addFoodBodyList, addFoodList)
    LifeRetrofitHelper.addCaloriesIntake(addBodyIntake, object : NetCallback<BaseRespond?> {
        // On success the flag is cleared and the activity closes; on failure it stays open with
        // the server message shown so the user can try again.
        override fun onCallbackSuccess(respond: BaseRespond?) {
            isGetCaloriesByDateing = false
            finish()
        }

        override fun onCallbackFail(code: Int, message: String?) {
            isGetCaloriesByDateing = false
            ToastUtils.showShort(message)
        }

        override fun onCallbackStart() {}
    })
}

fun SearchFoodActivity.addListSearchFood() {
}


fun SearchFoodActivity.foodDetailsShow(data: CalorieIndexRespond.FoodDetail) {
    // Opens the detail panel with a header made from SearchFoodActivity.mSelectData and the meal
    // string.
    binding.mAddFoodDetailsCL.setVisibility(View.VISIBLE)
    binding.mSelectData.setText(
        DateUtilByLanguage.getDateyyyy_MM_dd(SearchFoodActivity.mSelectData) + " " + SearchFoodActivity.mMealString
    )
    // A null or empty image URL loads the local custom-food icon; otherwise the remote image loads
    // with that icon as its placeholder.
    if (data.thumbImageUrl.isNullOrEmpty()) {
        Glide.with(mContext).load(R.mipmap.ic_custom_food).into(
            binding.mDetailsFoodImageIV
        )
    } else {
        Glide.with(mContext).load(data.thumbImageUrl)
            .placeholder(R.mipmap.ic_custom_food).into(
                binding.mDetailsFoodImageIV
            )
    }
    binding.mDetailsFoodNameTV.setText(data.name)
    // The amount and ruler are reset to 100 each time a food's details are shown.
    binding.mDetailsFoodUnitNumberTV.setText("100")
    binding.mDetailsFoodNumberRulerView.setValue(100f, 0f, 999f, 1f)
    // isLiquid of 0 labels the amount in grams and any other value in milliliters; calory is
    // truncated to Int before kcalToKJ, so 52.9 is passed as 52, giving text such as "<converted>
    // <unit> /100 g".
    if (data.isLiquid == 0) {
        binding.mDetailsFoodUnitKcalTV.setText(UnitToolsUtils.kcalToKJ(data.calory.toInt()).toString() + " " + CalorieSpUtils.getCalorieUnit() + " /" + data.weight + " g")
    } else {
        binding.mDetailsFoodUnitKcalTV.setText(UnitToolsUtils.kcalToKJ(data.calory.toInt()).toString() + " " + CalorieSpUtils.getCalorieUnit() + " /" + data.weight + " ml")
    }
}
