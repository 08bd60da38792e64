/*
 * Maps a device's productCode to a localized display name, using the resources from the row's view
 * context. DeviceAdapter calls it for each bound row.
 */
@file:JvmName("DeviceAdapterKt")

package com.dortevex.selmetro.adapter

import com.dortevex.selmetro.R
import com.dortevex.selmetro.adapter.viewholder.BaseViewHolder
import com.dortevex.selmetro.m.AddDeviceM

internal fun getDeviceNameByProductCode(t: AddDeviceM?, holder: BaseViewHolder): String {
    var devicename = ""
    if (t != null) {
        // Each known product code selects its own name resource, and two of the codes share the
        // same resource. Any code not listed, including null, falls through to the generic
        // smart_scale name.
        when (t.productCode) {
            "eufy T9146" -> devicename = holder.mItemView.context.resources.getString(R.string.smart_scale_c1)
            "eufy T9146 C1" -> devicename = holder.mItemView.context.resources.getString(R.string.smart_scale_c1)
            "eufy T9147" -> devicename = holder.mItemView.context.resources.getString(R.string.smart_scale_p1)
            "eufy T9148" -> devicename = holder.mItemView.context.resources.getString(R.string.smart_scale_p2)
            "eufy T9149" -> devicename = holder.mItemView.context.resources.getString(R.string.smart_scale_p2_pro)
            "eufy T9150" -> devicename = holder.mItemView.context.resources.getString(R.string.smart_scale_p3)
            "eufy T9130" -> devicename = holder.mItemView.context.resources.getString(R.string.smart_scale_p4)
            "eufy T9120" -> devicename = holder.mItemView.context.resources.getString(R.string.smart_scale_a1)
            else -> devicename = holder.mItemView.context.resources.getString(R.string.smart_scale)
        }
    }
    // This is empty only when the item itself is null.
    return devicename
}
