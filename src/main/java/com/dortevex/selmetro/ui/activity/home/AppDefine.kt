package com.dortevex.selmetro.ui.activity.home

/**
 * App-wide switches read by the main screen's BLE code.
 */
object AppDefine {
    /**
     * Whether a scale disconnect in the foreground posts the "disconnected" notification.
     */
    @JvmField
    var BLETAG = true
}
