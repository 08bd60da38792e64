/*
 * Builds the rows of a body-composition report from one BodyFatHistoryM record, with a separate
 * builder for each scale family (T9148, T9146, T9140) and a shorter list for week or month views.
 * Each public entry point picks a builder from the member type or the product code. Private
 * helpers then append DetailReportM rows, in a fixed order, to one mutable list that they share.
 * Each row pairs formatted text and a unit with a state string from HealthIndexUtils and a
 * HealthIndexM holding the value, a display span and its cut points. The T9148 and T9146 paths
 * first pass the record to the shared ScaleSDKManager through initFat, and only then read its
 * ratings and body fields, so that call comes before every helper that reads them. The T9140 path
 * never touches the SDK and takes its ranges from T9140IndexRangeUtil by sex, age and weight.
 */
package com.dortevex.selmetro.p

import android.content.Context

import com.belvavex.fat.ScaleSDKManager
import com.weldelia.eufycommon.network.response.DetailReportM
import com.weldelia.eufycommon.network.response.HealthIndexM
import com.galbenor.baselibrary.constant.ProductConst
import com.galbenor.baselibrary.m.db.BodyFatHistoryM
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.selmetro.R
import com.dortevex.selmetro.utils.DeviceUtil
import com.dortevex.selmetro.utils.HealthIndexUtils
import com.dortevex.selmetro.utils.T9140IndexRangeUtil
import com.dortevex.selmetro.utils.ValueSwitchUtils

/**
 * Returns a new list on every call, filled by one of three builders. productCode is passed down as
 * deviceCode, where it feeds initFat and the heart-rate check. A typeInt other than 0, 1, 2 or
 * null matches no branch of the when, so the list comes back empty; for example, typeInt 3 yields
 * zero rows.
 */
fun showT9148DetailRating(
    context: Context,
    history: BodyFatHistoryM,
    unit: Int,
    productCode: String,
    memberInfoM: MemberInfoM?
): MutableList<DetailReportM> {
    // The builders only append to this list and never clear or replace it, so the caller receives
    // every row in the order the helpers added them.
    val datas = mutableListOf<DetailReportM>()
    // member type: 0 adult, 1 baby, 2 pet; no member counts as adult
    when (memberInfoM?.typeInt) {
        0 -> {
            addT9148AdultDetailRating(history, productCode, unit, datas, context)
        }

        1 -> {
            addT9148BabyDetailRating(history, productCode, unit, datas, context)
        }

        2 -> {
            addT9148PetDetailRating(history, productCode, unit, datas, context)
        }
        null -> {
            addT9148AdultDetailRating(history, productCode, unit, datas, context)
        }
    }

    return datas
}

/**
 * Appends three rows (weight, height and head size) and never calls initFat, so no SDK state is
 * read or changed on this path. Only the weight row gets a range; the other two are plain
 * centimetre readings.
 */
private fun addT9148BabyDetailRating(
    data: BodyFatHistoryM,
    deviceCode: String,
    unit: Int,
    datas: MutableList<DetailReportM>,
    context: Context
) {

    LogUtil.e(
        "detail",
        "detail->${ValueSwitchUtils.sexIntToSexString(data.sex)}   ${data.height}   ${unit}"
    )
    //Weight
    val historyWeightRanges = HealthIndexUtils.getHistoryWeightRange(
        ValueSwitchUtils.sexIntToSexString(data.sex), data.height
    )
    val weight = data.weight
    // The weight range comes from getHistoryWeightRange, keyed by the sex string and the height,
    // and its entries [0] and [1] become the low and high thresholds, so that array needs at least
    // two entries. The weight text goes through the T9148 converter with the unit string, and the
    // boolean is true only when the weight is exactly 0.
    datas.add(
        DetailReportM(
            R.drawable.icon_outline_weight,
            context.resources.getString(R.string.history_weight),
            DeviceUtil.convertKGToOtherOneDecimaleT9148Str(
                data.weight, DeviceUtil.getUnitStringFromUnit(unit)
            ).toString(),
            DeviceUtil.getUnitStringFromUnit(unit),
            HealthIndexUtils.getState(context, data.weight, historyWeightRanges),
            data.weight == 0.0f,
            HealthIndexM(
                weight, 0.0f, 180.0f,
                historyWeightRanges[0], historyWeightRanges[1]
            )
        )
    )
    LogUtil.e("detail", "weight->${historyWeightRanges[0]}    ${historyWeightRanges[1]}")
    // Height and head size are shown as raw values with a fixed "cm" unit, and their state text is
    // always the history_normal string. Both thresholds passed to HealthIndexM are -1, so no range
    // applies to them. For example, a height of 0.0 gives the text "0.0" and the flag true.
    datas.add(
        DetailReportM(
            R.drawable.ic_icon_outline_height,
            context.resources.getString(R.string.home_baby_height),
            data.height.toString(),
            "cm",
            context.resources.getString(R.string.history_normal),
            data.height == 0.0f,
            HealthIndexM(data.height, 0.0f, 180.0f, -1.0f, -1.0f)
        )
    )
    LogUtil.e("detail", "height->${data.height}")
    datas.add(
        DetailReportM(
            R.drawable.ic_icon_outline_headsize,
            context.resources.getString(R.string.home_baby_head),
            data.headSize.toString(),
            "cm",
            context.resources.getString(R.string.history_normal),
            data.headSize == 0.0f,
            HealthIndexM(data.headSize, 0.0f, 180.0f, -1.0f, -1.0f)
        )
    )

    LogUtil.e("detail", "headSize->${data.headSize}")
}

/**
 * Appends only a weight row, built the same way as the baby weight row: the range comes from sex
 * and height, and the value is shown through the T9148 converter in the chosen unit. No SDK call
 * is made.
 */
private fun addT9148PetDetailRating(
    data: BodyFatHistoryM,
    deviceCode: String,
    unit: Int,
    datas: MutableList<DetailReportM>,
    context: Context
) {

    LogUtil.e(
        "detail",
        "detail->${ValueSwitchUtils.sexIntToSexString(data.sex)}   ${data.height}   ${unit}"
    )
    //Weight
    val historyWeightRanges = HealthIndexUtils.getHistoryWeightRange(
        ValueSwitchUtils.sexIntToSexString(data.sex), data.height
    )
    val weight = data.weight
    datas.add(
        DetailReportM(
            R.drawable.icon_outline_weight,
            context.resources.getString(R.string.history_weight),
            DeviceUtil.convertKGToOtherOneDecimaleT9148Str(
                data.weight, DeviceUtil.getUnitStringFromUnit(unit)
            ).toString(),
            DeviceUtil.getUnitStringFromUnit(unit),
            HealthIndexUtils.getState(context, data.weight, historyWeightRanges),
            data.weight == 0.0f,
            HealthIndexM(
                weight, 0.0f, 180.0f,
                historyWeightRanges[0], historyWeightRanges[1]
            )
        )
    )
    LogUtil.e("detail", "weight->${historyWeightRanges[0]}    ${historyWeightRanges[1]}")
}

/**
 * Builds the full adult T9148 list in this order: weight, BMI, body fat, heart rate (only for one
 * device code), muscle mass, BMR, water, body fat mass, lean body mass, bone mass, visceral fat,
 * protein, skeletal muscle mass and subcutaneous fat, then body age and body type. The last two
 * rows have an empty state string, fixed thresholds of (6, 99) and (3, 6), and an empty range
 * array. The list order follows the call order, so moving a call reorders the rows the caller
 * gets.
 */
private fun addT9148AdultDetailRating(
    data: BodyFatHistoryM,
    deviceCode: String,
    unit: Int,
    datas: MutableList<DetailReportM>,
    context: Context
) {

    // Runs before any other step here, so every ScaleSDKManager rating and body field read below
    // is taken after the SDK has this record's weight, height, age, sex, impedance, mode and
    // device code. Age comes from the stored birthday value. encryptionImpedance must be non-null
    // or the !! throws, and toInt truncates it; for example, 480.9 becomes 480.
    ScaleSDKManager.initFat(
        data.weight.toDouble(), data.height.toDouble(),
        ValueSwitchUtils.birthdayToAge(data.age.toLong()), data.sex,
        data.encryptionImpedance!!.toInt(), data.mode, deviceCode
    )
    LogUtil.e(
        "detail",
        "detail->${ValueSwitchUtils.sexIntToSexString(data.sex)}   ${data.height}   ${unit}"
    )
    //Weight
    val historyWeightRanges = HealthIndexUtils.getHistoryWeightRange(
        ValueSwitchUtils.sexIntToSexString(data.sex), data.height
    )
    val weight = data.weight
    // Unlike the baby and pet weight rows, this HealthIndexM also receives the whole range array
    // as a sixth argument. The weight row keeps its own zero-weight flag.
    datas.add(
        DetailReportM(
            R.drawable.icon_outline_weight,
            context.resources.getString(R.string.history_weight),
            DeviceUtil.convertKGToOtherOneDecimaleT9148Str(
                data.weight, DeviceUtil.getUnitStringFromUnit(unit)
            ).toString(),
            DeviceUtil.getUnitStringFromUnit(unit),
            HealthIndexUtils.getState(context, data.weight, historyWeightRanges),
            data.weight == 0.0f,
            HealthIndexM(
                weight, 0.0f, 180.0f,
                historyWeightRanges[0], historyWeightRanges[1], historyWeightRanges
            )
        )
    )
    LogUtil.e("detail", "weight->${historyWeightRanges[0]}    ${historyWeightRanges[1]}")
    //BMI
    val bmis = Utils.doubleArrayToFloatArray(ScaleSDKManager.getBmiRating())

    // BMI cut points come from the SDK as doubles and are converted to floats. getNewState sees
    // the whole array, while HealthIndexM takes its first two entries as low and high. The format
    // "%.1f" with Locale.ENGLISH always uses a dot as the separator; for example, 22.46 shows as
    // "22.5" whatever the device locale is.
    datas.add(
        DetailReportM(
            R.drawable.icon_outline_bmi,
            context.resources.getString(R.string.history_bmi),
            String.format(java.util.Locale.ENGLISH, "%.1f", data.bmi),
            "",
            HealthIndexUtils.getNewState(context, data.bmi, bmis),
            data.bmi == 0.0f,
            HealthIndexM(
                data.bmi, 0f, 90f, bmis[0], bmis[1],
                bmis
            )
        )
    )
    // These extra getBmiRating calls only feed the log text; the row above already holds its own
    // converted copy.
    LogUtil.e(
        "detail",
        "bmi->${ScaleSDKManager.getBmiRating()[0]}    ${ScaleSDKManager.getBmiRating()[1]}"
    )
    //脂肪
    addT9148BodyFat(datas, context, data)

    //心率
    if (deviceCode == "eufy T9149") {
        // Reached only when deviceCode equals the literal above. The fixed four-entry array drives
        // the state text, while HealthIndexM gets its own constants: 59 and 99 as low and high,
        // with 160 as the top of the span. For example, a heartRate of 72 shows "72" with unit bpm
        // and flag false, and a heartRate of 0 sets the flag.
        val heartRates = floatArrayOf(40f, 60f, 100f, 160f)
        datas.add(
            DetailReportM(
                R.drawable.ic_icon_outline_heartrate,
                context.resources.getString(R.string.history_heart_rate),
                data.heartRate.toString(),
                "bpm",
                HealthIndexUtils.getNewState(context, data.heartRate.toFloat(), heartRates),
                data.heartRate == 0,
                HealthIndexM(
                    data.heartRate.toFloat(), 0f, 160f, 59f, 99f,
                    heartRates
                )
            )
        )
        LogUtil.e(
            "detail",
            "heartRate->59f    99f"
        )
    }
    //肌肉量
    val muscleMasss =
        floatArrayOf(
            ScaleSDKManager.body.bhMuscleKgListUnderOrStandard,
            ScaleSDKManager.body.bhMuscleKgListStandardOrExcellent
        )
    // Muscle-mass cut points are read straight from ScaleSDKManager.body fields, not from a rating
    // getter, and the value goes through convertKG2String with the unit int. From this row on,
    // every flag is encryptionImpedance == 0f. A record whose encrypted impedance is 0 therefore
    // flags all composition rows, while weight and BMI keep their own zero checks.
    datas.add(
        DetailReportM(
            R.drawable.icon_outline_musclemass,
            context.resources.getString(R.string.history_muscle_mass),
            DeviceUtil.convertKG2String(
                data.muscleMass,
                unit
            ).toString(),
            DeviceUtil.getUnitStringFromUnit(unit),
            HealthIndexUtils.getNewState(context, data.muscleMass, muscleMasss),
            data.encryptionImpedance == 0f,
            HealthIndexM(
                data.muscleMass, 0f, 180f,
                ScaleSDKManager.body.bhMuscleKgListUnderOrStandard,
                ScaleSDKManager.body.bhMuscleKgListStandardOrExcellent, muscleMasss
            )
        )
    )
    LogUtil.e(
        "detail",
        "musclemass->${ScaleSDKManager.body.bhMuscleKgListUnderOrStandard}    ${ScaleSDKManager.body.bhMuscleKgListStandardOrExcellent}"
    )
    //BMR
    addT9148BMR(datas, context, data)
    //WATER
    addT9148Water(datas, context, data)
    //BODY FAT MASS
    val bodyFatMass = HealthIndexUtils.getT9148BodyFatMassRange(data.weight)
    // The body-fat-mass range is computed by HealthIndexUtils from the weight alone, not from the
    // SDK. That one array supplies the state text, both thresholds and the sixth argument. The BMR
    // and water rows come just before this one, from their helpers.
    datas.add(
        DetailReportM(
            R.drawable.icon_outline_bodyfatmass,
            context.resources.getString(R.string.history_body_fat_mass),
            DeviceUtil.convertKG2String(data.bodyFatMass, unit).toString(),
            DeviceUtil.getUnitStringFromUnit(unit),
            HealthIndexUtils.getNewState(context, data.bodyFatMass, bodyFatMass),
            data.encryptionImpedance == 0f,
            HealthIndexM(
                data.bodyFatMass, 0f, 120f,
                bodyFatMass[0],
                bodyFatMass[1],
                bodyFatMass
            )
        )
    )
    LogUtil.e(
        "detail",
        "bodyfatmass->${data.bodyFat}"
    )
    LogUtil.e(
        "detail",
        "bodyfatmass->${bodyFatMass[0]}    ${bodyFatMass[1]}"
    )
    //Lean Body Mass
    val leanBodyMasss = Utils.doubleArrayToFloatArray(HealthIndexUtils.getT9148LeanBodyMassRange(data.weight))
    // The state and the bar bounds are both taken from the T9148 lean-mass range computed from
    // data.weight.
    datas.add(
        DetailReportM(
            R.drawable.icon_outline_leanbodymass,
            context.resources.getString(R.string.history_lean_body_mass),
            DeviceUtil.convertKG2String(data.leanBodyMass, unit).toString(),
            DeviceUtil.getUnitStringFromUnit(unit),
            HealthIndexUtils.getNewState(context, data.leanBodyMass, leanBodyMasss),
            data.encryptionImpedance == 0f,
            HealthIndexM(
                data.leanBodyMass, 5f, 180f,
                leanBodyMasss[0],
                leanBodyMasss[1],
                leanBodyMasss
            )
        )
    )
    LogUtil.e(
        "detail",
        "lean body mass->${HealthIndexUtils.getT9146LeanBodyMassRange(data.weight.toDouble())[0]}    ${HealthIndexUtils.getT9146LeanBodyMassRange(data.weight.toDouble())[1]}"
    )

    //骨量
    val boneMasss = Utils.doubleArrayToFloatArray(ScaleSDKManager.getBoneMassRating())
    // The state uses the float copy of getBoneMassRating, while the low and high thresholds call
    // the getter again and convert each entry separately. Both reads happen after the same initFat
    // call.
    datas.add(
        DetailReportM(
            R.drawable.icon_outline_bonemass,
            context.resources.getString(R.string.history_bone_mass),
            DeviceUtil.convertKG2String(data.boneMass, unit).toString(),
            DeviceUtil.getUnitStringFromUnit(unit),
            HealthIndexUtils.getNewState(context, data.boneMass, boneMasss),
            data.encryptionImpedance == 0f,
            HealthIndexM(
                data.boneMass, 0f, 40f,
                ScaleSDKManager.getBoneMassRating()[0].toFloat(),
                ScaleSDKManager.getBoneMassRating()[1].toFloat(),
                boneMasss
            )
        )
    )
    LogUtil.e(
        "detail",
        "bonemass->${ScaleSDKManager.getBoneMassRating()[0]}    ${ScaleSDKManager.getBoneMassRating()[1]}"
    )
    //Viseral Fat
    val visceralFats = floatArrayOf(
        ScaleSDKManager.body.bhVFALListStandardOrAlert.toFloat(),
        ScaleSDKManager.body.bhVFALListAlertOrDanger.toFloat()
    )
    // Visceral-fat cut points are body fields converted to Float, and the state comes from
    // getNewVisceralFatState rather than getNewState. The row has no unit text and a span from 1
    // to 50.
    datas.add(
        DetailReportM(
            R.drawable.icon_outline_visceralfat,
            context.resources.getString(R.string.history_visceral_fat),
            String.format(java.util.Locale.ENGLISH, "%.1f", data.visceralFat),
            "",
            HealthIndexUtils.getNewVisceralFatState(context, data.visceralFat, visceralFats),
            data.encryptionImpedance == 0f,
            HealthIndexM(
                data.visceralFat, //data
                1f, 50f,
                ScaleSDKManager.body.bhVFALListStandardOrAlert.toFloat(),  //low
                ScaleSDKManager.body.bhVFALListAlertOrDanger.toFloat(), //higth
                visceralFats
            )
        )
    )
    LogUtil.e(
        "detail",
        "viseral->low    ${ScaleSDKManager.body.bhVFALListStandardOrAlert}" +
                "  hight ${ScaleSDKManager.body.bhVFALListAlertOrDanger}"
    )
    //PROTTIN
    addT9148Protein(datas, context, data)
    //skeletal muscle mass
    val skeletalMuscleMasss = floatArrayOf(
        ScaleSDKManager.body.bhSkeletalMuscleKgListUnderOrStandard,
        ScaleSDKManager.body.bhSkeletalMuscleKgListStandardOrExcellent
    )
    // Skeletal muscle mass is formatted with the T9148 one-decimal converter and the unit string,
    // as weight is, rather than with convertKG2String. Its thresholds are the two body fields
    // collected in skeletalMuscleMasss, with a span from 0 to 100.
    datas.add(
        DetailReportM(
            R.drawable.icon_outline_skeletalmusclemass,
            context.resources.getString(R.string.history_skeletal_muscle_mass),
            DeviceUtil.convertKGToOtherOneDecimaleT9148Str(
                data.skeletalMuscleMass, DeviceUtil.getUnitStringFromUnit(unit)
            ).toString(),
            DeviceUtil.getUnitStringFromUnit(unit),
            HealthIndexUtils.getNewState(context, data.skeletalMuscleMass, skeletalMuscleMasss),
            data.encryptionImpedance == 0f,
            HealthIndexM(
                data.skeletalMuscleMass, //data
                0f, 100f,
                ScaleSDKManager.body.bhSkeletalMuscleKgListUnderOrStandard,  //low
                ScaleSDKManager.body.bhSkeletalMuscleKgListStandardOrExcellent, //higth
                skeletalMuscleMasss
            )
        )
    )
    LogUtil.e(
        "detail",
        "skeletalMusclemass->low    ${ScaleSDKManager.body.bhSkeletalMuscleKgListUnderOrStandard}" +
                "  hight ${ScaleSDKManager.body.bhSkeletalMuscleKgListStandardOrExcellent}"
    )
    //Subcutaneous Fat
    val subFats = floatArrayOf(
        ScaleSDKManager.body.bhBodyFatSubCutRateListUnderOrStandard,
        ScaleSDKManager.body.bhBodyFatSubCutRateListStandardOrOver
    )
    // Subcutaneous fat is a percentage formatted to one decimal with a dot, so it is not converted
    // by unit. Its cut points are two body fields, with a span from 0 to 100.
    datas.add(
        DetailReportM(
            R.drawable.icon_outline_subcutaneousfat,
            context.resources.getString(R.string.history_subcuteneous_fat),
            String.format(java.util.Locale.ENGLISH, "%.1f", data.subcutaneousFat),
            "%",
            HealthIndexUtils.getNewState(context, data.subcutaneousFat, subFats),
            data.encryptionImpedance == 0f,
            HealthIndexM(
                data.subcutaneousFat, //data
                0f, 100f,
                ScaleSDKManager.body.bhBodyFatSubCutRateListUnderOrStandard,  //low
                ScaleSDKManager.body.bhBodyFatSubCutRateListStandardOrOver, //higth
                subFats
            )
        )
    )
    LogUtil.e(
        "detail",
        "SubcutaneousFat->low    ${ScaleSDKManager.body.bhBodyFatSubCutRateListUnderOrStandard}" +
                "  hight ${ScaleSDKManager.body.bhBodyFatSubCutRateListStandardOrOver}"
    )
    //Body Age
    datas.add(
        DetailReportM(
            R.drawable.icon_outline_bodyage,
            context.getString(R.string.history_body_age),
            data.bodyAge.toString(),
            "",
            "",
            data.encryptionImpedance == 0f,
            HealthIndexM(
                data.bodyAge.toFloat(), 0f, 128f,
                6f, 99f, floatArrayOf()
            )
        )
    )
    //Body Type
    datas.add(
        DetailReportM(
            R.drawable.icon_outline_bodytype,
            context.getString(R.string.history_body_type),
            data.bodyType.toString(),
            "",
            "",
            data.encryptionImpedance == 0f,
            HealthIndexM(
                data.bodyType.toFloat(), 0f, 10f,
                3f, 6f, floatArrayOf()
            )
        )
    )
}

/**
 * Appends a protein row from getProteinPercentageRating and needs initFat to have run for this
 * record first. The adult T9148 builder and the week/month list both use it. The text is plain
 * Float.toString rather than "%.1f", so 17.25 stays "17.25".
 */
private fun addT9148Protein(
    datas: MutableList<DetailReportM>,
    context: Context,
    data: BodyFatHistoryM
) {
    // The converted array feeds the state and the sixth argument, while the low and high
    // thresholds below call the getter again and convert entries [0] and [1] one by one.
    val proteins = Utils.doubleArrayToFloatArray(ScaleSDKManager.getProteinPercentageRating())
    datas.add(
        DetailReportM(
            R.drawable.icon_outline_protein,
            context.getString(R.string.history_protein),
            data.proteinPercentage.toString(),
            "%",
            HealthIndexUtils.getNewState(context, data.proteinPercentage, proteins),
            data.encryptionImpedance == 0f,
            HealthIndexM(
                data.proteinPercentage, 0f, 180f,
                ScaleSDKManager.getProteinPercentageRating()[0].toFloat(),
                ScaleSDKManager.getProteinPercentageRating()[1].toFloat(),
                proteins
            )
        )
    )
    LogUtil.e(
        "detail",
        "protein->low    ${ScaleSDKManager.getProteinPercentageRating()[0].toFloat()}" +
                "  hight ${ScaleSDKManager.getProteinPercentageRating()[1].toFloat()}"
    )
}

//总水
private fun addT9148Water(
    datas: MutableList<DetailReportM>,
    context: Context,
    data: BodyFatHistoryM
) {
    // The water rating is read after initFat and converted to floats. The state uses the whole
    // array, and the displayed span runs from 25 to 75 percent.
    val waters = Utils.doubleArrayToFloatArray(ScaleSDKManager.getWaterRating())
    datas.add(
        DetailReportM(
            R.drawable.icon_outline_water,
            context.resources.getString(R.string.history_water),
            String.format(java.util.Locale.ENGLISH, "%.1f", data.water),
            "%",
            HealthIndexUtils.getNewState(context, data.water, waters),
            data.encryptionImpedance == 0f,
            HealthIndexM(
                data.water, 25f, 75f,
                ScaleSDKManager.getWaterRating()[0].toFloat(),
                ScaleSDKManager.getWaterRating()[1].toFloat(),
                waters
            )
        )
    )
    LogUtil.e(
        "detail",
        "water->${ScaleSDKManager.getWaterRating()[0]}    ${ScaleSDKManager.getWaterRating()[1]}"
    )
}

//BMR
private fun addT9148BMR(
    datas: MutableList<DetailReportM>,
    context: Context,
    data: BodyFatHistoryM
) {
    // This array holds a single cut point taken from a body field, which getBmrState compares
    // against. The HealthIndexM low comes from getBmrRating()[0], and its high is -1.
    val bmrs = floatArrayOf(
        ScaleSDKManager.body.bhBMRListUnderOrStandard.toFloat()
    )
    // The BMR text truncates toward zero through toInt, so 1523.9 kcal shows as "1523". The span
    // runs from 500 to 4500.
    datas.add(
        DetailReportM(
            R.drawable.icon_outline_bmr,
            context.resources.getString(R.string.history_bmr),
            data.bmr.toInt().toString(),
            "kcal",
            HealthIndexUtils.getBmrState(context, data.bmr, bmrs),
            data.encryptionImpedance == 0f,
            HealthIndexM(
                data.bmr, 500f, 4500f,
                ScaleSDKManager.getBmrRating()[0].toFloat(),
                -1f,
                bmrs
            )
        )
    )
    LogUtil.e(
        "detail",
        "bmr->${ScaleSDKManager.getBmrRating()[0]}    -1"
    )
}
//Fat
private fun addT9148BodyFat(
    datas: MutableList<DetailReportM>,
    context: Context,
    data: BodyFatHistoryM
) {
    // HealthIndexM takes entries [0] and [2] of the converted body-fat rating as low and high, so
    // the array from getT9148BodyFatRating needs at least three entries. The state still gets the
    // whole array, and the span runs from 5 to 60 percent.
    val fats = Utils.doubleArrayToFloatArray(ScaleSDKManager.getT9148BodyFatRating())
    datas.add(
        DetailReportM(
            R.drawable.icon_outline_bodyfat,
            context.resources.getString(R.string.history_body_fat),
            String.format(java.util.Locale.ENGLISH, "%.1f", data.bodyFat),
            "%",
            HealthIndexUtils.getNewState(context, data.bodyFat, fats),
            data.encryptionImpedance == 0f,
            HealthIndexM(
                data.bodyFat, 5f, 60f,
                fats[0],
                fats[2],
                fats
            )
        )
    )
}

/**
 * Works like the T9148 entry point, except that baby and pet members share
 * addBabyOrPetDetailRating, which yields the weight row only. A typeInt outside 0, 1, 2 and null
 * returns an empty list.
 */
fun showT9146DetailRating(
    context: Context,
    history: BodyFatHistoryM,
    unit: Int,
    productCode: String,
    memberInfoM: MemberInfoM?
): MutableList<DetailReportM> {
    val datas = mutableListOf<DetailReportM>()
    // member type: 0 adult, 1 baby, 2 pet; no member counts as adult
    when (memberInfoM?.typeInt) {
        0 -> {
            addT9146AdultDetailRating(history, productCode, unit, datas, context)
        }

        1 -> {
            addBabyOrPetDetailRating(history, unit, datas, context)
        }

        2 -> {
            addBabyOrPetDetailRating(history, unit, datas, context)
        }
        null -> {
            addT9146AdultDetailRating(history, productCode, unit, datas, context)
        }
    }

    return datas
}


/**
 * Appends only a weight row and never calls initFat. The T9146 and T9140 entry points use it for
 * baby and pet members. The weight text goes through the T9148 converter with the unit string on
 * both paths.
 */
private fun addBabyOrPetDetailRating(
    data: BodyFatHistoryM,
    unit: Int,
    datas: MutableList<DetailReportM>,
    context: Context
) {

    LogUtil.e(
        "detail",
        "detail->${ValueSwitchUtils.sexIntToSexString(data.sex)}   ${data.height}   ${unit}"
    )
    //Weight
    val historyWeightRanges = HealthIndexUtils.getHistoryWeightRange(
        ValueSwitchUtils.sexIntToSexString(data.sex), data.height
    )
    val weight = data.weight
    datas.add(
        DetailReportM(
            R.drawable.icon_outline_weight,
            context.resources.getString(R.string.history_weight),
            DeviceUtil.convertKGToOtherOneDecimaleT9148Str(
                data.weight, DeviceUtil.getUnitStringFromUnit(unit)
            ).toString(),
            DeviceUtil.getUnitStringFromUnit(unit),
            HealthIndexUtils.getState(context, data.weight, historyWeightRanges),
            data.weight == 0.0f,
            HealthIndexM(
                weight, 0.0f, 180.0f,
                historyWeightRanges[0], historyWeightRanges[1]
            )
        )
    )
    LogUtil.e("detail", "weight->${historyWeightRanges[0]}    ${historyWeightRanges[1]}")
}

/**
 * Builds the adult T9146 list in this order: weight, BMI, body fat, water, muscle percent, bone
 * percent, BMR, visceral fat, lean body mass, body fat mass, bone mass and muscle mass, followed
 * by body age and protein for one device code only. State strings come from getState and related
 * checks rather than the getNew variants. Most HealthIndexM values here get five arguments, with
 * no range array.
 */
private fun addT9146AdultDetailRating(
    data: BodyFatHistoryM,
    deviceCode: String,
    unit: Int,
    datas: MutableList<DetailReportM>,
    context: Context
) {
    // Must come before the helpers below, which read SDK ratings. The same preconditions hold as
    // in the T9148 builder: encryptionImpedance must be non-null, and its value is truncated to an
    // Int.
    ScaleSDKManager.initFat(
        data.weight.toDouble(), data.height.toDouble(),
        ValueSwitchUtils.birthdayToAge(data.age.toLong()),
        data.sex,
        data.encryptionImpedance!!.toInt(), data.mode, deviceCode
    )

    LogUtil.e(
        "detail",
        "detail->${ValueSwitchUtils.sexIntToSexString(data.sex)}   ${data.height}   ${unit}"
    )
    //Weight
    val historyWeightRanges = HealthIndexUtils.getHistoryWeightRange(
        ValueSwitchUtils.sexIntToSexString(data.sex), data.height
    )
    val weight = data.weight
    // Weight is formatted by convertKG2String with the unit int, while the zero-weight flag and
    // the sex-and-height range work as in the other weight rows.
    datas.add(
        DetailReportM(
            R.drawable.icon_outline_weight,
            context.resources.getString(R.string.history_weight),
            DeviceUtil.convertKG2String(weight, unit).toString(),
            DeviceUtil.getUnitStringFromUnit(unit),
            HealthIndexUtils.getState(
                context, data.weight, historyWeightRanges
            ),
            data.weight == 0.0f,
            HealthIndexM(
                weight, 0.0f, 180.0f,
                historyWeightRanges[0], historyWeightRanges[1]
            )
        )
    )
    LogUtil.e("detail", "weight->${historyWeightRanges[0]}    ${historyWeightRanges[1]}")
    // The BMI, body fat and water rows come from SDK-backed helpers. The muscle and bone
    // percentage rows after them take their ranges from HealthIndexUtils by weight, and each range
    // is recomputed wherever it is used.
    addT9146Bmi(datas, context, data)
    //脂肪
    addT9146BodyFat(datas, context, data)
    //总水
    addT9146Water(datas, context, data)
    //Muscle
    datas.add(
        DetailReportM(
            R.drawable.icon_outline_musclemass,
            context.resources.getString(R.string.history_muscle),
            String.format(java.util.Locale.ENGLISH, "%.1f", data.muscle),
            "%",
            HealthIndexUtils.getState(
                context, data.muscle, HealthIndexUtils.getT9146MuscleRange(data.weight.toDouble())
            ),
            data.encryptionImpedance == 0f,
            HealthIndexM(
                data.muscle, 15f, 100f,
                HealthIndexUtils.getT9146MuscleRange(data.weight.toDouble())[0].toFloat(),
                HealthIndexUtils.getT9146MuscleRange(data.weight.toDouble())[1].toFloat()
            )
        )
    )
    LogUtil.e(
        "detail",
        "muscle->${HealthIndexUtils.getT9146MuscleRange(data.weight.toDouble())[0]}    ${HealthIndexUtils.getT9146MuscleRange(
            data.weight.toDouble()
        )[1]}"
    )
    //Bone
    datas.add(
        DetailReportM(
            R.drawable.icon_outline_bonemass,
            context.resources.getString(R.string.history_bone),
            String.format(java.util.Locale.ENGLISH, "%.1f", data.bone),
            "%",
            HealthIndexUtils.getState(
                context, data.bone, HealthIndexUtils.getT9146BoneRange(data.weight.toDouble())
            ),
            data.encryptionImpedance == 0f,
            HealthIndexM(
                data.bone, 1f, 35f,
                HealthIndexUtils.getT9146BoneRange(data.weight.toDouble())[0].toFloat(),
                HealthIndexUtils.getT9146BoneRange(data.weight.toDouble())[1].toFloat()
            )
        )
    )
    LogUtil.e(
        "detail",
        "bone->${HealthIndexUtils.getT9146BoneRange(data.weight.toDouble())[0]}    ${HealthIndexUtils.getT9146BoneRange(
            data.weight.toDouble()
        )[1]}"
    )
    // The BMR row comes next. The visceral-fat row after it passes the raw getVisceralRating array
    // to getVisceralFatState and draws from a low of 0 up to entry [0], so that rating needs only
    // one entry.
    addT9146BMR(datas, context, data)
    //Viseral Fat
    datas.add(
        DetailReportM(
            R.drawable.icon_outline_visceralfat,
            context.resources.getString(R.string.history_visceral_fat),
            String.format(java.util.Locale.ENGLISH, "%.1f", data.visceralFat),
            "",
            HealthIndexUtils.getVisceralFatState(
                context, data.visceralFat, ScaleSDKManager.getVisceralRating()
            ),
            data.encryptionImpedance == 0f,
            HealthIndexM(
                data.visceralFat, 1f, 50f,
                0f,
                ScaleSDKManager.getVisceralRating()[0].toFloat()
            )
        )
    )
    LogUtil.e(
        "detail",
        "viseral->${-1}" +
                "    ${ScaleSDKManager.getVisceralRating()[0]}"
    )
    //Lean Body Mass
    datas.add(
        DetailReportM(
            R.drawable.icon_outline_leanbodymass,
            context.resources.getString(R.string.history_lean_body_mass),
            DeviceUtil.convertKG2String(data.leanBodyMass, unit).toString(),
            DeviceUtil.getUnitStringFromUnit(unit),
            HealthIndexUtils.getState(
                context, data.leanBodyMass, HealthIndexUtils.getT9146LeanBodyMassRange(data.weight.toDouble())
            ),
            data.encryptionImpedance == 0f,
            HealthIndexM(
                data.leanBodyMass, 5f, 180f,
                HealthIndexUtils.getT9146LeanBodyMassRange(data.weight.toDouble())[0].toFloat(),
                HealthIndexUtils.getT9146LeanBodyMassRange(data.weight.toDouble())[1].toFloat()
            )
        )
    )
    LogUtil.e(
        "detail",
        "lean body mass->${
            HealthIndexUtils.getT9146LeanBodyMassRange(
                data.weight.toDouble()
            )[0]
        }    ${HealthIndexUtils.getT9146LeanBodyMassRange(data.weight.toDouble())[1]}"
    )
    //体脂重
    val bodyFatMass = HealthIndexUtils.getT9146BodyFatMassRange(data.weight.toDouble())
    // The T9146 body-fat-mass range is computed from the weight as a double. Its entries serve
    // directly as the thresholds, and the same array drives the state text.
    datas.add(
        DetailReportM(
            R.drawable.icon_outline_bodyfatmass,
            context.resources.getString(R.string.history_body_fat_mass),
            DeviceUtil.convertKG2String(data.bodyFatMass, unit).toString(),
            DeviceUtil.getUnitStringFromUnit(unit),
            HealthIndexUtils.getState(context, data.bodyFatMass, bodyFatMass),
            data.encryptionImpedance == 0f,
            HealthIndexM(
                data.bodyFatMass, 0f, 120f,
                bodyFatMass[0],
                bodyFatMass[1]
            )
        )
    )
    LogUtil.e(
        "detail",
        "bodyfatmass->${data.bodyFat}"
    )
    LogUtil.e(
        "detail",
        "bodyfatmass->${bodyFatMass[0]}    ${bodyFatMass[1]}"
    )
    //骨量
    datas.add(
        DetailReportM(
            R.drawable.icon_outline_bonemass,
            context.resources.getString(R.string.history_bone_mass),
            DeviceUtil.convertKG2String(data.boneMass, unit).toString(),
            DeviceUtil.getUnitStringFromUnit(unit),
            HealthIndexUtils.getState(context, data.boneMass, ScaleSDKManager.getBoneMassRating()),
            data.encryptionImpedance == 0f,
            HealthIndexM(
                data.boneMass, 0f, 40f,
                ScaleSDKManager.getBoneMassRating()[0].toFloat(),
                ScaleSDKManager.getBoneMassRating()[1].toFloat()
            )
        )
    )
    LogUtil.e(
        "detail",
        "bonemass->${ScaleSDKManager.getBoneMassRating()[0]}    ${ScaleSDKManager.getBoneMassRating()[1]}"
    )
    //肌肉量
    datas.add(
        DetailReportM(
            R.drawable.icon_outline_musclemass,
            context.resources.getString(R.string.history_muscle_mass),
            DeviceUtil.convertKG2String(data.muscleMass, unit).toString(),
            DeviceUtil.getUnitStringFromUnit(unit),
            HealthIndexUtils.getState(context, data.muscleMass, ScaleSDKManager.getMuscleMassRating()),
            data.encryptionImpedance == 0f,
            HealthIndexM(
                data.muscleMass, 18f, 180f,
                ScaleSDKManager.getMuscleMassRating()[0].toFloat(),
                ScaleSDKManager.getMuscleMassRating()[1].toFloat()
            )
        )
    )
    LogUtil.e(
        "detail",
        "musclemass->${ScaleSDKManager.getMuscleMassRating()[0]}    ${ScaleSDKManager.getMuscleMassRating()[1]}"
    )
    // Only this exact deviceCode string adds the body age and protein rows at the end. Any other
    // code ends the list after the muscle-mass row.
    if (deviceCode == "eufy T9147") {
        addT9147BodyAge(datas, context, data)
        addT9147Protein(datas, context, data)
    }
}

/**
 * Appends the T9146 BMI row from the SDK's BMI rating after initFat. Its state comes from getState
 * rather than getNewState, and a BMI of exactly 0 sets the flag.
 */
private fun addT9146Bmi(
    datas: MutableList<DetailReportM>,
    context: Context,
    data: BodyFatHistoryM
) {
    val bmis = Utils.doubleArrayToFloatArray(ScaleSDKManager.getBmiRating())
    datas.add(
        DetailReportM(
            R.drawable.icon_outline_bmi,
            context.resources.getString(R.string.history_bmi),
            String.format(java.util.Locale.ENGLISH, "%.1f", data.bmi),
            "",
            HealthIndexUtils.getState(context, data.bmi, bmis),
            data.bmi == 0.0f,
            HealthIndexM(
                data.bmi, 0f, 90f, bmis[0], bmis[1],
                bmis
            )
        )
    )
    LogUtil.e(
        "detail",
        "bmi->${bmis[0]}    ${bmis[1]}"
    )
}

//BodyAge
private fun addT9147BodyAge(
    datas: MutableList<DetailReportM>,
    context: Context,
    data: BodyFatHistoryM
) {
    // The state compares body age with the age derived from the birthday. HealthIndexM gets -1 as
    // its low and that real age as its high. For example, a real age of 40 and a body age of 36
    // give a high of 40, and the text "36.0" because the value goes through toFloat first.
    datas.add(
        DetailReportM(
            R.drawable.icon_outline_bodyage,
            context.getString(R.string.history_body_age),
            data.bodyAge.toFloat().toString(),
            "",
            HealthIndexUtils.getBodyAgeState(
                context, data.bodyAge,
                ValueSwitchUtils.birthdayToAge(data.age.toLong())
            ),
            data.encryptionImpedance == 0f,
            HealthIndexM(
                data.bodyAge.toFloat(), 0f, 180f,
                -1f, ValueSwitchUtils.birthdayToAge(data.age.toLong()).toFloat()
            )
        )
    )
}

//Protien
private fun addT9147Protein(
    datas: MutableList<DetailReportM>,
    context: Context,
    data: BodyFatHistoryM
) {
    // Appends a protein row using getState. Both thresholds and the range array come from the
    // single converted copy of getProteinPercentageRating.
    val proteins = Utils.doubleArrayToFloatArray(ScaleSDKManager.getProteinPercentageRating())
    datas.add(
        DetailReportM(
            R.drawable.icon_outline_protein,
            context.getString(R.string.history_protein),
            data.proteinPercentage.toString(),
            "%",
            HealthIndexUtils.getState(context, data.proteinPercentage, proteins),
            data.encryptionImpedance == 0f,
            HealthIndexM(
                data.proteinPercentage, 0f, 180f,
                proteins[0],
                proteins[1],
                proteins
            )
        )
    )
}

//总水
private fun addT9146Water(
    datas: MutableList<DetailReportM>,
    context: Context,
    data: BodyFatHistoryM
) {
    // Same water row as the T9148 helper, but its state comes from getState, and low and high are
    // read from the converted array instead of from new getter calls.
    val waters = Utils.doubleArrayToFloatArray(ScaleSDKManager.getWaterRating())
    datas.add(
        DetailReportM(
            R.drawable.icon_outline_water,
            context.resources.getString(R.string.history_water),
            String.format(java.util.Locale.ENGLISH, "%.1f", data.water),
            "%",
            HealthIndexUtils.getState(context, data.water, waters),
            data.encryptionImpedance == 0f,
            HealthIndexM(
                data.water, 25f, 75f,
                waters[0],
                waters[1],
                waters
            )
        )
    )
    LogUtil.e(
        "detail",
        "water->${ScaleSDKManager.getWaterRating()[0]}    ${ScaleSDKManager.getWaterRating()[1]}"
    )
}

/**
 * The single body field in bmrs serves as both the getBmrState input and the HealthIndexM low,
 * with -1 as the high. The text truncates, as in the T9148 BMR row.
 */
private fun addT9146BMR(
    datas: MutableList<DetailReportM>,
    context: Context,
    data: BodyFatHistoryM
) {
    val bmrs = floatArrayOf(
        ScaleSDKManager.body.bhBMRListUnderOrStandard.toFloat()
    )
    datas.add(
        DetailReportM(
            R.drawable.icon_outline_bmr,
            context.resources.getString(R.string.history_bmr),
            data.bmr.toInt().toString(),
            "kcal",
            HealthIndexUtils.getBmrState(context, data.bmr, bmrs),
            data.encryptionImpedance == 0f,
            HealthIndexM(
                data.bmr, 500f, 4500f,
                bmrs[0],
                -1f, bmrs
            )
        )
    )
    LogUtil.e(
        "detail",
        "bmr->${ScaleSDKManager.getBmrRating()[0]}    -1"
    )
}

/**
 * Reads getT9148BodyFatRating twice: once converted to floats for the thresholds at [0] and [2],
 * which needs at least three entries, and once raw for getBodyFatState.
 */
private fun addT9146BodyFat(
    datas: MutableList<DetailReportM>,
    context: Context,
    data: BodyFatHistoryM
) {
    val fats = Utils.doubleArrayToFloatArray(ScaleSDKManager.getT9148BodyFatRating())
    datas.add(
        DetailReportM(
            R.drawable.icon_outline_bodyfat,
            context.resources.getString(R.string.history_body_fat),
            String.format(java.util.Locale.ENGLISH, "%.1f", data.bodyFat),
            "%",
            HealthIndexUtils.getBodyFatState(context, data.bodyFat, ScaleSDKManager.getT9148BodyFatRating()),
            data.encryptionImpedance == 0f,
            HealthIndexM(
                data.bodyFat, 5f, 60f,
                fats[0],
                fats[2], fats
            )
        )
    )
}

/**
 * Takes no product code, because the T9140 builder never calls the SDK. Member typeInt 1 and 2 get
 * the weight row only, and any unmatched typeInt returns an empty list.
 */
fun showT9140DetailRating(
    context: Context,
    history: BodyFatHistoryM,
    unit: Int,
    memberInfoM: MemberInfoM?
): MutableList<DetailReportM> {
    val datas = mutableListOf<DetailReportM>()
    // member type: 0 adult, 1 baby, 2 pet; no member counts as adult
    when (memberInfoM?.typeInt) {
        0 -> {
            addT9140AdultDetailRating(history, unit, datas, context)
        }

        1 -> {
            addBabyOrPetDetailRating(history, unit, datas, context)
        }

        2 -> {
            addBabyOrPetDetailRating(history, unit, datas, context)
        }
        null -> {
            addT9140AdultDetailRating(history, unit, datas, context)
        }
    }

    return datas
}

/**
 * Builds the adult T9140 list in this order: weight, BMI, body fat, water, muscle percent, bone
 * percent, BMR, visceral fat, lean body mass, body fat mass, bone mass and muscle mass. Every
 * range comes from T9140IndexRangeUtil, and each composition row's flag depends on data.impedance
 * rather than encryptionImpedance.
 */
private fun addT9140AdultDetailRating(
    data: BodyFatHistoryM,
    unit: Int,
    datas: MutableList<DetailReportM>,
    context: Context
) {
    // T9140IndexRangeUtil receives an inverted sex code: a stored 1 becomes 0, and 0 or any other
    // value becomes 1; for example, 2 also maps to 1. The raw data.sex is still used for the
    // weight range and the logs.
    val sex = if (data.sex == 1) 0 else 1
    // Computed once and passed to every range lookup below, so all rows use the same age.
    val age = ValueSwitchUtils.birthdayToAge(data.age.toLong())
    // Kept for the weight row and for the lean mass, body fat mass, bone mass and muscle mass
    // ranges, which all depend on weight.
    val weight = data.weight
    LogUtil.e(
        "detail",
        "detail->${ValueSwitchUtils.sexIntToSexString(data.sex)}   ${data.height}   ${unit}"
    )
    //Weight
    val historyWeightRanges = HealthIndexUtils.getHistoryWeightRange(
        ValueSwitchUtils.sexIntToSexString(data.sex), data.height
    )
    datas.add(
        DetailReportM(
            R.drawable.icon_outline_weight,
            context.resources.getString(R.string.history_weight),
            DeviceUtil.convertKG2String(weight, unit).toString(),
            DeviceUtil.getUnitStringFromUnit(unit),
            HealthIndexUtils.getState(context, data.weight, historyWeightRanges),
            data.weight == 0.0f,
            HealthIndexM(
                weight, 0.0f, 180.0f,
                historyWeightRanges[0], historyWeightRanges[1]
            )
        )
    )
    LogUtil.e("detail", "weight->${historyWeightRanges[0]}    ${historyWeightRanges[1]}")
    addT9140Bmi(datas, context, data)
    // Body fat and water take the converted sex and the age. The muscle and bone percentage rows
    // after them look up sex-and-age ranges again for every threshold.
    addT9140BodyFat(datas, context, data, sex, age)
    //总水
    addT9140Water(datas, context, data, sex, age)
    //Muscle
    datas.add(
        DetailReportM(
            R.drawable.icon_outline_musclemass,
            context.resources.getString(R.string.history_muscle),
            String.format(java.util.Locale.ENGLISH, "%.1f", data.muscle),
            "%",
            HealthIndexUtils.getState(
                context, data.muscle, T9140IndexRangeUtil.getMuscleRange(sex, age)
            ),
            data.impedance == 65535.0f || data.impedance!!.toFloat() <= 0.0f,
            HealthIndexM(
                data.muscle, 15f, 100f,
                T9140IndexRangeUtil.getMuscleRange(sex, age)[0],
                T9140IndexRangeUtil.getMuscleRange(sex, age)[1]
            )
        )
    )
    LogUtil.e(
        "detail",
        "water->${T9140IndexRangeUtil.getMuscleRange(sex, age)[0]}    ${T9140IndexRangeUtil.getMuscleRange(
            sex, age
        )[1]}"
    )
    //Bone
    datas.add(
        DetailReportM(
            R.drawable.icon_outline_bonemass,
            context.resources.getString(R.string.history_bone),
            String.format(java.util.Locale.ENGLISH, "%.1f", data.bone),
            "%",
            HealthIndexUtils.getState(
                context, data.bone, T9140IndexRangeUtil.getBoneRange(sex, age)
            ),
            data.impedance == 65535.0f || data.impedance!!.toFloat() <= 0.0f,
            HealthIndexM(
                data.bone, 1f, 35f,
                T9140IndexRangeUtil.getBoneRange(sex, age)[0],
                T9140IndexRangeUtil.getBoneRange(sex, age)[1]
            )
        )
    )
    LogUtil.e(
        "detail",
        "bone->${T9140IndexRangeUtil.getBoneRange(sex, age)[0]}    ${T9140IndexRangeUtil.getBoneRange(
            sex, age
        )[1]}"
    )
    // The BMR row comes next. The visceral-fat row after it uses the fixed visceralFatRange, which
    // does not vary with sex or age.
    addT9140BMR(datas, context, data, sex, age)
    //Viseral Fat
    datas.add(
        DetailReportM(
            R.drawable.icon_outline_visceralfat,
            context.resources.getString(R.string.history_visceral_fat),
            String.format(java.util.Locale.ENGLISH, "%.1f", data.visceralFat),
            "",
            HealthIndexUtils.getState(context, data.visceralFat, T9140IndexRangeUtil.visceralFatRange),
            data.impedance == 65535.0f || data.impedance!!.toFloat() <= 0.0f,
            HealthIndexM(
                data.visceralFat, 1f, 50f,
                T9140IndexRangeUtil.visceralFatRange[0],
                T9140IndexRangeUtil.visceralFatRange[1]
            )
        )
    )
    LogUtil.e(
        "detail",
        "viseral->${T9140IndexRangeUtil.visceralFatRange[0]}" +
                "    ${T9140IndexRangeUtil.visceralFatRange[1]}"
    )
    //Lean Body Mass
    datas.add(
        DetailReportM(
            R.drawable.icon_outline_leanbodymass,
            context.resources.getString(R.string.history_lean_body_mass),
            DeviceUtil.convertKG2String(data.leanBodyMass, unit).toString(),
            DeviceUtil.getUnitStringFromUnit(unit),
            HealthIndexUtils.getState(
                context, data.leanBodyMass, T9140IndexRangeUtil.getLeanBodyMassRange(
                    sex, age, weight
                )
            ),
            data.impedance == 65535.0f || data.impedance!!.toFloat() <= 0.0f,
            HealthIndexM(
                data.leanBodyMass, 5f, 180f,
                T9140IndexRangeUtil.getLeanBodyMassRange(sex, age, weight)[0],
                T9140IndexRangeUtil.getLeanBodyMassRange(sex, age, weight)[1]
            )
        )
    )
    LogUtil.e(
        "detail",
        "lean body mass->${
            data.leanBodyMass
        }"
    )
    LogUtil.e(
        "detail",
        "lean body mass->${
            T9140IndexRangeUtil.getLeanBodyMassRange(
                sex, age, weight
            )[0]
        }    ${T9140IndexRangeUtil.getLeanBodyMassRange(sex, age, weight)[1]}"
    )
    //体脂重
    datas.add(
        DetailReportM(
            R.drawable.icon_outline_bodyfatmass,
            context.resources.getString(R.string.history_body_fat_mass),
            DeviceUtil.convertKG2String(data.bodyFatMass, unit).toString(),
            DeviceUtil.getUnitStringFromUnit(unit),
            HealthIndexUtils.getState(context, data.bodyFatMass, T9140IndexRangeUtil.getBodyFatMassRange(sex, age, weight)),
            data.impedance == 65535.0f || data.impedance!!.toFloat() <= 0.0f,
            HealthIndexM(
                data.bodyFatMass, 0f, 120f,
                T9140IndexRangeUtil.getBodyFatMassRange(sex, age, weight)[0],
                T9140IndexRangeUtil.getBodyFatMassRange(sex, age, weight)[1]
            )
        )
    )
    // Logs the stored body fat mass next to bodyFat percent times weight; for example, 25 percent
    // of 80 kg gives 20.0. The comparison only appears in the log and does not change the row.
    LogUtil.e(
        "detail",
        "bodyfatmass->${data.bodyFatMass}    ${data.bodyFat / 100f * weight}"
    )
    LogUtil.e(
        "detail",
        "bodyfatmass->${
            T9140IndexRangeUtil.getBodyFatMassRange(
                sex, age,
                weight
            )[0]
        }    ${
            T9140IndexRangeUtil.getBodyFatMassRange(
                sex, age,
                weight
            )[1]
        }"
    )
    //骨量
    datas.add(
        DetailReportM(
            R.drawable.icon_outline_bonemass,
            context.resources.getString(R.string.history_bone_mass),
            DeviceUtil.convertKG2String(data.boneMass, unit).toString(),
            DeviceUtil.getUnitStringFromUnit(unit),
            HealthIndexUtils.getState(context, data.boneMass, T9140IndexRangeUtil.getBoneMassRange(sex, age, weight)),
            data.impedance == 65535.0f || data.impedance!!.toFloat() <= 0.0f,
            HealthIndexM(
                data.boneMass, 0f, 40f,
                T9140IndexRangeUtil.getBoneMassRange(sex, age, weight)[0],
                T9140IndexRangeUtil.getBoneMassRange(sex, age, weight)[1]
            )
        )
    )
    LogUtil.e(
        "detail",
        "bonemass->${
            T9140IndexRangeUtil.getBoneMassRange(
                sex, age, weight
            )[0]
        }    ${T9140IndexRangeUtil.getBoneMassRange(sex, age, weight)[1]}"
    )
    //肌肉量
    datas.add(
        DetailReportM(
            R.drawable.icon_outline_musclemass,
            context.resources.getString(R.string.history_muscle_mass),
            DeviceUtil.convertKG2String(data.muscleMass, unit).toString(),
            DeviceUtil.getUnitStringFromUnit(unit),
            HealthIndexUtils.getState(context, data.muscleMass, T9140IndexRangeUtil.getMuscleMassRange(sex, age, weight)),
            data.impedance == 65535.0f || data.impedance!!.toFloat() <= 0.0f,
            HealthIndexM(
                data.muscleMass, 15f, 85f,
                T9140IndexRangeUtil.getMuscleMassRange(sex, age, weight)[0],
                T9140IndexRangeUtil.getMuscleMassRange(sex, age, weight)[1]
            )
        )
    )
    LogUtil.e(
        "detail",
        "musclemass->${
            T9140IndexRangeUtil.getMuscleMassRange(
                sex, age, weight
            )[0]
        }    ${T9140IndexRangeUtil.getMuscleMassRange(sex, age, weight)[1]}"
    )
}

/**
 * The BMI range is a fixed T9140IndexRangeUtil value that does not depend on the record. It feeds
 * the state, both thresholds and the range array, over a span from 10 to 90.
 */
private fun addT9140Bmi(dataList: MutableList<DetailReportM>, context: Context, data: BodyFatHistoryM) {
    val bmis = T9140IndexRangeUtil.bmiRange
    dataList.add(
        DetailReportM(
            R.drawable.icon_outline_bmi,
            context.resources.getString(R.string.history_bmi),
            String.format(java.util.Locale.ENGLISH, "%.1f", data.bmi),
            "",
            HealthIndexUtils.getState(context, data.bmi, bmis),
            data.bmi == 0.0f,
            HealthIndexM(
                data.bmi, 10f, 90f, bmis[0], bmis[1],
                bmis
            )
        )
    )
    LogUtil.e(
        "detail",
        "bmi->${bmis[0]}    ${bmis[1]}"
    )
}

/**
 * The BMR range depends on the converted sex and the age. Unlike the T9146 and T9148 rows, the
 * text keeps one decimal; for example, 1523.94 shows as "1523.9". The span runs from 500 to 10000.
 */
private fun addT9140BMR(
    datas: MutableList<DetailReportM>,
    context: Context,
    data: BodyFatHistoryM,
    sex: Int,
    age: Int
) {
    val bmrs = T9140IndexRangeUtil.getBmrRange(sex, age)
    datas.add(
        DetailReportM(
            R.drawable.icon_outline_bmr,
            context.resources.getString(R.string.history_bmr),
            String.format(java.util.Locale.ENGLISH, "%.1f", data.bmr),
            "kcal",
            HealthIndexUtils.getState(context, data.bmr, bmrs),
            data.impedance == 65535.0f || data.impedance!!.toFloat() <= 0.0f,
            HealthIndexM(
                data.bmr, 500f, 10000f,
                bmrs[0], bmrs[1],
                bmrs
            )
        )
    )
    LogUtil.e(
        "detail",
        "bmr->${T9140IndexRangeUtil.getBmrRange(sex, age)[0]}    ${T9140IndexRangeUtil.getBmrRange(
            sex, age
        )[1]}"
    )
}

/**
 * The water range is looked up once by sex and age and used for the state, both thresholds and the
 * range array, over a span from 35 to 75 percent.
 */
private fun addT9140Water(datas: MutableList<DetailReportM>, context: Context, data: BodyFatHistoryM, sex: Int, age: Int) {
    val waters = T9140IndexRangeUtil.getWaterRange(sex, age)
    datas.add(
        DetailReportM(
            R.drawable.icon_outline_water,
            context.resources.getString(R.string.history_water),
            String.format(java.util.Locale.ENGLISH, "%.1f", data.water),
            "%",
            HealthIndexUtils.getState(context, data.water, waters),
            data.impedance == 65535.0f || data.impedance!!.toFloat() <= 0.0f,
            HealthIndexM(
                data.water, 35f, 75f,
                waters[0],
                waters[1],
                waters
            )
        )
    )
    LogUtil.e(
        "detail",
        "water->${T9140IndexRangeUtil.getWaterRange(sex, age)[0]}    ${T9140IndexRangeUtil.getWaterRange(
            sex, age
        )[1]}"
    )
}

/**
 * The body-fat range is looked up by sex and age, and its entries [0] and [1] become the
 * thresholds. Unlike the T9146 and T9148 helpers, which use entry [2] as the high, this one uses
 * entry [1].
 */
private fun addT9140BodyFat(
    datas: MutableList<DetailReportM>,
    context: Context,
    data: BodyFatHistoryM,
    sex: Int,
    age: Int
) {
    val fats = T9140IndexRangeUtil.getBodyFatRange(sex, age)
    // The flag is true when impedance equals 65535 or is at most 0; for example, 65535, 0 and -3
    // set it, and 500 does not. A null impedance fails the first comparison and then throws at the
    // !! assertion.
    datas.add(
        DetailReportM(
            R.drawable.icon_outline_bodyfat,
            context.resources.getString(R.string.history_body_fat),
            String.format(java.util.Locale.ENGLISH, "%.1f", data.bodyFat),
            "%",
            HealthIndexUtils.getState(context, data.bodyFat, fats),
            data.impedance == 65535.0f || data.impedance!!.toFloat() <= 0.0f,
            HealthIndexM(data.bodyFat, 5f, 60f, fats[0], fats[1], fats)
        )
    )
    LogUtil.e(
        "detail",
        " body fat->${T9140IndexRangeUtil.getBodyFatRange(sex, age)[0]}    ${T9140IndexRangeUtil.getBodyFatRange(
            sex, age
        )[1]}"
    )
}

/**
 * Builds a short list of four rows chosen by product family, with no member-type check. A
 * productCode that none of the three ProductConst checks accepts yields an empty list.
 */
fun showWeekOrMonthRating(
    context: Context,
    history: BodyFatHistoryM,
    unit: Int,
    productCode: String
): MutableList<DetailReportM> {
    val list = mutableListOf<DetailReportM>()
    if (ProductConst.isT9140Product(productCode)) {
        // Uses the same inverted sex code and birthday-based age as the adult T9140 builder, so
        // these rows match the ones in the full report.
        val sex = if (history.sex == 1) 0 else 1
        val age = ValueSwitchUtils.birthdayToAge(history.age.toLong())
        addT9140BodyFat(list, context, history, sex, age)
        addT9140BMR(list, context, history, sex, age)
        addT9140Water(list, context, history, sex, age)
        addT9140Bmi(list, context, history)

    } else if (ProductConst.isT9146Product(productCode)) {
        // Must run before the T9146 helpers below, which read SDK ratings and body fields.
        // productCode takes the place of deviceCode, and encryptionImpedance must be non-null.
        ScaleSDKManager.initFat(
            history.weight.toDouble(), history.height.toDouble(),
            ValueSwitchUtils.birthdayToAge(history.age.toLong()), history.sex,
            history.encryptionImpedance!!.toInt(), history.mode, productCode
        )

        addT9146BodyFat(list, context, history)
        addT9146BMR(list, context, history)
        addT9146Water(list, context, history)
        // For this exact product code, the protein row takes the fourth slot instead of BMI; every
        // other T9146-family code gets BMI there.
        if ("eufy T9147" == productCode) {
            addT9147Protein(list, context, history)
        } else {
            addT9146Bmi(list, context, history)
        }
    } else if (ProductConst.isT9148Product(productCode)) {
        // Seeds the SDK for the T9148 helpers, which then append body fat, BMR, water and protein;
        // this list has no BMI row.
        ScaleSDKManager.initFat(
            history.weight.toDouble(), history.height.toDouble(),
            ValueSwitchUtils.birthdayToAge(history.age.toLong()), history.sex,
            history.encryptionImpedance!!.toInt(), history.mode, productCode
        )

        addT9148BodyFat(list, context, history)
        addT9148BMR(list, context, history)
        addT9148Water(list, context, history)
        addT9148Protein(list, context, history)
    }
    return list
}
