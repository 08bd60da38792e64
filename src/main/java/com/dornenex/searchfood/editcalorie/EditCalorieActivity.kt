/*
 * Provides a screen for editing one day's goal, intake and burned calorie figures and the date
 * they belong to. initData fills the fields and the date picker from the shared
 * KcalMainActivity.mCalorieVo, and it needs the views that initView looks up. birthDay holds the
 * chosen date. The picker updates it, and shownBirthDay keeps the previous value so the panel's
 * cancel button can restore it. The save menu validates all three numbers and passes them to the
 * presenter, and saveCalorieSuccess hands the date back to KcalMainActivity through its static
 * fields before reopening it.
 */
package com.dornenex.searchfood.editcalorie

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dornenex.searchfood.R
import com.dornenex.searchfood.base.BaseActivityWithPresenter
import com.dornenex.searchfood.main.KcalMainActivity
import com.dornenex.searchfood.main.view.BirthDayDateTimePickerView
import com.dornenex.searchfood.main.vo.CalorieVo
import com.dornenex.searchfood.util.CalendarUtils
import com.dornenex.searchfood.util.CalorieSpUtils
import com.dornenex.searchfood.util.DateUtilByLanguage
import com.dornenex.searchfood.util.KeyboardUtils
import com.dornenex.searchfood.util.UnitToolsUtils
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.ToastUtils
import java.util.Calendar
import java.util.GregorianCalendar
import org.jetbrains.anko.internals.AnkoInternals

class EditCalorieActivity :
    BaseActivityWithPresenter<EditCaloriePresenter, IEditCalorieView>(), IEditCalorieView {

    /**
     * Assigned only in initData; the save click reads intakeReal from it, so a click before
     * initData throws UninitializedPropertyAccessException.
     */
    private lateinit var mCalorieVo: CalorieVo
    /**
     * Date string in yyyy-MM-dd form, as parsed in initData, used as the record date for saving
     * and for returning to the main screen.
     */
    private var birthDay: String? = ""
    /**
     * Snapshot of birthDay taken when the date panel opens, so cancelling undoes any scrolling in
     * the picker.
     */
    private var shownBirthDay: String? = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_edit_calorie_layout
    }

    override fun getCreatePresenter(): ()-> EditCaloriePresenter =  { EditCaloriePresenter(this) }

    override fun initView() {
        title = getString(R.string.calorie_edit)
        val menu = findViewById<TextView>(R.id.app_toolbar_menu)
        menu!!.text = getString(R.string.cmn_save)
        menu!!.setTextColor(resources.getColor(R.color.col_14e0d0))
        mSelectDateTimeDT = findViewById(R.id.mSelectDateTimeDT)
        mDateValueTV = findViewById(R.id.mDateValueTV)
        mCancelTV = findViewById(R.id.mCancelTV)
        mDateSelectTV = findViewById(R.id.mDateSelectTV)
        mDateSelectCL = findViewById(R.id.mDateSelectCL)
        mEnterGoalKcalET = findViewById(R.id.mEnterGoalKcalET)
        mEnterIntakeKcalET = findViewById(R.id.mEnterIntakeKcalET)
        mEnterBurnedKcalET = findViewById(R.id.mEnterBurnedKcalET)

        // Each tip label is a format string filled with the current calorie unit from
        // CalorieSpUtils.
        findViewById<TextView>(R.id.mGoalKcalTipsTV)!!.text = String.format(getString(R.string.calorie_edit_goal),CalorieSpUtils.getCalorieUnit
        ())
        findViewById<TextView>(R.id.mIntakeKcalTipsTV)!!.text = String.format(getString(R.string.calorie_edit_intake),CalorieSpUtils.getCalorieUnit
        ())
        findViewById<TextView>(R.id.mBurnedKcalTipsTV)!!.text = String.format(getString(R.string.calorie_edit_burn),CalorieSpUtils.getCalorieUnit
        ())


        // Hides the keyboard first so it does not cover the date panel, then snapshots the current
        // date for cancel.
        mDateValueTV?.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            shownBirthDay = birthDay
            mDateSelectCL?.visibility = View.VISIBLE
        }

        // Cancel restores the snapshot; the date label was never changed while the panel was open,
        // so it stays as it was.
        mCancelTV?.setOnClickListener {
            birthDay = shownBirthDay
            mDateSelectCL?.visibility = View.GONE
        }

        // Confirm keeps the picker's latest birthDay and only now copies it into the label.
        mDateSelectTV?.setOnClickListener {
            mDateSelectCL?.visibility = View.GONE
            mDateValueTV?.text = DateUtilByLanguage.getDateyyyy_MM_dd(birthDay)
        }


        menu!!.setOnClickListener {
            val str_intake = mEnterIntakeKcalET!!.text.toString().trim()
            val str_burned = mEnterBurnedKcalET!!.text.toString().trim()
            val str_goal = mEnterGoalKcalET!!.text.toString().trim()

            // All three fields must be filled, otherwise a toast is shown and nothing is saved.
            if (str_intake.isNotEmpty() && str_burned.isNotEmpty() && str_goal.isNotEmpty()) {
                try {
                    // toInt throws for text that is not an integer or does not fit an Int; the
                    // catch below only logs it and shows no toast.
                    val goal = str_goal.toInt()
                    val intake = str_intake.toInt()
                    val burned = str_burned.toInt()

                    val dateStr = birthDay ?: ""

                    // Checks run as goal, intake range, intake lower bound, burned, and the first
                    // failure ends the click.
                    if (!checkInput(goal)) {
                        ToastUtils.showShort("goal input 0-9999")
                        return@setOnClickListener
                    }

                    if (!checkInput(intake)) {
                        ToastUtils.showShort("intake input 0-9999")
                        return@setOnClickListener
                    }

                    // Intake may not drop below the already recorded real intake in display units,
                    // e.g. if that is 500 and 300 is typed, the field is reset to 500 with the
                    // cursor at its end and the save stops without a toast.
                    if (intake < UnitToolsUtils.kcalToKJ(mCalorieVo.intakeReal)) {
                        mEnterIntakeKcalET!!.setText(UnitToolsUtils.kcalToKJ(mCalorieVo.intakeReal).toString())
                        mEnterIntakeKcalET!!.setSelection(mEnterIntakeKcalET!!.text.toString().length)
                        return@setOnClickListener
                    }

                    if (!checkInput(burned)) {
                        ToastUtils.showShort("burned input 0-9999")
                        return@setOnClickListener
                    }
                    presenter.getCaloriesByDate(dateStr, goal.toFloat(), intake.toFloat(), burned.toFloat())

                } catch (e: Exception) {
                    e.printStackTrace()
                    LogUtil.d(TAG, "FATAL EditCalorieActivity input Exception")
                }

            } else {
                ToastUtils.showShort( "input not empty!")
            }

        }
    }

    override fun initData() {
        // The stored values pass through kcalToKJ before display, so the fields and the
        // lower-bound check use the same unit.
        mCalorieVo = KcalMainActivity.mCalorieVo
        // set value
        mEnterGoalKcalET?.setText(UnitToolsUtils.kcalToKJ(mCalorieVo.goal).toString())
        mEnterIntakeKcalET?.setText(UnitToolsUtils.kcalToKJ(mCalorieVo.intake).toString())
        mEnterBurnedKcalET?.setText(UnitToolsUtils.kcalToKJ(mCalorieVo.burned).toString())

        // init date picker view
        val calendar = Calendar.getInstance()
        // The earliest selectable date comes from startDate; if parsing fails, today is the start.
        val startCalendar = CalendarUtils.getCalendar(startDate, "yyyy-MM-dd")
        ?: Calendar.getInstance()
        mSelectDateTimeDT
                ?.setStartDate(GregorianCalendar(startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH), startCalendar.get(Calendar.DAY_OF_MONTH)))
        val selectedYear: Int
        val selectedMonth: Int
        val selectedDay: Int
        when {
            // birthDay starts as an empty string, so on a fresh screen the picker selects today;
            // otherwise it parses birthDay and falls back to today.
            birthDay.isNullOrBlank() -> {
                val nowCalendar = Calendar.getInstance()
                selectedYear = nowCalendar.get(Calendar.YEAR)
                selectedMonth = nowCalendar.get(Calendar.MONTH)
                selectedDay = nowCalendar.get(Calendar.DAY_OF_MONTH)
                mSelectDateTimeDT?.selectedDate = GregorianCalendar(selectedYear, selectedMonth, selectedDay)
            }
            else -> {
                val birthCalendar = CalendarUtils.getCalendar(birthDay, "yyyy-MM-dd")
                        ?: Calendar.getInstance()
                selectedYear = birthCalendar.get(Calendar.YEAR)
                selectedMonth = birthCalendar.get(Calendar.MONTH)
                selectedDay = birthCalendar.get(Calendar.DAY_OF_MONTH)
                mSelectDateTimeDT?.selectedDate = GregorianCalendar(selectedYear, selectedMonth, selectedDay)
            }
        }
        // With endDate at 0 the end date is today, so no future day can be picked.
        val endYear = calendar.get(Calendar.YEAR) - endDate
        val endMonth = calendar.get(Calendar.MONTH)
        val endDay = calendar.get(Calendar.DAY_OF_MONTH)
        mSelectDateTimeDT?.setEndDate(GregorianCalendar(endYear, endMonth, endDay))
        mSelectDateTimeDT?.setBackgroundColor(mContext.resources.getColor(android.R.color.white))
        // When formatting the picked calendar yields null, normalBirthDay is used instead.
        mSelectDateTimeDT
                ?.setOnSelectedDateChangedListener { selectedCalendar -> birthDay = CalendarUtils.getDateString_(selectedCalendar) ?: normalBirthDay}
        // Seeds birthDay from the picker, then the record's own dateStr overrides it when present.
        val selectedCalendar = mSelectDateTimeDT!!.selectedDate
        birthDay = CalendarUtils.getDateString_(selectedCalendar)

        if(mCalorieVo.dateStr != null)
            birthDay = mCalorieVo.dateStr
        mDateValueTV?.text = DateUtilByLanguage.getDateyyyy_MM_dd(birthDay)
    }

    override fun saveCalorieSuccess() {
        // Passes the chosen date and the setMonth flag through KcalMainActivity's static fields,
        // then opens it and closes this screen.
        KcalMainActivity.mSelectData = birthDay!!
        KcalMainActivity.setMonth = true
        AnkoInternals.internalStartActivity(this, KcalMainActivity::class.java, arrayOf())
        finish()
    }

    companion object {
        /**
         * normalBirthDay is the fallback date string, startDate is the picker's lower bound, and
         * endDate is the number of years subtracted from the current year for the upper bound.
         */
        val normalBirthDay = "1970-01-01"
        val startDate = "1970-01-01"
        val endDate = 0
    }

    var mSelectDateTimeDT: BirthDayDateTimePickerView? = null
    var mDateValueTV: TextView? = null
    var mCancelTV: TextView? = null
    var mDateSelectTV: TextView? = null
    var mDateSelectCL: ConstraintLayout? = null

    var mEnterGoalKcalET: EditText? = null
    var mEnterIntakeKcalET: EditText? = null
    var mEnterBurnedKcalET: EditText? = null

    /**
     * Inclusive range, so 0 and 9999 pass while -1 and 10000 fail.
     */
    private fun checkInput(kcal: Int): Boolean {
        return if (kcal in 0..9999) {
            true
        } else {
            false
        }
    }
}
