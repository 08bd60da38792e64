/*
 * Holds one member profile as mutable properties, and a converter can read or write the snake_case
 * names directly as field names.
 */
package com.weldelia.eufycommon.user.request

/**
 * Only the last six of the nineteen properties are nullable, and equality and copy cover all of
 * them.
 */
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
        var target_weight: Float,
        var pet_id_number: String,
        var species: String,
        var member_type: String,
        var update_time: Long?,
        var update_nickname_time: Long?,
        var home_card_order: List<CardOrderBean>?,
        var scale_card_order: List<CardOrderBean>?,
        var unit_height: String?,
        var mode: String?

        )
