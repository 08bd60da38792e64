/*
 * Gathers app-wide helpers: locale country and language, manifest metadata, version name and code,
 * update prompts, and two kinds of persistent identifier. getUUID returns a value cached through
 * EufySpHelper. Only while nothing is cached does it derive one, from getUniqueId's DRM device ID
 * or else a random fallback, and then store it. getOpenUUID keeps its own random UUID in a
 * separate preferences file. Both update dialogs send the user to the store download page through
 * ProjectUtils.
 */
package com.dortevex.eufyhome.commonmodule.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.media.MediaDrm;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.dranetor.utils.system.ContextUtil;
import com.weldelia.eufycommon.helper.EufySpHelper;
import com.dortevex.basiccomp.utils.AesUtil;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.StringUtils;
import com.dortevex.eufyhome.commonmodule.R;
import com.dortevex.eufyhome.commonmodule.dialog.EufyDialog;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

public class AppUtils {
    public static final String TAG = "AppUtils";

    public static String getSystemCountry() {
        return Locale.getDefault().getCountry();
    }

    public static String getSystemLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * 返回当前时间的秒级时间戳
     */
    public static int getCurrentTimeStampByTimeZone(String timezone) {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss");
        if (TextUtils.isEmpty(timezone)) {
            timezone = TimeZone.getDefault().getID();
        }
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone(timezone));
        // Whole seconds since the epoch come from the current Calendar time, truncated and cast to
        // int; for example, 12345 ms becomes 12.
        return (int) (calendar.getTime().getTime() / 1000);
    }

    public static String getMetaValue(Context context, String metaKey) {
        // Returns null when the context or key is null, when the package has no metadata bundle,
        // when the key is absent, or when the package lookup fails.
        if (context != null && metaKey != null) {
            try {
                ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                        PackageManager.GET_META_DATA);

                Bundle metaData = null;
                if (info != null) {
                    metaData = info.metaData;
                }

                if (metaData != null) {
                    return metaData.getString(metaKey);
                }
            } catch (PackageManager.NameNotFoundException e) {
                LogUtil.e(AppUtils.class, "error ", e.getMessage());
            }
        }
        return null;
    }

    /**
     * 展示App更新提示弹窗
     *
     * @param activity 当前的activity
     */
    public static void showUpdateAppTips(final Activity activity) {
        showUpdateAppTips(activity, false);
    }

    /**
     * When isFinishActivity is true, either button also finishes the host activity unless it is
     * already finishing; when false, the activity stays open. The right button also opens the
     * store download page.
     */
    public static void showUpdateAppTips(final Activity activity, final boolean isFinishActivity) {
        new EufyDialog.Builder()
                .setDescribeText(R.string.dev_share_unsupport_dialog_tips)
                .setLeftBtnText(R.string.dev_share_unsupport_dialog_later)
                .setRightBtnText(R.string.common_update_now)
                .setRightBtnTextStyle(Typeface.BOLD)
                .setListener(new EufyDialog.SimpleEufyDialogClickListener() {
                    @Override
                    public void onRightBtnClick(EufyDialog dialog, View v) {
                        super.onRightBtnClick(dialog, v);
                        ProjectUtils.openEufyHomeDownloadPageOfGooglePlay(dialog.getContext());

                        if (isFinishActivity) {
                            if (!activity.isFinishing()) {
                                activity.finish();
                            }
                        }

                    }

                    @Override
                    public void onLeftBtnClick(EufyDialog dialog, View v) {
                        super.onLeftBtnClick(dialog, v);

                        if (isFinishActivity) {
                            if (!activity.isFinishing()) {
                                activity.finish();
                            }
                        }
                    }
                })
                .builder(activity)
                .show();
    }

    /**
     * Only the right button is overridden here, to open the store download page; this method never
     * finishes the host activity.
     */
    public static void showForceUpdateAppTips(@NonNull final Activity activity) {
        new EufyDialog.Builder()
                .setTitleText(R.string.dialog_app_update_title)
                .setDescribeText(R.string.dialog_app_update_content)
                .setLeftBtnText(R.string.dev_share_unsupport_dialog_later)
                .setRightBtnText(R.string.common_update)
                .setRightBtnTextStyle(Typeface.BOLD)
                .setListener(new EufyDialog.SimpleEufyDialogClickListener() {
                    @Override
                    public void onRightBtnClick(EufyDialog dialog, View v) {
                        super.onRightBtnClick(dialog, v);
                        ProjectUtils.openEufyHomeDownloadPageOfGooglePlay(dialog.getContext());

                    }
                })
                .builder(activity)
                .show();
    }

    /**
     * Returns an empty string if the package lookup fails.
     */
    public static String getAppVersion(Context context) {
        String versionName = "";
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(),
                    0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.d(TAG, e.getMessage());
        }
        return versionName;
    }

    /**
     * Reads the int versionCode field and falls back to 0 on any exception.
     */
    public static int getAppVersionCode(Context context) {
        int versionCode = 0;
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(),
                    0);
            versionCode = packageInfo.versionCode;
        } catch (Exception e) {
            LogUtil.d(TAG, e.getMessage());
        }

        return versionCode;
    }

    public static String getUUID(@NonNull Context context) {
        // If generated before, use the saved one directly
        String uuid = EufySpHelper.getAppUUID(context);
        // Generation runs only while nothing is stored; after a successful save, the stored value
        // is returned unchanged.
        if (StringUtils.isEmpty(uuid)) {
            // Use the DRM device unique ID preferentially
            try {
                uuid = getUniqueId();
            } catch (Exception e) {
                LogUtil.d(TAG, e.getMessage());
            }
            // use a random UUID if the device unique ID is empty
            if (StringUtils.isEmpty(uuid)) {
                // The fallback joins the current millis, a fixed marker and a random UUID, so it
                // is never empty and is saved just like the DRM value.
                uuid = System.currentTimeMillis() + "-EufyHomeAutoCreate" + UUID.randomUUID().toString();
            }
            if (StringUtils.isNotEmpty(uuid)) {
                EufySpHelper.setAppUUID(context, uuid);
            }
        }

        LogUtil.d(TAG, "getUUID() uuid = " + uuid);

        return uuid;
    }

    /**
     * get the legal unique id
     */
    public static String getUniqueId() throws Exception {
        // Opens a MediaDrm instance for the scheme UUID held in WIDEVINE_UUID. Both the
        // constructor and the property read may throw, and the exception propagates to the caller.
        final UUID WIDEVINE_UUID = new UUID(0xEDEF8BA979D64ACEL, 0xA3C827DCD51D21EDL);
        MediaDrm wvDrm = new MediaDrm(WIDEVINE_UUID);
        byte[] wvId;
        try {
            wvId = wvDrm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID);
        } finally {
            wvDrm.release();
        }
        LogUtil.d(TAG, "getUniqueId()  origin= " + Arrays.toString(wvId));
        // The raw ID bytes are turned into the returned string by AesUtil.byteArr2HexStr.
        String originUniqueId = AesUtil.byteArr2HexStr(wvId);

        LogUtil.d(TAG, "getUniqueId()  hash= " + originUniqueId);

        return originUniqueId;
    }

    /**
     * 获取唯一标识符openUUID
     * 此id只在app卸载前有效，App如果被卸载掉，此id将不存在(App升级不受影响)，如果重新安装，会生成一个新的openUUID.
     */
    public static String getOpenUUID() {
        Context context = ContextUtil.getContext();
        // Kept in its own private preferences file under "key_open_uuid", independent of the value
        // getUUID stores through EufySpHelper.
        SharedPreferences sp = context.getSharedPreferences("shared_preferences_open_udid", Context.MODE_PRIVATE);
        String uuid = sp.getString("key_open_uuid", "");
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            // apply writes to disk asynchronously, but the in-memory preferences already hold the
            // value, so an immediate second call returns the same UUID.
            sp.edit().putString("key_open_uuid", uuid).apply();
        }

        return uuid;
    }

}
