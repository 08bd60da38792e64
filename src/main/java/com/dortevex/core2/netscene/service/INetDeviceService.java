/*
 * Retrofit calls for the device list and device settings, and for Wi-Fi scales. The scale calls
 * cover bind codes, the certificate, tokens, expired devices, version upload, Wi-Fi reset,
 * unbinding, and the upload, listing and deletion of measurements. Each returns an Observable that
 * sends its request only when subscribed.
 */
package com.dortevex.core2.netscene.service;

import com.weldelia.eufycommon.network.request.UpdateDeviceUnitRequest;
import com.weldelia.eufycommon.network.request.UploadHistoryRequest;
import com.weldelia.eufycommon.network.response.GetHistoryResponse;
import com.weldelia.eufycommon.user.request.MemberUpdateCardOrderBody;
import com.weldelia.eufycommon.user.response.BaseRespond;
import com.weldelia.eufycommon.user.response.MemberResponse;
import com.weldelia.network.request.GetWifiScaleCodeRequest;
import com.weldelia.network.request.UploadWifiScaleVersionRequest;
import com.weldelia.network.response.GetHistoryWifiScaleResponse;
import com.dortevex.core2.netscene.request.ResetWifiRequestBody;
import com.dortevex.core2.netscene.request.WifiScaleDeleteRawBody;
import com.dortevex.core2.netscene.request.WifiScaleNewTokenBody;
import com.dortevex.core2.netscene.request.WifiScalePostAbnormalDataBody;
import com.dortevex.core2.netscene.respond.DeviceListRespond;
import com.dortevex.core2.netscene.respond.WifiScaleCertificateResponse;
import com.dortevex.core2.netscene.respond.WifiScaleCodeResponse;
import com.dortevex.core2.netscene.respond.WifiScaleExpiredTokenResponse;
import com.dortevex.core2.netscene.respond.WifiScaleNewTokenResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * All paths here are relative, so every call resolves against the client's base URL.
 */
public interface INetDeviceService {
    @GET("device/")
    Observable<DeviceListRespond> getDeviceList();

    @POST("device/setting/el")
    Observable<BaseRespond> updateDeviceSetting(@Body UpdateDeviceUnitRequest updDevUnit);

    @POST("user/customer")
    Observable<MemberResponse> updateCardOrderMember(@Body MemberUpdateCardOrderBody memberUpdateCardOrderBody);

    /**
     * 以下为EufyScale 相关协议方法
     */

    @POST("device/wifi_scale/bulkData")
    Observable<GetHistoryResponse> distributeWifiScaleAbnormalData(@Body UploadHistoryRequest uploadHistoryRequest);

    /**
     * The Wi-Fi scale calls are split between user/wifi_scale paths, for the bind code and token,
     * and device/wifi_scale paths, for the certificate, version, unbinding and stored data.
     */
    @POST("user/wifi_scale/bind_code")
    Observable<WifiScaleCodeResponse> getWifiScaleCode(
            @Body
                    GetWifiScaleCodeRequest getWifiScaleCodeRequest);

    @GET("device/wifi_scale/certificate")
    Observable<WifiScaleCertificateResponse> getWifiScaleCertificate();

    @POST("user/wifi_scale/token")
    Observable<WifiScaleNewTokenResponse> getUserDeviceToken(
            @Body
                    WifiScaleNewTokenBody wifiScaleNewTokenBody);

    @GET("user/wifi_scale/expired_devices")
    Observable<WifiScaleExpiredTokenResponse> getUserExpiredDevice();

    @POST("device/wifi_scale/version")
    Observable<BaseRespond> uploadWifiScaleVersion(
            @Body UploadWifiScaleVersionRequest uploadWifiScaleVersionRequest);

    @POST("device/reset_wifi")
    Observable<BaseRespond> resetWifi(
            @Body ResetWifiRequestBody body);

    /**
     * deviceId is percent-encoded into the path, and a null value makes Retrofit throw when the
     * call is built.
     */
    @DELETE("device/wifi_scale/{deviceId}")
    Observable<BaseRespond> unBindWifiScale(@Path("deviceId") String deviceId);


    // 以下为体脂称异常数据的记录逻辑
    @POST("device/bulkData")
    Observable<GetHistoryResponse> postWifiScaleHistory(@Body UploadHistoryRequest uploadHistoryRequest);

    /**
     * Posts unmatched measurements to device/data/unmatched_data, while
     * getWifiScaleAbnormalDataList reads them from device/wifi_scale/unmatched_data.
     */
    @POST("device/data/unmatched_data")
    Observable<BaseRespond> postWifiScaleAbnormalData(@Body WifiScalePostAbnormalDataBody postAbnormalDataBody);

    @GET("device/wifi_scale/unmatched_data")
    Observable<GetHistoryWifiScaleResponse> getWifiScaleAbnormalDataList();

    /**
     * Retrofit's DELETE annotation allows no body, so the generic HTTP form with hasBody set is
     * used to send WifiScaleDeleteRawBody with a DELETE.
     */
    @HTTP(method = "DELETE", path = "device/wifi_scale/raw_data", hasBody = true)
    Observable<BaseRespond> deleteWifiScaleAbnormalData(@Body WifiScaleDeleteRawBody rawBody);
}
