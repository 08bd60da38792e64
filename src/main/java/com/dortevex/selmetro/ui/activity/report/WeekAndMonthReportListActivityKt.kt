/*
 * Integer codes for report type (weekly 1, monthly 2) and three report states.
 */
@file:JvmName("WeekAndMonthReportListActivityKt")

package com.dortevex.selmetro.ui.activity.report

const val TYPE_MONTH_REPORT = 2

const val STATE_NOT_HAS = 2
const val STATE_HAS = 1
const val STATE_AFTER = 3
const val TYPE_WEEK_REPORT = 1
