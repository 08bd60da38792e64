/*
 * Gives the app one static method per backend call it makes. Each method asks
 * RetrofitManager.create for a service interface, calls one endpoint method on it to get an RxJava
 * Observable of the typed response, and hands that Observable to a new RequestHelper built around
 * the caller's NetCallback. The Disposable from RequestHelper.request goes back to the caller, who
 * disposes it to cancel the subscription, for example when the screen that asked is closed. The
 * class has no fields, so calls share no state here and can be made in any order. The interfaces
 * fall into two groups: the account, device, member, notification, key and advert APIs, and the
 * app's own calorie, body-data, report, reminder, feedback, goal-setting and caring services.
 */
package com.dortevex.core2.network;

import com.weldelia.eufycommon.network.api.AdvertisementApi;
import com.weldelia.eufycommon.network.api.DeviceApi;
import com.weldelia.eufycommon.network.api.NotificationsApi;
import com.weldelia.eufycommon.network.request.BatchDeleteHistoryRequest;
import com.weldelia.eufycommon.network.request.BindDeviceRequest;
import com.weldelia.eufycommon.network.request.InitDeviceRequest;
import com.weldelia.eufycommon.network.request.PushTokenRequest;
import com.weldelia.eufycommon.network.request.SendDeviceDataRequest;
import com.weldelia.eufycommon.network.request.UpdateDeviceUnitRequest;
import com.weldelia.eufycommon.network.response.GetAdvertResponse;
import com.weldelia.eufycommon.network.response.GetAllDevicesResponse;
import com.weldelia.eufycommon.network.response.GetDeviceScreenM;
import com.weldelia.eufycommon.network.response.GetDeviceScreenResponse;
import com.weldelia.eufycommon.network.response.GetHistoryResponse;
import com.weldelia.eufycommon.network.response.KeyConfig;
import com.weldelia.eufycommon.network.response.KeyResponse;
import com.weldelia.eufycommon.network.response.MainMenuRedDotResponse;
import com.weldelia.eufycommon.user.api.IEufyAccountService;
import com.weldelia.eufycommon.user.request.DeviceUploadLogUrlRequestBody;
import com.weldelia.eufycommon.user.request.KeyApi;
import com.weldelia.eufycommon.user.request.MemberApi;
import com.weldelia.eufycommon.user.request.TargetRequest;
import com.weldelia.eufycommon.user.response.BaseRespond;
import com.weldelia.eufycommon.user.response.BindDeviceResponse;
import com.weldelia.eufycommon.user.response.LogInRespond;
import com.weldelia.eufycommon.user.response.MemberRequest;
import com.weldelia.eufycommon.user.response.MemberResponse;
import com.weldelia.eufycommon.user.response.MemberUpdateRequest;
import com.weldelia.eufycommon.user.response.TargetResponse;
import com.weldelia.eufycommon.user.response.UploadLogUrlResponse;
import com.weldelia.eufycommon.user.response.UserInfoResponse;
import com.weldelia.network.response.ScaleDfuVersionResponse;
import com.weldelia.network.response.WifiScaleOtaVersionResponse;
import com.dortevex.core2.netscene.NetCallback;
import com.dortevex.core2.netscene.engine.retrofit.RetrofitManager;
import com.dortevex.core2.netscene.request.CalorieAddBody;
import com.dortevex.core2.netscene.request.CalorieAddFoodBody;
import com.dortevex.core2.netscene.request.CalorieAddIntakeBody;
import com.dortevex.core2.netscene.request.CalorieCopyBody;
import com.dortevex.core2.netscene.request.DataFeedBackBody;
import com.dortevex.core2.netscene.request.WeekReportGenBody;
import com.dortevex.core2.netscene.respond.CalorieAddFoodRespond;
import com.dortevex.core2.netscene.respond.CalorieCustomFoodRespond;
import com.dortevex.core2.netscene.respond.CalorieIndexRespond;
import com.dortevex.core2.netscene.respond.CalorieLikeFoodRespond;
import com.dortevex.core2.netscene.respond.CalorieValidDateRespond;
import com.dortevex.core2.netscene.respond.CaringContentResponse;
import com.dortevex.core2.netscene.respond.DataFeedBackResponse;
import com.dortevex.core2.netscene.respond.GoalQuestionResponse;
import com.dortevex.core2.netscene.respond.HumanModelDateListResponse;
import com.dortevex.core2.netscene.respond.HumanModelListResponse;
import com.dortevex.core2.netscene.respond.HumanModelResponse;
import com.dortevex.core2.netscene.respond.MemberTargetListResponse;
import com.dortevex.core2.netscene.respond.MonthListIndexResponse;
import com.dortevex.core2.netscene.respond.RemindWeightResponse;
import com.dortevex.core2.netscene.respond.ReportWeekStateResponse;
import com.dortevex.core2.netscene.respond.UserCenterTokenUpdateResponse;
import com.dortevex.core2.netscene.respond.WeekDetailResponse;
import com.dortevex.core2.netscene.respond.WeekListIndexResponse;
import com.dortevex.core2.netscene.service.ICaloriesService;
import com.dortevex.core2.netscene.service.ICaringService;
import com.dortevex.core2.netscene.service.IDataFeedBackService;
import com.dortevex.core2.netscene.service.IGoalSettingService;
import com.dortevex.core2.netscene.service.IHumanModelService;
import com.dortevex.core2.netscene.service.IRemindService;
import com.dortevex.core2.netscene.service.IReportWeekService;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * A static-only class with no fields. Each method builds the Observable first and then wraps it,
 * so a new endpoint is added by declaring it on a service interface and copying the same two lines
 * with matching type arguments.
 */
public class LifeRetrofitHelper {

    /**
     * Reads the target settings for one user through MemberApi. The type argument passed to
     * RequestHelper must equal the Observable's element type, here TargetResponse, so that the
     * NetCallback of that type is accepted.
     */
    public static Disposable getTargetInfo(String userId, NetCallback<TargetResponse> result) {
        Observable<TargetResponse> observable = RetrofitManager.create(MemberApi.class).getTargetInfo(userId);
        // A new RequestHelper is built on every call, so no helper instance is shared between two
        // requests, even when they run at the same time.
        return new RequestHelper<TargetResponse>(result).request(observable);
    }

    /**
     * Sends the TargetRequest for the given userId, in that argument order. The reply is typed as
     * the generic BaseRespond rather than TargetResponse, so this call does not hand back the
     * stored target.
     */
    public static Disposable upDateTargetInfo(String userId, TargetRequest targetRequest, NetCallback<BaseRespond> result) {
        Observable<BaseRespond> observable = RetrofitManager.create(MemberApi.class).upDateTargetInfo(userId, targetRequest);
        return new RequestHelper<BaseRespond>(result).request(observable);
    }

    /**
     * 获取卡路里信息
     *
     * @param startTime
     * @param endTime
     * @param result
     * @return
     */
    public static Disposable getCaloriesByDate(long startTime, long endTime, String sn, NetCallback<CalorieIndexRespond> result) {
        // Fixes more at 1, so getCaloriesByDate(start, end, sn, cb) sends the same request as
        // getCaloriesByDate(start, end, sn, 1, cb). How the server treats that flag is decided on
        // its side, not here.
        return getCaloriesByDate(startTime, endTime, sn, 1, result);
    }

    /**
     * 获取卡路里信息
     *
     * @param startTime
     * @param endTime
     * @param result
     * @return
     */
    public static Disposable getCaloriesByDate(long startTime, long endTime, String sn, int more, NetCallback<CalorieIndexRespond> result) {
        // startTime, endTime, sn and more are forwarded in the same order with no checks. A range
        // whose end comes before its start, or a null sn, reaches the service exactly as given.
        Observable<CalorieIndexRespond> observable = RetrofitManager.create(ICaloriesService.class).getCaloriesByDate(startTime, endTime, sn, more);
        return new RequestHelper<CalorieIndexRespond>(result).request(observable);
    }

    /**
     * 增加卡路里
     *
     * @param result
     * @return
     */
    public static Disposable addCalories(CalorieAddBody calories, NetCallback<BaseRespond> result) {
        // The whole CalorieAddBody is the request body. The reply is the generic BaseRespond,
        // unlike the index read, which returns CalorieIndexRespond.
        Observable<BaseRespond> observable = RetrofitManager.create(ICaloriesService.class).addCalories(calories);
        return new RequestHelper<BaseRespond>(result).request(observable);
    }

    /**
     * 新增自定义食品
     *
     * @param calories
     * @param result
     * @return
     */
    public static Disposable addCustomFood(CalorieAddFoodBody calories, NetCallback<CalorieAddFoodRespond> result) {
        // Unlike addCalories, the reply here is typed CalorieAddFoodRespond, so the callback gets
        // a food-specific response rather than BaseRespond.
        Observable<CalorieAddFoodRespond> observable = RetrofitManager.create(ICaloriesService.class).addCustomFood(calories);
        return new RequestHelper<CalorieAddFoodRespond>(result).request(observable);
    }

    /**
     * 根据用户ID搜索自定义食品
     *
     * @param userId
     * @param result
     * @return
     */
    public static Disposable searchCustomFood(String userId, NetCallback<CalorieCustomFoodRespond> result) {
        // Only the user id is sent. This path has no paging or filter arguments, so the service
        // decides how much it returns.
        Observable<CalorieCustomFoodRespond> observable = RetrofitManager.create(ICaloriesService.class).searchCustomFood(userId);
        return new RequestHelper<CalorieCustomFoodRespond>(result).request(observable);
    }

    /**
     * 根据用户ID删除自定义食品
     *
     * @param userId
     * @param result
     * @return
     */
    public static Disposable deleteCustomFood(String userId, NetCallback<BaseRespond> result) {
        // The single string, named userId, is forwarded unchanged to
        // ICaloriesService.deleteCustomFood. That service method decides which record the value
        // selects.
        Observable<BaseRespond> observable = RetrofitManager.create(ICaloriesService.class).deleteCustomFood(userId);
        return new RequestHelper<BaseRespond>(result).request(observable);
    }

    /**
     * 编辑卡路里
     *
     * @param result
     * @return
     */
    public static Disposable updateCalories(int id, CalorieAddBody calories, NetCallback<BaseRespond> result) {
        // id selects the record and calories carries its new content. Both are passed to
        // updateCalories in that order, and it reuses the same CalorieAddBody type that
        // addCalories sends.
        Observable<BaseRespond> observable = RetrofitManager.create(ICaloriesService.class).updateCalories(id, calories);
        return new RequestHelper<BaseRespond>(result).request(observable);
    }

    /**
     * 拷贝卡路里
     *
     * @param result
     * @return
     */
    public static Disposable copyCalories(CalorieCopyBody copyBody, NetCallback<BaseRespond> result) {
        // The CalorieCopyBody goes out unchanged. Which days or entries are copied is set entirely
        // by the fields the caller fills in that body.
        Observable<BaseRespond> observable = RetrofitManager.create(ICaloriesService.class).copyCalories(copyBody);
        return new RequestHelper<BaseRespond>(result).request(observable);
    }

    /**
     * 获取卡路里有饮食信息的天
     *
     * @param startTime
     * @param endTime
     * @param result
     * @return
     */
    public static Disposable getCaloriesValidDate(long startTime, long endTime, String sn, NetCallback<CalorieValidDateRespond> result) {
        // Takes the same time range and sn as getCaloriesByDate but has no more flag. The reply
        // type is CalorieValidDateRespond rather than the full index.
        Observable<CalorieValidDateRespond> observable = RetrofitManager.create(ICaloriesService.class).getCaloriesValidDate(startTime, endTime, sn);
        return new RequestHelper<CalorieValidDateRespond>(result).request(observable);
    }

    /**
     * 增加运动消耗
     *
     * @param result
     * @return
     */
    public static Disposable addCaloriesBurn(CalorieIndexRespond.BurnInfo energyBurnEntity, NetCallback<BaseRespond> result) {
        // The body is the nested CalorieIndexRespond.BurnInfo type, the same type the index
        // response carries. An entry of that type read from getCaloriesByDate therefore fits this
        // parameter without conversion.
        Observable<BaseRespond> observable = RetrofitManager.create(ICaloriesService.class).addCaloriesBurn(energyBurnEntity);
        return new RequestHelper<BaseRespond>(result).request(observable);
    }

    /**
     * 增加食品摄入
     *
     * @param result
     * @return
     */
    public static Disposable addCaloriesIntake(CalorieAddIntakeBody body, NetCallback<BaseRespond> result) {
        // Adding an intake sends its own CalorieAddIntakeBody, while updateCaloriesIntake below
        // sends a CalorieIndexRespond.IntakeInfo. Creating and editing an intake therefore use
        // different body types.
        Observable<BaseRespond> observable = RetrofitManager.create(ICaloriesService.class).addCaloriesIntake(body);
        return new RequestHelper<BaseRespond>(result).request(observable);
    }

    /**
     * 删除食品摄入
     *
     * @param id
     * @param result
     * @return
     */
    public static Disposable deleteCaloriesIntake(int id, NetCallback<BaseRespond> result) {
        // Only the numeric id is sent, so the caller must already hold the intake record's id, for
        // example from an earlier index read.
        Observable<BaseRespond> observable = RetrofitManager.create(ICaloriesService.class).deleteCaloriesIntake(id);
        return new RequestHelper<BaseRespond>(result).request(observable);
    }

    /**
     * 更新食品摄入
     *
     * @param id
     * @param intakeInfo
     * @param result
     * @return
     */
    public static Disposable updateCaloriesIntake(int id, CalorieIndexRespond.IntakeInfo intakeInfo, NetCallback<BaseRespond> result) {
        // The id and the IntakeInfo are passed to updateCaloriesIntake in that order. The id picks
        // the record, and the body carries its new values.
        Observable<BaseRespond> observable = RetrofitManager.create(ICaloriesService.class).updateCaloriesIntake(id, intakeInfo);
        return new RequestHelper<BaseRespond>(result).request(observable);
    }


    /**
     * 获取喜爱的食品列表
     *
     * @param userId
     * @param result
     * @return
     */
    public static Disposable getCaloriesLikeFood(String userId, NetCallback<CalorieLikeFoodRespond> result) {
        // Reads the liked-food list for the given user id. The reply type is
        // CalorieLikeFoodRespond.
        Observable<CalorieLikeFoodRespond> observable = RetrofitManager.create(ICaloriesService.class).getCaloriesLikeFood(userId);
        return new RequestHelper<CalorieLikeFoodRespond>(result).request(observable);
    }


    /**
     * 更新喜爱的食品
     *
     * @param foodDetail
     * @param result
     * @return
     */
    public static Disposable updateCaloriesLikeFood(CalorieIndexRespond.FoodDetail foodDetail, NetCallback<BaseRespond> result) {
        // The body is a CalorieIndexRespond.FoodDetail, again a nested type of the index response.
        // No id argument is sent, so anything that identifies the food must be in that object.
        Observable<BaseRespond> observable = RetrofitManager.create(ICaloriesService.class).updateCaloriesLikeFood(foodDetail);
        return new RequestHelper<BaseRespond>(result).request(observable);
    }


    /**
     * 新增人体数据模型
     *
     * @param humanModelResponse
     * @param result
     * @return
     */
    public static Disposable addHumanModel(HumanModelResponse humanModelResponse, NetCallback<HumanModelResponse> result) {
        // The same HumanModelResponse type serves as both the request body and the reply type, so
        // the callback receives an object of the kind it sent.
        Observable<HumanModelResponse> observable = RetrofitManager.create(IHumanModelService.class).addHumanModel(humanModelResponse);
        return new RequestHelper<HumanModelResponse>(result).request(observable);
    }

    /**
     * 更新人体数据模型
     *
     * @param humanModelResponse
     * @param result
     * @return
     */
    public static Disposable updateHumanModel(HumanModelResponse humanModelResponse, NetCallback<HumanModelResponse> result) {
        // Mirrors addHumanModel with the same body and reply types. The only difference is the
        // service method, updateHumanModel.
        Observable<HumanModelResponse> observable = RetrofitManager.create(IHumanModelService.class).updateHumanModel(humanModelResponse);
        return new RequestHelper<HumanModelResponse>(result).request(observable);
    }

    /**
     * 获取称重数据日期列表
     *
     * @param startTime
     * @param endTime
     * @param result
     * @return
     */
    public static Disposable getHumanModelDateList(long startTime, long endTime, String sn, NetCallback<HumanModelDateListResponse> result) {
        // Forwards startTime, endTime and sn in that order. The reply is a
        // HumanModelDateListResponse, a list of dates rather than the measurements themselves.
        Observable<HumanModelDateListResponse> observable = RetrofitManager.create(IHumanModelService.class).getHumanModelDateList(startTime, endTime, sn);
        return new RequestHelper<HumanModelDateListResponse>(result).request(observable);
    }

    /**
     * 获取称重数据
     *
     * @param startTime
     * @param endTime
     * @param result
     * @return
     */
    public static Disposable gatHumanModelData(long startTime, long endTime, String sn, NetCallback<HumanModelListResponse> result) {
        // Same arguments as getHumanModelDateList, but it calls gatHumanModelData and its reply
        // type is HumanModelListResponse.
        Observable<HumanModelListResponse> observable = RetrofitManager.create(IHumanModelService.class).gatHumanModelData(startTime, endTime, sn);
        return new RequestHelper<HumanModelListResponse>(result).request(observable);
    }

    /**
     * 获取最近条数的数据
     *
     * @param limit
     * @param result
     * @return
     */
    public static Disposable gatHumanModelLimitData(long startTime, long limit, String sn, NetCallback<HumanModelListResponse> result) {
        // The service method takes sn before limit, so the arguments are reordered here: a call
        // gatHumanModelLimitData(t, 5, "A", cb) sends gatHumanModelLimitData(t, "A", 5). Keep this
        // mapping if either signature changes, because the Java types differ and a swap would not
        // compile.
        Observable<HumanModelListResponse> observable = RetrofitManager.create(IHumanModelService.class).gatHumanModelLimitData(startTime, sn, limit);
        return new RequestHelper<HumanModelListResponse>(result).request(observable);
    }

    /**
     * get upload logs url
     */
    public static Disposable getDeviceUploadLogUrl(DeviceUploadLogUrlRequestBody body, NetCallback<UploadLogUrlResponse> result) {
        // Sends the whole DeviceUploadLogUrlRequestBody to IEufyAccountService. The reply type is
        // the same UploadLogUrlResponse that getUploadLogUrl returns.
        Observable<UploadLogUrlResponse> observable = RetrofitManager.create(IEufyAccountService.class).getDeviceUploadLogUrl(body);
        return new RequestHelper<UploadLogUrlResponse>(result).request(observable);
    }

    public static Disposable getUploadLogUrl(String emailAddress, NetCallback<UploadLogUrlResponse> result) {
        // Reaches the same response type as getDeviceUploadLogUrl, but through a different
        // endpoint that takes only the email string.
        Observable<UploadLogUrlResponse> observable = RetrofitManager.create(IEufyAccountService.class).getUploadLogUrl(emailAddress);
        return new RequestHelper<UploadLogUrlResponse>(result).request(observable);
    }

    /**
     * 获取周报月报状态
     */
    public static Disposable getReportWeekDataState(String sn, NetCallback<ReportWeekStateResponse> result) {
        // Only the device sn is sent. The reply is a ReportWeekStateResponse.
        Observable<ReportWeekStateResponse> observable = RetrofitManager.create(IReportWeekService.class).getReportWeekDataState(sn);
        return new RequestHelper<ReportWeekStateResponse>(result).request(observable);
    }

    /**
     * 生成周报
     */
    public static Disposable genReportWeek(WeekReportGenBody body, NetCallback<BaseRespond> result) {
        // Sends the WeekReportGenBody. The reply is BaseRespond, so the generated report itself is
        // not returned through this call.
        Observable<BaseRespond> observable = RetrofitManager.create(IReportWeekService.class).genReportWeek(body);
        return new RequestHelper<BaseRespond>(result).request(observable);
    }

    /**
     * 获取周报列表
     */
    public static Disposable getReportWeekList(String start_date, String end_date, NetCallback<WeekListIndexResponse> result) {
        // Dates are passed as strings with no parsing or checks here, so their format must be what
        // IReportWeekService.getReportWeekList expects.
        Observable<WeekListIndexResponse> observable = RetrofitManager.create(IReportWeekService.class).getReportWeekList(start_date, end_date);
        return new RequestHelper<WeekListIndexResponse>(result).request(observable);
    }

    /**
     * 获取周报详情
     */
    public static Disposable getReportWeekById(String report_id, NetCallback<WeekDetailResponse> result) {
        // Fetches one weekly report by its string id. The reply type is WeekDetailResponse.
        Observable<WeekDetailResponse> observable = RetrofitManager.create(IReportWeekService.class).getReportWeekById(report_id);
        return new RequestHelper<WeekDetailResponse>(result).request(observable);
    }

    /**
     * 获取月报列表
     */
    public static Disposable getReportMonthList(String start_date, String end_date, NetCallback<MonthListIndexResponse> result) {
        // Same string date arguments as getReportWeekList, but it calls the month-list endpoint,
        // and the reply type is MonthListIndexResponse.
        Observable<MonthListIndexResponse> observable = RetrofitManager.create(IReportWeekService.class).getReportMonthList(start_date, end_date);
        return new RequestHelper<MonthListIndexResponse>(result).request(observable);
    }

    /**
     * 获取月报详情
     */
    public static Disposable getReportMonthById(String report_id, NetCallback<WeekDetailResponse> result) {
        // Monthly detail reuses WeekDetailResponse as its reply type. Weekly and monthly details
        // therefore reach callers as the same class.
        Observable<WeekDetailResponse> observable = RetrofitManager.create(IReportWeekService.class).getReportMonthById(report_id);
        return new RequestHelper<WeekDetailResponse>(result).request(observable);
    }

    /**
     * 获取用户信息
     */
    public static Disposable getUserDetail(NetCallback<LogInRespond> result) {
        // The service method takes no arguments, so nothing passed here selects the user. The
        // reply type is LogInRespond.
        Observable<LogInRespond> observable = RetrofitManager.create(IEufyAccountService.class).getUserDetail();
        return new RequestHelper<LogInRespond>(result).request(observable);
    }

    /**
     * 删除身体数据
     */
    public static Disposable deleteAllHistoryByDeviceId(String deviceId, String userId, NetCallback<BaseRespond> result) {
        // deviceId goes first and userId second, matching DeviceApi.deleteAllHistory. Swapping the
        // two strings would still compile, so keep their order.
        Observable<BaseRespond> observable = RetrofitManager.create(DeviceApi.class).deleteAllHistory(deviceId, userId);
        return new RequestHelper<BaseRespond>(result).request(observable);
    }

    /**
     * 批量删除身体数据
     */
    public static Disposable deleteBatchHistoryByDeviceId(BatchDeleteHistoryRequest request, NetCallback<BaseRespond> result) {
        // Everything about which records to delete lives in the BatchDeleteHistoryRequest. The
        // method takes no device id of its own despite its name.
        Observable<BaseRespond> observable = RetrofitManager.create(DeviceApi.class).deleteBatchHistory(request);
        return new RequestHelper<BaseRespond>(result).request(observable);
    }

    /**
     * 获取称重提醒数据
     */
    public static Disposable getReminder(NetCallback<RemindWeightResponse> result) {
        // No arguments. The reply is a RemindWeightResponse.
        Observable<RemindWeightResponse> observable = RetrofitManager.create(IRemindService.class).getReminder();
        return new RequestHelper<RemindWeightResponse>(result).request(observable);
    }

    /**
     * 添加称重提醒
     */
    public static Disposable addReminder(RemindWeightResponse.Remind remind, NetCallback<BaseRespond> result) {
        // The body is the nested RemindWeightResponse.Remind type, the same type the getReminder
        // reply carries.
        Observable<BaseRespond> observable = RetrofitManager.create(IRemindService.class).addReminder(remind);
        return new RequestHelper<BaseRespond>(result).request(observable);
    }

    /**
     * 更新称重提醒
     */
    public static Disposable updateReminder(String remindId, RemindWeightResponse.Remind remind, NetCallback<BaseRespond> result) {
        // remindId selects the reminder and remind carries its new values. Both go to
        // updateReminder in that order.
        Observable<BaseRespond> observable = RetrofitManager.create(IRemindService.class).updateReminder(remindId, remind);
        return new RequestHelper<BaseRespond>(result).request(observable);
    }

    /**
     * 获取用户反馈数据
     */
    public static Disposable getFeedBackData(String tag, NetCallback<DataFeedBackResponse> result) {
        // The tag string is forwarded unchanged. Its allowed values are set by
        // IDataFeedBackService.
        Observable<DataFeedBackResponse> observable = RetrofitManager.create(IDataFeedBackService.class).getFeedBackData(tag);
        return new RequestHelper<DataFeedBackResponse>(result).request(observable);
    }

    /**
     * 添加用户反馈数据
     */
    public static Disposable addFeedBackData(DataFeedBackBody body, NetCallback<BaseRespond> result) {
        // Sends the DataFeedBackBody. The reply is the generic BaseRespond, unlike the
        // DataFeedBackResponse of getFeedBackData.
        Observable<BaseRespond> observable = RetrofitManager.create(IDataFeedBackService.class).addFeedBackData(body);
        return new RequestHelper<BaseRespond>(result).request(observable);
    }

    /**
     * 获取设备的历史数据
     */
    public static Disposable getAllUserHistoryData(NetCallback<GetHistoryResponse> result) {
        // No arguments are sent. The reply is a GetHistoryResponse.
        Observable<GetHistoryResponse> observable = RetrofitManager.create(DeviceApi.class).getAllUserHistoryData();
        return new RequestHelper<GetHistoryResponse>(result).request(observable);
    }

    /**
     * 发送设备的历史数据
     */
    public static Disposable sendDeviceDataToEmail(SendDeviceDataRequest request, NetCallback<BaseRespond> result) {
        // The SendDeviceDataRequest carries everything the endpoint needs. This method adds
        // nothing to it.
        Observable<BaseRespond> observable = RetrofitManager.create(DeviceApi.class).sendDeviceDataToEmail(request);
        return new RequestHelper<BaseRespond>(result).request(observable);
    }

    /**
     * 获取设备显示界面
     */
    public static Disposable getDeviceScreen(NetCallback<GetDeviceScreenResponse> result) {
        // No arguments. The reply type is GetDeviceScreenResponse, while setDeviceScreen sends a
        // separate GetDeviceScreenM.
        Observable<GetDeviceScreenResponse> observable = RetrofitManager.create(DeviceApi.class).getDeviceScreen();
        return new RequestHelper<GetDeviceScreenResponse>(result).request(observable);
    }

    /**
     * 设置设备显示界面
     */
    public static Disposable setDeviceScreen(GetDeviceScreenM getDeviceScreenM, NetCallback<BaseRespond> result) {
        // The body is a GetDeviceScreenM, not the GetDeviceScreenResponse that getDeviceScreen
        // returns, so a read value must be mapped into that type before it is sent here.
        Observable<BaseRespond> observable = RetrofitManager.create(DeviceApi.class).setDeviceScreen(getDeviceScreenM);
        return new RequestHelper<BaseRespond>(result).request(observable);
    }

    /**
     * 获取运营内容
     */
    public static Disposable getOperationList(int cate, int page, int page_size, NetCallback<CaringContentResponse> result) {
        // Calls ICaringService.getCaringOperationContent, whose name differs from this method's.
        // cate, page and page_size are forwarded in that order with no check, so zero or negative
        // paging values reach the server as given.
        Observable<CaringContentResponse> observable = RetrofitManager.create(ICaringService.class).getCaringOperationContent(cate, page, page_size);
        return new RequestHelper<CaringContentResponse>(result).request(observable);
    }

    /**
     * 获取运营广告
     */
    public static Disposable getMainOperation(NetCallback<GetAdvertResponse> result) {
        // Calls AdvertisementApi.getAdvertisement with no arguments. The reply type is
        // GetAdvertResponse.
        Observable<GetAdvertResponse> observable = RetrofitManager.create(AdvertisementApi.class).getAdvertisement();
        return new RequestHelper<GetAdvertResponse>(result).request(observable);
    }

    /**
     * 获取目标设置问题
     */
    public static Disposable getTargetQuestion(NetCallback<GoalQuestionResponse> result) {
        // Calls IGoalSettingService.getGoalQuestion, so search for that name when tracing this
        // request.
        Observable<GoalQuestionResponse> observable = RetrofitManager.create(IGoalSettingService.class).getGoalQuestion();
        return new RequestHelper<GoalQuestionResponse>(result).request(observable);
    }

    /**
     * 更新成员信息
     */
    public static Disposable updateMemberInfo(MemberUpdateRequest memberUpdateRequest, NetCallback<MemberResponse> result) {
        // Issues the same MemberApi.updateMember call with the same body and reply types as
        // updateMember further down.
        Observable<MemberResponse> observable = RetrofitManager.create(MemberApi.class).updateMember(memberUpdateRequest);
        return new RequestHelper<MemberResponse>(result).request(observable);
    }

    /**
     * 更新设备语言单位
     */
    public static Disposable updateDeviceUnit(UpdateDeviceUnitRequest request, NetCallback<BaseRespond> result) {
        // The UpdateDeviceUnitRequest is sent unchanged. The reply is BaseRespond.
        Observable<BaseRespond> observable = RetrofitManager.create(DeviceApi.class).updateDeviceUnit(request);
        return new RequestHelper<BaseRespond>(result).request(observable);
    }

    /**
     * bind device
     */
    public static Disposable bindDevice(BindDeviceRequest request, NetCallback<BindDeviceResponse> result) {
        // The reply is typed BindDeviceResponse rather than BaseRespond, so the callback gets a
        // bind-specific response.
        Observable<BindDeviceResponse> observable = RetrofitManager.create(DeviceApi.class).bindDevice(request);
        return new RequestHelper<BindDeviceResponse>(result).request(observable);
    }

    /**
     * get user all devices
     */
    public static Disposable getAllDevices(NetCallback<GetAllDevicesResponse> result) {
        // No arguments. The reply type is GetAllDevicesResponse.
        Observable<GetAllDevicesResponse> observable = RetrofitManager.create(DeviceApi.class).getAllDevices();
        return new RequestHelper<GetAllDevicesResponse>(result).request(observable);
    }

    /**
     * init device or set user detail
     */
    public static Disposable initDevice(InitDeviceRequest request, NetCallback<BaseRespond> result) {
        // Sends the InitDeviceRequest through DeviceApi.initDevice. The reply is BaseRespond.
        Observable<BaseRespond> observable = RetrofitManager.create(DeviceApi.class).initDevice(request);
        return new RequestHelper<BaseRespond>(result).request(observable);
    }

    /**
     * getAllMemberTarget
     */
    public static Disposable getAllMemberTarget(NetCallback<MemberTargetListResponse> result) {
        // Calls IGoalSettingService.getAllMemberTargetInfo with no arguments, unlike
        // getTargetInfo, which takes a user id and goes through MemberApi.
        Observable<MemberTargetListResponse> observable = RetrofitManager.create(IGoalSettingService.class).getAllMemberTargetInfo();
        return new RequestHelper<MemberTargetListResponse>(result).request(observable);
    }

    /**
     * check ota version
     */
    public static Disposable checkOtaVersion(String deviceSn, NetCallback<WifiScaleOtaVersionResponse> result) {
        // Only the device sn is sent. The reply type is WifiScaleOtaVersionResponse, which comes
        // from a different package than the calorie and report responses.
        Observable<WifiScaleOtaVersionResponse> observable = RetrofitManager.create(DeviceApi.class).checkOtaVersion(deviceSn);
        return new RequestHelper<WifiScaleOtaVersionResponse>(result).request(observable);
    }

    /**
     * get device MCU firmware info
     */
    public static Disposable getDeviceFirmwareInfoByMCU(String deviceSn, NetCallback<ScaleDfuVersionResponse> result) {
        // The MCU, BLE and RES firmware lookups take the same sn and share
        // ScaleDfuVersionResponse. They differ only in which DeviceApi method is called.
        Observable<ScaleDfuVersionResponse> observable = RetrofitManager.create(DeviceApi.class).getDeviceFirmwareInfoByMCU(deviceSn);
        return new RequestHelper<ScaleDfuVersionResponse>(result).request(observable);
    }

    /**
     * get device BLE firmware info
     */
    public static Disposable getDeviceFirmwareInfoByBLE(String deviceSn, NetCallback<ScaleDfuVersionResponse> result) {
        // Same shape as the MCU lookup above, but it calls getDeviceFirmwareInfoByBLE.
        Observable<ScaleDfuVersionResponse> observable = RetrofitManager.create(DeviceApi.class).getDeviceFirmwareInfoByBLE(deviceSn);
        return new RequestHelper<ScaleDfuVersionResponse>(result).request(observable);
    }

    /**
     * get device RES firmware info
     */
    public static Disposable getDeviceFirmwareInfoByRES(String deviceSn, NetCallback<ScaleDfuVersionResponse> result) {
        // Same shape as the two lookups above, but it calls getDeviceFirmwareInfoByRES.
        Observable<ScaleDfuVersionResponse> observable = RetrofitManager.create(DeviceApi.class).getDeviceFirmwareInfoByRES(deviceSn);
        return new RequestHelper<ScaleDfuVersionResponse>(result).request(observable);
    }

    /**
     * create a member
     */
    public static Disposable createMember(MemberRequest memberRequest, NetCallback<MemberResponse> result) {
        // Sends a MemberRequest, while updates send a MemberUpdateRequest. Both return
        // MemberResponse.
        Observable<MemberResponse> observable = RetrofitManager.create(MemberApi.class).createMember(memberRequest);
        return new RequestHelper<MemberResponse>(result).request(observable);
    }

    /**
     * update member info
     */
    public static Disposable updateMember(MemberUpdateRequest memberRequest, NetCallback<MemberResponse> result) {
        // The same endpoint and types as updateMemberInfo above. Either method produces this
        // request.
        Observable<MemberResponse> observable = RetrofitManager.create(MemberApi.class).updateMember(memberRequest);
        return new RequestHelper<MemberResponse>(result).request(observable);
    }

    /**
     * delete the member by id
     */
    public static Disposable deleteMember(String memberId, NetCallback<BaseRespond> result) {
        // Only the member id string is sent. The reply is BaseRespond.
        Observable<BaseRespond> observable = RetrofitManager.create(MemberApi.class).deleteMember(memberId);
        return new RequestHelper<BaseRespond>(result).request(observable);
    }

    /**
     * update user
     */
    public static Disposable updateUserInfo(UserInfoResponse userInfoResponse, NetCallback<LogInRespond> result) {
        // The body is a UserInfoResponse and the reply is a LogInRespond, the same reply type that
        // getUserDetail returns.
        Observable<LogInRespond> observable = RetrofitManager.create(MemberApi.class).updateUser(userInfoResponse);
        return new RequestHelper<LogInRespond>(result).request(observable);
    }

    /**
     * update user center token
     */
    public static Disposable updateUserCenterToken(NetCallback<UserCenterTokenUpdateResponse> result) {
        // The token update goes through ICaringService rather than the account service and takes
        // no arguments. The reply type is UserCenterTokenUpdateResponse.
        Observable<UserCenterTokenUpdateResponse> observable = RetrofitManager.create(ICaringService.class).updateUserCenterToken();
        return new RequestHelper<UserCenterTokenUpdateResponse>(result).request(observable);
    }

    /**
     * update fcm token
     */
    public static Disposable updateFCMToken(PushTokenRequest pushTokenRequest, NetCallback<BaseRespond> result) {
        // Calls NotificationsApi.savePushToken with the caller's PushTokenRequest. The reply is
        // BaseRespond.
        Observable<BaseRespond> observable = RetrofitManager.create(NotificationsApi.class).savePushToken(pushTokenRequest);
        return new RequestHelper<BaseRespond>(result).request(observable);
    }

    public static Disposable getNotificationsList(NetCallback<MainMenuRedDotResponse> result) {
        // Calls getMainMenuRedDot, so the reply is a MainMenuRedDotResponse even though this
        // method is named after notifications.
        Observable<MainMenuRedDotResponse> observable = RetrofitManager.create(NotificationsApi.class).getMainMenuRedDot();
        return new RequestHelper<MainMenuRedDotResponse>(result).request(observable);
    }

    /**
     * create key
     */
    public static Disposable createKey(KeyConfig request, NetCallback<BaseRespond> result) {
        // createKey and updateKey both send a KeyConfig and both reply with BaseRespond. They
        // differ only in the KeyApi method called.
        Observable<BaseRespond> observable = RetrofitManager.create(KeyApi.class).createKey(request);
        return new RequestHelper<BaseRespond>(result).request(observable);
    }

    /**
     * delete key
     */
    public static Disposable deleteKey(String keyId, NetCallback<BaseRespond> result) {
        // Only the key id string is sent. The reply is BaseRespond.
        Observable<BaseRespond> observable = RetrofitManager.create(KeyApi.class).deleteKey(keyId);
        return new RequestHelper<BaseRespond>(result).request(observable);
    }

    /**
     * get Key
     */
    public static Disposable getKey(String keyId, NetCallback<KeyResponse> result) {
        // Reads one key by its id. The reply is the dedicated KeyResponse type.
        Observable<KeyResponse> observable = RetrofitManager.create(KeyApi.class).getKey(keyId);
        return new RequestHelper<KeyResponse>(result).request(observable);
    }

    /**
     * update Key
     */
    public static Disposable updateKey(KeyConfig request, NetCallback<BaseRespond> result) {
        // Sends the whole KeyConfig with no separate id argument, so the key being updated must be
        // identified inside that object.
        Observable<BaseRespond> observable = RetrofitManager.create(KeyApi.class).updateKey(request);
        return new RequestHelper<BaseRespond>(result).request(observable);
    }
}
