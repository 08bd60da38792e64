/*
 * Retrofit interface for a device's energy figures: three GETs read today's data, total runtime
 * and total electricity by device id, and one POST clears the data.
 */
package com.dortevex.core2.netscene.service;

import com.weldelia.eufycommon.user.response.BaseRespond;
import com.dortevex.core2.netscene.request.EnergyClearDataRequest;
import com.dortevex.core2.netscene.respond.EnergyGetTodayDataResponse;
import com.dortevex.core2.netscene.respond.EnergyGetTotalElectricityResponse;
import com.dortevex.core2.netscene.respond.EnergyGetTotalRuntimeResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The reads put the device id in the {deviceId} path segment, while clearData carries its target
 * only inside an EnergyClearDataRequest body and replies with a plain BaseRespond.
 */
public interface IEnergyService {

    /**
     * 查询设备今日能源消耗网络请求
     */
    @GET("energy/{deviceId}/get-today")
    Observable<EnergyGetTodayDataResponse> getTodayData(@Path("deviceId") String deviceId);

    /**
     * 查询设备总运行时长请求
     *
     * @param deviceId
     */
    @GET("energy/{deviceId}/get-total-runtime")
    Observable<EnergyGetTotalRuntimeResponse> getTotalRuntime(@Path("deviceId") String deviceId);

    /**
     * 查询设备总的电耗消耗请求
     *
     * @param deviceId
     */
    @GET("energy/{deviceId}/get-total-electric")
    Observable<EnergyGetTotalElectricityResponse> getTotalElectricity(@Path("deviceId") String deviceId);

    /**
     * 清除设备数据
     *
     * @param energyClearDataRequest
     */
    @POST("energy/clear-data")
    Observable<BaseRespond> clearData(@Body EnergyClearDataRequest energyClearDataRequest);

}
