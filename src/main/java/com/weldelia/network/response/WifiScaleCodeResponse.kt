/*
 * Wraps one code string with the base result code and message passed to BaseRespond.
 */
package com.weldelia.network.response

import com.weldelia.eufycommon.user.response.BaseRespond

class WifiScaleCodeResponse(
    message: String ,
    res_code: Int,
    /**
     * 配网对码
     */
    var code:String):BaseRespond(res_code,message) {
    /**
     * Prints only code, so message and res_code do not appear in this text.
     */
    override fun toString(): String {
        return "WifiScaleCodeResponse(code=$code)"
    }
}
