/*
 * Computes one day's calorie summary for a member: a daily goal, intake and burned totals, and the
 * remaining balance. getCalories takes its goal from getBmrValue when the info goal is zero, sums
 * kcal over the intake and burn lists, and derives remaining as goal minus intake plus burned.
 * getBmrValue uses fixed per-age values below age 15 and a formula of weight, height and age from
 * 15 up, split by sex.
 */
package com.dornenex.searchfood

import com.dornenex.searchfood.main.vo.CalorieVo
import com.dornenex.searchfood.util.DateUtil
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.dortevex.core2.netscene.respond.CalorieIndexRespond

object CommendKcal {

    fun getCalories(dateStr: String, memberInfo: MemberInfoM, weight: Double): CalorieVo {
        val vo = CalorieVo()
        val info = CalorieIndexRespond.CalorieInfo()
        // A goal of exactly 0F counts as unset, so the BMR estimate is used instead, truncated to
        // Int.
        vo.goal = if (info.goal == 0F) {
            //计算热量摄入目标
            getBmrValue(memberInfo, weight).toInt()
        } else {
            info.goal.toInt()
        }
        val intakeList = mutableListOf<CalorieIndexRespond.IntakeInfo>()
        var intakeSum = 0F
        // An empty list leaves the sum at 0F, so intake and intakeReal become 0.
        for (item in intakeList) {
            intakeSum += item.kcal
        }
        vo.intakeReal = intakeSum.toInt()
        vo.intake = vo.intakeReal

        val burnList = mutableListOf<CalorieIndexRespond.BurnInfo>()
        var burnSum = 0F
        for (item in burnList) {
            burnSum += item.kcal
        }
        vo.burnedReal = burnSum.toInt()
        vo.burned = vo.burnedReal

        vo.dateStr = dateStr
        // Example: goal 1648, intake 300 and burned 200 give 1648 - 300 + 200 = 1548.
        vo.remaining = vo.goal - vo.intake + vo.burned
        return vo
    }


    fun getBmrValue(memberInfoM: MemberInfoM, weightKg: Double): Double {
        // The stored birthday is multiplied by 1000 before DateUtil converts it to a date.
        val birthday = DateUtil.getDate(memberInfoM.birthday * 1000L)
        val age = DateUtil.getAgeByBirth(birthday)
        // The match is case-sensitive, and any value other than "Male" takes the female branch.
        val isMan = memberInfoM.sex.equals("Male")
        val height = memberInfoM.height

        // Ages outside 1..14, such as 0 or a negative age, fall through to 0.0.
        if (age < 15) {
            return if (isMan) {
                when (age) {
                    1 -> 900.0
                    2 -> 1100.0
                    3 -> 1250.0
                    4 -> 1300.0
                    5, 6 -> 1400.0
                    7 -> 1500.0
                    8 -> 1650.0
                    9 -> 1750.0
                    10 -> 1800.0
                    11, 12, 13 -> 2050.0
                    14 -> 2500.0
                    else -> 0.0
                }
            } else {
                when (age) {
                    1 -> 800.0
                    2 -> 1000.0
                    3 -> 1200.0
                    4, 6 -> 1250.0
                    5 -> 1300.0
                    7 -> 1350.0
                    8 -> 1450.0
                    9 -> 1550.0
                    10 -> 1650.0
                    11, 12, 13 -> 1800.0
                    14 -> 2000.0
                    else -> 0.0
                }
            }
        } else {
            return if (isMan) {
                // Example: 70 kg, 175 cm and age 30 give 700 + 1093.75 - 150 + 5 = 1648.75, which
                // getCalories truncates to 1648.
                10 * weightKg + 6.25 * height - 5 * age + 5
            } else {
                // Same terms, but 161 is subtracted instead of adding 5, so for equal inputs the
                // result is 166 lower.
                10 * weightKg + 6.25 * height - 5 * age - 161
            }
        }
    }


}
