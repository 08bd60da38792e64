/*
 * Holds ble, mcu and wifi strings plus res, which is nullable and defaults to empty.
 */
package com.weldelia.network.response

data class OtaVersionM(
    var ble: String,
    var mcu: String,
    var wifi: String,
    var res: String? = "",
)
