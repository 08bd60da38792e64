/*
 * Lets the user pick a calorie unit in a bottom picker and save it, together with the shown liquid
 * unit, to CalorieSpUtils. initData loads the stored units into the value text views. Tapping the
 * calorie row opens the picker. Its listener holds the chosen unit as pending text, and the
 * picker's confirm button copies it into the view. The toolbar save button then writes the text
 * views, not the pending fields, back to storage.
 */
package com.dornenex.searchfood.unitsetting

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dornenex.searchfood.R
import com.dornenex.searchfood.base.BaseActivityWithPresenter
import com.dornenex.searchfood.util.CalorieSpUtils
import top.defaults.view.PickerView

/**
 *  <pre>
 *      desc : 单位设置 管理界面
 *  </pre>
 */
class UnitSettingActivity : BaseActivityWithPresenter<UnitSettingPresenter, UnitSettingView>(), UnitSettingView {
    //热量单位数据
    var mCalorieUnitList: Array<UnitVo> = arrayOf(
        UnitVo("Kcal"),
        UnitVo("KJ")
    )

    //液体单位数据
    var mLiquidUnitList: Array<UnitVo> = arrayOf(
        UnitVo("ml")
    )

    //体重单位数据
    var mWeightUnitList: Array<UnitVo> = arrayOf(
        UnitVo("g")
    )

    //热量单位视图
    var mCalorieUnitValueTV: TextView? = null

    //液体单位视图
    var mLiquidUnitValueTV: TextView? = null

    //取消按钮视图
    var mCancelTV: TextView? = null

    //选择单位视图
    var mUnitNameTV: TextView? = null

    //保存修改单位视图
    var mUnitSaveTV: TextView? = null

    //单位选择布局
    var mDateSelectCL: ConstraintLayout? = null

    //选择器控件
    var mUnitSelectPV: PickerView? = null

    //选择的热量的单位
    var mCalorieUnitText: String? = null

    //选择的液体的单位
    var mLiqUnitText: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_unit_setting_layout
    }

    /**
     * Binds the views and wires the toolbar save, row, cancel and confirm clicks to the picker
     * layout.
     */
    override fun initView() {
        setTitle(getString(R.string.calorie_setting_title))
        val mAppSaveTV = findViewById<TextView>(R.id.app_toolbar_menu)
        mUnitSelectPV = findViewById(R.id.mUnitSelectPV)
        mCalorieUnitValueTV = findViewById(R.id.mCalorieUnitValueTV)
        mLiquidUnitValueTV = findViewById(R.id.mLiquidUnitValueTV)
        mCancelTV = findViewById(R.id.mCancelTV)
        mUnitNameTV = findViewById(R.id.mUnitNameTV)
        mUnitSaveTV = findViewById(R.id.mUnitSaveTV)
        mDateSelectCL = findViewById(R.id.mDateSelectCL)
        mAppSaveTV!!.text = getString(R.string.cmn_save)
        mAppSaveTV!!.setTextColor(resources.getColor(R.color.col_14e0d0))
        mAppSaveTV!!.setOnClickListener {
            // Persists what the two value views currently show, so only a unit confirmed into the
            // view gets saved.
            CalorieSpUtils.setCalorieUnit(mCalorieUnitValueTV!!.text.toString())
            CalorieSpUtils.setLiquidUnit(mLiquidUnitValueTV!!.text.toString())
            finish()
        }
        findViewById<View>(R.id.ll_calorie_contain)?.setOnClickListener {
            if (null != mUnitNameTV) {
                mUnitNameTV!!.text = getString(R.string.calorie_setting_cal)
            }
            mDateSelectCL?.visibility = View.VISIBLE
            // This listener only marks the calorie view as the target and stores the pick as
            // pending text, leaving the view unchanged until confirm.
            mUnitSelectPV?.setItems(mCalorieUnitList.toMutableList(), object : PickerView.OnItemSelectedListener<UnitVo> {
                override fun onItemSelected(item: UnitVo?) {
                    mCalorieUnitValueTV?.isSelected = true
                    mLiquidUnitValueTV?.isSelected = false
                    if (item != null) {
                        mCalorieUnitText = item.text
                    }
                }
            })
            // Starts the picker on the entry whose text equals the calorie view's current text,
            // for example index 1 when it shows "KJ".
            mUnitSelectPV?.selectedItemPosition = mCalorieUnitList.indexOfFirst { it.text == mCalorieUnitValueTV!!.text }
        }

        mCancelTV?.setOnClickListener {
            mDateSelectCL?.visibility = View.GONE
        }


        // Hides the picker and applies the pending calorie unit only when the row listener has
        // flagged the calorie view as selected.
        mUnitSaveTV?.setOnClickListener {
            mDateSelectCL?.visibility = View.GONE

            if (mCalorieUnitValueTV!!.isSelected) {
                mCalorieUnitValueTV?.text = mCalorieUnitText
            }

        }

        // This listener writes the picked unit straight into the calorie value view, with no
        // confirm step.
        mUnitSelectPV?.setItems(mCalorieUnitList.toMutableList(), object : PickerView.OnItemSelectedListener<UnitVo> {
            override fun onItemSelected(item: UnitVo?) {
                mCalorieUnitValueTV?.text = item?.text
            }
        })
    }

    override fun initData() {
        // Stored units fill the pending fields and the value views, which the toolbar save later
        // reads back.
        mCalorieUnitText = CalorieSpUtils.getCalorieUnit()
        mLiqUnitText = CalorieSpUtils.getLiquidUnit()

        mCalorieUnitValueTV?.text = mCalorieUnitText
        mLiquidUnitValueTV?.text = mLiqUnitText
    }

    override fun getCreatePresenter(): () -> UnitSettingPresenter {
        // Returns a factory rather than an instance, and the presenter is built with this activity
        // as its view.
        return { UnitSettingPresenter(this) }
    }

    data class UnitVo(//单位
        var unitName: String = ""
    ) : PickerView.PickerItem {
        /**
         * The picker shows this text for each item, and the row and match code read it as
         * item.text.
         */
        override fun getText(): String {
            return unitName
        }
    }

}
