/*
 * Builds the ordered list of DetailReportM cards for one T9140 body-composition history record.
 * getT9140DetailReportMList picks a path from the member's typeInt. Adults get body-index cards,
 * either in a fixed default order or in the order of the member's saved card list; types 1 and 2
 * get only a weight card. Every card builder appends one DetailReportM to the list the caller
 * passes in, so the order of the calls sets the order of the cards. Each card pairs display text
 * with a state string from HealthIndexUtils and a HealthIndexM whose range comes from
 * T9140IndexRangeUtil.
 */
package com.dortevex.selmetro.helper

import android.content.Context
import com.blankj.utilcode.util.CollectionUtils
import com.weldelia.eufycommon.network.response.DetailReportM
import com.weldelia.eufycommon.network.response.HealthIndexM
import com.weldelia.eufycommon.user.request.CardOrderBean
import com.galbenor.baselibrary.m.db.BodyFatHistoryM
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.selmetro.R
import com.dortevex.selmetro.utils.DeviceUtil
import com.dortevex.selmetro.utils.HealthIndexUtils
import com.dortevex.selmetro.utils.T9140IndexRangeUtil
import com.dortevex.selmetro.utils.ValueSwitchUtils
import java.util.Locale

/**
 * Holds no fields; every method only reads the history record it is given and appends to the list
 * it is given.
 */
object BodyIndexT9140Helper {
    /**
     * 根据成员类型生成 T9140 的指数卡片列表：大人显示全部指数，宝宝和宠物只显示体重
     *
     * @param history 数据库历史记录数据表对应的实体类
     * @param unit 体重单位
     * @param memberInfoM 成员信息，为空时返回空列表
     * @param isDefault 是否使用默认的卡片顺序
     */
    fun getT9140DetailReportMList(context: Context, history: BodyFatHistoryM, unit: Int, memberInfoM: MemberInfoM?, isDefault: Boolean? = true): MutableList<DetailReportM> {
        // Starts empty and is returned unchanged when memberInfoM is null or its typeInt is not 0,
        // 1 or 2, so callers get an empty list rather than null in those cases.
        val dataList = ArrayList<DetailReportM>()
        memberInfoM?.let {
            val type = it.typeInt
            // Type 0 takes the adult path, and types 1 and 2 share the weight-only path, so a
            // member with typeInt 2 gets exactly one card.
            when (type) {
                0 -> {
                    // Because of the !! operator, an adult member with isDefault passed explicitly
                    // as null throws NullPointerException; the default value true applies only
                    // when the argument is left out.
                    addT9140AdultDetailList(history, unit, dataList, context,
                            memberInfoM, isDefault!!)

                }
                1 -> {
                    addT9140BabyOrPetList(history, unit, dataList, context)
                }
                2 -> {
                    addT9140BabyOrPetList(history, unit, dataList, context)
                }
            }
        }
        // The same list instance that the builders filled is returned, in the order it was
        // appended to.
        return dataList
    }

    /**
     * T9140大人的吊牌
     */
    private fun addT9140AdultDetailList(
            history: BodyFatHistoryM, unit: Int, dataList: MutableList<DetailReportM>,
            context: Context, memberInfoM: MemberInfoM, isDefault: Boolean) {
        // Flips the stored sex code before any range lookup sees it: history.sex 1 becomes 0, and
        // 0 or any other value becomes 1. Every sex argument passed to T9140IndexRangeUtil below
        // uses this flipped coding.
        val sex = (if (history.sex == 1) 0 else 1)
        // history.age is passed as a Long to birthdayToAge, so the field is treated as a birthday
        // value; the range lookups receive the converted age.
        val age = ValueSwitchUtils.birthdayToAge(history.age.toLong())
        // Only the four mass cards use this weight, as an input to their range lookups.
        val weight = history.weight
        LogUtil.e(
                "detail",
                "detail->sex:" + ValueSwitchUtils.sexIntToSexString(history.sex) + "   " + history.height
                        + "   " + unit + " mode:" + ValueSwitchUtils.modeIntToModeString(history.mode)
        )

        // Card order and visibility are looked up by memberId each time the adult list is built.
        val cardList: List<CardOrderBean> = CardOrderHelper.getBodyIndexCardList(memberInfoM.memberId)
        // An empty saved list falls back to the default twelve-card order even when isDefault is
        // false.
        if (isDefault || CollectionUtils.isEmpty(cardList)) { //默认或没有卡片列表，使用默认顺序
            addT9140DefaultBodyIndex(history, dataList, context, unit, sex, age, weight)
        } else { //根据卡片列表来显示卡片
            addDynamicT9140BodyIndex(cardList, history, dataList, context, unit, sex, age, weight)
        }
    }

    /**
     * 添加动态的卡片
     */
    private fun addDynamicT9140BodyIndex(cardList: List<CardOrderBean>, history: BodyFatHistoryM,
                                         dataList: MutableList<DetailReportM>,
                                         context: Context, unit: Int, sex: Int, age: Int,
                                         weight: Float) {
        // Records every saved card by name, shown or hidden, so the later check can tell which
        // names the saved list mentions at all.
        val cardHashMap = HashMap<String, CardOrderBean>()
        for (item in cardList) {
            val name = item.name
            // A repeated name overwrites the earlier map entry, but each repeated item still goes
            // through the isShow check below and can add its own card.
            cardHashMap[name] = item
            // Hidden items add no card but stay in the map, so a hidden bone or muscle card is not
            // appended again afterwards.
            if (item.isShow) { //需要显示的卡片
                // Shown cards are appended in saved-list order, and that order is their order on
                // screen.
                addT9140ShowBodyIndex(item, history, dataList, context, unit, sex, age, weight) //添加显示的指数卡片

            }
        }

        // Runs after the loop, so a bone or muscle card whose name is absent from the saved list
        // is placed at the end, after all shown cards.
        addT9140NotContainBodyIndex(cardHashMap, dataList, context, history, sex, age) //添加卡片列表中没有包含的卡片

    }

    /**
     * 添加卡片列表中没有包含的骨骼、肌肉卡片
     */
    private fun addT9140NotContainBodyIndex(cardHashMap: HashMap<String, CardOrderBean>, dataList: MutableList<DetailReportM>,
                                            context: Context,
                                            history: BodyFatHistoryM,
                                            sex: Int,
                                            age: Int) {
        //骨骼
        if (!cardHashMap.containsKey("bone")) {
            // When both names are absent, bone is appended before muscle.
            addT9140Bone(dataList, context, history, sex, age)
        }
        //肌肉
        if (!cardHashMap.containsKey("muscle")) {
            // Muscle is appended on its own whenever the saved list lacks the name muscle,
            // whatever the state of bone.
            addT9140Muscle(dataList, context, history, sex, age)
        }
    }

    /**
     * 添加显示的指数卡片
     */
    private fun addT9140ShowBodyIndex(cardOrder: CardOrderBean,
                                      history: BodyFatHistoryM,
                                      dataList: MutableList<DetailReportM>,
                                      context: Context,
                                      unit: Int,
                                      sex: Int,
                                      age: Int,
                                      weight: Float) {
        // Maps a saved card name to its builder. A name not listed here, for example an unknown or
        // misspelled one, adds no card and raises no error.
        when (cardOrder.name) {
            "weight" -> addT9140Weight(history, dataList, context, unit)
            "bmi" -> addT9140Bmi(dataList, context, history)
            "body_fat" -> addT9140BodyFat(dataList, context, history, sex, age)
            "water" -> addT9140Water(dataList, context, history, sex, age)
            "muscle" -> addT9140Muscle(dataList, context, history, sex, age)
            "bone" -> addT9140Bone(dataList, context, history, sex, age)
            "bmr" -> addT9140BMR(dataList, context, history, sex, age)
            "visceral_fat" -> addT9140VisceralFat(dataList, context, history)
            "fat_free_weight" -> addT9140LeanBodyMass(dataList, context, history, unit, sex, age, weight)
            "body_fat_mass" -> addT9140BodyFatMass(dataList, context, history, unit, sex, age, weight)
            "bone_mass" -> addT9140BoneMass(dataList, context, history, unit, sex, age, weight)
            "muscle_mass" -> addT9140MuscleMass(dataList, context, history, unit, sex, age, weight)
        }
    }

    /**
     * 添加默认的卡片顺序
     */
    private fun addT9140DefaultBodyIndex(history: BodyFatHistoryM, dataList: MutableList<DetailReportM>, context: Context, unit: Int, sex: Int, age: Int, weight: Float) {
        // Fixed default order of twelve cards. Each builder appends, so changing the order of
        // these calls changes the order of the cards.
        addT9140Weight(history, dataList, context, unit)
        addT9140Bmi(dataList, context, history)
        addT9140BodyFat(dataList, context, history, sex, age)
        addT9140Water(dataList, context, history, sex, age)
        addT9140Muscle(dataList, context, history, sex, age)
        addT9140Bone(dataList, context, history, sex, age)
        addT9140BMR(dataList, context, history, sex, age)
        addT9140VisceralFat(dataList, context, history)
        // The last four cards are the only ones that receive the measured weight for their range
        // lookup.
        addT9140LeanBodyMass(dataList, context, history, unit, sex, age, weight)
        addT9140BodyFatMass(dataList, context, history, unit, sex, age, weight)
        addT9140BoneMass(dataList, context, history, unit, sex, age, weight)
        addT9140MuscleMass(dataList, context, history, unit, sex, age, weight)
    }

    /**
     * BMI
     */
    fun addT9140Bmi(dataList: MutableList<DetailReportM>, context: Context, history: BodyFatHistoryM) {
        // The BMI range takes no sex or age input, unlike most of the other adult cards.
        val index = T9140IndexRangeUtil.bmiRange
        // The value text is formatted with Locale.ENGLISH, so the decimal separator is always a
        // dot; a bmi of 22.46 shows as 22.5. The boolean argument is true only when bmi is exactly
        // 0. HealthIndexM gets fixed bounds of 10 and 90 plus the range ends index[0] and
        // index[1].
        dataList.add(
                DetailReportM(
                        R.drawable.icon_outline_bmi,
                        context.resources.getString(R.string.history_bmi),
                        String.format(Locale.ENGLISH, "%.1f", history.bmi),
                        "",
                        HealthIndexUtils.getState(context, history.bmi, index),
                        history.bmi == 0f,
                        HealthIndexM(history.bmi,
                                10f,
                                90f, index[0],
                                index[1],
                                index)
                )
        )
        // Logs the range ends under the tag detail; the list is not affected.
        LogUtil.e(
                "detail",
                "bmi->" + index[0] + "    " + index[1]
        )
    }

    /**
     * BMR
     */
    fun addT9140BMR(datas: MutableList<DetailReportM>, context: Context, history: BodyFatHistoryM, sex: Int, age: Int) {
        // The BMR range depends on the flipped sex and on the converted age.
        val index = T9140IndexRangeUtil.getBmrRange(sex, age)
        // Unlike BMI, the boolean argument here depends on impedance and not on bmr. It is true
        // when impedance equals 65535f or is zero or negative. The same impedance test appears in
        // every card below except weight. The unit is kcal, and the bounds are 500 and 10000.
        datas.add(
                DetailReportM(
                        R.drawable.icon_outline_bmr,
                        context.resources.getString(R.string.history_bmr),
                        String.format(Locale.ENGLISH, "%.1f", history.bmr),
                        "kcal",
                        HealthIndexUtils.getState(context, history.bmr, index),
                        java.lang.Float.valueOf(65535f) == history.impedance || history.impedance <= 0f,
                        HealthIndexM(history.bmr,
                                500f,
                                10000f,
                                index[0],
                                index[1],
                                index)
                )
        )
        // The range is fetched twice more just for this log line instead of reusing index.
        LogUtil.e(
                "detail",
                "bmr->" + T9140IndexRangeUtil.getBmrRange(sex, age)[0] + "    "
                        + T9140IndexRangeUtil.getBmrRange(sex, age)[1]
        )
    }

    /**
     * 水分率
     */
    fun addT9140Water(
        datas: MutableList<DetailReportM>, context: Context, history: BodyFatHistoryM,
            sex: Int, age: Int
    ) {
        // The water range is looked up by flipped sex and age, like body fat and BMR.
        val index = T9140IndexRangeUtil.getWaterRange(sex, age)
        // Shown as a percent with one decimal place and an English-locale dot; the HealthIndexM
        // bounds are 35 and 75.
        datas.add(
                DetailReportM(
                        R.drawable.icon_outline_water,
                        context.resources.getString(R.string.history_water),
                        String.format(Locale.ENGLISH, "%.1f", history.water),
                        "%",
                        HealthIndexUtils.getState(context, history.water, index),
                        java.lang.Float.valueOf(65535f) == history.impedance || history.impedance <= 0f,
                        HealthIndexM(
                                history.water,
                                35f,
                                75f,
                                index[0],
                                index[1],
                                index
                        )
                )
        )
        LogUtil.e(
                "detail",
                "water->" + T9140IndexRangeUtil.getWaterRange(sex, age)[0] + "    "
                        + T9140IndexRangeUtil.getWaterRange(sex, age)[1]
        )
    }

    /**
     * 脂肪率
     * [com.dortevex.selmetro.utils.HealthIndexUtils.getState]
     */
    fun addT9140BodyFat(
            datas: MutableList<DetailReportM>, context: Context, history: BodyFatHistoryM,
            sex: Int, age: Int
    ) {
        // The KDoc link points to HealthIndexUtils.getState, which turns bodyFat and this range
        // into the state argument below.
        val index = T9140IndexRangeUtil.getBodyFatRange(sex, age)

        // Shown as a percent; the HealthIndexM bounds are 5 and 60, and the boolean argument
        // follows the impedance test.
        datas.add(
                DetailReportM(
                        R.drawable.icon_outline_bodyfat,
                        context.resources.getString(R.string.history_body_fat),
                        String.format(Locale.ENGLISH, "%.1f", history.bodyFat),
                        "%",
                        HealthIndexUtils.getState(context, history.bodyFat, index),
                        java.lang.Float.valueOf(65535f) == history.impedance || history.impedance <= 0f,
                        HealthIndexM(
                                history.bodyFat,
                                5f,
                                60f,
                                index[0],
                                index[1],
                                index
                        )
                )
        )
        LogUtil.e(
                "detail",
                " body fat->" + T9140IndexRangeUtil.getBodyFatRange(sex, age)[0] + "    "
                        + T9140IndexRangeUtil.getBodyFatRange(sex, age)[1]
        )
    }

    /**
     * 肌肉重
     */
    private fun addT9140MuscleMass(
            datas: MutableList<DetailReportM>, context: Context,
            history: BodyFatHistoryM, unit: Int, sex: Int, age: Int, weight: Float
    ) {
        // Copies only the first two elements of the returned range into a new array, so index
        // always has length two. The lookup is called again for the HealthIndexM range ends and
        // for the log.
        val index = floatArrayOf(
                T9140IndexRangeUtil.getMuscleMassRange(sex, age, weight)[0],
                T9140IndexRangeUtil.getMuscleMassRange(sex, age, weight)[1]
        )
        // Only the displayed text passes through convertKG2String for the chosen unit, and
        // getUnitStringFromUnit supplies the unit label. getState and HealthIndexM receive the
        // unconverted muscleMass, so the range is compared with the stored value, not the
        // displayed one. The bounds are 15 and 85.
        datas.add(
                DetailReportM(
                        R.drawable.icon_outline_musclemass,
                        context.resources.getString(R.string.history_muscle_mass),
                        DeviceUtil.convertKG2String(history.muscleMass, unit).toString(),
                        DeviceUtil.getUnitStringFromUnit(unit),
                        HealthIndexUtils.getState(
                                context, history.muscleMass,
                                index
                        ),
                        java.lang.Float.valueOf(65535f) == history.impedance || history.impedance <= 0f,
                        HealthIndexM(
                                history.muscleMass,
                                15f,
                                85f,
                                T9140IndexRangeUtil.getMuscleMassRange(sex, age, weight)[0],
                                T9140IndexRangeUtil.getMuscleMassRange(sex, age, weight)[1],
                                index
                        )
                )
        )
        // Log only; it repeats the range lookup twice.
        LogUtil.e(
                "detail",
                "musclemass->" +
                        T9140IndexRangeUtil.getMuscleMassRange(sex, age, weight)[0]
                        + "    " +
                        T9140IndexRangeUtil.getMuscleMassRange(sex, age, weight)[1]
        )
    }

    /**
     * 骨量
     */
    private fun addT9140BoneMass(
            datas: MutableList<DetailReportM>, context: Context,
            history: BodyFatHistoryM, unit: Int, sex: Int, age: Int, weight: Float
    ) {
        // Two-element copy of the bone-mass range, taken from sex, age and measured weight.
        val index = floatArrayOf(
                T9140IndexRangeUtil.getBoneMassRange(sex, age, weight)[0],
                T9140IndexRangeUtil.getBoneMassRange(sex, age, weight)[1]
        )
        // Same pattern as muscle mass: converted text for display, and the raw boneMass for the
        // state and for HealthIndexM with bounds 0 and 40.
        datas.add(
                DetailReportM(
                        R.drawable.icon_outline_bonemass,
                        context.resources.getString(R.string.history_bone_mass),
                        DeviceUtil.convertKG2String(history.boneMass, unit)
                                .toString(),
                        DeviceUtil.getUnitStringFromUnit(unit),
                        HealthIndexUtils.getState(context, history.boneMass, index),
                        java.lang.Float.valueOf(65535f) == history.impedance || history.impedance <= 0f,
                        HealthIndexM(
                                history.boneMass,
                                0f,
                                40f,
                                T9140IndexRangeUtil.getBoneMassRange(sex, age, weight)[0],
                                T9140IndexRangeUtil.getBoneMassRange(sex, age, weight)[1],
                                index
                        )
                )
        )
        LogUtil.e(
                "detail",
                "bonemass->" + T9140IndexRangeUtil.getBoneMassRange(sex, age, weight)[0] + "    "
                        + T9140IndexRangeUtil.getBoneMassRange(sex, age, weight)[1]
        )
    }

    /**
     * 脂肪重
     */
    private fun addT9140BodyFatMass(
            datas: MutableList<DetailReportM>, context: Context,
            history: BodyFatHistoryM, unit: Int, sex: Int, age: Int, weight: Float
    ) {
        // Two-element copy of the body-fat-mass range for sex, age and weight.
        val index = floatArrayOf(
                T9140IndexRangeUtil.getBodyFatMassRange(sex, age, weight)[0],
                T9140IndexRangeUtil.getBodyFatMassRange(sex, age, weight)[1]
        )
        // The unit-converted string is used for display only; the state and HealthIndexM, with
        // bounds 0 and 120, use the stored bodyFatMass.
        datas.add(
                DetailReportM(
                        R.drawable.icon_outline_bodyfatmass,
                        context.resources.getString(R.string.history_body_fat_mass),
                        DeviceUtil.convertKG2String(history.bodyFatMass, unit)
                                .toString(),
                        DeviceUtil.getUnitStringFromUnit(unit), HealthIndexUtils.getState(context, history.bodyFatMass, index),
                        java.lang.Float.valueOf(65535f) == history.impedance || history.impedance <= 0f,
                        HealthIndexM(
                                history.bodyFatMass,
                                0f,
                                120f,
                                T9140IndexRangeUtil.getBodyFatMassRange(sex, age, weight)[0],
                                T9140IndexRangeUtil.getBodyFatMassRange(sex, age, weight)[1],
                                index
                        )
                )
        )
        // Logs the stored bodyFatMass next to a value recomputed from the percent and the weight.
        // For bodyFat 25 and weight 80, the second figure is 25 / 100 × 80 = 20.
        LogUtil.e(
                "detail",
                "bodyfatmass->"
                        + history.bodyFatMass + "    "
                        + history.bodyFat / 100f * weight
        )
        // Logs the range ends, calling the lookup twice more.
        LogUtil.e(
                "detail",
                "bodyfatmass->"
                        + T9140IndexRangeUtil
                        .getBodyFatMassRange(sex, age, weight)[0] + "    "
                        + T9140IndexRangeUtil
                        .getBodyFatMassRange(sex, age, weight)[1]
        )
    }

    /**
     * 去脂体重
     */
    private fun addT9140LeanBodyMass(
            datas: MutableList<DetailReportM>, context: Context,
            history: BodyFatHistoryM, unit: Int, sex: Int, age: Int, weight: Float
    ) {
        // Two-element copy of the lean-body-mass range for sex, age and weight.
        val index = floatArrayOf(
                T9140IndexRangeUtil.getLeanBodyMassRange(sex, age, weight)[0],
                T9140IndexRangeUtil.getLeanBodyMassRange(sex, age, weight)[1]
        )
        // Display text is unit-converted, while the state uses the stored leanBodyMass. Its bounds
        // of 5 and 180 are the widest of the mass cards.
        datas.add(
                DetailReportM(
                        R.drawable.icon_outline_leanbodymass,
                        context.resources.getString(R.string.history_lean_body_mass),
                        DeviceUtil.convertKG2String(history.leanBodyMass, unit)
                                .toString(),
                        DeviceUtil.getUnitStringFromUnit(unit),
                        HealthIndexUtils.getState(context, history.leanBodyMass, index),
                        java.lang.Float.valueOf(65535f) == history.impedance || history.impedance <= 0f,
                        HealthIndexM(
                                history.leanBodyMass,
                                5f,
                                180f,
                                T9140IndexRangeUtil.getLeanBodyMassRange(sex, age, weight)[0],
                                T9140IndexRangeUtil.getLeanBodyMassRange(sex, age, weight)[1],
                                index
                        )
                )
        )
        // Logs the stored lean body mass; a second line follows with the range ends.
        LogUtil.e(
                "detail",
                "lean body mass->" + history.leanBodyMass
        )
        LogUtil.e(
                "detail",
                "lean body mass->"
                        +
                        T9140IndexRangeUtil
                                .getLeanBodyMassRange(sex, age, weight)[0]
                        + "    " +
                        T9140IndexRangeUtil
                                .getLeanBodyMassRange(sex, age, weight)[1]
        )
    }

    /**
     * 内脏脂肪
     */
    private fun addT9140VisceralFat(datas: MutableList<DetailReportM>, context: Context,
                                    history: BodyFatHistoryM) {
        // visceralFatRange takes no sex or age, so this card's range is the same for every adult.
        val index = floatArrayOf(
                T9140IndexRangeUtil.visceralFatRange[0],
                T9140IndexRangeUtil.visceralFatRange[1]
        )
        // The state comes from getNewVisceralFatState, not from getState, so this is the only card
        // here whose state uses that separate method. The value text has no unit, and the bounds
        // are 1 and 50.
        datas.add(
                DetailReportM(
                        R.drawable.icon_outline_visceralfat,
                        context.resources.getString(R.string.history_visceral_fat),
                        String.format(Locale.ENGLISH, "%.1f", history.visceralFat),
                        "",
                        HealthIndexUtils.getNewVisceralFatState(context, history.visceralFat, index),
                        java.lang.Float.valueOf(65535f) == history.impedance || history.impedance <= 0f,
                        HealthIndexM(
                                history.visceralFat,
                                1f,
                                50f,
                                T9140IndexRangeUtil.visceralFatRange[0],
                                T9140IndexRangeUtil.visceralFatRange[1],
                                index
                        )
                )
        )
        // Log only; it reads visceralFatRange twice more.
        LogUtil.e(
                "detail",
                "viseral->" + T9140IndexRangeUtil.visceralFatRange[0]
                        + "    " +
                        T9140IndexRangeUtil.visceralFatRange[1]
        )
    }

    /**
     * 骨骼
     */
    private fun addT9140Bone(
        datas: MutableList<DetailReportM>, context: Context,
            history: BodyFatHistoryM, sex: Int, age: Int
    ) {
        // This two-element copy feeds only the last HealthIndexM argument.
        val index = floatArrayOf(
                T9140IndexRangeUtil.getBoneRange(sex, age)[0],
                T9140IndexRangeUtil.getBoneRange(sex, age)[1]
        )
        // getState here receives the array straight from getBoneRange rather than the copy in
        // index, so both calls depend on the same lookup arguments. The value is a percent, and
        // the bounds are 1 and 35.
        datas.add(
                DetailReportM(
                        R.drawable.icon_outline_bonemass,
                        context.resources.getString(R.string.history_bone),
                        String.format(Locale.ENGLISH, "%.1f", history.bone), "%",
                        HealthIndexUtils.getState(context, history.bone,
                                T9140IndexRangeUtil.getBoneRange(sex, age)),
                        java.lang.Float.valueOf(65535f) == history.impedance || history.impedance <= 0f,
                        HealthIndexM(
                                history.bone,
                                1f,
                                35f,
                                T9140IndexRangeUtil.getBoneRange(sex, age)[0],
                                T9140IndexRangeUtil.getBoneRange(sex, age)[1],
                                index
                        )
                )
        )
        // Log only; it repeats getBoneRange twice.
        LogUtil.e(
                "detail",
                "bone->" + T9140IndexRangeUtil.getBoneRange(sex, age)[0]
                        + "    " +
                        T9140IndexRangeUtil.getBoneRange(sex, age)[1]
        )
    }

    /**
     * 肌肉
     */
    private fun addT9140Muscle(
        datas: MutableList<DetailReportM>, context: Context,
            history: BodyFatHistoryM, sex: Int, age: Int
    ) {
        // This two-element copy feeds only the last HealthIndexM argument.
        val index = floatArrayOf(
                T9140IndexRangeUtil.getMuscleRange(sex, age)[0],
                T9140IndexRangeUtil.getMuscleRange(sex, age)[1]
        )
        // As with bone, getState receives the array straight from getMuscleRange, not index. The
        // value is a percent, and the bounds are 15 and 100.
        datas.add(
                DetailReportM(
                        R.drawable.icon_outline_musclemass,
                        context.resources.getString(R.string.history_muscle),
                        String.format(Locale.ENGLISH, "%.1f", history.muscle), "%",
                        HealthIndexUtils.getState(context, history.muscle, T9140IndexRangeUtil.getMuscleRange(sex, age)),
                        java.lang.Float.valueOf(65535f) == history.impedance || history.impedance <= 0f,
                        HealthIndexM(
                                history.muscle,
                                15f,
                                100f,
                                T9140IndexRangeUtil.getMuscleRange(sex, age)[0],
                                T9140IndexRangeUtil.getMuscleRange(sex, age)[1],
                                index
                        )
                )
        )
        LogUtil.e(
                "detail",
                "water->" + T9140IndexRangeUtil.getMuscleRange(sex, age)[0]
                        + "    " +
                        T9140IndexRangeUtil.getMuscleRange(sex, age)[1]
        )
    }

    /**
     * 体重
     */
    private fun addT9140Weight(
        history: BodyFatHistoryM, datas: MutableList<DetailReportM>, context: Context,
            unit: Int
    ) {
        // The weight card's range is derived from the BMI range and the stored height by
        // getNewWeightRange, so it has no sex or age input.
        val bmiRange = T9140IndexRangeUtil.bmiRange
        val weightRange = HealthIndexUtils.getNewWeightRange(bmiRange, history.height)

        // Display text is unit-converted, while the state and HealthIndexM, with bounds 0 and 180,
        // use the stored weight. The boolean argument is true only when weight is exactly 0, not
        // tied to impedance.
        datas.add(
                DetailReportM(
                        R.drawable.icon_outline_weight,
                        context.resources.getString(R.string.history_weight),
                        DeviceUtil.convertKG2String(history.weight, unit).toString(),
                        DeviceUtil.getUnitStringFromUnit(unit),
                        HealthIndexUtils.getState(context, history.weight, weightRange),
                        history.weight == 0f,
                        HealthIndexM(
                                history.weight,
                                0f,
                                180f,
                                weightRange[0],
                                weightRange[1],
                                weightRange
                        )
                )
        )
        // Logs the derived weight range ends.
        LogUtil.e(
                "detail",
                "weight->" + weightRange[0] + "    " + weightRange[1]
        )
    }

    /**
     * 宝宝或宠物只显示体重
     */
    private fun addT9140BabyOrPetList(history: BodyFatHistoryM, unit: Int,
                                      datas: MutableList<DetailReportM>, context: Context) {
        // Baby and pet members reuse the adult weight builder, so their single card has the same
        // BMI-and-height-based range.
        addT9140Weight(history, datas, context, unit)
    }
}
