/*
 * Holds one report row: image id, title, value, unit, state, impedance flag and HealthIndexM.
 */
package com.dortevex.selmetro.m

data class DetailReportM(
        var imgId:Int,
        var title:String,
        var value:String,
        var unit:String,
        var state:String,
        var hasImpedance:Boolean,
        var indexInfo: HealthIndexM )
