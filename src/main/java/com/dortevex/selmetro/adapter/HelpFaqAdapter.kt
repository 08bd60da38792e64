/*
 * Binds an FAQ question and answer into an expandable row. The row opens or closes from the item's
 * `selected` flag, and an up or down arrow is placed beside the question on the side matching the
 * layout direction.
 */
package com.dortevex.selmetro.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.TextView

import com.galbenor.baselibrary.utils.RtlUtil
import com.dortevex.selmetro.R
import com.dortevex.selmetro.adapter.viewholder.BaseViewHolder
import com.dortevex.selmetro.m.db.FQAM
import com.dortevex.selmetro.view.ExpandableLayout

class HelpFaqAdapter(context: Context, dataList: MutableList<FQAM>, layoutId: Int) : BaseRecyclerAdapter<FQAM>(context, dataList, layoutId) {
    /**
     * Both arrows are loaded once per adapter and shared by every row.
     */
    private var drawableUp: Drawable? = context.resources.getDrawable(R.drawable.sidemenu_icon_arrowup)
    private var drawableDown: Drawable? = context.resources.getDrawable(R.drawable.sidemenu_icon_arrowdown)
    override fun convert(holder: BaseViewHolder, t: FQAM, position: Int) {
        holder.setText(R.id.mTvHelpQuestion, t.question)
        holder.setText(R.id.mTvHelpAnswer, t.answer)
        val expandableLayout: ExpandableLayout = holder.getView(R.id.expand_faq)
        val tv: TextView = holder.getView(R.id.mTvHelpQuestion)
        var drawable: Drawable?
        if (t.selected) {
            expandableLayout.expand(false)
            drawable = drawableUp
        } else {
            expandableLayout.collapse(false)
            drawable = drawableDown
        }
        // `setCompoundDrawables` uses bounds as given, so they are set to 70% of intrinsic size
        // with integer math; for example, 40 by 40 becomes 28 by 28.
        drawable?.setBounds(0, 0, drawable.intrinsicWidth * 7 / 10, drawable.intrinsicHeight * 7 / 10)
        val drawables = tv.compoundDrawables
        // In RTL the arrow goes in the left slot, otherwise in the right slot, and the other three
        // existing drawables are kept.
        if (RtlUtil.isRtlLayout()) {
            tv.setCompoundDrawables(drawable, drawables[1], drawables[2], drawables[3])
        } else {
            tv.setCompoundDrawables(drawables[0], drawables[1], drawable, drawables[3])
        }
    }
}
