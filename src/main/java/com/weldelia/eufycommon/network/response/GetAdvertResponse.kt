/*
 * Holds a nullable list of AdvertisementResponse items, with res_code and message passed to
 * BaseRespond.
 */
package com.weldelia.eufycommon.network.response

import com.weldelia.eufycommon.user.response.BaseRespond

class GetAdvertResponse(res_code: Int, message: String, var advertisements: List<AdvertisementResponse>?) : BaseRespond(res_code, message){

    /**
     * Shows only the advertisements list, which prints as null when absent.
     */
    override fun toString(): String {
        return "GetAdvertResponse(advertisements=$advertisements)"
    }


}
