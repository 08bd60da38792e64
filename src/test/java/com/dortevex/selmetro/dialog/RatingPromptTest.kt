package com.dortevex.selmetro.dialog

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.RatingBar
import com.dornenex.searchfood.CalorieCloud
import com.dortevex.selmetro.R
import com.dortevex.selmetro.app.EufyBaseApplication
import com.dortevex.selmetro.ui.activity.home.MainActivity
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.weldelia.eufycommon.helper.EufySpHelper
import java.time.Duration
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The rating prompt the scale home shows by itself (rating/get_rating): stars above the server's rate lead to
 * the Play review (no Play Store here: the store page), lower ones to feedback; a given score ends the prompts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = EufyBaseApplication::class)
class RatingPromptTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun until(done: () -> Boolean) {
        repeat(80) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            if (done()) return
            Thread.sleep(10)
        }
        assertTrue("timed out", done())
    }

    /** A signed-in user with a member opens the scale home; the prompt comes up and gets [stars]. */
    private fun rate(email: String, stars: Float): MainActivity {
        CalorieCloud.signUp(email)
        LitePal.initialize(app)
        EufySpHelper.putString(app, "access_token", CalorieCloud.token) // what the login stores
        EufySpHelper.putBoolean(app, "SP_KEY_OPEN_BLE", false) // the Bluetooth-off tip was seen before
        MemberInfoM().apply { memberId = "m1"; name = "Sam"; sex = "Male"; birthday = 631_152_000; height = 175f; def = true }.save()
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        until { home.supportFragmentManager.findFragmentByTag("RatingDialogFragment") != null }
        val prompt = home.supportFragmentManager.findFragmentByTag("RatingDialogFragment") as RatingDialogFragment
        prompt.requireView().findViewById<RatingBar>(R.id.rb_rate).rating = stars
        until { ShadowDialog.getLatestDialog()?.isShowing == true && ShadowDialog.getLatestDialog().findViewById<View>(R.id.st_positive) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.st_positive).performClick()
        until { shadowOf(app).peekNextStartedActivity() != null }
        return home
    }

    private fun ratedOnCloud() = CalorieCloud.call("GET", "rating/get_rating")["should_popup"].asBoolean

    @Test
    fun highScoreOpensTheStoreReview() {
        rate("fan@example.com", 5f)
        val store = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertTrue(store.dataString!!.startsWith("https://play.google.com/store/apps/details"))
        until { !ratedOnCloud() }
    }

    @Test
    fun lowScoreOpensFeedback() {
        rate("critic@example.com", 2f)
        val feedback = shadowOf(app).nextStartedActivity
        assertTrue(feedback.getBooleanExtra("if_rating", false))
        assertFalse(feedback.action == Intent.ACTION_VIEW)
        until { !ratedOnCloud() }
    }
}
