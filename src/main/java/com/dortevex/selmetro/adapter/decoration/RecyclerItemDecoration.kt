package com.dortevex.selmetro.adapter.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for a grid of columnCount columns: horizontalMargin between columns, verticalMargin
 * between rows, none at the outer edges.
 */
class RecyclerItemDecoration(
    private val horizontalMargin: Int,
    private val verticalMargin: Int,
    private val columnCount: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position < 0) return
        val column = position % columnCount
        outRect.left = column * horizontalMargin / columnCount
        outRect.right = horizontalMargin - (column + 1) * horizontalMargin / columnCount
        outRect.top = if (position >= columnCount) verticalMargin else 0
    }
}
