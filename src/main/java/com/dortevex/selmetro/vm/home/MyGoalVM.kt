/*
 * Holds one goal, either weight or body fat, for a goal screen and turns it into bound text and
 * values: the current value, the signed gap to the goal, a dial angle, a whole-stone plus
 * remainder input for stone units, a notice, and the healthy range. Text setters (targetString,
 * stLeftString, stRightString) parse user input into goalWeight or goalBodyFat and notify
 * needString, while the goal setters notify rotation. getRange must run before the notice getters,
 * because it fills minHealthy and maxHealthy, which they compare against. The noticeType and
 * noticeText getters also write weightReach and bodyFatReach, which reachState and goalReach then
 * read, so what those two return depends on which getter ran last.
 */
package com.dortevex.selmetro.vm.home

import android.content.Context
import android.text.Html
import android.text.TextUtils
import androidx.databinding.Bindable
import com.dranetor.utils.system.ContextUtil
import com.belvavex.fat.ScaleSDKManager
import com.galbenor.baselibrary.constant.ScaleUnitConst
import com.galbenor.baselibrary.vm.BaseContentVM
import com.dortevex.eufyhome.commonmodule.utils.EufyToast
import com.dortevex.selmetro.BR
import com.dortevex.selmetro.R
import com.dortevex.selmetro.utils.DeviceUtil
import com.dortevex.selmetro.utils.HealthIndexUtils
import com.dortevex.selmetro.utils.T9140IndexRangeUtil
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class MyGoalVM : BaseContentVM(), Cloneable {
    /**
     * The four times are used only through subtraction; a reach time greater than its matching
     * creation time counts as the goal being reached.
     */
    var target_weight_created_time: Long = 0
    var target_bodyfat_created_time: Long = 0
    var bodyfat_reach_time: Long = 0
    var weight_reach_time: Long = 0
    /**
     * Switches currentString to the originWeight formatter and, for kilograms, switches needString
     * to a two-decimal difference.
     */
    var isShowNewPage: Boolean = false
    /**
     * currentString formats this value, not currentWeight; currentWeight there only decides
     * whether "--" is shown.
     */
    var originWeight = 0f

    /**
     * Picks body-fat mode or weight mode for every derived property; the setter notifies only
     * BR.rotation, so other bound values refresh only when their own notifications fire.
     */
    var goaltypefat: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.rotation)
        }

    var goalWeight = 0f
        set(value) {
            field = value
            notifyPropertyChanged(BR.rotation)
        }

    var goalBodyFat = 0f
        set(value) {
            field = value
            notifyPropertyChanged(BR.rotation)
        }

    @get:Bindable
    var currentBodyFat = 0f
        set(value) {
            field = value
            notifyPropertyChanged(BR.currentBodyFat)
        }

    @get:Bindable
    var currentWeight = 0f
        set(value) {
            field = value
            notifyPropertyChanged(BR.currentWeight)
        }

    /**
     * The getter ignores the backing field. It is true only when the reach flag written by the
     * notice getters is set and the reach time is later than the creation time.
     */
    @get:Bindable
    var reachState: Boolean = false
        get() {
            if (goaltypefat) {
                if (bodyFatReach) {
                    return bodyfat_reach_time - target_bodyfat_created_time > 0L
                }
                return false
            }
            if (weightReach) {
                return weight_reach_time - target_weight_created_time > 0L
            }
            return false
        }
        set(value) {
            field = value
            notifyPropertyChanged(BR.reachState)
        }

    /**
     * Whole days between goal creation and reaching it; the times are in seconds.
     */
    @get:Bindable
    var reachDayCount = 0f
        get() {
            val reachTime: Long
            val createdTime: Long
            if (goaltypefat) {
                reachTime = bodyfat_reach_time
                createdTime = target_bodyfat_created_time
            } else {
                reachTime = weight_reach_time
                createdTime = target_weight_created_time
            }
            val l = 60L
            return DeviceUtil.convertOneDecimales(((reachTime - createdTime) / l / l / 24).toFloat())
        }
        set(value) {
            field = value
            notifyPropertyChanged(BR.reachDayCount)
        }

    /**
     * Shows "--" when the relevant current value is within 0.001 of zero; the body fat branch
     * formats currentBodyFat directly.
     */
    val currentString: String
        get() {
            if (!goaltypefat) {
                if (Math.abs(currentWeight - 0f) < 0.001) {
                    return "--"
                }
                if (isShowNewPage) {
                    return DeviceUtil.convertKGToOtherOneDecimaleT9148Str(
                        originWeight,
                        DeviceUtil.getUnitStringFromUnit(unit)
                    )
                }
                return DeviceUtil.convertKG2String(originWeight, unit)
            }
            if (Math.abs(currentBodyFat - 0f) < 0.001) {
                return "--"
            }
            return DeviceUtil.convertOneDecimales(currentBodyFat).toString()
        }

    /**
     * Difference between the goal and the current value, signed.
     */
    @get:Bindable
    var needString = "0.0"
        get() {
            if (!goaltypefat) {
                if (Math.abs(currentWeight - 0) < 0.01) {
                    return "--"
                }
                if (unit == ScaleUnitConst.UNIT_ST) {
                    // Goal and current are both scaled by 14 and rounded before subtracting, and
                    // the gap goes to convertLBToSTString; goal 10 and current 10.5 become 140 and
                    // 147, a gap of −7.
                    val f = 14f
                    val diff = DeviceUtil.convertOneDecimalesUp(goalWeight * f) -
                            DeviceUtil.convertOneDecimalesUp(currentWeight * f)
                    if (diff > 0f) {
                        return "+" + DeviceUtil.convertLBToSTString(diff)
                    }
                    return DeviceUtil.convertLBToSTString(diff)
                }
                if (unit == ScaleUnitConst.UNIT_KG && isShowNewPage) {
                    val diff = DeviceUtil.convertOneDecimales(2, goalWeight) -
                            DeviceUtil.convertOneDecimales(2, currentWeight)
                    if (diff > 0f) {
                        return "+" + String.format(Locale.ENGLISH, "%.2f", diff)
                    }
                    return String.format(Locale.ENGLISH, "%.2f", diff)
                }
                // Both sides are rounded, scaled by 10 and subtracted, then divided by 10 again
                // before unit formatting.
                val f = 10f
                val diff = DeviceUtil.convertOneDecimalesUp(goalWeight) * f -
                        DeviceUtil.convertOneDecimalesUp(currentWeight) * f
                if (diff > 0f) {
                    return "+" + DeviceUtil.convertOther2String(diff / f, unit)
                }
                return DeviceUtil.convertOther2String(diff / f, unit)
            }
            if (Math.abs(currentBodyFat - 0) < 0.01) {
                return "--"
            }
            val diff = goalBodyFat - currentBodyFat
            if (diff > 0f) {
                // Locale.ENGLISH keeps the decimal separator a dot whatever the device locale is.
                return "+" + String.format(Locale.ENGLISH, "%.1f", diff)
            }
            return String.format(Locale.ENGLISH, "%.1f", diff)
        }
        set(value) {
            field = value
            notifyPropertyChanged(BR.needString)
        }

    /**
     * A weight goal goes through convertOneDecimalesUp, while a body fat goal is printed as
     * stored.
     */
    private fun targetDataForm(): String {
        if (!goaltypefat) {
            return DeviceUtil.convertOneDecimalesUp(goalWeight).toString()
        }
        return goalBodyFat.toString()
    }

    /**
     * Keep the raw text last accepted by the targetString setter, before any rounding.
     */
    var targetWeightString = "0.0"
    var targetBodyfatString = "0.0"
    /**
     * Holds the remainder part of a stone goal, which is in fourteenths of goalWeight; stLeft is
     * the whole part, and goalWeight = stLeft + stRight / 14, so 10 and 7 give 10.5.
     */
    var stRight = 0f

    @get:Bindable
    var stRightString = "00.0"
        get() {
            // Splits goalWeight into floor and remainder times 14; 10.5 gives 10 and 7.0, shown as
            // "07.0" because values under 10 get a leading zero.
            val i = Math.floor(goalWeight / 1.0).toInt()
            val value = DeviceUtil.convertOneDecimalesUp(goalWeight * 14 - i * 14)
            return if (value < 10f) "0$value" else value.toString()
        }
        set(value) {
            // A failed toFloat skips both the field write and the notification, so the old text
            // stays. goalWeight changes only in weight mode with the stone unit.
            try {
                "." == value
                if (!goaltypefat && unit == ScaleUnitConst.UNIT_ST && !TextUtils.isEmpty(value)) {
                    stRight = DeviceUtil.convertOneDecimales(value.toFloat())
                    goalWeight = stLeft + stRight / 14
                }
                field = value
                notifyPropertyChanged(BR.needString)
            } catch (e: Exception) {
            }
        }

    /**
     * Dial angle for the current goal value.
     */
    @get:Bindable
    var rotation = -25.5f
        get() {
            // The angle is steps times degrees per step, and goals out of range are pinned to the
            // end angles. The end angles match the ranges: −280 = (75 − 5) × 4, −315 = (180 − 5) ×
            // 1.8, and −348.3 = (397 − 11 + 1) × 0.9.
            val steps: Float
            val degreesPerStep: Float
            if (goaltypefat) {
                if (goalBodyFat - getMinGoal(unit) < 0f) {
                    return 0f
                }
                if (goalBodyFat - getMaxGoal(unit) > 0f) {
                    return -280f
                }
                steps = -DeviceUtil.convertOneInt(goalBodyFat - getMinGoal(unit))
                degreesPerStep = 4f
            } else {
                // Stone and pound goals count one extra step from the minimum, so a goal just at
                // the minimum already turns the dial one step (−9 or −0.9 degrees in the
                // formulas).
                if (unit == ScaleUnitConst.UNIT_ST) {
                    return if (goalWeight - getMinGoal(unit) < 0f) -9f
                    else if (goalWeight - getMaxGoal(unit) > 0f) -270f
                    else -DeviceUtil.convertOneInt(goalWeight - getMinGoal(unit) + 1) * 9f
                }
                if (unit == ScaleUnitConst.UNIT_LB) {
                    return if (goalWeight - getMinGoal(unit) < 0f) 0.9f
                    else if (goalWeight - getMaxGoal(unit) > 0f) -348.3f
                    else 0.9f * -DeviceUtil.convertOneInt(goalWeight - getMinGoal(unit) + 1)
                }
                // Units other than kilograms, pounds and stone leave the dial at 0.
                if (unit != ScaleUnitConst.UNIT_KG) {
                    return 0f
                }
                if (goalWeight - getMinGoal(unit) < 0f) {
                    return 0f
                }
                if (goalWeight - getMaxGoal(unit) > 0f) {
                    return -315f
                }
                steps = -DeviceUtil.convertOneInt(goalWeight - getMinGoal(unit))
                degreesPerStep = 1.8f
            }
            return steps * degreesPerStep
        }
        set(value) {
            field = value
            notifyPropertyChanged(BR.rotation)
        }

    /**
     * Whole-stone part of a stone goal, written by the stLeftString setter.
     */
    var stLeft = 0

    @get:Bindable
    var stLeftString = "00.0"
        get() = Math.floor(goalWeight / 1.0).toInt().toString()
        set(value) {
            field = value
            // Non-numeric or empty text only updates the field; goalWeight is rebuilt with the
            // stRight value already held.
            if (!goaltypefat && unit == ScaleUnitConst.UNIT_ST && !TextUtils.isEmpty(value) && value.toFloatOrNull() != null) {
                stLeft = DeviceUtil.convertOneDecimales(value.toFloat()).toInt()
                goalWeight = stLeft + stRight / 14
            }
            notifyPropertyChanged(BR.needString)
        }

    @get:Bindable
    var targetString = "0.0"
        get() = targetDataForm()
        set(value) {
            // Empty input is parsed as "0". In stone mode the weight is not changed here, because
            // stone input goes through stLeftString and stRightString. The field is written even
            // when parsing fails, since that assignment is outside the try.
            val s = if (TextUtils.isEmpty(value)) "0" else value
            try {
                if (!goaltypefat) {
                    if (unit != ScaleUnitConst.UNIT_ST) {
                        goalWeight = DeviceUtil.convertOneDecimales(s.toFloat())
                        targetWeightString = s
                    }
                } else {
                    goalBodyFat = DeviceUtil.convertOneDecimales(s.toFloat())
                    targetBodyfatString = s
                }
                notifyPropertyChanged(BR.needString)
            } catch (e: Exception) {
            }
            field = value
        }

    @get:Bindable
    var goalUnit: String? = null
        get() = if (!goaltypefat) field else "%"
        set(value) {
            field = value
            notifyPropertyChanged(BR.goalUnit)
        }

    /**
     * ScaleUnitConst unit code that chooses conversions, limits and dial steps; set it before
     * reading the derived getters.
     */
    var unit = 0
    var isDeviceType9140 = false

    /**
     * In body-fat mode the limit is 75 for any unit. Kilograms and any unlisted unit fall to 180.
     */
    fun getMaxGoal(unit: Int): Int {
        if (goaltypefat) {
            return 75
        }
        return when (unit) {
            ScaleUnitConst.UNIT_LB -> 397
            ScaleUnitConst.UNIT_ST -> 30
            else -> 180
        }
    }

    /**
     * Types 0 to 3 match the kilogram, pound, stone and body fat limits; any other type shows
     * nothing.
     */
    fun showInput(context: Context, showType: Int) {
        when (showType) {
            0 -> EufyToast.show(context, "Input range is 5~180")
            1 -> EufyToast.show(context, "Input range is 11~397")
            2 -> EufyToast.show(context, "Input range is 0:11.0~30:00.0")
            3 -> EufyToast.show(context, "Input range is 5~75")
        }
    }

    /**
     * The stone minimum 0.7857 is about 11 / 14, which is the "0:11.0" in the stone input message.
     */
    fun getMinGoal(unit: Int): Float {
        if (goaltypefat) {
            return 5f
        }
        return when (unit) {
            ScaleUnitConst.UNIT_LB -> 11f
            ScaleUnitConst.UNIT_ST -> 0.7857f
            else -> 5f
        }
    }

    /**
     * A value under 1 counts as unset; the current body fat is used if it is positive, otherwise
     * 20. defaultBodyfat is written only in these fallback cases.
     */
    fun getDefaultBodyFat(bodyFat: Float, currentBodyFat: Float): Float {
        var result = bodyFat
        if (result < 1.0) {
            if (currentBodyFat > 0f) {
                defaultBodyfat = currentBodyFat
                return currentBodyFat
            }
            result = 20f
            defaultBodyfat = 20f
        }
        return result
    }

    var defaultWeight = 0f
    var defaultBodyfat = 0f

    /**
     * The return value stays in the display unit while defaultWeight gets the converted figure;
     * with pounds, 110 is returned. A valid target leaves defaultWeight unchanged.
     */
    fun getDefaultWeight(targetWeight: Float, currentWeight: Float): Float {
        var result = targetWeight
        // A value below 0.01 counts as unset. The current weight and the fixed fallbacks are
        // stored in defaultWeight after convertOther2KG.
        if (result < 0.01) {
            if (currentWeight > 0f) {
                defaultWeight = DeviceUtil.convertOther2KG(4, currentWeight, unit)
                return currentWeight
            }
            if (unit == ScaleUnitConst.UNIT_LB) {
                defaultWeight = DeviceUtil.convertOther2KG(4, 110f, unit)
                return 110f
            }
            if (unit == ScaleUnitConst.UNIT_ST) {
                defaultWeight = DeviceUtil.convertOther2KG(4, 8f, unit)
                return 8f
            }
            result = 50f
            defaultWeight = 50f
        }
        return result
    }

    /**
     * Only the rounded goals are compared, and the choice of stone rules depends on this object's
     * unit, not the other's. In stone mode, equal two-unit strings return true at once; otherwise
     * a two-decimal difference returns false, and a one-decimal comparison decides.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (javaClass != other?.javaClass) {
            return false
        }
        other as MyGoalVM
        if (DeviceUtil.convertOneDecimales(goalBodyFat) != DeviceUtil.convertOneDecimales(other.goalBodyFat)) {
            return false
        }
        if (unit == ScaleUnitConst.UNIT_ST) {
            if (DeviceUtil.convertOther2String(goalWeight, 2) == DeviceUtil.convertOther2String(other.goalWeight, 2)) {
                return true
            }
            if (DeviceUtil.convertOneDecimales(2, goalWeight) != DeviceUtil.convertOneDecimales(2, other.goalWeight)) {
                return false
            }
        } else if (DeviceUtil.convertOneDecimales(goalWeight) != DeviceUtil.convertOneDecimales(other.goalWeight)) {
            return false
        }
        return DeviceUtil.convertOneDecimales(goalWeight) == DeviceUtil.convertOneDecimales(other.goalWeight)
    }

    override fun hashCode(): Int {
        // Adding 0f turns −0 into +0, so both zeros hash the same, as they also compare equal.
        // Hashing only body fat keeps equal objects at equal hashes.
        return java.lang.Float.floatToIntBits(DeviceUtil.convertOneDecimales(goalBodyFat) + 0f)
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): MyGoalVM {
        return super.clone() as MyGoalVM
    }

    /**
     * minHealthy and maxHealthy are in the display unit, or percent in body-fat mode; the Kg pair
     * keeps the kilogram bounds for rangeDataValue. All four are filled by getRange.
     */
    var maxHealthy = 0f
    var minHealthy = 0f
    var maxHealthyKg = 0f
    var minHealthyKg = 0f

    @get:Bindable
    var noticeVisible = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.noticeVisible)
        }

    @get:Bindable
    var noticeType = false
        get() {
            if (!goaltypefat) {
                weightReach = false
                if (!(maxHealthy < goalWeight) && !(minHealthy > goalWeight)
                    && weight_reach_time - target_weight_created_time > 0L
                ) {
                    weightReach = true
                    return false
                }
                return true
            }
            bodyFatReach = false
            if (maxHealthy < goalBodyFat) {
                return true
            }
            if (minHealthy > goalBodyFat) {
                return true
            }
            if (bodyfat_reach_time - target_bodyfat_created_time > 0L) {
                bodyFatReach = true
                return false
            }
            return true
        }
        set(value) {
            field = value
            notifyPropertyChanged(BR.noticeVisible)
        }

    var bodyFatReach = false
    var weightReach = false

    @get:Bindable
    var goalReach: Boolean = false
        get() = if (goaltypefat) bodyFatReach else weightReach
        set(value) {
            field = value
            notifyPropertyChanged(BR.goalReach)
        }

    @get:Bindable
    var noticeText: String = ""
        get() {
            if (goaltypefat) {
                bodyFatReach = false
                noticeBackground = true
                if (currentBodyFat < 0.01) {
                    noticeVisible = false
                    bodyFatReach = false
                    return ""
                }
                val reached = bodyfat_reach_time - target_bodyfat_created_time > 0L
                val string = ContextUtil.getContext()
                    .getString(R.string.goal_msg_reachgoal, reachDayCount.toString())
                if (reached) {
                    // Html.fromHtml turns the formatted resource into plain text without its
                    // markup.
                    val s = Html.fromHtml(string).toString()
                    noticeVisible = true
                    bodyFatReach = true
                    noticeBackground = false
                    return s
                }
                noticeVisible = false
                return ""
            }
            noticeBackground = true
            weightReach = false
            if (currentWeight < 0.01) {
                noticeVisible = false
                return ""
            }
            // The gap goes through convertOther2KG before it is compared with 30, so the limit is
            // the same for every display unit.
            if (Math.abs(DeviceUtil.convertOther2KG(4, goalWeight - currentWeight, unit)) > 30f) {
                val string = ContextUtil.getContext().getString(R.string.goal_msg_biggoal)
                noticeVisible = true
                return string
            }
            if (weight_reach_time - target_weight_created_time > 0L) {
                val s = Html.fromHtml(
                    ContextUtil.getContext()
                        .getString(R.string.goal_msg_reachgoal, reachDayCount.toString())
                ).toString()
                noticeVisible = true
                weightReach = true
                noticeBackground = false
                return s
            }
            if (goalWeight < minHealthy) {
                val string = ContextUtil.getContext().getString(R.string.goal_msg_toolow)
                noticeVisible = true
                return string
            }
            noticeVisible = false
            return ""
        }
        set(value) {
            field = value
            notifyPropertyChanged(BR.noticeText)
        }

    @get:Bindable
    var noticeBackground = true
        get() = !reachState
        set(value) {
            field = value
            notifyPropertyChanged(BR.noticeBackground)
        }

    /**
     * The unit parameter shadows the field. Any sex other than "Male", compared without case, uses
     * index 1. The SDK rating uses elements 0 and 2 as the bounds, and height is used only for
     * weight. Weight bounds are rounded to one decimal in kilograms before conversion.
     */
    fun getRange(sex: String, age: Int, height: Float, unit: Int) {
        if (goaltypefat) {
            val sexIndex = if (!"Male".equals(sex, ignoreCase = true)) 1 else 0
            if (isDeviceType9140) {
                val bodyFatRange = T9140IndexRangeUtil.getBodyFatRange(sexIndex, age)
                minHealthy = bodyFatRange[0]
                maxHealthy = bodyFatRange[1]
            } else {
                val bodyFatRating = ScaleSDKManager.getBodyFatRating()
                minHealthy = bodyFatRating[0].toFloat()
                maxHealthy = bodyFatRating[2].toFloat()
            }
        } else {
            val newWeightRange = HealthIndexUtils.getNewWeightRange(
                HealthIndexUtils.getT9148NewBmiRange(),
                height
            )
            val format = DecimalFormat("#.0", DecimalFormatSymbols.getInstance(Locale.ENGLISH))
            format.format(newWeightRange[1]).toFloat()
            format.format(newWeightRange[0]).toFloat()
            maxHealthyKg = String.format(Locale.ENGLISH, "%.1f", newWeightRange[1]).toFloat()
            minHealthyKg = String.format(Locale.ENGLISH, "%.1f", newWeightRange[0]).toFloat()
            maxHealthy = DeviceUtil.convertKGToOtherOneDecimale(maxHealthyKg, unit)
            minHealthy = DeviceUtil.convertKGToOtherOneDecimale(minHealthyKg, unit)
        }
    }

    @get:Bindable
    var rangeDataValue: String = ""
        get() {
            val unitName = ScaleUnitConst.getUnitName(unit)
            return if (goaltypefat) "$minHealthy % ~$maxHealthy %"
            else "${DeviceUtil.convertKGToOtherOneDecimaleT9148Str(minHealthyKg, unitName)} $unitName ~" +
                    "${DeviceUtil.convertKGToOtherOneDecimaleT9148Str(maxHealthyKg, unitName)} $unitName"
        }
        set(value) {
            field = value
            notifyPropertyChanged(BR.goalUnit)
        }

    /**
     * These limits match getMaxGoal and getMinGoal but do not depend on goaltypefat.
     */
    val maxGoalBodyFat: Int
        get() = 75

    fun getMaxGoalWeight(unit: Int): Int {
        return when (unit) {
            ScaleUnitConst.UNIT_LB -> 397
            ScaleUnitConst.UNIT_ST -> 30
            else -> 180
        }
    }

    val minGoalBodyFat: Int
        get() = 5

    fun getMinGoalWeight(unit: Int): Float {
        return when (unit) {
            ScaleUnitConst.UNIT_LB -> 11f
            ScaleUnitConst.UNIT_ST -> 0.7857f
            else -> 5f
        }
    }
}
