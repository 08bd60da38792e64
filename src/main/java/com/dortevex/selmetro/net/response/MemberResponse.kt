/*
 * Returns a single Customer with the status fields, and the constructor takes message before
 * res_code, the reverse of BaseResponse's order.
 */
package com.dortevex.selmetro.net.response

import com.galbenor.baselibrary.m.Customer
import com.galbenor.baselibrary.net.response.BaseResponse

class MemberResponse(message: String, res_code: Int, var customer: Customer) : BaseResponse(res_code,message) {
    override fun toString(): String {
        return "MemberResponse(customer=$customer)"
    }
}
