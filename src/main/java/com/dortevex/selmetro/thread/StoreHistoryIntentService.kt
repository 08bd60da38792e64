/*
 * Handles each queued intent on the IntentService worker thread: it reads the history unit,
 * product and device id extras, then notifies TYPE_SYNC_HISTORY observers through
 * SelmetroObserverManager with the value true.
 */
package com.dortevex.selmetro.thread

import android.app.IntentService
import android.content.Intent

import com.galbenor.baselibrary.observer.ObserverType
import com.galbenor.baselibrary.observer.SelmetroObserverManager
import com.dortevex.selmetro.m.BodyFatHistoryUnitM

class StoreHistoryIntentService : IntentService("storeHistoryService") {

    override fun onHandleIntent(intent: Intent?) {
        val m = (intent?.getSerializableExtra("paramStoreHistory") as BodyFatHistoryUnitM)//历史记录
        val product = intent?.getStringExtra("paramProduct")//产品
        val deviceId = intent?.getStringExtra("paramDeviceId")
        SelmetroObserverManager.notifyAll(ObserverType.TYPE_SYNC_HISTORY, true)
    }

    override fun onDestroy() {
        super.onDestroy()

    }
}
