/*
 * Binds each NutritionItemVo to one row of a daily nutrition list. For each row, convert fills in
 * the nutrient's display name, the intake with its unit, the suggested intake with its unit, and
 * an arrow icon comparing the two. Names come from getMultiLanguage, which turns the nutrient keys
 * also listed in FoodBankNutrients into string resources. Rows with no positive intake show "--"
 * and hide the icon.
 */
package com.dornenex.searchfood.main.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornenex.searchfood.R
import com.dornenex.searchfood.main.vo.NutritionItemVo
import com.dornenex.searchfood.util.DoubleUtil

class NutritionAdapter(nutritionItemList: List<NutritionItemVo>?) : BaseQuickAdapter<NutritionItemVo, BaseViewHolder>(R.layout.kcal_main_layout_type_deily_nutrition_analysis_item, nutritionItemList as MutableList<NutritionItemVo>?) {
    override fun convert(holder: BaseViewHolder, item: NutritionItemVo) {
        val nutritionNameTv: TextView = holder.getView(R.id.kcal_main_item_deily_nutrition_analysis_id_name)
        val levelIndexTv: TextView = holder.getView(R.id.kcal_main_item_deily_nutrition_analysis_id_level_value)
        val suggestTv: TextView = holder.getView(R.id.kcal_main_item_deily_nutrition_analysis_id_recommend)
        val levelIv: ImageView = holder.getView(R.id.kcal_main_item_deily_nutrition_analysis_id_level_image)
        nutritionNameTv.text = getMultiLanguage(nutritionNameTv.context, item.name)
        // The intake goes through DoubleUtil.filterWeight and is followed by two spaces and the
        // unit, while the suggestion below is shown as its raw string with one space before the
        // unit.
        levelIndexTv.text = DoubleUtil.filterWeight(item.weight) + "  ${item.unit}"
        //建议摄入量
        suggestTv.text = item.suggestWeight + " ${item.unit}"
        // Both values are parsed as doubles on every bind, so a suggestWeight that is not numeric
        // throws; intake above the suggestion shows an up arrow, below shows a down arrow, and
        // equal hides the icon.
        if (item.weight.toDouble() > item.suggestWeight.toDouble())
            levelIv.setImageResource(R.drawable.ic_icon_solid_up_cal)
        else if (item.weight.toDouble() < item.suggestWeight.toDouble())
            levelIv.setImageResource(R.drawable.ic_icon_solid_down_cal)
        else levelIv.visibility = View.INVISIBLE

        // Visibility is decided again here by intake alone and overrides the branch above: e.g.
        // weight 0 with suggestion 34 first picks the down arrow, then the icon becomes GONE and
        // the value reads "--".
        if (item.weight.toDouble() > 0) {
            levelIv.visibility = View.VISIBLE
        } else {
            levelIv.visibility = View.GONE
            levelIndexTv.text = "--"
        }

    }

    /**
     * Turns a nutrient key into its display name from string resources; "lactoflavin", "kalium"
     * and "natrium" map to an empty name, and any key not listed is returned unchanged.
     */
    private fun getMultiLanguage(context: Context, name: String): String {
        var nameRid = ""
        when (name) {
            "calory" -> nameRid = context.getString(R.string.cal_energ)
            "fat" -> nameRid = context.getString(R.string.calorie_fat)
            "protein" -> nameRid = context.getString(R.string.cal_protein)
            "carbohydrate" -> nameRid = context.getString(R.string.cal_carbohydrt)
            "fiberDietary" -> nameRid = context.getString(R.string.cal_fiber_td)
            "cholesterol" -> nameRid = context.getString(R.string.cal_cholestrl)
            "calcium" -> nameRid = context.getString(R.string.cal_calcium)
            "magnesium" -> nameRid = context.getString(R.string.cal_magnesium)
            "carotene" -> nameRid = context.getString(R.string.cal_beta_carot)
            "vitaminA" -> nameRid = context.getString(R.string.cal_vita)
            "vitaminC" -> nameRid = context.getString(R.string.cal_vitc)
            "thiamine" -> nameRid = context.getString(R.string.cal_thiamin)
            "lactoflavin" -> nameRid = ""
            "vitaminE" -> nameRid =context.getString(R.string.cal_vite)
            "niacin" -> nameRid = context.getString(R.string.cal_niacin)
            "kalium" -> nameRid = ""
            "phosphor" -> nameRid = context.getString(R.string.cal_phosphorus)
            "natrium" -> nameRid = ""
            "iron" -> nameRid = context.getString(R.string.cal_iron)
            "zinc" -> nameRid = context.getString(R.string.cal_zinc)
            "selenium" -> nameRid = context.getString(R.string.cal_selenium)
            "copper" -> nameRid = context.getString(R.string.cal_copper)
            "manganese" -> nameRid = context.getString(R.string.cal_manganese)

            else -> nameRid = name
        }
        return nameRid

    }
}
