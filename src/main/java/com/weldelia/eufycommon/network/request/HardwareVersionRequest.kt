/*
 * Holds a device id together with its hardware version string.
 */
package com.weldelia.eufycommon.network.request

data class HardwareVersionRequest(
    var hardware_version: String,
    var device_id: String
)
