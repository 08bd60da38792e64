/*
 * Holds one BindDeviceM next to the status fields, and toString prints only that device.
 */
package com.dortevex.selmetro.net.response

import com.galbenor.baselibrary.m.BindDeviceM
import com.galbenor.baselibrary.net.response.BaseResponse

class UpdateDeviceResponse(res_code: Int, message: String, var device: BindDeviceM) : BaseResponse(res_code,message) {

    override fun toString(): String {
        return "UpdateDeviceResponse(device=$device)"
    }
}
