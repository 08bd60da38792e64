/*
 * Adds a policy time, an update flag and three URL strings to the status fields kept by
 * BaseResponse.
 */
package com.dortevex.selmetro.net.response

import com.galbenor.baselibrary.net.response.BaseResponse

class GetPrivacyResponse(res_code: Int, message: String, var data_policy_time: Int, var data_policy_updated: Boolean, var data_policy_url: String,
                         var privacy_url: String,
                         var terms_url: String) : BaseResponse(res_code,message) {

    override fun toString(): String {
        // The URLs are quoted in the output, and the status code and message are left out.
        return "GetPrivacyResponse(data_policy_time=$data_policy_time, data_policy_updated=$data_policy_updated, data_policy_url='$data_policy_url', privacy_url='$privacy_url', terms_url='$terms_url')"
    }
}
