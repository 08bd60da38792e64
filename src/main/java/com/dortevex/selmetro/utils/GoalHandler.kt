/*
 * Steps a member's goal weight up or down while a button is held, by re-posting the same message
 * to itself every delay milliseconds. Each step changes member.target_weight in memory and pushes
 * the formatted value and unit string into the activity's view model. The loop ends when the
 * activity's finish flag is set, which clears all queued messages, when the next step would cross
 * the unit's limit, or when the activity or member is null.
 */
package com.dortevex.selmetro.utils

import android.os.Message
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.dortevex.selmetro.ui.activity.home.MyGoalActivity

/**
 * description: 目标设置时，减去或者增加目标值
 */
class GoalHandler(activity: MyGoalActivity) : NoLeakHandler<MyGoalActivity>(activity) {

    /**
     * Message codes; each handled message re-sends its own code to keep the repeat going.
     */
    companion object {
        const val MSG_REDUCE = 1
        const val MSG_INCREASE = 2
    }

    /**
     * Interval between repeated steps; a caller can change it to speed up or slow down the repeat.
     */
    var delay: Long = 150

    /**
     * value is always +1 or -1: unit 2 applies it whole, and every other unit applies a tenth
     * (±0.1).
     */
    private fun showGoalAndUnit(activity: MyGoalActivity, member: MemberInfoM, value: Float) {
        when (activity.unit) {
            2 -> {
                member.target_weight += value
                activity.mContentVM.goalWeight =
                    DeviceUtil.convertOneDecimales(member.target_weight)
            }
            1 -> {
                member.target_weight += (value / 10)
                activity.mContentVM.goalWeight =
                    DeviceUtil.convertOneDecimales(member.target_weight)
            }
            else -> {
                member.target_weight += (value / 10)
                activity.mContentVM.goalWeight =
                    DeviceUtil.convertOneDecimales(member.target_weight)
            }
        }
        // The unit label is refreshed on every step, even when the unit has not changed.
        activity.mContentVM.goalUnit =
            DeviceUtil.getUnitStringFromUnit(activity.unit)
    }

    override fun handleMessage(activity: MyGoalActivity?, message: Message) {

        when (message?.what) {

            MSG_REDUCE -> {

                activity?.apply {

                    member?.apply {
                        // Setting finish stops both directions, because all pending messages are
                        // removed, not just this code.
                        if (activity.finish) {
                            removeCallbacksAndMessages(null)
                            return
                        } else {
                            // Lower limits: units 1 and 2 stop below 11, others below 5; e.g. unit
                            // 2 at 12 steps to 11, then 11 - 1 = 10 < 11 stops.
                            when (activity.unit) {
                                1 -> {
                                    if (target_weight - 0.1f < 11f) {
                                        return
                                    }
                                }
                                2 -> {
                                    if (target_weight - 1f < 11f) {
                                        return
                                    }
                                }
                                else -> {
                                    if (target_weight - 0.1f < 5f) {
                                        return
                                    }
                                }
                            }
                        }

                        showGoalAndUnit(activity, this, -1f)

                        // Re-posting after each step is what makes a held button repeat.
                        sendEmptyMessageDelayed(MSG_REDUCE, delay)
                    }
                }
            }

            MSG_INCREASE -> {
                activity?.apply {

                    member?.apply {
                        if (activity.finish) {
                            removeCallbacksAndMessages(null)

                            return
                        } else {

                            // Upper limits: unit 1 stops above 397.1, unit 2 above 421, others
                            // above 180.1; e.g. unit 2 at 420 steps to 421, then 422 > 421 stops.
                            when (activity.unit) {
                                1 -> {
                                    if (target_weight + 0.1f > 397.1) {
                                        return
                                    }
                                }
                                2 -> {
                                    if (target_weight + 1f > 421f) {
                                        return
                                    }
                                }
                                else -> {
                                    if (target_weight + 0.1f > 180.1f) {
                                        return
                                    }
                                }
                            }
                        }


                        showGoalAndUnit(activity, this, 1f)

                        // Returning earlier at a limit skips this re-post, so the repeat ends
                        // there without an explicit removal.
                        sendEmptyMessageDelayed(MSG_INCREASE, delay)
                    }
                }
            }
        }
    }
}
