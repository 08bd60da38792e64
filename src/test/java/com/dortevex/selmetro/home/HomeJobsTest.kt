/*
 * Drives the signed-in app through its homes with Robolectric, using the HomeApp inherited from
 * HomeTest, whose cloud replacement lasts the whole class. Each test first stores an account on
 * the cloud and signs in, which returns the Intent the dispatcher starts. It then opens that
 * Intent and waits with until or next, because pages and screens appear only after network answers
 * and the main looper run. Taps go through HomeApp, which pauses a second before each one so the
 * app's half-second tap guard never drops it. Screens opened this way are closed after each test
 * by HomeTest.
 */
package com.dortevex.selmetro.home

import android.Manifest
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dornenex.app_anker.user.UserInfoActivity
import com.dortevex.selmetro.R
import com.dortevex.selmetro.app.Ui
import com.dortevex.selmetro.frag.home.MenuFrag
import com.dortevex.selmetro.frag.home.NewHasDeviceFrag
import com.dortevex.selmetro.ui.activity.CongratsActivity
import com.dortevex.selmetro.ui.activity.home.MainActivity
import com.dortevex.selmetro.ui.activity.newmain.PublicMainActivity
import com.galbenor.baselibrary.m.db.DeviceEntityDao
import com.galbenor.baselibrary.m.db.MemberInfoDao
import com.galbenor.baselibrary.observer.SelmetroObserverManager
import com.weldelia.eufycommon.account.login.EufyLogInActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import scalesim.Model
import scalesim.ScaleLink
import scalesim.StandInScale
import top.defaults.view.DateTimePickerView
import top.defaults.view.PickerView

/**
 * The homes the dispatcher picks, the scale home's pages and menu page; the first member (Congrats → /add/member →
 * no-device home); a member's edit and delete are in MemberEditTest.
 */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest : HomeTest() {

    /**
     * Two members plus a bound scale lead the dispatcher to MainActivity, and the pager holds
     * three pages: the menu page and one page per member.
     */
    @Test
    fun theScaleHomeShowsTheMenuPageAndOnePagePerMember() = with(home) {
        val intent = signInWithScale("scale@x.io", "Ann", "Bob")
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        val main = open(intent) as MainActivity
        val pager = main.findViewById<ViewPager2>(R.id.homePagerMain)
        // The adapter fills only after the members load, so the count is polled rather than read
        // once.
        until("pages") { pager.adapter?.itemCount == 3 }
        // ViewPager2 tags each fragment "f" plus its item id, which here is the position, so "f0"
        // is the menu page and "f2" is Bob's.
        val pages = (0..2).map { main.supportFragmentManager.findFragmentByTag("f$it") }
        assertTrue(pages[0] is MenuFrag)
        assertEquals(listOf("Ann", "Bob"), pages.drop(1).map { (it as NewHasDeviceFrag).mMember.name })
        pager.currentItem = 2
        until("Bob's page") { shown(main, "Bob") }
        // each page fills the screen below the header, and a member's page scrolls and refreshes in its refresh layout
        val bob = pages[2]!!.requireView()
        assertTrue(Ui.onScreen(bob.findViewById<View>(R.id.refreshLayout), R.id.llAdultPage))
        // Moving without smooth scrolling lets a single idle settle the pager before the menu page
        // is checked.
        pager.setCurrentItem(0, false)
        idle()
        assertTrue(Ui.onScreen(pages[0]!!.requireView(), R.id.rvListview))
    }

    @Test
    fun eachItemOfTheMenuPageOpensItsTarget() = with(home) {
        val main = open(signInWithScale("menu@x.io", "Ann", "Bob")) as MainActivity
        until("menu page") { main.supportFragmentManager.findFragmentByTag("f0")?.view != null }
        val menu = main.supportFragmentManager.findFragmentByTag("f0")!!.requireView()
        // The menu fragment is already tagged f0, but its entries are tapped only after the "Me"
        // tab is shown.
        tap(main, R.id.llMineTabContain) // the "Me" tab shows the menu page
        // This local tap hides HomeApp.tap inside with(home), so HomeApp's own method is called as
        // home.tap. A negative row means tapping the view itself, otherwise a RecyclerView row.
        // For example, ".ui.activity.HelpActivity" becomes "HelpActivity", and "nothing" comes
        // back when next() times out.
        fun tap(id: Int, row: Int = -1): String {
            if (row < 0) home.tap(menu, id) else tapRow(menu, id, row)
            return runCatching { next().component!!.shortClassName.substringAfterLast('.') }.getOrDefault("nothing")
        }
        assertEquals("UserInfoActivity", tap(R.id.memberList, 1))
        assertEquals("DeviceSettingActivity", tap(R.id.rvListview, 0))
        val targets = mapOf(R.id.tvAddDevice to "AndroidSystemPermissionsActivity", R.id.ivShare to "DeviceShareActivity",
            R.id.tvHelp to "HelpActivity", R.id.tvWeightRemind to "RemindWeightSettingActivity", R.id.tvPushMessage to "PushMessageActivity",
            R.id.tvDataProcess to "DataProcessActivity", R.id.tvApps to "ThirdPartyServicesActivity", R.id.tvChangePassword to "UpdatePwdActivity",
            R.id.tvLanguage to "SwitchLanguageActivity")
        // each entry shows what it is, a label or an icon, and the unit row has its parts
        val blank = targets.keys.filter { (menu.findViewById<View>(it) as? TextView)?.text.isNullOrEmpty() && (menu.findViewById<View>(it) as? ImageView)?.drawable == null }
        // The blank ids are mapped to resource names so that a failure names the empty entries.
        assertEquals(listOf<String>(), blank.map { main.resources.getResourceEntryName(it) })
        assertTrue(menu.findViewById<ViewGroup>(R.id.flUnitContain).childCount > 0)
        assertEquals(targets.values.toList(), targets.keys.map { tap(it) })
        // Cancelling the unit wheel closes it before the logout entry is tapped.
        home.tap(menu, R.id.flUnitContain) // the scale's unit wheel
        click(dialog(R.id.wheelCancel), R.id.wheelCancel)
        home.tap(menu, R.id.logout)
        click(dialog(R.id.st_positive), R.id.st_positive)
        assertEquals("EufyLogInActivity", next().component!!.shortClassName.substringAfterLast('.'))
    }

    @Test
    fun theMePageSaysTheOwnersScaleIsConnectedWhileItIs() = with(home) {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        val intent = signInWithScale("near@x.io", "Ann")
        val scale = StandInScale(Model.T9140_V2, DeviceEntityDao.getDeviceList().single().macAddress)
        ScaleLink.install(scale)
        ScaleLink.advertise(scale)
        val main = open(intent) as MainActivity
        // The row is looked up again on every read, since the list may rebind its child views.
        val row = { menuPage(main).findViewById<RecyclerView>(R.id.rvListview).getChildAt(0) }
        tap(main, R.id.llMineTabContain)
        until("the scale connected") { row()?.findViewById<TextView>(R.id.tvConnectState)?.text?.toString() == main.getString(R.string.home_connected) }
        assertEquals(View.GONE, row().findViewById<View>(R.id.llNotWork).visibility) // the owner's own scale
        // After switching off, a single idle is enough for the row to read disconnected.
        ScaleLink.switchOff(scale)
        idle()
        assertEquals(main.getString(R.string.home_disconnected), row().findViewById<TextView>(R.id.tvConnectState).text.toString())
    }

    /**
     * With no members stored, sign-in leads to CongratsActivity instead of a home.
     */
    @Test
    fun aNewUserAddsTheFirstMemberAndReachesTheNoDeviceHome() = with(home) {
        val congrats = signIn("first@x.io")
        assertEquals(CongratsActivity::class.java.name, congrats.component!!.className)
        click(open(congrats), R.id.btnOk)
        val form = opened(UserInfoActivity::class.java)
        // Both warnings stay hidden until a value is entered.
        assertEquals(listOf(View.GONE, View.GONE), listOf(R.id.user_info_id_username_warning, R.id.tv_age_waring).map { form.findViewById<View>(it).visibility }) // no warning before a value
        click(form, R.id.app_toolbar_menu) // an empty name: the form marks it and sends nothing
        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.user_info_id_username_warning).visibility)
        assertTrue(members().isEmpty())

        type(form, R.id.user_info_id_username, "Ann")
        click(form, R.id.addAccountGender)
        // The gender wheel is accepted at its default, which the saved record later shows as
        // Female.
        click(dialog(R.id.wheelDone), R.id.wheelDone)
        click(form, R.id.addAccountAge)
        val years = (dialog(R.id.user_info_birthday_datePickerView).findViewById<DateTimePickerView>(R.id.user_info_birthday_datePickerView)).getChildAt(0) as PickerView
        drag(years, 30 * 40)
        click(form, R.id.addAccountHeight)
        val first = dialog(R.id.wheelDone)
        // Going by these comments, each 44 dp moves the feet column one step: three steps down
        // take 4'6" to 1'6", and four steps back up reach 5'6".
        drag((first.findViewById<ViewGroup>(R.id.wheelLayout)).getChildAt(0), 3 * 44) // from a new adult's 4'6" to 1'6": out of the adult range
        click(first, R.id.wheelDone)
        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.tv_height_waring).visibility)
        click(form, R.id.app_toolbar_menu) // the app asks first
        // Declining the prompt sends nothing, so the cloud still has no member.
        click(dialog(R.id.st_negative), R.id.st_negative)
        assertTrue(members().isEmpty())
        click(form, R.id.addAccountHeight)
        val wheel = dialog(R.id.wheelDone)
        drag((wheel.findViewById<ViewGroup>(R.id.wheelLayout)).getChildAt(0), -4 * 44) // 5'6"
        click(wheel, R.id.wheelDone)
        assertEquals(View.GONE, form.findViewById<View>(R.id.tv_height_waring).visibility)
        click(form, R.id.app_toolbar_menu)
        // With no scale bound, a saved first member leads to the no-device home.
        val main = opened(PublicMainActivity::class.java)
        assertEquals("Ann", main.findViewById<TextView>(R.id.textMemberName).text.toString())
        val saved = server.state.members.values.single { it["name"].asString == "Ann" && it["user_id"].asString == server.state.sessions[token] }
        // 5'6" is 66 in, or 167.64 cm, stored as 168, and as the first member Ann is marked
        // default.
        assertEquals(listOf("Ann", "Female", "168", "true"), listOf("name", "sex", "height", "default").map { saved[it].asString })
    }

    /** The home opened signed out (a notification from before the sign-out) sends the user to login, and once gone hears no event. */
    @Test
    fun aHomeOpenedSignedOutGoesToLoginAndHearsNoLaterEvent() = with(home) {
        // Without a sign-in the token is empty. Only create runs, so the redirect to login happens
        // inside onCreate.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).create()
        assertEquals(EufyLogInActivity::class.java.name, next().component!!.className)
        main.destroy() // finished in onCreate, it is destroyed without a pause, as on a phone
        SelmetroObserverManager.notifyAll(6, null) // a scale added later
        idle()
        // The destroyed home must not start any screen after the login one.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /** Drags a picker column by [dp] (down is positive), as a finger does, for a second. */
    private fun drag(column: View, dp: Int) {
        // The drag is converted from dp to pixels; for example, 132 dp at density 2 is 264 px.
        val dy = dp * column.resources.displayMetrics.density
        // Down at 0, then a move and an up at dy. The up event's time of 1000 ms gives the gesture
        // its one-second length.
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to dy, MotionEvent.ACTION_UP to dy))
            column.onTouchEvent(MotionEvent.obtain(0, if (action == MotionEvent.ACTION_UP) 1000 else 0, action, 0f, y, 0))
        // Idling lets the picker settle on its new value before the caller reads or confirms it.
        home.idle()
    }
}
