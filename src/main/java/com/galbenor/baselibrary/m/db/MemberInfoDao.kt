/*
 * Reads MemberInfoM rows split by the def column, where '1' marks the main member and '0' marks
 * the others.
 */
package com.galbenor.baselibrary.m.db

import org.litepal.LitePal

object MemberInfoDao {
    /**
     * get
     *
     * @return
     */
    fun getMainMemberInfo(): MemberInfoM? {
        // If several rows have def '1', the database decides which one comes back first.
        return LitePal.where("def = ?", "1").findFirst(MemberInfoM::class.java)
    }

    /**
     * get
     *
     * @return
     */
    fun getOtherMemberInfoList(): List<MemberInfoM> {
        // Non-main members, in ascending customer_no order.
        return LitePal.where("def = ?", "0").order("customer_no asc").find(MemberInfoM::class.java)
    }

    /**
     * 根据会员id 获取member
     */
    fun getMemberInfoById(memberId: String): MemberInfoM? {
        return LitePal.where("memberId = ?", memberId).findFirst(MemberInfoM::class.java)
    }

    /**
     *
     * 获取所有的会员，默认账户和非默认账户
     */
    fun getAllMemberInfo() : List<MemberInfoM>? {
        // Main and other members together, with no ordering applied.
        return LitePal.findAll(MemberInfoM::class.java)
    }
}
