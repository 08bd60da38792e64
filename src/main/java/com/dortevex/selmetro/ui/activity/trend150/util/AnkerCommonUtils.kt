package com.dortevex.selmetro.ui.activity.trend150.util

import android.content.Context
import com.dortevex.selmetro.R
import com.dortevex.selmetro.utils.DeviceUtil
import java.util.Locale
import kotlin.math.abs

/**
 * Builds the hint texts of the T9150 data-analysis card from the latest two readings and the goal.
 */
object AnkerCommonUtils {

    private const val DAY_MS = 24 * 60 * 60 * 1000L

    /** Weekly weight change, in kg, above which a loss or a gain counts as too fast. */
    private const val FAST_KG_PER_WEEK = 1f

    /**
     * Fills the icon, short tip and long tip of every tab into tipsVO and returns it. The weight and
     * overview tips are advice picked from the goal and the latest change; the body indices show
     * their latest value with its change and their description.
     */
    fun getBodyIndexDescribe(tipsVO: AnkerCommonTipsVO, context: Context): AnkerCommonTipsVO {
        val advice = context.getString(adviceRes(tipsVO))
        val unit = tipsVO.currentUnitConst ?: "kg"
        tipsVO.imageOverviewId = R.drawable.image_sketch_map_overview
        tipsVO.overviewShortTips = advice
        tipsVO.overviewLongTips = context.getString(R.string.data_analysis_3info)
        tipsVO.imageWeightId = R.drawable.icon_outline_weight
        tipsVO.weightShortTips = advice
        tipsVO.weightLongTips = valueWithChange(tipsVO.currentWeightKg, tipsVO.agoWeightKg, unit, true)
        tipsVO.imageTipsId = R.drawable.icon_outline_bodyfat
        tipsVO.bodyFatShortTips = valueWithChange(tipsVO.bodyFatRate, tipsVO.agoBodyFatRate, "%", false)
        tipsVO.bodyFatLongTips = context.getString(R.string.history_body_fat_desc)
        tipsVO.imageMuscleId = R.drawable.icon_outline_musclemass
        tipsVO.muscleShortTips = valueWithChange(tipsVO.muscleKg, tipsVO.agoMuscleKg, unit, true)
        tipsVO.muscleLongTips = context.getString(R.string.history_muscle_mass_desc)
        tipsVO.imageLbmId = R.drawable.icon_outline_leanbodymass
        tipsVO.lbmShortTips = valueWithChange(tipsVO.lbmKg, tipsVO.agoLbmKg, unit, true)
        tipsVO.lbmLongTips = context.getString(R.string.history_lean_body_mass_desc)
        tipsVO.imageBmrId = R.drawable.icon_outline_bmr
        tipsVO.bmrShortTips = valueWithChange(tipsVO.bmr.toFloat(), tipsVO.agoBmr.toFloat(), "kcal", false)
        tipsVO.bmrLongTips = context.getString(R.string.history_bmr_desc)
        tipsVO.imageWaterId = R.drawable.icon_outline_water
        tipsVO.waterShortTips = valueWithChange(tipsVO.waterRate, tipsVO.agoWaterRate, "%", false)
        tipsVO.waterLongTips = context.getString(R.string.history_water_desc)
        return tipsVO
    }

    /**
     * No goal: set one. Goal reached: well done. In a weight-loss plateau: the plateau advice, and
     * once the latest reading is after the plateau end, its end. Otherwise the weekly rate of the
     * last change decides: too fast, on the way, no change, or the wrong way.
     */
    fun adviceRes(tipsVO: AnkerCommonTipsVO): Int {
        if (tipsVO.isHasTarget() != 1) return R.string.data_analysis_advice_setgoal
        if (tipsVO.targetState == 1) return R.string.data_analysis_advice_welldone
        if (tipsVO.periodState == 1) {
            return if (tipsVO.plateauEndTime > 0 && tipsVO.currentWeightTime > tipsVO.plateauEndTime + 7 * DAY_MS)
                R.string.data_analysis_advice_endplateau else R.string.data_analysis_advice_lossplateau
        }
        if (tipsVO.agoWeightKg <= 0 || tipsVO.agoWeightTime <= 0) return R.string.data_analysis_advice_pa
        val change = tipsVO.currentWeightKg - tipsVO.agoWeightKg
        val days = ((tipsVO.currentWeightTime - tipsVO.agoWeightTime) / DAY_MS).coerceAtLeast(1)
        val perWeek = change / days * 7
        val losing = tipsVO.targetType == 0
        return when {
            abs(change) < 0.05f -> R.string.data_analysis_advice_noworry
            losing && perWeek < -FAST_KG_PER_WEEK -> R.string.data_analysis_advice_lostfast
            !losing && perWeek > FAST_KG_PER_WEEK -> R.string.data_analysis_advice_gainfast
            losing == (change < 0) -> R.string.data_analysis_advice_comeon
            else -> R.string.data_analysis_advice_domore
        }
    }

    /** "62.4kg (-0.6)": the latest value, and its change from the previous one when there is one. */
    private fun valueWithChange(now: Float, ago: Float, unit: String, isKg: Boolean): String {
        val show = { v: Float -> if (isKg) DeviceUtil.convertKGToOtherOneDecimaleT9148Str(v, unit) else String.format(Locale.US, "%.1f", v) }
        if (ago <= 0f) return show(now) + unit
        val diff = now - ago
        val sign = if (diff < 0) "-" else "+"
        return show(now) + unit + " (" + sign + show(abs(diff)) + ")"
    }
}
