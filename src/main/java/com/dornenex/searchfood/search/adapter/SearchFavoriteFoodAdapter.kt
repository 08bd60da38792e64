/*
 * Binds favorite foods with the same image, name, unit and calorie rendering as the search
 * results, and always shows a favorite marker. Tapping a row asks SearchFoodPresenter to open
 * details by food code. Only the first row gets extra padding, and there is no divider handling.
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

class SearchFavoriteFoodAdapter(presenter: SearchFoodPresenter) :
    BaseQuickAdapter<CalorieIndexRespond.FoodDetail, BaseViewHolder>(R.layout.adapter_search_food_default_layout) {
    /**
     * Clicks use ?., so once this is cleared they do nothing.
     */
    var mPresenter: SearchFoodPresenter? = presenter
    override fun convert(holder: BaseViewHolder, item: CalorieIndexRespond.FoodDetail) {
        val mFoodImageIV = holder.getView<ImageView>(R.id.mFoodImageIV)
        // A null or empty URL shows the bundled icon. Otherwise that icon is only a placeholder
        // while the remote image loads.
        if (item.thumbImageUrl.isNullOrEmpty()){
            Glide.with(mFoodImageIV).load(R.mipmap.ic_custom_food).into(mFoodImageIV)
        }else{
            Glide.with(mFoodImageIV).load(item.thumbImageUrl).placeholder(R.mipmap.ic_custom_food).into(mFoodImageIV)
        }
        val mFoodNameTV = holder.getView<TextView>(R.id.mFoodNameTV)
        mFoodNameTV.text = item.name.toString()
        val mFoodUnitTV = holder.getView<TextView>(R.id.mFoodUnitTV)
        if (item.isLiquid == 1) {
            mFoodUnitTV.text = "100 ml"
        } else {
            mFoodUnitTV.text = "100 g"
        }
        val mFoodKcalTV = holder.getView<TextView>(R.id.mFoodKcalTV)

        // calory goes through toInt() before kcalToKJ, as in the other food lists.
        mFoodKcalTV.text = "${UnitToolsUtils.kcalToKJ(item.calory.toInt())} ${CalorieSpUtils.getCalorieUnit()}"

        val mEnterFoodDetailsCL = holder.getView<ConstraintLayout>(R.id.mEnterFoodDetailsCL)
        mEnterFoodDetailsCL.setOnClickListener {
            // Only item.code is handed over, not the whole item as in the custom food list.
            mPresenter?.enterAddFoodDetails(item.code)
        }
        val mIsFavoriteIV=holder.getView<ImageView>(R.id.isFavoriteIV)
        // This is set on every bind, so the marker shows no matter what the layout declares.
        mIsFavoriteIV.visibility=View.VISIBLE
        val dp2px = DisplayUtil.dp2px(mEnterFoodDetailsCL.context, 16f)
        // The first row gets 16dp, converted to pixels, above and below. Every other row is reset
        // to zero, because recycled holders would otherwise keep the first row's padding.
        if (holder.adapterPosition==0){
            mEnterFoodDetailsCL.setPadding(0, dp2px, 0,dp2px)
        } else {
            mEnterFoodDetailsCL.setPadding(0, 0, 0, 0)
        }

    }
}
