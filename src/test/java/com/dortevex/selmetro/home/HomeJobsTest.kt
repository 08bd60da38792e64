package com.dortevex.selmetro.home

import androidx.viewpager2.widget.ViewPager2
import cloudserver.CloudServer
import com.dortevex.selmetro.R
import com.dortevex.selmetro.ui.activity.home.MainActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import com.dortevex.selmetro.frag.home.MenuFrag
import com.dortevex.selmetro.frag.home.NewHasDeviceFrag
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The homes the dispatcher picks, the scale home's pages and menu page, the side menu and the add-device chooser. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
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

    /** Signs in as [email] with members [names] and a bound scale; returns the screen the dispatcher opens. */
    private fun signInWithScale(email: String, vararg names: String) = home.signIn(email) {
        names.forEach { member(it) }
        call("PUT", "device/mul", """{"product_mac_address":[{"product_code":"eufy T9140","mac_address":"CF:E4:11:20:3A:${"%02X".format(email.hashCode() and 0xFF)}"}]}""")
    }

    @Test
    fun theScaleHomeShowsTheMenuPageAndOnePagePerMember() = with(home) {
        val intent = signInWithScale("scale@x.io", "Ann", "Bob")
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        val main = open(intent) as MainActivity
        val pager = main.findViewById<ViewPager2>(R.id.homePagerMain)
        until("pages") { pager.adapter?.itemCount == 3 }
        val pages = (0..2).map { main.supportFragmentManager.findFragmentByTag("f$it") }
        assertTrue(pages[0] is MenuFrag)
        assertEquals(listOf("Ann", "Bob"), pages.drop(1).map { (it as NewHasDeviceFrag).mMember.name })
        pager.currentItem = 2
        until("Bob's page") { shown(main, "Bob") }
    }

    @Test
    fun eachItemOfTheMenuPageOpensItsTarget() = with(home) {
        val main = open(signInWithScale("menu@x.io", "Ann", "Bob")) as MainActivity
        until("menu page") { main.supportFragmentManager.findFragmentByTag("f0")?.view != null }
        val menu = main.supportFragmentManager.findFragmentByTag("f0")!!.requireView()
        fun tap(id: Int, row: Int = -1): String {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the fast-click guard
            if (row < 0) click(menu, id) else menu.findViewById<RecyclerView>(id).run {
                scrollToPosition(row)
                measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
                layout(0, 0, 1000, 1000)
                findViewHolderForAdapterPosition(row)!!.itemView.performClick()
            }
            return runCatching { next().component!!.shortClassName.substringAfterLast('.') }.getOrDefault("nothing")
        }
        assertEquals("UserInfoActivity", tap(R.id.memberList, 1))
        assertEquals("DeviceSettingActivity", tap(R.id.rvListview, 0))
        val targets = mapOf(R.id.tvAddDevice to "AndroidSystemPermissionsActivity", R.id.ivShare to "DeviceShareActivity",
            R.id.tvHelp to "HelpActivity", R.id.tvWeightRemind to "RemindWeightSettingActivity", R.id.tvPushMessage to "PushMessageActivity",
            R.id.tvDataProcess to "DataProcessActivity", R.id.tvApps to "ThirdPartyServicesActivity", R.id.tvChangePassword to "UpdatePwdActivity",
            R.id.tvLanguage to "SwitchLanguageActivity")
        assertEquals(targets.values.toList(), targets.keys.map { tap(it) })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        click(menu, R.id.flUnitContain) // the scale's unit wheel
        click(dialog(R.id.wheelCancel), R.id.wheelCancel)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        click(menu, R.id.logout)
        click(dialog(R.id.st_positive), R.id.st_positive)
        assertEquals("EufyLogInActivity", next().component!!.shortClassName.substringAfterLast('.'))
    }
}
