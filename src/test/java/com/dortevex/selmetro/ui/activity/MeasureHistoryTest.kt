package com.dortevex.selmetro.ui.activity

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.dortevex.selmetro.R
import com.dortevex.selmetro.app.Ui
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
class MeasureHistoryTest {
    private val m = MeasureCloud()
    private val cloud = m.cloud

    @After
    fun stop() = m.stop()

    private fun rows() = m.rows()

    private fun list(screen: ReportHistoryActivity) = screen.view(R.id.reportHistoryList) as ListView

    private fun history() = Robolectric.buildActivity(ReportHistoryActivity::class.java, m.extras()).setup().get()

    @Test
    fun weighingsAreUploadedListedOpenedDeletedAndReloaded() {
        m.signIn()
        val times = m.weighThreeTimes()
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
        val screen = history()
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
        m.signIn("eufy T9148")
        val empty = history()
        assertTrue(!list(empty).isShown && list(empty).adapter == null)

        val baby = Robolectric.buildActivity(BabyHeadActivity::class.java, m.extras()).setup().get()
        assertEquals("50.0", (baby.view(R.id.tvHeight) as TextView).text.toString())
        Ui.tap(baby, R.id.llHeightContain)
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        dialog.view(com.dranetor.account.R.id.tv_save).performClick()
        baby.onBackPressed()
        val row = LitePal.findAll(BodyFatHistoryM::class.java).single()
        assertEquals(50f, row.height)
        assertEquals(0f, row.weight)
        assertEquals(1, history().let { list(it).adapter.count })
    }
}
