/*
 * Carries a list of notifications along with the result code and message.
 */
package com.weldelia.eufycommon.network.response

import com.weldelia.eufycommon.user.response.BaseRespond

/**
 * Here res_code comes first, the same order BaseRespond takes, unlike the history and screen
 * responses.
 */
class GetNotificationsResponse(res_code: Int, message: String, var notifications: ArrayList<NotificationBean>) : BaseRespond(res_code, message) {
    override fun toString(): String {
        return "GetNotificationsResponse(notifications=$notifications)"
    }
}
