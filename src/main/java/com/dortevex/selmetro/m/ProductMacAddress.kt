/*
 * Mutable string record pairing a hardware version and MAC address with a product code.
 */
package com.dortevex.selmetro.m

data class ProductMacAddress(
    var hardware_version: String,
    var mac_address: String,
    var product_code: String
)
