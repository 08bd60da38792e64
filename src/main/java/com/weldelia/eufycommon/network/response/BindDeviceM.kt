/*
 * Holds one bound device as a mutable data class, joining its identifiers, product, Bluetooth and
 * Wi-Fi data, settings, status flags, and current and update firmware versions.
 */
package com.weldelia.eufycommon.network.response

import com.weldelia.eufycommon.user.response.BluetoothM
import com.weldelia.eufycommon.user.response.Product
import com.weldelia.eufycommon.user.response.Setting
import com.weldelia.eufycommon.user.response.WifiM
import com.weldelia.network.response.OtaVersionM

/**
 * Only wifi, setting and scale_type accept null; scale_type alone has a default, an empty string,
 * so callers may leave it out.
 */
data class BindDeviceM(
    var alias_name: String,
    var sn: String,
    var hardware_version: String,
    var id: String,
    var product: Product,
    var bluetooth: BluetoothM,
    var wifi: WifiM?,
    var create_time: String,
    var setting: Setting?,
    var connect_type: Int,
    var grant_by: Int,
    var need_update: Boolean,
    var is_not_work: Boolean,
    var update_version: OtaVersionM,
    var current_version: OtaVersionM,
    var scale_type: String? = "",
)
