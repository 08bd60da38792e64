/*
 * Converts stored body-fat history records into display rows for a report list. The output keeps
 * the input's order, with one row per record. Each row gets a localized date, a time in the
 * device's 12- or 24-hour style, a weight string in the given unit, a body-fat percentage and a
 * BMI.
 */
package com.dortevex.selmetro.p

import android.content.Context
import android.text.format.DateFormat
import com.weldelia.eufycommon.network.response.ReportHistoryM
import com.galbenor.baselibrary.constant.ProductConst
import com.galbenor.baselibrary.m.db.BodyFatHistoryM
import com.galbenor.baselibrary.utils.LifeLanguageUtil
import com.dortevex.selmetro.R
import com.dortevex.selmetro.constant.DateConst
import com.dortevex.selmetro.utils.DateUtilByLanguage
import com.dortevex.selmetro.utils.DeviceUtil
import com.dortevex.selmetro.utils.HistoryUntil
import com.dortevex.selmetro.utils.ValueSwitchUtils
import java.util.Locale

/**
 * 解析历史记录为报告列表
 */
fun analysisHistoryToList(
    context: Context,
    history: List<BodyFatHistoryM>,
    unit: Int
): List<ReportHistoryM> {

    // An empty history yields an empty list.
    val historyList = mutableListOf<ReportHistoryM>()

    history.forEach { fatHistoryM ->

        val deviceId: String = fatHistoryM.deviceId

        // The resolved product code decides which weight formatter is used below.
        val productCode = HistoryUntil.getProductCodeByDeviceId(deviceId, fatHistoryM.product_code)

        val s: String = ValueSwitchUtils.stampToDate(fatHistoryM.createTime.toLong())

        // The second "/"-separated field of the formatted date is read as a 1-based month, so 3
        // gives index 2 into DateConst.monthLongArray; a non-numeric field throws.
        val index = s.split("/")[1].toInt() - 1

        val currentYear = if (!ValueSwitchUtils.isCurrentYear(fatHistoryM.createTime.toLong())) {
            ValueSwitchUtils.getYear(fatHistoryM.createTime.toLong())
        } else {
            ""
        }
        val mentStr = s.split("/")[2]
        val monthStr = context.resources.getString(DateConst.monthLongArray[index])
        val dayStr = if (LifeLanguageUtil.isJapanLanguages())
            context.resources.getString(R.string.cmn_day)
        else ""

        // createTime holds seconds, so it is multiplied by 1000 for this formatter, which takes
        // milliseconds.
        val dayStrDesc =
            DateUtilByLanguage.formatDateByLanguageCountryNoTime(fatHistoryM.createTime.toLong() * 1000)

        // The clock style follows the device's 24-hour setting for the given context.
        val timeDesc = if (DateFormat.is24HourFormat(context))
            ValueSwitchUtils.stampTo24Date(fatHistoryM.createTime.toLong())
        else
            ValueSwitchUtils.stampTo12Date(fatHistoryM.createTime.toLong())

        val unitStr = DeviceUtil.getUnitStringFromUnit(unit)

        // Protocol products and the one listed product code get the one-decimal converter; all
        // others use convertKG2String.
        val weightUnitValue =
            if (ProductConst.isProtocolProduct(productCode) || productCode == "eufy T9146 C1") {
                DeviceUtil.convertKGToOtherOneDecimaleT9148Str(
                    fatHistoryM.weight,
                    unitStr
                )
            } else {
                DeviceUtil.convertKG2String(fatHistoryM.weight, unitStr)
            }

        //体脂率为0时不显示体脂率
        if (fatHistoryM.bodyFat == 0f)
            // A body fat of exactly 0 leaves the body-fat field empty. BMI is always formatted to
            // one decimal with an English locale, so 22.46 becomes "22.5" with a dot separator.
            historyList.add(
                ReportHistoryM(
                    dayStrDesc,
                    timeDesc,
                    weightUnitValue,
                    unitStr,
                    "",
                    String.format(Locale.ENGLISH, "%.1f", fatHistoryM.bmi),
                    fatHistoryM.id,
                    fatHistoryM.deviceId,
                    fatHistoryM.dataId,
                    fatHistoryM.height,
                    fatHistoryM.headSize
                )
            ) else
            historyList.add(
                ReportHistoryM(
                    dayStrDesc,
                    timeDesc,
                    weightUnitValue,
                    unitStr,
                    String.format(Locale.ENGLISH, "%.1f", fatHistoryM.bodyFat),
                    String.format(Locale.ENGLISH, "%.1f", fatHistoryM.bmi),
                    fatHistoryM.id,
                    fatHistoryM.deviceId,
                    fatHistoryM.dataId,
                    fatHistoryM.height,
                    fatHistoryM.headSize
                )
            )
    }

    return historyList
}
