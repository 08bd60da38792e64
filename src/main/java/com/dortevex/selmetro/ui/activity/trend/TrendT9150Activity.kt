/*
 * Shows a member's body-composition records as day, week, month and year trends, and in an export
 * copy of the same screen saves the chosen trend as a JPEG. Intent extras set the member, unit,
 * device, goal and mode. initOperation loads the member's records, keeps one complete record per
 * day in historyAllList, and points showPoint, showHistory and mSelectData at the newest one.
 * TrendActCalendarT9150P reads and writes that shared state through a TrendActivityDataCallBack
 * and calls back into the show methods when dates are paged. The export copy asks for storage
 * permission before the screenshot is written.
 */
package com.dortevex.selmetro.ui.activity.trend

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.core.widget.NestedScrollView
import com.galbenor.baselibrary.observer.ObserverType
import com.weldelia.eufycommon.user.response.TargetResponse
import com.dornenex.searchfood.util.DateUtil
import com.galbenor.baselibrary.m.db.BodyFatHistoryDao
import com.galbenor.baselibrary.m.db.BodyFatHistoryM
import com.galbenor.baselibrary.m.db.DeviceListM
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.ToastUtils
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.core2.netscene.bean.GoalTrendBean
import com.dortevex.selmetro.R
import com.dortevex.selmetro.databinding.ActivityTrendMainT9150Binding
import com.dortevex.selmetro.m.BodyRecordM
import com.dortevex.selmetro.p.TrendActCalendarT9150P
import com.dortevex.selmetro.p.TrendActivityDataCallBack
import com.dortevex.selmetro.p.TrendActivityP
import com.dortevex.selmetro.ui.activity.AbnormalDataFeedBackActivity
import com.dortevex.selmetro.ui.activity.SelmetroBaseActivity
import com.dortevex.selmetro.ui.activity.ReportHistoryActivity
import com.dortevex.selmetro.ui.activity.trend150.data_analysis.DataAnalysisView
import com.dortevex.selmetro.utils.DeviceUtil
import com.dortevex.selmetro.utils.HistoryUntil
import com.dortevex.selmetro.utils.PermissionUtil
import com.dortevex.selmetro.vm.TitleBarVM
import com.dortevex.selmetro.vm.TrendVM
import java.io.File
import java.io.FileOutputStream
import java.util.Random
import kr.co.namee.permissiongen.PermissionFail
import kr.co.namee.permissiongen.PermissionSuccess
import org.jetbrains.anko.internals.AnkoInternals
import org.litepal.LitePal

class TrendT9150Activity : SelmetroBaseActivity<ActivityTrendMainT9150Binding, TrendVM>() {

    /**
     * Filled from the first DeviceListM row whose deviceId equals mDeviceId, then replaced by the
     * HistoryUntil result whenever the shown record has a device id; it stays empty when neither
     * source matches.
     */
    private var productCode = ""
    /**
     * Unit code from the "paramHomeUnit" extra, default 0; it is turned into the label bound as
     * unitStr and passed on unchanged when this screen relaunches itself for export.
     */
    var unit: Int = 0

    private var mDeviceId: String? = null
    /**
     * Set only from the "paramMember" extra; if that extra is missing, the first read in
     * initOperation throws UninitializedPropertyAccessException.
     */
    private lateinit var member: MemberInfoM
    private var mBodyRecordM: BodyRecordM? = null

    /**
     * Zero on the normal screen. A positive value marks the export copy and equals the period
     * index plus one (1 day, 2 week, 3 month, 4 year), as sent by the export menu item.
     */
    private var showExportView: Int = 0

    var mTargetInfo : TargetResponse.TargetBean? = null

    /**
     * Filled from mTargetInfo by targetInfoToGoalTrendBean when the goal extra is present;
     * otherwise it keeps the defaults of a fresh GoalTrendBean.
     */
    var mGoalTrendBean = GoalTrendBean()

    companion object {
        // Used both for the permission request in onRightClick and in the annotations of the two
        // result handlers, so those three places must carry the same value.
        const val STORAGE_PERMISSION_REQUEST_CODE = 110
    }

    /**
     * These three keys are written by the export menu item and read back by getIntentData in the
     * new instance.
     */
    private val INTENT_ISEXPORTVIEW_KEY = "TrendActivity_isExportView"
    private val INTENT_ISEXPORTVIEW_KEY_DAY = "TrendActivity_ExportView_day"
    private val INTENT_ISEXPORTVIEW_KEY_INDEX = "TrendActivity_ExportView_index"


    override fun getLayoutId(): Int = R.layout.activity_trend_main_t9150


    private val trendP by lazy {
        TrendActivityP()
    }

    val calendarP by lazy {
        TrendActCalendarT9150P()
    }

    private var hasHistory: Boolean = false
    /**
     * Currently selected date; starts as today, is replaced by the export extra or by the newest
     * record's time, and is read and changed by calendarP through the callback.
     */
    var mSelectData = DateUtil.getCurrentYYMMDD()
    /**
     * Complete records reduced to one per day in ascending day order; showPoint indexes into this
     * list.
     */
    val historyAllList by lazy {
        arrayListOf<BodyFatHistoryM>()
    }

    /**
     * All rows as loaded from the database, before removeDuplicateData filters them.
     */
    val historyAllListDb by lazy {
        arrayListOf<BodyFatHistoryM>()
    }

    var showHistory: BodyFatHistoryM? = null

    /**
     * Index into historyAllList of the record shown in the day view, -1 before one is chosen; in
     * export mode it comes from the intent with a default of 0.
     */
    var showPoint: Int = -1

    /**
     * Reads showExportView, so the download icon appears only if the intent has been parsed before
     * the title bar is built; otherwise the right icon opens the menu.
     */
    override fun generateTitleBarVM(): TitleBarVM {
        return TitleBarVM().apply {

            centerTitleString = ""
            leftDrawer = resources.getDrawable(R.drawable.common_icon_back)
            if (showExportView > 0) {
                showRightDrawer = true
                rightDrawer = resources.getDrawable(R.drawable.ic_icon_outline_download)
            } else {
                showRightDrawer = false
                rightDrawer = resources.getDrawable(R.drawable.ic_icon_outline_menu_navi_blake)
            }
        }
    }


    /**
     * Absent extras leave the current field values in place, except unit, showExportView and
     * showPoint, which fall back to 0. Each serializable extra is cast to its expected type, so a
     * different type throws ClassCastException.
     */
    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        intent?.apply {
            unit = getIntExtra("paramHomeUnit", 0)
            getStringExtra("paramDeviceId")?.apply {
                mDeviceId = this
            }
            getSerializableExtra("paramMember")?.apply {
                member = this as MemberInfoM
            }
            getSerializableExtra("BodyRecordM")?.apply {
                mBodyRecordM = this as BodyRecordM
            }
            showExportView = getIntExtra(INTENT_ISEXPORTVIEW_KEY, 0)
            getStringExtra(INTENT_ISEXPORTVIEW_KEY_DAY)?.apply {
                mSelectData = this
            }
            showPoint = getIntExtra(INTENT_ISEXPORTVIEW_KEY_INDEX, 0)

            getSerializableExtra("paramGoalInfo")?.apply {
                mTargetInfo = this as TargetResponse.TargetBean
                targetInfoToGoalTrendBean()
            }
        }
    }

    /**
     * Copies the goal into mGoalTrendBean. The weight is divided by ten, so a target_weight of 650
     * becomes 65. Body fat and muscle are copied only when positive, leaving the bean's values for
     * 0 or negative targets. isSetGoal is true when any of the three targets is non-zero.
     */
    private fun targetInfoToGoalTrendBean() {
        mTargetInfo?.apply {
            mGoalTrendBean.target_weight = target_weight/10
            if(target_bodyfat > 0) {
                mGoalTrendBean.target_bodyfat = target_bodyfat
            }
            if(target_muscle_mass > 0) {
                mGoalTrendBean.target_muscle = target_muscle_mass
            }
            mGoalTrendBean.target_weight_created_time = target_weight_created_time
            mGoalTrendBean.weight_reach_time = weight_reach_time
            mGoalTrendBean.isSetGoal = target_weight != 0f || target_bodyfat != 0f || target_muscle_mass != 0f
            mGoalTrendBean.isLessWeight = isLessWeight()
            mGoalTrendBean.weightLessStatus = 1
        }
    }

    /**
     * The history lists, showPoint and mSelectData are prepared before initCalendarView, because
     * the calendar presenter is handed that list and date when it is built.
     */
    override fun initOperation() {
        super.initOperation()


        val allBodyFatHistory = BodyFatHistoryDao.getAllBodyFatHistory(member.memberId).toMutableList()
        historyAllListDb.addAll(allBodyFatHistory)
        // Filters in place, so allBodyFatHistory holds one complete record per day after this call
        // while historyAllListDb keeps the raw rows.
        this.removeDuplicateData(allBodyFatHistory)
        if (allBodyFatHistory.size > 0) {
            historyAllList.addAll(allBodyFatHistory)
            // The export copy keeps the date and index it received; the normal screen selects the
            // newest day, so with 5 days showPoint becomes 4.
            if (showExportView <= 0) {
                showPoint = allBodyFatHistory.size - 1
                showHistory = allBodyFatHistory[showPoint]
                // createTime is in seconds, hence the conversion to milliseconds: 1700000000
                // becomes 1700000000000.
                mSelectData = DateUtil.formatDateYYMMDDHHMM(showHistory!!.createTime * 1000L)
            }
            hasHistory = true
        } else {
            hasHistory = false
        }

        mViewDataBinding.unitStr = DeviceUtil.getUnitStringFromUnit(unit)

        initT9150TrendDataChangeCallBack()
        initT9150TrendView()

        initCalendarView()

        mViewDataBinding.radiogroup.setOnCheckedChangeListener { group, checkedId ->
            logE("TrendActivity, setOnCheckedChangeListener 事件  " + historyAllList.size + " ")
            checkChenge(checkedId)
        }

        // The export copy skips the day setup; with no records both calendar arrows are hidden.
        if (showExportView > 0) {
            showExportView()
        } else {
            if (hasHistory)
                initTrendDayView()
            else {
                calendarP.hideRight()
                calendarP.hideLeft()
            }
        }

        initClick()

        mViewDataBinding.apply {
            memberInfo = member
            hasHistory = this@TrendT9150Activity.hasHistory

        }

        // The date row appears only on the normal screen and only when records exist.
        if (hasHistory && showExportView <= 0) {
            mViewDataBinding.trendDateLay.visibility = View.VISIBLE
        } else {
            mViewDataBinding.trendDateLay.visibility = View.GONE
        }

        // Member type 0 hides the edit card button on the normal screen.
        if (member.getTypeInt() == 0 && showExportView <= 0) {
            mViewDataBinding.llEditCardBottom.visibility = View.GONE
        }

    }

    /**
     * Every shown path sets this to true before its view update, so updateT9150SelectDate runs
     * after each period or record change.
     */
    var notOnDataChangeCallBackTrigger = true
    /**
     * Handles a period tab change: stores the period in clickCheckPoint (0 day, 1 week, 2 month, 3
     * year), refreshes that period, then rebuilds the trend view and closes the calendar.
     */
    private fun checkChenge(checkedId: Int) {
        notOnDataChangeCallBackTrigger = true
        when (checkedId) {
            R.id.rbDay -> {
                mContentVM.clickCheckPoint = 0
                // The day tab reuses the last selected record, so showPoint must be a valid index
                // into historyAllList here. With one record both arrows hide; with more, left
                // shows and right hides before controlDayLeftRight adjusts them.
                if (showPoint > -1 && historyAllList.size > 0) {
                    showHistory = historyAllList[showPoint]
                    showDayView()

                    if (historyAllList.size == 1) {
                        calendarP.hideLeft()
                        calendarP.hideRight()
                    } else {
                        calendarP.showLeft()
                        calendarP.hideRight()
                    }
                    calendarP.controlDayLeftRight()
                }

            }
            R.id.rbWeek -> {
                mContentVM.clickCheckPoint = 1
                initTrendTypeView()
            }
            R.id.rbMonth -> {
                mContentVM.clickCheckPoint = 2
                initTrendTypeView()
            }
            R.id.rbYear -> {
                mContentVM.clickCheckPoint = 3
                initTrendTypeView()
            }
        }
        initT9150TrendView()
        calendarP.hideCalendar()
    }

    /**
     * Builds the calendar presenter with a callback that exposes this activity's selected date,
     * record list, shown record and showPoint, so the presenter reads and changes the same state
     * this class uses; each show…Back call is forwarded to the matching method here.
     */
    private fun initCalendarView() {

        val exportView = showExportView > 0

        calendarP.initCalendar(mViewDataBinding, mContentVM, mSelectData, exportView, this, object : TrendActivityDataCallBack {
            override fun getSelectData(): String {
                return mSelectData
            }

            override fun setSelectData(value: String) {
                mSelectData = value
                LogUtil.d("initCalendarView()--> select selectData date is $mSelectData")
            }

            override fun getHistoryAllList(): ArrayList<BodyFatHistoryM> {
                return this@TrendT9150Activity.historyAllList
            }

            override fun getShowHistory(): BodyFatHistoryM? {
                return this@TrendT9150Activity.showHistory
            }

            override fun setShowHistory(h: BodyFatHistoryM) {
                this@TrendT9150Activity.showHistory = h
            }

            override fun getShowPoint(): Int {
                return this@TrendT9150Activity.showPoint
            }

            override fun setShowPoint(point: Int) {
                this@TrendT9150Activity.showPoint = point
            }


            override fun showDayViewBack() {
                showDayView()
            }

            override fun showWeekViewBack(mondyTime: Long, endTime: Long, leftDataPoint: Int, rightDataPoint: Int, selectShowDate: String) {
                showWeekView(mondyTime, endTime, leftDataPoint, rightDataPoint, selectShowDate)
            }

            override fun showMonthTrendBack(y: Int, m: Int, selectShowDate: String) {
                showMonthTrend(y, m, selectShowDate)
            }

            override fun showYearTrendBack(y: Int, selectShowDate: String) {
                showYearTrend(y, selectShowDate)
            }

            override fun showChoiceDataBack(date: String, indexOf: Int) {
                showChoiceData(date, indexOf)
            }
        })
        // Hands the per-day list to the calendar, then writes the shown record's date into the
        // date text when a record is selected.
        calendarP.updateInvakeDateToCalendarView(historyAllList)

        showHistory?.let {
            calendarP.trendDateText?.text = calendarP.showDayDateText(it.createTime * 1000L)
        }
    }

    /**
     * Resolves productCode for the day view and sets the arrows. It scans every DeviceListM row
     * and takes the first whose deviceId equals mDeviceId; a shown record with a non-empty
     * deviceId overrides that. A null showHistory is first replaced by the placeholder, whose
     * empty deviceId skips the override.
     */
    private fun initTrendDayView() {

        var findAll = LitePal.findAll(DeviceListM::class.java)
        val deviceListMS = ArrayList<DeviceListM>()
        for (deviceListM in findAll) {
            if (deviceListM.deviceId == mDeviceId)
                deviceListMS.add(deviceListM)
        }
        if (deviceListMS.isNotEmpty()) {
            productCode = deviceListMS[0].productCode
        }
        logE("productCode ->" + productCode)
        if (showHistory == null) initHistoryBean()
        showHistory?.let {
            if (it.deviceId.length > 0) {
                productCode = HistoryUntil.getProductCodeByDeviceId(it.deviceId, it.product_code)
            }
        }

        if (historyAllList.size == 1) {
            calendarP.hideLeft()
            calendarP.hideRight()
        } else {
            calendarP.showLeft()
            calendarP.hideRight()
        }
    }

    /**
     * Placeholder record with zero measurements and createTime 0, used when no real record is
     * shown so the day view has an object to read.
     */
    private fun initHistoryBean() {
        showHistory = BodyFatHistoryM().apply {
            encryptionImpedance = 0F
            impedance = 0F
            weight = 0F
            bmi = 0F
            createTime = 0
            deviceId = ""
        }
    }

    /**
     * Restores the week, month or year view. A stored point of -1 means that period has not been
     * paged yet, so the newest record's date is shown and the presenter moves to it with offset 0;
     * otherwise the remembered date is shown and the arrows follow the remembered position.
     */
    private fun initTrendTypeView() {
        notOnDataChangeCallBackTrigger = true
        when (mContentVM.clickCheckPoint) {
            1 -> {
                if (selectWeekrightPoint == -1) {
                    firstShowData(1)
                    calendarP.changeWeekDate(mSelectData, 0)
                } else {
                    mSelectData = selectWeekShowDate
                    calendarP.trendDateText?.text = calendarP.fixShowDay(mSelectData, 1)
                    calendarP.setSelectDate(mSelectData)
                    calendarP.controlWeekLeftRight(selectWeekShowDate)
                }
            }
            2 -> {
                if (selectMonthPointM == -1) {
                    firstShowData(2)
                    calendarP.changeMonthDate(mSelectData, 0)
                } else {
                    mSelectData = selectMonthShowDate
                    calendarP.trendDateText?.text = calendarP.fixShowDay(mSelectData, 2)
                    calendarP.setSelectDate(mSelectData)
                    calendarP.controlMonthLeftRight(selectMonthPointY, selectMonthPointM)
                }
            }
            3 -> {
                if (selectYearPoint == -1) {
                    firstShowData(3)
                    calendarP.changeYearDate(mSelectData, 0)
                } else {
                    mSelectData = selectYearShowDate
                    calendarP.trendDateText?.text = calendarP.fixShowDay(mSelectData, 3)
                    calendarP.setSelectDate(mSelectData)
                    calendarP.controlYearLeftRight(selectYearPoint)
                }
            }
        }
        // Without records both arrows hide, overriding whatever the branches above set.
        if (!hasHistory) {
            calendarP.hideRight()
            calendarP.hideLeft()
        }
        if (notOnDataChangeCallBackTrigger) {
            updateT9150SelectDate()
        }
    }

    /**
     * A record passes only when weight, body fat, muscle mass, BMR and water are all above zero
     * and it is not equal, by BodyFatHistoryM's equals and hashCode, to one already kept. Of two
     * complete records on one day, the one later in the list survives.
     */
    private fun removeDuplicateData(originalList: MutableList<BodyFatHistoryM>) {
        if (originalList.size == 0) return
        val uniqueData = HashSet<BodyFatHistoryM>()
        val noRepeatList = ArrayList<BodyFatHistoryM>()

        // keep only complete records and drop repeated ones
        originalList.forEach {
            if (it.weight > 0f && it.bodyFat > 0f && it.muscleMass > 0f && it.bmr > 0f && it.water > 0f && uniqueData.add(it)) {
                noRepeatList.add(it)
            }
        }

        // group the records by day and keep only the last one of each day, ordered by day
        val dayMap = noRepeatList.groupBy { DateUtil.stampToDate(it.createTime) }
        noRepeatList.clear()
        // Day keys are sorted in their natural order, and each day contributes the last record of
        // its group, since groupBy keeps list order.
        dayMap.keys.sortedBy { it }.forEach { day ->
            dayMap[day]?.let { noRepeatList.add(it.last()) }
        }

        // Writing back into originalList lets the caller see the result without a return value.
        originalList.clear()
        originalList.addAll(noRepeatList)
        uniqueData.clear()
        noRepeatList.clear()
    }

    /**
     * Returns the stored body fat goal when it is at least 1; 0.5 or 0 give 0f, as does a missing
     * mBodyRecordM.
     */
    fun getDefaultBodyFat(): Float {
        mBodyRecordM?.let {
            return if (it.targetBodyfat >= 1) {
                it.targetBodyfat.toFloat()
            } else {
                0f
            }
        }
        return 0f
    }

    /**
     * Wires the menu and tips buttons; every menu item hides the menu after acting, and a tap on
     * the outer menu layer also closes it.
     */
    private fun initClick() {
        mViewDataBinding.apply {
            llRightMenu.setOnClickListener {
                llRightMenu.visibility = View.GONE
            }
            // The empty listener consumes taps on the items' panel so they do not reach the outer
            // layer and close the menu.
            llRightMenuItem.setOnClickListener { }
            // Starts a second copy of this activity in export mode with the current period plus
            // one, the selected date and showPoint, so the copy opens at the same place.
            llMenuTrendExport.setOnClickListener {
                mContext?.let {
                    AnkoInternals.internalStartActivity(it, TrendT9150Activity::class.java, arrayOf(
                            "paramHomeUnit" to unit,
                            "paramDeviceId" to mDeviceId,
                            "paramMember" to member,
                            "BodyRecordM" to mBodyRecordM,
                            INTENT_ISEXPORTVIEW_KEY to (mContentVM.clickCheckPoint + 1),
                            INTENT_ISEXPORTVIEW_KEY_DAY to mSelectData,
                            INTENT_ISEXPORTVIEW_KEY_INDEX to showPoint
                    ))
                }
                llRightMenu.visibility = View.GONE


            }
            llMenuHistoryContain.setOnClickListener {
                mContext?.let {
                    AnkoInternals.internalStartActivity(it, ReportHistoryActivity::class.java, arrayOf(
                            "paramHomeUnit" to unit,
                            "paramDeviceId" to mDeviceId,
                            "paramMember" to member
                    ))
                }
                llRightMenu.visibility = View.GONE
            }
            // Asks the view model for the scale's abnormal data list, passing this activity.
            llMenuUndefinedData.setOnClickListener {
                mContentVM.getWifiScaleAbnormalDataList(this@TrendT9150Activity)
                llRightMenu.visibility = View.GONE
            }


            // When showHistory is null, the history id extra is null.
            llMenuFeedBack.setOnClickListener {
                mContext?.let {
                    AnkoInternals.internalStartActivity(it, AbnormalDataFeedBackActivity::class.java, arrayOf(
                            "paramHomeUnit" to unit,
                            "paramDeviceId" to mDeviceId,
                            "paramMember" to member,
                            "paramHistoryId" to showHistory?.getId()
                    ))
                }
                llRightMenu.visibility = View.GONE
            }

            // Opens the edit card route through Utils with the member and card type 1.
            llEditCardBottom.setOnClickListener {
                val bundle = Bundle().apply {
                    putSerializable("paramMember", member)
                    putInt("cardType", 1)
                }
                Utils.startActivity("/home/main/edit_card", bundle)
            }

            llTrendDayBottom.ivDataTips.setOnClickListener {
                alertDataTips(R.string.data_analysis_day_data)
            }

            llTrendDayBottom.ivChangeTips.setOnClickListener {
                alertDataTips(R.string.data_analysis_day_change)
            }

            llTrendWeekBottom.ivDataTips.setOnClickListener {
                alertDataTips(R.string.data_analysis_week_data)
            }

            llTrendWeekBottom.ivChangeTips.setOnClickListener {
                alertDataTips(R.string.data_analysis_week_change)
            }

            llTrendMonthBottom.ivDataTips.setOnClickListener {
                alertDataTips(R.string.data_analysis_month_data)
            }

            llTrendMonthBottom.ivChangeTips.setOnClickListener {
                alertDataTips(R.string.data_analysis_month_change)
            }
        }
    }

    /**
     * In export mode the right button asks for storage permission and saving happens in the
     * success handler; on the normal screen it toggles the menu.
     */
    override fun onRightClick(v: View?) {
        super.onRightClick(v)
        if (showExportView > 0) {
            PermissionUtil.requestStoragePermission(this, STORAGE_PERMISSION_REQUEST_CODE)
        } else {
            if (mViewDataBinding.llRightMenu.visibility == View.VISIBLE) {
                mViewDataBinding.llRightMenu.visibility = View.GONE
            } else {
                mViewDataBinding.llRightMenu.visibility = View.VISIBLE
            }
        }
    }

    /**
     * A non-negative indexOf selects that record of historyAllList. A negative one means the
     * picked date has no record: the placeholder is shown, and mSelectData is set after
     * showDayView because that call formats the placeholder's createTime of 0 into mSelectData,
     * which the picked date must then replace.
     */
    fun showChoiceData(date: String, indexOf: Int) {
        if (indexOf >= 0) {
            showPoint = indexOf
            showHistory = historyAllList[showPoint]
            showDayView()
        } else {
            initHistoryBean()
            showDayView()
            mSelectData = date
            calendarP.trendDateText?.text = calendarP.fixShowDay(mSelectData, 0)
        }
    }

    /**
     * Updates the selected date and date text from showHistory, refreshes productCode from the
     * record's device id when it has one, then runs the select-date update when the trigger flag
     * is set.
     */
    fun showDayView() {
        showHistory?.let {
            currentDate(it, 0)
            if (it.deviceId.length > 0) {
                productCode = HistoryUntil.getProductCodeByDeviceId(it.deviceId, it.product_code)
            }

        }
        if (notOnDataChangeCallBackTrigger) {
            updateT9150SelectDate()
        }
    }

    /**
     * Type 0 shows the record's full day text; types 1 to 3 show the week, month or year text from
     * fixShowDay. Both then push the date to the calendar.
     */
    private fun currentDate(mShowHistory: BodyFatHistoryM?, type: Int) {
        mShowHistory?.let {
            mSelectData = DateUtil.formatDateYYMMDD(mShowHistory!!.createTime * 1000L)
            if (type == 0) {
                calendarP.trendDateText?.text = calendarP.showDayDateText(mShowHistory!!.createTime * 1000L)
            } else {
                calendarP.trendDateText?.text = calendarP.fixShowDay(mSelectData, type)
            }
            calendarP.setSelectDate(mSelectData)
        }
    }

    /**
     * Last paged week; a right point of -1 tells initTrendTypeView that no week has been shown
     * yet.
     */
    private var selectWeekleftPoint = -1
    private var selectWeekrightPoint = -1
    private var selectWeekShowDate = ""

    /**
     * Stores the week position for initTrendTypeView and collects records whose time in
     * milliseconds lies from mondyTime to endTime, both ends included, with weight above zero.
     */
    fun showWeekView(mondyTime: Long, endTime: Long, leftDataPoint: Int, rightDataPoint: Int, selectShowDate: String) {
        selectWeekleftPoint = leftDataPoint
        selectWeekrightPoint = rightDataPoint
        selectWeekShowDate = selectShowDate
        var showWeekList: java.util.ArrayList<BodyFatHistoryM> = arrayListOf()
        historyAllList.forEach { his ->
            var longValue = his.createTime * 1000L
            if (mondyTime <= longValue && longValue <= endTime && his.weight > 0) {
                showWeekList.add(his)
            }
        }

    }

    /**
     * Last paged month; a month of -1 means none has been shown.
     */
    private var selectMonthPointY = -1
    private var selectMonthPointM = -1
    private var selectMonthShowDate = ""
    /**
     * Stores the month position and date for initTrendTypeView and collects every record with
     * weight above zero.
     */
    fun showMonthTrend(y: Int, m: Int, selectShowDate: String) {
        selectMonthPointY = y
        selectMonthPointM = m
        selectMonthShowDate = selectShowDate
        var showMonthList: java.util.ArrayList<BodyFatHistoryM> = arrayListOf()
        historyAllList.forEach { his ->
            if (his.weight > 0) {
                showMonthList.add(his)
            }
        }

    }

    /**
     * Last paged year; -1 means none has been shown.
     */
    private var selectYearPoint = -1
    private var selectYearShowDate = ""
    /**
     * Stores the year position and date for initTrendTypeView and collects every record with
     * weight above zero.
     */
    fun showYearTrend(y: Int, selectShowDate: String) {
        selectYearPoint = y
        selectYearShowDate = selectShowDate
        var showYearList: java.util.ArrayList<BodyFatHistoryM> = arrayListOf()
        historyAllList.forEach { his ->
            if (his.weight > 0) {
                showYearList.add(his)
            }
        }

    }

    /**
     * Selects the newest record on the first showing of a week, month or year view; the export
     * copy returns at once so the date it received is kept.
     */
    private fun firstShowData(type: Int) {
        if (showExportView > 0) {
            return
        }
        val size = historyAllList.size
        if (size > 0) {
            currentDate(historyAllList[size - 1], type)
            calendarP.showLeft()
            calendarP.hideRight()
        } else {
            calendarP.hideLeft()
            calendarP.hideRight()
        }
    }

    /**
     * Clears the list that calendarP also reads through the callback.
     */
    override fun onDestroy() {
        super.onDestroy()
        historyAllList.clear()
    }

    /**
     * Runs once storage permission is granted: the screenshot is saved, then its path goes to the
     * media scanner.
     */
    @PermissionSuccess(requestCode = STORAGE_PERMISSION_REQUEST_CODE)
    fun requestStoragePermissionsSuccess() {
        galleryAddPic(saveImageToLocal())
    }

    @PermissionFail(requestCode = STORAGE_PERMISSION_REQUEST_CODE)
    fun requestStoragePermissionsFail() {
        ToastUtils.showShort(getString(R.string.robo_edit_schedule_toast_save_fail))
    }

    /**
     * Broadcasts a scan request with the file's URI so the saved image is indexed and can appear
     * in the gallery.
     */
    private fun galleryAddPic(imagePath: String) {
        // notify system gallery
        val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        val file = File(imagePath)
        val contentUri = Uri.fromFile(file)
        mediaScanIntent.data = contentUri
        sendBroadcast(mediaScanIntent)

    }

    /**
     * Captures the scroll layout of the current period (0 day, 1 week, 2 month) and writes it as a
     * JPEG at quality 100 to Pictures on external storage. Any other period leaves the bitmap
     * null; both that case and a write error return an empty string, the latter after the fail
     * toast.
     */
    private fun saveImageToLocal(): String {
        var bitmap: Bitmap? = null
        if (mContentVM.clickCheckPoint == 0) {
            bitmap = getScrollScreenShot(mViewDataBinding.trendDayLay)
        } else if (mContentVM.clickCheckPoint == 1) {
            bitmap = getScrollScreenShot(mViewDataBinding.trendWeekLay)
        } else if (mContentVM.clickCheckPoint == 2) {
            bitmap = getScrollScreenShot(mViewDataBinding.trendMonthLay)
        }
        var absolutePath: String = ""
        var fileName: String = ""
        if (null != bitmap) {
            // The name carries the current time in milliseconds, e.g. "JPEG_down1700000000000.jpg".
            // FileOutputStream overwrites a file that already has the same name.
            fileName = "JPEG_" + "down" + System.currentTimeMillis() + ".jpg"
            val path = Environment.getExternalStorageDirectory().toString() + File.separator + Environment.DIRECTORY_PICTURES

            //获取系统相册目录
            val appDir = File(path)
            //创建目录下文件夹
            if (appDir.exists() || appDir.mkdirs()) {
                val imageFile = File(appDir, fileName)
                try {
                    val fos = FileOutputStream(imageFile)
                    // The inner finally closes the stream even when compress throws; the outer
                    // catch then shows the failure.
                    try {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                    } finally {
                        fos.close()
                    }
                    ToastUtils.showShort(resources.getString(R.string.robo_edit_schedule_toast_save_success))
                    absolutePath = imageFile.absolutePath
                } catch (err: Exception) {
                    err.printStackTrace()
                    ToastUtils.showShort(resources.getString(R.string.robo_edit_schedule_toast_save_fail))
                }
            }

        }
        return absolutePath
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionUtil.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }

    /**
     * Draws the whole scroll content, not only the visible part: the height is the sum of the
     * children's heights and the width is the view's width. RGB_565 takes 2 bytes per pixel, so
     * 1080 by 4000 needs about 8.6 MB. Returns null for a null view or a total height of zero.
     */
    fun getScrollScreenShot(view: NestedScrollView?): Bitmap? {
        var bitmap: Bitmap? = null
        if (view != null) {
            var h = 0

            for (i in 0 until view.childCount) {
                h += view.getChildAt(i).height
            }
            if (h > 0) {
                bitmap = Bitmap.createBitmap(view.width, h, Bitmap.Config.RGB_565)

                val canvas = Canvas(bitmap)
                view.draw(canvas)
            }
        }
        return bitmap
    }


    lateinit var onDataChangeCallBack: DataAnalysisView.OnDataChangeCallBack

    /**
     * A body index card order change redraws the day view; a goal body fat change carrying a Float
     * updates the goal in mBodyRecordM that getDefaultBodyFat reads.
     */
    override fun notify(type: Int, data: Any?) {
        super.notify(type, data)
        when (type) {
            ObserverType.TYPE_BODY_INDEX_CARD_ORDER_CHANGE -> showDayView()
            ObserverType.GOAL_BODY_FAT_NOTIFY_CHANGE -> if (data is Float) {
                LogUtil.e(TAG, "notify----$data")
                mBodyRecordM?.targetBodyfat = data
            }
        }
    }

    /**
     * A click on the day weight bar chart toggles its expanded state.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        if (v?.id == R.id.weightBarChartDay) {
            mViewDataBinding.weightBarChartDay.changeExpend()
        }
    }

    private fun showExportView() {
    }

}
