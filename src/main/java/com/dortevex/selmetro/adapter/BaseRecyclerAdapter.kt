/*
 * Generic RecyclerView adapter that inflates one row layout for every data item and passes binding
 * to the subclass's convert. An optional header view can be added as an extra row at position 0.
 * getItemViewType, onCreateViewHolder, onBindViewHolder and getItemCount all check mHeardView to
 * shift positions by one. Click and long-click listeners are attached once per created holder and
 * forward to the shared mListener, which is looked up at click time.
 */
package com.dortevex.selmetro.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dortevex.selmetro.adapter.viewholder.BaseViewHolder

abstract class BaseRecyclerAdapter<T>(
    var mContext: Context,
    var mDataList: List<T>,
    var mLayoutID: Int
) : RecyclerView.Adapter<BaseViewHolder>() {


    /**
     * Null means no header row. It is set only through addHeardView and is never cleared, so once
     * set every later layout pass includes the header.
     */
    private var mHeardView:View?=null  //如果有header，定义header

    /**
     * View type returned for position 0 while a header exists. Data rows use the default type from
     * super, so onCreateViewHolder can tell the two apart.
     */
    private val TYPE_HEADER = 1000

    abstract fun convert(holder: BaseViewHolder, t: T, position: Int)

    /**
     * The header receives mDataList[0], the same item that the first data row also binds.
     * Subclasses that override this can read fields from it.
     */
    open fun convertHeader(holder: BaseViewHolder, t: T, position: Int) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Header holders reuse the single header view instead of inflating one, and they get no
        // click listeners.
        if (mHeardView != null && viewType == TYPE_HEADER) {
            return BaseViewHolder(mHeardView!!)
        }
        val view = LayoutInflater.from(mContext).inflate(mLayoutID, parent, false)
        val holder = BaseViewHolder(view)
        // Listeners are set here, once per holder rather than on every bind, so they read
        // holder.adapterPosition when clicked.
        setItemListener(parent, holder, viewType)
        return holder
    }

    /**
     * With a header, data rows are shifted down by one. For example, with 3 items the positions
     * run 0 (header, binds item 0), then 1, 2 and 3, which bind items 0, 1 and 2.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if (mHeardView != null) {
            if (position == 0) {
                convertHeader(holder, mDataList[position], position)
            } else {
                convert(holder, mDataList[position - 1], position - 1)
            }
        } else {
            convert(holder, mDataList[position], position)
        }
    }

    // The header is a row of its own; it binds the first data item, so no data means no header row.
    override fun getItemCount(): Int =
        if (mHeardView != null && mDataList.isNotEmpty()) mDataList.size + 1 else mDataList.size

    fun addHeardView(heardView: View) {
        val hadHeader = mHeardView != null
        mHeardView = heardView
        // A first header is a new row at position 0, above the data rows; a new one rebinds it.
        if (hadHeader) notifyItemChanged(0) else if (mDataList.isNotEmpty()) notifyItemInserted(0)
    }

    override fun getItemViewType(position: Int): Int {
        if (mHeardView == null) {
            //表示没有header
            return super.getItemViewType(position)
        }
        if (position == 0) {
            return TYPE_HEADER
        }
        return super.getItemViewType(position)
    }


    private fun setItemListener(parent: ViewGroup, holder: BaseViewHolder, viewType: Int) {
        // adapterPosition counts the header row. With a header, position 2 refers to mDataList[1].
        // It can also be RecyclerView.NO_POSITION while the row is being removed.
        holder.mItemView.setOnClickListener { v -> mListener?.onItemClick(v, holder, holder.adapterPosition) }

        // Returns false when no listener is set, so the long press is not consumed.
        holder.mItemView.setOnLongClickListener { v ->
            mListener != null && mListener!!.onItemLongClick(v, holder, holder.adapterPosition)
        }
    }


    interface OnItemClickListener {
        fun onItemClick(view: View?, holder: RecyclerView.ViewHolder, position: Int)
        fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder, position: Int): Boolean
    }

    /**
     * Null is allowed. Clicks are then ignored and long clicks return false.
     */
    var mListener: BaseRecyclerAdapter.OnItemClickListener? = null

    fun setOnItemClickListener(listener: BaseRecyclerAdapter.OnItemClickListener) {
        this.mListener = listener
    }
}
