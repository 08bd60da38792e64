/*
 * Groups a device's hardware version, MAC address and product code.
 */
package com.weldelia.eufycommon.network.request

data class ProductMacAddress(
    var hardware_version: String,
    var mac_address: String,
    var product_code: String,
    var device_id: String? = ""
)
