/*
 * Lists the devices offered for help, showing only each `FAQM` entry's `deviceName` in a fixed
 * child-item layout.
 */
package com.dortevex.selmetro.adapter

import android.content.Context

import com.dortevex.selmetro.R
import com.dortevex.selmetro.adapter.viewholder.BaseViewHolder
import com.dortevex.selmetro.ui.activity.HelpActivity

class HelpSelectDeviceAdapter(context: Context, dataList: MutableList<HelpActivity.FAQM>) : BaseRecyclerAdapter<HelpActivity.FAQM>(context, dataList, R.layout.list_item_help_child) {
    override fun convert(holder: BaseViewHolder, t: HelpActivity.FAQM, position: Int) {
        holder.setText(R.id.text_help_child_item, t.deviceName)
    }
}
