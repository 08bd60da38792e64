/*
 * Builds analytics events and sends them. Each report*Event helper builds one event map through
 * createEvent and hands it to reportEvents. reportEvents turns any list of maps into a JSON array
 * under events, puts it on a copy of a shared header and passes the result to
 * EufyRetrofitHelper.pushLogHdfs. The header lives in the static sEventHeader map: device and app
 * fields are filled once, user, country and timestamp fields are refreshed on every send, and
 * createEvent can write SN fields into it. Because createEvent runs before reportEvents copies the
 * header, those SN changes reach the same batch and also stay for later ones.
 */
package com.dortevex.eufyhome.report;

import android.text.TextUtils;

import com.dranetor.utils.system.ContextUtil;
import com.weldelia.eufycommon.helper.EufySpHelper;
import com.weldelia.eufycommon.user.response.UserInfoResponse;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.dortevex.basiccomp.utils.AesUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.SystemVersionUtil;
import com.dortevex.core2.network.EufyRetrofitHelper;
import com.dortevex.eufyhome.commonmodule.helper.ProjectHelperFactory;
import com.dortevex.eufyhome.commonmodule.utils.AppUtils;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Only static members; the private constructor stops instances.
 */
public class EufyEventReport {
    private EufyEventReport() {
    }

    /**
     * This map is shared by all sends and is only ever added to or overwritten, never cleared. A
     * key written once, such as user_id_enc or device_sn_enc, keeps its last value for every later
     * batch.
     */
    private static HashMap<String, Object> sEventHeader = new HashMap<>();

    /**
     * Set when the class is first loaded. It is the salt appended before hashing user IDs and SNs,
     * and the source of app_timestamp. It is public and not final, but APP_START_TIME_FORMAT is
     * computed once and will not follow a later change.
     */
    public static Long APP_START_TIME = System.currentTimeMillis();

    /**
     * SS prints milliseconds padded to at least two digits, so 7 ms gives 07 and 123 ms gives 123.
     * The default time zone and locale apply.
     */
    public static String APP_START_TIME_FORMAT = new SimpleDateFormat("yyyyMMdd_HHmmssSS").format(APP_START_TIME);

    /**
     * Read only while getEventHeader first fills the device fields. setSelmeTro must therefore run
     * before the first report, or the user agent keeps the EufyHome prefix.
     */
    private static boolean isSelmeTro;

    public static void setSelmeTro(boolean selmeTro){
        isSelmeTro = selmeTro;
    }

    /**
     * The short forms pass null productCode and deviceId, which createEvent leaves out of the map.
     */
    public static void reportClickEvent(String module, String name, String valueString) {
        reportClickEvent(module, name, valueString, null, null);
    }

    /**
     * The event time is taken here, inside createEvent, not when the batch is sent.
     */
    public static void reportClickEvent(String module, String name, String valueString, String productCode, String deviceId) {
        reportEvents(createEvent(EufyReportConstant.EVENT_TYPE_CLICK, module, name, valueString, productCode, deviceId));
    }

    public static void reportViewEvent(String module, String name, String valueString) {
        reportViewEvent(module, name, valueString, null, null);
    }

    public static void reportViewEvent(String module, String name, String valueString, String productCode, String deviceId) {
        reportEvents(createEvent(EufyReportConstant.EVENT_TYPE_VIEW, module, name, valueString, productCode, deviceId));
    }

    public static void reportLogEvent(String module, String name, String valueString) {
        reportLogEvent(module, name, valueString, null, null);
    }

    public static void reportLogEvent(String module, String name, String valueString, String productCode, String deviceId) {
        reportEvents(createEvent(EufyReportConstant.EVENT_TYPE_LOG, module, name, valueString, productCode, deviceId));
    }

    /**
     * 监控事件
     *
     * @param module
     * @param name
     * @param valueString
     */
    public static void reportMonitorEvent(String module, String name, String valueString) {
        // Type 3 marks monitor events; the flow is the same as for click, view and log, and only
        // the type code differs.
        reportEvents(createEvent(EufyReportConstant.EVENT_TYPE_MONITOR, module, name, valueString, null, null));
    }


    /**
     * Monitor events
     *
     * @param module
     * @param name
     * @param valueString
     * @param productCode
     * @param deviceId
     */
    public static void reportMonitorEvent(String module, String name, String valueString, String productCode, String deviceId) {
        reportEvents(createEvent(EufyReportConstant.EVENT_TYPE_MONITOR, module, name, valueString, productCode, deviceId));
    }


    /**
     * Wraps one event in a one-element list, so single and batch reports share the same header and
     * serialisation path.
     */
    public static void reportEvents(HashMap<String, Object> mapEvent) {
        List<HashMap<String, Object>> list = new LinkedList<>();
        list.add(mapEvent);

        reportEvents(list);
    }

    /**
     * 埋点入口
     *
     * @param list
     */
    public static void reportEvents(List<HashMap<String, Object>> list) {
        // A null or empty list sends nothing, and the header is not built at all.
        if (list == null || list.isEmpty()) {
            return;
        }
        // Copies the shared header so that adding events below does not put an events key into
        // sEventHeader. The copy is shallow.
        HashMap<String, Object> reportData = new HashMap<>(getEventHeader());

        JsonArray events = new JsonArray();

        // Each map becomes one JSON object, so a list of three maps yields an array of three
        // objects in list order.
        for (HashMap<String, Object> map : list) {

            JsonObject jsonObject = new JsonObject();

            Set<Map.Entry<String, Object>> entrys = map.entrySet();

            for (Map.Entry<String, Object> entry : entrys) {
                // Each value is written as its toString text, so type 0 becomes "0" and a time of
                // 1000 becomes "1000". Every value must be non-null, and createEvent stores module
                // and name exactly as given.
                jsonObject.addProperty(entry.getKey(), entry.getValue().toString());
            }
            events.add(jsonObject);
        }

        // Same key text as EufyReportConstant.EVENT_HEADER_EVENTS.
        reportData.put("events", events);

        // The log line comes after the push call and shows the full map that was passed, header
        // fields included.
        EufyRetrofitHelper.pushLogHdfs(reportData, null);
        LogUtil.d(EufyEventReport.class, "reportEvents() reportData = " + reportData.toString());

    }

    /**
     * 创建事件
     *
     * @param type
     * @param module
     * @param name
     * @param valueString
     * @return
     */
    public static HashMap<String, Object> createEvent(int type, String module, String name, String valueString) {
        // Takes the current time; productCode, deviceId, mac and sn all end up null through the
        // five-argument overload.
        return createEvent(type, System.currentTimeMillis(), module, name, valueString);
    }

    /**
     * 创建事件
     *
     * @param type
     * @param module
     * @param name
     * @param valueString
     * @param productCode
     * @param deviceId
     * @return
     */
    public static HashMap<String, Object> createEvent(int type, String module, String name, String valueString, String productCode, String deviceId) {
        return createEvent(type, System.currentTimeMillis(), module, name, valueString, productCode, deviceId, null, null);
    }

    /**
     * 创建事件
     *
     * @param type
     * @param time
     * @param module
     * @param name
     * @param valueString
     * @return
     */
    public static HashMap<String, Object> createEvent(int type, long time, String module, String name, String valueString) {
        return createEvent(type, time, module, name, valueString, null, null, null, null);
    }

    /**
     * 创建事件
     *
     * @param type
     * @param time
     * @param module
     * @param name
     * @param valueString
     * @param productCode
     * @param deviceId
     * @param mac
     * @param sn
     * @return
     */
    public static HashMap<String, Object> createEvent(int type, long time, String module, String name, String valueString, String productCode, String deviceId, String mac, String sn) {
        // Builds one event. Type, module, name, time and value_string are always set; the other
        // keys are set only when their input is non-empty.
        HashMap<String, Object> map = new HashMap<>();

        map.put(EufyReportConstant.EVENT_HEADER_TYPE, type);
        map.put(EufyReportConstant.EVENT_HEADER_MODULE, module);
        map.put(EufyReportConstant.EVENT_HEADER_NAME, name);
        map.put(EufyReportConstant.EVENT_HEADER_TIME, time);
        // Null and empty both become an empty string, so value_string is never null.
        map.put(EufyReportConstant.EVENT_HEADER_VALUE_STRING, TextUtils.isEmpty(valueString) ? "" : valueString);

        // Empty strings count as absent here, so each optional key is either missing or holds a
        // non-empty value.
        if (!TextUtils.isEmpty(productCode)) {
            map.put(EufyReportConstant.EVENT_HEADER_PRODUCT_CODE, productCode);
        }

        if (!TextUtils.isEmpty(deviceId)) {
            map.put(EufyReportConstant.EVENT_HEADER_DEVICE_ID, deviceId);
        }

        if (!TextUtils.isEmpty(mac)) {
            map.put(EufyReportConstant.EVENT_HEADER_MAC, mac);
        }

        if (!TextUtils.isEmpty(sn)) {
            // 未开启数据统计时,头部只上报加密后的SN
            if (!EufySpHelper.isOpenAppDataScaleAnalytics(ContextUtil.getContext())) {
                // With analytics off, the SN never enters the event map. The shared header gets an
                // empty sn and a hash instead, which applies to this batch and every later one
                // until overwritten.
                sEventHeader.put(EufyReportConstant.EVENT_HEADER_SN, "");
                if (sn.isEmpty()) {
                    sEventHeader.put(EufyReportConstant.EVENT_HEADER_SN_ENC, "");
                } else {
                    // Hashes the SN followed by the digits of the start time: SN ABC with
                    // APP_START_TIME 1000 hashes ABC1000. The same SN gives the same hash for the
                    // whole process and a different one after a restart.
                    String encryptSn = AesUtils.getMD5(sn + APP_START_TIME);
                    sEventHeader.put(EufyReportConstant.EVENT_HEADER_SN_ENC, encryptSn);
                }
            } else {
                // With analytics on, the plain SN travels in this event, and the header's hash is
                // blanked.
                map.put(EufyReportConstant.EVENT_HEADER_SN, sn);
                sEventHeader.put(EufyReportConstant.EVENT_HEADER_SN_ENC, "");
            }
        }

        return map;
    }

    /**
     * Fills the device fields once, then refreshes the user, country and timestamp fields on every
     * call. It returns the shared map itself, so callers must copy it before adding keys, as
     * reportEvents does.
     */
    private static HashMap<String, Object> getEventHeader() {
        // Runs only until these device fields have been added once; createEvent's SN keys do not
        // skip them.
        if (!sEventHeader.containsKey("sys_type")) {

            // These literal keys have the same text as the HEADER_ constants in
            // EufyReportConstant.
            sEventHeader.put("phone_brand", SystemVersionUtil.getDeviceBrand());
            sEventHeader.put("phone_model", SystemVersionUtil.getSystemModel());
            sEventHeader.put("phone_name", SystemVersionUtil.getPhoneName());
            sEventHeader.put("sys_version", SystemVersionUtil.getSystemVersion());
            sEventHeader.put("sys_type", "android");
            if(isSelmeTro){
                // The user agent is prefix-Android-versionName-versionCode; version 1.2 with code
                // 34 gives SelmeTro-Android-1.2-34 here and EufyHome-Android-1.2-34 in the other
                // branch.
                sEventHeader.put("http_user_agent", "SelmeTro-Android-" + AppUtils.getAppVersion(ContextUtil.getContext()) + "-" + AppUtils.getAppVersionCode(ContextUtil.getContext()));
            }else{
                sEventHeader.put("http_user_agent", "EufyHome-Android-" + AppUtils.getAppVersion(ContextUtil.getContext()) + "-" + AppUtils.getAppVersionCode(ContextUtil.getContext()));
            }
            sEventHeader.put("uuid", AppUtils.getUUID(ContextUtil.getContext()));
        }

        // When there is no user, user fields left from an earlier call stay in the header
        // unchanged.
        UserInfoResponse userInfoResponse = ProjectHelperFactory.getInstance().getUserHelper().getUserBean();
        if (userInfoResponse != null) {
            // Written first, then blanked below when analytics is off.
            sEventHeader.put("user_id", userInfoResponse.id);

            // 未开启数据统计时,只上报加密后的用户ID
            if (!EufySpHelper.isOpenAppDataScaleAnalytics(ContextUtil.getContext())) {
                // With analytics off, user_id is sent empty and user_id_enc holds the hash of the
                // ID followed by APP_START_TIME, the same scheme createEvent uses for the SN.
                sEventHeader.put("user_id", "");
                String encryptUserId = AesUtils.getMD5(userInfoResponse.id + APP_START_TIME);
                sEventHeader.put("user_id_enc", encryptUserId);
            } else {
                sEventHeader.put("user_id_enc", "");
            }
        }

        // Rewritten on every send, so a country change shows up in the next batch.
        sEventHeader.put("country", EufySpHelper.getCurCountryAbbr(ContextUtil.getContext()));
        sEventHeader.put("app_timestamp", APP_START_TIME_FORMAT);

        return sEventHeader;
    }

}
