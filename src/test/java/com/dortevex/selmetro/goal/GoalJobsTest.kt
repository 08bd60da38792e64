package com.dortevex.selmetro.goal

import android.Manifest
import android.app.Activity
import android.content.pm.PackageInfo
import android.os.Environment
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import cloudserver.jsonOf
import com.dornenex.searchfood.main.KcalMainActivity
import com.dortevex.core2.netscene.respond.UserSettingsResponseBean
import com.dortevex.selmetro.databinding.WeekAdapterItemBinding
import com.dortevex.selmetro.m.BodyRecordM
import com.dortevex.selmetro.ui.activity.HumanModelActivity
import com.dortevex.selmetro.ui.activity.ModelCompareActivity
import com.dortevex.selmetro.ui.activity.ModelEditActivity
import com.dortevex.selmetro.ui.activity.ModelSettingActivity
import com.dortevex.selmetro.ui.activity.report.adapter.MonthAdapter
import com.dortevex.selmetro.ui.activity.report.adapter.WeekAdapter
import com.dortevex.core2.netscene.respond.WeekListIndexResponse
import com.weldelia.eufycommon.helper.EufySpHelper
import com.dortevex.selmetro.ui.activity.goal.GoalPlanActivity
import com.dortevex.selmetro.ui.activity.goal.GoalPrivacyActivity
import com.dortevex.selmetro.ui.activity.goal.GoalSettingActivity
import com.dortevex.selmetro.ui.activity.home.MyGoalActivity
import com.dortevex.selmetro.ui.activity.report.WeekAndMonthReportListActivity
import com.dortevex.selmetro.ui.activity.report.WeekOrMonthDetailActivity
import com.dortevex.selmetro.ui.activity.report.WeekReportPrivacyActivity
import com.dortevex.selmetro.utils.AppRouterUtils
import com.galbenor.baselibrary.m.db.BodyFatHistoryM
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.google.gson.Gson
import com.weldelia.eufycommon.user.response.TargetResponse
import java.io.File
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.temporal.TemporalAdjusters
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.alibaba.android.arouter.launcher.ARouter
import com.dornenex.searchfood.CalorieCloud
import com.dornenex.searchfood.CalorieCloud.until
import com.dortevex.selmetro.R
import com.dortevex.selmetro.constant.DateConst
import com.dortevex.selmetro.app.Ui
import com.dortevex.selmetro.app.opened
import com.dortevex.selmetro.ui.activity.operation.OperationListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The goal, 3D model, report and explore jobs of a new user, each opened the way the app opens it
 * (its route, or the intent its card builds), against the cloud stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class GoalJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun cloud() {
            CalorieCloud.server // the host setting, before the app's host constants load
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() { // ARouter keeps the context of its first start, and each test has a new Application
        Ui.router()
    }

    private fun <T : View> shown(root: View, type: Class<T>): List<T> = when {
        root.visibility != View.VISIBLE -> emptyList()
        type.isInstance(root) -> listOf(type.cast(root)!!)
        root is ViewGroup -> (0 until root.childCount).flatMap { shown(root.getChildAt(it), type) }
        else -> emptyList()
    }

    private fun <T : View> find(root: View, id: Int): T = root.findViewById<T>(id) ?: throw AssertionError("no view ${app.resources.getResourceEntryName(id)}")

    private fun text(root: View, id: Int) = find<TextView>(root, id).text.toString()

    private fun click(activity: Activity, id: Int) {
        find<View>(activity.window.decorView, id).performClick()
        CalorieCloud.idle()
    }

    /** A new user's member, a man of 175 cm, as the app keeps him (LitePal) after the sign-up. */
    private fun member(email: String): MemberInfoM {
        CalorieCloud.signUp(email)
        return KcalMainActivity.mMemberInfoM!!.apply { name = "Sam"; avatar = ""; def = true; save() }
    }

    /** The goal page for a member weighing 80 kg with 25 % body fat, in the given unit. */
    private fun goalPage(sam: MemberInfoM, unit: Int): MyGoalActivity {
        val record = BodyRecordM().apply { memberId = sam.memberId; weight = 80f; bodyfat = 25f }
        return Robolectric.buildActivity(MyGoalActivity::class.java, android.content.Intent(app, MyGoalActivity::class.java)
            .putExtra("paramHomeUnit", unit).putExtra("paramMember", sam).putExtra("PARAM_TARGET_DATA", record).putExtra("paramDeviceId", "d")).setup().get()
    }

    /** A weighing on the member's scale: stored as the weighing code stores it, and uploaded as the app uploads it. */
    private fun weigh(member: MemberInfoM, time: Long, kg: Float, fat: Float) {
        val mac = member.memberId.take(12).chunked(2).joinToString(":") // one scale per account
        val device = CalorieCloud.call("PUT", "device/mul", """{"product_mac_address":[{"product_code":"eufy T9148","mac_address":"$mac"}]}""")
            .getAsJsonArray("devices")[0].asJsonObject["id"].asString
        BodyFatHistoryM().apply {
            memberId = member.memberId; deviceId = device; createTime = time.toInt(); weight = kg; bodyFat = fat; muscleMass = kg * 0.7f
            height = 175f; uuid = "u"; dataId = "d$time"; product_code = "eufy T9148"; save()
        }
        val scale = jsonOf("create_time" to time, "scale_data" to jsonOf("weight" to kg * 10, "body_fat" to fat)) // tenths of a kg
        CalorieCloud.call("POST", "device/bulkData",
            jsonOf("bulk_data" to listOf(jsonOf("customer_id" to member.memberId, "device_id" to device, "device_data" to listOf(scale)))).toString())
    }

    private fun dialog(id: Int): View {
        until { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(id) != null }
        return ShadowDialog.getLatestDialog().window!!.decorView
    }

    /** Turns a wheel on by one row, as a slow drag of the user's finger does. */
    private fun turn(wheel: View) {
        wheel.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        wheel.layout(0, 0, 1080, wheel.measuredHeight)
        val row = 44 * app.resources.displayMetrics.density
        val t = SystemClock.uptimeMillis()
        var y = wheel.height / 2f
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100f, y, 0))
        for (i in 1..10) {
            y -= row / 10
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100L, MotionEvent.ACTION_MOVE, 100f, y, 0))
        }
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1500, MotionEvent.ACTION_MOVE, 100f, y, 0))
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1510, MotionEvent.ACTION_UP, 100f, y, 0))
        CalorieCloud.idle()
    }

    private fun layout(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }

    /** Explore: the route lists the published topics, newest first; an item opens its page. */
    @Test
    fun exploreListOpensAnItemsWebPage() {
        CalorieCloud.signUp("goal.explore@example.com")
        ARouter.getInstance().build("/goto/explore").navigation()
        val explore = opened(OperationListActivity::class.java)
        val list = shown(explore.window.decorView, RecyclerView::class.java).first { it.id == R.id.recycler_view }
        until { list.adapter!!.itemCount == 2 }
        layout(list)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val page = shadowOf(app).nextStartedActivity
        assertEquals("com.dortevex.selmetro.ui.activity.CommonWebViewActivity", page.component!!.className)
        assertTrue(page.extras!!.getString("url")!!.endsWith("caring/html/2"))
    }

    /** Goal setting from the goal card (no goal yet): the questionnaire, a target weight and fat, then the plan and its progress. */
    @Test
    fun newGoalIsSetAndItsPlanShown() {
        val sam = member("goal.plan@example.com")
        weigh(sam, System.currentTimeMillis() / 1000 - 3600, 80f, 25f)
        val privacy = Robolectric.buildActivity(GoalPrivacyActivity::class.java,
            android.content.Intent(app, GoalPrivacyActivity::class.java).putExtra("paramMember", sam)).setup().get()
        click(privacy, R.id.bt_Next)
        val setting = opened(GoalSettingActivity::class.java)
        val pages = find<ViewGroup>(setting.window.decorView, R.id.fl_contain)
        until { pages.childCount == 1 && pages.findViewById<View>(R.id.bt_next)?.isEnabled == true }
        pages.findViewById<View>(R.id.bt_next).performClick() // the member's data, as measured
        until { pages.findViewById<View>(R.id.tv_weight_loss) != null }
        // 80 kg at 175 cm is above the healthy range: losing weight is offered, 0.5 % below as the first target
        assertEquals("What is your goal?", text(pages, R.id.tv_question_title))
        assertEquals("79.60", text(pages, R.id.tv_goal_weight_value))
        Ui.tap(pages.findViewById(R.id.bt_next)) // the target, under the goal's rulers
        until { shadowOf(app).peekNextStartedActivity() != null }
        val goal = CalorieCloud.call("GET", "customer/target/${sam.memberId}")["target"].asJsonObject
        assertEquals(796f, goal["target_weight"].asFloat, 0.5f)
        assertEquals(0, goal["target_weight_type"].asInt)
        assertEquals(0, goal["answers"].asJsonArray[0].asJsonObject["answer"].asInt) // "Lose weight"
        assertEquals(25f, goal["target_bodyfat"].asFloat, 0.01f)
        val plan = opened(GoalPlanActivity::class.java)
        assertEquals("79.60 kg", text(plan.window.decorView, R.id.modelCompareCurrentWeight))
        click(plan, R.id.bt_Next) // done: the goal page with the progress
        val progress = opened(GoalPlanActivity::class.java)
        assertEquals(app.getString(R.string.goal_setting_my_goal_progress), text(progress.window.decorView, R.id.tvMyPlanTitle))
        assertEquals("80.00 kg", text(progress.window.decorView, R.id.modelCompareBaselineWeight))
        assertFalse(find<View>(progress.window.decorView, R.id.tvGoalKcal).isShown) // the goal page hides the plan's energy
        // a weighing above the target leaves the goal open; the next one reaches it, and the goal page offers a new goal
        weigh(sam, System.currentTimeMillis() / 1000 - 120, 79.9f, 25f)
        assertEquals(0L, CalorieCloud.call("GET", "customer/target/${sam.memberId}")["target"].asJsonObject["weight_reach_time"].asLong)
        weigh(sam, System.currentTimeMillis() / 1000 - 60, 79.4f, 24.5f)
        val reached = Gson().fromJson(CalorieCloud.call("GET", "customer/target/${sam.memberId}")["target"], TargetResponse.TargetBean::class.java)
        val done = Robolectric.buildActivity(GoalPlanActivity::class.java, android.content.Intent(app, GoalPlanActivity::class.java)
            .putExtra("paramMember", sam).putExtra("paramGoalType", 0).putExtra("paramGoalInfo", reached)).setup().get()
        assertEquals(app.getString(R.string.goal_setting_new_goal), text(done.window.decorView, R.id.bt_Next))
        click(done, R.id.bt_Next)
        opened(GoalSettingActivity::class.java)
    }

    /** Goal setting opened without a member sets the main member's goal: its questions load. */
    @Test
    fun goalSettingWithoutAMemberIsForTheMainMember() {
        val sam = member("goal.main@example.com")
        weigh(sam, System.currentTimeMillis() / 1000 - 3600, 80f, 25f)
        val setting = Robolectric.buildActivity(GoalSettingActivity::class.java, android.content.Intent(app, GoalSettingActivity::class.java)).setup().get()
        val pages = find<ViewGroup>(setting.window.decorView, R.id.fl_contain)
        until { pages.childCount == 1 && pages.findViewById<View>(R.id.bt_next)?.isEnabled == true }
    }

    /** The goal page of a weight-loss goal: weight lost since the first weighing is progress, with no warning that it is slow. */
    @Test
    fun weightLostTowardALossGoalShowsNoWarning() {
        val sam = member("goal.progress@example.com")
        weigh(sam, System.currentTimeMillis() / 1000 - 3600, 80f, 25f)
        val goal = TargetResponse.TargetBean().apply { current_weight = 790f; target_weight = 750f; target_bodyfat = 22f }
        val page = Robolectric.buildActivity(GoalPlanActivity::class.java, android.content.Intent(app, GoalPlanActivity::class.java)
            .putExtra("paramMember", sam).putExtra("paramGoalType", GoalPlanActivity.TYPE_MY_GOAL).putExtra("paramGoalInfo", goal)).setup().get()
        assertEquals(View.GONE, find<View>(page.window.decorView, R.id.llGoalProgressAbnormalContain).visibility)
    }

    /** The goal page of the Japanese layout: a target weight out of range is refused, a valid one saved. */
    @Test
    fun targetWeightOutOfRangeIsRefused() {
        val sam = member("goal.range@example.com")
        weigh(sam, System.currentTimeMillis() / 1000 - 3600, 80f, 25f)
        val page = goalPage(sam, 0)
        val input = find<EditText>(page.window.decorView, R.id.etGoal)
        input.setText("200")
        CalorieCloud.idle()
        page.mTitleBarVM!!.getOnTitleBarClickListener()!!.onRightClick(null)
        CalorieCloud.idle()
        assertTrue(ShadowToast.shownToastCount() > 0)
        assertEquals(0f, CalorieCloud.call("GET", "customer/target/${sam.memberId}")["target"].asJsonObject["target_weight"]?.asFloat ?: 0f, 0f)
        input.setText("75")
        CalorieCloud.idle()
        page.mTitleBarVM!!.getOnTitleBarClickListener()!!.onRightClick(null)
        until { page.isFinishing }
        assertEquals(750f, CalorieCloud.call("GET", "customer/target/${sam.memberId}")["target"].asJsonObject["target_weight"].asFloat, 0.5f)
    }

    /** The goal page in stones: a lone decimal point typed in the stones field leaves the goal as it was. */
    @Test
    fun aDecimalPointInTheStonesFieldKeepsTheGoal() {
        val sam = member("goal.stones@example.com")
        weigh(sam, System.currentTimeMillis() / 1000 - 3600, 80f, 25f)
        val page = goalPage(sam, 2)
        val goal = page.mContentVM.goalWeight
        find<EditText>(page.window.decorView, R.id.etLeft).setText(".")
        CalorieCloud.idle()
        assertEquals(goal, page.mContentVM.goalWeight, 0f)
    }

    /** The goal page: a value typed over the selected goal, or over its selected tenth, replaces it. */
    @Test
    fun typingOverTheSelectedGoalReplacesIt() {
        val sam = member("goal.typing@example.com")
        val page = goalPage(sam, 0)
        val input = find<EditText>(page.window.decorView, R.id.etGoal)
        val keyboard = input.onCreateInputConnection(EditorInfo())!!
        input.setText("80.0")
        input.selectAll()
        keyboard.commitText("75", 1)
        assertEquals("75", input.text.toString())
        input.setText("75.0")
        input.setSelection(3, 4)
        keyboard.commitText("5", 1)
        assertEquals("75.5", input.text.toString())
    }

    /** Reports: agreeing opens the list; last week's measurements make its report, which opens and is shared. */
    @Test
    fun weeklyReportIsMadeFromMeasurementsAndShared() {
        val sam = member("goal.report@example.com")
        val lastMonday = LocalDate.now().with(DayOfWeek.MONDAY).minusWeeks(1)
        val kgs = listOf(80f, 79.5f, 79.2f, 78.8f)
        kgs.forEachIndexed { i, kg -> weigh(sam, lastMonday.plusDays(i + 1L).atTime(8, 0).atZone(ZoneId.systemDefault()).toEpochSecond(), kg, 25f - i) }
        val setting = Gson().fromJson(CalorieCloud.call("GET", "user/setting")["setting"], UserSettingsResponseBean.SettingBean::class.java)
        val record = BodyRecordM().apply { memberId = sam.memberId; weight = 78.8f; weightCount = 4 }
        val privacy = Robolectric.buildActivity(WeekReportPrivacyActivity::class.java, android.content.Intent(app, WeekReportPrivacyActivity::class.java)
            .putExtra("paramUserSetting", setting).putExtra("BodyRecordM", record)).setup().get()
        click(privacy, R.id.btAgree)
        until { shadowOf(app).peekNextStartedActivity() != null }
        assertTrue(CalorieCloud.call("GET", "user/setting")["setting"].asJsonObject["habit"].asJsonObject["allow_report_at"].asLong > 0)
        val reports = opened(WeekAndMonthReportListActivity::class.java)
        val list = shown(reports.window.decorView, RecyclerView::class.java).first()
        fun ready() = (0 until list.childCount).map { DataBindingUtil.getBinding<WeekAdapterItemBinding>(list.getChildAt(it))!! }
            .firstOrNull { b -> b.item!!.list.any { it.status == 1 } }
        until { Ui.layOut(reports.window.decorView); ready() != null } // the list may show before last week's report is made
        val row = ready()!!
        val week = row.item!!.list.indexOfFirst { it.status == 1 }
        assertEquals(lastMonday.minusDays(1).toString(), row.item!!.list[week].start_at) // report weeks start on Sunday
        val tiles = if (row.item!!.list.size == 4) listOf(row.flWeek41, row.flWeek42, row.flWeek43, row.flWeek44)
            else listOf(row.flWeek51, row.flWeek52, row.flWeek53, row.flWeek54, row.flWeek55)
        Ui.tap(tiles[week])
        val detail = opened(WeekOrMonthDetailActivity::class.java)
        until { find<View>(detail.window.decorView, R.id.ll_tips_contain).visibility == View.VISIBLE }
        assertTrue(text(detail.window.decorView, R.id.tv_body_tips_1).contains("80.0 to 78.8 kg"))
        assertEquals("Sam", text(detail.window.decorView, R.id.tv_member_name))
        layout(detail.window.decorView) // the scale's index rows, their level bars and value markers laid out
        CalorieCloud.idle()
        assertTrue(find<ViewGroup>(detail.window.decorView, R.id.ll_body_index_contain).childCount > 0)
        // shared to Facebook through the share stand-in: the image waits for the app to read it, then goes
        com.weldelia.eufycommon.share.ShareHelper.instance.initShare(true)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.facebook.katana" })
        layout(detail.window.decorView)
        click(detail, R.id.bt_share)
        val share = dialog(R.id.iv_facebook)
        Ui.tap(share.findViewById(R.id.iv_facebook))
        val pictures = File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES)
        assertEquals(1, pictures.listFiles()!!.size)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6))
        assertEquals(0, pictures.listFiles()!!.size)
        // the month of those days: its report (made when the app asked after the agreement) opens from the monthly list
        until { (1..4L).count { lastMonday.plusDays(it).month == LocalDate.now().month } < 2 // else the list makes it
            || CalorieCloud.server.state.reports.values.any { it["kind"].asString == "month" && it["customer_id"].asString == sam.memberId } }
        click(reports, R.id.rb_month)
        assertEquals(1, find<androidx.viewpager.widget.ViewPager>(reports.window.decorView, R.id.viewPager).currentItem) // the month tab turns the page
        val months = shown(reports.window.decorView, RecyclerView::class.java).first { it.adapter is MonthAdapter }
        until { months.adapter!!.itemCount > 0 }
        layout(months)
        val rows = (0 until months.childCount).map { months.getChildAt(it) }
        assertFalse(rows.any { it.findViewById<View>(R.id.tv_year_title).isShown && it.findViewById<View>(R.id.tv_title).isShown }) // a year's heading row shows no month
        (0 until months.childCount).map { months.getChildAt(it) }
            .first { row -> listOf(R.id.fl_month_contain, R.id.view_arrow).all { row.findViewById<View>(it).visibility == View.VISIBLE } }.performClick()
        val month = opened(WeekOrMonthDetailActivity::class.java)
        until { find<View>(month.window.decorView, R.id.ll_tips_contain).visibility == View.VISIBLE }
        assertTrue(text(month.window.decorView, R.id.tv_body_tips_1).contains("weigh-ins"))
    }

    /** A week report's chart, its week Sunday to Saturday as the app counts it: each weigh-in is drawn on its own day. */
    @Test
    fun weekReportDrawsEachWeighInOnItsDay() {
        val sam = member("goal.weekdays@example.com")
        val sunday = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY)).minusWeeks(1)
        val days = listOf(1L, 3L, 6L, 0L).map { sunday.plusDays(it) } // Mon, Wed, Sat and Sun
        days.forEachIndexed { i, day -> weigh(sam, day.atTime(8, 0).atZone(ZoneId.systemDefault()).toEpochSecond(), 80f - i, 25f) }
        val months = CalorieCloud.call("GET", "report/week?start_at=${sunday.withDayOfMonth(1)}&customer_id=${sam.memberId}")["data"].asJsonArray
        val report = months.flatMap { it.asJsonObject["list"].asJsonArray }.map { it.asJsonObject }.first { it["status"].asInt == 1 }
        val detail = Robolectric.buildActivity(WeekOrMonthDetailActivity::class.java, android.content.Intent(app, WeekOrMonthDetailActivity::class.java)
            .putExtra("paramWeekOrMonthId", report["id"].asInt).putExtra("paramReportType", 1)
            .putExtra("BodyRecordM", BodyRecordM().apply { memberId = sam.memberId; weight = 77f })).setup().get()
        val chart = find<com.github.mikephil.charting.charts.CombinedChart>(detail.window.decorView, R.id.weightBarChartWeek)
        until { chart.data != null }
        val line = chart.lineData.dataSets[0]
        val drawn = (0 until line.entryCount).map { line.getEntryForIndex(it) }.filter { it.y > 0 }.sortedBy { it.x }
            .map { chart.xAxis.valueFormatter.getFormattedValue(it.x, chart.xAxis) }
        assertEquals(days.sorted().map { "%02d,%s".format(it.dayOfMonth, app.getString(DateConst.monthShortArray[it.monthValue - 1])) }, drawn)
    }

    /** A month of five weeks: opening its last week's report clears that week's unread dot, not the fourth's. */
    @Test
    fun theLastOfFiveWeeksClearsItsOwnDot() {
        val screen = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        val month = WeekListIndexResponse.WeekList().apply {
            date = "2024-03"
            list = (1..5).map { d -> WeekListIndexResponse.WeekItem().apply { id = d; status = 1; start_at = "2024-03-0$d"; end_at = "2024-03-0$d"; background = "" } }
        }
        val adapter = WeekAdapter(screen, BodyRecordM(), arrayListOf(month), screen.supportFragmentManager)
        val row = DataBindingUtil.getBinding<WeekAdapterItemBinding>(adapter.createViewHolder(android.widget.FrameLayout(screen), 0).also { adapter.bindViewHolder(it, 0) }.itemView)!!
        row.flWeek55.performClick()
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(row.viewWeek54RedDot.visibility, row.viewWeek55RedDot.visibility))
    }

    /** The 3D model from its route: drawn from the member's weight, edited, saved to the cloud and shown. */
    @Test
    fun bodyModelIsEditedAndSaved() {
        val sam = member("goal.model@example.com")
        weigh(sam, System.currentTimeMillis() / 1000 - 3600, 80f, 25f)
        val earlier = LocalDate.now(ZoneOffset.UTC).minusDays(3).atStartOfDay(ZoneOffset.UTC).toEpochSecond()
        CalorieCloud.call("POST", "body_model/", jsonOf("customer_id" to sam.memberId, "day" to earlier, "height" to 175, "weight" to 81,
            "chest" to 100, "waist" to 90, "hip" to 100, "thigh" to 55, "biceps" to 33).toString())
        AppRouterUtils.routerHumanModel(sam)
        val model = opened(HumanModelActivity::class.java)
        val loaded = HumanModelActivity::class.java.getDeclaredField("humanModel").apply { isAccessible = true }
        until { loaded.get(model) != null } // the edit screen gets the model shown, none before it loads
        Ui.tap(model, R.id.rly_edit)
        val edit = opened(ModelEditActivity::class.java)
        Ui.tap(edit, R.id.model_edit_chest_iv)
        val ruler = find<View>(edit.window.decorView, R.id.rulerView)
        layout(edit.window.decorView)
        val t = SystemClock.uptimeMillis()
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 500f, MotionEvent.ACTION_MOVE to 300f, MotionEvent.ACTION_UP to 300f))
            ruler.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, 10f, 0))
        CalorieCloud.idle()
        val chest = text(edit.window.decorView, R.id.tv_value)
        edit.mTitleBarVM!!.getOnTitleBarClickListener()!!.onRightClick(null)
        until { edit.isFinishing }
        val saved = CalorieCloud.call("GET", "body_model/?end=${Long.MAX_VALUE}&customer_id=${sam.memberId}&limit=1")["data"].asJsonArray
        assertEquals(1, saved.size())
        assertEquals(chest, HumanModelActivity.getDecimalData(saved[0].asJsonObject["chest"].asFloat) + "cm")
        assertEquals(chest, text(model.window.decorView, R.id.model_chest_number))
        // compared with the model an earlier edit saved three days ago (the earliest day with one)
        Ui.tap(model, R.id.rly_compare)
        val compare = opened(ModelCompareActivity::class.java)
        until { text(compare.window.decorView, R.id.model_chest_number1) == "100.00" }
        assertEquals(chest.removeSuffix("cm"), text(compare.window.decorView, R.id.model_chest_number2))
        // settings: another skin and inches; the model page shows the measurements in inches
        Ui.tap(model, R.id.rly_setting)
        val settings = opened(ModelSettingActivity::class.java)
        Ui.tap(settings, R.id.rly_skin)
        turn(ShadowDialog.getLatestDialog().findViewById(R.id.wheelview)) // skin 3 to 4
        Ui.tap(settings, R.id.rly_unit)
        turn(ShadowDialog.getLatestDialog().findViewById(R.id.wheelview)) // cm to in
        settings.mTitleBarVM!!.getOnTitleBarClickListener()!!.onRightClick(null)
        CalorieCloud.idle()
        assertEquals(4, EufySpHelper.getInt(app, sam.memberId))
        assertTrue(text(model.window.decorView, R.id.model_chest_number).endsWith("in"))
    }

    /** The goal's state rules the plan page and the finish prompt rest on. */
    @Test
    fun goalIsReachedByAnyTargetOrWithAT9130ByWeightAndOneMore() {
        val goal = TargetResponse.TargetBean().apply { bodyfat_reach_time = 5 }
        assertTrue(goal.isTargetFinish())
        assertFalse(goal.isTarget9130Finish())
        goal.weight_reach_time = 6
        assertTrue(goal.isTarget9130Finish())
        assertTrue(TargetResponse.TargetBean().apply { target_weight = 600f; current_weight = 600f }.isLessWeight())
        assertTrue(TargetResponse.TargetBean().isOldGoal())
    }
}
