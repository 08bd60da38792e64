/*
 * Body for setHardWareVersion, pairing a hardware version with its device id.
 */
package com.dortevex.selmetro.net.request

data class HardwareVersionRequest(
    var hardware_version: String,
    var device_id: String
)
