/*
 * Pairs one ScaleDataM reading with an integer create_time and a dataId string.
 */
package com.dortevex.selmetro.m

data class DeviceDataM (
        var create_time:Int,
        var scale_data:ScaleDataM,
        var dataId:String
)
