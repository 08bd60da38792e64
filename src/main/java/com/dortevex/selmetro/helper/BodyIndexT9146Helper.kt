/*
 * Builds the rows of a body-composition detail report from one stored scale record, with two extra
 * rows when the product code is "eufy T9147". getT9146DetailReportMList picks a path by member
 * type and calls ScaleSDKManager.initFat with the record's weight, height, age, sex, impedance,
 * mode and product code. The add helpers then append DetailReportM rows to one shared mutable
 * list, and most of them read ScaleSDKManager rating getters. Within this object those getters are
 * reached only after initFat has run for the same record. Adult members get either a fixed row
 * order or the order from the member's saved card list, while baby and pet members get only a
 * weight row.
 */
package com.dortevex.selmetro.helper

import android.content.Context

import com.belvavex.fat.ScaleSDKManager
import com.blankj.utilcode.util.CollectionUtils
import com.weldelia.eufycommon.network.response.DetailReportM
import com.weldelia.eufycommon.network.response.HealthIndexM
import com.weldelia.eufycommon.user.request.CardOrderBean
import com.galbenor.baselibrary.m.db.BodyFatHistoryM
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.selmetro.R
import com.dortevex.selmetro.utils.DeviceUtil
import com.dortevex.selmetro.utils.HealthIndexUtils
import com.dortevex.selmetro.utils.ValueSwitchUtils

import java.util.Locale

/**
 * Holds no fields of its own; every method writes into the list passed in, and the only state
 * carried between calls is whatever ScaleSDKManager keeps after initFat.
 */
object BodyIndexT9146Helper {

    /**
     * Returns a new list on each call. A null member, or a typeInt other than 0, 1 or 2, gives an
     * empty list without calling initFat. unit controls how mass values are printed and which unit
     * label is shown. productCode goes to initFat and also turns on the T9147-only rows for
     * adults. isDefault is unwrapped with !! on the adult path, so it must not be null for adult
     * members.
     */
    fun getT9146DetailReportMList(
        context: Context, history: BodyFatHistoryM, unit: Int,
        productCode: String, memberInfoM: MemberInfoM?, isDefault: Boolean? = true
    ): MutableList<DetailReportM> {
        // Every branch appends into this one list, so the row order in the result is the order of
        // the add calls.
        val datas = mutableListOf<DetailReportM>()
        if (memberInfoM != null) {
            when (memberInfoM.typeInt) {
                // adult
                0 -> {
                    // The adult path calls initFat inside addT9146AdultDetailList, while the baby
                    // and pet branches call it here before adding rows.
                    addT9146AdultDetailList(
                        history,
                        productCode,
                        unit,
                        datas,
                        context,
                        memberInfoM,
                        isDefault!!
                    )
                }
                // baby
                1 -> {
                    // The stored age value goes through ValueSwitchUtils.birthdayToAge, and
                    // impedance is truncated to Int. This call must come before
                    // addT9146BabyOrPetDetailRating, because the weight row reads the BMI rating.
                    ScaleSDKManager.initFat(history.weight.toDouble(), history.height.toDouble(), ValueSwitchUtils.birthdayToAge(history.age.toLong()), history.sex, history.encryptionImpedance.toInt(), history.mode, productCode)
                    addT9146BabyOrPetDetailRating(history, unit, datas, context)
                }
                // pet
                2 -> {
                    // Same setup as the baby branch, so pets and babies end up with an identical
                    // single weight row.
                    ScaleSDKManager.initFat(history.weight.toDouble(), history.height.toDouble(), ValueSwitchUtils.birthdayToAge(history.age.toLong()), history.sex, history.encryptionImpedance.toInt(), history.mode, productCode)
                    addT9146BabyOrPetDetailRating(history, unit, datas, context)
                }
                else -> {
                }
            }
        }
        return datas
    }

    /**
     * Baby and pet members get only the weight row. The caller runs ScaleSDKManager.initFat for
     * this record before this is called.
     */
    private fun addT9146BabyOrPetDetailRating(
        history: BodyFatHistoryM, unit: Int, datas: MutableList<DetailReportM>,
        context: Context
    ) {
        //weight
        addT9146Weight(history, datas, context, unit)
    }

    /**
     * Sets up ScaleSDKManager for the record and logs the inputs. It then fills the list either
     * from the member's card order or from the default order.
     */
    private fun addT9146AdultDetailList(
        history: BodyFatHistoryM, productCode: String, unit: Int,
        datas: MutableList<DetailReportM>, context: Context, memberInfoM: MemberInfoM,
        isDefault: Boolean
    ) {
        // Must run before any row is added, because every adult row except body age reads
        // ScaleSDKManager values computed for this record.
        ScaleSDKManager.initFat(
            history.weight.toDouble(),
            history.height.toDouble(),
            ValueSwitchUtils.birthdayToAge(history.age.toLong()),
            history.sex,
            history.encryptionImpedance.toInt(),
            history.mode,
            productCode
        )
        //体脂数据计算
        LogUtil.e(
            "detail",
            "detail->" + ValueSwitchUtils.sexIntToSexString(history.sex) + "   " + history.height.toString() + "   " + unit + " mode:" + ValueSwitchUtils.modeIntToModeString(
                history.mode
            )
        )
        // Cards are looked up by memberId, so each member can have a separate order.
        val cardList = CardOrderHelper.getBodyIndexCardList(memberInfoM.memberId)
        // The card order is used only when isDefault is false and the card list is not empty. An
        // empty list falls back to the default order even when isDefault is false.
        if (!isDefault && CollectionUtils.isNotEmpty(cardList)) {
            addT9146DynamicBodyIndex(cardList, history, datas, context, unit, productCode)
        } else {
            // Also taken when isDefault is true, even if the member has saved cards.
            addDefaultT9146BodyIndex(history, datas, context, unit, productCode)
        }
    }

    /**
     * Walks the cards in saved order and adds a row for each shown card. It then appends a few
     * required rows whose names do not appear in the card list at all.
     */
    private fun addT9146DynamicBodyIndex(
        cardList: List<CardOrderBean>,
        history: BodyFatHistoryM,
        datas: MutableList<DetailReportM>,
        context: Context,
        unit: Int,
        productCode: String
    ) {
        // Records every card name, shown or hidden, so the follow-up step can tell a hidden card
        // from one that is absent. If two cards share a name, the later one replaces the earlier
        // in the map, but each shown duplicate still adds its own row.
        val cardHashMap = HashMap<String, CardOrderBean>()
        for (cardOrder in cardList) {
            cardHashMap[cardOrder.name] = cardOrder
            // A card that is present with isShow false adds no row here. Because its name is
            // already in the map, it is not re-added afterwards either.
            if (cardOrder.isShow) {
                addT9146ShowBodyIndex(cardOrder, history, datas, context, unit, productCode)
            }
        }
        // Runs after the loop, so any rows it appends come after every shown card.
        addT9146NotContainBodyIndex(cardHashMap, datas, context, history, productCode)
    }

    /**
     * Maps one card name to its row helper. Unknown names and a null name add nothing.
     * protein_ratio and body_age add a row only for product code "eufy T9147"; on other products
     * those cards are skipped even when shown.
     */
    private fun addT9146ShowBodyIndex(
        cardOrder: CardOrderBean,
        history: BodyFatHistoryM,
        datas: MutableList<DetailReportM>,
        context: Context,
        unit: Int,
        productCode: String
    ) {
        cardOrder.name?.let {
            when (it) {
                "body_fat" -> {
                    addT9146BodyFat(datas, context, history)
                }
                "weight" -> {
                    addT9146Weight(history, datas, context, unit)
                }
                "bmi" -> {
                    addT9146Bmi(datas, context, history)
                }
                "visceral_fat" -> {
                    addT9146VisceralFat(datas, context, history)
                }
                "body_fat_mass" -> {
                    addT9146BodyFatMass(history, datas, context, unit)
                }
                "bmr" -> {
                    addT9146BMR(datas, context, history)
                }
                "bone" -> {
                    addT9146Bone(datas, context, history)
                }
                "muscle" -> {
                    addT9146Muscle(datas, context, history)
                }
                "water" -> {
                    addT9146Water(datas, context, history)
                }
                "protein_ratio" -> {
                    // Exact string match: any other product code, including one that differs only
                    // in case, skips this row.
                    if (productCode == "eufy T9147") {
                        addT9147Protein(datas, context, history)
                    }
                }
                "body_age" -> {
                    if (productCode == "eufy T9147") {
                        addT9147BodyAge(datas, context, history)
                    }
                }
                "bone_mass" -> {
                    addT9146BoneMass(datas, context, history, unit)
                }
                "muscle_mass" -> {
                    addT9146MuscleMass(datas, context, history, unit)
                }
                "fat_free_weight" -> {
                    addT9146LeanBodyMass(datas, context, history, unit)
                }
            }
        }
    }

    /**
     * Appends bone and muscle rows when the card list has no card of that name, and for "eufy
     * T9147" it also appends body age and protein. Other indices missing from the card list are
     * not added. For example, cards {weight, bmi} on another product get bone then muscle after
     * the shown rows; on "eufy T9147", body age and protein follow those.
     */
    fun addT9146NotContainBodyIndex(
        cardHashMap: HashMap<String, CardOrderBean>,
        datas: MutableList<DetailReportM>, context: Context,
        history: BodyFatHistoryM,
        productCode: String
    ) {
        if (!cardHashMap.containsKey("bone")) {
            addT9146Bone(datas, context, history)
        }
        if (!cardHashMap.containsKey("muscle")) {
            addT9146Muscle(datas, context, history)
        }
        if (productCode == "eufy T9147") {
            if (!cardHashMap.containsKey("body_age")) {
                addT9147BodyAge(datas, context, history)
            }
            if (!cardHashMap.containsKey("protein_ratio")) {
                addT9147Protein(datas, context, history)
            }
        }
    }

    /**
     * Fixed order used for the default view and whenever no card order exists. It adds twelve rows
     * for every product, plus body age and protein at the end for "eufy T9147", which makes
     * fourteen there.
     */
    private fun addDefaultT9146BodyIndex(
        history: BodyFatHistoryM, datas: MutableList<DetailReportM>, context: Context,
        unit: Int, productCode: String
    ) {
        addT9146Weight(history, datas, context, unit)
        addT9146Bmi(datas, context, history)
        addT9146BodyFat(datas, context, history)
        addT9146Water(datas, context, history)
        addT9146Muscle(datas, context, history)
        addT9146Bone(datas, context, history)
        addT9146BMR(datas, context, history)
        addT9146VisceralFat(datas, context, history)
        addT9146LeanBodyMass(datas, context, history, unit)
        addT9146BodyFatMass(history, datas, context, unit)
        addT9146BoneMass(datas, context, history, unit)
        addT9146MuscleMass(datas, context, history, unit)
        //eufy T9147
        if (productCode == "eufy T9147") {
            addT9147BodyAge(datas, context, history)
            addT9147Protein(datas, context, history)
        }
    }

    /**
     * Muscle mass row. The low and high bounds are the first two values of getMuscleMassRating, on
     * a display scale of 18 to 180. Only the printed value and its label follow unit; the state is
     * judged on the raw history.muscleMass, not the converted text.
     */
    private fun addT9146MuscleMass(
        datas: MutableList<DetailReportM>,
        context: Context,
        history: BodyFatHistoryM,
        unit: Int
    ) {
        //肌肉量
        val muscleMassRange = floatArrayOf(
            ScaleSDKManager.getMuscleMassRating()[0].toFloat(),
            ScaleSDKManager.getMuscleMassRating()[1].toFloat()
        )
        // The trailing null and the two arrays give the label and colour resources for low,
        // standard and high. Rows built without them leave these to DetailReportM.
        datas.add(
            DetailReportM(
                R.drawable.icon_outline_musclemass,
                context.resources.getString(R.string.history_muscle_mass),
                DeviceUtil.convertKG2String(history.muscleMass, unit).toString(),
                DeviceUtil.getUnitStringFromUnit(unit),
                HealthIndexUtils.getState(context, history.muscleMass, muscleMassRange),
                history.encryptionImpedance == 0.0f,
                HealthIndexM(
                    history.muscleMass,
                    18f,
                    180f,
                    ScaleSDKManager.getMuscleMassRating()[0].toFloat(),
                    ScaleSDKManager.getMuscleMassRating()[1].toFloat(),
                    muscleMassRange
                ),
                null,
                intArrayOf(R.string.history_low, R.string.data_range_standard, R.string.history_exec),
                intArrayOf(R.color.state_low, R.color.state_normal, R.color.state_exec)
            )
        )
        LogUtil.e(
            "detail",
            "musclemass->" + ScaleSDKManager.getMuscleMassRating()[0].toString() + "    " + ScaleSDKManager.getMuscleMassRating()[1].toString()
        )
    }

    /**
     * Bone mass row with the same shape as muscle mass: bounds from the first two values of
     * getBoneMassRating, a display scale of 0 to 40, and the value converted by unit only for
     * display.
     */
    private fun addT9146BoneMass(
        datas: MutableList<DetailReportM>,
        context: Context,
        history: BodyFatHistoryM,
        unit: Int
    ) {
        //骨质量
        val boneMassRange = floatArrayOf(
            ScaleSDKManager.getBoneMassRating()[0].toFloat(),
            ScaleSDKManager.getBoneMassRating()[1].toFloat()
        )
        datas.add(
            DetailReportM(
                R.drawable.icon_outline_bonemass,
                context.resources.getString(R.string.history_bone_mass),
                DeviceUtil.convertKG2String(history.boneMass, unit).toString(),
                DeviceUtil.getUnitStringFromUnit(unit),
                HealthIndexUtils.getState(context, history.boneMass, boneMassRange),
                history.encryptionImpedance == 0.0f,
                HealthIndexM(
                    history.boneMass,
                    0f,
                    40f,
                    ScaleSDKManager.getBoneMassRating()[0].toFloat(),
                    ScaleSDKManager.getBoneMassRating()[1].toFloat(),
                    boneMassRange
                ),
                null,
                intArrayOf(R.string.history_low, R.string.data_range_standard, R.string.history_exec),
                intArrayOf(R.color.state_low, R.color.state_normal, R.color.state_exec)
            )
        )
        LogUtil.e(
            "detail",
            "bonemass->" + ScaleSDKManager.getBoneMassRating()[0].toString() + "    " + ScaleSDKManager.getBoneMassRating()[1].toString()
        )
    }

    /**
     * Body fat mass row. Its range comes from HealthIndexUtils based on body weight rather than
     * from ScaleSDKManager, so it depends on history.weight and not on initFat. The first two
     * values become the low and high bounds on a 0 to 120 scale.
     */
    private fun addT9146BodyFatMass(
        history: BodyFatHistoryM,
        datas: MutableList<DetailReportM>,
        context: Context,
        unit: Int
    ) {
        //脂肪量
        val bodyFatMassRange = HealthIndexUtils.getT9146BodyFatMassRange(history.weight.toDouble())
        datas.add(
            DetailReportM(
                R.drawable.icon_outline_bodyfatmass,
                context.resources.getString(R.string.history_body_fat_mass),
                DeviceUtil.convertKG2String(history.bodyFatMass, unit).toString(),
                DeviceUtil.getUnitStringFromUnit(unit),
                HealthIndexUtils.getState(context, history.bodyFatMass, bodyFatMassRange),
                history.encryptionImpedance == 0.0f,
                HealthIndexM(
                    history.bodyFatMass,
                    0F,
                    120f,
                    bodyFatMassRange[0],
                    bodyFatMassRange[1],
                    bodyFatMassRange
                )
            )
        )
        // This first log prints the body fat percentage, not the mass; the next log prints the
        // range bounds.
        LogUtil.e("detail", "bodyfatmass->" + history.bodyFat.toString())
        LogUtil.e("detail", "bodyfatmass->" + bodyFatMassRange[0].toString() + "    " + bodyFatMassRange[1].toString())
    }

    /**
     * Lean body mass row. The range comes from getT9146LeanBodyMassRange using weight and is
     * recomputed for each bound; the display scale is 5 to 180.
     */
    private fun addT9146LeanBodyMass(
        datas: MutableList<DetailReportM>,
        context: Context,
        history: BodyFatHistoryM,
        unit: Int
    ) {
        //去脂体重
        val leanBodyMassRange = floatArrayOf(
            HealthIndexUtils.getT9146LeanBodyMassRange(history.weight.toDouble())[0].toFloat(),
            HealthIndexUtils.getT9146LeanBodyMassRange(history.weight.toDouble())[1].toFloat()
        )
        datas.add(
            DetailReportM(
                R.drawable.icon_outline_leanbodymass,
                context.resources.getString(R.string.history_lean_body_mass),
                DeviceUtil.convertKG2String(history.leanBodyMass, unit).toString(),
                DeviceUtil.getUnitStringFromUnit(unit),
                HealthIndexUtils.getState(context, history.leanBodyMass, leanBodyMassRange),
                history.encryptionImpedance == 0.0f,
                HealthIndexM(
                    history.leanBodyMass,
                    5f,
                    180f,
                    HealthIndexUtils.getT9146LeanBodyMassRange(history.weight.toDouble())[0].toFloat(),
                    HealthIndexUtils.getT9146LeanBodyMassRange(history.weight.toDouble())[1].toFloat(),
                    leanBodyMassRange
                )
            )
        )
        LogUtil.e(
            "detail", "lean body mass->" + HealthIndexUtils.getT9146LeanBodyMassRange(history.weight.toDouble())[0].toString() + "    " +
                HealthIndexUtils.getT9146LeanBodyMassRange(history.weight.toDouble())[1].toString()
        )
    }

    /**
     * Visceral fat has no unit label and is printed with one decimal using Locale.ENGLISH, so the
     * decimal separator is always a dot. Its state comes from getNewVisceralFatState instead of
     * getState. HealthIndexM gets a band from 0 up to the first visceral rating value on a 1 to 50
     * scale, while the full two-value rating still goes in as the range array.
     */
    private fun addT9146VisceralFat(datas: MutableList<DetailReportM>, context: Context, history: BodyFatHistoryM) {
        //内脏脂肪
        val visceralFatRange = floatArrayOf(
            ScaleSDKManager.getVisceralRating()[0].toFloat(),
            ScaleSDKManager.getVisceralRating()[1].toFloat()
        )
        datas.add(
            DetailReportM(
                R.drawable.icon_outline_visceralfat,
                context.resources.getString(R.string.history_visceral_fat),
                String.format(Locale.ENGLISH, "%.1f", history.visceralFat),
                "",
                HealthIndexUtils.getNewVisceralFatState(context, history.visceralFat, visceralFatRange),
                history.encryptionImpedance == 0.0f,
                HealthIndexM(
                    history.visceralFat,
                    1f,
                    50f,
                    0f,
                    ScaleSDKManager.getVisceralRating()[0].toFloat(),
                    visceralFatRange
                )
            )
        )
        LogUtil.e(
            "detail",
            "viseral->-1" + "    " + ScaleSDKManager.getVisceralRating()[0].toString()
        )
    }

    /**
     * Bone percentage row, public so addT9146NotContainBodyIndex can add it on its own. The range
     * comes from weight via getT9146BoneRange. It shows on a 1 to 35 scale with a "%" label and
     * one decimal, whatever unit is.
     */
    fun addT9146Bone(datas: MutableList<DetailReportM>, context: Context, history: BodyFatHistoryM) {
        //骨量
        val boneRange = floatArrayOf(
            HealthIndexUtils.getT9146BoneRange(history.weight.toDouble())[0].toFloat(),
            HealthIndexUtils.getT9146BoneRange(history.weight.toDouble())[1].toFloat()
        )
        datas.add(
            DetailReportM(
                R.drawable.icon_outline_bonemass,
                context.resources.getString(R.string.history_bone),
                String.format(Locale.ENGLISH, "%.1f", history.bone),
                "%",
                HealthIndexUtils.getState(context, history.bone, boneRange),
                history.encryptionImpedance == 0.0f,
                HealthIndexM(
                    history.bone,
                    1f,
                    35f,
                    HealthIndexUtils.getT9146BoneRange(history.weight.toDouble())[0].toFloat(),
                    HealthIndexUtils.getT9146BoneRange(history.weight.toDouble())[1].toFloat(),
                    boneRange
                ),
                null,
                intArrayOf(R.string.history_low, R.string.data_range_standard, R.string.history_exec),
                intArrayOf(R.color.state_low, R.color.state_normal, R.color.state_exec)
            )
        )
        LogUtil.e(
            "detail",
            "bone->" + HealthIndexUtils.getT9146BoneRange(history.weight.toDouble())[0].toString() + "    " + HealthIndexUtils.getT9146BoneRange(
                history.weight.toDouble()
            )[1].toString()
        )
    }

    /**
     * Muscle percentage row. The range comes from weight via getT9146MuscleRange, with a display
     * scale of 15 to 100.
     */
    fun addT9146Muscle(datas: MutableList<DetailReportM>, context: Context, history: BodyFatHistoryM) {
        // 肌肉
        val muscleRange = floatArrayOf(
            HealthIndexUtils.getT9146MuscleRange(history.weight.toDouble())[0].toFloat(),
            HealthIndexUtils.getT9146MuscleRange(history.weight.toDouble())[1].toFloat()
        )
        // Caps a range that reaches 100 or more: the upper bound becomes 95, and only in that case
        // a lower bound of 85 or more becomes 85. For example, [88, 102] becomes [85, 95], [80,
        // 105] becomes [80, 95], and [70, 90] is unchanged. The capped array feeds the state and
        // the range argument. The two bounds passed to HealthIndexM are read again from
        // getT9146MuscleRange and are not capped.
        if (muscleRange[1] >= 100) {
            muscleRange[1] = 95f
            if (muscleRange[0] >= 85) {
                muscleRange[0] = 85f
            }
        }
        datas.add(
            DetailReportM(
                R.drawable.icon_outline_musclemass,
                context.resources.getString(R.string.history_muscle),
                String.format(Locale.ENGLISH, "%.1f", history.muscle),
                "%",
                HealthIndexUtils.getState(context, history.muscle, muscleRange),
                history.encryptionImpedance == 0.0f,
                HealthIndexM(
                    history.muscle,
                    15f,
                    100f,
                    HealthIndexUtils.getT9146MuscleRange(history.weight.toDouble())[0].toFloat(),
                    HealthIndexUtils.getT9146MuscleRange(history.weight.toDouble())[1].toFloat(),
                    muscleRange
                ),
                null,
                intArrayOf(R.string.history_low, R.string.data_range_standard, R.string.history_exec),
                intArrayOf(R.color.state_low, R.color.state_normal, R.color.state_exec)
            )
        )
        LogUtil.e(
            "detail",
            "muscle->" + HealthIndexUtils.getT9146MuscleRange(history.weight.toDouble())[0].toString() + "    " + HealthIndexUtils.getT9146MuscleRange(
                history.weight.toDouble()
            )[1].toString()
        )
    }

    /**
     * Weight row. The weight band is derived from the BMI rating and the recorded height through
     * getNewWeightRange, so it needs initFat for this record. The seventh argument is true when
     * weight is 0, whereas most rows pass true when encryptionImpedance is 0.
     */
    private fun addT9146Weight(
        history: BodyFatHistoryM,
        datas: MutableList<DetailReportM>,
        context: Context,
        unit: Int
    ) {
        //体重
        val bmiRating = Utils.doubleArrayToFloatArray(ScaleSDKManager.getBmiRating())
        // bmiRating is unwrapped with !!, so doubleArrayToFloatArray must return an array here;
        // the band is shown on a 0 to 180 scale.
        val weightRangeShow = HealthIndexUtils.getNewWeightRange(bmiRating!!, history.height)
        datas.add(
            DetailReportM(
                R.drawable.icon_outline_weight,
                context.resources.getString(R.string.history_weight),
                DeviceUtil.convertKG2String(history.weight, unit).toString(),
                DeviceUtil.getUnitStringFromUnit(unit),
                HealthIndexUtils.getState(context, history.weight, weightRangeShow),
                history.weight == 0f,
                HealthIndexM(
                    history.weight,
                    0f,
                    180f,
                    weightRangeShow[0],
                    weightRangeShow[1],
                    weightRangeShow
                )
            )
        )
        LogUtil.e(
            "detail",
            "weight->" + weightRangeShow[0].toString() + "    " + weightRangeShow[1].toString()
        )
    }

    /**
     * BMI row. The bounds are the first two values of the BMI rating, printed with one decimal and
     * no unit label on a 0 to 90 scale. The seventh argument depends on bmi being 0, not on
     * impedance.
     */
    fun addT9146Bmi(datas: MutableList<DetailReportM>, context: Context, history: BodyFatHistoryM) {
        //BMI
        val bmiRange = Utils.doubleArrayToFloatArray(ScaleSDKManager.getBmiRating())
        datas.add(
            DetailReportM(
                R.drawable.icon_outline_bmi,
                context.resources.getString(R.string.history_bmi),
                String.format(Locale.ENGLISH, "%.1f", history.bmi),
                "",
                HealthIndexUtils.getState(context, history.bmi, bmiRange!!),
                history.bmi == 0f,
                HealthIndexM(
                    history.bmi,
                    0f,
                    90f,
                    bmiRange[0],
                    bmiRange[1],
                    bmiRange
                )
            )
        )
        LogUtil.e(
            "detail",
            "bmi->" + bmiRange[0].toString() + "    " + bmiRange[1].toString()
        )
    }

    /**
     * Body age row, added only for "eufy T9147" from this object. It reads nothing from
     * ScaleSDKManager. Its state compares bodyAge with the age from birthdayToAge. HealthIndexM
     * gets -1 as the low bound and that age as the high bound on a 0 to 180 scale, with no range
     * array. The value is printed as float text, so 30 shows as "30.0".
     */
    private fun addT9147BodyAge(datas: MutableList<DetailReportM>, context: Context, history: BodyFatHistoryM) {
        //BodyAge
        datas.add(
            DetailReportM(
                R.drawable.icon_outline_bodyage,
                context.getString(R.string.history_body_age),
                history.bodyAge.toFloat().toString(),
                "",
                HealthIndexUtils.getBodyAgeState(
                    context,
                    history.bodyAge,
                    ValueSwitchUtils.birthdayToAge(history.age.toLong())
                ),
                history.encryptionImpedance == 0.0f,
                HealthIndexM(
                    history.bodyAge.toFloat(),
                    0f,
                    180f,
                    -1f,
                    ValueSwitchUtils.birthdayToAge(history.age.toLong()).toFloat()
                )
            )
        )
    }

    /**
     * Protein row. The range comes from getProteinPercentageRating and must not be null. The value
     * is printed with proteinPercentage.toString() and is not formatted to one decimal, unlike
     * water or body fat. HealthIndexM gets it through toFloat.
     */
    fun addT9147Protein(datas: MutableList<DetailReportM>, context: Context, history: BodyFatHistoryM) {
        //Protein
        val pPRating = Utils.doubleArrayToFloatArray(ScaleSDKManager.getProteinPercentageRating())
        datas.add(
            DetailReportM(
                R.drawable.icon_outline_protein,
                context.getString(R.string.history_protein),
                history.proteinPercentage.toString(),
                "%",
                HealthIndexUtils.getState(
                    context,
                    history.proteinPercentage,
                    pPRating!!
                ),
                history.encryptionImpedance == 0.0f,
                HealthIndexM(
                    history.proteinPercentage.toFloat(),
                    0f,
                    180f,
                    pPRating[0],
                    pPRating[1],
                    pPRating
                )
            )
        )
    }

    /**
     * Water row. The range comes from getWaterRating, shown on a 25 to 75 scale with a "%" label
     * and the low, standard and high labels and colours.
     */
    fun addT9146Water(datas: MutableList<DetailReportM>, context: Context, history: BodyFatHistoryM) {
        //水分
        val waterRating = Utils.doubleArrayToFloatArray(ScaleSDKManager.getWaterRating())
        datas.add(
            DetailReportM(
                R.drawable.icon_outline_water,
                context.resources.getString(R.string.history_water),
                String.format(Locale.ENGLISH, "%.1f", history.water),
                "%",
                HealthIndexUtils.getState(context, history.water, waterRating!!),
                history.encryptionImpedance == 0.0f,
                HealthIndexM(
                    history.water,
                    25f,
                    75f,
                    waterRating[0],
                    waterRating[1],
                    waterRating
                ),
                null,
                intArrayOf(R.string.history_low, R.string.data_range_standard, R.string.history_exec),
                intArrayOf(R.color.state_low, R.color.state_normal, R.color.state_exec)
            )
        )
        LogUtil.e(
            "detail",
            "water->" + ScaleSDKManager.getWaterRating()[0].toString() + "    " + ScaleSDKManager.getWaterRating()[1].toString()
        )
    }

    /**
     * BMR row with a one-value range taken from ScaleSDKManager.body.bhBMRListUnderOrStandard.
     * HealthIndexM gets that value as the low bound and -1 as the high bound on a 500 to 4500
     * scale, and the state comes from getBmrState. The value is truncated with toInt, so 1523.8
     * shows as "1523".
     */
    fun addT9146BMR(datas: MutableList<DetailReportM>, context: Context, history: BodyFatHistoryM) {
        //BMR
        val bmrRating = floatArrayOf(ScaleSDKManager.body.bhBMRListUnderOrStandard.toFloat())
        datas.add(
            DetailReportM(
                R.drawable.icon_outline_bmr,
                context.resources.getString(R.string.history_bmr),
                history.bmr.toInt().toString(),
                "kcal",
                HealthIndexUtils.getBmrState(context, history.bmr, bmrRating),
                history.encryptionImpedance == 0.0f,
                HealthIndexM(
                    history.bmr,
                    500f,
                    4500f,
                    bmrRating[0],
                    -1f,
                    bmrRating
                )
            )
        )
        // This log reads getBmrRating, which is a different source from the range used above.
        LogUtil.e("detail", "bmr->" + ScaleSDKManager.getBmrRating()[0].toString() + "    " + -1)
    }

    /**
     * Body fat row. The rating comes from getT9148BodyFatRating, and its last element is dropped
     * before use.
     */
    fun addT9146BodyFat(datas: MutableList<DetailReportM>, context: Context, history: BodyFatHistoryM) {
        //体脂
        val bodyFatRange = Utils.doubleArrayToFloatArray(ScaleSDKManager.getT9148BodyFatRating())
        // copyOfRange(0, size - 1) keeps all values except the last, so a four-value rating
        // becomes three. The rating needs at least three values so that index 1 still exists
        // afterwards.
        val bodyFatRangeShow = bodyFatRange!!.copyOfRange(0, bodyFatRange.size - 1)
        datas.add(
            DetailReportM(
                R.drawable.icon_outline_bodyfat,
                context.resources.getString(R.string.history_body_fat),
                String.format(Locale.ENGLISH, "%.1f", history.bodyFat),
                "%",
                HealthIndexUtils.getState(context, history.bodyFat, bodyFatRangeShow),
                history.encryptionImpedance == 0.0f,
                HealthIndexM(
                    history.bodyFat,
                    5f,
                    60f,
                    bodyFatRangeShow[0],
                    bodyFatRangeShow[1],
                    bodyFatRangeShow
                )
            )
        )
    }

}
