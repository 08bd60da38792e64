/*
 * Links a customer id and name to a member record, with an optional selection flag.
 */
package com.dortevex.selmetro.m

import com.galbenor.baselibrary.m.db.MemberInfoM

data class MatchDataMemberDataM(
    var customer_id: String,
    var name: String,
    var memberInfoM: MemberInfoM,
    var isSelect: Boolean? = false
)
