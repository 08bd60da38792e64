/*
 * Holds GetDeviceDataM records, and message comes before res_code, swapped when passed to
 * BaseResponse.
 */
package com.dortevex.selmetro.net.response

import com.galbenor.baselibrary.net.response.BaseResponse
import com.dortevex.selmetro.m.GetDeviceDataM

class PostHistoryResponse(message: String, res_code: Int, var data: List<GetDeviceDataM>) : BaseResponse(res_code,message) {

    override fun toString(): String {
        return "GetAllDevicesResponse(devices=$data)"
    }
}
