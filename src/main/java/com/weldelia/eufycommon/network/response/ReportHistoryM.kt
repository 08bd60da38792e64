/*
 * Carries one history entry, with weight, bmi and related values kept as strings next to numeric
 * ids.
 */
package com.weldelia.eufycommon.network.response

data class ReportHistoryM(
    var date: String,
    var time: String,
    var weight: String,
    var weightUnit: String,
    var bodyFit: String,
    var bmi: String,
    var historyId: Long,
    var deviceId: String,
    var dataId: String,
    var height: Float? = 0F,
    var headSize: Float? = 0F,
){
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var selected : Boolean = false
}
