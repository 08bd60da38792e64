/*
 * Drives the date navigation of a trend screen: a pop-up month calendar plus left and right arrows
 * that step through days, weeks, months or years, according to TrendVM.clickCheckPoint.
 * initCalendar must run first, because it binds the views, stores the view model and callback, and
 * wires every click listener. updateInvakeDateToCalendarView then loads the recorded days into the
 * calendar's dateList, which later serves as the timeline for arrow visibility, selection lookups
 * and day interception. Each step writes the new selected date back through the callback, asks it
 * to redraw, updates the date label and re-marks the day in the calendar.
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
import com.dortevex.selmetro.databinding.ActivityTrendMainBinding
import com.dortevex.selmetro.helper.ChartHelper
import com.dortevex.selmetro.utils.DateUtilByLanguage
import com.dortevex.selmetro.utils.ValueSwitchUtils
import com.dortevex.selmetro.vm.TrendVM

/**
 * Acts as the calendar's intercept listener so that only days present in dateList can be picked;
 * that listener is registered once history data has been loaded.
 */
class TrendActCalendarP: CalendarView.OnCalendarInterceptListener {
    /**
     * Host-side bridge; it supplies and stores the selected date, history list and show point, and
     * receives every redraw request (day, week, month, year, chosen date).
     */
    var callback: TrendActivityDataCallBack? = null
    /**
     * Assigned only in initCalendar; the arrow listeners and onChoiceDate read it, so calling them
     * before initCalendar throws.
     */
    private lateinit var mContentVM: TrendVM
    /**
     * Container that is shown and hidden to open and close the calendar pop-up.
     */
    var calendarView_layout: LinearLayout? = null

    // 时间轴
    var trendCurrentMonth: TextView? = null
    var trendLeftMonth: TextView? = null
    var trendRightMonth: TextView? = null
    var trendDateText: TextView? = null
    var trendDateLeftImg: ImageView? = null// 时间轴
    var trendDateRightImg: ImageView? = null// 时间轴

    var calendarView: CalendarView? = null  // 日历控件
    /**
     * Binds views from the screen binding and installs all listeners. The arrows read
     * clickCheckPoint at click time, so a mode switch needs no re-wiring. When isPreView is true,
     * no day is pre-selected and no select listener is installed here; one is only added on a
     * later setSelectDate call from a step method.
     */
    fun initCalendar(
        mViewDataBinding: ActivityTrendMainBinding,
        trendVM: TrendVM,
        formatDay: String,
        isPreView: Boolean,
        callback: TrendActivityDataCallBack,
    ) {
        this.mContentVM=trendVM
        this.callback=callback

        trendDateText = mViewDataBinding.trendMainIdDate
        trendDateLeftImg = mViewDataBinding.trendMainIdDateLast
        trendDateRightImg = mViewDataBinding.trendMainIdDateNext
        // Both arrows share one dispatch: 0 steps by day, 1 by week, 2 by month and 3 by year. The
        // week, month and year steps start from the callback's current selected date. Any other
        // value changes nothing but still closes the calendar.
        trendDateLeftImg?.setOnClickListener {
            this@TrendActCalendarP.callback?.let { back ->
                val selectDay = back.getSelectData()
                if (mContentVM?.clickCheckPoint == 0) {
                    changeDayDate(-1)
                } else if (mContentVM?.clickCheckPoint == 1) {
                    changeWeekDate(selectDay, - 1)
                } else if (mContentVM?.clickCheckPoint == 2) {
                    changeMonthDate(selectDay, - 1)
                } else if (mContentVM?.clickCheckPoint == 3) {
                    changeYearDate(selectDay, -1)
                }
                hideCalendar()
            }
        }
        trendDateRightImg?.setOnClickListener {
            this@TrendActCalendarP.callback?.let { back ->
                val selectDay = back.getSelectData()
                if (mContentVM?.clickCheckPoint == 0) {
                    changeDayDate(1)
                } else if (mContentVM?.clickCheckPoint == 1) {
                    changeWeekDate(selectDay, 1)
                } else if (mContentVM?.clickCheckPoint == 2) {
                    changeMonthDate(selectDay, 1)
                } else if (mContentVM?.clickCheckPoint == 3) {
                    changeYearDate(selectDay, 1)
                }
                hideCalendar()
            }
        }
        trendDateText?.setOnClickListener {
            showCalendar()
        }
        calendarView_layout = mViewDataBinding.trendMainIdCalendarViewLayout
        calendarView = mViewDataBinding.trendMainIdCalendarView
        val trendMainIdCalendarLastMonth = mViewDataBinding.trendMainIdCalendarLastMonth
        val trendMainIdCalendarCurrentMonth = mViewDataBinding.trendMainIdCalendarCurrentMonth
        val trendMainIdCalendarNextMonth = mViewDataBinding.trendMainIdCalendarNextMonth
        // The calendar header is first labelled from formatDay, so formatDay must be parseable by
        // getDateYYMMDD_.
        val currentDate = DateUtil.getDateYYMMDD_(formatDay)
        if (!isPreView) {
            setSelectDate(formatDay)
        }
        trendMainIdCalendarCurrentMonth.text = DateUtil.getCurrentMonthYYMM(currentDate)
        trendMainIdCalendarLastMonth.text = DateUtil.getLastMonthYYMM(currentDate)
        trendMainIdCalendarNextMonth.text = DateUtil.getNextMonthYYMM(currentDate)
        trendMainIdCalendarLastMonth.setOnClickListener {
            calendarView?.scrollToPre()
        }
        trendMainIdCalendarNextMonth.setOnClickListener {
            calendarView?.scrollToNext()
        }
        // Rebuilds the three month labels from the first day of the month the calendar has
        // scrolled to, keeping them in step with swipes as well as with the previous and next
        // buttons.
        calendarView?.setOnMonthChangeListener { year, month ->
            val currentDate = DateUtil.getDateYYMMDD_("$year-$month-01")
            trendMainIdCalendarCurrentMonth.text = DateUtil.getCurrentMonthYYMM(currentDate)
            trendMainIdCalendarLastMonth.text = DateUtil.getLastMonthYYMM(currentDate)
            trendMainIdCalendarNextMonth.text = DateUtil.getNextMonthYYMM(currentDate)
        }
        // Tapping the container outside the calendar closes the pop-up.
        calendarView_layout?.setOnClickListener {
            calendarView_layout?.visibility = View.GONE
        }
    }

    /**控件选择监听*/
    private fun initOnCalendarSelectListener(formatDay: String) {
        // Registered by setSelectDate with that call's date captured. Picking the same day again
        // does nothing and leaves the pop-up open; a different day updates the title month labels,
        // routes the date through onChoiceDate and closes the calendar.
        calendarView?.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar?) {}
            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                // calendar is force-unwrapped, so a null selection throws here.
                val choicedDate = DateUtil.getDateYYMMDD(calendar!!.timeInMillis)
                LogUtil.e("onCalendarSelect--$choicedDate，$formatDay")
                var dayString = formatDay
                // Only the date part of formatDay is compared, e.g. "2024-03-05 10:20" is cut to
                // "2024-03-05". The comparison is a plain string match, so both sides must share
                // the same date format.
                if (formatDay.trim().contains(" ")) {
                    dayString = formatDay.trim().split(" ")[0]
                }
                // 不等于本天
                if (choicedDate != dayString) {
                    val calendarCurrentDate = DateUtil.getDateYYMMDD_(choicedDate)
                    // 更新TitleUI显示
                    trendCurrentMonth?.text = DateUtil.getCurrentMonthYYMM(calendarCurrentDate)
                    trendLeftMonth?.text = DateUtil.getLastMonthYYMM(calendarCurrentDate)
                    trendRightMonth?.text = DateUtil.getNextMonthYYMM(calendarCurrentDate)
                    onChoiceDate(choicedDate)
                    hideCalendar()
                }
            }
        })
    }
    /**设置日历选中日期*/
    fun setSelectDate(formatDay: String) {
        // Builds the library's Calendar from formatDay and marks that day as selected.
        val calendar = Calendar()
        val dates = java.util.Calendar.getInstance()
        dates.time = DateUtil.getDateYYMMDD_(formatDay)
        calendar.year = dates.get(java.util.Calendar.YEAR)
        // java.util.Calendar months are zero-based, so March comes back as 2 and is stored as 3.
        calendar.month = dates.get(java.util.Calendar.MONTH) + 1
        calendar.day = dates.get(java.util.Calendar.DAY_OF_MONTH)
        // The select listener is removed before the programmatic selection so that the selection
        // does not fire onCalendarSelect and re-enter onChoiceDate. It is then re-registered, now
        // comparing against the new date.
        calendarView?.setOnCalendarSelectListener(null)
        calendarView?.setSelectCalendar(calendar)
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

    /**添加打卡数据*/
    fun updateInvakeDateToCalendarView(dateList: java.util.ArrayList<BodyFatHistoryM>?){
        // createTime is read as seconds, so it is multiplied by 1000 before formatting. Each
        // distinct day string goes into dateList once, in the order of the input list. A null or
        // empty list leaves the calendar unchanged.
        dateList?.let {
            val calendarDataList = java.util.ArrayList<String>()
            var earlyDate =0
            var maxDate=0
            for (item in dateList) {
                // 0 serves as "not yet set", so the first item always seeds the earliest time;
                // after that, only a smaller createTime replaces it.
                if (earlyDate==0 || earlyDate!=0 && earlyDate>item.createTime){
                    earlyDate=item.createTime
                }
                if (maxDate<item.createTime){
                    maxDate=item.createTime
                }
                val date = ValueSwitchUtils.getDateFormatSameDay().format(item.createTime * 1000L)
                // Days are de-duplicated with a linear contains check. Several records on one day
                // therefore give a single calendar entry.
                if (!calendarDataList.contains(date)) {
                    calendarDataList.add(date)
                }
            }
            if (calendarDataList.size>0) {
                calendarView?.setDateList(calendarDataList)
                val earlyDateY=DateUtil.getYear(
                    (earlyDate*1000L)).toInt()
                val earlyDateM=DateUtil.getMonth((earlyDate*1000L)).toInt()
                val earlyDateD=DateUtil.getDay((earlyDate*1000L)).toInt()

                val maxDateY=DateUtil.getYear(
                    (maxDate*1000L)).toInt()
                val maxDateM=DateUtil.getMonth((maxDate*1000L)).toInt()
                val maxDateD=DateUtil.getDay((maxDate*1000L)).toInt()

                // Limits the calendar to the span from the earliest to the latest record, e.g.
                // records on 2023-05-12 and 2024-01-03 allow only dates inside that span.
                calendarView?.setRange(earlyDateY,earlyDateM,earlyDateD,maxDateY,maxDateM,maxDateD)
                // The intercept is registered only once some data exists, so with no records every
                // day stays selectable.
                calendarView?.setOnCalendarInterceptListener(this)
            }
        }
    }



    // 日历滑动，更改时间事件
    fun changeDayDate(number: Int) {  // -1 左边切换  1 右边切换
       // showPoint is an index into the callback's history list. Moving right happens only while
       // another entry exists to the right. Moving left stores the decremented point, but the
       // shown history changes only when the new point lies in 0 until size. Arrow visibility is
       // recomputed afterwards.
       callback?.let { callback ->
           var showPoint = callback.getShowPoint()
           val historyAllList = callback.getHistoryAllList()
           val showHistory = callback.getShowHistory()
           if (historyAllList.size == 0) {
               return@let
           }
           if (number>0 && showPoint + 1 < historyAllList.size) {
               showPoint++
               this@TrendActCalendarP.callback!!.setShowPoint(showPoint)
               val findHistory = historyAllList[showPoint]
               callback.setShowHistory(findHistory)
               this@TrendActCalendarP.callback?.showDayViewBack()
           }
           if (number<0 && showPoint - 1 < historyAllList.size) {
               showPoint--
               this@TrendActCalendarP.callback!!.setShowPoint(showPoint)
               if (showPoint>=0 && showPoint<historyAllList.size) {
                   val findHistory = historyAllList[showPoint]
                   callback.setShowHistory(findHistory)
                   this@TrendActCalendarP.callback?.showDayViewBack()
               }
           }
           controlDayLeftRight()
       }
    }

    /**
     * The right arrow is hidden at the last index and the left arrow at index 0, since the point
     * is decremented before the check. Example: with 3 entries, point 0 shows right and hides
     * left, and point 2 hides right and shows left.
     */
    fun controlDayLeftRight() {
        callback?.let { callback ->
            var showPoint = callback.getShowPoint()
            val historyAllList = callback.getHistoryAllList()
            if (historyAllList.size == 0) {
                return@let
            }
            if (showPoint + 1 >= historyAllList.size) {
                hideRight()
            } else {
                showRight()
            }
            showPoint--
            if (showPoint < 0) {
                hideLeft()
            } else {
                showLeft()
            }
        }
    }

    /**
     * type -1 or 1 moves one week back or forward, and 0 keeps the week that holds formatDay. The
     * week is located through ChartHelper.getThisWeekStartTime, and its dateList entries set the
     * arrow visibility. The first day of the week becomes the new selected date, label and
     * calendar selection.
     */
    fun changeWeekDate(formatDay: String, type: Int) {
        this@TrendActCalendarP.callback?.let { callback ->
            val historyAllList = callback.getHistoryAllList()
            val showHistory = callback.getShowHistory()
            if (historyAllList.size == 0) {
                return@let
            }
            val dateThis: Long = DateUtil.getDateYYMMDD_(formatDay).getTime()
            var nonceDate = dateThis
            if (type == -1) {
                // 7 * 24 * 60 * 60 * 1000 = 604800000 ms, which still fits in an Int. The shift is
                // a fixed number of milliseconds, not a calendar week.
                nonceDate = dateThis - 7 * 24 * 60 * 60 * 1000
            }
            if (type == 1) {
                nonceDate = dateThis + 7 * 24 * 60 * 60 * 1000
            }
            val startTime = ChartHelper.getThisWeekStartTime(nonceDate)
            val dateString: String = DateUtil.getDateYYMMDD(startTime)
            // The end is one millisecond before the next week's start, so the week is the closed
            // interval [startTime, endTime].
            val endTime = startTime + 7 * 24 * 60 * 60 * 1000 - 1
            LogUtil.e("changeWeekDate--$formatDay，$dateString，" + DateUtil.getDateYYMMDD(endTime))
            var leftDataPoint = -1
            var rightDataPoint = 0
            val calendarDateList = calendarView?.dateList
            calendarDateList?.let {
                var nonceCout = 0 // 本周内的数据个数
                var beforeCount = 0 // 本周之前的数据个数
                var afterCount = 0 // 本周之后的数据个数
                // Each calendar day is counted as inside, before or after the week. leftDataPoint
                // is the first and rightDataPoint the last index inside. Example: with 5 days
                // where indices 2 and 3 fall in the week, left is 2 and right is 3, so both arrows
                // stay visible.
                for (index in calendarDateList.indices) {// 时间轴内时间戳
                    val nonceTime = DateUtil.getUnixTimeLong(calendarDateList[index])
                    // 判断是否在这周范围内
                    if (startTime <= nonceTime && nonceTime <= endTime) {
                        if (leftDataPoint == -1) {
                            leftDataPoint = index
                        }
                        nonceCout++
                        rightDataPoint = index
                    } else if (nonceTime < startTime) {
                        beforeCount++
                    } else if (nonceTime > endTime) {
                        afterCount++
                    }
                }
                // This return leaves changeWeekDate itself, not just the lambda. An empty dateList
                // therefore skips the selected date update, the redraw and the label.
                if (calendarDateList.size == 0) {
                    return
                }
                // A week with no data takes its left index from the count of earlier days. When no
                // days come after it, the right index becomes the last day, so the right arrow
                // hides.
                if (nonceCout == 0) {
                    if (beforeCount > 0) {
                        if (afterCount == 0) {
                            rightDataPoint = calendarDateList.size - 1
                        }
                        leftDataPoint = beforeCount
                    }
                    if (rightDataPoint > 0) {
                        rightDataPoint = calendarDateList.size - 1
                        leftDataPoint = beforeCount
                    }
                }
                // 根据本周起点、终点 控制左右显隐
                controlWeekLeftRight(leftDataPoint, rightDataPoint)
            }
            // Runs even when calendarView or its dateList is null; the arrow visibility is then
            // simply left as it was.
            callback.setSelectData(dateString)
            this@TrendActCalendarP.callback?.showWeekViewBack(
                startTime, endTime, leftDataPoint, rightDataPoint, dateString
            )
            trendDateText?.text = fixShowDay(dateString, 1)
            setSelectDate(dateString)
        }
    }



    /**
     * The left arrow hides only when the week starts at dateList index 0, and the right arrow only
     * when it ends at the last index.
     */
    fun controlWeekLeftRight(leftkDataPoint: Int, rightDataPoint: Int) {
        calendarView?.let {
            val calendarDateList = calendarView?.dateList
            calendarDateList?.let {

                showLeft()
                showRight()
                // 判断是否是第一个时间点
                if (leftkDataPoint == 0) {
                    hideLeft()
                } else {
                    showLeft()
                }
                // 判断是否是最后个时间点
                if (rightDataPoint == calendarDateList.size - 1) {
                    hideRight()
                } else {
                    showRight()
                }
            }
        }
    }



    /**
     * Picks the previous, next or current month label of formatDay. The code reads the part before
     * "/" as the month and the part after as the year. Example: "3/2024" becomes the selected date
     * "2024-3-01". If the label has no "/", only the date label and the calendar selection are
     * refreshed, from the callback's existing date.
     */
    fun changeMonthDate(formatDay: String, type: Int) {
        val dateThis = DateUtil.getDateYYMMDD_(formatDay)
        var monthString : String? = null
        if (type < 0) {
            monthString = DateUtil.getLastMonthYYMM(dateThis)
        }
        if (type > 0) {
            monthString = DateUtil.getNextMonthYYMM(dateThis)
        }
        if (type == 0) {
            monthString = DateUtil.getCurrentMonthYYMM(dateThis)
        }
        callback?.let { callback ->
            var selectDate = callback.getSelectData()
            if (monthString?.contains("/") == true) {// 包含/
                val monthDate = monthString!!.split("/").toTypedArray()
                selectDate = monthDate[1].toString() + "-" + monthDate[0] + "-" + "01"
                 callback.setSelectData(selectDate)

                this@TrendActCalendarP.callback?.showMonthTrendBack(
                     monthDate[1].toInt(),
                     monthDate[0].toInt(),
                     selectDate
                 )

                // Arrow visibility compares the new month with the first and last recorded days.
                controlMonthLeftRight(monthDate[1].toInt(), monthDate[0].toInt())
            }
            trendDateText?.text = fixShowDay(selectDate, 2)
            setSelectDate(selectDate)
        }
    }



    /**
     * Each arrow hides when the month reaches or passes that end of dateList.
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
     * Same rule as controlMonthLeftRight, but compared by year only.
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
     * formatDay must hold at least three "-" parts, or indexing throws. The new year is set to
     * January 1st, e.g. "2024-06-15" with type -1 gives "2023-01-01". A non-positive year leaves
     * the selected date unchanged and skips the redraw.
     */
    fun changeYearDate(formatDay: String, type: Int) {
        if (formatDay.contains("-")) {
            val yearAndMonthAndDay = formatDay.split("-").toTypedArray()
            val yearBefore = yearAndMonthAndDay[0]
            val monthBefore = yearAndMonthAndDay[1]
            val dayBefore = yearAndMonthAndDay[2]
            var yearString = 0
            if (type < 0) {
                yearString = yearBefore.toInt() - 1
            }
            if (type > 0) {
                yearString = yearBefore.toInt() + 1
            }
            if (type == 0) {
                yearString = yearBefore.toInt()
            }
            callback?.let { callback ->
                var selectDate = callback.getSelectData()
                if (yearString > 0) {
                    selectDate = yearString.toString() + "-" + "01" + "-" + "01"
                    callback.setSelectData(selectDate)
                    this@TrendActCalendarP.callback?.showYearTrendBack(yearString, selectDate)
                    controlYearLeftRight(yearString)
                }
                trendDateText?.text = fixShowDay(selectDate, 3)
                setSelectDate(selectDate)
            }
        }
    }



    /**
     * Handles a day picked in the pop-up. In day mode (0) it reports the index of the first
     * history record made on that day, or -1 when the day is absent from dateList. Other modes
     * re-centre their week, month or year on the picked day through the matching step method with
     * type 0.
     */
    fun onChoiceDate(date: String) {
        if (mContentVM!!.clickCheckPoint == 0) {
            callback?.let { callback ->
                val showPoint = callback.getShowPoint()
                val historyAllList = callback.getHistoryAllList()
                val showHistory = callback.getShowHistory()
                if (historyAllList.size == 0) {
                    return@let
                }
                val dataIndex = getDataIndex(date)
                if (dataIndex >= 0) {
                    for (index in 0 until historyAllList.size) {
                        var item = historyAllList[index]
                        // When the day is in dateList but no history record formats to it, no
                        // index is reported at all.
                        if (DateUtil.getDateYYMMDD(item.createTime * 1000L) == date) {
                            this@TrendActCalendarP.callback?.showChoiceDataBack (date, index)
                            break
                        }
                    }
                } else {
                    this@TrendActCalendarP.callback?.showChoiceDataBack(date, dataIndex)
                }
                controlDayLeftRight()
            }
        } else if (mContentVM!!.clickCheckPoint == 1) {
            changeWeekDate(date, 0)
        } else if (mContentVM!!.clickCheckPoint == 2) {
            changeMonthDate(date, 0)
        } else if (mContentVM!!.clickCheckPoint == 3) {
            changeYearDate(date, 0)
        }
    }

    /**
     * Returns the day's position in the calendar's dateList, or -1 when the day is absent or the
     * calendar is not bound.
     */
    fun getDataIndex(date: String): Int {
        var isHave = calendarView?.dateList?.contains(date)?:false
        var dataIndex = -1// 默认定位-1
        if (isHave) {// 有此时间内的数据
            dataIndex = calendarView?.dateList?.indexOf(date)?:-1
        }
        return dataIndex
    }

    /**
     * Uses dateList index 0 as the earliest recorded day, so the list must be in ascending order.
     * Dates are compared as year*100+month; e.g. a first day of "2023-05-12" gives 202305, and
     * input 2023/5 (202305) or earlier returns true.
     */
    fun isFirstMonth(year: Int, month: Int): Boolean {
        calendarView?.let {
            val calendarDateList = calendarView?.dateList
            if (calendarDateList!=null && calendarDateList.size>0) {// 仅判断首位时间戳与输入的大小时传入，若在时间轴后则false
                val definTime = calendarDateList[0] as String
                if (definTime.contains("-")) {
                    val yearAndMonthAndDay = definTime.split("-").toTypedArray()
                    val yearBefore = yearAndMonthAndDay[0].toInt()
                    val monthBefore = yearAndMonthAndDay[1].toInt()
                    val dayBefore = yearAndMonthAndDay[2].toInt()
                    if (yearBefore * 100 + monthBefore >= year * 100 + month) {// 传入值小
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Mirror of isFirstMonth against the last dateList entry. Input equal to or after that month
     * returns true.
     */
    fun isLastMonth(year: Int, month: Int): Boolean {
        calendarView?.let {
            val calendarDateList = calendarView?.dateList
            if (calendarDateList!=null && calendarDateList.size>0) {// 仅判断尾位时间戳与输入的大小时传入，若在时间轴前则false
                val definTime: String = calendarDateList[calendarDateList.size - 1] as String
                if (definTime.contains("-")) {
                    val yearAndMonthAndDay = definTime.split("-").toTypedArray()
                    val yearBefore = yearAndMonthAndDay[0].toInt()
                    val monthBefore = yearAndMonthAndDay[1].toInt()
                    val dayBefore = yearAndMonthAndDay[2].toInt()
                    if (yearBefore * 100 + monthBefore <= year * 100 + month) {// 传入值大
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Returns true when the given year is at or before the year of the first dateList entry.
     */
    fun isFirstYear(year: Int): Boolean {
        calendarView?.let {
            val calendarDateList = calendarView?.dateList
            if (calendarDateList!=null && calendarDateList.size>0) {// 仅判断首位时间戳与输入的大小时传入，若在时间轴后则false
                val definTime: String = calendarDateList[0] as String
                if (definTime.contains("-")) {
                    val yearAndMonthAndDay = definTime.split("-").toTypedArray()
                    val yearBefore = yearAndMonthAndDay[0].toInt()
                    val monthBefore = yearAndMonthAndDay[1].toInt()
                    val dayBefore = yearAndMonthAndDay[2].toInt()
                    if (year<=yearBefore) {// 传入值小
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Returns true when the given year is at or after the year of the last dateList entry.
     */
    fun isLastYear(year: Int): Boolean {
        calendarView?.let {
            val calendarDateList = calendarView?.dateList
            if (calendarDateList!=null && calendarDateList.size>0) {// 仅判断尾位时间戳与输入的大小时传入，若在时间轴前则false
                val definTime: String = calendarDateList[calendarDateList.size-1] as String
                if (definTime.contains("-")) {
                    val yearAndMonthAndDay = definTime.split("-").toTypedArray()
                    val yearBefore = yearAndMonthAndDay[0].toInt()
                    val monthBefore = yearAndMonthAndDay[1].toInt()
                    val dayBefore = yearAndMonthAndDay[2].toInt()
                    if (year>=yearBefore) {// 传入值大
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Finds the first record in the list for the given key whose day string equals showDate and
     * returns its index as a Float. If none matches or the key is missing, the passed
     * calendarPoint is returned unchanged.
     */
    fun getDataIndex(
        type: Int,
        mapHistory: HashMap<Int, List<BodyFatHistoryM>>,
        showDate: String,
        calendarPoint: Int,
    ): Float {
        var calendarPoint = calendarPoint
        val listHis = mapHistory[type]
        listHis?.let {
            for (i in listHis.indices) {
                val itemHis = listHis[i]
                val dateString = ValueSwitchUtils.getDateFormatSameDay().format(itemHis.createTime * 1000L)
                if (dateString == showDate) {
                    calendarPoint = i
                    break
                }
            }
        }
        LogUtil.e("getDataIndex", "$type,移动距离=$calendarPoint")
        return calendarPoint.toFloat()
    }

    /**
     * Returns the month part of a "-" separated date, e.g. "2024-03-05" gives 3.
     */
    fun getFormateDataMonth(dateString: String): Int {
        if (dateString.contains("-")) {
            val yearAndMonthAndDay = dateString.split("-").toTypedArray()
            val yearBefore = yearAndMonthAndDay[0].toInt()
            val monthBefore = yearAndMonthAndDay[1].toInt()
            val dayBefore = yearAndMonthAndDay[2].toInt()
            return monthBefore
        }
        return 2022
    }

    /**
     * Returns the year part of a "-" separated date, e.g. "2024-03-05" gives 2024.
     */
    fun getFormateDataYear(dateString: String): Int {
        if (dateString.contains("-")) {
            val yearAndMonthAndDay = dateString.split("-").toTypedArray()
            val yearBefore = yearAndMonthAndDay[0].toInt()
            val monthBefore = yearAndMonthAndDay[1].toInt()
            val dayBefore = yearAndMonthAndDay[2].toInt()
            return yearBefore
        }
        return 1
    }

    /**
     * Formats the date label for a mode: 0 for day with time, 1 for week range, 2 for month, 3 for
     * year. A month or year date without "-", or any other type, falls through to the final
     * yyyy/MM/dd format.
     */
    fun fixShowDay(dateString: String, type: Int): String {
        when (type) {
            0 -> return DateUtil.formatDateYYMMDDHHMM(DateUtil.getDateYYMMDD_(dateString).time)

            1 -> {// 显示周
                val startTime = ChartHelper.getThisWeekStartTime(DateUtil.getDateYYMMDD_(dateString).time)
                val startDay = DateUtil.getDateyyyy_MM_ddByLong(startTime)
                // The week label joins the first and last day of the week, using the same
                // one-millisecond-before end as changeWeekDate.
                val endDay = DateUtil.getDateyyyy_MM_ddByLong(startTime + 7 * 24 * 60 * 60 * 1000 - 1)
                return "$startDay-$endDay"
            }

            2 -> // 显示月
                if (dateString.contains("-")) {
                    val monthDate = dateString.split("-").toTypedArray()
                    val year = monthDate[0].toInt()
                    // The month is shown without a leading zero as month/year, e.g. "2024-03-01"
                    // becomes "3/2024", which is the form changeMonthDate parses.
                    return monthDate[1].toInt().toString() + "/" + year
                }

            3 -> // 显示年
                if (dateString.contains("-")) {
                    val yearDate = dateString.split("-").toTypedArray()
                    return yearDate[0]
                }
        }
        // 其余情况按 yyyy/MM/dd 显示
        return DateUtil.getDateyyyy_MM_dd(dateString)
    }

    /**
     * Formats a millisecond timestamp in line with the device language and country.
     */
    fun showDayDateText(time: Long): String {
        return DateUtilByLanguage.formatDateByLanguageCountry(time)
    }

    /**
     * Returning true disables a day in the calendar. Only days found in dateList, compared through
     * the same formatter as when loading, stay selectable. A null calendar passes through.
     */
    override fun onCalendarIntercept(calendar: Calendar?): Boolean {// 禁用不可选，非false
        calendar?.let {
            calendarView?.let {
                val date = ValueSwitchUtils.getDateFormatSameDay().format(calendar.timeInMillis)
                if (!calendarView?.dateList!!.contains(date)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Clicks on disabled days are ignored.
     */
    override fun onCalendarInterceptClick(calendar: Calendar?, isClick: Boolean) {

    }
}
