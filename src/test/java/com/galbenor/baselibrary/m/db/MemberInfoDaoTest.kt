/*
 * Saves three MemberInfoM rows through LitePal and checks MemberInfoDao. The member with def set
 * is found as the main member, the others come back sorted by customer_no rather than by insertion
 * order, and a field named index survives the round trip.
 */
package com.galbenor.baselibrary.m.db

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MemberInfoDaoTest {

    private fun saved(id: String, main: Boolean, no: Int) = MemberInfoM().apply {
        memberId = id
        def = main
        customer_no = no
        // Member "b" has customer_no 3, so it stores index 30, which getMemberInfoById must read
        // back.
        index = no * 10 // a field named like an SQL keyword
        save()
    }

    @Test
    fun membersAreStoredAndFoundAsMainOrOthersInCustomerOrder() {
        LitePal.initialize(RuntimeEnvironment.getApplication())
        // Inserted as b, main, a, so the sorted result a, b (customer_no 2, 3) cannot come from
        // insertion order.
        saved("b", false, 3)
        saved("main", true, 1)
        saved("a", false, 2)

        assertEquals("main", MemberInfoDao.getMainMemberInfo()!!.memberId)
        assertEquals(listOf("a", "b"), MemberInfoDao.getOtherMemberInfoList().map { it.memberId })
        assertEquals(30, MemberInfoDao.getMemberInfoById("b")!!.index)
        assertEquals(3, MemberInfoDao.getAllMemberInfo()!!.size)
    }
}
