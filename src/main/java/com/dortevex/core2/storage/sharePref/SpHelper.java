/*
 * Keeps small per-product and per-device user choices in one key-value store, the preferences file
 * named by SHARED_PREFERENCES_NAME, through a single SPUtils instance. Each public getter and
 * setter pair builds its key with the same private helper. A value written for given arguments is
 * therefore read back only with identical arguments. Guides and OTA ignores are stored as true
 * flags, yellow tips as strings and the weak-signal reminder as a long timestamp.
 */
package com.dortevex.core2.storage.sharePref;

import com.dortevex.basiccomp.utils.SPUtils;

/**
 * SP操作类
 */
public class SpHelper {
    private static final String SHARED_PREFERENCES_NAME = "eufy_home";

    public static final String KEY_DONT_REMIND_ME_WEAK_SIGNAL_IN_30_DAYS = "dont_remind_me_weak_signal_in_30_days";

    public static final String KEY_CONTROL_GUIDE_PREFIX = "control_guide_";

    public static final String KEY_IGNORED_TIMER_YELLOW_TIP = "ignored_timer_yellow_tip";

    public static final String KEY_IGNORED_FAVORITE_LIST_YELLOW_TIP = "ignored_favorite_list_yellow_tip";

    public static final String KEY_IGNORE_OTA_UPGRADE_PREFIX = "ignore_ota_upgrade_";

    /**
     * Shared by every method and created when the class loads; all keys below live in this one
     * store.
     */
    private static SPUtils mSPUtils = new SPUtils(SHARED_PREFERENCES_NAME);


     /**-----------------------是否显示了具体引导ID提示界面-------------------------------------------------**/
    public static boolean haveShownGuide(String productCode, String guideId) {
        // A guide that was never marked reads as false.
        return mSPUtils.getBoolean(getShownGuideKey(productCode,guideId),false);
    }

    public static void setHaveShownGuide(String productCode, String guideId) {
        mSPUtils.put(getShownGuideKey(productCode,guideId),true);
    }

    private static String getShownGuideKey(String productCode, String guideId) {
        // For productCode P1 and guideId g2 the key is control_guide_P1_g2.
        return KEY_CONTROL_GUIDE_PREFIX + productCode+ "_" + guideId;
    }
 /**--------------------------是否忽略固件升级----------------------------**/
    public static boolean haveIgnoredFirmwareUpgrade(String productCode,String firmwareVersion){
        // The otaType argument keeps firmware and MCU ignores for the same version string in
        // separate entries.
        return haveIgnoredOtaUpgrade(productCode, "firmware",firmwareVersion);
    }

    public static void setHaveIgnoredFirmwareUpgrade(String productCode,String firmwareVersion){
        setHaveIgnoredOtaUpgrade(productCode,"firmware",firmwareVersion);
    }

    /**--------------------------是否忽略MCU升级----------------------------**/
    public static boolean haveIgnoredMcuUpgrade(String productCode, String mcuVersion) {
        return haveIgnoredOtaUpgrade(productCode, "mcu",mcuVersion);
    }

    public static void setHaveIgnoredMcuUpgrade(String productCode,String mcuVersion) {
        setHaveIgnoredOtaUpgrade(productCode,"mcu",mcuVersion);
    }

    /**-----------------------是否忽略指定版本的升级-------------------------------------------------**/
    public static boolean haveIgnoredOtaUpgrade(String productCode, String otaType, String firmwareVersion) {
        // Only the exact version string matches, so ignoring 1.2 does not cover 1.3; an unset
        // entry reads as false.
        return mSPUtils.getBoolean(getIgnoreOtaUpgradeKey(productCode,otaType,firmwareVersion),false);
    }

    public static void setHaveIgnoredOtaUpgrade(String productCode, String otaType, String firmwareVersion) {
        mSPUtils.put(getIgnoreOtaUpgradeKey(productCode,otaType,firmwareVersion),true);
    }

    private static String getIgnoreOtaUpgradeKey(String productCode, String otaType,String firmwareVersion) {
        // For P1, mcu and 1.2 the key is ignore_ota_upgrade_P1_mcu_1.2.
        return KEY_IGNORE_OTA_UPGRADE_PREFIX + productCode + "_" + otaType + "_" + firmwareVersion;
    }


    /**-----------------------是否忽略定时器页面的黄色提示-------------------------------------------------**/

    public static void setHaveIgnoredTimerYellowTip(String productCode, String deviceId, String tip) {
        // Stores the tip text itself rather than a flag, overwriting any earlier text for this
        // device.
        mSPUtils.put(getIgnoredTimerYellowTipKey(productCode, deviceId),tip);
    }

    public static String getIgnoredTimerYellowTip(String productCode, String deviceId){
        return mSPUtils.getString(getIgnoredTimerYellowTipKey(productCode, deviceId));
    }

    private static String getIgnoredTimerYellowTipKey(String productCode, String deviceId) {
        // No separator follows the prefix: P1 and device d9 give ignored_timer_yellow_tipP1_d9.
        return KEY_IGNORED_TIMER_YELLOW_TIP + productCode + "_" + deviceId;
    }


    /**-----------------------是否忽略favorite列表的黄色提示-------------------------------------------------**/

    public static void setHaveIgnoredFavoriteListYellowTip(String productCode, String deviceId, String tip) {
        mSPUtils.put(getIgnoredFavoriteListYellowTipKey(productCode, deviceId), tip);
    }

    public static String getIgnoredFavoriteListYellowTip(String productCode, String deviceId) {
        return mSPUtils.getString(getIgnoredFavoriteListYellowTipKey(productCode, deviceId));
    }

    private static String getIgnoredFavoriteListYellowTipKey(String productCode, String deviceId) {
        return KEY_IGNORED_FAVORITE_LIST_YELLOW_TIP + productCode + "_" + deviceId;
    }


    /**-----------------------30天不再提示弱信号-------------------------------------------------**/
    public static void setTimeToEnableRemindMeWeakSignal(String productCode, String
            deviceId, long currentTime) {
        // Stores whatever time the caller passes; nothing here adds the 30 days.
        mSPUtils.put(getDontRemindMWeakSignaleIn30DaysKey(productCode, deviceId), currentTime);
    }

    public static long getTimeToEnableRemindMeWeakSignal(String productCode, String deviceId){
        // An unset entry reads as the current time in milliseconds at the moment of the call.
        return mSPUtils.getLong(getDontRemindMWeakSignaleIn30DaysKey(productCode, deviceId),System.currentTimeMillis());
    }

    private static String getDontRemindMWeakSignaleIn30DaysKey(String productCode,String deviceId) {

        // The prefix ends without an underscore, so P1 and d9 give
        // dont_remind_me_weak_signal_in_30_daysP1_d9.
        return KEY_DONT_REMIND_ME_WEAK_SIGNAL_IN_30_DAYS + productCode + "_" + deviceId;
    }


}
