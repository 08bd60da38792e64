/*
 * Shows the exercise duration and calories held in companion-object fields, converted to the
 * user's chosen unit, and lets the user clear them or copy them to KcalMainActivity. The toolbar
 * clear action zeroes the fields and reruns initData to refresh the text. The sync button copies
 * mCal and mDuration to KcalMainActivity's mRunCal and mRunDuration, shows a toast and closes the
 * screen.
 */
package com.dornenex.searchfood.exercise.sync

import android.graphics.Color
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.dornenex.searchfood.R
import com.dornenex.searchfood.base.BaseActivityWithPresenter
import com.dornenex.searchfood.main.KcalMainActivity
import com.dornenex.searchfood.util.CalorieSpUtils
import com.dornenex.searchfood.util.UnitToolsUtils
import com.dortevex.basiccomp.utils.ToastUtils

class AddExerciseActivity:BaseActivityWithPresenter<AddExercisePresenter, AddExerciseView>(), AddExerciseView {

    private var tvRunSteps: TextView?=null
    private var tvRunCal: TextView?=null
    private var tvTotalCal: TextView?=null
    private var btSynToday: TextView?=null

    /**
     * These counters belong to the class, not to an instance, so their values outlive a closed
     * activity and are seen by every instance.
     */
    companion object {
        var mStep = 0
        var mDuration = 0
        var mCal = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_add_exercise
    }

    override fun initView() {
        setTitle(getString(R.string.calorie_burned))
        findViewById<LinearLayout>(R.id.app_toolbar_layout)!!.setBackgroundColor(Color.TRANSPARENT)
        findViewById<Toolbar>(R.id.app_toolbar)!!.setBackgroundColor(Color.TRANSPARENT)
        val tvClear = findViewById<TextView>(R.id.app_toolbar_menu)
        tvClear!!.text = getString(R.string.cmn_clear)
        tvClear!!.setTextColor(resources.getColor(R.color.col_14e0d0))
        tvClear!!.setOnClickListener {
            mStep = 0
            mDuration = 0
            mCal = 0
            // Only this screen is refreshed. KcalMainActivity keeps whatever was synced earlier
            // until the sync button is pressed again.
            initData()
        }
        tvRunSteps = findViewById(R.id.tv_run_steps)
        tvRunCal = findViewById(R.id.tv_run_cal)
        tvTotalCal = findViewById(R.id.tv_total_kcal)
        btSynToday = findViewById(R.id.bt_sync_today)
        btSynToday?.setOnClickListener {
            KcalMainActivity.mRunCal = mCal
            KcalMainActivity.mRunDuration = mDuration
            ToastUtils.showShort(getString(R.string.calorie_sync_success))
            finish()
        }

    }

    override fun initData() {
        tvRunSteps?.text = mDuration.toString()+" mins"
        // mCal goes through kcalToKJ before display, with the unit label from CalorieSpUtils
        // appended, so this line and the total line show the same converted value.
        tvRunCal?.text = UnitToolsUtils.kcalToKJ(mCal).toString() + CalorieSpUtils.getCalorieUnit()
        tvTotalCal?.text = getString(R.string.calorie_total)+ UnitToolsUtils.kcalToKJ(
            mCal
        ) + CalorieSpUtils.getCalorieUnit()
    }

    override fun getCreatePresenter(): () -> AddExercisePresenter = {
        AddExercisePresenter(this)
    }
}
