/*
 * Tests the trend screen of a signed-in T9140 member against the server held by MeasureCloud, and
 * reads results from that server's state, the local rows and the views. Before each test, three
 * weighings are uploaded through MainActivity's postHistoryToServer, and TrendActivity is built
 * only after every row is marked uploaded. The tests then tap through the charts and their export,
 * feedback on a record, the unmatched-reading dialogs and the card order page. After each step
 * they wait with cloud.until or cloud.idle because requests complete asynchronously, and stop()
 * runs after every test.
 */
package com.dortevex.selmetro.ui.activity

import android.Manifest
import android.app.Application
import android.os.Environment
import android.view.View
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.dortevex.core2.netscene.request.WifiScalePostAbnormalDataBody.AbnormalData
import com.dortevex.selmetro.R
import com.dortevex.selmetro.app.Ui
import com.dortevex.selmetro.helper.MainHelper
import com.dortevex.selmetro.m.BodyRecordM
import com.dortevex.selmetro.ui.activity.home.MainActivity
import com.dortevex.selmetro.ui.activity.home.postHistoryToServer
import com.dortevex.selmetro.utils.HistoryUntil
import com.galbenor.baselibrary.m.db.DeviceEntityDao
import com.galbenor.baselibrary.m.db.MemberInfoDao
import com.galbenor.baselibrary.net.SelmeTroRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The trend screen of a T9140 member with three weighings on two days, as the member page opens it,
 * and the jobs it leads to: the day, week and month charts and their saving, feedback on the shown
 * record, unmatched readings assigned or deleted, and the metric card order.
 */
@RunWith(RobolectricTestRunner::class)
class TrendJobsTest {
    /**
     * Holds the sign-in, the weighings and the device id; the cloud reference below comes from it.
     */
    private val m = MeasureCloud()
    private val cloud = m.cloud
    /**
     * Assigned in open before each test; it can be built only after sign-in and upload.
     */
    private lateinit var trend: TrendActivity

    @Before
    fun open() {
        m.signIn()
        m.weighThreeTimes()
        // uploaded as the home screen does, so each record has its cloud id
        val main = Robolectric.buildActivity(MainActivity::class.java).get()
        main.networkRequest = SelmeTroRequest()
        // The request covers every stored member and device for the T9140 product code.
        main.postHistoryToServer(HistoryUntil.getHistoryRequest(MemberInfoDao.getAllMemberInfo()!!, DeviceEntityDao.getDeviceList()!!, "eufy T9140"))
        // Waiting here ensures each record has its cloud id before the trend screen loads.
        cloud.until { m.rows().all { it.hasUploadToServer } }
        trend = Robolectric.buildActivity(TrendActivity::class.java, m.extras().putExtra("BodyRecordM", BodyRecordM())).setup().get()
        cloud.idle()
    }

    @After
    fun stop() = m.stop()

    /**
     * Takes the next intent the application started, so each call consumes one; callers build the
     * activity from it.
     */
    private fun started() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun dayWeekAndMonthChartsAndTheSavedChart() {
        val b = trend.mViewDataBinding
        assertEquals(View.VISIBLE, b.trendDateLay.visibility)
        Ui.tap(trend, R.id.rbWeek)
        cloud.idle()
        assertEquals(1, trend.mContentVM.clickCheckPoint)
        // The three weighings fall on two days, so both the week chart and the month chart need at
        // least two entries.
        assertTrue(b.weightBarChartWeek.data!!.entryCount >= 2)
        Ui.tap(trend, R.id.rbMonth)
        cloud.idle()
        assertTrue(b.weightBarChartMonth.data!!.entryCount >= 2)

        // the export copy of the month chart, saved as a JPEG to the pictures folder
        Ui.tap(b.trendExport)
        // The export tap starts a second TrendActivity, which is built from that intent.
        val export = Robolectric.buildActivity(TrendActivity::class.java, started()).setup().get()
        cloud.idle()
        // Laid out at 1080 by 4000 so the chart has a size to draw at.
        export.mViewDataBinding.root.layout(0, 0, 1080, 4000)
        // Media permissions are granted before onRightClick, which performs the save.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
        export.onRightClick(null)
        val saved = File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES).listFiles()!!
        // single() fails if any other file is in the pictures folder, so only this export may be
        // there.
        assertTrue(saved.single().name.startsWith("JPEG_down") && saved.single().length() > 0)
    }

    @Test
    fun theWeekPaneShowsTheWeightChartAndHidesOnlyAMetricWithoutRecords() {
        val b = trend.mViewDataBinding
        Ui.tap(trend, R.id.rbWeek)
        cloud.idle()
        // Gives the views a size so the chart's width can be checked.
        Ui.layOut(trend.window.decorView)
        assertTrue(b.weightBarChartWeek.isShown && b.weightBarChartWeek.width > 0 && b.weightBarChartWeek.data!!.entryCount > 0)
        assertFalse(b.heartRateBarChartWeek.isShown) // the T9140 takes no heart rate
    }

    @Test
    fun feedbackThatTheShownRecordIsTooHighReachesTheCloud() {
        // The right title button starts the feedback page for the shown record; started() picks up
        // its intent.
        trend.onRightClick(null)
        val feedback = Robolectric.buildActivity(AbnormalDataFeedBackActivity::class.java, started()).setup().get()
        val grid = feedback.view(R.id.mDetailRecyclerView) as RecyclerView
        // The bottom bar appears only once the feedback page has loaded, and only then is the grid
        // laid out and tapped.
        cloud.until { feedback.mViewDataBinding.llBottomContain.visibility == View.VISIBLE }
        grid.layout(0, 0, 1080, 4000)
        // The up arrow on the first row marks that metric as too high, which must enable OK.
        grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_arrow_height)!!.performClick()
        assertTrue(feedback.mViewDataBinding.btOk.isEnabled)
        feedback.mViewDataBinding.btOk.performClick()
        cloud.until { feedback.mViewDataBinding.llBottomContain.visibility == View.GONE }
        assertFalse(feedback.mViewDataBinding.btOk.isShown) // sent: the bar goes, the choices stay to read
        // The shown record is taken to be the server record with the largest create_time; its
        // feedback must list exactly one high entry.
        val record = cloud.server.state.data.values.maxByOrNull { it["create_time"].asInt }!!
        assertEquals(1, record["feedback"].asJsonObject["high"].asJsonArray.size())
    }

    @Test
    fun unmatchedReadingsAreAssignedOrDeleted() {
        // readings no member was found for, sent up as the home screen does
        for ((w, t) in listOf("70.4" to 1_700_000_000, "31.0" to 1_700_000_600)) MainHelper.uploadAbnormalDataList += AbnormalData().apply {
            // Two readings 600 seconds apart are queued in the shared uploadAbnormalDataList for
            // this member's scale.
            weight = w; impedance = "500"; timestamp = "$t"; device_id = m.device; heart_rate = "0"
        }
        MainHelper.uploadAbnormalDate(m.device)
        // raw holds unmatched readings, so a size of 2 means both arrived. The size of data is
        // noted so that the assignment can be counted.
        cloud.until { cloud.server.state.raw.size == 2 }
        val before = cloud.server.state.data.size

        Ui.tap(trend.mViewDataBinding.trendUndefinedData)
        cloud.until { ShadowDialog.getLatestDialog()?.isShowing == true }
        var dialog = ShadowDialog.getLatestDialog()
        val rows = dialog.view(R.id.rv_weight) as RecyclerView
        rows.layout(0, 0, 1080, 2000)
        // Picking the first row and saving moves one reading from raw into data.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ll_contain)!!.performClick()
        dialog.view(R.id.bt_save).performClick()
        cloud.until { cloud.server.state.raw.size == 1 }
        assertEquals(before + 1, cloud.server.state.data.size)
        // The last record in data must carry the first reading's time.
        assertEquals(1_700_000_000, cloud.server.state.data.values.last()["create_time"].asInt)

        Ui.tap(trend.mViewDataBinding.trendUndefinedData)
        // The wait must find a new dialog, not the earlier one still reported as the latest.
        cloud.until { ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog()?.isShowing == true }
        dialog = ShadowDialog.getLatestDialog()
        // Select all followed by delete must leave raw empty.
        Ui.tap(dialog.view(R.id.ll_select_all))
        dialog.view(R.id.tv_delete).performClick()
        cloud.until { cloud.server.state.raw.isEmpty() }

        // nothing left to assign
        Ui.tap(trend.mViewDataBinding.trendUndefinedData)
        // With raw empty, the same tap shows a toast instead of a dialog.
        cloud.until { ShadowToast.getTextOfLatestToast() == trend.getString(R.string.trend_no_unmatched_data) }
    }

    @Test
    fun unmatchedReadingsOfTwoScalesAreEachStoredOnceUnderTheirOwnScale() {
        // Registers a second T9140 with another MAC address and takes its id from the response.
        val other = cloud.call(m.email, "PUT", "device/mul", """{"product_mac_address":[{"product_code":"eufy T9140","mac_address":"CF:E4:11:20:3A:5C"}]}""")["devices"]
            .asJsonArray[0].asJsonObject["id"].asString
        for ((device, t) in listOf(m.device to 1_700_000_000, other to 1_700_000_600)) {
            MainHelper.uploadAbnormalDataList += AbnormalData().apply {
                weight = "70.4"; impedance = "500"; timestamp = "$t"; device_id = device; heart_rate = "0"
            }
            MainHelper.uploadAbnormalDate(device)
            // The shared queue is drained before the next reading is queued, so each upload
            // carries one scale's reading.
            cloud.until { MainHelper.uploadAbnormalDataList.isEmpty() }
        }
        val before = cloud.server.state.data.size

        Ui.tap(trend.mViewDataBinding.trendUndefinedData)
        cloud.until { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        Ui.tap(dialog.view(R.id.ll_select_all))
        dialog.view(R.id.bt_save).performClick()
        // Saving all at once must empty raw.
        cloud.until { cloud.server.state.raw.isEmpty() }
        val stored = cloud.server.state.data.values.drop(before).map { it["device_id"].asString to it["create_time"].asInt }
        // Exactly one record is added per scale, under that scale's id and time; sorting by time
        // fixes the order for comparison.
        assertEquals(listOf(m.device to 1_700_000_000, other to 1_700_000_600), stored.sortedBy { it.second })
    }

    @Test
    fun aHiddenMetricCardIsSavedToTheMember() {
        // This control opens CardOrderActivity.
        Ui.tap(trend.mViewDataBinding.llEditCardBottom)
        val order = cloud.opened(CardOrderActivity::class.java)
        val shown = order.view(R.id.rvShow) as RecyclerView
        Ui.layOut(order.window.decorView)
        val count = shown.adapter!!.itemCount
        // Deleting the second shown card lowers the shown count by one.
        Ui.tap(shown.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.iv_delete))
        assertEquals(count - 1, shown.adapter!!.itemCount)
        order.onBackPressed()
        cloud.until { order.isFinishing }
        // The member's scale_card_order in the cloud must mark exactly one card as not shown.
        val cards = cloud.server.state.members.values.single()["scale_card_order"].asJsonArray.map { it.asJsonObject }
        assertEquals(1, cards.count { !it["show"].asBoolean })
    }
}
