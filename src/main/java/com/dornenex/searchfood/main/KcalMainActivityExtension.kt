/*
 * Extension functions on KcalMainActivity drive the date calendar, copy meals between days, and
 * add, update or delete intake entries. The calendar views are stored in top-level nullable fields
 * that initCalendar fills. setSelectDate, showCalendar and updateInvakeDateToCalendarView do
 * nothing until initCalendar has run. The selected day lives in KcalMainActivity.mSelectData as a
 * year-month-day string. When a day is picked, menuType decides whether to switch to that day or
 * to copy meals between it and the selected day. Each successful network call ends with
 * onUpdateData so the screen reloads.
 */
package com.dornenex.searchfood.main

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.galbenor.baselibrary.net.SUCCESS_CODE
import com.weldelia.eufycommon.user.response.BaseRespond
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.dornenex.searchfood.R
import com.dornenex.searchfood.databinding.KcalMainLayoutBinding
import com.dornenex.searchfood.main.vo.KcalMainItemIntakeContent
import com.dornenex.searchfood.search.view.RulerView
import com.dornenex.searchfood.util.DateUtil
import com.dortevex.basiccomp.utils.ToastUtils
import com.dortevex.core2.netscene.NetCallback
import com.dortevex.core2.netscene.request.CalorieCopyBody
import com.dortevex.core2.netscene.respond.CalorieIndexRespond
import com.dortevex.core2.network.LifeRetrofitHelper
import java.util.Date

/**
 * todo calendar
 */
var calendarView: CalendarView? = null
/**
 * These views are top-level, so they are shared by every KcalMainActivity instance and keep the
 * last values initCalendar assigned.
 */
var calendarView_layout: LinearLayout? = null
var dateText: TextView? = null

/**
 * 初始化日历
 */
fun KcalMainActivity.initCalendar() {
    // 显示时间的文本框
    dateText = findViewById(R.id.kcal_main_id_date)
    // 点击再往前一天
    findViewById<ImageView>(R.id.kcal_main_id_date_last)!!.setOnClickListener {
        // The previous day is computed from the current mSelectData string, not from what the
        // calendar widget shows.
        setSelectDate(DateUtil.getLastTime(DateUtil.getDateYYMMDD_(KcalMainActivity.mSelectData)))
    }
    // 点击 再往后一天
    findViewById<ImageView>(R.id.kcal_main_id_date_next)!!.setOnClickListener {
        setSelectDate(DateUtil.getNextTime(DateUtil.getDateYYMMDD_(KcalMainActivity.mSelectData)))
    }
    // menuType 0 makes the next calendar pick a plain day switch rather than a copy.
    dateText?.setOnClickListener {//显示日历
        menuType = 0
        showCalendar()
    }
    // 初始化日历
    calendarView_layout = findViewById(R.id.kcal_main_id_calendarView_layout)
    calendarView = findViewById(R.id.kcal_main_id_calendarView)
    val lastMonthText = findViewById<TextView>(R.id.kcal_main_id_calendar_last_month)
    val currentMonthText = findViewById<TextView>(R.id.kcal_main_id_calendar_current_month)
    val nextMonthText = findViewById<TextView>(R.id.kcal_main_id_calendar_next_month)

    // The three month labels start from the selected day and are refreshed again on selection and
    // on month scroll.
    val currentDate = DateUtil.getDateYYMMDD_(KcalMainActivity.mSelectData)
    currentMonthText!!.text = DateUtil.getCurrentMonthYYMM(currentDate)
    lastMonthText!!.text = DateUtil.getLastMonthYYMM(currentDate)
    nextMonthText!!.text = DateUtil.getNextMonthYYMM(currentDate)
    //请求前一月
    lastMonthText!!.setOnClickListener {
        calendarView?.scrollToPre()
    }
    //请求下一月
    nextMonthText!!.setOnClickListener {
        calendarView?.scrollToNext()
    }
    //日历控件监听
    calendarView?.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
        override fun onCalendarOutOfRange(calendar: Calendar?) {
        }

        override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
            // Month and day are joined without zero padding, so single-digit months and days
            // appear as one digit in the string later parsed by DateUtil.
            val date = calendar!!.year.toString() + "-" + calendar.month + "-" + calendar.day
            //未来时间不可点
            if (DateUtil.dateStrToUtcTime(date) > DateUtil.dateStrToUtcTime(DateUtil.getCurrentYYMMDD()))
                return
            val time = System.currentTimeMillis()
            // Picks arriving within 100 ms of the last accepted one are dropped, and so is an
            // empty Calendar, which yields "0-0-0".
            if (time - lastSelectTime >= 100 && date != "0-0-0") {
                lastSelectTime = time

                calendarView_layout?.visibility = View.GONE
                // With menuType 1, the picked day's meals are copied into the selected day. With
                // menuType 2, the selected day is copied into the picked day, which then becomes
                // the selection. Any other value just switches the day.
                when (menuType) {
                    1 -> {
                        ToastUtils.showShort(getString(R.string.calorie_more_from) + " " + date)
                        copyFromDateToDate(date, KcalMainActivity.mSelectData)
                    }
                    2 -> {
                        ToastUtils.showShort(getString(R.string.calorie_more_to) + " " + date)
                        copyFromDateToDate(KcalMainActivity.mSelectData, date)
                        KcalMainActivity.mSelectData = date

                    }
                    else -> {
                        KcalMainActivity.mSelectData = date
                        val currentDate = DateUtil.getDateYYMMDD_(KcalMainActivity.mSelectData)
                        currentMonthText!!.text = DateUtil.getCurrentMonthYYMM(currentDate)
                        lastMonthText!!.text = DateUtil.getLastMonthYYMM(currentDate)
                        nextMonthText!!.text = DateUtil.getNextMonthYYMM(currentDate)

                    }

                }
                // menuType is reset so that the next pick is a plain selection, then the data is
                // reloaded for the current selection.
                menuType = 0
                onUpdateData()
            }
        }

    })
    // The month labels are recomputed from the first day of the shown month, and the presenter is
    // asked for that month's history.
    calendarView?.setOnMonthChangeListener { year, month ->
        val selectData = year.toString() + "-" + month + "-01"
        val currentDate = DateUtil.getDateYYMMDD_(selectData)
        currentMonthText!!.text = DateUtil.getCurrentMonthYYMM(currentDate)
        lastMonthText!!.text = DateUtil.getLastMonthYYMM(currentDate)
        nextMonthText!!.text = DateUtil.getNextMonthYYMM(currentDate)
        presenter.getHistoryByCurrMonth(selectData)
    }

    //日历布局监听
    calendarView_layout?.setOnClickListener {
        // Tapping the overlay around the calendar hides it without changing the selection.
        calendarView_layout?.visibility = View.GONE
    }


}

/**
 * Converts a java.util.Date into the calendar library's Calendar and hands it to the widget.
 */
fun KcalMainActivity.setSelectDate(lastTime: Date) {
    val calendar = Calendar()
    val cal = java.util.Calendar.getInstance()
    cal.time = lastTime
    calendar.year = cal.get(java.util.Calendar.YEAR)
    // java.util.Calendar months are zero-based, so 1 is added, making January 1.
    calendar.month = cal.get(java.util.Calendar.MONTH) + 1
    calendar.day = cal.get(java.util.Calendar.DATE)
    // Dates before 1970 are rejected and leave the selection unchanged.
    if (calendar.year < 1970)
        return
    calendarView?.setSelectCalendarJust(calendar)
}

fun KcalMainActivity.showCalendar() {
    calendarView_layout?.visibility = View.VISIBLE
}


/**
 * 设置日历显示指定哪些项
 *
 * @param dateList
 */
fun KcalMainActivity.updateInvakeDateToCalendarView(dateList: List<String>?) {
    // The list is handed to the widget as is, and nothing happens before initCalendar sets
    // calendarView.
    calendarView?.setDateList(dateList)
}


/**
 *  复制 历史 饮食到当天
 *
 * @param fromDate
 * @param toDate
 */
fun KcalMainActivity.copyFromDateToDate(fromDate: String, toDate: String) {
    // Both day strings are turned into UTC times before CalorieCopyBody is built with the member
    // id.
    val selUtcDate = DateUtil.dateStrToUtcTime(fromDate)
    val currentUtcDate = DateUtil.dateStrToUtcTime(toDate)
    LifeRetrofitHelper.copyCalories(CalorieCopyBody(KcalMainActivity.mMemberInfoM.memberId, selUtcDate, currentUtcDate), object : NetCallback<BaseRespond> {
        override fun onCallbackFail(code: Int, message: String?) {
            ToastUtils.showShort(message)
        }

        override fun onCallbackStart() {
        }

        override fun onCallbackSuccess(respond: BaseRespond?) {
            // A null response is ignored here, and only SUCCESS_CODE triggers a reload.
            if (respond == null) return
            if (respond.res_code == SUCCESS_CODE) {
                this@copyFromDateToDate.onUpdateData()
            }
        }
    })

}

private fun copyFromDateToDate(fromDate: String, toDate: String) {
}

/**
 *  todo 搜索食物
 */

internal fun KcalMainActivity.addSearchFood(){
    // 初始化食物选择 部分
    binding.mDetailsFoodUnitNumberTV.text = 100.toString()
    // The ruler starts at 100 to match the label set just above.
    binding.mDetailsFoodNumberRulerView.setValue(100f, 0f, 999f, 1f)
    binding.mCloseFoodDetailsIV.setOnClickListener(object:View.OnClickListener{
        override fun onClick(v: View?) {
            binding.mAddFoodDetailsCL.visibility=View.GONE
        }
    })
    // 更换
    binding.mDetailsFoodNumberRulerView.setOnValueChangeListener(object :RulerView.OnValueChangeListener{
        override fun onValueChange(value: Float) {
            binding.mDetailsFoodUnitNumberTV.text=value.toString()
            // The chosen value is stored on KcalMainActivity so that updateCaloriesIntake can
            // scale calories by it.
            KcalMainActivity.mSelectWeight = value
        }

    })
}


/**
 * 添加 食物到某一项
 */
fun KcalMainActivity.updateCaloriesIntake(binding:KcalMainLayoutBinding,item: KcalMainItemIntakeContent, foodDetail: CalorieIndexRespond.FoodDetail) {
    // Calories are given per 100 units of weight, so a weight of 250 gives coef 2.5, and a calory
    // of 80 gives a kcal of 200.
    val coef = KcalMainActivity.mSelectWeight / 100
    val info = CalorieIndexRespond.IntakeInfo()
    info.code = foodDetail.code
    info.customer_id = KcalMainActivity.mMemberInfoM.memberId
    info.day = DateUtil.dateStrToUtcTime(KcalMainActivity.mSelectData)
    info.id = item.id
    info.intake_type = item.intakeType
    info.kcal = coef * foodDetail.calory
    info.name = foodDetail.name
    info.photo = foodDetail.thumbImageUrl
    // The quantity drops any fraction, so a weight of 150.7 is sent as 150.
    info.quantity = KcalMainActivity.mSelectWeight.toInt()
    info.user_id = KcalMainActivity.mUserId
    LifeRetrofitHelper.updateCaloriesIntake(item.id, info, object : NetCallback<BaseRespond> {
        override fun onCallbackFail(code: Int, message: String?) {
            ToastUtils.showShort(message)
        }

        override fun onCallbackStart() {}

        override fun onCallbackSuccess(respond: BaseRespond?) {
            // Unlike the copy callback, a null response counts as success here, so the panel is
            // hidden and the data reloaded.
            if (respond != null && respond.res_code != SUCCESS_CODE) return
            // 隐藏 添加部分
            binding.mAddFoodDetailsCL.visibility = View.GONE
            this@updateCaloriesIntake.onUpdateData()
        }
    })
}

/**
 * 删除某一项
 */
fun KcalMainActivity.deleteCaloriesIntake (item: KcalMainItemIntakeContent) {
    // The loading dialog is dismissed on both success and failure. Failure shows no message.
    showLoading()
    LifeRetrofitHelper.deleteCaloriesIntake(item.id, object : NetCallback<BaseRespond> {
        override fun onCallbackStart() {}

        override fun onCallbackFail(code: Int, message: String?) {
            dismissDialog()
        }

        override fun onCallbackSuccess(respond: BaseRespond?) {
            dismissDialog()
            // The reload runs without checking res_code.
            this@deleteCaloriesIntake.onUpdateData()
        }
    })
}
