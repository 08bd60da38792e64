/*
 * Plain mutable holder for one report entry; feedBackStat defaults to 0, and titles and colors
 * default to null.
 */
package com.weldelia.eufycommon.network.response

data class DetailReportM(
    var imgId: Int,
    var title: String,
    var value: String,
    var unit: String,
    var state: String,
    var hasImpedance: Boolean,
    var indexInfo: HealthIndexM,
    var feedBackStat: Int? = 0,
    var titles: IntArray? = null,
    var colors: IntArray? = null
)
