/*
 * Holds app-wide mutable lists and helper logic for the device list and a few server calls. The
 * device checks scan product codes. getCurrDevice picks the connected device and records its
 * product code in DeviceUtil. The network methods run asynchronously through NetCallback: abnormal
 * readings are posted and then cleared, member targets are fetched into a shared cache, and a log
 * archive upload is started once an upload URL arrives. Failure callbacks do nothing, so shared
 * state stays as it was when a call fails.
 */
package com.dortevex.selmetro.helper

import com.blankj.utilcode.util.CollectionUtils
import com.weldelia.eufycommon.network.response.AdvertisementResponse
import com.weldelia.eufycommon.user.response.BaseRespond
import com.weldelia.eufycommon.user.response.UploadLogUrlResponse
import com.weldelia.eufyutils.utils.log._AnkerLog
import com.galnolor.log.core.LogPrinter
import com.dornenex.searchfood.util.DateUtil
import com.galbenor.baselibrary.constant.ProductConst
import com.galbenor.baselibrary.m.db.DeviceListM
import com.galbenor.baselibrary.observer.ObserverType
import com.galbenor.baselibrary.observer.SelmetroObserverManager
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.core2.netscene.NetCallback
import com.dortevex.core2.netscene.request.WifiScalePostAbnormalDataBody
import com.dortevex.core2.netscene.respond.MemberTargetListResponse
import com.dortevex.core2.network.EufyRetrofitHelper
import com.dortevex.core2.network.LifeRetrofitHelper
import com.dortevex.selmetro.utils.DeviceUtil

object MainHelper {

    /**
     * Readings queued for upload. uploadAbnormalDate sends the whole list and clears it only on
     * success, so entries remain after a failed request.
     */
    var uploadAbnormalDataList = java.util.ArrayList<WifiScalePostAbnormalDataBody.AbnormalData>()

    /**
     * 获取MainOperation
     */
    var mainOperation = ArrayList<AdvertisementResponse>()


    /**
     * Cache of member targets, rebuilt by each successful getAllMemberTarget response.
     */
    var mMemberTargetList = ArrayList<MemberTargetListResponse.MemberTargetItem>()

    /**
     * Returns true at the first device whose product code passes isProtocolProduct. An empty list
     * gives false.
     */
    fun isShow3DModel(deviceList: List<DeviceListM>): Boolean {
        if (CollectionUtils.isNotEmpty(deviceList)) {
            for (index in deviceList.indices) {
                if (ProductConst.isProtocolProduct(deviceList[index].productCode)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Returns true whatever list is passed.
     */
    fun isShowNewPage(deviceList: List<DeviceListM>): Boolean{
        return true
    }

    /**
     * Works like isShow3DModel, but tests isOnlyT9150Product instead.
     */
    fun isShowNewTrend(deviceList: List<DeviceListM>): Boolean {
        if (CollectionUtils.isNotEmpty(deviceList)) {
            for (index in deviceList.indices) {
                if (ProductConst.isOnlyT9150Product(deviceList[index].productCode)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 获取当前设备
     */
    fun getCurrDevice(deviceList: List<DeviceListM>, connectMacAddress: String?): DeviceListM {
        // MAC matching ignores case. For a list [A, B] where B's MAC equals the connected one in
        // another case, B is chosen. If nothing matches, A is chosen. An empty list yields a new
        // blank DeviceListM.
        var device: DeviceListM? = null
        if (deviceList.isNotEmpty()) {
            for (index in deviceList.indices) {
                if (deviceList[index].macAddress.equals(connectMacAddress, true)) {
                    device = deviceList[index]
                    break
                }
            }
            if (device == null) {
                device = deviceList[0]
            }
        }
        if (device != null) {
            // The product code is set only for a device taken from the list, never for the blank
            // fallback.
            DeviceUtil.setProductCode(device.productCode)
        }
        return device ?: DeviceListM()
    }


    /**
     * 上传异常数据
     */
    fun uploadAbnormalDate(deviceId: String) {
        LogUtil.d("uploadAbnormalData start uploadAbnormal uploadAbnormalDataList size is ${uploadAbnormalDataList.size}")
        // An empty queue sends no request.
        if (CollectionUtils.isEmpty(uploadAbnormalDataList)) {
            return
        }
        EufyRetrofitHelper.postWifiScaleAbnormalData(
            WifiScalePostAbnormalDataBody(
                deviceId,
                uploadAbnormalDataList
            ),
            object : NetCallback<BaseRespond> {
                override fun onCallbackStart() {

                }

                override fun onCallbackSuccess(respond: BaseRespond?) {
                    // Clears the queue after the server accepts it, then notifies
                    // TYPE_DEVICE_MATCH_NOT_CUSTOMER observers with no payload.
                    uploadAbnormalDataList.clear()
                    SelmetroObserverManager.notifyAll(ObserverType.TYPE_DEVICE_MATCH_NOT_CUSTOMER, null)
                }

                override fun onCallbackFail(code: Int, error: String?) {
                }
            })
    }

    fun getAllMemberTarget(){
        LifeRetrofitHelper.getAllMemberTarget(object :NetCallback<MemberTargetListResponse>{

            override fun onCallbackStart() {

            }

            override fun onCallbackSuccess(respond: MemberTargetListResponse?) {
                // Cleared even when the response is null or has no targets, so such a success
                // empties the cache.
                mMemberTargetList.clear()
                if (respond != null && CollectionUtils.isNotEmpty(respond.target_list)) {
                    mMemberTargetList.addAll(respond.target_list)
                }
            }

            override fun onCallbackFail(code: Int, error: String?) {
            }
        })
    }

    fun uploadAppLog() {
        // Requests an upload URL for a file named after the current time formatted by DateUtil,
        // plus ".zip".
        LifeRetrofitHelper.getUploadLogUrl(
            DateUtil.formatDate(System.currentTimeMillis()) + ".zip",
            object : NetCallback<UploadLogUrlResponse> {
                override fun onCallbackStart() {

                }

                override fun onCallbackSuccess(respond: UploadLogUrlResponse?) {
                    if (respond != null) {
                        // The returned URL is stored in LogPrinter's config first, and then
                        // _AnkerLog.onUploadFile is called. A null response triggers no upload.
                        LogPrinter.getInstance().config.uploadUrl = respond.url
                        _AnkerLog.onUploadFile()
                    }
                }

                override fun onCallbackFail(code: Int, error: String?) {
                }
            }
        )
    }
}
