/*
 * Retrofit interface for firmware that checks updates for all components of a device, reports an
 * OTA upgrade result and reads the upgrade history.
 */
package com.dortevex.core2.netscene.service;

import com.weldelia.eufycommon.user.response.BaseRespond;
import com.dortevex.core2.netscene.bean.FirmwareHistorysBean;
import com.dortevex.core2.netscene.bean.OtaUpgradeResult;
import com.dortevex.core2.netscene.respond.CheckFirmwareUpgradeResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The two GETs take the device id as the {device_id} path segment, while the result report sends
 * an OtaUpgradeResult body and gets only a BaseRespond back.
 */
public interface IFirmwareService {

    /**
     * 检查设备固件升级
     */
    @GET("device/update/all_components/{device_id}")
    Observable<CheckFirmwareUpgradeResponse> checkDeviceUpdate(@Path("device_id") String deviceId);

    /**
     * 上报固件升级结果
     */
    @POST("device/report/upgrade_result")
    Observable<BaseRespond> uploadUpgradeDeviceFirmwareResult(@Body OtaUpgradeResult otaUpgradeResult);

    /**
     * 查询设备固件升级历史
     */
    @GET("device/update/firmware_history/{device_id}")
    Observable<FirmwareHistorysBean> getDeviceFirmwareHistory(@Path("device_id") String deviceId);
}
