/*
 * Carries client credentials plus a product code and device id.
 */
package com.weldelia.network.request

data class GetWifiScaleCodeRequest(

    // 账号
    var client_id: String,
    // 密码
    var client_secret : String,



    var product_code: String,


    var device_id: String
)
