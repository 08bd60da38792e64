/*
 * Binds a list of ReportHistoryM entries into list rows, reusing inflated rows through a
 * ViewHolder kept in each row's tag. getView fills the date header, time, weight, BMI and body fat
 * text, showing "--" for zero or empty values, and switches between timeline marks and a selection
 * image by editMode. It then calls setItemVisibleByMemberType, which sets visibility by
 * mMember.typeInt and, for type 1, overwrites the BMI and body fat slots with height and head
 * size. The date header and the divider both compare each entry's date with its neighbours, so
 * they assume entries with the same date sit next to each other. editMode is read on every bind,
 * so a change shows only when rows are bound again.
 */
package com.dortevex.selmetro.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.weldelia.eufycommon.network.response.ReportHistoryM
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.galbenor.baselibrary.utils.RtlUtil
import com.dortevex.selmetro.R

/**
 * Image levels passed to setImageLevel on the selection image; what each level draws depends on
 * the layout's drawable.
 */
private const val LEVEL_SELECTED_HISTORY = 1
private const val LEVEL_UNSELECTED_HISTORY = 0

class ReportHistoryAdapter(
    context: Context,
    dataList: MutableList<ReportHistoryM>,
    member: MemberInfoM
) : BaseAdapter() {
    /**
     * Read on every getView call, so changing it affects a row only when that row is next bound.
     */
    var editMode: Boolean = false
    private var mContext: Context = context
    private var mDataList: MutableList<ReportHistoryM> = dataList
    private var mMember: MemberInfoM = member

    /**
     * Caches a row's child views so recycled rows skip findViewById; a field stays null if the
     * layout lacks that id, and every use goes through a safe call.
     */
    class ViewHolder {
        var tvReportHistoryDate: TextView? = null
        var linearReportHistoryDate: LinearLayout? = null
        var tvReportHistoryTime: TextView? = null
        var tvReportHistoryHeavy: TextView? = null
        var tvReportHistoryHeavyUnit: TextView? = null
        var tvReportHistoryBMI: TextView? = null
        var tvReportHistoryBMIDesc: TextView? = null
        var tvReportHistoryBodyFat: TextView? = null
        var tvReportHistoryBodyFatDesc: TextView? = null

        var line: View? = null
        var lineDivider: View? = null
        var dot: View? = null
        var imageSelectHistory: ImageView? = null

        var viewArrow: View? = null
        var viewPaddingLeft: View? = null
        var viewPaddingRight: View? = null

        var rlBmi: RelativeLayout? = null
        var rlBodyFat: RelativeLayout? = null
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        var viewHolder: ViewHolder
        var holderView: View? = convertView

        // A null convertView means there is no row to recycle, so one is inflated without
        // attaching it (the list attaches it) and its holder is stored in the tag that the else
        // branch reads back.
        if (holderView == null) {
            holderView = LayoutInflater.from(mContext).inflate(R.layout.item_report_history, parent, false)

            viewHolder = ViewHolder().apply {
                tvReportHistoryDate = holderView?.findViewById(R.id.tvReportHistoryDate)
                linearReportHistoryDate = holderView?.findViewById(R.id.ll_date)
                tvReportHistoryTime = holderView?.findViewById(R.id.tvReportHistoryTime)
                tvReportHistoryHeavy = holderView?.findViewById(R.id.tvReportHistoryHeavy)
                tvReportHistoryHeavyUnit = holderView?.findViewById(R.id.tvReportHistoryHeavyUnit)
                tvReportHistoryBMI = holderView?.findViewById(R.id.tvReportHistoryBMI)
                tvReportHistoryBMIDesc = holderView?.findViewById(R.id.tv_report_history_bmi_desc)
                tvReportHistoryBodyFat = holderView?.findViewById(R.id.tvReportHistoryBodyFat)
                tvReportHistoryBodyFatDesc = holderView?.findViewById(R.id.tv_tv_report_history_body_fat_desc)
                line = holderView?.findViewById(R.id.lineUp)
                lineDivider = holderView?.findViewById(R.id.lineDivider)
                dot = holderView?.findViewById(R.id.dot)
                imageSelectHistory = holderView?.findViewById(R.id.image_select_history)
                viewArrow = holderView?.findViewById(R.id.view_arrow)
                viewPaddingLeft = holderView?.findViewById(R.id.view_padding_left)
                viewPaddingRight = holderView?.findViewById(R.id.view_padding_right)
                rlBmi = holderView?.findViewById(R.id.rl_bmi)
                rlBodyFat = holderView?.findViewById(R.id.rl_body_fat)

            }

            holderView.tag = viewHolder
        } else {
            viewHolder = holderView.tag as ViewHolder
        }

        // Type 1 shows the date header and type 0 hides it; dates [A, A, B] give types 1, 0, 1.
        // Both branches set visibility because a recycled row keeps its old state.
        when (getItemType(position)) {
            0 -> {
                viewHolder.linearReportHistoryDate?.visibility = View.GONE
            }

            1 -> {
                viewHolder.tvReportHistoryDate?.text = mDataList[position].date
                viewHolder.linearReportHistoryDate?.visibility = View.VISIBLE
            }
        }


        viewHolder.tvReportHistoryHeavyUnit?.text = mDataList[position].weightUnit
        viewHolder.tvReportHistoryTime?.text = mDataList[position].time

        // Weight is compared as text, so only these three exact spellings show "--"; a value such
        // as "0" is shown as is.
        if (mDataList[position].weight == "0.0" || mDataList[position].weight == "0:00.0" || mDataList[position].weight == "0.00") {
            viewHolder.tvReportHistoryHeavy?.text = "--"
        } else {
            viewHolder.tvReportHistoryHeavy?.text = mDataList[position].weight
        }

        // Only the exact string "0.0" counts as a missing BMI.
        if (mDataList[position].bmi == "0.0") {
            viewHolder.tvReportHistoryBMI?.text = "--"
        } else {
            viewHolder.tvReportHistoryBMI?.text = mDataList[position].bmi

        }

        if (mDataList[position].bodyFit == "") {
            viewHolder.tvReportHistoryBodyFat?.text = "--"
        } else {
            // In RTL layouts the percent sign goes first, e.g. "%23.5", otherwise "23.5%".
            viewHolder.tvReportHistoryBodyFat?.text =
                if (RtlUtil.isRtlLayout()) {
                    "%" + mDataList[position].bodyFit
                } else {
                    mDataList[position].bodyFit + "%"
                }
        }


        // Edit mode swaps the timeline line and dot for the selection image.
        viewHolder.line?.visibility = if (!editMode) View.VISIBLE else View.GONE

        viewHolder.imageSelectHistory?.visibility = if (editMode) View.VISIBLE else View.GONE

        viewHolder.dot?.visibility = if (!editMode) View.VISIBLE else View.GONE

        if (editMode) {
            // The level follows the entry's selected flag, so a change in selection shows only
            // after the row is bound again.
            viewHolder.imageSelectHistory?.setImageLevel(if (mDataList[position].selected) LEVEL_SELECTED_HISTORY else LEVEL_UNSELECTED_HISTORY)

        }

        //如果是编辑状态
        if (editMode) {
            viewHolder.lineDivider?.visibility = View.INVISIBLE
        } else {
            //如果是最后一个
            if (position == count - 1) {
                viewHolder.lineDivider?.visibility = View.INVISIBLE
            } else if (mDataList[position + 1].date == mDataList[position].date) {
                // The divider shows only when the next entry has the same date; dates [A, A, B]
                // give visible, invisible, invisible.
                viewHolder.lineDivider?.visibility = View.VISIBLE
            } else {
                viewHolder.lineDivider?.visibility = View.INVISIBLE
            }
        }
        // Runs last so the member type rules override the BMI and body fat text set above.
        setItemVisibleByMemberType(itemView = viewHolder, item = mDataList[position])





        return holderView
    }

    /**
     * 根据member 显示item按member类型，不同的UI
     */
    private fun setItemVisibleByMemberType(itemView: ViewHolder?, item: ReportHistoryM) {
        // Hidden first so that only type 0 shows the arrow, even on a recycled row; for a typeInt
        // other than 0, 1 or 2 the other views keep whatever state the recycled row had.
        itemView?.viewArrow?.visibility = View.GONE
        when (mMember.typeInt) {
            0 -> {
                itemView?.viewPaddingLeft?.visibility = View.VISIBLE
                itemView?.viewPaddingRight?.visibility = View.VISIBLE

                itemView?.rlBmi?.visibility = View.VISIBLE
                itemView?.rlBodyFat?.visibility = View.VISIBLE

                itemView?.viewArrow?.visibility = View.VISIBLE

            }

            2 -> {
                // INVISIBLE rather than GONE keeps the space of these views in the row.
                itemView?.viewPaddingLeft?.visibility = View.INVISIBLE
                itemView?.viewPaddingRight?.visibility = View.INVISIBLE

                itemView?.rlBmi?.visibility = View.INVISIBLE
                itemView?.rlBodyFat?.visibility = View.INVISIBLE


            }

            1 -> {

                itemView?.viewPaddingLeft?.visibility = View.VISIBLE
                itemView?.viewPaddingRight?.visibility = View.VISIBLE

                itemView?.rlBmi?.visibility = View.VISIBLE
                itemView?.rlBodyFat?.visibility = View.VISIBLE

                val context = itemView?.tvReportHistoryBMIDesc?.context

                // The BMI and body fat slots are reused for height and head size; `!!` throws
                // NullPointerException if either is null, and values not above zero show "--".
                if (item.height!! > 0) {
                    itemView?.tvReportHistoryBMI?.text = "${item.height!!}"
                } else {
                    itemView?.tvReportHistoryBMI?.text = "--"
                }
                itemView?.tvReportHistoryBMIDesc?.text = context?.getString(R.string.home_baby_add_height)

                if (item.headSize!! > 0) {
                    itemView?.tvReportHistoryBodyFat?.text = "${item.headSize!!}"
                } else {
                    itemView?.tvReportHistoryBodyFat?.text = "--"
                }
                itemView?.tvReportHistoryBodyFatDesc?.text = context?.getString(R.string.home_baby_add_head)

            }
        }
    }

    /**
     * Returns 1 when a row starts a new date (the first row, or a date different from the previous
     * row's) and 0 otherwise.
     */
    private fun getItemType(position: Int): Int {
        if (position == 0) {
            return 1
        } else if (mDataList?.get(position)?.date != mDataList?.get(position - 1)?.date) {
            return 1
        } else {
            return 0
        }
    }

    override fun getItem(position: Int): Any {
        return mDataList[position]
    }

    /**
     * Ids are positions, so an entry's id changes when entries before it are added or removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return mDataList.size
    }
}
