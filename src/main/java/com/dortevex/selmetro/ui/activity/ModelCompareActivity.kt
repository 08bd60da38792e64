/*
 * Builds one comparison from two sides that load independently. initOperation takes the member, an
 * optional current model and the days with stored models from the intent. It then fixes both days
 * and starts one fetch for each side that has no model yet. Each fetch ends in setModel, which
 * drops an answer for a day that side no longer shows and otherwise stores the model and calls
 * showCompare. showCompare draws nothing until both sides hold a model, then fills the table and
 * the 3D surface. Both sides share one calendar: openCalendar sets pickBaseline, and a pick
 * changes that side's day and fetches it again.
 */
package com.dortevex.selmetro.ui.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.weldelia.eufycommon.helper.EufySpHelper
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.dornenex.searchfood.util.DateUtil
import com.galbenor.baselibrary.m.db.BodyFatHistoryDao
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.ToastUtils
import com.dortevex.core2.netscene.NetCallback
import com.dortevex.core2.netscene.respond.HumanModelListResponse
import com.dortevex.core2.netscene.respond.HumanModelResponse
import com.dortevex.core2.network.LifeRetrofitHelper
import com.dortevex.selmetro.R
import com.dortevex.selmetro.databinding.ActivityModelCompareBinding
import com.dortevex.selmetro.utils.DateUtilByLanguage
import com.dortevex.selmetro.utils.ValueSwitchUtils
import com.dortevex.selmetro.vm.HumanModelVM
import com.dortevex.selmetro.vm.TitleBarVM
import kotlin.math.abs

/**
 * 人体模型对比页面: the member's model on a baseline day and on a current day in one compare-mode
 * surface, with both days' circumferences, waist to hip ratio and their change. Either day is
 * picked from the calendar.
 */
class ModelCompareActivity : SelmetroBaseActivity<ActivityModelCompareBinding, HumanModelVM>() {

    /**
     * A missing or null "paramMember" extra makes the cast in getIntentData throw.
     */
    private lateinit var member: MemberInfoM
    /**
     * Days with stored models, as strings. The calendar marks these days, and the default baseline
     * is the smallest of the strings.
     */
    private val dateList = arrayListOf<String>()
    /**
     * Any value other than "cm" is treated as inches by toUnit.
     */
    private var unitType = "cm"
    /**
     * Inches per centimetre, which is 1 / 2.54.
     */
    private val changeNumber = 0.3937008f
    private var baselineDate = ""
    private var currentDate = ""
    /**
     * Stays null until that side's model arrives, and showCompare waits for both sides.
     */
    private var baseline: HumanModelResponse? = null
    private var current: HumanModelResponse? = null

    /** Which day the open calendar picks. */
    private var pickBaseline = true

    override fun generateTitleBarVM(): TitleBarVM {
        val vm = TitleBarVM()
        vm.centerTitleString = resources.getString(R.string.model_compare_title)
        vm.leftDrawer = resources.getDrawable(R.drawable.common_icon_back)
        return vm
    }

    override fun getLayoutId() = R.layout.activity_model_compare

    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        // Once this cast succeeds, intent cannot be null, which is why the next lines call it
        // without ?.
        member = intent?.getSerializableExtra("paramMember") as MemberInfoM
        // The extra is optional. A null leaves current null, and initOperation then fetches the
        // current day.
        current = intent.getSerializableExtra("paramHumanModel") as HumanModelResponse?
        (intent.getSerializableExtra(HumanModelActivity.HUMANMODEL_DATE_LIST) as? List<*>)?.mapTo(dateList) { it.toString() }
    }

    override fun initOperation() {
        unitType = EufySpHelper.getString(mContext, HumanModelActivity.HUMANMODEL_UNIT_TYPE, "cm")
        mViewDataBinding.baselineSurface.holder?.setFormat(-2)
        // Any value of sex other than "Male", ignoring case, including null, is passed as false.
        mViewDataBinding.baselineSurface.init(this, TAG, true, "Male".equals(member.sex, true), EufySpHelper.getInt(this, member.memberId), true)
        // The current side is the day shown on the model page; the baseline is the earliest day
        // with a stored model, or the same day when there is none.
        currentDate = current?.let { DateUtil.getDateYYMMDD(it.day * 1000) } ?: DateUtil.getCurrentYYMMDD()
        baselineDate = dateList.minOrNull() ?: currentDate
        initCalendar()
        loadModel(true)
        // With a model from the intent, showCompare returns at once and draws only after the
        // baseline fetch lands.
        if (current == null) loadModel(false) else showCompare()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        val b = mViewDataBinding
        when (v) {
            b.modelCompareBaselineDate -> openCalendar(true)
            b.modelCompareCurrentDate -> openCalendar(false)
            // Tapping the calendar layout hides it without changing either day.
            b.modelMainIdCalendarViewLayout -> b.modelMainIdCalendarViewLayout.visibility = View.GONE
            b.modelMainIdCalendarLastMonth -> b.modelMainIdCalendarView.scrollToPre()
            b.modelMainIdCalendarNextMonth -> b.modelMainIdCalendarView.scrollToNext()
        }
    }

    private fun initCalendar() {
        val calendarView = mViewDataBinding.modelMainIdCalendarView
        mViewDataBinding.modelMainIdCalendarViewLayout.visibility = View.GONE
        // The start and end times are in seconds, and multiplying by 1000 gives the milliseconds
        // that DateUtil's year, month and day readers take.
        val start = DateUtil.dateStrToUtcTime(HumanModelActivity.MODEL_DATA_START_DAY) * 1000
        val end = ValueSwitchUtils.currentDayoUtcTime() * 1000
        calendarView.setDateList(dateList)
        calendarView.setRange(
            DateUtil.getYear(start).toInt(), DateUtil.getMonth(start).toInt(), DateUtil.getDay(start).toInt(),
            DateUtil.getYear(end).toInt(), DateUtil.getMonth(end).toInt(), DateUtil.getDay(end).toInt()
        )
        // The month number is inserted as given, without zero padding.
        calendarView.setOnMonthChangeListener { year, month -> showMonth("$year-$month-01") }
        calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar?) {
            }

            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                // A null calendar returns from the whole listener.
                val date = DateUtil.getDateYYMMDD(calendar?.timeInMillis ?: return)
                // Moving the calendar to the picked side's day reports that same day: nothing to load.
                if (date == (if (pickBaseline) baselineDate else currentDate)) return
                mViewDataBinding.modelMainIdCalendarViewLayout.visibility = View.GONE
                // The new day is stored before the fetch, so setModel discards any reply still in
                // flight for this side's old day.
                if (pickBaseline) baselineDate = date else currentDate = date
                loadModel(pickBaseline)
            }
        })
    }

    private fun openCalendar(forBaseline: Boolean) {
        pickBaseline = forBaseline
        val day = if (forBaseline) baselineDate else currentDate
        val instance = java.util.Calendar.getInstance().apply { time = DateUtil.getDateYYMMDD_(day) }
        val calendar = Calendar()
        calendar.year = instance.get(java.util.Calendar.YEAR)
        // java.util.Calendar months run from 0, while this calendar's months run from 1.
        calendar.month = instance.get(java.util.Calendar.MONTH) + 1
        calendar.day = instance.get(java.util.Calendar.DATE)
        mViewDataBinding.modelMainIdCalendarView.setSelectCalendar(calendar)
        showMonth(day)
        mViewDataBinding.modelMainIdCalendarViewLayout.visibility = View.VISIBLE
    }

    private fun showMonth(day: String) {
        val date = DateUtil.getDateYYMMDD_(day)
        mViewDataBinding.modelMainIdCalendarCurrentMonth.text = DateUtil.getCurrentMonthYYMM(date)
        mViewDataBinding.modelMainIdCalendarLastMonth.text = DateUtil.getLastMonthYYMM(date)
        mViewDataBinding.modelMainIdCalendarNextMonth.text = DateUtil.getNextMonthYYMM(date)
    }

    /** Fetches the stored model of one side's day; a day without one gets a model built from local data. */
    private fun loadModel(isBaseline: Boolean) {
        // The chosen day becomes one time value. It serves as both bounds of the query and as the
        // key that each returned entry's day is matched against.
        val time = DateUtil.dateStrToUtcTime(if (isBaseline) baselineDate else currentDate)
        LifeRetrofitHelper.gatHumanModelData(time, time, member.memberId, object : NetCallback<HumanModelListResponse> {
            override fun onCallbackStart() {
            }

            override fun onCallbackSuccess(respond: HumanModelListResponse?) {
                // The response may hold other days. Only the entry whose day equals time is used,
                // and otherwise a locally built model stands in.
                setModel(isBaseline, time, respond?.data?.firstOrNull { it.day == time } ?: defaultModel(time))
            }

            override fun onCallbackFail(code: Int, message: String?) {
                LogUtil.e(TAG, "gatHumanModelData onCallbackFail --$code,$message")
                // Failure still fills the side with a local model, so the comparison can appear,
                // and a toast reports the server error.
                setModel(isBaseline, time, defaultModel(time))
                ToastUtils.showShort(mContext?.resources?.getString(R.string.home_error_toast_server_failed))
            }
        })
    }

    private fun setModel(isBaseline: Boolean, time: Long, model: HumanModelResponse) {
        // An answer for a day that has since been replaced on that side is dropped.
        if (time != DateUtil.dateStrToUtcTime(if (isBaseline) baselineDate else currentDate)) return
        // Storing the model and calling showCompare draws both sides if the other side's model is
        // already present.
        if (isBaseline) baseline = model else current = model
        showCompare()
    }

    /** The member's profile height and the latest weighing up to the end of the day, as the model page builds it. */
    private fun defaultModel(time: Long): HumanModelResponse {
        val model = HumanModelResponse()
        model.customer_id = member.memberId
        model.day = time
        // The profile height is the fallback. A weighing overrides it and supplies the weight.
        model.height = member.height
        weighing(time)?.let {
            model.weight = it.weight
            model.height = it.height
        }
        // Every locally built model is marked false here.
        model.isTrueDate = false
        return model
    }

    /**
     * The end bound is the last second of the day: dayTime + 86400 - 1 = dayTime + 86399.
     */
    private fun weighing(dayTime: Long) =
        BodyFatHistoryDao.getFirstBodyFatHistoryByMemberIdAndEndTime(member.memberId, dayTime + 24 * 60 * 60 - 1)

    private fun showCompare() {
        // A side without a model returns before anything is drawn.
        val b = baseline ?: return
        val c = current ?: return
        val binding = mViewDataBinding
        binding.modelCompareBaselineDate.text = DateUtilByLanguage.getDateyyyy_MM_dd(baselineDate)
        binding.modelCompareCurrentDate.text = DateUtilByLanguage.getDateyyyy_MM_dd(currentDate)
        // The table column titles copy the date texts just set.
        binding.modelDateTitle2.text = binding.modelCompareBaselineDate.text
        binding.modelDateTitle3.text = binding.modelCompareCurrentDate.text
        for (scale in listOf(binding.modelDateTitle2Scale, binding.modelDateTitle3Scale, binding.modelDateTitle4Scale)) {
            // All three columns show the unit, including the change column.
            scale.text = "($unitType)"
        }
        // Values are converted before showRow, so the change is computed in the unit on screen.
        showRow(binding.modelBicepsNumber1, binding.modelBicepsNumber2, binding.modelBicepsNumber3, toUnit(b.biceps), toUnit(c.biceps))
        showRow(binding.modelChestNumber1, binding.modelChestNumber2, binding.modelChestNumber3, toUnit(b.chest), toUnit(c.chest))
        showRow(binding.modelWaistNumber1, binding.modelWaistNumber2, binding.modelWaistNumber3, toUnit(b.waist), toUnit(c.waist))
        showRow(binding.modelHipNumber1, binding.modelHipNumber2, binding.modelHipNumber3, toUnit(b.hip), toUnit(c.hip))
        showRow(binding.modelThighNumber1, binding.modelThighNumber2, binding.modelThighNumber3, toUnit(b.thigh), toUnit(c.thigh))
        // The ratio is the same in both units; a missing hip leaves it missing.
        showRow(binding.modelRatioNumber1, binding.modelRatioNumber2, binding.modelRatioNumber3,
            if (b.hip == 0f) 0f else b.waist / b.hip, if (c.hip == 0f) 0f else c.waist / c.hip)
        // A day without a weighing passes 0 for both its height and its weight to the surface.
        val bWeighing = weighing(b.day)
        val cWeighing = weighing(c.day)
        binding.baselineSurface.updateModelCompare(
            b.weight, b.height, b.biceps, b.chest, b.waist, b.hip, b.thigh,
            c.weight, c.height, c.biceps, c.chest, c.waist, c.hip, c.thigh,
            bWeighing?.height ?: 0f, bWeighing?.weight ?: 0f, cWeighing?.height ?: 0f, cWeighing?.weight ?: 0f
        )
        binding.baselineSurface.resetDirection()
    }

    /**
     * With inches chosen, 80 cm gives 80 × 0.3937008 ≈ 31.50.
     */
    private fun toUnit(cm: Float) = if (unitType == "cm") cm else cm * changeNumber

    /** A value of 0 is a measurement the day's model lacks: it shows "--", and so does the change. */
    private fun showRow(baselineTv: TextView, currentTv: TextView, changeTv: TextView, before: Float, after: Float) {
        baselineTv.text = if (before == 0f) "--" else HumanModelActivity.getDecimalData(before)
        currentTv.text = if (after == 0f) "--" else HumanModelActivity.getDecimalData(after)
        // The sign is written by hand and the absolute change is formatted. Before 80 and after
        // 78.5 shows "-" followed by getDecimalData(1.5), and an exact zero change gets no sign.
        val change = after - before
        changeTv.text = if (before == 0f || after == 0f) "--"
        else (if (change > 0) "+" else if (change < 0) "-" else "") + HumanModelActivity.getDecimalData(abs(change))
    }
}
