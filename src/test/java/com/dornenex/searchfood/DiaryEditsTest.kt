/*
 * Drives KcalMainActivity under Robolectric against CalorieCloud's server to check how the diary
 * is edited. Each test signs up a fresh account through diary(), which sets up the activity and
 * waits for its first rows. logApple then writes to the server directly, as food search would.
 * Such writes reach the screen only after shown.pause().resume(). Every screen check polls with
 * until instead of asserting once, and the results are compared both as the shown intake text and
 * as the server's intake items for the current member.
 */
package com.dornenex.searchfood

import android.view.View
import android.widget.TextView
import com.dornenex.searchfood.CalorieCloud.call
import com.dornenex.searchfood.CalorieCloud.until
import com.dornenex.searchfood.main.KcalMainActivity
import com.dornenex.searchfood.main.adapter.KcalMainAdapter
import com.dornenex.searchfood.main.vo.KcalMainItemIntakeContent
import com.dornenex.searchfood.util.DateUtil
import com.dortevex.selmetro.app.Ui
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.LocalDate

/** Changing the diary: an intake's amount, its removal, a favourite given up, a day copied from another. */
@RunWith(RobolectricTestRunner::class)
class DiaryEditsTest {
    /**
     * Set by diary(), so diary() must run before anything that pauses, resumes or reads the
     * activity through it.
     */
    private lateinit var shown: ActivityController<KcalMainActivity>
    /**
     * Read from the activity's static member info at each access, so it only holds the new account
     * after sign-up and setup.
     */
    private val member get() = KcalMainActivity.mMemberInfoM.memberId

    private fun diary(email: String): KcalMainActivity {
        CalorieCloud.signUp(email)
        shown = Robolectric.buildActivity(KcalMainActivity::class.java).setup()
        // Waiting for a non-empty adapter makes sure the first load is done before a test reads
        // its baseline intake text.
        until { shown.get().kcalMainAdapter!!.data.isNotEmpty() }
        return shown.get()
    }

    /** 100 g of apple for breakfast on [day], as food search logs it: the day's record, then the item. */
    private fun logApple(day: String) {
        // The server's own detail for F001 is embedded as food_detail, so the item carries the
        // same detail a search result would.
        val apple = call("GET", "lefu/food/getDetail?code=F001")["data"]
        // The day record goes in before the item, with goal, intake and burned at zero. The day is
        // sent as the UTC start of the day in seconds, so 1970-01-02 would be 86400.
        call("POST", "calorie", """{"burned":0,"customer_id":"$member","day":${DateUtil.dateStrToUtcTime(day)},"goal":0,"intake":0}""")
        // 52 kcal for 100 g, so moving the amount to 200 g later should show 104 Kcal.
        call("POST", "calorie/intake_item", """{"food_detail":[$apple],"list":[{"code":"F001","customer_id":"$member",
            "day":${DateUtil.dateStrToUtcTime(day)},"intake_type":${KcalMainAdapter.KCAL_MAIN_GROUP_ID_BREAKFAST},"kcal":52,
            "name":"Apple","quantity":100,"user_id":"${KcalMainActivity.mUserId}"}]}""")
    }

    /**
     * Reads the server's state map directly rather than through the API, and keeps only this
     * member's items so accounts from other tests don't count.
     */
    private fun items() = CalorieCloud.server.state.intakes.values.filter { it["customer_id"].asString == member }

    /**
     * Keeps only intake entries and skips the group and subtitle rows the adapter also holds.
     */
    private fun rows(diary: KcalMainActivity) = diary.kcalMainAdapter!!.data.filterIsInstance<KcalMainItemIntakeContent>()

    private fun intake(diary: KcalMainActivity) = diary.kcal_main_id_intake_kcal!!.text.toString()

    @Test
    fun intakeAmountIsChangedThenRemovedAndTheFoodUnliked() {
        val diary = diary("edits@example.com")
        // The empty-day text is captured here so the end of the test can compare against it
        // without hard-coding how zero is shown.
        val empty = intake(diary)
        logApple(KcalMainActivity.mSelectData)
        // The apple is liked first, so that the favourite icon in the details panel has something
        // to give up.
        call("POST", "calorie/like_food", """{"customer_id":"$member","code":"F001","name":"Apple","is_like":true}""")
        shown.pause().resume()
        until { intake(diary) == "52 Kcal" && rows(diary).isNotEmpty() }
        val row = rows(diary).single()
        val list = diary.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.kcal_main_id_recyclerview)
        // findViewHolderForAdapterPosition returns null for rows that were never laid out, so
        // layout must run before the lookup.
        Ui.layOut(diary.window.decorView)
        Ui.tap(list.findViewHolderForAdapterPosition(diary.kcalMainAdapter!!.data.indexOf(row))!!.itemView.findViewById(R.id.rl_intake_contain))
        until { diary.binding.mAddFoodDetailsCL.visibility == View.VISIBLE && (diary.binding.mDetailsFoodNameTV as TextView).text == "Apple" }
        Ui.tap(diary.binding.mIsDetailsFavoriteIV)
        until { call("GET", "calorie/like_food?customer_id=$member")["list"].asJsonArray.isEmpty }
        // The add button reads this static value, so setting it imitates the ruler.
        KcalMainActivity.mSelectWeight = 200f // the amount ruler moved to 200 g
        Ui.tap(diary.binding.mDetailsFoodAddFoodTV)
        // 52 kcal per 100 g at 200 g gives 104.
        until { intake(diary) == "104 Kcal" }
        // single() fails if the edit added a second item instead of changing the first.
        assertEquals(200, items().single()["quantity"].asInt)
        diary.deleteFood(rows(diary).single())
        until { intake(diary) == empty }
        assertEquals(0, items().size)
    }

    @Test
    fun yesterdaysMealsAreCopiedToToday() {
        val diary = diary("copy@example.com")
        // For example, a selected date of 2024-03-05 gives 2024-03-04.
        val yesterday = LocalDate.parse(KcalMainActivity.mSelectData).minusDays(1)
        logApple(yesterday.toString())
        val calendar = diary.findViewById<CalendarView>(R.id.kcal_main_id_calendarView)
        assertFalse(calendar.isShown)
        // The calendar only appears through the copy-from menu item, and choosing a date closes it
        // again.
        shadowOf(diary).clickMenuItem(R.id.toolbar_action_copy_from)
        assertTrue(calendar.isShown)
        calendar.setSelectCalendar(Calendar().apply { year = yesterday.year; month = yesterday.monthValue; day = yesterday.dayOfMonth })
        assertFalse(calendar.isShown)
        until { intake(diary) == "52 Kcal" }
        // Yesterday's item plus today's copy, so the source day is left as it was.
        assertEquals(2, items().size)
    }
}
