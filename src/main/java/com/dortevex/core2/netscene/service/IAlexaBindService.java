/*
 * Retrofit interface over the voice/alexa and help/third_party endpoints, which read the link
 * state, fetch integration links and link by a code.
 */
package com.dortevex.core2.netscene.service;

import com.weldelia.eufycommon.user.response.BaseRespond;
import com.dortevex.core2.netscene.respond.AlexaBindStateResponse;
import com.dortevex.core2.netscene.respond.SmartIntegrationsResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * All three calls are GETs with no body, and linkByAlexaApp2App passes its code only as the code
 * query parameter.
 */
public interface IAlexaBindService {

    /**
     * 查询是否绑定 Alexa
     **/
    @GET("voice/alexa/is_linked")
    Observable<AlexaBindStateResponse> getAlexaBindState();

    /**
     * 查询第三方集成链接
     */
    @GET("help/third_party")
    Observable<SmartIntegrationsResponse> getSmartIntegrationsUrls();

    /**
     * 通过 Alexa App2App 方式绑定
     */
    @GET("voice/alexa/linkByApp2App")
    Observable<BaseRespond> linkByAlexaApp2App(@Query("code") String code);
}
