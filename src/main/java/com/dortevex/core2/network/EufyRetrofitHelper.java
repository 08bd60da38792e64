/*
 * Static request helpers that turn app-level calls into server requests and hand back an RxJava
 * Disposable. Nearly every method gets a Retrofit service proxy from RetrofitManager.create, calls
 * one endpoint on it to get an Observable, and passes that Observable to a new RequestHelper built
 * around the caller's NetCallback; the Disposable that RequestHelper.request returns goes straight
 * back to the caller. The three log uploads use RetrofitLogManager instead and return null when
 * its initialRetrofit() yields null. The login methods pick their service from the global
 * EufyTypeUtils.projectType. The class keeps no mutable state of its own, so calls need no set
 * order beyond what the managers need.
 */
package com.dortevex.core2.network;

import com.weldelia.eufycommon.constants.EufyTypeUtils;
import com.weldelia.eufycommon.network.request.UpdateDeviceUnitRequest;
import com.weldelia.eufycommon.network.request.UploadHistoryRequest;
import com.weldelia.eufycommon.network.response.GetHistoryResponse;
import com.weldelia.eufycommon.user.api.IEufyAccountService;
import com.weldelia.eufycommon.user.api.ILifeAccountService;
import com.weldelia.eufycommon.user.request.ChangePasswordRequestBody;
import com.weldelia.eufycommon.user.request.EmailRegisterRequestBody;
import com.weldelia.eufycommon.user.request.ForgetPasswordMobileRequestBody;
import com.weldelia.eufycommon.user.request.LogInRequestBody;
import com.weldelia.eufycommon.user.request.MemberUpdateCardOrderBody;
import com.weldelia.eufycommon.user.request.MobileLoginRequestBody;
import com.weldelia.eufycommon.user.request.MobileRegisterRequestBody;
import com.weldelia.eufycommon.user.request.RegisterRequestBody;
import com.weldelia.eufycommon.user.request.ResetPasswordRequestBody;
import com.weldelia.eufycommon.user.request.VerificationCodeRequestBody;
import com.weldelia.eufycommon.user.response.BaseRespond;
import com.weldelia.eufycommon.user.response.CheckEmailRespond;
import com.weldelia.eufycommon.user.response.EstimateDomainResponse;
import com.weldelia.eufycommon.user.response.ForgetPasswordByMobileRespond;
import com.weldelia.eufycommon.user.response.LogInRespond;
import com.weldelia.eufycommon.user.response.MemberResponse;
import com.weldelia.network.request.GetWifiScaleCodeRequest;
import com.weldelia.network.request.UploadWifiScaleVersionRequest;
import com.weldelia.network.response.GetHistoryWifiScaleResponse;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core2.netscene.NetCallback;
import com.dortevex.core2.netscene.bean.ConfigEndpoint;
import com.dortevex.core2.netscene.bean.DeviceUpgradeStartEndpoint;
import com.dortevex.core2.netscene.bean.DeviceUpgradeSuccessEndpoint;
import com.dortevex.core2.netscene.bean.Endpoint;
import com.dortevex.core2.netscene.bean.OtaUpgradeResult;
import com.dortevex.core2.netscene.bean.VoicePackComposeRespond;
import com.dortevex.core2.netscene.bean.VoicePackLangRespond;
import com.dortevex.core2.netscene.bean.VoicePackageChangeEndpoint;
import com.dortevex.core2.netscene.engine.retrofit.RetrofitLogManager;
import com.dortevex.core2.netscene.engine.retrofit.RetrofitManager;
import com.dortevex.core2.netscene.request.AmazonInviteReportBody;
import com.dortevex.core2.netscene.request.DeviceIdRequestBody;
import com.dortevex.core2.netscene.request.EnergyClearDataRequest;
import com.dortevex.core2.netscene.request.FaqEvaluatioSubmitBody;
import com.dortevex.core2.netscene.request.FeedbackSubmitBody;
import com.dortevex.core2.netscene.request.GenieAmazonAuthTokenRequest;
import com.dortevex.core2.netscene.request.GenieBindDeviceBody;
import com.dortevex.core2.netscene.request.GenieSendAlexaTokenRequest;
import com.dortevex.core2.netscene.request.GenieUpdatePropertyRequest;
import com.dortevex.core2.netscene.request.GenieUpgradeSettingRequest;
import com.dortevex.core2.netscene.request.InvitationRequestBody;
import com.dortevex.core2.netscene.request.NotificationsReadRequestBody;
import com.dortevex.core2.netscene.request.ProgressRequestBody;
import com.dortevex.core2.netscene.request.PushTokenRequestBody;
import com.dortevex.core2.netscene.request.RatingRecordEventBody;
import com.dortevex.core2.netscene.request.RemoveShareRequestBody;
import com.dortevex.core2.netscene.request.ResetWifiRequestBody;
import com.dortevex.core2.netscene.request.SaveAwayModeTimerRequestBody;
import com.dortevex.core2.netscene.request.ShareMineDeviceRequestBody;
import com.dortevex.core2.netscene.request.TuyaCreateGroupRequestBody;
import com.dortevex.core2.netscene.request.UploadTuyaDeivceRequestBody;
import com.dortevex.core2.netscene.request.UserSaveHomeSettingRequest;
import com.dortevex.core2.netscene.request.VoicePackNameBody;
import com.dortevex.core2.netscene.request.VoicePackUpgradeBody;
import com.dortevex.core2.netscene.request.WifiScaleDeleteRawBody;
import com.dortevex.core2.netscene.request.WifiScaleNewTokenBody;
import com.dortevex.core2.netscene.request.WifiScalePostAbnormalDataBody;
import com.dortevex.core2.netscene.respond.AlexaBindStateResponse;
import com.dortevex.core2.netscene.respond.AmazonInviteResponse;
import com.dortevex.core2.netscene.respond.CaringActivityResponse;
import com.dortevex.core2.netscene.respond.CaringContentResponse;
import com.dortevex.core2.netscene.respond.CaringUpgradeCodeResp;
import com.dortevex.core2.netscene.respond.CaringUpgradeListResp;
import com.dortevex.core2.netscene.respond.CheckFirmwareUpgradeResponse;
import com.dortevex.core2.netscene.respond.DeviceListRespond;
import com.dortevex.core2.netscene.respond.DeviceShareRespond;
import com.dortevex.core2.netscene.respond.EnergyGetTodayDataResponse;
import com.dortevex.core2.netscene.respond.EnergyGetTotalElectricityResponse;
import com.dortevex.core2.netscene.respond.EnergyGetTotalRuntimeResponse;
import com.dortevex.core2.netscene.respond.EufyWebsiteResponse;
import com.dortevex.core2.netscene.respond.FaqEvaluationResponse;
import com.dortevex.core2.netscene.respond.FetchDeviceShareReceiverResponse;
import com.dortevex.core2.netscene.respond.GenieAmazonAuthTokenResponse;
import com.dortevex.core2.netscene.respond.GenieCheckWifiSetupResponseBean;
import com.dortevex.core2.netscene.respond.GenieGetAvsProductResponse;
import com.dortevex.core2.netscene.respond.GenieGetLanguagesResponse;
import com.dortevex.core2.netscene.respond.GetAwayTimerResponse;
import com.dortevex.core2.netscene.respond.GetDeviceFaqResponse;
import com.dortevex.core2.netscene.respond.GetDeviceFaqV2Response;
import com.dortevex.core2.netscene.respond.GetDeviceHelpManualLanguageResponse;
import com.dortevex.core2.netscene.respond.GetDeviceHelpResoureResponse;
import com.dortevex.core2.netscene.respond.GetGroupResponse;
import com.dortevex.core2.netscene.respond.GetMessagesHomeResponse;
import com.dortevex.core2.netscene.respond.GetNotificationsResponse;
import com.dortevex.core2.netscene.respond.GetRatingBean;
import com.dortevex.core2.netscene.respond.InvitationResponse;
import com.dortevex.core2.netscene.respond.PrivacyAndTermsRespond;
import com.dortevex.core2.netscene.respond.ProductSeriesBean;
import com.dortevex.core2.netscene.respond.QuestionIndexResponse;
import com.dortevex.core2.netscene.respond.QuestionRedDotResponse;
import com.dortevex.core2.netscene.respond.ShareListRespond;
import com.dortevex.core2.netscene.respond.ShareMineDeviceRespond;
import com.dortevex.core2.netscene.respond.SmartIntegrationsResponse;
import com.dortevex.core2.netscene.respond.UploadFeedbackFileResponse;
import com.dortevex.core2.netscene.respond.UserCenterTokenResponse;
import com.dortevex.core2.netscene.respond.UserRespond;
import com.dortevex.core2.netscene.respond.UserSettingsResponseBean;
import com.dortevex.core2.netscene.respond.VoicePackageRespond;
import com.dortevex.core2.netscene.respond.WifiScaleCertificateResponse;
import com.dortevex.core2.netscene.respond.WifiScaleCodeResponse;
import com.dortevex.core2.netscene.respond.WifiScaleExpiredTokenResponse;
import com.dortevex.core2.netscene.respond.WifiScaleNewTokenResponse;
import com.dortevex.core2.netscene.service.IAccountService;
import com.dortevex.core2.netscene.service.IAlexaBindService;
import com.dortevex.core2.netscene.service.IAmazonInviteService;
import com.dortevex.core2.netscene.service.IAwayModeService;
import com.dortevex.core2.netscene.service.ICaringService;
import com.dortevex.core2.netscene.service.ICustomVoicePackService;
import com.dortevex.core2.netscene.service.IDeviceShareService;
import com.dortevex.core2.netscene.service.IEnergyService;
import com.dortevex.core2.netscene.service.IFirmwareService;
import com.dortevex.core2.netscene.service.IGenieService;
import com.dortevex.core2.netscene.service.IHelpFeedbackService;
import com.dortevex.core2.netscene.service.ILogUpdateService;
import com.dortevex.core2.netscene.service.INetDeviceService;
import com.dortevex.core2.netscene.service.INotificationsService;
import com.dortevex.core2.netscene.service.IQuestionService;
import com.dortevex.core2.netscene.service.IRatingService;
import com.dortevex.core2.netscene.service.IResourceService;
import com.dortevex.core2.netscene.service.ITuyaConfigService;
import com.dortevex.core2.netscene.service.IUserService;
import com.dortevex.core2.netscene.service.ProductsService;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Holds only static members: two string constants and one static method per endpoint. Callers
 * should keep the returned Disposable so they can dispose it when the screen or owner goes away,
 * and should expect null from the log methods.
 */
public class EufyRetrofitHelper {
    //token 过期事件通道名
    public final static String EVENT_CHANNEL_NAME_TOKEN_EXPIRED = "token_expired";
    /**
     * Log tag constant for request logging; none of the methods shown here read it, so changing it
     * only affects code that refers to it elsewhere.
     */
    public static final String TAG = "RetrofitHelper";

    /**
     * Private constructor so the helper is used only through its static methods and is never
     * instantiated.
     */
    private EufyRetrofitHelper() {

    }

    /**
     * Reads the away-mode timer for one device through IAwayModeService; deviceId is passed as is,
     * with no null or empty check, so any validation is left to the service or the server.
     */
    public static Disposable getAwayModeTimer(String deviceId, NetCallback<GetAwayTimerResponse> callback) {
        Observable<GetAwayTimerResponse> observable = RetrofitManager.create(IAwayModeService.class).getAwayModeTimer(deviceId);
        return new RequestHelper<>(callback).request(observable);
    }

    /**
     * Sends the caller-built SaveAwayModeTimerRequestBody unchanged to
     * IAwayModeService.saveAwayModeTimer and reports a plain BaseRespond through the callback.
     */
    public static Disposable saveAwayModeTimer(SaveAwayModeTimerRequestBody body, NetCallback<BaseRespond> callback) {
        Observable<BaseRespond> observable = RetrofitManager.create(IAwayModeService.class).saveAwayModeTimer(body);
        return new RequestHelper<>(callback).request(observable);
    }

    public static Disposable stopAwayModeTimer(String deviceId, NetCallback<BaseRespond> callback) {
        // Unlike getAwayModeTimer, the stop endpoint takes a request body, so the device id is
        // wrapped in a new DeviceIdRequestBody before the call.
        Observable<BaseRespond> observable = RetrofitManager.create(IAwayModeService.class).stopAwayModeTimer(new DeviceIdRequestBody(deviceId));
        return new RequestHelper<>(callback).request(observable);
    }

    /**
     * Binds a Genie device with the given body; the result type is
     * GenieCheckWifiSetupResponseBean, the same type updateGenie returns.
     */
    public static Disposable genieBindDevice(GenieBindDeviceBody body, NetCallback<GenieCheckWifiSetupResponseBean> callback) {
        Observable<GenieCheckWifiSetupResponseBean> observable = RetrofitManager.create(IGenieService.class).genieBindDevice(body);
        return new RequestHelper<>(callback).request(observable);
    }

    /**
     * The helper name differs from the service method: it calls IGenieService.getGenieLanguage
     * with the genie code and returns its language list response.
     */
    public static Disposable getLanguages(String genieCode, NetCallback<GenieGetLanguagesResponse> callback) {
        Observable<GenieGetLanguagesResponse> observable = RetrofitManager.create(IGenieService.class).getGenieLanguage(genieCode);
        return new RequestHelper<>(callback).request(observable);
    }

    /**
     * Asks IGenieService for the AVS product that goes with the given genie code.
     */
    public static Disposable getAvsProduct(String genieCode, NetCallback<GenieGetAvsProductResponse> callback) {
        Observable<GenieGetAvsProductResponse> observable = RetrofitManager.create(IGenieService.class).getAvsProduct(genieCode);
        return new RequestHelper<>(callback).request(observable);
    }

    /**
     * Forwards the caller's Amazon auth-token request to IGenieService and hands the
     * GenieAmazonAuthTokenResponse to the callback.
     */
    public static Disposable amazonAuthToken(GenieAmazonAuthTokenRequest request, NetCallback<GenieAmazonAuthTokenResponse> callback) {
        Observable<GenieAmazonAuthTokenResponse> observable = RetrofitManager.create(IGenieService.class).amazonAuthToken(request);
        return new RequestHelper<>(callback).request(observable);
    }

    /**
     * Posts the Alexa token request to the server through IGenieService; only a BaseRespond comes
     * back.
     */
    public static Disposable sendAlexaTokenToServer(GenieSendAlexaTokenRequest request, NetCallback<BaseRespond> callback) {
        Observable<BaseRespond> observable = RetrofitManager.create(IGenieService.class).sendAlexaTokenToServer(request);
        return new RequestHelper<>(callback).request(observable);
    }

    /**
     * Updates Genie properties and reuses GenieCheckWifiSetupResponseBean as the response type,
     * like genieBindDevice.
     */
    public static Disposable updateGenie(GenieUpdatePropertyRequest request, NetCallback<GenieCheckWifiSetupResponseBean> callback) {
        Observable<GenieCheckWifiSetupResponseBean> observable = RetrofitManager.create(IGenieService.class).updateGenie(request);
        return new RequestHelper<>(callback).request(observable);
    }

    /**
     * Sends the Genie upgrade-setting request and reports only success or failure through a
     * BaseRespond.
     */
    public static Disposable upgradeSetting(GenieUpgradeSettingRequest request, NetCallback<BaseRespond> callback) {
        Observable<BaseRespond> observable = RetrofitManager.create(IGenieService.class).upgradeSetting(request);
        return new RequestHelper<>(callback).request(observable);
    }

    /**
     * Talks to the device on the local network instead of the cloud host: the full URL is built
     * from the given address and passed to the service, which takes the URL as a parameter.
     */
    public static Disposable getGenieStatus(String ip, NetCallback<BaseRespond> callback) {
        String apiUrl = String.format("http://%s/httpapi.asp", ip);

        Observable<BaseRespond> observable = RetrofitManager.create(IGenieService.class).getGenieStatus(apiUrl);
        return new RequestHelper<>(callback).request(observable);
    }

    /**
     * Signs the given device out of Amazon through IGenieService.signOutFromAmazon.
     */
    public static Disposable signOutFromAmazon(String deviceId, NetCallback<BaseRespond> callback) {
        Observable<BaseRespond> observable = RetrofitManager.create(IGenieService.class).signOutFromAmazon(deviceId);
        return new RequestHelper<>(callback).request(observable);
    }

    /**
     * Removes a Genie by endpoint id rather than device id; the id is passed unchanged.
     */
    public static Disposable removeGenie(String endpointId, NetCallback<BaseRespond> callback) {
        Observable<BaseRespond> observable = RetrofitManager.create(IGenieService.class).removeGenie(endpointId);
        return new RequestHelper<>(callback).request(observable);
    }

    /**
     * Clears energy data as described by the caller's EnergyClearDataRequest through
     * IEnergyService.
     */
    public static Disposable clearData(EnergyClearDataRequest request, NetCallback<BaseRespond> callback) {
        Observable<BaseRespond> observable = RetrofitManager.create(IEnergyService.class).clearData(request);
        return new RequestHelper<>(callback).request(observable);
    }

    /**
     * Fetches today's energy figures for one device; the response type carries the data the
     * callback receives.
     */
    public static Disposable getTodayData(String deviceId, NetCallback<EnergyGetTodayDataResponse> callback) {
        Observable<EnergyGetTodayDataResponse> observable = RetrofitManager.create(IEnergyService.class).getTodayData(deviceId);
        return new RequestHelper<>(callback).request(observable);
    }

    /**
     * Fetches the total electricity figure for one device from IEnergyService.
     */
    public static Disposable getTotalElectricity(String deviceId, NetCallback<EnergyGetTotalElectricityResponse> callback) {
        Observable<EnergyGetTotalElectricityResponse> observable = RetrofitManager.create(IEnergyService.class).getTotalElectricity(deviceId);
        return new RequestHelper<>(callback).request(observable);
    }

    /**
     * Fetches the total runtime for one device from IEnergyService.
     */
    public static Disposable getTotalRuntime(String deviceId, NetCallback<EnergyGetTotalRuntimeResponse> callback) {
        Observable<EnergyGetTotalRuntimeResponse> observable = RetrofitManager.create(IEnergyService.class).getTotalRuntime(deviceId);
        return new RequestHelper<>(callback).request(observable);
    }

    /**
     * Saves the user's home setting through IUserService, the only call in this class that uses
     * that service.
     */
    public static Disposable saveHomeSetting(UserSaveHomeSettingRequest request, NetCallback<BaseRespond> callback) {
        Observable<BaseRespond> observable = RetrofitManager.create(IUserService.class).saveHomeSetting(request);
        return new RequestHelper<>(callback).request(observable);
    }

    /**
     * Account deletion takes no arguments, so the server must identify the user from the session
     * the request carries.
     */
    public static Disposable destroyUser(NetCallback<BaseRespond> callback) {
        Observable<BaseRespond> observable = RetrofitManager.create(IEufyAccountService.class).destroyUser();
        return new RequestHelper<>(callback).request(observable);
    }

    /**
     * Registers through IEufyAccountService regardless of project type and returns a LogInRespond,
     * the same type the login calls return.
     */
    public static Disposable register(RegisterRequestBody body, NetCallback<LogInRespond> callback) {
        Observable<LogInRespond> observable = RetrofitManager.create(IEufyAccountService.class).register(body);
        return new RequestHelper<>(callback).request(observable);
    }

    /**
     * Chooses the login endpoint from the global EufyTypeUtils.projectType, compared without
     * regard to case, so "eufy_project_type_life" also picks the life service.
     */
    public static Disposable login(LogInRequestBody body, NetCallback<LogInRespond> callback) {
        Observable<LogInRespond> observable;

        if ("EUFY_PROJECT_TYPE_LIFE".equalsIgnoreCase(EufyTypeUtils.projectType)) {
            // Life projects log in through ILifeAccountService.
            observable = RetrofitManager.create(ILifeAccountService.class).login(body);
        } else if ("EUFY_PROJECT_TYPE_HOME".equalsIgnoreCase(EufyTypeUtils.projectType)) {
            // Home projects log in through IAccountService.
            observable = RetrofitManager.create(IAccountService.class).login(body);
        } else {
            // Any other project type, including null, lands here and raises the type exception
            // through EufyTypeUtils.
            EufyTypeUtils.throwEufyTypeException();
            // Java needs the local assigned on every path before use, so the fallback branch sets
            // it to null after the throw call.
            observable = null;
        }
        // Shared exit for both project types: the chosen Observable is wrapped the same way as in
        // every other method.
        return new RequestHelper<>(callback).request(observable);
    }

    public static Disposable logout(NetCallback<BaseRespond> callback) {
        // Unlike login, logout always uses IAccountService, whatever EufyTypeUtils.projectType
        // holds.
        Observable<BaseRespond> observable = RetrofitManager.create(IAccountService.class).logout();
        return new RequestHelper<>(callback).request(observable);
    }

    /**
     * The only public helper that lets the caller choose the token flag: isNeedToken is passed to
     * the two-argument request overload instead of the one-argument form.
     */
    public static Disposable getUserInfo(NetCallback<UserRespond> callback, boolean isNeedToken) {
        Observable<UserRespond> observable = RetrofitManager.create(IAccountService.class).getUserInfo();
        return new RequestHelper<>(callback).request(observable, isNeedToken);
    }

    public static Disposable forgotPassword(String email, NetCallback<BaseRespond> callback) {
        // Sends the email as a plain string parameter to the forgot-password endpoint, with no
        // local format check.
        Observable<BaseRespond> observable = RetrofitManager.create(IEufyAccountService.class).forgotPassword(email);
        return new RequestHelper<>(callback).request(observable);
    }

    public static Disposable changePassword(ChangePasswordRequestBody body, NetCallback<BaseRespond> callback) {
        // Changes the password with the caller-built ChangePasswordRequestBody through
        // IEufyAccountService.
        Observable<BaseRespond> observable = RetrofitManager.create(IEufyAccountService.class).changePassword(body);
        return new RequestHelper<>(callback).request(observable);
    }

    public static Disposable getUserInfoByEmail(String email, NetCallback<UserRespond> callback) {
        // Looks up user info for the given email through IAccountService and returns a UserRespond
        // like getUserInfo.
        Observable<UserRespond> observable = RetrofitManager.create(IAccountService.class).getUserInfoByEmail(email);
        return new RequestHelper<>(callback).request(observable);
    }

    public static Disposable privateProfile(String id, NetCallback<InvitationResponse> callback) {
        // Reads a private profile by id; the result is typed as InvitationResponse.
        Observable<InvitationResponse> observable = RetrofitManager.create(IAccountService.class).privateProfile(id);
        return new RequestHelper<>(callback).request(observable);
    }

    /**
     * The callback comes first here, then the country code that is passed to getPrivacyAndTerms.
     */
    public static Disposable getPrivacyAndTerms(NetCallback<PrivacyAndTermsRespond> callback, String country) {
        Observable<PrivacyAndTermsRespond> observable = RetrofitManager.create(IAccountService.class).getPrivacyAndTerms(country);
        return new RequestHelper<>(callback).request(observable);
    }

    public static Disposable getUserSettings(NetCallback<UserSettingsResponseBean> callback) {
        // Reads the current user's settings; no arguments are needed.
        Observable<UserSettingsResponseBean> observable = RetrofitManager.create(IAccountService.class).getUserSettings();
        return new RequestHelper<>(callback).request(observable);
    }

    public static Disposable saveUserSetting(UserSettingsResponseBean.SettingBean body, NetCallback<UserSettingsResponseBean> callback) {
        // Saves one SettingBean through setUserSettings and gets back the full
        // UserSettingsResponseBean, the same type getUserSettings returns.
        Observable<UserSettingsResponseBean> observable = RetrofitManager.create(IAccountService.class).setUserSettings(body);
        return new RequestHelper<>(callback).request(observable);
    }

    public static Disposable getVerificationCode(VerificationCodeRequestBody body, NetCallback<BaseRespond> callback) {
        // Requests a verification code; which channel is used depends only on the fields the
        // caller put in the body.
        Observable<BaseRespond> observable = RetrofitManager.create(IEufyAccountService.class).getVerificationCode(body);
        return new RequestHelper<>(callback).request(observable);
    }

    public static Disposable mobileForgetPassword(ForgetPasswordMobileRequestBody body, NetCallback<ForgetPasswordByMobileRespond> callback) {
        // Starts the mobile forgot-password flow and returns a ForgetPasswordByMobileRespond
        // rather than a plain BaseRespond.
        Observable<ForgetPasswordByMobileRespond> observable = RetrofitManager.create(IEufyAccountService.class).mobileForgetPassword(body);
        return new RequestHelper<>(callback).request(observable);
    }

    public static Disposable mobileRegister(MobileRegisterRequestBody body, NetCallback<LogInRespond> callback) {
        // Registers by mobile number through IEufyAccountService and returns a LogInRespond like
        // register.
        Observable<LogInRespond> observable = RetrofitManager.create(IEufyAccountService.class).mobileRegister(body);
        return new RequestHelper<>(callback).request(observable);
    }

    /**
     * Same project-type switch as login, but with the mobile login body and the mobileLogin
     * endpoint on each service.
     */
    public static Disposable mobileLogin(MobileLoginRequestBody body, NetCallback<LogInRespond> callback) {
        Observable<LogInRespond> observable;

        if ("EUFY_PROJECT_TYPE_LIFE".equalsIgnoreCase(EufyTypeUtils.projectType)) {
            // Life projects use ILifeAccountService.mobileLogin.
            observable = RetrofitManager.create(ILifeAccountService.class).mobileLogin(body);
        } else if ("EUFY_PROJECT_TYPE_HOME".equalsIgnoreCase(EufyTypeUtils.projectType)) {
            // Home projects use IAccountService.mobileLogin.
            observable = RetrofitManager.create(IAccountService.class).mobileLogin(body);
        } else {
            // Unknown or null project types go to the EufyTypeUtils exception, and the local is
            // set to null to satisfy definite assignment.
            EufyTypeUtils.throwEufyTypeException();
            observable = null;
        }

        return new RequestHelper<>(callback).request(observable);
    }

    public static Disposable estimateDomain(NetCallback<EstimateDomainResponse> callback) {
        // This overload takes only a callback and calls IEufyAccountService.estimateDomain; the
        // overload taking a PushTokenRequestBody further down calls a different endpoint.
        Observable<EstimateDomainResponse> observable = RetrofitManager.create(IEufyAccountService.class).estimateDomain();
        return new RequestHelper<>(callback).request(observable);
    }

    /**
     * 判断email是否注册过
     */
    public static Disposable registered(String email, NetCallback<CheckEmailRespond> callback) {

        // The same service proxy serves both request shapes chosen below.
        IEufyAccountService service = RetrofitManager.create(IEufyAccountService.class);
        Observable<CheckEmailRespond> emailBus;
        // The result of Utils.localCheckEmail decides the request shape: only a return value of
        // exactly 1 sends the email inside a request body, and every other value uses the overload
        // that takes the bare string.
        if (1 == Utils.localCheckEmail(email)) {
            // The body carries only the email field; no other field is set before the call.
            EmailRegisterRequestBody emailRegisterRequestBody = new EmailRegisterRequestBody();
            emailRegisterRequestBody.setEmail(email);
            emailBus = service.registered(emailRegisterRequestBody);
        } else {
            // Fallback form: the raw email string goes to the other registered overload unchanged.
            emailBus = service.registered(email);
        }

        return new RequestHelper<>(callback).request(emailBus);
    }

    /**
     * 判断email是否注册过
     */
    public static Disposable registeredPost(String email, NetCallback<CheckEmailRespond> callback) {
        // Always uses the request-body form of registered, skipping the localCheckEmail branch
        // that registered(String, ...) applies.
        IEufyAccountService service = RetrofitManager.create(IEufyAccountService.class);
        EmailRegisterRequestBody emailRegisterRequestBody = new EmailRegisterRequestBody();
        emailRegisterRequestBody.setEmail(email);
        Observable<CheckEmailRespond> emailBus = service.registered(emailRegisterRequestBody);
        return new RequestHelper<>(callback).request(emailBus);
    }

    public static Disposable mobileResetPassword(ResetPasswordRequestBody body, NetCallback<BaseRespond> callback) {
        // Resets the password in the mobile flow with the caller's ResetPasswordRequestBody.
        Observable<BaseRespond> observable = RetrofitManager.create(IEufyAccountService.class).mobileResetPassword(body);
        return new RequestHelper<>(callback).request(observable);
    }

    public static Disposable uploadTuyaDeivce(UploadTuyaDeivceRequestBody body, NetCallback<BaseRespond> callback) {
        // The helper name matches the body class spelling; it calls
        // ITuyaConfigService.uploadTuyaDeivceInfo with the body unchanged.
        Observable<BaseRespond> observable = RetrofitManager.create(ITuyaConfigService.class).uploadTuyaDeivceInfo(body);
        return new RequestHelper<>(callback).request(observable);
    }

    public static Disposable createTuyaGroup(TuyaCreateGroupRequestBody body, NetCallback<GetGroupResponse> callback) {
        // Creates a Tuya group from the body and returns the new group as a GetGroupResponse.
        Observable<GetGroupResponse> observable = RetrofitManager.create(ITuyaConfigService.class).createGroup(body);
        return new RequestHelper<>(callback).request(observable);
    }

    /**
     * Takes no callback: results are only written to the debug log, so the caller learns nothing
     * about success beyond the returned Disposable.
     */
    public static Disposable savePushToken(PushTokenRequestBody body) {
        Observable<BaseRespond> observable = RetrofitManager.create(INotificationsService.class).savePushToken(body);
        // The anonymous callback logs start, success and failure under the "PushToken" tag; the
        // failure line includes the code and message.
        return new RequestHelper<>(new NetCallback<BaseRespond>() {
            @Override
            public void onCallbackStart() {
                LogUtil.d("PushToken", "onCallbackStart()");
            }

            @Override
            public void onCallbackSuccess(BaseRespond respond) {
                LogUtil.d("PushToken", "onCallbackSuccess()");
            }

            @Override
            public void onCallbackFail(int code, String msg) {
                LogUtil.d("PushToken", "onCallbackFail() code = " + code + ", message = " + msg);
            }
        }).request(observable, false);
    }

    /**
     * Despite its name, this overload sends a push token: it calls
     * INotificationsService.savePushToken with the same logging callback and false flag as
     * savePushToken, and overloads estimateDomain only by parameter type.
     */
    public static Disposable estimateDomain(PushTokenRequestBody body) {
        Observable<BaseRespond> observable = RetrofitManager.create(INotificationsService.class).savePushToken(body);
        return new RequestHelper<>(new NetCallback<BaseRespond>() {
            @Override
            public void onCallbackStart() {
                LogUtil.d("PushToken", "onCallbackStart()");
            }

            @Override
            public void onCallbackSuccess(BaseRespond respond) {
                LogUtil.d("PushToken", "onCallbackSuccess()");
            }

            @Override
            public void onCallbackFail(int code, String msg) {
                LogUtil.d("PushToken", "onCallbackFail() code = " + code + ", message = " + msg);
            }
        }).request(observable, false);
    }

    public static Disposable getDeviceShare(NetCallback<DeviceShareRespond> callback) {
        // Reads the device-share overview for the current user; no id is passed.
        Observable<DeviceShareRespond> observable = RetrofitManager.create(IDeviceShareService.class).getDeviceShare();
        return new RequestHelper<>(callback).request(observable);
    }

    public static Disposable shareMineDevice(ShareMineDeviceRequestBody body, NetCallback<ShareMineDeviceRespond> callback) {
        // Shares one of the user's own devices as described by the body and returns a
        // ShareMineDeviceRespond.
        Observable<ShareMineDeviceRespond> observable = RetrofitManager.create(IDeviceShareService.class).shareMineDevice(body);
        return new RequestHelper<>(callback).request(observable);
    }

    public static Disposable removeShareMineDevice(RemoveShareRequestBody body, NetCallback<BaseRespond> callback) {
        // Withdraws a share of one of the user's own devices, using a RemoveShareRequestBody.
        Observable<BaseRespond> observable = RetrofitManager.create(IDeviceShareService.class).removeShareMineDevice(body);
        return new RequestHelper<>(callback).request(observable);
    }

    public static Disposable requestShareList(String deviceId, NetCallback<ShareListRespond> callback) {
        // Lists who a device is shared with, keyed by deviceId.
        Observable<ShareListRespond> observable = RetrofitManager.create(IDeviceShareService.class).requestShareList(deviceId);
        return new RequestHelper<>(callback).request(observable);
    }

    public static Disposable acceptOtherShareDevice(InvitationRequestBody body, NetCallback<BaseRespond> callback) {
        // Accepts a device shared by someone else; the same InvitationRequestBody type also drives
        // deny and remove-share-to-me.
        Observable<BaseRespond> observable = RetrofitManager.create(IDeviceShareService.class).acceptOtherShareDevice(body);
        return new RequestHelper<>(callback).request(observable);
    }

    public static Disposable denyOtherShareDevice(InvitationRequestBody body, NetCallback<BaseRespond> callback) {
        // Declines an incoming share using the same InvitationRequestBody type as accept.
        Observable<BaseRespond> observable = RetrofitManager.create(IDeviceShareService.class).denyOtherShareDevice(body);
        return new RequestHelper<>(callback).request(observable);
    }

    public static Disposable removeShareToMeDevice(InvitationRequestBody body, NetCallback<BaseRespond> callback) {
        // Drops a device that someone else shared with this user, again through an
        // InvitationRequestBody.
        Observable<BaseRespond> observable = RetrofitManager.create(IDeviceShareService.class).removeShareToMeDevice(body);
        return new RequestHelper<>(callback).request(observable);
    }


    /**
     * Reuses RemoveShareRequestBody as input but reads share receivers, returning a
     * FetchDeviceShareReceiverResponse.
     */
    public static Disposable fetchDeviceShare(RemoveShareRequestBody body, NetCallback<FetchDeviceShareReceiverResponse> callback) {
        Observable<FetchDeviceShareReceiverResponse> observable = RetrofitManager.create(IDeviceShareService.class).fetchDeviceShare(body);
        return new RequestHelper<>(callback).request(observable);
    }

    public static Disposable fetchProductList(String locale, NetCallback<ProductSeriesBean> callback) {
        // Logs the requested locale before the call, so the debug log shows the language each
        // product list was fetched for.
        LogUtil.d(EufyRetrofitHelper.class, "fetchProductList() language = " + locale);
        // The locale string goes unchanged to ProductsService.fetchProducts; this is the only call
        // here that uses ProductsService.
        Observable<ProductSeriesBean> observable = RetrofitManager.create(ProductsService.class).fetchProducts(locale);
        return new RequestHelper<>(callback).request(observable);
    }

    public static Disposable checkDeviceFirmwareUpgrade(String deviceId, NetCallback<CheckFirmwareUpgradeResponse> callback) {
        // The helper and service names differ: it calls IFirmwareService.checkDeviceUpdate for the
        // given device.
        Observable<CheckFirmwareUpgradeResponse> observable = RetrofitManager.create(IFirmwareService.class).checkDeviceUpdate(deviceId);
        return new RequestHelper<>(callback).request(observable);
    }

    public static Disposable uploadUpgradeDeviceFirmwareResult(OtaUpgradeResult body, NetCallback<BaseRespond> callback) {
        // Reports an OTA upgrade result back to the server through IFirmwareService.
        Observable<BaseRespond> observable = RetrofitManager.create(IFirmwareService.class).uploadUpgradeDeviceFirmwareResult(body);
        return new RequestHelper<>(callback).request(observable);
    }

    public static Disposable requestNotificationsList(NetCallback<GetNotificationsResponse> callback) {
        // Fetches the notification list in one call without paging; the paged variant is below.
        Observable<GetNotificationsResponse> observable = RetrofitManager.create(INotificationsService.class).requestNotificationsList();
        return new RequestHelper<>(callback).request(observable);
    }

    /**
     * page and pageSize are longs passed unchanged with no range check, so whether pages start at
     * zero or one is decided by the server.
     */
    public static Disposable requestNotificationsPaginationList(long page, long pageSize, NetCallback<GetNotificationsResponse> callback) {
        Observable<GetNotificationsResponse> observable = RetrofitManager.create(INotificationsService.class).requestNotificationsPaginationList(page, pageSize);

        return new RequestHelper<>(callback).request(observable);
    }

    /**
     * Pages through messages filtered by pushType and device_sn; all four values reach the service
     * in the same order they arrive here.
     */
    public static Disposable requestMessagesPaginationList(long page, long pageSize, String pushType, String device_sn, NetCallback<GetMessagesHomeResponse> callback) {
        Observable<GetMessagesHomeResponse> observable = RetrofitManager.create(INotificationsService.class).requestMessagesPaginationList(page, pageSize, pushType, device_sn);

        return new RequestHelper<>(callback).request(observable);
    }

    public static Disposable requestMessagesHomeData(NetCallback<GetMessagesHomeResponse> callback) {
        // Loads message home data with no parameters; it shares GetMessagesHomeResponse with the
        // paged message list.
        Observable<GetMessagesHomeResponse> observable = RetrofitManager.create(INotificationsService.class).requestMessagesHomeData();
        return new RequestHelper<>(callback).request(observable);
    }


    /**
     * Marks notifications read with the given body; the parameter is named notificationsId but
     * holds a full NotificationsReadRequestBody.
     */
    public static Disposable readNotifications(NotificationsReadRequestBody notificationsId, NetCallback<BaseRespond> callback) {
        Observable<BaseRespond> observable = RetrofitManager.create(INotificationsService.class).readNotifications(notificationsId);
        return new RequestHelper<>(callback).request(observable);
    }

    public static Disposable deleteSingleNotification(String notificationId, NetCallback<BaseRespond> callback) {
        // Deletes one notification by its id string.
        Observable<BaseRespond> observable = RetrofitManager.create(INotificationsService.class).deleteSingleNotification(notificationId);
        return new RequestHelper<>(callback).request(observable);
    }

    public static Disposable deleteAllNotification(NetCallback<BaseRespond> callback) {
        // Deletes every notification for the user; nothing is passed besides the callback.
        Observable<BaseRespond> observable = RetrofitManager.create(INotificationsService.class).deleteAllNotification();
        return new RequestHelper<>(callback).request(observable);
    }

    /**
     * Marks all notifications of one type as read and takes no callback from the caller.
     */
    public static Disposable readAllNotificationsByType(String type) {
        Observable<BaseRespond> observable = RetrofitManager.create(INotificationsService.class).readAllNotificationsByType(type);
        // RequestHelper is constructed with a null callback here, so the returned Disposable is
        // the caller's only handle on the request.
        return new RequestHelper<>(null).request(observable);
    }

    public static Disposable submitFeedbackDirectly(FeedbackSubmitBody body, NetCallback<BaseRespond> callback) {
        // Submits feedback with only the body; submitFeedback below also carries a file token.
        Observable<BaseRespond> observable = RetrofitManager.create(IHelpFeedbackService.class).submitFeedbackDirectly(body);
        return new RequestHelper<>(callback).request(observable);
    }

    public static Disposable submitFeedback(FeedbackSubmitBody body, String filetoken, NetCallback<BaseRespond> callback) {
        // Submits feedback together with filetoken, both passed unchanged to
        // IHelpFeedbackService.submitFeedback.
        Observable<BaseRespond> observable = RetrofitManager.create(IHelpFeedbackService.class).submitFeedback(body, filetoken);
        return new RequestHelper<>(callback).request(observable);
    }

    public static Disposable getUploadUrl(NetCallback<UploadFeedbackFileResponse> callback) {
        // Fetches upload details for feedback files as an UploadFeedbackFileResponse.
        Observable<UploadFeedbackFileResponse> observable = RetrofitManager.create(IHelpFeedbackService.class).getUploadUrl();
        return new RequestHelper<>(callback).request(observable);
    }

    /**
     * Sends a prepared OkHttp RequestBody to the given fileUrl; the caller builds the body and
     * chooses the URL.
     */
    public static Disposable uploadFeedbackFile(String fileUrl, RequestBody requestBody, NetCallback<BaseRespond> callback) {
        Observable<BaseRespond> observable = RetrofitManager.create(IHelpFeedbackService.class).uploadFeedbackFile(fileUrl, requestBody);
        return new RequestHelper<>(callback).request(observable);
    }

    public static Disposable submitFeedbackCanWithPictureUrls(FeedbackSubmitBody body, NetCallback<BaseRespond> callback) {
        // The helper name differs from the service method: it calls submitFeedbackWithPictures
        // with the body unchanged.
        Observable<BaseRespond> observable = RetrofitManager.create(IHelpFeedbackService.class).submitFeedbackWithPictures(body);
        return new RequestHelper<>(callback).request(observable);
    }

    public static Disposable getDeviceFaq(String deviceSn, NetCallback<GetDeviceFaqResponse> callback) {
        // Fetches the FAQ for one device serial number through IHelpFeedbackService.getDeviceFaq.
        Observable<GetDeviceFaqResponse> observable = RetrofitManager.create(IHelpFeedbackService.class).getDeviceFaq(deviceSn);
        return new RequestHelper<>(callback).request(observable);
    }

    public static Disposable getDeviceFaqV2(String deviceSn, NetCallback<GetDeviceFaqV2Response> callback) {
        // Second FAQ variant with the same serial-number input but its own V2 response type.
        Observable<GetDeviceFaqV2Response> observable = RetrofitManager.create(IHelpFeedbackService.class).getDeviceFaqV2(deviceSn);
        return new RequestHelper<>(callback).request(observable);
    }

    public static Disposable getDeviceHelpManualLanguageList(String deviceNo, String language, NetCallback<GetDeviceHelpManualLanguageResponse> callback) {
        // Lists help-manual languages for a device; deviceNo and language are passed in that
        // order.
        Observable<GetDeviceHelpManualLanguageResponse> observable = RetrofitManager.create(IHelpFeedbackService.class).getDeviceHelpManualLanguageList(deviceNo, language);
        return new RequestHelper<>(callback).request(observable);
    }

    public static Disposable getDeviceHelpResource(String deviceSn, NetCallback<GetDeviceHelpResoureResponse> callback) {
        // Fetches help resources for one device serial; the response class name keeps its
        // spelling.
        Observable<GetDeviceHelpResoureResponse> observable = RetrofitManager.create(IHelpFeedbackService.class).getDeviceHelpResource(deviceSn);
        return new RequestHelper<>(callback).request(observable);
    }

    public static Disposable getFAQEvaluation(String faq_id, NetCallback<FaqEvaluationResponse> callback) {
        // Reads the evaluation of one FAQ entry by faq_id.
        Observable<FaqEvaluationResponse> observable = RetrofitManager.create(IHelpFeedbackService.class).getFAQEvaluation(faq_id);
        return new RequestHelper<>(callback).request(observable);
    }

    public static Disposable setFAQEvaluation(FaqEvaluatioSubmitBody body, NetCallback<FaqEvaluationResponse> callback) {
        // Submits an FAQ evaluation and gets back the same FaqEvaluationResponse type that
        // getFAQEvaluation returns.
        Observable<FaqEvaluationResponse> observable = RetrofitManager.create(IHelpFeedbackService.class).setFAQEvaluation(body);
        return new RequestHelper<>(callback).request(observable);
    }

    public static Disposable getEufyWebsite(NetCallback<EufyWebsiteResponse> callback) {
        // Fetches website data from the help-feedback service; no parameters are sent.
        Observable<EufyWebsiteResponse> observable = RetrofitManager.create(IHelpFeedbackService.class).getEufyWebsite();
        return new RequestHelper<>(callback).request(observable);
    }

    /**
     * Callback comes first in the caring calls; the id marks one content item as a favorite.
     */
    public static Disposable setCaringContentFavorite(NetCallback<BaseRespond> callback, String id) {
        Observable<BaseRespond> observable = RetrofitManager.create(ICaringService.class).setCaringContentFavorite(id);
        return new RequestHelper<>(callback).request(observable);
    }

    /**
     * Removes the favorite mark for the content id, the reverse of setCaringContentFavorite.
     */
    public static Disposable deleteCaringContentFavorite(NetCallback<BaseRespond> callback, String id) {
        Observable<BaseRespond> observable = RetrofitManager.create(ICaringService.class).deleteCaringContentFavorite(id);
        return new RequestHelper<>(callback).request(observable);
    }

    /**
     * Paged caring content: page and pageSize go unchanged to the service, with no local bounds.
     */
    public static Disposable getCaringContent(NetCallback<CaringContentResponse> callback, long page, long pageSize) {
        Observable<CaringContentResponse> observable = RetrofitManager.create(ICaringService.class).getCaringContent(page, pageSize);
        return new RequestHelper<>(callback).request(observable);
    }

    public static Disposable getCaringActivity(NetCallback<CaringActivityResponse> callback) {
        // Reads the caring activity data with no parameters.
        Observable<CaringActivityResponse> observable = RetrofitManager.create(ICaringService.class).getCaringActivity();
        return new RequestHelper<>(callback).request(observable);
    }

    public static Disposable getUserCenterToken(NetCallback<UserCenterTokenResponse> callback) {
        // Fetches a user-center token from ICaringService, not from an account service.
        Observable<UserCenterTokenResponse> observable = RetrofitManager.create(ICaringService.class).getUserCenterToken();
        return new RequestHelper<>(callback).request(observable);
    }

    public static Disposable getUpgradeList(NetCallback<CaringUpgradeListResp> callback) {
        // Lists upgrades from the caring service, with no parameters.
        Observable<CaringUpgradeListResp> observable = RetrofitManager.create(ICaringService.class).getUpgradeList();
        return new RequestHelper<>(callback).request(observable);
    }

    public static Disposable getUpgradeCode(String deviceId, NetCallback<CaringUpgradeCodeResp> callback) {
        // Fetches an upgrade code for one device id.
        Observable<CaringUpgradeCodeResp> observable = RetrofitManager.create(ICaringService.class).getUpgradeCode(deviceId);
        return new RequestHelper<>(callback).request(observable);
    }

    public static Disposable getNewUpgradeCode(String deviceId, NetCallback<CaringUpgradeCodeResp> callback) {
        // Same device-id input as getUpgradeCode, but calls the service's separate
        // getNewUpgradeCode endpoint.
        Observable<CaringUpgradeCodeResp> observable = RetrofitManager.create(ICaringService.class).getNewUpgradeCode(deviceId);
        return new RequestHelper<>(callback).request(observable);
    }

    /**
     * Uploads a custom voice pack as a multipart form; listener gets upload progress through
     * ProgressRequestBody, while the callback gets the final response.
     */
    public static Disposable uploadVoicePack(String name, String products, File wav, File mp3, NetCallback<BaseRespond> callback, ProgressRequestBody.ProgressRequestListener listener) {
        ICustomVoicePackService service = RetrofitManager.create(ICustomVoicePackService.class);
        // Both audio files are declared as application/zip whatever their extension; OkHttp reads
        // each file's bytes when the body is written, so the files must still exist when the
        // upload runs.
        RequestBody wavBody = RequestBody.create(MediaType.parse("application/zip"), wav);
        RequestBody mp3Body = RequestBody.create(MediaType.parse("application/zip"), mp3);
        // Form parts go out in this order: name, product_codes, wav_file, mp3_file; the two file
        // parts use the File's own name, so "/data/x/voice.wav" is sent as "voice.wav".
        MultipartBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("name", name)
                .addFormDataPart("product_codes", products)
                .addFormDataPart("wav_file", wav.getName(), wavBody)
                .addFormDataPart("mp3_file", mp3.getName(), mp3Body)
                .build();
        // The multipart body is wrapped rather than sent directly so that the byte count written
        // can reach the progress listener.
        Observable<BaseRespond> observable = service.uploadVoicePack(new ProgressRequestBody(multipartBody, listener));
        return new RequestHelper<>(callback).request(observable);
    }

    public static Disposable voicePackSupportLanguage(NetCallback<VoicePackLangRespond> callback) {
        // Lists the languages voice packs support, with no parameters.
        Observable<VoicePackLangRespond> observable = RetrofitManager.create(ICustomVoicePackService.class).voicePackSupportLanguage();
        return new RequestHelper<>(callback).request(observable);
    }

    public static Disposable deleteVoicePack(NetCallback<BaseRespond> callback) {
        // Deletes the user's voice pack; no id is sent, so the server decides which pack is meant.
        Observable<BaseRespond> observable = RetrofitManager.create(ICustomVoicePackService.class).deleteVoicePack();
        return new RequestHelper<>(callback).request(observable);

    }

    public static Disposable updateVoicePack(String name, NetCallback<BaseRespond> callback) {
        // Renames the voice pack; the name is wrapped in a VoicePackNameBody.
        Observable<BaseRespond> observable = RetrofitManager.create(ICustomVoicePackService.class).updateVoicePack(new VoicePackNameBody(name));
        return new RequestHelper<>(callback).request(observable);
    }

    public static Disposable voicePackComposeStatus(String composeId, NetCallback<VoicePackComposeRespond> callback) {
        // Polls composition state by composeId; the helper says Status, the service method says
        // State.
        Observable<VoicePackComposeRespond> observable = RetrofitManager.create(ICustomVoicePackService.class).voicePackComposeState(composeId);
        return new RequestHelper<>(callback).request(observable);
    }

    public static Disposable applyVoicePack(NetCallback<BaseRespond> callback) {
        // Applies the current voice pack with no parameters.
        Observable<BaseRespond> observable = RetrofitManager.create(ICustomVoicePackService.class).applyVoicePack();
        return new RequestHelper<>(callback).request(observable);
    }

    public static Disposable autoUpgradeVoicePack(String productCode, NetCallback<BaseRespond> callback) {
        // The product code is wrapped in a VoicePackUpgradeBody before the auto-upgrade call.
        Observable<BaseRespond> observable = RetrofitManager.create(ICustomVoicePackService.class).autoUpgradeVoicePack(new VoicePackUpgradeBody(productCode));
        return new RequestHelper<>(callback).request(observable);
    }

    /**
     * Log uploads go through RetrofitLogManager, a separate manager from the one used for the app
     * API.
     */
    public static Disposable pushLogHdfs(Map<String, Object> body, NetCallback<BaseRespond> callback) {
        // If the log Retrofit instance cannot be set up, no request is made and null is returned,
        // so callers must null-check the Disposable before disposing it.
        if (RetrofitLogManager.initialRetrofit() == null) {
            return null;
        } else {
            // The map is sent as is to the HDFS log endpoint.
            Observable<BaseRespond> observable = RetrofitLogManager.create(ILogUpdateService.class).pushLogHdfs(body);
            return new RequestHelper<>(callback).request(observable);
        }
    }

    /**
     * Same null guard and log manager as pushLogHdfs, but the body is a typed Endpoint sent to the
     * ES log endpoint.
     */
    public static Disposable pushLogES(Endpoint body, NetCallback<BaseRespond> callback) {
        if (RetrofitLogManager.initialRetrofit() == null) {
            return null;
        } else {
            Observable<BaseRespond> observable;
            ILogUpdateService iLogUpdateService = RetrofitLogManager.create(ILogUpdateService.class);
            // Java picks an overload from the static type, so each known Endpoint subtype is cast
            // to reach its own pushLogES overload; the checks run in this order and the first
            // matching branch wins.
            if (body instanceof ConfigEndpoint) {
                observable = iLogUpdateService.pushLogES((ConfigEndpoint) body);
            } else if (body instanceof DeviceUpgradeSuccessEndpoint) {
                observable = iLogUpdateService.pushLogES((DeviceUpgradeSuccessEndpoint) body);
            } else if (body instanceof DeviceUpgradeStartEndpoint) {
                observable = iLogUpdateService.pushLogES((DeviceUpgradeStartEndpoint) body);
            } else if (body instanceof VoicePackageChangeEndpoint) {
                observable = iLogUpdateService.pushLogES((VoicePackageChangeEndpoint) body);
            } else {
                // Any other Endpoint subtype, or a null body, falls through to the overload that
                // takes the base Endpoint type.
                observable = iLogUpdateService.pushLogES(body);
            }

            return new RequestHelper<>(callback).request(observable);
        }
    }

    /**
     * Map form of the ES log upload, with the same null return when the log Retrofit instance is
     * unavailable.
     */
    public static Disposable pushLogES(Map<String, Object> body, NetCallback<BaseRespond> callback) {
        if (RetrofitLogManager.initialRetrofit() == null) {
            return null;
        } else {
            Observable<BaseRespond> observable = RetrofitLogManager.create(ILogUpdateService.class).pushLogES(body);
            return new RequestHelper<>(callback).request(observable);
        }
    }

    public static Disposable recordRatingEvent(RatingRecordEventBody body, NetCallback<BaseRespond> callback) {
        // Records one rating event described by the body through IRatingService.
        Observable<BaseRespond> observable = RetrofitManager.create(IRatingService.class).recordRatingEvent(body);
        return new RequestHelper<>(callback).request(observable);
    }

    public static Disposable getIfPopAppRating(NetCallback<GetRatingBean> callback) {
        // Asks the rating service whether to show the app rating prompt; the answer arrives as a
        // GetRatingBean.
        Observable<GetRatingBean> observable = RetrofitManager.create(IRatingService.class).getIfPopAppRating();
        return new RequestHelper<>(callback).request(observable);
    }

    public static Disposable getVoicePackage(String deviceType, NetCallback<VoicePackageRespond> callback) {
        // Fetches the voice package resource for a device type through IResourceService.
        Observable<VoicePackageRespond> observable = RetrofitManager.create(IResourceService.class).getVoicePackage(deviceType);
        return new RequestHelper<>(callback).request(observable);
    }

    public static Disposable popAmazonInviteEnable(NetCallback<AmazonInviteResponse> callback) {
        // Asks whether the Amazon invite prompt is enabled, with no parameters.
        Observable<AmazonInviteResponse> observable = RetrofitManager.create(IAmazonInviteService.class).popAmazonInviteEnable();
        return new RequestHelper<>(callback).request(observable);
    }

    public static Disposable popAmazonInviteLogReport(AmazonInviteReportBody body, NetCallback<BaseRespond> callback) {
        // Reports an Amazon invite event with the caller's body; only a BaseRespond comes back.
        Observable<BaseRespond> observable = RetrofitManager.create(IAmazonInviteService.class).popAmazonInviteLogReport(body);
        return new RequestHelper<>(callback).request(observable);
    }

    public static Disposable questionList(NetCallback<QuestionIndexResponse> callback){
        // Fetches the question list from IQuestionService.
        Observable<QuestionIndexResponse> observable = RetrofitManager.create(IQuestionService.class).questionList();
        return new RequestHelper<>(callback).request(observable);
    }

    public static Disposable questionRedDot(NetCallback<QuestionRedDotResponse> callback){
        // Fetches the question red-dot state from IQuestionService.
        Observable<QuestionRedDotResponse> observable = RetrofitManager.create(IQuestionService.class).questionRedDot();
        return new RequestHelper<>(callback).request(observable);
    }


    public static Disposable getWifiScaleCode(GetWifiScaleCodeRequest request, NetCallback<WifiScaleCodeResponse> callback){
        // Requests a code for a Wi-Fi scale with the request object passed unchanged to
        // INetDeviceService.
        Observable<WifiScaleCodeResponse> observable = RetrofitManager.create(INetDeviceService.class).getWifiScaleCode(request);
        return new RequestHelper<>(callback).request(observable);
    }

    public static Disposable getWifiScaleCertificate(NetCallback<WifiScaleCertificateResponse> callback){
        // Fetches the Wi-Fi scale certificate; no device is named in the request.
        Observable<WifiScaleCertificateResponse> observable = RetrofitManager.create(INetDeviceService.class).getWifiScaleCertificate();
        return new RequestHelper<>(callback).request(observable);
    }

    public static Disposable uploadOtaVersion(UploadWifiScaleVersionRequest request,NetCallback<BaseRespond> callback){
        // The helper name differs from the service method: it calls uploadWifiScaleVersion with
        // the version request.
        Observable<BaseRespond> observable = RetrofitManager.create(INetDeviceService.class).uploadWifiScaleVersion(request);
        return new RequestHelper<>(callback).request(observable);
    }

    public static Disposable updateDeviceSetting(UpdateDeviceUnitRequest request,NetCallback<BaseRespond> callback){
        // Updates a device setting with an UpdateDeviceUnitRequest through INetDeviceService.
        Observable<BaseRespond> observable = RetrofitManager.create(INetDeviceService.class).updateDeviceSetting(request);
        return new RequestHelper<>(callback).request(observable);
    }

    public static Disposable unBindWifiScale(String deviceSn,NetCallback<BaseRespond> callback){
        // Unbinds a Wi-Fi scale identified by its serial string.
        Observable<BaseRespond> observable = RetrofitManager.create(INetDeviceService.class).unBindWifiScale(deviceSn);
        return new RequestHelper<>(callback).request(observable);
    }

    public static Disposable getUserExpiredDevice(NetCallback<WifiScaleExpiredTokenResponse> callback){
        // Lists the user's devices for the expired-token case as a WifiScaleExpiredTokenResponse.
        Observable<WifiScaleExpiredTokenResponse> observable = RetrofitManager.create(INetDeviceService.class).getUserExpiredDevice();
        return new RequestHelper<>(callback).request(observable);
    }

    public static Disposable getUserDeviceToken(WifiScaleNewTokenBody wifiScaleNewTokenBody,NetCallback<WifiScaleNewTokenResponse> callback){
        // Requests a new device token using the caller's WifiScaleNewTokenBody.
        Observable<WifiScaleNewTokenResponse> observable = RetrofitManager.create(INetDeviceService.class).getUserDeviceToken(wifiScaleNewTokenBody);
        return new RequestHelper<>(callback).request(observable);
    }

    public static Disposable updateCardOrderMember(MemberUpdateCardOrderBody wifiScaleNewTokenBody,NetCallback<MemberResponse> callback){
        // Updates member card order; the body is a MemberUpdateCardOrderBody and the reply is a
        // MemberResponse.
        Observable<MemberResponse> observable = RetrofitManager.create(INetDeviceService.class).updateCardOrderMember(wifiScaleNewTokenBody);
        return new RequestHelper<>(callback).request(observable);
    }

    public static Disposable getDeviceList(NetCallback<DeviceListRespond> callback){
        // Fetches the device list through INetDeviceService with no parameters.
        Observable<DeviceListRespond> observable = RetrofitManager.create(INetDeviceService.class).getDeviceList();
        return new RequestHelper<>(callback).request(observable);
    }

    public static Disposable getWifiScaleAbnormalDataList(NetCallback<GetHistoryWifiScaleResponse> callback){
        // Lists abnormal Wi-Fi scale data, typed as GetHistoryWifiScaleResponse.
        Observable<GetHistoryWifiScaleResponse> observable = RetrofitManager.create(INetDeviceService.class).getWifiScaleAbnormalDataList();
        return new RequestHelper<>(callback).request(observable);
    }

    public static Disposable distributeWifiScaleAbnormalData(UploadHistoryRequest uploadHistoryRequest, NetCallback<GetHistoryResponse> callback){
        // Distributes abnormal data through an UploadHistoryRequest; it shares request and
        // response types with postWifiScaleHistory but calls a different endpoint.
        Observable<GetHistoryResponse> observable = RetrofitManager.create(INetDeviceService.class).distributeWifiScaleAbnormalData(uploadHistoryRequest);
        return new RequestHelper<>(callback).request(observable);
    }

    public static Disposable deleteWifiScaleAbnormalData(WifiScaleDeleteRawBody wifiScaleNewTokenBody,NetCallback<BaseRespond> callback){
        // Deletes abnormal scale data described by a WifiScaleDeleteRawBody.
        Observable<BaseRespond> observable = RetrofitManager.create(INetDeviceService.class).deleteWifiScaleAbnormalData(wifiScaleNewTokenBody);
        return new RequestHelper<>(callback).request(observable);
    }

    public static Disposable postWifiScaleAbnormalData(WifiScalePostAbnormalDataBody wifiScalePostAbnormalDataBody,NetCallback<BaseRespond> callback){
        // Posts abnormal scale data in a WifiScalePostAbnormalDataBody; only a BaseRespond comes
        // back.
        Observable<BaseRespond> observable = RetrofitManager.create(INetDeviceService.class).postWifiScaleAbnormalData(wifiScalePostAbnormalDataBody);
        return new RequestHelper<>(callback).request(observable);
    }

    public static Disposable postWifiScaleHistory(UploadHistoryRequest uploadHistoryRequest, NetCallback<GetHistoryResponse> callback){
        // Posts scale history with the same request and response types as
        // distributeWifiScaleAbnormalData.
        Observable<GetHistoryResponse> observable = RetrofitManager.create(INetDeviceService.class).postWifiScaleHistory(uploadHistoryRequest);
        return new RequestHelper<>(callback).request(observable);
    }

    public static Disposable resetWifiScale(ResetWifiRequestBody wifiScalePostAbnormalDataBody,NetCallback<BaseRespond> callback){
        // The helper name differs from the service method: it calls INetDeviceService.resetWifi
        // with the ResetWifiRequestBody.
        Observable<BaseRespond> observable = RetrofitManager.create(INetDeviceService.class).resetWifi(wifiScalePostAbnormalDataBody);
        return new RequestHelper<>(callback).request(observable);
    }

    public static  Disposable getSmartIntegrationsUrls(NetCallback<SmartIntegrationsResponse> callback){
        // Fetches smart-integration URLs, served by IHelpFeedbackService rather than a device
        // service.
        Observable<SmartIntegrationsResponse> observable = RetrofitManager.create(IHelpFeedbackService.class).getSmartIntegrationsUrls();
        return new RequestHelper<>(callback).request(observable);
    }

    public static Disposable getAlexaBindState(NetCallback<AlexaBindStateResponse> callback){
        // Reads the Alexa bind state from IAlexaBindService with no parameters.
        Observable<AlexaBindStateResponse> observable = RetrofitManager.create(IAlexaBindService.class).getAlexaBindState();
        return new RequestHelper<>(callback).request(observable);
    }

    public static Disposable linkByAlexaApp2App(String code,NetCallback<BaseRespond> callback){
        // Passes the code string unchanged to the app-to-app Alexa link endpoint; only a
        // BaseRespond comes back.
        Observable<BaseRespond> observable = RetrofitManager.create(IAlexaBindService.class).linkByAlexaApp2App(code);
        return new RequestHelper<>(callback).request(observable);
    }
}
