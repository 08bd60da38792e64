/*
 * Drives date navigation for a trend screen that shows one record's day, a week, a month or a
 * year, chosen by the view model's clickCheckPoint (0 to 3). initCalendar takes the arrows, date
 * label and month calendar from a view binding. The back and forward arrows step to the
 * neighbouring record, week or month that has records, or to the next calendar year. A calendar
 * tap goes through onChoiceDate, which opens the period containing the tapped day. Week, month and
 * year steps store the new selection through the callback, redraw through its show…Back methods,
 * relabel via fixShowDay, re-select the calendar with setSelectDate and set arrow visibility,
 * while day steps move the callback's index. initCalendar must run first because it sets the
 * lateinit view model.
 */
package com.dortevex.selmetro.p

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.dornenex.searchfood.util.DateUtil
import com.galbenor.baselibrary.m.db.BodyFatHistoryM
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.selmetro.databinding.ActivityTrendMainT9150Binding
import com.dortevex.selmetro.helper.ChartHelper
import com.dortevex.selmetro.ui.activity.trend.TrendT9150Activity
import com.dortevex.selmetro.ui.activity.trend.updateT9150SelectDate
import com.dortevex.selmetro.utils.DateUtilByLanguage
import com.dortevex.selmetro.utils.ValueSwitchUtils
import com.dortevex.selmetro.vm.TrendVM
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TrendActCalendarT9150P {

    /**
     * Label showing the current period; tapping it opens the calendar panel. It is set only in
     * initCalendar, so it stays null until then and every use is null-safe.
     */
    var trendDateText: TextView? = null
    var trendCurrentMonth: TextView? = null
    var trendLeftMonth: TextView? = null
    var trendRightMonth: TextView? = null
    /**
     * Forward and back arrows; the control…LeftRight methods hide them at the last and first
     * period that has records.
     */
    var trendDateRightImg: ImageView? = null
    var trendDateLeftImg: ImageView? = null

    /**
     * Panel wrapping the calendar. Clicking the panel view hides it, and every arrow step and
     * accepted calendar pick hide it too.
     */
    var calendarView_layout: LinearLayout? = null
    var calendarView: CalendarView? = null
    /**
     * Source of notOnDataChangeCallBackTrigger and of historyAllList, which the week and month
     * helpers group into periods; while this is null those helpers see an empty list.
     */
    var trendT9150Activity: TrendT9150Activity? = null
    /**
     * Holds the shared selection state (selected date string, shown index, full history) and
     * receives every redraw request. Methods that need it skip their work when it is null.
     */
    var callback: TrendActivityDataCallBack? = null

    /**
     * lateinit: onChoiceDate and both arrow listeners read clickCheckPoint from it, so calling
     * them before initCalendar throws UninitializedPropertyAccessException.
     */
    private lateinit var mContentVM: TrendVM

    /**
     * formatDay is the initially shown day in whatever form DateUtil.getDateYYMMDD_ parses. The
     * select listener later strips anything after a space from it. isPreView skips pre-selecting
     * that day.
     */
    fun initCalendar(
        mViewDataBinding: ActivityTrendMainT9150Binding,
        trendVM: TrendVM,
        formatDay: String,
        isPreView: Boolean,
        act: TrendT9150Activity,
        b: TrendActivityDataCallBack
    ) {
        this.trendT9150Activity = act
        this.mContentVM = trendVM
        this.callback = b

        this.trendDateText = mViewDataBinding.trendMainIdDate
        this.trendDateLeftImg = mViewDataBinding.trendMainIdDateLast
        this.trendDateRightImg = mViewDataBinding.trendMainIdDateNext

        trendDateLeftImg?.setOnClickListener {
            callback?.apply {
                // Raising the flag before stepping makes changeWeekDate and changeMonthDate also
                // call updateT9150SelectDate at their end.
                trendT9150Activity?.notOnDataChangeCallBackTrigger = true

                // The stored selection string is the starting point for week, month and year
                // steps; day steps use the callback's index instead.
                val selectData = getSelectData()
                // Mode 0 moves one record, 1 one week with records, 2 one month with records, and
                // 3 one calendar year. Any other value only hides the calendar.
                if (mContentVM.clickCheckPoint == 0) {
                    this@TrendActCalendarT9150P.changeDayDate(-1)
                } else if (mContentVM.clickCheckPoint == 1) {
                    this@TrendActCalendarT9150P.changeWeekDate(selectData, -1)
                } else if (mContentVM.clickCheckPoint == 2) {
                    this@TrendActCalendarT9150P.changeMonthDate(selectData, -1)
                } else if (mContentVM.clickCheckPoint == 3) {
                    this@TrendActCalendarT9150P.changeYearDate(selectData, -1)
                }
                this@TrendActCalendarT9150P.hideCalendar()
            }
        }
        // Mirror of the back arrow with direction +1.
        trendDateRightImg?.setOnClickListener {
            callback?.apply {
                trendT9150Activity?.notOnDataChangeCallBackTrigger = true

                val selectData = getSelectData()
                if (mContentVM.clickCheckPoint == 0) {
                    this@TrendActCalendarT9150P.changeDayDate(1)
                } else if (mContentVM.clickCheckPoint == 1) {
                    this@TrendActCalendarT9150P.changeWeekDate(selectData, 1)
                } else if (mContentVM.clickCheckPoint == 2) {
                    this@TrendActCalendarT9150P.changeMonthDate(selectData, 1)
                } else if (mContentVM.clickCheckPoint == 3) {
                    this@TrendActCalendarT9150P.changeYearDate(selectData, 1)
                }

                this@TrendActCalendarT9150P.hideCalendar()
            }
        }
        trendDateText?.setOnClickListener {
            showCalendar()
        }

        this.calendarView_layout = mViewDataBinding.trendMainIdCalendarViewLayout
        this.calendarView = mViewDataBinding.trendMainIdCalendarView

        val trendMainIdCalendarLastMonth = mViewDataBinding.trendMainIdCalendarLastMonth
        val trendMainIdCalendarCurrentMonth = mViewDataBinding.trendMainIdCalendarCurrentMonth
        val trendMainIdCalendarNextMonth = mViewDataBinding.trendMainIdCalendarNextMonth

        // Parsed start day; it is used only to fill the three month captions above the calendar.
        val today = DateUtil.getDateYYMMDD_(formatDay)

        //预览时不设置选中日期
        if (!isPreView) {
            // Skipping this in preview also leaves the select listener unattached, so calendar
            // taps do nothing until setSelectDate runs. Every week, month and year step calls it.
            setSelectDate(formatDay)
        }
        //可以设置title中日期
        trendMainIdCalendarCurrentMonth.setText(DateUtil.getCurrentMonthYYMM(today))
        trendMainIdCalendarLastMonth.setText(DateUtil.getLastMonthYYMM(today))
        trendMainIdCalendarNextMonth.setText(DateUtil.getNextMonthYYMM(today))
        // The side captions page the calendar; the month-change listener below then refreshes all
        // three captions.
        trendMainIdCalendarLastMonth.setOnClickListener {
            calendarView?.scrollToPre()
        }
        trendMainIdCalendarNextMonth.setOnClickListener {
            calendarView?.scrollToNext()
        }

        // month arrives 1-based, so the caption base is the first day of the month now on screen.
        // For example, year Y and month 3 build "Y-3-01".
        this.calendarView?.setOnMonthChangeListener { year, month ->
            val day = DateUtil.getDateYYMMDD_("${year}-${month}-01")
            trendMainIdCalendarCurrentMonth.setText(DateUtil.getCurrentMonthYYMM(day))
            trendMainIdCalendarLastMonth.setText(DateUtil.getLastMonthYYMM(day))
            trendMainIdCalendarNextMonth.setText(DateUtil.getNextMonthYYMM(day))
        }
        //隐藏
        this.calendarView_layout?.setOnClickListener {
            // Hides the panel whenever the panel view itself receives a click.
            calendarView_layout?.visibility = View.GONE
        }
    }

    /**
     * The listener captures formatDay, so a tap on that same day is ignored. setSelectDate
     * rebuilds the listener on every selection change, which keeps this comparison in step with
     * the shown date.
     */
    private fun initOnCalendarSelectListener(formatDay: String) {
        //选择监听
        this.calendarView?.setOnCalendarSelectListener(object :
            CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar?) {}
            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                // Set so that a week or month change started by this tap also calls
                // updateT9150SelectDate.
                trendT9150Activity?.notOnDataChangeCallBackTrigger = true

                val selectDateStr = DateUtil.getDateYYMMDD(calendar!!.timeInMillis)
                LogUtil.e("onCalendarSelect--" + selectDateStr + "，$formatDay")

                // Keeps only the part before the first space, so a value carrying a time can still
                // equal the tapped day string.
                var dayString = formatDay
                if (formatDay.trim().contains(" ")){
                    dayString= formatDay.trim().split(" ")[0]
                }

                // Re-selecting the day already shown does nothing and leaves the calendar open.
                if (selectDateStr != dayString) {
                    val today = DateUtil.getDateYYMMDD_(selectDateStr)
                    trendCurrentMonth?.setText(DateUtil.getCurrentMonthYYMM(today))
                    trendLeftMonth?.setText(DateUtil.getLastMonthYYMM(today))
                    trendRightMonth?.setText(DateUtil.getNextMonthYYMM(today))
                    onChoiceDate(selectDateStr)
                    hideCalendar()
                }

            }
        })
    }

    /**
     * Converts formatDay into the library's Calendar. java.util.Calendar counts months 0 to 11,
     * hence the +1 for the library's 1-based month.
     */
    fun setSelectDate(formatDay: String) {
        val mCalendar = Calendar()
        val cal = java.util.Calendar.getInstance()
        cal.time = DateUtil.getDateYYMMDD_(formatDay)
        mCalendar.setYear(cal.get(java.util.Calendar.YEAR));
        mCalendar.setMonth(cal.get(java.util.Calendar.MONTH) + 1);
        mCalendar.setDay(cal.get(java.util.Calendar.DATE));

        // Detaching the listener first means a select event raised by setSelectCalendar cannot
        // reach onChoiceDate and start another step. The listener is then rebuilt with formatDay
        // as the day to ignore.
        this.calendarView?.setOnCalendarSelectListener(null)
        this.calendarView?.setSelectCalendar(mCalendar)

        initOnCalendarSelectListener(formatDay)
    }

    fun showCalendar() {
        calendarView_layout?.visibility = View.VISIBLE
    }

    fun hideCalendar() {
        calendarView_layout?.visibility = View.GONE
    }

    fun showLeft() {
        trendDateLeftImg?.visibility = View.VISIBLE
    }

    fun hideLeft() {
        trendDateLeftImg?.visibility = View.GONE
    }

    fun showRight() {
        trendDateRightImg?.visibility = View.VISIBLE
    }

    fun hideRight() {
        trendDateRightImg?.visibility = View.GONE
    }

    /**
     * 把有记录的日期设置到日历，并限制可选范围
     */
    fun updateInvakeDateToCalendarView(dateList: ArrayList<BodyFatHistoryM>?) {
        // Null or record-free input leaves the previous date list, range and intercept untouched.
        if (dateList != null) {
            // Here 0 doubles as "not set yet" for the minimum. createTime values are seconds and
            // are multiplied by 1000 below.
            var numMin = 0
            var numMax = 0

            val dataList = arrayListOf<String>()
            for (heotiryM in dateList) {
                if ((numMin == 0) || (numMin > heotiryM.createTime)) {
                    numMin = heotiryM.createTime
                }

                if (numMax < heotiryM.createTime) {
                    numMax = heotiryM.createTime
                }
                // Collects distinct day strings in input order; for example, three records where
                // two share a day give a list of two.
                val timeStr =
                    ValueSwitchUtils.getDateFormatSameDay().format(heotiryM.createTime.toLong() * 1000)
                if (!dataList.contains(timeStr)) {
                    dataList.add(timeStr)
                }
            }
            if (dataList.size > 0) {
                // This list is what getDataIndex, isFirstYear and isLastYear read, and what the
                // intercept below lets through.
                this.calendarView?.dateList = dataList

                val minTimeUnix = numMin * 1000L
                val timeSYear = DateUtil.getYear(minTimeUnix).toInt()
                val timeSMonth = DateUtil.getMonth(minTimeUnix).toInt()
                val timeSDate = DateUtil.getDay(minTimeUnix).toInt()

                val maxTimeUnix = numMax * 1000L
                val timeEYear = DateUtil.getYear(maxTimeUnix).toInt()
                val timeEMonth = DateUtil.getMonth(maxTimeUnix).toInt()
                val timeEDate = DateUtil.getDay(maxTimeUnix).toInt()

                // Limits the calendar to the days from the earliest record to the latest.
                this.calendarView?.setRange(
                    timeSYear,
                    timeSMonth,
                    timeSDate,
                    timeEYear,
                    timeEMonth,
                    timeEDate
                )
                // Blocks every day in range that has no record, since returning true intercepts
                // it. The lookup formats with yyyy-MM-dd, so the stored day strings must use that
                // pattern or every day is blocked.
                this.calendarView?.setOnCalendarInterceptListener(object :
                    CalendarView.OnCalendarInterceptListener {
                    override fun onCalendarIntercept(calendar: Calendar?): Boolean {
                        val mCalendarView: CalendarView? = this@TrendActCalendarT9150P.calendarView
                        if (calendar != null && mCalendarView != null) {
                            val sdf = SimpleDateFormat(
                                "yyyy-MM-dd",
                                Locale.US
                            )
                            val dateList = mCalendarView.getDateList()
                            if (!dateList.contains(sdf.format(calendar.getTimeInMillis()))) {
                                return true
                            }
                        }
                        return false
                    }

                    override fun onCalendarInterceptClick(
                        calendar: Calendar?,
                        isClick: Boolean
                    ) {

                    }

                })
            }
        }
    }

    /**
     * Moves the shown record one position through the callback's history list; only the sign of
     * number matters.
     */
    private fun changeDayDate(number: Int) {
        if (callback != null) {
            var nowPoint = callback!!.getShowPoint()
            val historyAllList = callback!!.getHistoryAllList()
            callback!!.getShowHistory()

            if (historyAllList.size == 0) {
                return
            }

            // Forward stops at the last index, so with 3 records and point 2 nothing changes.
            if (number > 0) {
                if ((nowPoint + 1) < historyAllList.size) {
                    nowPoint = nowPoint + 1
                    callback!!.setShowPoint(nowPoint)
                    callback!!.setShowHistory(historyAllList[nowPoint])
                    callback!!.showDayViewBack()
                }
            }
            if (number < 0) {
                if ((nowPoint - 1) < historyAllList.size) {
                    nowPoint = nowPoint - 1
                    callback!!.setShowPoint(nowPoint)
                    // The view is refreshed only while the new point still indexes the list.
                    if (nowPoint >= 0 && nowPoint < historyAllList.size) {
                        callback!!.setShowHistory(historyAllList[nowPoint])
                        callback!!.showDayViewBack()
                    }
                }
            }

            // Re-evaluates the arrows for the current index, even when no move happened.
            controlDayLeftRight()
        }
    }

     /**
      * Arrow visibility in day mode. With 3 records, point 0 hides back, point 2 hides forward,
      * and a single record hides both. An empty history leaves both arrows as they are.
      */
     fun controlDayLeftRight() {
        if (callback != null) {
            val nowPoint = callback!!.getShowPoint()
            val historyAllList = callback!!.getHistoryAllList()

            if (historyAllList.size == 0) {
                return
            }

            if ((nowPoint + 1) >= historyAllList.size) {
                hideRight()
            } else {
                showRight()
            }
            if ((nowPoint - 1)  < 0) {
                hideLeft()
            } else {
                showLeft()
            }
        }
    }

    /**
     *  周范围
     */
     fun changeWeekDate(formatDay: String, type: Int) {
        // Shows the week containing formatDay (type 0) or the previous or next week with records
        // (type -1 or 1). Without a callback or history nothing happens.
        if (callback != null) {
            val historyAllList = callback!!.getHistoryAllList()
            callback!!.getShowHistory()

            if (historyAllList.size == 0) {
                return
            }

            // getUpWeek and getNextWeek return a week-start day string, which getUnixTimeLong
            // turns back into a time for the week lookup below.
            var timeL = DateUtil.getDateYYMMDD_(formatDay).getTime()

            if (type == -1) {
                val upWeek = getUpWeek(Date(timeL))
                timeL = DateUtil.getUnixTimeLong(upWeek)
            }
            if (type == 1) {
                val upWeek = getNextWeek(Date(timeL))
                timeL = DateUtil.getUnixTimeLong(upWeek)
            }
            // 604800000 ms is seven days, so the week runs from its start to one millisecond
            // before the next week begins.
            val startTime = ChartHelper.getThisWeekStartTime(timeL)
            val dateyyyyMMddStart = DateUtil.getDateYYMMDD(startTime)
            val dateyyyyMMddEnd = DateUtil.getDateYYMMDD(startTime + 604800000L - 1)

            // The selection becomes the day of that week's last record in history order. If the
            // week has no records, it is the day of timestamp 0.
            val weekDate = getWeekDate(dateyyyyMMddStart)
            LogUtil.e("changeWeekDate--" + formatDay + "，" + dateyyyyMMddStart + "，" + dateyyyyMMddEnd)

            callback!!.setSelectData(weekDate)
            callback!!.showWeekViewBack(
                startTime,
                startTime + 604800000L - 1,
                0,
                0,
                dateyyyyMMddStart
            )

            // The label shows the localized start-to-end range of the week.
            this.trendDateText?.setText("${fixShowDay(dateyyyyMMddStart, 1)}")
            // Moves the calendar highlight to that record day without reaching onChoiceDate.
            setSelectDate(weekDate)
            controlWeekLeftRight(dateyyyyMMddStart)

            // The flag is only set when the step came from an arrow or a calendar tap.
            if (trendT9150Activity?.notOnDataChangeCallBackTrigger == true){
                trendT9150Activity?.updateT9150SelectDate()
            }
        }
    }

     /**
      * Hides back on the first week with records and forward on the last. A week not in the list
      * shows both arrows.
      */
     fun controlWeekLeftRight(selectShowDate: String) {
        if (isFirstWeek(selectShowDate)) {
            hideLeft()
        } else {
            showLeft()
        }
        if (isLastWeek(selectShowDate)) {
            hideRight()
        } else {
            showRight()
        }
    }

    /**
     * Month step: type below 0 goes to the previous month with records, above 0 to the next, and 0
     * stays on formatDay's month. Months are compared as MM/yyyy strings.
     */
    fun changeMonthDate(formatDay: String, type: Int) {
        val firstDate = DateUtil.getDateYYMMDD_(formatDay)

        var upMonth: String? = null
        if (type < 0) {
            upMonth = getUpMonth(firstDate)
        }
        if (type > 0) {
            upMonth = getNextMonth(firstDate)
        }
        if (type == 0) {
            upMonth = DateUtil.getCurrentMonthYYMM(firstDate)
        }

        if (callback != null) {
            var dataStr = callback!!.getSelectData()
            // Only an MM/yyyy string moves the selection. Otherwise the old selection string is
            // relabelled and re-selected.
            if (upMonth != null && upMonth.contains("/")) {
                val monthSelectM = DateUtil.getDate(upMonth, "MM/yyyy")

                val year = DateUtil.getYear(monthSelectM)
                val month = DateUtil.getMonth(monthSelectM)

                // The selection becomes the day of that month's last record; for example, month 3
                // of year Y looks up the key "03/Y".
                val monthDate = getMonthDate(year.toInt(), month.toInt())
                dataStr = monthDate

                callback!!.setSelectData(dataStr)
                callback!!.showMonthTrendBack(year.toInt(), month.toInt(), dataStr)
                controlMonthLeftRight(year.toInt(), month.toInt())
            }

            this.trendDateText?.setText("${fixShowDay(dataStr, 2)}")

            //更新日历
            setSelectDate(dataStr)

            if (trendT9150Activity?.notOnDataChangeCallBackTrigger == true){
                trendT9150Activity?.updateT9150SelectDate()
            }
        }
    }

    /**
     * Month arrows compare against the first and last months holding records, in history order.
     */
    fun controlMonthLeftRight(year: Int, month: Int) {
        if (isFirstMonth(year, month)) {
            hideLeft()
        } else {
            showLeft()
        }
        if (isLastMonth(year, month)) {
            hideRight()
        } else {
            showRight()
        }
    }

    /**
     * When both checks return false, as with no date list, both arrows stay shown.
     */
    fun controlYearLeftRight(year: Int) {
        if (isFirstYear(year)) {
            hideLeft()
        } else {
            showLeft()
        }
        if (isLastYear(year)) {
            hideRight()
        } else {
            showRight()
        }
    }

    /**
     * Year step moves by exactly one calendar year, including into years without records.
     * formatDay needs at least three "-" parts with a numeric first part, and input without "-"
     * does nothing.
     */
    fun changeYearDate(formatDay: String, type: Int) {
        var yearNumber = 0
        if (formatDay.contains("-")) {
            val array = formatDay.split("-")
            var yearTemp = array[0]
            val month = array[1]
            val day = array[2]

            if (type < 0) {
                yearNumber = yearTemp.toInt() - 1
            }
            if (type > 0) {
                yearNumber = yearTemp.toInt() + 1
            }
            if (type == 0) {
                yearNumber = yearTemp.toInt()
            }
            if (callback != null) {
                var dataStr = callback!!.getSelectData()

                // A non-positive year keeps the old selection but still refreshes the label and
                // calendar.
                if (yearNumber > 0) {
                    // The new selection is January 1 of the target year.
                    dataStr = "$yearNumber-01-01"
                    callback!!.setSelectData(dataStr)
                    callback!!.showYearTrendBack(yearNumber, dataStr)
                    controlYearLeftRight(yearNumber)
                }

                this.trendDateText?.setText("${fixShowDay(dataStr, 3)}")
                setSelectDate(dataStr)
            }
        }
    }

    /**
     * Opens the tapped date in the current mode; week, month and year reuse their step methods
     * with type 0.
     */
    fun onChoiceDate(date: String) {
        val clickCheckPoint = mContentVM.clickCheckPoint
        if (clickCheckPoint == 0) {
            if (callback != null) {
                var nowPoint = callback!!.getShowPoint()

                val historyAllList = callback!!.getHistoryAllList()
                callback!!.getShowHistory()

                if (historyAllList.size == 0) {
                    return
                }

                // The calendar list only answers whether the day has records; the index passed on
                // comes from the first history record on that day. A day without records passes
                // -1. A listed day with no matching history record shows nothing, though the
                // arrows are still re-evaluated.
                val point = getDataIndex(date)
                if (point >= 0) {
                    for (i in 0 until historyAllList.size) {
                        val m = historyAllList[i]
                        val dateyyyyMMdd = DateUtil.getDateYYMMDD(m.createTime * 1000L)
                        if (dateyyyyMMdd == date) {
                            nowPoint = i
                            callback!!.showChoiceDataBack(date, nowPoint)
                            break
                        }
                    }
                } else {
                    nowPoint = point
                    callback!!.showChoiceDataBack(date, nowPoint)
                }
                controlDayLeftRight()
            }
        } else if (mContentVM.clickCheckPoint == 1) {
            changeWeekDate(date, 0)
        } else if (mContentVM.clickCheckPoint == 2) {
            changeMonthDate(date, 0)
        } else if (mContentVM.clickCheckPoint == 3) {
            changeYearDate(date, 0)
        }
    }

    /**
     * Position of the day string in the calendar's list, or -1 when it is absent or no list is
     * set.
     */
    fun getDataIndex(date: String): Int {
        var point: Int = -1
        val datas = calendarView?.dateList
        if (datas != null && datas.contains(date)) {
            point = datas.indexOf(date)
        }
        return point
    }

    /**
     * Formats as MM/yyyy (year Y, month 3 becomes "03/Y") and compares with the first month that
     * has records. No history gives false.
     */
    fun isFirstMonth(year: Int, month: Int): Boolean {
        val monthStr = getAllDataListMonths().firstOrNull()
        val paddedMonth = String.format("%02d", month)
        return (monthStr == "$paddedMonth/${year}")
    }

    fun isLastMonth(year: Int, month: Int): Boolean {
        val monthStr = getAllDataListMonths().lastOrNull()
        val paddedMonth = String.format("%02d", month)
        return (monthStr == "${paddedMonth}/${year}")
    }

    /**
     * Compares with the year of the calendar list's first day; a year at or before it counts as
     * first. That entry must have three "-" parts.
     */
    fun isFirstYear(year: Int): Boolean {
        val datas = calendarView?.dateList
        if (datas != null && datas.size > 0) {
            val firstData = datas[0]
            if (firstData.contains("-")) {
                val array = firstData.split("-")
                val yearTemp = array[0].toInt()
                val month = array[1].toInt()
                val day = array[2].toInt()
                return (year <= yearTemp)
            }
        }
        return false
    }

    /**
     * The same check against the year of the last day; a year at or after it counts as last.
     */
    fun isLastYear(year: Int): Boolean {
        val datas = calendarView?.dateList
        if (datas != null && datas.size > 0) {
            val firstData = datas[datas.size - 1]
            if (firstData.contains("-")) {
                val array = firstData.split("-")
                val yearTemp = array[0].toInt()
                val month = array[1].toInt()
                val day = array[2].toInt()
                return (year >= yearTemp)
            }
        }
        return false
    }

    /**
     * Returns the index of the first record in mapHistory[type] on showDate. If none matches or
     * the type has no list, it returns calendarPoint. The result is a Float.
     */
    fun getDataIndex(
        type: Int,
        mapHistory: HashMap<Int, MutableList<BodyFatHistoryM>>,
        showDate: String,
        calendarPoint: Int
    ): Float {
        val listHistoryData = mapHistory[type]
        var point = calendarPoint
        if (listHistoryData != null) {
            for (i in 0 until listHistoryData.size) {
                val bodyFatHistoryM = listHistoryData[i]
                val dateyyyyMMdd =
                    ValueSwitchUtils.getDateFormatSameDay().format(bodyFatHistoryM.createTime.toLong() * 1000L)
                if (dateyyyyMMdd == showDate) {
                    point = i
                    break
                }
            }
        }
        LogUtil.e("getDataIndex", "$type,移动距离=$point")

        return point.toFloat()
    }

    /**
     * Month number from a "-" separated date. Without "-", the initial value is returned
     * unchanged. Non-numeric parts throw NumberFormatException.
     */
    fun getFormateDataMonth(dateString: String): Int {
        var month = 2022
        if (dateString.contains("-")) {
            val array = dateString.split("-")
            val yearTemp = array[0].toInt()
            month = array[1].toInt()
            val day = array[2].toInt()
        }
        return month
    }

    /**
     * Year from a "-" separated date, or 1 when there is no "-".
     */
    fun getFormateDataYear(dateString: String): Int {
        var yearNumber = 1
        if (dateString.contains("-")) {
            val array = dateString.split("-")
            var yearTemp = array[0].toInt()
            val month = array[1].toInt()
            val day = array[2].toInt()

            yearNumber = yearTemp.toInt()
        }
        return yearNumber
    }

    /**
     * 预处理，显示用
     */
     fun fixShowDay(dateString: String, type: Int): String {
        // type picks the label: 0 a localized day, 1 a week range, 2 a month, 3 the year only.
        // Other types, and 2 or 3 without "-", fall through to DateUtil.getDateyyyy_MM_dd.
        if (type == 0) {
            val date = DateUtil.getDateYYMMDD_(dateString)
            return DateUtilByLanguage.formatDateByLanguageCountry(date.time)
        }
        if (type == 1) {
            // Week label: the localized start day and the day of the week's last millisecond,
            // joined by "-".
            val startTime = ChartHelper.getThisWeekStartTime(DateUtil.getDateYYMMDD_(dateString).getTime())
            val dateyyyyMMddStart = DateUtilByLanguage.getDateyyyy_MM_ddByLong(startTime)
            val endTime = startTime + 604800000L - 1
            val dateyyyyMMddEnd = DateUtilByLanguage.getDateyyyy_MM_ddByLong(endTime)

            return "$dateyyyyMMddStart-${dateyyyyMMddEnd}"
        }
        if (type == 2 && dateString.contains("-")) {
            val monthSelectM = DateUtil.getDate(dateString, "yyyy-MM-dd")
            val year = DateUtil.getYear(monthSelectM).toInt()
            val month = DateUtil.getMonth(monthSelectM).toInt()

            // Falls back to MM/yyyy when the localized form is null.
            return DateUtilByLanguage.getDateyyyyMM(dateString) ?:
                    String.format("%02d/%d", month, year)
        }
        //只取年份
        if (type == 3 && dateString.contains("-")) {
            return dateString.split("-")[0]
        }
        return DateUtil.getDateyyyy_MM_dd(dateString)
    }

    /**
     * 获得当前页面展示的日期
     */
    fun showDayDateText(time: Long): String {
        // Localized day text, with the DateUtil form used when that is null.
        val yyyy_MM_ddByLong = DateUtilByLanguage.getDateyyyy_MM_ddByLong(time)
        return yyyy_MM_ddByLong ?: DateUtil.getDateyyyy_MM_ddByLong(time)
    }

    /**
     * Programmatic counterpart of a calendar tap. It handles the date the same way but neither
     * hides the calendar nor skips the already shown day.
     */
    fun changeDate(selectDateStr: String) {
        val today = DateUtil.getDateYYMMDD_(selectDateStr)
        trendCurrentMonth?.setText(DateUtil.getCurrentMonthYYMM(today))
        trendLeftMonth?.setText(DateUtil.getLastMonthYYMM(today))
        trendRightMonth?.setText(DateUtil.getNextMonthYYMM(today))
        onChoiceDate(selectDateStr)
    }

    /**
     * Distinct month strings in history order; getUpMonth, getNextMonth and the first and last
     * month checks index into this list.
     */
    private fun getAllDataListMonths(): List<String> {
        val datas: MutableList<String> = mutableListOf()
        var historyList = (trendT9150Activity?.historyAllList)?: arrayListOf()

        for (info in historyList) {
            val dateStr = DateUtil.getCurrentMonthYYMM(Date(info.createTime * 1000L))
            if (!datas.contains(dateStr)) {
                datas.add(dateStr)
            }
        }
        return datas
    }

    /**
     * Groups history by month in list order and converts the createTime of the last record in the
     * MM/yyyy group. A month without records converts 0.
     */
    private fun getMonthDate(year: Int, month: Int): String {
        var lastTimeCreateTime = 0
        var monthFormate = String.format("%02d/%d", month, year)
        var historyList = (trendT9150Activity?.historyAllList)?: arrayListOf()

        val map = LinkedHashMap<String, ArrayList<BodyFatHistoryM>>();
        for (info in historyList) {
            val dateStr = DateUtil.getCurrentMonthYYMM(Date(info.createTime * 1000L))
            val list = map.getOrPut(dateStr) { ArrayList() }
            list!!.add(info)
        }

        val list = map[monthFormate]
        if (list != null) {
            val last: BodyFatHistoryM = list.last()
            lastTimeCreateTime = last.createTime
        }
        return DateUtil.stampToDate(lastTimeCreateTime)
    }

    /**
     * Previous month in the list. At the first month, or for a month without records, it returns
     * the given month itself.
     */
    private fun getUpMonth(date: Date): String {
        val currentMonthYYMM = DateUtil.getCurrentMonthYYMM(date)
        val datas = getAllDataListMonths()
        val indexOfNow = datas.indexOf(currentMonthYYMM)
        if (indexOfNow > 0) {
            return datas.getOrNull(indexOfNow - 1) ?: currentMonthYYMM
        }
        return currentMonthYYMM
    }

    /**
     * Next month in the list. A month without records (index -1) yields the first month, and the
     * last month returns itself.
     */
    private fun getNextMonth(date: Date): String {
        val currentMonthYYMM = DateUtil.getCurrentMonthYYMM(date)
        val datas = getAllDataListMonths()
        val indexOfNow = datas.indexOf(currentMonthYYMM)
        if (indexOfNow < datas.lastIndex) {
            return datas.getOrNull(indexOfNow + 1) ?: currentMonthYYMM
        }
        return currentMonthYYMM
    }

    //周//////////////////

    private fun getAllDataListWeeks(): List<String> {
        // Distinct week-start day strings in history order; records from the same week share one
        // key.
        val historyList = (trendT9150Activity?.historyAllList)?: arrayListOf()

        val map = LinkedHashMap<String, ArrayList<BodyFatHistoryM>>();
        for (info in historyList) {
            val dateStr =
                DateUtil.getDateYYMMDD(ChartHelper.getThisWeekStartTime(info.createTime * 1000L))
            val list = map.getOrPut(dateStr) { ArrayList() }
            list!!.add(info)
        }
        return map.keys.toList()
    }

    /**
     * Uses the same grouping as the week list, then returns the day of the given week's last
     * record, or of timestamp 0 when the week has none.
     */
    private fun getWeekDate(startForamat: String): String {
        var lastTimeCreateTime = 0
        val historyList = (trendT9150Activity?.historyAllList)?: arrayListOf()

        val map = LinkedHashMap<String, ArrayList<BodyFatHistoryM>>();
        for (info in historyList) {
            val dateStr =
                DateUtil.getDateYYMMDD(ChartHelper.getThisWeekStartTime(info.createTime * 1000L))
            val list = map.getOrPut(dateStr) { ArrayList() }
            list!!.add(info)
        }
        val list = map[startForamat]
        if (list != null) {
            val last: BodyFatHistoryM = list.last()
            lastTimeCreateTime = last.createTime
        }
        return DateUtil.stampToDate(lastTimeCreateTime)
    }

    /**
     * Previous week with records, or the given week's start when it is the first or has no
     * records.
     */
    private fun getUpWeek(date: Date): String {
        val currentMonthYYMM =
            DateUtil.getDateYYMMDD(ChartHelper.getThisWeekStartTime(date.getTime()))
        val datas = getAllDataListWeeks()
        val indexOfNow = datas.indexOf(currentMonthYYMM)
        if (indexOfNow > 0) {
            return datas.getOrNull(indexOfNow - 1) ?: currentMonthYYMM
        }
        return currentMonthYYMM
    }

    /**
     * Next week with records. A week without records yields the first week in the list, and the
     * last week returns itself.
     */
    private fun getNextWeek(date: Date): String {
        val currentMonthYYMM =
            DateUtil.getDateYYMMDD(ChartHelper.getThisWeekStartTime(date.getTime()))
        val datas = getAllDataListWeeks()
        val indexOfNow = datas.indexOf(currentMonthYYMM)
        if (indexOfNow < datas.lastIndex) {
            return datas.getOrNull(indexOfNow + 1) ?: currentMonthYYMM
        }
        return currentMonthYYMM
    }

     /**
      * True when the week start equals the first week with records; an empty history gives false.
      */
     fun isFirstWeek(selectShowDate: String): Boolean {
        return getAllDataListWeeks().firstOrNull() == selectShowDate
    }

     fun isLastWeek(selectShowDate: String): Boolean {
        return getAllDataListWeeks().lastOrNull() == selectShowDate
    }

}
