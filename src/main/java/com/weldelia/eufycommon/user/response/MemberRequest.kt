package com.weldelia.eufycommon.user.response

/**
 *  家庭成员内容
 */
data class MemberRequest(
    var avatar: String, var birthday: Long, var height: Int, var name: String,
    var sex: String, var target_weight: Float, var species: String, var member_type: String,
    var pet_id_number: String, var unit_height: String)
