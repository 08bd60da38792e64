/*
 * Drives the phone sign-up screen and the login screen's China switch through Robolectric, against
 * the cloud server that AppUser provides. The class hooks run AppUser.host() before any test and
 * remove the selmetro.host property after all of them, and each test first binds the app to that
 * server through AppUser.use. The tests type and click through the Ui helpers and read texted
 * codes from the server's outbox. They check results both on screen and in the server's account
 * state through find.
 */
package com.weldelia.eufycommon.account

import android.app.Activity
import android.content.Intent
import cloudserver.find
import com.dortevex.selmetro.R
import com.dortevex.selmetro.app.AppUser
import com.dortevex.selmetro.app.call
import com.dortevex.selmetro.app.Ui
import com.dortevex.selmetro.app.Ui.click
import com.dortevex.selmetro.app.Ui.find
import com.dortevex.selmetro.app.Ui.type
import com.weldelia.eufycommon.helper.EufySpHelper
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Phone account jobs: the phone sign-up screen, and the login screen's switch to the phone number for China. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhoneAccountJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun host() { AppUser.host() }
        @AfterClass @JvmStatic fun clear() { System.clearProperty("selmetro.host") }
    }

    private val server = AppUser.server
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun app() = AppUser.use(server)

    /**
     * Posts straight to the server, past the screens, with an empty first argument to call; the
     * login test uses it to create the account it signs in with.
     */
    private fun post(path: String, body: String) = server.call("", "POST", path, body)

    @Test
    fun phoneSignUpScreenRejectsAnEmptyCodeThenSignsUpWithTheTextedCode() {
        val signUp = Ui.route("/account/phone_signup")
        type(signUp, R.id.phone_et, "13800138020")
        click(signUp, R.id.countdown)
        // Tapping the countdown requests the code in the background; waiting until the outbox
        // holds one keeps the later outbox read from being null.
        AppUser.until { server.outbox("13800138020") != null }
        type(signUp, R.id.pwd_et, AppUser.PASSWORD)
        click(signUp, R.id.cb_privacy)
        click(signUp, R.id.submit_btn)
        assertEquals(signUp.getString(R.string.home_error_hint_code_blank), Ui.text(signUp, R.id.verify_error_tv))
        // Submitting with a blank code shows the hint and must not register anything, so no
        // account exists for the number yet.
        assertNull(server.find("13800138020"))
        type(signUp, R.id.verify_et, server.outbox("13800138020")!!)
        click(signUp, R.id.submit_btn)
        // a new account has no member: the login helper opens the first-member page
        assertEquals("CongratsActivity", Ui.opened().javaClass.simpleName)
        assertTrue(!EufySpHelper.getToken(app).isNullOrEmpty())
        // The server takes registered_region from the request's region field, or else its ab
        // field, so this checks what the sign-up screen sent.
        assertEquals("CN", server.find("13800138020")!!.info["registered_region"].asString)
    }

    @Test
    fun loginAsksForThePhoneNumberOnceChinaIsPickedAndSignsInWithIt() {
        post("user/mobile/verificationCode", """{"mobile":"13800138021"}""")
        // The register route checks the code requested on the line above and then removes it, so
        // the two posts must run in this order.
        post("user/mobile/register", """{"mobile":"13800138021","verify_code":"${server.outbox("13800138021")}","password":"${AppUser.PASSWORD}"}""")
        // Starting from the US region makes the screen open in its e-mail form, which the next
        // asserts rely on.
        EufySpHelper.setCurCountryAbbr(app, "US")
        val login = Ui.route("/account/login")
        val root = login.window.decorView
        assertNotNull(find(root, R.id.email_et))
        assertNull(find(root, R.id.phoneEt))
        // the region picker returns China (its own job is RegionJobsTest)
        click(login, R.id.common_header_end_tv)
        val picker = shadowOf(login).nextStartedActivityForResult.intent
        // Both values are stored before the picker's result is delivered, so the screen finds
        // China and the last number when it handles that result.
        EufySpHelper.setCurCountryAbbr(app, "CN")
        EufySpHelper.setAccountPhoneNumber(app, "13800138021") // the number last signed in with
        shadowOf(login).receiveResult(picker, Activity.RESULT_OK, Intent().putExtra("account_region", "China"))
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) // the screen places the cursor 100 ms later
        val phone = find(root, R.id.phoneEt) as android.widget.EditText
        assertEquals(phone.length(), phone.selectionEnd) // after the prefilled number
        shadowOf(app).clearNextStartedActivities()
        assertNull(find(root, R.id.email_et))
        type(login, R.id.phoneEt, "13800138021")
        type(login, R.id.pwd_et, AppUser.PASSWORD)
        click(login, R.id.submit_btn)
        assertEquals("CongratsActivity", Ui.opened().javaClass.simpleName)
        assertEquals("13800138021", server.find("13800138021")!!.info["mobile"].asString)
        assertTrue(!EufySpHelper.getString(app, "access_token").isNullOrEmpty())
    }
}
