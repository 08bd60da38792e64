package com.dortevex.selmetro.utils

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dortevex.core2.netscene.request.WifiScalePostAbnormalDataBody.AbnormalData
import com.dortevex.selmetro.R
import com.dortevex.selmetro.helper.MainHelper
import com.dortevex.selmetro.m.BodyRecordM
import com.dortevex.selmetro.ui.activity.MeasureCloud
import com.dortevex.selmetro.ui.activity.TrendActivity
import com.dortevex.selmetro.ui.activity.view
import com.galbenor.baselibrary.observer.SelmetroObserver
import com.galbenor.baselibrary.observer.SelmetroObserverManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** A Wi-Fi reading assigned to the member from the open trend screen: the stored history is announced on the main thread and the trend reloads. */
@RunWith(RobolectricTestRunner::class)
class WifiScaleHistoryRefreshTest {
    private val m = MeasureCloud()
    private val told = mutableListOf<Thread>()
    private val observer = object : SelmetroObserver { // held here: the manager keeps observers weakly
        override fun notify(type: Int, data: Any?) { if (type == 41) told += Thread.currentThread() }
    }

    @After
    fun stop() { SelmetroObserverManager.clear(); m.stop() }

    @Test
    fun anAssignedReadingReloadsTheOpenTrend() {
        m.signIn()
        m.weighThreeTimes()
        val trend = Robolectric.buildActivity(TrendActivity::class.java, m.extras().putExtra("BodyRecordM", BodyRecordM())).setup().get()
        SelmetroObserverManager.addSelmeTroObserver(observer)
        MainHelper.uploadAbnormalDataList += AbnormalData().apply {
            weight = "70.4"; impedance = "500"; timestamp = "1700000000"; device_id = m.device; heart_rate = "0"
        }
        MainHelper.uploadAbnormalDate(m.device)
        m.cloud.until { m.cloud.server.state.raw.size == 1 }
        trend.mViewDataBinding.trendUndefinedData.performClick()
        m.cloud.until { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        val rows = dialog.view(R.id.rv_weight) as RecyclerView
        rows.layout(0, 0, 1080, 2000)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ll_contain)!!.performClick()
        dialog.view(R.id.bt_save).performClick()
        m.cloud.until { told.isNotEmpty() }
        assertEquals(listOf(Looper.getMainLooper().thread), told)
        assertEquals(4, trend.historyAllList.size)
    }
}
