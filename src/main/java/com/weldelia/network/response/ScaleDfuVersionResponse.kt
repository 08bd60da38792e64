/*
 * Adds the current version, an update-needed flag and an optional LastPackage to the base result
 * code and message.
 */
package com.weldelia.network.response

import com.weldelia.eufycommon.user.response.BaseRespond

class ScaleDfuVersionResponse(
    message: String,
    res_code: Int,
    var current_version: String,
    var lastPackage: LastPackage?,
    var needUpdate: Boolean,
) : BaseRespond(res_code,message)
