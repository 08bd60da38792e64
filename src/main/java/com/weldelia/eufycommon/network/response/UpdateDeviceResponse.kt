/*
 * Pairs the base response code and message with a BindDeviceM device.
 */
package com.weldelia.eufycommon.network.response

import com.weldelia.eufycommon.user.response.BaseRespond

class UpdateDeviceResponse constructor(resCode : Int, message:String, var device: BindDeviceM) : BaseRespond(resCode, message) {

    /**
     * Prints only the device, not the code or message.
     */
    override fun toString(): String {
        return "UpdateDeviceResponse(device=${device})"
    }
}
