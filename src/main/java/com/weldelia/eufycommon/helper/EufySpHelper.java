/*
 * Stores app settings, account credentials and per-device interface flags through static methods,
 * so callers never hold preference objects themselves. Most reads and writes go through
 * getSharedPreferences, which picks one of two preference files from EufyTypeUtils.projectType.
 * The GDPR methods always use the separate EUFY_HOME_SP_SETTINGS file instead. The robot map, OTA
 * progress, log-tip, first-clean and map-orientation methods keep JSON objects in the default MMKV
 * instance. Push token, uid, phone, email, login token and user center info pass through
 * AesUtil.encrypt before storage and AesUtil.decrypt after reading. Per-device and per-user values
 * share one file either through keys built from an id plus a fixed suffix or prefix, or through
 * ids nested inside one stored JSON object.
 */
package com.weldelia.eufycommon.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.IntDef;

import com.weldelia.eufycommon.constants.EufyTypeUtils;
import com.weldelia.eufyutils.utils.sharep.SharedPreferencesCompat;
import com.dortevex.basiccomp.utils.AesUtil;
import com.dortevex.basiccomp.utils.HomeLogUtil;
import com.tencent.mmkv.MMKV;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class EufySpHelper {

    private static final String TAG = "SpHelper";
    /**
     * Name of a separate preference file used only by the GDPR methods. It does not depend on the
     * project type, and clear(), clearKeys and getALllKeys never touch it.
     */
    public static final String EUFY_HOME_SP_SETTINGS = "EufyHomeSettings";

    /**
     * Default GDPR update time returned by getIfShowGdprDialogTime when no time has been stored
     * yet.
     */
    public static final long DEFAULT_LAST_TIME = 1526890932l;
    // 跟随系统
    public static final int FOLLOW_SYSTEM = 1;
    // 日间模式
    public static final int LIGHT_MODE = 2;
    // 夜间模式
    public static final int DARK_MODE = 3;

    /*数据政策最后更新的时间*/
    private static final String KEY_GET_GDPR_UPDATE_TIME = "data_policy_time";
    /*数据政策最后更新*/
    private static final String KEY_IF_SHOW_GDPR_DIALOG = "data_policy_updated";

    /**
     * Key of the area-unit flag. saveAreaUnits writes it, isAreaMUnits reads it with a default of
     * true, and isContainsAreaMUnits tells whether it was ever written at all.
     */
    private static final String KEY_UNITES = "units";

    /**
     * File used for the home project type, and also the fallback that getSharedPreferences returns
     * after an unknown project type.
     */
    private static final String SHARED_PREFERENCES_NAME = "eufy_home";
    /**
     * File used when the project type is the life variant, so the two project types never see each
     * other's values.
     */
    private static final String SHARED_PREFERENCES_NAME_LIFE = "share_data";

    /**
     * Public banner keys that callers read and write through the generic getters and setters of
     * this class.
     */
    public static final String KEY_BANNER_SHOULD_OPEN = "KEY_BANNER_SHOULD_OPEN";
    public static final String KEY_BANNER_ID = "KEY_BANNER_ID";
    public static final String KEY_BANNER_IMAGE_URL = "KEY_BANNER_IMAGE_URL";
    public static final String KEY_BANNER_LINK_URL = "KEY_BANNER_LINK_URL";

    //推送Token
    private static final String KEY_PUSH_TOKEN = "push_token";

    /**
     * Field name of the token inside the encrypted JSON stored under KEY_TOKEN_JSON and
     * KEY_USER_CENTER_INFO. It is not used as a stored key by itself here.
     */
    private static final String KEY_TOKEN = "token";
    /**
     * Used directly as the key of the encrypted uid, and reused as the uid field name inside the
     * user center JSON.
     */
    private static final String KEY_UID = "uid";
    /**
     * Key of the encrypted JSON that holds the login token together with the time it was saved.
     */
    private static final String KEY_TOKEN_JSON = "token_json";
    /**
     * Field in the token JSON holding the save time in epoch milliseconds, which
     * checkTokenOutdated measures the token's age from.
     */
    private static final String KEY_TIME = "time";

    private static final String KEY_COUNTRY_ABBR_DATA = "eufy_country_abbr";

    /**
     * Phone number and email are both stored encrypted and read back decrypted.
     */
    private static final String KEY_ACCOUNT_PHONE_NUMBER = "account_phone_number";
    private static final String KEY_ACCOUNT_EMAIL_NUMBER = "account_email_number";

    private static final String KEY_IS_SHOW_GUIDE = "is_show_guide";
    private static final String KEY_IS_SHOW_SHORTCUT_GUIDE = "is_show_shortcut_guide";

    private static final String KEY_TIMEZONE_ID = "timezone_id";

    /**
     * Prefix joined with a device serial number to form one key per bulb group.
     */
    public static final String KEY_BULB_GROUP_SETTING = "group_setting_";

    /**
     * A single slot each for map and path data, so every save replaces the previous value for all
     * devices.
     */
    private static final String KEY_ROBOVAC_MAP_DATA = "robovac_map_data";
    private static final String KEY_ROBOVAC_PATH_DATA = "robovac_path_data";

    /**
     * Prefix joined with a device id, giving one dialog flag per device.
     */
    private static final String KEY_VOICE_CHANGE_DIALOG = "voice_change_dialog";
    /**
     * Used three times in the voice update key: as prefix and as separator before the voice id and
     * before the version.
     */
    private static final String KEY_VOICE_UPDATE_DIALOG = "voice_update_dialog";

    //语言
    private static final String KEY_LANGUAGE = "languageKey";

    public static final String KEY_IS_SHOWED_REFERRAL_GUIDE = "KEY_IS_SHOWED_REFERRAL_GUIDE";

    private static final String KEY_IS_ALREADY_GET_USER_INFO = "is_already_get_user_info";
    private static final String KEY_ISOPENAPPDATAANALYTICS_LIGHT = "KEY_ISOPENAPPDATAANALYTICS_LIGHT";
    private static final String KEY_ISOPENAPPDATAANALYTICS_SCALE = "KEY_ISOPENAPPDATAANALYTICS_SCALE";

    private static final String KEY_GET_EUFY_WEBSITE = "get_eufy_website";

    private static final String KEY_SHOW_BOTTOM_ANIM = "show_bottom_anim";

    //是否显示区域地图上的小提示
    private static final String KEY_T2190_ZONE_TIPS = "t2190_zone_tips";
    private static final String KEY_T2190_EDITMAP_TIPS = "t2190_editmap_tips";

    /**
     * Prefix joined with a device id. Its value is a JSON object with the two fields named by the
     * keys below.
     */
    private static final String KEY_T2150_VOICE_LOADING = "t2150_voice_loading";
    private static final String KEY_T2150_VOICE_LOADING_ID = "t2150_voice_loading_id";
    private static final String KEY_T2150_VOICE_LOADING_TIME = "t2150_voice_loading_time";
    //t2257地图模式
    private static final String KEY_T2257_MAP_SWITCH = "KEY_T2257_MAP_SWITCH";
    /**
     * Suffix placed after a device id, giving one schedule message per device.
     */
    private static final String KEY_SCHEDULE_LAST_UPDATE_MESSAGE = "schedule_last_update_message";
    /**
     * Public key, read and written through the generic accessors.
     */
    public static final String KEY_TUYA_DEFAULT_HOME_ID = "default_home_id";
    private static final String KEY_NOTIFICATION_LAST_TIME = "notification_last_time";
    //是否显示自动返回清扫的提示
    private static final String KEY_GET_AUTO_RETURN_CLEANING_TIPS = "get_auto_return_cleaning_tips";
    /**
     * Suffix placed after device id and uid, so the last chosen manual is remembered per device
     * and per user.
     */
    private static final String KEY_LAST_SELECTED_MANUAL = "last_selected_manual";
    /**
     * Key of one JSON object that maps each uid to that user's homepage style number.
     */
    private static final String KEY_CUSTOME_HOMEPAGE_STYLE = "custome_homepage_style";
    private static final String KEY_EUFY_LAB_NEW_TIPS = "eufy_lab_new_tips";
    private static final String KEY_EUFY_MACH_NEW_TIPS = "eufy_mach_new_tips";
    private static final String KEY_REFERRAL_NEW_TIPS = "referral_new_tips";
    private static final String KEY_MALL_NEW_TIPS = "mall_new_tips";
    private static final String KEY_CARING_HOME_TIPS = "caring_home_tips";
    private static final String KEY_CARING_CONTENT_TIPS = "caring_content_tips";
    private static final String KEY_ACCESSORIES_TIPS = "key_accessories_tips";
    private static final String KEY_CARING_OTA_TIPS = "key_caring_ota_tips";
    private static final String KEY_IS_DARK_MODE = "key_is_dark_mode";
    private static final String KEY_DEVICE_CONFIG_START_TIME = "KEY_DEVICE_CONFIG_START_TIME";
    private static final String KEY_WEEK_GUIDE = "KEY_WEEK_GUIDE";

    // Shopify
    private static final String KEY_SHOPIFY_JS = "KEY_SHOPIFY_JS";
    public static final String KEY_TUYA_PRECONFIG_ACTIVATOR_TOKEN = "a_token";

    /**
     * MMKV key whose JSON object maps device serial numbers to map data strings.
     */
    private static final String KEY_T2260_ROBOVAC_MAP_DATA = "t2260_robovac_map_data";
    /**
     * MMKV key whose JSON object maps device ids to a positive OTA progress value.
     */
    private static final String KEY_TUYA_OTA_PROGRESS = "key_tuya_ota_progress";
    /**
     * MMKV key whose JSON object maps device ids to whether the log-switch tip should show.
     */
    private static final String KEY_ROBOVAC_LOG_SWITCH_TIPS = "key_robovac_log_switch_tips";

    /**
     * These three keys are appended to the current uid by getCustomVoiceKey, so each signed-in
     * user gets separate values.
     */
    private static final String KEY_CUSTOM_VOICE_PACK_NAME = "key_custom_voice_pack_name";
    private static final String KEY_CUSTOM_VOICE_DEVICE_ID = "key_custom_voice_device_id";
    private static final String KEY_CUSTOM_VOICE_LANGUAGE = "key_custom_voice_language";
    /**
     * Unlike the three keys above, this flag is not scoped by uid and is shared by all users.
     */
    private static final String KEY_CUSTOM_VOICE_FIRST_GUIDE = "key_custom_voice_first_guide";
    /**
     * MMKV key whose JSON object maps device ids to a first-clean flag.
     */
    private static final String KEY_T2260_ROBOVAC_FIRST_CLEAN ="key_t2260_robovac_first_clean";
    /**
     * MMKV key whose JSON object maps device ids to a nested object of map id to orientation.
     */
    private static final String KEY_T2260_ROBOVAC_MAP_ORIENTATION ="key_t2260_map_orientation";

    private static final String KEY_APP_UUID = "key_app_uuid";

    private static final String KEY_EXPLOREREDDOT_MESSAGE = "KEY_EXPLOREREDDOT_MESSAGE";

    /**
     * Key of encrypted JSON holding both a token field and a uid field, written together by
     * setUserCenterInfo.
     */
    private static final String KEY_USER_CENTER_INFO = "user_center_info";

    public static final String HEALTH_CONNECT = "HEALTH_CONNECT";

    //是否开启健康体检
    public static void setHealthConnectOpen(Context context, Boolean bool) {
        // Writing either true or false also makes isHealthConnectCreated return true from then on,
        // because that method only checks that the key exists.
        SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean(HEALTH_CONNECT, bool);
        editor.commit();
    }

    //是否开启健康体检
    public static boolean isHealthConnectOpen(Context context){
        HomeLogUtil.d(TAG, " isHealthConnectOpen SDK_INT = " + Build.VERSION.SDK_INT);
        if(Build.VERSION.SDK_INT < 34){
            // SDK 34 以下默认视为已开启
            return true;
        }
        // From API 34 on, the stored flag decides, and it reads false until setHealthConnectOpen
        // has run.
        SharedPreferences sp = getSharedPreferences(context);
        return sp.getBoolean(HEALTH_CONNECT,false);
    }

    // 是否有创建数据结构
    public static boolean isHealthConnectCreated(Context context){
        HomeLogUtil.d(TAG, " isHealthConnectCreated SDK_INT = " + Build.VERSION.SDK_INT);
        if(Build.VERSION.SDK_INT < 28){
            // SDK 28 以下默认视为已创建
            return true;
        }
        // From API 28 on, the answer is whether HEALTH_CONNECT was ever written, whatever its
        // value. Passing that key to removeKey turns the answer back to false.
        SharedPreferences sp = getSharedPreferences(context);
        return sp.contains(HEALTH_CONNECT);
    }
    /**
     * Removes one key from the project-type file through apply, which returns before the change
     * reaches disk, unlike the commit used by most setters here. A call with exactly one key
     * string resolves to this overload rather than the varargs one below.
     */
    public static  void removeKey(Context context,String key) {
        HomeLogUtil.d(TAG, " isHealthConnectOpen SDK_INT = " + Build.VERSION.SDK_INT);
        SharedPreferences sp = getSharedPreferences(context);
        sp.edit().remove(key).apply();
    }

    /**
     * The key is the device id followed by the suffix, e.g. device "D1" writes
     * "D1schedule_last_update_message".
     */
    public static void setScheduleLastUpdateMessage(Context context,String deviceId,String value){
        SharedPreferences.Editor editor = getEditor(context);
        editor.putString(deviceId+ KEY_SCHEDULE_LAST_UPDATE_MESSAGE,value);
        editor.commit();
    }

    public static String getScheduleLastUpdateMessage(Context context,String deviceId){
        SharedPreferences sp = getSharedPreferences(context);
        // Returns an empty string when nothing has been saved for this device.
        return sp.getString(deviceId + KEY_SCHEDULE_LAST_UPDATE_MESSAGE,"");
    }

    public static long getNotificationLastTime(Context context) {
        SharedPreferences sp = getSharedPreferences(context);
        // Returns 0 when no notification time has been saved.
        long updateTime = sp.getLong(KEY_NOTIFICATION_LAST_TIME, 0);
        HomeLogUtil.d(TAG, "getNotificationLastTime() result = " + updateTime);
        return updateTime;
    }

    public static void setNotificationLastTime(Context context, long time) {
        HomeLogUtil.d(TAG, "setNotificationLastTime() updateTime = " + time);
        SharedPreferences.Editor editor = getEditor(context);
        editor.putLong(KEY_NOTIFICATION_LAST_TIME, time);
        editor.commit();
    }

    public static void setPushToken(Context context, String pushToken) {
        HomeLogUtil.d(TAG, "setPushToken()");

        SharedPreferences.Editor editor = getEditor(context);
        // The token is stored encrypted, so getPushToken must decrypt it, and reading the raw key
        // elsewhere gives the encrypted form.
        editor.putString(KEY_PUSH_TOKEN, AesUtil.encrypt(pushToken));
        editor.commit();
    }

    public static String getPushToken(Context context) {
        HomeLogUtil.d(TAG, "getPushToken()");

        SharedPreferences sp = getSharedPreferences(context);
        String pushToken = sp.getString(KEY_PUSH_TOKEN, "");
        // The stored string, or the empty default when none was saved, goes through
        // AesUtil.decrypt before it is returned.
        pushToken = AesUtil.decrypt(pushToken);
        return pushToken;
    }

    public static String getToken(Context context) {
        SharedPreferences sp = getSharedPreferences(context);
        // Reads the encrypted JSON written by setToken. A missing entry returns empty right away,
        // without trying to decrypt.
        String tokenJson = sp.getString(KEY_TOKEN_JSON, "");
        if (TextUtils.isEmpty(tokenJson)) {
            return "";
        }
        String token = "";
        try {
            // A JSON parse failure after decryption is logged and leaves token empty, so callers
            // get "" both for a missing token and for a corrupt entry.
            tokenJson = AesUtil.decrypt(tokenJson);
            JSONObject object = new JSONObject(tokenJson);
            token = object.optString(KEY_TOKEN, "");
        } catch (JSONException e) {
            HomeLogUtil.d(TAG, e.getMessage());
        }

        HomeLogUtil.d(TAG, "getToken()");
        return token;
    }

    public static void setToken(Context context, String token) {
        HomeLogUtil.d(TAG, "setToken()");

        // The token is wrapped together with the current time so that checkTokenOutdated can later
        // measure its age.
        JSONObject tokenJson = new JSONObject();
        try {
            tokenJson.put(KEY_TOKEN, token);
            tokenJson.put(KEY_TIME, System.currentTimeMillis());
        } catch (JSONException e) {
            HomeLogUtil.d(TAG, e.getMessage());
        }

        SharedPreferences.Editor editor = getEditor(context);
        // The whole JSON, e.g. {"token":"abc","time":1000}, is encrypted as one string, so both
        // fields can only be read by decrypting it first.
        editor.putString(KEY_TOKEN_JSON, AesUtil.encrypt(tokenJson.toString()));
        editor.commit();
    }

    public static void clearToken(Context context) {
        HomeLogUtil.d(TAG, "clearToken()");

        // Only the token JSON is removed. The separately stored uid, push token and user center
        // info stay in place.
        SharedPreferences.Editor editor = getEditor(context);
        editor.remove(KEY_TOKEN_JSON);
        editor.commit();
    }

    public static boolean checkTokenOutdated(Context context) {
        SharedPreferences sp = getSharedPreferences(context);
        // The age is measured from the saved time field. If the JSON cannot be parsed or has no
        // time field, time stays 0 and the age counts from the epoch, so the token reads as
        // outdated.
        String tokenJson = sp.getString(KEY_TOKEN_JSON, "");
        long time = 0;
        try {
            tokenJson = AesUtil.decrypt(tokenJson);
            JSONObject object = new JSONObject(tokenJson);
            time = object.optLong(KEY_TIME);
        } catch (JSONException e) {
            HomeLogUtil.d(TAG, e.getMessage());
        }

        // Integer division by 86,400,000 ms per day truncates. For example, 88 days and 23 hours
        // gives 88, which is not outdated, while 89 days gives 89, which is.
        long days = (System.currentTimeMillis() - time) / (24 * 60 * 60 * 1000);
        return days > 88;
    }

    public static String getUid(Context context) {
        SharedPreferences sp = getSharedPreferences(context);
        String uid = sp.getString(KEY_UID, "");
        // The log shows the stored encrypted string; callers get the decrypted uid. Several
        // per-user keys in this class are built from this returned value.
        HomeLogUtil.d(TAG, "getUid() state = " + uid);
        return AesUtil.decrypt(uid);
    }

    public static void setUid(Context context, String uid) {
        HomeLogUtil.d(TAG, "setUid() uid = " + uid);
        SharedPreferences.Editor editor = getEditor(context);
        // The uid is stored encrypted, so any code building keys from it must go through getUid
        // rather than reading the raw preference.
        editor.putString(KEY_UID, AesUtil.encrypt(uid));
        editor.commit();
    }

    public static String getCurCountryAbbr(Context context) {
        SharedPreferences sp = getSharedPreferences(context);
        String countryAbbr = sp.getString(KEY_COUNTRY_ABBR_DATA, "");
        HomeLogUtil.d(TAG, "getCurCountryAbbr() countryAbbr = " + countryAbbr);
        return countryAbbr;
    }

    public static void setCurCountryAbbr(Context context, String abbr) {
        HomeLogUtil.d(TAG, "setCurCountryAbbr() countryAbbr = " + abbr);
        SharedPreferences.Editor editor = getEditor(context);
        // Stored in plain text, unlike the account fields below it.
        editor.putString(KEY_COUNTRY_ABBR_DATA, abbr);
        editor.commit();
    }
    public static void setAccountPhoneNumber(Context context, String phoneNumber) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putString(KEY_ACCOUNT_PHONE_NUMBER, AesUtil.encrypt(phoneNumber));
        editor.commit();
    }
    public static void setAccountEmailNumber(Context context, String emailPhoneNumber) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putString(KEY_ACCOUNT_EMAIL_NUMBER, AesUtil.encrypt(emailPhoneNumber));
        editor.commit();
    }

    /**
     * Passing true returns the stored phone number and false the stored email. Both come back
     * decrypted.
     */
    public static String getAccountNumber(Context context, boolean device){
        if(device){
            return getAccountPhoneNumber(context);
        }
        return getAccountEmailNumber(context);
    }
    public static String getAccountPhoneNumber(Context context) {
        SharedPreferences sp = getSharedPreferences(context);
        String phoneNumber = sp.getString(KEY_ACCOUNT_PHONE_NUMBER, "");
        return AesUtil.decrypt(phoneNumber);
    }
    public static void setBoolValue(Context context, String key, boolean showGuide) {
        // Commits any boolean under a caller-chosen key in the project-type file, synchronously
        // and with no null-context check.
        HomeLogUtil.d(TAG, key + "show guide = " + key);
        SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean(key, showGuide);
        editor.commit();
    }
    public static String getAccountEmailNumber(Context context) {
        SharedPreferences sp = getSharedPreferences(context);
        String encryptedEmail = sp.getString(KEY_ACCOUNT_EMAIL_NUMBER, "");
        return AesUtil.decrypt(encryptedEmail);
    }
    public static String getTimezoneId(Context context) {
        SharedPreferences sp = getSharedPreferences(context);
        // Returns an empty string when no timezone id is stored. The only writer here is the
        // private setTimezoneId.
        String timezoneid = sp.getString(KEY_TIMEZONE_ID, "");
        HomeLogUtil.d(TAG, "    public static String getTimezoneId(Context context) {\n" +
                "() state = " + timezoneid);
        return timezoneid;
    }

    private static void setTimezoneId(Context context, String timezoneid) {
        HomeLogUtil.d(TAG, "setTimezoneId() timezoneid = " + timezoneid);
        SharedPreferences.Editor editor = getEditor(context);
        editor.putString(KEY_TIMEZONE_ID, timezoneid);
        editor.commit();
    }

    public static String getBulbGroupSetting(Context context, String deviceSn) {
        SharedPreferences sp = getSharedPreferences(context);
        // The key is the group prefix plus the serial, e.g. serial "SN1" reads
        // "group_setting_SN1". Returns empty when unset.
        String groupSetting = sp.getString(KEY_BULB_GROUP_SETTING + deviceSn, "");
        HomeLogUtil.d(EufySpHelper.class, "getBulbGroupSetting(Context context) groupId = " + deviceSn +", groupSetting = " + groupSetting);
        return groupSetting;
    }

    public static void setBulbGroupSetting(Context context, String deviceSn,  String settingStr) {
        HomeLogUtil.d(EufySpHelper.class, "setBulbGroupSetting() settingStr = " + settingStr);
        SharedPreferences.Editor editor = getEditor(context);
        editor.putString(KEY_BULB_GROUP_SETTING + deviceSn, settingStr);
        editor.commit();
    }



 /*****************************************EUFY GDPR 数据政策*****************************************/
    public static String getIfShowGdprDialogString(Context context){
        // Reads the fixed GDPR file directly, not getSharedPreferences, so this value does not
        // depend on the project type.
        SharedPreferences sp = context.getSharedPreferences(EUFY_HOME_SP_SETTINGS, Context.MODE_PRIVATE );
        String ifShowGdprDialogString = sp.getString(KEY_IF_SHOW_GDPR_DIALOG, "");
        HomeLogUtil.i(TAG,"    public static String getIfShowGdprDialogString(Context context)  state = " + ifShowGdprDialogString);
        return ifShowGdprDialogString;
    }

    public static boolean ifShowGdprDialog(Context context){
        String ifShowGdprDialogString = getIfShowGdprDialogString(context);
        boolean ifShowGdprDialog = false;
        // The dialog shows when the stored string is empty, meaning never set, or equals "true"
        // ignoring case. So "TRUE" shows it, while "false" or any other text such as "no" hides
        // it.
        if(TextUtils.isEmpty(ifShowGdprDialogString) || "true".equalsIgnoreCase(ifShowGdprDialogString)){
            ifShowGdprDialog = true;
        }
        return  ifShowGdprDialog;
    }

    public static void setIfShowGdprDialogString(Context context, String ifShowGdprDialog) {
        HomeLogUtil.d(TAG, "setIfShowGdprDialogString() ifShowGdprDialog = "+ ifShowGdprDialog);
        SharedPreferences.Editor editor = context.getSharedPreferences(EUFY_HOME_SP_SETTINGS, Context.MODE_PRIVATE).edit();
        // Stored as a string rather than a boolean, and ifShowGdprDialog is the reader that turns
        // it into a decision.
        editor.putString(KEY_IF_SHOW_GDPR_DIALOG, ifShowGdprDialog);
        editor.commit();
    }

    public static long getIfShowGdprDialogTime(Context context){
        SharedPreferences sp = context.getSharedPreferences(EUFY_HOME_SP_SETTINGS, Context.MODE_PRIVATE );
        // Falls back to DEFAULT_LAST_TIME, not 0, when no update time has been stored.
        long mLastTime = sp.getLong(KEY_GET_GDPR_UPDATE_TIME, DEFAULT_LAST_TIME);
        HomeLogUtil.i(TAG, "getIfShowGdprDialogTime : " + mLastTime );
        return mLastTime;
    }

    public static void setIfShowGdprDialogTime(Context context, long updateGdprTime) {
        HomeLogUtil.d(TAG, "setIfShowGdprDialogTime() updateGdprTime = "+ updateGdprTime);
        SharedPreferences.Editor editor = context.getSharedPreferences(EUFY_HOME_SP_SETTINGS, Context.MODE_PRIVATE).edit();
        editor.putLong(KEY_GET_GDPR_UPDATE_TIME, updateGdprTime);
        editor.commit();
    }

    public static void setShowGuide(Context context,boolean showGuide) {
        HomeLogUtil.d(TAG, " setShowGuide() show guide = " + showGuide);
            SharedPreferences.Editor editor = getEditor(context);
            editor.putBoolean(KEY_IS_SHOW_GUIDE, showGuide);
            editor.commit();
    }
    public static boolean isShowGuide(Context context) {
        SharedPreferences sp = getSharedPreferences(context );
        // Defaults to true, so the guide shows until setShowGuide(false) is committed.
        boolean isShowGuide = sp.getBoolean(KEY_IS_SHOW_GUIDE, true);
        HomeLogUtil.i(TAG, "    public static String isShowGuide(Context context) {\n" +
                "() state = " + isShowGuide);
        return isShowGuide;
    }

    public static boolean getBoolValue(Context context,String key,boolean defaultValue) {
            SharedPreferences sp = getSharedPreferences(context);
            // The caller's default is returned when the key is absent. A stored value of another
            // type under the same key makes SharedPreferences throw ClassCastException.
            boolean value = sp.getBoolean(key, defaultValue);
            HomeLogUtil.i(TAG, "    public static String " + key + "(Context context) {\n" +
                    "() state = " + value);
            return value;
    }

    public static void putBoolean(Context context,String key,boolean value) {
        // A null context is ignored here, unlike setBoolValue, which passes it straight on to
        // getEditor.
        if (context == null){
            return;
        }
        HomeLogUtil.d(TAG, key + "show guide = " + key);
        SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static void setIntValue(Context context, String key, int value) {
        HomeLogUtil.d(TAG, key + "show guide = " + key);
        // Same write as setInt further down: a synchronous commit of an int under any key.
        SharedPreferences.Editor editor = getEditor(context);
        editor.putInt(key, value);
        editor.commit();
    }

    public static String getString(Context context, String key, String defaultValue) {
        SharedPreferences sp = getSharedPreferences(context);
        // Unlike the two-argument overload, the caller picks the default, and there is no
        // null-context check.
        String jsonString = sp.getString(key, defaultValue);
        HomeLogUtil.i(TAG, "    public static String " + key + "(Context context) {\n" +
                "() state = " + jsonString);
        return jsonString;
    }

    /**
     * method to getString
     * @param context Context
     * @param key key
     */
    public static String getString(Context context, String key) {
        // A null context yields an empty string instead of reaching getSharedPreferences.
        if (context != null) {
            return getSharedPreferences(context).getString(key, "");
        }

        return "";
    }

    /**
     * method to putString
     * @param context Context
     * @param key key
     * @param value value
     */
    public static void putString(Context context, String key, String value) {
        if (context != null) {
            // A null context drops the write silently. The editor is finished by
            // SharedPreferencesCompat.apply instead of commit, and saveMap routes each of its
            // entries through here.
            SharedPreferences.Editor sharedPreferences = getSharedPreferences(context).edit();
            sharedPreferences.putString(key, value);
            SharedPreferencesCompat.apply(sharedPreferences);
        }
    }
    /**
     * method to putStringByEncrypt
     * @param context Context
     * @param key key
     * @param value value
     * encrypt
     */
    public static void putStringByEncrypt(Context context, String key, String value) {
        if (context != null) {
            SharedPreferences.Editor sharedPreferences = getSharedPreferences(context).edit();
            // Encrypts the value so that getStringByDecrypt can read it back under the same key.
            // Reading it with getString returns the encrypted text.
            sharedPreferences.putString(key, AesUtil.encrypt(value));
            SharedPreferencesCompat.apply(sharedPreferences);
        }
    }

    /**
     * method to putInt
     * @param context Context
     * @param key key
     * @param value value
     */
    public static void putInt(Context context, String key, int value) {
        if (context != null) {
            SharedPreferences.Editor sharedPreferences = getSharedPreferences(context).edit();
            sharedPreferences.putInt(key, value);
            SharedPreferencesCompat.apply(sharedPreferences);
        }
    }

    /**
     * method to putLong
     * @param context Context
     * @param key key
     * @param value value
     */
    public static void putLong(Context context, String key, long value) {
        if (context != null) {
            SharedPreferences.Editor sharedPreferences = getSharedPreferences(context).edit();
            sharedPreferences.putLong(key, value);
            SharedPreferencesCompat.apply(sharedPreferences);
        }
    }

    /**
     * method to getStringByDecrypt
     * @param context Context
     * @param key key
     */
    public static String getStringByDecrypt(Context context, String key) {
        if (context != null) {
            // Decrypts whatever is stored under the key, so it should only read values written
            // with putStringByEncrypt or another encrypting setter.
            return AesUtil.decrypt(getSharedPreferences(context).getString(key, ""));
        }
        return "";
    }

    /**
     * method to getInt
     * @param context Context
     * @param key key
     */
    public static int getInt(Context context, String key) {
        if (context != null) {
            // A missing key gives -1, but a null context gives 0, so callers see different
            // defaults for the two cases, and an unset key cannot be told apart from a stored -1.
            return getSharedPreferences(context).getInt(key, -1);
        }

        return 0;
    }

    /**
     * method to getLong
     * @param context Context
     * @param key key
     */
    public static long getLong(Context context, String key) {
        if (context != null) {
            // Same convention as getInt: -1 for a missing key, 0 for a null context.
            return getSharedPreferences(context).getLong(key, -1);
        }

        return 0;
    }

    public static float getFloat(Context context, String key) {
        if (context != null) {
            // Same convention again: -1.0 for a missing key, 0 for a null context.
            return getSharedPreferences(context).getFloat(key, -1);
        }

        return 0;
    }

    /**
     * method to getBoolean
     * @param context Context
     * @param key key
     */
    public static boolean getBoolean(Context context, String key) {
        if (context != null) {
            // Returns false both for a missing key and for a null context.
            return getSharedPreferences(context).getBoolean(key, false);
        }

        return false;
    }

    /**
     * method to getBoolean
     * @param context Context
     * @param key key
     */
    public static boolean getDefaultTrueBoolean(Context context, String key) {
        if (context != null) {
            // Returns true both for a missing key and for a null context, for flags that default
            // to on.
            return getSharedPreferences(context).getBoolean(key, true);
        }

        return true;
    }

    /**
     * method to clearKeys
     * @param context Context
     * @param keys keys
     */
    public static void clearKeys(Context context, String... keys) {
        // A null keys array or a null context does nothing. All removals share one editor, so they
        // are applied together.
        if (keys != null && context != null){
            SharedPreferences.Editor sharedPreferences = getSharedPreferences(context).edit();
            for (String key : keys) {
                sharedPreferences.remove(key);
            }
            SharedPreferencesCompat.apply(sharedPreferences);
        }
    }
    public static void clear(Context context) {
        if (context != null){
            // Empties only the file chosen by the project type. The GDPR settings file and all
            // MMKV data stay as they are.
            final SharedPreferences.Editor editor = getSharedPreferences(context).edit();
            editor.clear();
            SharedPreferencesCompat.apply(editor);
        }
    }
    public static void removeKey(Context context, String... keys){
        // Unlike clearKeys, there is no null check on keys. A call with zero keys applies an empty
        // edit, and a call with one key string goes to the single-key overload above.
        if (context != null) {
            SharedPreferences.Editor editor = getSharedPreferences(context).edit();
            for (String key : keys) {
                editor.remove(key);
            }
            SharedPreferencesCompat.apply(editor);
        }
    }
    public static void setString(Context context,String key,String value) {
        HomeLogUtil.d(TAG, key + "show guide = " + key);
        SharedPreferences.Editor editor = getEditor(context);
        // Committed synchronously, unlike putString, which goes through
        // SharedPreferencesCompat.apply.
        editor.putString(key, value);
        editor.commit();
    }

    public static int getInt(Context context, String key, int defaultValue) {
        SharedPreferences sp = getSharedPreferences(context);
        // The caller's default is returned when the key is absent, unlike the two-argument getInt,
        // which fixes it at -1.
        int value = sp.getInt(key, defaultValue);
        HomeLogUtil.i(TAG, "    public static String " + key + "(Context context) {\n" +
                "() state = " + value);
        return value;
    }
    public static void setInt(Context context,String key,int value) {
        HomeLogUtil.d(TAG, key + "show guide = " + key);
        SharedPreferences.Editor editor = getEditor(context);
        editor.putInt(key, value);
        editor.commit();
    }


    public static String getNormalSetting(Context context, String key) {
        SharedPreferences sp = getSharedPreferences(context);
        // Behaves like the two-argument getString, but without its null-context check, and it logs
        // the key.
        String value = sp.getString(key, "");
        HomeLogUtil.d(TAG, "    public static String getNormalSetting(Context context) {\n" +
                "() key = " + key);
        return value;
    }

    public static void setNormalSetting(Context context, String key, String value) {
        HomeLogUtil.d(TAG, "setNormalSetting() key = " + key + ", value = " + value);
        SharedPreferences.Editor editor = getEditor(context);
        editor.putString(key, value);
        editor.commit();
    }

    public static void saveRobovacMapData(Context context, String mapDataStr) {
        HomeLogUtil.d(TAG, "saveRobovacMapData() mapDataStr = " + mapDataStr);

        SharedPreferences.Editor editor = getEditor(context);
        // There is one map slot for all devices, so saving for one device replaces any map saved
        // earlier.
        editor.putString(KEY_ROBOVAC_MAP_DATA, mapDataStr);
        editor.commit();
    }

    public static String getRobovacMapData(Context context) {
        HomeLogUtil.d(TAG, "getRobovacMapData()");

        SharedPreferences sp = getSharedPreferences(context);
        return sp.getString(KEY_ROBOVAC_MAP_DATA, "");
    }

    public static void saveRobovacPathData(Context context, String pathDataStr) {
        HomeLogUtil.d(TAG, "saveRobovacPathData() pathDataStr = " + pathDataStr);

        SharedPreferences.Editor editor = getEditor(context);
        // As with map data, one path slot is shared by all devices.
        editor.putString(KEY_ROBOVAC_PATH_DATA, pathDataStr);
        editor.commit();
    }

    public static String getRobovacPathData(Context context) {
        HomeLogUtil.d(TAG, "getRobovacPathData()");

        SharedPreferences sp = getSharedPreferences(context);
        return sp.getString(KEY_ROBOVAC_PATH_DATA, "");
    }

    public static void saveVoiceChangeDialog(Context context, String deviceId, boolean isShowDialog) {
        HomeLogUtil.d(TAG, "initVoiceChangeDialog() deviceId = " + deviceId + ", showDialog = " + isShowDialog);

        SharedPreferences.Editor editor = getEditor(context);
        // The key is the prefix plus the device id. getVoiceChangeDialog reads false for a device
        // that was never saved.
        editor.putBoolean(KEY_VOICE_CHANGE_DIALOG + deviceId, isShowDialog);
        editor.commit();
    }

    public static boolean getVoiceChangeDialog(Context context, String deviceId) {
        SharedPreferences sp = getSharedPreferences(context);
        HomeLogUtil.d(TAG, "getVoiceChangeDialog() deviceId = " + deviceId + ", boolean = " + sp.getBoolean(KEY_VOICE_CHANGE_DIALOG + deviceId , false));
        return sp.getBoolean(KEY_VOICE_CHANGE_DIALOG + deviceId , false);
    }

    public static void saveVoiceUpdateDialog(Context context, String deviceId, int voiceId, int voiceVersion, boolean isShowDialog) {
        HomeLogUtil.d(TAG, "saveVoiceUpdateDialog() deviceId = " + deviceId + ", voiceId = " + voiceId + ", voiceVersion = " + voiceVersion +", showDialog = " + isShowDialog);

        SharedPreferences.Editor editor = getEditor(context);
        // The key repeats the prefix between its parts, so a different voice id or version gets
        // its own flag.
        editor.putBoolean(KEY_VOICE_UPDATE_DIALOG + deviceId + KEY_VOICE_UPDATE_DIALOG + voiceId+KEY_VOICE_UPDATE_DIALOG+voiceVersion, isShowDialog);
        editor.commit();
    }

    public static boolean getVoiceUpdateDialog(Context context, String deviceId, int voiceId, int voiceVersion) {
        SharedPreferences sp = getSharedPreferences(context);
        // For example, device "D1", voice 3 and version 7 give
        // "voice_update_dialogD1voice_update_dialog3voice_update_dialog7".
        String key = KEY_VOICE_UPDATE_DIALOG + deviceId + KEY_VOICE_UPDATE_DIALOG + voiceId+KEY_VOICE_UPDATE_DIALOG+voiceVersion;
        HomeLogUtil.d(TAG, "getVoiceUpdateDialog() deviceId = " + deviceId + ", voiceId = " + voiceId + ", voiceVersion = " + voiceVersion +", boolean = " + sp.getBoolean(key , false));
        // A combination that was never saved returns true.
        return sp.getBoolean(key , true);
    }

    public static String getlanguage(Context context, String defaultValue) {
        SharedPreferences sp = getSharedPreferences(context);
        // The caller supplies the value returned when no language is stored.
        return sp.getString(KEY_LANGUAGE, defaultValue);
    }

    public static void setShowBottomAnimDeviceId(Context context, String deivceId) {
        SharedPreferences sp = getSharedPreferences(context);
        // getStringSet 返回的集合不能直接修改，需复制后再写回
        Set<String> deviceIdSet = sp.getStringSet(KEY_SHOW_BOTTOM_ANIM, null);
        // A missing set starts out empty. Adding an id that is already present leaves the set
        // unchanged.
        if (deviceIdSet == null) {
            deviceIdSet = new LinkedHashSet<>();
        } else {
            deviceIdSet = new LinkedHashSet<>(deviceIdSet);
        }
        deviceIdSet.add(deivceId);
        SharedPreferences.Editor editor = getEditor(context);
        editor.putStringSet(KEY_SHOW_BOTTOM_ANIM, deviceIdSet);
        editor.commit();
        HomeLogUtil.d(EufySpHelper.class, "setShowBottomAnimDeviceId() deviceIdSet = " + deviceIdSet +", deivceId = " + deivceId);
    }

    public static boolean hasShowBottomAnim(Context context, String deivceId) {
        SharedPreferences sp = getSharedPreferences(context);
        Set<String> deviceIdSet = sp.getStringSet(KEY_SHOW_BOTTOM_ANIM, null);
        HomeLogUtil.d(EufySpHelper.class, "hasShowBottomAnim() deviceIdSet = " + deviceIdSet +", deivceId = " + deivceId);
        // True only when the set exists and holds this device id.
        return deviceIdSet != null && deviceIdSet.contains(deivceId);
    }

    public static void clearShowBottomAnimKey(Context context) {
        SharedPreferences.Editor editor = getEditor(context);
        // Drops the whole set, so hasShowBottomAnim returns false for every device afterwards.
        editor.remove(KEY_SHOW_BOTTOM_ANIM);
        editor.commit();
    }

    public static void saveAreaUnits(Context context, boolean isMUnit) {
        HomeLogUtil.d(TAG, "saveAreaUnits() isMUnit = " + isMUnit);
        SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean(KEY_UNITES, isMUnit);
        editor.commit();
    }

    public static boolean isContainsAreaMUnits(final Context context) {
        SharedPreferences sp = getSharedPreferences(context);
        // Tells whether a unit choice was ever saved, which isAreaMUnits cannot show because it
        // falls back to true.
        return sp.contains(KEY_UNITES);
    }

    public static boolean isAreaMUnits(final Context context) {
        SharedPreferences sp = getSharedPreferences(context);
        return sp.getBoolean(KEY_UNITES, true);
    }

    public static void saveZoneTips(Context context, String deviceId){
        SharedPreferences sp = getSharedPreferences(context);
        // getStringSet 返回的集合不能直接修改，需复制后再写回
        Set<String> devicesIdSet = new LinkedHashSet<>(sp.getStringSet(KEY_T2190_ZONE_TIPS, new LinkedHashSet<String>()));
        // Records the device so that getZoneTips returns true for it from then on. A missing set
        // starts from the empty default.
        devicesIdSet.add(deviceId);
        SharedPreferences.Editor editor = getEditor(context);
        editor.putStringSet(KEY_T2190_ZONE_TIPS, devicesIdSet);
        editor.commit();
        HomeLogUtil.d(TAG, "saveZoneTips() deviceId = " + deviceId +", devicesIdSet = " + devicesIdSet);
    }

    public static boolean getZoneTips(Context context, String deviceId) {
        SharedPreferences sp = getSharedPreferences(context);
        Set<String> set = sp.getStringSet(KEY_T2190_ZONE_TIPS,null);
        HomeLogUtil.d(TAG, "saveZoneTips() deviceId = " + deviceId +", devicesIdSet = " + set);
        // Reads the set saved by saveZoneTips and returns false when no set exists yet.
        return set !=null && set.contains(deviceId);
    }



    public static void saveEditMapTips(Context context, String deviceId) {
        SharedPreferences sp = getSharedPreferences(context);
        // getStringSet 返回的集合不能直接修改，需复制后再写回
        Set<String> devicesIdSet = new LinkedHashSet<>(sp.getStringSet(KEY_T2190_EDITMAP_TIPS, new LinkedHashSet<String>()));
        // Same pattern as saveZoneTips, but for the edit-map tip set.
        devicesIdSet.add(deviceId);
        SharedPreferences.Editor editor = getEditor(context);
        editor.putStringSet(KEY_T2190_EDITMAP_TIPS, devicesIdSet);
        editor.commit();
        HomeLogUtil.d(TAG, "saveEditMapTips() deviceId = " + deviceId +", devicesIdSet = " + devicesIdSet);
    }

    public static boolean getEditMapTips(Context context, String deviceId) {
        SharedPreferences sp = getSharedPreferences(context);
        Set<String> devicesIdSet = sp.getStringSet(KEY_T2190_EDITMAP_TIPS, null);
        // Returns true only for devices added by saveEditMapTips.
        return devicesIdSet != null && devicesIdSet.contains(deviceId);
    }

    public static long getVoiceLoadingTime(Context context, String deviceId, int voiceId) {
        SharedPreferences sp = getSharedPreferences(context);
        // Reads the JSON written by saveVoiceLoadingTime for this device. A missing entry skips
        // straight to the removal below.
        String jsonString = sp.getString(KEY_T2150_VOICE_LOADING + deviceId,null);
        if(!TextUtils.isEmpty(jsonString)){

            JSONObject impObj = null;
            try {
                impObj = new JSONObject(jsonString);
                // getInt and getLong throw JSONException when a field is missing or not numeric.
                // That exception is caught and falls through to the removal below.
                if(voiceId == impObj.getInt(KEY_T2150_VOICE_LOADING_ID)){
                    return impObj.getLong(KEY_T2150_VOICE_LOADING_TIME);
                }
            } catch (JSONException e) {
                HomeLogUtil.d(TAG,e.getMessage());
            }
        }

        // 未匹配到时清除缓存记录
        SharedPreferences.Editor editor = getEditor(context);
        // Any case that does not return a time deletes the device's record, so even this read can
        // change stored data.
        editor.remove(KEY_T2150_VOICE_LOADING + deviceId);
        editor.commit();
        // -1 means no loading time is recorded for this voice, and by this point the old entry has
        // already been removed.
        return -1;
    }

    public static void saveVoiceLoadingTime(Context context, String deviceId, int voiceId) {
        SharedPreferences.Editor editor = getEditor(context);
        JSONObject object = new JSONObject();
        try {

            object.put(KEY_T2150_VOICE_LOADING_ID, voiceId);
            object.put(KEY_T2150_VOICE_LOADING_TIME, System.currentTimeMillis());
        } catch (JSONException e) {
            HomeLogUtil.d(TAG,e.getMessage());
        }
        // This overwrites any earlier record for the device, so only one voice per device is
        // tracked. For example, saving voice 5 and then asking for voice 4 returns -1 and deletes
        // the voice 5 record.
        editor.putString(KEY_T2150_VOICE_LOADING + deviceId, object.toString());
        editor.commit();
    }

    public static void setAlreadyGetUserInfo(Context context, boolean isAlreadyGetUserInfo) {
        HomeLogUtil.d(TAG, " setAlreadyGetUserInfo() is Already GetUserInfo = "+ isAlreadyGetUserInfo);
        SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean(KEY_IS_ALREADY_GET_USER_INFO, isAlreadyGetUserInfo);
        editor.commit();
    }
    public static boolean isAlreadyGetUserInfo(Context context) {
        SharedPreferences sp = getSharedPreferences(context);
        // Defaults to false until setAlreadyGetUserInfo(true) is committed.
        boolean isAlreadyGetUserInfo = sp.getBoolean(KEY_IS_ALREADY_GET_USER_INFO, false);
        HomeLogUtil.i(TAG, "isAlreadyGetUserInfo() state = " + isAlreadyGetUserInfo);
        return isAlreadyGetUserInfo;
    }


    public static void setIsOpenAppScaleDataAnalytics(Context context, boolean state) {
        HomeLogUtil.d(TAG, " setIsOpenAppScaleDataAnalytics() is state = "+ state);
        SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean(KEY_ISOPENAPPDATAANALYTICS_SCALE, state);
        editor.commit();
    }

    public static boolean isOpenAppDataScaleAnalytics(Context context) {
        SharedPreferences sp = getSharedPreferences(context);
        // Scale analytics defaults to on until it is explicitly set to false.
        boolean state = sp.getBoolean(KEY_ISOPENAPPDATAANALYTICS_SCALE, true);
        HomeLogUtil.i(TAG, "isOpenAppDataScaleAnalytics() state = " + state);
        return state;
    }

    public static void setIsOpenAppLightDataAnalytics(Context context, boolean state) {
        HomeLogUtil.d(TAG, " setIsOpenAppDataAnalytics() is state = "+ state);
        SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean(KEY_ISOPENAPPDATAANALYTICS_LIGHT, state);
        editor.commit();
    }

    public static boolean isOpenAppDataLightAnalytics(Context context) {
        SharedPreferences sp = getSharedPreferences(context);
        // Light analytics also defaults to on until it is explicitly set to false.
        boolean state = sp.getBoolean(KEY_ISOPENAPPDATAANALYTICS_LIGHT, true);
        HomeLogUtil.i(TAG, "isOpenAppDataAnalytics() state = " + state);
        return state;
    }

    public static void setEufyWebsite(Context context, String website) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putString(KEY_GET_EUFY_WEBSITE, website);
        editor.commit();
    }

    public static String getEufyWebsite(Context context) {
        SharedPreferences sp = getSharedPreferences(context);
        // Returns null rather than an empty string when no website is stored.
        return sp.getString(KEY_GET_EUFY_WEBSITE, null);
    }

    public static void doNotShowAutoReturnCleaningTips(Context context, String uid, String devId) {
        SharedPreferences.Editor editor = getEditor(context);
        // Only ever writes true. The key joins uid, device id and suffix, so the choice is
        // remembered per user and per device.
        editor.putBoolean(uid + devId + KEY_GET_AUTO_RETURN_CLEANING_TIPS, true);
        editor.commit();
    }

    public static boolean getAutoReturnCleaningTips(Context context, String uid, String devId) {
        SharedPreferences sp = getSharedPreferences(context);
        // Reads false until doNotShowAutoReturnCleaningTips has run for this user and device.
        return sp.getBoolean(uid + devId + KEY_GET_AUTO_RETURN_CLEANING_TIPS, false);
    }

    public static String getDeviceManualFilePath(Context context, String networkPath){
        HomeLogUtil.d(TAG, "getRobovacMapData()");

        SharedPreferences sp = getSharedPreferences(context);
        // The network path itself is the key, so these mappings live next to all other keys in the
        // same file. Returns empty when the path is unknown.
        return sp.getString(networkPath, "");
    }

    public static void saveDeviceManualFilePath(Context context, String networkPath, String filePath) {
        HomeLogUtil.d(TAG, "saveDeviceManualFilePath() networkPath = " + networkPath +", localPath = " + filePath);

        SharedPreferences.Editor editor = getEditor(context);
        // Maps a network path to the local file path. Writing the same network path again replaces
        // the local path.
        editor.putString(networkPath, filePath);
        editor.commit();
    }

    public static String getUserLastSelectedManualNetworkPath(Context context, String deviceId){
        HomeLogUtil.d(TAG, "getUserLastSelectedManualNetworkPath()");

        String userId = getUid(context);
        // The key joins device id, decrypted uid and suffix, so the same device keeps a separate
        // choice for each account.
        String key = deviceId + userId + KEY_LAST_SELECTED_MANUAL;
        SharedPreferences sp = getSharedPreferences(context);
        return sp.getString(key, "");
    }

    public static void saveUserLastSelectedManualNetworkPath(Context context, String deviceId, String networkPath) {
        HomeLogUtil.d(TAG, "saveUserLastSelectedManualNetworkPath() networkPath = " + networkPath +", type = " + deviceId);
        String userId = getUid(context);
        // Must build the key exactly as getUserLastSelectedManualNetworkPath does, or the saved
        // path cannot be read back.
        String key = deviceId + userId + KEY_LAST_SELECTED_MANUAL;
        SharedPreferences.Editor editor = getEditor(context);
        editor.putString(key, networkPath);
        editor.commit();
    }

    public static int getUserCustomeHomepageStyle(Context context){
        HomeLogUtil.d(TAG, "getUserCustomeHomepageStyle()");
        int style = 0;
        String userId = getUid(context);

        SharedPreferences sp = getSharedPreferences(context);
        String jsonString = sp.getString(KEY_CUSTOME_HOMEPAGE_STYLE, null);
        if(!TextUtils.isEmpty(jsonString)){
            try {
                JSONObject jsonObject = new JSONObject(jsonString);
                // Looks up the current uid inside the stored JSON. The result is 0 when there is
                // no object, no entry for this uid, or the JSON fails to parse.
                style = jsonObject.optInt(userId, 0);
            } catch (JSONException e) {
                HomeLogUtil.d(TAG, e.getMessage());
            }
        }
        return style;
    }

    public static void saveUserCustomeHomepageStyle(Context context, int style) {
        HomeLogUtil.d(TAG, "saveUserCustomeHomepageStyle() style = " + style);
        String userId = getUid(context);
        SharedPreferences sp = getSharedPreferences(context);
        String jsonString = sp.getString(KEY_CUSTOME_HOMEPAGE_STYLE, null);
        JSONObject jsonObject = new JSONObject();
        try {
            if(!TextUtils.isEmpty(jsonString)){
                jsonObject = new JSONObject(jsonString);
            }
            // Merges into the existing JSON so that other users' styles are kept. For example,
            // {"u1":2} with uid "u2" and style 1 becomes {"u1":2,"u2":1}.
            jsonObject.put(userId, style);
        } catch (JSONException e) {
            HomeLogUtil.d(TAG, e.getMessage());
        }


        SharedPreferences.Editor editor = getEditor(context);
        editor.putString(KEY_CUSTOME_HOMEPAGE_STYLE, jsonObject.toString());
        editor.commit();
    }

    public static boolean hasEufyLabNewTips(final Context context) {
        SharedPreferences sp = getSharedPreferences(context);
        // These tip flags default to true and become false only through their dismiss method.
        return sp.getBoolean(KEY_EUFY_LAB_NEW_TIPS, true);
    }

    public static boolean hasMallNewTips(final Context context) {
        SharedPreferences sp = getSharedPreferences(context);
        return sp.getBoolean(KEY_MALL_NEW_TIPS, true);
    }

    public static void dismissMallNewTips(final Context context) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean(KEY_MALL_NEW_TIPS, false);
        editor.commit();
    }

    public static boolean hasReferralNewTips(final Context context) {
        SharedPreferences sp = getSharedPreferences(context);
        return sp.getBoolean(KEY_REFERRAL_NEW_TIPS, true);
    }

    public static void dismissEufyLabNewTips(final Context context) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean(KEY_EUFY_LAB_NEW_TIPS, false);
        editor.commit();
    }


    public static void dismissRefferalNewTips(final Context context) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean(KEY_REFERRAL_NEW_TIPS, false);
        editor.commit();
    }

    public static boolean hasCaringHomeTips(final Context context) {
        SharedPreferences sp = getSharedPreferences(context);
        return sp.getBoolean(KEY_CARING_HOME_TIPS, true);
    }

    public static void dismissCaringHomeTips(final Context context) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean(KEY_CARING_HOME_TIPS, false);
        editor.commit();
    }

    public static boolean hasCaringContentTips(final Context context) {
        SharedPreferences sp = getSharedPreferences(context);
        return sp.getBoolean(KEY_CARING_CONTENT_TIPS, true);
    }
    public static void dismissCaringContentTips(final Context context) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean(KEY_CARING_CONTENT_TIPS, false);
        editor.commit();
    }

    public static boolean hasShowAccessoriesTips(final Context context) {
        // Defaults to true until dismissAccessoriesTips commits false.
        return getSharedPreferences(context).getBoolean(KEY_ACCESSORIES_TIPS, true);
    }
    public static void dismissAccessoriesTips(final Context context) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean(KEY_ACCESSORIES_TIPS, false);
        editor.commit();
    }

    public static boolean hasShowCaringOtaTips(final Context context, String iccid) {
        SharedPreferences sp = getSharedPreferences(context);
        Set<String> devicesIdSet = sp.getStringSet(KEY_CARING_OTA_TIPS,null);
        // The set holds ids whose tip was dismissed, so the result is true when the set is missing
        // or lacks this id.
        return devicesIdSet == null || !devicesIdSet.contains(iccid);
    }
    public static void dismissCaringOtaTips(final Context context, String iccid) {
        SharedPreferences sp = getSharedPreferences(context);
        Set<String> devicesIdSet = sp.getStringSet(KEY_CARING_OTA_TIPS,null);
        if(devicesIdSet == null){
            // A missing set starts empty. Dismissing an id twice leaves the set unchanged.
            devicesIdSet = new HashSet<>();
        } else {
            // getStringSet 返回的集合不能直接修改，需复制后再写回
            devicesIdSet = new HashSet<>(devicesIdSet);
        }
        devicesIdSet.add(iccid);
        SharedPreferences.Editor editor = getEditor(context);
        editor.putStringSet(KEY_CARING_OTA_TIPS, devicesIdSet);
        editor.commit();
    }

    public static void setDarkModeType(final Context context, @DarkModeType int isDarkMode) {
        SharedPreferences.Editor editor = getEditor(context);
        // Stores one of the three mode constants; getDarkModeType returns it as it was stored.
        editor.putInt(KEY_IS_DARK_MODE, isDarkMode);
        editor.commit();
    }

    /**
     * Lint-time restriction of annotated int values to the three mode constants; nothing checks it
     * at run time.
     */
    @IntDef({FOLLOW_SYSTEM, LIGHT_MODE, DARK_MODE})
    public @interface DarkModeType {
    }
    public static int getDarkModeType(final Context context) {
        SharedPreferences sp = getSharedPreferences(context);
        // Android 10 及以上默认跟随系统，否则默认日间模式
        return sp.getInt(KEY_IS_DARK_MODE, android.os.Build.VERSION.SDK_INT >=Build.VERSION_CODES.Q ? FOLLOW_SYSTEM : LIGHT_MODE);
    }

    public static boolean isDarkModeFollowSystem(final Context context){
        // True both when the user picked FOLLOW_SYSTEM and when nothing is stored on API 29 or
        // higher.
        return getDarkModeType(context) == FOLLOW_SYSTEM;
    }

    public static boolean isDarkMode(final Context context) {
        return false;
    }

    public static boolean isShowShortcutGuide(final Context context) {
        SharedPreferences sp = getSharedPreferences(context);
        // Defaults to true when the key is absent.
        boolean isShowGuide = sp.getBoolean(KEY_IS_SHOW_SHORTCUT_GUIDE, true);
        HomeLogUtil.i(TAG, "isShowShortcutGuide = " + isShowGuide);
        return isShowGuide;
    }


    public static void setWeekGuide(final Context context, String deviceSn) {
        SharedPreferences.Editor editor = getEditor(context);
        // The key is the serial followed by the suffix, and it only ever holds true.
        editor.putBoolean(deviceSn + KEY_WEEK_GUIDE, true);
        editor.commit();
    }

    public static boolean isWeekGuide(final Context context, String deviceSn) {
        SharedPreferences sp = getSharedPreferences(context);
        // Reads false until setWeekGuide has run for this serial.
        return sp.getBoolean(deviceSn + KEY_WEEK_GUIDE, false);
    }



    public static void saveT2260RobovacMapData(Context context, String deviceSn, String data){
        HomeLogUtil.d(TAG, "saveT2260RobovacMapData() enter deviceId = " + deviceSn);
        try {
            // Uses the default MMKV instance rather than the preference file, so clear() does not
            // remove this data. A null instance skips the write.
            MMKV sp = MMKV.defaultMMKV();
            if(sp == null){
                return;
            }
            String jsonString = sp.decodeString(KEY_T2260_ROBOVAC_MAP_DATA,null);
            JSONObject jsonObject = null;
            if(TextUtils.isEmpty(jsonString)){
                jsonObject = new JSONObject();
            } else{
                jsonObject = new JSONObject(jsonString);
            }
           // Empty or null data removes the device's entry instead of storing an empty value.
           if(TextUtils.isEmpty(data) ){
               jsonObject.remove(deviceSn);
           }else {
               jsonObject.put(deviceSn,data);
           }
            sp.encode(KEY_T2260_ROBOVAC_MAP_DATA,jsonObject.toString());
        } catch (Exception e) {
            HomeLogUtil.d(TAG, e.getMessage());
        }
        HomeLogUtil.d(TAG, "saveT2260RobovacMapData() exit deviceId = " + deviceSn);
    }
    public static String getT2260RobovacMapData(Context context, String deviceSn){
        HomeLogUtil.d(TAG, "getT2260RobovacMapData() deviceId = " + deviceSn);
        String mapDataStr = "";
        try {
            MMKV sp = MMKV.defaultMMKV();
            if(sp == null){
                return "";
            }
            String jsonString = sp.decodeString(KEY_T2260_ROBOVAC_MAP_DATA,null);
            if(!TextUtils.isEmpty(jsonString) ){
                JSONObject jsonObject = new JSONObject(jsonString);
                // Returns empty when there is no MMKV instance, no stored JSON, no entry for this
                // serial, or a parse error.
                mapDataStr = jsonObject.optString(deviceSn,"");
            }

        } catch (Exception e) {
            HomeLogUtil.d(TAG, e.getMessage());
        }
        return mapDataStr;
    }

    public static void saveTuyaDeviceOTAProgress(String deviceTuyaId, int progress){
        HomeLogUtil.d(TAG, "saveTuyaDeviceOTAProgress() enter deviceId = " + deviceTuyaId+"， progress = " + progress);
        try {
            MMKV sp = MMKV.defaultMMKV();
            if(sp == null){
                return;
            }
            String jsonString = sp.decodeString(KEY_TUYA_OTA_PROGRESS,null);
            JSONObject jsonObject = null;
            if(TextUtils.isEmpty(jsonString)){
                jsonObject = new JSONObject();
            } else{
                jsonObject = new JSONObject(jsonString);
            }
            // A progress of 0 or less removes the entry. For example, 40 stores 40, then 0 removes
            // it, and the reader returns 0 both then and before anything was set.
            if(progress <= 0){
                jsonObject.remove(deviceTuyaId);
            } else{
                jsonObject.put(deviceTuyaId, progress);
            }
            sp.encode(KEY_TUYA_OTA_PROGRESS,jsonObject.toString());
        } catch (Exception e) {
            HomeLogUtil.d(TAG, e.getMessage());
        }
        HomeLogUtil.d(TAG, "saveTuyaDeviceOTAProgress() exit deviceId = " + deviceTuyaId);
    }

    public static int getTuyaDeviceOTAProgress(String deviceTuyaId) {
        HomeLogUtil.d(TAG, "getTuyaDeviceOTAProgress() deviceId = " + deviceTuyaId);
        int progress = 0;
        try {

            MMKV sp = MMKV.defaultMMKV();
            if(sp == null){
                return 0;
            }
            String jsonString = sp.decodeString(KEY_TUYA_OTA_PROGRESS,null);
            if(!TextUtils.isEmpty(jsonString) ){
                JSONObject jsonObject = new JSONObject(jsonString);
                // Returns 0 for a missing device, a missing instance or a parse error.
                progress= jsonObject.optInt(deviceTuyaId, 0);
            }
        } catch (Exception e) {
            HomeLogUtil.d(TAG, e.getMessage());
        }
        HomeLogUtil.d(TAG, "getTuyaDeviceOTAProgress() deviceId = " + deviceTuyaId + ", result = " + progress);
        return  progress;
    }

    public static void setRobovacLogTips(String deviceId, boolean show){
        HomeLogUtil.d(TAG, "setRobovacLogTips() enter deviceId = ", deviceId, "， show = " + show);
        try {
            MMKV sp = MMKV.defaultMMKV();
            if(sp == null){
                return;
            }
            String jsonString = sp.decodeString(KEY_ROBOVAC_LOG_SWITCH_TIPS,null);
            JSONObject jsonObject = null;
            if(TextUtils.isEmpty(jsonString)){
                jsonObject = new JSONObject();
            } else{
                jsonObject = new JSONObject(jsonString);
            }
            // Stores both true and false explicitly, so a device that was set to false keeps it
            // until it is set again.
            jsonObject.put(deviceId, show);
            sp.encode(KEY_ROBOVAC_LOG_SWITCH_TIPS,jsonObject.toString());
        } catch (Exception e) {
            HomeLogUtil.d(TAG, e.getMessage());
        }
        HomeLogUtil.d(TAG, "setRobovacLogTips() exit deviceId = ", deviceId);

    }

    public static boolean showRobovacLogTips(String deviceId) {
        HomeLogUtil.d(TAG, "showRobovacLogTips() deviceId = ", deviceId);
        boolean show = true;
        try {

            MMKV sp = MMKV.defaultMMKV();
            if(sp == null){
                return true;
            }
            String jsonString = sp.decodeString(KEY_ROBOVAC_LOG_SWITCH_TIPS,null);
            if(!TextUtils.isEmpty(jsonString) ){
                JSONObject jsonObject = new JSONObject(jsonString);
                // Devices with no entry, and all reads that fail, report true, so the tip shows by
                // default.
                show = jsonObject.optBoolean(deviceId, true);
            }
        } catch (Exception e) {
            HomeLogUtil.d(TAG, e.getMessage());
        }
        HomeLogUtil.d(TAG, "showRobovacLogTips() deviceId = ", deviceId,", result = " + show);
        return  show;
    }
    public static void setCustomVoicePackName(final Context context, String model) {
        SharedPreferences.Editor editor = getEditor(context);
        // The key depends on the current uid, so saving before a uid is stored and reading after
        // login use different keys.
        editor.putString(getCustomVoiceKey(context, KEY_CUSTOM_VOICE_PACK_NAME), model);
        editor.commit();
    }

    public static String getCustomVoicePackName(final Context context) {
        SharedPreferences sp = getSharedPreferences(context);
        return sp.getString(getCustomVoiceKey(context, KEY_CUSTOM_VOICE_PACK_NAME), "");
    }

    public static void setCustomVoicePackDeviceId(final Context context, Set<String> deviceIds) {
        SharedPreferences.Editor editor = getEditor(context);
        // Stores the set under the uid-scoped key. Other devices' ids are replaced rather than
        // merged.
        editor.putStringSet(getCustomVoiceKey(context, KEY_CUSTOM_VOICE_DEVICE_ID), deviceIds);
        editor.commit();
    }
    public static Set<String> getCustomVoicePackDeviceId(final Context context) {
        SharedPreferences sp = getSharedPreferences(context);
        // Returns a new empty HashSet when nothing is stored for the current user.
        return sp.getStringSet(getCustomVoiceKey(context, KEY_CUSTOM_VOICE_DEVICE_ID), new HashSet<>());
    }

    public static void setCustomVoicePackLanguage(final Context context, String language) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putString(getCustomVoiceKey(context, KEY_CUSTOM_VOICE_LANGUAGE), language);
        editor.commit();
    }
    public static String getCustomVoicePackLanguage(final Context context) {
        SharedPreferences sp = getSharedPreferences(context);
        return sp.getString(getCustomVoiceKey(context, KEY_CUSTOM_VOICE_LANGUAGE), "");
    }

    public static void setCustomVoiceFirstGuide(final Context context, boolean isFirst) {
        SharedPreferences.Editor editor = getEditor(context);
        // Written under the plain key, so the flag is shared across users.
        editor.putBoolean(KEY_CUSTOM_VOICE_FIRST_GUIDE, isFirst);

        editor.commit();
    }

    public static boolean isCustomVoiceFirstGuide(final Context context) {
        SharedPreferences sp = getSharedPreferences(context);
        // Defaults to false when it has never been saved.
        return sp.getBoolean(KEY_CUSTOM_VOICE_FIRST_GUIDE, false);
    }

    public static String getCustomVoiceKey(final Context context, String key) {
        // Prefixes the key with the decrypted uid, e.g. uid "u1" and the pack-name key give
        // "u1key_custom_voice_pack_name". After switching accounts, the earlier user's values
        // therefore read as unset.
        return getUid(context) + key;
    }
    public static void setRobovacFirstClean(String deviceId, boolean firstClean){
        HomeLogUtil.d(TAG, "setRobovacFirstClean() enter deviceId = ", deviceId, "， show = " + firstClean);
        try {
            MMKV sp = MMKV.defaultMMKV();
            if(sp == null){
                return;
            }
            String jsonString = sp.decodeString(KEY_T2260_ROBOVAC_FIRST_CLEAN,null);
            JSONObject jsonObject = null;
            if(TextUtils.isEmpty(jsonString)){
                jsonObject = new JSONObject();
            } else{
                jsonObject = new JSONObject(jsonString);
            }
            // Stored per device id inside one JSON object, with both true and false kept.
            jsonObject.put(deviceId, firstClean);
            sp.encode(KEY_T2260_ROBOVAC_FIRST_CLEAN,jsonObject.toString());
        } catch (Exception e) {
            HomeLogUtil.d(TAG, e.getMessage());
        }
        HomeLogUtil.d(TAG, "setRobovacFirstClean() exit deviceId = ", deviceId);

    }

    public static boolean isRobovacFirstClean(String deviceId) {
        HomeLogUtil.d(TAG, "isRobovacFirstClean() deviceId = ", deviceId);
        boolean show = true;
        try {

            MMKV sp = MMKV.defaultMMKV();
            if(sp == null){
                return true;
            }
            String jsonString = sp.decodeString(KEY_T2260_ROBOVAC_FIRST_CLEAN,null);
            if(!TextUtils.isEmpty(jsonString) ){
                JSONObject jsonObject = new JSONObject(jsonString);
                // Defaults to true for unknown devices and when the instance is missing or parsing
                // fails.
                show = jsonObject.optBoolean(deviceId, true);
            }
        } catch (Exception e) {
            HomeLogUtil.d(TAG, e.getMessage());
        }
        HomeLogUtil.d(TAG, "isRobovacFirstClean() deviceId = ", deviceId,", result = " + show);
        return  show;
    }

    public static void setT2260MapOrientation(String deviceId, String mapId, int orientation){
        try {
            MMKV sp = MMKV.defaultMMKV();
            if(sp == null){
                return ;
            }
            String jsonString = sp.decodeString(KEY_T2260_ROBOVAC_MAP_ORIENTATION,null);
            JSONObject jsonObject = null;
            if(TextUtils.isEmpty(jsonString)){
                jsonObject = new JSONObject();
            } else{
                jsonObject = new JSONObject(jsonString);
            }

            // optJSONObject returns null both when the device has no entry and when that entry is
            // not an object. In either case a fresh object replaces it.
            JSONObject mapObject = jsonObject.optJSONObject(deviceId);
            if(mapObject == null){
                mapObject = new JSONObject();
            }
            // Nests map id under device id. For example, {"dev1":{"mapA":90}} plus mapB with 180
            // becomes {"dev1":{"mapA":90,"mapB":180}}.
            mapObject.put(mapId, orientation);
            jsonObject.put(deviceId, mapObject);
            sp.encode(KEY_T2260_ROBOVAC_MAP_ORIENTATION,jsonObject.toString());
            HomeLogUtil.d(TAG, "setT2260MapOrientation", jsonObject.toString());
        } catch (Exception e) {
            HomeLogUtil.d(TAG, e.getMessage());
        }
    }

    public static int getT2260MapOrientation(String deviceSn, String mapId){
        int result = 0;
        try {
            MMKV sp = MMKV.defaultMMKV();
            if(sp == null){
                return 0;
            }
            String jsonString = sp.decodeString(KEY_T2260_ROBOVAC_MAP_ORIENTATION,null);
            if(!TextUtils.isEmpty(jsonString) ){
                JSONObject jsonObject = new JSONObject(jsonString);

                JSONObject mapObject = jsonObject.optJSONObject(deviceSn);
                if(mapObject != null){
                    // -1 marks a missing map id and leaves result at 0, so a stored -1 also reads
                    // as 0.
                    int tempOrientation = mapObject.optInt(mapId,-1);
                    if(tempOrientation != -1){
                        result = tempOrientation;
                    }
                }
            }
        } catch (Exception e) {
            HomeLogUtil.d(TAG, e.getMessage());
        }
        return result;
    }

    public static String getAppUUID(final Context context){
        SharedPreferences sp = getSharedPreferences(context);
        // Returns an empty string when no app UUID has been stored.
        String uuid = sp.getString(KEY_APP_UUID, "");
        HomeLogUtil.d(TAG, "getAppUUID() uuid = " + uuid);
        return uuid;
    }

    public static void setAppUUID(final Context context, String uuid){
        HomeLogUtil.d(TAG, "setAppUUID() uid = " + uuid);

        SharedPreferences.Editor editor = getEditor(context);
        editor.putString(KEY_APP_UUID, uuid);
        editor.commit();
    }

    public static long getDeviceConfigStartTime(final Context context){
        SharedPreferences sp = getSharedPreferences(context);
        // Returns 0 when no start time has been stored.
        long uuid = sp.getLong(KEY_DEVICE_CONFIG_START_TIME, 0);
        HomeLogUtil.d(TAG, "getDeviceConfigStartTime() startTime = " + uuid);
        return uuid;
    }

    public static void setDeviceConfigStartTime(final Context context, long startTime){
        HomeLogUtil.d(TAG, "setDeviceConfigStartTime() startTime = " + startTime);

        SharedPreferences.Editor editor = getEditor(context);
        editor.putLong(KEY_DEVICE_CONFIG_START_TIME, startTime);
        editor.commit();
    }

    public static String getExplorereddotMessage(final Context context){
        SharedPreferences sp = getSharedPreferences(context);
        // Returns an empty string when nothing is stored.
        String value = sp.getString(KEY_EXPLOREREDDOT_MESSAGE, "");
        HomeLogUtil.d(TAG, "getExplorereddotMessage = " + value);
        return value;
    }

    public static void setExplorereddotMessage(final Context context, String value){
        HomeLogUtil.d(TAG, "setExplorereddotMessage = " + value);

        SharedPreferences.Editor editor = getEditor(context);
        editor.putString(KEY_EXPLOREREDDOT_MESSAGE, value);
        editor.commit();
    }

    public static String getUserCenterToken(final Context context){
        SharedPreferences sp = getSharedPreferences(context);
        // Reads the same encrypted JSON as getUserCenterUid and returns only its token field. A
        // missing entry gives empty without decrypting.
        String value = sp.getString(KEY_USER_CENTER_INFO, "");
        if(TextUtils.isEmpty(value)){
            return "";
        }
        String token = "";
        try {
            value = AesUtil.decrypt(value);
            JSONObject object = new JSONObject(value);
            token = object.optString(KEY_TOKEN, "");
        } catch (JSONException e) {
            HomeLogUtil.d(TAG, e.getMessage());
        }

        HomeLogUtil.d(TAG, "getUserCenterToken()");
        return token;
    }

    public static String getUserCenterUid(final Context context){
        SharedPreferences sp = getSharedPreferences(context);
        // Same read as getUserCenterToken, but it returns the uid field. A parse failure is logged
        // and gives empty.
        String value = sp.getString(KEY_USER_CENTER_INFO, "");
        if(TextUtils.isEmpty(value)){
            return "";
        }
        String uid = "";
        try {
            value = AesUtil.decrypt(value);
            JSONObject object = new JSONObject(value);
            uid = object.optString(KEY_UID, "");
        } catch (JSONException e) {
            HomeLogUtil.d(TAG, e.getMessage());
        }

        HomeLogUtil.d(TAG, "getUserCenterUid() uid = " + uid);
        return uid;
    }

    public static void setUserCenterInfo(final Context context, String token, String uid){
        HomeLogUtil.d(TAG, "setUserCenterInfo() uid = " + uid);

        // The token and uid are always replaced together, as one encrypted JSON, so updating one
        // requires passing the other again.
        JSONObject tokenJson = new JSONObject();
        try {
            tokenJson.put(KEY_TOKEN, token);
            tokenJson.put(KEY_UID, uid);
        } catch (JSONException e) {
            HomeLogUtil.d(TAG, e.getMessage());
        }

        SharedPreferences.Editor editor = getEditor(context);
        editor.putString(KEY_USER_CENTER_INFO, AesUtil.encrypt(tokenJson.toString()));
        editor.commit();
    }

    /**
     * 获取sp里面所有的key
     * @return set的key集合
     */
    public static Set<String> getALllKeys(final Context context) {
        // Lists only the keys in the project-type file, not those in the GDPR file or in MMKV.
        return getSharedPreferences(context).getAll().keySet();
    }

    /**
     * Chooses the file by comparing EufyTypeUtils.projectType, ignoring case: the life type gives
     * share_data and the home type gives eufy_home. Any other value calls throwEufyTypeException,
     * and if that call returns, eufy_home is used.
     */
    private static SharedPreferences getSharedPreferences(Context context) {
        if ("EUFY_PROJECT_TYPE_LIFE".equalsIgnoreCase(EufyTypeUtils.projectType)) {
            return context.getSharedPreferences(SHARED_PREFERENCES_NAME_LIFE, Context.MODE_PRIVATE);
        }else if ("EUFY_PROJECT_TYPE_HOME".equalsIgnoreCase(EufyTypeUtils.projectType)){
            return context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        } else {
            EufyTypeUtils.throwEufyTypeException();
        }
        return context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
    }
    public static void saveMap(Map<String, String> map, Context context) {
        // A null map or context stores nothing. Each entry goes through putString separately, so
        // every key gets its own editor and apply call.
        if (map != null && context != null) {
            Set<String> keys = map.keySet();
            for (String key : keys){
                putString(context, key, map.get(key));
            }
        }
    }

    /**
     * Public so that callers can batch several puts on the project-type file. Each call creates a
     * new editor, so edits made through two getEditor calls are committed separately.
     */
    public static SharedPreferences.Editor getEditor(Context context) {
        return getSharedPreferences(context).edit();
    }

    private EufySpHelper() {
        // 内部构造函数私有化
    }
}
