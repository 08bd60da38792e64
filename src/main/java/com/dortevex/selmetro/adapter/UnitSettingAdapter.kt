/*
 * Shows a list of DeviceListM entries as rows with a device name, unit text, an arrow and a
 * divider, and passes row taps to the given OnItemClickListener. RecyclerView calls
 * onCreateViewHolder to inflate a data-bound row and onBindViewHolder to fill it through
 * NormalViewHolder.bind. The adapter keeps the same list object the caller passed, so item count
 * and binding always read the caller's current contents.
 */
package com.dortevex.selmetro.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.galbenor.baselibrary.m.db.DeviceListM
import com.dortevex.selmetro.R
import com.dortevex.selmetro.databinding.DeviceUnitAdapterItemBinding
import com.dortevex.selmetro.ui.activity.feedback.OnItemClickListener
import com.dortevex.selmetro.utils.DeviceUtil

class UnitSettingAdapter(
    context: Activity,
    list: MutableList<DeviceListM>,
    clickListener: OnItemClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mContext: Activity = context
    private var mDataList: MutableList<DeviceListM> = list
    private var mInflater: LayoutInflater = LayoutInflater.from(mContext)
    private var mClickListener: OnItemClickListener = clickListener


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: DeviceUnitAdapterItemBinding? = DataBindingUtil.inflate<DeviceUnitAdapterItemBinding>(
            mInflater,
            R.layout.device_unit_adapter_item, parent, false
        )
        return NormalViewHolder(binding!!)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only ever creates NormalViewHolder, and every
        // row has view type 0.
        val normalViewHolder = holder as NormalViewHolder
        normalViewHolder.bind(mDataList[position], position)
    }


    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }


    inner class NormalViewHolder(binding: DeviceUnitAdapterItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var mBinding: DeviceUnitAdapterItemBinding = binding
        fun bind(bean: DeviceListM, position: Int) {
            mBinding.tvDeviceName.text = bean.deviceName
            mBinding.tvDeviceUnit.text = DeviceUtil.getUnitStringFromUnitNewLB(bean.unit)
            // When DeviceUtil.isJapanDevice is true, the row hides its arrow and the click handler
            // below also ignores taps, so the arrow shows only on rows that react.
            if (DeviceUtil.isJapanDevice(bean)) {
                mBinding.viewDeviceUnitArrow.visibility = View.GONE
            } else {
                mBinding.viewDeviceUnitArrow.visibility = View.VISIBLE
            }
            // Only the last row hides its divider. With 3 items, position 2 hides it and positions
            // 0 and 1 show it.
            if (position == itemCount - 1) {
                mBinding.viewDivider.visibility = View.GONE
            } else {
                mBinding.viewDivider.visibility = View.VISIBLE
            }
            mBinding.root.setOnClickListener {
                if (!DeviceUtil.isJapanDevice(bean)) {
                    // The position passed here is the one captured at bind time, not looked up at
                    // tap time.
                    mClickListener.onItemClick(it, position)
                }
            }
            // Applies the new binding values now, so a recycled row does not draw stale content
            // first.
            mBinding.executePendingBindings()
        }
    }
}
