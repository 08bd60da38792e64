/*
 * Wraps one certificate string with the base result code and message passed to BaseRespond.
 */
package com.weldelia.network.response

import com.weldelia.eufycommon.user.response.BaseRespond

class WifiScaleCertificateResponse(
    message: String ,
    res_code: Int,
    /**
     * 证书
     */
    var certificate:String):BaseRespond(res_code,message) {
    /**
     * Prints only certificate, so message and res_code do not appear in this text.
     */
    override fun toString(): String {
        return "WifiScaleCertificateResponse(certificate=$certificate)"
    }
}
