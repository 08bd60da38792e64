/*
 * Carries the same create_time and scale_data as DeviceDataM, plus device, customer, user and
 * record ids.
 */
package com.dortevex.selmetro.m

data class GetDeviceDataM(
        var create_time:Int,
        var scale_data:ScaleDataM,
        var device_id:String,
        var customer_id:String,
        var user_id:String,
        var id:String,
)
