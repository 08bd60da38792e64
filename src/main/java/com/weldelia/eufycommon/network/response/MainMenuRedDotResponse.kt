/*
 * Carries one boolean for the main menu red dot, along with the result code and message.
 */
package com.weldelia.eufycommon.network.response

import com.weldelia.eufycommon.user.response.BaseRespond

class MainMenuRedDotResponse(res_code:Int,message:String,var red_dot:Boolean ): BaseRespond(res_code, message) {

    override fun toString(): String {
        return "MainMenuRedDotResponse(red_dot=$red_dot)"
    }

}
