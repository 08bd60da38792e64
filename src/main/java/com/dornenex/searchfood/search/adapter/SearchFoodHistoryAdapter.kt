/*
 * Shows past search terms as grid cells. Tapping one reruns the search for that term from page 1
 * and writes it back into the search box through the presenter's view.
 */
package com.dornenex.searchfood.search.adapter

import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornenex.searchfood.R
import com.dornenex.searchfood.search.presenter.SearchFoodPresenter

class SearchFoodHistoryAdapter(presenter:SearchFoodPresenter) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_search_food_history_layout) {
    var mPresenter: SearchFoodPresenter? = presenter
    override fun convert(holder: BaseViewHolder, item: String) {
        val mHistoryNameTV = holder.getView<TextView>(R.id.mHistoryNameTV)
        mHistoryNameTV.text = item
        mHistoryNameTV.setOnClickListener {
            mPresenter?.searchFoodListForKey(item,1 )
            mPresenter?.view?.updateSearchText(item)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val layoutManager = recyclerView.layoutManager
        // This only takes effect when the RecyclerView already has a GridLayoutManager at attach
        // time. Any other layout manager keeps its default sizing.
        if (layoutManager is GridLayoutManager) {
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                   // Positions 0 to 2 and 5 to 7 take 2 spans, and all others take 3. On a 6-span
                   // grid that gives rows of three, two and three items, then two per row after
                   // that.
                   return when(position){
                        0,1,2,5,6,7->2
                        else-> 3
                    }
                }

            }

        }
    }

}
