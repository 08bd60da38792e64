package com.dortevex.selmetro.fcm

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.dornenex.searchfood.CalorieCloud
import com.dornenex.searchfood.CalorieCloud.until
import com.dortevex.selmetro.app.EufyBaseApplication
import com.dortevex.selmetro.advert.EufyAdvertHelper
import com.dortevex.selmetro.helper.PublicMainHelper
import com.dortevex.selmetro.ui.activity.home.MainActivity
import com.google.firebase.messaging.RemoteMessage
import com.weldelia.eufycommon.helper.EufySpHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Push messages as Firebase hands them to the app's messaging service (the OS calls it). */
@RunWith(RobolectricTestRunner::class)
@Config(application = EufyBaseApplication::class)
class PushMessagesTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val service by lazy { Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get() }
    private val shown get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    /** A message with a notification block and [data], as Firebase delivers it. */
    private fun push(title: String, body: String, vararg data: Pair<String, String>) = service.onMessageReceived(RemoteMessage(Bundle().apply {
        putString("gcm.n.e", "1"); putString("gcm.n.title", title); putString("gcm.n.body", body)
        for ((k, v) in data) putString(k, v)
    }))

    @Test
    fun newTokenIsStoredEncryptedAndSentToTheCloud() {
        CalorieCloud.signUp("push@example.com")
        service.onNewToken("fcm-token-1")
        assertNotEquals("fcm-token-1", EufySpHelper.getString(app, "push_token"))
        assertEquals("fcm-token-1", EufySpHelper.getStringByDecrypt(app, "push_token"))
        PublicMainHelper.initPushService()
        val uid = EufySpHelper.getString(app, "user_id")
        until { CalorieCloud.server.state.links["push/$uid"]?.get("push_token")?.asString == "fcm-token-1" }
    }

    /** A share event becomes a notification that opens the home screen with the event; signed out, none is posted. */
    @Test
    fun shareEventIsNotifiedOnlyWhenSignedIn() {
        val share = arrayOf(PushHelper.MSG_EVENT_TYPE_KEY to PushConst.ACTIVE_SHARE_DEVICE_RECEIVER, PushHelper.MSG_KEY_DEVICE_ID to "dev-7")
        push("Shared scale", "Alex shared a scale with you", *share)
        assertTrue(shown.isEmpty())
        EufySpHelper.putString(app, "access_token", "signed-in")
        push("Shared scale", "Alex shared a scale with you", *share)
        val note = shown.single()
        assertEquals("Shared scale", note.extras.getString("android.title"))
        assertEquals("Alex shared a scale with you", note.extras.getString("android.text"))
        val open = shadowOf(note.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, open.component!!.className)
        assertEquals(PushConst.ACTIVE_SHARE_DEVICE_RECEIVER, open.getStringExtra(PushHelper.MSG_EVENT_TYPE_KEY))
        assertEquals("dev-7", open.getStringExtra(PushHelper.MSG_KEY_DEVICE_ID))
    }

    /** An operations message without a web address goes to the home screen's push pop-up, not the status bar. */
    @Test
    fun operationsMessageWaitsForThePopUp() {
        EufySpHelper.putString(app, "access_token", "signed-in")
        push("Tips", "Weigh at the same time each day", PushHelper.MSG_EVENT_TYPE_KEY to "Tips")
        assertTrue(shown.isEmpty())
        val bean = EufyAdvertHelper.getPushBean()
        assertEquals(app.getString(com.dortevex.selmetro.R.string.common_tips_title), bean.title)
        assertEquals("Weigh at the same time each day", bean.msg)
    }
}
