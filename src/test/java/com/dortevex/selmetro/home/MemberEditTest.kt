package com.dortevex.selmetro.home

import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.dornenex.app_anker.user.UserInfoActivity
import com.dortevex.selmetro.R
import com.dortevex.selmetro.app.Ui
import com.dortevex.selmetro.frag.home.NewHasDeviceFrag
import com.dortevex.selmetro.ui.activity.home.MainActivity
import com.dortevex.selmetro.view.wheel.WheelLayout
import com.dortevex.selmetro.view.wheel.WheelView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A member opened from the menu page's member row is renamed, then deleted, in UserInfoActivity. */
@RunWith(RobolectricTestRunner::class)
class MemberEditTest : HomeTest() {

    @Test
    fun aMemberIsRenamedThenDeletedFromTheMenuPage() = with(home) {
        val main = open(signIn("edit@x.io") { // Ann has no avatar, as a member made on another device
            call("PUT", "user/customer", """{"name":"Ann","sex":"Female","height":160,"birthday":631152000,"unit_height":"cm"}""")
            member("Bob")
            call("PUT", "device/mul", """{"product_mac_address":[{"product_code":"eufy T9140","mac_address":"CF:E4:11:20:3A:25"}]}""")
        }) as MainActivity
        val pager = main.findViewById<ViewPager2>(R.id.homePagerMain)
        until("pages") { pager.adapter?.itemCount == 3 }
        tapRow(menuPage(main), R.id.memberList, 1)
        behind(main) { // the home stays behind the form until it closes
            val form = opened(UserInfoActivity::class.java)
            type(form, R.id.user_info_id_username, "Rob")
            click(form, R.id.app_toolbar_menu)
            until("rename saved") { members().sorted() == listOf("Ann", "Rob") && form.isFinishing }
        }
        until("Rob's page") { (main.supportFragmentManager.findFragmentByTag("f2") as? NewHasDeviceFrag)?.mMember?.name == "Rob" }
        tapRow(menuPage(main), R.id.memberList, 1)
        behind(main) {
            click(opened(UserInfoActivity::class.java), R.id.user_info_id_delete)
            click(dialog(R.id.st_positive), R.id.st_positive)
            until("deleted") { members() == listOf("Ann") }
        }
        val again = opened(MainActivity::class.java)
        until("one member page") { again.findViewById<ViewPager2>(R.id.homePagerMain).adapter?.itemCount == 2 }
    }

    /** A baby's form, opened from the member row, leaves out the adults' mode row and birth-year tip. */
    @Test
    fun aBabysFormHasNoAdultRows() = with(home) {
        val form = secondMembersForm("baby@x.io") {
            member("Ann")
            call("PUT", "user/customer", """{"name":"Cai","sex":"Male","height":60,"birthday":1700000000,"member_type":"baby"}""")
            call("PUT", "device/mul", """{"product_mac_address":[{"product_code":"eufy T9148","mac_address":"CF:E4:11:20:3A:26"}]}""")
        }.window.decorView
        assertEquals("Cai", form.findViewById<TextView>(R.id.user_info_id_username).text.toString())
        assertTrue(Ui.onScreen(form, R.id.addAccountHeight))
        assertFalse(Ui.onScreen(form, R.id.addAccountMode) || Ui.onScreen(form, R.id.tv_age_height_limit_tips))
    }

    /** An adult stored without a height opens with the empty height asked for, not a crash. */
    @Test
    fun anAdultWithoutAHeightOpensAskingForIt() = with(home) {
        val form = secondMembersForm("noheight@x.io") {
            member("Ann")
            member("Bob", height = 0)
            call("PUT", "device/mul", """{"product_mac_address":[{"product_code":"eufy T9140","mac_address":"CF:E4:11:20:3A:28"}]}""")
        }.window.decorView
        assertEquals("Bob", form.findViewById<TextView>(R.id.user_info_id_username).text.toString())
        assertTrue(Ui.onScreen(form, R.id.user_info_id_height_warning))
    }

    /** An edited member's height wheel opens at the height the form shows, and reports it as is. */
    @Test
    fun theHeightWheelOpensAtTheMembersHeight() = with(home) {
        val form = secondMembersForm("wheel@x.io") {
            member("Ann")
            call("PUT", "user/customer", """{"name":"Bob","avatar":"0","sex":"Male","height":170,"birthday":631152000,"unit_height":"ft"}""")
            call("PUT", "device/mul", """{"product_mac_address":[{"product_code":"eufy T9140","mac_address":"CF:E4:11:20:3A:27"}]}""")
        }
        assertEquals("5'7\"ft", form.findViewById<TextView>(R.id.addAccountHeight).text.toString())
        click(form, R.id.addAccountHeight)
        val wheels = dialog(R.id.wheelDone).findViewById<WheelLayout>(R.id.wheelLayout)
        val shown = (0 until wheels.childCount).map { (wheels.getChildAt(it) as WheelView).run { getSelectData(getCurrentIndex()) } }
        assertEquals(listOf("5'", "7\"", "ft"), shown)
        assertEquals("5'7\"ft", wheels.getSelectData())
    }

    /** Signs in with the members and scale that [setUp] stores, and opens the second member's form from the menu page. */
    private fun secondMembersForm(email: String, setUp: HomeApp.() -> Unit): UserInfoActivity = with(home) {
        val main = open(signIn(email, setUp)) as MainActivity
        until("pages") { main.findViewById<ViewPager2>(R.id.homePagerMain).adapter?.itemCount == 3 }
        tapRow(menuPage(main), R.id.memberList, 1)
        opened(UserInfoActivity::class.java)
    }
}
