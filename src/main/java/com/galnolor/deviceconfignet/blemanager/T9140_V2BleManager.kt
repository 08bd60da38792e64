package com.galnolor.deviceconfignet.blemanager

/**
 * The T9140 V2 scale's manager under the name MainActivityExt.kt uses for it.
 */
internal typealias T9140_V2BleManager = com.dortevex.selmetro.ble.T9140BleManager
