package com.dortevex.selmetro.ui.activity

import com.dortevex.auth.BLEAuthentication
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.core2.storage.db.CoreSdk
import com.dortevex.selmetro.diapatcher.T9150CmdDispatcher
import com.galnolor.deviceconfignet.blemanager.T9150BleManager
import com.weldelia.deviceshare.ShareCloud
import org.robolectric.RuntimeEnvironment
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

    init {
        CoreSdk.init(RuntimeEnvironment.getApplication()) // the Realm store, as SDkInitHelper opens it after the consent
    }

    fun signInWith(code: String): DeviceJobs {
        cloud.register("ann@x.io")
        deviceId = cloud.bind("ann@x.io", code, mac)
        cloud.signIn("ann@x.io")
        return this
    }

    fun settings(): DeviceSettingActivity {
        Utils.startActivity("/device/setting")
        return cloud.opened(DeviceSettingActivity::class.java)
    }

    /** Connects and authenticates the stand-in T9150 (or T9130) through the app's manager. */
    fun connect(model: Model = Model.T9150, firmware: String = "1.0.0"): StandInScale {
        val scale = StandInScale(model, mac, firmware)
        BLEAuthentication.getInstance().needAuth = true
        ScaleLink.install(scale)
        T9150BleManager.init("0000FFF0-0000-1000-8000-00805f9b34fb", "0000FFF1-0000-1000-8000-00805f9b34fb", "0000FFF2-0000-1000-8000-00805f9b34fb")
        T9150BleManager.setExtraUuid("0000180A-0000-1000-8000-00805f9b34fb", "00002A26-0000-1000-8000-00805f9b34fb", "0000FFF3-0000-1000-8000-00805f9b34fb", "0000180F-0000-1000-8000-00805f9b34fb", "00002A19-0000-1000-8000-00805f9b34fb")
        T9150BleManager.setT9148OrT9150(false, true)
        T9150BleManager.setCommandDispatcher(T9150CmdDispatcher())
        T9150BleManager.addConnectStateChangeListener(recorder) // the home screen listens so; frames pass on only then
        T9150BleManager.setRequestMTU(true)
        T9150BleManager.connect(RuntimeEnvironment.getApplication(), mac)
        ScaleLink.runUntil { recorder.authed.isNotEmpty() }
        // what the home screen's listener does on onAuthSuccess (MainActivityExt initT9150Listener)
        T9150BleManager.isAuthSuccess = true
        T9150BleManager.connectMacAddress = mac
        T9150BleManager.mActivity = ScaleLink.activity()
        return scale
    }

    fun stop() {
        T9150BleManager.disconnect()
        T9150BleManager.resetConnectFlag()
        T9150BleManager.removeConnectStateChangeListener(recorder)
        recorder.close()
        cloud.server.stop()
    }
}
