/*
 * Passes code and message to BaseRespond and adds a list of readings, which alone toString prints.
 */
package com.weldelia.network.response

import com.weldelia.eufycommon.user.response.BaseRespond

class GetHistoryWifiScaleResponse (

    message: String,
    res_code:Int,
    var list:MutableList<GetDeviceWifiScaleDataM>

):BaseRespond(res_code,message)
{
    override fun toString(): String {
        return "GetHistoryWifiScaleResponse(list=${list})"
    }
}
