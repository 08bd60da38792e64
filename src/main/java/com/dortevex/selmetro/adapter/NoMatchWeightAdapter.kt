/*
 * Binds each unmatched scale reading to a row showing its weight in the current unit, its
 * formatted date and a check indicator. A tap on the row does not modify the reading; it reports
 * the row position and the inverted selection flag to the listener, so the indicator changes only
 * when the row is bound again with updated data.
 */
package com.dortevex.selmetro.adapter

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil
import com.weldelia.network.response.GetDeviceWifiScaleDataM
import com.dortevex.eufyhome.commonmodule.utils.VectorDrawableUtils
import com.dortevex.selmetro.R
import com.dortevex.selmetro.adapter.viewholder.BaseViewHolder
import com.dortevex.selmetro.dialog.UnMatchedRecordDialog
import com.dortevex.selmetro.utils.DateUtilByLanguage
import com.dortevex.selmetro.utils.DeviceUtil

class NoMatchWeightAdapter : com.dortevex.selmetro.adapter.BaseRecyclerAdapter<GetDeviceWifiScaleDataM> {
    private val mChangeListener: UnMatchedRecordDialog.CheckChangListener

    constructor(
        context: Context,
        data: List<GetDeviceWifiScaleDataM>,
        layoutID: Int,
        changeListener: UnMatchedRecordDialog.CheckChangListener
    ) : super(context, data, layoutID) {
        this.mChangeListener = changeListener
    }

    override fun convert(holder: BaseViewHolder, t: GetDeviceWifiScaleDataM, position: Int) {
        // The stored weight is passed as kilograms, and the result is converted into the unit
        // string that is also appended to the label.
        val convertResult = DeviceUtil.convertKGToOtherOneDecimaleT9148Str(t.weight.toFloat(),DeviceUtil.getCurrentUnitString())
        holder.getView<TextView>(R.id.tv_weight).text = holder.mItemView.context.getString(R.string.trends_weight) + ": " + convertResult + " " +
                DeviceUtil.getCurrentUnitString()
        // The timestamp is in seconds and is scaled to milliseconds. Converting it to Long before
        // multiplying keeps the product from overflowing 32 bits.
        val date = DateUtilByLanguage.formatDateByLanguageCountry(t.timestamp.toLong() * 1000)
        holder.getView<TextView>(R.id.tv_date).text = date.toString()

        holder.getView<LinearLayout>(R.id.ll_contain).setOnClickListener {
            mChangeListener.onChange(position, !t.isSelect!!)
        }

        setSelect(holder.getView(R.id.view_check), t.isSelect!!)
    }

    private fun setSelect(view: View, isSelect: Boolean) {
        // When selected, shows a solid circle tinted with the theme's brand color; otherwise shows
        // a plain outline circle.
        if (isSelect) {
            view.background = VectorDrawableUtils.changeSvgDrawableColor(R.drawable.ic_icon_solid_circle_select,
                ThemeAttrValueUtil.getThemeResourceValue(R.attr.brand))
        } else {
            view.setBackgroundResource(R.drawable.ic_icon_outline_circle)
        }
    }

}
