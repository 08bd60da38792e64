/*
 * Handles the network side of Wi-Fi scale setup. getWifiScaleCode asks the server for a code for a
 * product and device. On a success result, it chains into a second request that exchanges that
 * code, the device id and the stored user id for access and refresh tokens. Those tokens go to
 * T9150BleManager or T9148BleManager, depending on the product code. A separate path marks a
 * device as not networked in the local database and asks the server to reset it, with a
 * caller-supplied callback run afterwards.
 */
package com.dortevex.selmetro.helper

import android.content.ContentValues
import android.content.Context

import com.galbenor.baselibrary.net.SUCCESS_CODE
import com.weldelia.eufycommon.helper.EufySpHelper
import com.weldelia.eufycommon.user.response.BaseRespond
import com.weldelia.network.request.GetWifiScaleCodeRequest
import com.galnolor.deviceconfignet.blemanager.T9148BleManager
import com.galnolor.deviceconfignet.blemanager.T9150BleManager
import com.galbenor.baselibrary.constant.ProductConst
import com.galbenor.baselibrary.m.db.DeviceListM
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.core2.netscene.NetCallback
import com.dortevex.core2.netscene.request.ResetWifiRequestBody
import com.dortevex.core2.netscene.request.WifiScaleNewTokenBody
import com.dortevex.core2.netscene.respond.WifiScaleCodeResponse
import com.dortevex.core2.netscene.respond.WifiScaleNewTokenResponse
import com.dortevex.core2.network.EufyRetrofitHelper

import org.litepal.LitePal

/**
 *
 * Description  联网秤的帮助类，用于获取联网码，重置wifi秤，绑定wifi秤和解绑
 */
object WifiScaleHelper {
    /**
     * Log tag used when a token response arrives.
     */
    private val TAG = "WifiScaleHelper"

    fun getWifiScaleCode(
        context: Context,
        productCode: String,
        deviceId: String
    ) {
        // The same first two fixed values are also sent in the token request body; only product
        // code and device id vary between calls.
        val body = GetWifiScaleCodeRequest(
            "wifi_scale",
            "YOUR_APP_ID",
            productCode, deviceId
        )

        EufyRetrofitHelper.getWifiScaleCode(body, object : NetCallback<WifiScaleCodeResponse> {
            override fun onCallbackStart() {
            }

            override fun onCallbackSuccess(respond: WifiScaleCodeResponse) {
                // Only a success result code continues to the token step; any other code, and any
                // failed call, ends the flow without anything reaching the BLE managers.
                if (respond.res_code == SUCCESS_CODE) {
                    val code = respond.code
                    getWifiScaleNewToken(context, code, deviceId, productCode)
                }
            }

            override fun onCallbackFail(
                code: Int,
                message: String
            ) {
            }
        })

    }

    private fun getWifiScaleNewToken(
        context: Context,
        code: String,
        deviceId: String,
        productCode: String
    ) {
        // The user id is read from shared preferences under the key user_id and sent along with
        // the code and device id.
        val userId = EufySpHelper.getString(context, "user_id")
        val body = WifiScaleNewTokenBody(
            "wifi_scale", "YOUR_APP_ID",
            code, deviceId, userId
        )

        EufyRetrofitHelper.getUserDeviceToken(
            body,
            object : NetCallback<WifiScaleNewTokenResponse> {
                override fun onCallbackStart() {

                }

                override fun onCallbackSuccess(respond: WifiScaleNewTokenResponse?) {
                    if (respond != null && respond.res_code == SUCCESS_CODE) {
                        LogUtil.d(TAG, respond.toString())

                        // T9150 products receive the tokens through a field on T9150BleManager
                        // followed by tokenStart; every other product code takes the
                        // T9148BleManager path.
                        if (ProductConst.isT9150Product(productCode)) {

                            // Only expires_in, access_token and refresh_token are copied into a
                            // fresh object, so other fields of the server response are not passed
                            // on.
                            val wifiScaleNewTokenResponse = WifiScaleNewTokenResponse()
                            wifiScaleNewTokenResponse.expires_in = respond.expires_in
                            wifiScaleNewTokenResponse.access_token = respond.access_token
                            wifiScaleNewTokenResponse.refresh_token = respond.refresh_token

                            // The token object is stored on the manager first, and only then is
                            // tokenStart called.
                            T9150BleManager.mWifiNewTokenResponse = wifiScaleNewTokenResponse
                            T9150BleManager.tokenStart()
                        } else {
                            val expiresIn = respond.expires_in
                            val accessToken = respond.access_token
                            val refreshToken = respond.refresh_token
                            T9148BleManager.updateToken(expiresIn, accessToken, refreshToken)
                        }
                    }
                }

                override fun onCallbackFail(
                    code: Int,
                    message: String
                ) {

                }
            })
    }


    /**
     * 取消接口，没有联网时，重置体脂秤使用的接口

     */
    fun syncWifiScaleNotNetConfigState(context: Context, device: DeviceListM?, callback: () -> Unit = {}) {

        // With a null device the local update is skipped, but the reset request below is still
        // sent, with a null device id.
        device?.run {
            //本地将设备标记为未联网
            val values = ContentValues()
            // LitePal.update writes only the columns in values to the row whose id is device.id.
            values.put("connectType", 0)
            LitePal.update(DeviceListM::class.java, values, device.id.toLong())
        }

        val body = ResetWifiRequestBody(device?.deviceId)
        // Every outcome of the reset call is ignored, so the local connectType stays 0 even if the
        // server reset fails.
        EufyRetrofitHelper.resetWifiScale(body, object : NetCallback<BaseRespond?> {
            override fun onCallbackStart() {}
            override fun onCallbackSuccess(respond: BaseRespond?) {}
            override fun onCallbackFail(code: Int, message: String) {}
        })

        // The callback is invoked after the reset call is issued, not from any of its handlers, so
        // it does not depend on the server's answer.
        callback()
    }

    /**
     * 删除秤
     * */
    fun unBindWifiScale(deviceId: String) {}
}
