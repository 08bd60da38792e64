/*
 * Lets the user pick a weight unit for a scale device and applies that choice on the server, in
 * the local database and over BLE. showUnitDialog opens a wheel preselected from the stored unit.
 * Its done callback runs onDoneUnitSelect, which shows a loading dialog and sends the unit string
 * to LifeRetrofitHelper.updateDeviceUnit. Only after the server reports success does
 * changeUnitSuccess update the LitePal row, notify observers and push the unit to the BLE manager
 * chosen by productCodeExt. A failed request changes nothing locally and only shows the server's
 * message. The loading dialog is dismissed on both paths.
 */
package com.dortevex.selmetro.helper

import android.content.ContentValues
import androidx.fragment.app.FragmentActivity
import com.galnolor.deviceconfignet.blemanager.T9148BleManager
import com.galnolor.deviceconfignet.blemanager.T9150BleManager
import com.weldelia.eufycommon.network.request.UpdateDeviceUnitRequest
import com.weldelia.eufycommon.user.response.BaseRespond
import com.weldelia.eufycommon.user.response.ScaleSetting
import com.galbenor.baselibrary.dialog.LoadingDialogFragment
import com.galbenor.baselibrary.m.db.DeviceListM
import com.galbenor.baselibrary.observer.ObserverType
import com.galbenor.baselibrary.observer.SelmetroObserverManager
import com.galbenor.baselibrary.utils.showLoadingDialog
import com.dortevex.basiccomp.utils.StringUtils
import com.dortevex.basiccomp.utils.ToastUtils
import com.dortevex.blemanager.BleManagerHelper
import com.dortevex.core2.netscene.NetCallback
import com.dortevex.core2.network.LifeRetrofitHelper
import com.dortevex.selmetro.R
import com.dortevex.selmetro.ble.T9140BleManager
import com.dortevex.selmetro.ble.T9140V1BleManager
import com.dortevex.selmetro.ble.T9140V3BleManager
import com.dortevex.selmetro.ble.T9146BleManager
import com.dortevex.selmetro.ble.T9147BleManager
import com.dortevex.selmetro.dialog.OnDoneClickListener
import com.dortevex.selmetro.utils.DeviceUtil
import com.dortevex.selmetro.utils.ValueSwitchUtils
import com.dortevex.selmetro.utils.showWheelDialog
import org.litepal.LitePal

object UnitSettingHelper {

    /**
     * Builds a one-column wheel titled with the history_weight string. The device's numeric unit
     * is first turned into a unit string by DeviceUtil.getUnitStringFromUnitNewLB, then into a
     * wheel position.
     */
    fun showUnitDialog(
        activity: FragmentActivity,
        deviceListM: DeviceListM
    ) {

        var values = arrayOf(activity.resources.getString(R.string.history_weight))
        //lb单位
        val unit = DeviceUtil.getUnitStringFromUnitNewLB(deviceListM.unit)

        // The position is resolved against values[0], the only title, and becomes the wheel's
        // single initial value.
        var selectPosition = ValueSwitchUtils.wheelValueToPositionNewLB(activity, unit!!, values[0])
        var dialog = showWheelDialog(
            activity.supportFragmentManager,
            position = 0,
            titles = values,
            values = intArrayOf(selectPosition),
            showCancel = true

        )
        dialog.setProduct(deviceListM.productCode)
        dialog.setOnDoneClickListener(object : OnDoneClickListener {
            override fun onDone(value: String, title: String): Boolean {
                // The chosen wheel string itself becomes the unit, used as-is in the request, the
                // observer message and the kg check.
                onDoneUnitSelect(value!!, deviceListM, activity)
                return true
            }
        })
    }

    /**
     * The request re-sends deviceListM.safeMode and isHeartRateOpen as they are stored, so only
     * the unit in the scale setting comes from the new choice.
     */
    private fun onDoneUnitSelect(
        unit: String,
        deviceListM: DeviceListM,
        activity: FragmentActivity
    ) {
        val mLoadingDialog = showLoadingDialog(
            activity.supportFragmentManager
        )

        LifeRetrofitHelper.updateDeviceUnit(
            UpdateDeviceUnitRequest(
                device_id = deviceListM.deviceId,
                scale_setting = ScaleSetting(
                    unit,
                    deviceListM.safeMode,
                    deviceListM.isHeartRateOpen
                )
            ),
            object : NetCallback<BaseRespond> {
                // The local and BLE updates run before the dialog is dismissed, and only on this
                // success path.
                override fun onCallbackSuccess(respond: BaseRespond?) {
                    changeUnitSuccess(unit, deviceListM)
                    dismissLoading(mLoadingDialog)

                }

                // A null or empty message shows no toast, but the dialog is still dismissed.
                override fun onCallbackFail(code: Int, message: String?) {
                    if (StringUtils.isNotEmpty(message)) {
                        ToastUtils.showShort(message)
                    }
                    dismissLoading(mLoadingDialog)
                }

                // Nothing to do here, because the loading dialog is already shown before the
                // request starts.
                override fun onCallbackStart() {}
            }
        )

    }

    /**
     * dismissAllowingStateLoss lets the dismissal go through even if the activity has already
     * saved its state.
     */
    private fun dismissLoading(mLoadingDialog: LoadingDialogFragment?) {
        if (mLoadingDialog != null) {
            mLoadingDialog!!.dismissAllowingStateLoss()
        }
    }

    private fun changeUnitSuccess(
        weightUnit: String,
        deviceListM: DeviceListM
    ) {
        // The row stores DeviceUtil's numeric code for the unit, while the observer message
        // carries the unit string.
        val values = ContentValues()
        values.put("unit", DeviceUtil.getUnitFromUnitString(weightUnit))
        // The row is matched by the local id, not deviceId. Observers then receive
        // "<deviceId>,<unit string>", so device "abc" set to "kg" sends "abc,kg".
        LitePal.update(DeviceListM::class.java, values, deviceListM.id.toLong()) // 更新
        // 通知其他UI更新
        SelmetroObserverManager.notifyAll(ObserverType.TYPE_CHANGE_UNIT,
            deviceListM.deviceId + "," + weightUnit)
        // A null productCodeExt and any unlisted code both fall back to T9140V1BleManager. The 0/1
        // branches send 0 only for the exact string "kg" and 1 for any other unit, while the other
        // branches send DeviceUtil's numeric code. T9146BleManager gets the 0/1 flag for two codes
        // but the numeric code for the "C1" code.
        when (deviceListM.productCodeExt) {
            null -> {
                T9140V1BleManager
                    .setUnit(DeviceUtil.getUnitFromUnitString(weightUnit))
            }
            "eufy T9146" -> {
                T9146BleManager
                    .setUnit(if (weightUnit != "kg") 1 else 0)
            }
            "eufy T9120" -> {
                T9146BleManager
                    .setUnit(if (weightUnit != "kg") 1 else 0)
            }
            "eufy T9130" -> {
                T9150BleManager
                    .setUnit(DeviceUtil.getUnitFromUnitString(weightUnit))
            }
            "eufy T9147" -> {
                T9147BleManager
                    .setUnit(if (weightUnit != "kg") 1 else 0)
            }
            "eufy T9148",
            "eufy T9149" -> {
                T9148BleManager
                    .setUnit(DeviceUtil.getUnitFromUnitString(weightUnit))
            }
            "eufy T9140_V2" -> {
                T9140BleManager
                    .setUnit(DeviceUtil.getUnitFromUnitString(weightUnit))
            }
            "eufy T9140_V3" -> {
                T9140V3BleManager
                    .setUnit(DeviceUtil.getUnitFromUnitString(weightUnit))
            }
            "eufy T9146 C1" -> {
                T9146BleManager
                    .setUnit(DeviceUtil.getUnitFromUnitString(weightUnit))
            }
            "eufy T9150" -> {
                T9150BleManager
                    .setUnit(DeviceUtil.getUnitFromUnitString(weightUnit))
            }
            else -> {
                T9140V1BleManager
                    .setUnit(DeviceUtil.getUnitFromUnitString(weightUnit))
            }

        }

        // The toast appears when this device's MAC differs, ignoring case, from BleManagerHelper's
        // currently connected MAC.
        if (!deviceListM.macAddress.equals(
                BleManagerHelper.instance.currentConectMac,
                true
            )
        ) {
            ToastUtils.showShort(R.string.dev_setting_toast_sync)
        }
    }
}
