/*
 * Keeps one instance for each RecyclerView, stored as a view tag so addTo returns the same
 * instance on later calls. A shared click handler is put on the current children when a listener
 * is set. It is also put on each child attached afterwards while a listener exists. The handler
 * looks up the child's view holder and passes its adapter position on.
 */
package com.dortevex.selmetro.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Item clicks for any RecyclerView: ItemClickSupport.addTo(list).setOnItemClickListener { list, position, view -> }.
 */
class ItemClickSupport private constructor(private val recyclerView: RecyclerView) {

    fun interface OnItemClickListener {
        fun onItemClicked(recyclerView: RecyclerView, position: Int, v: View)
    }

    private var onItemClickListener: OnItemClickListener? = null

    private val onClick = View.OnClickListener { v ->
        val holder = recyclerView.getChildViewHolder(v)
        // The position is read at click time, so it reflects the adapter's data at that moment.
        onItemClickListener?.onItemClicked(recyclerView, holder.adapterPosition, v)
    }

    init {
        recyclerView.setTag(TAG_KEY, this)
        recyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                if (onItemClickListener != null) view.setOnClickListener(onClick)
            }

            override fun onChildViewDetachedFromWindow(view: View) {}
        })
    }

    fun setOnItemClickListener(listener: OnItemClickListener?): ItemClickSupport {
        onItemClickListener = listener
        // Children attached before this call never passed through the attach callback with a
        // listener present, so they get the handler here.
        for (i in 0 until recyclerView.childCount) recyclerView.getChildAt(i).setOnClickListener(onClick)
        return this
    }

    companion object {
        private val TAG_KEY = ItemClickSupport::class.java.hashCode()

        /** The support of this list, made on the first call. */
        fun addTo(view: RecyclerView): ItemClickSupport =
            view.getTag(TAG_KEY) as? ItemClickSupport ?: ItemClickSupport(view)
    }
}
