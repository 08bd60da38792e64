package com.weldelia.deviceshare

import com.dortevex.selmetro.app.Ui
import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import com.dortevex.eufyhome.commonmodule.dialog.EufyDialog
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeviceShareTest {
    private val cloud = ShareCloud()

    @After
    fun stop() = cloud.server.stop()

    @Test
    fun shareListShowsMyDeviceAndTheOneSharedWithMe() {
        listOf("ann@x.io", "bob@x.io").forEach(cloud::register)
        val mine = cloud.bind("ann@x.io")
        val bobs = cloud.bind("bob@x.io", mac = "AA:BB:CC:00:11:33")
        cloud.share("ann@x.io", mine, "bob@x.io")
        cloud.share("bob@x.io", bobs, "ann@x.io")
        cloud.signIn("ann@x.io")

        val screen = cloud.opened("/main/menu/share", DeviceShareActivity::class.java)
        val mineList = screen.findViewById<RecyclerView>(R.id.deviceMine)
        cloud.until { mineList.adapter!!.itemCount == 1 }
        assertEquals(1, screen.findViewById<RecyclerView>(R.id.deviceSharedWithMe).adapter!!.itemCount)
    }

    /** Taps row [row] of [list]. */
    private fun tap(list: RecyclerView, row: Int = 0) = Ui.tap(list.findViewHolderForAdapterPosition(row)!!.itemView)

    private fun dialog() = ShadowDialog.getShownDialogs().last { it is EufyDialog && it.isShowing }

    private fun dialogText() = ShadowDialog.getShownDialogs().lastOrNull { it is EufyDialog && it.isShowing }
        ?.findViewById<TextView>(com.dortevex.eufyhome.commonmodule.R.id.dialog_describe_tv)?.text.toString()

    /** The share list's one row in [list] (my devices or those shared with me), opened from the menu; the screen it opens. */
    private fun <T : Activity> row(list: Int, type: Class<T>): T {
        val rows = cloud.opened("/main/menu/share", DeviceShareActivity::class.java).findViewById<RecyclerView>(list)
        cloud.until { rows.adapter!!.itemCount == 1 }
        tap(rows)
        return cloud.opened(type)
    }

    private fun membersOfMyDevice() = row(R.id.deviceMine, ShareMineDeviceActivity::class.java)

    private fun sharedWithMe() = row(R.id.deviceSharedWithMe, ShareToMeActivity::class.java)

    @Test
    fun inviteRefusesAnUnknownEmailThenSharesAndTheOwnerRemovesTheShare() {
        listOf("ann@x.io", "bob@x.io").forEach(cloud::register)
        val device = cloud.bind("ann@x.io")
        cloud.signIn("ann@x.io")
        Ui.tap(membersOfMyDevice().findViewById(R.id.share_mine_device_add_member_btn))
        val invite = cloud.opened(AddMemberActivity::class.java)
        val email = invite.findViewById<EditText>(R.id.email_et)

        // her own address: the answer stands in place of the field until she clears it
        email.setText("ann@x.io")
        Ui.tap(invite.findViewById(R.id.submit_btn))
        cloud.until { invite.findViewById<View>(R.id.error_email_layout).isShown }
        Ui.tap(invite.findViewById(R.id.email_close_view))
        assertTrue(email.isShown && email.text.isEmpty())

        email.setText("nobody@x.io")
        Ui.tap(invite.findViewById(R.id.submit_btn))
        cloud.until { dialogText() == invite.getString(R.string.dev_share_owner_detail_dialog_msg_fail) }
        dialog().dismiss()
        assertTrue(cloud.server.state.shares.isEmpty())

        email.setText("bob@x.io")
        Ui.tap(invite.findViewById(R.id.submit_btn))
        cloud.until { dialogText() == invite.getString(R.string.dev_share_add_member_has_access) }
        assertEquals(0, cloud.server.state.shares.values.single()["status"].asInt)

        val members = membersOfMyDevice()
        val list = members.findViewById<RecyclerView>(R.id.shareMineDeviceRecyclerView)
        cloud.until { list.adapter!!.itemCount == 1 }
        tap(list)
        val detail = cloud.opened(ShareDetailActivity::class.java)
        cloud.tap(detail, R.string.common_remove)
        dialog().findViewById<View>(com.dortevex.eufyhome.commonmodule.R.id.dialog_btn_right).performClick()
        cloud.until { detail.isFinishing }
        assertEquals(3, cloud.server.state.shares.values.single { it["device_id"].asString == device }["status"].asInt)
    }

    @Test
    fun receiverDeniesAShareThenRemovesAnAcceptedOne() {
        listOf("ann@x.io", "bob@x.io").forEach(cloud::register)
        val device = cloud.bind("ann@x.io")
        cloud.share("ann@x.io", device, "bob@x.io")
        cloud.signIn("bob@x.io")
        fun status() = cloud.server.state.shares.values.last()["status"].asInt
        val denied = sharedWithMe()
        cloud.tap(denied, R.string.dev_share_deny)
        cloud.until { denied.isFinishing }
        assertEquals(2, status())
        // invited again: accepted, then given up by the receiver
        cloud.share("ann@x.io", device, "bob@x.io")
        val screen = sharedWithMe()
        cloud.tap(screen, R.string.common_accept)
        cloud.until { status() == 1 }
        cloud.tap(screen, R.string.common_remove)
        cloud.until { screen.isFinishing }
        assertEquals(3, status())
    }
}
