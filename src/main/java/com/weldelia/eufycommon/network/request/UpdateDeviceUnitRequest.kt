package com.weldelia.eufycommon.network.request

import com.weldelia.eufycommon.user.response.ScaleSetting

/**
 * Request data used when update device unit request.
 *
 * @param device_id - String - required
 * The device id
 *
 * @param scale_setting - ScaleSetting - required
 * The device setting such as unit.
 */
data class UpdateDeviceUnitRequest (
    var device_id: String,
    var scale_setting: ScaleSetting
)
