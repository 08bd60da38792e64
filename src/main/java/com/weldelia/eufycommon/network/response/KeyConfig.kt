/*
 * Pairs a key name with its string value; both are mutable and non-null.
 */
package com.weldelia.eufycommon.network.response

data class KeyConfig (
        var key_name:String,
        var key_value:String
)
