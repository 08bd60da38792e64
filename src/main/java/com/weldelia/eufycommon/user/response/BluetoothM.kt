/*
 * Wraps one ble_mac string; as a data class, it compares by value.
 */
package com.weldelia.eufycommon.user.response

data class BluetoothM(var ble_mac: String)
