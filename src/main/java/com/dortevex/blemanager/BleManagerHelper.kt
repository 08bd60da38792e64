/*
 * Holds the process-wide MAC addresses of the connected and the connecting Bluetooth device, and
 * turns connection-state codes into LiveDataBus events. notifyBleConnectState logs each change and
 * updates the two volatile fields. It posts an event only on a connect with a known MAC or on a
 * disconnect from a tracked device.
 */
package com.dortevex.blemanager

import com.dranetor.utils.bus.LiveDataBus
import com.dortevex.basiccomp.utils.FileLogger
import com.dortevex.basiccomp.utils.LogUtil

/**
 * Description: 存放一些单例属性； 监听蓝牙连接状态变化，并通过 LiveDataBus 发送
 */
class BleManagerHelper private constructor() {

    companion object {
        val instance = SingletonHolder.holder
    }

    private object SingletonHolder {
        val holder = BleManagerHelper()
    }

    /*当前连接上的mac*/
    @Volatile
    var currentConectMac = ""

    /*正在连接的mac*/
    @Volatile
    var connectingMac : String ? = null

    fun notifyBleConnectState(connectState: Int, mac: String?) {
        LogUtil.d("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@   蓝牙状态改变 state=$connectState mac=$mac")
        FileLogger.getInstance().log("conn state=$connectState mac=${FileLogger.maskMacSection(mac)}")
        // Codes other than these three, such as TYPE_CONNECT_FAILED and the timeouts, are logged
        // but leave both fields untouched.
        when (connectState) {
            BleState.TYPE_CONNECTED -> {
                // A connect with a null MAC clears connectingMac but posts nothing.
                connectingMac = null
                if (mac != null) {
                    currentConectMac = mac
                     LiveDataBus.sendLiveBean("BLE_STAET_CHANGE_CONNECTED",currentConectMac)
                }
            }
            BleState.TYPE_DISCONNECTED -> {
                // A repeated disconnect is ignored. Because the field is cleared before sending,
                // the event carries an empty string.
                if (currentConectMac != "" ) {
                    connectingMac = null
                    currentConectMac = ""
                    LiveDataBus.sendLiveBean("BLE_STAET_CHANGE_DISCONNECTED",currentConectMac)
                }
            }
            BleState.TYPE_CONNECTING -> {
                connectingMac = mac
            }
        }
    }
}
