/*
 * Turns raw Wi-Fi scale readings into full body-composition records and keeps them in sync with
 * the server. For upload, getUploadHistoryRequest groups readings by customer,
 * wifiDataToBodyFatHistoryData expands each reading through ScaleSDKManager, and getScaleDataM
 * maps the result into the request model. The server's history reply comes back through
 * saveWifiScaleData to writeServerHistoryToDb, which stores, on a background thread, only entries
 * not already in the local LitePal database. Observers are told on the main thread, and only when
 * at least one new entry was stored.
 */
package com.dortevex.selmetro.utils

import android.app.Activity
import android.os.Handler
import android.os.Looper

import com.belvavex.fat.ScaleSDKManager
import com.weldelia.eufycommon.helper.EufySpHelper
import com.weldelia.eufycommon.network.request.BulkDataM
import com.weldelia.eufycommon.network.request.DeviceDataM
import com.weldelia.eufycommon.network.request.ScaleDataM
import com.weldelia.eufycommon.network.request.UploadHistoryRequest
import com.weldelia.eufycommon.network.response.GetDeviceDataM
import com.weldelia.eufycommon.network.response.GetHistoryResponse
import com.weldelia.network.response.GetDeviceWifiScaleDataM
import com.galbenor.baselibrary.m.db.BodyFatHistoryM
import com.galbenor.baselibrary.m.db.DeviceEntityDao
import com.galbenor.baselibrary.m.db.DeviceListM
import com.galbenor.baselibrary.m.db.MemberInfoDao
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.galbenor.baselibrary.observer.ObserverType
import com.galbenor.baselibrary.observer.SelmetroObserverManager
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.core2.netscene.NetCallback
import com.dortevex.core2.network.EufyRetrofitHelper

import java.util.UUID

import org.jetbrains.anko.doAsync
import org.litepal.LitePal

object WifiScaleHistoryUtil {
    private const val TAG = "WifiScaleHistoryUtil"

    fun saveWifiScaleData(data: GetHistoryResponse) {
        // An empty response starts no background work at all.
        if (data.data.size > 0) {
            doAsync {
                val memberInfoList = LitePal.findAll(MemberInfoM::class.java)
                val deviceList = DeviceEntityDao.getDeviceList()
                // Members and devices are loaded once here and shared by every item that
                // DBUtil.saveHistoryData stores.
                writeServerHistoryToDb(data.data, memberInfoList!!, deviceList as MutableList<DeviceListM>)
            }
        }
    }

    /**
     * Convert wifiScaleDataM to scaleDataM
     */
    fun getScaleDataM(activity: Activity?, member: MemberInfoM, wifiScaleDataM: GetDeviceWifiScaleDataM): ScaleDataM {
        val bodyFatHistory = wifiDataToBodyFatHistoryData(activity, member, wifiScaleDataM)
        // Weight is multiplied by 10 for upload, so 65.3 becomes 653.0. The other metrics pass
        // through as computed. Impedance is taken from encryptionImpedance, which in this flow
        // holds the raw reading.
        return ScaleDataM(
            weight = bodyFatHistory.weight * 10,
            bmi = bodyFatHistory.bmi,
            bmr = bodyFatHistory.bmr,
            body_fat = bodyFatHistory.bodyFat,
            body_fat_mass = bodyFatHistory.bodyFatMass,
            bone = bodyFatHistory.bone,
            bone_mass = bodyFatHistory.boneMass,
            impedance = bodyFatHistory.encryptionImpedance,
            muscle = bodyFatHistory.muscle,
            muscle_mass = bodyFatHistory.muscleMass,
            visceral_fat = bodyFatHistory.visceralFat,
            water = bodyFatHistory.water,
            protein_ratio = bodyFatHistory.proteinPercentage,
            body_age = bodyFatHistory.bodyAge,
            fat_mode = bodyFatHistory.fatMode,
            mode = bodyFatHistory.safeMode,
            heart_rate = bodyFatHistory.heartRate.toFloat(),
            subcutaneous_fat_rate = bodyFatHistory.subcutaneousFat,
            body_type = bodyFatHistory.bodyType,
            skeletal_muscle_mass = bodyFatHistory.skeletalMuscleMass
        )
    }

    /**
     * Builds a BodyFatHistoryM from one reading and the member's profile, then fills the derived
     * metrics from ScaleSDKManager.
     */
    private fun wifiDataToBodyFatHistoryData(activity: Activity?, member: MemberInfoM, wifiScaleDataM: GetDeviceWifiScaleDataM): BodyFatHistoryM {
        val bodyFatHistory = BodyFatHistoryM()
        bodyFatHistory.createTime = wifiScaleDataM.timestamp
        bodyFatHistory.weight = wifiScaleDataM.weight.toFloat()
        bodyFatHistory.impedance = wifiScaleDataM.impedance.toFloat()
        // Both impedance fields get the same raw value. encryptionImpedance is the one fed to the
        // SDK and later uploaded.
        bodyFatHistory.encryptionImpedance = wifiScaleDataM.impedance.toFloat()
        bodyFatHistory.uuid = EufySpHelper.getString(activity, "user_id")
        bodyFatHistory.memberIndex = member.index
        // A new random id is made on every call, so converting the same reading twice yields two
        // different dataIds.
        bodyFatHistory.dataId = UUID.randomUUID().toString()
        bodyFatHistory.deviceId = wifiScaleDataM.device_id
        bodyFatHistory.memberId = member.memberId
        bodyFatHistory.height = member.height
        bodyFatHistory.age = member.birthday.toFloat()
        bodyFatHistory.sex = ValueSwitchUtils.sexStringToSexInt(member.sex)
        bodyFatHistory.mode = ValueSwitchUtils.modeStringToModeInt(member.mode)
        bodyFatHistory.defaultMember = member.def
        val heartRate = wifiScaleDataM.heart_rate
        // Heart rate stays at its default when the string is null or empty. Non-numeric text makes
        // toInt throw NumberFormatException.
        if (!heartRate.isNullOrEmpty()) {
            bodyFatHistory.heartRate = heartRate.toInt()
        }

        // This call must come before the getters below. They take at most the weight as an
        // argument, so height, age, sex, impedance and mode reach them only through initFat.
        ScaleSDKManager.initFat(bodyFatHistory.weight.toDouble(),
                member.height.toDouble(),
                ValueSwitchUtils.birthdayToAge(member.birthday),
                ValueSwitchUtils.sexStringToSexInt(member.sex),
                bodyFatHistory.encryptionImpedance.toInt(),
                ValueSwitchUtils.modeStringToModeInt(member.mode),
                "eufy T9148")
        // Each SDK string is passed through ValueSwitchUtils.stringToOneDecimals before parsing to
        // Float.
        bodyFatHistory.bmi =
                ValueSwitchUtils.stringToOneDecimals(ScaleSDKManager.getBMI()).toFloat()
        bodyFatHistory.bmr =
                ValueSwitchUtils.stringToOneDecimals(ScaleSDKManager.getBMR()).toFloat()
        bodyFatHistory.visceralFat = ValueSwitchUtils.stringToOneDecimals(
            ScaleSDKManager.getVisceralFat()).toFloat()
        bodyFatHistory.bone = ValueSwitchUtils.stringToOneDecimals(
            ScaleSDKManager.getBonePercentage(bodyFatHistory.weight.toDouble())
        ).toFloat()
        bodyFatHistory.boneMass = ValueSwitchUtils.stringToOneDecimals(
            ScaleSDKManager.getBoneKg()).toFloat()
        bodyFatHistory.muscleMass = ValueSwitchUtils.stringToOneDecimals(
            ScaleSDKManager.getMuscleKg()
        ).toFloat()
        bodyFatHistory.muscle = ValueSwitchUtils.stringToOneDecimals(
            ScaleSDKManager.getMusclePercentage()
        ).toFloat()
        bodyFatHistory.water = ValueSwitchUtils.stringToOneDecimals(
            ScaleSDKManager.getWaterPercentage()
        ).toFloat()
        bodyFatHistory.proteinPercentage = ValueSwitchUtils.stringToOneDecimals(
            ScaleSDKManager.getProteinPercentage()).toFloat()
        // These four values are stored as the SDK returns them, without the one-decimal string
        // step.
        bodyFatHistory.bodyAge = ScaleSDKManager.getBodyAge()
        bodyFatHistory.bodyType = ScaleSDKManager.getBodytype()
        bodyFatHistory.subcutaneousFat = ScaleSDKManager.getSubcutaneousFat()
        bodyFatHistory.skeletalMuscleMass = ScaleSDKManager.getSkeletalMuscleMass()

        // Fat mass and lean mass take the weight explicitly, while body fat percentage relies on
        // the initFat inputs.
        bodyFatHistory.bodyFat = ValueSwitchUtils.stringToOneDecimals(
            ScaleSDKManager.getBodyfatPercentageNew()).toFloat()
        bodyFatHistory.bodyFatMass = ValueSwitchUtils.stringToOneDecimals(
            ScaleSDKManager.getBodyFatMassNew(bodyFatHistory.weight.toDouble())
        ).toFloat()
        bodyFatHistory.leanBodyMass = ValueSwitchUtils.stringToOneDecimals(
            ScaleSDKManager.getLeanBodyMassNew(bodyFatHistory.weight.toDouble())
        ).toFloat()
        // The whole record is logged at error level under the DBUtil tag.
        LogUtil.e("DBUtil", "wifiData to BodyHistoryData->$bodyFatHistory")
        return bodyFatHistory
    }


    /**
     * Saves server history entries that are not yet stored locally, then notifies history
     * observers if any were added.
     */
    private fun writeServerHistoryToDb(
        historyList: List<GetDeviceDataM>,
        memberInfoList: MutableList<MemberInfoM>,
        deviceList: MutableList<DeviceListM>
        ) {
        // This runs in its own doAsync even when the caller is already on a background thread.
        doAsync {
            var countNewDataT0 = 0
            for (item in historyList) {
                // Duplicates are detected by createTime alone. An item is skipped if any stored
                // record has the same createTime, whatever its member or device.
                val isExist = LitePal.isExist(
                    BodyFatHistoryM::class.java,
                    "createTime = ?",
                    item.create_time.toString()
                )
                if (!isExist) {
                    countNewDataT0++
                    DBUtil.saveHistoryData(item, memberInfoList, deviceList, true)
                }
            }

            // With zero new entries, no observer is notified.
            if (countNewDataT0 > 0) {
                // notify observers that new history data was stored, on the main thread: they redraw
                Handler(Looper.getMainLooper()).post {
                    SelmetroObserverManager.notifyAll(ObserverType.TYPE_UPDATE_HISTORY, true)
                    SelmetroObserverManager.notifyAll(ObserverType.TYPE_UPDATE_HISTORY_TO_DEVICE, true)
                }
            }
        }
    }

    /**
     * Uploads readings, then stores the history the server returns. The callback drives the local
     * save.
     */
    fun postWifiScaleToService(activity: Activity, dataList: List<GetDeviceWifiScaleDataM>) {
        EufyRetrofitHelper.postWifiScaleHistory(getUploadHistoryRequest(activity, dataList),
                object : NetCallback<GetHistoryResponse> {
                    override fun onCallbackSuccess(respond: GetHistoryResponse?) {
                        // A null response is ignored.
                        respond?.let {
                            LogUtil.d(TAG, "postWifiScaleToService$it")
                            saveWifiScaleData(it)
                        }
                    }

                    // On failure nothing is saved locally and nothing is retried.
                    override fun onCallbackFail(code: Int, message: String?) {
                        // no-op
                    }

                    override fun onCallbackStart() {
                        // no-op
                    }
                })
    }

    /**
     * Groups readings by customer. For example, readings A(c1), B(c2) and C(c1) give two BulkDataM
     * entries, c1 with [A, C] and c2 with [B].
     */
    private fun getUploadHistoryRequest(activity: Activity?, dataList: List<GetDeviceWifiScaleDataM>): UploadHistoryRequest {
        val bulkDataM = mutableListOf<BulkDataM>()
        // A hash set removes duplicate ids, but the order of the groups is therefore unspecified.
        val customer_ids = hashSetOf<String>()
        dataList.forEach { item ->
            customer_ids.add(item.customer_id)
        }
        customer_ids.forEach { cid ->
            val data = mutableListOf<DeviceDataM>()
            dataList.forEach {item ->
                if (cid == item.customer_id) {
                    // The member is looked up once per matching reading. Readings whose customer
                    // has no local member are dropped, but their group is still added, possibly
                    // with an empty list.
                    val member = MemberInfoDao.getMemberInfoById(cid)
                    if (member != null) {
                        // The reading id is used for both trailing DeviceDataM arguments.
                        data.add(DeviceDataM(item.timestamp, getScaleDataM(activity, member, item), item.id.toString(), item.id.toString()))
                    }
                }
            }
            // Every group takes the first reading's device_id. dataList[0] is reached only when
            // the list is non-empty, because an empty list yields no customer ids.
            bulkDataM.add(BulkDataM(cid, data, dataList[0].device_id))
        }
        return UploadHistoryRequest(bulkDataM)
    }
}
