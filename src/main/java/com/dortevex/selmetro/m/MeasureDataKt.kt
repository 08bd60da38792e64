/*
 * Distinct integer type codes, 0 through 5, for Bluetooth weight measurement events.
 */
package com.dortevex.selmetro.m

//蓝牙测量体重的type
const val TYPE_MEASURE_WEIGHT: Int = 0
const val TYPE_MEASURE_WEIGHT_END: Int = 1

const val TYPE_MEASURE_FAT_START: Int = 2
const val TYPE_MEASURE_HEART_START: Int = 3
const val TYPE_MEASURE_HEART_END: Int = 4

const val TYPE_MEASURE_FAT_START_NO_NEXT: Int = 5
