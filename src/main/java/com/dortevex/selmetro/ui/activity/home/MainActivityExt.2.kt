package com.dortevex.selmetro.ui.activity.home

import android.os.Handler
import com.dranetor.utils.bus.LiveDataBus
import com.galnolor.deviceconfignet.blemanager.T9150BleManager
import com.weldelia.eufycommon.account.login.EufyLogInActivity
import com.galbenor.baselibrary.observer.SelmetroObserverManager
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.blemanager.OnConnectStateChangeListener
import com.dortevex.core2.netscene.bean.DeviceUserInfo
import com.dortevex.selmetro.R
import com.dortevex.selmetro.ble.T9140BleManager
import com.dortevex.selmetro.ble.T9140V1BleManager
import com.dortevex.selmetro.ble.T9140V3BleManager
import com.dortevex.selmetro.ble.T9146BleManager
import com.dortevex.selmetro.cmd.T9140Cmd
import com.dortevex.selmetro.databinding.MainBinding
import com.dortevex.selmetro.helper.MainHelper
import com.dortevex.selmetro.helper.PublicMainHelper
import com.dortevex.selmetro.m.BodyFatHistoryUnitM
import com.dortevex.selmetro.m.T9140GetTime
import com.dortevex.selmetro.m.T9147GetTime
import com.dortevex.selmetro.utils.showHelpDialog
import com.dortevex.selmetro.utils.showHintDialog
import com.dortevex.selmetro.vm.home.MainVM
import org.jetbrains.anko.startActivity

fun MainActivity.initT9146Listener() {
    t9146ConnectListener = object : OnConnectStateChangeListener {
        override fun onConnected(address: String) {
            // Callbacks that arrive once the activity is no longer running are dropped, so no UI
            // or BLE work starts on a dead screen.
            if (!isRunning()) {
                return
            }
            LogUtil.d("onConnected -> $address, productCode -> $productCode")
            // A connect event for any address other than connectAddress (compared ignoring case)
            // drops that link and stops, so setup runs only for the device this screen asked for.
            if (!connectAddress.equals(address, true)) {
                T9146BleManager.disconnect()
                return
            }
            connectDeviceSuccess(address)
            SelmetroObserverManager.notifyAll(8, null)

            // Each command gets its own delay so they go out one at a time in this order: unit at
            // 200 ms, time at 600 ms, history at 1200 ms.
            mHandler.postDelayed({
                T9146BleManager.setUnit(deviceInfoM.unit)
            }, 200)
            mHandler.postDelayed({
                T9146BleManager.syncTime()
            }, 600)
            mHandler.postDelayed({
                T9146BleManager.getHistory()
            }, 1200)

            // Only the "eufy T9146 C1" product code posts the auth-success event. The match is
            // exact and case-sensitive.
            if (deviceInfoM.productCode == "eufy T9146 C1") {
                LiveDataBus.sendLiveString("BLE_STAET_AUTH_SUCCESS")
            }
        }

        override fun onAuthSuccess(address: String) {

        }

        override fun onConnecting(address: String) {

        }

        override fun onDisconnected(address: String) {
            if (!isRunning()) {
                return
            }
            notifyDisconnected()
        }

        override fun onConnectFailed(address: String) {
            if (!isRunning()) {
                return
            }
            notifyDisconnected()
        }

        override fun onConnectTimeout(address: String) {
            if (!isRunning()) {
                return
            }
            notifyDisconnected()
        }

        override fun onReadTimeout(address: String, command: ByteArray?) {
            if (!isRunning()) {
                return
            }
        }
    }

}

fun MainActivity.initT9140V3Listener() {
    t9140V3ConnectListener = object : OnConnectStateChangeListener {
        override fun onConnected(address: String) {
            if (!isRunning()) {
                return
            }
            LogUtil.d("onConnected -> $address, productCode -> $productCode")
            if (!connectAddress.equals(address, true)) {
                T9140V3BleManager.disconnect()
                return
            }
            connectDeviceSuccess(address)
            SelmetroObserverManager.notifyAll(8, null)

            // Only unit and time are sent here. If GET_TIME times out, onReadTimeout re-sends it.
            mHandler.postDelayed({
                T9140V3BleManager.setUnit(deviceInfoM.unit)
            }, 200)
            mHandler.postDelayed({
                T9140V3BleManager.getTime()
            }, 600)
        }

        override fun onAuthSuccess(address: String) {

        }

        override fun onConnecting(address: String) {

        }

        override fun onDisconnected(address: String) {
            if (!isRunning()) {
                return
            }
            notifyDisconnected()
        }

        override fun onConnectFailed(address: String) {
            if (!isRunning()) {
                return
            }
            notifyDisconnected()
        }

        override fun onConnectTimeout(address: String) {
            if (!isRunning()) {
                return
            }
            notifyDisconnected()
        }

        override fun onReadTimeout(address: String, command: ByteArray?) {
            if (!isRunning()) {
                return
            }
            // Indices 2 and 6 are read below, so a null or shorter command is ignored rather than
            // risking an out-of-bounds read.
            if (command == null || command.size < 7) {
                return
            }
            // Retry reading the time if the GET_TIME command timed out
            if (command[2] == T9140Cmd.GET_TIME[2] && command[6] == T9140Cmd.GET_TIME[6]) {
                T9140V3BleManager.getTime()
            }
        }
    }
}

fun MainActivity.initT9140V2Listener() {
    t9140V2ConnectListener = object : OnConnectStateChangeListener {
        override fun onConnected(address: String) {
            if (!isRunning()) {
                return
            }
            LogUtil.d("onConnected -> $address, productCode -> $productCode")
            if (!connectAddress.equals(address, true)) {
                T9140BleManager.disconnect()
                return
            }
            connectDeviceSuccess(address)
            SelmetroObserverManager.notifyAll(8, null)
            // Records the connection moment in whole seconds, e.g. 1700000000123 ms becomes
            // 1700000000.
            t0 = System.currentTimeMillis() / 1000

            // These models sync time first (200 ms), then set the unit (600 ms), then pull history
            // (1000 ms). The T9146 and T9140V3 orders differ.
            mHandler.postDelayed({
                T9140BleManager.syncTime()
            }, 200)
            mHandler.postDelayed({
                T9140BleManager.setUnit(deviceInfoM.unit)
            }, 600)
            mHandler.postDelayed({
                T9140BleManager.getHistory()
            }, 1000)
        }

        override fun onAuthSuccess(address: String) {

        }

        override fun onConnecting(address: String) {

        }

        override fun onDisconnected(address: String) {
            if (!isRunning()) {
                return
            }
            notifyDisconnected()
        }

        override fun onConnectFailed(address: String) {
            if (!isRunning()) {
                return
            }
            notifyDisconnected()
        }

        override fun onConnectTimeout(address: String) {
            if (!isRunning()) {
                return
            }
            notifyDisconnected()
        }

        override fun onReadTimeout(address: String, command: ByteArray?) {

        }
    }
}

fun MainActivity.initT9140V1Listener() {
    t9140V1ConnectListener = object : OnConnectStateChangeListener {
        override fun onConnected(address: String) {
            if (!isRunning()) {
                return
            }
            LogUtil.d("onConnected -> $address, productCode -> $productCode")
            if (!connectAddress.equals(address, true)) {
                T9140V1BleManager.disconnect()
                return
            }
            connectDeviceSuccess(address)
            SelmetroObserverManager.notifyAll(8, null)
            t0 = System.currentTimeMillis() / 1000

            mHandler.postDelayed({
                T9140V1BleManager.syncTime()
            }, 200)
            mHandler.postDelayed({
                T9140V1BleManager.setUnit(deviceInfoM.unit)
            }, 600)
            mHandler.postDelayed({
                T9140V1BleManager.getHistory()
            }, 1000)
        }

        override fun onAuthSuccess(address: String) {

        }

        override fun onConnecting(address: String) {

        }

        override fun onDisconnected(address: String) {
            if (!isRunning()) {
                return
            }
            notifyDisconnected()
        }

        override fun onConnectFailed(address: String) {
            if (!isRunning()) {
                return
            }
            notifyDisconnected()
        }

        override fun onConnectTimeout(address: String) {
            if (!isRunning()) {
                return
            }
            notifyDisconnected()
        }

        override fun onReadTimeout(address: String, command: ByteArray?) {

        }
    }
}

/**
 * Runs on mHandler after delayMillis. If otaVersion is already non-empty the service read is
 * skipped and fail is not called. fail runs only when readDeviceService returns false.
 */
fun t9150ReadDeviceService(mHandler: Handler, delayMillis: Long, fail: () -> Unit = {}) {
    mHandler.postDelayed({
        if (T9150BleManager.INSTANCE.otaVersion.isNotEmpty()) {
            LogUtil.d("蓝牙 MainActivity T9150BleManager.otaVersion:${T9150BleManager.INSTANCE.otaVersion} return")
        } else {
            LogUtil.d("蓝牙 MainActivity readDeviceService")
            val success = T9150BleManager.INSTANCE.readDeviceService()
            if (!success) {
                fail.invoke()
            }
        }
    }, delayMillis)
}

/**
 * Dispatches an observer event by its type code. Unknown codes are ignored. Branches that cast
 * data throw if the payload is null or of another type, so each sender must pass the matching
 * type.
 */
fun MainActivity.notifyMessage(type: Int, data: Any?) {
    when (type) {
        206 -> {
            handleHintDialog(data)
        }
        300 -> {
            notifyDisconnected()
        }

        20 -> {
            handleChangeUnit(data as String)
        }

        18 -> {
            handleSyncHistory()
        }

        500 -> {
            handleDeleteHistorySuccess()
        }
        // The activity is destroyed and finished before the login screen starts, so it does not
        // stay behind in the back stack.
        14 -> {
            destroy()
            finish()
            startActivity<EufyLogInActivity>()
        }

        501 -> {
            // Guarded so a second 501 event after teardown does not finish an already destroyed
            // activity.
            if (!isDestroyed) {
                finishAndGotoWelcome()
            }
        }
        3 -> {
            handleSyncTime(data as Boolean)
        }
        201 -> {
            t0 = System.currentTimeMillis() / 1000
            syncTimeT9146()
        }
        4 -> {
            handleBluetoothOff()
        }
        5 -> {
            handleBluetoothOn()
        }
        6 -> {
            LogUtil.d("MainActivity ObserverType.TYPE_ADD_DEVICE_SUCCESS")
            finishAndRestart()
        }
        911 -> {
            // Upload is skipped while the content VM is not yet initialized or the activity is
            // finishing.
            if (!isFinishing && isContentVMInitialized()) {
                MainHelper.uploadAppLog()
            }
        }

        926 -> {
            // Type 926 closes this screen only when PublicMainHelper.isOnlyContainLight() is true.
            // Otherwise it is ignored.
            if (PublicMainHelper.isOnlyContainLight()) {
                if (!isFinishing) {
                    finishActivity()
                }
            }
        }

        921, 923, 924 -> {
            if (!isFinishing) {
                finishActivity()
            }
        }
        904 -> {
            handleDeviceMeasure(data)
        }
        9040 -> {
            handleDeviceMeasureError()
        }
        30 -> {
            // The payload must be an Int. It is only logged before the restart.
            val type = data as Int
            LogUtil.d("delete->$type")
            finishAndRestart()
        }

        35 -> {
            storeHistory(data as BodyFatHistoryUnitM)
        }

        36 -> {
            storeT9148History(data as BodyFatHistoryUnitM)
        }

        38 -> {
            storeT9150History(data as BodyFatHistoryUnitM)
        }

        200 -> {
            handleGetTimeT9147(data as T9147GetTime)
        }

        207 -> {
            handleGetTimeT9140(data as T9140GetTime)
        }

        912 -> {
            handleMeasureGuideDismiss()
        }
        7 -> {
            handleChangeDevicePosition(data as Int)
        }
        16 -> {
            handleOverWeight()
        }
        700 -> {
            (mViewDataBinding as MainBinding).homePagerMain.currentItem = 1
        }
        37 -> {
            handleUnbindWifiScale(data as Int)
        }
        703 -> {
            val isInvites = data as Boolean
            changeMemberCount(isInvites)

        }
        105 -> {
            handleAddDeviceWifiSuccess()
        }
        204 -> {
            handleHelpDialog(data)
        }
        908 -> {
            handleDeviceUserList(data as DeviceUserInfo)
        }
        901 -> {
            (mContentVM as MainVM).getWifiScaleAbnormalDataList(mViewDataBinding) { }
        }
        928 -> {
            handleExploreRedDotHide()
        }
        380 -> {
            notifyT9150Disconnected()
        }
        410 -> {
            LogUtil.d("syncSevenDayHistoryData ")
            mContentVM.syncSevenDayHistoryData()
        }
    }
}

fun MainActivity.handleHintDialog(data: Any?) {
    // A new hint dialog is created only when none exists or the current one is not visible, so
    // repeated events do not stack dialogs. data is not used.
    if (hintDialogFragment == null || hintDialogFragment?.isVisible != true) {
        hintDialogFragment = showHintDialog(supportFragmentManager,
                getString(R.string.home_fat_unnormal))
    }
}

fun MainActivity.handleHelpDialog(data: Any?) {
    // data must be a String. As with the hint dialog, a visible help dialog is kept and not
    // replaced.
    if (helpDialogFragment == null || helpDialogFragment?.isVisible != true) {
        helpDialogFragment = showHelpDialog(supportFragmentManager, data as String, this)
    }
}
