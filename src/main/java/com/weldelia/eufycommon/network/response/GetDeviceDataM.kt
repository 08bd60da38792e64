/*
 * Plain mutable holder for one stored scale reading; scale_data may be null, and all ids are
 * strings.
 */
package com.weldelia.eufycommon.network.response

import com.weldelia.eufycommon.network.request.ScaleDataM

data class GetDeviceDataM(
    var create_time: Int,
    var scale_data: ScaleDataM?,
    var device_id: String,
    var customer_id: String,
    var user_id: String,
    var id: String,
    var product_code: String
)
