/*
 * Holds one device's ID, its owning user's ID, and two lists of screen entries.
 */
package com.weldelia.eufycommon.network.response

import com.weldelia.eufycommon.user.request.DeviceScreenBean

data class GetDeviceScreenM(
    var device_id:String,
    var overview_list: List<DeviceScreenBean>,
    var screen_list:List<DeviceScreenBean>,
    var user_id:String
)
