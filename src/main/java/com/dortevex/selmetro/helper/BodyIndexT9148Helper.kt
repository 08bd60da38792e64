/*
 * Builds the ordered list of DetailReportM rows shown for one stored scale record, picking the row
 * set from the member's typeInt. Adult records (0) get body-composition rows, type 1 gets weight,
 * height and head size, and type 2 gets weight only. Each single-index add method appends one row
 * to the caller's list, so list order is call order. For adults, ScaleSDKManager.initFat is fed
 * the record before any row reads ScaleSDKManager.body or a rating getter. Adult rows follow
 * either a fixed default order or the member's saved card order, topped up with some indices that
 * order lacks.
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
 * Holds no fields of its own; all working state is the list passed down through the calls and
 * whatever ScaleSDKManager holds after initFat.
 */
object BodyIndexT9148Helper {

    /**
     * Returns a fresh list filled for the member's type. A null memberInfoM, or a typeInt other
     * than 0, 1 or 2, leaves it empty. unit reaches only the rows that convert from kilograms.
     * productCode goes to the SDK and to the heart-rate product check. isDefault matters only on
     * the adult path, where false asks for the saved card order.
     */
    fun getT9148DetailReportMList(
        context: Context,
        history: BodyFatHistoryM,
        unit: Int,
        productCode: String,
        memberInfoM: MemberInfoM?,
        isDefault: Boolean? = true
    ): MutableList<DetailReportM> {
        // Helpers below never return rows; they append into this list, so the order in which they
        // are called is the order the rows are shown.
        val datas: MutableList<DetailReportM> = mutableListOf()
        // Inside apply, typeInt is read from memberInfoM; a null member skips the whole block and
        // the empty list is returned.
        memberInfoM?.apply {
            when (typeInt) {
                //成人報告
                0 -> {
                    // Adult rows need productCode for the SDK call and memberInfoM, whose memberId
                    // keys the saved card order.
                    addT9148AdultDetailList(
                        history,
                        productCode,
                        unit,
                        datas,
                        context,
                        memberInfoM,
                        isDefault!!
                    )
                }
                //幼儿报告
                1 -> {
                    // Type 1 rows use only values stored on the record and never call
                    // ScaleSDKManager, so no initFat is needed here.
                    addT9148BabyDetailList(
                        history,
                        unit,
                        datas,
                        context
                    )
                }
                //宠物报告
                2 -> {
                    // Type 2 rows consist of the weight row alone.
                    addT9148PetDetailList(
                        history,
                        unit,
                        datas,
                        context
                    )
                }
            }
        }
        return datas;
    }

    /**
     * Fixed order of three rows: weight, which is unit-converted and rated against a BMI-derived
     * range for the stored height, then height and head size, both shown in cm.
     */
    private fun addT9148BabyDetailList(
        bodyFatHistoryM: BodyFatHistoryM,
        unitFromSet: Int,
        datas: MutableList<DetailReportM>,
        context: Context
    ) {
        // Weight is rated from HealthIndexUtils ranges and the record's height, not from
        // ScaleSDKManager, which is why this path can skip initFat.
        addT9148Weight(bodyFatHistoryM, datas, context, unitFromSet)
        addT9148Height(datas, context, bodyFatHistoryM)
        addT9148HeadSize(datas, context, bodyFatHistoryM)
    }

    /**
     * 添加头围
     */
    private fun addT9148HeadSize(
        datas: MutableList<DetailReportM>,
        context: Context,
        bodyFatHistoryM: BodyFatHistoryM
    ) {
        // Head size has no rating: the state text is always the standard label and no titles or
        // colors are passed.
        val name = "${context.resources.getString(R.string.home_baby_head)}"
        // Raw float text with no rounding, so 45.5f shows as "45.5" and 45.0f as "45.0".
        val value = "${bodyFatHistoryM.headSize}"
        val unit = "cm"
        val stateDesc = "${context.resources.getString(R.string.data_range_standard)}"
        // Only an exact 0f counts as no data; any other value, including a negative one, is shown.
        val isEmpty = bodyFatHistoryM.headSize == 0f

        // Fixed bounds 0 to 180 with both borders passed as -1f and no border array, the same
        // shape the height row uses.
        val detailReportM = DetailReportM(
            R.drawable.ic_icon_outline_headsize,//icon
            name,//name
            value,//value
            unit,//unit
            stateDesc,//
            isEmpty,
            HealthIndexM(
                bodyFatHistoryM.headSize,
                0f,
                180f,
                -1f,
                -1f
            )
        )
        datas.add(detailReportM)
        // Logged after the row is added, so the log reflects the value actually put into the list.
        LogUtil.e("detail", "headSize->${bodyFatHistoryM.headSize}")
    }

    /**
     * 添加身高
     */
    private fun addT9148Height(
        datas: MutableList<DetailReportM>,
        context: Context,
        bodyFatHistoryM: BodyFatHistoryM
    ) {
        // Built exactly like the head-size row: raw float text, always the standard label, no data
        // only when height is 0f.
        val name = "${context.resources.getString(R.string.home_baby_height)}"
        val value = "${bodyFatHistoryM.height}"
        val unit = "cm"
        val stateDesc = "${context.resources.getString(R.string.data_range_standard)}"
        val isEmpty = bodyFatHistoryM.height == 0f;

        // Same fixed bounds 0 to 180 and -1f borders as head size.
        val detailReportM = DetailReportM(
            R.drawable.ic_icon_outline_height,//icon
            name,//name
            value,//value
            unit,//unit
            stateDesc,//
            isEmpty,
            HealthIndexM(
                bodyFatHistoryM.height,
                0f,
                180f,
                -1f,
                -1f
            )
        )
        datas.add(detailReportM)
        LogUtil.e("detail", "height->${bodyFatHistoryM.height}")

    }

    /**
     * 宠物报告列表
     */
    private fun addT9148PetDetailList(
        bodyFatHistoryM: BodyFatHistoryM,
        unitFromSet: Int,
        datas: MutableList<DetailReportM>,
        context: Context
    ) {
        //体重
        addT9148Weight(bodyFatHistoryM, datas, context, unitFromSet)

    }

    /**
     * 成人报告列表
     */
    private fun addT9148AdultDetailList(
        bodyFatHistoryM: BodyFatHistoryM,
        productCode: String,
        unitFromSet: Int,
        datas: MutableList<DetailReportM>,
        context: Context,
        mainMemberInfo: MemberInfoM,
        isDefault: Boolean = true
    ) {
        // The record's age field is passed through ValueSwitchUtils.birthdayToAge as a Long before
        // it reaches the SDK.
        val age = bodyFatHistoryM.age
        // Loads this record's weight, height, age, sex, impedance and mode into the SDK, with the
        // impedance truncated to Int (512.8 becomes 512). Every adult row that reads
        // ScaleSDKManager.body or a get*Rating call runs after this line, so it has to stay ahead
        // of both ordering branches below.
        ScaleSDKManager.initFat(
            bodyFatHistoryM.weight.toDouble(),
            bodyFatHistoryM.height.toDouble(),
            ValueSwitchUtils.birthdayToAge(age.toLong()),
            bodyFatHistoryM.sex,
            bodyFatHistoryM.encryptionImpedance.toInt(),
            bodyFatHistoryM.mode,
            productCode
        )
        // Debug log of the inputs, with sex and mode turned into readable text by
        // ValueSwitchUtils.
        LogUtil.e("detail", "detail->${ValueSwitchUtils.sexIntToSexString(bodyFatHistoryM.sex)}   ${bodyFatHistoryM.height}   $unitFromSet" +
                " mode:${ValueSwitchUtils.modeIntToModeString(bodyFatHistoryM.mode)}")

        //非默认且有卡片排序数据时按卡片顺序展示，否则按默认顺序展示
        var newModel = true
        // Fetched on every adult call, though it is only used when isDefault is false.
        val bodyIndexCardList = CardOrderHelper.getBodyIndexCardList(mainMemberInfo.memberId)
        // newModel stays true unless the saved order is non-empty. In that case the dynamic path
        // fills the list and the default order below is skipped. CollectionUtils.isEmpty treats
        // both null and an empty list as empty, so either one falls back to the default order.
        if (!isDefault) {
            bodyIndexCardList.let {
                newModel = if (CollectionUtils.isEmpty(it)) {
                    true
                } else {
                    //有卡片排序数据
                    addT9148DynamicBodyIndex(
                        it,
                        bodyFatHistoryM,
                        datas,
                        context,
                        unitFromSet,
                        productCode
                    )
                    false
                }
            }
        }
        // Runs for isDefault true and for a missing or empty card list; the two paths never both
        // add rows.
        if (newModel) {
            addT9148DefaultBodyIndex(bodyFatHistoryM, datas, context, unitFromSet, productCode)
        }
    }

    /**
     * 体脂详情页动态按英文名添加排序好的体脂
     */
    private fun addT9148DynamicBodyIndex(
        cardList: List<CardOrderBean>,
        bodyFatHistoryM: BodyFatHistoryM,
        datas: MutableList<DetailReportM>,
        context: Context,
        unitFromSet: Int,
        productCode: String
    ) {
        // Holds every card name, shown or hidden, so the top-up step treats a hidden card as
        // already handled and does not bring it back.
        val cardHashMap = hashMapOf<String, CardOrderBean>()
        // With a duplicate name the map keeps the last card, while each shown duplicate still adds
        // its own row. After the loop, the six indices that can be topped up are appended behind
        // all card-ordered rows.
        cardList.forEach {
            cardHashMap[it.name] = it
            // 隐藏的不添加到结果集里
            if (it.isShow) {
                // Rows follow the card list's order. For example, cards [bmi shown, weight hidden,
                // body_fat shown] give a bmi row, then a body_fat row, and no weight row.
                addT9148ShowBodyIndex(
                    it,
                    bodyFatHistoryM,
                    datas,
                    context,
                    unitFromSet,
                    productCode
                )
            }
        }
        //补齐排序数据未包含的参数
        addT9148NotContainBodyIndex(cardHashMap, productCode, datas, context, bodyFatHistoryM, unitFromSet)
    }

    //显示要显示的体脂
    private fun addT9148ShowBodyIndex(
        key: CardOrderBean,
        bodyFatHistoryM: BodyFatHistoryM,
        datas: MutableList<DetailReportM>,
        context: Context,
        unitFromSet: Int,
        productCode: String
    ) {
        // Maps a card name to its row builder. A name not listed here adds nothing, so an unknown
        // or renamed card is ignored without error.
        when (key.name) {
            "body_fat" -> addT9148BodyFat(datas, context, bodyFatHistoryM)
            "subcutaneous_fat_rate" -> addT9148SubcutaneousFat(datas, context, bodyFatHistoryM)
            "protein_ratio" -> addT9148Protein(datas, context, bodyFatHistoryM)
            "skeletal_muscle_mass" -> addT9148SkeletalMuscleMass(
                datas,
                context,
                bodyFatHistoryM,
                unitFromSet
            )
            "visceral_fat" -> addT9148VisceralFat(datas, context, bodyFatHistoryM)
            "bone_mass" -> addT9148BoneMass(datas, context, bodyFatHistoryM, unitFromSet)
            "body_fat_mass" -> addT9148BodyFatMass(bodyFatHistoryM, datas, context, unitFromSet)
            "fat_free_weight" -> addT9148LeanBodyMass(
                bodyFatHistoryM,
                datas,
                context,
                unitFromSet
            )
            "muscle_mass" -> addT9148MuscleMass(datas, context, bodyFatHistoryM, unitFromSet)
            "bmi" -> addT9148Bmi(datas, context, bodyFatHistoryM)
            "weight" -> addT9148Weight(bodyFatHistoryM, datas, context, unitFromSet)
            "water" -> addT9148Water(datas, context, bodyFatHistoryM)
            "bmr" -> addT9148BMR(datas, context, bodyFatHistoryM)
            "heart_rate" -> when (productCode) {
                "eufy T9130", "eufy T9149", "eufy T9150" -> {
                    // A shown heart_rate card adds a row only for these three product codes; on
                    // any other product it adds nothing.
                    addT9148HeartRate(datas, context, bodyFatHistoryM)
                }
                else -> {}
            }
            "body_age" -> addT9148BodyAge(datas, context, bodyFatHistoryM)
            "body_type" -> addT9148BodyType(datas, context, bodyFatHistoryM)
        }
    }

    //添加未排序的体脂
    private fun addT9148NotContainBodyIndex(
        cardHashMap: HashMap<String, CardOrderBean>,
        productCode: String,
        datas: MutableList<DetailReportM>,
        context: Context,
        bodyFatHistoryM: BodyFatHistoryM,
        unitFromSet: Int
    ) {
        // Only six indices are topped up: heart rate, protein, skeletal muscle, subcutaneous fat,
        // body age and body type. Indices such as weight, bmi or body_fat appear on this path only
        // if the saved order lists them as shown. Heart rate is still limited to the three product
        // codes.
        if (!cardHashMap.containsKey("heart_rate")) { //排序数据未包含心率时
            //心率
            when (productCode) {
                "eufy T9130", "eufy T9149", "eufy T9150" -> {
                    addT9148HeartRate(datas, context, bodyFatHistoryM)
                }
            }
        }
        // Each check is on the card name alone, so a card that is present but hidden blocks its
        // top-up as well.
        if (!cardHashMap.containsKey("protein_ratio")) {//排序数据未包含蛋白质时：蛋白质
            addT9148Protein(datas, context, bodyFatHistoryM)
        }
        if (!cardHashMap.containsKey("skeletal_muscle_mass")) {//排序数据未包含骨骼肌肉量时：骨骼肌肉量
            addT9148SkeletalMuscleMass(datas, context, bodyFatHistoryM, unitFromSet)
        }
        if (!cardHashMap.containsKey("subcutaneous_fat_rate")) {//排序数据未包含皮下脂肪率时
            //皮下脂肪率
            addT9148SubcutaneousFat(datas, context, bodyFatHistoryM)
        }
        if (!cardHashMap.containsKey("body_age")) {//排序数据未包含身体年龄时：身体年龄
            addT9148BodyAge(datas, context, bodyFatHistoryM)
        }
        if (!cardHashMap.containsKey("body_type")) {//排序数据未包含身体类型时：身体类型
            addT9148BodyType(datas, context, bodyFatHistoryM)
        }
    }

    // 这个部分是默认的数据顺序，不受智能排序影响
    private fun addT9148DefaultBodyIndex(
        bodyFatHistoryM: BodyFatHistoryM,
        datas: MutableList<DetailReportM>,
        context: Context,
        unitFromSet: Int,
        productCode: String
    ) {
        //体重
        addT9148Weight(bodyFatHistoryM, datas, context, unitFromSet)
        //身体质量BMI
        addT9148Bmi(datas, context, bodyFatHistoryM)
        //体脂
        addT9148BodyFat(datas, context, bodyFatHistoryM)

        //T9130、T9149、T9150支持心率
        when (productCode) {
            "eufy T9130", "eufy T9149", "eufy T9150" -> {
                //心率
                addT9148HeartRate(datas, context, bodyFatHistoryM)
            }
        }
        //肌肉量
        addT9148MuscleMass(datas, context, bodyFatHistoryM, unitFromSet)
        //基础代谢
        addT9148BMR(datas, context, bodyFatHistoryM)
        //身体水分
        addT9148Water(datas, context, bodyFatHistoryM)
        //体脂肪重量
        addT9148BodyFatMass(bodyFatHistoryM, datas, context, unitFromSet)
        //瘦体重
        addT9148LeanBodyMass(bodyFatHistoryM, datas, context, unitFromSet)
        //骨量
        addT9148BoneMass(datas, context, bodyFatHistoryM, unitFromSet)
        //内脏脂肪
        addT9148VisceralFat(datas, context, bodyFatHistoryM)
        //蛋白质
        addT9148Protein(datas, context, bodyFatHistoryM)
        //骨骼肌肉量
        addT9148SkeletalMuscleMass(datas, context, bodyFatHistoryM, unitFromSet)
        //皮下脂肪率
        addT9148SubcutaneousFat(datas, context, bodyFatHistoryM)
        //身体年龄
        addT9148BodyAge(datas, context, bodyFatHistoryM)
        //身体类型
        addT9148BodyType(datas, context, bodyFatHistoryM)
    }

    /**
     * 添加身体类型
     */
    private fun addT9148BodyType(
        datas: MutableList<DetailReportM>,
        context: Context,
        bodyFatHistoryM: BodyFatHistoryM
    ) {
        // Shows the stored bodyType as plain text, with no unit and no state text.
        val name = context.getString(R.string.history_body_type)
        val value = "${bodyFatHistoryM.bodyType}"
        val unit = ""
        val stateDesc = ""
        // The row counts as empty whenever impedance is 0f, even if bodyType holds a value. All of
        // the impedance-based adult rows use this same test.
        val isEmptyData = bodyFatHistoryM.encryptionImpedance == 0f

        // Fixed borders 3 and 6 within bounds 0 to 10, with an empty border array and no titles or
        // colors, unlike the rated rows.
        val lowBorderBodyType = arrayListOf(3f, 6f)
        val detailReportM = DetailReportM(
            R.drawable.icon_outline_bodytype,//icon
            name,//name
            value,//value
            unit,//unit
            stateDesc,//
            isEmptyData,//isEmptyData
            HealthIndexM(
                bodyFatHistoryM.bodyType.toFloat(),
                0f,
                10f,
                lowBorderBodyType[0],
                lowBorderBodyType[1],
                FloatArray(0)
            )
        )

        datas.add(detailReportM)
    }

    /**
     * 添加身体年龄
     */
    private fun addT9148BodyAge(
        datas: MutableList<DetailReportM>,
        context: Context,
        bodyFatHistoryM: BodyFatHistoryM
    ) {
        // Plain integer text with no unit and no state text; emptiness follows impedance, not the
        // age value.
        val name = context.getString(R.string.history_body_age)
        val value = "${bodyFatHistoryM.bodyAge}"
        val unit = ""
        val stateDesc = ""
        val isEmptyData = bodyFatHistoryM.encryptionImpedance == 0f

        // Fixed borders 6 and 99 inside bounds 0 to 128, again with an empty border array.
        val lowBorderBodyAge = arrayListOf(6f, 99f)
        val detailReportM = DetailReportM(
            R.drawable.icon_outline_bodyage,//icon
            name,//name
            value,//value
            unit,//unit
            stateDesc,//
            isEmptyData,//isEmptyData
            HealthIndexM(
                bodyFatHistoryM.bodyAge.toFloat(),
                0f,
                128f,
                lowBorderBodyAge[0],
                lowBorderBodyAge[1],
                FloatArray(0)
            )
        )

        datas.add(detailReportM)
    }

    /**
     * 添加皮下脂肪率
     */
    private fun addT9148SubcutaneousFat(
        datas: MutableList<DetailReportM>,
        context: Context,
        bodyFatHistoryM: BodyFatHistoryM
    ) {
        // Two borders read from ScaleSDKManager.body after initFat. They split the value into
        // three bands, which line up with the three titles and colors below: low, standard, high.
        val lowDosBorderSubcutaneousFat = floatArrayOf(
            ScaleSDKManager.body.bhBodyFatSubCutRateListUnderOrStandard,
            ScaleSDKManager.body.bhBodyFatSubCutRateListStandardOrOver
        )
        val name = context.resources.getString(R.string.history_subcuteneous_fat)
        // Locale.ENGLISH keeps a dot as the decimal mark whatever the device locale; 18.47 shows
        // as "18.5".
        val value = String.format(Locale.ENGLISH, "%.1f", bodyFatHistoryM.subcutaneousFat)
        val unit = "%"
        // The state text comes from the same border array passed to HealthIndexM, so the text and
        // the chart share one set of borders.
        val stateDesc = HealthIndexUtils.getNewState(
            context,
            bodyFatHistoryM.subcutaneousFat,
            lowDosBorderSubcutaneousFat
        )
        val isEmptyData = bodyFatHistoryM.encryptionImpedance == 0f
        val stateDescs =
            intArrayOf(
                R.string.history_low,
                R.string.data_range_standard,
                R.string.history_high
            )
        val stateColors = intArrayOf(R.color.state_low, R.color.state_normal, R.color.color_fea400)
        // Upper bound 100 for a percentage; the two borders are passed both singly and as the
        // array.
        val detailReportM = DetailReportM(
            R.drawable.icon_outline_subcutaneousfat,//icon
            name,//name
            value,//value
            unit,//unit
            stateDesc,//
            isEmptyData,//isEmptyData
            HealthIndexM(
                bodyFatHistoryM.subcutaneousFat,
                0f,
                100f,
                ScaleSDKManager.body.bhBodyFatSubCutRateListUnderOrStandard,
                ScaleSDKManager.body.bhBodyFatSubCutRateListStandardOrOver,
                lowDosBorderSubcutaneousFat
            ),
            titles = stateDescs,
            colors = stateColors
        )

        datas.add(detailReportM)
        LogUtil.e(
            "detail",
            "SubcutaneousFat->low    ${ScaleSDKManager.body.bhBodyFatSubCutRateListUnderOrStandard}" +
                    "  hight ${ScaleSDKManager.body.bhBodyFatSubCutRateListStandardOrOver}"
        )
    }

    /**
     * 添加骨骼肌肉量
     */
    private fun addT9148SkeletalMuscleMass(
        datas: MutableList<DetailReportM>,
        context: Context,
        bodyFatHistoryM: BodyFatHistoryM,
        unitFromSet: Int
    ) {
        // The unit string is derived once for the conversion and derived again for display. Both
        // come from the same unitFromSet, so they always agree.
        val unitStr = DeviceUtil.getUnitStringFromUnit(unitFromSet)
        // The borders stay in kilograms, as the SDK returns them, while the displayed value is
        // converted, so ratings compare kilogram against kilogram.
        val lowDosBorderSkeletalMuscleMass = floatArrayOf(
            ScaleSDKManager.body.bhSkeletalMuscleKgListUnderOrStandard,
            ScaleSDKManager.body.bhSkeletalMuscleKgListStandardOrExcellent
        )
        val name = context.resources.getString(R.string.history_skeletal_muscle_mass)
        // Converts the stored kilograms to the selected unit with one decimal.
        val value = DeviceUtil.convertKGToOtherOneDecimaleT9148Str(
            bodyFatHistoryM.skeletalMuscleMass,
            unitStr
        )
        val unit = DeviceUtil.getUnitStringFromUnit(unitFromSet)
        // Uses a skeletal-muscle state function of its own rather than getNewState. The titles run
        // low, standard, excellent, so a high value is not shown as a warning.
        val stateDesc = HealthIndexUtils.getT9148SkeletalMuscleMassState(
            context,
            bodyFatHistoryM.skeletalMuscleMass,
            lowDosBorderSkeletalMuscleMass
        )
        val isEmptyData = bodyFatHistoryM.encryptionImpedance == 0f

        val stateDescs =
            intArrayOf(
                R.string.history_low,
                R.string.data_range_standard,
                R.string.history_exec
            )
        val stateColors = intArrayOf(R.color.state_low, R.color.state_normal, R.color.state_exec)
        // Bounds 0 to 100 here, narrower than the 0 to 180 of the muscle-mass row.
        val detailReportM = DetailReportM(
            R.drawable.icon_outline_skeletalmusclemass,//icon
            name,//name
            value,//value
            unit,//unit
            stateDesc,//
            isEmptyData,//isEmptyData
            HealthIndexM(
                bodyFatHistoryM.skeletalMuscleMass,
                0f,
                100f,
                ScaleSDKManager.body.bhSkeletalMuscleKgListUnderOrStandard,
                ScaleSDKManager.body.bhSkeletalMuscleKgListStandardOrExcellent,
                lowDosBorderSkeletalMuscleMass
            ),
            titles = stateDescs,
            colors = stateColors
        )

        datas.add(detailReportM)
        LogUtil.e(
            "detail",
            "skeletalMusclemass->low    ${ScaleSDKManager.body.bhSkeletalMuscleKgListUnderOrStandard}" +
                    "  hight ${ScaleSDKManager.body.bhSkeletalMuscleKgListStandardOrExcellent}"
        )
    }

    /**
     * 添加内脏脂肪
     */
    private fun addT9148VisceralFat(
        datas: MutableList<DetailReportM>,
        context: Context,
        bodyFatHistoryM: BodyFatHistoryM
    ) {
        // The SDK border values are turned into floats with toFloat. The bands are standard, high
        // and very high, with no low band, to match the three titles below.
        val lowDosBorderVisceralFat = floatArrayOf(
            ScaleSDKManager.body.bhVFALListStandardOrAlert.toFloat(),
            ScaleSDKManager.body.bhVFALListAlertOrDanger.toFloat()
        )
        val name = context.resources.getString(R.string.history_visceral_fat)
        // One decimal, e.g. 9.0 becomes "9.0". Visceral fat has no unit.
        val value = String.format(Locale.ENGLISH, "%.1f", bodyFatHistoryM.visceralFat)
        val unit = ""
        // Rated by a visceral-fat state function against the same two borders.
        val stateDesc =
            HealthIndexUtils.getNewVisceralFatState(context, bodyFatHistoryM.visceralFat, lowDosBorderVisceralFat)
        val isEmptyData = bodyFatHistoryM.encryptionImpedance == 0f

        val stateDescs =
            intArrayOf(
                R.string.data_range_standard,
                R.string.history_high,
                R.string.history_server_high
            )
        val stateColors = intArrayOf(R.color.state_normal, R.color.color_fea400, R.color.state_red)
        // Lower bound 1 rather than 0, upper bound 50.
        val detailReportM = DetailReportM(
            R.drawable.icon_outline_visceralfat,//icon
            name,//name
            value,//value
            unit,//unit
            stateDesc,//
            isEmptyData,//isEmptyData
            HealthIndexM(
                bodyFatHistoryM.visceralFat,
                1f,
                50f,
                ScaleSDKManager.body.bhVFALListStandardOrAlert.toFloat(),
                ScaleSDKManager.body.bhVFALListAlertOrDanger.toFloat(),
                lowDosBorderVisceralFat
            ),
            titles = stateDescs,
            colors = stateColors
        )

        datas.add(detailReportM)
        LogUtil.e(
            "detail",
            "viseral->low    ${ScaleSDKManager.body.bhVFALListStandardOrAlert}" +
                    "  hight ${ScaleSDKManager.body.bhVFALListAlertOrDanger}"
        )
    }

    /**
     * 添加骨量
     */
    private fun addT9148BoneMass(
        datas: MutableList<DetailReportM>,
        context: Context,
        bodyFatHistoryM: BodyFatHistoryM,
        unitFromSet: Int
    ) {
        // The bone-mass rating array must hold at least two entries, because indexes 0 and 1 are
        // read again below for the single borders.
        val lowDosBorderBoneMass =
            Utils.doubleArrayToFloatArray(ScaleSDKManager.getBoneMassRating())
        val name = context.resources.getString(R.string.history_bone_mass)
        // The trailing toString() keeps the value as a String.
        val value =
            DeviceUtil.convertKGToOtherOneDecimaleT9148Str(
                bodyFatHistoryM.boneMass,
                DeviceUtil.getUnitStringFromUnit(unitFromSet)
            ).toString()
        val unit = DeviceUtil.getUnitStringFromUnit(unitFromSet)
        // Bone-mass state uses its own function; the titles end in excellent rather than high.
        val stateDesc =
            HealthIndexUtils.getT9148BoneMassState(context, bodyFatHistoryM.boneMass, lowDosBorderBoneMass)
        val isEmptyData = bodyFatHistoryM.encryptionImpedance == 0f
        val stateDescs =
            intArrayOf(
                R.string.history_low,
                R.string.data_range_standard,
                R.string.history_exec
            )
        val stateColors = intArrayOf(R.color.state_low, R.color.state_normal, R.color.state_exec)
        // Bounds 0 to 40; getBoneMassRating is called again for each border, so the borders and
        // the array come from separate calls.
        val detailReportM = DetailReportM(
            R.drawable.icon_outline_bonemass,//icon
            name,//name
            value,//value
            unit,//unit
            stateDesc,//
            isEmptyData,//isEmptyData
            HealthIndexM(
                bodyFatHistoryM.boneMass,
                0f,
                40f,
                ScaleSDKManager.getBoneMassRating()[0].toFloat(),
                ScaleSDKManager.getBoneMassRating()[1].toFloat(),
                lowDosBorderBoneMass
            ),
            titles = stateDescs,
            colors = stateColors
        )

        datas.add(detailReportM)
        LogUtil.e(
            "detail",
            "bonemass->${ScaleSDKManager.getBoneMassRating()[0]}    ${ScaleSDKManager.getBoneMassRating()[1]}"
        )
    }

    /**
     * 添加去脂体重
     */
    private fun addT9148LeanBodyMass(
        bodyFatHistoryM: BodyFatHistoryM,
        datas: MutableList<DetailReportM>,
        context: Context,
        unitFromSet: Int
    ) {
        // The lean-mass range is computed from the record's weight by HealthIndexUtils, not read
        // from the SDK, so this row's borders do not depend on initFat.
        val lowDosBorderLeanBodyBass =
            Utils.doubleArrayToFloatArray(HealthIndexUtils.getT9148LeanBodyMassRange(bodyFatHistoryM.weight))
        val name = context.resources.getString(R.string.history_lean_body_mass)
        // Same kg-to-unit conversion as the other mass rows; the string is then passed through
        // toString().
        val value = DeviceUtil.convertKGToOtherOneDecimaleT9148Str(
            bodyFatHistoryM.leanBodyMass,
            DeviceUtil.getUnitStringFromUnit(unitFromSet)
        )
            .toString()
        val unit = DeviceUtil.getUnitStringFromUnit(unitFromSet)
        val stateDesc =
            HealthIndexUtils.getNewState(context, bodyFatHistoryM.leanBodyMass, lowDosBorderLeanBodyBass)
        val stateDescs =
            intArrayOf(
                R.string.history_low,
                R.string.data_range_standard,
                R.string.history_high
            )
        val stateColors = intArrayOf(R.color.state_low, R.color.state_normal, R.color.color_fea400)
        // The emptiness test is written inline here but is the same impedance check as the other
        // rows; the bounds run from 5 to 180.
        val detailReportM = DetailReportM(
            R.drawable.icon_outline_leanbodymass,//icon
            name,//name
            value,//value
            unit,//unit
            stateDesc,//
            bodyFatHistoryM.encryptionImpedance == 0f,//isEmptyData
            HealthIndexM(
                bodyFatHistoryM.leanBodyMass,
                5f,
                180f,
                lowDosBorderLeanBodyBass[0],
                lowDosBorderLeanBodyBass[1],
                lowDosBorderLeanBodyBass
            ),
            titles = stateDescs,
            colors = stateColors
        )

        datas.add(detailReportM)
        LogUtil.e(
            "detail",
            "lean body mass->${HealthIndexUtils.getT9146LeanBodyMassRange(bodyFatHistoryM.weight.toDouble())[0]}    ${HealthIndexUtils.getT9146LeanBodyMassRange(
                bodyFatHistoryM.weight.toDouble()
            )[1]}"
        )
    }

    /**
     * 添加体脂肪重量
     */
    private fun addT9148BodyFatMass(
        bodyFatHistoryM: BodyFatHistoryM,
        datas: MutableList<DetailReportM>,
        context: Context,
        unitFromSet: Int
    ) {
        // The fat-mass borders are derived from the record's weight, and the same array serves as
        // both the single borders and the border array.
        val t9148BodyFatMassRange = HealthIndexUtils.getT9148BodyFatMassRange(bodyFatHistoryM.weight)
        val lowDosBorderBodyFatMass = t9148BodyFatMassRange
        val name = context.resources.getString(R.string.history_body_fat_mass)
        val value = DeviceUtil.convertKGToOtherOneDecimaleT9148Str(
            bodyFatHistoryM.bodyFatMass,
            DeviceUtil.getUnitStringFromUnit(unitFromSet)
        )
            .toString()
        val unit = DeviceUtil.getUnitStringFromUnit(unitFromSet)
        val stateDesc =
            HealthIndexUtils.getNewState(context, bodyFatHistoryM.bodyFatMass, lowDosBorderBodyFatMass)
        // Four titles and four colors are listed in matching order, ending in the very-high label
        // and red.
        val stateDescs =
            intArrayOf(
                R.string.history_low,
                R.string.data_range_standard,
                R.string.history_high,
                R.string.history_server_high
            )
        val stateColors =
            intArrayOf(
                R.color.state_low,
                R.color.state_normal,
                R.color.color_fea400,
                R.color.state_red
            )
        // Bounds 0 to 120. The first two entries of the range act as the low and high borders.
        val detailReportM = DetailReportM(
            R.drawable.icon_outline_bodyfatmass,//icon
            name,//name
            value,//value
            unit,//unit
            stateDesc,//
            bodyFatHistoryM.encryptionImpedance == 0f,//isEmptyData
            HealthIndexM(
                bodyFatHistoryM.bodyFatMass,
                0f,
                120f,
                t9148BodyFatMassRange[0],
                t9148BodyFatMassRange[1],
                lowDosBorderBodyFatMass
            ),
            titles = stateDescs,
            colors = stateColors
        )

        datas.add(detailReportM)
        LogUtil.e("detail", "bodyfatmass->${bodyFatHistoryM.bodyFat}")
        LogUtil.e(
            "detail",
            "bodyfatmass->${t9148BodyFatMassRange[0]}    ${t9148BodyFatMassRange[1]}"
        )
    }

    /**
     * 添加肌肉量
     */
    private fun addT9148MuscleMass(
        datas: MutableList<DetailReportM>,
        context: Context,
        bodyFatHistoryM: BodyFatHistoryM,
        unitFromSet: Int
    ) {
        // Kilogram borders from ScaleSDKManager.body set by initFat; the titles run low, standard,
        // excellent.
        val lowDosBorderMuscleKg = floatArrayOf(
            ScaleSDKManager.body.bhMuscleKgListUnderOrStandard,
            ScaleSDKManager.body.bhMuscleKgListStandardOrExcellent
        )
        val name = context.resources.getString(R.string.history_muscle_mass)
        val value = DeviceUtil.convertKGToOtherOneDecimaleT9148Str(
            bodyFatHistoryM.muscleMass,
            DeviceUtil.getUnitStringFromUnit(unitFromSet)
        )
            .toString()
        val unit = DeviceUtil.getUnitStringFromUnit(unitFromSet)
        // Rated by a muscle-mass state function of its own against the kilogram borders, while the
        // displayed value is unit-converted.
        val stateDesc =
            HealthIndexUtils.getT9148MuscleMassState(context, bodyFatHistoryM.muscleMass, lowDosBorderMuscleKg)
        val isEmptyData = bodyFatHistoryM.encryptionImpedance == 0f
        val stateDescs =
            intArrayOf(
                R.string.history_low,
                R.string.data_range_standard,
                R.string.history_exec
            )
        val stateColors = intArrayOf(R.color.state_low, R.color.state_normal, R.color.state_exec)
        // Bounds 0 to 180, the same as the weight and protein rows.
        val detailReportM = DetailReportM(
            R.drawable.icon_outline_musclemass,//icon
            name,//name
            value,//value
            unit,//unit
            stateDesc,//
            isEmptyData,//isEmptyData
            HealthIndexM(
                bodyFatHistoryM.muscleMass,
                0f,
                180f,
                ScaleSDKManager.body.bhMuscleKgListUnderOrStandard,
                ScaleSDKManager.body.bhMuscleKgListStandardOrExcellent,
                lowDosBorderMuscleKg
            ),
            titles = stateDescs,
            colors = stateColors
        )

        datas.add(detailReportM)
        LogUtil.e(
            "detail",
            "musclemass->${ScaleSDKManager.body.bhMuscleKgListUnderOrStandard}    ${ScaleSDKManager.body.bhMuscleKgListStandardOrExcellent}"
        )
    }

    /**
     * 添加心率
     */
    private fun addT9148HeartRate(
        datas: MutableList<DetailReportM>,
        context: Context,
        bodyFatHistoryM: BodyFatHistoryM
    ) {
        // Four fixed borders give five bands, matching the five titles and colors below. A reading
        // of 72 bpm lies between 60 and 100, the third band, which has the standard title and
        // normal color.
        val lowDosBorderHeartRate =
            floatArrayOf(40f, 60f, 100f, 160f)
        val name = context.resources.getString(R.string.history_heart_rate)
        val value = "${bodyFatHistoryM.heartRate}"
        val unit = "bpm"
        val stateDesc = HealthIndexUtils.getNewState(
            context,
            bodyFatHistoryM.heartRate.toFloat(),
            lowDosBorderHeartRate
        )
        // Empty only when heartRate is 0, independent of impedance, so a heart rate can show on a
        // record that has no body-composition data.
        val isEmptyData = bodyFatHistoryM.heartRate == 0
        val stateDescs =
            intArrayOf(
                R.string.history_too_low,
                R.string.history_low,
                R.string.data_range_standard,
                R.string.history_high,
                R.string.history_server_high
            )
        // The colors are symmetric: red at both ends, amber next to them, and normal in the
        // middle.
        val stateColors = intArrayOf(
            R.color.state_red,
            R.color.color_fea400,
            R.color.state_normal,
            R.color.color_fea400,
            R.color.state_red
        )
        // The single borders are the fixed 59 and 99 rather than entries of the border array, so
        // changing the array leaves them as they are.
        val detailReportM = DetailReportM(
            R.drawable.ic_icon_outline_heartrate,//icon
            name,//name
            value,//value
            unit,//unit
            stateDesc,//
            isEmptyData,//isEmptyData
            HealthIndexM(
                bodyFatHistoryM.heartRate.toFloat(),
                0f,
                160f,
                59f,
                99f,
                lowDosBorderHeartRate
            ),
            titles = stateDescs,
            colors = stateColors
        )

        datas.add(detailReportM)
        // The log text repeats the fixed borders as literals.
        LogUtil.e("detail", "heartRate->59f    99f")
    }

    /**
     * 添加BMI
     */
    private fun addT9148Bmi(
        datas: MutableList<DetailReportM>,
        context: Context,
        bodyFatHistoryM: BodyFatHistoryM
    ) {
        // The BMI range comes from HealthIndexUtils, not the SDK, and must hold at least two
        // entries for indexes 0 and 1.
        val lowDosBorderBMI = HealthIndexUtils.getT9148NewBmiRange()
        val name = context.resources.getString(R.string.history_bmi)
        val value = String.format(Locale.ENGLISH, "%.1f", bodyFatHistoryM.bmi)
        val unit = ""
        val stateDesc = HealthIndexUtils.getNewState(context, bodyFatHistoryM.bmi, lowDosBorderBMI)
        // Empty when bmi is exactly 0f, not when impedance is 0f, because BMI does not need
        // impedance.
        val isEmptyData = bodyFatHistoryM.bmi == 0f
        val stateDescs =
            intArrayOf(
                R.string.history_low,
                R.string.data_range_standard,
                R.string.history_high,
                R.string.history_server_high
            )
        val stateColors = intArrayOf(
            R.color.state_low,
            R.color.state_normal,
            R.color.color_fea400,
            R.color.state_red
        )
        // Bounds 0 to 90, with four titles running from low through very high.
        val detailReportM = DetailReportM(
            R.drawable.icon_outline_bmi,//icon
            name,//name
            value,//value
            unit,//unit
            stateDesc,//
            isEmptyData,//isEmptyData
            HealthIndexM(
                bodyFatHistoryM.bmi,
                0f,
                90f,
                lowDosBorderBMI[0],
                lowDosBorderBMI[1],
                lowDosBorderBMI
            ),
            titles = stateDescs,
            colors = stateColors
        )

        datas.add(detailReportM)
        LogUtil.e(
            "detail",
            "bmi->${lowDosBorderBMI[0]}    ${lowDosBorderBMI[1]}"
        )
    }

    /**
     * 添加体重
     */
    private fun addT9148Weight(
        bodyFatHistoryM: BodyFatHistoryM,
        datas: MutableList<DetailReportM>,
        context: Context,
        unitFromSet: Int
    ) {
        // copyOfRange(0, size - 1) drops only the last BMI border, so a range of n borders leaves
        // n - 1. An empty range would throw, since the end index would be -1 and so smaller than
        // the start.
        val boundaryRange = HealthIndexUtils.getT9148NewBmiRange()
        val bmiBorder = boundaryRange.copyOfRange(0, boundaryRange.size - 1)
        // The remaining BMI borders are turned into weight borders for the record's height, which
        // is why the weight rating changes with height.
        val weightRangePair = HealthIndexUtils.getNewWeightRange(bmiBorder, bodyFatHistoryM.height)
        val name = context.resources.getString(R.string.history_weight)
        val value =
            DeviceUtil.convertKGToOtherOneDecimaleT9148Str(
                bodyFatHistoryM.weight,
                DeviceUtil.getUnitStringFromUnit(unitFromSet)
            )
        val unit = DeviceUtil.getUnitStringFromUnit(unitFromSet)
        // The weight is rated in kilograms against these kilogram borders, while the displayed
        // value is converted to the selected unit.
        val stateDesc = HealthIndexUtils.getNewState(context, bodyFatHistoryM.weight, weightRangePair)
        // Empty only for a zero weight. Baby and pet rows use this test too, and their weight row
        // is shown without impedance.
        val isEmptyData = bodyFatHistoryM.weight == 0f
        val stateDescs =
            intArrayOf(
                R.string.history_low,
                R.string.data_range_standard,
                R.string.history_high
            )
        val stateColors = intArrayOf(R.color.state_low, R.color.state_normal, R.color.color_fea400)
        val detailReportM = DetailReportM(
            R.drawable.icon_outline_weight,//icon
            name,//name
            value,//value
            unit,//unit
            stateDesc,//
            isEmptyData,//isEmptyData
            HealthIndexM(
                bodyFatHistoryM.weight,
                0f,
                180f,
                weightRangePair[0],
                weightRangePair[1],
                weightRangePair
            ),
            titles = stateDescs,
            colors = stateColors
        )

        datas.add(detailReportM)
        LogUtil.e(
            "detail",
            "weight->${weightRangePair[0]}    ${weightRangePair[1]}"
        )
    }

    /**
     * 添加蛋白质
     */
    fun addT9148Protein(
        datas: MutableList<DetailReportM>,
        context: Context,
        history: BodyFatHistoryM
    ) {
        // Public, but inside this object it runs only on the adult path, after initFat. The rating
        // array must hold at least two entries, because indexes 0 and 1 are read again below.
        val lowDosBorderProTein =
            Utils.doubleArrayToFloatArray(ScaleSDKManager.getProteinPercentageRating())
        val name = context.getString(R.string.history_protein)
        // Raw float text with no rounding, unlike the one-decimal water and body-fat rows.
        val value = "${history.proteinPercentage}"
        val unit = "%"
        // The state text is rated against the same border array that is passed to HealthIndexM
        // below.
        val stateDesc = HealthIndexUtils.getNewState(
            context,
            history.proteinPercentage,
            lowDosBorderProTein
        )
        val isEmptyData = history.encryptionImpedance == 0f

        val stateDescs =
            intArrayOf(
                R.string.history_low,
                R.string.data_range_standard,
                R.string.history_high
            )

        val stateColors = intArrayOf(R.color.state_low, R.color.state_normal, R.color.color_fea400)
        // Bounds 0 to 180 for a percentage value; the borders come from fresh rating calls.
        val detailReportM = DetailReportM(
            R.drawable.icon_outline_protein,//icon
            name,//name
            value,//value
            unit,//unit
            stateDesc,//
            isEmptyData,//isEmptyData
            HealthIndexM(
                history.proteinPercentage,
                0f,
                180f,
                ScaleSDKManager.getProteinPercentageRating()[0].toFloat(),
                ScaleSDKManager.getProteinPercentageRating()[1].toFloat(),
                lowDosBorderProTein
            ),
            titles = stateDescs,
            colors = stateColors
        )

        datas.add(detailReportM)
        LogUtil.e(
            "detail",
            "protein->low    ${ScaleSDKManager.getProteinPercentageRating()[0].toFloat()}" +
                    "  hight ${ScaleSDKManager.getProteinPercentageRating()[1].toFloat()}"
        )
    }

    /**
     * 添加水分
     */
    fun addT9148Water(
        datas: MutableList<DetailReportM>,
        context: Context,
        history: BodyFatHistoryM
    ) {
        // The water rating is converted from a double array and needs at least two entries.
        val lowDosBorderT9146WaterRating =
            Utils.doubleArrayToFloatArray(ScaleSDKManager.getWaterRating())
        val name = context.resources.getString(R.string.history_water)
        // One decimal in an English locale, so 55.04 shows as "55.0".
        val value = String.format(Locale.ENGLISH, "%.1f", history.water)
        val unit = "%"
        // Rated by a water-specific state function; the titles run low, standard, excellent.
        val stateDesc =
            HealthIndexUtils.getT9148WaterState(
                context,
                history.water,
                lowDosBorderT9146WaterRating
            )
        val isEmptyData = history.encryptionImpedance == 0f
        val stateDescs =
            intArrayOf(
                R.string.history_low,
                R.string.data_range_standard,
                R.string.history_exec
            )
        val stateColors = intArrayOf(R.color.state_low, R.color.state_normal, R.color.state_exec)
        // Bounds 25 to 75, the only row whose lower bound sits well above zero.
        val detailReportM = DetailReportM(
            R.drawable.icon_outline_water,//icon
            name,//name
            value,//value
            unit,//unit
            stateDesc,//
            isEmptyData,//isEmptyData
            HealthIndexM(
                history.water,
                25f,
                75f,
                ScaleSDKManager.getWaterRating()[0].toFloat(),
                ScaleSDKManager.getWaterRating()[1].toFloat(),
                lowDosBorderT9146WaterRating
            ),
            titles = stateDescs,
            colors = stateColors
        )

        datas.add(detailReportM)
        LogUtil.e(
            "detail",
            "water->${ScaleSDKManager.getWaterRating()[0]}    ${ScaleSDKManager.getWaterRating()[1]}"
        )
    }

    /**
     * 添加BMR
     */
    fun addT9148BMR(
        datas: MutableList<DetailReportM>,
        context: Context,
        history: BodyFatHistoryM
    ) {
        // Only one border, taken from ScaleSDKManager.body, while the low border given to
        // HealthIndexM below comes from getBmrRating()[0]. So the state text and the chart border
        // read two separate SDK values.
        val lowDosBorderT9146BMRRating = floatArrayOf(ScaleSDKManager.body.bhBMRListUnderOrStandard.toFloat())
        val name = context.resources.getString(R.string.history_bmr)
        // toInt() truncates rather than rounds, so 1523.9 shows as "1523".
        val value = "${history.bmr.toInt()}"
        val unit = "kcal"
        val stateDesc = HealthIndexUtils.getT9148BmrState(
            context,
            history.bmr,
            lowDosBorderT9146BMRRating
        )
        val isEmptyData = history.encryptionImpedance == 0f

        // One border gives two bands, matching these two titles and colors: low and excellent.
        val stateDescs = intArrayOf(R.string.history_low, R.string.history_exec)
        val stateColors = intArrayOf(R.color.state_low, R.color.state_exec)
        // Bounds 500 to 4500, with the high border passed as -1f.
        val detailReportM = DetailReportM(
            R.drawable.icon_outline_bmr,//icon
            name,//name
            value,//value
            unit,//unit
            stateDesc,//
            isEmptyData,//isEmptyData
            HealthIndexM(
                history.bmr,
                500f,
                4500f,
                ScaleSDKManager.getBmrRating()[0].toFloat(),
                -1f,
                lowDosBorderT9146BMRRating
            ),
            titles = stateDescs,
            colors = stateColors
        )

        datas.add(detailReportM)
        LogUtil.e(
            "detail",
            "bmr->${ScaleSDKManager.getBmrRating()[0]}    ${-1}"
        )
    }

    /**
     * 添加体脂率
     */
    fun addT9148BodyFat(
        datas: MutableList<DetailReportM>,
        context: Context,
        history: BodyFatHistoryM
    ) {
        // The body-fat rating must hold at least three entries, because indexes 0 and 2 are read
        // below.
        val lowDosBorderBodyfat =
            Utils.doubleArrayToFloatArray(ScaleSDKManager.getT9148BodyFatRating())
        val name = context.resources.getString(R.string.history_body_fat)
        // One decimal in an English locale, so 21.76 shows as "21.8".
        val value =
            String.format(Locale.ENGLISH, "%.1f", history.bodyFat)
        val unit = "%"
        val stateDesc =
            HealthIndexUtils.getNewState(
                context,
                history.bodyFat,
                lowDosBorderBodyfat
            )
        // Empty when impedance is 0f, since body fat cannot be shown without it.
        val isEmptyData = history.encryptionImpedance == 0f
        val stateDescs =
            intArrayOf(
                R.string.history_low,
                R.string.data_range_standard,
                R.string.history_high,
                R.string.history_server_high
            )
        val stateColors = intArrayOf(
            R.color.state_low,
            R.color.state_normal,
            R.color.color_fea400,
            R.color.state_red
        )
        // Bounds 5 to 60. The low and high borders are entries 0 and 2 of the rating, with entry 1
        // used only through the full array, which also drives the four-title state text.
        val detailReportM = DetailReportM(
            R.drawable.icon_outline_bodyfat,//icon
            name,//name
            value,//value
            unit,//unit
            stateDesc,//
            isEmptyData,//isEmptyData
            HealthIndexM(
                history.bodyFat,
                5f,
                60f,
                lowDosBorderBodyfat[0],
                lowDosBorderBodyfat[2],
                lowDosBorderBodyfat
            ),
            titles = stateDescs,
            colors = stateColors
        )

        datas.add(detailReportM)
    }
}
