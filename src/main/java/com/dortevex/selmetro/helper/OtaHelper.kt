/*
 * Decides when to offer or force firmware upgrades for paired scales and keeps the local device
 * records' version fields in step with the server. The main screen passes its device list to
 * checkOtaUpgradeVersion, which picks the highest pending version and shows an upgrade dialog
 * unless the user's stored "remind tomorrow" or "no more reminders" choice holds it back. Reported
 * firmware strings are expanded by getOtaVersion into an upload request, and a successful upload
 * calls syncUpdateOtaInfo, which fetches the user detail and rewrites each device's update flag
 * and version columns by MAC address. Separate checks compare the connected BLE device's version
 * against a minimum to route into a forced update flow, and the shared forceUpdateTipDialog field
 * stops a second force-update tip from opening while one is held.
 */
package com.dortevex.selmetro.helper

import android.content.ContentValues
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.dranetor.utils.system.ContextUtil
import com.galnolor.deviceconfignet.ConfigManager
import com.galnolor.deviceconfignet.blemanager.T9150BleManager
import com.galnolor.deviceconfignet.ui.AddDeviceSuccess1Activity
import com.galnolor.deviceconfignet.ui.AddDeviceSuccess2Activity
import com.galnolor.deviceconfignet.ui.ConfigDeviceResultActivity
import com.galnolor.deviceconfignet.ui.ConfigingDeviceActivity
import com.galnolor.deviceconfignet.ui.InputWifiDualActivity
import com.galnolor.deviceconfignet.ui.ResetDeviceActivity
import com.galnolor.deviceconfignet.ui.SaveWifiActivity
import com.weldelia.eufycommon.helper.EufySpHelper
import com.weldelia.eufycommon.network.response.BindDeviceM
import com.weldelia.eufycommon.user.response.BaseRespond
import com.weldelia.eufycommon.user.response.LogInRespond
import com.weldelia.network.request.UploadWifiScaleVersionRequest
import com.galbenor.baselibrary.constant.ProductConst
import com.galbenor.baselibrary.constant.ScaleUnitConst
import com.galbenor.baselibrary.m.db.DeviceEntityDao
import com.galbenor.baselibrary.m.db.DeviceListM
import com.galbenor.baselibrary.observer.ObserverType
import com.galbenor.baselibrary.observer.SelmetroObserverManager
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.ToastUtils
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.core2.netscene.NetCallback
import com.dortevex.core2.network.EufyRetrofitHelper
import com.dortevex.core2.network.LifeRetrofitHelper
import com.dortevex.selmetro.R
import com.dortevex.selmetro.app.ActivityLifecycleHelper
import com.dortevex.selmetro.dialog.ForceUpdateTipDialog
import com.dortevex.selmetro.ui.activity.FirmwareUpdateActivity
import com.dortevex.selmetro.ui.activity.home.MainActivity
import com.dortevex.selmetro.ui.activity.home.selectTab
import com.dortevex.selmetro.ui.activity.menu.AddDeviceActivity
import com.dortevex.selmetro.ui.activity.menu.AndroidSystemPermissionsActivity
import com.dortevex.selmetro.utils.DeviceUtil
import com.dortevex.selmetro.utils.showOtaUpgradeDialog
import org.jetbrains.anko.startActivity
import org.litepal.LitePal
import kotlin.math.absoluteValue

/**
 * Singleton, so forceUpdateTipDialog and the preference keys it reads and writes ("ota_version",
 * "ota_version_not_remind_time", "t9150_min_version") are shared by every caller in the process.
 */
object OtaHelper {

    /**
     * Fallback minimum used when no "t9150_min_version" preference is stored, and the fixed
     * threshold in isT9150HeadProblem; its dotted form is compared only after the dots are
     * stripped.
     */
    const val LOCAL_T9150_MIN_VERSION = "010.070.019.414"

    /**
     * Non-null while a force-update tip is showing; showForceUpdateTipDialog refuses to open
     * another until dismissForceUpdateTipDialog clears it through the dialog's callback.
     */
    var forceUpdateTipDialog: ForceUpdateTipDialog? = null

    /**
     * 检测显示Ota版本更新弹窗
     */
    fun checkOtaUpgradeVersion(activity: MainActivity, deviceList: MutableList<DeviceListM>) {
        // Only devices that both need an OTA update and are protocol products are collected; an
        // empty list means no dialog at all.
        val upgradeDeviceList: ArrayList<DeviceListM> = arrayListOf()
        if (deviceList.isNotEmpty()) {
            //找到有可以升级的固件
            deviceList.forEach {
                if (it.needOtaUpdate) {
                    if (ProductConst.isProtocolProduct(it.productCode))
                        upgradeDeviceList.add(it)
                }
            }
            if (upgradeDeviceList.isNotEmpty()) {
                // The first qualifying device's id is used for the single-device "upgrade now"
                // path; with several devices the dialog switches tabs instead.
                val deviceId = upgradeDeviceList[0].deviceId
                val notRemindTime =
                    EufySpHelper.getLong(activity, "ota_version_not_remind_time")
                val notRemindOtaVersion = EufySpHelper.getString(activity, "ota_version")
                // Long.MAX_VALUE is the marker written by "no more reminders", and "-1" in
                // ota_version is the marker written by "remind me tomorrow"; the two choices never
                // overlap because each overwrites both keys.
                val isNever = notRemindTime == Long.MAX_VALUE
                val isRemindLater = notRemindOtaVersion == "-1"
                val currUpgradeOtaVersion =
                    getMaxOtaVersionByDeviceList(upgradeDeviceList)

                // After "no more reminders" the dialog returns only for a strictly newer version.
                // Example: stored "10.70.19", pending "10.71.2" gives max "10.71.2", which
                // differs, so it shows; an equal pending version returns the stored second
                // argument on a tie, so nothing shows.
                if (isNever) {
                    val uploadOtaVersion = getMaxVersion(currUpgradeOtaVersion, notRemindOtaVersion)
                    //有另外一个更新信息的版本大于这个版本则显示版本更新信息
                    if (uploadOtaVersion != notRemindOtaVersion) {
                        showMainOtaUpgradeDialog(
                            activity,
                            upgradeDeviceList,
                            deviceId,
                            currUpgradeOtaVersion
                        )
                    }

                } else {
                    if (isRemindLater) {
                        // absoluteValue lets a clock moved backwards still count as elapsed time;
                        // integer division floors, so 23 hours gives 0 days (no dialog) and 25
                        // hours gives 1 day (dialog).
                        val interval = System.currentTimeMillis() - notRemindTime
                        val notRemindDays = interval.absoluteValue / 1000 / 60 / 60 / 24
                        //大于一天显示
                        if (notRemindDays >= 1) {
                            showMainOtaUpgradeDialog(
                                activity,
                                upgradeDeviceList,
                                deviceId,
                                currUpgradeOtaVersion
                            )
                        }
                    } else {
                        // Reached when no choice has been stored yet, so the dialog shows on every
                        // check.
                        showMainOtaUpgradeDialog(
                            activity,
                            upgradeDeviceList,
                            deviceId,
                            currUpgradeOtaVersion
                        )
                    }
                }

            }
        }
    }

    /**
     * Builds the upgrade dialog and maps its three buttons to either navigation or one of the two
     * reminder choices that checkOtaUpgradeVersion reads back later.
     */
    private fun showMainOtaUpgradeDialog(
        activity: MainActivity,
        upgradeDeviceList: ArrayList<DeviceListM>,
        deviceId: String,
        currOtaVersion: String
    ) {
        LogUtil.d(
            "showMainOtaUpgradeDialog", " deviceId is $deviceId"
        )

        val deviceName = upgradeDeviceList[0].deviceName
        // The preference keyed by the product code is passed only for a single device; with
        // several devices an empty string is passed instead.
        val xmlName = if (upgradeDeviceList.size == 1) {
            EufySpHelper.getString(activity, upgradeDeviceList[0].productCode)
        } else {
            ""
        }
        showOtaUpgradeDialog(activity.supportFragmentManager,
            deviceName,
            xmlName
        ) { v ->
            when (v?.id) {
                R.id.bt_upgrade_now -> {
                    LogUtil.d(
                        " bt_upgrade_now click", " deviceId is $deviceId"
                                + ", size is ${upgradeDeviceList.size}"
                    )
                    // With more than one upgradable device the user is sent to main tab 1 rather
                    // than to the firmware page for just the first device.
                    if (upgradeDeviceList.size > 1) {
                        activity.selectTab(1)

                    } else {
                        activity.startActivity<FirmwareUpdateActivity>(
                            "paramDeviceId" to deviceId
                        )
                    }
                }
                R.id.bt_remind_me_tomorrow -> {
                    // Both keys are written together so the next check sees the "-1" marker and
                    // measures a full day from this timestamp.
                    EufySpHelper.putString(
                        activity,
                        "ota_version",
                        "-1"
                    )
                    EufySpHelper.putLong(
                        activity,
                        "ota_version_not_remind_time",
                        System.currentTimeMillis()
                    )

                    LogUtil.d(
                        " bt_remind_me_tomorrow click", "ota_version is ${
                            EufySpHelper.getString(activity, "ota_version")
                        }"
                    )
                    LogUtil.d(
                        " bt_remind_me_tomorrow click",
                        "ota_version_not_remind_time is ${
                            EufySpHelper.getLong(
                                activity,
                                "ota_version_not_remind_time"
                            )
                        }"
                    )

                }
                R.id.tv_no_more_remind -> {
                    // The highest pending version is stored with the MAX_VALUE marker, so only a
                    // later, higher version can bring the dialog back.
                    EufySpHelper.putString(
                        activity,
                        "ota_version",
                        currOtaVersion
                    )
                    EufySpHelper.putLong(
                        activity,
                        "ota_version_not_remind_time",
                        Long.MAX_VALUE
                    )
                    LogUtil.d(
                        " tv_no_more_remind click", "ota_version is ${
                            EufySpHelper.getString(activity, "ota_version")
                        }"
                    )
                    LogUtil.d(
                        " tv_no_more_remind click",
                        "ota_version_not_remind_time is ${
                            EufySpHelper.getLong(
                                activity,
                                "ota_version_not_remind_time"
                            )
                        }"
                    )

                }
                else -> {
                }
            }
        }
    }

    /**
     * 获取列表中最大的更新的OtaVersion
     */
    private fun getMaxOtaVersionByDeviceList(deviceList: List<DeviceListM>): String {
        // Starts empty so the first device's newOtaVersion is taken as is; each later one is kept
        // only if getMaxVersion prefers it.
        var currUpgradeOtaVersion = ""
        deviceList.forEach {
            currUpgradeOtaVersion = if (currUpgradeOtaVersion.isEmpty()) {
                it.newOtaVersion
            } else {
                // Only the first three segments take part, so a fourth segment (the appended res
                // part) never decides which version wins.
                getMaxVersion(currUpgradeOtaVersion, it.newOtaVersion)
            }
        }
        return currUpgradeOtaVersion
    }

    /**
     * 获取两个版本的最大更版本
     */
    private fun getMaxVersion(otaVersion1: String, otaVersion2: String): String {
        // Precondition: both strings need at least three dot-separated integer segments; fewer
        // segments or non-numeric text makes the indexing or toInt throw.
        val otaVersion1List = otaVersion1.split(".")
        val ota1Num1 = otaVersion1List[0].toInt()
        val ota1Num2 = otaVersion1List[1].toInt()
        val ota1Num3 = otaVersion1List[2].toInt()

        val otaVersion2List = otaVersion2.split(".")
        val ota2Num1 = otaVersion2List[0].toInt()
        val ota2Num2 = otaVersion2List[1].toInt()
        val ota2Num3 = otaVersion2List[2].toInt()

        // 按段依次比较，前一段不同时由前一段决定
        if (ota1Num1 != ota2Num1) {
            return if (ota1Num1 > ota2Num1) otaVersion1 else otaVersion2
        }
        if (ota1Num2 != ota2Num2) {
            return if (ota1Num2 > ota2Num2) otaVersion1 else otaVersion2
        }
        // On a full three-segment tie the second argument is returned, which
        // checkOtaUpgradeVersion relies on to treat an equal stored version as "not newer".
        if (ota1Num3 > ota2Num3) {
            return otaVersion1
        }
        return otaVersion2
    }

    /**
     * 上传ota的版本
     */
    fun uploadOtaVersion(otaVersion: String, deviceId: String, productCode: String) {
        // An empty version uploads nothing; otherwise the string must have at least three
        // segments, or parts[2] throws.
        if (otaVersion.isNotEmpty()) {
            val parts = otaVersion.split(".")
            val part1 = getOtaVersion(parts[0])
            val part2 = getOtaVersion(parts[1])


            var part3 = ""
            var part4 = ""
            // For T9130 the third request slot is fixed at "0.0.0" and the device's third segment
            // goes into the fourth slot. Example "123.45.678" gives part1 "1.2.3", part2 "0.4.5",
            // part3 "0.0.0", part4 "6.7.8".
            if (ProductConst.isT9130Product(productCode)) {
                part3 = "0.0.0"
                part4 = getOtaVersion(parts[2])
            } else {
                part3 = getOtaVersion(parts[2])
                // Other products fill the fourth slot only when they are T9150 and report a fourth
                // segment; otherwise it is an empty string.
                part4 = if (ProductConst.isT9150Product(productCode)) {
                    if (parts.size > 3) {
                        getOtaVersion(parts[3])
                    } else {
                        ""
                    }
                } else {
                    ""
                }
            }

            // The parts are passed in the order part2, part3, part1, part4 to match the request
            // constructor's parameter order.
            EufyRetrofitHelper.uploadOtaVersion(
                UploadWifiScaleVersionRequest(
                    deviceId,
                    productCode,
                    part2,
                    part3,
                    part1,
                    part4
                ),
                object : NetCallback<BaseRespond> {
                    override fun onCallbackStart() {

                    }

                    // A successful upload refreshes the local device records from the server; a
                    // failed one is ignored with no retry.
                    override fun onCallbackSuccess(respond: BaseRespond?) {
                        syncUpdateOtaInfo()
                    }

                    override fun onCallbackFail(code: Int, message: String?) {

                    }
                })

        }
    }

    /**
     * Expands a compact segment into dotted form: three digits map one per position ("123" to
     * "1.2.3"), two digits get a leading zero ("45" to "0.4.5"), and any other length falls back
     * to "0.0.1".
     */
    fun getOtaVersion(version: String): String {
        // This initial value is always overwritten by the branch below.
        var result = "0.0.1"
        result = if (version.length == 3) {
            var newVersion = ""
            for (index in version.indices) {
                newVersion += if (index != version.length - 1) {
                    "${version[index]}."
                } else {
                    "${version[index]}"
                }
            }
            newVersion
        } else if (version.length == 2) {
            var newVersion = "0."
            for (index in version.indices) {
                newVersion += if (index != version.length - 1) {
                    "${version[index]}."
                } else {
                    "${version[index]}"
                }
            }
            newVersion
        } else {
            "0.0.1"
        }

        // An all-zero result such as from "000" or "00" is raised to "0.0.1", so the smallest
        // value this method returns is "0.0.1".
        if (result == "0.0.0") {
            result = "0.0.1"
        }
        return result
    }

    /**
     * Force update needs a live connection to this exact device; the MAC match ignores case, and
     * each failure shows a toast instead of continuing.
     */
    fun checkAndGoForceUpdate(deviceListM: DeviceListM) {
        val context = ContextUtil.getContext()
        if (DeviceUtil.isConnected()) {
            if (T9150BleManager.connectMacAddress
                    .equals(deviceListM.macAddress, ignoreCase = true)
            ) {
                toForceUpdate(deviceListM)
            } else {
                ToastUtils.showShort(context.getString(R.string.force_fw_upgrade_error))
            }
        } else {
            ToastUtils.showShort(
                context.getString(
                    R.string.home_weight_connect_dev,
                    deviceListM.deviceName ?: ""
                )
            )
        }
    }

    /**
     * Looks the device up again in the database by MAC and quietly returns when there is no
     * current activity or no stored record.
     */
    private fun toForceUpdate(deviceListM: DeviceListM) {
        val activity = ActivityLifecycleHelper.getCurrActivity() ?: return
        val deviceInfo = OtaHelper.getDeviceInfo(deviceListM.macAddress) ?: return
        // Records with connectType 1 go straight to the firmware page with the force flag; all
        // others first load the device details into ConfigManager and then open the
        // "/configure/add/device_success_1" route with the same flag.
        if (deviceInfo.connectType == 1) {
            activity.startActivity<FirmwareUpdateActivity>(
                *arrayOf(
                    "paramDeviceId" to deviceInfo.deviceId,
                    "T9150_FORCE_UPDATE" to true
                )
            )
        } else {
            ConfigManager.getInstance().setDeviceInfo(
                deviceInfo.deviceId,
                deviceInfo.productCode,
                deviceInfo.deviceName,
                deviceInfo.isHeartRateOpen,
                deviceInfo.safeMode,
                ScaleUnitConst.getUnitName(deviceInfo.unit),
                deviceInfo.macAddress
            )
            val bundle = Bundle()
            bundle.putBoolean("T9150_FORCE_UPDATE", true)
            Utils.startActivity(activity, "/configure/add/device_success_1", bundle, 0)
        }
    }

    /**
     * T9150版本是否需要强制升级
     * checkConnect 是否检测连接，只有在当前已经连接才返回true.否则
     */
    fun isT9150ForceUpdate(checkConnect: Boolean = false): Boolean {
        //检测是否已经连接
        if (checkConnect) {
            // With checkConnect false, the answer uses whatever productCode and otaVersion the BLE
            // manager currently holds, even with no live connection.
            if (!T9150BleManager.isConnected()) {
                return false
            }
        }
        //T9130不会forceUpdate
        if (ProductConst.isT9130Product(T9150BleManager.productCode)) {
            return false
        }

        // A minimum pushed into preferences overrides the local constant; the constant applies
        // only when the key is absent.
        val miniVersion = EufySpHelper.getString(
            ContextUtil.getContext(),
            "t9150_min_version",
            LOCAL_T9150_MIN_VERSION
        )
        val otaVersion = T9150BleManager.otaVersion
        //直接返回true
        if (miniVersion.isNullOrBlank()
            || otaVersion.isNullOrBlank()
        ) {
            // An unknown minimum or device version is treated as needing a force update.
            return true
        }

        LogUtil.d("isT9150ForceUpdate miniVersion:$miniVersion otaVersion:$otaVersion")
        try {
            val otaVersionInt = otaVersion.replace(".", "").toLong()
            val miniVersionInt = miniVersion.replace(".", "").toLong()
            LogUtil.d("isT9150ForceUpdate miniVersion:$miniVersion otaVersion:$otaVersion result:${otaVersionInt < miniVersionInt}")
            return otaVersionInt < miniVersionInt
        } catch (it: Throwable) {
            LogUtil.e("isT9150ForceUpdate", it)
        }
        // Reached only when parsing throws, so a malformed version never forces an update.
        return false
    }

    /**
     * 是否是Head错乱的T9150
     * checkConnect 是否检测连接，只有在当前已经连接才返回true.否则
     */
    fun isT9150HeadProblem(checkConnect: Boolean = false): Boolean {
        //检测是否已经连接
        if (checkConnect) {
            if (!T9150BleManager.isConnected()) {
                return false
            }
        }
        //T9130不会forceUpdate
        if (ProductConst.isT9130Product(T9150BleManager.productCode)) {
            return false
        }

        // Unlike isT9150ForceUpdate, this always uses the local constant and ignores the stored
        // preference.
        val miniVersion = LOCAL_T9150_MIN_VERSION
        val otaVersion = T9150BleManager.otaVersion
        //直接返回true
        if (miniVersion.isNullOrBlank()
            || otaVersion.isNullOrBlank()
        ) {
            return true
        }

        LogUtil.d("isT9150HeadProblem miniVersion:$miniVersion otaVersion:$otaVersion")
        try {
            val otaVersionInt = otaVersion.replace(".", "").toLong()
            val miniVersionInt = miniVersion.replace(".", "").toLong()
            LogUtil.d("isT9150ForceUpdate miniVersion:$miniVersion otaVersion:$otaVersion result:${otaVersionInt < miniVersionInt}")
            // This comparison is inclusive, so a device exactly at the constant's version also
            // counts, unlike the strict check in isT9150ForceUpdate.
            return otaVersionInt <= miniVersionInt
        } catch (it: Throwable) {
            LogUtil.e("isT9150ForceUpdate", it)
        }
        return false
    }

    /**
     * T9150需要强制升级
     */
    fun isT9150ForceUpdateIcon(deviceListM: DeviceListM): Boolean {
        // Works from the stored device record rather than the connected BLE device, so list icons
        // can be decided for devices that are not connected.
        val onlyT9150Product = ProductConst.isOnlyT9150Product(
            deviceListM.productCode
        )
        if (!onlyT9150Product) {
            return false
        }
        val needOtaUpdate = deviceListM.needOtaUpdate
        if (!needOtaUpdate) {
            return false
        }
        val miniVersion = EufySpHelper.getString(
            ContextUtil.getContext(),
            "t9150_min_version",
            LOCAL_T9150_MIN_VERSION
        )
        val otaVersion = deviceListM.currentVersion
        // Here a missing version means no icon, the opposite of isT9150ForceUpdate, which returns
        // true on blank input.
        if (miniVersion.isNullOrEmpty()
            || otaVersion.isNullOrEmpty()
        ) {
            return false
        }

        LogUtil.d("isT9150ForceUpdateIcon miniVersion:$miniVersion otaVersion:$otaVersion")
        try {
            // Same digit-concatenation rule as isT9150ForceUpdate; currentVersion is built in
            // writeDevicesToDbWithUnit with dots removed inside each part, so it has the same
            // segment form as the minimum.
            val otaVersionInt = otaVersion.replace(".", "").toLong()
            val miniVersionInt = miniVersion.replace(".", "").toLong()
            LogUtil.d("isT9150ForceUpdateIcon miniVersion:$miniVersion otaVersion:$otaVersion result:${otaVersionInt < miniVersionInt}")
            return otaVersionInt < miniVersionInt
        } catch (it: Throwable) {
            LogUtil.e("isT9150ForceUpdateIcon", it)
        }
        return false
    }

    fun checkAndShowForceUpdate(macAddress: String) {
        // Uses the default checkConnect of false, so the BLE manager's last known version decides
        // even without a live connection.
        if (OtaHelper.isT9150ForceUpdate()) {
            OtaHelper.showForceUpdateTipDialog(macAddress)
        }
    }

    /**
     * Returns the first stored device whose MAC matches ignoring case, or null when none does.
     */
    fun getDeviceInfo(macAddress: String): DeviceListM? {
        return DeviceEntityDao.getDeviceList()
            .firstOrNull { it.macAddress.equals(macAddress, ignoreCase = true) }
    }

    /**
     * Shows the force-update tip only when no tip is held, an activity is available and not
     * finishing, the app is in the foreground, and the screen is not one of the listed add-device
     * and setup screens.
     */
    fun showForceUpdateTipDialog(macAddress: String, showActivity: FragmentActivity? = null) {
        LogUtil.d("showForceUpdateTipDialog macAddress:$macAddress")
        // A caller-supplied activity takes priority; otherwise the tracked current activity is
        // used, and it may be null.
        val activity = showActivity ?: ActivityLifecycleHelper.getCurrActivity()
        //过滤的页面名称
        val allow = !listOf(
            AddDeviceActivity::class.java.name,
            AndroidSystemPermissionsActivity::class.java.name,
            AddDeviceSuccess1Activity::class.java.name,
            AddDeviceSuccess2Activity::class.java.name,
            SaveWifiActivity::class.java.name,
            InputWifiDualActivity::class.java.name,
            ConfigingDeviceActivity::class.java.name,
            ConfigDeviceResultActivity::class.java.name,
            ResetDeviceActivity::class.java.name,
        ).any { it == activity?.javaClass?.name }
        // The background check uses the application context, so it reflects the whole app, not
        // just the chosen activity.
        val isFront = !ActivityLifecycleHelper.isBackground(ContextUtil.getContext())
        LogUtil.d("isAllow:$allow isFront:$isFront forceUpdateTipDialog:$forceUpdateTipDialog activity:$activity")
        if (forceUpdateTipDialog == null
            && activity != null
            && !activity.isFinishing
            && isFront
            && allow
            && activity is FragmentActivity
        ) {
            // The dismiss callback clears the field, which is the only path in this object that
            // lets a new tip open later.
            forceUpdateTipDialog =
                ForceUpdateTipDialog(macAddress) { dismissForceUpdateTipDialog() }
            forceUpdateTipDialog?.show(
                activity.supportFragmentManager,
                "ForceUpdateTipDialog"
            )
            LogUtil.d("showForceUpdateTipDialog forceUpdateTipDialog")
        }
    }

    internal fun dismissForceUpdateTipDialog() {
        forceUpdateTipDialog = null
    }

    /**
     * Pulls the user detail from the server and pushes its device list into the local database; a
     * failed call is only logged and leaves the stored records unchanged.
     */
    fun syncUpdateOtaInfo() {
        LogUtil.d("OtaHelper syncUpdateOtaInfo")
        LifeRetrofitHelper.getUserDetail(object : NetCallback<LogInRespond> {
            override fun onCallbackStart() {
                LogUtil.d("OtaHelper syncUpdateOtaInfo onCallbackStart")
            }

            override fun onCallbackSuccess(respond: LogInRespond?) {
                LogUtil.d("OtaHelper syncUpdateOtaInfo onCallbackSuccess")
                respond?.also { retBean ->
                    val deviceList: List<BindDeviceM> = retBean.devices
                    writeDevicesToDbWithUnit(deviceList)
                    // The reset id and name are stored only when is_device_init is positive, but
                    // checkResetDevice runs after every non-null response either way.
                    if (retBean.user_info != null && retBean.user_info.is_device_init > 0) {
                        LogUtil.i("OtaHelper", "init_device_name->" + retBean.user_info.init_device_name);
                        EufySpHelper.putString(ContextUtil.getContext(), "show_reset_id", retBean.user_info.id)
                        EufySpHelper.putString(ContextUtil.getContext(), "show_reset_name", retBean.user_info.init_device_name)
                    }
                    PublicMainHelper.checkResetDevice()
                }

            }

            override fun onCallbackFail(code: Int, message: String?) {
                LogUtil.d("OtaHelper syncUpdateOtaInfo onCallbackFail")
            }
        })
    }

    /**
     * Only responses whose product code is in this list are processed, and each matching device
     * updates just three columns of every row whose macAddress equals its BLE MAC; devices with no
     * stored row change nothing.
     */
    fun writeDevicesToDbWithUnit(devices: List<BindDeviceM>) {
        devices.filter {
            it.product.product_code in listOf(
                "eufy T9146",
                "eufy T9120",
                "eufy T9146 C1",
                "eufy T9147",
                "eufy T9140",
                "eufy T9148",
                "eufy T9149",
                "eufy T9150",
                "eufy T9130"
            )
        }.forEach {
            LogUtil.d("OtaHelper syncUpdateOtaInfo writeDevicesToDbWithUnit it.id:${it.id} it.sn:${it.sn}")
            var newOtaVersion = ""
            // Wi-Fi scales join the mcu, ble and wifi versions with dots removed inside each part.
            // Example: mcu "1.2.3", ble "4.5.6", wifi "7.8.9" give "123.456.789", which matches
            // the segment form getOtaVersion and the version checks expect.
            if (ProductConst.isWifiScaleProduct(it.product.product_code)) {
                val deviceListM = DeviceListM()
                deviceListM.macAddress = it.bluetooth.ble_mac
                deviceListM.needOtaUpdate = it.need_update
                // When no update is pending, newOtaVersion stays empty and that empty value is
                // written, clearing any earlier pending version.
                if (it.need_update) {
                    newOtaVersion = it.update_version.mcu.replace(".", "") + "." +
                            it.update_version.ble.replace(".", "") + "." +
                            it.update_version.wifi.replace(".", "");
                    // T9150 appends res as a fourth segment when present; getMaxVersion ignores
                    // it, but uploadOtaVersion and the long comparisons use it.
                    if (ProductConst.isT9150Product(it.product.product_code)) {
                        it.update_version.res?.replace(".", "")?.also { res ->
                            newOtaVersion = "$newOtaVersion.$res"
                        }
                    }
                }
                deviceListM.newOtaVersion = newOtaVersion
                // currentVersion is assigned only when the server sends current_version; otherwise
                // the fresh record's own value is written to the column.
                it.current_version?.also { current ->
                    deviceListM.currentVersion =
                        current.mcu.replace(".", "") + "." +
                                current.ble.replace(".", "") + "." +
                                current.wifi.replace(".", "")
                    if (ProductConst.isT9150Product(it.product.product_code)) {
                        current.res?.replace(".", "")?.also { res ->
                            deviceListM.currentVersion = "${deviceListM.currentVersion}.$res"
                        }
                    }
                }
                val cv = ContentValues().also { value ->
                    value.put("needOtaUpdate", deviceListM.needOtaUpdate)
                    value.put("newOtaVersion", deviceListM.newOtaVersion)
                    value.put("currentVersion", deviceListM.currentVersion)
                }
                LitePal.updateAll(
                    DeviceListM::class.java, cv, "macAddress=?", deviceListM.macAddress
                )
            } else if (ProductConst.isT9130Product(it.product.product_code)) {
                val deviceListM = DeviceListM()
                deviceListM.macAddress = it.bluetooth.ble_mac
                deviceListM.needOtaUpdate = it.need_update
                if (it.need_update) {
                    newOtaVersion = it.update_version.mcu.replace(".", "") + "." +
                            it.update_version.ble.replace(".", "")
                    val res = it.update_version.res?.replace(".", "")
                    newOtaVersion = if ((res?.length ?: 0) >= 3) {
                        "$newOtaVersion.${res?.substring(1)}"
                    } else {
                        "$newOtaVersion.${res ?: "0"}"
                    }
                }
                deviceListM.newOtaVersion = newOtaVersion
                it.current_version?.also { current ->
                    deviceListM.currentVersion =
                        current.mcu.replace(
                            ".",
                            ""
                        ) + "." + current.ble.replace(".", "")
                    val res = current.res?.replace(".", "")
                    // The same res rule applies to the current version, so pending and current
                    // strings stay comparable for this product.
                    if ((res?.length ?: 0) >= 3) {
                        deviceListM.currentVersion = "${deviceListM.currentVersion}.${res?.substring(1)}"

                    } else {
                        deviceListM.currentVersion = "${deviceListM.currentVersion}.${res ?: "0"}"

                    }
                }
                val cv = ContentValues().also { value ->
                    value.put("needOtaUpdate", deviceListM.needOtaUpdate)
                    value.put("newOtaVersion", deviceListM.newOtaVersion)
                    value.put("currentVersion", deviceListM.currentVersion)
                }
                LitePal.updateAll(
                    DeviceListM::class.java, cv, "macAddress=?", deviceListM.macAddress
                )
            }
        }
        // Observers are notified once after the loop, even when no device matched the filter.
        SelmetroObserverManager.notifyAll(ObserverType.TYPE_CHANGE_DEVICE_NAME, "")
        LogUtil.d("$this writeDevicesToDbWithUnit")

    }
}
