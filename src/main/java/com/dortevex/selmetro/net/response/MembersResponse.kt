/*
 * Holds a Customer list, while the status code and message go up to BaseResponse.
 */
package com.dortevex.selmetro.net.response

import com.galbenor.baselibrary.m.Customer
import com.galbenor.baselibrary.net.response.BaseResponse

class MembersResponse(message: String, res_code: Int, var customers: List<Customer>) : BaseResponse(res_code,message) {

}
