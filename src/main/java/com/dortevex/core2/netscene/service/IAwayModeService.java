/*
 * Retrofit interface for away-mode timers, which saves a timer, reads one by device id and stops
 * one.
 */
package com.dortevex.core2.netscene.service;

import com.weldelia.eufycommon.user.response.BaseRespond;
import com.dortevex.core2.netscene.request.DeviceIdRequestBody;
import com.dortevex.core2.netscene.request.SaveAwayModeTimerRequestBody;
import com.dortevex.core2.netscene.respond.GetAwayTimerResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The device id travels differently per call: getAwayModeTimer puts it in the {deviceId} path
 * segment, while stopAwayModeTimer carries it inside a DeviceIdRequestBody, so callers must build
 * that body first.
 */
public interface IAwayModeService {
    /**
     * 保存离家模式定时设置
     */
    @POST("away/save-timer")
    Observable<BaseRespond> saveAwayModeTimer(@Body SaveAwayModeTimerRequestBody saveAwayModeTimerRequestBody);

    /**
     * 获取离家模式定时设置
     *
     * @param deviceId
     */
    @GET("away/{deviceId}/get-timer")
    Observable<GetAwayTimerResponse> getAwayModeTimer(@Path("deviceId") String deviceId);

    /**
     * 停止离家模式定时设置
     */

    @POST("away/stop-timer")
    Observable<BaseRespond> stopAwayModeTimer(@Body DeviceIdRequestBody deviceId);
}
