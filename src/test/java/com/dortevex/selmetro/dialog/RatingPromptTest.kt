package com.dortevex.selmetro.dialog

import android.content.Intent
import android.view.View
import android.widget.RatingBar
import com.dornenex.searchfood.CalorieCloud
import com.dortevex.selmetro.R
import com.dortevex.selmetro.ui.activity.home.MainActivity
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.weldelia.eufycommon.helper.EufySpHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The rating prompt the scale home shows by itself (rating/get_rating): stars above the server's rate lead to
 * the Play review (no Play Store here: the store page), lower ones to feedback; a given score ends the prompts.
 */
@RunWith(RobolectricTestRunner::class)
class RatingPromptTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** The scale home opens by itself; the prompt comes up and gets [stars]. */
    private fun rate(email: String, stars: Float): MainActivity {
        val home = openScaleHome(email)
        untilShown { home.supportFragmentManager.findFragmentByTag("RatingDialogFragment") != null }
        val prompt = home.supportFragmentManager.findFragmentByTag("RatingDialogFragment") as RatingDialogFragment
        prompt.requireView().findViewById<RatingBar>(R.id.rb_rate).rating = stars
        untilShown { ShadowDialog.getLatestDialog()?.isShowing == true && ShadowDialog.getLatestDialog().findViewById<View>(R.id.st_positive) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.st_positive).performClick()
        untilShown { shadowOf(app).peekNextStartedActivity() != null }
        return home
    }

    private fun ratedOnCloud() = CalorieCloud.call("GET", "rating/get_rating")["should_popup"].asBoolean

    @Test
    fun highScoreOpensTheStoreReview() {
        rate("fan@example.com", 5f)
        val store = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertTrue(store.dataString!!.startsWith("https://play.google.com/store/apps/details"))
        untilShown { !ratedOnCloud() }
    }

    @Test
    fun lowScoreOpensFeedback() {
        rate("critic@example.com", 2f)
        val feedback = shadowOf(app).nextStartedActivity
        assertTrue(feedback.getBooleanExtra("if_rating", false))
        assertFalse(feedback.action == Intent.ACTION_VIEW)
        untilShown { !ratedOnCloud() }
    }
}

/** Runs the main looper in frames (delayed posts, bindings) until [done] holds, as answers arrive from the server. */
internal fun untilShown(done: () -> Boolean) = com.dortevex.selmetro.app.until(tick = 250, done = done)

/** A new user with a member (as the login stores them) on the scale home, the screen the app opens after sign-in. */
internal fun openScaleHome(email: String, before: () -> Unit = {}): MainActivity {
    val app = RuntimeEnvironment.getApplication()
    CalorieCloud.signUp(email)
    LitePal.initialize(app)
    EufySpHelper.putString(app, "access_token", CalorieCloud.token)
    EufySpHelper.putBoolean(app, "SP_KEY_OPEN_BLE", false) // the Bluetooth-off tip was seen before
    MemberInfoM().apply { memberId = "m1"; name = "Sam"; sex = "Male"; birthday = 631_152_000; height = 175f; def = true }.save()
    before()
    return Robolectric.buildActivity(MainActivity::class.java).setup().get()
}
