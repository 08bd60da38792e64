/*
 * Holds FQA entries alongside the status code and message passed to BaseResponse.
 */
package com.dortevex.selmetro.net.response

import com.galbenor.baselibrary.net.response.BaseResponse
import com.dortevex.selmetro.m.FQA

class FaqResponse(res_code: Int, message: String, var data: List<FQA>): BaseResponse(res_code,message) {
}
