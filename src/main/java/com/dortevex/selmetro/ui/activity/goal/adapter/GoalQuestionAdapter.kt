/*
 * Binds each string to the tv_weight text view and highlights one row, the one at mSelectIndex,
 * with a bordered background while all others get the plain white one.
 */
package com.dortevex.selmetro.ui.activity.goal.adapter

import android.content.Context
import android.widget.TextView

import com.dortevex.selmetro.R
import com.dortevex.selmetro.adapter.BaseRecyclerAdapter
import com.dortevex.selmetro.adapter.viewholder.BaseViewHolder

class GoalQuestionAdapter(context: Context, data: MutableList<String>, var mSelectIndex: Int, layoutID: Int) : BaseRecyclerAdapter<String>(context, data, layoutID){

    override fun convert(holder: BaseViewHolder, t: String, position: Int) {

        val tvWeight : TextView = holder.getView(R.id.tv_weight)
        tvWeight.text = t

        // Each row sets one of the two backgrounds, so a recycled view never keeps an old
        // highlight; with an index outside the list, no row is highlighted.
        if (mSelectIndex == position) {
            tvWeight.setBackgroundResource(R.drawable.shape_bg_8dp_border_14e0d0)
        } else {
            tvWeight.setBackgroundResource(R.drawable.shape_bg_8dp_white)
        }
    }
}
