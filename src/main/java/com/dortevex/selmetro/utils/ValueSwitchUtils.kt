/*
 * Converts values between the forms that storage, pickers and screens use: epoch-second timestamps
 * to and from date strings, 12/24-hour clock text, heights in feet-inches or centimetres to and
 * from picker positions, and sex or mode labels to 0/1 flags. Every date conversion goes through
 * the six shared SimpleDateFormat fields, which use Locale.US digits and the device's default time
 * zone. Most timestamp parameters are seconds and are multiplied by 1000 before use. isSameDay,
 * isSameMonth, stampToRTL12Date and utcTimeToCurrTime take milliseconds instead. The methods keep
 * no state between calls.
 */
package com.dortevex.selmetro.utils

import android.annotation.SuppressLint
import android.content.Context
import android.text.format.DateFormat
import androidx.fragment.app.FragmentActivity
import com.dranetor.utils.system.ContextUtil
import com.weldelia.eufycommon.network.response.BindDeviceM
import com.weldelia.eufycommon.user.request.Customer
import com.dornenex.searchfood.util.DateUtil
import com.galbenor.baselibrary.m.db.DeviceListM
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.galbenor.baselibrary.utils.RtlUtil
import com.dortevex.selmetro.R
import com.dortevex.selmetro.constant.DateConst
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.roundToInt

object ValueSwitchUtils {

    /**
     * Both parses and formats, so stampToDate output split on "/" yields six fields in the order
     * year, month, day, hour, minute, second.
     */
    @SuppressLint("ConstantLocale")
    private val dateFormat = SimpleDateFormat("yyyy/MM/dd/HH/mm/ss", Locale.US)

    @SuppressLint("ConstantLocale")
    private val dateFormat24 = SimpleDateFormat("HH:mm", Locale.US)

    /**
     * Produces text such as "01:05PM", with the AM/PM marker attached directly to the minutes.
     */
    @SuppressLint("ConstantLocale")
    private val dateFormat12 = SimpleDateFormat("hh:mmaa", Locale.US)

    @SuppressLint("ConstantLocale")
    private val dateFormatSameDay = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    @SuppressLint("ConstantLocale")
    private val dateFormatSameMonth = SimpleDateFormat("yyyy-MM", Locale.US)

    @SuppressLint("ConstantLocale")
    private val dateFormatYear = SimpleDateFormat("yyyy", Locale.US)

    /**
     * 工具函数
     * 时间戳，日期时间的转换问题
     */

    fun getDateFormatSameDay() =  dateFormatSameDay

    /**
     * Builds January 1st at midnight of the year lying age years before the current one, in
     * dateFormat's pattern.
     */
    private fun ageToBirthday(age: Int) = (Calendar.getInstance()[Calendar.YEAR] - age).toString() + "/01/01/00/00/00"

    /**
     * The string is parsed in the default time zone, and the millisecond result is rounded to
     * whole seconds.
     */
    fun dateToStamp(age: Int): Long {
        val date  = ageToBirthday(age)
        return Math.round((dateFormat.parse(date)).time / 1000.0)
    }

    /**
     * Month is 1-based because of the MM pattern; unpadded fields such as "5" still parse.
     */
    fun dateToStamp(year:Int,month:Int,day:Int,hour:Int,min:Int,second:Int): Long {
        val date  ="$year/$month/$day/$hour/$min/$second"
        return Math.round((dateFormat.parse(date)).time / 1000.0)
    }

    fun stampToDate(stamp: Long): String {
        return dateFormat.format(Date(stamp * 1000))
    }

    /**
     * Chooses the 24-hour or the 12-hour layout from the device's clock setting; in the 24-hour
     * branch the minute is padded to two digits.
     */
    fun stampToDetailData(context: Context,stamp: Long): String {
        val date = stampToDate(stamp).split("/")
        val year = date[2].toInt()
        val month = date[0].toInt()
        val day = date[1].toInt()
        val hour = date[3].toInt()
        val minute = date[4].toInt()

        return if (DateFormat.is24HourFormat(context)) {
            "${getDayAndMonthStr(year, day)} $month $hour:${if (minute < 10) "0$minute" else "$minute"}"
        } else {
            "${getDayAndMonthStr(year, day)} $month ${hourAndMinToData12(hour,minute)}"
        }
    }

    /**
     * The second argument is used as a 1-based index into DateConst.monthShortArray. In
     * right-to-left layouts the number comes before the month name, otherwise after it.
     */
    private fun getDayAndMonthStr(days: Int, month: Int) =
        if (RtlUtil.isRtlLayout())
            "${days} ${ContextUtil.context.resources.getString(DateConst.monthShortArray[month-1])}"
        else
            "${ContextUtil.context.resources.getString(DateConst.monthShortArray[month-1])} $days"

    /**
     * Takes seconds and renders "HH:mm" in the default time zone.
     */
    fun stampTo24Date(stamp: Long): String {
        return dateFormat24.format(Date(stamp * 1000))
    }

    /**
     * Right-to-left layouts route through hourAndMinToData12 so the AM/PM marker is placed first;
     * other layouts use dateFormat12 directly.
     */
    fun stampTo12Date(stampG: Long): String {
        val stamp = stampG *1000
        return if (RtlUtil.isRtlLayout()){
            stampToRTL12Date(stamp)
        } else {
            dateFormat12.format(Date(stamp))
        }
    }

    /**
     * Takes milliseconds, not seconds; stampTo12Date has already scaled them.
     */
    fun stampToRTL12Date(stamp: Long):String{
        val time = dateFormat24.format(Date(stamp)).split(":")

        val hour = time[0].toInt()
        val minute = time[1].toInt()
        return hourAndMinToData12(hour, minute)
    }

    /**
     * Maps 0..23 to a 12-hour form: 0 gives "12" AM, 1..9 are zero-padded, 12 stays "12" PM, and
     * 13..23 drop 12 without padding. Each marker carries a trailing space. Example: 13 and 5
     * gives "1:05PM " left-to-right, or "PM 1:05" right-to-left.
     */
    fun hourAndMinToData12(hour:Int,minute: Int): String {
        val hourStr: String
        val half: String
        when {
            hour==0 -> {
                half = "AM "
                hourStr = 12.toString()
            }
            hour< 10 -> {
                half = "AM "
                hourStr = "0$hour"
            }
            hour>=12 -> {
                half = "PM "
                hourStr = if (hour==12) hour.toString() else "${hour - 12}"
            }
            else -> {
                half = "AM "
                hourStr = hour.toString()
            }
        }
        val minuteStr=if (minute<10)"0$minute" else minute.toString()

        return StringBuilder().apply {
            if (RtlUtil.isRtlLayout()) {
                append(half)
                append(hourStr)
                append(":")
                append(minuteStr)
            } else {
                append(hourStr)
                append(":")
                append(minuteStr)
                append(half)
            }
        }.toString()
    }

    /**
     * Subtracts only the birth year from the current year, so month and day of birth are ignored.
     */
    fun birthdayToAge(stamp: Long): Int {
        val dateStr = stampToDate(stamp)
        val monthDay = dateStr.split("/")
        return Calendar.getInstance()[Calendar.YEAR] - Integer.parseInt(monthDay[0])
    }

    /**
     * Expects a two-character unit suffix. For example, "5'9\"ft" yields 9*2.54 + 5*30.48 =
     * 175.26, rounded to 175, while "170cm" yields 170. Input without the expected quote marks or
     * digits makes the parse throw.
     */
    fun getHeightSize(height: String):Int{
        val heightUnit = height.substring(height.length - 2, height.length)
        return if(heightUnit=="ft"){// 被选对象是英制
            val firstIndex = height.indexOf("'")
            val secondIndex = height.indexOf("\"")
            val ft = Integer.parseInt(height.substring(0, firstIndex))
            val `in` = Integer.parseInt(height.substring(firstIndex+1, secondIndex))

            Math.round(`in`* 2.54f+ft* 30.48f)// 统一返回公制
        } else {// 公制
            val centimetreStr = height.substring(0, height.length - 2)
            Integer.parseInt(centimetreStr)
        }
    }


    /**
     * Comparison is case-insensitive; anything other than the male label maps to 0.
     */
    fun sexStringToSexInt(sex: String): Int = if (sex.equals(DateConst.maleStr,true)) 1 else 0
    fun modeStringToModeInt(mode: String?): Int = if (!mode.isNullOrBlank() && mode.equals(DateConst.athleteModeStr,true)) 1 else 0

    fun sexIntToSexString(sex: Int): String =  if (sex == 1) DateConst.maleStr else DateConst.femaleStr
    fun modeIntToModeString(mode: Int): String =  if (mode == 1) DateConst.athleteModeStr else DateConst.normalModestr

    /**
     * Age value 30 maps to position 17, and an empty age defaults to position 12. Weight units map
     * to kg 0, lbs 1, st 2, with unknown units going to 0.
     */
    fun wheelValueToPosition(context: FragmentActivity, value:String, title:String):Int =
        if (title == context.resources.getString(R.string.account_age)) {
            if (value=="") 12 else (Integer.parseInt(value) - 13)
        } else if (title == context.resources.getString(R.string.account_sex)) {
            if (value.equals(DateConst.maleStr, true)) 1 else 0
        } else if (title == context.resources.getString(R.string.history_weight)) {
            when (value) {
                "kg" -> 0
                "lbs" -> 1
                "st" -> 2
                else -> 0
            }
        } else {
            0
        }

    fun wheelValueToMode(value: String?): Int =
        if (value == null) 0 else if (value.equals(DateConst.athleteModeStr,true)) 1 else 0

    /**
     * Identical to wheelValueToPosition except that the pound unit is matched as "lb" rather than
     * "lbs".
     */
    fun wheelValueToPositionNewLB(context: FragmentActivity, value:String, title:String):Int =
        if (title == context.resources.getString(R.string.account_age)) {
            if (value=="") 12 else (Integer.parseInt(value) - 13)
        } else if (title == context.resources.getString(R.string.account_sex)) {
            if (value.equals(DateConst.maleStr, true)) 1 else 0
        } else if (title == context.resources.getString(R.string.history_weight)) {
            when (value) {
                "kg" -> 0
                "lb" -> 1
                "st" -> 2
                else -> 0
            }
        } else {
            0
        }


    /**
     * Returns [feet index, inch index, unit flag]. "" gives the default [3, 6, 0], "170cm" gives
     * [130, -1, 1], and "5'7\"" gives [4, 7, 0]. The centimetre position is the value minus 40,
     * and -1 marks the unused inch slot.
     */
    fun heightToPosition(value:String):IntArray{
        val positionArray = IntArray(3) // 0 => feet 1 => inch 2=>ft:0,cm:1
        if(value==""){
            positionArray[0] = 3
            positionArray[1] = 6
            positionArray[2] =  0// units
        } else if(value.contains("cm")){
            positionArray[0] = Integer.parseInt(value.split("c")[0])-40
            positionArray[1] = -1
            positionArray[2] =  1
        } else {
            val ftPosition = value.indexOf("'")
            val innPosition = value.indexOf("\"")

            val feetStr = value.substring(0, ftPosition)
            positionArray[0] = Integer.parseInt(feetStr)-1

            val innStr = value.substring(ftPosition+1, innPosition)
            positionArray[1] = Integer.parseInt(innStr)
            positionArray[2] =  0// units
        }

        return positionArray
    }

    /**
     * Centimetre position 130 is 170 cm, which is 5.577 ft, so 5 feet and 0.577*12 = 6.93, rounded
     * to 7 inches; the result is [3, 7] with feet offset by 2. When the inches round up to 12,
     * they reset to 0 and the foot is carried.
     */
    fun cmPostitonToFtPostiton(position:Int):IntArray{
        val centimetre = position+40
        val ft = (centimetre *0.0328084f).toInt()
        var inch = (centimetre *0.0328084f%1f*12).roundToInt()
        if (inch == 12){
            inch = 0
            return intArrayOf(ft+1-2,inch)
        }
        return intArrayOf(ft-2,inch)
    }

    /**
     * The inverse of cmPostitonToFtPostiton: [3, 7] gives 5*30.48 + 7*2.54 = 170.18, rounded to
     * 170, minus 40 = 130.
     */
    fun ftPositonToCmPosition(ftPosition:Int, inPosition:Int) :Int {
        val ft = ftPosition+2
        return Math.round(ft* 30.48f+inPosition* 2.54f)-40
    }

    /**
     * Uses the same arithmetic and inch carry as cmPostitonToFtPostiton without the position
     * offsets, so 170f gives "5'7\"".
     */
    fun cmToFt(height: Float): String {
        val centimetre = height
        val ft = (centimetre *0.0328084f).toInt()
        var inch = Math.round(centimetre *0.0328084f%1f*12)
        if (inch == 12){
            inch = 0
            return "${ft+1}'$inch\""
        }
        return "$ft'$inch\""
    }

    /**
     * Format accepts a Long as epoch milliseconds; the dates are compared as day strings in the
     * default time zone.
     */
    fun isSameDay(day1: Long, day2: Long): Boolean {
        val ds1 = dateFormatSameDay.format(day1)
        val ds2 = dateFormatSameDay.format(day2)
        return ds1 == ds2
    }

    fun isSameMonth(day1: Long, day2: Long): Boolean {
        val ds1 = dateFormatSameMonth.format(day1)
        val ds2 = dateFormatSameMonth.format(day2)
        return ds1 == ds2
    }

    /**
     * Compares the calendar year and WEEK_OF_YEAR as defined by the default locale's Calendar,
     * including its first-day-of-week rule.
     */
    fun isSameWeek(date1: Date, date2: Date): Boolean {
        val calendar0 = Calendar.getInstance()
        calendar0.time = date1
        val year1 = calendar0[Calendar.YEAR]
        val week1 = calendar0[Calendar.WEEK_OF_YEAR]
        val calendar1 = Calendar.getInstance()
        calendar1.time = date2
        val year2 = calendar1[Calendar.YEAR]
        val week2 = calendar1[Calendar.WEEK_OF_YEAR]
        return year1 == year2 && week1 == week2

    }

    /**
     * formate1, formate2 yyyy-MM-dd
     */
    @Throws(ParseException::class)
    fun isSameWeek(formate1: String, formate2: String): Boolean {
        // Throws ParseException when either string does not start with a yyyy-MM-dd date.
        val date1 = dateFormatSameDay.parse(formate1)
        val date2 = dateFormatSameDay.parse(formate2)
        return isSameWeek(date1, date2)
    }


    /**
     * Requires equal sizes and that each memberId appears among the customer ids. The check runs
     * in one direction only, so duplicate ids in the first list can leave an id of the second
     * unmatched while still returning true.
     */
    fun isMatchMembers(oneMembers: List<MemberInfoM>, twoMembers: List<Customer>): Boolean {
        if (oneMembers.size != twoMembers.size) {
            return false
        }
        for (onPerson in oneMembers) {
            var match = false
            for (twoPerson in twoMembers) {
                if (onPerson.memberId == twoPerson.id) {
                    match = true
                }
            }
            if (!match) {
                return false
            }
        }

        return true
    }

    /**
     * Uses the same equal-size, one-directional id check as isMatchMembers, applied to deviceId
     * against the bound device ids.
     */
    fun isMatchDevices(oneDevices: List<DeviceListM>, twoDevices: List<BindDeviceM>): Boolean {
        if (oneDevices.size != twoDevices.size) {
            return false
        }
        for (oneDevice in oneDevices) {
            var match = false
            for (twoDevice in twoDevices) {
                if (oneDevice.deviceId == twoDevice.id) {
                    match = true
                }
            }
            if (!match) {
                return false
            }
        }

        return true
    }

    fun stringToOneDecimals(value: Double): String { //保留一位小数
        // Locale.ENGLISH keeps "." as the decimal separator, so 3.14159 gives "3.1" on any device
        // locale.
        return String.format(Locale.ENGLISH, "%.1f", value)
    }

    fun stringToOneDecimals(value: Float): String { //保留一位小数
        return String.format(Locale.ENGLISH, "%.1f", value)
    }

    fun stringToOneDecimalsFloat(value: Float): Float { //保留一位小数
        // Formatting before parsing rounds to one decimal place; the English locale is what lets
        // parseFloat read the result.
        val formatValue = String.format(Locale.ENGLISH, "%.1f", value)
        return java.lang.Float.parseFloat(formatValue)
    }

    fun stringToOneDecimalsFloat(value: Double): Float { //保留一位小数
        val formatValue = String.format(Locale.ENGLISH, "%.1f", value)
        return java.lang.Float.parseFloat(formatValue)
    }

    //是否是当前年
    fun isCurrentYear(timestamps: Long): Boolean {
        // The timestamp is in seconds, and its year is taken in the default time zone.
        return Calendar.getInstance()[Calendar.YEAR] == dateFormatYear.format(Date(timestamps * 1000)).toInt()
    }

    fun getYear(timestamps: Long): String {
        return dateFormatYear.format(Date(timestamps * 1000))
    }

    fun getBirthday(timestamps: Long): String {
        return dateFormatSameDay.format(Date(timestamps * 1000))
    }

    //utc 转 本地时间
    fun utcTimeToCurrTime(timestamps: Long): Int {
        // Takes milliseconds and shifts them by the zone and daylight-saving offsets of that
        // instant. The result is narrowed to whole seconds as an Int.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamps
        calendar.add(Calendar.MILLISECOND, calendar[Calendar.ZONE_OFFSET] + calendar[Calendar.DST_OFFSET])
        return (calendar.timeInMillis / 1000).toInt()
    }

    fun currentDayoUtcTime():Long {
        return DateUtil.dateStrToUtcTime(DateUtil.getCurrentYYMMDD())
    }

    @Throws(ParseException::class)
    fun timeToUtcTime(timestamps: Long): Long {
        // Reads the year, month and day of the millisecond instant in UTC. They are rebuilt as an
        // unpadded string such as "2024-3-5", which dateFormatSameDay parses as local midnight,
        // and the result is returned in seconds.
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        calendar.timeInMillis = timestamps
        val dateString = calendar[Calendar.YEAR].toString() + "-" + (calendar[Calendar.MONTH] + 1) + "-" + calendar[Calendar.DAY_OF_MONTH]
        val utcTime = dateFormatSameDay.parse(dateString)
        return (utcTime.time / 1000)
    }

    fun getDayNumber(year:Int,month:Int):Int{
        val calendar = Calendar.getInstance()
        // Day is set to 1 first so a current day such as the 31st cannot roll a shorter month
        // over. The month parameter is 1-based and converted to Calendar's 0-based value, so
        // February of a leap year returns 29.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month-1)

        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    }
}
