/*
 * Scale options; when omitted, heart_rate defaults to false and tap_switch to true.
 */
package com.weldelia.eufycommon.user.response

data class ScaleSetting (
        var unit_weight: String,
        var safe_mode: Int,
        var heart_rate: Boolean? = false,
        var tap_switch: Boolean? = true
)
