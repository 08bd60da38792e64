/*
 * Runs a goal-setting wizard that shows one step page at a time inside a single FrameLayout and
 * collects the chosen targets into mGoadSettingBean. genWeightStepList builds the step lists and
 * shows the first page. startStep and backStep then move mCurrIndex through mStepList, and each
 * move redraws the header progress and inflates the matching page via showContentByType. The
 * loss-or-gain choice on the goal page swaps which step list is active and resets the default
 * weight, body fat or muscle mass, and date ranges. Stepping past the last page calls saveTarget,
 * which posts the request, then loadTarget opens the plan screen. mBinding and mMember must be
 * assigned before genWeightStepList runs.
 */
package com.dortevex.selmetro.vm.goal

import android.app.Activity
import android.graphics.PixelFormat
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dranetor.utils.bus.LiveDataBus
import com.dranetor.utils.system.ContextUtil
import com.belvavex.fat.ScaleSDKManager
import com.blankj.utilcode.util.CollectionUtils
import com.weldelia.eufycommon.helper.EufySpHelper
import com.weldelia.eufycommon.user.request.TargetRequest
import com.weldelia.eufycommon.user.response.BaseRespond
import com.weldelia.eufycommon.user.response.TargetResponse
import com.dornenex.app_anker.mContext
import com.galbenor.baselibrary.m.db.BodyFatHistoryDao
import com.galbenor.baselibrary.m.db.BodyFatHistoryM
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.galbenor.baselibrary.observer.ObserverType
import com.galbenor.baselibrary.observer.SelmetroObserverManager
import com.galbenor.baselibrary.net.SUCCESS_CODE
import com.galbenor.baselibrary.vm.BaseContentVM
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.StringUtils
import com.dortevex.basiccomp.utils.ToastUtils
import com.dortevex.core2.netscene.NetCallback
import com.dortevex.core2.netscene.bean.GoalSettingBean
import com.dortevex.core2.netscene.bean.GoalSettingStepBean
import com.dortevex.core2.netscene.respond.GoalQuestionResponse
import com.dortevex.core2.netscene.respond.HumanModelListResponse
import com.dortevex.core2.network.LifeRetrofitHelper
import com.dortevex.eufyhome.report.EufyEventReport
import com.dortevex.selmetro.R
import com.dortevex.selmetro.adapter.BaseRecyclerAdapter
import com.dortevex.selmetro.databinding.ActivityGoalSettingBinding
import com.dortevex.selmetro.databinding.GoalSettingDateBinding
import com.dortevex.selmetro.databinding.GoalSettingGoalBinding
import com.dortevex.selmetro.databinding.GoalSettingQuestionBinding
import com.dortevex.selmetro.databinding.GoalSettingTopHeadBinding
import com.dortevex.selmetro.helper.HumanRefreshHelper
import com.dortevex.selmetro.p.updateMemberTargetWeight
import com.dortevex.selmetro.ui.activity.goal.GoalPlanActivity
import com.dortevex.selmetro.ui.activity.goal.GoalSettingActivity
import com.dortevex.selmetro.ui.activity.goal.adapter.GoalQuestionAdapter
import com.dortevex.selmetro.utils.DBUtil
import com.dortevex.selmetro.utils.DateUtilByLanguage
import com.dortevex.selmetro.utils.DeviceUtil
import com.dortevex.selmetro.utils.HealthIndexUtils
import com.dortevex.selmetro.utils.HistoryUntil
import com.dortevex.selmetro.utils.ValueSwitchUtils
import com.dortevex.selmetro.view.CustomGLSurfaceView
import java.util.Calendar
import org.jetbrains.anko.startActivity

/**
 * Goal设置页面
 */
class GoalSettingContentVM : BaseContentVM() {
    /**
     * Root binding of the hosting screen; genWeightStepList reads its flContain with !!, and
     * updateHeadProgress does nothing while it is null.
     */
    var mBinding: ActivityGoalSettingBinding? = null
    /**
     * Member whose goal is being set; the date page, the goal page, saveTarget and loadTarget
     * dereference it with !!, so it must be set before the first step is shown.
     */
    var mMember: MemberInfoM? = null
    /**
     * Position in mStepList; while isStartNext is true it points one past the page on screen, and
     * after a backStep it points at the page on screen.
     */
    var mCurrIndex = 0
    /**
     * Earliest body-fat record found for the member on the date page; the Next-button rule there
     * reads it to decide between the dialog and advancing.
     */
    var mHistory: BodyFatHistoryM? = null
    /**
     * Working step list that startStep and backStep index into; updateSelectWeightState refills it
     * from mLessStepList or mAddStepList, so the remaining steps follow the loss or gain choice.
     */
    var mStepList = arrayListOf<GoalSettingStepBean>()
    var mLessStepList = arrayListOf<GoalSettingStepBean>() //减重
    var mAddStepList = arrayListOf<GoalSettingStepBean>() //增重
    /**
     * Tells startStep and backStep how mCurrIndex relates to the page on screen; true after a
     * forward move and false after a backward one.
     */
    var isStartNext = true
    /**
     * Accumulates current values, targets with their min and max, the date, the 3D model data and
     * the question answers; genTargetRequest reads everything from here.
     */
    var mGoadSettingBean = GoalSettingBean()
    private val TAG = "GoalSettingContentVM"

    //生成数据源
    fun genWeightStepList(activity: Activity, goalQuestionResponse: GoalQuestionResponse) {
        // Both lists are produced by the same call from the same response, so they start with
        // equal steps; the loss list is copied into mStepList as the default before the first page
        // is shown.
        mLessStepList.clear()
        mLessStepList = genWeightStepListByType(goalQuestionResponse)
        mAddStepList.clear()
        mAddStepList = genWeightStepListByType(goalQuestionResponse)
        mStepList.clear()
        mStepList.addAll(mLessStepList)
        startStep(activity, mBinding!!.flContain)
    }

    /**
     * Builds two pages: the date page (header step 1, no question) and the goal page (header step
     * 2), which carries the response's endpoint item as its question.
     */
    private fun genWeightStepListByType(goalQuestionResponse: GoalQuestionResponse): ArrayList<GoalSettingStepBean> {
        var stepList = arrayListOf<GoalSettingStepBean>()
        // 第一步骤
        stepList.add(GoalSettingStepBean(TYPE_STEP_1, TYPE_GOAL_DATE, 1, 1, null))
        // 第二步骤
        stepList.add(GoalSettingStepBean(TYPE_STEP_2, TYPE_GOAL_GOAL, 1, 1, goalQuestionResponse.endpoint))
        return stepList
    }

    /**
     * Returns a new list with only the items whose question_type equals type, keeping their order;
     * it is empty when nothing matches.
     */
    private fun getQuestionListByType(
        type: Int,
        questionList: List<GoalQuestionResponse.QuestionItem>
    ): List<GoalQuestionResponse.QuestionItem> {
        var list = arrayListOf<GoalQuestionResponse.QuestionItem>()
        questionList.forEach {
            if (it.question_type == type) {
                list.add(it)
            }
        }
        return list
    }


    /**
     * Advances one page. After a back move the index points at the visible page, so it is bumped
     * first. Example with two steps: the index goes 0 → shows page 0, index 1; then shows page 1,
     * index 2; the next call finds 2 > 1 and saves instead.
     */
    fun startStep(activity: Activity, flContain: FrameLayout) {
        if (!isStartNext) {
            mCurrIndex++
        }
        // Past the end means every page is done, so the goal is submitted rather than another page
        // shown; isStartNext is left unchanged on this path.
        if (mCurrIndex > mStepList.size - 1) {
            saveTarget(activity)
            return
        }
        // The header must be repainted before the body is swapped so both reflect the same step.
        var stepItem = mStepList[mCurrIndex]
        updateHeadProgress(activity, stepItem)
        //内容
        showContentByType(activity, flContain, mStepList[mCurrIndex])
        // Leaves the index one past the shown page, which is the state backStep expects when
        // isStartNext is true.
        mCurrIndex++
        isStartNext = true
    }

    /**
     * Goes back one page. After a forward move the index is one past the visible page, so it drops
     * by two. Example: page 1 visible, index 2 → 0, so page 0 is shown; if page 0 was visible,
     * index 1 → -1.
     */
    fun backStep(activity: Activity, flContain: FrameLayout) {
        if (isStartNext) {
            mCurrIndex--
            mCurrIndex--
        } else {
            mCurrIndex--
        }
        isStartNext = false
        // Backing out before the first page closes the screen instead of indexing out of range.
        if (mCurrIndex < 0) {
            activity.finish()
            return
        }
        var stepItem = mStepList[mCurrIndex!!]
        updateHeadProgress(activity, stepItem)
        //内容
        showContentByType(activity, flContain, mStepList[mCurrIndex])
    }

    /**
     * Repaints the four-step header for stepItem.step. The current step's container is
     * highlighted, steps up to it get the filled dot, earlier steps show a check mark instead of a
     * label, and dashes before it become solid. A step value outside 1–4 leaves the header
     * unchanged.
     */
    private fun updateHeadProgress(activity: Activity, stepItem: GoalSettingStepBean) {
        mBinding?.run {
            goalTitle?.run {
                //填充数据
                when (stepItem.step) {
                    // Step 1 state: only the first dot is filled, no checks are shown and all
                    // three connectors are dashed.
                    TYPE_STEP_1 -> {
                        llStepContain1.setBackgroundResource(R.drawable.shape_bg_round_21d2c5)
                        llStepContain2.background = null
                        llStepContain3.background = null
                        llStepContain4.background = null
                        viewStep1.setBackgroundResource(R.drawable.shape_bg_round_14e0d0)
                        viewStep2.setBackgroundResource(R.drawable.shape_bg_round_dcdfe6)
                        viewStep3.setBackgroundResource(R.drawable.shape_bg_round_dcdfe6)
                        viewStep4.setBackgroundResource(R.drawable.shape_bg_round_dcdfe6)
                        tvStep1.visibility = View.VISIBLE
                        tvStep2.visibility = View.VISIBLE
                        tvStep3.visibility = View.VISIBLE
                        tvStep4.visibility = View.VISIBLE
                        //完成步骤的✓显示
                        viewFinishStep1.visibility = View.GONE
                        viewFinishStep2.visibility = View.GONE
                        viewFinishStep3.visibility = View.GONE
                        viewFinishStep4.visibility = View.GONE
                        //虚线显示
                        viewDashStep1.setBackgroundResource(R.drawable.shape_bg_dotted_line)
                        viewDashStep2.setBackgroundResource(R.drawable.shape_bg_dotted_line)
                        viewDashStep3.setBackgroundResource(R.drawable.shape_bg_dotted_line)

                    }
                    TYPE_STEP_2 -> {
                        llStepContain1.background = null
                        llStepContain2.setBackgroundResource(R.drawable.shape_bg_round_21d2c5)
                        llStepContain3.background = null
                        llStepContain4.background = null
                        viewStep1.setBackgroundResource(R.drawable.shape_bg_round_14e0d0)
                        viewStep2.setBackgroundResource(R.drawable.shape_bg_round_14e0d0)
                        viewStep3.setBackgroundResource(R.drawable.shape_bg_round_dcdfe6)
                        viewStep4.setBackgroundResource(R.drawable.shape_bg_round_dcdfe6)
                        tvStep1.visibility = View.GONE
                        tvStep2.visibility = View.VISIBLE
                        tvStep3.visibility = View.VISIBLE
                        tvStep4.visibility = View.VISIBLE
                        //完成步骤的✓显示
                        viewFinishStep1.visibility = View.VISIBLE
                        viewFinishStep2.visibility = View.GONE
                        viewFinishStep3.visibility = View.GONE
                        viewFinishStep4.visibility = View.GONE
                        //虚线显示
                        viewDashStep1.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_14e0d0))
                        viewDashStep2.setBackgroundResource(R.drawable.shape_bg_dotted_line)
                        viewDashStep3.setBackgroundResource(R.drawable.shape_bg_dotted_line)
                    }
                    TYPE_STEP_3 -> {
                        llStepContain1.background = null
                        llStepContain2.background = null
                        llStepContain3.setBackgroundResource(R.drawable.shape_bg_round_21d2c5)
                        llStepContain4.background = null
                        viewStep1.setBackgroundResource(R.drawable.shape_bg_round_14e0d0)
                        viewStep2.setBackgroundResource(R.drawable.shape_bg_round_14e0d0)
                        viewStep3.setBackgroundResource(R.drawable.shape_bg_round_14e0d0)
                        viewStep4.setBackgroundResource(R.drawable.shape_bg_round_dcdfe6)
                        tvStep1.visibility = View.GONE
                        tvStep2.visibility = View.GONE
                        tvStep3.visibility = View.VISIBLE
                        tvStep4.visibility = View.VISIBLE
                        //完成步骤的✓显示
                        viewFinishStep1.visibility = View.VISIBLE
                        viewFinishStep2.visibility = View.VISIBLE
                        viewFinishStep3.visibility = View.GONE
                        viewFinishStep4.visibility = View.GONE
                        //虚线显示
                        viewDashStep1.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_14e0d0))
                        viewDashStep2.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_14e0d0))
                        viewDashStep3.setBackgroundResource(R.drawable.shape_bg_dotted_line)
                    }
                    TYPE_STEP_4 -> {
                        llStepContain1.background = null
                        llStepContain2.background = null
                        llStepContain3.background = null
                        llStepContain4.setBackgroundResource(R.drawable.shape_bg_round_21d2c5)
                        viewStep1.setBackgroundResource(R.drawable.shape_bg_round_14e0d0)
                        viewStep2.setBackgroundResource(R.drawable.shape_bg_round_14e0d0)
                        viewStep3.setBackgroundResource(R.drawable.shape_bg_round_14e0d0)
                        viewStep4.setBackgroundResource(R.drawable.shape_bg_round_14e0d0)
                        tvStep1.visibility = View.GONE
                        tvStep2.visibility = View.GONE
                        tvStep3.visibility = View.GONE
                        tvStep4.visibility = View.VISIBLE
                        //完成步骤的✓显示
                        viewFinishStep1.visibility = View.VISIBLE
                        viewFinishStep2.visibility = View.VISIBLE
                        viewFinishStep3.visibility = View.VISIBLE
                        viewFinishStep4.visibility = View.GONE
                        //虚线显示
                        viewDashStep1.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_14e0d0))
                        viewDashStep2.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_14e0d0))
                        viewDashStep3.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_14e0d0))
                    }
                }
            }
        }


    }


    /**
     * 不同类型的内容展示
     */
    private fun showContentByType(activity: Activity, flContain: FrameLayout, stepItem: GoalSettingStepBean) {
        // Clears the previous page so the container only ever holds the current step; a type other
        // than the three constants leaves it empty.
        flContain!!.removeAllViews()
        if (stepItem.type == TYPE_GOAL_DATE) {
            addGoalDateLayout(activity, flContain, stepItem)
        } else if (stepItem.type == TYPE_GOAL_GOAL) {
            addGoalLayout(activity, flContain, stepItem)
        } else if (stepItem.type == TYPE_GOAL_QUESTION) {
            addGoalQuestionLayout(activity, flContain, stepItem)
        }
    }


    /**
     * goal_setting_date的内容添加
     */
    private fun addGoalDateLayout(activity: Activity, flContain: FrameLayout, stepItem: GoalSettingStepBean) {
        // Inflated without a parent and only attached at the end, once all values and listeners
        // are in place.
        val inflater = activity.layoutInflater
        val binding = DataBindingUtil.inflate<GoalSettingDateBinding>(inflater, R.layout.goal_setting_date, null, false)
        //共通头部
        binding.llGoalTopHead.run {
            initTopHead(this, stepItem)
        }
        /**
         * 性别
         */
        val member = mMember!!
        // Compared case-insensitively; any other value, including null, highlights the female
        // option.
        if ("Male".equals(member.sex, true)) {
            binding.llMale.setBackgroundResource(R.drawable.shape_bg_8dp_border_14e0d0)
            binding.llFemale.setBackgroundResource(R.drawable.shape_bg_8dp_white)
            binding.llMale.alpha = 1f
            binding.llFemale.alpha = 0.5f
        } else {
            binding.llMale.setBackgroundResource(R.drawable.shape_bg_8dp_white)
            binding.llFemale.setBackgroundResource(R.drawable.shape_bg_8dp_border_14e0d0)
            binding.llMale.alpha = 0.5f
            binding.llFemale.alpha = 1f
        }
        //生日
        binding.tvAgeValue.run {
            // The birthday is stored in seconds and is multiplied by 1000 to get the milliseconds
            // the formatter takes.
            this.text = DateUtilByLanguage.getDateyyyy_MM_ddByLong(member.birthday * 1000)
        }
        /**
         * 身高刷新，按单位显示cm或者ft
         */
        if (member.height > 0.1) {
            // The saved height unit preference is the fallback; a non-empty unit_height on the
            // member overrides it. Any value other than "cm" is shown in feet, for example 175 cm
            // → "175cm" or the cmToFt result followed by "ft".
            var heightUnitStr = EufySpHelper.getString(mContext, "heightUnit")
            //若有数值设置新的
            if (StringUtils.isNotEmpty(member.unit_height)) {
                heightUnitStr = member.unit_height
            }
            var heightUnit = if (heightUnitStr == "cm") {
                "" + (member.height.toInt()) + "cm"
            } else {
                var ft = ValueSwitchUtils.cmToFt(member.height)
                "" + ft + "ft"
            }
            binding.tvHeightValue.run {
                this.text = heightUnit
            }
        }
        //计算体重，脂肪率（肌肉量）
        var memberId = member.memberId
        // This record provides the current weight, body fat and muscle mass for the goal; with no
        // record nothing is filled in and Next stays disabled.
        var historyTemp = BodyFatHistoryDao.getFirstBodyFatHistoryByMemberId(memberId)
        mHistory = historyTemp
        var isOK = false
        if (null != historyTemp) {
            // Feeds the record and the member's profile into the scale SDK, with the product code
            // resolved from the record's device id.
            var productCode = HistoryUntil.getProductCodeByDeviceId(historyTemp.deviceId, historyTemp.product_code);
            //初始化体重、身高、年龄、性别、阻抗、model
            ScaleSDKManager.initFat(
                historyTemp.weight.toDouble(),
                member.height.toDouble(),
                ValueSwitchUtils.birthdayToAge(member.birthday),
                ValueSwitchUtils.sexStringToSexInt(member.sex),
                historyTemp.encryptionImpedance.toFloat().toInt(),
                ValueSwitchUtils.modeStringToModeInt(member.mode),
                productCode
            )
            //体重,如果有数值设置
            if (historyTemp.weight > 0) {
                // Only a positive weight counts as usable: it is shown in the user's unit, stored
                // as currWeight in kg, and it enables Next.
                binding?.run {
                    tvWeightValue.run {
                        //显示的体重
                        this.text = DeviceUtil.convertKGToOtherOneDecimaleT9148Str(
                            historyTemp.weight,
                            DeviceUtil.getCurrentUnitString()
                        )
                            .toString() + " ${DeviceUtil.getCurrentUnitString()}"
                    }
                    // The goal page later compares this value with the healthy weight range and
                    // derives the default target from it.
                    mGoadSettingBean.currWeight = historyTemp.weight
                    isOK = true
                }
            }
            //脂肪率
            if (historyTemp.bodyFat > 0) {
                binding?.run {
                    tvBodyFatValue.run {
                        this.text = "" + historyTemp.bodyFat + " %"
                    }
                    mGoadSettingBean.currBodyFat = historyTemp.bodyFat
                }
            }
            //肌肉量
            if (historyTemp.muscleMass > 0) {
                binding?.run {
                    tvMuscleValue.run {
                        //显示的肌肉量
                        this.text = DeviceUtil.convertKGToOtherOneDecimaleT9148Str(
                            historyTemp.muscleMass,
                            DeviceUtil.getCurrentUnitString()
                        )
                            .toString() + " ${DeviceUtil.getCurrentUnitString()}"
                    }
                    mGoadSettingBean.currMuscleMass = historyTemp.muscleMass
                }
            }
        }

        //按钮状态
        if (isOK) {
            // Next is enabled only when a positive weight exists; otherwise it is dimmed to 0.38
            // alpha and disabled.
            binding.btNext.alpha = 1f
            binding.btNext.isEnabled = true
            binding.tvWeightTips.visibility = View.VISIBLE
        } else {
            binding.btNext.alpha = 0.38f
            binding.btNext.isEnabled = false
            binding.tvWeightTips.visibility = View.VISIBLE
        }
        //没有脂肪率或者肌肉量时提示
        if (mHistory != null && (mHistory!!.bodyFat <= 0f || mHistory!!.muscleMass <= 0f)) {
            // With a record that lacks body fat or muscle mass, Next opens the activity's dialog
            // instead of advancing; the cast requires the host to be GoalSettingActivity.
            binding.btNext.setOnClickListener {
                var goalSettingActivity = activity as GoalSettingActivity
                goalSettingActivity.showSettingNotFatMuscleDialog()
            }
        } else {
            // This branch also covers a missing record, but the button is then disabled, so the
            // listener cannot fire.
            binding.btNext.setOnClickListener {
                startStep(activity, flContain)
            }
        }
        //设置滚动监听
        (activity as GoalSettingActivity).setScrollViewListener(binding.scrollViewGoal)
        // Attaching the fully prepared view last means the page appears with its values already
        // set.
        flContain.addView(binding.root)
    }

    /**
     * Goal减重 增重
     */
    private fun addGoalLayout(activity: Activity, flContain: FrameLayout, stepItem: GoalSettingStepBean) {
        // Builds the loss/gain goal page: the question text, the healthy weight range, the default
        // choice, the 3D model and three rulers plus a date picker whose defaults depend on the
        // choice.
        val inflater = activity.layoutInflater
        val binding = DataBindingUtil.inflate<GoalSettingGoalBinding>(inflater, R.layout.goal_setting_goal, null, false)
        //标题块
        if (null != stepItem.questionItem && stepItem.questionItem.option_list.size == 2) {
            // The title and the two option labels come from the question only when it exists and
            // has exactly two options: option 0 is loss and option 1 is gain.
            binding.tvQuestionTitle.run {
                this.text = stepItem.questionItem.question
            }
            binding.tvWeightLoss.run {
                this.text = stepItem.questionItem.option_list[0]
            }
            //第2个选项体重增加
            binding.tvWeightGain.run {
                this.setText(stepItem.questionItem.option_list[1])
            }
        }
        //共通头部
        binding.llGoalTopHead?.run {
            initTopHead(this, stepItem)
        }
        //BMI区间
        var bmiRange = HealthIndexUtils.getT9148NewBmiRange()
        //更新新区间
        var weightRange = HealthIndexUtils.getNewWeightRange(bmiRange, mMember!!.height)
        //判断哪一个默认选中
        var flag = if (mGoadSettingBean.currWeight >= weightRange[0]) {
            //减重默认选中
            true
        } else {
            //增重默认选中
            false
        }
        // Loss is preselected when the current weight is at or above the lower bound of the
        // BMI-based range. Example: lower bound 50 kg, current weight 48 kg → gain preselected.
        mGoadSettingBean.isSelectLossWeight = flag
        // Sets up the model surface and starts the request for its shape data; the model is
        // redrawn when that answer arrives.
        binding.cusGlsv.run {
            init3dModel(this)
        }
        /**
         * 减重选择
         * 1--初始化
         * 2--默认的体重、脂肪率或者肌肉量
         * 3--更新3D模型
         */
        updateSelectWeightState(binding, stepItem, flag, weightRange)
        // Choosing loss refreshes the highlight, the tip, the active step list and the recorded
        // answer, then recomputes the default weight, body-fat ruler and date.
        binding.tvWeightLoss.setOnClickListener {
            mGoadSettingBean.isSelectLossWeight = true
            updateSelectWeightState(binding, stepItem, flag, weightRange)
            //默认值更新
            initDefaultWeight(binding)
            initDefaultBodyFatOrMuscleMass(binding)
            initDefaultDate(binding)
        }
        /**
         * 增重选择
         * 1--初始化
         * 2--默认的体重、脂肪率或者肌肉量
         * 3--更新3D模型
         */
        binding.tvWeightGain.setOnClickListener {
            // Mirror of the loss handler; the defaults switch to gain ranges and the muscle-mass
            // ruler replaces the body-fat ruler.
            mGoadSettingBean.isSelectLossWeight = false
            updateSelectWeightState(binding, stepItem, flag, weightRange)
            //默认值更新
            initDefaultWeight(binding)
            initDefaultBodyFatOrMuscleMass(binding)
            initDefaultDate(binding)
        }
        //体重默认值显示
        initDefaultWeight(binding)
        //脂肪率或者肌肉量默认值
        initDefaultBodyFatOrMuscleMass(binding)
        //时间 默认值
        initDefaultDate(binding)
        //左右滑动的体重监听，模型更新 日期更新
        initWeightRuleView(binding) {
            // Each weight scroll redraws the model and resets the date picker to the default for
            // the current choice.
            update3dForTargetUpdate(binding)
            initDefaultDate(binding)
        }
        // 脂肪（肌肉）刻度尺显示
        if (mGoadSettingBean.isSelectLossWeight) {
            //减重显示脂肪（脂肪不能低于最小值，高于最大值）
            initBodyFatRuleView(binding)
        } else {
            // 增重 显示肌肉量（肌肉量显示不能低于最小值，不能高于最大值）
            initMuscleMassRuleView(binding)
        }
        // On the last page this call finds the index past the end and saves; otherwise it shows
        // the next page.
        binding.btNext.setOnClickListener {
            //保存或者下一步
            startStep(activity, flContain)
        }
        (activity as GoalSettingActivity).setScrollViewListener(binding.scrollViewGoal)
        flContain.addView(binding.root)
    }

    //weight默认值设置
    private fun initDefaultWeight(binding: GoalSettingGoalBinding) {
        // Loss: the target starts 0.5% below the current weight, with a range from 5 up to that
        // target. Example: 80 kg → target 79.6, range 5–79.6. Gain: target and minimum are 80.4,
        // and the maximum is 180.
        if (mGoadSettingBean.isSelectLossWeight) {
            //减重默认值设置
            mGoadSettingBean.targetWeight = mGoadSettingBean.currWeight - mGoadSettingBean.currWeight * 0.005f
            mGoadSettingBean.targetWeightMin = 5f
            mGoadSettingBean.targetWeightMax = mGoadSettingBean.targetWeight
        } else {
            //增重默认值设置
            mGoadSettingBean.targetWeight = mGoadSettingBean.currWeight + mGoadSettingBean.currWeight * 0.005f
            mGoadSettingBean.targetWeightMin = mGoadSettingBean.currWeight + mGoadSettingBean.currWeight * 0.005f
            mGoadSettingBean.targetWeightMax = 180f
        }
        /**
         * 一位小数，四舍五入
         */
        mGoadSettingBean.targetWeight = DeviceUtil.convertOneDecimalesUp(2, mGoadSettingBean.targetWeight)
        // Min and max are rounded the same way as the target so the ruler's bounds and start value
        // agree.
        mGoadSettingBean.targetWeightMin = DeviceUtil.convertOneDecimalesUp(2, mGoadSettingBean.targetWeightMin)
        mGoadSettingBean.targetWeightMax = DeviceUtil.convertOneDecimalesUp(2, mGoadSettingBean.targetWeightMax)
        //默认值
        update3dForTargetUpdate(binding)
        //左右滑动的
        initWeightRuleView(binding) {
            update3dForTargetUpdate(binding)
            //滑动更新以及默认值更新
            initDefaultDate(binding)
        }
    }

    //脂肪（肌肉量）
    private fun initDefaultBodyFatOrMuscleMass(binding: GoalSettingGoalBinding) {
        // Loss uses body fat and gain uses muscle mass. Each starts from the current value when it
        // exceeds 5 and from 5 otherwise. Example: body fat not measured (0) → target 5.
        if (mGoadSettingBean.isSelectLossWeight) {
            var targetBodyFat = (5f)
            if (mGoadSettingBean.currBodyFat > 5f) {
                targetBodyFat = mGoadSettingBean.currBodyFat
            }
            //显示 5-75 当前到75
            mGoadSettingBean.targetBodyFat = targetBodyFat
            // The body-fat ruler is bounded to 5–75; initBodyFatRuleView may lower the top bound
            // further.
            mGoadSettingBean.targetBodyFatMin = 5f
            mGoadSettingBean.targetBodyFatMax = 75f
            /**
             * 一位小数，四舍五入
             */
            mGoadSettingBean.targetBodyFat = DeviceUtil.convertOneDecimalesUp(1, mGoadSettingBean.targetBodyFat)
            mGoadSettingBean.targetBodyFatMin = DeviceUtil.convertOneDecimalesUp(1, mGoadSettingBean.targetBodyFatMin)
            mGoadSettingBean.targetBodyFatMax = DeviceUtil.convertOneDecimalesUp(1, mGoadSettingBean.targetBodyFatMax)
            initBodyFatRuleView(binding)
        } else {
            var targetMuscleMass = (5f)
            if (mGoadSettingBean.currMuscleMass > 5f) {
                targetMuscleMass = mGoadSettingBean.currMuscleMass
            }
            //显示 当前到180
            mGoadSettingBean.targetMuscleMass = targetMuscleMass
            // For gain, the current muscle mass is also the minimum, so the ruler cannot go below
            // it; the top bound is 180.
            mGoadSettingBean.targetMuscleMassMin = targetMuscleMass
            mGoadSettingBean.targetMuscleMassMax = 180f
            /**
             * 一位小数，四舍五入
             */
            mGoadSettingBean.targetMuscleMass = DeviceUtil.convertOneDecimalesUp(2, mGoadSettingBean.targetMuscleMass)
            mGoadSettingBean.targetMuscleMassMin =
                DeviceUtil.convertOneDecimalesUp(2, mGoadSettingBean.targetMuscleMassMin)
            mGoadSettingBean.targetMuscleMassMax =
                DeviceUtil.convertOneDecimalesUp(2, mGoadSettingBean.targetMuscleMassMax)

            initMuscleMassRuleView(binding)
        }
    }

    /**
     * 当前日期默认处理
     * 减重默认7天后 Min 现在  Max 365天后
     * 增重默认30天后 Min 明天 Max 365天后
     */
    private fun initDefaultDate(binding: GoalSettingGoalBinding) {
        // The 7-day and 1-day offsets fit in Int milliseconds (604,800,000 and 86,400,000). The
        // 30- and 365-day offsets exceed Int.MAX_VALUE (30 days = 2,592,000,000), so they use the
        // L suffix to stay Long.
        var currTime = System.currentTimeMillis()
        if (mGoadSettingBean.isSelectLossWeight) {
            //减重默认值设置
            mGoadSettingBean.targetFinishDate = currTime + 7 * 24 * 60 * 60 * 1000
            // A loss goal may end as early as now; a gain goal, set below, must end at least one
            // day ahead.
            mGoadSettingBean.targetFinishDateMin = currTime
            mGoadSettingBean.targetFinishDateMax = currTime + 365 * 24 * 60 * 60 * 1000L
        } else {
            //增重默认值设置
            mGoadSettingBean.targetFinishDate = currTime + 30 * 24 * 60 * 60 * 1000L
            mGoadSettingBean.targetFinishDateMin = currTime + 24 * 60 * 60 * 1000
            mGoadSettingBean.targetFinishDateMax = currTime + 365 * 24 * 60 * 60 * 1000L
        }
        //datePickerView 如果有数值设置
        updateDatePickerView(binding)
    }


    /**
     * Redraws the body model for the current target weight; skipped while no member is set.
     */
    private fun update3dForTargetUpdate(binding: GoalSettingGoalBinding) {
        //body 3D model
        if (null != mMember) {
            binding.cusGlsv.run {
                HumanRefreshHelper.updateHumanModel(this, mMember!!, mGoadSettingBean.humanModel, mGoadSettingBean.targetWeight)
            }
        }
    }

    private fun updateSelectWeightState(
        binding: GoalSettingGoalBinding,
        stepItem: GoalSettingStepBean,
        isAutoSelectWeight: Boolean,
        weightRange: FloatArray
    ) {

        // The range text is built in the user's unit, for example "50.0kg-65.0kg", and is used
        // only in the warning tips.
        val unitStr = DeviceUtil.getCurrentUnitString()
        val minWeightStr =
            DeviceUtil.convertKGToOtherOneDecimaleT9148Str(weightRange[0], unitStr).toString() + unitStr
        val maxWeightStr =
            DeviceUtil.convertKGToOtherOneDecimaleT9148Str(weightRange[1], unitStr).toString() + unitStr
        val weightStr = "${minWeightStr}-${maxWeightStr}"
        // Loss is highlighted; the warning replaces the normal tip when the current weight is
        // already below the healthy range.
        if (mGoadSettingBean.isSelectLossWeight) {
            binding.tvWeightLoss.run {
                setBackgroundResource(R.drawable.shape_bg_8dp_border_14e0d0)
            }
            binding.tvWeightGain.run {
                setBackgroundResource(R.drawable.shape_bg_8dp_white)
            }
            binding.tvGoalWeightTips.run {
                text = binding.root.context.getString(R.string.goal_setting_goal_less_weight_tips)
            }
            //展示需要独特处理 当体重低于减重体重时
            if (mGoadSettingBean.currWeight < weightRange[0]) {
                //减重超出正常范围提示，最小、最大体重
                binding.tvGoalWeightTips.run {
                    text = String.format(
                        binding.root.context.getString(R.string.goal_setting_goal_less_weight_warn),
                        weightStr
                    )
                }
            }
            // Swapping the list while mCurrIndex stays put means the following pages come from the
            // loss or gain list.
            mStepList.clear()
            mStepList.addAll(mLessStepList)
        } else {
            binding.tvWeightLoss.run {
                setBackgroundResource(R.drawable.shape_bg_8dp_white)
            }
            binding.tvWeightGain.run {
                setBackgroundResource(R.drawable.shape_bg_8dp_border_14e0d0)
            }
            binding.tvGoalWeightTips.run {
                text = binding.root.context.getString(R.string.goal_setting_goal_add_weight_tips)
            }
            //展示需要独特处理 当体重高于最大体重时
            if (mGoadSettingBean.currWeight > weightRange[1]) {
                //增重超出正常范围提示，最小、最大体重
                binding.tvGoalWeightTips.run {
                    text = String.format(
                        binding.root.context.getString(R.string.goal_setting_goal_add_weight_warn),
                        weightStr
                    )
                }
            }
            // Gain counterpart: the warning applies when the current weight is above the healthy
            // range's upper bound.
            mStepList.clear()
            mStepList.addAll(mAddStepList)
        }
        //体重计划
        var selectId = if (mGoadSettingBean.isSelectLossWeight) 0 else 1
        // Keyed by question id, so switching between loss and gain overwrites the earlier answer
        // instead of adding a second one; 0 means loss and 1 means gain.
        var answerHashMap = mGoadSettingBean.answerHashMap
        answerHashMap[stepItem.questionItem.question_id] = TargetRequest.QuestionAnswer(
            selectId,
            stepItem.questionItem.question_id
        )
        //埋点
        clickQuestionAction(stepItem.questionItem, selectId)
    }

    /**
     * Reports a click event whose payload is "sort,question_id,position", for example "2,17,0".
     */
    fun clickQuestionAction(questionItem: GoalQuestionResponse.QuestionItem, position: Int) {
        var payload = "${questionItem.sort},${questionItem.question_id},$position"
        EufyEventReport.reportClickEvent("MY_GOAL",
            "MY_GOAL_ANSWER_CLICK", payload)
    }

    /**
     * Converts the three millisecond values to Calendars for the picker; picking a date only
     * updates targetFinishDate, and the bounds are not touched here.
     */
    private fun updateDatePickerView(binding: GoalSettingGoalBinding) {
        //毫秒时间戳转为Calendar
        var mSelectCalendar = Calendar.getInstance()
        mSelectCalendar.timeInMillis = (mGoadSettingBean.targetFinishDate)
        var startYearMonthDayStr = Calendar.getInstance()
        startYearMonthDayStr.timeInMillis = mGoadSettingBean.targetFinishDateMin
        var endYearMonthDayStr = Calendar.getInstance()
        endYearMonthDayStr.timeInMillis = mGoadSettingBean.targetFinishDateMax
        //设置初始
        binding?.run {
            //设置选中的时间
            datePickerView.setSelectedDate(mSelectCalendar)
            //设置起始时间
            datePickerView.setStartDate(startYearMonthDayStr)
            //设置结束时间
            datePickerView.setEndDate(endYearMonthDayStr)
            datePickerView.setOnSelectedDateChangedListener { selectedDate ->
                //选择的日期获取
                mGoadSettingBean.targetFinishDate = (selectedDate.timeInMillis)
            }
        }
    }

    /**
     * Shows the body-fat ruler and hides the muscle one; each scroll writes the rounded value back
     * to targetBodyFat and the label.
     */
    private fun initBodyFatRuleView(binding: GoalSettingGoalBinding) {
        var goalBodyFat = mGoadSettingBean.targetBodyFat
        var bodyFatMinWeight = mGoadSettingBean.targetBodyFatMin
        var bodyFatMaxWeight = mGoadSettingBean.targetBodyFatMax
        binding?.run {
            llBodyFatContain.visibility = View.VISIBLE
            llMuscleMassContain.visibility = View.GONE
            tvGoalBodyFatValue.run {
                this.text = "" + goalBodyFat
            }
            LogUtil.d(
                TAG,
                "curr target bodyFat is targetBodyFat:${mGoadSettingBean.targetBodyFat} currBodyFat:${mGoadSettingBean.currBodyFat}"
            )
            //有当前脂肪率时，最大值不超过目标值
            var maxWeight = if (mGoadSettingBean.currBodyFat > 0) {
                // With a measured body fat, the top bound becomes the goal itself, so the ruler
                // only allows values at or below it. Example: current 28 → goal 28, range 5–28.
                Math.min(goalBodyFat, bodyFatMaxWeight)
            } else {
                bodyFatMaxWeight
            }
            // Start value, minimum, maximum and a 0.1 step.
            rulerViewBodyFat.setValue(goalBodyFat, bodyFatMinWeight, maxWeight, 0.1f)
            rulerViewBodyFat.setOnValueChangeListener { scrollValue ->
                mGoadSettingBean.targetBodyFat = DeviceUtil.convertOneDecimalesUp(1, scrollValue)
                tvGoalBodyFatValue.run {
                    this.text = "" + mGoadSettingBean.targetBodyFat
                }
            }
        }
    }

    /**
     * Shows the muscle-mass ruler, which works in kg; the label converts to the user's unit on
     * each scroll.
     */
    private fun initMuscleMassRuleView(binding: GoalSettingGoalBinding) {
        binding.llBodyFatContain.visibility = View.GONE
        binding.llMuscleMassContain.visibility = View.VISIBLE
        var goalMuscleMass = mGoadSettingBean.targetMuscleMass
        var muscleMassMinWeight = mGoadSettingBean.targetMuscleMassMin
        var muscleMassMaxWeight = mGoadSettingBean.targetMuscleMassMax

        val unitStr = DeviceUtil.getCurrentUnitString()
        binding?.run {
            tvMuscleMassValue.run {
                this.text =
                    DeviceUtil.convertKGToOtherOneDecimaleT9148Str(goalMuscleMass, unitStr).toString()
            }
            tvMuscleMassValueUnit.run {
                this.text = unitStr
            }
            // Bounds come from initDefaultBodyFatOrMuscleMass: from the current muscle mass (or 5)
            // up to 180 kg.
            rulerViewMuscleMass.setValue(goalMuscleMass, muscleMassMinWeight, muscleMassMaxWeight, 0.1f)
            rulerViewMuscleMass.setOnValueChangeListener { scrollValue ->
                mGoadSettingBean.targetMuscleMass = DeviceUtil.convertOneDecimalesUp(2, scrollValue)
                tvMuscleMassValue.run {
                    this.text =
                        DeviceUtil.convertKGToOtherOneDecimaleT9148Str(mGoadSettingBean.targetMuscleMass, unitStr)
                            .toString()
                }
                LogUtil.d(TAG, "curr target MuscleMass is ${mGoadSettingBean.targetMuscleMass}")
            }
        }
    }

    //体重变化
    private fun initWeightRuleView(binding: GoalSettingGoalBinding, result: () -> Unit) {
        // Drives the target-weight ruler in kg and shows the converted value; result is invoked
        // after every scroll so callers can update dependent views.
        var weight = mGoadSettingBean.targetWeight
        var minWeight = mGoadSettingBean.targetWeightMin
        var maxWeight = mGoadSettingBean.targetWeightMax
        /**
         * 当前单位
         */
        val unitStr = DeviceUtil.getCurrentUnitString()
        binding?.run {
            tvGoalWeightValue.run {
                this.text = DeviceUtil.convertKGToOtherOneDecimaleT9148Str(weight, unitStr).toString()
            }
            tvGoalWeightValueUnit.run {
                this.text = unitStr
            }
            // The bounds come from initDefaultWeight, so a loss ruler tops out at the default
            // target and a gain ruler starts at it.
            rulerViewWeight.setValue(weight, minWeight, maxWeight, 0.1f)
            rulerViewWeight.setOnValueChangeListener { scrollValue ->
                mGoadSettingBean.targetWeight = DeviceUtil.convertOneDecimalesUp(2, scrollValue)
                tvGoalWeightValue.run {
                    this.text =
                        DeviceUtil.convertKGToOtherOneDecimaleT9148Str(mGoadSettingBean.targetWeight, unitStr)
                            .toString()
                }
                LogUtil.d(TAG, "curr target weight is ${mGoadSettingBean.targetWeight}")
                //回调更新
                result()
            }
        }
    }

    private fun initTopHead(binding: GoalSettingTopHeadBinding, stepItem: GoalSettingStepBean) {

        // Sets the page icon and title for steps 1–4; another step value leaves them unchanged,
        // while the counter below is always written.
        when (stepItem.step) {
            TYPE_STEP_1 -> {
                binding.run {
                    this.ivImg.run {
                        this.setImageResource(R.mipmap.ic_goal_setting_top_head_1)
                    }
                    this.tvTitle.run {
                        text = root.context.getString(R.string.goal_setting_date_title)
                    }
                }
            }
            TYPE_STEP_2 -> {
                binding.run {
                    this.ivImg.run {
                        this.setImageResource(R.mipmap.ic_goal_setting_top_head_2)
                    }
                    this.tvTitle.run {
                        text = root.context.getString(R.string.trends_goal)
                    }
                }
            }
            TYPE_STEP_3 -> {
                binding.run {
                    this.ivImg.run {
                        this.setImageResource(R.mipmap.ic_goal_setting_top_head_3)
                    }
                    this.tvTitle.run {
                        text = root.context.getString(R.string.goal_setting_plan_diet)
                    }
                }
            }
            TYPE_STEP_4 -> {
                binding.run {
                    this.ivImg.run {
                        this.setImageResource(R.mipmap.ic_goal_setting_top_head_4)
                    }
                    this.tvTitle.run {
                        text = root.context.getString(R.string.goal_setting_plan_sport)
                    }
                }
            }
        }
        // The counter reads, for example, "2" followed by "/4", taken from the step's currIndex
        // and totalCount.
        binding.run {
            this.tvCurrIndex.run {
                this.text = stepItem.currIndex.toString()
            }
            this.tvTotalCount.run {
                this.text = "/" + stepItem.totalCount
            }
        }
    }


    /**
     * Without a member neither the model nor its data request is started.
     */
    private fun init3dModel(cusGlsv: CustomGLSurfaceView) {
        if (null != mMember) {
            initAdultHumanModel(cusGlsv, mMember!!)
            //获取限制数据
            gatHumanModelLimitData(cusGlsv, mMember!!)
        }
    }

    private fun initAdultHumanModel(cusGlsv: CustomGLSurfaceView, member: MemberInfoM) {
        // The integer stored under the member id is passed to the surface init, keyed per member.
        val currid = EufySpHelper.getInt(ContextUtil.getContext(), member.memberId)
        // The surface format is made transparent before init so the model is drawn over the page
        // background.
        cusGlsv.holder.setFormat(PixelFormat.TRANSPARENT)
        cusGlsv.init(
            ContextUtil.getContext(),
            TAG + member.memberId, true, "Male".equals(member.sex, true), currid, false
        )
    }

    private fun initQuestionAdapter(
        recyclerView: RecyclerView,
        context: Activity,
        stepItem: GoalSettingStepBean,
        flContain: FrameLayout,
        result: (Boolean) -> Unit
    ) {
        // The options are copied into a new list, so later changes to the question item do not
        // affect the adapter.
        var questionList = arrayListOf<String>()
        questionList.addAll(stepItem.questionItem.option_list)
        var ctx = context!!
        recyclerView.run {
            this.layoutManager = LinearLayoutManager(ctx!!)
            // The selected index and the click gate are locals captured by the listener, so each
            // page gets its own state.
            var selectIndex = -1
            var isCanClickTemp = true
            var adapter = GoalQuestionAdapter(ctx!!, questionList, selectIndex, R.layout.item_goal_question)
            adapter!!.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
                override fun onItemClick(
                    itemView: View?,
                    viewHolder: RecyclerView.ViewHolder,
                    position: Int
                ) {
                    // Once an intermediate question is answered, further taps are ignored, which
                    // prevents more than one delayed advance.
                    if (isCanClickTemp) {
                        selectIndex = position
                        adapter?.mSelectIndex = selectIndex
                        adapter?.notifyDataSetChanged()
                        // The last question keeps accepting taps so the choice can be changed
                        // before pressing the button.
                        if (stepItem.currIndex == stepItem.totalCount) {
                            // 单独最后一个 需要点击NEXT下一步
                            isCanClickTemp = true
                        } else {
                            isCanClickTemp = false

                            itemView?.run {
                                // Advancing 500 ms later leaves the new selection visible briefly
                                // before the page is replaced.
                                itemView.postDelayed({
                                    //下一步
                                    startStep(ctx, flContain)
                                }, 500)
                            }
                        }
                        //上报
                        clickQuestionAction(stepItem.questionItem, position)
                        //选中回调
                        result(true)
                    }
                }

                // Returning true consumes long presses, so they do not also count as a click.
                override fun onItemLongClick(
                    view: View?,
                    holder: RecyclerView.ViewHolder,
                    position: Int
                ): Boolean {
                    return true
                }
            })
            this.adapter = adapter
        }
    }


    private fun addGoalQuestionLayout(activity: Activity, flContain: FrameLayout, stepItem: GoalSettingStepBean) {
        // Builds a question page whose options advance automatically, except on the last question,
        // which needs the button.
        val inflater = activity.layoutInflater
        val binding =
            DataBindingUtil.inflate<GoalSettingQuestionBinding>(inflater, R.layout.goal_setting_question, null, false)
        //共通头部
        binding.llGoalTopHead?.run {
            initTopHead(this, stepItem)
        }
        // Set by the adapter callback; the button ignores presses until it is true.
        var isSelectQuestion = false
        binding.run {
            this.tvQuestionTitle.run {
                this.text = stepItem.questionItem.question
            }
            //选项列表初始化
            if (CollectionUtils.isNotEmpty(stepItem.questionItem.option_list)) {
                val recyclerView = this.rvQuestion
                // On a selection the button is brightened from its dimmed 0.38 alpha; it stays
                // enabled throughout, and the flag does the gating.
                initQuestionAdapter(recyclerView, activity, stepItem, flContain) {
                    isSelectQuestion = true
                    //确认按钮激活
                    btNext.alpha = 1.0f
                }
            }
            //最后一题显示按钮，其余不显示
            if (stepItem.currIndex == stepItem.totalCount) {
                // 单独最后一个问题页面
                btNext.visibility = View.VISIBLE
                // Visible but dimmed until an option is picked.
                btNext.alpha = 0.38f
            } else {
                btNext.visibility = View.GONE
            }

            //已经是最后一步- 显示save的情况
            if (mCurrIndex >= mStepList.size!! - 1) {
                // mCurrIndex still points at this page here, because startStep increments only
                // after the page is built, so size - 1 marks the final step and the button reads
                // Save.
                btNext.text = activity.getString(R.string.cmn_save)
            } else {
                btNext.text = activity.getString(R.string.cmn_next)
            }
            //保存、下一步 监听
            btNext.setOnClickListener {
                //选择了 才允许跳转
                if (isSelectQuestion) {
                    // Advancing from the final page makes startStep call saveTarget.
                    startStep(activity, flContain)
                }
            }
        }
        flContain!!.addView(binding.root)
    }


    private fun gatHumanModelLimitData(cusGlsv: CustomGLSurfaceView, member: MemberInfoM) {
        // Requests page 1 for the current UTC day for this member.
        var mMid = member.memberId
        val dateTime = ValueSwitchUtils.currentDayoUtcTime()
        var page = 1L
        LifeRetrofitHelper.gatHumanModelLimitData(dateTime, page, mMid, object :
            NetCallback<HumanModelListResponse> {
            override fun onCallbackSuccess(respond: HumanModelListResponse?) {
                // Only the first item is kept; an empty or null response leaves the earlier
                // humanModel in place.
                if (respond != null && CollectionUtils.isNotEmpty(respond.data)) {
                    mGoadSettingBean.humanModel = respond.data[0]
                }
                // The model is redrawn on success and on failure alike, so the surface always
                // shows something for the current target weight.
                HumanRefreshHelper.updateHumanModel(
                    cusGlsv,
                    member,
                    mGoadSettingBean.humanModel,
                    mGoadSettingBean.targetWeight
                )
            }

            override fun onCallbackFail(code: Int, message: String?) {
                HumanRefreshHelper.updateHumanModel(
                    cusGlsv,
                    member,
                    mGoadSettingBean.humanModel,
                    mGoadSettingBean.targetWeight
                )
                // The server-error toast is shown only after the fallback redraw.
                ToastUtils.showShort(ContextUtil.getContext().getString(R.string.home_error_toast_server_failed))
            }

            override fun onCallbackStart() {
            }
        })
    }


    private fun saveTarget(activity: Activity) {
        /**
         * 1.参数整合
         * 2.请求
         * 3.参数更新
         * 4.finish跳转
         */
        val requestBody: TargetRequest = genTargetRequest(activity)
        (activity as GoalSettingActivity).showLoading()

        // The request body is built before the call, so later ruler changes do not affect what is
        // sent.
        var mMid = mMember!!.memberId
        LifeRetrofitHelper.upDateTargetInfo(mMid, requestBody, object : NetCallback<BaseRespond?> {
            override fun onCallbackSuccess(respond: BaseRespond?) {
                if (respond != null) {
                    // Only a success code continues; loadTarget then reloads the goal and opens
                    // the plan screen.
                    if (respond.res_code == SUCCESS_CODE) {
                        //目标设置成功
                        loadTarget(activity)
                        if (null != mMember) {
                            // requestBody.target_weight already carries the ×10 scaling applied in
                            // genTargetRequest, and that value is what is stored on the member and
                            // in the database here.
                            mMember!!.target_weight = requestBody.target_weight
                            updateMemberTargetWeight(mMember, DeviceUtil.getCurrentDeviceUnit())
                        }
                        //更新脂肪率
                        SelmetroObserverManager.notifyAll(
                            ObserverType.GOAL_BODY_FAT_NOTIFY_CHANGE,
                            requestBody.target_bodyfat
                        )
                        var mMid = mMember!!.memberId
                        //更新数据库中得值
                        DBUtil.updateMemberTargetWeight(mMid, requestBody.target_weight)
                        // Broadcasts a plain string event so listeners elsewhere can refresh after
                        // a save.
                        LiveDataBus.sendLiveString("GOAL_CHANGED_SAVE_SUCCESS")
                    }
                }
            }

            override fun onCallbackFail(code: Int, message: String?) {
                if (StringUtils.isNotEmpty(message)) {
                    ToastUtils.showShort(message)
                }
                (activity as GoalSettingActivity).dismissDialog()
            }

            override fun onCallbackStart() {
            }
        })
    }

    private fun loadTarget(activity: Activity) {
        var mMid = mMember!!.memberId
        // Opens the plan screen with the member, the plan type and the loaded target, notifies
        // observers, and closes this screen; the loading dialog is dismissed whether or not a
        // target came back.
        LifeRetrofitHelper.getTargetInfo(mMid, object : NetCallback<TargetResponse> {
            override fun onCallbackSuccess(respond: TargetResponse?) {
                if (null != respond) {
                    var target = respond.target
                    if (null != target) {
                        LogUtil.d(target.toString())
                        //跳转到GoalPlanActivity
                        activity.startActivity<GoalPlanActivity>(
                            "paramMember" to mMember,
                            "paramGoalType" to GoalPlanActivity.TYPE_MY_PLAN,
                            "paramGoalInfo" to target
                        )
                        //goal数据内容回调
                        SelmetroObserverManager.notifyAll(
                            ObserverType.TYPE_GOAL_SETTING_FINISH,
                            null
                        )
                        //结束当前页面
                        activity.finish()
                    }
                }
                (activity as GoalSettingActivity).dismissDialog()
            }

            override fun onCallbackFail(code: Int, message: String?) {
                // A failure message is shown only when one is present, and the dialog is closed
                // either way.
                if (StringUtils.isNotEmpty(message)) {
                    ToastUtils.showShort(message)
                }
                (activity as GoalSettingActivity).dismissDialog()
            }

            override fun onCallbackStart() {
            }
        })
    }

    private fun genTargetRequest(activity: Activity): TargetRequest {
        // Builds the request from mGoadSettingBean: a midnight-based plan time in seconds, the
        // answers, the current and target values with type flags, and weights scaled by ten.
        val requestBody: TargetRequest = TargetRequest()
        /**
         * 目标日期获取，毫秒变回秒精度时间
         */
        var timeC = Calendar.getInstance();
        // Truncating to 00:00:00.000 in the device's time zone makes any time on the chosen day
        // map to the same plan_time, for example 14:30 → 00:00 of that day.
        timeC.timeInMillis = mGoadSettingBean.targetFinishDate
        //设置为0时
        timeC[Calendar.HOUR_OF_DAY] = 0; //时
        timeC[Calendar.MINUTE] = 0; //分
        timeC[Calendar.SECOND] = 0; //秒
        timeC[Calendar.MILLISECOND] = 0; //毫秒
        // Milliseconds divided by 1000 give epoch seconds stored as Int.
        requestBody.plan_time = (timeC.timeInMillis / 1000).toInt()
        // the questionnaire's answers, collected per question as the user picks them
        requestBody.answers = ArrayList(mGoadSettingBean.answerHashMap.values)
        /**
         * 获取当前单位
         */
        DeviceUtil.getCurrentDeviceUnit()
        /**
         * 体重以kg单位提交
         */
        requestBody.target_weight = mGoadSettingBean.targetWeight
        // Weights are still in kg here; they are multiplied by ten at the end.
        requestBody.current_weight = mGoadSettingBean.currWeight
        // 减重为0 增重为1
        if (mGoadSettingBean.isSelectLossWeight) {
            //减重 降低
            requestBody.target_weight_type = 0
            //设置脂肪和肌肉量
            requestBody.target_bodyfat_type = 0
            requestBody.target_muscle_mass_type = 0
            requestBody.target_bodyfat = mGoadSettingBean.targetBodyFat
            requestBody.current_bodyfat = mGoadSettingBean.currBodyFat
            // For loss, the muscle-mass target is sent as -1 and the body-fat target is the ruler
            // value; the gain branch does the reverse.
            requestBody.target_muscle_mass = -1f
            requestBody.current_muscle_mass = mGoadSettingBean.currMuscleMass
        } else {
            //增重 增加
            requestBody.target_weight_type = 1
            //设置脂肪和肌肉量
            requestBody.target_bodyfat_type = 1
            requestBody.target_muscle_mass_type = 1
            requestBody.target_bodyfat = -1f
            requestBody.current_bodyfat = mGoadSettingBean.currBodyFat
            requestBody.target_muscle_mass = mGoadSettingBean.targetMuscleMass
            requestBody.current_muscle_mass = mGoadSettingBean.currMuscleMass
        }
        //体重乘以10提交
        requestBody.target_weight *= 10
        // Multiplying by ten sends one decimal place as a whole number, for example 79.6 kg → 796.
        requestBody.current_weight *= 10
        return requestBody
    }

    /**
     * The TYPE_GOAL_* values pick the page layout in showContentByType, and the TYPE_STEP_* values
     * pick the header position in updateHeadProgress and initTopHead.
     */
    companion object {
        const val TYPE_GOAL_DATE = 1
        const val TYPE_GOAL_GOAL = 2
        const val TYPE_GOAL_QUESTION = 3
        const val TYPE_STEP_1 = 1
        const val TYPE_STEP_2 = 2
        const val TYPE_STEP_3 = 3
        const val TYPE_STEP_4 = 4
    }
}
