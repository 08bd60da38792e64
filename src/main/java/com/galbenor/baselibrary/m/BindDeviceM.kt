package com.galbenor.baselibrary.m

/**
 * Property names follow the snake_case keys shown in the nested models' examples.
 */
data class BindDeviceM(
    //终端别名
    var alias_name: String,
    //硬件序列号
    var sn: String,
    //硬件版本
    var hardware_version: String,
    //终端id
    var id: String,
    //该终端所属的产品
    var product: Product,
    //蓝牙信息
    var bluetooth: BluetoothM,
    //创建时间
    var create_time: String,
    //个性化设置
    var setting: Setting
)
