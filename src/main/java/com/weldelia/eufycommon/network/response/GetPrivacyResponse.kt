/*
 * Carries the result code and message plus a data policy time, an updated flag, and three URLs for
 * data policy, privacy and terms.
 */
package com.weldelia.eufycommon.network.response

import com.weldelia.eufycommon.user.response.BaseRespond

class GetPrivacyResponse(res_code: Int, message: String,var data_policy_time:Int,var data_policy_updated:Boolean,var data_policy_url:String,var privacy_url:String,var terms_url:String) : BaseRespond(res_code, message) {
    /**
     * Prints only the extra fields, not res_code or message.
     */
    override fun toString(): String {
        return "GetPrivacyResponse(data_policy_time=$data_policy_time, data_policy_updated=$data_policy_updated, data_policy_url='$data_policy_url', privacy_url='$privacy_url', terms_url='$terms_url')"
    }
}
