/*
 * Retrofit calls that post log payloads, either as free-form maps or as typed endpoint beans, to
 * two log paths.
 */
package com.dortevex.core2.netscene.service;

import com.weldelia.eufycommon.user.response.BaseRespond;
import com.dortevex.core2.netscene.bean.ConfigEndpoint;
import com.dortevex.core2.netscene.bean.DeviceUpgradeStartEndpoint;
import com.dortevex.core2.netscene.bean.DeviceUpgradeSuccessEndpoint;
import com.dortevex.core2.netscene.bean.Endpoint;
import com.dortevex.core2.netscene.bean.VoicePackageChangeEndpoint;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The leading slash makes each path resolve from the host root, so any path the base URL carries
 * is dropped.
 */
public interface ILogUpdateService {
    /**
     *
     * @param map 任意的一个参数
     */
    @POST("/push_log_es")
    Observable<BaseRespond> pushLogES(
            @Body Map<String, Object> map);

    @POST("/push_log_hdfs")
    Observable<BaseRespond> pushLogHdfs(
            @Body Map<String, Object> map);

    /**
     * pushLogES is overloaded on the body type, and Java picks the overload from the argument's
     * static type. Every overload posts to the same path, with its body serialized by the
     * configured converter.
     */
    @POST("/push_log_es")
    Observable<BaseRespond> pushLogES(
            @Body Endpoint logEndpoint);

    @POST("/push_log_es")
    Observable<BaseRespond> pushLogES(
            @Body DeviceUpgradeSuccessEndpoint endpoint);

    @POST("/push_log_es")
    Observable<BaseRespond> pushLogES(
            @Body DeviceUpgradeStartEndpoint endpoint);

    @POST("/push_log_es")
    Observable<BaseRespond> pushLogES(
            @Body VoicePackageChangeEndpoint endpoint);

    @POST("/push_log_es")
    Observable<BaseRespond> pushLogES(
            @Body ConfigEndpoint endpoint);

    @POST("/push_log_es")
    Observable<BaseRespond> pushLogES(
            @Body List<String> endpoint);
}
