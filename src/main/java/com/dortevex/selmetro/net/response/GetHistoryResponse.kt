/*
 * Holds GetDeviceDataM records next to the status fields passed to BaseResponse.
 */
package com.dortevex.selmetro.net.response

import com.galbenor.baselibrary.net.response.BaseResponse
import com.dortevex.selmetro.m.GetDeviceDataM

class GetHistoryResponse(message: String, res_code: Int, var data: List<GetDeviceDataM>) : BaseResponse(res_code,message) {

    override fun toString(): String {
        // Prints only the data list, leaving out the status code and message.
        return "GetAllDevicesResponse(devices=$data)"
    }
}
