/*
 * Pairs two non-null OtaVersionM values, current and update, with the base result code and
 * message.
 */
package com.weldelia.network.response

import com.weldelia.eufycommon.user.response.BaseRespond

class WifiScaleOtaVersionResponse(
    message: String,
    res_code: Int,
    /**
     * 当前版本
     */
    var current: OtaVersionM,
    /**
     * 新版本
     */
    var update: OtaVersionM,
) : BaseRespond(res_code, message)
