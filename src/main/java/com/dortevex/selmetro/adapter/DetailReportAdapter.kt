/*
 * Binds a detailed body-measurement report as a list: an optional header showing the report time,
 * and one row per metric. Each row shows value, unit, a state label, and a line and label colour
 * taken from the metric's titles and colors or from matching its state text. Later steps in
 * convert override earlier ones, so the order of the visibility blocks decides what shows. When a
 * feedback listener is given, each normal row offers high and low arrows that toggle the item's
 * feedBackStat and report the choice through the listener.
 */
package com.dortevex.selmetro.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.weldelia.eufycommon.network.response.DetailReportM
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.dortevex.selmetro.R
import com.dortevex.selmetro.adapter.viewholder.BaseViewHolder
import com.dortevex.selmetro.frag.ReportTitleHelper
import com.dortevex.selmetro.ui.activity.FEEDBACK_STATE_HIGH
import com.dortevex.selmetro.ui.activity.FEEDBACK_STATE_HIGH_ONLY
import com.dortevex.selmetro.ui.activity.FEEDBACK_STATE_LOW
import com.dortevex.selmetro.ui.activity.FEEDBACK_STATE_LOW_ONLY
import com.dortevex.selmetro.ui.activity.FEEDBACK_STATE_NO
import com.dortevex.selmetro.ui.activity.FEEDBACK_STATE_NOT_SHOW
import com.dortevex.selmetro.utils.HealthIndexUtils
import com.dortevex.selmetro.utils.ValueSwitchUtils

/**
 * createTime is read by the header, memberInfoM with a typeInt other than 0 hides state and line
 * on every row, and a null feedbackListener hides the feedback arrows.
 */
class DetailReportAdapter(
    context: Context,
    data: List<DetailReportM>,
    layoutId: Int,
    var createTime: Int,
    val memberInfoM: MemberInfoM?,
    private val feedbackListener: FeedBackListener?
) : BaseRecyclerAdapter<DetailReportM>(context, data, layoutId) {

    override fun convertHeader(holder: BaseViewHolder, t: DetailReportM, position: Int) {
        super.convertHeader(holder, t, position)
        // A createTime of 0 means no time is known and shows "--". Any other value is converted to
        // Long and formatted by ValueSwitchUtils.
        if (createTime == 0) {
            holder.setText(R.id.tvDetailReportTime, "--")
        } else {
            holder.setText(R.id.tvDetailReportTime, ValueSwitchUtils.stampToDetailData(mContext, createTime.toLong()))
        }
    }

    override fun convert(holder: BaseViewHolder, t: DetailReportM, position: Int) {
        (holder.getView(R.id.imgDetailReportIcon) as ImageView).setBackgroundResource(t.imgId)  // 设置图标
        holder.setText(R.id.tvDetailReportTitle, t.title)      // 表头
        // 结果值
        val tvDetailReportValue = holder.getView(R.id.tvDetailReportValue) as TextView
        // 结果描述
        val tvDetailReportDesc = holder.getView(R.id.tvDetailReportDesc) as TextView
        // Rows are recycled, so the value and description visibilities are reset on every bind
        // before the body-type case can swap them.
        tvDetailReportValue.visibility = View.VISIBLE
        tvDetailReportDesc.visibility = View.GONE
        // hasImpedance marks an abnormal measurement. Those rows hide unit, state and line and
        // show "--" instead of a value.
        if (!t.hasImpedance) {  // 数据正常
            (holder.getView(R.id.tvDetailReportUnit) as TextView).visibility = (View.VISIBLE)   // 单位
            (holder.getView(R.id.tvDetailReportState) as TextView).visibility = (View.VISIBLE)   // 状态
            holder.getView<View>(R.id.vDetailReportLine).visibility = (View.VISIBLE)    // 底部的线

            // When titles are present, the state label is computed by HealthIndexUtils from the
            // item; otherwise the item's own state text is shown.
            if (null != t.titles) {
                holder.setText(R.id.tvDetailReportState, HealthIndexUtils.getNewState4Title(mContext, t))
            } else {
                holder.setText(R.id.tvDetailReportState, t.state)
            }
            holder.setText(R.id.tvDetailReportUnit, t.unit)    // 单位
            tvDetailReportValue.text = t.value    // 值
            // The body-type row replaces the numeric value with a text description. The value is
            // converted with toInt and passed to ReportTitleHelper to look up that description.
            if (t.title == mContext.getString(R.string.history_body_type)) {   // 体型
                tvDetailReportValue.visibility = View.INVISIBLE
                tvDetailReportDesc.visibility = View.VISIBLE
                tvDetailReportDesc.text = ReportTitleHelper.getBodyTypeDesc(mContext, t.value.toInt())
            }

            // When colors are present, one computed colour drives both the line and the state
            // text. Otherwise the colour is chosen by comparing the state with localized strings.
            if (null != t.colors) {
                val newState4Color = HealthIndexUtils.getNewState4Color(mContext, t)
                holder.getView<View>(R.id.vDetailReportLine).setBackgroundColor(newState4Color)
                (holder.getView(R.id.tvDetailReportState) as TextView).setTextColor(newState4Color)
            } else {
                // A state matching none of these strings leaves the line and text colours as the
                // recycled view last had them.
                if (t.state == mContext.resources.getString(R.string.history_normal)) {   // 正常
                    holder.getView<View>(R.id.vDetailReportLine).setBackgroundColor(
                        mContext.resources.getColor(
                            R.color.state_normal
                        )
                    )
                    (holder.getView(R.id.tvDetailReportState) as TextView).setTextColor(
                        mContext.resources.getColor(
                            R.color.state_normal
                        )
                    )
                } else if (t.state == mContext.resources.getString(R.string.history_too_low)) {
                    holder.getView<View>(R.id.vDetailReportLine).setBackgroundColor(mContext.resources.getColor(R.color.state_low))
                    (holder.getView(R.id.tvDetailReportState) as TextView).setTextColor(mContext.resources.getColor(R.color.state_low))
                } else if (t.state == mContext.resources.getString(R.string.history_low)) {
                    holder.getView<View>(R.id.vDetailReportLine).setBackgroundColor(mContext.resources.getColor(R.color.state_low2))
                    (holder.getView(R.id.tvDetailReportState) as TextView).setTextColor(mContext.resources.getColor(R.color.state_low2))
                } else if (t.state == mContext.resources.getString(R.string.history_high)) {
                    holder.getView<View>(R.id.vDetailReportLine).setBackgroundColor(mContext.resources.getColor(R.color.color_fea400))
                    (holder.getView(R.id.tvDetailReportState) as TextView).setTextColor(mContext.resources.getColor(R.color.color_fea400))
                } else if (t.state == mContext.resources.getString(R.string.history_server_high) || t.state == mContext.resources.getString(
                        R.string.history_exec
                    )
                ) {
                    holder.getView<View>(R.id.vDetailReportLine).setBackgroundColor(mContext.resources.getColor(R.color.state_high))
                    (holder.getView(R.id.tvDetailReportState) as TextView).setTextColor(mContext.resources.getColor(R.color.state_high))
                }

                // 基础代谢率处于 history_exec 状态时使用正常颜色
                if (t.title == mContext.resources.getString(R.string.history_bmr) && t.state == mContext.resources.getString(
                        R.string.history_exec
                    )
                ) {
                    // This runs after the state chain above, so it replaces the high colour that
                    // history_exec selected there.
                    holder.getView<View>(R.id.vDetailReportLine).setBackgroundColor(mContext.resources.getColor(R.color.state_normal))
                    (holder.getView(R.id.tvDetailReportState) as TextView).setTextColor(mContext.resources.getColor(R.color.state_normal))
                }
            }
        } else {    // 数据异常
            (holder.getView(R.id.tvDetailReportUnit) as TextView).visibility = (View.GONE)
            (holder.getView(R.id.tvDetailReportState) as TextView).visibility = (View.GONE)
            holder.setText(R.id.tvDetailReportValue, "--")
            // Despite its name, this holds the bottom line view, which is hidden for abnormal
            // rows.
            val tvDetailReportValue1 = holder.getView<View>(R.id.vDetailReportLine)
            tvDetailReportValue1.visibility = View.GONE
        }

        // 心率数据异常的提示显示
        val rl_hearate_tip = holder.getView<View>(R.id.rl_hearate_tip)
        // The tip is only handled when getView returns a view for this id.
        if (rl_hearate_tip != null) {
            if (t.title == mContext.getString(R.string.history_heart_rate) && t.hasImpedance) {
                rl_hearate_tip.visibility = View.VISIBLE
                // A heart-rate row with abnormal data shows the tip instead of the "--" set
                // earlier.
                holder.setText(R.id.tvDetailReportValue, "")
            } else {
                rl_hearate_tip.visibility = View.GONE
            }
        }

        // 隐藏不应该显示的
        if (t.title == mContext.resources.getString(R.string.history_body_type) ||
            t.title == mContext.resources.getString(R.string.history_body_age)
        ) {
            // This runs after the colour logic, so body type and body age never show a state or
            // line, even when data is normal.
            val tvDetailReportState = holder.getView(R.id.tvDetailReportState) as TextView
            tvDetailReportState.visibility = View.INVISIBLE
            val vDetailReportLine = holder.getView<View>(R.id.vDetailReportLine)
            vDetailReportLine.visibility = View.INVISIBLE
        }

        // 成员类型不为 0 时不显示状态
        if (memberInfoM != null && memberInfoM.typeInt != 0) {
            (holder.getView(R.id.tvDetailReportState) as TextView).visibility = (View.INVISIBLE)
            // This also runs after the blocks above, so for these members it overrides any earlier
            // visibility.
            val vDetailReportLine = holder.getView<View>(R.id.vDetailReportLine)
            vDetailReportLine.visibility = View.INVISIBLE
        }
        // Arrows appear only when a listener exists and the data is normal;
        // FEEDBACK_STATE_NOT_SHOW hides them per item.
        if (feedbackListener != null && !t.hasImpedance) {
            if (t.feedBackStat != null && t.feedBackStat == FEEDBACK_STATE_NOT_SHOW) {
                holder.getView<View>(R.id.ll_arrow_contain).visibility = View.GONE
            } else {
                holder.getView<View>(R.id.ll_arrow_contain).visibility = View.VISIBLE
                showArrowView(holder, t)
            }
        } else {
            holder.getView<View>(R.id.ll_arrow_contain).visibility = View.GONE
        }
    }

    /**
     * Sets both arrow images from feedBackStat. A LOW_ONLY or HIGH_ONLY item shows a single arrow,
     * and any other state shows both arrows in their default images.
     */
    private fun showArrowView(holder: BaseViewHolder, t: DetailReportM) {
        val iv_arrow_height = holder.getView(R.id.iv_arrow_height) as ImageView
        val iv_arrow_low = holder.getView(R.id.iv_arrow_low) as ImageView
        iv_arrow_height.visibility = View.VISIBLE
        iv_arrow_low.visibility = View.VISIBLE
        if (t.feedBackStat == FEEDBACK_STATE_HIGH) {
            iv_arrow_height.setImageResource(R.mipmap.icon_life_feedback_high)
            iv_arrow_low.setImageResource(R.mipmap.icon_life_feedback_default_low)
        } else if (t.feedBackStat == FEEDBACK_STATE_LOW) {
            iv_arrow_height.setImageResource(R.mipmap.icon_life_feedback_default_high)
            iv_arrow_low.setImageResource(R.mipmap.icon_life_feedback_low)
        } else if (t.feedBackStat == FEEDBACK_STATE_LOW_ONLY) {
            iv_arrow_height.visibility = View.GONE
            iv_arrow_low.setImageResource(R.mipmap.icon_life_feedback_low)
        } else if (t.feedBackStat == FEEDBACK_STATE_HIGH_ONLY) {
            iv_arrow_height.setImageResource(R.mipmap.icon_life_feedback_high)
            iv_arrow_low.visibility = View.GONE
        } else {
            iv_arrow_height.setImageResource(R.mipmap.icon_life_feedback_default_high)
            iv_arrow_low.setImageResource(R.mipmap.icon_life_feedback_default_low)
        }
        // Tapping the high arrow sets HIGH, or goes back to NO if it is already HIGH. The new
        // state is written into the item itself, and the images change only when the row is bound
        // again.
        iv_arrow_height.setOnClickListener {
            if (t.feedBackStat != FEEDBACK_STATE_HIGH) {
                t.feedBackStat = FEEDBACK_STATE_HIGH
            } else {
                t.feedBackStat = FEEDBACK_STATE_NO
            }
            // The listener receives the title with the suffix "height" or "low", which names the
            // metric and the arrow tapped.
            feedbackListener?.selectData(t.title + "height")
        }
        iv_arrow_low.setOnClickListener {
            if (t.feedBackStat != FEEDBACK_STATE_LOW) {
                t.feedBackStat = FEEDBACK_STATE_LOW
            } else {
                t.feedBackStat = FEEDBACK_STATE_NO
            }
            feedbackListener?.selectData(t.title + "low")
        }
    }


    override fun getItemCount(): Int {
        return super.getItemCount()
    }

    interface FeedBackListener {
        fun selectData(value: String)
    }

}
