/*
 * Reads today's Google Fit totals for move minutes and calories and passes them to
 * AddExerciseActivity. Tapping the sync button first checks that the last signed-in account holds
 * the fitness permissions; if it does not, the button requests them, and onActivityResult resumes
 * the read once they are granted. The reads run one after another: duration first, then calories,
 * whose success handler copies both values into AddExerciseActivity's fields, opens it and closes
 * this screen. If the calories read fails, the screen stays open and nothing is passed on.
 */
package com.dornenex.searchfood.exercise

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.dornenex.searchfood.R
import com.dornenex.searchfood.base.BaseActivityWithPresenter
import com.dornenex.searchfood.exercise.sync.AddExerciseActivity

import kotlin.math.roundToInt

class ExerciseGoogleFitActivity : BaseActivityWithPresenter<ExerciseGoogleFitPresenter, ExerciseGoogleFitView>(), ExerciseGoogleFitView {

    /**
     * Matched in onActivityResult so that only the result of this permission request restarts the
     * read.
     */
    private val GOOGLE_FIT_PERMISSIONS_REQUEST_CODE: Int = 101
    private var btSynchronized: TextView? = null

    private var mStep: Int = 0
    private var mCal: Int = 0
    private var mDuration: Int = 0

    /**
     * The same options drive the permission check, the permission request and
     * getAccountForExtension, so a data type added here is both asked for and read with one set of
     * scopes.
     */
    private val fitnessOptions: FitnessOptions = FitnessOptions.builder().apply {
        addDataType(DataType.TYPE_CALORIES_EXPENDED)
        addDataType(DataType.TYPE_MOVE_MINUTES)
    }.build()

    override fun getLayoutId(): Int {
        return R.layout.activity_exercise_google_fit
    }

    override fun initView() {
        title = getString(R.string.calorie_exerc)
        findViewById<LinearLayout>(R.id.app_toolbar_layout)!!.setBackgroundColor(Color.TRANSPARENT)
        findViewById<Toolbar>(R.id.app_toolbar)!!.setBackgroundColor(Color.TRANSPARENT)

        btSynchronized = findViewById(R.id.bt_synchronized)
        btSynchronized?.setOnClickListener {
            // If either data type has not been granted, the dialog is shown and reading waits for
            // onActivityResult.
            if(!GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(this), fitnessOptions)) {
                GoogleSignIn.requestPermissions(
                        this,
                        GOOGLE_FIT_PERMISSIONS_REQUEST_CODE,
                        GoogleSignIn.getLastSignedInAccount(this),
                        fitnessOptions)
            } else {
                readData()
            }
        }

    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or denied request returns another result code, so nothing is read and the
        // user can tap the button again.
        if (resultCode == Activity.RESULT_OK) {
            if (GOOGLE_FIT_PERMISSIONS_REQUEST_CODE == requestCode) {
                readData()
            }
        }
    }

    override fun initData() {

    }

    override fun getCreatePresenter(): () -> ExerciseGoogleFitPresenter = {
            ExerciseGoogleFitPresenter(this@ExerciseGoogleFitActivity)
        }

    /**
     * The duration read is started first and the calories read starts once it has finished. Only
     * the calories callback moves on, so mDuration holds the duration read, or 0 if it failed.
     */
    private fun readData() {
        readDurationData()
    }

    private fun getGoogleAccount(): GoogleSignInAccount = GoogleSignIn.getAccountForExtension(this, fitnessOptions)

    private fun readCaloriesData() {
        Fitness.getHistoryClient(this, getGoogleAccount())
                .readDailyTotal(DataType.TYPE_CALORIES_EXPENDED)
                .addOnSuccessListener { dataSet ->
                    // Daily total holds at most one data point
                    val dayCalories = if (dataSet.isEmpty) 0.0f else dataSet.dataPoints.first().getValue(Field.FIELD_CALORIES).asFloat()
                    // Rounds to the nearest whole number, so 123.4 becomes 123 and 123.5 becomes
                    // 124.
                    mCal = dayCalories.roundToInt()

                    Log.i(TAG, "dayCalories: $dayCalories")
                    routeAddExercise()
                }
                .addOnFailureListener { e ->
                    Log.w(TAG, "There was a problem getting the dayCalories count.", e)
                }
    }


    private fun readStepData() {
        Fitness.getHistoryClient(this, getGoogleAccount())
                .readDailyTotal(DataType.TYPE_STEP_COUNT_DELTA)
                .addOnSuccessListener { dataSet ->
                    val step = if (dataSet.isEmpty) 0 else dataSet.dataPoints.first().getValue(Field.FIELD_STEPS).asInt()
                    mStep = step

                    Log.i(TAG, "Total steps: ${step}")
                }
                .addOnFailureListener { e ->
                    Log.w(TAG, "There was a problem getting the step count.", e)
                }
    }

    private fun readDurationData() {
        Fitness.getHistoryClient(this, getGoogleAccount())
                .readDailyTotal(DataType.TYPE_MOVE_MINUTES)
                .addOnSuccessListener { dataSet ->
                    val duration = if (dataSet.isEmpty) 0 else dataSet.dataPoints.first().getValue(Field.FIELD_DURATION).asInt()
                    mDuration = duration

                    Log.d(TAG, "readDurationData: $duration")
                    readCaloriesData()
                }
                .addOnFailureListener { e ->
                    Log.w(TAG, "There was a problem getting the duration data", e)
                    // Continues to the calories read even on failure, so a missing duration does
                    // not stop the handoff.
                    readCaloriesData()
                }
    }


    private fun routeAddExercise(){

        // The values travel in AddExerciseActivity's static fields rather than Intent extras, so
        // they must be set before startActivity.
        AddExerciseActivity.mDuration = mDuration
        AddExerciseActivity.mCal = mCal

        startActivity(Intent(this, AddExerciseActivity::class.java))
        // Finishing removes this screen from the back stack, so Back from AddExerciseActivity
        // returns to the screen that was under this one.
        finish()
    }

}
