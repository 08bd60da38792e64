/*
 * Carries the BindDeviceM device list, with res_code and message passed to BaseRespond.
 */
package com.weldelia.eufycommon.network.response

import com.weldelia.eufycommon.user.response.BaseRespond

/**
 * The constructor takes message before res_code, the reverse of BaseRespond, so positional calls
 * must follow this order.
 */
class GetAllDevicesResponse(message: String, res_code: Int, var devices: List<BindDeviceM>) : BaseRespond(res_code, message) {

    /**
     * Shows only the devices list.
     */
    override fun toString(): String {
        return "GetAllDevicesResponse(devices=$devices)"
    }

}
