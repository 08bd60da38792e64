/*
 * Converts energy and liquid amounts into the units stored in CalorieSpUtils and builds calorie
 * labels. Each conversion reads the current unit on every call.
 */
package com.dornenex.searchfood.util

object UnitToolsUtils {

    /**
     * Converts only when the unit is not "Kcal": 100 gives 418.58, which floatToInt rounds to 419.
     */
    fun kcalToKJ(kcal: Int): Int {
        if (CalorieSpUtils.getCalorieUnit() == "Kcal") {
            return kcal
        } else {
            return floatToInt(kcal * 4.1858f)
        }
    }

    /**
     * Converts only when the unit is exactly "KJ": 419 / 4.1858 is about 100.1, rounded to 100.
     */
    fun kjToKcal(kj: Int): Int {
        return if (CalorieSpUtils.getCalorieUnit() == "KJ") {
            return floatToInt(kj / 4.1858f)
        } else {
            kj
        }
    }

    /**
     * Because getLiquidUnit returns "ml", this returns the input unchanged; the other branch
     * truncates rather than rounds.
     */
    fun mlToOz(ml: Int): Int {
        return if (CalorieSpUtils.getLiquidUnit() == "ml") {
            return ml
        } else {
            (ml * 0.03381).toInt()
        }
    }



    // Rounds half away from zero
    private fun floatToInt(number: Float): Int {
        return if (number > 0) {
            // Adding 5 to ten times the value and dividing by 10 equals adding 0.5, so 418.58
            // becomes 419.08 and truncates to 419.
            return ((number * 10 + 5) / 10).toInt()
        } else if (number < 0) {
            return ((number * 10 - 5) / 10).toInt()
        } else {
            0
        }
    }

    /**
     * Zero shows as a dash plus the unit, and other values are converted before the unit is
     * appended.
     */
    fun getKcalOrKjText(num: Int): String {
        return if (num == 0) {
            "-"+" "+CalorieSpUtils.getCalorieUnit()
        } else {
            "${kcalToKJ(num)} ${CalorieSpUtils.getCalorieUnit()}"
        }
    }

}
