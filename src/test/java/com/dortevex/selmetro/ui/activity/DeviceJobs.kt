package com.dortevex.selmetro.ui.activity

import com.dortevex.auth.BLEAuthentication
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.selmetro.diapatcher.T9150CmdDispatcher
import com.galnolor.deviceconfignet.blemanager.T9148BleManager
import com.galnolor.deviceconfignet.blemanager.T9150BleManager
import com.dortevex.selmetro.diapatcher.T9148CmdDispatcher
import scalesim.Family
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

    /** Connects and authenticates the stand-in scale through the app's manager for its model, as the home screen does. */
    fun connect(model: Model = Model.T9150, firmware: String = "1.0.0"): StandInScale {
        val scale = StandInScale(model, mac, firmware)
        BLEAuthentication.getInstance().needAuth = true
        ScaleLink.install(scale)
        val manager = if (model.family == Family.T9148) T9148BleManager.apply {
            init("0000FFF0-0000-1000-8000-00805f9b34fb", "0000FFF4-0000-1000-8000-00805f9b34fb", "0000FFF1-0000-1000-8000-00805f9b34fb")
            setExtraUuid("0000180A-0000-1000-8000-00805f9b34fb", "00002A26-0000-1000-8000-00805f9b34fb", "0000FFF2-0000-1000-8000-00805f9b34fb", "0000180F-0000-1000-8000-00805f9b34fb", "00002A19-0000-1000-8000-00805f9b34fb")
            setT9148OrT9150(true, false)
            setCommandDispatcher(T9148CmdDispatcher())
        } else T9150BleManager.apply {
            init("0000FFF0-0000-1000-8000-00805f9b34fb", "0000FFF1-0000-1000-8000-00805f9b34fb", "0000FFF2-0000-1000-8000-00805f9b34fb")
            setExtraUuid("0000180A-0000-1000-8000-00805f9b34fb", "00002A26-0000-1000-8000-00805f9b34fb", "0000FFF3-0000-1000-8000-00805f9b34fb", "0000180F-0000-1000-8000-00805f9b34fb", "00002A19-0000-1000-8000-00805f9b34fb")
            setT9148OrT9150(false, true)
            setCommandDispatcher(T9150CmdDispatcher())
            setRequestMTU(true)
            mActivity = ScaleLink.activity()
        }
        manager.addConnectStateChangeListener(recorder) // the home screen listens so; frames pass on only then
        manager.connect(RuntimeEnvironment.getApplication(), mac)
        ScaleLink.runUntil { recorder.authed.isNotEmpty() }
        // what the home screen's listeners do on onAuthSuccess (MainActivityExt initT9148Listener, initT9150Listener)
        if (manager === T9148BleManager) T9148BleManager.apply { isAuthSuccess = true; connectMacAddress = mac }
        else T9150BleManager.apply { isAuthSuccess = true; connectMacAddress = mac }
        return scale
    }

    fun stop() {
        for (manager in listOf(T9150BleManager, T9148BleManager)) {
            manager.disconnect()
            manager.resetConnectFlag()
            manager.removeConnectStateChangeListener(recorder)
        }
        recorder.close()
        cloud.close()
    }
}
