/*
 * Declares the Retrofit HTTP endpoints for the device list, settings, clean records, renaming,
 * upgrade reporting, Wi-Fi binding and deletion. Each method returns an RxJava Observable that
 * emits the parsed response type, and each path is relative to the Retrofit base URL.
 */
package com.weldelia.deviceshare.helper;

import com.weldelia.deviceshare.entity.DeviceListAndGroupV2;
import com.weldelia.deviceshare.entity.DeviceSetting;
import com.weldelia.deviceshare.entity.GetDeviceSettingResponse;
import com.weldelia.eufycommon.user.response.BaseRespond;
import com.dortevex.core2.netscene.request.ChangeDeviceSettingBody;
import com.dortevex.core2.netscene.request.CleanRecordRequestbody;
import com.dortevex.core2.netscene.respond.ChangeDeviceSettingsResponse;
import com.dortevex.core2.netscene.respond.CleanRecordStatusRespond;
import com.dortevex.core2.netscene.respond.ConfigDeviceRequestBody;
import com.dortevex.core2.netscene.respond.ConfigureDeviceBean;
import com.dortevex.core2.netscene.respond.UpgradeStartRequestBody;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface IDeviceService {

    @GET("device/v2")
    Observable<DeviceListAndGroupV2> getDeviceAndGroupsV2();

    /**
     * deviceId is substituted into the {deviceId} path segment; the clean-record read below uses
     * the same pattern.
     */
    @GET("device/setting/{deviceId}")
    Observable<GetDeviceSettingResponse> getDeviceSetting(@Path("deviceId") String deviceId);

    /**
     * A clean record is uploaded with PUT, while reading it back uses GET on a per-device path.
     */
    @PUT("device/cleanrecord/add")
    Observable<CleanRecordStatusRespond> uploadCleanRecordStatus(@Body CleanRecordRequestbody requestbody);

    @GET("device/cleanrecord/{deviceId}/data")
    Observable<CleanRecordStatusRespond> getDeviceCleanRecordStatus(@Path("deviceId") String deviceId);

    /**
     * Renaming posts to the bare device path with the change carried in the body.
     */
    @POST("device")
    Observable<ChangeDeviceSettingsResponse> saveDeviceName(@Body ChangeDeviceSettingBody body);

    @POST("device/report/upgrade_start")
    Observable<BaseRespond> upgradeStart(@Body UpgradeStartRequestBody useParams);

    @POST("device/setting")
    Observable<BaseRespond> postDeviceSetting(@Body DeviceSetting deviceSetting);

    @POST("device/setup/wifi_setup_confirm")
    Observable<ConfigureDeviceBean> bindWifiDevice(@Body ConfigDeviceRequestBody requestbody);

    @DELETE("device/{device_id}")
    Observable<ChangeDeviceSettingsResponse> deleteDevice(@Path("device_id") String deviceId);

}
