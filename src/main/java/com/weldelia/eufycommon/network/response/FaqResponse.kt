/*
 * Carries a list of FQA entries, with res_code and message passed to BaseRespond.
 */
package com.weldelia.eufycommon.network.response

import com.weldelia.eufycommon.user.response.BaseRespond

class FaqResponse(res_code: Int, message: String, var data: List<FQA>): BaseRespond(res_code, message) {

}
