/*
 * Screen for adding a custom food by name and energy. Text changes toggle the toolbar save button,
 * and a click converts the energy to kcal, range-checks it and asks the presenter to upload it.
 * The presenter drives the loading dialog through the view callbacks, and a successful add ends
 * the screen with RESULT_OK.
 */
package com.dornenex.searchfood.custom.food

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.dornenex.searchfood.R
import com.dornenex.searchfood.base.BaseActivityWithPresenter
import com.dornenex.searchfood.util.CalorieSpUtils
import com.dornenex.searchfood.util.UnitToolsUtils
import com.galbenor.baselibrary.dialog.LoadingDialogFragment
import com.galbenor.baselibrary.utils.showLoadingDialog
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.core2.netscene.respond.CalorieAddFoodRespond

class CustomFoodActivity : BaseActivityWithPresenter<CustomFoodPresenter, ICustomFoodView>(), ICustomFoodView,
    TextWatcher {


    var mNameET: EditText? = null
    var mKjET: EditText? = null
    var mSaveCalorieTV: TextView? = null
    var tvUnit: TextView? = null

    private var mLoadingDialog: LoadingDialogFragment? = null


    override fun getLayoutId(): Int = R.layout.activity_custom_food_layout

    override fun getCreatePresenter(): () -> CustomFoodPresenter = { CustomFoodPresenter(this) }

    override fun initData() {

    }

    override fun initView() {
        setTitle(getString(R.string.add_customized_food_page))
        tvUnit = findViewById(R.id.tv_g_unit)
        tvUnit?.text = CalorieSpUtils.getCalorieUnit()
        mSaveCalorieTV = findViewById<TextView>(R.id.app_toolbar_menu)
        mSaveCalorieTV?.text = getString(R.string.cmn_save)
        mSaveCalorieTV?.setTextColor(resources.getColor(R.color.col_14e0d0_30))
        mNameET = findViewById(R.id.mNameET)
        mKjET = findViewById(R.id.mKjET)
        mNameET?.addTextChangedListener(this)
        mKjET?.addTextChangedListener(this)
        // The emptiness check is repeated here because the button's enabled state is not set until
        // the first text change. The energy is used as is when the stored unit is "Kcal" and
        // otherwise passed through kjToKcal. Text that isn't an integer throws
        // NumberFormatException, which is caught and only logged.
        mSaveCalorieTV?.setOnClickListener {
            val name = mNameET!!.text.trim().toString()
            val energy = mKjET!!.text.trim().toString()
            if (name.isNotEmpty() && energy.isNotEmpty()) {
                try {
                    val kcal = if (CalorieSpUtils.getCalorieUnit() == "Kcal") {
                        Integer.parseInt(energy)
                    } else {
                        UnitToolsUtils.kjToKcal(Integer.parseInt(energy))
                    }
                    // Out-of-range values are dropped without feedback: for example, 12000 kcal
                    // fails checkInput and nothing is sent.
                    if (checkInput(kcal)) {
                        presenter.addFood(kcal, name)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    LogUtil.d(TAG, "FATAL EditCalorieActivity input Exception")
                }
            }
        }


    }

    override fun afterTextChanged(s: Editable?) {
        checkAllInput()
    }

    /**
     * Accepts 0 through 9999 inclusive, so 9999 passes and 10000 is rejected.
     */
    private fun checkInput(kcal: Int):Boolean {
        return kcal >= 0 && kcal < 10000
    }
    /**
     * Enables the save button only when both fields are non-blank and the energy is not exactly
     * zero. toIntOrNull yields null for non-numeric text, which is not 0, so such text still
     * enables it.
     */
    private fun checkAllInput() {
        val name = mNameET!!.text.trim().toString()
        val energy = mKjET!!.text.trim().toString()
        if (name.isNotEmpty() && energy.isNotEmpty() && energy.toIntOrNull() != 0) {
            mSaveCalorieTV?.isEnabled = true
            mSaveCalorieTV?.setTextColor(resources.getColor(R.color.col_14e0d0))
        } else {
            mSaveCalorieTV?.isEnabled = false
            mSaveCalorieTV?.setTextColor(resources.getColor(R.color.col_14e0d0_30))
        }

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun showLoading() {
        // Keeps a second loading dialog from stacking on one already shown.
        if (mLoadingDialog?.isVisible == true) {
            return
        }
        mLoadingDialog = showLoadingDialog(supportFragmentManager)

    }

    /**
     * dismissAllowingStateLoss avoids an exception if this runs after state is saved, and clearing
     * the field lets showLoading create a fresh dialog next time.
     */
    override fun dismissDialog() {
        mLoadingDialog?.dismissAllowingStateLoss()
        mLoadingDialog = null
    }

    override fun addSuccess(respond: CalorieAddFoodRespond?) {
        setResult(Activity.RESULT_OK)
        finish()
    }
}
