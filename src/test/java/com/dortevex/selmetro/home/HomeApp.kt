package com.dortevex.selmetro.home

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import cloudserver.CloudServer
import com.dortevex.selmetro.R
import com.dortevex.selmetro.app.Ui
import com.dortevex.selmetro.app.call
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The app (its manifest Application) signed in to the cloud replacement as a user who has consented,
 * through its own consent and login screens. A local set-up until a shared sign-in helper lands.
 */
class HomeApp(val server: CloudServer) {
    val app get() = RuntimeEnvironment.getApplication()

    init { // ARouter starts screens from the context of its first init, and each test has a new Application (and clock)
        com.dortevex.basiccomp.utils.AppUtil::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.set(null, 0L)
        Ui.router()
    }
    var token = ""

    /** The cloud as another device of the same user sees it (the account, its members and scales). */
    fun call(method: String, path: String, body: String? = null) = server.call(token, method, path, body)

    /** The names of the signed-in user's members on the cloud. */
    fun members() = server.state.members.values.filter { it["user_id"].asString == server.state.sessions[token] }.map { it["name"].asString }

    fun member(name: String, height: Int = 170) =
        call("PUT", "user/customer", """{"name":"$name","avatar":"0","sex":"Male","height":$height,"birthday":631152000,"unit_height":"cm"}""")["customer"].asJsonObject

    /** Registers [email] on the cloud, accepts the consent and signs in on the login screen; returns the screen the app opens next. */
    fun signIn(email: String, setUp: HomeApp.() -> Unit = {}): Intent {
        token = call("POST", "user/email/register", """{"email":"$email","password":"Secret123"}""")["access_token"].asString
        setUp()
        click(open(Intent(app, com.dortevex.selmetro.ui.activity.GdbrActivity::class.java)), R.id.btn_yes)
        next()
        val login = open(Intent(app, com.weldelia.eufycommon.account.login.EufyLogInActivity::class.java))
        type(login, R.id.email_et, email)
        type(login, R.id.pwd_et, "Secret123")
        click(login, R.id.submit_btn)
        return next()
    }

    /** Signs in as [email] with members [names] and a bound scale; returns the screen the dispatcher opens. */
    fun signInWithScale(email: String, vararg names: String) = signIn(email) {
        names.forEach { member(it) }
        call("PUT", "device/mul", """{"product_mac_address":[{"product_code":"eufy T9140","mac_address":"CF:E4:11:20:3A:${"%02X".format(email.hashCode() and 0xFF)}"}]}""")
    }

    /** The scale home's menu page, once shown. */
    fun menuPage(main: FragmentActivity): View {
        until("menu page") { main.supportFragmentManager.findFragmentByTag("f0")?.view != null }
        return main.supportFragmentManager.findFragmentByTag("f0")!!.requireView()
    }

    /** Taps row [row] of the list [id] in [root]. */
    fun tapRow(root: View, id: Int, row: Int) = root.findViewById<RecyclerView>(id).run {
        pause()
        scrollToPosition(row)
        measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1000, 1000)
        findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        idle()
    }

    /** Lets a second pass, as between a user's taps (the app ignores a tap that follows another within half a second). */
    fun pause() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** Runs the main looper until the app starts a screen, letting network answers arrive. */
    fun next(): Intent = com.dortevex.selmetro.app.next("timed out waiting for a screen", 250)

    fun until(what: String = "condition", done: () -> Boolean) = com.dortevex.selmetro.app.until("timed out waiting for $what", 250, done)

    private val screens = ArrayList<ActivityController<*>>()

    @Suppress("UNCHECKED_CAST")
    fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).also { screens += it }.setup().get().also { idle() }

    /** Runs [steps] with [screen] stopped behind them, as a phone stops a screen another covers. */
    fun <T> behind(screen: Activity, steps: () -> T): T {
        val c = screens.first { it.get() === screen }
        c.pause().stop()
        return steps().also { if (!screen.isFinishing) c.restart().resume(); idle() }
    }

    /** Closes the screens a test opened, so that the next test's app finds none of them listening. */
    fun close() = screens.reversed().forEach { runCatching { it.pause().stop().destroy() } }

    /** Opens the next screen the app starts, checking that it is [type]. */
    fun <T : Activity> opened(type: Class<T>): T {
        val intent = next()
        assertEquals(type.name, intent.component!!.className)
        @Suppress("UNCHECKED_CAST")
        return open(intent) as T
    }

    fun idle() = com.dortevex.selmetro.app.idle()

    fun click(activity: Activity, id: Int) = click(activity.window.decorView, id)

    fun click(root: View, id: Int) {
        pause()
        Ui.click(root, id)
    }

    /** Taps the view [id] of [activity] where it is drawn, as a finger does ([Ui.tap]). */
    fun tap(activity: Activity, id: Int) = tap(activity.window.decorView, id)

    fun tap(root: View, id: Int) {
        pause()
        Ui.tap(root.findViewById<View>(id))
    }

    fun type(activity: Activity, id: Int, text: String) = Ui.type(activity, id, text)

    /** The shown dialog that holds [id], as its window's view. */
    fun dialog(id: Int): View = Ui.dialog(id)

    /** Whether a shown text view of [activity] reads [text]. */
    fun shown(activity: Activity, text: String, view: View = activity.window.decorView): Boolean = view.visibility == View.VISIBLE &&
        ((view as? android.widget.TextView)?.text?.toString() == text || view is ViewGroup && (0 until view.childCount).any { shown(activity, text, view.getChildAt(it)) })

    fun find(view: View, id: Int): View? = Ui.find(view, id)
}

/** A home test class: one cloud replacement for the class (the app reads its address once per sandbox) and the app on it. */
abstract class HomeTest {
    companion object {
        lateinit var server: CloudServer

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

    val home = HomeApp(server)

    @After
    fun closeScreens() = home.close()
}
