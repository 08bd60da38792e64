/*
 * Holds one downloadable package's url, checksums, size, version bounds, change log and
 * forced-upgrade flag.
 */
package com.weldelia.network.response

/**
 * As a data class, two instances are equal when all sixteen fields match.
 */
data class LastPackage(
    val change_log: String,
    val crc: String,
    val create_time: Int,
    val id: String,
    val is_forced: Boolean,
    val md5: String,
    val min_app_version: String,
    val product_code: String,
    val product_component: String,
    val product_icon: String,
    val product_name: String,
    val size: Int,
    val update_time: Int,
    val upgrade_scheme: Int,
    val url: String,
    val version: String
)
