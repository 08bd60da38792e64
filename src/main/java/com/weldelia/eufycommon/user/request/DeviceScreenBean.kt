/*
 * Pairs a name with a mutable is_show visibility flag.
 */
package com.weldelia.eufycommon.user.request

data class DeviceScreenBean(
        var name: String,
        var is_show: Boolean,
)
