/*
 * RecyclerView adapter that shows a list of HomeNotificationBean rows, each inflated through data
 * binding. Every row reports clicks, delete taps and long presses to a MessageItemClickListener as
 * a row position. NormalViewHolder.bind pushes the bean into the binding and hides an empty title.
 * onBindViewHolder then wires the listeners and sets the row spacing, giving the last row a wider
 * bottom margin. The list is kept as given, and this adapter has no way to replace it.
 */
package com.selmetro.smarthome.notification.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.selmetro.smarthome.notification.R
import com.selmetro.smarthome.notification.databinding.MessageDeviceMessageAdapterItemBinding
import com.dortevex.basiccomp.utils.SizeUtils
import com.dortevex.core2.netscene.bean.HomeNotificationBean

class DeviceMessagesAdapter(
    context: Context,
    mList: List<HomeNotificationBean>,
    listener: MessageItemClickListener?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mContext: Context = context
    private val mInflater: LayoutInflater
    private val mListener: MessageItemClickListener?
    private val mDataList: List<HomeNotificationBean>

    init {
        this.mInflater = LayoutInflater.from(mContext)
        this.mDataList = mList
        this.mListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            DataBindingUtil.inflate<MessageDeviceMessageAdapterItemBinding>(
                mInflater,
                R.layout.message_device_message_adapter_item,
                parent,
                false
            )
        return NormalViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as NormalViewHolder
        viewHolder.bind(mDataList[position], position)
        // Each listener captures the position passed to this bind, rather than reading the
        // holder's position at click time.
        viewHolder.mBinding.itemLayout.setOnClickListener { view ->
            mListener?.onMessageItemTurnOnClick(
                position
            )
        }
        viewHolder.mBinding.itemDelete.setOnClickListener { view ->
            mListener?.onMessageItemDeleteClick(
                position
            )
        }
        // Returning true marks the long press as consumed, so no ordinary click follows it.
        viewHolder.mBinding.itemLayout.setOnLongClickListener(View.OnLongClickListener setOnLongClickListener@{ v ->
            mListener?.onMessageItemLongClick(position)
            return@setOnLongClickListener true
        })
        // The cast requires the swipe-menu layout's parent to be a RelativeLayout.
        val layoutParams =
            viewHolder.mBinding.itemSwipemenuLayout.layoutParams as RelativeLayout.LayoutParams
        // Both branches assign the margin, so a recycled holder that was last shown as the final
        // row does not keep 16 dp. For example, with 5 items, position 4 gets 16 dp and positions
        // 0 to 3 get 6 dp, each converted to pixels.
        layoutParams.bottomMargin = SizeUtils.dp2px(
            (if ((mDataList.size - 1) == position) 16 else 6).toFloat()
        )
    }

    class NormalViewHolder(binding: MessageDeviceMessageAdapterItemBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        var mBinding: MessageDeviceMessageAdapterItemBinding

        init {
            this.mBinding = binding
        }

        fun bind(
            bean: HomeNotificationBean,
            position: Int
        ) {
            mBinding.setNotificationBean(bean)

            // Both views are tagged with the bean so the item can be read from a view; the
            // listeners in this adapter use the position instead.
            mBinding.itemLayout.tag = bean
            mBinding.itemDelete.tag = bean

            val title = bean.message_title
            // A null title and an empty title both hide the title view.
            mBinding.tvTitle.visibility =
                if (title == null || title.length == 0) View.GONE else (View.VISIBLE)

            // quickClose runs on every bind, so a reused row does not carry over the swipe state
            // of the item it showed before.
            mBinding.itemSwipemenuLayout.quickClose()
            // Applies the bound bean right away instead of on the next frame, so the row shows
            // correct data before it is measured.
            mBinding.executePendingBindings()
        }
    }
}
