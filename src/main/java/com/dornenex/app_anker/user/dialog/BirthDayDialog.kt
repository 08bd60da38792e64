/*
 * Shows a date wheel for picking a birth date, bounded by a start date and by an end date set some
 * number of years before today. setAdultRange and setCurrentBirthDay set the range and the
 * preselected date. initData then pushes the start, selection, end and change listener to the
 * picker, and onCreate runs it again once the views exist. Each wheel change is reported at once
 * through onBirthDay, and tapping the background dismisses the dialog.
 */
package com.dornenex.app_anker.user.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.dornenex.searchfood.R
import com.dortevex.selmetro.utils.ValueSwitchUtils
import java.util.Calendar
import java.util.GregorianCalendar
import top.defaults.view.DateTimePickerView

class BirthDayDialog(context: Context) : Dialog(context, R.style.dialog) {
    companion object {
        val normalBirthDay = "1990-01-01"
        val startDate = "1900-01-01"
        val endDate = 0
    }

    private var rootview: LinearLayout? = null
    private var datePickerView: DateTimePickerView? = null
    private var birthDay = ""
    /**
     * The start bound is kept as text and parsed with yyyy-MM-dd; eDate is a count of years
     * subtracted from today to get the end bound.
     */
    private var sDate = startDate
    private var eDate = endDate

    var onRangeSelectListener: OnRangeSelectListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = View.inflate(context, com.dortevex.selmetro.R.layout.user_info_birthday_dialog_layout, null)
        setContentView(view)
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        initView(view)
        initData()
    }

    protected fun initView(view: View) {
        rootview = view.findViewById(com.dortevex.selmetro.R.id.rootview)
        datePickerView = view.findViewById(com.dortevex.selmetro.R.id.user_info_birthday_datePickerView)
        rootview?.setOnClickListener {
            dismiss()
        }
    }

    interface OnRangeSelectListener {
        /**
         *  选择出生日期回调
         *
         * @param date
         */
        fun onBirthDay(date: Calendar)
    }

    /**
     * Zero or negative values leave the previous birthDay string in place. The string is parsed
     * with yyyy-MM-dd in initData, and an unparsable value falls back to today.
     */
    fun setCurrentBirthDay(birthDay: Long) {
        if (birthDay > 0) {
            this.birthDay = ValueSwitchUtils.getBirthday(birthDay)
        }
        initData()
    }

    private fun initData() {
        val curCalendar: Calendar = Calendar.getInstance()

        // Only the year, month and day are copied into a new GregorianCalendar, which drops the
        // time of day carried by the parsed or current Calendar.
        val startCalendar = DateUtil.getCalendar(sDate, "yyyy-MM-dd") ?: Calendar.getInstance()
        datePickerView?.setStartDate(
            GregorianCalendar(
                startCalendar.get(Calendar.YEAR),
                startCalendar.get(Calendar.MONTH),
                startCalendar.get(Calendar.DAY_OF_MONTH)
            )
        )

        if (birthDay.isNullOrBlank()) {
            val selectedCalendar = Calendar.getInstance()
            datePickerView?.setSelectedDate(
                GregorianCalendar(
                    selectedCalendar.get(Calendar.YEAR),
                    selectedCalendar.get(Calendar.MONTH),
                    selectedCalendar.get(Calendar.DAY_OF_MONTH)
                )
            )
        } else {
            val selectedCalendar = DateUtil.getCalendar(birthDay, "yyyy-MM-dd") ?: Calendar.getInstance()

            datePickerView?.setSelectedDate(
                GregorianCalendar(
                    selectedCalendar.get(Calendar.YEAR),
                    selectedCalendar.get(Calendar.MONTH),
                    selectedCalendar.get(Calendar.DAY_OF_MONTH)
                )
            )
        }

        datePickerView?.setBackgroundColor(context.resources.getColor(android.R.color.white))
        datePickerView?.setEndDate(
            GregorianCalendar(
                curCalendar.get(Calendar.YEAR) - eDate,
                curCalendar.get(Calendar.MONTH),
                curCalendar.get(Calendar.DAY_OF_MONTH)
            )
        )
        // Keeps birthDay in step with the wheel, so a later initData call reselects the last
        // picked date.
        datePickerView?.setOnSelectedDateChangedListener {
            birthDay = DateUtil.getDateString_(it) ?: normalBirthDay
            onRangeSelectListener?.run {
                onBirthDay(it)
            }
        }
    }

    /**
     * Affects the picker only when initData next runs, so call it before setCurrentBirthDay or
     * before showing. For adults in current year Y, the range runs from Y-95 to Y-13 on today's
     * month and day. sDate gets a time part, but parsing with yyyy-MM-dd reads the leading date
     * and ignores the rest.
     */
    fun setAdultRange(isAdult: Boolean) {
        if (isAdult) {
            val currCalendar: Calendar = Calendar.getInstance()
            val selectedCalendar = GregorianCalendar(
                currCalendar.get(Calendar.YEAR) - 95,
                currCalendar.get(Calendar.MONTH),
                currCalendar.get(Calendar.DAY_OF_MONTH)
            )
            sDate = DateUtil.formatDateYYMMDDHHMM(selectedCalendar.timeInMillis)
            eDate = 13
        } else {
            sDate = startDate
            eDate = endDate
        }

    }
}
