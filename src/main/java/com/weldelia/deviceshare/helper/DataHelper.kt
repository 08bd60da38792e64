/*
 * Builds a DeviceListM record from a Device's deviceInfo, copying identity, name, BLE address,
 * product and grant fields and setting the rest to fixed values.
 */
package com.weldelia.deviceshare.helper

import com.weldelia.deviceshare.entity.Device
import com.galbenor.baselibrary.m.db.DeviceListM

object DataHelper {

    /**
     * Returns null when either device or its deviceInfo is null; otherwise every field below is
     * filled.
     */
    fun trans2DeviceListM(device: Device?): DeviceListM? = device?.deviceInfo?.let {
        DeviceListM().also { deviceM ->
            deviceM.deviceId = it.id
            deviceM.deviceName = it.alias_name
            deviceM.macAddress = it.bluetooth.ble_mac
            deviceM.productCode = it.product.product_code
            deviceM.createTime = it.create_time.toString()
            deviceM.deviceSn = it.sn
            // productCodeExt receives the same product_code as productCode.
            deviceM.productCodeExt = it.product.product_code
            // The unit and isNotWork values here are constants and do not depend on the input.
            deviceM.unit = 0
            deviceM.connectType = it.connect_type
            deviceM.grantBy = it.grant_by
            deviceM.isNotWork = false
        }
    }
}
