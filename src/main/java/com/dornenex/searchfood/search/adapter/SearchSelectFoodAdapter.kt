/*
 * Lists the foods picked for adding, each with an image, a name, a combined weight-and-calorie
 * line and a delete icon. The presenter's mAddFoodList holds the data. Deleting removes the food
 * from that list, reloads this adapter from it and then asks the presenter to refresh.
 */
package com.dornenex.searchfood.search.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornenex.searchfood.R
import com.dornenex.searchfood.search.presenter.SearchFoodPresenter
import com.dornenex.searchfood.util.CalorieSpUtils
import com.dornenex.searchfood.util.UnitToolsUtils
import com.dortevex.core2.netscene.respond.CalorieIndexRespond

class SearchSelectFoodAdapter (presenter: SearchFoodPresenter) : BaseQuickAdapter<CalorieIndexRespond.FoodDetail, BaseViewHolder>(R.layout.adapter_select_food_layout) {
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
        // The value is truncated first, so 120.8 passes 120 into kcalToKJ.
        val kcal = item.calory.toInt()
        val str="${UnitToolsUtils.kcalToKJ(kcal)} ${CalorieSpUtils.getCalorieUnit()}"
        // Weight is shown as-is. For example, a liquid of weight 150 reads "150 ml," followed
        // directly by the calorie text.
        if (item.isLiquid==1){
            mFoodUnitTV.text = "${ item.weight} ml,$str"
        }else{
            mFoodUnitTV.text = "${ item.weight} g,$str"
        }
        val mDeleteIV = holder.getView<ImageView>(R.id.mDeleteIV)
        mDeleteIV.setOnClickListener {
            // Nothing happens if the presenter is null. The order matters: setList has to see the
            // list after the removal, and updateFoodDetailsAddFood runs last, on the shortened
            // list.
            if (mPresenter != null) {
                mPresenter!!.mAddFoodList!!.remove(item)
                setList(mPresenter!!.mAddFoodList)
                mPresenter!!.updateFoodDetailsAddFood()
            }
        }
        val mLineView = holder.getView<View>(R.id.mLineView)
        // Only the last row's divider is GONE, and recycled holders get it back as VISIBLE.
        if (holder.adapterPosition == data.size - 1){
            mLineView.visibility = View.GONE
        }else{
            mLineView.visibility = View.VISIBLE
        }
    }
}
