/*
 * Binds tab labels into RecyclerView rows. Every row except the first gets a 12dp left margin, and
 * the row at currentPosition gets a different rounded background. updateSelect stores the new
 * selection and rebinds every row, so both the old and the new tab repaint.
 */
package com.dortevex.selmetro.ui.activity.trend150.data_analysis.tabview

import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dortevex.selmetro.R
import com.dortevex.selmetro.ui.activity.trend150.util.DisplayUtil

class DataAnalysisTabAdapter : BaseQuickAdapter<DataAnalysisTabAdapterVo, BaseViewHolder>(R.layout.trend150_data_analysis_tab_item, ArrayList()) {

    /**
     * Index of the highlighted tab; it starts at the first item.
     */
    var currentPosition = 0

    override fun convert(holder: BaseViewHolder, item: DataAnalysisTabAdapterVo) {
        val textView = holder.getView<TextView>(R.id.data_analysis_item_textview)
        textView.text = item.name;
        //side margin.
        val position = holder.layoutPosition
        val margin = DisplayUtil.dp2px(context, 12f)
        val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
        if (position != 0) {
            layoutParams.setMargins(margin, 0, 0, 0)
        } else {
            // Reset explicitly because a recycled view may still carry another position's margin.
            layoutParams.setMargins(0, 0, 0, 0)
        }
        holder.itemView.layoutParams = layoutParams

        if (position == currentPosition) {
            textView.setBackgroundResource(R.drawable.trend150_bg_round_dafaf7_8)
        } else {
            textView.setBackgroundResource(R.drawable.trend150_bg_round_f2f2f2_8)
        }
    }

    fun updateSelect(pos: Int) {
        currentPosition = pos;
        notifyDataSetChanged()
    }
}
