package com.dortevex.selmetro.home

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cloudserver.CloudServer
import com.dornenex.app_anker.user.UserInfoActivity
import com.dortevex.selmetro.R
import com.dortevex.selmetro.ui.activity.CongratsActivity
import com.dortevex.selmetro.ui.activity.newmain.PublicMainActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import top.defaults.view.DateTimePickerView
import top.defaults.view.PickerView

/** The first member (Congrats → /add/member → no-device home) and a member's edit and delete. */
@RunWith(RobolectricTestRunner::class)
class MemberJobsTest {
    companion object {
        private lateinit var server: CloudServer

        @BeforeClass @JvmStatic
        fun startCloud() {
            server = CloudServer().start(0)
            System.setProperty("selmetro.host", server.url())
        }

        @AfterClass @JvmStatic
        fun stopCloud() {
            System.clearProperty("selmetro.host")
            server.stop()
        }
    }

    private val home = HomeApp(server)

    @After
    fun closeScreens() = home.close()

    @Test
    fun aNewUserAddsTheFirstMemberAndReachesTheNoDeviceHome() = with(home) {
        val congrats = signIn("first@x.io")
        assertEquals(CongratsActivity::class.java.name, congrats.component!!.className)
        click(open(congrats), R.id.btnOk)
        val form = opened(UserInfoActivity::class.java)
        click(form, R.id.app_toolbar_menu) // an empty name: the form marks it and sends nothing
        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.user_info_id_username_warning).visibility)
        assertTrue(server.state.members.isEmpty())

        type(form, R.id.user_info_id_username, "Ann")
        click(form, R.id.addAccountGender)
        click(dialog(R.id.wheelDone), R.id.wheelDone)
        click(form, R.id.addAccountAge)
        val years = (dialog(R.id.user_info_birthday_datePickerView).findViewById<DateTimePickerView>(R.id.user_info_birthday_datePickerView)).getChildAt(0) as PickerView
        drag(years, 30 * 40)
        click(form, R.id.addAccountHeight)
        click(dialog(R.id.wheelDone), R.id.wheelDone) // the wheel's first height, 1'0": out of the adult range
        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.tv_height_waring).visibility)
        click(form, R.id.app_toolbar_menu) // the app asks first
        click(dialog(R.id.st_negative), R.id.st_negative)
        assertTrue(server.state.members.isEmpty())
        click(form, R.id.addAccountHeight)
        val wheel = dialog(R.id.wheelDone)
        drag((wheel.findViewById<ViewGroup>(R.id.wheelLayout)).getChildAt(0), -4 * 44) // 5 ft
        click(wheel, R.id.wheelDone)
        assertEquals(View.GONE, form.findViewById<View>(R.id.tv_height_waring).visibility)
        click(form, R.id.app_toolbar_menu)
        val main = opened(PublicMainActivity::class.java)
        assertEquals("Ann", main.findViewById<TextView>(R.id.textMemberName).text.toString())
        val saved = server.state.members.values.single()
        assertEquals(listOf("Ann", "Female", "152", "true"), listOf("name", "sex", "height", "default").map { saved[it].asString })
    }

    /** Drags a picker column by [dp] (down is positive), as a finger does, for a second. */
    private fun drag(column: View, dp: Int) {
        val dy = dp * column.resources.displayMetrics.density
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to dy, MotionEvent.ACTION_UP to dy))
            column.onTouchEvent(MotionEvent.obtain(0, if (action == MotionEvent.ACTION_UP) 1000 else 0, action, 0f, y, 0))
        home.idle()
    }
}
