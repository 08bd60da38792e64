/*
 * RecyclerView adapter for a list of DeviceMessage rows, each bound through data binding with its
 * icon set from a resource id. A row click reports the DeviceMessage itself, not its position, to
 * DeviceMessageItemClickListener. setDataList swaps in a new list and redraws every row.
 */
package com.selmetro.smarthome.notification.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.selmetro.smarthome.notification.R
import com.selmetro.smarthome.notification.bean.DeviceMessage
import com.selmetro.smarthome.notification.databinding.MessageMainDeviceMessagesAdapterItemBinding

class MessageMainAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private val mInflater: LayoutInflater
    private val mListener: DeviceMessageItemClickListener?
    private var mDataList: List<DeviceMessage>
        /**
         * After construction, only setDataList replaces the list.
         */
        private set

    constructor(
        context: Context,
        mList: List<DeviceMessage>,
        listener: DeviceMessageItemClickListener?
    ) {
        this.mInflater = LayoutInflater.from(context)
        this.mDataList = mList
        this.mListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            DataBindingUtil.inflate<MessageMainDeviceMessagesAdapterItemBinding>(
                mInflater,
                R.layout.message_main_device_messages_adapter_item,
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
        viewHolder.bind(mDataList.get(position), position)
        // The item is looked up in mDataList when the row is clicked, not when it is bound.
        viewHolder.mBinding.itemLayout.setOnClickListener { view ->
            mListener?.onItemClick(
                mDataList.get(position)
            )
        }
    }

    /**
     * Keeps the given list by reference rather than copying it. It signals a full data change, so
     * every visible row is bound again.
     */
    fun setDataList(dataList: MutableList<DeviceMessage>) {
        mDataList = dataList
        notifyDataSetChanged()
    }

    class NormalViewHolder(binding: MessageMainDeviceMessagesAdapterItemBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        var mBinding: MessageMainDeviceMessagesAdapterItemBinding

        init {
            this.mBinding = binding
        }

        fun bind(
            bean: DeviceMessage,
            position: Int
        ) {
            // deviceIcon is used as a drawable resource id and set on the image view directly,
            // outside the binding.
            mBinding.itemIcon.setImageResource(bean.deviceIcon)
            mBinding.setDeviceMessage(bean)
            mBinding.executePendingBindings()
        }
    }

    interface DeviceMessageItemClickListener {
        fun onItemClick(deviceMessage: DeviceMessage)
    }
}
