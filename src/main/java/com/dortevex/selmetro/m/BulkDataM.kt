/*
 * Groups a list of DeviceDataM records under one customer_id and one device_id.
 */
package com.dortevex.selmetro.m

data class BulkDataM(
    var customer_id:String,
    var device_data:List<DeviceDataM>,
    var device_id:String
)
