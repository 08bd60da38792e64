/*
 * Adds itemSpaceBottom below the last item in the list only, and every other item gets a bottom
 * offset of 0. It compares layout positions with the adapter's item count, and a missing adapter
 * counts as 0 items.
 */
package com.dortevex.selmetro.adapter.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dortevex.basiccomp.utils.LogUtil

/**
 * The decoration for faqs items
 */
class FAQItemDecoration : RecyclerView.ItemDecoration {
    //bottom space size
    private var itemSpaceBottom: Int = 0

    constructor(
        itemSpaceBottom: Int
    ) {
        this.itemSpaceBottom = itemSpaceBottom
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        LogUtil.e(
            "FAQItemDecoration",
            "${parent.getChildLayoutPosition(view)} -> ${parent.adapter?.itemCount}"
        )
        // With 5 items, only layout position 4 gets the bottom space.
        if (parent.getChildLayoutPosition(view) == (parent.adapter?.itemCount ?: 0) - 1) {
            outRect.bottom = itemSpaceBottom
        } else {
            outRect.bottom = 0
        }
    }
}
