/*
 * Turns scale broadcasts into notifications on SelmetroObserverManager; each broadcast is told
 * apart by its action string and carries its payload under "extraData". Weight, impedance and
 * measurement time arrive as separate broadcasts and are kept in fields until a finish broadcast
 * bundles them into one BodyFatHistoryUnitM record and clears them. The unit field is set by its
 * own broadcast and picks the conversion for every weight pushed for display. The measureFinish
 * flag stops real-time records after a finish until the next dynamic weight arrives.
 */
package com.dortevex.selmetro.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.galbenor.baselibrary.observer.ObserverType
import com.galbenor.baselibrary.observer.SelmetroObserverManager
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.selmetro.m.BodyFatHistoryUnitM
import com.dortevex.selmetro.m.T9140GetTime
import com.dortevex.selmetro.utils.DeviceUtil

class T9140MainReceiver : BroadcastReceiver(){

    var weight = 0
    var impendency = 0f
    var createTime = 0

    var unit : Int = 0
    var measureFinish = false

    override fun onReceive(context: Context?, intent: Intent?) {
        when(intent?.action){
            "actionStartImpedanceMeasurement" -> {
            }
            "actionImpedanceMeasurementResult" ->{
                impendency = intent.getIntExtra("extraData", 0).toFloat()
            }
            "actionRealTimeRecord" -> {
                // Set by a finish and cleared by the next dynamic weight, so records arriving
                // between two measurements are dropped.
                if(measureFinish){
                    return
                }
                LogUtil.e("T9140MainReceiver","actionRealTimeRecord")
                val bodyFatHistoryUnitMs = intent.getSerializableExtra("extraData") as BodyFatHistoryUnitM
                SelmetroObserverManager.notifyAll(ObserverType.TYPE_STABLE_WEIGHT, bodyFatHistoryUnitMs)
            }
            "actionStableWeight"->{
                // The raw value is kept for the finish record, while observers get it divided by
                // 10 and converted with the current unit, so 655 is pushed as 65.5 before
                // conversion.
                weight = intent.getIntExtra("extraData", 0)
                SelmetroObserverManager.notifyAll(ObserverType.TYPE_DYNAMIC_WEIGHT,
                    DeviceUtil.convertKGToOtherFloat(weight / 10f, unit))
            }
            "actionDynamicWeight"->{
                measureFinish = false
                val result = intent.getIntExtra("extraData", 0)
                SelmetroObserverManager.notifyAll(ObserverType.TYPE_DYNAMIC_WEIGHT,
                    DeviceUtil.convertKGToOtherFloat(result / 10f, unit))
            }

            "actionMeasurementTime"->{
                createTime = intent.getIntExtra("extraData", 0)
            }



            "actionMeasurementFinish" -> {
                if(weight == 0){
                    return
                }
                var result = (System.currentTimeMillis() / 1000).toInt()
                LogUtil.d("T9140MainReceiver onReceive: $result $createTime")
                // A missing or future device time is replaced by the phone's current time in
                // seconds, so the record carries a time no later than now.
                if(createTime == 0 || createTime > result){
                    createTime = result
                }
                measureFinish = true
                val bodyFatHistoryUnitM = BodyFatHistoryUnitM(weight.toFloat(), impendency, createTime)
                SelmetroObserverManager.notifyAll(ObserverType.TYPE_STABLE_WEIGHT, bodyFatHistoryUnitM)
                LogUtil.d("T9140MainReceiver bodyFatHistoryUnitM: $bodyFatHistoryUnitM")
                // Clearing the fields starts the next measurement from zero, and a repeated finish
                // before a new stable weight then sends nothing because of the weight check.
                weight = 0
                impendency = 0f
                createTime = 0

            }

            "actionGetTimeT9140"->{
                SelmetroObserverManager.notifyAll(ObserverType.TYPE_GET_TIME_T9140, intent.getSerializableExtra("extraData") as T9140GetTime)
            }

            "actionGetHistory"->{
                SelmetroObserverManager.notifyAll(ObserverType.TYPE_STORE_HISTORY, intent.getSerializableExtra("extraData") as BodyFatHistoryUnitM)
            }

            "actionGetUnit"->{
                unit = intent.getIntExtra("extraData", 0)
            }
            "actionOverWeight"->{
                SelmetroObserverManager.notifyAll(ObserverType.TYPE_OVER_WEIGHT, null)
            }

            "actionGetHistorySuccess" -> {
                SelmetroObserverManager.notifyAll(ObserverType.TYPE_SYNC_HISTORY, true)
            }


        }
    }

}
