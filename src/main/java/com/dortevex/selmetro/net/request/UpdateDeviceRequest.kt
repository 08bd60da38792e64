/*
 * Pairs an alias_name with a device_id, both as mutable strings.
 */
package com.dortevex.selmetro.net.request

data class UpdateDeviceRequest(var alias_name: String, var device_id: String)
