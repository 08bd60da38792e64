/*
 * Leaves a gap of itemSpaceBottom below every item except the last one, then paints that gap in
 * onDrawOver. Each gap is filled across the child's full width with color c8. A color_f2f2f2
 * divider strip of the same height is then drawn over it, inset by the left and right spaces. The
 * insets swap in RTL, so c8 stays visible only at the inset edges.
 */
package com.dortevex.selmetro.adapter.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

import com.galbenor.baselibrary.utils.RtlUtil
import com.dortevex.selmetro.R

/**
 * Adds a bottom space below every item but the last and draws a divider inside it
 */
class ScreenCustomItemDecoration : RecyclerView.ItemDecoration {
    //bottom space size
    val itemSpaceBottom: Int
    val itemSpaceLeft: Int
    val itemSpaceRight: Int
    var mContext: Context
    /**
     * The layout direction is read once, when the decoration is created, and is not checked again
     * on later draws.
     */
    private var isRtlLayout: Boolean = RtlUtil.isRtlLayout()

    constructor(
        mContext: Context,
        itemSpaceBottom: Int,
        itemSpaceLeft: Int,
        itemSpaceRight: Int
    ) {
        this.mContext = mContext
        this.itemSpaceBottom = itemSpaceBottom
        this.itemSpaceLeft = itemSpaceLeft
        this.itemSpaceRight = itemSpaceRight
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // An adapter must be attached before layout, because the item count is read with !!.
        if (parent.getChildAdapterPosition(view) != parent.adapter!!.itemCount - 1) {
            outRect.bottom = itemSpaceBottom
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        parent.children.forEach {
            // The last item is skipped here to match getItemOffsets, which gives it no gap.
            if (parent.getChildAdapterPosition(it) == parent.adapter!!.itemCount - 1) return@forEach
            //draw space color
            val params: RecyclerView.LayoutParams =
                it.layoutParams as RecyclerView.LayoutParams
            // The gap starts below the child's bottom margin, which is the same space that
            // getItemOffsets reserved.
            val top = it.bottom + params.bottomMargin
            val bottom = top + itemSpaceBottom
            c.drawRect(it.left.toFloat(), top.toFloat(), it.right.toFloat(), bottom.toFloat(),
                Paint().apply {
                    //draw space color
                    color = ContextCompat.getColor(mContext, R.color.c8)
                })
            //draw divider
            var dividerBottom = top
            // For a child spanning 0..360 with left=16 and right=0, LTR draws the divider from 16
            // to 360 and RTL draws it from 0 to 344.
            var dividerStart = it.left + if (isRtlLayout) itemSpaceRight else itemSpaceLeft
            var dividerEnd = it.right - if (isRtlLayout) itemSpaceLeft else itemSpaceRight
            c.drawRect(dividerStart.toFloat(), dividerBottom.toFloat(), dividerEnd.toFloat(), bottom.toFloat(),
                Paint().apply {
                    //draw divider color
                    color = ContextCompat.getColor(mContext, R.color.color_f2f2f2)
                })
        }
    }


}
