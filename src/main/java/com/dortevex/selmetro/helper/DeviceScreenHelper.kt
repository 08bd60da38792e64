/*
 * Keeps each device's screen layout: which overview metrics and which trend pages are shown, and
 * in what order. syncDeviceScreen fetches layouts from the server, and saveDeviceScreen writes
 * each one as JSON into the matching DeviceListM row. The build methods read that JSON back
 * through getDeviceScreen, fall back to the default lists when none is stored, and turn the shown
 * names into numeric codes. Names missing from the code maps become 0, and getHumanName maps the
 * same names to string resources.
 */
package com.dortevex.selmetro.helper

import android.content.ContentValues
import com.weldelia.eufycommon.network.response.GetDeviceScreenM
import com.weldelia.eufycommon.network.response.GetDeviceScreenResponse
import com.weldelia.eufycommon.user.request.DeviceScreenBean
import com.galbenor.baselibrary.constant.ProductConst
import com.galbenor.baselibrary.m.db.DeviceListM
import com.dortevex.basiccomp.utils.GsonUtils
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.core2.netscene.NetCallback
import com.dortevex.core2.network.LifeRetrofitHelper
import com.dortevex.selmetro.R
import org.litepal.LitePal

object DeviceScreenHelper {

    /**
     * Default overview order used when a device has no stored overview_list; only the first three
     * entries are shown, so the default review array starts 0x02, 0x03, 0x01.
     */
    val DEF_VALUE = listOf(
        DeviceScreenBean("body_fat", true),
        DeviceScreenBean("muscle_mass", true),
        DeviceScreenBean("bmi", true),
        DeviceScreenBean("fat_free_weight", false),
        DeviceScreenBean("bmr", false),
        DeviceScreenBean("water", false),
        DeviceScreenBean("heart_rate", false),
        DeviceScreenBean("bone_mass", false),
        DeviceScreenBean("protein_ratio", false),
        DeviceScreenBean("visceral_fat", false),
        DeviceScreenBean("body_fat_mass", false),
        DeviceScreenBean("skeletal_muscle_mass", false),
        DeviceScreenBean("subcutaneous_fat_rate", false),
    )

    /**
     * Default trend pages for non-T9130 products with no stored screen_list; weight_trend and
     * three_trend are shown.
     */
    var DEF_TRENDS = listOf(
        DeviceScreenBean("weight_trend", true),
        DeviceScreenBean("fat_trend", false),
        DeviceScreenBean("muscle_trend", false),
        DeviceScreenBean("lean_weight_trend", false),
        DeviceScreenBean("bmr_weight_trend", false),
        DeviceScreenBean("water_weight_trend", false),
        DeviceScreenBean("three_trend", true),
    )

    /**
     * T9130 counterpart of DEF_TRENDS, with the first three trends shown and no three_trend entry.
     */
    var DEF_TRENDS_9130 = listOf(
        DeviceScreenBean("weight_trend", true),
        DeviceScreenBean("fat_trend", true),
        DeviceScreenBean("muscle_trend", true),
        DeviceScreenBean("lean_weight_trend", false),
        DeviceScreenBean("bmr_weight_trend", false),
        DeviceScreenBean("water_weight_trend", false),
    )


    /**
     * Maps both overview and trend names to display strings; getHumanName reads it.
     */
    private var VH = mapOf(
        "body_fat" to R.string.history_body_fat,
        "muscle_mass" to R.string.history_muscle_mass,
        "bmi" to R.string.history_bmi,
        "fat_free_weight" to R.string.history_lean_body_mass,
        "bmr" to R.string.history_bmr,
        "water" to R.string.history_water,
        "heart_rate" to R.string.history_heart_rate,
        "bone_mass" to R.string.history_bone_mass,
        "protein_ratio" to R.string.history_protein,
        "visceral_fat" to R.string.history_visceral_fat,
        "body_fat_mass" to R.string.history_body_fat_mass,
        "skeletal_muscle_mass" to R.string.history_skeletal_muscle_mass,
        "subcutaneous_fat_rate" to R.string.history_subcuteneous_fat,


        "weight_trend" to R.string.weight_trend_title,
        "fat_trend" to R.string.fat_trend_title,
        "muscle_trend" to R.string.muscle_trend_title,
        "lean_weight_trend" to R.string.lean_weight_trend_title,
        "bmr_weight_trend" to R.string.bmr_trend_title,
        "water_weight_trend" to R.string.water_trend_title,
        "three_trend" to R.string.comprehensive_trend_title,
    )


    /**
     * BodyFat = 0x02,
     * BMI = 0x01,
     * BodyWeight = 0x0d,
     * BMR = 0x0b,
     * Water = 0x04,
     * BoneMass = 0x05,
     * HeartRate = 0x06,
     * SubcutaneousFatRate = 0x08,
     * ProteinRate = 0x09,
     * SkeletalMuscle = 0x0a,
     * BodyFatMass = 0x0c,
     * MuscleMass = 0x03,
     * VisceralFat = 0x07
     */
    private val OVERVIEW_CMD_VALUE = mapOf(// 目前不含bodyage
        "body_fat" to 0x02,// body_fat 0x02
        "muscle_mass" to 0x03,// muscle_mass 0x03
        "bmi" to 0x01,// bmi 0x01
        "fat_free_weight" to 0x0d,// fat_free_weight 0x0d
        "bmr" to 0x0b,// bmr 0x0b
        "water" to 0x04,// water 0x04
        "heart_rate" to 0x06,// heart_rate 0x06
        "bone_mass" to 0x05,// bone_mass 0x05
        "protein_ratio" to 0x09,//protein 0x09
        "visceral_fat" to 0x07,// visceral_fat 0x07
        "body_fat_mass" to 0x0c,// body_fat_mass 0x0c
        "skeletal_muscle_mass" to 0x0a,// skeletal_muscle_mass 0x0a
        "subcutaneous_fat_rate" to 0x08,// subcutaneous_fat 0x08

    )

    /**
     * WeightTrend = 0x02,// weight_trend 0x02
     * FatTrend = 0x03, // fat_trend 0x03
     * MuscleTrend = 0x04, // muscle_trend 0x04
     * LeanWeightTrend = 0x05, // lean_weight_trend 0x05
     * BMRTrend = 0x06, // bmr_weight_trend 0x06
     * WaterWeightTrend = 0x07, // water_weight_trend 0x07
     * ThreeTrend = 0x08 // three_trend 0x08
     */
    private val TREND_CMD_VALUE = mapOf(
        "weight_trend" to 0x02,// weight_trend 0x02
        "fat_trend" to 0x03,// fat_trend 0x03
        "muscle_trend" to 0x04,// muscle_trend 0x04
        "lean_weight_trend" to 0x05,// lean_weight_trend 0x05
        "bmr_weight_trend" to 0x06,// bmr_weight_trend 0x06
        "water_weight_trend" to 0x07,// water_weight_trend 0x07
        "three_trend" to 0x08,// three_trend 0x08
    )

    /**
     * Builds a four-slot array: slots 0 to 2 receive the codes of the shown overview items in list
     * order, unused slots stay 0, and slot 3 holds 3 or 5.
     */
    fun buildSettingDataReviewData(deviceListM: DeviceListM): IntArray {
        val result = IntArray(4) { 0 }

        // For T9130 products, or when OtaHelper.isT9150HeadProblem(true) is true, slot 3 is always
        // 3; otherwise it is 5 only when buildSettingTrend yields no bytes, that is, when no trend
        // is shown.
        result[3] =
            if (ProductConst.isT9130Product(deviceListM.productCode) || OtaHelper.isT9150HeadProblem(
                    true
                )
            ) {
                3
            } else {
                if (buildSettingTrend(deviceListM).isEmpty()) 5 else 3
            }

        // Falls back to the defaults both when the device has no stored layout and when the stored
        // layout has a null overview_list.
        val list = deviceListM.getDeviceScreen()?.overview_list ?: DEF_VALUE


        // Indexes count only shown items, so hidden entries leave no gaps; with the defaults the
        // result is [2, 3, 1, 3].
        list.filter { it.is_show }
            .forEachIndexed { index, deviceScreenBean ->
                result[index] = OVERVIEW_CMD_VALUE[deviceScreenBean.name] ?: 0
            }

        LogUtil.d("buildSettingDataReviewData " + result)
        return result
    }


    /**
     * Emits two bytes per shown trend, its code and then 3, and changes the very last byte to 5;
     * for example, the default non-T9130 list gives [0x02, 3, 0x08, 5]. An empty result means no
     * trend is shown.
     */
    fun buildSettingTrend(deviceListM: DeviceListM): ByteArray {
        val result = mutableListOf<Byte>()


        // A stored screen_list wins for every product; the product only decides which default list
        // applies when none is stored.
        val list = if (ProductConst.isT9130Product(deviceListM.productCode)) {
            deviceListM.getDeviceScreen()?.screen_list ?: DEF_TRENDS_9130
        } else {
            deviceListM.getDeviceScreen()?.screen_list ?: DEF_TRENDS
        }


        list.filter { it.is_show }
            .forEach {
                result.add((TREND_CMD_VALUE[it.name] ?: 0).toByte())
                result.add(3.toByte())
            }

        // This check is needed because an empty list has no last index to overwrite.
        if (result.isNotEmpty()) {
            result[result.lastIndex] = 5.toByte()
        }

        LogUtil.d("buildSettingTrend " + result.size)
        return result.toByteArray()
    }


    /**
     * Saves the entries in order; each entry only touches rows for its own device_id.
     */
    fun saveALlScreenToDB(list: List<GetDeviceScreenM>) {
        list.forEach {
            saveDeviceScreen(it)
        }
    }

    /**
     * Stores the whole response object as JSON in the screen column of every DeviceListM row with
     * a matching deviceId; entries with an empty device_id are skipped.
     */
    fun saveDeviceScreen(dataM: GetDeviceScreenM) {
        LogUtil.d("saveDeviceScreen device_id:" + dataM.device_id)
        dataM.apply {
            if (device_id.isNotEmpty()) {
                val values = ContentValues()
                values.put("screen", GsonUtils.toJson(dataM, false))
                    .apply {
                        val result = LitePal.updateAll(
                            DeviceListM::class.java,
                            values,
                            "deviceId=?",
                            device_id
                        )
                        LogUtil.d("saveDeviceScreen device_id:" + dataM.device_id + " result:" + result)
                    }
            }
        }
    }

    fun syncDeviceScreen() {
        LogUtil.d("syncDeviceScreen")
        // The start and failure callbacks do nothing, so a failed fetch keeps whatever layouts are
        // already stored.
        LifeRetrofitHelper.getDeviceScreen(object : NetCallback<GetDeviceScreenResponse> {
            override fun onCallbackStart() {

            }

            override fun onCallbackSuccess(respond: GetDeviceScreenResponse?) {
                LogUtil.d("getDeviceScreen onCallbackSuccess")
                // A null response is ignored; otherwise its data list is saved.
                respond?.apply {
                    DeviceScreenHelper.saveALlScreenToDB(data)
                }
            }

            override fun onCallbackFail(code: Int, message: String?) {

            }
        })
    }

    /**
     * Unknown names fall back to the body-fat string instead of failing.
     */
    fun getHumanName(name: String): Int {
        return VH[name] ?: R.string.history_body_fat
    }
}
