/*
 * Holds a customer's profile as mutable properties; equality compares all ten fields.
 */
package com.galbenor.baselibrary.m

data class Customer(
    var avatar: String,
    var birthday: Long,
    var customer_no: Int,
    var default: Boolean,
    var height: Float,
    var id: String,
    var index: Int,
    var name: String,
    var sex: String,
    var target_weight: Float
)
