/*
 * Declares the Retrofit calls for a voice-assistant device. They send and fetch its Alexa token
 * data, bind it through a Wi-Fi setup check, update its properties and upgrade setting, read its
 * product and languages, and remove or sign it out. Each method returns an RxJava Observable, so
 * no request is sent until something subscribes to it.
 */
package com.dortevex.core2.netscene.service;

import com.weldelia.eufycommon.user.response.BaseRespond;
import com.dortevex.core2.netscene.request.GenieAmazonAuthTokenRequest;
import com.dortevex.core2.netscene.request.GenieBindDeviceBody;
import com.dortevex.core2.netscene.request.GenieSendAlexaTokenRequest;
import com.dortevex.core2.netscene.request.GenieUpdatePropertyRequest;
import com.dortevex.core2.netscene.request.GenieUpgradeSettingRequest;
import com.dortevex.core2.netscene.respond.GenieAmazonAuthTokenResponse;
import com.dortevex.core2.netscene.respond.GenieCheckWifiSetupResponseBean;
import com.dortevex.core2.netscene.respond.GenieGetAvsProductResponse;
import com.dortevex.core2.netscene.respond.GenieGetLanguagesResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Url;

public interface IGenieService {
    @POST("genie/send_alexa_token")
    Observable<BaseRespond> sendAlexaTokenToServer(
            @Body
            GenieSendAlexaTokenRequest genieSendAlexaTokenBody);

    /**
     * The device id is percent-encoded into the {deviceId} segment, and Retrofit throws on a null
     * path value before any request is built.
     */
    @GET("genie/get_avs_product/{deviceId}")
    Observable<GenieGetAvsProductResponse> getAvsProduct(
            @Path("deviceId")
            String deviceId);

    /**
     * An absolute URL overrides the client's base URL, so this request goes straight to the Amazon
     * token endpoint while the other calls stay on the base host.
     */
    @POST("https://api.amazon.com/auth/o2/token")
    Observable<GenieAmazonAuthTokenResponse> amazonAuthToken(
            @Body
            GenieAmazonAuthTokenRequest genieAmazonAuthTokenBody);

    @DELETE("genie/remove_genie/{deviceId}")
    Observable<BaseRespond> removeGenie(
            @Path("deviceId")
            String deviceId);

    @DELETE("genie/sign_out_alexa/{deviceId}")
    Observable<BaseRespond> signOutFromAmazon(
            @Path("deviceId")
            String deviceId);

    /**
     * The caller supplies the whole address; a relative value is resolved against the base URL,
     * and an absolute one replaces it.
     */
    @GET
    Observable<BaseRespond> getGenieStatus(
            @Url
            String url);

    /**
     * Binding posts to the check_wifi_setup path and gets back the same bean type as updateGenie.
     */
    @POST("genie/check_wifi_setup")
    Observable<GenieCheckWifiSetupResponseBean> genieBindDevice(
            @Body
            GenieBindDeviceBody genie);

    @POST("genie/update_genie")
    Observable<GenieCheckWifiSetupResponseBean> updateGenie(
                    @Body
                    GenieUpdatePropertyRequest update);

    @POST("genie/save_upgrade_setting")
    Observable<BaseRespond> upgradeSetting(@Body GenieUpgradeSettingRequest request);

    @GET("genie/get_languages/{productCode}")
    Observable<GenieGetLanguagesResponse> getGenieLanguage(
            @Path("productCode")
            String productCode);
}
