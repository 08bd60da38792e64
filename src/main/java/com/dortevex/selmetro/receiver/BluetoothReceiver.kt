/*
 * Filters for adapter state changes and forwards only the two settled states. Each state goes to
 * both channels, the observers first and the live bus second.
 */
package com.dortevex.selmetro.receiver

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.dranetor.utils.bus.LiveDataBus
import com.galbenor.baselibrary.observer.ObserverType
import com.galbenor.baselibrary.observer.SelmetroObserverManager
import com.galnolor.deviceconfignet.constant.NetLiveDataConst

/**
 * Hears the phone's Bluetooth being switched off or on and tells the screens: the observers get
 * TYPE_BLUETOOTH_OFF / TYPE_BLUETOOTH_ON, the live bus "type_bluetooth_off" / "type_bluetooth_on".
 */
class BluetoothReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // Other actions and a null intent are ignored.
        if (intent?.action != BluetoothAdapter.ACTION_STATE_CHANGED) return
        // The turning-on and turning-off states, and a missing extra that falls back to ERROR,
        // match no branch and send nothing.
        when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
            BluetoothAdapter.STATE_OFF -> {
                SelmetroObserverManager.notifyAll(ObserverType.TYPE_BLUETOOTH_OFF, null)
                LiveDataBus.sendLiveBean(NetLiveDataConst.TYPE_BLUETOOTH_OFF, null)
            }
            BluetoothAdapter.STATE_ON -> {
                SelmetroObserverManager.notifyAll(ObserverType.TYPE_BLUETOOTH_ON, null)
                LiveDataBus.sendLiveBean(NetLiveDataConst.TYPE_BLUETOOTH_ON, null)
            }
        }
    }
}
