/*
 * Immutable body naming a device, its version and a file.
 */
package com.weldelia.eufycommon.user.request

data class DeviceUploadLogUrlRequestBody(
        val device_id: String,
        val device_version: String,
        val file: String
)
