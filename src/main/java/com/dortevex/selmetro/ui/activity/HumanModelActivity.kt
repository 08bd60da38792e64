/*
 * Shows a member's 3D body model for one selected day, with a calendar for picking days and text
 * for five circumference measurements plus a waist-to-hip ratio. On start it reads the unit and
 * skin preferences, sets up the model view and calendar on today, then asks the server which days
 * have model data. That list marks the calendar and decides what is shown for a day: that day's
 * own model, the latest earlier day's model flagged with isTrueDate false, or a default model
 * built from the member's height and last recorded weight. showDate holds the selected day and is
 * read by the edit and compare launches and by the weight lookup in updateHumanModel, so it has to
 * be set before a model is applied. Observer notifications from other screens replace the model or
 * refresh skin and units.
 */
package com.dortevex.selmetro.ui.activity

import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.CollectionUtils
import com.galbenor.baselibrary.observer.ObserverType
import com.weldelia.eufycommon.helper.EufySpHelper
import com.google.gson.Gson
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.dornenex.searchfood.util.DateUtil
import com.galbenor.baselibrary.m.db.BodyFatHistoryDao
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.galbenor.baselibrary.utils.LifeLanguageUtil
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.ToastUtils
import com.dortevex.core2.netscene.NetCallback
import com.dortevex.core2.netscene.respond.HumanModelDateListResponse
import com.dortevex.core2.netscene.respond.HumanModelListResponse
import com.dortevex.core2.netscene.respond.HumanModelResponse
import com.dortevex.core2.network.LifeRetrofitHelper
import com.dortevex.eufyhome.report.EufyEventReport
import com.dortevex.selmetro.R
import com.dortevex.selmetro.databinding.ActivityHumanModelBinding
import com.dortevex.selmetro.utils.DateUtilByLanguage
import com.dortevex.selmetro.utils.ValueSwitchUtils
import com.dortevex.selmetro.vm.HumanModelVM
import com.dortevex.selmetro.vm.TitleBarVM
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Date
import java.util.Locale
import org.jetbrains.anko.internals.AnkoInternals

class HumanModelActivity : SelmetroBaseActivity<ActivityHumanModelBinding, HumanModelVM>() {

    /**
     * Model currently drawn and described in the text fields; null until the first fetch or
     * default build finishes, and passed as is to the edit and compare screens.
     */
    private var humanModel: HumanModelResponse? = null
    /**
     * Read by every network and database call here, so getIntentData must assign it before any of
     * them run.
     */
    private lateinit var member: MemberInfoM

    /**
     * Selected day as a date string in the format DateUtil parses; empty until initCalendar sets
     * it to today.
     */
    private var showDate = ""

    /**
     * Time value in seconds of MODEL_DATA_START_DAY; it is the lower bound of the date-list query
     * and of the calendar range, and is multiplied by 1000 wherever a millisecond value is needed.
     */
    private val startTime by lazy { DateUtil.dateStrToUtcTime(MODEL_DATA_START_DAY) }
    /**
     * Reloaded from preferences in initOperation and on every showDataText call; any value other
     * than "cm" makes showDataText convert the measurements.
     */
    private var unitType = "cm"  //cm  or "inch 0.3937008
    /**
     * Centimetre-to-inch factor, e.g. 30 cm × 0.3937008 ≈ 11.81 inch.
     */
    private val changeNumber: Float = 0.3937008f
    /**
     * Day strings that have stored model data, in server order, with days learned through notify
     * appended at the end; marks the calendar, goes to the compare screen and is searched from the
     * end in getDefaultHumanModelByDate.
     */
    private val dateList by lazy { arrayListOf<String>() }
    private val defautShowNumber = "--"

    companion object {
        /**
         * Intent extra key for the settings screen; the value sent under it is the member id.
         */
        val HUMANMODEL_SKIN_TYPE: String = "humanmodel_skin_type"
        /**
         * Preference key for the unit string, read with "cm" as the default.
         */
        val HUMANMODEL_UNIT_TYPE: String = "humanmodel_unit_type"
        /**
         * Intent extra key carrying dateList to the compare screen.
         */
        val HUMANMODEL_DATE_LIST: String = "humanmodel_date_list"
        val MODEL_DATA_START_DAY = "1970-01-01"   //1970-01-01

        /**
         * Formats with two decimals and English symbols, so the decimal separator is a dot on
         * every device locale; e.g. 11.811024f gives "11.81".
         */
        fun getDecimalData(data: Float): String {
            val decimalFormat = DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ENGLISH))
            return decimalFormat.format(data)
        }
    }


    /**
     * The right icon opens the help page through onRightClick.
     */
    override fun generateTitleBarVM(): TitleBarVM {
        val vm = TitleBarVM()
        vm.centerTitleString = resources.getString(R.string.model_main_title_circum)
        vm.leftDrawer = resources.getDrawable(R.drawable.common_icon_back)
        vm.showRightDrawer = true
        vm.rightDrawer = resources.getDrawable(R.drawable.ic_icon_outline_tips)
        return vm
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_human_model
    }

    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        // The caller must put a MemberInfoM under "paramMember"; the cast is not nullable, so
        // anything else there throws.
        member = intent?.getSerializableExtra("paramMember") as MemberInfoM
    }


    override fun initOperation() {
        unitType = EufySpHelper.getString(mContext, HUMANMODEL_UNIT_TYPE, "cm")

        // Skin type is stored per member, with the member id used as the preference key.
        val skinType = EufySpHelper.getInt(this, member.memberId)

        mViewDataBinding.cusGlsv.holder?.setFormat(-2);
        // The model view receives whether the member's sex equals "Male" ignoring case, and the
        // stored skin type.
        mViewDataBinding.cusGlsv.init(this, TAG, true, "Male".equals(member?.sex, ignoreCase = true), skinType,false);

        // initCalendar runs first so showDate is today before any network callback reads it.
        initCalendar()
        initNetData()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.rly_edit -> {
                // Stamps the model with the selected day's start time before sending it; when
                // humanModel is null nothing is stamped and null is sent.
                humanModel?.day = DateUtil.dateStrToUtcTime(showDate)
                AnkoInternals.internalStartActivity(
                    this,
                    ModelEditActivity::class.java,
                    arrayOf(
                        "paramMember" to member,
                        "paramHumanModel" to humanModel
                    )
                )
                EufyEventReport.reportClickEvent("3D_MODULE", "3D_MODULE_EDIT", "")
            }
            R.id.rly_compare -> {
                // Same stamping as for edit, plus the known days so the compare screen can offer
                // them.
                humanModel?.day = DateUtil.dateStrToUtcTime(showDate)
                AnkoInternals.internalStartActivity(
                    this,
                    ModelCompareActivity::class.java,
                    arrayOf(
                        "paramMember" to member,
                        "paramHumanModel" to humanModel,
                        HUMANMODEL_DATE_LIST to dateList
                    )
                )
                EufyEventReport.reportClickEvent("3D_MODULE", "3D_MODULE_COMPARE", "")
            }
            R.id.rly_setting -> {
                // The member id is sent because it is also the preference key of that member's
                // skin type.
                AnkoInternals.internalStartActivity(
                    this,
                    ModelSettingActivity::class.java,
                    arrayOf(HUMANMODEL_SKIN_TYPE to member.memberId)
                )
            }

            R.id.model_body_iv -> {
                // The panel flag and the button's selected state are toggled together; showing the
                // panel redraws the text from the current model so the current unit is used.
                if (mContentVM?.modelShowBodyMsg as Boolean) {
                    mContentVM?.modelShowBodyMsg = false;
                    v?.isSelected = false
                } else {
                    v?.isSelected = true
                    mContentVM?.modelShowBodyMsg = true;
                    LogUtil.d(
                        TAG,
                        "showDataText model_body_iv homeModel--" + humanModel?.biceps
                    )
                    showDataText(humanModel)
                }
            }
            R.id.model_back -> {
                v?.isSelected = true
                // Returns the model view to its starting orientation.
                mViewDataBinding.cusGlsv?.resetDirection()
            }
            R.id.model_main_id_date_last -> {
                // Going back a day closes the calendar and shows the next arrow again, since the
                // day just left is still reachable.
                mViewDataBinding.modelMainCalendarViewLayout.visibility = View.GONE
                mViewDataBinding.modelMainIdDateNext.visibility = View.VISIBLE
                val beforeDate = DateUtil.getSpecifiedDayBefore(showDate)
                deleaWithSelectDate(beforeDate)
            }
            R.id.model_main_id_date_next -> {
                mViewDataBinding.modelMainCalendarViewLayout.visibility = View.GONE
                mViewDataBinding.modelMainIdDateLast.visibility = View.VISIBLE
                val nextDate = DateUtil.getSpecifiedDayAfter(showDate)
                deleaWithSelectDate(nextDate)
                // Hides the next arrow once the new day reaches today, e.g. stepping from
                // yesterday to today hides it, so the user cannot step past today.
                if (DateUtil.getDateLong(nextDate) >= DateUtil.getDateLong(
                        DateUtil.getCurrentYYMMDD()
                    )
                ) {
                    mViewDataBinding.modelMainIdDateNext.visibility = View.GONE
                }
            }

            R.id.model_main_id_date -> {
                mViewDataBinding.modelMainCalendarViewLayout.visibility = View.VISIBLE
            }
            R.id.model_main_calendarView_layout -> {
                mViewDataBinding.modelMainCalendarViewLayout.visibility = View.GONE
            }
            // Month arrows only scroll the calendar; the month labels follow through the listener
            // set in initCalendar.
            R.id.model_main_id_calendar_last_month -> mViewDataBinding.modelMainIdCalendarView?.scrollToPre()
            R.id.model_main_id_calendar_next_month -> mViewDataBinding.modelMainIdCalendarView?.scrollToNext()
            else -> {

            }
        }
    }

    override fun onRightClick(view: View?) {
        super.onRightClick(view)
        route3dQuestion()
    }

    private fun route3dQuestion() {
        // Chooses the help page by Japanese language or country, otherwise a general manual page,
        // and opens it in the in-app web view.
        val mUrl = if (LifeLanguageUtil.isJapanLanguagesOrCountry()) {
            "https://static.example/upload_file/prod/3d_introJP.html"
        } else {
            "https://support.example/s/article/Manual-of-3D-Body-Model"
        }
        mContext?.let {
            AnkoInternals.internalStartActivity(it, CommonWebViewActivity::class.java, arrayOf("url" to mUrl))
        }
    }


    private fun initCalendar() {
        // The screen starts on today with the calendar panel hidden.
        showDate = DateUtil.getCurrentYYMMDD()
        mViewDataBinding.modelMainCalendarViewLayout.visibility = View.GONE
        setSelectDate(showDate)
        // Builds a first-of-month string from the scrolled year and month and refreshes the
        // current, previous and next month labels from it.
        mViewDataBinding.modelMainIdCalendarView?.setOnMonthChangeListener { year, month ->
            val monthDate = DateUtil.getDateYYMMDD_("$year-$month-01")
            mViewDataBinding.modelMainIdCalendarCurrentMonth?.text = DateUtil.getCurrentMonthYYMM(monthDate)
            mViewDataBinding.modelMainIdCalendarLastMonth?.text = DateUtil.getLastMonthYYMM(monthDate)
            mViewDataBinding.modelMainIdCalendarNextMonth?.text = DateUtil.getNextMonthYYMM(monthDate)
        }
    }

    /**
     * Moves the selection on screen without fetching anything; deleaWithSelectDate is the path
     * that fetches.
     */
    private fun setSelectDate(formatDay: String) {
        showDate = formatDay
        if (DateUtil.getDateLong(formatDay) >= DateUtil.getDateLong(
                DateUtil.getCurrentYYMMDD()
            )
        ) {
            mViewDataBinding.modelMainIdDateNext.visibility = View.GONE
        } else {
            mViewDataBinding.modelMainIdDateNext.visibility = View.VISIBLE
        }
        setCalendarMonth(formatDay)
        val calendar = Calendar()
        // java.util.Calendar months start at zero, so 1 is added for the calendar view's month
        // field.
        val instance = java.util.Calendar.getInstance()
        instance.setTime(DateUtil.getDateYYMMDD_(formatDay))
        calendar.apply {
            year = instance.get(java.util.Calendar.YEAR)
            month = instance.get(java.util.Calendar.MONTH) + 1
            day = instance.get(java.util.Calendar.DATE)
        }
        // The listener is removed around setSelectCalendar and put back after, so a selection made
        // in code does not reach onCalendarSelect and start another fetch.
        mViewDataBinding.modelMainIdCalendarView?.setOnCalendarSelectListener(null)
        mViewDataBinding.modelMainIdCalendarView?.setSelectCalendar(calendar)
        initOnCalendarSelectListener()
    }

    /**
     * Header date text and the three month labels all derive from the same day string.
     */
    fun setCalendarMonth(formatDay: String) {
        mViewDataBinding.modelMainIdDate.text =
            DateUtilByLanguage.getDateyyyy_MM_dd(formatDay)
        mViewDataBinding.modelMainIdCalendarCurrentMonth?.text =
            DateUtil.getCurrentMonthYYMM(
                DateUtil.getDateYYMMDD_(formatDay)
            )
        mViewDataBinding.modelMainIdCalendarLastMonth?.text = DateUtil.getLastMonthYYMM(
            DateUtil.getDateYYMMDD_(formatDay)
        )
        mViewDataBinding.modelMainIdCalendarNextMonth?.text = DateUtil.getNextMonthYYMM(
            DateUtil.getDateYYMMDD_(formatDay)
        )
    }

    private fun initOnCalendarSelectListener() {
        /**
         * 监听选中切换日期
         */
        mViewDataBinding.modelMainIdCalendarView?.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {

            override fun onCalendarOutOfRange(calendar: Calendar?) {
            }

            // Only a day different from showDate is fetched, so tapping the selected day again
            // does nothing; the next arrow is hidden for today or later.
            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {

                calendar!!.let {
                    val date = DateUtil.getDateYYMMDD(it.timeInMillis)
                    LogUtil.e(TAG, "onCalendarSelect--$date，$showDate")
                    if (date != showDate) {
                        if (DateUtil.getDateLong(date) >= DateUtil.getDateLong(
                                DateUtil.getCurrentYYMMDD()
                            )
                        ) {
                            mViewDataBinding.modelMainIdDateNext.visibility = View.GONE
                        } else {
                            mViewDataBinding.modelMainIdDateNext.visibility = View.VISIBLE
                        }
                        deleaWithSelectDate(date)
                    }
                }
            }
        })
    }

    /**
     * Records the day and updates the labels before the fetch; the calendar selection itself is
     * moved later by whichever path handles the result.
     */
    private fun deleaWithSelectDate(selectDateStr: String) {
        showDate = selectDateStr
        setCalendarMonth(selectDateStr)
        getHumanModelData(DateUtil.dateStrToUtcTime(selectDateStr))
        mViewDataBinding.modelMainCalendarViewLayout.visibility = View.GONE
    }

    private fun initNetData() {
        // Today's time value in seconds, used as the upper bound of the query and of the calendar
        // range.
        val time = ValueSwitchUtils.currentDayoUtcTime()
        LifeRetrofitHelper.getHumanModelDateList(startTime, time, member.memberId, object :
            NetCallback<HumanModelDateListResponse> {
            override fun onCallbackSuccess(respond: HumanModelDateListResponse?) {
                if (respond != null) {
                    var showTime:Long = 0
                    respond.list?.let {
                        // The list is rebuilt on each success, keeping only timestamps that fall
                        // exactly on a UTC day boundary, e.g. 172800 is kept and 172801 skipped;
                        // showTime ends as the last one kept.
                        dateList.clear()
                        for (timeStr in it) {
                            val formatDate = ValueSwitchUtils.getDateFormatSameDay().format(Date(timeStr.toLong() * 1000))
                            if (timeStr.toLong() % 86400 == 0L) {
                                showTime = timeStr.toLong();
                                dateList.add(formatDate)
                            }
                        }
                        mViewDataBinding.modelMainIdCalendarView?.setDateList(dateList)
                        mViewDataBinding.modelMainIdCalendarView?.setRange(
                            DateUtil.getYear(startTime * 1000).toInt(),
                            DateUtil.getMonth(startTime * 1000).toInt(),
                            DateUtil.getDay(startTime * 1000).toInt(),
                            DateUtil.getYear(time * 1000).toInt(),
                            DateUtil.getMonth(time * 1000).toInt(),
                            DateUtil.getDay(time * 1000).toInt()
                        )
                    }
                    LogUtil.d(TAG, "initNetData() getHumanModelDateList homeModel-- showTime:$showTime time:$time")
                    // If the last kept day is today, today's model is fetched directly; otherwise,
                    // including when the list is null and showTime stays 0, the latest earlier day
                    // is looked up.
                    if (showTime == time) {
                        getHumanModelData(showTime)
                    } else {
                        getDefaultHumanModelByDate(time)
                    }
                }
            }

            override fun onCallbackStart() {
            }

            override fun onCallbackFail(code: Int, message: String?) {
                LogUtil.e(TAG, "getHumanModelDateList--$code,$message")
                // On failure a default model for today is shown along with an error toast.
                initDefaultHumanModel(time)
                ToastUtils.showShort(mContext?.resources?.getString(R.string.home_error_toast_server_failed))
            }
        })
    }

    /**
     * Requests one day by passing time as both start and end; isDefaultModel true means time is an
     * earlier day shown in place of the selected one.
     */
    private fun getHumanModelData(time: Long, isDefaultModel: Boolean? = false) {
        LogUtil.e(
            TAG,
            "homeModel-- getHumanModelData--$time,isDefaultModel--$isDefaultModel,memberId--${member.memberId}"
        )
        LifeRetrofitHelper.gatHumanModelData(time, time, member.memberId,
            object : NetCallback<HumanModelListResponse> {
                override fun onCallbackSuccess(respond: HumanModelListResponse?) {
                    if (respond != null) {
                        LogUtil.d(
                            TAG, "getHumanModelData onCallbackSuccess homeModel time--" + time +
                                    ",respond--" + Gson().toJson(respond)
                        )
                        // The fallback branch applies the matching entry with isTrueDate false and
                        // leaves the calendar on the requested day, which
                        // getDefaultHumanModelByDate already selected; if no entry matches,
                        // nothing on screen changes.
                        if (isDefaultModel!!) {
                            respond.data?.forEach {
                                if (it.day == time) {
                                    humanModel = it
                                    mViewDataBinding.cusGlsv?.resetDirection()
                                    LogUtil.d(TAG, "getHumanModelData onCallbackSuccess homeModel--" + humanModel?.biceps)
                                    it?.isTrueDate = false
                                    updateHumanModel(it)
                                }
                            }
                        } else {
                            handleHumanData(respond, time)
                        }
                    }
                }

                override fun onCallbackStart() {
                }

                override fun onCallbackFail(code: Int, message: String?) {
                    LogUtil.e(TAG, "gatHumanModelData  onCallbackFail --$code,$message")
                    // Either branch falls back to a default model for the requested day when the
                    // request fails.
                    initDefaultHumanModel(time)
                    ToastUtils.showShort(mContext?.resources?.getString(R.string.home_error_toast_server_failed))
                }
            }
        )
    }

    /**
     * Uses the entry whose day equals the requested time; if there is none, it moves on to the
     * earlier-day lookup.
     */
    private fun handleHumanData(respond: HumanModelListResponse, time: Long) {
        var isDate = false
        respond.data?.forEach {
            if (it.day == time) {
                isDate = true
                // setSelectDate runs before updateHumanModel because the weight lookup there reads
                // showDate.
                setSelectDate(DateUtil.getDateYYMMDD(it.day * 1000))
                humanModel = it
                mViewDataBinding.cusGlsv?.resetDirection()
                humanModel?.let { updateHumanModel(humanModel) }
                LogUtil.d(TAG, "handleHumanData homeModel--" + humanModel?.biceps)
                showDataText(it)
            }
        }

        LogUtil.e(TAG, "handleHumanData gatHumanModelData-获取日期的数据-" + isDate)
        if (!isDate) {
            getDefaultHumanModelByDate(time)
        }
    }

    /**
     * Builds a model holding only customer id, day, height and weight; the weight and height come
     * from the member's latest body fat record up to the end of that day, if one exists, and no
     * circumference is set.
     */
    private fun initDefaultHumanModel(time: Long) {
        setSelectDate(DateUtil.getDateYYMMDD(time * 1000))
        LogUtil.e(TAG, "initDefaultHumanModel 当前utc时间---" + ValueSwitchUtils.currentDayoUtcTime())
        humanModel = HumanModelResponse();
        humanModel?.customer_id = member.memberId
        humanModel?.day = time
        humanModel?.height = member.height
        // Last second of the given day, upper bound for the body fat history query
        val queryDayStartTime = time + 24 * 60 * 60 - 1
        val nowWeight = BodyFatHistoryDao.getFirstBodyFatHistoryByMemberIdAndEndTime(
            member.memberId,
            queryDayStartTime
        )
        if (nowWeight != null) {
            humanModel?.weight = nowWeight.weight
            humanModel?.height = nowWeight.height
        }
        humanModel?.isTrueDate = false
        // This uses updateModel, while fetched models go through updateHumanModel and
        // updateModelNew.
        mViewDataBinding.cusGlsv.updateModel(humanModel)
        mViewDataBinding.cusGlsv.resetDirection()
        LogUtil.d(TAG, "showDataText initDefaultHumanModel homeModel--" + humanModel?.biceps)
        // The text is drawn 200 ms later through the root view's message queue, not right away.
        mViewDataBinding.root.postDelayed({ showDataText(humanModel) }, 200)
    }

    private fun getDefaultHumanModelByDate(time: Long) {
        var utcTime: Long  = 0
        if (CollectionUtils.isNotEmpty(dateList)) {
            // The list is scanned newest-last, looking for the latest entry whose UTC day start
            // is not after time. utcTime stays 0 when nothing matches.
            for (i in dateList.indices.reversed()) {
                val currutcTime = DateUtil.dateStrToUtcTime(dateList[i])
                if (currutcTime <= time) {
                    utcTime = currutcTime
                    break
                }
            }
        }
        LogUtil.e(TAG, "homeModel-- getDefaultHumanModelByDate--$utcTime,$time")
        // E.g. with entries whose day starts are 86400 and 259200 and time 172800, the scan skips
        // 259200 and picks 86400, which is then fetched as the fallback.
        if (utcTime > 0) { //表示前面有数据
            // The calendar selects the requested day, not the earlier day whose data is fetched.
            setSelectDate(DateUtil.getDateYYMMDD(time * 1000))
            LogUtil.e(TAG, "当前utc时间---" + ValueSwitchUtils.currentDayoUtcTime())
            getHumanModelData(utcTime, true)
        } else {
            initDefaultHumanModel(time)
        }
    }

    private fun showDataText(human: HumanModelResponse?) {
        // The unit is read again on each call so a change made in settings takes effect.
        unitType = EufySpHelper.getString(mContext, HUMANMODEL_UNIT_TYPE, "cm")
        if (human != null) {
            // All five values are scaled the same way, so waist / hip stays unitless; e.g. waist
            // 80 and hip 100 show "0.80".
            val biceps = if (unitType == "cm") human.biceps else human.biceps * changeNumber
            val chest = if (unitType == "cm") human.chest else human.chest * changeNumber
            val waist = if (unitType == "cm") human.waist else human.waist * changeNumber
            val hip = if (unitType == "cm") human.hip else human.hip * changeNumber
            val thigh = if (unitType == "cm") human.thigh else human.thigh * changeNumber

            LogUtil.d(
                TAG,
                "showDataText homeModel--$unitType,changeNumber--$changeNumber,biceps--$biceps,chest--$chest,waist--$waist,hip--$hip,thigh--$thigh"
            )

            mViewDataBinding.modelBicepsNumber.text = "${getDecimalData(biceps)}$unitType"
            mViewDataBinding.modelChestNumber.text = "${getDecimalData(chest)}$unitType"
            mViewDataBinding.modelWaistNumber.text = "${getDecimalData(waist)}$unitType"
            mViewDataBinding.modelHipNumber.text = "${getDecimalData(hip)}$unitType"
            mViewDataBinding.modelThighNumber.text = "${getDecimalData(thigh)}$unitType"
            mViewDataBinding.modelRatioNumber.text = getDecimalData(waist / hip)
        }
    }

    /**
     * Handles updates sent by other screens of this feature.
     */
    override fun notify(type: Int, data: Any?) {
        super.notify(type, data)
        when (type) {
            // human model changed
            ObserverType.TYPE_HUMANMODEL_CHANGE -> {
                if (data is HumanModelResponse) {
                    // The received model replaces the current one and its day is added to dateList
                    // if new, so the calendar marks it.
                    humanModel = data
                    LogUtil.d(TAG, "showDataText TYPE_HUMANMODEL_CHANGE homeModel--" + humanModel?.biceps)
                    showDataText(humanModel)
                    humanModel?.let { updateHumanModel(humanModel) }
                    // day is in seconds, so it is multiplied by 1000 for Date.
                    val date = ValueSwitchUtils.getDateFormatSameDay().format(Date(data.day*1000))
                    if(!dateList.contains(date)){
                        dateList.add(date)
                        mViewDataBinding.modelMainIdCalendarView?.setDateList(dateList)
                    }
                }
            }

            // skin or unit changed
            ObserverType.TYPE_HUMANMODEL_CHANGE_SKIN_UNIT -> {
                // Skin is applied on every notification, but the text is redrawn only when the
                // stored unit differs from the one last used; showDataText then stores the new
                // unit.
                mViewDataBinding.cusGlsv?.setSkinType(EufySpHelper.getInt(baseContext, member.memberId))  //更改皮肤
                val unit = EufySpHelper.getString(mContext, HUMANMODEL_UNIT_TYPE, "cm")
                if (!unit.equals(unitType, ignoreCase = true)) {   //更改单位
                    LogUtil.d(
                        TAG,
                        "showDataText TYPE_HUMANMODEL_CHANGE_SKIN_UNIT homeModel--" + humanModel?.biceps
                    )
                    showDataText(humanModel)
                }
            }
            else -> {

            }
        }
    }

    private fun updateHumanModel(humanModel: HumanModelResponse?) {
        // End of the selected day in seconds, e.g. a day start of S gives S + 86399, the upper
        // bound for the weight lookup.
        val dateTime = DateUtil.dateStrToUtcTime(showDate) + 24 * 60 * 60 - 1
        val nowWeight = BodyFatHistoryDao.getFirstBodyFatHistoryByMemberIdAndEndTime(
            member.memberId,
            dateTime
        )
        // When there is no body fat record, 0 is passed for both weight and height.
        mViewDataBinding.cusGlsv.updateModelNew(
            humanModel,
            nowWeight?.weight ?: 0f,
            nowWeight?.height ?: 0f
        )
        mViewDataBinding.cusGlsv.resetDirection()
        LogUtil.d(TAG, "showDataText updateHumanModel homeModel--" + humanModel?.biceps)
        showDataText(humanModel)
    }
}
