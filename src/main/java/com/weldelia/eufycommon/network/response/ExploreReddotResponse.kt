/*
 * Pairs an ExploreConfig payload with the res_code and message passed to BaseRespond.
 */
package com.weldelia.eufycommon.network.response

import com.weldelia.eufycommon.user.response.BaseRespond

class ExploreReddotResponse(res_code: Int, message: String, var data: ExploreConfig) : BaseRespond(res_code, message){

}
