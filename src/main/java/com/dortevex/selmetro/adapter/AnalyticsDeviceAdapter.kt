/*
 * Binds each analytics device row: it shows the device name and an on or off switch icon chosen
 * from the device's analytics state string.
 */
package com.dortevex.selmetro.adapter

import android.content.Context
import android.widget.ImageView
import com.dortevex.selmetro.R
import com.dortevex.selmetro.adapter.viewholder.BaseViewHolder
import com.dortevex.selmetro.ui.activity.light.bean.LightDevice

class AnalyticsDeviceAdapter(context: Context, dataList: MutableList<LightDevice>) : BaseRecyclerAdapter<LightDevice>(context, dataList, R.layout.list_item_analytices_device) {

    override fun convert(holder: BaseViewHolder, t: LightDevice, position: Int) {
        val resources = mContext.resources
        // Only the exact string "0" selects the off icon. Any other value, including an empty
        // string, shows the on icon.
        val drawable = resources?.getDrawable(
            if (t.deviceAnalyticsState == "0") R.drawable.safe_icon_switch_off else R.drawable.safe_icon_switch_on
        )

        (holder.getView(R.id.ivAnalyticsToggle) as ImageView).setImageDrawable(drawable)
        holder.setText(R.id.text_analytices_device_item, t.device_name)
    }
}
