/*
 * Shows a member's weight-goal screen in one of two modes, picked by the "paramGoalType" extra: a
 * goal-progress view or a newly created plan. getIntentData stores the member, mode and target
 * bean. initOperation passes them to GoalPlanContentVM and then calls initData, which fills the
 * shared header, tips and calorie label and hands off to setGoalData or setPlanData. The bottom
 * button either reopens this activity in goal mode, opens GoalSettingActivity, or asks for
 * confirmation first, depending on mode and whether the previous target counts as finished.
 */
package com.dortevex.selmetro.ui.activity.goal

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.CollectionUtils
import com.weldelia.eufycommon.user.response.TargetResponse
import com.galbenor.baselibrary.constant.ProductConst
import com.galbenor.baselibrary.dialog.ConfirmDialogFragment
import com.galbenor.baselibrary.dialog.LoadingDialogFragment
import com.galbenor.baselibrary.m.db.BodyFatHistoryDao
import com.galbenor.baselibrary.m.db.DeviceEntityDao
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.galbenor.baselibrary.utils.showConfirmDialog
import com.galbenor.baselibrary.utils.showLoadingDialog
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.selmetro.R
import com.dortevex.selmetro.databinding.ActivityGoalPlanBinding
import com.dortevex.selmetro.ui.activity.SelmetroBaseActivity
import com.dortevex.selmetro.utils.DeviceUtil
import com.dortevex.selmetro.vm.TitleBarVM
import com.dortevex.selmetro.vm.goal.GoalPlanContentVM
import java.util.Calendar
import kotlin.math.abs
import kotlin.math.ceil
import java.lang.Math.rint
import org.jetbrains.anko.internals.AnkoInternals

/**
 * 目标 --> 我的目标页面     mType == TYPE_MY_GOAL
 * 点击直接设置目标进入新的计划  mType == TYPE_MY_PLAN
 */
class GoalPlanActivity : SelmetroBaseActivity<ActivityGoalPlanBinding, GoalPlanContentVM> () {

    /**
     * Values of the "paramGoalType" extra, held in mType; they decide which layout branch initData
     * takes and how the button and back key behave.
     */
    companion object {
        const val TYPE_MY_GOAL = 0  //目标页面
        const val TYPE_MY_PLAN = 1 //设置计划页面
    }

    /**
     * Member passed as "paramMember"; forwarded to the 3D model, the first-history lookup and
     * GoalSettingActivity.
     */
    private var mMember: MemberInfoM? = null

    /**
     * Read from "paramGoalInfo"; when null, initData skips all view filling and the 3D model is
     * never initialised.
     */
    private var mTargetInfo: TargetResponse.TargetBean? = null //之前的目标信息

    private var mType = TYPE_MY_GOAL   //判断是进入目标页面 还是 设置计划页面

    /**
     * Set in initData before setGoalData runs, because setGoalData reads it to choose the button
     * label; the click handler reads it again to skip or show the change-goal dialog.
     */
    private var mIsFinishTarget = false

    private var confirmDialog: ConfirmDialogFragment? = null
    private var loadingDialog: LoadingDialogFragment? = null

    override fun getLayoutId(): Int = R.layout.activity_goal_plan

    override fun generateTitleBarVM(): TitleBarVM {
        val titleDataVM = TitleBarVM()
        titleDataVM.leftDrawer = resources.getDrawable(R.drawable.common_icon_back)
        // The back icon appears only in goal mode, judged by mType at the moment this runs, which
        // matches onBackPressed ignoring the back key in plan mode.
        titleDataVM.showLeftDrawer = mType == TYPE_MY_GOAL
        return titleDataVM
    }


    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        // All three extras are read with casts; startGoalPage writes the same keys when it
        // relaunches this activity.
        mMember = intent?.getSerializableExtra("paramMember") as MemberInfoM
        mType = intent.getIntExtra("paramGoalType", TYPE_MY_GOAL)
        mTargetInfo =  intent.getSerializableExtra("paramGoalInfo") as TargetResponse.TargetBean
    }

    override fun initOperation() {
        mContentVM.targetInfo = mTargetInfo
        mContentVM.type = mType
        if (mTargetInfo != null) {
            // The 3D model needs target data, so it is set up only when a target bean came in with
            // the intent.
            mContentVM.init3dModel(mViewDataBinding.cusGlsv, mMember)
        }
        initData()
    }

    private fun initData() {
        mTargetInfo?.run {
            val unit = DeviceUtil.getCurrentUnitString()
            // Stored bean weights are divided by 10 before conversion, so a stored 725 is passed
            // on as 72.5; setGoalData later overwrites this baseline text with the first recorded
            // weight.
            mViewDataBinding.modelCompareBaselineWeight.text = "${DeviceUtil.convertKGToOtherOneDecimaleT9148Str(current_weight / 10f, unit)} $unit"
            //保存之前的目标判断进入是修改计划界面 还是 跳转到目标引导页面
            val deviceList = DeviceEntityDao.getDeviceList()
            // If any saved device passes the ProductConst T9130 check, the bean's 9130 finish rule
            // is used; otherwise its general finish rule decides.
            if (deviceList.any { ProductConst.isT9130Product(it.productCode) }) {
                mIsFinishTarget = mTargetInfo?.isTarget9130Finish() == true
            } else {
                mIsFinishTarget = mTargetInfo?.isTargetFinish() == true
            }
            if (mType == TYPE_MY_GOAL) {
                // The unit string is forced non-null here, so a null unit from DeviceUtil would
                // throw before any mode-specific view is filled.
                setGoalData(this, unit!!)
            } else {
                setPlanData(this, unit!!)
            }

            // Each tip list is shown only when it has entries and is joined one tip per line; an
            // empty or missing list hides its view.
            if (CollectionUtils.isNotEmpty(diet)) {
                mViewDataBinding.tvDiet.visibility = View.VISIBLE
                setTipsText(mViewDataBinding.tvDiet, diet)
            } else {
                mViewDataBinding.tvDiet.visibility = View.GONE
            }

            if (CollectionUtils.isNotEmpty(sport)) {
                mViewDataBinding.tvSport.visibility = View.VISIBLE
                setTipsText(mViewDataBinding.tvSport, sport)
            } else {
                mViewDataBinding.tvSport.visibility = View.GONE
            }

            if (CollectionUtils.isNotEmpty(current_analysis)) {
                mViewDataBinding.tvCurrAnalysis.visibility = View.VISIBLE
                setTipsText(mViewDataBinding.tvCurrAnalysis, current_analysis)
            } else {
                mViewDataBinding.tvCurrAnalysis.visibility = View.GONE
            }

            //切换-赤字-盈余文案
            if (this.isLessWeight()) { //赤字
                mViewDataBinding.tvGoalKcalText.text = getString(R.string.goal_setting_plan_daily_deficit)
            } else {
                mViewDataBinding.tvGoalKcalText.text = getString(R.string.goal_setting_plan_daily_surplus)
            }

            val activity = this@GoalPlanActivity
            // In plan mode, Done opens a fresh goal-mode page and closes this one. In goal mode, a
            // finished target goes straight to GoalSettingActivity, and an unfinished one needs
            // confirmation first.
            mViewDataBinding.btNext.setOnClickListener {
                if (mType == TYPE_MY_PLAN) { //设置计划页面点击完成需要跳转到目标页面
                    activity.startGoalPage()
                    activity.finish()
                } else {
                    if (mIsFinishTarget) {  //已经完成之前的目标从可以跳转到 设置目标引导页面
                        AnkoInternals.internalStartActivity(activity, GoalSettingActivity::class.java, arrayOf("paramMember" to activity.mMember))
                        activity.finish()
                    } else { //还是需要提示修改目标
                        activity.showChangeTargetDialog()
                    }
                }
            }
        }
    }


    private fun showChangeTargetDialog() {
        // Only a click on the view with id st_positive opens GoalSettingActivity and closes this
        // page; any other button does nothing in this callback.
        confirmDialog = showConfirmDialog(supportFragmentManager, true,
            getString(R.string.goal_setting_change_my_goal),
            getString(R.string.goal_setting_change_my_goal_desc),
            getString(R.string.cmn_cancel), getString(R.string.cmn_yes), { view ->
                if (view.id == R.id.st_positive) {
                    AnkoInternals.internalStartActivity(this, GoalSettingActivity::class.java, arrayOf("paramMember" to mMember))
                    finish()
                }
            })
    }


    /**
     * 设置计划显示
     */
    private fun setPlanData(targetBean: TargetResponse.TargetBean, unit: String) {
        mTitleBarVM?.centerTitleString = getString(R.string.goal_setting_plan_title)
        mViewDataBinding.btNext.text = getString(R.string.cmn_done)
        mViewDataBinding.btNext.setBackgroundResource(R.drawable.common_btn_bg)
        mViewDataBinding.btNext.setTextColor(ContextCompat.getColor(this, R.color.color_ffffff))
        //model right
        mViewDataBinding.tvCompareRight.text = getString(R.string.goal_card_goal) //目标
        //我的计划
        mViewDataBinding.tvMyPlanTitle.text = getString(R.string.goal_setting_plan_my_plan)
        //目标体重
        mViewDataBinding.modelCompareCurrentWeight.text = "${DeviceUtil.convertKGToOtherOneDecimaleT9148Str(targetBean.target_weight / 10f, unit)} $unit"
        //每周减/增 体重  值
        //((目标体重 - 当前体重) / 总天数)计算
        val unit_ = DeviceUtil.getUnitFromUnitString(unit)
        // The difference is target minus current after unit conversion, so it comes out negative
        // for a weight-loss goal. It keeps two decimals when unit_ is 0 and one decimal otherwise.
        // Only its absolute value is shown.
        val floatSubtractScaleTwo = DeviceUtil.floatSubtractScaleTwo(DeviceUtil.convertKGToOtherOneDecimaleT9148(targetBean.target_weight / 10f, unit_),
            DeviceUtil.convertKGToOtherOneDecimaleT9148(targetBean.current_weight / 10f, unit_), if (unit_ == 0) 2 else 1)
        //评估时间 = （目标时间-评估时间）开始时间结束时间，CEIL(评估时间 / 24 / 3600) + 1 最新那一天也算一天。
        // 体脂减重 = (目标体重 - 当前体重） / 评估天数 * 期望时间
        mViewDataBinding.tvWeightChange.text = "${abs(floatSubtractScaleTwo)}"
        mViewDataBinding.tvWeightChangeUnit.text = unit
        //目标赤字时：体脂减重 weekly  -- 目标盈余时: 几乎不减脂
        val weightWeekly: Float
        // A loss goal shows target body fat and scales the rate per 7 days. Otherwise it shows
        // target muscle mass and scales per 30 days, which the month label reflects.
        if (targetBean.isLessWeight()) {
            //目标赤字 体脂 weekly
            mViewDataBinding.tvBodyFatOrMuscleChange.text = "${DeviceUtil.convertOneDecimalesUp(2, targetBean.target_bodyfat)}"
            mViewDataBinding.tvBodyFatOrMuscleUnit.text = "%"
            mViewDataBinding.tvSecondDesc.text = getString(R.string.goal_setting_plan_target_bodyfat)
            mViewDataBinding.tvWeightChangeDesc.text = getString(R.string.goal_setting_goal_less_weight)
            mViewDataBinding.tvWeeklyLostDesc.text = getString(R.string.goal_setting_plan_loss_weight_weekly)
            weightWeekly = 7f
        } else {//目标盈余
            mViewDataBinding.tvBodyFatOrMuscleChange.text = DeviceUtil.convertKGToOtherOneDecimaleT9148Str(targetBean.target_muscle_mass, unit)
            mViewDataBinding.tvBodyFatOrMuscleUnit.text = unit
            mViewDataBinding.tvSecondDesc.text = getString(R.string.goal_setting_plan_target_muscle_mass)
            mViewDataBinding.tvWeightChangeDesc.text = getString(R.string.goal_setting_goal_add_weight)
            mViewDataBinding.tvWeeklyLostDesc.text = getString(R.string.goal_setting_plan_add_weight_month)
            weightWeekly = 30f
        }
        //总天数 view
        try {
            // The plan times are in seconds. Example: plan_time minus creation of 90000 s gives
            // 90000/86400 ≈ 1.04, ceil 2, plus 1 makes 3 days, since the start day also counts.
            val day = ceil(((targetBean.plan_time - targetBean.target_weight_created_time) / (24 * 60 * 60f)).toDouble()).toInt() + 1
            mViewDataBinding.tvTotalDays.text = "$day"
            //每周减/增 体重  值
            val convertOneDecimalesUp = DeviceUtil.convertOneDecimalesUp(2, (floatSubtractScaleTwo / day) * weightWeekly)
            mViewDataBinding.tvWeeklyLost.text = "${abs(convertOneDecimalesUp)}"
        } catch (e: Exception) {
            LogUtil.e("setPlanData " + Log.getStackTraceString(e))
        }
        //每周减/增 体重  unit
        mViewDataBinding.tvWeightWeeklyUnit.text = unit

        //energy kcal
        targetBean.data?.run {
            // rint rounds to the nearest integer with halves going to the even neighbour, so
            // -512.5 becomes -512, shown as 512 because the sign is dropped.
            mViewDataBinding.tvGoalKcal.text = "${abs(rint(this.caloric.toDouble()).toFloat().toInt())}" //盈余或赤字热量
            mViewDataBinding.tvDayKcal.text = "${abs(rint(this.daily_caloric.toDouble()).toFloat().toInt())}" //每日消耗热量
        }
    }

    /**
     * 设置目标显示
     */
    private fun setGoalData(targetBean: TargetResponse.TargetBean, unit: String) {
        mTitleBarVM?.centerTitleString = getString(R.string.goal_setting_my_goal)
        //baseline left
        mViewDataBinding.modelCompareBaselineTv.text = getString(R.string.mainpage_current) //当前
        //model right
        mViewDataBinding.tvCompareRight.text = getString(R.string.goal_card_goal) //目标
        //目标体重
        mViewDataBinding.modelCompareCurrentWeight.text = "${DeviceUtil.convertKGToOtherOneDecimaleT9148Str(targetBean.target_weight / 10f, unit)} $unit"
        //目标体重下面的前半部分（我的计划👇👇👇）
        mViewDataBinding.tvMyPlanTitle.text = getString(R.string.goal_setting_my_goal_progress)
        // Without a first body-fat record for the member the method returns here, so the baseline,
        // progress, days, calorie and button views keep their earlier text. mMember must be
        // non-null.
        val firstBodyFatHistory = BodyFatHistoryDao.getFirstBodyFatHistoryByMemberId(mMember!!.memberId)?: return
        //初始体重 start
        mViewDataBinding.modelCompareBaselineWeight.text = "${DeviceUtil.convertKGToOtherOneDecimaleT9148Str(firstBodyFatHistory.weight, unit)} $unit"
        //当前-目标差值
        val unit_ = DeviceUtil.getUnitFromUnitString(unit)
        // The order is reversed from setPlanData (current minus target), so the gap is positive
        // while a loss goal is still unmet; only its absolute value is used.
        val floatSubtractScaleTwo = DeviceUtil.floatSubtractScaleTwo(DeviceUtil.convertKGToOtherOneDecimaleT9148(targetBean.current_weight / 10f, unit_),
            DeviceUtil.convertKGToOtherOneDecimaleT9148(targetBean.target_weight / 10f, unit_), if (unit_ == 0) 2 else 1)
       val targetWeightGap = abs(floatSubtractScaleTwo).toString()
        //初始-当前差值
        val weightChange = DeviceUtil.floatSubtractScaleTwo(DeviceUtil.convertKGToOtherOneDecimaleT9148(firstBodyFatHistory.weight, unit_),
            DeviceUtil.convertKGToOtherOneDecimaleT9148(targetBean.current_weight / 10f, unit_), if (unit_ == 0) 2 else 1)
        // weightChange is first recorded weight minus current weight; the first record's weight
        // goes in without the divide-by-10 used for the bean.
        val weightChangeStr = abs(weightChange).toString()

        // 当前估算差距（初始-当前）
        // 目标赤字：正值显示灰色，负值显示；
        // 目标盈余：负值显示灰色，正值显示；
        val color: Boolean = (if (targetBean.isLessWeight()) weightChange > 0 else weightChange < 0)
        if (color) { //不显示目标异常提示
            mViewDataBinding.tvWeightChange.setTextColor(ContextCompat.getColor(this, R.color.color_333333)) //333333
        } else { //显示目标异常提示
            mViewDataBinding.tvWeightChange.setTextColor(ContextCompat.getColor(this, R.color.color_ff5454)) //ff5454
        }

        // The warning box follows the same flag as the text colour; its message is picked by goal
        // direction.
        if (color) { //不显示目标异常提示
            mViewDataBinding.llGoalProgressAbnormalContain.visibility = View.GONE
        } else { //显示目标异常提示
            mViewDataBinding.llGoalProgressAbnormalContain.visibility = View.VISIBLE
            if (targetBean.isLessWeight()) {
                mViewDataBinding.tvGoalProgressAbnormal.text = getString(R.string.goal_setting_plan_tips_1)
            } else {
                mViewDataBinding.tvGoalProgressAbnormal.text = getString(R.string.goal_setting_plan_tips_2)
            }
        }

        mViewDataBinding.tvWeightChange.text = weightChangeStr
        // Rendered as "achieved/gap unit", e.g. "1.2/3.5 kg".
        mViewDataBinding.tvWeightChangeUnit.text = "/${targetWeightGap} $unit" //target weight

        //目标赤字时：体脂减重 weekly  -- 目标盈余时: 几乎不减脂
        val weightWeekly: Float
        // Old goals always take the body-fat layout, even when they are not loss goals.
        if (targetBean.isLessWeight() || targetBean.isOldGoal()) { //目标赤字 体脂 weekly
            mViewDataBinding.tvBodyFatOrMuscleChange.text = firstBodyFatHistory.bodyFat.toString()
            mViewDataBinding.tvBodyFatOrMuscleUnit.text = "/${DeviceUtil.convertOneDecimalesUp(2, targetBean.target_bodyfat)} %"
            mViewDataBinding.tvSecondDesc.text = getString(R.string.goal_setting_plan_target_bodyfat)
            mViewDataBinding.tvWeightChangeDesc.text = getString(R.string.goal_setting_goal_less_weight)
            mViewDataBinding.tvWeeklyLostDesc.text = getString(R.string.goal_setting_plan_loss_weight_weekly)
            weightWeekly = 7f
        } else {//目标盈余
            val muscleMass = DeviceUtil.convertKGToOtherOneDecimaleT9148Str(firstBodyFatHistory.muscleMass, unit) //当前肌肉
            val targetMuscleMass = DeviceUtil.convertKGToOtherOneDecimaleT9148Str(targetBean.target_muscle_mass, unit) //目标肌肉
            mViewDataBinding.tvBodyFatOrMuscleChange.text = muscleMass
            mViewDataBinding.tvBodyFatOrMuscleUnit.text = "/$targetMuscleMass $unit"
            mViewDataBinding.tvSecondDesc.text = getString(R.string.goal_setting_plan_target_muscle_mass)
            mViewDataBinding.tvWeightChangeDesc.text = getString(R.string.goal_setting_goal_add_weight)
            mViewDataBinding.tvWeeklyLostDesc.text = getString(R.string.goal_setting_plan_add_weight_month)
            weightWeekly = 30f
        }

        //总天数 / 期望x 天
        val expectedTotalDay = ceil(((targetBean.plan_time - targetBean.target_weight_created_time) / (24 * 60 * 60f)).toDouble()).toInt() + 1 //计划 期望天数 向上取整+1
        // Both instants are moved to local midnight before subtracting, so a plan created earlier
        // today gives 0 days, ceil 0, plus 1 makes 1.
        val totalDay = ceil(
            ((getDayZeroTimeInMillis().div(1000) - getDayZeroTimeInMillis(targetBean.target_weight_created_time * 1000).div(1000)) / (24 * 60 * 60.toDouble()))).toInt() + 1 //计划 已做天数 向上取整+1
        mViewDataBinding.tvTotalDays.text = totalDay.toString()
        mViewDataBinding.tvTotalDaysUnit.text = "/$expectedTotalDay days"

        var weeklyLost = 0f
        var weeklyLostCompute = 0f
        // The positive-count checks keep a zero or negative day count from dividing; the rate then
        // stays 0 and shows as "0.0".
        if (expectedTotalDay > 0) {
            weeklyLost = DeviceUtil.convertOneDecimalesUp(2, (floatSubtractScaleTwo / expectedTotalDay) * weightWeekly)
        }
        if (totalDay > 0) {
            // The actual pace uses the change so far over elapsed days, and the target pace uses
            // the remaining gap over planned days; both are shown unsigned as "actual/target
            // unit".
            weeklyLostCompute = DeviceUtil.convertOneDecimalesUp(2, (weightChange / totalDay) * weightWeekly) //理论计算
        }
        val absTargetWeeklyLostStr = abs(weeklyLost).toString()
        val weeklyLostStr = abs(weeklyLostCompute).toString()
        mViewDataBinding.tvWeeklyLost.text = weeklyLostStr
        mViewDataBinding.tvWeightWeeklyUnit.text = "/$absTargetWeeklyLostStr $unit"
        //energy kcal
        targetBean.data?.run {
            mViewDataBinding.tvGoalKcal.text = "${abs(rint(this.caloric.toDouble()).toFloat().toInt())}"  //盈余或赤字热量
            mViewDataBinding.tvDayKcal.text = "${abs(rint(this.daily_caloric.toDouble()).toFloat().toInt())}"  //每日消耗热量
        }
        // The energy and tips containers are hidden in both branches. An old goal swaps the
        // day-count row for the old-goal notice.
        if (targetBean.isOldGoal()) {
            mViewDataBinding.llTipsContain.visibility = View.GONE
            mViewDataBinding.llOldGoalTips.visibility = View.VISIBLE
            mViewDataBinding.llDayContain.visibility = View.GONE
            mViewDataBinding.llEnergyContain.visibility = View.GONE
        } else {
            mViewDataBinding.llTipsContain.visibility = View.GONE
            mViewDataBinding.llOldGoalTips.visibility = View.GONE
            mViewDataBinding.llDayContain.visibility = View.VISIBLE
            mViewDataBinding.llEnergyContain.visibility = View.GONE
        }
        //目标完成就显示新目标
        if (mIsFinishTarget) {
            mViewDataBinding.btNext.text = getString(R.string.goal_setting_new_goal)
        } else {
            mViewDataBinding.btNext.text = getString(R.string.goal_setting_change_my_goal)
        }
        mViewDataBinding.btNext.setTextColor(ContextCompat.getColor(this, R.color.color_14e0d0))
        mViewDataBinding.btNext.setBackgroundResource(R.drawable.bg_un_matched_record_delete)
    }


    /**
     * Joins the tips with newlines and no trailing break; an empty list gives an empty string.
     */
    private fun setTipsText(textView: TextView, list: MutableList<String>) {
        var tempText = ""
        list.forEachIndexed { index, tip ->
            tempText += tip
            if (index != list.size - 1) {
                tempText += "\n"
            }
        }
        textView.text = tempText
    }

    override fun onDestroy() {
        super.onDestroy()
        // The loading dialog is dismissed with state loss allowed, so it can still be removed
        // after the activity state has been saved.
        hideLoading()
    }

    /***********************Loading*****************************************/

    private fun showLoading() {
        loadingDialog = showLoadingDialog(supportFragmentManager)
    }

    private fun hideLoading() {
        loadingDialog?.dismissAllowingStateLoss()
    }

    override fun onBackPressed() {
        // In plan mode the back key is swallowed, so Done on btNext is the only way out of that
        // page.
        if (mType == TYPE_MY_GOAL) {
            finish()
        }
    }

    /**
     * 完成计划，跳转到目标页面
     */
    private fun startGoalPage() {
        // Relaunches this same activity in goal mode with the same member and target bean, so the
        // new plan's target is then shown as progress.
        AnkoInternals.internalStartActivity(this, GoalPlanActivity::class.java, arrayOf("paramMember" to mMember
            , "paramGoalType" to TYPE_MY_GOAL
            , "paramGoalInfo" to mTargetInfo))
    }

    private fun getDayZeroTimeInMillis(t: Long = System.currentTimeMillis()): Long {
        // Calendar.getInstance uses the device's default time zone and locale, so "midnight" here
        // is local midnight.
        val c = Calendar.getInstance()
        c.timeInMillis = t
        c.set(Calendar.HOUR_OF_DAY, 0)
        c.set(Calendar.MINUTE, 0)
        c.set(Calendar.SECOND, 0)
        c.set(Calendar.MILLISECOND, 0)
        return c.timeInMillis
    }


}
