/*
 * Binds one scale record into a home-screen card row and wires its buttons. `convert` fills the
 * metric and goal texts, status icons and fixed labels, then calls `loadOperation`, which reads
 * the shared `MainHelper.mainOperation` list to show up to two banner images. Most row clicks do
 * not navigate themselves: they broadcast an `ObserverType` event through
 * `SelmetroObserverManager` with the row position, leaving the listening screen to act. The
 * settings link opens an activity directly, and each banner click opens a web page route and sends
 * a click report.
 */
package com.dortevex.selmetro.adapter

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.CollectionUtils
import com.galbenor.baselibrary.constant.ProductConst
import com.galbenor.baselibrary.observer.ObserverType
import com.galbenor.baselibrary.observer.SelmetroObserverManager
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.eufyhome.report.EufyEventReport
import com.dortevex.selmetro.R
import com.dortevex.selmetro.adapter.viewholder.BaseViewHolder
import com.dortevex.selmetro.helper.MainHelper
import com.dortevex.selmetro.m.BodyRecordM
import com.dortevex.selmetro.ui.activity.DeviceSettingActivity
import com.dortevex.selmetro.ui.activity.operation.OperationListActivity
import com.dortevex.selmetro.utils.DeviceUtil
import com.dortevex.selmetro.utils.GlideUtils

import org.jetbrains.anko.startActivity

/**
 * The layout id is passed through unchanged, so every view id looked up below must exist in
 * whichever layout is supplied.
 */
class HasDeviceAdapter(context: Context, dataList: MutableList<BodyRecordM>, layoutId: Int) : BaseRecyclerAdapter<BodyRecordM>(context, dataList, layoutId) {
    override fun convert(holder: BaseViewHolder, t: BodyRecordM, position: Int) {
        // Weight is converted into the record's own unit, and the same `t.unit` is passed as the
        // unit argument, so the shown value and unit match.
        val weight = DeviceUtil.convertOther2String(t.weight, t.unit)
        // The formatted string goes through `Html.fromHtml`, so markup inside `format_main_unit`
        // is rendered rather than shown as text; BMI passes an empty unit.
        holder.setText(R.id.text_weight, Html.fromHtml(mContext.getString(R.string.format_main_unit, weight, t.unit)))
        holder.setText(R.id.text_bmi, Html.fromHtml(mContext.getString(R.string.format_main_unit, t.bmi, "")))
        val bodyfatString: String = t.bodyfatString()
        holder.setText(R.id.text_body_fat, Html.fromHtml(mContext.getString(R.string.format_main_unit, bodyfatString, "%")))
        val textDeviceState: String = t.connectState
        holder.setText(R.id.text_device_state, textDeviceState)
        holder.setText(R.id.tvTargetWight, Html.fromHtml(mContext.getString(R.string.format_main_unit, t.targetWeightString(), t.targetWeightUnit)))
        holder.setText(R.id.tvTargetBodyFat, Html.fromHtml(mContext.getString(R.string.format_main_unit, t.targetBodyfatString(), "%")))
        holder.setText(R.id.tvPointUnit, t.pointUnit)
        holder.setText(R.id.tvDeviceName, t.deviceName)
        val ivWeightState: ImageView = holder.getView(R.id.ivWeightState) as ImageView
        val ivBodyFatState: ImageView = holder.getView(R.id.ivBodyFatState) as ImageView
        // A positive `bodyfat_reach_time` shows the body-fat state icon, and zero or a negative
        // value hides it with `GONE`. Both branches set visibility, because a recycled row would
        // otherwise keep the previous record's state.
        if(t.bodyfat_reach_time > 0){
            ivBodyFatState.visibility = View.VISIBLE
        }else{
            ivBodyFatState.visibility = View.GONE
        }
        if (t.weight_reach_time > 0) {
            ivWeightState.visibility = View.VISIBLE
        } else {
            ivWeightState.visibility = View.GONE
        }
        // The heart-rate view is shown only when `productCode` equals this exact string. The text
        // is still set on every row, so hidden rows also carry a value.
        holder.setVisibility(R.id.tv_heart_rate, if ("eufy T9149" == t.productCode) View.VISIBLE else View.GONE)
        holder.setText(R.id.tv_heart_rate, t.heartRate.toString() + " \u5fc3\u7387")

        // Fixed labels are re-read from resources on every bind and do not depend on the record.
        var text_trends = mContext.getString(R.string.home_trends)
        holder.setText(R.id.text_trends, text_trends)
        var text_history = mContext.getString(R.string.home_page_history)
        holder.setText(R.id.text_history, text_history)
        var tvMyGoal = mContext.getString(R.string.home_my_goal)
        holder.setText(R.id.tvMyGoal, tvMyGoal)
        var tvCurrent = mContext.getString(R.string.mainpage_current)
        holder.setText(R.id.tvCurrent, tvCurrent)
        var tvCurrentBmi = mContext.getString(R.string.home_bmi)
        holder.setText(R.id.tvCurrentBmi, tvCurrentBmi)
        var tvCurrentBodyFat = mContext.getString(R.string.home_body_fat)
        holder.setText(R.id.tvCurrentBodyFat, tvCurrentBodyFat)
        var tvTargetWight = mContext.getString(R.string.trends_weight)
        holder.setText(R.id.tvTargetWightText, tvTargetWight)
        var tvTargetBodyFat = mContext.getString(R.string.home_body_fat)
        holder.setText(R.id.tvTargetBodyFatText, tvTargetBodyFat)
        val tvOperationTitle: String = mContext.getString(R.string.operation_title)
        holder.setText(R.id.tv_operation_title, tvOperationTitle)
        // For other products, Help is set to `INVISIBLE` rather than `GONE`, so its layout space
        // stays reserved. Its click sends the product code, not the position.
        holder.setVisibility(R.id.homeHelp, if(ProductConst.isT9146Product(t.productCode) || ProductConst.isT9120Product(t.productCode)) View.VISIBLE else View.INVISIBLE )
        holder.getView<TextView>(R.id.homeHelp).setOnClickListener {
            SelmetroObserverManager.notifyAll(ObserverType.TYPE_SHOW_HELP_DIALOG, t.productCode)
        }

        // The position sent to observers is the one captured at this bind, and it is replaced
        // whenever the row is bound again.
        holder.getView<ConstraintLayout>(R.id.linear_more).setOnClickListener {
            SelmetroObserverManager.notifyAll(ObserverType.TYPE_GOTO_DETAIL, position)
        }
        holder.getView<ConstraintLayout>(R.id.ll_edit).setOnClickListener {
            SelmetroObserverManager.notifyAll(ObserverType.TYPE_GOTO_MY_GOAL, position)
        }
        holder.getView<TextView>(R.id.homeMore).setOnClickListener {
            // This is the one row action that starts an activity here, passing the position as the
            // `paramDeviceIndex` extra.
            mContext.startActivity<DeviceSettingActivity>("paramDeviceIndex" to position)
        }
        holder.getView<TextView>(R.id.text_trends).setOnClickListener {
            SelmetroObserverManager.notifyAll(ObserverType.TYPE_GOTO_TRENDS, position)
        }
        holder.getView<TextView>(R.id.text_history).setOnClickListener {
            SelmetroObserverManager.notifyAll(ObserverType.TYPE_GOTO_HISTORY, position)
        }
        // Banners are refreshed on every bind, after all record fields are set.
        loadOperation(mContext, holder)
    }

    /**
     * Shows zero, one or two banners from `MainHelper.mainOperation`. An empty list hides the
     * whole container, one entry shows only the first image, and two or more show the first two
     * and ignore the rest; for example, three entries load images 0 and 1 only.
     */
    private fun loadOperation(mContext: Context, holder: BaseViewHolder) {
        val llContain = holder.getView<LinearLayout>(R.id.ll_contain)
        val llOperationContain = holder.getView<LinearLayout>(R.id.ll_operation_contain)
        val ivBanner1 = holder.getView<ImageView>(R.id.iv_banner1)
        val ivBanner2 = holder.getView<ImageView>(R.id.iv_banner2)

        if (CollectionUtils.isEmpty(MainHelper.mainOperation)) {
            llContain.visibility = View.GONE
        } else {
            // The header opens the full operation list and reports an explore click. It is only
            // wired when the list has entries.
            llOperationContain.setOnClickListener {
                mContext.startActivity<OperationListActivity>()
                EufyEventReport.reportClickEvent("DEVICE", "DEVICE_AD_EXPLORE", "")
            }

            llContain.visibility = View.VISIBLE

            // With exactly one entry, the second banner is `GONE` and gets no listener in this
            // branch.
            if (MainHelper.mainOperation.size == 1) {
                ivBanner1.visibility = View.VISIBLE
                ivBanner2.visibility = View.GONE
                GlideUtils.loadImgByUrl(MainHelper.mainOperation[0].image_url, ivBanner1)
            } else {
                ivBanner1.visibility = View.VISIBLE
                ivBanner2.visibility = View.VISIBLE
                GlideUtils.loadImgByUrl(MainHelper.mainOperation[0].image_url, ivBanner1)
                GlideUtils.loadImgByUrl(MainHelper.mainOperation[1].image_url, ivBanner2)
                ivBanner2.setOnClickListener {
                    // The entry is read from the shared list at click time, not bind time, so it
                    // is whatever sits at index 1 when tapped.
                    val advertisementResponse = MainHelper.mainOperation[1]
                    val bundle = Bundle()
                    bundle.putString("url", advertisementResponse.url)
                    // `advertId` is stored as a string, and the report sends the id and
                    // `show_type` joined by a comma.
                    bundle.putString("ADVERTISEMENT_ID", "${advertisementResponse.advertId}")
                    Utils.startActivity("/common/web_page", bundle)
                    EufyEventReport.reportClickEvent("DEVICE", "DEVICE_AD", "${advertisementResponse.advertId},${advertisementResponse.show_type}")
                }
            }
            // The first banner's listener is set after both branches, since that banner is visible
            // whenever the list has entries.
            ivBanner1.setOnClickListener {
                val advertisementResponse = MainHelper.mainOperation[0]
                var bundle = Bundle()
                bundle.putString("url", advertisementResponse.url)
                bundle.putString("ADVERTISEMENT_ID", "${advertisementResponse.advertId}")
                Utils.startActivity("/common/web_page", bundle);
                EufyEventReport.reportClickEvent("DEVICE", "DEVICE_AD", "${advertisementResponse.advertId},${advertisementResponse.show_type}")

            }
        }

    }
}
