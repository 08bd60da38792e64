/*
 * Relays broadcasts for another scale model to SelmetroObserverManager, matched by action names
 * ending in T9146 plus a few shared ones, and keeps no state besides the display unit. Payloads
 * are read from "extraData" and passed on as a scaled weight, a string, a boolean, a serializable
 * object or nothing.
 */
package com.dortevex.selmetro.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.galbenor.baselibrary.observer.ObserverType
import com.galbenor.baselibrary.observer.SelmetroObserverManager
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.selmetro.m.BodyFatHistoryUnitM
import com.dortevex.selmetro.utils.DeviceUtil

class T9146MainReceiver : BroadcastReceiver() {

    /**
     * Left at 0 unless assigned from outside; it picks the conversion for dynamic weights.
     */
    var unit = 0
    override fun onReceive(context: Context?, intent: Intent?) {
        when(intent?.action){
            "actionDynamicWeightT9146" -> {
                val weight = intent.getIntExtra("extraData", 0)
                // Here the raw integer is divided by 100, so 6550 is converted from 65.5.
                SelmetroObserverManager.notifyAll(ObserverType.TYPE_DYNAMIC_WEIGHT, DeviceUtil.convertKGToOtherFloat(weight / 100f, unit))
            }

            "actionStableWeightT9146" -> {
                //重量稳定的时候都会进行推送每一次的稳定重量
                SelmetroObserverManager.notifyAll(ObserverType.TYPE_STABLE_WEIGHT, intent.getStringExtra("extraData"))
            }
            "actionSyncTimeT9146" -> {
                // Defaults to false when the extra is missing.
                SelmetroObserverManager.notifyAll(ObserverType.TYPE_SYNC_TIME, intent.getBooleanExtra("extraData", false))
            }

            "actionGetTimeT9147"->{
                // The payload is passed on without a cast, so observers get whatever serializable
                // was sent, or null when the extra is absent.
                SelmetroObserverManager.notifyAll(ObserverType.TYPE_GET_TIME_T9147, intent.getSerializableExtra("extraData"))
            }

            "actionGetTimeOld"->{
                SelmetroObserverManager.notifyAll(ObserverType.TYPE_GET_TIME_OLD, null)
            }

            "actionGetHistoryT9146" -> {
                // Each stored record is forwarded one broadcast at a time under the store-history
                // type.
                SelmetroObserverManager.notifyAll(ObserverType.TYPE_STORE_HISTORY, intent.getSerializableExtra("extraData") as BodyFatHistoryUnitM)
            }
            "actionGetHistorySuccessT9146" -> {
                LogUtil.e("T9146MainReceiver", "receiver->get history success ")
                // History completion goes out as code 18, as from T9140.
                SelmetroObserverManager.notifyAll(ObserverType.TYPE_SYNC_HISTORY, true)
            }
            "actionDeleteHistorySuccessT9146" -> {
                LogUtil.e("T9146MainReceiver", "receiver->delete history success ")
                SelmetroObserverManager.notifyAll(ObserverType.TYPE_DELETE_HISTORY_SUCCESS, null)
            }
            "actionDisconnectBluetoothT9146" -> {

            }
            "actionOverWeight"->{
                SelmetroObserverManager.notifyAll(ObserverType.TYPE_OVER_WEIGHT, null)
            }
        }
    }





}
