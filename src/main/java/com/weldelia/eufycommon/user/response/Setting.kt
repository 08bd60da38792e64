package com.weldelia.eufycommon.user.response

/**
 * scale_setting is non-null, so every Setting carries a ScaleSetting.
 */
data class Setting(var id:String,var device_id:String,var is_default:Boolean, var scale_setting:ScaleSetting)

//id:String, 设置项唯一ID
//device_id:String 设备ID
//is_default:Boolean, 设置项是否为默认项
//scale_setting:ScaleSetting 体脂秤项目
