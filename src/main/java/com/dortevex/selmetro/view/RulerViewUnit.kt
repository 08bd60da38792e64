package com.dortevex.selmetro.view

import android.content.Context
import android.util.AttributeSet
import com.dortevex.selmetro.utils.DeviceUtil

/**
 * A ruler whose values are kilograms and whose labels show them in the user's weight unit.
 */
class RulerViewUnit @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    RulerView(context, attrs, defStyle) {

    override fun formatLabel(value: Float): String =
        DeviceUtil.convertKGToOtherOneDecimaleT9148Str(value, DeviceUtil.getCurrentUnitString())
}
