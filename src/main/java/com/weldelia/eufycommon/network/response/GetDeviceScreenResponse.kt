/*
 * Wraps a list of device screen records together with the result code and message kept by
 * BaseRespond.
 */
package com.weldelia.eufycommon.network.response

import com.weldelia.eufycommon.user.response.BaseRespond

/**
 * Takes message before res_code, then passes them to BaseRespond the other way round.
 */
class GetDeviceScreenResponse(message:String, res_code:Int,var data: List<GetDeviceScreenM>) : BaseRespond(res_code,message) {

    override fun toString(): String {
        return "GetDeviceScreenResponse(devices=$data)"
    }

}
