/*
 * Binds each SelectUserHeadM to an avatar row, setting the icon from its image resource and the
 * check mark's selected state from the select callback.
 */
package com.dortevex.selmetro.adapter

import android.content.Context
import android.widget.ImageView
import com.dortevex.selmetro.R
import com.dortevex.selmetro.adapter.viewholder.BaseViewHolder
import com.dortevex.selmetro.m.SelectUserHeadM

/**
 * 自定义用户头像配置页面列表适配器
 */
class SelectUserHeadAdapter(
    context: Context,
    dataList: List<SelectUserHeadM>,
    private val select: (type: Int) -> Boolean
) :
    BaseRecyclerAdapter<SelectUserHeadM>(context, dataList, R.layout.item_select_user_head) {

    override fun convert(holder: BaseViewHolder, t: SelectUserHeadM, position: Int) {
        holder.getView<ImageView>(R.id.iv_icon).apply { setImageResource(t.image) }
        // The callback gets the item's own position field, not the adapter position.
        holder.getView<ImageView>(R.id.iv_check).apply { isSelected = select(t.position) }
    }

}
