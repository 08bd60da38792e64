/*
 * Shows device-sharing notifications in RecyclerView rows inflated from one data-binding layout.
 * The holder's bind sets the product icon and, for a received active share, an accept button whose
 * label and enabled state follow share_status. The adapter then wires row, delete, long-press and
 * accept clicks that pass the bound position to the listener. The accept callback fires only when
 * the bean has a share_id and isUntreated returns true, so the listener gets accept clicks for
 * pending shares alone.
 */
package com.selmetro.smarthome.notification.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.selmetro.smarthome.notification.R
import com.selmetro.smarthome.notification.databinding.MessageSharingAdapterItemBinding
import com.dortevex.basiccomp.utils.SizeUtils
import com.dortevex.core2.netscene.bean.HomeNotificationBean
import com.dortevex.eufyhome.commonmodule.constant.ProductsConstantsUtils

class MessageSharingsAdapter(context: Context, mList: List<HomeNotificationBean>, listener: MessageItemClickListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mContext: Context = context
    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    private val mListener: MessageItemClickListener? = listener
    private val mDataList: List<HomeNotificationBean> = mList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: MessageSharingAdapterItemBinding = DataBindingUtil.inflate(mInflater, R.layout.message_sharing_adapter_item, parent, false)
        return NormalViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holds because onCreateViewHolder only returns NormalViewHolder.
        holder as NormalViewHolder
        holder.bind(mDataList[position], position)
        holder.mBinding.itemLayout.setOnClickListener {
            mListener?.onMessageItemTurnOnClick(position)
        }
        holder.mBinding.itemDelete.setOnClickListener {
            mListener?.onMessageItemDeleteClick(position)
        }

        holder.mBinding.itemLayout.setOnLongClickListener {
            mListener?.onMessageItemLongClick(position)
            true
        }
        holder.mBinding.tvAccept.setOnClickListener {
            // The bean is read again at click time, so a null share_id or a status that
            // isUntreated rejects ends the click with no callback.
            if(mDataList[position].share_id == null || !mDataList[position].isUntreated()){
                return@setOnClickListener
            }
            mListener?.onShareAcceptClick(position)
        }
        // Here the margin goes on the swipe layout as RelativeLayout params: with 3 items,
        // position 2 gets 16 dp and the others 6 dp.
        val lp = holder.mBinding.itemSwipemenuLayout.layoutParams as RelativeLayout.LayoutParams
        lp.bottomMargin = SizeUtils.dp2px(if(mDataList.size - 1 == position) 16.0f else 6.0f)
    }

    class NormalViewHolder(binding: MessageSharingAdapterItemBinding) : RecyclerView.ViewHolder(binding.root) {
        var mBinding: MessageSharingAdapterItemBinding = binding

        fun bind(bean: HomeNotificationBean, position: Int) {
            mBinding.notificationBean = bean
            if(bean.product != null){
                // The icon resource comes from the product code. Without a product the drawable is
                // cleared so a recycled row keeps no earlier device icon.
                mBinding.itemIcon.setImageResource(ProductsConstantsUtils.getDeviceNewIconRes(bean.product.product_code))
            }else{
                mBinding.itemIcon.setImageDrawable(null)
            }

            // Only a received active share can show the accept button; every other message type
            // hides it.
            if(TextUtils.equals(bean.message_type,"ACTIVE_SHARE_DEVICE_RECEIVER")){
                // share_id must be non-null for this type, since !! throws otherwise. A non-empty
                // id shows the button, an empty one hides it.
                bean.share_id!!.run {
                    if(isNotEmpty()){
                        mBinding.tvAccept.visibility =  View.VISIBLE
                        // Enabled only while isUntreated is true, matching the guard in the accept
                        // click listener.
                        mBinding.tvAccept.isEnabled = bean.isUntreated()
                        // Status 0 shows common_accept, 1 message_sharing_accepted, 2
                        // message_sharing_rejected and 3 message_sharing_removed. Any other value
                        // leaves the button visible with blank text.
                        mBinding.tvAccept.text = when(bean.share_status){
                            0 -> itemView.context.getText(R.string.common_accept)
                            1 -> itemView.context.getText(R.string.message_sharing_accepted)
                            2 -> itemView.context.getText(R.string.message_sharing_rejected)
                            3 -> itemView.context.getText(R.string.message_sharing_removed)
                            else -> ""
                        }
                    }else{
                        mBinding.tvAccept.visibility =  View.GONE
                    }
                }
            }else{
                mBinding.tvAccept.visibility =  View.GONE
            }
            mBinding.itemLayout.tag = bean
            mBinding.itemDelete.tag = bean
            // Resets any swipe menu left open by the row this holder showed before.
            mBinding?.itemSwipemenuLayout?.quickClose()
            mBinding.executePendingBindings()
        }
    }

}
