/*
 * Carries a list of device data records along with a result code and message.
 */
package com.weldelia.eufycommon.network.response

import com.weldelia.eufycommon.user.response.BaseRespond

/**
 * Parameters run message then res_code, the same as in PostHistoryResponse.
 */
class GetHistoryResponse (message:String, res_code:Int,var data: List<GetDeviceDataM>) : BaseRespond(res_code,message) {

    override fun toString(): String {
        return "GetAllDevicesResponse(devices=$data)"
    }

}
