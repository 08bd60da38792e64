package com.dortevex.selmetro.goal

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dortevex.selmetro.ui.activity.goal.GoalPlanActivity
import java.time.LocalDate
import java.time.Period
import androidx.viewpager2.widget.ViewPager2
import com.dortevex.selmetro.R
import com.dortevex.selmetro.home.HomeApp
import com.dortevex.selmetro.home.HomeTest
import com.dortevex.selmetro.ui.activity.home.MainActivity
import com.dortevex.selmetro.view.circle.CircleProgress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import com.dortevex.selmetro.ui.activity.goal.GoalSettingActivity
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.weldelia.eufycommon.helper.EufySpHelper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The member page of the scale home: its goal, 3D model, report and explore cards, the skin choice
 * before the first model and the prompt when a weighing reaches the goal.
 */
@RunWith(RobolectricTestRunner::class)
class GoalCardsTest : HomeTest() {
    /** Signs in with member Ann on a scale ([before]: what the cloud holds for her first); returns Ann's page of the scale home. */
    private fun annsPage(email: String, scale: String = "eufy T9140", before: HomeApp.(ann: String, scale: String) -> Unit = { _, _ -> }): View = with(home) {
        val main = open(signIn(email) {
            val ann = member("Ann", 175)["id"].asString
            val mac = "CF:E4:11:20:3A:${"%02X".format(email.hashCode() and 0xFF)}"
            val device = call("PUT", "device/mul", """{"product_mac_address":[{"product_code":"$scale","mac_address":"$mac"}]}""")
                .getAsJsonArray("devices")[0].asJsonObject["id"].asString
            before(ann, device)
        }) as MainActivity
        val pager = main.findViewById<ViewPager2>(R.id.homePagerMain)
        until("pages") { pager.adapter?.itemCount == 2 }
        pager.currentItem = 1
        until("Ann's page") { main.supportFragmentManager.findFragmentByTag("f1")?.view != null }
        main.supportFragmentManager.findFragmentByTag("f1")!!.requireView()
    }

    private fun HomeApp.opened(): String = runCatching { next().component!!.shortClassName.substringAfterLast('.') }.getOrDefault("nothing")

    /** The goal, report and explore cards open their screens. */
    @Test
    fun eachCardOfTheMemberPageOpensItsScreen() = with(home) {
        val page = annsPage("cards@x.io")
        fun tap(id: Int): String { home.tap(page, id); return opened() }
        // the report and explore entries show what they are, and each is tapped where it is drawn
        assertTrue(page.findViewById<TextView>(R.id.tv_view_week_report).text.isNotEmpty() && page.findViewById<ViewGroup>(R.id.ll_operation_contain).childCount > 0)
        assertEquals("GoalSettingActivity", tap(R.id.llGoalCardMini)) // no goal yet
        assertEquals("WeekReportPrivacyActivity", tap(R.id.tv_view_week_report)) // reports not agreed to yet
        assertEquals("OperationListActivity", tap(R.id.ll_operation_contain))
        assertEquals(View.GONE, page.findViewById<View>(R.id.llGoalCard).visibility) // no 3D model with this scale
    }

    /** A T9150's page shows its data-analysis chart in place of the weekly weight chart (switch9150Data). */
    @Test
    fun aT9150PageShowsItsAnalysisChartInPlaceOfTheWeekChart() {
        val page = annsPage("analysis@x.io", "eufy T9150")
        assertEquals(listOf(true, false), listOf(R.id.chart_data_analysis_view, R.id.line_chart_week).map { page.findViewById<View>(it).isShown })
    }

    /** With a scale that measures for the 3D model, its card asks for a skin first, once, and opens the model. */
    @Test
    fun theModelCardAsksForASkinOnceThenOpensTheModel() = with(home) {
        val page = annsPage("model@x.io", "eufy T9148")
        tap(page, R.id.cus_glsv)
        val skins = dialog(R.id.tv_continue)
        click(skins, R.id.tv_continue)
        assertTrue(skins.isAttachedToWindow)
        tap(skins, R.id.iv_skin_type2)
        click(skins, R.id.tv_continue)
        assertEquals("HumanModelActivity", opened())
        val ann = server.state.members.values.single { it["name"].asString == "Ann" && it["user_id"].asString == server.state.sessions[token] }
        assertEquals(2, EufySpHelper.getInt(app, ann["id"].asString))
        tap(page, R.id.cus_glsv)
        assertEquals("HumanModelActivity", opened())
    }

    /** A weighing at or past the target weight reaches the goal: the member page congratulates once and offers a new goal. */
    @Test
    fun aReachedGoalIsCongratulatedOnceAndANewGoalOffered() = with(home) {
        val now = System.currentTimeMillis() / 1000
        var ann = ""
        val page = annsPage("reached@x.io") { id, scale ->
            ann = id
            call("POST", "customer/target/$id", """{"current_weight":800,"target_weight":790,"target_bodyfat":-1,"target_muscle_mass":-1,"plan_time":${now + 30 * 86400}}""")
            call("POST", "device/bulkData", """{"bulk_data":[{"customer_id":"$id","device_id":"$scale","device_data":[{"create_time":${now - 60},"scale_data":{"weight":788,"body_fat":24.5}}]}]}""")
        }
        val prompt = dialog(R.id.bt_next)
        assertTrue(EufySpHelper.getBoolValue(app, "sp_key_goal_finish_dialog$ann", false)) // not shown again for this goal
        click(prompt, R.id.bt_next)
        val setting = next()
        assertEquals(GoalSettingActivity::class.java.name, setting.component!!.className)
        assertEquals(ann, (setting.getSerializableExtra("paramMember") as MemberInfoM).memberId)
        assertFalse(prompt.isAttachedToWindow)
        tap(page, R.id.llGoalCardMini) // with a goal, the goal card opens its progress
        assertEquals("GoalPlanActivity", opened())
    }

    /** A weight-loss goal with no weighing on the phone: the goal card's weight ring shows no progress. */
    @Test
    fun aGoalWithNoWeighingShowsNoWeightProgress() = with(home) {
        val now = System.currentTimeMillis() / 1000
        val page = annsPage("unweighed@x.io") { id, _ ->
            call("POST", "customer/target/$id", """{"current_weight":800,"target_weight":790,"target_bodyfat":-1,"target_muscle_mass":-1,"plan_time":${now + 30 * 86400}}""")
        }
        val card = page.findViewById<View>(R.id.llGoalCardMini)
        until("the goal") { card.findViewById<TextView>(R.id.tvGoalWeightStr).text.contains("79") }
        assertEquals(0f, card.findViewById<CircleProgress>(R.id.circleProgressWeightGoal).getValue(), 0f)
    }

    /** A new goal from the goal card: the plan shows the energy and tips the cloud works out from the goal and Ann's profile. */
    @Test
    fun aNewGoalsPlanShowsItsEnergyAndTips() = with(home) {
        val now = System.currentTimeMillis() / 1000
        var ann = ""
        val page = annsPage("plan@x.io") { id, scale ->
            ann = id
            call("POST", "device/bulkData", """{"bulk_data":[{"customer_id":"$id","device_id":"$scale","device_data":[{"create_time":${now - 3600},"scale_data":{"weight":800,"body_fat":25,"muscle_mass":56}}]}]}""")
        }
        tap(page, R.id.llGoalCardMini)
        val setting = opened(GoalSettingActivity::class.java)
        val pages = setting.findViewById<ViewGroup>(R.id.fl_contain)
        until("her data") { pages.childCount == 1 && pages.findViewById<View>(R.id.bt_next)?.isEnabled == true }
        click(pages, R.id.bt_next) // her data as measured
        until("the goal question") { pages.findViewById<View>(R.id.tv_weight_loss) != null }
        click(pages, R.id.bt_next) // losing weight, the target offered
        val plan = opened(GoalPlanActivity::class.java)
        val goal = call("GET", "customer/target/$ann")["target"].asJsonObject
        val days = Math.ceil((goal["plan_time"].asLong - goal["target_weight_created_time"].asLong) / 86400.0).toLong() + 1
        val deficit = Math.round((80 - goal["target_weight"].asDouble / 10) * 7700 / days) // kcal a day, 7700 a kg
        val age = Period.between(LocalDate.of(1990, 1, 1), LocalDate.now()).years
        val daily = Math.round((10 * 80 + 6.25 * 175 - 5 * age + 5) * 1.2) // a sedentary man's day (Mifflin-St Jeor)
        assertEquals(listOf("$deficit", "$daily"), listOf(R.id.tvGoalKcal, R.id.tvDayKcal).map { plan.findViewById<TextView>(it).text.toString() })
        assertEquals("Your BMI is 26.1, above the healthy range of 18.5 to 24.9.", plan.findViewById<TextView>(R.id.tvCurrAnalysis).text.toString())
        assertTrue(plan.findViewById<TextView>(R.id.tvDiet).text.startsWith("Eat about ${daily - deficit} kcal a day"))
        assertEquals(View.VISIBLE, plan.findViewById<View>(R.id.tvSport).visibility)
    }
}
