/*
 * Shows caring content items in a RecyclerView with one row layout, and each row opens a web page
 * for its item when tapped. The adapter keeps the very ArrayList it was given, so the caller
 * changes that list and then notifies the adapter. Binding loads the cover image, formats the
 * creation date and binds the item to the layout.
 */
package com.dortevex.selmetro.ui.activity.operation.adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dranetor.utils.system.ContextUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.dornenex.searchfood.util.DateUtil
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.core2.netscene.bean.CaringContent
import com.dortevex.core2.netscene.constant.ConfigConstants
import com.dortevex.selmetro.R
import com.dortevex.selmetro.databinding.OperationAdapterItemBinding
import com.dortevex.selmetro.ui.activity.operation.OperationListActivity

class OperationAdapter(context: Context, list:ArrayList<CaringContent>) :RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    private var mContext: Context?=null
    private var mInflater: LayoutInflater?=null

    private var mDataList:ArrayList<CaringContent>?=null


    init {
        mContext = context
        mInflater = LayoutInflater.from(context)
        mDataList = list
    }

    inner class NormalViewHolder(binding:OperationAdapterItemBinding):RecyclerView.ViewHolder(binding.root) {
        var mBinding: OperationAdapterItemBinding = binding
        fun bind(bean: CaringContent, position:Int){
            // The requested size is the image view's current width and the image's original
            // height.
            Glide.with(ContextUtil.getContext()).load(bean.cover).override(mBinding.ivImg.width,Target.SIZE_ORIGINAL).into(mBinding.ivImg);
            // created_at is in seconds; times 1000 gives milliseconds, e.g. 1,600,000,000 becomes
            // 1,600,000,000,000.
            mBinding.tvDate.text = DateUtil.formatDateYYMMDD(bean.created_at*1000L)
            mBinding.operationItem = bean
            mBinding.root.setOnClickListener {
                // Every "v1/" in the base is removed before the path is added, so a base ending in
                // api/v1/ with id 42 yields api/caring/html/42.
                val url = ConfigConstants.BASE_URL.replace("v1/","") + "caring/html/" +bean.id
                LogUtil.d("operation url is $url")
                val args = Bundle().apply {
                    putString("url",url)
                    putString("ADVERTISEMENT_ID","${bean.id}")
                }
                Utils.startActivity("/common/web_page", args)
                // Marks the list page as operated, so its no-interaction report is skipped on
                // destroy.
                OperationListActivity.mIsOperate = true
            }
            // Applies the bound item now instead of on the next frame, so a recycled row does not
            // show the previous item's fields.
            mBinding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(mInflater!!, R.layout.operation_adapter_item, parent, false)
        // The cast holds because this layout generates OperationAdapterItemBinding.
        return NormalViewHolder(binding as OperationAdapterItemBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is NormalViewHolder ->{
                holder.bind(mDataList?.get(position) as CaringContent,position)
            }

        }
    }

    override fun getItemCount(): Int {
        return mDataList!!.size
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }


}
