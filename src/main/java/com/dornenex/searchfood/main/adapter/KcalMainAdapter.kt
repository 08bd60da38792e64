/*
 * Drives the main calorie list as a multi-type RecyclerView adapter. The init block pairs each
 * layout-type constant with a layout, and the library picks a row's layout from the item's type.
 * Each time a row is bound, convert attaches a click handler and then hands the row to a binder
 * chosen by its view type. The companion holds two separate numbering schemes: meal and activity
 * group ids, and row layout types.
 */
package com.dornenex.searchfood.main.adapter

import android.view.View
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornenex.searchfood.R
import com.dornenex.searchfood.main.KcalMainActivity
import com.dornenex.searchfood.main.vo.KcalMainVo

class KcalMainAdapter(val mActivity: KcalMainActivity) : BaseMultiItemQuickAdapter<KcalMainVo, BaseViewHolder>() {

    /**
     * A new row kind needs both a constant and a registration here, or there is no layout to
     * inflate for it.
     */
    init {
        addItemType(KCAL_MAIN_LAYOUT_TYPE_TITLE, R.layout.kcal_main_layout_type_title_layout)
        addItemType(KCAL_MAIN_LAYOUT_TYPE_SUB_TITLE, R.layout.kcal_main_layout_type_sub_title_layout)
        addItemType(KCAL_MAIN_LAYOUT_TYPE_INTAKE_CONTENT, R.layout.kcal_main_layout_type_intake_content_layout)
        addItemType(KCAL_MAIN_LAYOUT_TYPE_INTAKE_END, R.layout.kcal_main_layout_type_intake_end_layout)
        addItemType(KCAL_MAIN_LAYOUT_TYPE_BURNED_CONTENT, R.layout.kcal_main_layout_type_burned_content_layout)
        addItemType(KCAL_MAIN_LAYOUT_TYPE_BURNED_CONTENT_END, R.layout.kcal_main_layout_type_burned_content_end_layout)
        addItemType(KCAL_MAIN_LAYOUT_TYPE_DEILY_NUTRITION_ANALYSIS, R.layout.kcal_main_layout_type_deily_nutrition_analysis_layout)
    }

    /**
     * Made public only so code outside the adapter can trigger the library's item-click dispatch;
     * it just delegates to the base.
     */
    public override fun setOnItemClick(v: View, position: Int) {
        super.setOnItemClick(v, position)
    }

    override fun convert(holder: BaseViewHolder, item: KcalMainVo) {
        // The listener is reset on every bind because views are recycled. layoutPosition is read
        // when the click happens, so it reflects the row's current place rather than its place at
        // bind time.
        holder.itemView.setOnClickListener(View.OnClickListener {
            setOnItemClick(holder.itemView, holder.layoutPosition)
        })
        // A view type not listed here gets the click listener but no content binding.
        when(holder.itemViewType){
            KCAL_MAIN_LAYOUT_TYPE_TITLE -> convertTitle(holder, item)
            KCAL_MAIN_LAYOUT_TYPE_SUB_TITLE -> convertSubTitle(holder, item)
            KCAL_MAIN_LAYOUT_TYPE_INTAKE_CONTENT -> convertIntakeContent(holder, item)
            KCAL_MAIN_LAYOUT_TYPE_INTAKE_END -> convertIntakeEnd(holder, item)
            KCAL_MAIN_LAYOUT_TYPE_BURNED_CONTENT -> convertBurned(holder, item)
            KCAL_MAIN_LAYOUT_TYPE_BURNED_CONTENT_END -> convertBurnedEnd(holder, item)
            KCAL_MAIN_LAYOUT_TYPE_DEILY_NUTRITION_ANALYSIS -> convertDeilyNutritionAnalysis(holder, item)
        }
    }

    /**
     * Group ids and layout types share values (for example, 1 is both the breakfast group and the
     * sub-title type), so the two sets must not be interchanged.
     */
    companion object {
        val KCAL_MAIN_GROUP_ID_BREAKFAST: Int = 1
        val KCAL_MAIN_GROUP_ID_LUNCH: Int = 2
        val KCAL_MAIN_GROUP_ID_DINNER: Int = 3
        val KCAL_MAIN_GROUP_ID_SNACK: Int = 4
        val KCAL_MAIN_GROUP_ID_SPORTS: Int = 5
        val KCAL_MAIN_GROUP_ID_DAILY: Int = 6

        val KCAL_MAIN_LAYOUT_TYPE_TITLE = 0
        val KCAL_MAIN_LAYOUT_TYPE_SUB_TITLE = 1
        val KCAL_MAIN_LAYOUT_TYPE_INTAKE_CONTENT = 2
        val KCAL_MAIN_LAYOUT_TYPE_INTAKE_END = 3
        val KCAL_MAIN_LAYOUT_TYPE_BURNED_CONTENT = 4
        val KCAL_MAIN_LAYOUT_TYPE_BURNED_CONTENT_END = 5
        val KCAL_MAIN_LAYOUT_TYPE_DEILY_NUTRITION_ANALYSIS = 6
    }
}
