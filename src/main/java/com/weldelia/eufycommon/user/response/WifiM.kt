/*
 * Data holder pairing a mac string with a wifi_ssid string.
 */
package com.weldelia.eufycommon.user.response

data class WifiM(var mac:String,var wifi_ssid:String)
