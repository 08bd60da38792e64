/*
 * Robolectric tests of the menu's preference screens. They cover the privacy centre with its
 * policy pages, account deletion and analytics opt-ins, history export by mail, push switches,
 * weighing-reminder days and the app language. Each test has its own ShareCloud, mostly signs in
 * with a scale through withScale, and closes the cloud in stop. The click extension lets pending
 * cloud work run after every click, so the reaction is in place before the next step. Results are
 * read from the server's state (accounts, mails, reminders), from shared preferences, or from
 * calls recorded on a Flutter method channel.
 */
package com.dortevex.selmetro.ui.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dortevex.eufyhome.commonmodule.widget.SwitchView
import com.dortevex.selmetro.R
import com.dortevex.selmetro.app.Ui
import com.dortevex.selmetro.app.untilAnswered
import com.dortevex.selmetro.flutter.bridge.FlutterBridgeImp
import com.dortevex.selmetro.ui.activity.menu.ConnectPrivacyActivity
import com.dortevex.selmetro.ui.activity.menu.DataAnalyticsAct
import com.dortevex.selmetro.ui.activity.menu.DataDeviceAnalyticsAct
import com.dortevex.selmetro.ui.activity.menu.SwitchLanguageActivity
import com.dortevex.selmetro.ui.activity.newmain.PublicMenuActivity
import com.weldelia.deviceshare.ShareCloud
import com.weldelia.eufycommon.helper.EufySpHelper
import io.flutter.embedding.engine.FlutterEngineCache
import com.dortevex.selmetro.helper.FlutterCacheHelper
import io.flutter.plugin.common.MethodChannel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.dornenex.app_anker.user.dialog.WeightRemindCycleSelectDialog

/** Jobs 46, 47, 49, 50 and the language switch: privacy and data centre, export, push, reminder. */
@RunWith(RobolectricTestRunner::class)
class PreferenceJobsTest {
    private val cloud = ShareCloud()
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun stop() = cloud.close()

    /**
     * Clicks the child with the given id, then idles the cloud; performClick's result is returned.
     */
    private fun <T : View> View.click(id: Int) = findViewById<T>(id).performClick().also { cloud.idle() }

    /** Signed in with a scale, the screen that the public menu's entry [id] opens. */
    private fun <T : android.app.Activity> fromMenu(id: Int, type: Class<T>): T {
        cloud.withScale("ann@x.io")
        // Opens the public menu through its router path and clicks the entry, which starts the
        // screen fetched next.
        cloud.opened("/public/menu", PublicMenuActivity::class.java).window.decorView.click<View>(id)
        return cloud.opened(type)
    }

    @Test
    fun privacyCentreOpensPoliciesAnalyticsAndDeleteAccount() {
        val privacy = fromMenu(R.id.tvPrivacy, PrivacyActivity::class.java)
        val root = privacy.window.decorView

        root.click<View>(R.id.tvPrivacyPolicy)
        val policy = cloud.opened(ConnectPrivacyActivity::class.java)
        // The policy page loads from the cloud server's docs path; the test waits for the web
        // view's last loaded URL to match.
        cloud.until { shadowOf(policy.webView).lastLoadedUrl == cloud.server.url() + "/docs/privacy_policy" }
        root.click<View>(R.id.tvTermsOfUse)
        val terms = cloud.opened(ConnectPrivacyActivity::class.java)
        cloud.until { shadowOf(terms.webView).lastLoadedUrl == cloud.server.url() + "/docs/terms_of_use" }
        root.click<View>(R.id.tvDeleteAccount)
        // Account deletion is checked only by the class name of the started intent.
        assertEquals("com.weldelia.eufycommon.account.signout.EufyDeleteAccountActivity", shadowOf(app).nextStartedActivity.component!!.className)

        // analytics: the light program (Flutter) keeps the opt-in; here its Dart side answers
        cloud.until { FlutterEngineCache.getInstance().contains(FlutterCacheHelper.MAIN_ENGINE_ID) && FlutterBridgeImp.instance != null }
        val engine = FlutterEngineCache.getInstance().get(FlutterCacheHelper.MAIN_ENGINE_ID)!! // started at sign-in
        val asked = mutableListOf<String>()
        // Handles the channel on the Dart side of the cached engine. Each call is recorded as
        // method(arguments). The light list and its states are answered as JSON strings, and any
        // other call gets true.
        MethodChannel(engine.dartExecutor.dartSide, "FlutterBridgeImp/Common").setMethodCallHandler { call, result ->
            asked += "${call.method}(${call.arguments})"
            result.success(when (call.method) {
                "getLightDeviceList" -> """[{"device_sn":"L1","device_name":"Desk lamp"}]"""
                "getDeviceAnalyticsState" -> """[{"device_sn":"L1","param_value":"0"}]"""
                else -> true
            })
        }
        assertEquals(View.VISIBLE, privacy.findViewById<View>(R.id.tvAnalysis).visibility)
        root.click<View>(R.id.tvAnalysis)
        val analytics = cloud.opened(DataAnalyticsAct::class.java)
        val toggle = analytics.findViewById<ImageView>(R.id.ivScaleAnalyticsToggle)
        val wasOn = EufySpHelper.isOpenAppDataScaleAnalytics(app)
        cloud.until { asked.size == 2 } // the lights' opt-ins are read when the screen opens
        toggle.performClick()
        // Waits for the stored scale opt-in to flip, whichever way it started.
        cloud.until { EufySpHelper.isOpenAppDataScaleAnalytics(app) != wasOn }
        // The third call carries the new state: with wasOn true it is
        // updateOpenAppDataAnalytics(scale,0), otherwise the argument is 1.
        assertEquals(listOf("getLightDeviceList(null)", "getDeviceAnalyticsState(L1)", "updateOpenAppDataAnalytics(scale,${if (wasOn) 0 else 1})"), asked)

        // per light: the lamp's opt-in, off as the light program reported, is turned on
        Ui.tap(analytics, R.id.clDeviceAnalytics)
        val lights = cloud.opened(DataDeviceAnalyticsAct::class.java)
        val list = lights.findViewById<RecyclerView>(R.id.recyclerDataDeviceAnalytics)
        // Laid out by hand so the first row has a view holder to click.
        list.measure(1000, 2000)
        list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        cloud.idle()
        // The lamp reported param_value 0, so its click sends 1.
        assertEquals("updateDeviceAnalyticsState(L1,1)", asked.last())
        // The screen's own list is updated too, not just the Dart side.
        assertEquals("1", lights.lightDeviceList.single().deviceAnalyticsState)
    }

    @Test
    fun exportRefusesAWrongPasswordThenMailsTheHistoryOncePerFiveMinutes() {
        cloud.withScale("ann@x.io")
        app.startActivity(Intent(app, DataProcessActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        cloud.opened(DataProcessActivity::class.java).window.decorView.click<View>(R.id.tv_export_history_data)
        val export = cloud.opened(ExportHistoryDataActivity::class.java)
        val field = export.findViewById<EditText>(R.id.email_et)
        val error = export.findViewById<TextView>(R.id.errorTv)
        val next = export.findViewById<View>(R.id.bt_next)

        // The field first takes the account password; a wrong one must put an error in errorTv.
        field.setText("notmypassword")
        next.performClick()
        cloud.until { error.text.isNotEmpty() }
        assertEquals("wrong account or password", error.text.toString())

        field.setText("secret12")
        next.performClick()
        cloud.until { field.text.toString() == "ann@x.io" } // the password holds; the account's address is offered
        // A third click mails the history to the offered address.
        next.performClick()
        cloud.until { cloud.server.state.mails["ann@x.io"] != null }
        assertTrue(cloud.server.state.mails.getValue("ann@x.io").startsWith("History of me (unit kg)"))
        cloud.until { export.findViewById<TextView>(R.id.tv_email).text.toString() == "ann@x.io" }

        next.performClick() // another address
        field.setText("bob@x.io")
        next.performClick()
        // A second export within five minutes is refused: the top text turns the danger colour,
        // and nothing is mailed to the new address.
        cloud.until { export.findViewById<TextView>(R.id.tv_top_desc).currentTextColor == export.getColor(R.color.danger) }
        assertFalse(cloud.server.state.mails.containsKey("bob@x.io"))
    }

    @Test
    fun pushPreferencesAreKeptInTheUserSetting() {
        cloud.withScale("ann@x.io")
        val push = cloud.opened("/push/message", PushMessageActivity::class.java)
        val topic = push.findViewById<SwitchView>(R.id.switchTopic)
        cloud.until { topic.isOpened } // nothing stored yet: both on
        for ((id, label) in listOf(R.id.switchTopic to R.string.operation_topics, R.id.switchActivity to R.string.operation_activities)) {
            val row = push.findViewById<View>(id).parent as ViewGroup // each switch beside the words it turns on or off
            // Each row holds exactly one TextView, the label for its switch.
            assertEquals(listOf(push.getString(label)), (0 until row.childCount).mapNotNull { (row.getChildAt(it) as? TextView)?.text?.toString() })
        }
        topic.toggleSwitch()
        cloud.until { !topic.isOpened }
        // The switches are kept in the account setting under habit.push_message_setting; only
        // topic was turned off.
        val stored = cloud.server.state.accounts.values.single().setting["habit"].asJsonObject["push_message_setting"].asJsonObject
        assertEquals(false, stored["topic"].asBoolean)
        assertEquals(true, stored["activity"].asBoolean)
        // A fresh screen reads the stored values back from the account.
        val again = cloud.opened("/push/message", PushMessageActivity::class.java)
        cloud.until { again.findViewById<SwitchView>(R.id.switchActivity).isOpened }
        assertFalse(again.findViewById<SwitchView>(R.id.switchTopic).isOpened)
    }

    @Test
    fun weighingReminderDaysAreSavedAndShownAgain() {
        cloud.withScale("ann@x.io")
        val remind = cloud.opened("/remind/setting_weight", RemindWeightSettingActivity::class.java)
        Ui.tap(remind, R.id.llWeightCycleContain)
        val dialog = ShadowDialog.getShownDialogs().last { it is WeightRemindCycleSelectDialog }.window!!.decorView
        // llWeek7 is saved as 0, llWeek1 as 1 and llWeek3 as 3, giving [0,1,3] for these three
        // picks.
        listOf(R.id.llWeek1, R.id.llWeek3, R.id.llWeek7).forEach { Ui.tap(dialog.findViewById(it)) }
        dialog.click<View>(R.id.tv_save)
        cloud.until { cloud.server.state.reminders.isNotEmpty() }
        val saved = cloud.server.state.reminders.values.single()
        assertEquals("[0,1,3]", saved["days"].toString())
        // No time was picked, so the default is saved.
        assertEquals("08:00", saved["times"].asString)

        val again = cloud.opened("/remind/setting_weight", RemindWeightSettingActivity::class.java)
        val days = again.findViewById<TextView>(R.id.tvWeightCycle)
        cloud.until { days.text.isNotEmpty() }
        val short = listOf(R.string.weighing_reminder_abbreviation_Sun, R.string.weighing_reminder_abbreviation_Mon, R.string.weighing_reminder_abbreviation_Wed)
        // The days are shown as a space before each short name, here in the order 0, 1, 3.
        assertEquals(short.joinToString("") { " " + again.getString(it) }, days.text.toString())
    }

    @Test
    fun aNewReminderChangedAgainOnTheSameScreenIsUpdatedNotAddedTwice() {
        cloud.withScale("ann@x.io")
        val remind = cloud.opened("/remind/setting_weight", RemindWeightSettingActivity::class.java)
        // Two saves on one screen: the second must update the reminder the first one created, so
        // the server ends with a single reminder holding both days.
        for (day in listOf(R.id.llWeek1, R.id.llWeek3)) {
            Ui.tap(remind, R.id.llWeightCycleContain)
            val dialog = ShadowDialog.getShownDialogs().last { it is WeightRemindCycleSelectDialog }.window!!.decorView
            Ui.tap(dialog.findViewById(day))
            dialog.click<View>(R.id.tv_save)
            untilAnswered()
        }
        assertEquals("[1,3]", cloud.server.state.reminders.values.single()["days"].toString())
    }

    @Test
    fun aStoredReminderIsShownAsARunOfDaysAndUpdatedInPlace() {
        cloud.withScale("ann@x.io")
        // A reminder already stored for days 1 and 2 at 07:30.
        cloud.call("ann@x.io", "POST", "reminder/", """{"days":[1,2],"times":"07:30"}""")
        val remind = cloud.opened("/remind/setting_weight", RemindWeightSettingActivity::class.java)
        val days = remind.findViewById<TextView>(R.id.tvWeightCycle)
        cloud.until { days.text.isNotEmpty() }
        val short = { day: Int -> remind.getString(day) }
        // Days 1 and 2 are shown through the week format string with their two short names.
        assertEquals(String.format(remind.getString(R.string.weighing_reminder_week), short(R.string.weighing_reminder_abbreviation_Mon),
            short(R.string.weighing_reminder_abbreviation_Tue)), days.text.toString())
        assertEquals("07:30", remind.findViewById<TextView>(R.id.tvRemindTime).text.toString())
        Ui.tap(remind, R.id.llWeightCycleContain)
        val dialog = ShadowDialog.getShownDialogs().last { it is WeightRemindCycleSelectDialog }.window!!.decorView
        dialog.click<View>(R.id.llWeek3)
        dialog.click<View>(R.id.tv_save)
        // Adding day 3 updates the same reminder to [1,2,3] and keeps its stored time.
        cloud.until { cloud.server.state.reminders.values.single()["days"].toString() == "[1,2,3]" }
        assertEquals("07:30", cloud.server.state.reminders.values.single()["times"].asString)
    }

    @Test
    fun languageSwitchStoresAndAppliesThePickedLanguage() {
        val screen = fromMenu(R.id.tvLanguage, SwitchLanguageActivity::class.java)
        // The language list is the last child of the content view's root layout.
        val list = (screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).let { it.getChildAt(it.childCount - 1) as RecyclerView }
        list.measure(1000, 4000)
        list.layout(0, 0, 1000, 4000)
        val languages = app.resources.getStringArray(R.array.language_arr)
        // The row is the index of de in the language array, matched ignoring case.
        val row = languages.indexOfFirst { it.equals("de", true) }
        list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.rlItem).performClick()
        // The stored languageKey is the array entry itself; the app's first locale then becomes
        // de, and the screen finishes.
        assertEquals(languages[row], EufySpHelper.getString(app, "languageKey"))
        assertEquals("de", app.resources.configuration.locales[0].language)
        assertTrue(screen.isFinishing)
    }
}
