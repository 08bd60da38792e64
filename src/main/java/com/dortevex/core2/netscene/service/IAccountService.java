/*
 * Retrofit interface for the account endpoints, covering sign-in and sign-out, reads and writes of
 * the profile and settings, and lookups keyed by email. Each method returns an RxJava Observable
 * that sends its request when it is subscribed to. Paths are relative and resolve against the
 * Retrofit base URL.
 */
package com.dortevex.core2.netscene.service;

import com.weldelia.eufycommon.user.request.LogInRequestBody;
import com.weldelia.eufycommon.user.request.MobileLoginRequestBody;
import com.weldelia.eufycommon.user.response.BaseRespond;
import com.weldelia.eufycommon.user.response.LogInRespond;
import com.dortevex.core2.netscene.respond.InvitationResponse;
import com.dortevex.core2.netscene.respond.PrivacyAndTermsRespond;
import com.dortevex.core2.netscene.respond.UserRespond;
import com.dortevex.core2.netscene.respond.UserSettingsResponseBean;
import com.dortevex.core2.storage.db.table.UserBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IAccountService {

    /**
     * 用户登出
     */
    @POST("user/logout")
    Observable<BaseRespond> logout();

    /**
     * 用户登陆
     */
    @POST("user/email/login")
    Observable<LogInRespond> login(@Body LogInRequestBody logInRequestBody);

    /**
     * 用户登陆
     */
    @POST("user/mobile/login")
    Observable<LogInRespond> mobileLogin(@Body MobileLoginRequestBody mobileLoginRequestBody);

    /**
     * user/info is read with GET and written with POST and a UserBean body; both reply with
     * UserRespond.
     */
    @GET("user/info")
    Observable<UserRespond> getUserInfo();

    @POST("user/info")
    Observable<UserRespond> setUserInfo(@Body UserBean userBean);

    @GET("user/setting")
    Observable<UserSettingsResponseBean> getUserSettings();

    /**
     * Sends only the nested SettingBean but receives the full UserSettingsResponseBean.
     */
    @POST("user/setting")
    Observable<UserSettingsResponseBean> setUserSettings(@Body UserSettingsResponseBean.SettingBean settings);

    /**
     * The email fills one path segment, and Retrofit percent-encodes any characters that are not
     * allowed there.
     */
    @GET("user/info/{email}")
    Observable<UserRespond> getUserInfoByEmail(@Path("email") String email);

    @GET("user/private_profile/{email}")
    Observable<InvitationResponse> privateProfile(@Path("email") String email);

    @GET("help/privacy_and_terms")
    Observable<PrivacyAndTermsRespond> getPrivacyAndTerms(@Query("last_time") String lastTime);


}
