package com.dortevex.selmetro.utils

import android.content.Intent
import android.os.Looper
import androidx.viewpager2.widget.ViewPager2
import com.dornenex.app_anker.user.UserInfoActivity
import com.dornenex.searchfood.main.KcalMainActivity
import com.dortevex.selmetro.R
import com.dortevex.selmetro.ui.activity.CardOrderActivity
import com.dortevex.selmetro.ui.activity.DeviceSettingActivity
import com.dortevex.selmetro.ui.activity.HumanModelActivity
import com.dortevex.selmetro.ui.activity.TrendActivity
import com.dortevex.selmetro.ui.activity.report.WeekReportPrivacyActivity
import com.dortevex.selmetro.ui.activity.goal.GoalSettingActivity
import com.dortevex.selmetro.ui.activity.home.MainActivity
import com.galbenor.baselibrary.m.db.MemberInfoDao
import com.weldelia.deviceshare.ShareCloud
import com.weldelia.eufycommon.helper.EufySpHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * selmeTro:// links as the in-app web page hands them to AppRouterUtils (the scheme cut to "/"), with the
 * scale home open: each opens its screen, the /home/main keys through the home and its member page.
 */
@RunWith(RobolectricTestRunner::class)
class AppRouterUtilsTest {
    private val cloud = ShareCloud()
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun stop() = cloud.close()

    /** The next screen the app starts, as answers from the server arrive. */
    private fun started(): Intent? {
        repeat(25) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    @Test
    fun linksOpenTheirScreens() {
        val home = cloud.home("ann@x.io", """{"name":"Kid","member_type":"baby","sex":"Male","birthday":1640995200,"height":80}""",
            """{"name":"Rex","member_type":"pet","sex":"Male","birthday":1640995200,"height":40}""")
        // a skin picked on an earlier visit to the 3D model (the first visit asks for one)
        EufySpHelper.putInt(app, MemberInfoDao.getMainMemberInfo()!!.memberId, 1)
        while (shadowOf(app).nextStartedActivity != null) continue
        val pager = home.get().findViewById<ViewPager2>(R.id.homePagerMain)
        val opened = mutableListOf<String?>()
        for (link in listOf("/home/main/member?member_type=baby", "/home/main/member?member_type=pet", "/add/member",
                "/device/setting?device_id=x", "/home/main/trend", "/home/main/report", "/home/main/3dDetail",
                "/home/main/edit_card", "/home/main/calories", "/home/main/goal")) {
            AppRouterUtils.router(link)
            var intent = started()
            if (intent?.component?.className == MainActivity::class.java.name) { // the home, already open, gets the key
                home.newIntent(intent)
                intent = started()
            }
            opened += intent?.component?.className?.substringAfterLast('.') ?: "page ${pager.currentItem}"
        }
        assertEquals(listOf("page 2", "page 3") + listOf(UserInfoActivity::class, DeviceSettingActivity::class, TrendActivity::class, WeekReportPrivacyActivity::class,
            HumanModelActivity::class, CardOrderActivity::class, KcalMainActivity::class, GoalSettingActivity::class).map { it.simpleName }, opened)
        // the diary was handed the default member, as the member page's calorie card hands it
        assertEquals("me", KcalMainActivity.mMemberInfoM.name)
    }
}
