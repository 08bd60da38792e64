package com.galbenor.baselibrary.net.response

import com.weldelia.eufycommon.user.response.BaseRespond

/** The server's res_code and message envelope; the same type as BaseRespond, so requests treat both alike. */
open class BaseResponse(res_code: Int, message: String?) : BaseRespond(res_code, message)
