/*
 * Body for bindDevice, holding a mutable list of product MAC entries.
 */
package com.dortevex.selmetro.net.request

import com.dortevex.selmetro.m.ProductMacAddress

data class BindDeviceRequest(
    var product_mac_address: MutableList<ProductMacAddress>
)
