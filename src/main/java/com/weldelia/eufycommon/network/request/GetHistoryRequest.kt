/*
 * Names a device and an Int base_update_time for a history query.
 */
package com.weldelia.eufycommon.network.request

data class GetHistoryRequest(
    var base_update_time: Int,
    var device_id: String
)
