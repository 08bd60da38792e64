package com.dortevex.selmetro.adapter.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts space between the cards of the member page, and below the last one.
 */
class HasDeviceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position < 0) return
        outRect.top = if (position == 0) 0 else space
        outRect.bottom = if (position == (parent.adapter?.itemCount ?: 0) - 1) space else 0
    }
}
