package com.weldelia.eufycommon.user.response

/**
 *  家庭成员内容
 */
data class MemberUpdateRequest(
    var avatar: String, var birthday: Long, var height: Float, var name: String,
    var sex: String, var target_weight: Float, var customer_no: Int, var default: Boolean,
    var id: String, var index: Int, var species: String, var member_type: String,
    var pet_id_number: String, val is_valid: Boolean = false, var unit_height: String
)
