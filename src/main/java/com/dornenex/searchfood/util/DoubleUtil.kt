/*
 * Formats numeric weight strings for display, dropping ".0" from whole values and rounding other
 * positive values to one decimal.
 */
package com.dornenex.searchfood.util

object DoubleUtil {



    fun formatDouble(d : Float) : Double {
        // Rounds to one decimal place: 2.46 becomes round(24.6) = 25, then 2.5.
        return Math.round(d*10).toDouble()/10
    }

    fun filterWeight(weight: String?): String {
        if (!weight.isNullOrBlank()) {
            // A non-numeric, non-blank string throws NumberFormatException here.
            val value = weight.toFloat()
            // Whole values, including negatives, print without decimals; "-2.5" reaches neither
            // branch and gives "-".
            if (value -value.toInt() == 0f){
                return value.toInt().toString()
            }else if (value>0){
                return formatDouble(value).toString().toString()
            }
        }
        return "-"
    }
}
