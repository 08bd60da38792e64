/*
 * Holds one data record; raw_data_id may be null and defaults to "0".
 */
package com.weldelia.eufycommon.network.request

data class DeviceDataM(
    var create_time: Int, var scale_data: ScaleDataM, var dataId: String,
    var raw_data_id: String? = "0"
)
