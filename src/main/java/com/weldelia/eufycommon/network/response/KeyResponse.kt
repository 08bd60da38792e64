/*
 * Wraps a single KeyConfig with the result code and message, with no added behaviour.
 */
package com.weldelia.eufycommon.network.response

import com.weldelia.eufycommon.user.response.BaseRespond

class KeyResponse(res_code: Int, message: String, var data:KeyConfig ): BaseRespond(res_code, message) {

}
