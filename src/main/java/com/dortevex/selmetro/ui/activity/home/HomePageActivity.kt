/*
 * Shows one member's trend charts for one device. getIntentData reads the latest readings, unit,
 * device and member from the intent. initOperation then loads that member's stored history for the
 * device, oldest first, drops duplicates and has HomePageP build four combined charts. Each chart
 * holds both a line and a bar data set, and showColor makes one visible and the other transparent.
 * A single saved flag therefore switches all four charts between line and bar views, and setChart
 * must run before showColor reads those data sets.
 */
package com.dortevex.selmetro.ui.activity.home

import android.content.Intent
import android.graphics.Color

import androidx.core.content.ContextCompat

import com.weldelia.eufycommon.helper.EufySpHelper
import com.weldelia.eufyutils.utils.density.DensityUtil
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.model.GradientColor
import com.galbenor.baselibrary.m.db.BodyFatHistoryM
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.dortevex.selmetro.R
import com.dortevex.selmetro.app.EufyBaseApplication
import com.dortevex.selmetro.databinding.ActivityHomePageBinding
import com.dortevex.selmetro.p.HomePageP
import com.dortevex.selmetro.ui.activity.SelmetroBaseActivity
import com.dortevex.selmetro.utils.DeviceUtil
import com.dortevex.selmetro.vm.HomePageVM
import com.dortevex.selmetro.vm.TitleBarVM

import org.litepal.LitePal

class HomePageActivity : SelmetroBaseActivity<ActivityHomePageBinding, HomePageVM>() {


    private var weight = 0.0f

    private var bmi = "--"

    private var bodyFat = 0.0f

    private var unit = "kg"

    private var scrollDest = 0.0f

    private var devicePosition = 0

    private var deviceName = ""

    private var deviceID = ""

    private lateinit var product: String

    /**
     * Must be set by getIntentData before initOperation reads it, or access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var member: MemberInfoM

    private lateinit var history: MutableList<BodyFatHistoryM>

    private var isBarChart = false

    private val homeP = HomePageP()


    /**
     * 生成titleBarVM
     */
    override fun generateTitleBarVM(): TitleBarVM = TitleBarVM().apply {
        leftDrawer = resources.getDrawable(R.drawable.common_icon_back)

        centerTitleString = getString(R.string.home_trends)
    }


    public override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        intent?.apply {
            weight = getFloatExtra("paramHomeWeight", 0f)
            // A missing string extra keeps the field's current value, so bmi stays "--" and unit
            // stays "kg".
            bmi = getStringExtra("paramHomeBmi") ?: bmi
            bodyFat = getFloatExtra("paramHomeBodyFat", 0f)
            unit = getStringExtra("paramHomeUnit") ?: unit
            devicePosition = getIntExtra("paramDeviceIndex", 0)
            deviceName = getStringExtra("paramDeviceName") ?: deviceName
            deviceID = getStringExtra("paramDeviceId") ?: deviceID
        }
        product = intent?.getStringExtra("paramProduct") ?: ""
        member = intent?.getSerializableExtra("paramMember") as MemberInfoM
    }

    /**
     * 数据库去重
     * @param originalList 原始数据
     */
    private fun removeDuplicateData(originalList: MutableList<BodyFatHistoryM>) {
        if (originalList.size == 0) {
            return
        }
        val tmpSet = HashSet<BodyFatHistoryM>()
        val newList = ArrayList<BodyFatHistoryM>()
        val iterator: Iterator<BodyFatHistoryM> = originalList.iterator()
        while (iterator.hasNext()) {
            val b: BodyFatHistoryM = iterator.next()
            // HashSet.add returns false for an element equal to one already seen, so only the
            // first of equal records is kept and the query's time order survives.
            if (tmpSet.add(b)) {
                newList.add(b)
            }
        }
        // The list is rewritten in place, so the caller's reference (history) sees the result.
        originalList.clear()
        originalList.addAll(newList)
        tmpSet.clear()
        newList.clear()
    }


    override fun initOperation() {
        super.initOperation()

        sendGAEvent("app_use_device","goto_detail_page")

        // Only rows matching both the member and the device are loaded, in ascending createTime,
        // so the charts run left to right in time.
        history = LitePal.where(
            "memberid=? and deviceId=?",
            member.memberId, deviceID
        )
            .order("createTime asc")
            .find(BodyFatHistoryM::class.java)
        removeDuplicateData(history)

        scrollDest = DensityUtil.dip2px(application, 200f).toFloat()

        isBarChart = EufySpHelper.getBoolean(EufyBaseApplication.INSTANCE, "barChart")
        showChart(isBarChart)

        // Checked means line mode. The state is set before the listener is attached, so this
        // restore does not fire it and flip the flag.
        mViewDataBinding.chartSwitch.isChecked = !isBarChart

        mViewDataBinding.chartSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            isBarChart = !isBarChart
            showColor(isBarChart, mViewDataBinding.weightBarChart)
            showColor(isBarChart, mViewDataBinding.bmiBarChart)
            showColor(isBarChart, mViewDataBinding.bodyFatBarChart)
            showColor(isBarChart, mViewDataBinding.muscleBarChart)
            // The stored flag is the inverse of the checked state, matching the restore above; for
            // example, unchecking saves true, and the next launch opens in bar mode.
            EufySpHelper.putBoolean(EufyBaseApplication.INSTANCE, "barChart", !isChecked)
        }
    }


    private fun showChart(isBarChart: Boolean) {

        // The weight, BMI and muscle charts share the goal derived from the member's target weight
        // in the current unit. Only the body fat chart gets defaultBodyFat instead, and the last
        // argument (0 to 3) differs for each chart.
        val goal = DeviceUtil.getGoal(member.target_weight, unit)
        val defaultBodyFat = defaultBodyFat
        homeP.setChart(this, mViewDataBinding.weightBarChart, history, unit, goal, 0)
        homeP.setChart(this, mViewDataBinding.bmiBarChart, history, unit, goal, 1)

        homeP.setChart(
            this,
            mViewDataBinding.bodyFatBarChart,
            history,
            unit,
            defaultBodyFat,
            2
        )
        homeP.setChart(this, mViewDataBinding.muscleBarChart, history, unit, goal, 3)

        showColor(isBarChart, mViewDataBinding.weightBarChart)
        showColor(isBarChart, mViewDataBinding.bmiBarChart)
        showColor(isBarChart, mViewDataBinding.bodyFatBarChart)
        showColor(isBarChart, mViewDataBinding.muscleBarChart)

    }

    /**
     * A reading below 1 counts as no body fat, so 0.5 becomes 0f while 22.3 passes through
     * unchanged.
     */
    private val defaultBodyFat: Float
        private get() = if (bodyFat >= 1) bodyFat else 0f


    private fun showColor(isBarChart: Boolean, chart: CombinedChart) {
        // This relies on setChart having placed a line data set first in the line data, and
        // likewise a bar data set first in the bar data.
        val lineDataSet: LineDataSet = chart.lineData.dataSets[0] as LineDataSet
        // One mode is hidden by making its colours transparent rather than removing data sets, so
        // both stay in place for the next toggle.
        lineDataSet.color = if (isBarChart) Color.TRANSPARENT else Color.parseColor("#14e0d0")
        lineDataSet.valueTextColor =
            if (isBarChart) Color.TRANSPARENT else Color.parseColor("#80848f")
        lineDataSet.setDrawCircles(!isBarChart)
        val start: Int =
            ContextCompat.getColor(applicationContext, if (isBarChart) R.color.chartStart else R.color.transparent)
        val end: Int =
            ContextCompat.getColor(applicationContext, if (isBarChart) R.color.chartEnd else R.color.transparent)
        val barDataSet: BarDataSet = chart.barData.dataSets[0] as BarDataSet
        // Clearing before adding keeps exactly one gradient, so repeated toggles do not pile up
        // colours.
        barDataSet.gradientColors.clear()
        barDataSet.gradientColors.add(GradientColor(start, end))
        // Markers exist only in bar mode; the when picks the marker that matches each of the four
        // bound charts.
        chart.marker =
            if (!isBarChart) null else when (chart) {
                mViewDataBinding.weightBarChart -> homeP.weightMaker
                mViewDataBinding.bmiBarChart -> homeP.bmiMaker
                mViewDataBinding.bodyFatBarChart -> homeP.bodyFatMaker
                mViewDataBinding.muscleBarChart -> homeP.muscleMaker
                else -> homeP.weightMaker
            }
        // Redraws the chart so the colour change shows at once.
        chart.invalidate()
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_home_page
    }

}
