/*
 * Remembers per-device cleaning counts for four modes in the "device_info" SharedPreferences. Each
 * device serial number maps to a JSON string whose "cleanTimes" entry is an object of mode name to
 * count. Setters read that sub-object, change one mode and write it back under the same device,
 * leaving the device object's other keys in place. Getters read the same sub-object and default to
 * 1.
 */
package com.dortevex.eufyhome.commonmodule.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dranetor.utils.system.ContextUtil;
import com.dortevex.basiccomp.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceSpHelper {
    private static final String SHARED_PREFERENCES_NAME = "device_info";

    private static final String TAG = "DeviceSpHelper";

    /**
     * Key of the nested object, inside each device's JSON, that holds the count for each mode.
     */
    private static final String KEY_CLEAN_TIMES = "cleanTimes";

    /**
     * Mode names used as keys inside the cleanTimes object; renaming them orphans counts already
     * saved under the old names.
     */
    private static final String CLEAN_MODE_AUTO = "auto";
    private static final String CLEAN_MODE_ROOM = "selectiveRooms";
    private static final String CLEAN_MODE_ZONE = "selectiveZones";
    private static final String CLEAN_MODE_SPOT = "spot";

    /**
     * 保存自动清扫时选择的清扫次数
     * @param deviceSn 设备序列号
     * @param cleanTimes 清扫次数
     */
    public static void setAutoCleanCount(String deviceSn, int cleanTimes) {
        // Starts from the existing cleanTimes object, or an empty one, so the counts of the other
        // modes are kept.
        JSONObject json = getDeviceInfoJSON(deviceSn, KEY_CLEAN_TIMES);
        try {
            json.put(CLEAN_MODE_AUTO, cleanTimes);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        saveDeviceInfoJSON(deviceSn, KEY_CLEAN_TIMES, json);
    }

    /**
     * 保存房间清扫时间选择的清扫次数
     * @param deviceSn 设备序列号
     * @param cleanTimes 清扫次数
     */
    public static void setRoomCleanCount(String deviceSn, int cleanTimes) {
        // Read-modify-write example: stored {"cleanTimes":{"auto":2}} with a room count of 3
        // becomes {"cleanTimes":{"auto":2,"selectiveRooms":3}}.
        JSONObject json = getDeviceInfoJSON(deviceSn, KEY_CLEAN_TIMES);
        try {
            json.put(CLEAN_MODE_ROOM, cleanTimes);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        saveDeviceInfoJSON(deviceSn, KEY_CLEAN_TIMES, json);
    }

    /**
     * 保存区域清扫时选择的清扫次数
     * @param deviceSn 设备序列号
     * @param cleanTimes 清扫次数
     */
    public static void setZoneCleanCount(String deviceSn, int cleanTimes) {
        JSONObject json = getDeviceInfoJSON(deviceSn, KEY_CLEAN_TIMES);
        try {
            json.put(CLEAN_MODE_ZONE, cleanTimes);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        saveDeviceInfoJSON(deviceSn, KEY_CLEAN_TIMES, json);
    }

    /**
     * 保存定点清扫时选择的清扫次数
     * @param deviceSn 设备序列号
     * @param cleanTimes 清扫次数
     */
    public static void setSpotCleanCount(String deviceSn, int cleanTimes) {
        JSONObject json = getDeviceInfoJSON(deviceSn, KEY_CLEAN_TIMES);
        try {
            json.put(CLEAN_MODE_SPOT, cleanTimes);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        saveDeviceInfoJSON(deviceSn, KEY_CLEAN_TIMES, json);
    }

    /**
     * 获取自动清扫时保存的清扫次数
     */
    public static int getAutoCleanCount(String deviceSn) {
        JSONObject json = getDeviceInfoJSON(deviceSn, KEY_CLEAN_TIMES);
        // Returns 1 when the device has no stored JSON, when the JSON cannot be parsed, or when
        // this mode was never saved.
        return json.optInt(CLEAN_MODE_AUTO, 1);
    }

    /**
     * 获取房间清扫时保存的清扫次数
     */
    public static int getRoomCleanCount(String deviceSn) {
        JSONObject json = getDeviceInfoJSON(deviceSn, KEY_CLEAN_TIMES);
        return json.optInt(CLEAN_MODE_ROOM, 1);
    }

    /**
     * 获取区域清扫时保存的清扫次数
     */
    public static int getZoneCleanCount(String deviceSn) {
        JSONObject json = getDeviceInfoJSON(deviceSn, KEY_CLEAN_TIMES);
        return json.optInt(CLEAN_MODE_ZONE, 1);
    }

    /**
     * 获取定点清扫中保存的清扫次数
     */
    public static int getSpotCleanCount(String deviceSn) {
        JSONObject json = getDeviceInfoJSON(deviceSn, KEY_CLEAN_TIMES);
        return json.optInt(CLEAN_MODE_SPOT, 1);
    }



    /**
     * Reparses the whole device entry so that only the given key is replaced. Missing or
     * unparseable stored data starts a fresh object, so whatever text was there is dropped.
     */
    private static void saveDeviceInfoJSON(String deviceSn, String key, JSONObject value) {
        SharedPreferences deviceSP = getSharedPreferences(ContextUtil.getContext());
        SharedPreferences.Editor editor = getEditor(ContextUtil.getContext());

        String info = deviceSP.getString(deviceSn, "");
        LogUtil.d(TAG, "saveDeviceInfoJSON() info = " + info);

        JSONObject object;
        try {
            object = new JSONObject(info);
        } catch (JSONException e) {
            object = new JSONObject();
            LogUtil.w(TAG, "saveDeviceInfoJSON() e ", e.getMessage());
        }

        try {
            object.put(key, value);
        } catch (JSONException e) {
            LogUtil.w(TAG, "saveDeviceInfoJSON() put() e ", e.getMessage());
        }
        editor.putString(deviceSn, object.toString());
        // commit writes to disk synchronously on the calling thread.
        editor.commit();
    }

    private static JSONObject getDeviceInfoJSON(String deviceSn, String key) {
        SharedPreferences deviceSP = getSharedPreferences(ContextUtil.getContext());
        String info = deviceSP.getString(deviceSn, "");
        LogUtil.d(TAG, "getDeviceInfoJSON() info = " + info);

        JSONObject object;
        try {
            object = new JSONObject(info);
        } catch (JSONException e) {
            object = new JSONObject();
            LogUtil.w(TAG, "getDeviceInfoJSON() e ", e.getMessage());
        }

        // A missing or non-object value under key yields an empty object, so callers never get
        // null.
        JSONObject resObject =  object.optJSONObject(key);
        if (resObject == null) {
            resObject = new JSONObject();
        }

        return resObject;
    }

    private static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences.Editor getEditor(Context context) {
        return getSharedPreferences(context).edit();
    }

    private DeviceSpHelper() {}
}
