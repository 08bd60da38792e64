/*
 * Saves one scale reading for a baby or pet member as a BodyFatHistoryM row, and looks up members
 * by category. saveBabyOrPetWeight sends a positive weight to savePetWeight or saveBabyWeight.
 * Each of those reads the stored device id, resolves the device, stamps the record with the
 * current second and saves it. It then notifies TYPE_UPDATE_HISTORY observers and finishes the
 * passed activity. The member queries go through LitePal, and getCategoryType maps the numeric
 * type to the stored member_type string.
 */
package com.dornenex.app_anker.scale

import android.app.Activity
import android.content.Context
import com.galbenor.baselibrary.observer.ObserverType
import com.weldelia.eufycommon.helper.EufySpHelper
import com.galbenor.baselibrary.m.db.BodyFatHistoryDao
import com.galbenor.baselibrary.m.db.BodyFatHistoryM
import com.galbenor.baselibrary.m.db.DeviceEntityDao
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.galbenor.baselibrary.observer.SelmetroObserverManager
import com.dortevex.basiccomp.utils.LogUtil
import java.util.Calendar
import java.util.TimeZone
import java.util.UUID
import org.litepal.LitePal

object DataHelper {
    /**
     * Zero or negative weights are dropped with no save, no notification and no finish.
     */
    fun saveBabyOrPetWeight(activity: Activity,
                            resultWeight: Float,
                            member: MemberInfoM) {
        if (resultWeight > 0) {
            // A member takes the pet path if either typeInt is 2 or member_type is "pet". Every
            // other member, adults included, takes the baby path.
            if (member.typeInt == 2 || "pet" == member.member_type) {
                savePetWeight(activity, member, resultWeight)
            } else {
                saveBabyWeight(activity, member, resultWeight)
            }
        }
    }

    /**
     * 查找全部成员
     */
    fun findAllMemberInfoMs(type: Int): List<MemberInfoM> {
        // getCategoryType turns 1 into "baby", 2 into "pet" and any other number into "adult".
        return LitePal.where("member_type =?", getCategoryType(type))
                .find(MemberInfoM::class.java)
    }

    fun findAllMemberInfoMs(): List<MemberInfoM> {
        // Unlike the typed overload, this filters only on the def column equal to "0" and ignores
        // member_type.
        return LitePal.where("def = ?", "0")
                .find(MemberInfoM::class.java)
    }

    /**
     * 保存宠物的数据
     *
     * @param resultWeight
     */
    private fun savePetWeight(activity: Activity?, member: MemberInfoM, resultWeight: Float) {
        val context: Context? = activity
        val device_id = EufySpHelper.getString(context, "EXTRA_DEVICE_ID", "")
        val deviceListM = DeviceEntityDao.getDeviceByDeviceId(device_id)
        // The epoch value does not depend on the UTC zone. Dividing by 1000 and truncating to Int
        // gives seconds, so 1,700,000,000,123 ms becomes 1700000000.
        val createTime = (Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                .getTimeInMillis() / 1000).toInt()
        // A row with the same createTime second, for any member, blocks the save. In that case
        // nothing is notified and the activity stays open.
        if (!LitePal.isExist(BodyFatHistoryM::class.java, "createTime = ?",
                        createTime.toString())) {
            // If no device matches the stored id, the reading is dropped without a save,
            // notification or finish.
            if (deviceListM != null) {
                val bodyFatHistoryM = BodyFatHistoryM()
                bodyFatHistoryM.createTime = createTime
                bodyFatHistoryM.weight = resultWeight
                bodyFatHistoryM.uuid = EufySpHelper.getString(context, "user_id")
                bodyFatHistoryM.memberIndex = member.index
                bodyFatHistoryM.dataId = UUID.randomUUID().toString()
                bodyFatHistoryM.deviceId = device_id
                bodyFatHistoryM.product_code = deviceListM.productCode
                bodyFatHistoryM.memberId = member.memberId
                bodyFatHistoryM.height = member.height
                // age is filled from the member's birthday field converted to Float.
                bodyFatHistoryM.age = member.birthday.toFloat()
                bodyFatHistoryM.defaultMember = member.def
                bodyFatHistoryM.save()
                LogUtil.d("DBUtil", "savePetWeight->$bodyFatHistoryM")
                // Observers are notified only after save() has run, and the screen is closed after
                // that.
                SelmetroObserverManager.notifyAll(ObserverType.TYPE_UPDATE_HISTORY, true)
                activity?.finish()
            }
        }
    }

    /**
     * 保存外围的baby数据
     *
     * @param babyWeight
     */
    private fun saveBabyWeight(activity: Activity?, member: MemberInfoM, babyWeight: Float) {
        val context: Context? = activity
        val device_id = EufySpHelper.getString(context, "EXTRA_DEVICE_ID", "")
        val deviceListM = DeviceEntityDao.getDeviceByDeviceId(device_id)
        val createTime = (Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                .getTimeInMillis() / 1000).toInt()
        // The same one-per-second check as the pet path applies here.
        if (!LitePal.isExist(BodyFatHistoryM::class.java, "createTime = ?",
                        createTime.toString())) {
            if (deviceListM != null) {
                val bodyFatHistoryM = BodyFatHistoryM()
                bodyFatHistoryM.createTime = createTime
                bodyFatHistoryM.weight = babyWeight
                bodyFatHistoryM.uuid = EufySpHelper.getString(context, "user_id")
                bodyFatHistoryM.memberIndex = member.index
                bodyFatHistoryM.dataId = UUID.randomUUID().toString()
                bodyFatHistoryM.deviceId = device_id
                bodyFatHistoryM.product_code = deviceListM.productCode
                bodyFatHistoryM.memberId = member.memberId
                bodyFatHistoryM.age = member.birthday.toFloat()
                bodyFatHistoryM.defaultMember = member.def
                // Unlike the pet path, height and head size come from the record the DAO returns
                // for this memberId, not from the member. If it returns null, both keep the new
                // record's defaults.
                val bodyFatHistoryM1 =
                        BodyFatHistoryDao.getRecentHeightAndHeadBodyFatHistory(member.memberId)
                if (bodyFatHistoryM1 != null) {
                    bodyFatHistoryM.height = bodyFatHistoryM1.height
                    bodyFatHistoryM.headSize = bodyFatHistoryM1.headSize
                }
                bodyFatHistoryM.save()
                LogUtil.d("DBUtil", "savePetWeight->$bodyFatHistoryM")
                SelmetroObserverManager.notifyAll(ObserverType.TYPE_UPDATE_HISTORY, true)
                activity?.finish()
            }
        }
    }

    /**
     * This is the mapping findAllMemberInfoMs(type) uses, so 0 or 3 both query "adult".
     */
    fun getCategoryType(type: Int): String {
        return when (type) {
            1 -> "baby"
            2 -> "pet"
            else -> "adult"
        }
    }
}
