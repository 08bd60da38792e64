/*
 * Manages the app's Health Connect link: checking whether the Health Connect provider is usable,
 * requesting and revoking its permissions, reading total-calorie records and writing body-fat and
 * weight measurements. The constructor runs the SDK status check and creates the client only when
 * it passes, so every later call depends on that outcome. Permission requests work in two steps:
 * checkPermissions records what is already granted in the shared checkGranted set and launches the
 * request, then the callback from getRequestPermissionCallback adds the newly granted permissions
 * and decides the result. The result is stored through savePermissions, both as a local flag and
 * as a remote key, and hasPermissions requires that flag as well as the granted permissions.
 */
package com.dornenex.searchfood.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.PermissionController
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.ActiveCaloriesBurnedRecord
import androidx.health.connect.client.records.BodyFatRecord
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.records.TotalCaloriesBurnedRecord
import androidx.health.connect.client.records.WeightRecord
import androidx.health.connect.client.records.metadata.Metadata
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.time.TimeRangeFilter
import androidx.health.connect.client.units.Mass
import androidx.health.connect.client.units.Percentage
import com.weldelia.eufycommon.helper.EufySpHelper
import com.weldelia.eufycommon.network.response.KeyConfig
import com.weldelia.eufycommon.user.response.BaseRespond
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.gson.Gson
import com.dornenex.searchfood.R
import com.galbenor.baselibrary.m.db.BodyFatHistoryM
import com.galbenor.baselibrary.utils.showConfirmDialog2
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.ToastUtils
import com.dortevex.core2.netscene.NetCallback
import com.dortevex.core2.network.LifeRetrofitHelper
import com.dortevex.eufyhome.report.EufyEventReport
import java.time.Instant
import java.time.ZonedDateTime
import java.util.Date

class HealthConnectLifeManager(
    activity: FragmentActivity,
    isTipConnect: Boolean = false,
) {

    private val mContext: Context = activity

    var healthConnectClient: HealthConnectClient? = null

    /**
     * Set to true only after the store page for the provider has actually been started from the
     * update-required dialog. It is reset to false whenever that dialog is shown again or the SDK
     * is found available.
     */
    var isInstallingHealthConnect = false
    var productCode = ""
    var deviceId = ""


    /**
     * Builds a JSON object whose "result" is "SUCCESS" or "FAIL" and whose "msg" is the message,
     * with null turned into an empty string. It reports this together with the current productCode
     * and deviceId, so those fields should be set before any failure is reported.
     */
    fun sendEvent(isSuccess: Boolean, msg: String?) {
        val param = HashMap<String, String>().apply {
            this["result"] = if (isSuccess) "SUCCESS" else "FAIL"
            this["msg"] = msg ?: ""
        }
        EufyEventReport.reportMonitorEvent(
            "THIRD_PARTY_SERVICES",
            "THIRD_PARTY_SERVICES_GOOGLE_FIT",
            Gson().toJson(param),
            productCode ?: "",
            deviceId ?: "",
        )
    }

    init {

        // With isTipConnect true, this check may show dialogs on the activity's fragment manager
        // while the object is still being constructed. Any status other than available leaves the
        // client null, and isHealthConnectClientNull reports that case.
        if (checkHealthConnectSDK(isTipConnect, activity.supportFragmentManager)) {
            healthConnectClient = HealthConnectClient.getOrCreate(mContext, HEALTH_CONNECT)
        }

    }

    /**
     * Must be registered by the caller with requestPermissionActivityContract and a
     * getRequestPermissionCallback callback before checkPermissions runs. While it is null,
     * checkPermissions cannot show any request and simply returns false.
     */
    var requestPermissions: ActivityResultLauncher<Set<String>>? = null

    /**
     * On API level 34 and above the provider revoke is skipped, but the local and remote flags are
     * still cleared and true is returned. A null client throws inside the try block, so that case
     * returns false without changing the flags.
     */
    suspend fun revokeAllPermissions(): Boolean {
        return try {
            if (Build.VERSION.SDK_INT < 34) {
                healthConnectClient!!.permissionController.revokeAllPermissions()
            }
            LogUtil.d(TAG, "revokeAllPermissions success")
            savePermissions(mContext, false)
            true
        } catch (e: Exception) {
            LogUtil.e(TAG, "revokeAllPermissions error -> " + e.message)
            false
        }
    }


    /**
     * Returns true only when every entry in PERMISSIONS is granted and the locally stored open
     * flag is also true. Any exception, including one from a null client, gives false.
     */
    suspend fun hasPermissions(): Boolean {
        try {
            val granted1 = healthConnectClient!!.permissionController.getGrantedPermissions()
            LogUtil.d(TAG, "hasPermissions granted1 -> " + Gson().toJson(granted1))
            val hasAll = granted1.containsAll(PERMISSIONS)
            return if (hasAll && EufySpHelper.isHealthConnectOpen(mContext)) {
                LogUtil.d(TAG, "hasPermissions Permissions already granted")
                true
            } else {
                LogUtil.d(TAG, "hasPermissions false")
                false
            }
        } catch (e: Exception) {
            LogUtil.e(TAG, "hasPermissions checkPermissionsAndRun error -> " + e.message)
            return false
        }
    }

    /**
     * 检查设备不同步设置的权限
     * @return Boolean true: 有权限, false: 没有权限
     */
    suspend fun checkPermissions(method: () -> Unit): Boolean {
        // The result does not wait for the user's answer. False means either that a request was
        // launched or that an error occurred, and the real outcome arrives later in the permission
        // callback.
        try {
            // 检查运行时权限
            val granted1 = healthConnectClient!!.permissionController.getGrantedPermissions()
            LogUtil.d(TAG, "granted1 -> " + Gson().toJson(granted1))

            val hasAll = granted1.containsAll(PERMISSIONS)
            return if (hasAll && EufySpHelper.isHealthConnectOpen(mContext)) {
                LogUtil.d(TAG, "Permissions already granted")
                method()
                true
            } else {
                // The shared set is seeded with the permissions already held, so the callback can
                // check the union of old and newly granted permissions. Without this, a user who
                // grants only the missing ones would still look incomplete.
                checkGranted.clear()
                checkGranted.addAll(granted1)
                LogUtil.d(TAG, "Requesting permissions")
                requestPermissions?.launch(PERMISSIONS)
                false
            }
        } catch (e: Exception) {
            LogUtil.e(TAG, "checkPermissionsAndRun error -> " + e)
            return false
        }
    }

    /**
     * SDK是否不可用
     */
    fun isHealthConnectClientNull(): Boolean {
        return healthConnectClient == null
    }

    /**
     * 检查HealthConnect SDK 状态
     * @param isTipConnect Boolean true: 弹窗 false: 不弹窗
     * @param supportFragmentManager FragmentManager
     * @return Boolean true: SDK可用 false: SDK不可用
     */
    fun checkHealthConnectSDK(isTipConnect: Boolean, supportFragmentManager: FragmentManager): Boolean {
        // With isTipConnect false, this only reports whether the status is SDK_AVAILABLE, with no
        // event or dialog. With it true, an unavailable provider and a provider that needs an
        // update both show a dialog and end at the final return false.
        val sdkStatus = HealthConnectClient.getSdkStatus(mContext, HEALTH_CONNECT)
        if (!isTipConnect) {
            return sdkStatus == HealthConnectClient.SDK_AVAILABLE
        }
        when (sdkStatus) {
            HealthConnectClient.SDK_UNAVAILABLE -> {
                /**
                 * HealthConnect SDK 不可用
                 * 可能系统配置较低, 应用不适合部署在系统中
                 * */
                sendEvent(false, "HealthConnect SDK Unavailable")

                val msg = mContext.getString(R.string.thridpty_gf_system_low)
                val ok = mContext.getString(R.string.common_ok)
                showConfirmDialog2(
                    supportFragmentManager, true,
                    "", msg, "", ok
                ) {

                }
            }

            HealthConnectClient.SDK_UNAVAILABLE_PROVIDER_UPDATE_REQUIRED -> {
                /**
                 * HealthConnect SDK 不可用
                 * 可能需要更新HealthConnect SDK版本
                 * */

                isInstallingHealthConnect = false

                LogUtil.d(TAG, "HealthConnect SDK provider update required:$uriString")

                val msg = mContext.getString(R.string.thridpty_gf_download_hc)
                val cancel = mContext.getString(R.string.cmn_cancel)
                val next = mContext.getString(R.string.common_next)

                showConfirmDialog2(
                    supportFragmentManager, true,
                    "", msg, cancel, next
                ) {
                    when (it.id) {
                        R.id.st_positive -> {
                            val downloadIntent = Intent(Intent.ACTION_VIEW).apply {
                                setPackage("com.android.vending")
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                data = Uri.parse(uriString)
                                putExtra("overlay", true)
                                putExtra("callerId", mContext.packageName)
                            }
                            // The flag is raised and the store opened only if some activity can
                            // handle the intent. If nothing resolves it, tapping next does nothing
                            // at all.
                            if (downloadIntent.resolveActivity(mContext.packageManager) != null) {

                                isInstallingHealthConnect = true

                                LogUtil.d(
                                    TAG,
                                    "HealthConnect SDK provider update required:${
                                        Gson().toJson(
                                            downloadIntent
                                        )
                                    }"
                                )

                                mContext.startActivity(downloadIntent)
                            }
                        }

                        R.id.st_negative -> {
                            sendEvent(
                                false,
                                "The user refused to download the HealthConnect SDK"
                            )
                        }
                    }
                }
            }

            HealthConnectClient.SDK_AVAILABLE -> {
                /**
                 * HealthConnect SDK 可用的
                 * */
                LogUtil.d(TAG, "HealthConnect SDK AVAILABLE")
                isInstallingHealthConnect = false
                return true
            }

            else -> {
                LogUtil.d(
                    TAG,
                    "HealthConnect SDK status -> $sdkStatus"
                )
                return false
            }
        }
        return false
    }


    /**
     * Reads the total calories burned records in a specified time range.
     *
     * @param startTime The start time of the read request.
     * @param endTime The end time of the read request.
     */
    suspend fun readTotalCaloriesByTimeRange(
        healthConnectClient: HealthConnectClient,
        startTime: Instant,
        endTime: Instant
    ): List<TotalCaloriesBurnedRecord>? {
        LogUtil.d(
            TAG,
            "readTotalCaloriesByTimeRange startTime -> $startTime,endTime -> $endTime"
        )
        try {
            val response = healthConnectClient.readRecords(
                ReadRecordsRequest(
                    TotalCaloriesBurnedRecord::class,
                    timeRangeFilter = TimeRangeFilter.between(startTime, endTime),
                )
            )
            LogUtil.d(
                TAG,
                "readTotalCaloriesByTimeRange response -> ${Gson().toJson(response)}"
            )
            return response.records
        } catch (e: Exception) {
            LogUtil.e(TAG, "readTotalCaloriesByTimeRange error -> ${e.message}")
        }
        return null
    }


    @SuppressLint("RestrictedApi")
    suspend fun writeRecordInput(
        bodyFatHistoryM: BodyFatHistoryM,
        onSuccessListener: OnSuccessListener<Void>,
        onFailureListener: OnFailureListener
    ) {
        val records = ArrayList<Record>()

        val now = ZonedDateTime.now().withNano(0)
        // createTime is in seconds and 0 means it is unset. For example, 90 becomes 90000 ms after
        // the epoch, while 0 falls back to the current second. The zone offset always comes from
        // now, even when the record time comes from createTime.
        val time = if (bodyFatHistoryM.createTime != 0)
            Date(bodyFatHistoryM.createTime * 1000L).toInstant()
        else now.toInstant()
        // 保证惟一 -- Metadata.clientRecordId
        records.add(
            BodyFatRecord(
                time,
                now.offset,
                Percentage(bodyFatHistoryM.bodyFat.toDouble()),
                Metadata.unknownRecordingMethod(
                    clientRecordId = bodyFatHistoryM.id.toString() + "Fat",
                    clientRecordVersion = 0
                )
            )
        )

        records.add(
            WeightRecord(
                time,
                now.offset,
                Mass.kilograms(bodyFatHistoryM.weight.toDouble()),
                Metadata.unknownRecordingMethod(
                    clientRecordId = bodyFatHistoryM.id.toString() + "Weight",
                    clientRecordVersion = 0
                )
            )

        )
        //check
        LogUtil.d(TAG, "$time writeRecordInput records -> ${bodyFatHistoryM.createTime}")
        LogUtil.d(TAG, "writeRecordInput records -> ${Gson().toJson(records)}")
        // Write the record

        try {
            val response = healthConnectClient!!.insertRecords(records)
            // Success requires one returned id for each submitted record, which means both of the
            // two records. A shorter list is reported as a generic failure, and thrown exceptions,
            // including a null client, are passed to the failure listener.
            if (response.recordIdsList.size == records.size) {
                LogUtil.d(
                    TAG,
                    "writeRecordInput success${
                        Gson().toJson(
                            response
                        )
                    }"
                )
                onSuccessListener.onSuccess(null)
            } else {
                onFailureListener.onFailure(Exception("writeRecordInput error"))
            }
        } catch (e: Exception) {
            LogUtil.d(TAG, "writeRecordInput error -> ${e.message}")
            onFailureListener.onFailure(e)
        }
    }

    companion object {
        private const val TAG = "HealthConnectLifeManager"
        val HEALTH_CONNECT = "com.google.android.apps.healthdata"
        val uriString =
            "market://details?id=$HEALTH_CONNECT"

        /**
         * Covers read and write for active and total calories, but only write access for body fat
         * and weight. Both permission checks require every one of these entries.
         */
        val PERMISSIONS =
            setOf(
                HealthPermission.getReadPermission(ActiveCaloriesBurnedRecord::class),
                HealthPermission.getWritePermission(ActiveCaloriesBurnedRecord::class),
                HealthPermission.getReadPermission(TotalCaloriesBurnedRecord::class),
                HealthPermission.getWritePermission(TotalCaloriesBurnedRecord::class),
                HealthPermission.getWritePermission(BodyFatRecord::class),
                HealthPermission.getWritePermission(WeightRecord::class),
            )

        /**
         * Takes a set of permission strings as input and returns the set the user granted,
         * matching the type of requestPermissions.
         */
        val requestPermissionActivityContract =
            PermissionController.createRequestPermissionResultContract(HEALTH_CONNECT)


        fun getRequestPermissionCallback(
            activity: FragmentActivity,
            success: ((Boolean) -> Unit) = {}
        ): ActivityResultCallback<Set<String>> {
            // Each result is added to the shared set, which only checkPermissions clears. Results
            // from earlier requests can therefore count toward this check.
            return ActivityResultCallback { granted ->
                checkGranted.addAll(granted)
                LogUtil.d(TAG, "granted2 -> ${Gson().toJson(checkGranted)}")

                if (checkGranted.containsAll(PERMISSIONS)) {
                    // Permissions successfully granted
                    // Your app is now authorized to read or write data.
                    LogUtil.d(TAG, "Permissions successfully granted")
                    // The caller's callback runs before the flag is saved and the confirmation
                    // dialog is shown, so inside success(true) the stored flag may still hold its
                    // old value. The failure branch also clears the flag even if some permissions
                    // were granted.
                    success(true)
                    savePermissions(activity, true)

                    val msg = activity.getString(R.string.thridpty_gf_finish_hc)
                    val ok = activity.getString(R.string.common_ok)
                    showConfirmDialog2(
                        activity.supportFragmentManager, true,
                        "", msg, "", ok
                    ) {
                    }
                } else {
                    // Lack of required permissions
                    LogUtil.d(TAG, "Lack of required permissions")
                    success(false)
                    savePermissions(activity, false)
                    ToastUtils.showShort(activity.getString(R.string.health_et_permission_fail))
                }
            }
        }

        /**
         * The local flag is written synchronously before the upload under the key "HEALTH_CONNECT"
         * with the value "true" or "false". A failed upload is only logged and the local flag
         * stays as written, so the two stores can differ.
         */
        fun savePermissions(context: Context, isOpen: Boolean) {
            //上传到后台
            val mKeyConfig = KeyConfig("HEALTH_CONNECT", isOpen.toString())
            EufySpHelper.setHealthConnectOpen(context, isOpen)
            LifeRetrofitHelper.updateKey(mKeyConfig, object : NetCallback<BaseRespond> {
                override fun onCallbackStart() {
                }

                override fun onCallbackFail(code: Int, msg: String?) {
                    Log.e("Health", " updateKey error -> " + msg)
                }

                override fun onCallbackSuccess(respond: BaseRespond?) {
                    Log.d("Health", " updateKey success")
                }
            })
        }

        /**
         * Deletes only the remote "HEALTH_CONNECT" key and leaves the local open flag unchanged.
         * Failures are only logged.
         */
        fun delPermissions(context: Context) {
            LifeRetrofitHelper.deleteKey("HEALTH_CONNECT", object : NetCallback<BaseRespond> {
                override fun onCallbackStart() {
                }

                override fun onCallbackFail(code: Int, msg: String?) {
                    Log.e("Health", " deleteKey error -> " + msg)
                }

                override fun onCallbackSuccess(respond: BaseRespond?) {
                    Log.d("Health", " deleteKey success")
                }
            })
        }

        /**
         * Lives in the companion object, so all manager instances and callbacks share it. It has
         * no locking and is updated from checkPermissions and from the activity-result callback.
         */
        var checkGranted = HashSet<String>()
    }

}
