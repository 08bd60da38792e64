/*
 * Checks that typeInt follows member_type ("adult" 0, "pet" 2) and that categoryType maps the
 * screen's type 1 back to "baby".
 */
package com.galbenor.baselibrary.m.db

import org.junit.Assert.assertEquals
import org.junit.Test

class MemberInfoMTest {

    @Test
    fun memberKindFollowsTheServerTypeAndTheScreensType() {
        val m = MemberInfoM()
        assertEquals(0, m.typeInt)
        assertEquals("adult", m.categoryType)
        m.member_type = "pet"
        assertEquals(2, m.typeInt)
        m.type = 1
        m.member_type = m.categoryType
        assertEquals("baby", m.member_type)
        assertEquals(1, m.typeInt)
    }
}
