/*
 * Caches a row's child views by id so repeated binds skip findViewById. Every setter goes through
 * getView, which fills the cache the first time each id is looked up.
 */
package com.dortevex.selmetro.adapter.viewholder

import android.view.View
import android.widget.TextView

import androidx.collection.SparseArrayCompat
import androidx.recyclerview.widget.RecyclerView

class BaseViewHolder(item: View) : RecyclerView.ViewHolder(item) {

    private var mViews: SparseArrayCompat<View> = SparseArrayCompat()
    var mItemView = item

    /**
     * An id that is not found is stored as null, so the next call for that id searches the row
     * again. The cast is unchecked: a wrong T fails where the caller uses the result.
     */
    fun <T : View> getView(viewId: Int): T {
        var view: View? = mViews.get(viewId)
        if (view == null) {
            view = mItemView.findViewById(viewId)
            mViews.put(viewId, view)
        }
        return view as T
    }

    fun setText(viewId: Int, content: String) {
        val tv: TextView = getView(viewId)
        tv.text = content
    }

    fun setText(viewId: Int, content: CharSequence) {
        val tv: TextView = getView(viewId)
        tv.text = content
    }

    fun setOnClickListener(viewId: Int, listener: View.OnClickListener) {
        val view: View = getView(viewId)
        view.setOnClickListener(listener)
    }

    fun setVisibility(viewId: Int, visible: Int) {
        val view: View = getView(viewId)
        view.visibility = visible
    }
}
