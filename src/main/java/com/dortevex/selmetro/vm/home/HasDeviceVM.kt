/*
 * Copies a member's goal values from a TargetResponse onto body records and onto the member.
 * targetRes2BodyRecordM fills a whole list and returns whether it copied anything.
 * updateTargetValue fills one record from the stored respond field, and getTargetWight also reads
 * that field. Both copy methods act only when target.customer_id equals the member id. Stored
 * target weight is divided by 10 everywhere it is read, so 650 becomes 65.
 */
package com.dortevex.selmetro.vm.home

import android.text.TextUtils
import com.weldelia.eufycommon.user.response.TargetResponse
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.galbenor.baselibrary.vm.BaseContentVM
import com.dortevex.selmetro.m.BodyRecordM
import com.dortevex.selmetro.utils.DeviceUtil

class HasDeviceVM : BaseContentVM() {

    /**
     * 记录的目标体重，体脂值
     */
    var respond: TargetResponse? = null


    fun targetRes2BodyRecordM(
        respond: TargetResponse?,
        dataList: List<BodyRecordM>?,
        member: MemberInfoM?
    ): Boolean {

        // Returns false for a null member, an empty memberId, a null target, a null or empty list,
        // an empty customer_id, or a customer_id that differs from memberId. In those cases
        // nothing is changed.
        if (member != null && !TextUtils.isEmpty(member.memberId)) {
            if (respond?.target != null && dataList != null && dataList.size > 0
                && !TextUtils.isEmpty(
                    respond.target.customer_id
                )
            ) {
                if (respond.target.customer_id == member.memberId) {
                    for (i in dataList.indices) {
                        dataList[i].bodyfat_reach_time = respond.target.bodyfat_reach_time
                        dataList[i].target_bodyfat_created_time =
                            respond.target.target_bodyfat_created_time
                        dataList[i].target_weight_created_time =
                            respond.target.target_weight_created_time
                        dataList[i].weight_reach_time = respond.target.weight_reach_time
                        dataList[i].customer_id = respond.target.customer_id
                        // A target_bodyfat of 0 or below leaves each record's existing
                        // targetBodyfat as it was.
                        if (respond.target.target_bodyfat > 0) {
                            dataList[i].targetBodyfat = DeviceUtil.convertOneDecimalesUp(
                                2, respond.target.target_bodyfat
                            )
                        }
                        // For example, a stored 650 gives 65.0 on every record.
                        val targetWeight = (respond.target.target_weight / 10).toFloat()
                        dataList[i].targetWeight = targetWeight
                    }
                    // The member's target weight is set once after the loop, with the same
                    // divide-by-10 scaling.
                    val targetWeight = respond.target.target_weight / 10
                    member.target_weight = targetWeight
                    return true
                }
            }
        }

        return false
    }


    /**
     * Returns 0 when no response has been stored. Otherwise it returns the stored target weight
     * divided by 10, whatever unit is passed.
     */
    fun getTargetWight(unit: String?): Float {
        if (respond == null) {
            return 0f
        }

        return (respond!!.target.target_weight / 10).toFloat()
    }


    /**
     * 更新目标值
     */
    fun updateTargetValue(memberId: String?, data: BodyRecordM?) {
        if (respond != null) {
            val target = respond!!.target
            // Copies only when the stored target belongs to memberId and data is non-null;
            // otherwise data is left untouched.
            if (target != null && !TextUtils.isEmpty(target.customer_id) && (target.customer_id
                        == memberId)
                && data != null
            ) {
                data.bodyfat_reach_time = target.bodyfat_reach_time
                data.target_bodyfat_created_time = target.target_bodyfat_created_time
                data.target_weight_created_time = target.target_weight_created_time
                data.weight_reach_time = target.weight_reach_time
                data.customer_id = target.customer_id
                // Unlike targetRes2BodyRecordM, body fat is copied as-is here, including values of
                // 0, with no conversion.
                data.targetBodyfat = target.target_bodyfat
                val targetWeight = (target.target_weight / 10).toFloat()
                // Weight is capped at 180. A stored 1900 gives 190 and is saved as 180, while 1750
                // gives 175.
                if (targetWeight > 180f) {
                    data.targetWeight = 180f
                } else {
                    data.targetWeight = targetWeight
                }
            }
        }
    }
}
