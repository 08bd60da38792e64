package com.dortevex.selmetro.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dortevex.selmetro.R
import com.dortevex.selmetro.adapter.ScreenCustomAdapter
import com.dortevex.selmetro.app.Ui
import com.dortevex.selmetro.helper.DeviceScreenHelper
import com.weldelia.eufycommon.user.request.DeviceScreenBean
import com.galbenor.baselibrary.m.db.DeviceListM
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** T9150 screen customisation: a trend added to the scale's screen list is saved in the cloud and shown. */
@RunWith(RobolectricTestRunner::class)
class ScreenCustomTest {
    private val jobs = DeviceJobs()
    private val cloud = jobs.cloud

    @After
    fun stop() = jobs.stop()

    /** Signs in with a T9150 and taps the screen list on the screen-custom page: that page and the edit page's intent. */
    private fun openScreenList(): Pair<ScreenCustomActivity, Intent> {
        jobs.signInWith("eufy T9150")
        jobs.settings().findViewById<View>(R.id.ll_screen_custom).performClick()
        val custom = cloud.opened(ScreenCustomActivity::class.java)
        Ui.tap(custom, R.id.ll_screen_list)
        return custom to shadowOf(custom).nextStartedActivityForResult.intent
    }

    @Test
    fun aTrendAddedToTheScreenListIsSavedAndShown() {
        val (custom, intent) = openScreenList()
        val edit = Robolectric.buildActivity(ScreenCustomEditActivity::class.java, intent).setup().get()
        val rows = edit.findViewById<RecyclerView>(R.id.rvShow).apply { layout(0, 0, 1000, 3000) }
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick() // fat trend
        edit.onRightClick(null)
        cloud.until { edit.isFinishing }
        val saved = cloud.server.state.devices[jobs.deviceId]!!["screen"].asJsonObject["screen_list"].asJsonArray.map { it.asJsonObject }
        assertEquals(listOf("weight_trend", "fat_trend", "three_trend"), saved.filter { it["is_show"].asBoolean }.map { it["name"].asString })
        assertTrue(LitePal.findAll(DeviceListM::class.java).single().screen!!.contains("\"fat_trend\",\"is_show\":true"))
        shadowOf(custom).receiveResult(intent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        cloud.idle()
        assertEquals(3, custom.findViewById<TextView>(R.id.tvScreenListName).text.split(" , ").size)
    }

    /** The server holds empty lists for the scale: the edit pages fill them from the defaults and leave the defaults as they were. */
    @Test
    fun emptyListsFromTheServerLeaveTheDefaultsAsTheyWere() {
        fun shown(list: List<DeviceScreenBean>) = list.filter { it.is_show }.map { it.name }
        jobs.signInWith("eufy T9150")
        cloud.call("ann@x.io", "POST", "device/wifi_scale/screen", """{"device_id":"${jobs.deviceId}","overview_list":[],"screen_list":[]}""")
        DeviceScreenHelper.syncDeviceScreen()
        cloud.until { LitePal.findAll(DeviceListM::class.java).single().screen?.contains("\"overview_list\":[]") == true }
        jobs.settings().findViewById<View>(R.id.ll_screen_custom).performClick()
        val custom = cloud.opened(ScreenCustomActivity::class.java)
        for (list in listOf(R.id.ll_overview, R.id.ll_screen_list)) {
            Ui.tap(custom, list)
            val edit = Robolectric.buildActivity(ScreenCustomEditActivity::class.java, shadowOf(custom).nextStartedActivityForResult.intent).setup().get()
            val rows = edit.findViewById<RecyclerView>(R.id.rvShow).apply { layout(0, 0, 1000, 6000) }
            assertEquals(0, (0 until rows.adapter!!.itemCount).count { rows.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.iv_check).isSelected })
            rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick() // muscle mass / fat trend turned on here only
            edit.finish()
        }
        assertEquals(listOf("body_fat", "muscle_mass", "bmi"), shown(DeviceScreenHelper.DEF_VALUE))
        assertEquals(listOf("weight_trend", "three_trend"), shown(DeviceScreenHelper.DEF_TRENDS))
    }

    /** A row moved by a drag that is not bound again (dropped while the list is busy) toggles the trend it shows. */
    @Test
    fun aMovedRowTogglesTheTrendItShows() {
        val (_, intent) = openScreenList()
        val edit = Robolectric.buildActivity(ScreenCustomEditActivity::class.java, intent).setup().get()
        val rows = edit.findViewById<RecyclerView>(R.id.rvShow).apply { layout(0, 0, 1000, 3000) }
        val adapter = rows.adapter as ScreenCustomAdapter
        val fat = rows.findViewHolderForAdapterPosition(1)!!.itemView
        adapter.onItemMove(1, 0) // the drag's move to the top
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1000, 3000)
        fat.performClick()
        assertEquals(listOf("fat_trend" to true, "weight_trend" to true), adapter.datas.take(2).map { it.name to it.is_show })
    }
}
