/*
 * Builds body-model values for a CustomGLSurfaceView from member info, the member's first body-fat
 * record, a target weight or a server model, then passes them to the view. When no server model is
 * present, initDefaultHumanModel and updateHumanModel fill a fresh HumanModelResponse with
 * isTrueDate = false. refreshModelCompare gathers init, current and target measurements for the
 * comparison view. Each method reads the first body-fat record itself, and no state is kept
 * between calls.
 */
package com.dortevex.selmetro.helper

import com.weldelia.eufycommon.user.response.TargetResponse
import com.galbenor.baselibrary.m.db.BodyFatHistoryDao
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.dortevex.core2.netscene.respond.HumanModelResponse
import com.dortevex.selmetro.utils.ValueSwitchUtils
import com.dortevex.selmetro.view.CustomGLSurfaceView

object HumanRefreshHelper {

    private const val TAG = "HumanRefreshHelper"

    /**
     * 根据成员信息及首条体脂记录初始化默认模型
     */
    fun initDefaultHumanModel(cusGlsv: CustomGLSurfaceView, memberInfoM: MemberInfoM) {
        val initModel = HumanModelResponse()
        initModel.customer_id = memberInfoM.memberId
        initModel.day = ValueSwitchUtils.currentDayoUtcTime()
        initModel.height = memberInfoM.height
        val firstBodyFatHistoryByMemberId =
            BodyFatHistoryDao.getFirstBodyFatHistoryByMemberId(memberInfoM.memberId)
        // A first record replaces the member height, and supplies the weight; without one, the
        // weight is left unset.
        if (firstBodyFatHistoryByMemberId != null) {
            initModel.weight = firstBodyFatHistoryByMemberId.weight
            initModel.height = firstBodyFatHistoryByMemberId.height
        }
        initModel.isTrueDate = false
        cusGlsv.updateModel(initModel)
    }

    /**
     * 更新成员模型信息
     * @param humanModel 如果为null 使用目标体重构建模型，如果不为空 使用后台的返回
     */
    fun updateHumanModel(cusGlsv: CustomGLSurfaceView,
                         memberInfoM: MemberInfoM,
                         humanModel: HumanModelResponse?,
                         targetWeight: Float) {
        if (humanModel == null) {
            val initModel = HumanModelResponse()
            initModel.customer_id = memberInfoM.memberId
            initModel.day = ValueSwitchUtils.currentDayoUtcTime()
            initModel.isTrueDate = false
            val firstBodyFatHistoryByMemberId =
                BodyFatHistoryDao.getFirstBodyFatHistoryByMemberId(memberInfoM.memberId)
            // Without a first record, neither weight nor height is set, so targetWeight is dropped
            // and the model holds only id, day and flag.
            if (firstBodyFatHistoryByMemberId != null) {
                initModel.weight = targetWeight
                initModel.height = firstBodyFatHistoryByMemberId.height
            }
            cusGlsv.updateModel(initModel)
        } else {
            val firstBodyFatHistoryByMemberId =
                BodyFatHistoryDao.getFirstBodyFatHistoryByMemberId(memberInfoM.memberId)
            var weight = targetWeight
            var height = 0F
            // No first record zeros both values and discards targetWeight; for example,
            // targetWeight 60 with no record sends weight 0 and height 0.
            if (firstBodyFatHistoryByMemberId == null) {
                weight = 0F
                height = 0F
            }else {
                height = firstBodyFatHistoryByMemberId.height
            }
            cusGlsv.updateModelNew(humanModel, weight, height)

        }
    }

    /**
     * 更新成员目标信息
     * @param humanModel 如果为null 使用成员及目标数据，如果不为空 使用后台的返回
     */
    fun refreshModelCompare(
        cusGlsv: CustomGLSurfaceView,
        memberInfoM: MemberInfoM,
        humanModel: HumanModelResponse?,
        targetWeight: TargetResponse.TargetBean,
        goalType: Int,
    ) {
        // modelHeightDef holds the member height; it seeds currentHeight and
        // currentTargetHeight.
        val modelHeightDef = memberInfoM.height
        // Both weights are divided by ten; for example, current_weight 655 gives 65.5.
        val humanWeightDef = targetWeight.current_weight / 10f
        val humanTargetWeightDef = targetWeight.target_weight / 10f

        // initHeight and targetHeight stay 0 without a server model, while currentHeight and
        // currentTargetHeight keep the member height.
        var initHeight = 0F
        var currentHeight = modelHeightDef
        // Without a server model, the current model weight is the target weight; for example,
        // target_weight 600 gives 60.0.
        var currentHumanWeight = humanTargetWeightDef
        var currentTargetHeight = modelHeightDef

        // All init and current measurements stay 0 unless a server model supplies them.
        var initBiceps = 0F
        var initChest = 0F
        var initWaist = 0F
        var initHip = 0F
        var initThigh = 0F


        var currentBiceps = 0F
        var currentChest = 0F
        var currentWaist = 0F
        var currentHip = 0F
        var currentThigh = 0F

        var targetHeight = 0F
        // initWeight is never reassigned, so zero is always passed.
        var initWeight = 0F

        // A server model replaces the height-based defaults; its height fills currentHeight,
        // initHeight, currentTargetHeight and targetHeight, and both blocks read the same fields,
        // so init and current measurements match.
        if (humanModel != null) {
            currentHeight = humanModel.height
            initHeight = humanModel.height
            initBiceps = humanModel.biceps
            initChest = humanModel.chest
            initWaist = humanModel.waist
            initHip = humanModel.hip
            initThigh = humanModel.thigh
        }

        if (humanModel != null) {
            currentHumanWeight = humanModel.weight
            currentTargetHeight = humanModel.height
            targetHeight = humanModel.height
            currentBiceps = humanModel.biceps
            currentChest = humanModel.chest
            currentWaist = humanModel.waist
            currentHip = humanModel.hip
            currentThigh = humanModel.thigh
        }


        val firstBodyFatHistoryByMemberId =
            BodyFatHistoryDao.getFirstBodyFatHistoryByMemberId(memberInfoM.memberId)
        // The first record's weight wins over current_weight / 10; for example, a record of 70.2
        // is used instead of 65.5.
        var currentWeightCompare = humanWeightDef
        if (firstBodyFatHistoryByMemberId != null) {
            currentWeightCompare = firstBodyFatHistoryByMemberId.weight
        }
        // Arguments are positional, so their order decides their meaning. Init and current
        // measurements carry the same values, and humanTargetWeightDef is passed last even when
        // currentHumanWeight came from the server.
        cusGlsv.updateModelCompare(
            currentWeightCompare,
            currentHeight,
            initBiceps,
            initChest,
            initWaist,
            initHip,
            initThigh,
            currentHumanWeight,
            currentTargetHeight,
            currentBiceps,
            currentChest,
            currentWaist,
            currentHip,
            currentThigh,
            initHeight,
            initWeight,
            targetHeight,
            humanTargetWeightDef
        )

    }
}
