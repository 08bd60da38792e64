package com.weldelia.eufycommon.user.response

import com.weldelia.eufycommon.user.request.Customer

/**
 *  家庭成员列表返回内容
 */
class MembersResponse(message: String, res_code: Int, var customers: List<Customer>) : BaseRespond(res_code, message)
