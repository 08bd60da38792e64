/*
 * Binds each row type of the main calorie list (titles, subtitles, food rows, exercise rows, group
 * footers and the daily nutrition summary) through extension functions on KcalMainAdapter that
 * fill views from a BaseViewHolder. All but the intake footer cast the generic KcalMainVo to their
 * own row class with a plain as-cast, so an item that does not match its layout throws
 * ClassCastException. User actions go back to mActivity: Health Connect sync, deleting a food
 * entry and opening its details. Energy values are formatted through UnitToolsUtils so they follow
 * the configured unit. Holders are recycled, so views that can change are set in both branches
 * instead of relying on layout defaults.
 */
package com.dornenex.searchfood.main.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornenex.searchfood.R
import com.dornenex.searchfood.main.KcalMainActivity
import com.dornenex.searchfood.main.view.CircleProgressView
import com.dornenex.searchfood.main.vo.KcalMainItemBurnedContent
import com.dornenex.searchfood.main.vo.KcalMainItemBurnedEnd
import com.dornenex.searchfood.main.vo.KcalMainItemDeilyNutritionAnalysis
import com.dornenex.searchfood.main.vo.KcalMainItemIntakeContent
import com.dornenex.searchfood.main.vo.KcalMainItemSubTitle
import com.dornenex.searchfood.main.vo.KcalMainItemTitle
import com.dornenex.searchfood.main.vo.KcalMainVo
import com.dornenex.searchfood.search.view.CircleGradientBgImageView
import com.dornenex.searchfood.util.CalorieSpUtils
import com.dornenex.searchfood.util.DoubleUtil
import com.dornenex.searchfood.util.UnitToolsUtils
import com.dortevex.eufyhome.commonmodule.widget.SwipeMenuLayout

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 标题栏布局
 */
internal fun KcalMainAdapter.convertTitle(holder: BaseViewHolder, item: KcalMainVo) {
    // The sync button starts hidden on every bind, so a recycled holder that last showed a sports
    // title does not keep it visible on another group's title.
    holder.getView<TextView>(R.id.kcal_main_item_id_sync_spots).visibility = View.GONE
    if (item.groupId == KcalMainAdapter.KCAL_MAIN_GROUP_ID_SPORTS) {
        //mRunCal 不为 -1 时显示同步入口
        if (KcalMainActivity.mRunCal != -1){
            val syncSports = holder.getView<TextView>(R.id.kcal_main_item_id_sync_spots)
            //显示同步按钮
            syncSports.visibility=View.VISIBLE
            // 同步 数据 来自于 HealthConnect
            syncSports.setOnClickListener {
                mActivity.syncHealthConnect()
            }
        }
    }
    //标题
    val itemTitle = item as KcalMainItemTitle
    val kcalMainItemIdTitle = holder.getView<TextView>(R.id.kcal_main_item_id_title)
    kcalMainItemIdTitle.text = itemTitle.title
}

/**
 * 子标题+ 热量 展示 布局
 */
internal fun KcalMainAdapter.convertSubTitle(holder: BaseViewHolder, item: KcalMainVo) {
    val itemSubTitle = item as KcalMainItemSubTitle
    val subtTitle = holder.getView<TextView>(R.id.kcal_main_item_id_sub_title)
    subtTitle.text = itemSubTitle.title
    val kcal = holder.getView<TextView>(R.id.kcal_main_item_id_kcal_value)
    // A value of zero or below leaves the label empty instead of showing 0. For example, kcal 0
    // gives "", while kcal 250 gives whatever getKcalOrKjText(250) returns.
    if (itemSubTitle.kcal > 0) {
        kcal.text = UnitToolsUtils.getKcalOrKjText(itemSubTitle.kcal)
    } else {
        kcal.text = ""
    }

}

/**
 * 摄入内容布局
 */
internal fun KcalMainAdapter.convertIntakeContent(holder: BaseViewHolder, item: KcalMainVo) {
    val itemIntakeContent = item as KcalMainItemIntakeContent
    //自定义滑动控件
    val swipemenuLayout = holder.getView<SwipeMenuLayout>(R.id.item_swipemenu_layout)
    //点击删除
    val ivDelete = holder.getView<CircleGradientBgImageView>(R.id.iv_delete)
    //点击 内容栏展示 详情
    val rlContain = holder.getView<RelativeLayout>(R.id.rl_intake_contain)

    // Both listeners call quickClose after handing the item to the activity, so the swipe menu
    // does not stay open on the recycled row.
    ivDelete.setOnClickListener {
        //删除
        mActivity.deleteFood(itemIntakeContent)
        //滑动布局复位
        swipemenuLayout.quickClose()
    }
    rlContain.setOnClickListener {
        //详情
        mActivity.detailFood(itemIntakeContent)
        //滑动布局复位
        swipemenuLayout.quickClose()
    }

    val kcalMainItemIdIntakeTitle =
        holder.getView<TextView>(R.id.kcal_main_item_id_intake_title)
    //食物名字
    kcalMainItemIdIntakeTitle.text = "${itemIntakeContent.title}"

    //食物数量和单位
    val kcalMainItemIdIntakeNumValue =
        holder.getView<TextView>(R.id.kcal_main_item_id_intake_num_value)
    // A count of 0 falls back to weight. For example, intakeNums 0 with weight 150 and unit g
    // shows "150 g", while intakeNums 2 with unit bowl shows "2 bowl".
    val intakeNums = if (itemIntakeContent.intakeNums == 0) {
        "${itemIntakeContent.intakeWeight} ${itemIntakeContent.intakeWeightUnit}"
    } else {
        "${itemIntakeContent.intakeNums} ${itemIntakeContent.intakeUnit}"
    }
    kcalMainItemIdIntakeNumValue.text = intakeNums
    val kcalMainItemIdIntakeImg = holder.getView<ImageView>(R.id.kcal_main_item_id_intake_img)
    //食物图片
    if (itemIntakeContent.imageUrl.isNullOrEmpty()){
        Glide.with(kcalMainItemIdIntakeImg.context)
            .load(R.mipmap.ic_custom_food)
            .into(kcalMainItemIdIntakeImg)
    }else{
        Glide.with(kcalMainItemIdIntakeImg.context)
            .load(itemIntakeContent.imageUrl)
            .placeholder(R.mipmap.ic_custom_food)
            .into(kcalMainItemIdIntakeImg)
    }


    //热量
    val kcalMainItemIdKcalValue = holder.getView<TextView>(R.id.kcal_main_item_id_kcal_value)
    // This uses the same rule as the subtitle row: a value of zero or below shows an empty label.
    if (itemIntakeContent.kcal > 0) {
        kcalMainItemIdKcalValue.text = UnitToolsUtils.getKcalOrKjText(itemIntakeContent.kcal)
    } else {
        kcalMainItemIdKcalValue.text = ""
    }

}

/**
 * 运动消耗内容布局
 */
internal fun KcalMainAdapter.convertBurned(holder: BaseViewHolder, item: KcalMainVo) {
    val itemBurnedContent = item as KcalMainItemBurnedContent
    val kcalMainItemIdBurnedTitle =
        holder.getView<TextView>(R.id.kcal_main_item_id_burned_title)
    //运动名字
    kcalMainItemIdBurnedTitle.text = itemBurnedContent.title
    //热量
    val kcalMainItemIdKcalValue = holder.getView<TextView>(R.id.kcal_main_item_id_kcal_value)
    // Unlike the other rows, this always shows a value, even 0. The text is built from kcalToKJ
    // plus the unit string stored in CalorieSpUtils rather than from getKcalOrKjText.
    kcalMainItemIdKcalValue.text = "${UnitToolsUtils.kcalToKJ(itemBurnedContent.kcal)} ${CalorieSpUtils.getCalorieUnit()}"
    //运动时长
    val kcalMainItemIdBurnedNumValue =
        holder.getView<TextView>(R.id.kcal_main_item_id_burned_num_value)
    // The duration is burnedTimer followed by the fixed text "mins", with no unit conversion.
    kcalMainItemIdBurnedNumValue.text = "${itemBurnedContent.burnedTimer} mins"
}

/**
 * 运动消耗 每个分组 底部的添加按钮
 */
internal fun KcalMainAdapter.convertBurnedEnd(holder: BaseViewHolder, item: KcalMainVo) {
    val itemBurnedEnd = item as KcalMainItemBurnedEnd
    // 数据同步布局
    val llSyncApps = holder.getView<LinearLayout>(R.id.ll_sync_apps)
    // 分隔线
    val lineV2 = holder.getView<View>(R.id.kcal_main_item_id_burned_end_line)
    // One flag drives both the sync area and its divider, and both branches set them so a recycled
    // footer cannot keep the state of another group.
    if (itemBurnedEnd.isShowAddMenu) {
        llSyncApps.visibility = View.VISIBLE
        lineV2.visibility = View.VISIBLE
    } else {
        llSyncApps.visibility = View.GONE
        lineV2.visibility = View.GONE
    }

}
/**
 * The intake footer has nothing to bind, and the item is not cast here.
 */
internal fun KcalMainAdapter.convertIntakeEnd(holder: BaseViewHolder, item: KcalMainVo) {
    //摄入分组底部 无需绑定数据
}

/**
 * 每日营养素分析 布局
 */
internal fun KcalMainAdapter.convertDeilyNutritionAnalysis(holder: BaseViewHolder, item: KcalMainVo) {
    val itemDeilyNutritionAnalysis = item as KcalMainItemDeilyNutritionAnalysis

    val rv = holder.getView<RecyclerView>(R.id.kcal_main_item_id_deily_nutrition_analysis_recycleview)
    val progressbar =
        holder.getView<CircleProgressView>(R.id.kcal_main_item_deily_nutrition_analysis_id_progressbar)

    //中心剩余热量
    val intakeKcal =
        holder.getView<TextView>(R.id.kcal_main_item_deily_nutrition_analysis_id_intake_kcal)
    // The center of the ring shows the remaining value in the configured energy unit.
    intakeKcal.text = UnitToolsUtils.getKcalOrKjText(itemDeilyNutritionAnalysis.remaining)


    //计算 进度  目标热量 + 消耗热量 作为总目标   摄入热量/总目标 = 进度
    var progress = 0f
    // Progress is intake divided by goal plus burned, and a goal of zero or below leaves it at 0.
    // For example, intake 1000, goal 1800 and burned 200 give 1000 / 2000 = 0.5. Anything above
    // 100 is capped at 100.
    if (itemDeilyNutritionAnalysis.goal  > 0 ){
        progress = (itemDeilyNutritionAnalysis.intakeKcal /( itemDeilyNutritionAnalysis.goal.toFloat() + itemDeilyNutritionAnalysis.burned )  )
    }
    if (progress > 100f ){
        progress = 100f
    }
    //切到主线程设置进度
    GlobalScope.launch {
        // Progress is captured before the coroutine starts. setProgress then runs on the main
        // dispatcher after this bind returns, so the ring updates slightly later than the text
        // fields. Exceptions there are only printed.
        withContext(Dispatchers.Main) {
            try {
                progressbar?.setProgress(progress)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }


    // For each of protein, fat and carbs, a null or blank weight shows a dash before the unit, for
    // example "- g". Otherwise the weight goes through DoubleUtil.filterWeight and is followed by
    // the unit.
    val proteinItem =
        holder.getView<TextView>(R.id.kcal_main_item_deily_nutrition_analysis_id_protein_value)
    val fatItem =
        holder.getView<TextView>(R.id.kcal_main_item_deily_nutrition_analysis_id_fat_value)
    val pkHead = holder.getView<LinearLayout>(R.id.kcal_main_item_deily_nutrition_analysis_id_pk_head)
    val switchView =
        holder.getView<ImageView>(R.id.kcal_main_item_deily_nutrition_analysis_id_switch_imageview)
    val carbsItem =
        holder.getView<TextView>(R.id.kcal_main_item_deily_nutrition_analysis_id_carbs_value)
    val stretch = holder.getView<LinearLayout>(R.id.kcal_main_item_deily_nutrition_analysis_id_stretch)
    //蛋白
    proteinItem.text = if (itemDeilyNutritionAnalysis.nutritionProtein?.weight.isNullOrBlank()) {
        "- ${itemDeilyNutritionAnalysis.nutritionProtein?.unit}"
    } else {
        "${DoubleUtil.filterWeight(itemDeilyNutritionAnalysis.nutritionProtein?.weight)} ${itemDeilyNutritionAnalysis.nutritionProtein?.unit}"
    }
    //脂肪
    fatItem.text = if (itemDeilyNutritionAnalysis.nutritionFat?.weight.isNullOrBlank()) {
        "- ${itemDeilyNutritionAnalysis.nutritionFat?.unit}"
    } else {
        "${DoubleUtil.filterWeight(itemDeilyNutritionAnalysis.nutritionFat?.weight)} ${itemDeilyNutritionAnalysis.nutritionFat?.unit}"
    }
    //碳水
    carbsItem.text =
        if (itemDeilyNutritionAnalysis.nutritionCarbohydrate?.weight.isNullOrBlank()) {
            "- ${itemDeilyNutritionAnalysis?.nutritionCarbohydrate?.unit}"
        } else {
            "${DoubleUtil.filterWeight(itemDeilyNutritionAnalysis.nutritionCarbohydrate?.weight)} ${itemDeilyNutritionAnalysis?.nutritionCarbohydrate?.unit}"
        }
    //箭头点击事件
    stretch.setOnClickListener { //点击
        // The list's own visibility serves as the expanded state. It is not reset on bind, so a
        // recycled holder keeps its last expanded or collapsed state. The list, its header row and
        // the arrow icon always switch together.
        if (rv.visibility == View.VISIBLE) {
            //缩起布局
            rv.visibility = View.GONE
            pkHead.visibility = View.GONE
            switchView.setImageResource(R.drawable.ic_icon_solid_down4)
        } else {
            rv.visibility = View.VISIBLE
            pkHead.visibility = View.VISIBLE
            switchView.setImageResource(R.drawable.ic_icon_solid_up4)
        }
    }

    //营养素详情列表展示
    rv.layoutManager = LinearLayoutManager(rv.context, RecyclerView.VERTICAL, false)
    // A new layout manager and a new NutritionAdapter over nutritionItemList are attached on every
    // bind, so the inner list always reflects the current item.
    val nutritionAdapter = NutritionAdapter(itemDeilyNutritionAnalysis.nutritionItemList)
    rv.adapter = nutritionAdapter

}
