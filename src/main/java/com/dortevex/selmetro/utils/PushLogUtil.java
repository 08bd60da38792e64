/*
 * Reports usage and measurement events to the push-log service. Each public method fills a request
 * detail object, wraps it with the endpoint code from getEndPoint, and hands the PushLogApi call
 * to the shared REQUEST. getEndPoint joins four 4-character codes, two of them derived from the OS
 * and app version strings. The advert page events all go through GAAdvertReport, which tags them
 * with the user_id stored under that key. None of the methods returns a result or reports whether
 * the send succeeded.
 */
package com.dortevex.selmetro.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.weldelia.eufycommon.helper.EufySpHelper;
import com.weldelia.eufycommon.network.api.PushLogApi;
import com.weldelia.eufycommon.network.request.AdvertGAEvent;
import com.weldelia.eufycommon.network.request.EventRequest;
import com.weldelia.eufycommon.network.request.pushlog.PushLogCreateTimeDetail;
import com.weldelia.eufycommon.network.request.pushlog.PushLogCreateTimeDetails;
import com.weldelia.eufycommon.network.request.pushlog.PushLogDeleteHistoryDetail;
import com.weldelia.eufycommon.network.request.pushlog.PushLogDeleteHistoryDetails;
import com.weldelia.eufycommon.network.request.pushlog.PushLogElectrodeDetail;
import com.weldelia.eufycommon.network.request.pushlog.PushLogElectrodeDetails;
import com.weldelia.eufycommon.network.request.pushlog.PushLogHistoryDetail;
import com.weldelia.eufycommon.network.request.pushlog.PushLogHistoryDetails;
import com.weldelia.eufyutils.utils.system.SystemUtil;
import com.galbenor.baselibrary.net.PushLogRequest;
import com.dortevex.basiccomp.utils.AppUtil;
import com.dortevex.selmetro.m.BodyFatHistoryUnitM;

import java.util.ArrayList;
import java.util.List;

public class PushLogUtil {
    /**
     * Shared by every report method: create supplies the PushLogApi instance, and requestService
     * sends the resulting call.
     */
    public static final PushLogRequest REQUEST = new PushLogRequest();

    private PushLogUtil() {
    }

    /**
     * The result is always 16 characters because each version helper returns exactly four; e.g. OS
     * "8.1" and app "1.2.3" give "0202"+"0810"+"0123"+"0003" = "0202081001230003".
     */
    public static String getEndPoint(Context context) {
        return "0202" // 埋点协议版本号
                .concat(getSystemVersion()) // 系统版本号
                .concat(getAppVersion(context)) // app版本号
                .concat("0003"); // 平台号
    }

    private static String getSystemVersion() {
        String version = SystemUtil.getSystemVersion().replace(".", "");
        if (TextUtils.isEmpty(version)) {
            return "0000";
        }
        if (version.length() == 1) {
            return "0" + version + "00";
        }
        if (version.length() == 2) {
            return "0" + version + "0";
        }
        if (version.length() == 3) {
            return "0" + version;
        }
        if (version.length() == 4) {
            return version;
        }
        if (version.length() > 4) {
            return version.substring(0, 4);
        }
        return "0000";
    }

    /**
     * Applies the same four-digit padding as getSystemVersion to the app version name; a null
     * context yields "0000" without calling AppUtil.
     */
    private static String getAppVersion(Context context) {
        if (context == null) {
            return "0000";
        }
        String version = AppUtil.getVersionName(context).replace(".", "");
        if (TextUtils.isEmpty(version)) {
            return "0000";
        }
        if (version.length() == 1) {
            return "0" + version + "00";
        }
        if (version.length() == 2) {
            return "0" + version + "0";
        }
        if (version.length() == 3) {
            return "0" + version;
        }
        if (version.length() == 4) {
            return version;
        }
        if (version.length() > 4) {
            return version.substring(0, 4);
        }
        return "0000";
    }

    public static void pushLogCreateTime(AppCompatActivity activity, String deviceName, int applianceCount,
                                         long deviceNameTimeCost, long applianceRequestTimeCost,
                                         long applianceTimeCost, String applianceRequestStartTime,
                                         String applianceRequestEndTime) {
        // The appliance count goes into createTime, the three costs into t0..t2, and the start and
        // end time strings into t1String and t2String.
        PushLogCreateTimeDetail detail = new PushLogCreateTimeDetail();
        detail.deviceId = deviceName;
        detail.createTime = applianceCount;
        detail.t0 = deviceNameTimeCost;
        detail.t1 = applianceRequestTimeCost;
        detail.t2 = applianceTimeCost;
        detail.t1String = applianceRequestStartTime;
        detail.t2String = applianceRequestEndTime;
        PushLogCreateTimeDetails details = new PushLogCreateTimeDetails(getEndPoint(activity),
                detail);
        REQUEST.requestService(activity, REQUEST.create(PushLogApi.class)
                .pushLogCreateTime(details));
    }

    public static void pushLogElectrode(Context context, String mac, String deviceId,
                                        String product_code,
                                        int fatMode, int impedance, String user_id,
                                        String member_id) {
        // Fat mode and impedance travel as two named EventRequest entries beside the device and
        // user identifiers.
        PushLogElectrodeDetail detail = new PushLogElectrodeDetail();
        List<EventRequest> list = new ArrayList<>();
        list.add(new EventRequest("fat_mode", fatMode));
        list.add(new EventRequest("impedance", impedance));
        detail.events = list;
        detail.mac = mac;
        detail.deviceId = deviceId;
        detail.product_code = product_code;
        detail.user_id = user_id;
        detail.member_id = member_id;
        PushLogElectrodeDetails details = new PushLogElectrodeDetails(getEndPoint(context),
                detail);
        // The same details object is posted twice, once through pushLogElectrode and once through
        // pushLogElectrodeHDFS.
        REQUEST.requestService(context, REQUEST.create(PushLogApi.class)
                .pushLogElectrode(details));
        REQUEST.requestService(context,REQUEST.create(PushLogApi.class)
                .pushLogElectrodeHDFS(details));
    }

    /**
     * 记录体脂秤数据删除操作，删除还是清空
     */
    public static void pushLogDeleteHistory(AppCompatActivity activity, String deviceId, String typeId) {
        PushLogDeleteHistoryDetail detail = new PushLogDeleteHistoryDetail();
        // typeId is copied unchanged into the detail's type field.
        detail.deviceId = deviceId;
        detail.type = typeId;
        PushLogDeleteHistoryDetails details = new PushLogDeleteHistoryDetails(getEndPoint(activity),
                detail);
        REQUEST.requestService(activity, REQUEST.create(PushLogApi.class)
                .pushLogDeleteHistory(details));
    }

    /**
     * 体脂秤测量数据上报
     */
    public static void pushLogHistory(AppCompatActivity activity, BodyFatHistoryUnitM historyUnit) {
        PushLogHistoryDetail detail = new PushLogHistoryDetail();
        // historyUnit must be non-null, since its toString() text becomes the whole uploaded
        // history payload.
        detail.history = historyUnit.toString();
        PushLogHistoryDetails details = new PushLogHistoryDetails(getEndPoint(activity),
                detail);
        REQUEST.requestService(activity, REQUEST.create(PushLogApi.class)
                .pushLogHistory(details));
    }

    /**
     * Advert页面展示
     */
    public static void pushLogAdvertShow(Context context, String id) {
        GAAdvertReport(context, "AdvertPageShowed", id);
    }

    /**
     * Advert页面关闭
     */
    public static void pushLogAdvertClose(Context context, String id) {
        GAAdvertReport(context, "AdvertPageClosed", id);
    }

    /**
     * Advert页面点击
     */
    public static void pushLogAdvertClick(Context context, String id) {
        GAAdvertReport(context, "AdvertPageClick", id);
    }

    /**
     * The three advert methods differ only in event_value; the event carries the endpoint code,
     * the value stored under "user_id", the fixed category AdvertManager, and the advert id.
     */
    private static void GAAdvertReport(Context context, String event_value, String id) {
        AdvertGAEvent event = new AdvertGAEvent(getEndPoint(context),
                EufySpHelper.getString(context,"user_id"),
                "AdvertManager", event_value, id);
        REQUEST.requestService(context, REQUEST.create(PushLogApi.class)
                .pushLogAdvert(event));
    }

}
