/*
 * Has the same shape as GetHistoryResponse: device data records with a result code and message.
 */
package com.weldelia.eufycommon.network.response

import com.weldelia.eufycommon.user.response.BaseRespond

class PostHistoryResponse(message:String, res_code:Int,var data: List<GetDeviceDataM>) : BaseRespond(res_code,message) {

    override fun toString(): String {
        return "GetAllDevicesResponse(devices=$data)"
    }

}
