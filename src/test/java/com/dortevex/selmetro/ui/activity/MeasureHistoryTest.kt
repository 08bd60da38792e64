package com.dortevex.selmetro.ui.activity

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.dortevex.selmetro.R
import com.dortevex.selmetro.m.BodyFatHistoryUnitM
import com.dortevex.selmetro.ui.activity.home.MainActivity
import com.dortevex.selmetro.ui.activity.home.postHistoryToServer
import com.dortevex.selmetro.utils.DBUtil
import com.dortevex.selmetro.utils.HistoryUntil
import com.galbenor.baselibrary.m.db.BodyFatHistoryM
import com.galbenor.baselibrary.m.db.DeviceEntityDao
import com.galbenor.baselibrary.m.db.MemberInfoDao
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.galbenor.baselibrary.net.SelmeTroRequest
import com.weldelia.deviceshare.ShareCloud
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Calendar

/**
 * Measurements of a signed-in user with a T9140: stored as the dashboard stores a stable weight, sent
 * to the cloud stand-in as the home screen does (device/bulkData), then listed, opened, deleted and
 * pulled back from the cloud by the history screens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MeasureHistoryTest {
    private val cloud = ShareCloud()
    private val email = "sam@x.io"

    private fun rows() = LitePal.findAll(BodyFatHistoryM::class.java)
    private fun android.app.Activity.view(id: Int): View = window.decorView.findViewById<View>(id)!!
    private fun android.app.Dialog.view(id: Int): View = window!!.decorView.findViewById<View>(id)!!

    @After
    fun stop() = cloud.server.stop()

    /** A member (a man born in 1990, 175 cm) and a bound T9140, signed in; returns the device id. */
    private fun signedIn(code: String = "eufy T9140"): String {
        cloud.register(email)
        cloud.call(email, "PUT", "user/customer", """{"name":"Sam","sex":"Male","birthday":631152000,"height":175}""")
        val device = cloud.call(email, "PUT", "device/mul", """{"product_mac_address":[{"product_code":"$code","mac_address":"CF:E4:11:20:3A:5B"}]}""")
        cloud.signIn(email)
        return device["devices"].asJsonArray[0].asJsonObject["id"].asString
    }

    private fun member(): MemberInfoM = MemberInfoDao.getAllMemberInfo()!!.first()

    /** Two weighings yesterday and one today, stored as NewHasDeviceFrag.writeWeightToDb stores a T9140's. */
    private fun weighThreeTimes(device: String): List<Int> {
        val midnight = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0) }.timeInMillis / 1000
        val times = listOf(midnight - 11 * 3600, midnight - 10 * 3600, maxOf(midnight + 1, System.currentTimeMillis() / 1000 - 60)).map { it.toInt() }
        val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        listOf(723f to 480f, 718f to 485f, 712f to 490f).zip(times).forEach { (w, t) ->
            DBUtil.writeT9140StableWeightToDB(home, member(), device, "eufy T9140", BodyFatHistoryUnitM(w.first, w.second, 0f, t, 0))
        }
        return times
    }

    private fun list(screen: ReportHistoryActivity) = screen.view(R.id.reportHistoryList) as ListView

    private fun history(device: String) = Robolectric.buildActivity(ReportHistoryActivity::class.java, Intent()
        .putExtra("paramHomeUnit", 0).putExtra("paramDeviceId", device).putExtra("paramMember", member())).setup().get()

    @Test
    fun weighingsAreUploadedListedOpenedDeletedAndReloaded() {
        val device = signedIn()
        val times = weighThreeTimes(device)
        val rows = LitePal.findAll(BodyFatHistoryM::class.java)
        assertEquals(listOf(72.3f, 71.8f, 71.2f), rows.map { it.weight })
        assertTrue(rows.all { it.bodyFat > 0 && it.bmi > 0 })

        // the home screen's upload of what is not yet on the server
        val main = Robolectric.buildActivity(MainActivity::class.java).get()
        main.networkRequest = SelmeTroRequest()
        main.postHistoryToServer(HistoryUntil.getHistoryRequest(MemberInfoDao.getAllMemberInfo()!!, DeviceEntityDao.getDeviceList()!!, "eufy T9140"))
        cloud.until { rows().count { it.hasUploadToServer } == 3 }
        assertEquals(times, cloud.server.state.data.values.map { it["create_time"].asInt }.sorted())

        // the list, newest first, and the newest record's report
        val screen = history(device)
        assertEquals(3, list(screen).adapter.count)
        list(screen).performItemClick(null, 0, 0)
        val intent = org.robolectric.Shadows.shadowOf(screen).nextStartedActivity
        val detail = Robolectric.buildActivity(DetailReportActivity::class.java, intent).setup().get()
        // its grid of metrics
        assertTrue((detail.view(R.id.mDetailRecyclerView) as androidx.recyclerview.widget.RecyclerView).adapter!!.itemCount >= 8)

        // a swipe delete of the newest: gone from the cloud, the phone and the list
        screen.onDelete(0)
        cloud.until { cloud.server.state.data.size == 2 }
        cloud.until { list(screen).adapter.count == 2 }
        assertEquals(2, rows().size)

        // on a phone that lost its records, the reload brings back the two left in the cloud
        LitePal.deleteAll(BodyFatHistoryM::class.java)
        val reload = Robolectric.buildActivity(ReloadHistoryDataActivity::class.java).setup().get()
        reload.view(R.id.btStartReload).performClick()
        cloud.until { rows().size == 2 }
        assertEquals(times.take(2), LitePal.order("createTime").find(BodyFatHistoryM::class.java).map { it.createTime })
    }

    @Test
    fun anEmptyHistoryShowsNoListAndABabyEntryIsSavedAsARecord() {
        val device = signedIn("eufy T9148")
        val empty = history(device)
        assertTrue(!list(empty).isShown && list(empty).adapter == null)

        val baby = Robolectric.buildActivity(BabyHeadActivity::class.java, Intent().putExtra("paramHomeUnit", 0)
            .putExtra("paramDeviceId", device).putExtra("paramMember", member())).setup().get()
        assertEquals("50.0", (baby.view(R.id.tvHeight) as TextView).text.toString())
        baby.view(R.id.llHeightContain).performClick()
        cloud.idle()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        dialog.view(com.dranetor.account.R.id.tv_save).performClick()
        baby.onBackPressed()
        val row = LitePal.findAll(BodyFatHistoryM::class.java).single()
        assertEquals(50f, row.height)
        assertEquals(0f, row.weight)
        assertEquals(1, history(device).let { list(it).adapter.count })
    }
}
