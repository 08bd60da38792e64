/*
 * Binds each custom food into a swipeable row showing an image, a name, a per-100 unit label and
 * calorie text, with a tap area and a delete icon. Both taps go to SearchFoodPresenter. Deleting
 * also closes the row's swipe menu by climbing the view tree to the enclosing SwipeMenuLayout.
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
import com.dornenex.searchfood.util.UnitToolsUtils
import com.dortevex.core2.netscene.respond.CalorieIndexRespond
import com.dortevex.eufyhome.commonmodule.widget.SwipeMenuLayout

class CustomFoodAdapter(presenter: SearchFoodPresenter) : BaseQuickAdapter<CalorieIndexRespond.FoodDetail, BaseViewHolder>(R.layout.adapter_custom_food_layout) {
    /**
     * Every click handler reaches the presenter through ?., so setting this to null makes taps do
     * nothing instead of crashing.
     */
    var mPresenter: SearchFoodPresenter? = presenter
    override fun convert(holder: BaseViewHolder, item: CalorieIndexRespond.FoodDetail) {

        val mFoodImageIV = holder.getView<ImageView>(R.id.mFoodImageIV)

        // A null or empty URL loads the bundled icon directly. Otherwise that icon shows only as a
        // placeholder while the remote image loads.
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
        // calory is truncated with toInt() before kcalToKJ, so 52.9 becomes 52. The suffix comes
        // from CalorieSpUtils.getCalorieUnit().
        mFoodKcalTV.text = "${UnitToolsUtils.kcalToKJ(item.calory.toInt())} ${CalorieSpUtils.getCalorieUnit()}"

        val mEnterFoodDetailsCL=holder.getView<ConstraintLayout>(R.id.mEnterFoodDetailsCL)
        mEnterFoodDetailsCL.setOnClickListener {
            // Custom foods hand over the whole item, while the search lists pass only item.code.
            mPresenter?.enterAddCustomFoodDetails(item)
        }
        val mLineView = holder.getView<View>(R.id.mLineView)
        // Only the last row hides its divider, and INVISIBLE keeps the divider's space. The else
        // branch restores the divider on recycled holders.
        if (holder.adapterPosition == data.size - 1) {
            mLineView.visibility = View.INVISIBLE
        } else {
            mLineView.visibility = View.VISIBLE
        }

        holder.getView<ImageView>(R.id.iv_delete).setOnClickListener {
            mPresenter?.deleteCustomFood(item.code)
            //关闭item
            var parent = it?.parent?.parent
            // The walk starts at the icon's grandparent and climbs until it finds a
            // SwipeMenuLayout. If there is none, the loop ends at the root and nothing is closed.
            while (parent != null) {
                if (parent is SwipeMenuLayout) {
                    parent.quickClose()
                    break
                } else {
                    parent = parent.parent
                }

            }
        }
    }


}
