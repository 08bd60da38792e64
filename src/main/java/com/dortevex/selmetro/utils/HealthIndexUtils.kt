/*
 * Turns body measurements into reference ranges and rating labels. The range builders get bounds
 * either from height by a fixed formula or from arrays returned by ScaleSDKManager, which they
 * rescale by the user's weight into masses or percentages. The state methods then compare a value
 * against an ascending array of cut points and return a localized string, a string resource id or
 * a color. Each band is open at its lower edge and closed at its upper edge. The "New" variants
 * choose how many bands exist from the array length, so cut points only make sense in ascending
 * order.
 */
package com.dortevex.selmetro.utils

import android.content.Context
import android.content.res.Resources

import com.belvavex.fat.ScaleSDKManager
import com.weldelia.eufycommon.network.response.DetailReportM
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.selmetro.R

object HealthIndexUtils {

    /**
     * Each row holds four floats. The first two values are equal in every row except the 18–39 and
     * 40–59 rows, and the third value is always below the fourth.
     */
    private val maleBodyFatRange = arrayOf(
        floatArrayOf(6f, 6f, 7f, 25f),
        floatArrayOf(7f, 7f, 7f, 25f),
        floatArrayOf(8f, 8f, 7f, 26f),
        floatArrayOf(9f, 9f, 7f, 26f),
        floatArrayOf(10f, 10f, 7f, 26f),
        floatArrayOf(11f, 11f, 7f, 26f),
        floatArrayOf(12f, 12f, 7f, 25f),
        floatArrayOf(13f, 13f, 7f, 25f),
        floatArrayOf(14f, 14f, 7f, 25f),
        floatArrayOf(15f, 15f, 8f, 24f),
        floatArrayOf(16f, 16f, 8f, 24f),
        floatArrayOf(17f, 17f, 9f, 23f),
        floatArrayOf(18f, 39f, 11f, 22f),
        floatArrayOf(40f, 59f, 5f, 23f),
        floatArrayOf(60f, 60f, 5f, 25f)
    )

    /**
     * Same four-float row layout as maleBodyFatRange, with different third and fourth values.
     */
    private val femaleBodyFatRange = arrayOf(
        floatArrayOf(6f, 6f, 8f, 25f),
        floatArrayOf(7f, 7f, 9f, 25f),
        floatArrayOf(8f, 8f, 10f, 26f),
        floatArrayOf(9f, 9f, 10f, 28f),
        floatArrayOf(10f, 10f, 11f, 29f),
        floatArrayOf(11f, 11f, 13f, 31f),
        floatArrayOf(12f, 12f, 14f, 32f),
        floatArrayOf(13f, 13f, 15f, 34f),
        floatArrayOf(14f, 14f, 17f, 35f),
        floatArrayOf(15f, 15f, 18f, 36f),
        floatArrayOf(16f, 16f, 19f, 37f),
        floatArrayOf(17f, 17f, 20f, 37f),
        floatArrayOf(18f, 39f, 21f, 35f),
        floatArrayOf(40f, 59f, 22f, 36f),
        floatArrayOf(60f, 60f, 23f, 37f)
    )

    /**
     * Builds a base of (height - 100) * 0.9, minus 2.5 for any sex other than a case-insensitive
     * "Male", then takes ±10% and converts each bound through DeviceUtil into the requested unit.
     * For 170 and male the base is 63, giving 56.7 and 69.3 before conversion; otherwise the base
     * is 60.5, giving 54.45 and 66.55. A height at or below 100 gives a zero or negative band.
     */
    fun getWeightRange(sex: String, height: Float, unit: Int): FloatArray {
        val w = if (sex.equals("Male", true)) {
            (height - 100) * 0.9f
        } else {
            (height - 100) * 0.9f - 2.5f
        }

        return floatArrayOf(
            DeviceUtil.convertKGToOtherFloat(w * 0.9f, unit),
            DeviceUtil.convertKGToOtherFloat(w * 1.1f, unit)
        )
    }

    /**
     * Uses the same formula as getWeightRange but returns the bounds without unit conversion, and
     * logs the base value first.
     */
    fun getHistoryWeightRange(sex: String, height: Float): FloatArray {
        val w = if (sex.equals("Male", true)) {
            (height - 100) * 0.9f
        } else {
            (height - 100) * 0.9f - 2.5f
        }
        LogUtil.e(w.toString())

        return floatArrayOf(
            w * .9f, w * 1.1f
        )
    }


    /**
     * Turns each BMI cut point into a weight with BMI × (height/100)², so the result keeps the
     * length and order of bmiRang. With height 170 and [18.5, 25, 30] the factor is 2.89, giving
     * about 53.47, 72.25 and 86.7.
     */
    fun getNewWeightRange(bmiRang: FloatArray, height: Float): FloatArray {
        val weightRange = FloatArray(bmiRang.size)
        for (i in weightRange.indices) {
            val heightInMeters = height / 100
            weightRange[i] = bmiRang[i] * heightInMeters * heightInMeters
        }
        return weightRange
    }

    /**
     * Three cut points, so getNewState and the index lookups below split values into four bands:
     * up to 18.5, up to 25, up to 30, and above 30.
     */
    fun getT9148NewBmiRange(): FloatArray {
        return floatArrayOf(18.5f, 25f, 30f)
    }

    /**
     * Treats elements 0 and 2 of the SDK body-fat rating as percentages of weight and turns them
     * into masses; element 1 is skipped. A rating of [10, x, 20] with weight 70 gives [7, 14].
     */
    fun getT9146BodyFatMassRange(weight: Double): FloatArray {
        val bodyFatRating = ScaleSDKManager.getBodyFatRating()
        return floatArrayOf(
            (bodyFatRating[0] * weight / 100).toFloat(),
            (bodyFatRating[2] * weight / 100).toFloat()
        )
    }

    /**
     * Works like getT9146BodyFatMassRange but uses the T9148 rating and keeps all three elements,
     * so the result has three cut points.
     */
    fun getT9148BodyFatMassRange(weight: Float): FloatArray {
        val bodyFatRating = ScaleSDKManager.getT9148BodyFatRating()
        return floatArrayOf(
            (bodyFatRating[0] * weight / 100).toDouble().toFloat(),
            (bodyFatRating[1] * weight / 100).toDouble().toFloat(),
            (bodyFatRating[2] * weight / 100).toDouble().toFloat()
        )
    }

    /**
     * Divides each element of the array from getBoneMassRating by weight and multiplies by 100,
     * turning masses into percentages of weight. It overwrites that array in place and returns the
     * same array. A weight of 0 gives infinite or NaN entries rather than an exception.
     */
    fun getT9146BoneRange(weight: Double): DoubleArray {
        val boneRange = ScaleSDKManager.getBoneMassRating()
        for (i in boneRange.indices) {
            boneRange[i] = boneRange[i] / weight * 100
        }
        return boneRange
    }

    /**
     * Applies the same in-place mass-to-percentage conversion as getT9146BoneRange to the
     * muscle-mass rating.
     */
    fun getT9146MuscleRange(weight: Double): DoubleArray {
        val muscleRang = ScaleSDKManager.getMuscleMassRating()
        for (i in muscleRang.indices) {
            muscleRang[i] = muscleRang[i] / weight * 100
        }
        return muscleRang
    }

    /**
     * Lean mass is weight × (1 − fat%/100), so the higher fat bound (element 2) gives the lower
     * lean bound, and storing it at index 0 keeps the result ascending. With weight 70 and rating
     * [10, x, 20] the result is [56, 63].
     */
    fun getT9146LeanBodyMassRange(weight: Double): DoubleArray {
        val leanRange = DoubleArray(2)
        val bodyFatRating = ScaleSDKManager.getBodyFatRating()
        leanRange[0] = (1 - bodyFatRating[2] / 100) * weight
        leanRange[1] = (1 - bodyFatRating[0] / 100) * weight
        return leanRange
    }

    /**
     * Uses the same inversion with the T9148 rating, but takes the upper fat bound from element 1
     * instead of 2.
     */
    fun getT9148LeanBodyMassRange(weight: Float): DoubleArray {
        val leanRange = DoubleArray(2)
        val bodyFatRating = ScaleSDKManager.getT9148BodyFatRating()
        leanRange[0] = (1 - bodyFatRating[1] / 100) * weight
        leanRange[1] = (1 - bodyFatRating[0] / 100) * weight
        return leanRange
    }

    /**
     * Reads only rating[0]: a value at or below it is low, anything else is normal. An empty array
     * throws ArrayIndexOutOfBoundsException.
     */
    fun getBmrState(context: Context, value: Float, rating: FloatArray): String {
        var ret = ""
        ret = when {
            value <= rating[0] -> context.resources.getString(R.string.history_low)
            else -> context.resources.getString(R.string.history_normal)
        }

        return ret
    }

    /**
     * Splits the other way round: a value at or below rating[0] is normal and anything above it is
     * high.
     */
    fun getVisceralFatState(context: Context, value: Float, rating: DoubleArray): String {
        var ret = ""
        ret = when {
            value <= rating[0] -> context.resources.getString(R.string.history_normal)
            else -> context.resources.getString(R.string.history_high)
        }
        return ret
    }

    /**
     * Reads rating[0] and rating[2] and ignores element 1, so the array needs at least three
     * elements. The float is widened to double before comparing, and a value equal to rating[2]
     * still counts as normal.
     */
    fun getBodyFatState(context: Context, value: Float, rating: DoubleArray): String {
        var ret = ""

        ret = when {
            value.toDouble() <= rating[0] -> context.resources.getString(R.string.history_low)
            value.toDouble() > rating[0] && value.toDouble() <= rating[2] -> context.resources.getString(
                R.string.history_normal
            )
            else -> context.resources.getString(R.string.history_high)
        }

        return ret
    }

    /**
     * Two cut points give three bands: up to rating[0] is low, up to rating[1] is normal, and
     * anything above is high. A NaN value fails every comparison and lands in high.
     */
    fun getState(context: Context, value: Float, rating: FloatArray): String {

        var ret = ""
        ret = when {
            value <= rating[0] -> context.resources.getString(R.string.history_low)
            value > rating[0] && value <= rating[1] -> context.resources.getString(R.string.history_normal)
            else -> context.resources.getString(R.string.history_high)
        }
        return ret
    }

    /**
     * Double-array overload with the same three bands as the FloatArray getState.
     */
    fun getState(context: Context, value: Float, rating: DoubleArray): String {

        var ret = ""
        ret = when {
            value.toDouble() <= rating[0] -> context.resources.getString(R.string.history_low)
            value > rating[0] && value.toDouble() <= rating[1] -> context.resources.getString(
                R.string.history_normal
            )
            else -> context.resources.getString(R.string.history_high)
        }
        return ret
    }

    /**
     * A body age equal to the real age counts as normal; only an older body age is high.
     */
    fun getBodyAgeState(context: Context, bodyAge: Int, realAge: Int): String {
        var ret = ""
        ret = when {
            bodyAge <= realAge -> context.resources.getString(R.string.history_normal)
            else -> context.resources.getString(R.string.history_high)
        }
        return ret
    }

    /**
     * Bands the value only when rating has exactly two cut points; any other length, including
     * empty, returns normal whatever the value. With [9, 14], a value of 9 is normal, 12 is high
     * and 15 maps to history_server_high.
     */
    fun getNewVisceralFatState(context: Context, value: Float, rating: FloatArray): String {

        var ret = ""
        ret = if (rating.size == 2) {
            when {
                value <= rating[0] -> context.resources.getString(R.string.history_normal)
                value > rating[0] && value <= rating[1] -> context.resources.getString(
                    R.string.history_high
                )
                else -> context.resources.getString(R.string.history_server_high)

            }
        } else {
            context.resources.getString(R.string.history_normal)
        }

        return ret
    }

    /**
     * The number of cut points picks the label set: n points give n + 1 bands, each closed at its
     * upper edge. One point gives low or high with no normal, two add normal, three add
     * history_server_high above the last point, and four add history_too_low below the first. With
     * the three BMI points and a value of 27, the third check is the first to match, giving high.
     * A length of 0 or above 4 returns normal.
     */
    fun getNewState(context: Context, value: Float, rating: FloatArray): String {

        var ret = ""
        ret = when (rating.size) {
            1 -> when {
                value <= rating[0] -> context.resources.getString(R.string.history_low)

                else -> context.resources.getString(R.string.history_high)
            }
            2 -> when {
                value <= rating[0] -> context.resources.getString(R.string.history_low)
                value > rating[0] && value <= rating[1] -> context.resources.getString(R.string.history_normal)
                else -> context.resources.getString(R.string.history_high)
            }
            3 -> when {
                value <= rating[0] -> context.resources.getString(R.string.history_low)
                value > rating[0] && value <= rating[1] -> context.resources.getString(R.string.history_normal)
                value > rating[1] && value <= rating[2] -> context.resources.getString(R.string.history_high)
                else -> context.resources.getString(R.string.history_server_high)
            }
            4 -> when {
                value <= rating[0] -> context.resources.getString(R.string.history_too_low)
                value > rating[0] && value <= rating[1] -> context.resources.getString(R.string.history_low)
                value > rating[1] && value <= rating[2] -> context.resources.getString(R.string.history_normal)
                value > rating[2] && value <= rating[3] -> context.resources.getString(R.string.history_high)
                else -> context.resources.getString(R.string.history_server_high)
            }
            else -> context.resources.getString(R.string.history_normal)
        }

        return ret
    }

    /**
     * Uses the same three bands as getState, but a value above rating[1] maps to history_exec
     * instead of high. The next three methods repeat this split exactly.
     */
    fun getT9148WaterState(context: Context, value: Float, rating: FloatArray): String {

        var ret = ""
        ret = when {
            value <= rating[0] -> context.resources.getString(R.string.history_low)
            value > rating[0] && value <= rating[1] -> context.resources.getString(R.string.history_normal)
            else -> context.resources.getString(R.string.history_exec)
        }
        return ret
    }

    fun getT9148BoneMassState(context: Context, value: Float, rating: FloatArray): String {

        var ret = ""
        ret = when {
            value <= rating[0] -> context.resources.getString(R.string.history_low)
            value > rating[0] && value <= rating[1] -> context.resources.getString(R.string.history_normal)
            else -> context.resources.getString(R.string.history_exec)
        }
        return ret
    }

    fun getT9148SkeletalMuscleMassState(context: Context, value: Float, rating: FloatArray): String {

        var ret = ""
        ret = when {
            value <= rating[0] -> context.resources.getString(R.string.history_low)
            value > rating[0] && value <= rating[1] -> context.resources.getString(R.string.history_normal)
            else -> context.resources.getString(R.string.history_exec)
        }
        return ret
    }

    fun getT9148MuscleMassState(context: Context, value: Float, rating: FloatArray): String {

        var ret = ""
        ret = when {
            value <= rating[0] -> context.resources.getString(R.string.history_low)
            value > rating[0] && value <= rating[1] -> context.resources.getString(R.string.history_normal)
            else -> context.resources.getString(R.string.history_exec)
        }
        return ret
    }

    /**
     * Only two bands: up to rating[0] is low, anything above is history_exec.
     */
    fun getT9148BmrState(context: Context, value: Float, rating: FloatArray): String {

        var ret = ""
        ret = when {
            value <= rating[0] -> context.resources.getString(R.string.history_low)
            else -> context.resources.getString(R.string.history_exec)
        }
        return ret
    }

    /**
     * Reads the value, cut points and title resource ids from the report and resolves the id
     * picked by getNewState4TitleInt. A null valueRange or titles throws at the !! operator.
     */
    fun getNewState4Title(context: Context, detailReportM: DetailReportM): String {
        val value = detailReportM.indexInfo.value
        val range = detailReportM.indexInfo.valueRange!!
        val titleIds = detailReportM.titles!!
        return context.getString(getNewState4TitleInt(value, range, titleIds))
    }

    /**
     * Bands the value like getNewState but returns titles[band], so titles needs at least
     * rating.size + 1 entries. titles[0] is read before the when runs, so an empty titles array
     * throws even for an empty rating. A length of 0 or above 4 falls back to titles[0]. For
     * rating [18.5, 25, 30] and value 31 every check fails, and titles[3] is returned.
     */
    fun getNewState4TitleInt(value: Float, rating: FloatArray, titles: IntArray): Int {

        var ret = titles[0]

        ret = when (rating.size) {
            1 -> when {
                value <= rating[0] -> titles[0]

                else -> titles[1]
            }
            2 -> when {
                value <= rating[0] -> titles[0]
                value > rating[0] && value <= rating[1] -> titles[1]
                else -> titles[2]
            }
            3 -> when {
                value <= rating[0] -> titles[0]
                value > rating[0] && value <= rating[1] -> titles[1]
                value > rating[1] && value <= rating[2] -> titles[2]
                else -> titles[3]
            }
            4 -> when {
                value <= rating[0] -> titles[0]
                value > rating[0] && value <= rating[1] -> titles[1]
                value > rating[1] && value <= rating[2] -> titles[2]
                value > rating[2] && value <= rating[3] -> titles[3]
                else -> titles[4]
            }

            else -> titles[0]
        }

        return ret
    }

    /**
     * Indexes colors with the band picked by getNewState4ColorInt and resolves that color resource
     * id through Resources.getColor.
     */
    fun getNewState4Color(context: Context, detailReportM: DetailReportM): Int {
        val resource = context.resources
        val value = detailReportM.indexInfo.value
        val range = detailReportM.indexInfo.valueRange!!
        val colors = detailReportM.colors!!
        return resource.getColor(getNewState4ColorInt(value, range, colors))
    }

    /**
     * Mirrors getNewState4TitleInt with colors in place of titles: it needs rating.size + 1
     * entries, reads colors[0] up front and falls back to colors[0].
     */
    fun getNewState4ColorInt(value: Float, rating: FloatArray, colors: IntArray): Int {
        var ret = colors[0]

        ret = when (rating.size) {
            1 -> when {
                value <= rating[0] -> colors[0]

                else -> colors[1]
            }
            2 -> when {
                value <= rating[0] -> colors[0]
                value > rating[0] && value <= rating[1] -> colors[1]
                else -> colors[2]
            }
            3 -> when {
                value <= rating[0] -> colors[0]
                value > rating[0] && value <= rating[1] -> colors[1]
                value > rating[1] && value <= rating[2] -> colors[2]
                else -> colors[3]
            }
            4 -> when {
                value <= rating[0] -> colors[0]
                value > rating[0] && value <= rating[1] -> colors[1]
                value > rating[1] && value <= rating[2] -> colors[2]
                value > rating[2] && value <= rating[3] -> colors[3]
                else -> colors[4]
            }

            else -> colors[0]
        }

        return ret
    }

}
