/*
 * Carries the same profile fields plus customer_no, default, id and index; height is a Float here
 * rather than Int.
 */
package com.dortevex.selmetro.net.request

data class MemberUpdateRequest(
    var avatar: String,
    var birthday: Long,
    var height: Float,
    var name: String,
    var sex: String,
    var target_weight: Float,
    var customer_no: Int,
    var default: Boolean,
    var id: String,
    var index: Int
)
