/*
 * Checks that LifeUserHelper stores one user in the Room table. A second saveInDB leaves only the
 * later user as the first row, with id, email and country. deleteFromDB clears both the cached
 * userBean and the table.
 */
package com.dortevex.eufyhome.commonmodule.helper

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.weldelia.eufycommon.database.room.RoomRepository
import com.weldelia.eufycommon.user.response.UserInfoResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LifeUserHelperTest {

    private fun user(id: String, email: String) = UserInfoResponse().apply {
        this.id = id
        this.email = email
        country = "DE"
    }

    @Test
    fun theStoreKeepsOnlyTheLastSignedInUserAndForgetsItOnSignOut() {
        // The utility library is initialised with the test Application before the helper and the
        // Room repository are used.
        Utils.init(RuntimeEnvironment.getApplication())
        val helper = LifeUserHelper()
        helper.saveInDB(user("a", "a@example.com"))
        // The second save replaces the first, so queryFirst returns "b".
        helper.saveInDB(user("b", "b@example.com"))
        val stored = RoomRepository.getEufyUserDao().queryFirst()
        assertEquals("b", stored.id)
        assertEquals("b@example.com", stored.email)
        assertEquals("DE", stored.country)

        helper.deleteFromDB()
        assertNull(helper.userBean)
        // After the delete, queryFirst returns null rather than throwing.
        assertNull(RoomRepository.getEufyUserDao().queryFirst())
    }
}
