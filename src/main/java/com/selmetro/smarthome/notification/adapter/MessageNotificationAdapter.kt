/*
 * Binds a list of home notifications into RecyclerView rows, each inflated through data binding
 * from one item layout. On each bind, the holder puts the bean into the binding and tags the row
 * and delete views with it. The adapter then picks the type icon and gradient, loads an optional
 * picture with Glide once the view is laid out, and wires click, long-click and delete callbacks
 * that hand the bound position to the listener. The list reference is kept as passed in, so
 * whoever owns that list decides when its contents change.
 */
package com.selmetro.smarthome.notification.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.selmetro.smarthome.notification.R
import com.selmetro.smarthome.notification.databinding.MessageNotificationsAdapterItemBinding
import com.selmetro.smarthome.notification.widget.CircleGradientBgImageView
import com.dortevex.basiccomp.utils.SizeUtils
import com.dortevex.core2.netscene.bean.HomeNotificationBean

class MessageNotificationAdapter(context: Context, mList: List<HomeNotificationBean>, listener: MessageItemClickListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    private val mContext: Context = context
    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    private val mListener: MessageItemClickListener? = listener
    /**
     * Read on every bind for both the item and the last-row check, so its size must match what the
     * RecyclerView was last told.
     */
    private val mDataList: List<HomeNotificationBean> = mList

    class NormalViewHolder(binding: MessageNotificationsAdapterItemBinding) : RecyclerView.ViewHolder(binding.root) {
        var mBinding: MessageNotificationsAdapterItemBinding = binding

        fun bind(bean: HomeNotificationBean, position: Int) {
            mBinding.notificationBean = bean
            mBinding.itemLayout.tag = bean
            mBinding.itemDelete.tag = bean
            // Closes any swipe menu left open from the row this holder showed before, so a
            // recycled row does not appear half-swiped.
            mBinding?.itemSwipemenuLayout?.quickClose()
            // Flushes the binding at once so the row shows this bean's values before it is drawn,
            // not a frame later.
            mBinding.executePendingBindings()
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<MessageNotificationsAdapterItemBinding>(mInflater, R.layout.message_notifications_adapter_item, parent, false)
        return NormalViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val notificationBean = mDataList[position]
        // The cast holds because onCreateViewHolder only ever returns NormalViewHolder.
        holder as NormalViewHolder
        holder?.bind(notificationBean, position)
        setNotificationTypeIcon(holder.mBinding.itemIcon,notificationBean.message_type)
        if (notificationBean.message_url.isNotEmpty()){
            holder.mBinding.itemPic.visibility = View.VISIBLE
            // Posting waits until itemPic has been laid out so its width is measured. Glide then
            // loads at that width and the source's original height: a view 320 px wide asks for
            // 320 px by the image's own height.
            holder.mBinding.itemPic.post {
                Glide.with(holder.mBinding.itemPic.context)
                        .load(notificationBean.message_url)
                        .override(holder.mBinding.itemPic.width, Target.SIZE_ORIGINAL)
                        .into(holder.mBinding.itemPic)
            }
        }else{
            // Hidden explicitly because a recycled row may still be VISIBLE from an earlier item
            // that had a picture.
            holder.mBinding.itemPic.visibility = View.GONE
        }
        // Each listener reports the position captured at this bind, which the listener uses to
        // find the item in its own list.
        holder.mBinding.itemLayout.setOnClickListener {
            mListener?.onMessageItemTurnOnClick(position)
        }
        // Returning true consumes the long press so no ordinary click follows it.
        holder.mBinding.itemLayout.setOnLongClickListener {
            mListener?.onMessageItemLongClick(position)
            true
        }
        holder.mBinding.itemDelete.setOnClickListener {
            mListener?.onMessageItemDeleteClick(position)
        }
        val lp = holder.mBinding.rlItem.layoutParams as RecyclerView.LayoutParams
        // With 5 items, position 4 gets a 16 dp bottom gap and positions 0 to 3 get 6 dp,
        // converted to pixels.
        lp.bottomMargin = SizeUtils.dp2px(if(mDataList.size - 1 == position) 16.0f else 6.0f) 
    }

    /**
     * 设置每个通知类型的渐变色大圆跟中心小icon
     */
    private fun setNotificationTypeIcon(iconView:CircleGradientBgImageView,type :String ){
        // Any type not matched below falls to the activity icon with the peach to pinkish-orange
        // gradient.
        when(type){
            "Article" ->{
                iconView.setCenterImage(R.drawable.ic_icon_outline_artical)
                iconView.setCircleStartColor(mContext.resources.getColor(R.color.skyblue))
                iconView.setCircleEndColor(mContext.resources.getColor(R.color.skybluetwo))
            }
            "Investigate" ->{
                iconView.setCenterImage(R.drawable.ic_icon_outline_phonebook)
                iconView.setCircleStartColor(mContext.resources.getColor(R.color.liliac))
                iconView.setCircleEndColor(mContext.resources.getColor(R.color. brightlavender))
            }
            "Announcement" ->{
                iconView.setCenterImage(R.drawable.img_life_logo_new)
                iconView.setCircleStartColor(mContext.resources.getColor(R.color.gradient2))
                iconView.setCircleEndColor(mContext.resources.getColor(R.color.gradient1))
            }
            "OrderInfo" ->{
                iconView.setCenterImage(R.drawable.ic_icon_outline_order)
                iconView.setCircleStartColor(mContext.resources.getColor(R.color.hospitalgreen))
                iconView.setCircleEndColor(mContext.resources.getColor(R.color.greenishteal))
            }
            else -> {
                iconView.setCenterImage(R.drawable.ic_icon_outline_activity)
                iconView.setCircleStartColor(mContext.resources.getColor(R.color.peach))
                iconView.setCircleEndColor(mContext.resources.getColor(R.color.pinkishorange))
            }
        }
    }
}
