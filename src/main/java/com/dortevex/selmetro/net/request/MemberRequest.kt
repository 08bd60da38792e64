/*
 * Data class holding one member's profile fields, all of them mutable properties.
 */
package com.dortevex.selmetro.net.request

data class MemberRequest(
    var avatar: String,
    var birthday: Long,
    var height: Int,
    var name: String,
    var sex: String,
    var target_weight: Float
)
