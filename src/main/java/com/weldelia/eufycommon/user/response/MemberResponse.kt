/*
 * Holds a member-detail reply of one Customer; the constructor takes message before res_code.
 */
package com.weldelia.eufycommon.user.response

import com.weldelia.eufycommon.user.request.Customer

/**
 *  家庭成员详情返回内容
 */
class MemberResponse(
    message: String, res_code: Int,
    var customer: Customer
) : BaseRespond(res_code, message) {
    override fun toString(): String {
        // Lists only customer, not the base fields.
        return "MemberResponse(customer=$customer)"
    }
}
