/*
 * Extension helpers that round numbers to a fixed number of decimals and parse typed decimal text
 * into a Float.
 */
package com.dornenex.searchfood.main.data

import java.util.Locale
import kotlin.math.pow
import kotlin.math.roundToInt

fun Double.round(len: Int): Double {
    // Scales, rounds to an Int, then unscales: 3.14159 with len 2 gives 314.159, then 314, then
    // 3.14.
    return (this * 10.0.pow(len.toDouble())).roundToInt() / 10.0.pow(len.toDouble())
}

fun Float.round(len: Int): Double {
    return toDouble().round(len)
}

fun String.round(placeholder: Float, len: Int): String {
    return String.format(Locale.US, this, placeholder.round(len))
}

fun String.to2Float(): Float {
    val chinese = if (isEmpty()) {
        "0"
    } else {
        this
    }

    val english = if (contains(",")) {
        this.replace(",", ".")
    } else {
        chinese
    }

    // A lone minus sign reads as 0, "" reads as 0 and "1,5" reads as 1.5. Any other non-numeric
    // text throws from toFloat.
    return if (english == "-") {
        "0"
    } else {
        english
    }.toFloat()

}
