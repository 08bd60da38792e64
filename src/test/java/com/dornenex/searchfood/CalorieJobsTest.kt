/*
 * Runs the calorie screens under Robolectric against the CalorieCloud server, and each test signs
 * up a fresh user first. diary opens the main diary the way the dashboard does and waits for its
 * rows. From there the tests tap through to search, custom food, day editing, unit settings and
 * the fitness sync, checking both what the screens show and what the server stored. The server
 * answers asynchronously, so every check that depends on it waits through until instead of
 * asserting at once.
 */
package com.dornenex.searchfood

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornenex.searchfood.CalorieCloud.idle
import com.dornenex.searchfood.CalorieCloud.opened
import com.dornenex.searchfood.CalorieCloud.until
import com.dornenex.searchfood.custom.food.CustomFoodActivity
import com.dornenex.searchfood.editcalorie.EditCalorieActivity
import com.dornenex.searchfood.exercise.ExerciseGoogleFitActivity
import com.dornenex.searchfood.exercise.sync.AddExerciseActivity
import com.dornenex.searchfood.main.KcalMainActivity
import com.dornenex.searchfood.main.adapter.KcalMainAdapter
import com.dornenex.searchfood.main.vo.KcalMainItemSubTitle
import com.dornenex.searchfood.search.ui.SearchFoodActivity
import com.dornenex.searchfood.unitsetting.UnitSettingActivity
import com.dornenex.searchfood.util.CalorieSpUtils
import com.dornenex.searchfood.util.DateUtil
import com.dornenex.searchfood.util.UnitToolsUtils
import com.dortevex.selmetro.app.Ui
import com.google.android.gms.fitness.HistoryClient
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.data.Value
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import top.defaults.view.PickerView

/**
 * The calorie jobs as a new user meets them: the diary opened as the dashboard's calorie card opens it,
 * and the screens it leads to, against the cloud stand-in and its food database.
 */
@RunWith(RobolectricTestRunner::class)
class CalorieJobsTest {

    /**
     * Kept so later steps can pause and resume the diary, which makes it reload what changed on
     * other screens.
     */
    private lateinit var shown: ActivityController<KcalMainActivity>

    /**
     * Signs up first, because the diary reads the static user and member fields that signUp sets.
     * It then waits for adapter rows, which appear only after the server has answered.
     */
    private fun diary(email: String): KcalMainActivity {
        CalorieCloud.signUp(email)
        shown = Robolectric.buildActivity(KcalMainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), KcalMainActivity::class.java)).setup()
        val diary = shown.get()
        until { diary.kcalMainAdapter!!.data.isNotEmpty() }
        return diary
    }

    /**
     * Throws a ClassCastException if the view is not a TextView.
     */
    private fun text(view: View?) = (view as TextView).text.toString()

    @Test
    fun diaryShowsTheBudgetOfANewMember() {
        val diary = diary("diary@example.com")
        // no goal stored: the budget is the member's resting energy (BMR) at 70 kg
        val goal = CommendKcal.getBmrValue(KcalMainActivity.mMemberInfoM, 70.0).toInt()
        assertEquals("${goal} Kcal", text(diary.kcal_main_id_remaining_kcal))
        // With nothing logged, the intake shows a dash instead of 0.
        assertEquals("- Kcal", text(diary.kcal_main_id_intake_kcal))
        val day = java.time.LocalDate.parse(KcalMainActivity.mSelectData).minusDays(1)
        Ui.tap(diary, R.id.kcal_main_id_date_last) // the day before
        // The expected date is built without zero padding, so 2024-03-05 would be expected as
        // 2024-3-5.
        assertEquals("${day.year}-${day.monthValue}-${day.dayOfMonth}", KcalMainActivity.mSelectData)
    }

    /** Food search from the diary's breakfast row: a search with no match, then one food found and logged. */
    @Test
    fun searchedFoodIsLoggedInTheDiary() {
        val diary = diary("search@example.com")
        val list = diary.findViewById<RecyclerView>(R.id.kcal_main_id_recyclerview)
        // Finds the breakfast subtitle row by its group id rather than by a fixed position.
        val row = diary.kcalMainAdapter!!.data.indexOfFirst { it is KcalMainItemSubTitle && it.groupId == KcalMainAdapter.KCAL_MAIN_GROUP_ID_BREAKFAST }
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        val search = opened(SearchFoodActivity::class.java)
        val field = search.findViewById<EditText>(R.id.mSearchFoodET)
        // The empty middle search and the repeated apple check that each search replaces the
        // previous results instead of adding to them.
        for ((key, found) in listOf("apple" to listOf("Apple"), "pizza" to listOf(), "apple" to listOf("Apple"))) {
            field.setText(key)
            field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            until { search.mSearchFoodAdapter!!.data.map { it.name } == found }
        }
        val results = search.findViewById<RecyclerView>(R.id.mFoodListRV)
        // Laying out the window first gives the RecyclerView its view holders; before layout,
        // findViewHolderForAdapterPosition returns null.
        Ui.layOut(search.window.decorView)
        Ui.tap(results.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.mEnterFoodDetailsCL))
        until { text(search.binding.mDetailsFoodNameTV) == "Apple" }
        assertEquals("Apple", text(search.binding.mDetailsFoodNameTV))
        Ui.tap(search.binding.mIsDetailsFavoriteIV)
        Ui.tap(search.binding.mDetailsFoodAddFoodTV)
        // Adding opens a count that starts at 1.
        assertEquals("1", text(search.binding.mAddFoodNumberTV))
        Ui.tap(search.binding.mAddFoodTV)
        until { search.isFinishing }
        // back on the diary: 100 g of apple for breakfast, and the apple among the favourites
        shown.pause().resume()
        until { text(diary.kcal_main_id_intake_kcal) == "52 Kcal" }
        // The favourite is checked on the server, by the food's code.
        val likes = CalorieCloud.call("GET", "calorie/like_food?customer_id=" + KcalMainActivity.mMemberInfoM.memberId)["list"].asJsonArray
        assertEquals("F001", likes.single().asJsonObject["code"].asString)
    }

    /** A custom food from the search screen: a zero energy keeps save off, then the food is stored and listed. */
    @Test
    fun customFoodIsSavedAndListed() {
        diary("custom@example.com")
        // Set before the screen is built, because here search is opened directly and not from a
        // diary row.
        SearchFoodActivity.mMeal = KcalMainAdapter.KCAL_MAIN_GROUP_ID_LUNCH
        val search = Robolectric.buildActivity(SearchFoodActivity::class.java).setup().get()
        Ui.tap(search, R.id.iv_add_custom_food)
        val custom = opened(CustomFoodActivity::class.java)
        val save = custom.findViewById<View>(R.id.app_toolbar_menu)
        custom.findViewById<EditText>(R.id.mNameET).setText("Granola bar")
        custom.findViewById<EditText>(R.id.mKjET).setText("0")
        // A zero energy leaves save disabled, and 190 then enables it.
        assertFalse(save.isEnabled)
        custom.findViewById<EditText>(R.id.mKjET).setText("190")
        assertTrue(save.isEnabled)
        save.performClick()
        until { custom.isFinishing }
        // An empty name query returns the saved food alone.
        val foods = CalorieCloud.call("GET", "food?name=")["list"].asJsonArray
        assertEquals("Granola bar", foods.single().asJsonObject["name"].asString)
        // The value typed into the kJ field is stored as calory unchanged: 190 in, 190 out.
        assertEquals(190, foods.single().asJsonObject["calory"].asInt)
        search.binding.mCustomFoodTV.performClick()
        until { search.mCustomFoodAdapter!!.data.isNotEmpty() }
        assertEquals("Granola bar", search.mCustomFoodAdapter!!.data.single().name)
    }

    /** The diary's edit button: an empty field is refused, then the day's goal and burned energy are saved. */
    @Test
    fun editedDayIsSavedAndTheDiaryReopens() {
        val diary = diary("edit@example.com")
        Ui.tap(diary, R.id.kcal_main_id_edit)
        val edit = opened(EditCalorieActivity::class.java)
        val picker = edit.findViewById<View>(R.id.mSelectDateTimeDT)
        assertFalse(picker.isShown) // the day's picker opens from the date and closes with its OK
        Ui.tap(edit, R.id.mDateValueTV)
        assertTrue(picker.isShown)
        Ui.tap(edit, R.id.mDateSelectTV)
        assertFalse(picker.isShown)
        val goal = edit.findViewById<EditText>(R.id.mEnterGoalKcalET)
        val save = edit.findViewById<View>(R.id.app_toolbar_menu)
        // An empty goal is refused: after idling, the screen is still open.
        goal.setText("")
        save.performClick()
        idle()
        assertFalse(edit.isFinishing)
        goal.setText("1800")
        edit.findViewById<EditText>(R.id.mEnterBurnedKcalET).setText("300")
        save.performClick()
        until { edit.isFinishing }
        // single() also proves there is just one day record for the member after the save.
        val day = CalorieCloud.server.state.calories.values.single { it["customer_id"].asString == KcalMainActivity.mMemberInfoM.memberId }
        assertEquals(listOf(1800.0, 300.0, 0.0), listOf("goal", "burned", "intake").map { day[it].asDouble })
        // the diary comes back on the edited day and shows its numbers
        val back = opened(KcalMainActivity::class.java)
        until { text(back.kcal_main_id_burned_kcal) == "300 Kcal" }
    }

    /** The day's picker turned to the year before and cancelled: the day still shown is the one saved. */
    @Test
    fun cancelledDayIsNotSaved() {
        val diary = diary("cancel@example.com")
        // Remembered before editing, because the saved record must carry this day.
        val day = KcalMainActivity.mSelectData
        Ui.tap(diary, R.id.kcal_main_id_edit)
        val edit = opened(EditCalorieActivity::class.java)
        Ui.tap(edit, R.id.mDateValueTV)
        // The year column is the picker's first child.
        val year = edit.findViewById<ViewGroup>(R.id.mSelectDateTimeDT).getChildAt(0) as PickerView
        // One picker row is taken as 40 dp, converted to pixels with the screen density.
        val row = 40 * edit.resources.displayMetrics.density
        // Dragging down by one row moves the year back by one, and the cancel below must discard
        // that change.
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to row, MotionEvent.ACTION_MOVE to 2 * row, MotionEvent.ACTION_UP to 2 * row))
            year.onTouchEvent(MotionEvent.obtain(0, 0, action, 10f, y, 0))
        Ui.tap(edit, R.id.mCancelTV)
        edit.findViewById<View>(R.id.app_toolbar_menu).performClick()
        until { edit.isFinishing }
        val saved = CalorieCloud.server.state.calories.values.filter { it["customer_id"].asString == KcalMainActivity.mMemberInfoM.memberId }
        // The saved day is the remembered one, converted the way DateUtil stores days.
        assertEquals(listOf(DateUtil.dateStrToUtcTime(day)), saved.map { it["day"].asLong })
    }

    /** Units from the diary's menu: kJ picked on the calorie row is saved and the diary shows kJ. */
    @Test
    fun kilojoulesPickedInUnitsShowInTheDiary() {
        val diary = diary("units@example.com")
        shadowOf(diary).clickMenuItem(R.id.toolbar_action_change_unit)
        val units = opened(UnitSettingActivity::class.java)
        Ui.tap(units, R.id.ll_calorie_contain)
        val picker = units.findViewById<PickerView>(R.id.mUnitSelectPV)
        val row = 40 * units.resources.displayMetrics.density
        // Dragging up by one row moves to the next unit, which the label check below shows is KJ.
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 2 * row, MotionEvent.ACTION_MOVE to row, MotionEvent.ACTION_UP to row))
            picker.onTouchEvent(MotionEvent.obtain(0, 0, action, 10f, y, 0))
        Ui.tap(units, R.id.mUnitSaveTV)
        assertEquals("KJ", text(units.findViewById(R.id.mCalorieUnitValueTV)))
        units.findViewById<View>(R.id.app_toolbar_menu).performClick()
        // Leaving needs no server answer, so the screen finishes at once.
        assertTrue(units.isFinishing)
        shown.pause().resume()
        val goal = CommendKcal.getBmrValue(KcalMainActivity.mMemberInfoM, 70.0).toInt()
        // The same budget as before, now shown converted by the app's own kJ helper.
        until { text(diary.kcal_main_id_remaining_kcal) == "${UnitToolsUtils.kcalToKJ(goal)} KJ" }
    }

    /** With kJ as the unit, the favourites list shows a liked food's energy in kJ, as the search list does. */
    @Test
    fun favouriteFoodShowsKilojoules() {
        CalorieCloud.signUp("likes@example.com")
        // Stored before the search screen is built, so its lists use kJ.
        CalorieSpUtils.setCalorieUnit("KJ")
        // The like is made on the server directly, so only the favourites list's display is under
        // test.
        CalorieCloud.call("POST", "calorie/like_food", """{"customer_id":"${KcalMainActivity.mMemberInfoM.memberId}","code":"F001","name":"Apple","calory":52,"weight":100,"is_like":true}""")
        val search = Robolectric.buildActivity(SearchFoodActivity::class.java).setup().get()
        Ui.tap(search, R.id.mFavoriteFoodTV)
        until { search.mSearchFavoriteFoodAdapter!!.data.isNotEmpty() }
        Ui.layOut(search.window.decorView)
        val row = search.findViewById<RecyclerView>(R.id.mFoodListRV).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("${UnitToolsUtils.kcalToKJ(52)} KJ", text(row.findViewById(R.id.mFoodKcalTV)))
    }

    /** Google Fit exercise (no caller in the app: opened by its intent): access granted, today's burn read and synced. */
    @Test
    fun googleFitBurnIsSyncedToTheDiary() {
        CalorieCloud.signUp("fit@example.com")
        // The history client's today map is seeded before the screen reads it: 320.6 kcal burned
        // and 45 move minutes.
        HistoryClient.today[DataType.TYPE_CALORIES_EXPENDED] =
            DataSet(DataType.TYPE_CALORIES_EXPENDED, listOf(DataPoint(mapOf(Field.FIELD_CALORIES to Value(320.6f)))))
        HistoryClient.today[DataType.TYPE_MOVE_MINUTES] =
            DataSet(DataType.TYPE_MOVE_MINUTES, listOf(DataPoint(mapOf(Field.FIELD_DURATION to Value(45)))))
        val fit = Robolectric.buildActivity(ExerciseGoogleFitActivity::class.java).setup().get()
        fit.findViewById<View>(R.id.bt_synchronized).performClick()
        // Syncing first asks for access through a started activity, and returning RESULT_OK grants
        // it.
        val ask = shadowOf(fit).nextStartedActivityForResult
        shadowOf(fit).receiveResult(ask.intent, Activity.RESULT_OK, Intent())
        // Idling for 200 ms runs delayed main-looper work as well as what is already queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val add = opened(AddExerciseActivity::class.java)
        assertEquals("45 mins", text(add.findViewById(R.id.tv_run_steps)))
        // 320.6 is shown rounded to 321.
        assertEquals("321Kcal", text(add.findViewById(R.id.tv_run_cal)))
        add.findViewById<View>(R.id.bt_sync_today).performClick()
        // The sync-today button stores the burn and the duration in the diary's static fields.
        assertEquals(321, KcalMainActivity.mRunCal)
        assertEquals(45, KcalMainActivity.mRunDuration)
    }
}
