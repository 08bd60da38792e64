package com.galbenor.baselibrary.m

/**
 * * 案例：
"bluetooth": {
"ble_mac": "25:59:603158:58:39"
}
 */
data class BluetoothM(
    //蓝牙地址
    var ble_mac: String
)
