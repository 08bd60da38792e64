/*
 * Declares the account HTTP endpoints as a Retrofit interface: each method maps to one request
 * whose path is resolved against the Retrofit base URL, with @Query values added to the query
 * string and @Body objects serialized as the request body by the configured converter. Every
 * method returns an RxJava 2 Observable, which needs an RxJava 2 call adapter on the Retrofit
 * instance; with that adapter each subscription issues a fresh request, so nothing is sent until
 * subscribed. The endpoints cover email and mobile registration, password flows, account deletion,
 * user details, log upload URLs and domain lookup.
 */
package com.weldelia.eufycommon.user.api;

import com.weldelia.eufycommon.user.request.ChangePasswordRequestBody;
import com.weldelia.eufycommon.user.request.DeviceUploadLogUrlRequestBody;
import com.weldelia.eufycommon.user.request.EmailRegisterRequestBody;
import com.weldelia.eufycommon.user.request.ForgetPasswordMobileRequestBody;
import com.weldelia.eufycommon.user.request.MobileRegisterRequestBody;
import com.weldelia.eufycommon.user.request.RegisterRequestBody;
import com.weldelia.eufycommon.user.request.ResetPasswordRequestBody;
import com.weldelia.eufycommon.user.request.VerificationCodeRequestBody;
import com.weldelia.eufycommon.user.response.BaseRespond;
import com.weldelia.eufycommon.user.response.CheckEmailRespond;
import com.weldelia.eufycommon.user.response.EstimateDomainResponse;
import com.weldelia.eufycommon.user.response.ForgetPasswordByMobileRespond;
import com.weldelia.eufycommon.user.response.LogInRespond;
import com.weldelia.eufycommon.user.response.UploadLogUrlResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 账号相关接口服务
 */
public interface IEufyAccountService {

    /**
     * The GET and POST on user/email/registered are Java overloads told apart by parameter type;
     * this one sends the email as a query parameter.
     */
    @GET("user/email/registered")
    Observable<CheckEmailRespond> registered(@Query("email") String email);

    /**
     * POST variant carrying a registration body instead of a bare email.
     */
    @POST("user/email/registered")
    Observable<CheckEmailRespond> registered(@Body EmailRegisterRequestBody registerBody);

    @POST("user/email/register")
    Observable<LogInRespond> register(@Body RegisterRequestBody registerBody);

    /**
     * Sends the email in the query string of a GET.
     */
    @GET("user/password/forget")
    Observable<BaseRespond> forgotPassword(@Query("email") String email);

    @POST("user/password/change")
    Observable<BaseRespond> changePassword(@Body ChangePasswordRequestBody changePasswordRequestBody);

    /**
     * Takes no parameters or body, so the request names no user in its own arguments.
     */
    @DELETE("user/destroy")
    Observable<BaseRespond> destroyUser();

    /**
     * 手机注册
     *
     * @return LogInRespond Object
     */
    @POST("user/mobile/register")
    Observable<LogInRespond> mobileRegister(@Body MobileRegisterRequestBody registerBody);

    /**
     * 获取验证码(发送验证码)
     *
     * @param getVerificationCodeRequestBody getVerificationCodeRequestBody
     * @return BaseRespond
     */
    @POST("user/mobile/verificationCode")
    Observable<BaseRespond> getVerificationCode(@Body VerificationCodeRequestBody getVerificationCodeRequestBody);


    /**
     * 忘记密码
     *
     * @return ForgetPasswordByMobileRespond Object
     */
    @POST("user/mobile/forgetPassword")
    Observable<ForgetPasswordByMobileRespond> mobileForgetPassword(@Body ForgetPasswordMobileRequestBody forgetPasswordMobileRequestBody);


    /**
     * 重置密码
     *
     * @return baseRespond Object
     */
    @POST("user/password/reset")
    Observable<BaseRespond> mobileResetPassword(@Body ResetPasswordRequestBody resetPasswordRequestBody);


    /**
     * 刷新用户信息
     *
     * @return LogInRespond Object
     */
    @GET("user/details")
    Observable<LogInRespond> getUserDetail();

    /**
     * 获取设备日志上传地址
     */
    @POST("user/device/upload_url")
    Observable<UploadLogUrlResponse> getDeviceUploadLogUrl(@Body DeviceUploadLogUrlRequestBody deviceUploadLogUrlRequestBody);

    /**
     * 获取应用日志上传地址
     */
    @GET("user/app/upload_url")
    Observable<UploadLogUrlResponse> getUploadLogUrl(@Query("file") String fileName);


    /**
     * 获取域名
     */
    @POST("api/estimate/estimate_domain")
    Observable<EstimateDomainResponse> estimateDomain();
}
