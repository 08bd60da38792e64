/*
 * One report history entry whose readings, units, date, time and ids are strings, while historyId
 * alone is a Long.
 */
package com.dortevex.selmetro.m

data class ReportHistoryM(
    var date: String,
    var time: String,
    var weight: String,
    var weightUnit: String,
    var bodyFit: String,
    var bmi: String,
    var historyId: Long,
    var deviceId: String,
    var dataId: String
)
