package com.dortevex.selmetro.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import cloudserver.find
import cloudserver.owner
import com.alibaba.android.arouter.launcher.ARouter
import com.dortevex.core2.netscene.engine.retrofit.RetrofitManager
import com.dortevex.selmetro.app.Ui.click
import com.dortevex.selmetro.app.Ui.dialog
import com.dortevex.selmetro.app.Ui.find
import com.dortevex.selmetro.app.Ui.type
import com.dortevex.selmetro.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The start command (README): the app as a new user, from its manifest's Application and launcher
 * activity, against the cloud replacement on loopback (the selmetro.host setting points the app's
 * hosts at it). It opens each screen the app starts, does what a new user does there (accepts the
 * consent, swipes through the guide, signs up, adds the first member), prints each screen and saves target/start-path/N-Screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartPathTest {
    companion object {
        private const val EMAIL = "new.user@example.com"
        private const val PASSWORD = "Secret123"
        private val server get() = AppUser.server

        @BeforeClass
        @JvmStatic
        fun startCloud() { AppUser.host() }

        @AfterClass
        @JvmStatic
        fun stopCloud() { System.clearProperty("selmetro.host") }
    }

    private val app get() = RuntimeEnvironment.getApplication()
    private val shots = File("target/start-path").apply { deleteRecursively(); mkdirs() }
    private val screens = mutableListOf<String>()

    /** What a new user does on each screen of the start path. */
    private val actions: Map<String, (Activity) -> Unit> = mapOf(
        "WelcomeActivity" to {}, // it moves on by itself
        "GdbrActivity" to { a -> click(a, R.id.btn_yes) },
        "GuideActivity" to { a ->
            val pager = a.findViewById<ViewPager>(R.id.pager_guide)
            for (page in 1 until pager.adapter!!.count) {
                pager.currentItem = page
                idle()
                snap(a, "-$page")
            }
            click(a, R.id.btn_experience_now)
        },
        // a new address: the login screen finds it unregistered and offers the sign-up
        "EufyLogInActivity" to { a ->
            type(a, R.id.email_et, EMAIL)
            type(a, R.id.pwd_et, PASSWORD)
            click(a, R.id.submit_btn)
            click(dialog(R.id.btn_yes), R.id.btn_yes)
        },
        // the app's language setting leaves the locale without a country, so the user picks the region first;
        // then, on the e-mail page, gives the address and a password, accepts the terms and signs up
        "NewSignUpActivity" to { a ->
            click(a, R.id.common_header_end_tv)
            val request = next()
            val picker = open(request)
            (find(picker.window.decorView, R.id.search_view) as SearchView).setQuery("United States", false)
            val results = picker.findViewById<RecyclerView>(R.id.searchContents)
            until("no search results after $screens", 250) { results.childCount > 0 }
            results.getChildAt(0).performClick()
            click(dialog(R.id.dialog_btn_right), R.id.dialog_btn_right)
            assertTrue(picker.isFinishing)
            shadowOf(a).receiveResult(request, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
            idle()
            assertEquals("United States", (find(a.window.decorView, R.id.common_header_end_tv) as TextView).text.toString())
            val page = page(a, R.id.email_et)
            type(page, R.id.email_et, EMAIL)
            type(page, R.id.pwd_et, PASSWORD)
            click(page, R.id.cbPrivacy)
            click(page, R.id.submit_btn)
        },
        "CongratsActivity" to { a -> click(a, R.id.btnOk) },
        // the first member: name, gender, mode and height from their wheels, the birthday picked 30 years back
        "UserInfoActivity" to { a ->
            type(a.window.decorView, R.id.user_info_id_username, "Sam")
            for (id in listOf(R.id.addAccountGender, R.id.addAccountMode, R.id.addAccountHeight)) {
                click(a, id)
                val wheel = dialog(R.id.wheelDone)
                if (id == R.id.addAccountHeight) { // from a new adult's 4'6": the feet wheel up by a row of 44dp
                    drag((find(wheel, R.id.wheelLayout) as ViewGroup).getChildAt(0), -44 * a.resources.displayMetrics.density)
                }
                click(wheel, R.id.wheelDone)
            }
            click(a, R.id.addAccountAge)
            val picker = find(dialog(R.id.user_info_birthday_datePickerView), R.id.user_info_birthday_datePickerView) as ViewGroup
            drag(picker.getChildAt(0), 30 * 40 * a.resources.displayMetrics.density) // the year column, 40dp rows
            Ui.tap(find(ShadowDialog.getLatestDialog().window!!.decorView, R.id.rootview)!!) // a tap above the picker closes it
            snap(a, "-filled")
            click(a, R.id.app_toolbar_menu)
        },
    )

    @Test
    fun newUserFollowsTheStartPath() {
        assertEquals(SelmeTroApplication::class.java, app.javaClass)
        // ARouter holds the app's routes: a path opens its screen, a provider is found by path
        assertNotNull(ARouter.getInstance().build("/app/AppProvider/path").navigation())
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        while (intent.component!!.shortClassName.substringAfterLast('.') in actions) {
            val screen = open(intent)
            actions.getValue(screen.javaClass.simpleName)(screen)
            intent = next()
        }
        open(intent) // the home screen
        assertEquals(listOf("WelcomeActivity", "GdbrActivity", "GuideActivity", "EufyLogInActivity", "NewSignUpActivity",
            "EufyLocationActivity", "CongratsActivity", "UserInfoActivity", "PublicMainActivity"), screens)
        // the consent started the SDKs, Retrofit on the host setting; the account and its member are on the server
        assertTrue(RetrofitManager.getBaseUrl().startsWith(server.url()))
        val account = server.find(EMAIL)!!
        assertEquals(listOf("Sam"), server.state.members.values.filter { it.owner == account.id }.map { it["name"].asString })
    }

    /** Runs the main looper (the app's delayed posts) until the app starts a screen, letting network answers arrive. */
    private fun next() = com.dortevex.selmetro.app.next("no screen opened after $screens", 250)

    /** Starts the screen [intent] names, prints it and saves its picture. */
    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        idle()
        screens += type.simpleName
        println("screen ${screens.size}: ${type.name}")
        snap(activity, "")
        return activity
    }

    private fun snap(activity: Activity, suffix: String) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File(shots, "${screens.size}-${activity.javaClass.simpleName}$suffix.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** The page of a pager that holds the view [id]. */
    private fun page(activity: Activity, id: Int): View {
        var view = find(activity.window.decorView, id)!!
        while (view.parent !is ViewPager) view = view.parent as View
        return view
    }

    /** Drags [view] by [dy] pixels within a second, as a finger does. */
    private fun drag(view: View, dy: Float) {
        for ((action, time, y) in listOf(Triple(MotionEvent.ACTION_DOWN, 0L, 0f), Triple(MotionEvent.ACTION_MOVE, 500L, dy), Triple(MotionEvent.ACTION_UP, 1000L, dy))) {
            view.dispatchTouchEvent(MotionEvent.obtain(0, time, action, 10f, y, 0))
        }
        idle()
    }
}
