/*
 * Integer connection-state codes; notifyBleConnectState acts only on connected, disconnected and
 * connecting.
 */
package com.dortevex.blemanager

object BleState {
    const val TYPE_CONNECTED = 1
    const val TYPE_DISCONNECTED = 2
    const val TYPE_CONNECT_FAILED = 3
    const val TYPE_READ_TIMEOUT = 4
    const val TYPE_CONNECTING = 5
    const val TYPE_CONNECT_TIMEOUT = 6//蓝牙连接超时的状态
}
