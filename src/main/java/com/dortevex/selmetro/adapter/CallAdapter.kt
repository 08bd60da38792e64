/*
 * Fills a list row from one CallUsM, copying its number, country and time into three text views
 * and setting a divider view's visibility by row position.
 */
package com.dortevex.selmetro.adapter

import android.content.Context
import android.view.View

import com.dortevex.selmetro.R
import com.dortevex.selmetro.adapter.viewholder.BaseViewHolder
import com.dortevex.selmetro.m.CallUsM

class CallAdapter : BaseRecyclerAdapter<CallUsM> {
    constructor(
        context: Context,
        data: MutableList<CallUsM>,
        layoutId: Int
    ) : super(context, data, layoutId)

    /**
     * Visibility is set on both branches, so a recycled row that moves from position 0 to position
     * 3 shows callLine again.
     */
    override fun convert(holder: BaseViewHolder, t: CallUsM, position: Int) {
        holder.setText(R.id.tvCallNumber, t.callNumber)
        holder.setText(R.id.tvCallCountry, t.callCountry)
        holder.setText(R.id.tvCallTime, t.callTime)

        // The divider line is hidden on the first item
        holder.getView<View>(R.id.callLine).visibility = if (position == 0) View.GONE else View.VISIBLE
    }
}
