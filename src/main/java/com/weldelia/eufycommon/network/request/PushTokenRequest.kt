/*
 * Holds a push token, its type and a user id, and fills in client type and phone details with
 * defaults from SystemVersionUtil when the caller gives none.
 */
package com.weldelia.eufycommon.network.request

import com.dortevex.basiccomp.utils.SystemVersionUtil

data class PushTokenRequest(
    var push_token: String,
    var push_type: String,
    var user_id: String,
    var client_type: Int = 2,
    var os_version: String = SystemVersionUtil.getSystemVersion(),
    var user_phone_model: String = SystemVersionUtil.getSystemModel(),
    var user_phone_type: String = SystemVersionUtil.getDeviceBrand()
)

/**
 * Candidate values for push_type.
 */
val FCM_TYPE = "FCM"
val BAIDU_TYPE = "Baidu"
