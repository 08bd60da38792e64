/*
 * Binds each row of the add-device list with a display name, an address and a selection checkbox.
 * Null items are allowed and show an empty name and address with the box unchecked.
 */
package com.dortevex.selmetro.adapter

import android.content.Context
import android.widget.CheckBox
import com.dortevex.selmetro.R
import com.dortevex.selmetro.adapter.viewholder.BaseViewHolder
import com.dortevex.selmetro.m.AddDeviceM

class DeviceAdapter(context: Context, dataList: List<AddDeviceM?>) : BaseRecyclerAdapter<AddDeviceM?>(context, dataList, R.layout.common_list_item_add_device) {
    override fun convert(holder: BaseViewHolder, t: AddDeviceM?, position: Int) {
        holder.setText(R.id.text_device_name, getDeviceNameByProductCode(t, holder))
        holder.setText(R.id.text_device_address, t?.address ?: "")
        val checkBox = holder.getView(R.id.check_select) as CheckBox
        // The checkbox mirrors selected on every bind, because recycled rows keep the previous
        // row's check state.
        checkBox.isChecked = t?.selected ?: false
    }


}
