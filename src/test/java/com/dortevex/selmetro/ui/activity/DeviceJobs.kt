package com.dortevex.selmetro.ui.activity

import com.dortevex.auth.BLEAuthentication
import com.galnolor.deviceconfignet.blemanager.T9148BleManager
import com.galnolor.deviceconfignet.blemanager.T9150BleManager
import scalesim.Family
import com.weldelia.deviceshare.ShareCloud
import scalesim.Model
import scalesim.Recorder
import scalesim.ScaleLink
import scalesim.StandInScale

/** A signed-in account with one bound scale, and the T9150 link as the home screen opens it (MainVM.initT9150BleManager). */
class DeviceJobs {
    val cloud = ShareCloud()
    val mac = "A4:C1:38:0F:22:9B"
    lateinit var deviceId: String
    val recorder = Recorder()

    fun signInWith(code: String): DeviceJobs {
        deviceId = cloud.withScale("ann@x.io", code, mac)
        return this
    }

    fun settings(): DeviceSettingActivity {
        return cloud.opened("/device/setting", DeviceSettingActivity::class.java)
    }

    /** Connects and authenticates the stand-in scale through the app's manager for its model, as the home screen does. */
    fun connect(model: Model = Model.T9150, firmware: String = "1.0.0"): StandInScale {
        val scale = StandInScale(model, mac, firmware)
        BLEAuthentication.getInstance().needAuth = true
        // the home screen listens on the manager's connection; frames pass on only then
        if (model.family == Family.T9148) ScaleLink.connect(scale, T9148BleManager) { initT9148BleManager(recorder) }
        else ScaleLink.connect(scale, T9150BleManager) { initT9150BleManager(recorder, ScaleLink.activity()) }
        ScaleLink.runUntil { recorder.authed.isNotEmpty() }
        // what the home screen's listeners do on onAuthSuccess (MainActivityExt initT9148Listener, initT9150Listener)
        if (model.family == Family.T9148) T9148BleManager.apply { isAuthSuccess = true; connectMacAddress = mac }
        else T9150BleManager.apply { isAuthSuccess = true; connectMacAddress = mac }
        return scale
    }

    fun stop() {
        ScaleLink.disconnect(recorder, T9150BleManager, T9148BleManager)
        cloud.close()
    }
}
