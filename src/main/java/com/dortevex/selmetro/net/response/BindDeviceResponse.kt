/*
 * Carries a status code and message, forwarded to BaseResponse, plus a list of BindDeviceM
 * entries.
 */
package com.dortevex.selmetro.net.response

import com.galbenor.baselibrary.m.BindDeviceM
import com.galbenor.baselibrary.net.response.BaseResponse

class BindDeviceResponse(res_code: Int, message: String, var devices: List<BindDeviceM>) : BaseResponse(res_code, message) {
    override fun toString(): String {
        return "BindDeviceResponse(devices=$devices)"
    }
}
