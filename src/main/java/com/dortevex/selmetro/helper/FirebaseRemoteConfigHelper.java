/*
 * Wraps one FirebaseRemoteConfig instance for the app. The first getInstance call sets a one-hour
 * minimum fetch interval and in-app defaults. refreshRemoteConfig fetches and activates new values
 * and copies selected keys into static CacheDataConst fields, while the other methods read keys on
 * demand. The version readers turn version strings into integers through getVersion and answer
 * false whenever either side comes out as 0. Most readers catch every exception and return false
 * or null instead of throwing.
 */
package com.dortevex.selmetro.helper;

import android.text.TextUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.galbenor.baselibrary.constant.CacheDataConst;
import com.dortevex.basiccomp.utils.JsonUtil;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.selmetro.R;

import java.util.List;
import java.util.regex.Pattern;

public class FirebaseRemoteConfigHelper {
    private String TAG = FirebaseRemoteConfigHelper.class.getSimpleName();
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    private static FirebaseRemoteConfigHelper instance;

    /**
     * Seconds; used only once, as the minimum fetch interval set in initRemoteConfig.
     */
    private long CACHE_EXPIRATION = 3600;//1hour
    /**
     * Passed to fetch in refreshRemoteConfig as its minimum interval; a value of 0 asks for fresh
     * values rather than relying on the one-hour setting.
     */
    private long DEBUG_CACHE_EXPIRATION = 0;

    private FirebaseRemoteConfigHelper() {
        initRemoteConfig();
    }

    public FirebaseRemoteConfig getFirebaseRemoteConfig() {
        return mFirebaseRemoteConfig;
    }

    /**
     * Creates the helper lazily under a class lock on the first call and returns the same object
     * afterwards, so initRemoteConfig runs only once.
     */
    public static FirebaseRemoteConfigHelper getInstance() {
        if (instance == null) {
            synchronized (FirebaseRemoteConfigHelper.class) {
                if (instance == null) {
                    instance = new FirebaseRemoteConfigHelper();
                }
            }
        }
        return instance;
    }

    private void initRemoteConfig() {
        this.mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(CACHE_EXPIRATION)
                .build();
        // Both settings calls are asynchronous and are not awaited here.
        this.mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        this.mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
    }

    public void refreshRemoteConfig(final OnRefreshRemoteConfigListener refreshRemoteConfigListener) {
        long cacheExpiration = DEBUG_CACHE_EXPIRATION;
        // Copies the currently active values into CacheDataConst before fetching, so the cache
        // holds the defaults or earlier activated values even if the fetch below fails.
        CacheDataConst.isShowGoogfitNoUseDialog=getBoolean("android_show_googlefit_dialog");
        CacheDataConst.lightConfigBeta=getString("light_beta_function_state");
        CacheDataConst.lightConfigLinkageCountry=getString("light_linkage_country");
        CacheDataConst.lifeLightNotSupportDevices=getString("life_not_support_devices");
        // After a successful fetch the values are activated and the cache fields are copied again;
        // after a failed fetch only a log line is written and the listener is not called.
        this.mFirebaseRemoteConfig.fetch(cacheExpiration).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                if (task.isSuccessful()) {
                    LogUtil.i(TAG, "refreshRemoteConfig success");
                    mFirebaseRemoteConfig.activate().addOnCompleteListener(new OnCompleteListener<Boolean>() {
                        @Override
                        public void onComplete(Task<Boolean> activateTask) {
                            LogUtil.i(TAG, "refreshRemoteConfig success::" + mFirebaseRemoteConfig.getBoolean("android_show_googlefit_dialog"));
                            if (refreshRemoteConfigListener != null) {
                                // success() runs once activation completes, whatever its result,
                                // and before the CacheDataConst fields below are reassigned, so a
                                // listener reading them at that moment still sees the values
                                // copied before the fetch.
                                refreshRemoteConfigListener.success();
                            }
                            CacheDataConst.lightConfigBeta=getString("light_beta_function_state");
                            LogUtil.i(TAG, "refreshRemoteConfig lightConfigBeta::" + CacheDataConst.lightConfigBeta);
                            CacheDataConst.lightConfigLinkageCountry=getString("light_linkage_country");
                            LogUtil.i(TAG, "refreshRemoteConfig lightConfigLinkageCountry::" +  CacheDataConst.lightConfigLinkageCountry);
                            CacheDataConst.isShowGoogfitNoUseDialog=getBoolean("android_show_googlefit_dialog");
                            LogUtil.i(TAG, "refreshRemoteConfig lifeLightNotSupportDevices::" +  CacheDataConst.lifeLightNotSupportDevices);
                            CacheDataConst.lifeLightNotSupportDevices=getString("life_not_support_devices");
                        }
                    });
                } else {
                    LogUtil.i(TAG, "refreshRemoteConfig fail: " + task.getException());
                }
            }
        });
    }

    public boolean getBoolean(String key) {
        return mFirebaseRemoteConfig.getBoolean(key);
    }

    /**
     * True only when both versions parse to non-zero integers and the input is at least the remote
     * value; remote "2.1.0" gives 210 and input "2.3.1" gives 231, so the result is true.
     */
    public boolean getSupportBoolean(String key, String version) {
        boolean support = false;
        try {
            if (!TextUtils.isEmpty(version)){
                String remoteVersion = mFirebaseRemoteConfig.getString(key);
                if (!TextUtils.isEmpty(remoteVersion)) {
                    support = isVersionSupport(remoteVersion, version);
                }
            }
        } catch (Exception ignore) {
        }
        return support;
    }

    /**
     * The opposite bound of getSupportBoolean: input "1.0.5" (105) against remote "1.1.0" (110)
     * gives true, and an empty or unparsable value on either side gives false.
     */
    public boolean getBelowSupportBoolean(String key, String version) {
        boolean support = false;
        try {
            if (!TextUtils.isEmpty(version)){
                String remoteVersion = mFirebaseRemoteConfig.getString(key);
                if (!TextUtils.isEmpty(remoteVersion)) {
                    int inputVersion = getVersion(version);
                    int remoteVersionInt = getVersion(remoteVersion);
                    if (inputVersion != 0 && remoteVersionInt != 0) {
                        support = inputVersion <= remoteVersionInt;
                    }
                }
            }
        } catch (Exception ignore) {
        }
        return support;
    }


    /**
     * Inclusive range check that needs both remote bounds present and non-zero; with min "1.0.0"
     * (100), max "1.2.0" (120) and input "1.2.0" (120) the result is true.
     */
    public boolean getBetweenSupportBoolean(String minKey, String maxKey, String version) {
        boolean support = false;
        try {
            if (!TextUtils.isEmpty(version)){
                String remoteMinVersion = mFirebaseRemoteConfig.getString(minKey);
                if (!TextUtils.isEmpty(remoteMinVersion)) {
                    String remoteMaxVersion = mFirebaseRemoteConfig.getString(maxKey);
                    if(!TextUtils.isEmpty(remoteMaxVersion)){
                        int inputVersion = getVersion(version);
                        int remoteMinInt = getVersion(remoteMinVersion);
                        int remoteMaxInt = getVersion(remoteMaxVersion);
                        if (inputVersion != 0 && remoteMinInt != 0 && remoteMaxInt != 0) {
                            support = inputVersion >= remoteMinInt && inputVersion <= remoteMaxInt;
                        }
                    }
                }
            }
        } catch (Exception ignore) {
        }
        return support;
    }

    public boolean isEquals(String key, String version) {
        boolean support = false;
        try {
            if (!TextUtils.isEmpty(version)){
                String remoteVersion = mFirebaseRemoteConfig.getString(key);
                if (!TextUtils.isEmpty(remoteVersion)) {
                    int inputVersion = getVersion(version);
                    int remoteInt=getVersion(remoteVersion);
                    // Versions that fail to parse become 0 and are never reported as equal.
                    support = inputVersion != 0 && inputVersion == remoteInt;
                }
            }
        } catch (Exception ignore) {
        }
        return support;
    }



    /**
     * 根据远程配置的版本号和输入的版本号对比判断是否支持
     *
     * @param keyOfVersion 远程配置中的版本号
     * @param version 输入的版本号
     */
    private boolean isVersionSupport(String keyOfVersion, String version) {
        boolean support = false;
        try {
            int inputVersion = getVersion(version);
            int remoteVersionInt = getVersion(keyOfVersion);
            // A zero on either side means that version could not be parsed, so the result stays
            // false rather than being compared against 0.
            if (inputVersion != 0 && remoteVersionInt != 0) {
                support = inputVersion >= remoteVersionInt;
            }
        } catch (Exception ignore) {
        }
        return support;
    }

    /**
     * Removes spaces, cuts the string at the first character that is neither a digit nor a dot,
     * then deletes the dots and parses the rest: "1.2.3 beta" becomes "1.2.3beta", is cut to
     * "1.2.3", and yields 123. Empty input, text that starts with a letter, and digit runs too
     * large for an int all end in 0.
     */
    private int getVersion(String version) {
        int resultVersion = 0;
        try {
            if (TextUtils.isEmpty(version) || version.length() <= 0) {
                return resultVersion;
            }
            if (version.contains(" ")) {
                version = version.replaceAll(" ", "");
            }
            char[] versionChar = version.toCharArray();
            int indexOfLetter = -1;
            for (int i = 0; i < versionChar.length; i++) {
                if (versionChar[i] == '.' || (versionChar[i] >= '0' && versionChar[i] <= '9')) {
                    continue;
                }
                indexOfLetter = i;
                break;
            }
            if (indexOfLetter > 0 && indexOfLetter < version.length()) {
                version = version.substring(0, indexOfLetter);
            }

            if (version.contains(".")) {
                version = version.replaceAll("\\.", "");
            }

            resultVersion = Integer.valueOf(version);
        } catch (Exception ignore) {
        }

        return resultVersion;
    }

    /**
     * Matches the whole serial against a regular expression stored under the key; an empty pattern
     * gives false, and an invalid pattern or null serial prints a stack trace and gives false.
     */
    public boolean isFliteSnOfPattern(String keyOfPattern, String sn) {
        try {
            String patternStr = mFirebaseRemoteConfig.getString(keyOfPattern);
            if (!TextUtils.isEmpty(patternStr)) {
                return Pattern.matches(patternStr, sn);
            }
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
        return false;
    }

    public String getString(String key) {
        return mFirebaseRemoteConfig.getString(key);
    }

    public long getLong(String key) {
        return mFirebaseRemoteConfig.getLong(key);
    }

    public double getDouble(String key) {
        return mFirebaseRemoteConfig.getDouble(key);
    }

    /**
     * Any parse exception is printed and null is returned, so callers need to handle a null list.
     */
    public <T> List<T> getJsonList(String key, Class<T> clazz) {
        List<T> list = null;
        try {
            String jsonStr = mFirebaseRemoteConfig.getString(key);
            list = JsonUtil.fromJsonToList(jsonStr, clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    public Object getJsonObj(String key, Class clazz) {
        Object obj = null;
        try {
            String jsonStr = mFirebaseRemoteConfig.getString(key);
            obj = JsonUtil.fromJsonToObject(jsonStr, clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }

    /**
     * Called from refreshRemoteConfig only after a successful fetch, once activation has
     * completed.
     */
    public interface OnRefreshRemoteConfigListener {
        void success();
    }

}
