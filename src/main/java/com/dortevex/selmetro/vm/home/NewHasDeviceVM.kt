/*
 * Drives the home screen for a member who has a device, and shows the adult, baby or pet page
 * according to MemberInfoM.typeInt (0, 1 or 2). It fills a shared BodyRecordM that the data-bound
 * layouts display. Stored history from BodyFatHistoryDao feeds the goal progress rings, the
 * seven-day or seven-month weight charts, the week-dot strip and the month and start comparisons.
 * Network callbacks fill the calorie card and decide which report screen opens. changeCardOrder
 * must run before getCaloriesByCurrDate, because only a calorie binding built by changeCardOrder
 * receives data. The adult chart must be drawn before getUserSetting, because getUserSetting reads
 * the weigh-in count that the chart update stores.
 */
package com.dortevex.selmetro.vm.home

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.CollectionUtils
import com.weldelia.eufycommon.helper.EufySpHelper
import com.weldelia.eufycommon.user.request.CardOrderBean
import com.weldelia.eufycommon.user.response.BaseRespond
import com.weldelia.eufycommon.user.response.TargetResponse
import com.weldelia.eufyutils.utils.date.TimeUtils
import com.github.mikephil.charting.charts.LineChart
import com.dornenex.searchfood.CommendKcal
import com.dornenex.searchfood.main.KcalMainActivity
import com.dornenex.searchfood.main.adapter.KcalMainAdapter
import com.dornenex.searchfood.main.vo.CalorieVo
import com.dornenex.searchfood.util.CalorieSpUtils
import com.dornenex.searchfood.util.DateUtil
import com.dornenex.searchfood.util.UnitToolsUtils
import com.galbenor.baselibrary.constant.ProductConst
import com.galbenor.baselibrary.m.db.BodyFatHistoryDao
import com.galbenor.baselibrary.m.db.DeviceEntityDao
import com.galbenor.baselibrary.m.db.DeviceListM
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.galbenor.baselibrary.utils.LifeLanguageUtil
import com.galbenor.baselibrary.utils.RtlUtil
import com.galbenor.baselibrary.vm.BaseContentVM
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.ToastUtils
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.core2.netscene.NetCallback
import com.dortevex.core2.netscene.request.WeekReportGenBody
import com.dortevex.core2.netscene.respond.CalorieIndexRespond
import com.dortevex.core2.netscene.respond.UserSettingsResponseBean
import com.dortevex.core2.network.EufyRetrofitHelper
import com.dortevex.core2.network.LifeRetrofitHelper
import com.dortevex.eufyhome.report.EufyEventReport
import com.dortevex.selmetro.R
import com.dortevex.selmetro.databinding.FragmentNewHasDeviceBinding
import com.dortevex.selmetro.databinding.MainAdultItemPageBinding
import com.dortevex.selmetro.databinding.MainAdultItemPageCalorieCardBinding
import com.dortevex.selmetro.databinding.MainAdultItemPageGoalCardBinding
import com.dortevex.selmetro.databinding.MainAdultItemPageOperationCardBinding
import com.dortevex.selmetro.helper.CardOrderHelper
import com.dortevex.selmetro.helper.ChartHelper
import com.dortevex.selmetro.helper.MainHelper
import com.dortevex.selmetro.m.BodyRecordM
import com.dortevex.selmetro.ui.activity.report.WeekAndMonthReportListActivity
import com.dortevex.selmetro.ui.activity.report.WeekReportPrivacyActivity
import com.dortevex.selmetro.utils.DeviceUtil
import com.dortevex.selmetro.utils.GlideUtils
import org.jetbrains.anko.startActivity
import org.litepal.LitePal
import java.util.Locale

class NewHasDeviceVM : BaseContentVM() {

    /**
     * Prefix for this class's debug log lines.
     */
    private val TAG = "NewHasDeviceVM"
    /**
     * Server goal data, assigned from outside this class. updateGoal reads its isLessWeight and
     * isOldGoal flags, and the adult chart passes it to the analysis bar. While it is null,
     * updateGoal shows the body-fat goal.
     */
    var targetResult: TargetResponse.TargetBean? = null

    /**
     * Bindings of the adult cards inflated by changeAdultCard. All three are reset to null on
     * every rebuild, so a binding whose view has been removed is never written to. Of these, only
     * calorieBinding is read elsewhere in this class, by getCaloriesByCurrDate.
     */
    var goalBinding: MainAdultItemPageGoalCardBinding? = null
    var calorieBinding: MainAdultItemPageCalorieCardBinding? = null
    var operationBinding: MainAdultItemPageOperationCardBinding? = null

    //卡路里页选中的日期
    var mKcalSelectDay = DateUtil.getCurrentYYMMDD()
    /**
     * Guards routeWeekOrMonthPage against repeated taps. It is cleared before the settings request
     * starts and set back in both the success and the failure callback, so taps made while a
     * request is in flight are ignored.
     */
    private var mIsCanClickViewReport: Boolean = true

    /**
     * Shows exactly one of the three pages for typeInt 0, 1 or 2; any other value leaves every
     * visibility as it was. The edit-card bar is visible only on the adult page; on the others it
     * is INVISIBLE, so it still keeps its layout space.
     */
    fun setMemberTypePageShow(mViewDataBinding: FragmentNewHasDeviceBinding?, member: MemberInfoM) {
        when (member.typeInt) {
            //成人页面
            0 -> {
                mViewDataBinding?.run {
                    llAdultPage.root.visibility = View.VISIBLE
                    llBabyPage.root.visibility = View.GONE
                    llPetPage.root.visibility = View.GONE
                    llEditCardBottom.visibility = View.VISIBLE
                }
            }
            // Shows only the baby page.
            1 -> {
                mViewDataBinding?.run {
                    llAdultPage.root.visibility = View.GONE
                    llBabyPage.root.visibility = View.VISIBLE
                    llPetPage.root.visibility = View.GONE
                    llEditCardBottom.visibility = View.INVISIBLE
                }
            }
            // Shows only the pet page.
            2 -> {
                mViewDataBinding?.run {
                    llAdultPage.root.visibility = View.GONE
                    llBabyPage.root.visibility = View.GONE
                    llPetPage.root.visibility = View.VISIBLE
                    llEditCardBottom.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * Returns the stored name unchanged, with no fallback when it is empty.
     */
    fun getMemberName(member: MemberInfoM): String {
        return member.name
    }

    /**
     * Copies the server goal into bodyRecord and memberInfoM and returns true. It does so only
     * when the response has a target whose customer_id is non-empty and equals this member's
     * memberId. Otherwise nothing is touched and it returns false, so a reply for a different
     * member cannot overwrite the current record.
     */
    fun targetRes2BodyRecordM(
        respond: TargetResponse?,
        bodyRecord: BodyRecordM?,
        memberInfoM: MemberInfoM
    ): Boolean {
        if (
            respond?.target != null
            && bodyRecord != null
            && !TextUtils.isEmpty(respond.target.customer_id)
            && respond.target.customer_id == memberInfoM.memberId
        ) {
            bodyRecord.customer_id = respond.target.customer_id
            bodyRecord.memberId = memberInfoM.memberId
            //修改目标体脂率 以及当前体脂率
            bodyRecord.current_bodyfat = respond.target.current_bodyfat
            bodyRecord.target_bodyfat_created_time = respond.target.target_bodyfat_created_time
            bodyRecord.bodyfat_reach_time = respond.target.bodyfat_reach_time
            // The target body fat is replaced only when the server value is positive; a zero keeps
            // the value already in the record. The target muscle mass below follows the same rule.
            if (respond.target.target_bodyfat > 0) {
                bodyRecord.targetBodyfat =
                    DeviceUtil.convertOneDecimalesUp(2, respond.target.target_bodyfat)
            }
            //修改体脂体重 目标体重
            bodyRecord.current_weight = respond.target.current_weight / 10
            bodyRecord.target_weight_created_time = respond.target.target_weight_created_time
            bodyRecord.weight_reach_time = respond.target.weight_reach_time
            val target_weight = respond.target.target_weight / 10f
            // Caps the target at 180. For example, a target_weight of 1850 becomes 185 after the
            // division and is stored as 180. The capped value is also copied to
            // memberInfoM.target_weight, so the member and the record agree.
            if (target_weight > 180) {
                bodyRecord.targetWeight = 180f
            } else {
                bodyRecord.targetWeight = target_weight
            }
            memberInfoM.target_weight = bodyRecord.targetWeight
            //修改肌肉量 目标肌肉量
            bodyRecord.current_muscle_mass = respond.target.current_muscle_mass
            bodyRecord.target_muscle_mass_created_time =
                respond.target.target_muscle_mass_created_time
            bodyRecord.muscle_mass_reach_time = respond.target.muscle_mass_reach_time
            if (respond.target.target_muscle_mass > 0) {
                bodyRecord.targetMuscleMass = respond.target.target_muscle_mass
            }
            return true
        } else {
            return false
        }
    }

    //更新成人模式
    fun updateGoal(
        context: Context,
        binding: FragmentNewHasDeviceBinding?,
        bodyRecord: BodyRecordM,
        mMember: MemberInfoM
    ) {
        // Only the adult member (typeInt 0) has goal cards.
        if (mMember.typeInt != 0)
            return

        val memberId = mMember.memberId

        //获取dao层的数据
        var recentWeight = 0f
        var recentMuscleMass = 0f
        var recentBodyFat = 0f
        val firstBodyFatHistoryByMemberId =
            BodyFatHistoryDao.getFirstBodyFatHistoryByMemberId(memberId)
        // The record from getFirstBodyFatHistoryByMemberId supplies all three recent values;
        // updateBirthMonth and the calorie code read the same record.
        if (null != firstBodyFatHistoryByMemberId) {
            recentWeight = firstBodyFatHistoryByMemberId.weight
            recentMuscleMass = firstBodyFatHistoryByMemberId.muscleMass
            recentBodyFat = firstBodyFatHistoryByMemberId.bodyFat
        }

        // Weight progress is written to bodyRecord before either card binds it below, so both
        // cards show the new value.
        updateTargetWeightProgress(bodyRecord, recentWeight)

        val targetResult = targetResult
        // Chooses whether the second ring shows body fat or muscle mass. The server's isLessWeight
        // decides, and a null targetResult defaults to body fat.
        var isShowBodyFat = targetResult?.isLessWeight ?: true

        // An old-style goal always shows body fat, whatever isLessWeight says.
        if (targetResult?.isOldGoal == true) {
            isShowBodyFat = true
        }

        // Body fat is also forced when no stored device passes ProductConst.isT9150Product and
        // LifeLanguageUtil.isJapanLanguagesOrCountry() is true. If any device passes that check,
        // the earlier choice stands.
        val deviceListMs = DeviceEntityDao.getDeviceList()
        val adaptT9150 = deviceListMs.any {
            ProductConst.isT9150Product(it.productCode)
        }
        if (!adaptT9150 && LifeLanguageUtil.isJapanLanguagesOrCountry()) {
            isShowBodyFat = true
        }

        // The full goal card and the mini goal card get the same colours, the same visibility
        // choice and the same bodyRecord. The progress helper runs once per card and computes the
        // same values both times. Each block is skipped if its binding path is null.
        binding?.llAdultPage?.llGoalCard?.let {
            val colors = intArrayOf(
                Color.parseColor("#FF40ddcc"),
                Color.parseColor("#FF40ddcc")
            )
            it.circleProgressWeightGoal.setGradientColors(colors)
            val color = intArrayOf(
                Color.parseColor("#FF50D77F"),
                Color.parseColor("#FF50D77F")
            )
            it.circleProgressBodyFatGoal.setGradientColors(color)
            val color2 = intArrayOf(
                Color.parseColor("#FFfea400"),
                Color.parseColor("#FFfea400")
            )
            it.circleProgressMuscleMassGoal.setGradientColors(color2)

            //根据target 设置肌肉量还是体脂率的目标更新逻辑
            if (isShowBodyFat) {
                it.circleProgressBodyFatGoal.visibility = View.VISIBLE
                it.circleProgressMuscleMassGoal.visibility = View.GONE
                it.llGoalBodyFatContain.visibility = View.VISIBLE
                it.llGoalMuscleMassContain.visibility = View.GONE
                // Only the ring that is shown has its progress recomputed; the hidden metric keeps
                // whatever value bodyRecord already held.
                updateBodyFatProgress(bodyRecord, recentBodyFat)
            } else {
                it.circleProgressBodyFatGoal.visibility = View.GONE
                it.circleProgressMuscleMassGoal.visibility = View.VISIBLE
                it.llGoalBodyFatContain.visibility = View.GONE
                it.llGoalMuscleMassContain.visibility = View.VISIBLE
                updateMuscleMassProgress(bodyRecord, recentMuscleMass)
            }
            // Binding the item after the progress helpers have run makes the rings and texts show
            // the values just computed.
            it.item = bodyRecord
        }

        // Same setup for the mini goal card, so both variants stay consistent whichever one the
        // layout shows.
        binding?.llAdultPage?.llGoalCardMini?.let {
            val colors = intArrayOf(
                Color.parseColor("#FF40ddcc"),
                Color.parseColor("#FF40ddcc")
            )
            it.circleProgressWeightGoal.setGradientColors(colors)
            val color = intArrayOf(
                Color.parseColor("#FF50D77F"),
                Color.parseColor("#FF50D77F")
            )
            it.circleProgressBodyFatGoal.setGradientColors(color)
            val color2 = intArrayOf(
                Color.parseColor("#FFfea400"),
                Color.parseColor("#FFfea400")
            )
            it.circleProgressMuscleMassGoal.setGradientColors(color2)

            //根据target 设置肌肉量还是体脂率的目标更新逻辑
            if (isShowBodyFat) {
                it.circleProgressBodyFatGoal.visibility = View.VISIBLE
                it.circleProgressMuscleMassGoal.visibility = View.GONE
                it.llGoalBodyFatContain.visibility = View.VISIBLE
                it.llGoalMuscleMassContain.visibility = View.GONE
                updateBodyFatProgress(bodyRecord, recentBodyFat)
            } else {
                it.circleProgressBodyFatGoal.visibility = View.GONE
                it.circleProgressMuscleMassGoal.visibility = View.VISIBLE
                it.llGoalBodyFatContain.visibility = View.GONE
                it.llGoalMuscleMassContain.visibility = View.VISIBLE
                updateMuscleMassProgress(bodyRecord, recentMuscleMass)
            }
            it.item = bodyRecord
        }
    }

    //更新目标体重 进度条
    private fun updateTargetWeightProgress(bodyRecord: BodyRecordM, recentWeight: Float) {
        var weightPercent = 0f

        val weightDenominator = bodyRecord.targetWeight - bodyRecord.current_weight
        // A target equal to the starting weight would divide by zero, and a latest weight of 0
        // means no measurement; both leave the progress at 0.
        if (weightDenominator != 0f && recentWeight != 0f) {
            weightPercent = (recentWeight - bodyRecord.current_weight) /
                    (bodyRecord.targetWeight - bodyRecord.current_weight)
        }
        //转换为百分进度
        var percentValue = weightPercent * 100
        // Clamps the value to 0..100. A weight that moves away from the target gives a negative
        // share and shows 0; overshooting the target shows 100 before the rule below applies.
        percentValue = when {
            percentValue < 0f -> {
                0f
            }
            percentValue < 100f -> {
                percentValue
            }
            else -> {
                100f
            }
        }

        //未达成目标则展示百分比；已达成则展示100%
        if (bodyRecord.weight_reach_time <= 0) {
            bodyRecord.weightProgress = percentValue

            //进度条最大100%，则逻辑更新为非100%，这里加上特殊逻辑
            if (percentValue == 100f) {
                bodyRecord.weightProgress = 95F
            }
        } else {
            bodyRecord.weightProgress = 100f
        }
    }

    //更新目标肌肉量 进度条
    private fun updateMuscleMassProgress(bodyRecord: BodyRecordM, recentMuscleMass: Float) {
        LogUtil.d("$TAG updateMuscleMassProgress current_muscle_mass:${bodyRecord.current_muscle_mass}, recentMuscleMass:$recentMuscleMass targetMuscleMass:${bodyRecord.targetMuscleMass}")
        var fatPercent = 0f

        //是否可以取线性计算时间
        val deviceListMs =
            LitePal.where("productCode = ?", "eufy T9130").find(DeviceListM::class.java)
        val isLineCalcuTime = deviceListMs?.size ?: 0 > 0

        // This mode needs both a matching device and a recorded goal creation time; otherwise the
        // plain ratio below is used.
        if (isLineCalcuTime && bodyRecord.target_muscle_mass_created_time > 0) {
            val targetMuscleMassCreateTime = TimeUtils.millis2String(
                bodyRecord.target_muscle_mass_created_time
            )
            LogUtil.d("$TAG targetMuscleMassCreateTime:$targetMuscleMassCreateTime")

            //判斷是否超过或持平目标值
            fatPercent = if (recentMuscleMass >= bodyRecord.targetMuscleMass) {
                100f
            } else if (recentMuscleMass > 0 && bodyRecord.current_muscle_mass == 0f
                && recentMuscleMass < bodyRecord.targetMuscleMass
            ) {
                50f
            } else if (bodyRecord.current_muscle_mass == 0f || recentMuscleMass == 0f) {
                0f
            } else {
                val s =
                    if ((bodyRecord.targetMuscleMass - bodyRecord.current_muscle_mass) == 0f) 0f else
                        ((recentMuscleMass - bodyRecord.current_muscle_mass) / (bodyRecord.targetMuscleMass - bodyRecord.current_muscle_mass))
                s * 100
            }
        } else if (bodyRecord.current_muscle_mass == 0f || recentMuscleMass == 0f) {
            fatPercent = 0f
        } else {
            val s = if ((bodyRecord.targetMuscleMass - bodyRecord.current_muscle_mass) == 0f) 0f else
                ((recentMuscleMass - bodyRecord.current_muscle_mass) / (bodyRecord.targetMuscleMass - bodyRecord.current_muscle_mass))
            fatPercent = s * 100
        }

        // Clamps to 0..100 in both modes, so a latest value below the starting value shows 0.
        fatPercent = when {
            fatPercent < 0f -> {
                0f
            }
            fatPercent < 100f -> {
                fatPercent
            }
            else -> {
                100f
            }
        }
        //未达成目标则展示百分比；已达成则展示100%
        if (bodyRecord.muscle_mass_reach_time <= 0) {
            if (!isLineCalcuTime && fatPercent == 100f) {
                bodyRecord.muscleMassProgress = 95F
            } else {
                bodyRecord.muscleMassProgress = fatPercent
            }
        } else {
            bodyRecord.muscleMassProgress = 100F
        }

        LogUtil.d("$TAG updateMuscleMassProgress: fatPercent:${bodyRecord.muscleMassProgress}")
    }

    //更新目标体脂率 进度条
    private fun updateBodyFatProgress(bodyRecord: BodyRecordM, recentBodyFat: Float) {
        LogUtil.d("$TAG updateBodyFatProgress: current_bodyfat:${bodyRecord.current_bodyfat} recentBodyFat:$recentBodyFat targetBodyfat:${bodyRecord.targetBodyfat}")
        var fatPercent = 0f

        //是否可以取线性计算时间
        val deviceListMs =
            LitePal.where("productCode = ?", "eufy T9130").find(DeviceListM::class.java)
        val isLineCalcuTime = deviceListMs?.size ?: 0 > 0

        if (isLineCalcuTime && bodyRecord.target_bodyfat_created_time > 0) {
            val targetbodyFatCreateTime = TimeUtils.millis2String(
                bodyRecord.target_bodyfat_created_time
            )
            LogUtil.d("$TAG , targetBodyFatCreateTime:${targetbodyFatCreateTime}")

            //達到或者低於目標體脂率
            fatPercent = if (recentBodyFat > 0f && recentBodyFat <= bodyRecord.targetBodyfat) {
                100f
            } else if (bodyRecord.current_bodyfat == 0f && recentBodyFat > bodyRecord.targetBodyfat) {
                50f
            } else if (bodyRecord.current_bodyfat == 0f || recentBodyFat == 0f) {
                0f
            } else {
                val s = if ((bodyRecord.targetBodyfat - bodyRecord.current_bodyfat) == 0f) 0f else
                    ((recentBodyFat - bodyRecord.current_bodyfat) / (bodyRecord.targetBodyfat - bodyRecord.current_bodyfat))
                s * 100
            }
        } else if (bodyRecord.current_bodyfat == 0f || recentBodyFat == 0f) {
            fatPercent = 0f
        } else {
            val s = if ((bodyRecord.targetBodyfat - bodyRecord.current_bodyfat) == 0f) 0f else
                ((recentBodyFat - bodyRecord.current_bodyfat) / (bodyRecord.targetBodyfat - bodyRecord.current_bodyfat))
            fatPercent = s * 100
        }
        // Clamps to 0..100, so moving away from the target shows an empty ring rather than a
        // negative one.
        fatPercent = when {
            fatPercent < 0f -> {
                0f
            }
            fatPercent < 100f -> {
                fatPercent
            }
            else -> {
                100f
            }
        }
        //未达成目标则展示百分比；已达成则展示100%
        if (bodyRecord.bodyfat_reach_time <= 0) {
            //进度条最大100%，则逻辑更新为非100%，这里加上特殊逻辑
            if (!isLineCalcuTime && fatPercent == 100f) {
                bodyRecord.bodyFatProgress = 95F
            } else {
                bodyRecord.bodyFatProgress = fatPercent
            }
        } else {
            bodyRecord.bodyFatProgress = 100F
        }

        LogUtil.d("$TAG bodyFatProgress: fatPercent:${bodyRecord.bodyFatProgress}")
    }

    //更新首页折线图
    fun initChart(
        activity: Activity,
        mViewDataBinding: FragmentNewHasDeviceBinding?,
        member: MemberInfoM,
        deviceListM: DeviceListM,
        bodyRecordM: BodyRecordM
    ) {
        if (mViewDataBinding != null) {
            when (member.typeInt) {
                0 ->
                    updateAdultMemberChart(
                        member,
                        activity,
                        mViewDataBinding,
                        bodyRecordM,
                        false,
                        deviceListM,
                        this@NewHasDeviceVM
                    )
                // Baby members draw into the baby page's month chart.
                1 ->
                    updateBabyOrPetChart(
                        member,
                        activity,
                        mViewDataBinding.llBabyPage.lineChartMonth,
                        bodyRecordM,
                        false
                    )
                // Pet members draw into the pet page's month chart.
                2 ->
                    updateBabyOrPetChart(
                        member,
                        activity,
                        mViewDataBinding.llPetPage.lineChartMonth,
                        bodyRecordM,
                        false
                    )
            }
        }
    }

    //刷新首页折线图
    fun updateChart(
        activity: Activity,
        mViewDataBinding: FragmentNewHasDeviceBinding?,
        member: MemberInfoM,
        deviceListM: DeviceListM,
        mBodyRecordM: BodyRecordM,
        mContentVM: NewHasDeviceVM
    ) {
        if (mViewDataBinding != null) {
            when (member.typeInt) {
                0 ->
                    updateAdultMemberChart(
                        member,
                        activity,
                        mViewDataBinding,
                        mBodyRecordM,
                        true,
                        deviceListM,
                        mContentVM
                    )
                1 ->
                    updateBabyOrPetChart(
                        member,
                        activity,
                        mViewDataBinding.llBabyPage.lineChartMonth,
                        mBodyRecordM,
                        true
                    )
                2 ->
                    updateBabyOrPetChart(
                        member,
                        activity,
                        mViewDataBinding.llPetPage.lineChartMonth,
                        mBodyRecordM,
                        true
                    )
            }
        }
    }

    /**
     * Builds the adult seven-day weight chart, then refreshes the week dots and the analysis bar.
     * The week-dot step stores weightCount on bodyRecordM, and getUserSetting checks that value.
     */
    private fun updateAdultMemberChart(
        member: MemberInfoM,
        activity: Activity,
        viewDataBinding: FragmentNewHasDeviceBinding,
        bodyRecordM: BodyRecordM,
        isUpdate: Boolean,
        deviceListM: DeviceListM,
        mContentVM: NewHasDeviceVM
    ) {
        val list = ChartHelper.getRecentSevenDayHistory(member)
        val dataW: ArrayList<Float> = ArrayList()
        list.forEach {
            dataW.add(it.weight)
        }

        // In a right-to-left layout both the values and the labels are reversed, so each label
        // stays next to its value. For example, [a,b,c] becomes [c,b,a] in both lists.
        val rtlWeightDataList: ArrayList<Float> = getRtlFloatDataList(dataW)

        val dataAxis: ArrayList<String> = ArrayList()
        for (i in list.indices) {
            // Each x label comes from the record's createTime, formatted by
            // ChartHelper.getXIndexDay, so the labels and the weights have the same length and
            // order.
            val xIndex = ChartHelper.getXIndexDay(list[i].createTime.toLong(), activity)
            dataAxis.add(xIndex)
        }
        val rtlDatasXAxis: ArrayList<String> = getRtlStringDataList(dataAxis)
        // isUpdate picks ChartHelper.updateChart for an existing chart and initLineChart for the
        // first draw; both receive the same lists.
        if (isUpdate)
            ChartHelper.updateChart(
                activity,
                viewDataBinding.llAdultPage.lineChartWeek,
                rtlWeightDataList,
                rtlDatasXAxis,
                bodyRecordM
            )
        else
            ChartHelper.initLineChart(
                activity,
                viewDataBinding.llAdultPage.lineChartWeek,
                rtlWeightDataList,
                rtlDatasXAxis,
                bodyRecordM
            )

        // Runs after the chart so weightCount is set during the same refresh.
        updateWeightProgress(viewDataBinding, bodyRecordM, member)

        //分析条
        ChartHelper.updateChartDataAnalysis(
            viewDataBinding.llAdultPage.chartDataAnalysisView, member,
            mContentVM.targetResult,
            deviceListM
        )
    }

    /**
     * Draws the baby and pet chart from the seven-month history, formatting the x labels with the
     * same day formatter. Unlike the adult chart, these lists are not reversed for right-to-left
     * layouts.
     */
    private fun updateBabyOrPetChart(
        member: MemberInfoM,
        activity: Activity,
        lineChart: LineChart,
        bodyRecordM: BodyRecordM,
        isUpdate: Boolean
    ) {
        val list = ChartHelper.getRecentSevenMonthHistory(member, activity)
        val dataW: ArrayList<Float> = arrayListOf()
        list.forEach {
            dataW.add(it.weight)
        }
        //获取x轴的数据
        val dataAxis: ArrayList<String> = arrayListOf()
        for (i in list.indices) {
            val xIndex = ChartHelper.getXIndexDay(list[i].createTime.toLong(), activity)
            dataAxis.add(xIndex)
        }
        if (isUpdate)
            ChartHelper.updateChart(activity, lineChart, dataW, dataAxis, bodyRecordM)
        else
            ChartHelper.initLineChart(activity, lineChart, dataW, dataAxis, bodyRecordM)
    }

    /**
     * Always returns a new list and leaves the input untouched. The order is reversed only when
     * RtlUtil reports a right-to-left layout.
     */
    private fun getRtlStringDataList(list: List<String>): ArrayList<String> {
        val dataAxis: ArrayList<String> = ArrayList()
        if (RtlUtil.isRtlLayout()) {
            dataAxis.addAll(list.reversed())
        } else {
            dataAxis.addAll(list)
        }
        return dataAxis
    }

    /**
     * The Float version of getRtlStringDataList, applied to the weight values so they stay aligned
     * with the reversed labels.
     */
    private fun getRtlFloatDataList(list: List<Float>): ArrayList<Float> {
        val dataFloat: ArrayList<Float> = ArrayList()
        if (RtlUtil.isRtlLayout()) {
            dataFloat.addAll(list.reversed())
        } else {
            dataFloat.addAll(list)
        }
        return dataFloat
    }

    //宝宝身高身体尺寸
    fun updateBabyHeightAndHeadSize(
        viewDataBinding: FragmentNewHasDeviceBinding?,
        member: MemberInfoM,
        deviceListM: DeviceListM,
        bodyRecordM: BodyRecordM
    ) {
        if (member.typeInt != 1) {
            return
        }
        // Nothing is written when the binding is null, so the record keeps its previous texts.
        viewDataBinding?.run {
            val heightAndHeadBodyFatHistoryList =
                BodyFatHistoryDao.getHeightAndHeadBodyFatHistory(member.memberId)
            // With no records, every value is "--" and both arrows are hidden.
            if (heightAndHeadBodyFatHistoryList.isEmpty()) {
                bodyRecordM.height = "--"
                bodyRecordM.compareLastHeight = "--"

                bodyRecordM.headSize = "--"
                bodyRecordM.compareLastHeadSize = "--"

                //梯形隐藏
                llBabyPage.viewCompareHeight.visibility = View.INVISIBLE
                llBabyPage.viewCompareHead.visibility = View.INVISIBLE
            } else if (heightAndHeadBodyFatHistoryList.size == 1) {
                if (heightAndHeadBodyFatHistoryList[0].height > 0) {
                    bodyRecordM.height = heightAndHeadBodyFatHistoryList[0].height.toString()
                } else {
                    bodyRecordM.height = "--"
                }
                bodyRecordM.compareLastHeight = "--"

                //头尺寸
                if (heightAndHeadBodyFatHistoryList[0].headSize > 0) {
                    bodyRecordM.headSize = heightAndHeadBodyFatHistoryList[0].headSize.toString()
                } else {
                    bodyRecordM.headSize = "--"
                }
                bodyRecordM.compareLastHeadSize = "--"

                //梯形隐藏
                llBabyPage.viewCompareHeight.visibility = View.INVISIBLE
                llBabyPage.viewCompareHead.visibility = View.INVISIBLE

            } else {
                if (heightAndHeadBodyFatHistoryList[0].height > 0) {
                    bodyRecordM.height = heightAndHeadBodyFatHistoryList[0].height.toString()
                } else {
                    bodyRecordM.height = "--"
                }

                //头尺寸
                if (heightAndHeadBodyFatHistoryList[0].headSize > 0) {
                    bodyRecordM.headSize = heightAndHeadBodyFatHistoryList[0].headSize.toString()
                } else {
                    bodyRecordM.headSize = "--"
                }

                //身高
                val compareHeight =
                    heightAndHeadBodyFatHistoryList[0].height - heightAndHeadBodyFatHistoryList[1].height
                //头尺寸
                val compareHeadSize =
                    heightAndHeadBodyFatHistoryList[0].headSize - heightAndHeadBodyFatHistoryList[1].headSize

                if (compareHeight == 0f) {
                    bodyRecordM.compareLastHeight = "--"
                    llBabyPage.viewCompareHeight.visibility = View.INVISIBLE
                } else {
                    // Locale.ENGLISH keeps the decimal separator a dot, whatever the device
                    // locale.
                    val compareLastHeight =
                        String.format(Locale.ENGLISH, "%.1f", Math.abs(compareHeight))
                    bodyRecordM.compareLastHeight = compareLastHeight
                    llBabyPage.viewCompareHeight.visibility = View.VISIBLE
                    if (compareHeight > 0) {
                        llBabyPage.viewCompareHeight.setBackgroundResource(R.drawable.ic_icon_solid_up)
                    } else {
                        llBabyPage.viewCompareHeight.setBackgroundResource(R.drawable.ic_icon_solid_down)
                    }
                }

                // Head size follows the same zero, sign and format rules as height.
                if (compareHeadSize == 0f) {
                    bodyRecordM.compareLastHeadSize = "--"
                    llBabyPage.viewCompareHead.visibility = View.INVISIBLE
                } else {
                    val compareLastHeadSize =
                        String.format(Locale.ENGLISH, "%.1f", Math.abs(compareHeadSize))
                    bodyRecordM.compareLastHeadSize = compareLastHeadSize
                    llBabyPage.viewCompareHead.visibility = View.VISIBLE
                    if (compareHeadSize > 0) {
                        llBabyPage.viewCompareHead.setBackgroundResource(R.drawable.ic_icon_solid_up)
                    } else {
                        llBabyPage.viewCompareHead.setBackgroundResource(R.drawable.ic_icon_solid_down)
                    }
                }
            }
        }
    }

    //宝宝宠物月份
    fun updateMonth(
        viewDataBinding: FragmentNewHasDeviceBinding?,
        member: MemberInfoM,
        deviceListM: DeviceListM,
        bodyRecordM: BodyRecordM,
        activity: Activity
    ) {
        if (member.typeInt == 0) {
            return
        }
        viewDataBinding?.run {
            // typeInt 2 targets the pet views, and every other non-adult value targets the baby
            // views.
            when (member.typeInt) {
                2 -> {
                    updateLastMonth(
                        llPetPage.viewCompareLastMonth,
                        member, deviceListM, bodyRecordM, activity
                    )

                    updateBirthMonth(
                        llPetPage.viewCompareBirthMonth,
                        member,
                        deviceListM,
                        bodyRecordM
                    )
                }
                else -> {
                    updateLastMonth(
                        llBabyPage.viewCompareLastMonth,
                        member,
                        deviceListM,
                        bodyRecordM,
                        activity
                    )

                    updateBirthMonth(
                        llBabyPage.viewCompareBirthMonth,
                        member,
                        deviceListM,
                        bodyRecordM
                    )
                }
            }
        }
    }

    //更新较上月
    private fun updateLastMonth(
        view: View,
        member: MemberInfoM,
        deviceListM: DeviceListM,
        bodyRecordM: BodyRecordM,
        activity: Activity
    ) {
        // Compares the last two entries of the seven-month history. For example, [..., 5.0, 5.4]
        // gives 0.4 and an up arrow.
        val recentSevenMonthHistory = ChartHelper.getRecentSevenMonthHistory(member, activity)

        var compareWeight = 0f
        var last = 0f
        var secondTolast = 0f
        if (recentSevenMonthHistory.size > 1) {
            last = recentSevenMonthHistory.lastOrNull()?.weight ?: 0f
            secondTolast = recentSevenMonthHistory.takeLast(2).firstOrNull()?.weight ?: 0f
            compareWeight = last - secondTolast
        }

        //较上月
        if (recentSevenMonthHistory.isEmpty() || compareWeight == 0f || secondTolast == 0f) {
            bodyRecordM.compareLastMonth = "--"
            view.visibility = View.INVISIBLE
        } else {
            showCompareWeightUI(
                compareWeight,
                last,
                secondTolast,
                bodyRecordM,
                view,
                true
            )
        }
    }

    //较出生月
    private fun updateBirthMonth(
        view: View,
        member: MemberInfoM,
        deviceListM: DeviceListM,
        bodyRecordM: BodyRecordM
    ) {
        // Compares the record from getFirstBodyFatHistoryByMemberId, which updateGoal also treats
        // as the recent value, with the record from getStartBodyFatHistory. If either record is
        // missing, the difference stays 0 and the display shows "--" with the arrow hidden.
        var compareWeight = 0f
        var last = 0f
        var secondTolast = 0f

        val firstBodyFatHistoryByMemberId =
            BodyFatHistoryDao.getFirstBodyFatHistoryByMemberId(member.memberId)
        val startBodyFatHistory = BodyFatHistoryDao.getStartBodyFatHistory(member.memberId)
        if (null != startBodyFatHistory) {

            if (null != firstBodyFatHistoryByMemberId) {
                // last and secondTolast are kept separately so showCompareWeightUI can convert
                // each one to pounds before subtracting.
                compareWeight = firstBodyFatHistoryByMemberId.weight - startBodyFatHistory.weight
                last = firstBodyFatHistoryByMemberId.weight
            }
            secondTolast = startBodyFatHistory.weight
        }

        if (compareWeight == 0f) {
            bodyRecordM.compareBirthMonth = "--"
            view.visibility = View.INVISIBLE
        } else {
            showCompareWeightUI(
                compareWeight, last, secondTolast,
                bodyRecordM, view, false
            )
        }
    }

    //较上月和较出生月的UI
    private fun showCompareWeightUI(
        compareWeight: Float,
        last: Float,
        secondTolast: Float,
        bodyRecordM: BodyRecordM,
        view: View,
        isLastMonth: Boolean
    ) {
        // Writes the absolute change into compareLastMonth or compareBirthMonth, as chosen by
        // isLastMonth, in the record's unit, and then shows an arrow whose direction follows the
        // sign.
        Math.abs(compareWeight)
        var weightUnit = bodyRecordM.unit
        //lbs/st 下箭头方向按换算后的差值判断
        var compareCurrentWeight = compareWeight
        // A null or unrecognised unit writes no text, but the arrow is still shown from the raw
        // difference.
        if (weightUnit != null) {
            when (weightUnit) {
                "kg" -> {
                    // The kg text is the absolute difference rounded by
                    // DeviceUtil.convertOneDecimalesUp.
                    val absWeight =
                        DeviceUtil.convertOneDecimalesUp(2, Math.abs(compareCurrentWeight))
                    if (isLastMonth) {
                        bodyRecordM.compareLastMonth = absWeight.toString()
                    } else {
                        bodyRecordM.compareBirthMonth = absWeight.toString()
                    }
                }
                "lbs" -> {
                    // Converting both weights to pounds before subtracting makes the shown change
                    // match the difference of the two displayed pound values.
                    compareCurrentWeight = DeviceUtil.convertOneDecimales(
                        1,
                        DeviceUtil.convertKGToOtherOneDecimaleT9148(
                            last,
                            1
                        ) - DeviceUtil.convertKGToOtherOneDecimaleT9148(
                            secondTolast,
                            1
                        )
                    )
                    val absWeight = Math.abs(compareCurrentWeight)
                    if (isLastMonth) {
                        bodyRecordM.compareLastMonth = absWeight.toString()
                    } else {
                        bodyRecordM.compareBirthMonth = absWeight.toString()
                    }
                }
                "st" -> {
                    compareCurrentWeight = DeviceUtil.convertOneDecimales(
                        1,
                        DeviceUtil.convertKGToOtherOneDecimaleT9148(
                            last,
                            1
                        ) - DeviceUtil.convertKGToOtherOneDecimaleT9148(
                            secondTolast,
                            1
                        )
                    )
                    // The st text is made by DeviceUtil.lbsConvertStStr from the absolute pound
                    // difference, so stone is derived from pounds and not from kilograms.
                    val absWeight = Math.abs(compareCurrentWeight)
                    if (isLastMonth) {
                        bodyRecordM.compareLastMonth = DeviceUtil.lbsConvertStStr(absWeight)
                    } else {
                        bodyRecordM.compareBirthMonth = DeviceUtil.lbsConvertStStr(absWeight)
                    }
                }
            }
        }

        // The view is shown in every case reaching this point. A converted difference of exactly 0
        // gets the down arrow.
        view.visibility = View.VISIBLE
        if (compareCurrentWeight > 0) {
            view.setBackgroundResource(R.drawable.ic_icon_solid_up)
        } else {
            view.setBackgroundResource(R.drawable.ic_icon_solid_down)
        }
    }

    /**
     * For adults, rebuilds the card list and then recomputes and binds the goal cards. The baby
     * and pet pages only hide their reminder row and leave mBodyRecordM unchanged. Any other type
     * does nothing.
     */
    fun changeCardOrder(
        context: Context,
        viewDataBinding: FragmentNewHasDeviceBinding?,
        member: MemberInfoM,
        mBodyRecordM: BodyRecordM,
        currDeviceListM: DeviceListM
    ) {
        when (member.typeInt) {
            0 -> {
                changeAdultCard(viewDataBinding, member, mBodyRecordM, currDeviceListM)
                this@NewHasDeviceVM.updateGoal(context, viewDataBinding, mBodyRecordM, member)
            }
            1 -> {
                //不更新bodyRecordM
                viewDataBinding?.llBabyPage?.llRemind?.visibility = View.GONE
            }
            2 -> {
                //不更新bodyRecordM
                viewDataBinding?.llPetPage?.llRemind?.visibility = View.GONE
            }
        }
    }

    /**
     * Clears the stored card bindings and the container, then adds cards in the order
     * CardOrderHelper gives for this member, skipping any whose isShow is false. A repeated name
     * would add a second card, and the field would point at the later one.
     */
    private fun changeAdultCard(
        viewDataBinding: FragmentNewHasDeviceBinding?,
        member: MemberInfoM,
        mBodyRecordM: BodyRecordM,
        currDeviceListM: DeviceListM
    ) {
        goalBinding = null
        calorieBinding = null
        operationBinding = null

        if (viewDataBinding != null) {
            // Removing every view first means repeated calls never stack duplicate cards.
            viewDataBinding.llAdultPage.llContain.removeAllViews()

            val homeCardList: List<CardOrderBean> = CardOrderHelper.getHomeCardList(member.memberId)
            if (homeCardList.isNotEmpty()) {
                homeCardList.forEach {
                    when (it.name) {
                        "goal" -> {
                            //目标卡片不在此处添加
                            it.isShow
                        }
                        "calorie" -> {
                            if (it.isShow)
                                addCalorie(viewDataBinding, mBodyRecordM)
                        }
                        "operation" -> {
                            if (it.isShow)
                                addOperationCard(viewDataBinding, currDeviceListM)
                        }
                    }
                }
            } else {
                // With no stored order, the calorie card and then the operation card are added by
                // default.
                addCalorie(viewDataBinding, mBodyRecordM)
                addOperationCard(viewDataBinding, currDeviceListM)
            }
        }
    }

    /**
     * Inflates the card without a parent or attachment, binds the record and adds the card's root
     * to the adult container. The binding is kept in calorieBinding for getCaloriesByCurrDate.
     */
    private fun addCalorie(
        viewDataBinding: FragmentNewHasDeviceBinding,
        mBodyRecordM: BodyRecordM
    ) {
        calorieBinding = DataBindingUtil.inflate(
            LayoutInflater.from(viewDataBinding.root.context),
            R.layout.main_adult_item_page_calorie_card,
            null,
            false
        )
        calorieBinding?.let {
            it.item = mBodyRecordM
            viewDataBinding.llAdultPage.llContain.addView(it.root)
        }
    }

    /**
     * Goal-card counterpart of addCalorie; it keeps its binding in goalBinding and appends the
     * card to the same container.
     */
    private fun addGoalCard(
        viewDataBinding: FragmentNewHasDeviceBinding,
        mBodyRecordM: BodyRecordM
    ) {
        goalBinding = DataBindingUtil.inflate(
            LayoutInflater.from(viewDataBinding.root.context),
            R.layout.main_adult_item_page_goal_card,
            null,
            false
        )
        goalBinding?.let {
            it.item = mBodyRecordM
            viewDataBinding.llAdultPage.llContain.addView(it.root)
        }
    }

    /**
     * The operation card is added even when there are no operation items; only its content is
     * hidden. One item shows a single banner, and two or more show only the first two.
     */
    private fun addOperationCard(
        viewDataBinding: FragmentNewHasDeviceBinding,
        deviceListM: DeviceListM
    ) {
        operationBinding = DataBindingUtil.inflate(
            LayoutInflater.from(
                viewDataBinding.root.context
            ), R.layout.main_adult_item_page_operation_card,
            null,
            false
        )
        operationBinding?.let {
            if (CollectionUtils.isEmpty(MainHelper.mainOperation)) {
                it.llContain.visibility = View.GONE
            } else {
                it.llContain.visibility = View.VISIBLE
                if (MainHelper.mainOperation.size == 1) {
                    it.ivBanner1.visibility = View.VISIBLE
                    it.ivBanner2.visibility = View.GONE
                    GlideUtils.loadImgByUrl(
                        MainHelper.mainOperation.get(0).image_url,
                        it.ivBanner1
                    )
                } else {
                    it.ivBanner1.visibility = View.VISIBLE
                    it.ivBanner2.visibility = View.VISIBLE
                    GlideUtils.loadImgByUrl(
                        MainHelper.mainOperation.get(0).image_url,
                        it.ivBanner1
                    )
                    GlideUtils.loadImgByUrl(
                        MainHelper.mainOperation.get(1).image_url,
                        it.ivBanner2
                    )
                    // A click on the second banner opens "/common/web_page" with that item's url
                    // and advertId. It then reports a click event carrying advertId, show_type and
                    // the current device.
                    it.ivBanner2.setOnClickListener {
                        val bean = MainHelper.mainOperation.get(1)
                        val bundle = Bundle()
                        bundle.putString("url", bean.url)
                        bundle.putString("ADVERTISEMENT_ID", "${bean.advertId}")

                        Utils.startActivity("/common/web_page", bundle)

                        EufyEventReport.reportClickEvent(
                            "DEVICE",
                            "DEVICE_AD",
                            "${bean.advertId},${bean.show_type}",
                            deviceListM.productCode,
                            deviceListM.deviceId
                        )
                    }
                }
                // The first banner's click handler is set in both the single-item and the
                // multi-item case. It reads MainHelper.mainOperation at click time, not when the
                // card was built.
                it.ivBanner1.setOnClickListener {
                    val bean = MainHelper.mainOperation.get(0)
                    val bundle = Bundle()
                    bundle.putString("url", bean.url)
                    bundle.putString("ADVERTISEMENT_ID", "${bean.advertId}")
                    Utils.startActivity("/common/web_page", bundle)

                    EufyEventReport.reportClickEvent(
                        "DEVICE",
                        "DEVICE_AD",
                        "${bean.advertId},${bean.show_type}",
                        deviceListM.productCode,
                        deviceListM.deviceId
                    )
                }
            }
            viewDataBinding.llAdultPage.llContain.addView(it.root)
        }
    }

    /**
     * Adults only. Asks the server for calorie data and, on success, fills the calorie card
     * through calorieBinding, so changeCardOrder must have built that card first. Without it, only
     * mKcalSelectDay is updated. Start and failure callbacks do nothing.
     */
    fun getCaloriesByCurrDate(
        viewDataBinding: FragmentNewHasDeviceBinding,
        member: MemberInfoM,
        bodyRecordM: BodyRecordM
    ) {
        if (member.typeInt != 0) {
            return
        }
        LifeRetrofitHelper.getCaloriesByDate(0, 0, member.memberId, object :
            NetCallback<CalorieIndexRespond> {
            override fun onCallbackStart() {

            }

            override fun onCallbackSuccess(respond: CalorieIndexRespond?) {
                LogUtil.d(TAG, "getCaloriesByDate is ${respond.toString()}")

                // The stored body weight is needed to estimate the base calorie need; 0 means no
                // record and suppresses that estimate.
                var weight = 0.0

                val firstBodyFatHistoryByMemberId =
                    BodyFatHistoryDao.getFirstBodyFatHistoryByMemberId(member.memberId)
                if (null != firstBodyFatHistoryByMemberId) {
                    weight = firstBodyFatHistoryByMemberId.weight.toDouble()
                }

                calorieBinding?.let {
                    setMainCalorCard(it, respond, bodyRecordM, member, weight)
                }
                // The first day's timestamp is multiplied by 1000 before formatting, and the
                // result becomes the selected calorie day.
                if (respond != null && respond.data.list.isNotEmpty()) {
                    mKcalSelectDay = DateUtil.formatDateYYMMDD(respond.data.list[0].day * 1000L)
                }
            }

            override fun onCallbackFail(code: Int, message: String?) {

            }

        })
    }

    /**
     * Resets the remaining calories and progress to "--" and 0, then fills the card from the first
     * day of the reply. With no data, it shows "--" for each meal and an estimate of the remaining
     * calories.
     */
    private fun setMainCalorCard(
        llCalorieCard: MainAdultItemPageCalorieCardBinding,
        respond: CalorieIndexRespond?,
        bodyRecordM: BodyRecordM,
        member: MemberInfoM,
        weight: Double
    ) {
        bodyRecordM.remaingkcal = "--"
        bodyRecordM.remaingkcalProgress = 0

        val calorieUnit = CalorieSpUtils.getCalorieUnit()
        val calorieEntity = CalorieIndexRespond.CalorieInfo()
        if (null != respond && respond.data.list.isNotEmpty()) {
            val calorieEntity: CalorieIndexRespond.CalorieInfo = respond.data.list[0]
            setCalorEatKcal(calorieEntity, bodyRecordM)
            setCalorProgress(calorieEntity, bodyRecordM, member, weight)
        } else {
            bodyRecordM.breakFastKcal = "-- $calorieUnit"
            bodyRecordM.lunchKcal = "-- $calorieUnit"
            bodyRecordM.dinnerKcal = "-- $calorieUnit"
            bodyRecordM.snackKcal = "-- $calorieUnit"
            var remaingKcal = "-- $calorieUnit"
            if (weight > 0) {
                var mRunCal = 0 //运动消耗卡路里（运动）
                if (KcalMainActivity.mRunCal != -1) {
                    mRunCal = KcalMainActivity.mRunCal //运动消耗卡路里（运动）
                }
                remaingKcal = UnitToolsUtils.kcalToKJ(
                    mRunCal + CommendKcal.getBmrValue(
                        member,
                        weight
                    ).toInt()
                ).toString() + " " + calorieUnit
            }
            bodyRecordM.remaingkcal = remaingKcal
        }

        // Rebinding the item makes the card show the values written above.
        llCalorieCard.item = bodyRecordM
    }

    //进度条
    private fun setCalorProgress(
        calorieEntity: CalorieIndexRespond.CalorieInfo,
        bodyRecordM: BodyRecordM,
        member: MemberInfoM,
        weight: Double
    ) {
        // The goal falls back to the base need when the server goal is 0 and a weight is known.
        // Burned falls back to exercise calories when the server reports none, and a
        // KcalMainActivity.mRunCal of -1 counts as 0.
        var mRunCal = 0 //运动消耗卡路里（运动）
        val calorieUnit = CalorieSpUtils.getCalorieUnit()
        val calorieVo = CalorieVo()
        calorieVo.goal =
            if (calorieEntity.goal == 0f && weight > 0) CommendKcal.getBmrValue(
                member,
                weight
            )
                .toInt() else calorieEntity.goal.toInt()//目标摄入
        calorieVo.intake = calorieEntity.intake.toInt()//总摄入
        if (calorieEntity.burned > 0) {
            calorieVo.burned = calorieEntity.burned.toInt() //消耗
        } else {
            if (KcalMainActivity.mRunCal != -1) {
                mRunCal =
                    KcalMainActivity.mRunCal //运动消耗卡路里（运动）
            }

            calorieVo.burned = mRunCal
        }
        calorieVo.burned = calorieVo.burned
        if (weight > 0) {
            calorieVo.remaining = calorieVo.goal - calorieVo.intake + calorieVo.burned //剩余可摄入
        } else {
            calorieVo.remaining = 0
        }
        // Progress is intake divided by goal plus burned, as a whole percent clamped to 0..100.
        // For example, goal 2000, intake 1500 and burned 300 give 1500/2300≈0.652, which is 65,
        // and remaining 2000-1500+300=800. Intake 2500 with goal 2000 and burned 0 gives 125,
        // which is shown as 100.
        if (calorieVo.goal > 0) {
            val remaingkcalProgress: Float =
                calorieVo.intake / (calorieVo.goal + calorieVo.burned.toFloat())
            bodyRecordM.remaingkcalProgress =
                if ((remaingkcalProgress * 100).toInt() <= 100) (remaingkcalProgress * 100).toInt() else 100 //  已摄入的比例
            // A negative ratio, which a negative burned value could produce, is raised to 0.
            if (bodyRecordM.remaingkcalProgress < 0) {
                bodyRecordM.remaingkcalProgress = 0
            }
            calorieVo.remaining = calorieVo.goal - calorieVo.intake + calorieVo.burned
        } else {
            // A goal of 0 shows 0 remaining and an empty progress bar.
            calorieVo.remaining = 0
            bodyRecordM.remaingkcalProgress = 0
        }
        bodyRecordM.remaingkcal = UnitToolsUtils.getKcalOrKjText(calorieVo.remaining)
    }

    //三餐卡路里设置
    private fun setCalorEatKcal(
        calorieInfo: CalorieIndexRespond.CalorieInfo,
        bodyRecordM: BodyRecordM
    ) {
        // Groups the day's intakes by intake_type and sums kcal per meal; a meal with no entries
        // shows 0. Each sum is truncated to an integer before UnitToolsUtils.kcalToKJ, so 120.6 +
        // 80.7 = 201.3 becomes 201.
        val calorieUnit = CalorieSpUtils.getCalorieUnit()
        //分餐次吃
        val intakesList = calorieInfo.intakes
        if (intakesList.isNotEmpty()) {
            // Intakes whose type matches none of the four KcalMainAdapter group ids are grouped
            // but never shown.
            val listMainAll: Map<Int?, List<CalorieIndexRespond.IntakeInfo>> =
                intakesList.groupBy {
                    it.intake_type
                }

            //早餐的kcal值
            val listMain: List<CalorieIndexRespond.IntakeInfo>? =
                listMainAll[KcalMainAdapter.KCAL_MAIN_GROUP_ID_BREAKFAST]
            var breakFastKcal = 0f
            if (listMain != null) {
                listMain.forEach {
                    breakFastKcal += it.kcal
                }
            }
            bodyRecordM.breakFastKcal =
                UnitToolsUtils.kcalToKJ(breakFastKcal.toInt()).toString() + " " + calorieUnit

            //午餐的kcal值
            val listLunch: List<CalorieIndexRespond.IntakeInfo>? =
                listMainAll[KcalMainAdapter.KCAL_MAIN_GROUP_ID_LUNCH]
            var lunchKcal = 0f
            if (listLunch != null) {
                listLunch.forEach {
                    lunchKcal += it.kcal
                }
            }
            bodyRecordM.lunchKcal =
                UnitToolsUtils.kcalToKJ(lunchKcal.toInt()).toString() + " " + calorieUnit

            //晚餐的kcal值
            val listDinner: List<CalorieIndexRespond.IntakeInfo>? =
                listMainAll[KcalMainAdapter.KCAL_MAIN_GROUP_ID_DINNER]
            var dinnerKcal = 0f
            if (listDinner != null) {
                listDinner.forEach {
                    dinnerKcal += it.kcal
                }
            }
            bodyRecordM.dinnerKcal =
                UnitToolsUtils.kcalToKJ(dinnerKcal.toInt()).toString() + " " + calorieUnit

            //加餐的kcal值
            val listSnack: List<CalorieIndexRespond.IntakeInfo>? =
                listMainAll[KcalMainAdapter.KCAL_MAIN_GROUP_ID_SNACK]
            var snackKcal = 0f
            if (listSnack != null) {
                listSnack.forEach {
                    snackKcal += it.kcal
                }
            }
            bodyRecordM.snackKcal =
                UnitToolsUtils.kcalToKJ(snackKcal.toInt()).toString() + " " + calorieUnit
        } else {
            bodyRecordM.breakFastKcal = "-- $calorieUnit"
            bodyRecordM.lunchKcal = "-- $calorieUnit"
            bodyRecordM.dinnerKcal = "-- $calorieUnit"
            bodyRecordM.snackKcal = "-- $calorieUnit"
        }
    }

    //埋点相关
    fun reportMainPageClickData(valueString: String, deviceListM: DeviceListM) {
        EufyEventReport.reportClickEvent(
            "DEVICE",
            "DEVICE_MAIN_PAGE_CLICK",
            valueString,
            deviceListM.productCode,
            deviceListM.deviceId
        )
    }

    /**
     * Logs a Bluetooth connection failure with the given value and the same device fields.
     */
    fun reportBleConnectFail(valueString: String, deviceListM: DeviceListM) {
        EufyEventReport.reportLogEvent(
            "BLUETOOTH",
            "BLUETOOTH_FAIL",
            valueString,
            deviceListM.productCode,
            deviceListM.deviceId
        )
    }

    private fun updateWeightProgress(
        mViewDataBinding: FragmentNewHasDeviceBinding,
        bodyRecordM: BodyRecordM,
        member: MemberInfoM
    ) {
        var count = 0
        val currWeekHistory = ChartHelper.getCurrWeekHistory(member)
        val weekHistoryIterator = currWeekHistory.iterator()
        while (weekHistoryIterator.hasNext()) {
            if (weekHistoryIterator.next() > 0f) {
                count++
            }
        }
        bodyRecordM.weightCount = count

        val llAdultPage = mViewDataBinding.llAdultPage
        when (count) {
            0 -> {
                llAdultPage.viewWeek1.setBackgroundResource(R.drawable.ic_icon_outline_un_completed)
                llAdultPage.viewWeek2.setBackgroundResource(R.drawable.ic_icon_outline_un_completed)
                llAdultPage.viewWeek3.setBackgroundResource(R.drawable.ic_icon_outline_un_completed)
                llAdultPage.viewWeek4.setBackgroundResource(R.drawable.ic_icon_outline_un_completed)
                llAdultPage.viewWeek5.setBackgroundResource(R.drawable.ic_icon_outline_un_completed)
                llAdultPage.viewWeekLine1.setBackgroundResource(R.drawable.shape_bg_week_progress_gray)
                llAdultPage.viewWeekLine2.setBackgroundResource(R.drawable.shape_bg_week_progress_gray)
                llAdultPage.viewWeekLine3.setBackgroundResource(R.drawable.shape_bg_week_progress_gray)
                llAdultPage.viewWeekLine4.setBackgroundResource(R.drawable.shape_bg_week_progress_gray)
            }
            1 -> {
                llAdultPage.viewWeek1.setBackgroundResource(R.drawable.ic_icon_outline_completed)
                llAdultPage.viewWeek2.setBackgroundResource(R.drawable.ic_icon_outline_un_completed)
                llAdultPage.viewWeek3.setBackgroundResource(R.drawable.ic_icon_outline_un_completed)
                llAdultPage.viewWeek4.setBackgroundResource(R.drawable.ic_icon_outline_un_completed)
                llAdultPage.viewWeek5.setBackgroundResource(R.drawable.ic_icon_outline_un_completed)
                llAdultPage.viewWeekLine1.setBackgroundResource(R.drawable.shape_bg_week_progress_gray)
                llAdultPage.viewWeekLine2.setBackgroundResource(R.drawable.shape_bg_week_progress_gray)
                llAdultPage.viewWeekLine3.setBackgroundResource(R.drawable.shape_bg_week_progress_gray)
                llAdultPage.viewWeekLine4.setBackgroundResource(R.drawable.shape_bg_week_progress_gray)
            }
            2 -> {
                llAdultPage.viewWeek1.setBackgroundResource(R.drawable.ic_icon_outline_completed)
                llAdultPage.viewWeek2.setBackgroundResource(R.drawable.ic_icon_outline_completed)
                llAdultPage.viewWeek3.setBackgroundResource(R.drawable.ic_icon_outline_un_completed)
                llAdultPage.viewWeek4.setBackgroundResource(R.drawable.ic_icon_outline_un_completed)
                llAdultPage.viewWeek5.setBackgroundResource(R.drawable.ic_icon_outline_un_completed)
                llAdultPage.viewWeekLine1.setBackgroundResource(R.drawable.shape_bg_week_progress_green)
                llAdultPage.viewWeekLine2.setBackgroundResource(R.drawable.shape_bg_week_progress_gray)
                llAdultPage.viewWeekLine3.setBackgroundResource(R.drawable.shape_bg_week_progress_gray)
                llAdultPage.viewWeekLine4.setBackgroundResource(R.drawable.shape_bg_week_progress_gray)
            }
            3 -> {
                llAdultPage.viewWeek1.setBackgroundResource(R.drawable.ic_icon_outline_completed)
                llAdultPage.viewWeek2.setBackgroundResource(R.drawable.ic_icon_outline_completed)
                llAdultPage.viewWeek3.setBackgroundResource(R.drawable.ic_icon_outline_completed)
                llAdultPage.viewWeek4.setBackgroundResource(R.drawable.ic_icon_outline_un_completed)
                llAdultPage.viewWeek5.setBackgroundResource(R.drawable.ic_icon_outline_un_completed)
                llAdultPage.viewWeekLine1.setBackgroundResource(R.drawable.shape_bg_week_progress_green)
                llAdultPage.viewWeekLine2.setBackgroundResource(R.drawable.shape_bg_week_progress_green)
                llAdultPage.viewWeekLine3.setBackgroundResource(R.drawable.shape_bg_week_progress_gray)
                llAdultPage.viewWeekLine4.setBackgroundResource(R.drawable.shape_bg_week_progress_gray)
            }
            4 -> {
                llAdultPage.viewWeek1.setBackgroundResource(R.drawable.ic_icon_outline_completed)
                llAdultPage.viewWeek2.setBackgroundResource(R.drawable.ic_icon_outline_completed)
                llAdultPage.viewWeek3.setBackgroundResource(R.drawable.ic_icon_outline_completed)
                llAdultPage.viewWeek4.setBackgroundResource(R.drawable.ic_icon_outline_completed)
                llAdultPage.viewWeek5.setBackgroundResource(R.drawable.ic_icon_outline_un_completed)
                llAdultPage.viewWeekLine1.setBackgroundResource(R.drawable.shape_bg_week_progress_green)
                llAdultPage.viewWeekLine2.setBackgroundResource(R.drawable.shape_bg_week_progress_green)
                llAdultPage.viewWeekLine3.setBackgroundResource(R.drawable.shape_bg_week_progress_green)
                llAdultPage.viewWeekLine4.setBackgroundResource(R.drawable.shape_bg_week_progress_gray)
            }
            else -> {
                llAdultPage.viewWeek1.setBackgroundResource(R.drawable.ic_icon_outline_completed)
                llAdultPage.viewWeek2.setBackgroundResource(R.drawable.ic_icon_outline_completed)
                llAdultPage.viewWeek3.setBackgroundResource(R.drawable.ic_icon_outline_completed)
                llAdultPage.viewWeek4.setBackgroundResource(R.drawable.ic_icon_outline_completed)
                llAdultPage.viewWeek5.setBackgroundResource(R.drawable.ic_icon_outline_completed)
                llAdultPage.viewWeekLine1.setBackgroundResource(R.drawable.shape_bg_week_progress_green)
                llAdultPage.viewWeekLine2.setBackgroundResource(R.drawable.shape_bg_week_progress_green)
                llAdultPage.viewWeekLine3.setBackgroundResource(R.drawable.shape_bg_week_progress_green)
                llAdultPage.viewWeekLine4.setBackgroundResource(R.drawable.shape_bg_week_progress_green)
            }
        }
    }

    /**
     * Ignored while a previous request is pending. It reads the user settings: a positive
     * allow_report_at opens the report list, and any other value opens the privacy page with the
     * settings. A null reply opens nothing.
     */
    fun routeWeekOrMonthPage(
        activity: Activity?,
        bodyRecordM: BodyRecordM,
        adultPageBinding: MainAdultItemPageBinding
    ) {
        if (!mIsCanClickViewReport) {
            return
        }
        mIsCanClickViewReport = false
        EufyRetrofitHelper.getUserSettings(object : NetCallback<UserSettingsResponseBean> {
            override fun onCallbackSuccess(respond: UserSettingsResponseBean?) {
                if (respond != null) {
                    val userSetting = respond.setting
                    if (userSetting.habit.allow_report_at > 0) {
                        //周月报列表页
                        activity?.startActivity<WeekAndMonthReportListActivity>("BodyRecordM" to bodyRecordM)
                    } else {
                        activity?.startActivity<WeekReportPrivacyActivity>(
                            "paramUserSetting" to userSetting,
                            "BodyRecordM" to bodyRecordM,
                        )
                    }
                }
                // The flag is reset after every reply, including a null one, so the button works
                // again.
                mIsCanClickViewReport = true
            }

            // A failure shows the server message when there is one and re-enables the button.
            override fun onCallbackFail(code: Int, message: String?) {
                if (!message.isNullOrEmpty()) {
                    ToastUtils.showShort(message)
                }
                mIsCanClickViewReport = true
            }

            override fun onCallbackStart() {

            }
        })
    }

    /**
     * Runs only for adults with at least two weigh-ins this week, as counted by
     * updateWeightProgress. If the user allows reports, it goes on to query the week report state.
     * Start and failure callbacks do nothing.
     */
    fun getUserSetting(
        context: Context,
        viewDataBinding: FragmentNewHasDeviceBinding?,
        bodyRecordM: BodyRecordM,
        member: MemberInfoM
    ) {
        LogUtil.d("$TAG getUserSetting() bodyRecordM.weightCount is ${bodyRecordM.weightCount} member.typeInt is ${member.typeInt}")
        LogUtil.d("$TAG getUserSetting() currDay_us is ${DateUtil.getUsCurrentYYMMDD()} currDay is ${DateUtil.getCurrentYYMMDD()}")
        if (bodyRecordM.weightCount >= 2 && member.typeInt == 0) {
            EufyRetrofitHelper.getUserSettings(object : NetCallback<UserSettingsResponseBean> {
                override fun onCallbackSuccess(respond: UserSettingsResponseBean?) {
                    if (respond != null) {
                        if (respond.setting.habit.allow_report_at > 0) {
                            getReportWeekDataState(
                                context,
                                viewDataBinding,
                                bodyRecordM
                            )
                        }
                    }
                }

                override fun onCallbackFail(code: Int, message: String?) {

                }

                override fun onCallbackStart() {

                }
            })
        }
    }

    /**
     * Hands the result to ReportWeekDataStateCallback together with this view model and the
     * arguments. isRefreshRedDot defaults to false; genReportWeek passes true.
     */
    fun getReportWeekDataState(
        context: Context,
        viewDataBinding: FragmentNewHasDeviceBinding?,
        bodyRecordM: BodyRecordM,
        isRefreshRedDot: Boolean? = false
    ) {
        LifeRetrofitHelper.getReportWeekDataState(
            bodyRecordM.memberId,
            ReportWeekDataStateCallback(
                isRefreshRedDot,
                this@NewHasDeviceVM,
                context,
                viewDataBinding,
                bodyRecordM
            )
        )
    }

    /**
     * Asks the server to generate the week report for this member, using the user id stored under
     * "user_id" and today's date from DateUtil.getUsCurrentYYMMDD.
     */
    fun genReportWeek(
        context: Context,
        viewDataBinding: FragmentNewHasDeviceBinding?,
        bodyRecordM: BodyRecordM
    ) {
        val userId = EufySpHelper.getString(context, "user_id")

        // The body carries the record's current target and current weight, so the goal and weight
        // should be refreshed before this is called.
        val weekReportGenBody = WeekReportGenBody(
            bodyRecordM.memberId,
            userId,
            DateUtil.getUsCurrentYYMMDD(),
            bodyRecordM.targetWeight,
            bodyRecordM.weight
        )

        //周报生成
        LifeRetrofitHelper.genReportWeek(
            weekReportGenBody,
            object : NetCallback<BaseRespond> {
                override fun onCallbackStart() {
                }

                // After generation succeeds, queries the report state again with isRefreshRedDot
                // true. Failures are ignored and trigger no refresh.
                override fun onCallbackSuccess(respond: BaseRespond?) {
                    getReportWeekDataState(
                        context,
                        viewDataBinding,
                        bodyRecordM,
                        true
                    )
                }

                override fun onCallbackFail(code: Int, message: String?) {
                }

            }
        )
    }
}
