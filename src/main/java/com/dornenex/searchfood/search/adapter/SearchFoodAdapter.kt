/*
 * Binds food search results: an image with a fallback icon, the name, a per-100 g or ml label and
 * calorie text. Tapping a row opens details through SearchFoodPresenter by code. Every row except
 * the last shows a divider, and the first row gets extra vertical padding.
 */
package com.dornenex.searchfood.search.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornenex.searchfood.R
import com.dornenex.searchfood.search.presenter.SearchFoodPresenter
import com.dornenex.searchfood.util.CalorieSpUtils
import com.dornenex.searchfood.util.DisplayUtil
import com.dornenex.searchfood.util.UnitToolsUtils
import com.dortevex.core2.netscene.respond.CalorieIndexRespond

class SearchFoodAdapter(presenter: SearchFoodPresenter) : BaseQuickAdapter<CalorieIndexRespond.FoodDetail, BaseViewHolder>(R.layout.adapter_search_food_default_layout) {
    /**
     * Clicks go through ?., so a null presenter turns them into no-ops.
     */
    var mPresenter: SearchFoodPresenter? = presenter
    override fun convert(holder: BaseViewHolder, item: CalorieIndexRespond.FoodDetail) {
        val mFoodImageIV = holder.getView<ImageView>(R.id.mFoodImageIV)

        if (item.thumbImageUrl.isNullOrEmpty()){
            Glide.with(mFoodImageIV).load(R.mipmap.ic_custom_food).into(mFoodImageIV)
        }else{
            Glide.with(mFoodImageIV).load(item.thumbImageUrl).placeholder(R.mipmap.ic_custom_food).into(mFoodImageIV)
        }
        val mFoodNameTV = holder.getView<TextView>(R.id.mFoodNameTV)
        mFoodNameTV.text = item.name.toString()
        val mFoodUnitTV = holder.getView<TextView>(R.id.mFoodUnitTV)
        // Only an isLiquid value of exactly 1 shows ml. Any other value, including 0, shows g.
        if (item.isLiquid == 1) {
            mFoodUnitTV.text = "100 ml"
        } else {
            mFoodUnitTV.text = "100 g"
        }
        val mFoodKcalTV = holder.getView<TextView>(R.id.mFoodKcalTV)
        // The calorie value is truncated before conversion, so 80.6 feeds 80 into kcalToKJ,
        // followed by the unit from CalorieSpUtils.
        mFoodKcalTV.text = "${UnitToolsUtils.kcalToKJ(item.calory.toInt())} ${CalorieSpUtils.getCalorieUnit()}"

        val mEnterFoodDetailsCL = holder.getView<ConstraintLayout>(R.id.mEnterFoodDetailsCL)
        mEnterFoodDetailsCL.setOnClickListener {
            mPresenter?.enterAddFoodDetails(item.code)
        }
        val mLineView = holder.getView<View>(R.id.mLineView)
        // The last row's divider is GONE, which removes its space, whereas the custom food list
        // uses INVISIBLE. The else branch restores the divider on recycled holders.
        if (holder.adapterPosition == data.size - 1) {
            mLineView.visibility = View.GONE
        } else {
            mLineView.visibility = View.VISIBLE
        }
        val dp2px = DisplayUtil.dp2px(mEnterFoodDetailsCL.context, 16f)
        // The first row alone gets 16dp above and below. Other rows are set back to zero so
        // recycled holders don't keep that padding.
        if (holder.adapterPosition==0){
            mEnterFoodDetailsCL.setPadding(0, dp2px, 0,dp2px)
        } else {
            mEnterFoodDetailsCL.setPadding(0, 0, 0, 0)
        }
    }

}
