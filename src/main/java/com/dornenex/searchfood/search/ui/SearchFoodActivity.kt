/*
 * Runs the food search screen for one meal. A single food list shows search results, favourites or
 * custom foods, switched by attaching a different adapter. The presenter loads the data and calls
 * back into this activity through the SearchFoodView methods, which fill the adapters and the
 * bottom summary bar. The meal, date and weight live in the companion object, so every instance
 * shares them. A custom food created in CustomFoodActivity comes back through onActivityResult
 * with request code 1000, which reloads the custom list.
 */
package com.dornenex.searchfood.search.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dornenex.searchfood.BaseApplication
import com.dornenex.searchfood.R
import com.dornenex.searchfood.base.BaseActivityWithPresenter
import com.dornenex.searchfood.custom.food.CustomFoodActivity
import com.dornenex.searchfood.databinding.ActivitySearchFoodLayoutBinding
import com.dornenex.searchfood.main.adapter.KcalMainAdapter
import com.dornenex.searchfood.search.adapter.CustomFoodAdapter
import com.dornenex.searchfood.search.adapter.SearchFavoriteFoodAdapter
import com.dornenex.searchfood.search.adapter.SearchFoodAdapter
import com.dornenex.searchfood.search.adapter.SearchFoodHistoryAdapter
import com.dornenex.searchfood.search.adapter.SearchSelectFoodAdapter
import com.dornenex.searchfood.search.presenter.SearchFoodPresenter
import com.dornenex.searchfood.search.view.SearchFoodView
import com.dornenex.searchfood.search.view.rc.SlideHelper
import com.dornenex.searchfood.util.CalorieSpUtils
import com.dornenex.searchfood.util.KeyboardUtils
import com.dornenex.searchfood.util.UnitToolsUtils
import com.dortevex.basiccomp.utils.ToastUtils
import com.dortevex.core2.netscene.respond.CalorieIndexRespond
import org.jetbrains.anko.internals.AnkoInternals

class SearchFoodActivity : BaseActivityWithPresenter<SearchFoodPresenter, SearchFoodView>(), SearchFoodView {

    /**
     * These values are shared by all instances and outlive any one activity, because they belong
     * to the class rather than to an instance.
     */
    companion object {
        var mSearchKey = ""
        /**添加饮食选中的餐*/
        var mMeal = KcalMainAdapter.KCAL_MAIN_GROUP_ID_BREAKFAST
        var mSelectData = "2022-01-27"
        /**
         * This list is indexed by mMeal - 1, so meal ids must run from 1 to 4. For example, mMeal
         * 2 picks index 1, calorie_lunch. An id outside 1 to 4 throws IndexOutOfBoundsException
         * here and in every other lookup.
         */
        var mMealList = arrayListOf(R.string.calorie_breafast,R.string.calorie_lunch,R.string.calorie_dinner,R.string.calorie_extra)
        /**
         * This is resolved once, when the companion is first initialised, using the application
         * context. After that it only changes through setMealString or enterAddFoodDetails.
         */
        var mMealString = BaseApplication.getContext().getString(mMealList[mMeal-1])
        /**
         * The add button in the details panel does nothing unless this weight is above zero.
         */
        var mSelectWeight = 100f

        /**
         * Keeps mMeal and mMealString in step. Assigning mMeal directly leaves the string stale
         * until enterAddFoodDetails recomputes it.
         */
        fun setMealString(meal:Int){
            mMeal = meal
            mMealString = BaseApplication.getContext().getString(mMealList[mMeal-1])
        }
    }

    /**
     * This is assigned in initView. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding:ActivitySearchFoodLayoutBinding
    var mSlideHelper:SlideHelper ?= null
    var mSearchFoodAdapter:SearchFoodAdapter ?= null
    var mSearchFavoriteFoodAdapter:SearchFavoriteFoodAdapter ?= null
    var mSearchFoodHistoryAdapter:SearchFoodHistoryAdapter ?= null
    var mCustomFoodAdapter:CustomFoodAdapter ?= null
    var mSearchSelectFoodAdapter:SearchSelectFoodAdapter ?= null
    /**
     * Together with mIsSelectCustom, this gates whether the favourite and custom lists are
     * refetched after a change.
     */
    var mIsSelectFavorite = false
    var mIsSelectCustom = false

    override fun getCreatePresenter(): () -> SearchFoodPresenter = {
        SearchFoodPresenter(this,this)
    }

    override fun getLayoutId(): Int = R.layout.activity_search_food_layout

    override fun initView() {
        // This must run first, because every helper called below reads binding.
        binding = DataBindingUtil.setContentView<ViewDataBinding>(this, getLayoutId()) as ActivitySearchFoodLayoutBinding
        // Re-applies the current meal so that mMealString matches mMeal before the title is set.
        setMealString(mMeal)
        allSearchFood()
        favoriteSearchFood()
        myCustomSearchFood()
        initAdapter()
        initHistoryAdapter()
        title = BaseApplication.getContext().getString(mMealList[mMeal-1])
        initAddFoodView()
        initAddCustomFoodView()
        initSelectFoodAdapter()
        addSearchFood()
        searchFood()

        // The screen starts with the food list and bottom bar visible and the history hidden.
        hideOrShowSearchFoodRV(false)
    }

    private fun initSelectFoodAdapter(){
        val manager = LinearLayoutManager(mContext)
        binding.mAddFoodSelectRV.layoutManager = manager
        mSearchSelectFoodAdapter = SearchSelectFoodAdapter(presenter)
        binding.mAddFoodSelectRV.adapter = mSearchSelectFoodAdapter
    }

    private fun initAddFoodView() {
        mSlideHelper = SlideHelper(binding.mDetailsFoodDietBottomTabRV)
        // The listener is empty, so selecting a tab has no effect here.
        mSlideHelper!!.setOnItemSelectedListener { }
    }

    private fun initAddCustomFoodView(){
        val addIV = findViewById<ImageView>(R.id.iv_add_custom_food)
        // Hides the toolbar's text menu and shows the add icon in its place. The !! assertions
        // throw if the layout lacks either view.
        findViewById<TextView>(R.id.app_toolbar_menu)!!.visibility = View.GONE
        addIV!!.visibility = View.VISIBLE
        addIV!!.setOnClickListener {
            // result handled in onActivityResult with request code 1000
            AnkoInternals.internalStartActivityForResult(this, CustomFoodActivity::class.java, 1000, emptyArray())
        }
    }

    /**
     * When hide is true, only the history block stays visible. When it is false, the history is
     * hidden and the lists and bottom bar are shown.
     */
    fun hideOrShowSearchFoodRV(hide:Boolean){
        if(hide){
            binding.mAllFoodAndFavoriteFoodCL.visibility = View.GONE
            binding.mFoodListRV.visibility = View.GONE
            binding.mHistoryCL.visibility = View.VISIBLE
            binding.mAddFoodBottomCL.visibility = View.GONE
        }else{
            binding.mAllFoodAndFavoriteFoodCL.visibility = View.VISIBLE
            binding.mFoodListRV.visibility = View.VISIBLE
            binding.mHistoryCL.visibility = View.GONE
            binding.mAddFoodBottomCL.visibility = View.VISIBLE
        }
    }

    private fun initHistoryAdapter(){
        // The history entries are laid out in a grid of six columns.
        val manager = GridLayoutManager(mContext,6)
        binding.mSearchFoodHistoryRV.layoutManager = manager
        mSearchFoodHistoryAdapter = SearchFoodHistoryAdapter(presenter)
        binding.mSearchFoodHistoryRV.adapter = mSearchFoodHistoryAdapter
    }

    /**
     * All three list adapters share one RecyclerView. Only the search adapter is attached at
     * first; the success callbacks swap in the others.
     */
    private fun initAdapter(){
        val manager = LinearLayoutManager(mContext)
        binding.mFoodListRV.layoutManager = manager
        mSearchFoodAdapter = SearchFoodAdapter(presenter)
        mSearchFavoriteFoodAdapter = SearchFavoriteFoodAdapter(presenter)
        mCustomFoodAdapter = CustomFoodAdapter(presenter)
        binding.mFoodListRV.adapter = mSearchFoodAdapter
    }

    override fun initData() {
    }

    /**
     * Re-attaches the search adapter, because a favourite or custom callback may have replaced it.
     */
    override fun searchFoodSuccess(foodList: MutableList<CalorieIndexRespond.FoodDetail>) {
        KeyboardUtils.hideSoftInput(this)
        binding.mFoodListRV.adapter = mSearchFoodAdapter
        mSearchFoodAdapter?.setList(foodList)
    }
    /**
     * isLike is a local captured by the click listener, and each tap flips it. Each call replaces
     * the previous listeners, so the state always belongs to the food last opened.
     */
    override fun enterAddFoodDetails(data: CalorieIndexRespond.FoodDetail,likeFoodList:List<CalorieIndexRespond.FoodDetail>?) {
        mMealString = BaseApplication.getContext().getString(mMealList[mMeal-1])
        foodDetailsShow(data)
        var isLike = presenter.isLikeFood(data,likeFoodList)
        // Custom foods cannot be favourited, so the heart icon is hidden for them.
        binding.mIsDetailsFavoriteIV.isVisible = !data.is_customer_food
        if(isLike){
            binding.mIsDetailsFavoriteIV.setImageResource(R.drawable.ic_icon_solid_recommend)
        }else{
            binding.mIsDetailsFavoriteIV.setImageResource(R.drawable.ic_icon_solid_recommend_grass)
        }
        binding.mIsDetailsFavoriteIV.setOnClickListener {
            if(isLike){
                binding.mIsDetailsFavoriteIV.setImageResource(R.drawable.ic_icon_solid_recommend_grass)
                ToastUtils.showShort(getString(R.string.cmn_unfavo))
            }else{
                binding.mIsDetailsFavoriteIV.setImageResource(R.drawable.ic_icon_solid_recommend)
                ToastUtils.showShort(getString(R.string.cmn_favo))
            }
            isLike = !isLike
            data.is_like = isLike
            // The favourite list is refetched through updateFavoriteFood once the presenter
            // finishes.
            presenter.updateCaloriesLikeFood(data){updateFavoriteFood()}
        }

        binding.mDetailsFoodAddFoodTV.setOnClickListener {
            // A weight of zero or less is ignored without any message.
            if(mSelectWeight > 0f){
                presenter.foodDetailsAddFood(data)
            }
        }

        // consume clicks so they don't reach views underneath
        binding.mAddFoodDetailsCL.setOnClickListener {}
    }

    /**
     * The refetch only happens while the favourite list is the one selected. Otherwise the change
     * appears the next time that list is loaded.
     */
    fun updateFavoriteFood(){
        if(mIsSelectFavorite){
            presenter.getFavoriteFoodList(false)
        }
    }

    override fun getFavoriteFoodListSuccess(favoriteDataList: List<CalorieIndexRespond.FoodDetail>?) {
        binding.mFoodListRV.adapter = mSearchFavoriteFoodAdapter
        mSearchFavoriteFoodAdapter?.setList(favoriteDataList)
    }

    override fun getCustomFoodListSuccess(customDataList: List<CalorieIndexRespond.FoodDetail>?) {
        binding.mFoodListRV.adapter = mCustomFoodAdapter
        mCustomFoodAdapter?.setList(customDataList)
    }

    /**
     * Shows the number of selected foods and appends the total, passed through
     * UnitToolsUtils.kcalToKJ, to the label. It then closes the details panel.
     */
    override fun foodDetailsAddFoodSuccess(addFoodSize: Int,allKcal:Int) {
        binding.mAddFoodNumberTV.visibility = View.VISIBLE
        binding.mAddFoodNumberTV.text = addFoodSize.toString()
        binding.mUpIconIV.setImageResource(R.drawable.ic_icon_solid_up4)
        binding.mUnitKcalNameTV.text = CalorieSpUtils.getCalorieUnit()
        binding.mTotalTipsTV.text = getString(R.string.calorie_total)+UnitToolsUtils.kcalToKJ(allKcal)
        binding.mAddFoodDetailsCL.visibility = View.GONE
    }

    /**
     * Resets the bottom bar to its empty state: no count badge, a bare total label and the grey
     * arrow icon.
     */
    override fun noAddFood() {
        binding.mAddFoodSelectCL.visibility = View.GONE
        binding.mTotalTipsTV.text = getString(R.string.calorie_total)
        binding.mAddFoodNumberTV.visibility = View.GONE
        binding.mUnitKcalNameTV.text = CalorieSpUtils.getCalorieUnit()
        binding.mUpIconIV.setImageResource(R.drawable.ic_icon_solid_up_cccccc)
    }

    override fun updateSearchText(searchText: String) {
        binding.mSearchFoodET.setText(searchText)
        // Moves the cursor to the end of the new text.
        binding.mSearchFoodET.setSelection(binding.mSearchFoodET.text.length)
    }

    override fun reloadCustomFood() {
        if(mIsSelectCustom){
            presenter.getCustomFoodList(false)
        }
    }

    /**
     * Matches are collected first and removed afterwards, because removing from the list inside
     * forEach would throw ConcurrentModificationException. Every entry with that code is removed;
     * for example, two added copies of one food both go.
     */
    override fun deleteCustomFood(code: String) {
        val deleteList = mutableListOf<CalorieIndexRespond.FoodDetail>()
        presenter?.mAddFoodList?.let {t->
            t.forEach {
                if(it.code == code){
                    deleteList.add(it)
                }
            }
        }
        // The !! assertion throws if the presenter's mAddFoodList is null.
        presenter?.mAddFoodList!!.removeAll(deleteList)
        mSearchSelectFoodAdapter?.setList(presenter?.mAddFoodList)
        // Recomputes the bottom bar from the trimmed list, which ends in either
        // foodDetailsAddFoodSuccess or noAddFood.
        presenter!!.updateFoodDetailsAddFood()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both checks must pass, so a cancelled CustomFoodActivity leaves the list untouched.
        if(resultCode == Activity.RESULT_OK && requestCode == 1000){
            reloadCustomFood()
        }
    }
}
