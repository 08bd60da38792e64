package com.weldelia.eufycommon.network.request

/**
 * Request data used when update device request.
 *
 * @param device_id - String - required
 * The device id
 *
 * @param alias_name - string - required
 * The alias name of device.
 */
data class UpdateDeviceRequest(
    var alias_name: String,
    var device_id: String
) {

}
