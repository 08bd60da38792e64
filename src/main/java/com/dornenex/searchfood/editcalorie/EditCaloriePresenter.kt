/*
 * Writes one day's calorie goal, intake and exercise to the server as a single record.
 * getCaloriesByDate converts the three values and looks up the day's records, then calls
 * updateCalorie on the first record found or saveCalorie when there are none. Both write paths
 * build a CalorieAddBody from the member and user ids held statically on KcalMainActivity. They
 * report to the view through saveCalorieSuccess only when the call succeeds.
 */
package com.dornenex.searchfood.editcalorie

import com.weldelia.eufycommon.user.response.BaseRespond
import com.dornenex.searchfood.base.BasePresenter
import com.dornenex.searchfood.main.KcalMainActivity
import com.dornenex.searchfood.util.DateUtil
import com.dornenex.searchfood.util.UnitToolsUtils
import com.dortevex.core2.netscene.NetCallback
import com.dortevex.core2.netscene.request.CalorieAddBody
import com.dortevex.core2.netscene.respond.CalorieIndexRespond
import com.dortevex.core2.network.LifeRetrofitHelper

class EditCaloriePresenter(view: IEditCalorieView):BasePresenter<IEditCalorieView>(view) {


    /**
     * Creates a new record. The fifth body argument is 0 here, whereas updateCalorie passes the
     * existing record's id in that position.
     */
    fun saveCalorie(mCurrentGoal: Float, mCurrentIntake: Float, mCurrentExercise:Float, momentTime:Long) {
        val calorieAddBody = CalorieAddBody(
            mCurrentExercise,
            KcalMainActivity.mMemberInfoM.memberId,
            momentTime,
            mCurrentGoal,
            0,
            mCurrentIntake,
            KcalMainActivity.mUserId
        )
        LifeRetrofitHelper.addCalories(calorieAddBody, object : NetCallback<BaseRespond> {
            override fun onCallbackStart() {
            }

            override fun onCallbackSuccess(respond: BaseRespond?) {
                // view is nullable, so if it is null when the response arrives, nothing is
                // reported.
                view?.saveCalorieSuccess()
            }

            override fun onCallbackFail(code: Int, error: String?) {
            }

        })
    }


    fun updateCalorie(mCurrentGoal: Float, mCurrentIntake: Float, mCurrentExercise:Float,momentTime:Long, currentDayCalId: Int) {
        val calorieAddBody = CalorieAddBody(
            mCurrentExercise,
            KcalMainActivity.mMemberInfoM.memberId,
            momentTime,
            mCurrentGoal,
            currentDayCalId,
            mCurrentIntake,
            KcalMainActivity.mUserId
        )
        // The record id is sent twice: as a separate argument of the update call and inside the
        // body.
        LifeRetrofitHelper.updateCalories(currentDayCalId, calorieAddBody, object : NetCallback<BaseRespond> {
            override fun onCallbackStart() {
            }

            override fun onCallbackSuccess(respond: BaseRespond?) {
                view?.saveCalorieSuccess()
            }

            override fun onCallbackFail(code: Int, error: String?) {
            }

        })
    }

    fun getCaloriesByDate(dateStr:String, goalKcal: Float, intakeKcal: Float, burnedKcal: Float) {
        // Each value is truncated with toInt before kjToKcal, so 2100.9 is converted as 2100; the
        // fraction is lost for all three values.
        val mCurrentGoal = UnitToolsUtils.kjToKcal(goalKcal.toInt()).toFloat()
        val mCurrentIntake = UnitToolsUtils.kjToKcal(intakeKcal.toInt()).toFloat()
        val mCurrentExercise = UnitToolsUtils.kjToKcal(burnedKcal.toInt()).toFloat()

        val timeStamp = DateUtil.dateStrToUtcTime(dateStr)

        // The query window includes both ends, so a timestamp T gives start T and end T + 86399.
        val start = timeStamp
        // last second of the day (86400 seconds per day)
        val end = 86400 + timeStamp - 1L
        LifeRetrofitHelper.getCaloriesByDate(start, end, KcalMainActivity.mMemberInfoM.memberId, object : NetCallback<CalorieIndexRespond> {
            override fun onCallbackStart() {
            }

            override fun onCallbackSuccess(respond: CalorieIndexRespond?) {
                respond?.let {
                    // Only the first record of the day is updated, and any further records
                    // returned are left alone. A null respond skips both branches.
                    if (respond.data.list.isNotEmpty()) {
                        // The stored timestamp is the start of the day, not the current time.
                        updateCalorie(mCurrentGoal, mCurrentIntake, mCurrentExercise, timeStamp, it.data.list[0].id)
                    } else {
                        saveCalorie(mCurrentGoal, mCurrentIntake, mCurrentExercise, timeStamp)
                    }
                }

            }

            override fun onCallbackFail(code: Int, error: String?) {
            }

        })

    }

}
