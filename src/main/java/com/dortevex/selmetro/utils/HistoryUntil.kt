/*
 * Turns raw scale readings into saved body-composition history rows and builds the upload request
 * for rows not yet sent. storeHistoryToDB drops a reading whose createTime is already stored, then
 * routes it by product code to a store method that picks one member. Most store methods compare
 * the reading's weight, and then its impedance, with each member's latest row. A save method then
 * copies that member's profile, computes the metrics and saves a new row. Readings that no single
 * member matches go onto MainHelper.uploadAbnormalDataList instead. getHistoryRequest later
 * gathers unsent rows per member and device, resolving each device's product code through the
 * shared mProductCodeMap cache.
 */
package com.dortevex.selmetro.utils

import android.content.Context
import com.belvavex.fat.FatActivity
import com.belvavex.fat.ScaleSDKManager
import com.blankj.utilcode.util.CollectionUtils
import com.weldelia.eufycommon.helper.EufySpHelper
import com.weldelia.eufycommon.network.request.BulkDataM
import com.weldelia.eufycommon.network.request.DeviceDataM
import com.weldelia.eufycommon.network.request.ScaleDataM
import com.weldelia.eufycommon.network.request.UploadHistoryRequest
import com.github.mikephil.charting.utils.Utils
import com.galbenor.baselibrary.constant.ProductConst
import com.galbenor.baselibrary.m.db.BodyFatHistoryDao
import com.galbenor.baselibrary.m.db.BodyFatHistoryM
import com.galbenor.baselibrary.m.db.DeviceEntityDao
import com.galbenor.baselibrary.m.db.DeviceListM
import com.galbenor.baselibrary.m.db.MemberInfoDao
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.StringUtils
import com.dortevex.core2.netscene.request.WifiScalePostAbnormalDataBody
import com.dortevex.selmetro.helper.MainHelper
import com.dortevex.selmetro.m.BodyFatHistoryUnitM
import org.litepal.LitePal
import java.util.UUID
import kotlin.math.abs

/**
 * Singleton, so mProductCodeMap is one cache shared by every caller for the life of the process.
 */
object HistoryUntil {

    /**
     * Maps deviceId to product code. Both getProductCodeByDeviceId overloads read it before the
     * database and write to it, and nothing shown removes entries, so a device keeps its first
     * resolved code even if its stored record changes later.
     */
    var mProductCodeMap = HashMap<String, String>()

    /**
     * Sends debug output through LogUtil.d. A null msg logs the text null, because Kotlin's
     * Any?.toString() doesn't throw.
     */
    private fun log(msg: Any?) {
        LogUtil.d(msg.toString())
    }

    /**
     * Entry point for one reading. Duplicates are judged by createTime alone, across every stored
     * row whatever its member or device. Product codes not listed below fall into the empty else
     * branch and are dropped without logging. mac, userId and memberId are only passed to the
     * electrode push log, and safeMode and t9147SdKNew only reach the save methods.
     */
    fun storeHistoryToDB(
        context: Context?,
        bodyHistoryUnit: BodyFatHistoryUnitM,
        mac: String,
        product: String,
        deviceId: String,
        members: List<MemberInfoM>,
        safeMode: Int = 0,
        userId: String,
        memberId: String,
        t9147SdKNew: Boolean
    ) {
        //check if this history data exist
        val isExit =
            LitePal.isExist(
                BodyFatHistoryM::class.java,
                "createTime = ?",
                bodyHistoryUnit.createTime.toString()
            )
        log("current history isExit? $isExit")
        // A duplicate is skipped entirely: nothing is saved and nothing is queued as abnormal
        // data.
        if (!isExit) {
            when (product) {
                "eufy T9120", "eufy T9146",
                "eufy T9147" -> {

                    // The electrode push log below runs after this call whatever its outcome,
                    // including when the reading was queued as abnormal or dropped because the
                    // matched row came from another device.
                    storeT9146History(
                        context,
                        bodyHistoryUnit,
                        deviceId,
                        members,
                        product,
                        safeMode,
                        t9147SdKNew
                    )
                    // impedance is a Float and toInt() truncates it, so 512.9 is logged as 512.
                    PushLogUtil.pushLogElectrode(
                        context,
                        mac,
                        deviceId,
                        product,
                        bodyHistoryUnit.fatMode,
                        bodyHistoryUnit.impedance.toInt(),
                        userId,
                        memberId
                    )
                }
                "eufy T9130", "eufy T9150" -> {
                    // This group gets no electrode push log, and its store method matches by the
                    // memberId carried in the reading rather than by weight.
                    storeT9150History(
                        context,
                        bodyHistoryUnit,
                        deviceId,
                        members,
                        product,
                        safeMode,
                        t9147SdKNew
                    )
                }

                "eufy T9148", "eufy T9149", "eufy T9146 C1" -> {
                    // Same weight-and-impedance matching as the first group, but the row is saved
                    // through saveT9148History, which adds the extra metrics for protocol
                    // products.
                    storeT9148History(
                        context,
                        bodyHistoryUnit,
                        deviceId,
                        members,
                        product,
                        safeMode,
                        t9147SdKNew
                    )
                    // As in the first group, the push log follows the store call whether or not a
                    // row was saved.
                    PushLogUtil.pushLogElectrode(
                        context,
                        mac,
                        deviceId,
                        product,
                        bodyHistoryUnit.fatMode,
                        bodyHistoryUnit.impedance.toInt(),
                        userId,
                        memberId
                    )
                }
                "eufy T9140_V1" -> {
                    //存在当前时间与秤历史数据时间10S以内的数据丢弃
                    if (abs((System.currentTimeMillis() / 1000) - bodyHistoryUnit.createTime) > 10)
                        // createTime is compared in seconds. With the clock at 1000 s, a reading
                        // stamped 995 gives 5 and is dropped, one stamped 990 gives exactly 10 and
                        // is also dropped, and one stamped 985 gives 15 and is stored. Because of
                        // abs(), a reading stamped ahead of the clock is measured the same way.
                        storeT9140V2History(
                            context,
                            product,
                            bodyHistoryUnit,
                            deviceId,
                            members
                        )
                }
                "eufy T9140_V2", "eufy T9140_V3" -> storeT9140V2History(
                    context,
                    product,
                    bodyHistoryUnit,
                    deviceId,
                    members
                )
                else -> {
                }
            }

        }
    }

    /**
     * Saves only when matchMemberId returns exactly one row and that row has the same deviceId as
     * the reading. A single match from another device is neither saved nor queued. Zero or several
     * matches go to uploadAbnormalData with perKg 10, so raw weight 652 is reported as 65.2.
     */
    private fun storeT9140V2History(
        context: Context?,
        productCode: String,
        bodyHistoryUnit: BodyFatHistoryUnitM,
        deviceId: String,
        memberIdList: List<MemberInfoM>
    ) {

        val matchMemberIdList =
            matchMemberId(bodyHistoryUnit, productCode, deviceId, memberIdList)
        log("T9140 v2 storeToHistory match memberId size -> " + matchMemberIdList.size)
        if (CollectionUtils.isNotEmpty(matchMemberIdList) && matchMemberIdList.size == 1) {
            // The loop body runs once at most, since the list holds exactly one row here.
            for (bodyFatHistoryM:BodyFatHistoryM in matchMemberIdList){
                if(deviceId.equals(bodyFatHistoryM.deviceId)) {
                    saveT9140V2History(bodyHistoryUnit, context, bodyFatHistoryM, productCode)
                }
            }
        } else {
            //上传异常数据 (a T9140 weighs in tenths of a kilogram)
            uploadAbnormalData(deviceId, bodyHistoryUnit, context, 10f)
        }

    }

    /**
     * Builds a new row from the reading, plus the member, height, age, sex, mode and device copied
     * from the matched member's latest row. Raw weight is in tenths of a kilogram, so 652 becomes
     * 65.2. BMI divides by height in metres squared: 65.2 kg at a stored height of 170 gives 65.2
     * / 1.7 / 1.7 ≈ 22.56 before stringToOneDecimals.
     */
    private fun saveT9140V2History(
        bodyHistoryUnit: BodyFatHistoryUnitM,
        context: Context?,
        lastBodyFatHistoryM: BodyFatHistoryM,
        productCode: String
    ) {
        log("9140 storeToHistory match history ->" + bodyHistoryUnit)
        val bodyFatHistoryM = BodyFatHistoryM()
        // createTime keeps the scale's own timestamp, the same value storeHistoryToDB used for its
        // duplicate check.
        bodyFatHistoryM.createTime = bodyHistoryUnit.createTime
        bodyFatHistoryM.weight = bodyHistoryUnit.weight / 10f
        bodyFatHistoryM.impedance = bodyHistoryUnit.impedance
        // uuid holds the account value stored under the user_id preference key, not the member id.
        bodyFatHistoryM.uuid = EufySpHelper.getString(
            context,
            "user_id"
        )
        bodyFatHistoryM.memberId = lastBodyFatHistoryM.memberId
        bodyFatHistoryM.memberIndex = lastBodyFatHistoryM.memberIndex
        bodyFatHistoryM.deviceId = lastBodyFatHistoryM.deviceId
        bodyFatHistoryM.product_code = productCode
        bodyFatHistoryM.height = lastBodyFatHistoryM.height.toFloat()
        // Each saved row gets a random dataId, which getHistoryRequest sends as that row's
        // identity.
        bodyFatHistoryM.dataId = UUID.randomUUID().toString()
        bodyFatHistoryM.age = lastBodyFatHistoryM.age
        bodyFatHistoryM.sex = lastBodyFatHistoryM.sex
        bodyFatHistoryM.mode = lastBodyFatHistoryM.mode
        bodyFatHistoryM.defaultMember = lastBodyFatHistoryM.defaultMember
        // All three upload flags start false. getHistoryRequest selects rows whose
        // hasUploadToServer is still false.
        bodyFatHistoryM.hasUploadToFitBit = false
        bodyFatHistoryM.hasUploadToGoogleFit = false
        bodyFatHistoryM.hasUploadToServer = false
        //BMI单位Kg/m2
        bodyFatHistoryM.bmi =
            ValueSwitchUtils.stringToOneDecimals(bodyFatHistoryM.weight / (bodyFatHistoryM.height / 100.0f) / (bodyFatHistoryM.height / 100.0f))
                .toFloat()
        //有效身体数据范围为65534~1
        val impedance = bodyFatHistoryM.impedance
        // Impedance must be 1 to 65534 inclusive for the fat metrics. With 0 or 65535, every field
        // in this block is left unset and the row is saved with weight and BMI only.
        if(impedance in 1.0f..65534.0f) {
            // getFat takes height in metres, weight in kg, and a sex flag inverted from the stored
            // one (stored 1 passes 0, anything else passes 1). It also takes an age computed by
            // birthdayToAge from the stored age field, and impedance divided by 1000. The result
            // is read by index: 0 body fat %, 1 water, 2 bone %, 3 muscle %, 4 BMR, 5 visceral
            // fat.
            val fat = FatActivity.getFat(
                lastBodyFatHistoryM.height / 100.0f
                ,
                bodyFatHistoryM.weight,
                if(lastBodyFatHistoryM.sex == 1) 0 else 1,
                ValueSwitchUtils.birthdayToAge(lastBodyFatHistoryM.age.toLong()).toFloat(),
                bodyFatHistoryM.impedance / 1000f
            )
            bodyFatHistoryM.bodyFat =
                ValueSwitchUtils.stringToOneDecimals(fat[0]).toFloat()
            bodyFatHistoryM.bmr =
                ValueSwitchUtils.stringToOneDecimals(fat[4]).toFloat()
            bodyFatHistoryM.visceralFat =
                ValueSwitchUtils.stringToOneDecimals(fat[5]).toFloat()
            // Masses are percentage times weight: 20 % of 65.2 kg gives 13.04 kg before rounding.
            // leanBodyMass, further down, uses the already-rounded bodyFat: (1 - 20 / 100) × 65.2
            // = 52.16 kg.
            bodyFatHistoryM.bodyFatMass =
                ValueSwitchUtils.stringToOneDecimals(fat[0].toFloat() / 100f * bodyFatHistoryM.weight).toFloat()
            bodyFatHistoryM.bone =
                ValueSwitchUtils.stringToOneDecimals(fat[2]).toFloat()
            bodyFatHistoryM.boneMass =
                ValueSwitchUtils.stringToOneDecimals(fat[2].toFloat() / 100f * bodyFatHistoryM.weight).toFloat()
            bodyFatHistoryM.muscle =
                ValueSwitchUtils.stringToOneDecimals(fat[3]).toFloat()
            bodyFatHistoryM.muscleMass =
                ValueSwitchUtils.stringToOneDecimals(fat[3].toFloat() / 100f * bodyFatHistoryM.weight).toFloat()
            bodyFatHistoryM.water =
                ValueSwitchUtils.stringToOneDecimals(fat[1]).toFloat()
            //去脂体重 单位：KG
            bodyFatHistoryM.leanBodyMass =
                ValueSwitchUtils.stringToOneDecimals((1 - bodyFatHistoryM.bodyFat / 100f) * bodyFatHistoryM.weight).toFloat()
        }


        // LitePal save() inserts the row. No duplicate check happens here; that was done by
        // createTime in storeHistoryToDB.
        bodyFatHistoryM.save()
        log("9140 save history success:" + bodyFatHistoryM)
    }

    /***
     * @param isT9147SdkNew t9147 新SDK标记，决定是否使用新算法计算体脂相关指标
     */
    private fun storeT9146History(
        context: Context?,
        bodyHistoryUnit: BodyFatHistoryUnitM,
        deviceId: String,
        memberIdList: List<MemberInfoM>,
        productCode: String,
        safeMode: Int = 0,
        isT9147SdkNew: Boolean
    ) {
        // Same selection rule as storeT9140V2History. One match on the same deviceId is saved, and
        // one match on another device is dropped. Anything else is queued with the default perKg
        // of 100.
        val matchMemberIdList =
            matchMemberId(bodyHistoryUnit, productCode, deviceId, memberIdList)
        LogUtil.d("storeT9146History() memberIdList is ${matchMemberIdList.size}")
        if (CollectionUtils.isNotEmpty(matchMemberIdList) && matchMemberIdList.size == 1) {
            for (bodyFatHistoryM: BodyFatHistoryM in matchMemberIdList){
                if(deviceId.equals(bodyFatHistoryM.deviceId)) {
                    saveT9146History(
                        bodyHistoryUnit,
                        context,
                        bodyFatHistoryM,
                        productCode,
                        safeMode,
                        isT9147SdkNew
                    )
                }
            }
        } else {
            //上传异常数据
            uploadAbnormalData(deviceId, bodyHistoryUnit, context)
        }
    }

    /**
     *@param isT9147SdkNew 是否是T9147新SDK
     */
    private fun saveT9146History(
        bodyHistoryUnit: BodyFatHistoryUnitM,
        context: Context?,
        lastBodyFatHistoryM: BodyFatHistoryM,
        productCode: String,
        safeMode: Int,
        isT9147SdkNew: Boolean
    ) {
        // Raw weight here is in hundredths of a kilogram, so 6523 becomes 65.23. Both impedances
        // are kept: the plain one gates the metric block, while the encrypted one is what
        // ScaleSDKManager and the upload use.
        log("T9146 storeToHistory match history ->" + bodyHistoryUnit)
        val bodyFatHistoryM = BodyFatHistoryM()
        bodyFatHistoryM.createTime = bodyHistoryUnit.createTime
        bodyFatHistoryM.weight = bodyHistoryUnit.weight / 100f
        bodyFatHistoryM.impedance = bodyHistoryUnit.impedance
        bodyFatHistoryM.encryptionImpedance = bodyHistoryUnit.encryptImpedance
        bodyFatHistoryM.uuid = EufySpHelper.getString(
            context,
            "user_id"
        )
        bodyFatHistoryM.memberId = lastBodyFatHistoryM.memberId
        bodyFatHistoryM.dataId = UUID.randomUUID().toString()
        bodyFatHistoryM.height = lastBodyFatHistoryM.height.toFloat()
        bodyFatHistoryM.defaultMember = lastBodyFatHistoryM.defaultMember
        bodyFatHistoryM.age = lastBodyFatHistoryM.age
        bodyFatHistoryM.sex = lastBodyFatHistoryM.sex
        bodyFatHistoryM.mode = lastBodyFatHistoryM.mode
        bodyFatHistoryM.memberIndex = lastBodyFatHistoryM.memberIndex
        bodyFatHistoryM.deviceId = lastBodyFatHistoryM.deviceId
        bodyFatHistoryM.product_code = productCode
        // initFat loads into ScaleSDKManager the weight, the stored height (not divided by 100,
        // unlike the getFat call), birthdayToAge of the stored age, sex, encrypted impedance, mode
        // and product code. Every getter below reads that loaded state, so initFat must run first
        // for each row, with no other reading loaded in between.
        ScaleSDKManager.initFat(
            bodyFatHistoryM.weight.toDouble(), lastBodyFatHistoryM.height.toDouble(), ValueSwitchUtils.birthdayToAge(lastBodyFatHistoryM.age.toLong())
            , lastBodyFatHistoryM.sex, bodyHistoryUnit.encryptImpedance.toInt(),
            lastBodyFatHistoryM.mode, productCode
        )
        // BMI comes from the SDK and is stored even when impedance is out of range.
        bodyFatHistoryM.bmi = ValueSwitchUtils.stringToOneDecimals(ScaleSDKManager.getBMI()).toFloat()
        bodyFatHistoryM.fatMode = bodyHistoryUnit.fatMode
        // Exact string comparison with the productCode argument. isT9147 decides safeMode, protein
        // and body age, and together with isT9147SdkNew it picks the New fat getters.
        val isT9147 = productCode == "eufy T9147"
        if (isT9147) {
            // For other codes safeMode keeps whatever value a new BodyFatHistoryM starts with.
            bodyFatHistoryM.safeMode = safeMode
        }
        //阻抗取值范围非0xffff和0
        val impedance = bodyFatHistoryM.impedance
        // Same inclusive 1..65534 gate as the other save paths, so 0 or 65535 skips every metric
        // below.
        if(impedance in 1.0f..65534.0f) {
            bodyFatHistoryM.bmr = ValueSwitchUtils.stringToOneDecimals(ScaleSDKManager.getBMR()).toFloat()
            bodyFatHistoryM.visceralFat =
                ValueSwitchUtils.stringToOneDecimals(ScaleSDKManager.getVisceralFat()).toFloat()
            bodyFatHistoryM.bone =
                ValueSwitchUtils.stringToOneDecimals(ScaleSDKManager.getBonePercentage(bodyFatHistoryM.weight.toDouble()))
                    .toFloat()
            bodyFatHistoryM.boneMass =
                ValueSwitchUtils.stringToOneDecimals(ScaleSDKManager.getBoneKg()).toFloat()
            // muscle is stored as returned, without stringToOneDecimals, unlike the other SDK
            // values.
            bodyFatHistoryM.muscle = ScaleSDKManager.getMusclePercentage().toFloat()
            bodyFatHistoryM.muscleMass =
                ValueSwitchUtils.stringToOneDecimals(ScaleSDKManager.getMuscleKg()).toFloat()
            bodyFatHistoryM.water =
                ValueSwitchUtils.stringToOneDecimals(ScaleSDKManager.getWaterPercentage()).toFloat()
            // Protein and body age are filled only for the isT9147 code.
            if (isT9147) {
                bodyFatHistoryM.proteinPercentage =
                    ValueSwitchUtils.stringToOneDecimals(ScaleSDKManager.getProteinPercentage()).toFloat()
                bodyFatHistoryM.bodyAge = ScaleSDKManager.getBodyAge()
            }
            //只有T9147 新SDK特殊计算
            if (isT9147 && isT9147SdkNew) {
                // The New getters for fat mass and lean mass take the weight as an argument.
                // getBodyFatMass takes none and relies only on the state loaded by initFat.
                bodyFatHistoryM.bodyFat =
                    ValueSwitchUtils.stringToOneDecimals(ScaleSDKManager.getBodyfatPercentageNew()).toFloat()
                bodyFatHistoryM.bodyFatMass =
                    ValueSwitchUtils.stringToOneDecimals(ScaleSDKManager.getBodyFatMassNew(bodyFatHistoryM.weight.toDouble())).toFloat()
                bodyFatHistoryM.leanBodyMass =
                    ValueSwitchUtils.stringToOneDecimals(ScaleSDKManager.getLeanBodyMassNew(bodyFatHistoryM.weight.toDouble())).toFloat()
            } else {
                bodyFatHistoryM.bodyFat =
                    ValueSwitchUtils.stringToOneDecimals(ScaleSDKManager.getBodyfatPercentage()).toFloat()
                bodyFatHistoryM.bodyFatMass =
                    ValueSwitchUtils.stringToOneDecimals(ScaleSDKManager.getBodyFatMass()).toFloat()
                bodyFatHistoryM.leanBodyMass =
                    ValueSwitchUtils.stringToOneDecimals(ScaleSDKManager.getLeanBodyMass(bodyFatHistoryM.weight.toDouble()))
                        .toFloat()
            }
        }
        // Saved whether or not the metric block ran.
        bodyFatHistoryM.save()
        log("$productCode save history success:$bodyFatHistoryM")
    }

    /**
     * Same selection and abnormal handling as storeT9146History; only the save method differs.
     */
    private fun storeT9148History(
        context: Context?,
        bodyHistoryUnit: BodyFatHistoryUnitM,
        deviceId: String,
        memberIdList: List<MemberInfoM>,
        productCode: String,
        safeMode: Int = 0,
        isT9147SdkNew: Boolean
    ) {
        val matchMemberIdList =
            matchMemberId(bodyHistoryUnit, productCode, deviceId, memberIdList)
        LogUtil.d("storeT9148History() memberIdList is ${matchMemberIdList.size}")
        if (CollectionUtils.isNotEmpty(matchMemberIdList) && matchMemberIdList.size == 1) {
            for (bodyFatHistoryM:BodyFatHistoryM in matchMemberIdList){
                if(deviceId.equals(bodyFatHistoryM.deviceId)) {
                    saveT9148History(
                        bodyHistoryUnit,
                        context,
                        bodyFatHistoryM,
                        productCode,
                        safeMode,
                        isT9147SdkNew
                    )
                }
            }
        } else {
            //上传异常数据
            uploadAbnormalData(deviceId, bodyHistoryUnit, context)
        }
    }

    /**
     * Doesn't use memberIdList or matchMemberId. The reading carries its own memberId, which is
     * compared with every stored member of typeInt 0 after dashes are removed from the stored id,
     * so a stored ab-12 matches a reading's ab12. A match becomes an unsaved source row that is
     * handed to saveT9148History.
     */
    private fun storeT9150History(
        context: Context?,
        bodyHistoryUnit: BodyFatHistoryUnitM,
        deviceId: String,
        memberIdList: List<MemberInfoM>,
        productCode: String,
        safeMode: Int = 0,
        isT9147SdkNew: Boolean
    ) {
        // getAllMemberInfo may return null, and the check below keeps the loop off a null or empty
        // result.
        val allMemberInfo = MemberInfoDao.getAllMemberInfo()
        var exitMemberId: MemberInfoM? = null

        if (CollectionUtils.isNotEmpty(allMemberInfo) && allMemberInfo != null) {
            for (info in allMemberInfo) {
                // There is no break, so when several members match, the last one in
                // getAllMemberInfo order wins.
                if (info.typeInt == 0 && info.memberId.replace("-", "") == bodyHistoryUnit.memberId)
                    exitMemberId = info
            }
        }
        LogUtil.d("HistoryUntil---->storeT9150History() exitMemberId is ${exitMemberId == null}")
        // The source row stores birthday in age because saveT9148History runs birthdayToAge on
        // that field. Sex and mode strings are converted to the ints that initFat takes.
        exitMemberId?.let {
            val bodyFatHistoryM = BodyFatHistoryM()
            bodyFatHistoryM.memberId = it.memberId
            bodyFatHistoryM.height = it.height
            bodyFatHistoryM.defaultMember = it.def
            bodyFatHistoryM.age = it.birthday.toFloat()
            bodyFatHistoryM.sex = ValueSwitchUtils.sexStringToSexInt(it.sex)
            bodyFatHistoryM.mode = ValueSwitchUtils.modeStringToModeInt(it.mode)
            bodyFatHistoryM.memberIndex = it.index
            // deviceId comes from the argument, and saveT9148History copies it into the saved row.
            bodyFatHistoryM.deviceId = deviceId
            bodyFatHistoryM.product_code = productCode
            saveT9148History(
                bodyHistoryUnit,
                context,
                bodyFatHistoryM,
                productCode,
                safeMode,
                isT9147SdkNew
            )
        }
        // Without a member match, only a reading whose memberId equals this exact constant is
        // queued as abnormal. Any other unmatched memberId is dropped with no row and no queue
        // entry.
        if (exitMemberId == null && bodyHistoryUnit.memberId == "30303030303030303030303030303030") {
            //上传异常数据
            uploadAbnormalData(deviceId, bodyHistoryUnit, context)
        }
    }


    @Synchronized
    private fun uploadAbnormalData(
        deviceId: String,
        bodyHistoryUnit: BodyFatHistoryUnitM,
        context: Context?,
        perKg: Float = 100f
    ) {
        val abnormalData = WifiScalePostAbnormalDataBody.AbnormalData()
        abnormalData.device_id = deviceId
        abnormalData.heart_rate = "0"
        // The encrypted impedance is reported, truncated to an Int, and the timestamp is the
        // reading's createTime as text.
        abnormalData.impedance = "${bodyHistoryUnit.encryptImpedance.toInt()}"
        abnormalData.timestamp = "${bodyHistoryUnit.createTime}"
        abnormalData.user_id = EufySpHelper.getString(context, "user_id")
        // Raw weight is in hundredths of a kg unless perKg says otherwise. Example: 6523 becomes "65.23".
        abnormalData.weight = "${bodyHistoryUnit.weight / perKg}"
        abnormalData.customer_id = ""
        // Only positive weights are queued, so a zero weight is logged and discarded. Dividing by
        // 100 rather than perKg doesn't change the sign, so readings with perKg 10 are tested the
        // same way.
        if (bodyHistoryUnit.weight / 100f > 0) {
            var isExit = false
            // An entry counts as a duplicate only when both its weight string and its timestamp
            // string equal the new one's. Weight 65.23 at timestamp 1000 arriving twice is queued
            // once, while 65.23 at 1000 and 65.23 at 1001 are both queued.
            if (CollectionUtils.isNotEmpty(MainHelper.uploadAbnormalDataList)) {
                for (i in 0 until MainHelper.uploadAbnormalDataList.size) {
                    val data = MainHelper.uploadAbnormalDataList[i]
                    //data不唯一，报错保持唯一性，timestamp可作唯一
                    if (data.weight == abnormalData.weight) {
                        if ("${data.timestamp}" == "${abnormalData.timestamp}")
                            isExit = true
                    }
                }
            }
            if (!isExit)
                MainHelper.uploadAbnormalDataList.add(abnormalData)
        }
        // Logged even when the entry was rejected for zero weight or as a duplicate.
        LogUtil.d("uploadAbnormalData ${abnormalData.weight}")
    }

    /**
     *@param isT9147SdkNew 是否是T9147新SDK
     */
    private fun saveT9148History(
        bodyHistoryUnit: BodyFatHistoryUnitM,
        context: Context?,
        lastT9148BodyFatHistoryM: BodyFatHistoryM,
        productCode: String, safeMode: Int, isT9147SdkNew: Boolean
    ) {
        // Same flow as saveT9146History, with extra metrics for protocol products. product_code
        // takes the matched row's own code and falls back to the argument only when that is null.
        // initFat and every product test below use the argument instead.
        log("9148 storeToHistory match history ->" + bodyHistoryUnit)
        val bodyFatHistoryM = BodyFatHistoryM()
        //此时间戳使用设备数据包的UNIX时间戳
        bodyFatHistoryM.createTime = bodyHistoryUnit.createTime
        //保留小数点后2位
        bodyFatHistoryM.weight = bodyHistoryUnit.weight / 100f
        bodyFatHistoryM.impedance = bodyHistoryUnit.impedance
        bodyFatHistoryM.encryptionImpedance = bodyHistoryUnit.encryptImpedance
        bodyFatHistoryM.uuid = EufySpHelper.getString(
            context,
            "user_id"
        )
        //memberId
        bodyFatHistoryM.memberId = lastT9148BodyFatHistoryM.memberId
        bodyFatHistoryM.dataId = UUID.randomUUID().toString()
        //height
        bodyFatHistoryM.height = lastT9148BodyFatHistoryM.height.toFloat()
        bodyFatHistoryM.defaultMember = lastT9148BodyFatHistoryM.defaultMember
        bodyFatHistoryM.age = lastT9148BodyFatHistoryM.age
        bodyFatHistoryM.sex = lastT9148BodyFatHistoryM.sex
        bodyFatHistoryM.mode = lastT9148BodyFatHistoryM.mode
        bodyFatHistoryM.memberIndex = lastT9148BodyFatHistoryM.memberIndex
        bodyFatHistoryM.deviceId = lastT9148BodyFatHistoryM.deviceId
        bodyFatHistoryM.product_code =
            lastT9148BodyFatHistoryM.product_code ?: productCode

        // Loads ScaleSDKManager with this reading. All the getters below depend on that state, so
        // this call has to stay ahead of them.
        ScaleSDKManager.initFat(
            bodyFatHistoryM.weight.toDouble(), lastT9148BodyFatHistoryM.height.toDouble(), ValueSwitchUtils.birthdayToAge(lastT9148BodyFatHistoryM.age.toLong())
            , lastT9148BodyFatHistoryM.sex, bodyHistoryUnit.encryptImpedance.toInt(),
            lastT9148BodyFatHistoryM.mode, productCode
        )
        //BMI
        bodyFatHistoryM.bmi = ValueSwitchUtils.stringToOneDecimals(ScaleSDKManager.getBMI()).toFloat()

        //fatMode
        bodyFatHistoryM.fatMode = bodyHistoryUnit.fatMode
        // isT9147 depends on the productCode argument, not on the stored product_code set above.
        val isT9147 = productCode == "eufy T9147"

        if (isT9147) {
            bodyFatHistoryM.safeMode = safeMode
        }
        //阻抗取值范围非0xffff和0
        val impedance = bodyFatHistoryM.impedance
        // Out-of-range impedance (0 or 65535) skips every metric below, leaving only weight, BMI
        // and profile fields.
        if(impedance in 1.0f..65534.0f) {
            //BMR
            bodyFatHistoryM.bmr = ValueSwitchUtils.stringToOneDecimals(ScaleSDKManager.getBMR()).toFloat()
            bodyFatHistoryM.visceralFat =
                ValueSwitchUtils.stringToOneDecimals(ScaleSDKManager.getVisceralFat()).toFloat()

            // 骨百分率
            bodyFatHistoryM.bone =
                ValueSwitchUtils.stringToOneDecimals(ScaleSDKManager.getBonePercentage(bodyFatHistoryM.weight.toDouble()))
                    .toFloat()
            // 骨质量
            bodyFatHistoryM.boneMass =
                ValueSwitchUtils.stringToOneDecimals(ScaleSDKManager.getBoneKg()).toFloat()

            // 肌肉百分比
            bodyFatHistoryM.muscle = ScaleSDKManager.getMusclePercentage().toFloat()
            // 肌肉重量
            bodyFatHistoryM.muscleMass =
                ValueSwitchUtils.stringToOneDecimals(ScaleSDKManager.getMuscleKg()).toFloat()

            // 水百分率
            bodyFatHistoryM.water =
                ValueSwitchUtils.stringToOneDecimals(ScaleSDKManager.getWaterPercentage()).toFloat()


            // The protocol branch below also sets protein and body age for its own codes.
            if (isT9147) {
                bodyFatHistoryM.proteinPercentage =
                    ValueSwitchUtils.stringToOneDecimals(ScaleSDKManager.getProteinPercentage()).toFloat()
                bodyFatHistoryM.bodyAge = ScaleSDKManager.getBodyAge()
            }

            // Codes accepted by ProductConst.isProtocolProduct, and the other code named here,
            // always use the New fat getters whatever isT9147SdkNew says. They also store body
            // type, subcutaneous fat and skeletal muscle mass.
            if (ProductConst.isProtocolProduct(productCode) || productCode == "eufy T9146 C1") {
                bodyFatHistoryM.proteinPercentage =
                    ValueSwitchUtils.stringToOneDecimals(ScaleSDKManager.getProteinPercentage()).toFloat()
                bodyFatHistoryM.bodyAge = ScaleSDKManager.getBodyAge()

                bodyFatHistoryM.bodyType = ScaleSDKManager.getBodytype()
                // 皮下脂肪
                bodyFatHistoryM.subcutaneousFat = ScaleSDKManager.getSubcutaneousFat()
                // 骨骼肌质量
                bodyFatHistoryM.skeletalMuscleMass = ScaleSDKManager.getSkeletalMuscleMass()


                bodyFatHistoryM.bodyFat =
                    ValueSwitchUtils.stringToOneDecimals(ScaleSDKManager.getBodyfatPercentageNew()).toFloat()

                // 脂肪重量
                bodyFatHistoryM.bodyFatMass =
                    ValueSwitchUtils.stringToOneDecimals(ScaleSDKManager.getBodyFatMassNew(bodyFatHistoryM.weight.toDouble()))
                        .toFloat()

                // Lean mass here is weight minus fat mass, and it is set only when fat mass is
                // positive; otherwise leanBodyMass stays unset. Example: 65.23 - 13.05 gives
                // 52.18.
                if (bodyFatHistoryM.bodyFatMass > 0)
                    bodyFatHistoryM.leanBodyMass =
                        ValueSwitchUtils.stringToOneDecimals(bodyFatHistoryM.weight - bodyFatHistoryM.bodyFatMass)
                            .toFloat()

                // Only codes accepted by ProductConst.isT9150Product keep the reading's heartRat;
                // other codes leave heartRate unset.
                if (ProductConst.isT9150Product(productCode)) {
                    bodyFatHistoryM.heartRate = bodyHistoryUnit.heartRat
                }

            } else {
                //只有T9147 新SDK特殊计算
                if (isT9147 && isT9147SdkNew) {
                    // On the non-protocol path the New getters are used only when isT9147 and
                    // isT9147SdkNew are both true, as in saveT9146History.
                    bodyFatHistoryM.bodyFat =
                        ValueSwitchUtils.stringToOneDecimals(ScaleSDKManager.getBodyfatPercentageNew()).toFloat()
                    bodyFatHistoryM.bodyFatMass =
                        ValueSwitchUtils.stringToOneDecimals(ScaleSDKManager.getBodyFatMassNew(bodyFatHistoryM.weight.toDouble()))
                            .toFloat()
                    bodyFatHistoryM.leanBodyMass =
                        ValueSwitchUtils.stringToOneDecimals(ScaleSDKManager.getLeanBodyMassNew(bodyFatHistoryM.weight.toDouble()))
                            .toFloat()
                } else {
                    // Older getters. Here leanBodyMass comes from the SDK rather than from weight
                    // minus fat mass.
                    bodyFatHistoryM.bodyFat =
                        ValueSwitchUtils.stringToOneDecimals(ScaleSDKManager.getBodyfatPercentage()).toFloat()
                    bodyFatHistoryM.bodyFatMass =
                        ValueSwitchUtils.stringToOneDecimals(ScaleSDKManager.getBodyFatMass()).toFloat()
                    bodyFatHistoryM.leanBodyMass =
                        ValueSwitchUtils.stringToOneDecimals(ScaleSDKManager.getLeanBodyMass(bodyFatHistoryM.weight.toDouble()))
                            .toFloat()
                }
            }
        }
        // Saved whether or not the metric block ran.
        bodyFatHistoryM.save()
        log("$productCode save history success:$bodyFatHistoryM")
    }


    /*
    比较重量与阻抗差值，取最小者
     */
    private fun matchMemberId(
        bodyHistoryUnit: BodyFatHistoryUnitM,
        product: String,
        deviceId: String,
        memberIdList: List<MemberInfoM>
    ): List<BodyFatHistoryM> {
        // Filters by weight first and uses impedance only to break ties. Each member contributes
        // the row returned by BodyFatHistoryDao.getFirstBodyFatHistoryByMemberId. Members with no
        // stored row are skipped, so a member with no history can't be matched here. An empty
        // member list, or no rows at all, returns an empty list. The result can still hold several
        // rows, and callers then queue the reading as abnormal.
        var memberNewestHistory: List<BodyFatHistoryM> = ArrayList()
        val memberId = ArrayList<String>()
        for (mem in memberIdList) {
            memberId.add(mem.memberId)
        }
        if (memberId.size > 0) {
            // Holds at most one row per member.
            val list = ArrayList<BodyFatHistoryM>()
            for (i in 0 until memberId.size) {

                val lastBodyFatHistoryM =
                    BodyFatHistoryDao.getFirstBodyFatHistoryByMemberId(memberId[i])
                if (lastBodyFatHistoryM != null) {
                    list.add(lastBodyFatHistoryM)
                }
            }
            if (list.size > 0) {
                memberNewestHistory = matchWeight(list, bodyHistoryUnit, product)
            }
            //在阻抗合理的情况下进行阻抗的判断，如果memberId多于1个历史数据的情况下
            if (bodyHistoryUnit.impedance != 0f && bodyHistoryUnit.impedance != 65535f && memberNewestHistory.size > 1) {
                memberNewestHistory =
                    matchImpedance(memberNewestHistory, bodyHistoryUnit, product)
            }
        }
        return memberNewestHistory
    }

    /**
     * Converts each candidate's stored kilograms back to the reading's raw units, subtracts, and
     * turns the gap back into kilograms. Tenths group: a stored 65.0 against raw 652 gives |650 -
     * 652| / 10 = 0.2 kg. Hundredths group: a stored 65.00 against raw 6523 gives |6500 - 6523| /
     * 100 = 0.23 kg.
     */
    private fun matchWeight(
        memberNewestHistory: List<BodyFatHistoryM>,
        bodyHistoryUnit: BodyFatHistoryUnitM,
        product: String
    ): List<BodyFatHistoryM> {
        val list = ArrayList<BodyFatHistoryM>()
        val array = FloatArray(memberNewestHistory.size)
        when (product) {
            "eufy T9140_V1", "eufy T9140_V2", "eufy T9140_V3" ->
                run {
                    for (i in memberNewestHistory.indices) {
                        array[i] =
                            abs(memberNewestHistory[i].weight * 10f - bodyHistoryUnit.weight) / 10
                    }
                }
            "eufy T9120", "eufy T9130",
            "eufy T9146",
            "eufy T9147", "eufy T9148",
            "eufy T9149", "eufy T9150" ->
                run {
                    for (i in memberNewestHistory.indices) {
                        val a = abs(memberNewestHistory[i].weight * 100f - bodyHistoryUnit.weight)
                        val b = a / 100f
                        log("matchWeight->" + memberNewestHistory[i].weight * 100f + "   " + bodyHistoryUnit.weight)
                        log("matchWeight->$a   $b")
                        array[i] = b

                    }
                }
        }
        // minOrNull returns null only for an empty array, which matchMemberId avoids by checking
        // the list size before calling.
        val num = array.minOrNull()
        for (n in array.indices) {
            // Keeps every row tied at the smallest gap, but only if that gap is 3 kg or less. Gaps
            // [0.2, 3.5] keep the first row. Gaps [3.2, 4.0] keep none, which sends the reading to
            // the abnormal queue. Gaps [1.0, 1.0] keep both for the impedance tie-break.
            if (array[n] == num && num != null && num <= 3) {
                log("matchWeight->" + array[n] + "   " + num)
                list.add(memberNewestHistory[n])
            }
        }
        return list
    }

    /**
     * Same minimum search, on the impedance difference, with no threshold. The /10 in the second
     * group scales every difference alike, so it doesn't change which one is smallest. The exact
     * float comparison keeps all candidates that tie on impedance, which leaves the caller with
     * several rows.
     */
    private fun matchImpedance(
        memberNewestHistory: List<BodyFatHistoryM>,
        bodyHistoryUnit: BodyFatHistoryUnitM,
        product: String
    ): List<BodyFatHistoryM> {
        val list = ArrayList<BodyFatHistoryM>()
        val array = FloatArray(memberNewestHistory.size)
        for (i in memberNewestHistory.indices) {
            when (product) {
                "eufy T9140_V1", "eufy T9140_V2", "eufy T9140_V3" ->
                    array[i] =
                        abs(memberNewestHistory[i].impedance - bodyHistoryUnit.impedance)
                "eufy T9120", "eufy T9130",
                "eufy T9146",
                "eufy T9147", "eufy T9148",
                "eufy T9149",
                "eufy T9150", "eufy T9146 C1" -> array[i] =
                    abs(memberNewestHistory[i].impedance - bodyHistoryUnit.impedance) / 10
            }
        }
        val num = array.minOrNull()
        for (n in array.indices) {
            if (array[n] == num) {
                list.add(memberNewestHistory[n])
            }
        }
        return list
    }

    /**
     * Queries every member and device pair and collects rows not yet marked hasUploadToServer. A
     * row is sent only if its member is in members and its deviceId is in devices. Rows are not
     * marked as uploaded here, so calling this again returns the same rows.
     */
    fun getHistoryRequest(
        members: List<MemberInfoM>,
        devices: List<DeviceListM>,
        product: String
    ): UploadHistoryRequest {
        val bulks = ArrayList<BulkDataM>()
        for (info in members) {
            for (devInfo in devices) {
                val bodyFatHistoryList =
                    LitePal.where("memberId=? and deviceId=?", info.memberId, devInfo.deviceId)
                        .find(BodyFatHistoryM::class.java)
                val history = ArrayList<DeviceDataM>()
                for (bodyFatHistoryM in bodyFatHistoryList) {
                    if(!bodyFatHistoryM.hasUploadToServer) {
                        val deviceId = bodyFatHistoryM.deviceId

                        // Resolution order is the cache, then the device table, then the row's own
                        // product_code. That fallback is cached for the device, so later rows from
                        // the same device reuse it.
                        val productCode = getProductCodeByDeviceId(deviceId,bodyFatHistoryM.product_code)

                        // Every branch sends weight × 10, so 65.23 kg goes out as 652.3. The first
                        // branch zeroes protein, body age, mode and heart rate. The branch that
                        // sends plain impedance instead of encryptionImpedance also zeroes
                        // fat_mode. The other branches send the stored protein, body age and
                        // safeMode, plus body type, subcutaneous fat, skeletal muscle and heart
                        // rate as each branch lists them.
                        val deviceData = when (productCode) {
                            "eufy T9120", "eufy T9146" -> DeviceDataM(
                                create_time = bodyFatHistoryM.createTime,
                                scale_data = ScaleDataM(
                                    weight = bodyFatHistoryM.weight * 10,
                                    bmi = bodyFatHistoryM.bmi,
                                    bmr = bodyFatHistoryM.bmr,
                                    body_fat = bodyFatHistoryM.bodyFat,
                                    body_fat_mass = bodyFatHistoryM.bodyFatMass,
                                    bone = bodyFatHistoryM.bone,
                                    bone_mass = bodyFatHistoryM.boneMass,
                                    impedance = bodyFatHistoryM.encryptionImpedance,
                                    muscle = bodyFatHistoryM.muscle,
                                    muscle_mass = bodyFatHistoryM.muscleMass,
                                    visceral_fat = bodyFatHistoryM.visceralFat,
                                    water = bodyFatHistoryM.water,
                                    protein_ratio = 0f,
                                    body_age = 0,
                                    fat_mode = bodyFatHistoryM.fatMode,
                                    mode = 0,
                                    heart_rate = 0f,
                                    head_size = bodyFatHistoryM.headSize,
                                    height = bodyFatHistoryM.height
                                ),
                                dataId = bodyFatHistoryM.dataId
                            )
                            "eufy T9147" -> DeviceDataM(
                                create_time = bodyFatHistoryM.createTime,
                                scale_data = ScaleDataM(
                                    weight = bodyFatHistoryM.weight * 10,
                                    bmi = bodyFatHistoryM.bmi,
                                    bmr = bodyFatHistoryM.bmr,
                                    body_fat = bodyFatHistoryM.bodyFat,
                                    body_fat_mass = bodyFatHistoryM.bodyFatMass,
                                    bone = bodyFatHistoryM.bone,
                                    bone_mass = bodyFatHistoryM.boneMass,
                                    impedance = bodyFatHistoryM.encryptionImpedance,
                                    muscle = bodyFatHistoryM.muscle,
                                    muscle_mass = bodyFatHistoryM.muscleMass,
                                    visceral_fat = bodyFatHistoryM.visceralFat,
                                    water = bodyFatHistoryM.water,
                                    protein_ratio = bodyFatHistoryM.proteinPercentage,
                                    body_age = bodyFatHistoryM.bodyAge,
                                    fat_mode = bodyFatHistoryM.fatMode,
                                    mode = bodyFatHistoryM.safeMode,
                                    heart_rate = 0f,
                                    head_size = bodyFatHistoryM.headSize,
                                    height = bodyFatHistoryM.height
                                ),
                                dataId = bodyFatHistoryM.dataId
                            )
                            "eufy T9148", "eufy T9146 C1" -> DeviceDataM(
                                create_time = bodyFatHistoryM.createTime,
                                scale_data = ScaleDataM(
                                    weight = bodyFatHistoryM.weight * 10,
                                    bmi = bodyFatHistoryM.bmi,
                                    bmr = bodyFatHistoryM.bmr,
                                    body_fat = bodyFatHistoryM.bodyFat,
                                    body_fat_mass = bodyFatHistoryM.bodyFatMass,
                                    bone = bodyFatHistoryM.bone,
                                    bone_mass = bodyFatHistoryM.boneMass,
                                    impedance = bodyFatHistoryM.encryptionImpedance,
                                    muscle = bodyFatHistoryM.muscle,
                                    muscle_mass = bodyFatHistoryM.muscleMass,
                                    visceral_fat = bodyFatHistoryM.visceralFat,
                                    water = bodyFatHistoryM.water,
                                    protein_ratio = bodyFatHistoryM.proteinPercentage,
                                    body_age = bodyFatHistoryM.bodyAge,
                                    fat_mode = bodyFatHistoryM.fatMode,
                                    mode = bodyFatHistoryM.safeMode,
                                    heart_rate = 0f,
                                    skeletal_muscle_mass = bodyFatHistoryM.skeletalMuscleMass,
                                    subcutaneous_fat_rate = bodyFatHistoryM.subcutaneousFat,
                                    body_type = bodyFatHistoryM.bodyType,
                                    head_size = bodyFatHistoryM.headSize,
                                    height = bodyFatHistoryM.height
                                ),
                                dataId = bodyFatHistoryM.dataId
                            )
                            "eufy T9130", "eufy T9149", "eufy T9150" -> DeviceDataM(
                                create_time = bodyFatHistoryM.createTime,
                                scale_data = ScaleDataM(
                                    weight = bodyFatHistoryM.weight * 10,
                                    bmi = bodyFatHistoryM.bmi,
                                    bmr = bodyFatHistoryM.bmr,
                                    body_fat = bodyFatHistoryM.bodyFat,
                                    body_fat_mass = bodyFatHistoryM.bodyFatMass,
                                    bone = bodyFatHistoryM.bone,
                                    bone_mass = bodyFatHistoryM.boneMass,
                                    impedance = bodyFatHistoryM.encryptionImpedance,
                                    muscle = bodyFatHistoryM.muscle,
                                    muscle_mass = bodyFatHistoryM.muscleMass,
                                    visceral_fat = bodyFatHistoryM.visceralFat,
                                    water = bodyFatHistoryM.water,
                                    protein_ratio = bodyFatHistoryM.proteinPercentage,
                                    body_age = bodyFatHistoryM.bodyAge,
                                    fat_mode = bodyFatHistoryM.fatMode,
                                    mode = bodyFatHistoryM.safeMode,
                                    subcutaneous_fat_rate = bodyFatHistoryM.subcutaneousFat,
                                    body_type = bodyFatHistoryM.bodyType,
                                    skeletal_muscle_mass = bodyFatHistoryM.skeletalMuscleMass,
                                    head_size = bodyFatHistoryM.headSize,
                                    height = bodyFatHistoryM.height,
                                    heart_rate = bodyFatHistoryM.heartRate.toFloat()
                                ),
                                dataId = bodyFatHistoryM.dataId
                            )
                            "eufy T9140" -> DeviceDataM(
                                create_time = bodyFatHistoryM.createTime,
                                scale_data = ScaleDataM(
                                    weight = bodyFatHistoryM.weight * 10,
                                    bmi = bodyFatHistoryM.bmi,
                                    bmr = bodyFatHistoryM.bmr,
                                    body_fat = bodyFatHistoryM.bodyFat,
                                    body_fat_mass = bodyFatHistoryM.bodyFatMass,
                                    bone = bodyFatHistoryM.bone,
                                    bone_mass = bodyFatHistoryM.boneMass,
                                    impedance = bodyFatHistoryM.impedance,
                                    muscle = bodyFatHistoryM.muscle,
                                    muscle_mass = bodyFatHistoryM.muscleMass,
                                    visceral_fat = bodyFatHistoryM.visceralFat,
                                    water = bodyFatHistoryM.water,
                                    protein_ratio = 0f,
                                    body_age = 0,
                                    fat_mode = 0,
                                    mode = 0,
                                    heart_rate = 0f,
                                    head_size = bodyFatHistoryM.headSize,
                                    height = bodyFatHistoryM.height
                                ),
                                dataId = bodyFatHistoryM.dataId
                            )
                            else -> DeviceDataM(
                                create_time = bodyFatHistoryM.createTime,
                                scale_data = ScaleDataM(
                                    weight = bodyFatHistoryM.weight * 10,
                                    bmi = bodyFatHistoryM.bmi,
                                    bmr = bodyFatHistoryM.bmr,
                                    body_fat = bodyFatHistoryM.bodyFat,
                                    body_fat_mass = bodyFatHistoryM.bodyFatMass,
                                    bone = bodyFatHistoryM.bone,
                                    bone_mass = bodyFatHistoryM.boneMass,
                                    impedance = bodyFatHistoryM.encryptionImpedance,
                                    muscle = bodyFatHistoryM.muscle,
                                    muscle_mass = bodyFatHistoryM.muscleMass,
                                    visceral_fat = bodyFatHistoryM.visceralFat,
                                    water = bodyFatHistoryM.water,
                                    protein_ratio = bodyFatHistoryM.proteinPercentage,
                                    body_age = bodyFatHistoryM.bodyAge,
                                    fat_mode = bodyFatHistoryM.fatMode,
                                    mode = bodyFatHistoryM.safeMode,
                                    subcutaneous_fat_rate = bodyFatHistoryM.subcutaneousFat,
                                    body_type = bodyFatHistoryM.bodyType,
                                    skeletal_muscle_mass = bodyFatHistoryM.skeletalMuscleMass,
                                    head_size = bodyFatHistoryM.headSize,
                                    height = bodyFatHistoryM.height,
                                    heart_rate = bodyFatHistoryM.heartRate.toFloat()
                                ),
                                dataId = bodyFatHistoryM.dataId
                            )
                        }
                        // A row whose bmi fails Utils.isNormal is left out of the request but
                        // stays unsent in the table, so it is examined again on every later call.
                        if (Utils.isNormal(bodyFatHistoryM.bmi)) {
                            history.add(deviceData)
                        }
                        // Logged even for rows left out by the bmi check.
                        log("getHistory request -> $deviceData")
                    }
                }
                // A BulkDataM is added only for pairs with at least one accepted row, so pairs
                // with nothing to send add no entry.
                if (history.size > 0) {
                    bulks.add(BulkDataM(info.memberId, history, devInfo.deviceId))
                    log("getHistory request -> $bulks")
                }
            }
        }
        return UploadHistoryRequest(bulks)
    }

    /**
     * Newest row for this member on this device, ordered by createTime. LitePal's findFirst
     * returns null when no row exists.
     */
    fun getRecentlyHistory(memberId: String, deviceId: String): BodyFatHistoryM? {
        return LitePal.where("memberId=? and deviceId=?", memberId, deviceId)
            .order("createTime desc")
            .findFirst(BodyFatHistoryM::class.java)
    }

    /**
     * Looks in the cache, then in the device table, and caches a code it finds. A device with no
     * record gets the fixed default, which isn't cached, so each later call queries the table
     * again and picks up a record added later.
     */
    fun getProductCodeByDeviceId(deviceId: String):String{
        if(mProductCodeMap.containsKey(deviceId)) return mProductCodeMap[deviceId]!!
        return  DeviceEntityDao.getDeviceByDeviceId(deviceId)?.let { device->
            mProductCodeMap[deviceId] = device.productCode
            device.productCode
        }?:"eufy T9148"
    }
    /**
     * Resolution order is the cache, then the device record, then itemProductCode if it isn't
     * empty, then the fixed default. A device's code and a non-empty itemProductCode are both
     * cached under the deviceId, so the first row seen for an unregistered device fixes the code
     * used for all its later rows. Only the default is left uncached.
     */
    fun getProductCodeByDeviceId(deviceId: String,itemProductCode: String?):String{
        if(mProductCodeMap.containsKey(deviceId)) return mProductCodeMap[deviceId]!!
        return  DeviceEntityDao.getDeviceByDeviceId(deviceId).let { device->
            device?.productCode?.also { mProductCodeMap[deviceId] = it }
                ?:if (StringUtils.isNotEmpty(itemProductCode)) itemProductCode!!.apply {
                mProductCodeMap[deviceId] = this
            } else "eufy T9148"
        }
    }


}
