/*
 * Wraps a list of ProductMacAddress entries to bind in one request.
 */
package com.weldelia.eufycommon.network.request

data class BindDeviceRequest(var product_mac_address: List<ProductMacAddress>)
