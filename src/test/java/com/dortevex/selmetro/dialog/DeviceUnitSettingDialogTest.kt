/*
 * Opens DeviceUnitSettingDialog with thirty devices on an AppCompatActivity. It checks that its
 * MaxHeightRecyclerView keeps all thirty items while its measured height stops at eight tenths of
 * the screen height less 40dp.
 */
package com.dortevex.selmetro.dialog

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.dortevex.selmetro.R
import com.dortevex.selmetro.view.MaxHeightRecyclerView
import com.dranetor.utils.system.ContextUtil
import com.galbenor.baselibrary.m.db.DeviceListM
import com.galnolor.log.core.AnkerLogConfig
import com.weldelia.eufycommon.constants.EufyTypeUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceUnitSettingDialogTest {
    @Test
    fun theDeviceListIsCappedAtEightTenthsOfTheScreenLess40dp() {
        // as the app's startup sets them
        ContextUtil.init(RuntimeEnvironment.getApplication())
        AnkerLogConfig.applicationContext = RuntimeEnvironment.getApplication()
        EufyTypeUtils.init("EUFY_PROJECT_TYPE_LIFE")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        // Thirty rows are more than the cap allows, so the measured height shows the cap rather
        // than the rows' total.
        val devices = (1..30).map { DeviceListM().apply { deviceName = "Scale $it"; macAddress = "AA:00:$it" } }
        val dialog = DeviceUnitSettingDialog(activity)
        dialog.showDialog(activity, devices)
        shadowOf(Looper.getMainLooper()).idle()

        val list = dialog.findViewById<MaxHeightRecyclerView>(R.id.recycler_view)
        // An AT_MOST bound of 5000 px leaves the cap, not the parent, to set the height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST))
        val metrics = activity.resources.displayMetrics
        assertEquals(30, list.adapter!!.itemCount)
        // The 40dp turns into pixels rounded to nearest; on a 470 px high screen at density 1 that
        // gives 376 − 40 = 336.
        assertEquals((metrics.heightPixels * 0.8).toInt() - (40 * metrics.density + 0.5f).toInt(), list.measuredHeight)
    }
}
