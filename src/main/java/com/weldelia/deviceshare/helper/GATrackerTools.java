/*
 * Sends analytics events to the remote log service as key-value maps. Most public methods fill a
 * fresh HashMap with a category, an action, a label and event-specific fields, then hand it to
 * sendGATrackerByMap. That method adds the endpoint code, the phone model and, when a user is
 * signed in, the user id, then calls EufyRetrofitHelper.pushLogES. Methods that take a NetCallback
 * pass it through so the caller sees the response; the others send with a null callback. logUpload
 * skips sendGATrackerByMap and nests its data in a LogUploadDetails object instead.
 */
package com.weldelia.deviceshare.helper;

import com.weldelia.eufycommon.user.response.BaseRespond;
import com.weldelia.eufycommon.user.response.UserInfoResponse;
import com.google.gson.Gson;
import com.dortevex.basiccomp.utils.SystemVersionUtil;
import com.dortevex.core2.netscene.NetCallback;
import com.dortevex.core2.netscene.bean.ConfigEndpoint;
import com.dortevex.core2.netscene.bean.DeviceUpgradeStartEndpoint;
import com.dortevex.core2.netscene.bean.DeviceUpgradeSuccessEndpoint;
import com.dortevex.core2.netscene.bean.VoicePackageChangeEndpoint;
import com.dortevex.core2.netscene.pushlog.PushLogConstant;
import com.dortevex.core2.network.EufyRetrofitHelper;
import com.dortevex.eufyhome.commonmodule.helper.ProjectHelperFactory;
import com.dortevex.eufyhome.commonmodule.mmkv.LogUploadDetails;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GATrackerTools {


    private static final String TAG = "GATrackerTools";

    public static final String GA_CATEGORY_TYPE_STRING_ACTION = "Action";

    private Gson gson;
    /**
     * The single shared instance, created on the first getInstance call and returned on every
     * later one.
     */
    private static GATrackerTools gaTrackerTools;

    public static GATrackerTools getInstance(){

        if(gaTrackerTools == null){
            gaTrackerTools = new GATrackerTools();
        }

        return gaTrackerTools;
    }

    private GATrackerTools(){
        gson = new Gson();       //初始化Gson

    }

    /**
     * 通用自定义上报事件
     *
     * @param bean
     */
    public void sendNormalCustomedEvent(ConfigEndpoint bean) {
        // Delegates with a null callback, so the response is dropped.
        sendNormalCustomedEvent(bean, null);
    }

    /**
     * 通用自定义上报事件
     *
     * @param bean
     * @param callback
     */
    public void sendNormalCustomedEvent(ConfigEndpoint bean, NetCallback<BaseRespond> callback) {
        // Copies twelve bean fields into fixed keys and adds currentTimeTmp, the send time in
        // epoch milliseconds. Bean fields that are null are stored as null map values.
        Map<String, Object> map = new HashMap<>();
        map.put("category", bean.category);
        map.put("action", bean.action);
        map.put("label", bean.label);
        map.put("deviceId", bean.deviceId);
        map.put("productCode", bean.productCode);
        map.put("errorCode", bean.errorCode);
        map.put("deviceKey", bean.deviceKey);
        map.put("deviceSSid", bean.deviceSSid);
        map.put("configToken", bean.configToken);
        map.put("currentTimeTmp", System.currentTimeMillis());
        map.put("start_time", bean.start_time);
        map.put("end_time", bean.end_time);
        map.put("advertID", bean.advertID);

        sendGATrackerByMap(map, callback);
    }

    /**
     * 设备升级-启动
     *
     * @param bean
     * @param callback
     */
    public void sendDeviceUpgradeStartEvent(DeviceUpgradeStartEndpoint bean, NetCallback<BaseRespond> callback) {
        // The device id is written under both deviceId and deviceid, so a reader looking for
        // either spelling finds it.
        Map<String, Object> map = new HashMap<>();
        map.put("category", bean.category);
        map.put("current_version", bean.current_version);
        map.put("deviceId", bean.deviceID);
        map.put("deviceid", bean.deviceID);
        map.put("productCode", bean.productCode);
        map.put("product_component", bean.product_component);
        map.put("target_version", bean.target_version);
        map.put("start_time", bean.start_time);
        sendGATrackerByMap(map, callback);
    }

    /**
     * 设备升级-升级结果
     *
     * @param bean
     * @param callback
     */
    public void sendDeviceUpgradeResultEvent(DeviceUpgradeSuccessEndpoint bean, NetCallback<BaseRespond> callback) {
        // Carries the same keys as the start event plus is_succeed and end_time, so a result
        // record can be paired with its start by device, component and versions.
        Map<String, Object> map = new HashMap<>();
        map.put("category", bean.category);
        map.put("current_version", bean.current_version);
        map.put("deviceId", bean.deviceID);
        map.put("deviceid", bean.deviceID);
        map.put("productCode", bean.productCode);
        map.put("product_component", bean.product_component);
        map.put("target_version", bean.target_version);
        map.put("start_time", bean.start_time);
        map.put("is_succeed", bean.is_succeed);
        map.put("end_time", bean.end_time);
        sendGATrackerByMap(map, callback);
    }


    /**
     * 音包切换-记录事件上报
     *
     * @param bean
     * @param callback
     */
    public void sendVoicePackageChangeEvent(VoicePackageChangeEndpoint bean, NetCallback<BaseRespond> callback) {
        // Also writes the device id under both key spellings, and sends voiceID under the key
        // voiceId.
        Map<String, Object> map = new HashMap<>();
        map.put("category", bean.category);
        map.put("action", bean.action);
        map.put("productCode", bean.productCode);
        map.put("deviceId", bean.deviceID);
        map.put("deviceid", bean.deviceID);
        map.put("voiceId", bean.voiceID);
        sendGATrackerByMap(map, callback);
    }


    
    
    public void sendActivityUseTime(String activityName, String preActivityName, long useTime) {

        // useTime is sent as start_time and the current clock in milliseconds as end_time, under
        // the Caring category with the activity name as label.
        Map<String, Object> map = new HashMap<>();
        map.put("category", "Caring");
        map.put("action", "ActivityUseTime");
        map.put("label", activityName);
        map.put("pre_activity", preActivityName);
        map.put("start_time", useTime);
        map.put("end_time", System.currentTimeMillis());
        sendGATrackerByMap(map);

    }

    /**
     * 关怀页面点击
     */
    public void sendCaringHelpClickEvent(String sn) {

        // This event and the two click events below it share the Caring category and put the
        // caller's sn in label; only the action differs.
        Map<String, Object> map = new HashMap<>();

        map.put("category", "Caring");
        map.put("action", "HelpClick");
        map.put("label", sn);
        sendGATrackerByMap(map);

    }

    /**
     * 关怀页面点击
     */
    public void sendCaringMainClickEvent(String sn) {

        Map<String, Object> map = new HashMap<>();

        map.put("category", "Caring");
        map.put("action", "CaringMainClick");
        map.put("label", sn);
        sendGATrackerByMap(map);

    }

    /**
     * 备件界面点击
     */
    public void sendAccessoriesMainClickEvent(String sn) {

        Map<String, Object> map = new HashMap<>();

        map.put("category", "Caring");
        map.put("action", "AccessoriesMainClick");
        map.put("label", sn);
        sendGATrackerByMap(map);

    }

    /**
     * 浏览备件详情页浏览时长
     */
    public void sendAccessoryBrowseTimeEvent(String deviceId, String accessory_name, long start_time, long end_time) {

        // Browse-time events take both ends of the span from the caller instead of reading the
        // clock here.
        Map<String, Object> map = new HashMap<>();
        map.put("category", "Caring");
        map.put("action", "AccessoriesDetail");
        map.put("label", "AccessoryBrowseTime");
        map.put("deviceId", deviceId);
        map.put("accessory_name", accessory_name);
        map.put("start_time", start_time);
        map.put("end_time", end_time);
        sendGATrackerByMap(map);

    }

    public void sendAccessoryVideoPlayEvent(String deviceId, String video_name) {
        Map<String, Object> map = new HashMap<>();
        map.put("category", "Caring");
        map.put("action", "AccessoriesDetail");
        map.put("label", "AccessoryVideoPlay");
        map.put("deviceId", deviceId);
        map.put("video_name", video_name);
        sendGATrackerByMap(map);
    }


    public void sendAccessoryResetEvent(String deviceId, String accessory_name, String accessory_time) {
        Map<String, Object> map = new HashMap<>();
        map.put("category", "Caring");
        map.put("action", "AccessoriesDetail");
        map.put("label", "AccessoryReset");
        map.put("deviceId", deviceId);
        map.put("accessory_name", accessory_name);
        map.put("accessory_time", accessory_time);
        sendGATrackerByMap(map);
    }

    public void sendAccessoryResetResultEvent(String deviceId, String accessory_name, String accessory_time, boolean success) {
        Map<String, Object> map = new HashMap<>();
        map.put("category", "Caring");
        map.put("action", "AccessoriesDetail");
        map.put("label", "AccessoryResetResult");
        map.put("deviceId", deviceId);
        map.put("accessory_name", accessory_name);
        map.put("accessory_time", accessory_time);
        // reset_result is stored as a Boolean, unlike the string fields around it.
        map.put("reset_result", success);
        sendGATrackerByMap(map);
    }

    public void sendAccessoryPurchaseEvent(String deviceId, String accessory_name, String accessory_time) {
        Map<String, Object> map = new HashMap<>();
        map.put("category", "Caring");
        map.put("action", "AccessoriesDetail");
        map.put("label", "AccessoryPurchase");
        map.put("deviceId", deviceId);
        map.put("accessory_name", accessory_name);
        map.put("accessory_time", accessory_time);
        sendGATrackerByMap(map);
    }

    public void sendUpgradeUseCodeEvent() {
        Map<String, Object> map = new HashMap<>();
        // The upgrade events use action UpgradeMain or UpgradeExchange with a fixed label naming
        // the button or page. Only GoToUpgradeExchange and GetCodeClick add a productCode.
        map.put("category", "Caring");
        map.put("action", "UpgradeMain");
        map.put("label", "UseCodeClick");
        sendGATrackerByMap(map);
    }

    public void sendUpgradeGetNewCodeEvent() {
        Map<String, Object> map = new HashMap<>();
        map.put("category", "Caring");
        map.put("action", "UpgradeMain");
        map.put("label", "GetNewCodeClick");
        sendGATrackerByMap(map);
    }

    public void sendUpgradeGoToExchangeEvent(String productCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("category", "Caring");
        map.put("action", "UpgradeMain");
        map.put("label", "GoToUpgradeExchange");
        map.put("productCode", productCode);
        sendGATrackerByMap(map);
    }

    public void sendUpgradeGetCodeEvent(String productCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("category", "Caring");
        map.put("action", "UpgradeExchange");
        map.put("label", "GetCodeClick");
        map.put("productCode", productCode);
        sendGATrackerByMap(map);
    }

    public void sendUpgradeRegulationBrowseTimeEvent(long startTime, long endTime) {
        Map<String, Object> map = new HashMap<>();
        map.put("category", "Caring");
        map.put("action", "UpgradeExchange");
        map.put("label", "RegulationBrowseTime");
        map.put("start_time", startTime);
        map.put("end_time", endTime);
        sendGATrackerByMap(map);
    }


    public void sendUpgradeProductDetailBrowseTimeEvent(long startTime, long endTime) {
        Map<String, Object> map = new HashMap<>();
        map.put("category", "Caring");
        map.put("action", "UpgradeExchange");
        map.put("label", "ProductDetailBrowseTime");
        map.put("start_time", startTime);
        map.put("end_time", endTime);
        sendGATrackerByMap(map);
    }

    public void sendT226xOtaStartEvent(String success, String deviceId) {
        Map<String, Object> map = new HashMap<>();
        map.put("category", "T226X_OTA");
        map.put("action", "Progress");
        // The success argument is spliced into the label as text, so "2.1" gives
        // Version_2.1_Start.
        map.put("label", "Version_" + success + "_Start");
        map.put("deviceId", deviceId);
        sendGATrackerByMap(map);
    }

    public void sendT226xOtaProgressEvent(String success, int progress, String deviceId) {
        Map<String, Object> map = new HashMap<>();
        map.put("category", "T226X_OTA");
        map.put("action", "Progress");
        // With success "2.1" and progress 40 the label becomes Version_2.1_Progress_40, so each
        // progress value produces its own label.
        map.put("label", "Version_" + success + "_Progress_" + progress);
        map.put("deviceId", deviceId);
        sendGATrackerByMap(map);
    }

    public void sendT226xOtaResultEvent(String version, boolean success, String deviceId) {
        Map<String, Object> map = new HashMap<>();
        map.put("category", "T226X_OTA");
        map.put("action", "Progress");
        // Version "2.1" with success true gives Version_2.1_Success; with success false it gives
        // Version_2.1_Failure.
        map.put("label", "Version_" + version + "_" + (success ? "Success" : "Failure"));
        map.put("deviceId", deviceId);
        sendGATrackerByMap(map);
    }

    /**
     * 通用事件上报
     *
     * @param category GA的category字段
     * @param action   GA的action字段
     * @param label    GA的label字段
     */
    public void sendGATracker(String category, String action, String label, String deviceId) {

        // Each argument is stored under its own key exactly as given, including null.
        Map<String, Object> map = new HashMap<>();
        map.put("category", category);
        map.put("action", action);
        map.put("label", label);
        map.put("deviceId", deviceId);
        sendGATrackerByMap(map);

    }

    /**
     * The clicked item's name becomes the label under the Message category.
     */
    public void sendMessageItemClick(String name){
        Map<String, Object> map = new HashMap<>();
        map.put("category", "Message");
        map.put("action", "MessageClick");
        map.put("label", name);
        sendGATrackerByMap(map);

    }

    public void sendShareMineDevice(String deviceId,boolean success,int code,String errorMessage){
        Map<String, Object> map = new HashMap<>();
        map.put("category", "DeviceShare");
        map.put("action", "ShareMineDevice");
        // On success the label is plain Success. On failure it is built as
        // Failure_<code>_<message>, so code 403 with message "denied" gives Failure_403_denied,
        // and a null message appears as the text null.
        map.put("label", success?"Success":"Failure_"+code+"_"+errorMessage);
        map.put("deviceId", deviceId);
        sendGATrackerByMap(map);
    }

    /**
     * Builds a LogUploadDetails that carries the event list and phone model, plus the user id when
     * a user bean exists. It sends this under details with the same endpoint code
     * sendGATrackerByMap uses, so the top-level map gets no phoneModel or userId of its own.
     */
    public void logUpload(List<String> events){

        LogUploadDetails details = new LogUploadDetails();
        details.events = events;
        details.phoneModel = SystemVersionUtil.getSystemModel();
        UserInfoResponse infoResponse = ProjectHelperFactory.getInstance().getUserHelper().getUserBean();
        if (infoResponse != null) {
            details.userId = infoResponse.id;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("details", details);
        map.put("endpoint", "0102" + PushLogConstant.SYSTEM_VERSION + PushLogConstant.APP_VERSION + "0002");
        EufyRetrofitHelper.pushLogES(map, null);
    }

    /**
     * Public entry point for callers that already have a map; it sends without a callback.
     */
    public void sendGATrackerByMap(Map<String, Object> map) {
        sendGATrackerByMap(map, null);
    }

    /**
     * Mutates the caller's map: endpoint, phoneModel and userId overwrite any values already under
     * those keys. A null map is ignored rather than sent.
     */
    private void sendGATrackerByMap(Map<String, Object> map, NetCallback<BaseRespond> callback) {

        if(map == null){
            return;
        }

        // The endpoint code is a plain concatenation of "0102", the system version, the app
        // version and "0002", with no separators.
        map.put("endpoint", "0102" + PushLogConstant.SYSTEM_VERSION + PushLogConstant.APP_VERSION + "0002");

        //手机制造商和型号
        map.put("phoneModel", SystemVersionUtil.getSystemModel());

        UserInfoResponse infoResponse = ProjectHelperFactory.getInstance().getUserHelper().getUserBean();
        // userId is added only when a user bean is present, so events sent while signed out have
        // no userId key.
        if (infoResponse != null) {
            map.put("userId", infoResponse.id);
        }

        EufyRetrofitHelper.pushLogES(map, callback);
    }
}
