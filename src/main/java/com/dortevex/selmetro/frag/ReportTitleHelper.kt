/*
 * Fills a report-title view binding for one body-composition metric: a description line, a tip
 * line, the measured value with its unit, and a horizontal scale of level bands with a marker
 * placed on it. setReportContent is the entry point. setContentByTitle chooses the texts by
 * comparing the item's title with localized strings and picks a tip from the level that
 * getCurrLevel derives from the value and the valueRange thresholds. showReportLevelValue then
 * writes the value, fills the band labels and colours through showLevelByRangeArray, and posts two
 * setValuePosition calls, because those calls read view widths. The object holds no state, so
 * every call works only on the binding it is given.
 */
package com.dortevex.selmetro.frag

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dranetor.utils.system.ContextUtil
import com.weldelia.eufycommon.network.response.DetailReportM
import com.galbenor.baselibrary.constant.ProductConst
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.selmetro.R
import com.dortevex.selmetro.databinding.ReportTitleNewBinding
import com.dortevex.selmetro.utils.DeviceUtil
import java.util.Locale
import net.lucode.hackware.magicindicator.buildins.UIUtil

/**
 * Stateless holder, so its functions can be called from any screen that owns a
 * ReportTitleNewBinding, one binding per call.
 */
object ReportTitleHelper {
    /**
     * Makes the index scale visible only when the item has thresholds, then hands everything to
     * setContentByTitle; nothing here hides the scale for a null range except the body age and
     * body type branches later on.
     */
    fun setReportContent(context:Context,viewDataBinding: ReportTitleNewBinding?,
                                 detailReportM: DetailReportM, unit: Int,productCode:String?){
        // A null valueRange means there are no thresholds, so no band scale can be drawn for this
        // item.
        if(detailReportM.indexInfo.valueRange!=null){
            viewDataBinding?.llIndexContain?.visibility = View.VISIBLE
        }

        // This runs after the visibility change, so the body age and body type branches can set
        // the scale back to INVISIBLE.
        setContentByTitle(context,detailReportM,viewDataBinding,unit,productCode)
    }

    /**
     * Builds contentList so that entry 0 is the description and entry 1 is the tip, then writes
     * both to the binding; each recognised title also triggers showReportLevelValue with its own
     * unit-conversion flag.
     */
    private fun setContentByTitle(context:Context,itemInfo: DetailReportM,viewDataBinding: ReportTitleNewBinding?,
                                  unit: Int,productCode:String?) {

        // Entry 0 is always the description; entry 1, when added, is the level-specific tip; the
        // padding step below guarantees two entries.
        val contentList = ArrayList<String>()
        // Titles are matched against localized resource strings, so itemInfo.title must hold the
        // text of the current locale; a title in another language falls through to the final else
        // branch.
        if (itemInfo.title == context.getString(R.string.history_weight)) {
            contentList.add(context.getString(R.string.history_total_weight))
            // Level 1 adds no tip for most metrics, which leaves one entry that is padded to an
            // empty tip further down.
            when (getCurrLevel(itemInfo)) {
                1 -> {
                }
                2 -> {
                    contentList.add(context.getString(R.string.history_total_weight_l1))
                }
                3 -> {
                    contentList.add(context.getString(R.string.history_total_weight_l2))
                }
                4 -> {
                    contentList.add(context.getString(R.string.history_total_weight_l3))
                }
                5 -> {
                    contentList.add(context.getString(R.string.history_total_weight_l3))
                }
            }

            // true converts the weight from kilograms into the user's unit before it is shown;
            // ratio metrics such as BMI pass false and are printed as they are.
            showReportLevelValue(viewDataBinding, itemInfo, unit,true)
        } else if (itemInfo.title == context.getString(R.string.home_baby_height)) {
            // The baby metrics take no level-based tip, so an empty tip is added at once.
            contentList.add(context.getString(R.string.history_baby_height_desc))
            contentList.add("")
            // The baby metrics still get the value and band scale if the item carries a
            // valueRange.
            showReportLevelValue(viewDataBinding, itemInfo, unit,false)
        } else if (itemInfo.title == context.getString(R.string.home_baby_head)) {
            contentList.add(context.getString(R.string.history_head_size_desc))
            contentList.add("")
            showReportLevelValue(viewDataBinding, itemInfo, unit,false)
        } else if (itemInfo.title == context.getString(R.string.history_bmi)) {
            contentList.add(context.getString(R.string.history_bmi_desc))
           // For a three-threshold range such as [18.5, 24, 28] and a value of 21, getCurrLevel
           // returns 3, so the l2 tip is chosen.
           when (getCurrLevel(itemInfo)) {
                1 -> {
                }
                2 -> {
                    contentList.add(context.getString(R.string.history_bmi_desc_l1))
                }
                3 -> {
                    contentList.add(context.getString(R.string.history_bmi_desc_l2))
                    }
                4 -> {
                    contentList.add(context.getString(R.string.history_bmi_desc_l3))
                }
                5 -> {
                    contentList.add(context.getString(R.string.history_bmi_desc_l4))
                }
            }
            // false leaves BMI unconverted, because it is not a mass.
            showReportLevelValue(viewDataBinding, itemInfo, unit,false)
        } else if (itemInfo.title == context.getString(R.string.history_body_fat)) {
            contentList.add(context.getString(R.string.history_body_fat_desc))
            when (getCurrLevel(itemInfo)) {
                1 -> {
                }
                2 -> {
                    contentList.add(context.getString(R.string.history_body_fat_desc_l1))
                }
                3 -> {
                    contentList.add(context.getString(R.string.history_body_fat_desc_l2))
                }
                4 -> {
                    contentList.add(context.getString(R.string.history_body_fat_desc_l3))
                }
                5 -> {
                    contentList.add(context.getString(R.string.history_body_fat_desc_l4))
                }
            }
            showReportLevelValue(viewDataBinding, itemInfo, unit,false)
        } else if (itemInfo.title == context.getString(R.string.history_heart_rate)) {
            contentList.add(context.getString(R.string.history_heart_rate_desc))
            // This is the only metric here with a tip for level 1, which getCurrLevel returns only
            // for four-threshold ranges with a value at or below the first threshold.
            when (getCurrLevel(itemInfo)) {
                1 -> {
                    contentList.add(context.getString(R.string.history_heart_rate_desc_l1))
                }
                2 -> {
                    contentList.add(context.getString(R.string.history_heart_rate_desc_l2))
                }
                3 -> {
                    contentList.add(context.getString(R.string.history_heart_rate_desc_l3))
                }
                4 -> {
                    contentList.add(context.getString(R.string.history_heart_rate_desc_l4))
                }
                5 -> {
                    contentList.add(context.getString(R.string.history_heart_rate_desc_l5))
                }
            }

            showReportLevelValue(viewDataBinding, itemInfo, unit,false)
        } else if (itemInfo.title == context.getString(R.string.history_muscle_mass)) {
            contentList.add(context.getString(R.string.history_muscle_mass_desc))
            // Muscle mass lists no case for level 5, so a value above the third of three
            // thresholds keeps only the description.
            when (getCurrLevel(itemInfo)) {
                1 -> {
                }
                2 -> {
                    contentList.add(context.getString(R.string.history_muscle_mass_desc_l1))
                }
                3 -> {
                    contentList.add(context.getString(R.string.history_muscle_mass_desc_l2))
                }
                4 -> {
                    contentList.add(context.getString(R.string.history_muscle_mass_desc_l3))
                }
            }

            // productCode is passed so that showLevelByRangeArray can relabel the top band for
            // protocol products.
            showReportLevelValue(viewDataBinding, itemInfo, unit,true,productCode)
        } else if (itemInfo.title == context.getString(R.string.history_bmr)) {
            contentList.add(context.getString(R.string.history_bmr_desc))
           // With two thresholds getCurrLevel can return 4, which has no case here, so values
           // above the upper threshold get an empty tip.
           when (getCurrLevel(itemInfo)) {
                1 -> {
                }
                2 -> {
                    contentList.add(context.getString(R.string.history_bmr_desc_l1))
                }
                3 -> {
                    contentList.add(context.getString(R.string.history_bmr_desc_l2))
                }
            }
            // BMR is not converted, but productCode is passed for the protocol-product relabelling
            // of the normal band.
            showReportLevelValue(viewDataBinding, itemInfo, unit,false,productCode)
        } else if (itemInfo.title == context.getString(R.string.history_water)) {
            contentList.add(context.getString(R.string.history_water_desc))
            when (getCurrLevel(itemInfo)) {
                1 -> {
                }
                2 -> {
                    contentList.add(context.getString(R.string.history_water_desc_l1))
                }
                3 -> {
                    contentList.add(context.getString(R.string.history_water_desc_l2))
                }
                4 ->{
                    contentList.add(context.getString(R.string.history_water_desc_l3))
                }
            }

            showReportLevelValue(viewDataBinding, itemInfo, unit,false,productCode)
        } else if (itemInfo.title == context.getString(R.string.history_body_fat_mass)) {
            contentList.add(context.getString(R.string.history_body_fat_mass_desc))
            when (getCurrLevel(itemInfo)) {
                1 -> {
                }
                2 -> {
                    contentList.add(context.getString(R.string.history_body_fat_mass_desc_l1))
                }
                3 -> {
                    contentList.add(context.getString(R.string.history_body_fat_mass_desc_l2))
                }
                4 -> {
                    contentList.add(context.getString(R.string.history_body_fat_mass_desc_l3))
                }
                5 -> {
                    contentList.add(context.getString(R.string.history_body_fat_mass_desc_l4))
                }
            }

            showReportLevelValue(viewDataBinding, itemInfo, unit,true)
        } else if (itemInfo.title == context.getString(R.string.history_lean_body_mass)) {
            contentList.add(context.getString(R.string.history_lean_body_mass_desc))
           when (getCurrLevel(itemInfo)) {
                1 -> {
                }
                2 -> {
                    contentList.add(context.getString(R.string.history_lean_body_mass_desc_l1))
                }
                3 -> {
                    contentList.add(context.getString(R.string.history_lean_body_mass_desc_l2))
                }
                4 -> {
                    contentList.add(context.getString(R.string.history_lean_body_mass_desc_l3))
                }
            }

            showReportLevelValue(viewDataBinding, itemInfo, unit,true)
        } else if (itemInfo.title == context.getString(R.string.history_bone_mass)) {
            contentList.add(context.getString(R.string.history_bone_mass_desc))
            when (getCurrLevel(itemInfo)) {
                1 -> {
                }
                2 -> {
                    contentList.add(context.getString(R.string.history_bone_mass_desc_l1))
                }
                3 -> {
                    contentList.add(context.getString(R.string.history_bone_mass_desc_l2))
                }
                4 -> {
                    contentList.add(context.getString(R.string.history_bone_mass_desc_l3))
                }
            }

            showReportLevelValue(viewDataBinding, itemInfo, unit,true,productCode)
        } else if (itemInfo.title == context.getString(R.string.history_visceral_fat)) {
            contentList.add(context.getString(R.string.history_visceral_fat_desc))
            when (getCurrLevel(itemInfo)) {
                1 -> {
                }
                2 -> {
                    contentList.add(context.getString(R.string.history_visceral_fat_desc_l1))
                }
                3 -> {
                    contentList.add(context.getString(R.string.history_visceral_fat_desc_l2))
                }
                4 -> {
                    contentList.add(context.getString(R.string.history_visceral_fat_desc_l3))
                }
            }

            showReportLevelValue(viewDataBinding, itemInfo, unit,false)
        } else if (itemInfo.title == context.getString(R.string.history_protein)) {
            contentList.add(context.getString(R.string.history_protein_desc))
            when (getCurrLevel(itemInfo)) {
                1 -> {
                }
                2 -> {
                    contentList.add(context.getString(R.string.history_protein_desc_l1))
                }
                3 -> {
                    contentList.add(context.getString(R.string.history_protein_desc_l2))
                }
                4 -> {
                    contentList.add(context.getString(R.string.history_protein_desc_l3))
                }
            }

            showReportLevelValue(viewDataBinding, itemInfo, unit,false)
        } else if (itemInfo.title == context.getString(R.string.history_skeletal_muscle_mass)) {
            contentList.add(context.getString(R.string.history_skeletal_muscle_mass_desc))
           when (getCurrLevel(itemInfo)) {
                1 -> {
                }
                2 -> {
                    contentList.add(context.getString(R.string.history_skeletal_muscle_mass_desc_l1))
                }
                3 -> {
                    contentList.add(context.getString(R.string.history_skeletal_muscle_mass_desc_l2))
                }
                4 -> {
                    contentList.add(context.getString(R.string.history_skeletal_muscle_mass_desc_l3))
                }
            }

            showReportLevelValue(viewDataBinding, itemInfo, unit,true,productCode)
        } else if (itemInfo.title == context.getString(R.string.history_subcuteneous_fat)) {
            contentList.add(context.getString(R.string.history_subcuteneous_fat_desc))
           when (getCurrLevel(itemInfo)) {
                1 -> {
                }
                2 -> {
                    contentList.add(context.getString(R.string.history_subcuteneous_fat_desc_l1))
                }
                3 -> {
                    contentList.add(context.getString(R.string.history_subcuteneous_fat_desc_l2))
                }
                4 -> {
                    contentList.add(context.getString(R.string.history_subcuteneous_fat_desc_l3))
                }
            }

            showReportLevelValue(viewDataBinding, itemInfo, unit,false)
        } else if (itemInfo.title == context.getString(R.string.history_body_age)) {
            contentList.add(context.getString(R.string.history_body_age_desc))
            // Body age shows a single plain value instead of the band scale; INVISIBLE keeps the
            // scale's space so the layout height does not change.
            viewDataBinding?.llIndexContain?.visibility = View.INVISIBLE
            viewDataBinding?.tvValue?.visibility = View.VISIBLE
            // The check is on the numeric indexInfo.value, while the text shown is itemInfo.value;
            // a value of zero or below leaves the field empty.
            if (itemInfo.indexInfo.value > 0) {
                viewDataBinding?.tvValue?.text = itemInfo.value
            } else {
                viewDataBinding?.tvValue?.text = ""
            }

            // Called as well so tvIndexValue and the unit text are written, and the bands are
            // drawn if a range is present, though the scale stays hidden.
            showReportLevelValue(viewDataBinding, itemInfo, unit,false)
        } else if (itemInfo.title == context.getString(R.string.history_body_type)) {
            contentList.add(context.getString(R.string.history_body_type_desc))
            // Same hidden-scale layout as body age, with a text label in place of a number.
            viewDataBinding?.llIndexContain?.visibility = View.INVISIBLE
            viewDataBinding?.tvValue?.visibility = View.VISIBLE

            // itemInfo.value is parsed as an integer code and mapped to a label; a code outside
            // 1..9 gives an empty string.
            viewDataBinding?.tvValue?.text =  getBodyTypeDesc(context,itemInfo.value.toInt())
            showReportLevelValue(viewDataBinding, itemInfo, unit,false)
        }
        else if(itemInfo.title == context.getString(R.string.history_bone)){
            contentList.add(context.getString(R.string.history_bone_desc))
            showReportLevelValue(viewDataBinding, itemInfo, unit,false)
        }
        else if(itemInfo.title == context.getString(R.string.history_muscle)){
            contentList.add(context.getString(R.string.history_muscle_desc))
            showReportLevelValue(viewDataBinding, itemInfo, unit,false)
        }
        else {
            // Unknown titles get an empty description and tip, and no value or scale is written
            // for them.
            contentList.add("")
            contentList.add("")
        }

        //添加 title 时，若无 tips，内容为空字符串
        if (contentList.size == 1){
            // Branches that added only a description, such as level 1 or a level with no case, get
            // an empty tip here, so contentList[1] can always be read.
            contentList.add("")
        }

        // Entry 0 exists in every branch, so this read cannot go out of bounds.
        viewDataBinding?.healthDesc?.text = contentList[0]

        // Items measured with impedance never show a tip, whatever level was computed.
        if (itemInfo.hasImpedance){
            viewDataBinding?.healthTips?.text = ""
        } else{
            viewDataBinding?.healthTips?.text = contentList[1]
        }
    }

    /**
     * Maps the value onto a level by counting how many thresholds it exceeds; a value equal to a
     * threshold belongs to the lower band, because every test uses <=.
     */
    private fun getCurrLevel(item: DetailReportM): Int{
        // 3 is the default when valueRange is null or its size is not 1 to 4.
        var level = 3
        item.indexInfo.valueRange?.let {
            val value = item.indexInfo.value
            // Sizes 1 to 3 start counting at level 2, and only size 4 can reach level 1. For
            // example, with the range [10, 20, 30, 40] and a value of 25, the value exceeds 20 but
            // not 30, so the level is 3.
            when(it.size){
                // With a single threshold, a value above it keeps the default of 3, so only levels
                // 2 and 3 are possible.
                1 -> if(value <= it[0]) level = 2
                // Two thresholds give levels 2, 3 or 4; with [5, 10], a value of 10 gives 3 and a
                // value of 10.1 gives 4.
                2 -> if(value <= it[0])
                    level = 2
                else if(value > it[0] && value <= it[1])
                    level = 3
                else
                    level = 4
                // Three thresholds give levels 2 to 5; with [18.5, 24, 28], a value of 30 gives 5.
                3 -> if(value <= it[0])
                    level = 2
                else if(value > it[0] && value <= it[1])
                    level = 3
                else if(value > it[1] && value <= it[2])
                    level = 4
                else
                    level = 5
                // Four thresholds give the full 1 to 5 scale.
                4 -> if(value <= it[0])
                    level = 1
                else if(value > it[0] && value <= it[1])
                    level = 2
                else if(value > it[1] && value <= it[2])
                    level = 3
                else if(value > it[2] && value <= it[3])
                    level = 4
                else
                    level = 5
            }
        }
        return level
    }

    /**
     * Maps the numeric body-type code 1..9 to a localized label; any other code returns an empty
     * string, which leaves the value field blank.
     */
    fun getBodyTypeDesc(context: Context,bodyType: Int): String{
        var desc = ""
        when (bodyType){
            1 -> desc = context.getString(R.string.history_body_type_thin)
            2 -> desc = context.getString(R.string.history_body_type_thinm)
            3 -> desc = context.getString(R.string.history_body_type_muscular)
            4 -> desc = context.getString(R.string.history_body_type_obese)
            5 -> desc = context.getString(R.string.history_body_type_musclef)
            6 -> desc = context.getString(R.string.history_body_type_fatm)
            7 -> desc = context.getString(R.string.history_body_type_lack)
            8 -> desc = context.getString(R.string.history_body_type_stan)
            9 -> desc = context.getString(R.string.history_body_type_stanM)
        }
        return desc
    }

    /**
     * Writes the value and the unit text. When the item has thresholds, it also fills the band
     * labels and positions the two value markers.
     */
    private fun showReportLevelValue(
        viewDataBinding: ReportTitleNewBinding?,
        itemInfo: DetailReportM,
        unit: Int,
        isChangeUnit: Boolean = false,
        productCode:String?="") {
        // Every later step needs the binding's views, so a null binding skips the whole update.
        if (null == viewDataBinding){
            return
        }

        // The value and the threshold labels use the same isChangeUnit flag, so the number and the
        // band boundaries are always shown in the same unit.
        setValueByUnit(viewDataBinding.tvIndexValue,itemInfo.indexInfo.value,isChangeUnit,unit)
        // The leading space separates the unit from the number in the adjacent text view.
        viewDataBinding.tvIndexValueUnit.text = " " + itemInfo.unit
        // Without thresholds, only the value and unit are written; the band labels and markers
        // keep whatever they showed before.
        itemInfo.indexInfo.valueRange?.let {
            showLevelByRangeArray(viewDataBinding, it,unit,isChangeUnit,itemInfo,productCode)
            // post defers the work until the views have been laid out; widths read before layout
            // are 0 and would place both markers at the clamped minimum.
            viewDataBinding.tvIndexValue.post {
                // Half of how much wider llIndexContainFirst is than llIndexContain, so it is the
                // overhang on each side. For example, widths of 320 and 300 give 10, which shifts
                // the marker into the outer container's coordinates.
                val overflowOffset = (viewDataBinding.llIndexContainFirst.width - viewDataBinding.llIndexContain.width) / 2
                // The upper marker is capped so that it stays inside the outer container.
                setValuePosition(viewDataBinding.llIndexContain, viewDataBinding.llIndexValueContain, itemInfo.indexInfo.value, it, overflowOffset,itemInfo)
                // The bottom marker uses maxIsSelf, which lets it move half its own width further
                // right than the upper marker.
                setValuePosition(viewDataBinding.llIndexContain, viewDataBinding.llIndexValueContainBottom, itemInfo.indexInfo.value, it, overflowOffset,itemInfo,true)
            }
        }
    }

    /**
     * 根据类型，切换单位
     */
    fun setValueByUnit(textView: TextView,valueFloat: Float,isChangeUnit: Boolean,unit: Int){
        // Mass values are converted from kilograms to the unit string that DeviceUtil derives from
        // unit; other values are formatted locally below.
        if (isChangeUnit){
            //切换单位
            textView.text = DeviceUtil.convertKGToOtherOneDecimaleT9148Str(valueFloat, DeviceUtil.getUnitStringFromUnit(unit))
        }else{
            //直接显示
            if (valueFloat == valueFloat.toInt().toFloat()) {
                // Whole numbers drop the decimals, so 72.0 shows as "72", while 72.46 shows as
                // "72.5"; Locale.ENGLISH keeps "." as the decimal separator on every device
                // locale.
                textView.text = String.format(Locale.ENGLISH, "%.0f", valueFloat)
            } else {
                textView.text = String.format(Locale.ENGLISH, "%.1f", valueFloat)
            }
        }

        // Zero or negative values hide the text but keep its space. This also applies to threshold
        // labels, so a threshold of 0 shows no label.
        if (valueFloat > 0) {
            textView.visibility = View.VISIBLE
        } else {
            textView.visibility = View.INVISIBLE
        }
    }

    private fun setValuePosition(viewDataBinding: ReportTitleNewBinding?, value: Float, valueRange: FloatArray){
        if (null == viewDataBinding){
            return
        }

        val params = viewDataBinding.llIndexValueContain.layoutParams as LinearLayout.LayoutParams
        val totalWidth = viewDataBinding.llIndexContain.width
        val valueWidth = viewDataBinding.llIndexValueContain.width
        val minLeftMargin = 0f
        val maxLeftMargin = (totalWidth - valueWidth).toFloat()
        val noramarWidth = totalWidth.toFloat()
        val halfOfValueWidth = valueWidth / 2
        val valueOffset = halfOfValueWidth - UIUtil.dip2px(viewDataBinding.root.context, 1.0)
        val singleRangeWidth = totalWidth / (valueRange.size + 1)
         LogUtil.d("setValuePosition() totalWidth is $totalWidth")
        var layoutWidth = when (valueRange.size) {
            1 -> {
                //设置正常范围
                 value / (valueRange[0] * 2) * noramarWidth - halfOfValueWidth
            }
            2, 3, 4 -> {
                val baseRange = when (valueRange.size) {
                    2 -> 3f
                    3 -> 4f
                    else -> 5f
                }

              val width = if(value < valueRange[0]){
                    //低于第一个
                   value / valueRange[0] * singleRangeWidth - valueOffset
                }else if(value == valueRange[0]){
                  //等于第一个
                  noramarWidth / baseRange - valueOffset
                }
                else if(value > valueRange[0] && value < valueRange[1]){
                  //大于第一个，小于第二个
                  singleRangeWidth + (value - valueRange[0]) / (valueRange[1] - valueRange[0]) * singleRangeWidth - valueOffset
                }
                else if(value == valueRange[1]){
                  //等于第二个
                  noramarWidth / baseRange * 2 - valueOffset
                }else if(valueRange.size == 2){
                  //只有两个数定义正常 低，正常，往上都是偏高
                  singleRangeWidth * 2 + (value - valueRange[1]) / (valueRange[1] * 2 - valueRange[1]) * singleRangeWidth - valueOffset
                }else if(valueRange.size == 3){

                  if(value > valueRange[1] && value < valueRange[2]){
                    //大于第二个，小于第三个
                    singleRangeWidth * 2+ (value - valueRange[1]) / (valueRange[2] - valueRange[1]) * singleRangeWidth - valueOffset
                  }else if(value == valueRange[2]){
                    //等于第三个
                    noramarWidth / baseRange * 3 - valueOffset
                  }else{
                    //大于第三个
                    singleRangeWidth * 3 + (value - valueRange[2]) / (valueRange[2] * 2 - valueRange[2]) * singleRangeWidth - valueOffset
                  }
                }
                else{
                  if(value > valueRange[1] && value < valueRange[2]){
                    //大于第二个，小于第三个
                    singleRangeWidth * 2+ (value - valueRange[1]) / (valueRange[2] - valueRange[1]) * singleRangeWidth - valueOffset
                  }else if(value == valueRange[2]){
                    //等于第三个
                    noramarWidth / baseRange * 3 - valueOffset
                  }
                  else if(value > valueRange[2] && value < valueRange[3]){
                    //大于三个，小于第四个
                    singleRangeWidth * 3 + (value - valueRange[2]) / (valueRange[3] - valueRange[2]) * singleRangeWidth - valueOffset
                  }else if(value == valueRange[3]){
                    //等于第四个
                    noramarWidth / baseRange * 4 - valueOffset
                  }else{
                    singleRangeWidth * 4+ (value - valueRange[3]) / (valueRange[3] * 2 - valueRange[3]) * singleRangeWidth  - valueOffset
                  }
                }
                width
            }
            else -> totalWidth / 2f - minLeftMargin
        }
        LogUtil.d("setValuePosition() layoutWidth is $layoutWidth")
        layoutWidth = when {
            layoutWidth < 0 -> {
                //margin 不能是负数
                0f
            }
            layoutWidth > maxLeftMargin -> {
                maxLeftMargin
            }
            else -> {
                layoutWidth
            }
        }
        params.marginStart = layoutWidth.toInt()

        viewDataBinding.llIndexValueContain.layoutParams = params
    }

    /**
     * Places a marker by setting its marginStart. The bar is split into valueRange.size+1 equal
     * bands, with threshold i at the boundary after band i, and within a band the value is
     * interpolated linearly. Beyond the last threshold the band spans from that threshold to twice
     * its value. The result is centred on the value, shifted by overflowOffset, and clamped.
     */
    private fun setValuePosition(llIndexContain: ViewGroup, llIndexValueContain: View, value: Float, valueRange: FloatArray, overflowOffset: Int,itemInfo: DetailReportM,maxIsSelf: Boolean = false){
        // The cast requires the marker's parent to be a LinearLayout; a different parent type
        // makes it throw ClassCastException.
        val params = llIndexValueContain.layoutParams as LinearLayout.LayoutParams
        val totalWidth = llIndexContain.width
        val valueWidth = llIndexValueContain.width
        val minLeftMargin = 0f
        // For example, totalWidth 300, valueWidth 40 and overflowOffset 10 give a cap of 280 for
        // the top marker and 290 for the bottom marker, because maxIsSelf adds valueWidth/2 (20)
        // in place of the second overflowOffset.
        val maxLeftMargin = (totalWidth - valueWidth + overflowOffset + if(maxIsSelf) valueWidth/2 else overflowOffset).toFloat()
        val noramarWidth = totalWidth.toFloat()
        val halfOfValueWidth = valueWidth / 2
        // Integer division, so a total width of 403 with three thresholds gives bands of 100
        // pixels each.
        val singleRangeWidth = totalWidth / (valueRange.size + 1)
        LogUtil.d("${itemInfo.title} setValuePosition() totalWidth:$totalWidth valueWidth:$valueWidth minLeftMargin:$minLeftMargin maxLeftMargin:$maxLeftMargin overflowOffset:$overflowOffset")
        // A size outside 1..4 centres the marker on the bar without subtracting half its width.
        var layoutWidth = when (valueRange.size) {
            // With one threshold the bar covers 0 to twice that threshold, so the threshold sits
            // at the middle. With a threshold of 20, a value of 10 on a 300-pixel bar gives 75
            // minus half the marker width.
            1 -> {
                //设置正常范围
                value / (valueRange[0] * 2) * noramarWidth - halfOfValueWidth
            }
            2, 3, 4 -> {
                // baseRange equals valueRange.size+1, so totalWidth/baseRange is the float band
                // width used when a value equals a threshold exactly.
                val baseRange = when (valueRange.size) {
                    2 -> 3f
                    3 -> 4f
                    else -> 5f
                }

                // For example, with totalWidth 400, range [18.5, 24, 28], a value of 21 and a
                // marker 40 wide: the bands are 100, so 100 + 2.5/5.5×100 − 20 ≈ 125.5.
                val width = if(value < valueRange[0]){
                    //低于第一个
                    value / valueRange[0] * singleRangeWidth - halfOfValueWidth
                }else if(value == valueRange[0]){
                    //等于第一个
                    noramarWidth / baseRange - halfOfValueWidth
                }
                else if(value > valueRange[0] && value < valueRange[1]){
                    //大于第一个，小于第二个
                    singleRangeWidth + (value - valueRange[0]) / (valueRange[1] - valueRange[0]) * singleRangeWidth - halfOfValueWidth
                }
                else if(value == valueRange[1]){
                    //等于第二个
                    noramarWidth / baseRange * 2 - halfOfValueWidth
                }else if(valueRange.size == 2){
                    //只有两个数定义正常 低，正常，往上都是偏高
                    singleRangeWidth * 2 + (value - valueRange[1]) / (valueRange[1] * 2 - valueRange[1]) * singleRangeWidth - halfOfValueWidth
                }else if(valueRange.size == 3){

                    // With three thresholds and a value of 30 in the example above: 300 +
                    // (30−28)/28×100 − 20 ≈ 287.1 before the overflow shift.
                    if(value > valueRange[1] && value < valueRange[2]){
                        //大于第二个，小于第三个
                        singleRangeWidth * 2+ (value - valueRange[1]) / (valueRange[2] - valueRange[1]) * singleRangeWidth - halfOfValueWidth
                    }else if(value == valueRange[2]){
                        //等于第三个
                        noramarWidth / baseRange * 3 - halfOfValueWidth
                    }else{
                        //大于第三个
                        singleRangeWidth * 3 + (value - valueRange[2]) / (valueRange[2] * 2 - valueRange[2]) * singleRangeWidth - halfOfValueWidth
                    }
                }
                else{
                    // Four thresholds add one more interpolated band between valueRange[2] and
                    // valueRange[3], and the open-ended band starts at valueRange[3].
                    if(value > valueRange[1] && value < valueRange[2]){
                        //大于第二个，小于第三个
                        singleRangeWidth * 2+ (value - valueRange[1]) / (valueRange[2] - valueRange[1]) * singleRangeWidth - halfOfValueWidth
                    }else if(value == valueRange[2]){
                        //等于第三个
                        noramarWidth / baseRange * 3 - halfOfValueWidth
                    }
                    else if(value > valueRange[2] && value < valueRange[3]){
                        //大于三个，小于第四个
                        singleRangeWidth * 3 + (value - valueRange[2]) / (valueRange[3] - valueRange[2]) * singleRangeWidth - halfOfValueWidth
                    }else if(value == valueRange[3]){
                        //等于第四个
                        noramarWidth / baseRange * 4 - halfOfValueWidth
                    }else{
                        singleRangeWidth * 4+ (value - valueRange[3]) / (valueRange[3] * 2 - valueRange[3]) * singleRangeWidth  - halfOfValueWidth
                    }
                }
                // Every branch subtracts halfOfValueWidth, so marginStart puts the marker's centre
                // at the computed point.
                width
            }
            else -> totalWidth / 2f - minLeftMargin
        }
        // The shift is applied after the band computation and before clamping, so the limits are
        // measured in the outer container's coordinates.
        layoutWidth += overflowOffset
        LogUtil.d("${itemInfo.title} setValuePosition() layoutWidth is $layoutWidth")
        // Values far outside the thresholds would otherwise push the marker past either end; the
        // clamp keeps it between 0 and maxLeftMargin.
        layoutWidth = when {
            layoutWidth < minLeftMargin -> {
                //margin 不能是负数
                minLeftMargin
            }
            layoutWidth > maxLeftMargin -> {
                maxLeftMargin
            }
            else -> {
                layoutWidth
            }
        }
        // Truncating toward zero drops any fraction of a pixel.
        params.marginStart = layoutWidth.toInt()

        // Reassigning layoutParams requests a new layout, which moves the marker; changing params
        // alone would not.
        llIndexValueContain.layoutParams = params
    }

    /**
     * Shows one band container per level and writes each threshold into the label between two
     * bands. The band titles and colours the layout defines can be replaced by the item's titles
     * and colors arrays.
     */
    private fun showLevelByRangeArray(
        viewDataBinding: ReportTitleNewBinding,
        valueRange: FloatArray,
        unit: Int,
        isChangeUnit: Boolean,
        itemInfo: DetailReportM,
        productCode:String?) {

        // All four threshold labels are cleared first because the binding can be reused, and a
        // range with fewer thresholds sets only some of them.
        viewDataBinding.tvLevelVeryLowToLow.text = ""

        viewDataBinding.tvLevelLowToNormal.text = ""

        viewDataBinding.tvLevelNormalToHigh.text = ""

        viewDataBinding.tvLevelHighToVeryHight.text = ""

        // Sizes outside 1..4 change only the cleared labels and leave band visibility as it was.
        when (valueRange.size) {
            // One threshold shows two bands, low and normal, with the threshold between them.
            1 -> {
                viewDataBinding.llLevelVeryLow.visibility = View.GONE
                viewDataBinding.llLevelLow.visibility = View.VISIBLE
                viewDataBinding.llLevelNormal.visibility = View.VISIBLE
                viewDataBinding.llLevelHigh.visibility = View.GONE
                viewDataBinding.llVeryHigh.visibility = View.GONE
                // The same conversion flag as the main value keeps the threshold in the same unit
                // as the value.
                setValueByUnit(viewDataBinding.tvLevelLowToNormal,valueRange[0],isChangeUnit,unit)

                // For protocol products, the normal band of BMR gets a different label. This runs
                // before the titles override, so item-supplied titles still take precedence.
                if(ProductConst.isProtocolProduct(productCode) && itemInfo.title == viewDataBinding.root.context.getString(R.string.history_bmr)){
                    viewDataBinding.tvNormal.text = viewDataBinding.root.context.getString(R.string.history_exec)
                }
                // Titles and colours are applied only when both arrays are present. Each array
                // must hold at least as many entries as views are passed, and entries are used in
                // view order from index 0.
                if(itemInfo.titles!=null && itemInfo.colors!=null){
                    showLevelByRangeArrayTitles(viewDataBinding.root.context,itemInfo,arrayOf(viewDataBinding.levelLowTv, viewDataBinding.tvNormal))
                    showLevelByRangeArrayColors(viewDataBinding.root.context,itemInfo,arrayOf(viewDataBinding.levelLowView, viewDataBinding.levelNormalView))
                }

            }
            // Two thresholds normally mean low, normal and high; visceral fat instead starts at
            // normal, so its thresholds go into the upper two labels.
            2 -> {

                // Matched by localized title, so this needs the same locale as the strings used in
                // setContentByTitle.
                if(itemInfo.title == viewDataBinding.root.context.getString(R.string.history_visceral_fat)
                ){
                    viewDataBinding.llLevelVeryLow.visibility = View.GONE
                    viewDataBinding.llLevelLow.visibility = View.GONE
                    viewDataBinding.llLevelNormal.visibility = View.VISIBLE
                    viewDataBinding.llLevelHigh.visibility = View.VISIBLE
                    viewDataBinding.llVeryHigh.visibility = View.VISIBLE
                    setValueByUnit(viewDataBinding.tvLevelNormalToHigh,valueRange[0],isChangeUnit,unit)

                    setValueByUnit(viewDataBinding.tvLevelHighToVeryHight,valueRange[1],isChangeUnit,unit)

                    if(itemInfo.titles!=null && itemInfo.colors!=null){
                        showLevelByRangeArrayTitles(viewDataBinding.root.context,itemInfo,arrayOf(viewDataBinding.tvNormal,viewDataBinding.tvHistoryHigh,viewDataBinding.veryHighTv))
                        showLevelByRangeArrayColors(viewDataBinding.root.context,itemInfo,arrayOf(viewDataBinding.levelNormalView,viewDataBinding.vLevelHigh,viewDataBinding.veryHighView))
                    }
                }else{
                    // The default layout for two thresholds: the very-low and very-high bands are
                    // hidden.
                    viewDataBinding.llLevelVeryLow.visibility = View.GONE
                    viewDataBinding.llLevelLow.visibility = View.VISIBLE
                    viewDataBinding.llLevelNormal.visibility = View.VISIBLE
                    viewDataBinding.llLevelHigh.visibility = View.VISIBLE
                    viewDataBinding.llVeryHigh.visibility = View.GONE

                    setValueByUnit(viewDataBinding.tvLevelLowToNormal,valueRange[0],isChangeUnit,unit)

                    setValueByUnit(viewDataBinding.tvLevelNormalToHigh,valueRange[1],isChangeUnit,unit)

                    // For protocol products, these four mass metrics get a different colour and
                    // label on the high band. Any item-supplied titles and colours below are
                    // applied afterwards and replace them.
                    if(ProductConst.isProtocolProduct(productCode) && (itemInfo.title == viewDataBinding.root.context.getString(R.string.history_bone_mass) || itemInfo.title == viewDataBinding.root.context.getString(R.string.history_water)
                                || itemInfo.title == viewDataBinding.root.context.getString(R.string.history_skeletal_muscle_mass) || itemInfo.title == viewDataBinding.root.context.getString(R.string.history_muscle_mass))){
                        viewDataBinding.vLevelHigh.setBackgroundColor(ContextCompat.getColor(ContextUtil.getContext(),R.color.state_high))
                        viewDataBinding.tvHistoryHigh.text = viewDataBinding.root.context.getString(R.string.history_exec)
                    }

                    // Three views are passed, so titles and colors need at least three entries.
                    if(itemInfo.titles!=null && itemInfo.colors!=null){
                        showLevelByRangeArrayTitles(viewDataBinding.root.context,itemInfo,arrayOf(viewDataBinding.levelLowTv, viewDataBinding.tvNormal, viewDataBinding.tvHistoryHigh))
                        showLevelByRangeArrayColors(viewDataBinding.root.context,itemInfo,arrayOf(viewDataBinding.levelLowView, viewDataBinding.levelNormalView,viewDataBinding.vLevelHigh))
                    }
                }
            }
            // Three thresholds show low through very high, and each threshold goes into the label
            // between two adjacent bands.
            3 -> {
                viewDataBinding.llLevelVeryLow.visibility = View.GONE
                viewDataBinding.llLevelLow.visibility = View.VISIBLE
                viewDataBinding.llLevelNormal.visibility = View.VISIBLE
                viewDataBinding.llLevelHigh.visibility = View.VISIBLE
                viewDataBinding.llVeryHigh.visibility = View.VISIBLE
                setValueByUnit(viewDataBinding.tvLevelLowToNormal,valueRange[0],isChangeUnit,unit)

                setValueByUnit(viewDataBinding.tvLevelNormalToHigh,valueRange[1],isChangeUnit,unit)

                setValueByUnit(viewDataBinding.tvLevelHighToVeryHight,valueRange[2],isChangeUnit,unit)

                if(itemInfo.titles!=null && itemInfo.colors!=null){
                    showLevelByRangeArrayTitles(viewDataBinding.root.context,itemInfo,arrayOf(viewDataBinding.levelLowTv, viewDataBinding.tvNormal, viewDataBinding.tvHistoryHigh,viewDataBinding.veryHighTv))
                    showLevelByRangeArrayColors(viewDataBinding.root.context,itemInfo,arrayOf(viewDataBinding.levelLowView, viewDataBinding.levelNormalView,viewDataBinding.vLevelHigh,viewDataBinding.veryHighView))
                }
            }

            // Four thresholds show all five bands, which matches the five levels getCurrLevel
            // returns for this size.
            4 -> {
                viewDataBinding.llLevelVeryLow.visibility = View.VISIBLE
                viewDataBinding.llLevelLow.visibility = View.VISIBLE
                viewDataBinding.llLevelNormal.visibility = View.VISIBLE
                viewDataBinding.llLevelHigh.visibility = View.VISIBLE
                viewDataBinding.llVeryHigh.visibility = View.VISIBLE
                setValueByUnit(viewDataBinding.tvLevelVeryLowToLow,valueRange[0],isChangeUnit,unit)

                setValueByUnit(viewDataBinding.tvLevelLowToNormal,valueRange[1],isChangeUnit,unit)

                setValueByUnit(viewDataBinding.tvLevelNormalToHigh,valueRange[2],isChangeUnit,unit)

                setValueByUnit(viewDataBinding.tvLevelHighToVeryHight,valueRange[3],isChangeUnit,unit)

                if(itemInfo.titles!=null && itemInfo.colors!=null){
                    showLevelByRangeArrayTitles(viewDataBinding.root.context,itemInfo,arrayOf(viewDataBinding.levelVeryLowTv,viewDataBinding.levelLowTv, viewDataBinding.tvNormal, viewDataBinding.tvHistoryHigh,viewDataBinding.veryHighTv))
                    showLevelByRangeArrayColors(viewDataBinding.root.context,itemInfo,arrayOf(viewDataBinding.levelVeryLowView,viewDataBinding.levelLowView, viewDataBinding.levelNormalView,viewDataBinding.vLevelHigh,viewDataBinding.veryHighView))
                }
            }
        }

    }

    /**
     * Sets each text view to the string resource at the same index in itemInfo.titles. The caller
     * has already checked titles for null, and a shorter array throws an index error.
     */
    fun showLevelByRangeArrayTitles(context: Context,itemInfo: DetailReportM,arrays:Array<TextView>){
        var index = 0
        arrays.forEach {
            // Each entry is a string resource id, which is resolved in the given context's current
            // locale.
            it.text = context.resources.getString(itemInfo.titles!![index])
            index ++
        }
    }

    /**
     * Sets each view's background to the colour resource at the same index in itemInfo.colors. The
     * same null check by the caller and the same length rule apply as for the titles.
     */
    fun showLevelByRangeArrayColors(context: Context, itemInfo: DetailReportM, arrays:Array<View>){
        var index = 0
        arrays.forEach {
            // Each entry is a colour resource id, resolved through the context's resources.
            it.setBackgroundColor(context.resources.getColor(itemInfo.colors!![index]))
            index ++
        }
    }
}
