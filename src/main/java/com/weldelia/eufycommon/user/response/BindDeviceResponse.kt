/*
 * Holds a bind reply: the base code and message plus user info, bound devices, per-item failures
 * and T9150_min_version.
 */
package com.weldelia.eufycommon.user.response

import com.weldelia.eufycommon.network.response.BindDeviceM

class BindDeviceResponse(
    res_code: Int,
    message: String,
    var user_info: UserInfoResponse,
    var devices: List<BindDeviceM>?,
    var fails: List<FailsResponse>?,
    var T9150_min_version: String
) : BaseRespond(res_code, message) {
    override fun toString(): String {
        // Shows only the number of failures, and prints null when fails is null.
        return "BindDeviceResponse(devices=${devices}, userInfo = ${user_info }，fails=${fails?.size}, T9150_min_version=$T9150_min_version)"
    }
}
