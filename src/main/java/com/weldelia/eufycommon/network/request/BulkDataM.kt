/*
 * Groups a list of device data records under one customer ID and one device ID.
 */
package com.weldelia.eufycommon.network.request

data class BulkDataM(
    var customer_id: String, var device_data: List<DeviceDataM>,
    var device_id: String
)
