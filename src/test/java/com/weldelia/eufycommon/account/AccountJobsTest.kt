/*
 * Drives the account screens in Robolectric. Each test opens a screen by its router path, types
 * and taps through the Ui helpers, then checks the screen the app opens next. It also checks state
 * on the in-process server (accounts, outbox entries, password hashes) and in the app's
 * preferences and LitePal tables. The class hooks set up the host before all tests and clear the
 * selmetro.host property afterwards. Before each test the app is pointed at the server. Helpers
 * create accounts by direct API calls, then sign the app out, so each test starts from the
 * signed-out side.
 */
package com.weldelia.eufycommon.account

import android.os.Bundle
import cloudserver.find
import com.dortevex.selmetro.R
import com.dortevex.selmetro.app.AppUser
import com.dortevex.selmetro.app.Ui
import com.dortevex.selmetro.app.Ui.click
import com.dortevex.selmetro.app.Ui.dialog
import com.dortevex.selmetro.app.Ui.type
import com.dortevex.selmetro.app.call
import com.galbenor.baselibrary.m.db.DeviceListM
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
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.GraphicsMode

/** The account jobs, each from the route the app opens it by, against the cloud replacement (the start path's sandbox and server). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountJobsTest {
    /**
     * Runs once for the class; clearing selmetro.host afterwards keeps the property from carrying
     * into other test classes.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun host() { AppUser.host() }

        @AfterClass
        @JvmStatic
        fun clear() { System.clearProperty("selmetro.host") }
    }

    /**
     * Every test uses its own e-mail or phone number, which keeps register calls clear of
     * ALREADY_REGISTERED if the server keeps accounts between tests.
     */
    private val server = AppUser.server

    @Before
    fun app() = AppUser.use(server) // the app on the server, as after the consent's SDK start

    private val app get() = RuntimeEnvironment.getApplication()

    /** An account made on the server by a sign-up, the app signed out again. */
    private fun account(email: String) {
        AppUser.signUp(server, email)
        // The sign-up leaves the app with an access_token (the member test reads it), so it is
        // cleared before the screens are driven.
        signedOut()
    }

    private fun signedOut() {
        // Both the helper's token clear and the raw access_token key are wiped; later assertions
        // read that key to decide whether the app is signed in.
        EufySpHelper.clearToken(app)
        EufySpHelper.removeKey(app, "access_token")
        // Empties Robolectric's queue of started activities, so what is read next comes only from
        // what the test itself triggers.
        shadowOf(app).clearNextStartedActivities()
    }

    /**
     * Calls the server directly, bypassing the app; the empty default token fits the routes
     * declared with auth = false, such as registration and login.
     */
    private fun call(method: String, path: String, body: String, token: String = "") = server.call(token, method, path, body)

    private fun post(path: String, body: String) = call("POST", path, body)

    /** A phone account made on the server by its code sign-up, as another phone would make it. */
    private fun phoneAccount(mobile: String, region: String = "US") {
        // The server stores a fresh code for the number, and the register call must quote it;
        // checkCode removes it once matched.
        post("user/mobile/verificationCode", """{"mobile":"$mobile"}""")
        // The code is read back from the server's outbox for the number; region becomes
        // registered_region, which the China test sets to CN.
        post("user/mobile/register", """{"mobile":"$mobile","verify_code":"${server.outbox(mobile)}","password":"${AppUser.PASSWORD}","region":"$region"}""")
    }

    /** Signs [mobile] in on the verification-code login screen. */
    private fun codeLogin(mobile: String) {
        val login = Ui.route("/account/verification_code_login")
        type(login, R.id.phoneEt, mobile)
        // Tapping the countdown asks the server for a code; it arrives off the test thread, hence
        // the wait before typing it.
        click(login, R.id.countdown)
        AppUser.until { server.outbox(mobile) != null }
        type(login, R.id.verify_et, server.outbox(mobile)!!)
        click(login, R.id.submit_btn)
    }

    /**
     * Compares the stored salted hash instead of logging in, so no session is created; an unknown
     * address makes find return null and the !! fails the test.
     */
    private fun canSignIn(email: String, password: String) =
        server.find(email)!!.let { server.hash(password, it.salt) == it.hash }

    @Test
    fun emailLoginRejectsAWrongPasswordThenOpensTheFirstMemberPage() {
        account("login@example.com")
        val login = Ui.route("/account/login")
        type(login, R.id.email_et, "login@example.com")
        type(login, R.id.pwd_et, "Wrong1234")
        click(login, R.id.submit_btn)
        // The error text appears only once the rejected login returns, and the token must still be
        // empty at that point.
        AppUser.until { Ui.text(login, R.id.email_error_tv).isNotEmpty() }
        assertTrue(EufySpHelper.getString(app, "access_token").isNullOrEmpty())
        type(login, R.id.pwd_et, AppUser.PASSWORD)
        Thread.sleep(1000) // the button takes one tap a second (an Rx throttle on the wall clock)
        click(login, R.id.submit_btn)
        // no member yet: the login provider opens the first-member page
        assertEquals("CongratsActivity", Ui.opened().javaClass.simpleName)
        assertTrue(AppUser.signedIn("login@example.com"))
    }

    @Test
    fun emailLoginWithAMemberOpensTheHomeDispatcher() {
        AppUser.signUp(server, "member@example.com")
        // The sign-up's token authorises a PUT that creates a member on the server; birthday is in
        // epoch seconds, 7305 days × 86400 s = 631152000.
        call("PUT", "user/customer", """{"name":"Sam","sex":"Male","birthday":631152000,"height":175}""", EufySpHelper.getString(app, "access_token"))
        signedOut()
        val login = Ui.route("/account/login")
        type(login, R.id.email_et, "member@example.com")
        type(login, R.id.pwd_et, AppUser.PASSWORD)
        click(login, R.id.submit_btn)
        // no scale or light bound: the dispatcher opens the public home; the member is stored
        assertEquals("PublicMainActivity", Ui.opened().javaClass.simpleName)
        // The login answer's customers list ends up in LitePal, so the member's name is found
        // locally.
        assertEquals(listOf("Sam"), org.litepal.LitePal.findAll(com.galbenor.baselibrary.m.db.MemberInfoM::class.java).map { it.name })
    }

    @Test
    fun emailSignUpRejectsAMalformedAddress() {
        EufySpHelper.setCurCountryAbbr(app, "US") // the region picked before
        val signUp = Ui.route("/account/new_signup")
        // Takes the e-mail field's parent as the page, so the lookups and taps below stay inside
        // that page's views.
        val page = Ui.find(signUp.window.decorView, R.id.email_et)!!.parent as android.view.View
        assertTrue(listOf(R.id.email_et, R.id.pwd_et, R.id.submit_btn).all { Ui.onScreen(page, it) }) // below the page's header
        // The address has no top-level domain; the last check shows no account was created for it.
        type(page, R.id.email_et, "new.user@example")
        type(page, R.id.pwd_et, AppUser.PASSWORD)
        click(page, R.id.cbPrivacy)
        click(page, R.id.submit_btn)
        assertEquals(signUp.getString(R.string.account_signup_err_invalid_email_address), Ui.text(signUp, R.id.email_error_tv))
        assertNull(server.find("new.user@example"))
    }

    @Test
    fun verificationCodeLoginSignsInWithTheTextedCode() {
        phoneAccount("13800138002")
        // The account was made by API, so this is the app's first session, and with no member the
        // login opens the first-member page.
        codeLogin("13800138002")
        assertEquals("CongratsActivity", Ui.opened().javaClass.simpleName)
        assertTrue(!EufySpHelper.getString(app, "access_token").isNullOrEmpty())
    }

    @Test
    fun resetPasswordByPhoneInTwoSteps() {
        phoneAccount("13800138004")
        val one = Ui.route("/account/reset_pwd_one", Bundle().apply { putString("account_activity_path", "/account/login") })
        type(one, R.id.phoneEt, "13800138004")
        click(one, R.id.countdown)
        AppUser.until { server.outbox("13800138004") != null }
        type(one, R.id.codeEt, server.outbox("13800138004")!!)
        // A matching code moves the flow to its second step, which the next line takes as the
        // newly opened activity.
        click(one, R.id.submit_btn)
        val two = Ui.opened()
        assertEquals("PhoneResetPwdTwoActivity", two.javaClass.simpleName)
        type(two, R.id.pwd_et, "Newer5678")
        click(two, R.id.submit_btn)
        // The screen finishes once the reset is accepted; canSignIn then confirms the new hash on
        // the server.
        AppUser.until { two.isFinishing }
        assertTrue(canSignIn("13800138004", "Newer5678"))
    }

    @Test
    fun aChinaMobileUserAcceptsTheUpdatedPolicyAtTheNextStart() {
        phoneAccount("13800138005", region = "CN")
        // Without a verify_code the phone login checks the password, which gives a token for
        // adding a member before the app's own code login.
        val token = call("POST", "user/mobile/login", """{"mobile":"13800138005","password":"${AppUser.PASSWORD}"}""")["access_token"].asString
        call("PUT", "user/customer", """{"name":"Li","sex":"Male","birthday":631152000,"height":175}""", token)
        codeLogin("13800138005")
        AppUser.until { shadowOf(app).nextStartedActivity != null } // the home the login opens
        Ui.open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!) // the next start
        val policy = Ui.opened()
        assertEquals("PrivacyUpdateActivity", policy.javaClass.simpleName)
        assertTrue(Ui.text(policy, R.id.tvDisagree).isNotEmpty()) // both answers are labelled
        click(policy, R.id.btnAgree)
        // Agreeing starts the main home and stores the flag that the assertion below reads.
        assertEquals("com.dortevex.selmetro.ui.activity.home.MainActivity", shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(EufySpHelper.getBoolean(app, "SP_PRIVACY_UPDATE_NO_NEED_SHOW"))
    }

    @Test
    fun forgotPasswordMailsAResetTokenToARegisteredAddress() {
        account("forgot@example.com")
        val forgot = Ui.route("/account/forgotpwd")
        type(forgot, R.id.email_et, "forgot@example.com")
        // The forget route stores a reset token under the address; an unregistered address would
        // get WRONG_PASSWORD instead.
        click(forgot, R.id.submit_btn)
        val sent = dialog(R.id.dialog_btn)
        assertNull(Ui.find(sent, R.id.dialog_btn_left)) // a single OK
        click(sent, R.id.dialog_btn)
        assertNotNull(server.outbox("forgot@example.com"))
        // Confirming the single-button dialog closes the forgot-password screen.
        assertTrue(forgot.isFinishing)
    }

    @Test
    fun theProfileNameOpensItsEditor() {
        AppUser.signUp(server, "nick@example.com")
        // Opens the account page by its signout route and taps the nickname, which should show the
        // name editor as a dialog.
        Ui.tap(Ui.route("/account/signout"), R.id.nickNameTv)
        assertTrue(ShadowDialog.getLatestDialog() is com.dortevex.eufyhome.commonmodule.dialog.EditNameDialog && ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun changePasswordRejectsAWrongOldPassword() {
        AppUser.signUp(server, "change@example.com")
        // Drops the activities the sign-up queued, so only this screen's navigation is seen.
        shadowOf(app).clearNextStartedActivities()
        val update = Ui.route("/account/updatepwd")
        type(update, R.id.oldPwdEt, "Wrong1234")
        type(update, R.id.newPwdEt, "Newer5678")
        click(update, R.id.submit_btn)
        // The server answers WRONG_OLD_PASSWORD; once the error shows, the stored hash must still
        // match the original password.
        AppUser.until { Ui.text(update, R.id.old_error_tv).isNotEmpty() }
        assertTrue(canSignIn("change@example.com", AppUser.PASSWORD))
        type(update, R.id.oldPwdEt, AppUser.PASSWORD)
        click(update, R.id.submit_btn)
        // The change lands asynchronously, so the test polls the server's hash instead of
        // asserting once.
        AppUser.until { canSignIn("change@example.com", "Newer5678") }
    }

    @Test
    fun deleteAccountRemovesItAndReturnsToTheWelcomeScreen() {
        AppUser.signUp(server, "delete@example.com")
        shadowOf(app).clearNextStartedActivities()
        val delete = Ui.route("/account/delete")
        click(delete, R.id.delete_account_btn)
        // Confirming with the right button sends the destroy request, which removes the account
        // with its sessions, reset tokens, members, devices and data.
        click(dialog(R.id.dialog_btn_right), R.id.dialog_btn_right)
        assertEquals("WelcomeActivity", Ui.opened().javaClass.simpleName)
        assertNull(server.find("delete@example.com"))
        assertTrue(EufySpHelper.getString(app, "access_token").isNullOrEmpty())
    }

    @Test
    fun deleteAccountAnsweredAfterTheScreenIsLeftStillSignsOut() {
        AppUser.signUp(server, "gone@example.com")
        shadowOf(app).clearNextStartedActivities()
        val delete = Ui.route("/account/delete")
        click(delete, R.id.delete_account_btn)
        Ui.find(dialog(R.id.dialog_btn_right), R.id.dialog_btn_right)!!.performClick() // the request goes out
        delete.finish() // the user leaves before the answer
        // The checks after leaving show that handling the reply does not need the screen: welcome
        // opens, the account is gone and the token is cleared.
        assertEquals("WelcomeActivity", Ui.opened().javaClass.simpleName)
        assertNull(server.find("gone@example.com"))
        assertTrue(EufySpHelper.getString(app, "access_token").isNullOrEmpty())
    }

    @Test
    fun signOutClearsTheSessionAndDevicesAndOpensTheLogin() {
        AppUser.signUp(server, "signout@example.com")
        // A local device row, so that sign-out's clearing of the device table can be observed.
        DeviceListM().apply { deviceId = "scale-1" }.save()
        shadowOf(app).clearNextStartedActivities()
        val account = Ui.route("/account/signout")
        click(account, R.id.sign_out_btn)
        click(dialog(R.id.dialog_btn_right), R.id.dialog_btn_right)
        assertEquals("EufyLogInActivity", Ui.opened().javaClass.simpleName)
        assertTrue(EufySpHelper.getString(app, "access_token").isNullOrEmpty())
        assertTrue(LitePal.findAll(DeviceListM::class.java).isEmpty())
    }

    @Test
    fun phoneSignUpRejectsAPasswordWithoutDigitsThenSignsUpWithTheTextedCode() {
        EufySpHelper.setCurCountryAbbr(app, "CN") // China opens the phone page
        val signUp = Ui.route("/account/new_signup")
        val page = Ui.find(signUp.window.decorView, R.id.phone_et)!!.parent as android.view.View
        assertTrue(listOf(R.id.phone_et, R.id.verify_et, R.id.pwd_et, R.id.submit_btn).all { Ui.onScreen(page, it) })
        AppUser.until { EufySpHelper.getString(app, "request_log_host") == server.url() } // the region's servers looked up
        type(page, R.id.phone_et, "13800138010")
        click(page, R.id.countdown)
        AppUser.until { server.outbox("13800138010") != null }
        type(page, R.id.verify_et, server.outbox("13800138010")!!)
        // Letters only; the page shows the pattern message and keeps the user on the page, where
        // AppUser.PASSWORD is then accepted.
        type(page, R.id.pwd_et, "Secretive")
        click(page, R.id.cb_privacy)
        click(page, R.id.submit_btn)
        assertEquals(signUp.getString(R.string.msg_reset_pwd_pattern_desc2), Ui.text(signUp, R.id.pwd_error_tv))
        type(page, R.id.pwd_et, AppUser.PASSWORD)
        click(page, R.id.submit_btn)
        assertEquals("CongratsActivity", Ui.opened().javaClass.simpleName)
        assertTrue(canSignIn("13800138010", AppUser.PASSWORD))
    }

    @Test
    fun agreeingToTheSensitiveInfoOpensThePublicHome() {
        val info = Ui.route("/eufylifecommon/activity/sensitiveInfo")
        click(info, R.id.btnAgree)
        // Only the class's simple name is compared; the screen itself must also be finishing.
        assertEquals("PublicMainActivity", shadowOf(app).nextStartedActivity.component!!.className.substringAfterLast('.'))
        assertTrue(info.isFinishing)
    }
}
