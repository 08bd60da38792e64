/*
 * Produces the label for each chart value without using the drawn value. It reads the y at the
 * same index in a second parallel list and formats it by a type code and, for some types, a unit
 * code.
 */
package com.dortevex.selmetro.chart

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.utils.ViewPortHandler
import com.dortevex.selmetro.utils.DeviceUtil
import java.util.Locale

class LineValueFormatter(var value1: MutableList<Entry>, var value2: MutableList<Entry>,var unit: Int,var type:Int) : IValueFormatter {

    override fun getFormattedValue(value: Float, entry: Entry?, dataSetIndex: Int, viewPortHandler: ViewPortHandler?): String {
        // A null entry gives an empty label.
        return entry?.let { convertToString(unit, it) } ?: ""
    }

    private fun convertToString(unit: Int, entry: Entry?): String {
        var y = if (value1.contains(entry)) {
            value2[value1.indexOf(entry)].y
        } else {
            0f
        }

        var str = ""
        // A looked-up zero, including an entry missing from value1, yields an empty label, so zero
        // points show no text.
        if (y == 0f) {
            return str
        }
        when (type) {
            1 -> {
                str = String.format(Locale.ENGLISH, "%.2f", y)
            }
            0, 3, 6 -> {
                // Unit codes other than 0, 1 and 2 leave str empty. For unit 0, only type 0 gets
                // two decimals; types 3 and 6 use Float.toString, so 2.5 prints as 2.5.
                when (unit) {
                    0 -> {
                        str = if (type == 0) {
                            String.format(Locale.ENGLISH, "%.2f", y)
                        } else {
                            y.toString()
                        }
                    }
                    1 -> {
                        str = DeviceUtil.convertOneDecimales(y).toString()
                    }
                    2 -> {
                        str = DeviceUtil.convertOther2String(y, 2)
                    }
                }
            }
            else -> {
                str = String.format(Locale.ENGLISH, "%.1f", y)
            }
        }
        return str
    }

}
