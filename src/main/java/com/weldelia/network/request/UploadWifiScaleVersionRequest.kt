/*
 * Carries a device's product code with its BLE, Wi-Fi, MCU and resistance version strings.
 */
package com.weldelia.network.request

data class UploadWifiScaleVersionRequest(
    var device_id: String,



    var product_code: String,
    // ble的版本号
    var ble:String,
    // wifi的版本号
    var wifi:String,
    // mcu的版本号
    var mcu:String,
    // 电阻的版本号
    var res:String,
)
