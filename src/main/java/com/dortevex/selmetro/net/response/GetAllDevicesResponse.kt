/*
 * Holds a device list next to the status fields passed to BaseResponse.
 */
package com.dortevex.selmetro.net.response

import com.galbenor.baselibrary.m.BindDeviceM
import com.galbenor.baselibrary.net.response.BaseResponse

/**
 * Takes message first, then res_code, and swaps them when calling BaseResponse.
 */
class GetAllDevicesResponse(message: String, res_code: Int, var devices: List<BindDeviceM>) : BaseResponse(res_code,message) {

    override fun toString(): String {
        return "GetAllDevicesResponse(devices=$devices)"
    }
}
