/*
 * Relays broadcasts for another scale model to SelmetroObserverManager, keeping no state besides
 * the display unit. It matches actions ending in T9148 along with the shared over-weight and time
 * actions and two actions named for T9146. Dynamic weights go through a separate conversion
 * helper, and stored records go out under their own history type.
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

class T9148MainReceiver : BroadcastReceiver(){
    /**
     * Left at 0 unless assigned from outside; it picks the conversion for dynamic weights.
     */
    var unit = 0
    override fun onReceive(context: Context?, intent: Intent?) {
        when(intent?.action){
            "actionDynamicWeightT9148" -> {
                // The raw integer is divided by 100, so 6550 reaches the helper as 65.5.
                val weight = intent.getIntExtra("extraData", 0)
                SelmetroObserverManager.notifyAll(ObserverType.TYPE_DYNAMIC_WEIGHT, DeviceUtil.convertKGToOtherOneDecimale(weight / 100f, unit))
            }

            "actionStableWeightT9148" -> {
                //重量稳定的时候都会进行推送每一次的稳定重量
                SelmetroObserverManager.notifyAll(ObserverType.TYPE_STABLE_WEIGHT, intent.getStringExtra("extraData"))
            }
            "actionSyncTimeT9148" -> {
                SelmetroObserverManager.notifyAll(ObserverType.TYPE_SYNC_TIME, intent.getBooleanExtra("extraData", false))
            }

            "actionGetTimeT9147"->{
                SelmetroObserverManager.notifyAll(ObserverType.TYPE_GET_TIME_T9147, intent.getSerializableExtra("extraData"))
            }

            "actionGetTimeOld"->{
                SelmetroObserverManager.notifyAll(ObserverType.TYPE_GET_TIME_OLD, null)
            }

            "actionGetHistoryT9148" -> {
                // Sent under TYPE_STORE_HISTORY_T9148 rather than the shared store-history type.
                SelmetroObserverManager.notifyAll(ObserverType.TYPE_STORE_HISTORY_T9148, intent.getSerializableExtra("extraData") as BodyFatHistoryUnitM)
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
