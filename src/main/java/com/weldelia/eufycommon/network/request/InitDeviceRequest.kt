/*
 * Holds a device id plus the no_remove_device flag.
 */
package com.weldelia.eufycommon.network.request

data class InitDeviceRequest(
    var no_remove_device: Boolean,
    var device_id: String
)
