package com.selmetro.smarthome.notification

import com.dortevex.selmetro.app.Ui
import com.dortevex.selmetro.app.untilAnswered
import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.anker.lib_smartrefresh.SmartRefreshLayout
import com.google.gson.JsonObject
import com.selmetro.smarthome.notification.view.DeviceMessagesActivity
import com.selmetro.smarthome.notification.view.MessageMainActivity
import com.selmetro.smarthome.notification.view.MessageNotificationsActivity
import com.selmetro.smarthome.notification.view.MessageSharingsActivity
import com.weldelia.deviceshare.ShareCloud
import com.weldelia.deviceshare.ShareToMeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MessageCentreTest {
    private val cloud = ShareCloud()

    @After
    fun stop() = cloud.server.stop()

    private fun invited(): String {
        listOf("ann@x.io", "bob@x.io").forEach(cloud::register)
        val device = cloud.bind("ann@x.io")
        cloud.share("ann@x.io", device, "bob@x.io")
        cloud.signIn("bob@x.io")
        return device
    }

    /** Row [row] of the list on [screen], as drawn there. */
    private fun row(screen: Activity, row: Int = 0) =
        screen.findViewById<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(row)!!.itemView

    @Test
    fun hubShowsTheUnreadInvitation() {
        invited()
        val hub = cloud.opened("/messages/main", MessageMainActivity::class.java)
        val text = hub.findViewById<TextView>(R.id.share_new_message)
        cloud.until { text.text.startsWith("ann shares") }
        assertEquals(View.VISIBLE, hub.findViewById<View>(R.id.share_dot).visibility)
        assertEquals(View.GONE, hub.findViewById<View>(R.id.notification_dot).visibility)
        // its two entries open the two lists
        Ui.tap(hub.findViewById(R.id.share_layout))
        cloud.opened(MessageSharingsActivity::class.java)
        Ui.tap(hub.findViewById(R.id.notification_layout))
        cloud.opened(MessageNotificationsActivity::class.java)
    }

    @Test
    fun sharingsListAcceptsTheInvitationThenDeletesIt() {
        val device = invited()
        val list = cloud.opened("/messages/sharings", MessageSharingsActivity::class.java)
        cloud.until { list.getMDataList().size == 1 }
        untilAnswered() // the second load of page 0, from onResume, which would take the row off the window under the tap
        Ui.tap(row(list).findViewById(R.id.tv_accept))
        cloud.until { list.getMDataList().firstOrNull()?.share_status == 1 }
        assertEquals(1, cloud.server.state.shares.values.single { it["device_id"].asString == device }["status"].asInt)
        // Ann is told, and Bob's list no longer offers the accept
        assertTrue(cloud.server.state.notices.values.any { it["message_type"].asString == "ACTIVE_SHARE_DEVICE_OWNER" })

        // a long press on the row offers to delete it
        row(list).findViewById<View>(R.id.item_layout).performLongClick()
        Ui.tap(shadowOf(list.application).latestPopupWindow.contentView.findViewById(R.id.ll_msg))
        cloud.until { list.getMDataList().isEmpty() }
        assertTrue(cloud.server.state.notices.values.none { it["user_id"].asString == cloud.server.state.shares.values.single()["receiver"].asString })
    }

    @Test
    fun theInvitationOpensTheShareNamedAfterItsDevice() {
        invited()
        val list = cloud.opened("/messages/sharings", MessageSharingsActivity::class.java)
        cloud.until { list.getMDataList().size == 1 }
        untilAnswered() // the second load of page 0, from onResume, which would take the row off the window under the tap
        Ui.tap(row(list).findViewById(R.id.item_layout))
        val share = cloud.opened(ShareToMeActivity::class.java)
        cloud.until { share.deviceShareBean != null }
        val said = share.getString(R.string.dev_share_receiver_666_share_with_you_on_666, "", "eufy T9148", share.deviceShareBean.getCreateTime())
        assertNotNull(said, cloud.shown(share, said))
    }

    @Test
    fun deviceMessagesPageByTwentyAndMarkRead() {
        cloud.register("ann@x.io")
        val device = cloud.bind("ann@x.io")
        val owner = cloud.server.state.accounts.values.single().id
        repeat(25) {
            cloud.server.state.notices["n$it"] = JsonObject().apply {
                addProperty("id", "n$it"); addProperty("user_id", owner); addProperty("notify_category", "device")
                addProperty("device_id", device); addProperty("message_content", "weight $it"); addProperty("is_read", false)
            }
        }
        cloud.signIn("ann@x.io")
        val hub = cloud.opened("/messages/main", MessageMainActivity::class.java)
        val devices = hub.findViewById<RecyclerView>(R.id.recycler_view)
        cloud.until { devices.adapter!!.itemCount == 1 }
        Ui.tap(devices.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.item_layout))
        val list = cloud.opened(DeviceMessagesActivity::class.java)
        cloud.until { list.getMDataList().size == 20 }
        // opening the list marks the device's messages read
        assertTrue(cloud.server.state.notices.values.all { it["is_read"].asBoolean })
        assertEquals("weight 24", row(list).findViewById<TextView>(R.id.tv_content).text.toString())

        list.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoLoadMore()
        cloud.until { list.getMDataList().size == 25 }
        assertEquals("weight 0", list.getMDataList()[24].message_content)
        assertEquals(25, list.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
    }

    @Test
    fun notificationsListOpensTheNoticePage() {
        cloud.register("ann@x.io")
        val owner = cloud.server.state.accounts.values.single().id
        for (n in 1..2) cloud.server.state.notices["a$n"] = JsonObject().apply {
            addProperty("id", "a$n"); addProperty("user_id", owner); addProperty("notify_category", "notification")
            addProperty("message_title", "offer $n"); addProperty("message_content", "https://example.com/$n"); addProperty("message_url", ""); addProperty("message_type", "Activity"); addProperty("is_read", false)
        }
        cloud.signIn("ann@x.io")
        val list = cloud.opened("/messages/notifications", MessageNotificationsActivity::class.java)
        cloud.until { list.getMDataList().size == 2 }
        Ui.tap(row(list).findViewById(R.id.item_layout))
        val page = org.robolectric.Shadows.shadowOf(list.application).nextStartedActivity
        assertEquals("https://example.com/2", page.getStringExtra("url"))
        assertEquals("a2", page.getStringExtra("ADVERTISEMENT_ID"))
    }
}
