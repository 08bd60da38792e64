/*
 * Holds the string constants for analytics events: module names, event names, event values and two
 * page-state suffixes. All are public static final, so callers can refer to them instead of typing
 * literals. The prefixes mostly group them: EVENT_MODULE_ marks a module, EVENT_NAME_ a name and
 * EVENT_VALUE_ a value, while the older constants near the top carry no prefix. Only the string
 * values reach the event map, and several differ from their identifiers, so searches over logged
 * data must use the value text.
 */
package com.dortevex.eufyhome.report;

/**
 * Values are plain case-sensitive strings, so the mixed-case and lower-case values further down
 * never equal their upper-case look-alikes.
 */
public class EufyEventConstant {

    /* 点击事件 */
    public static final String ACTIVITY_CTA_CLICK = "ACTIVITY_CTA_CLICK";
    /* 活动总时间 */
    public static final String ACTIVITY_TOTAL_TIME = "ACTIVITY_TOTAL_TIME";
    /* 年报分享渠道 */
    public static final String ANNUAL_REPORT_SHARE_CHANNEL = "ANNUAL_REPORT_SHARE_CHANNEL";

    /**
     * AD_CLICK and AD_EXPOSURE have the same text as EufyReportConstant.EVENT_VALUE_AD_CLICK and
     * EVENT_VALUE_AD_EXPOSURE, so either constant yields an identical string.
     */
    public static final String AD_CLICK = "AD_CLICK";
    public static final String AD_EXPOSURE = "AD_EXPOSURE";

    /**
     * These two are full event strings in their own right; unlike EVENT_SHOW_PAGE and
     * EVENT_HIDE_PAGE, they do not start with an underscore.
     */
    public static final String THIRD_GOOGLE_ASSISTANT_CLICK = "THIRD_GOOGLE_ASSISTANT_CLICK";
    public static final String THIRD_ALEXA_CLICK = "THIRD_ALEXA_CLICK";

    /* ================================================年报 start=======================================================*/
    public static final String ANNUAL_REPORT = "ANNUAL_REPORT";

    /* ================================================年报 end=======================================================*/
    public static final String HOME_BANNER_OPEN="HOME_BANNER_OPEN";
    /**
     * Banner open and close are separate strings rather than one name plus a value, so each state
     * appears as its own event string.
     */
    public static final String HOME_BANNER_CLOSE="HOME_BANNER_CLOSE";
    public static final String HOME_BANNER_INDEX_ENTRY="HOME_BANNER_INDEX_ENTRY";
    /**
     * HOME_POPUP has the same value as EVENT_NAME_HOME_POPUP below, so an equals check cannot tell
     * which of the two constants a caller used.
     */
    public static final String HOME_POPUP="HOME_POPUP";
    public static final String HOME_POPUP_CLICK="HOME_POPUP_CLICK";
    public static final String HOME_POPUP_CLOSE="HOME_POPUP_CLOSE";
    public static final String HOME_POPUP_SHOW="HOME_POPUP_SHOW";
    /**
     * SLIDE_MENU equals EVENT_NAME_SLIDE_MENU_VIEW in value, which makes the two identifiers
     * interchangeable at runtime.
     */
    public static final String SLIDE_MENU="SLIDE_MENU";
    public static final String SLIDE_BANNER_CLICK="SLIDE_BANNER_CLICK";
    public static final String SLIDE_BANNER_CLOSE="SLIDE_BANNER_CLOSE";
    public static final String SLIDE_BANNER_SHOW="SLIDE_BANNER_SHOW";
    /**
     * ACTIVITY, NOTIFICATION and THIRD are bare words; NOTIFICATION also equals
     * EufyReportConstant.EVENT_NAME_NOTIFICATION.
     */
    public static final String ACTIVITY="ACTIVITY";
    public static final String NOTIFICATION="NOTIFICATION";
    public static final String THIRD="THIRD";

    /**
     * Unlike its neighbours, this value repeats the EVENT_NAME_ prefix, so the text sent is
     * EVENT_NAME_HOME_BANNER itself.
     */
    public static final String EVENT_NAME_HOME_BANNER="EVENT_NAME_HOME_BANNER";
    public static final String EVENT_NAME_HOME_POPUP="HOME_POPUP";
    public static final String EVENT_NAME_SLIDE_MENU_VIEW="SLIDE_MENU";
    public static final String EVENT_NAME_SLIDE_SHARE_PAGE_CLICK="SLIDE_SHARE_PAGE_CLICK";
    /**
     * Each privacy step has its own name, and every value starts with PRIVACY_, the same stem as
     * EVENT_MODULE_PRIVACY_DATA.
     */
    public static final String EVENT_NAME_PRIVACY_START_RELOAD = "PRIVACY_START_RELOAD";
    public static final String EVENT_NAME_PRIVACY_RELOAD_TIME = "PRIVACY_RELOAD_TIME";
    public static final String EVENT_NAME_PRIVACY_RELOAD_DATA = "PRIVACY_RELOAD_DATA";
    public static final String EVENT_NAME_PRIVACY_EXPORT_DATA = "PRIVACY_EXPORT_DATA";
    public static final String EVENT_NAME_PRIVACY_STILL_HAVE_ISSUE = "PRIVACY_STILL_HAVE_ISSUE";
    public static final String EVENT_NAME_PRIVACY_SEND_TO_ANOTHER_EMAIL = "PRIVACY_SEND_TO_ANOTHER_EMAIL";
    public static final String EVENT_NAME_PRIVACY_SEND_TO_THIS_EMAIL = "PRIVACY_SEND_TO_THIS_EMAIL";

    /**
     * Both values start with an underscore, so they work as suffixes: ACTIVITY followed by
     * EVENT_SHOW_PAGE gives ACTIVITY_POSE, and followed by EVENT_HIDE_PAGE gives ACTIVITY_HIDE.
     * The text of the show suffix is _POSE.
     */
    public static final String EVENT_SHOW_PAGE = "_POSE";
    public static final String EVENT_HIDE_PAGE = "_HIDE";

    /**
     * Device card order and trends card order share the _CARD_ORDER ending.
     */
    public static final String EVENT_NAME_DEVICE_CARD_ORDER="DEVICE_CARD_ORDER";
    public static final String EVENT_NAME_DEVICE_HISTORY_COUNT="DEVICE_HISTORY_COUNT";

    /**
     * REFERRAL here is not the same string as EVENT_NAME_REFERRAL_EVENT below, whose value is
     * WEB_H5_REFERRAL_TERMS_AGREE.
     */
    public static final String EVENT_NAME_REFERRAL="REFERRAL";

    /**
     * The paired name keeps this module's text as its prefix, so TRENDS goes with
     * TRENDS_CARD_ORDER.
     */
    public static final String EVENT_MODULE_TRENDS="TRENDS";
    public static final String EVENT_NAME_TRENDS_CARD_ORDER="TRENDS_CARD_ORDER";

    // 3D model
    public static final String EVENT_MODULE_3D_MODULE="3D_MODULE";
    /**
     * Each 3D name starts with 3D_MODULE, the text held in EVENT_MODULE_3D_MODULE.
     */
    public static final String EVENT_NAME_3D_MODULE_COMPARE = "3D_MODULE_COMPARE";
    public static final String EVENT_NAME_3D_MODULE_EDIT = "3D_MODULE_EDIT";
    public static final String EVENT_NAME_3D_MODULE_SAVE = "3D_MODULE_SAVE";

    /**
     * Three names cover the stages of a connection under the CONNECT module: start, fail and
     * success.
     */
    public static final String EVENT_MODULE_CONNECT="CONNECT";
    public static final String EVENT_NAME_CONNECT_START="CONNECT_START";
    public static final String EVENT_NAME_CONNECT_FAIL="CONNECT_FAIL";
    public static final String EVENT_NAME_CONNECT_SUCCESS="CONNECT_SUCCESS";

    /**
     * The identifier says BLE, but the value is BLUETOOTH, and the failure name is BLUETOOTH_FAIL.
     */
    public static final String EVENT_MODULE_BLE="BLUETOOTH";
    public static final String EVENT_NAME_BLE_FAIL="BLUETOOTH_FAIL";

    public static final String EVENT_MODULE_DEVICE="DEVICE";
    /**
     * The device ad names share the DEVICE_AD stem, so a prefix match on that text collects all
     * five.
     */
    public static final String EVENT_NAME_DEVICE_AD="DEVICE_AD";
    public static final String EVENT_NAME_DEVICE_AD_EXPLORE="DEVICE_AD_EXPLORE";
    public static final String EVENT_NAME_DEVICE_AD_TAB_CLICK="DEVICE_AD_TAB_CLICK";
    public static final String EVENT_NAME_DEVICE_AD_PAGE_TIME="DEVICE_AD_PAGE_TIME";
    public static final String EVENT_NAME_DEVICE_AD_PAGE_NO_OPS_QUIT="DEVICE_AD_PAGE_NO_OPS_QUIT";
    /**
     * These tab values are capitalised words, Activity and Topics, not upper-case like the names.
     * By identifier they pair with EVENT_NAME_DEVICE_AD_TAB_CLICK.
     */
    public static final String EVENT_VALUE_DEVICE_AD_TAB_CLICK_ACTIVITY="Activity";
    public static final String EVENT_VALUE_DEVICE_AD_TAB_CLICK_TOPICS="Topics";

    /**
     * Monthly and weekly reports each have a view, a share click, a share channel and a time name,
     * and each value mirrors its identifier.
     */
    public static final String EVENT_NAME_MONTHLY_REPORT_VIEW="MONTHLY_REPORT_VIEW";
    public static final String EVENT_NAME_WEEKLY_REPORT_VIEW="WEEKLY_REPORT_VIEW";
    public static final String EVENT_NAME_MONTHLY_REPORT_SHARE_CLICK="MONTHLY_REPORT_SHARE_CLICK";
    public static final String EVENT_NAME_MONTHLY_REPORT_SHARE_CHANNEL="MONTHLY_REPORT_SHARE_CHANNEL";

    public static final String EVENT_NAME_WEEKLY_REPORT_SHARE_CLICK="WEEKLY_REPORT_SHARE_CLICK";
    public static final String EVENT_NAME_WEEKLY_REPORT_SHARE_CHANNEL="WEEKLY_REPORT_SHARE_CHANNEL";
    public static final String EVENT_NAME_WEEKLY_REPORT_TIME="WEEKLY_REPORT_TIME";
    public static final String EVENT_NAME_MONTHLY_REPORT_TIME="MONTHLY_REPORT_TIME";

    /**
     * The value is ACTIVITY_EXPOSE, not the identifier's MAIN_SHOW. The click name below is
     * ACTIVITY_CLICK, so search logged data by these values.
     */
    public static final String EVENT_NAME_ACTIVITY_MAIN_SHOW="ACTIVITY_EXPOSE";
    public static final String EVENT_NAME_REFERRAL_EVENT="WEB_H5_REFERRAL_TERMS_AGREE";
    public static final String EVENT_MODULE_ACTIVITY_MAIN="ACTIVITY_MAIN";
    public static final String EVENT_NAME_ACTIVITY_MAIN_CLICK="ACTIVITY_CLICK";

    public static final String EVENT_MODULE_MY_GOAL="MY_GOAL";
    public static final String EVENT_NAME_MY_GOAL_ANSWER_CLICK="MY_GOAL_ANSWER_CLICK";

    // Weight
    public static final String EVENT_NAME_PUSH_WEIGHT_REMINDER_CLICK="PUSH_WEIGHT_REMINDER_CLICK";
    /* 设备首页点击 */
    public static final String EVENT_NAME_DEVICE_MAIN_PAGE_CLICK="DEVICE_MAIN_PAGE_CLICK";
    /* 设备设置页点击 */
    public static final String EVENT_NAME_DEVICE_SETTING_PAGE_CLICK="DEVICE_SETTING_PAGE_CLICK";
    /**
     * The values for device main page clicks are lower case. The identifier ending BABY_INFO holds
     * body_info, and 3d_module differs in case from the upper-case 3D_MODULE module.
     */
    public static final String EVENT_VALUE_DEVICE_MAIN_PAGE_CLICK_BABY_INFO="body_info";
    public static final String EVENT_VALUE_DEVICE_MAIN_PAGE_CLICK_CALORIE_INTAKE="calorie_intake";
    public static final String EVENT_VALUE_DEVICE_MAIN_PAGE_CLICK_3D_MODULE="3d_module";
    public static final String EVENT_VALUE_DEVICE_MAIN_PAGE_CLICK_MY_GOAL="my_goal";
    /**
     * By identifier, these setting page values pair with EVENT_NAME_DEVICE_SETTING_PAGE_CLICK, and
     * they use the same lower-case style as the main page values.
     */
    public static final String EVENT_VALUE_DEVICE_SETTING_PAGE_CLICK_PRIVACY_DATA="privacy_data";
    public static final String EVENT_VALUE_DEVICE_SETTING_PAGE_CLICK_WEIGHT_REMINDER="weight_reminder";
    public static final String EVENT_VALUE_DEVICE_SETTING_PAGE_CLICK_DEVICE_SHARE="device_share";
    public static final String EVENT_VALUE_DEVICE_MAIN_PAGE_CLICK_HOME_WEIGHT_BABY="home_weight_baby";
    public static final String EVENT_VALUE_DEVICE_MAIN_PAGE_CLICK_HOME_WEIGHT_PET = "home_weight_pet";
    /**
     * These two slide menu values are upper-case full names, unlike the lower-case device page
     * values above.
     */
    public static final String EVENT_VALUE_SLIDE_MENU_EUFY_LAB_CLICK = "SLIDE_MENU_EUFY_LAB_CLICK";
    public static final String EVENT_VALUE_SLIDE_MENU_REFERRAL_CLICK = "SLIDE_MENU_REFERRAL_CLICK";
    public static final String EVENT_MODULE_PRIVACY_DATA = "PRIVACY_DATA";

    // 侧边栏
    public static final String EVENT_NAME_SLIDE_MENU_PAGE_CLICK = "SLIDE_MENU_PAGE_CLICK";
    /**
     * The identifier doubles SLIDE, but the value is SLIDE_REMINDER_PAGE_CLICK.
     */
    public static final String EVENT_NAME_SLIDE_SLIDE_REMINDER_PAGE_CLICK = "SLIDE_REMINDER_PAGE_CLICK";
    /**
     * SLIDE_MENU_VIEW is a value constant, while the view name EVENT_NAME_SLIDE_MENU_VIEW holds
     * SLIDE_MENU.
     */
    public static final String EVENT_VALUE_SLIDE_MENU_VIEW = "SLIDE_MENU_VIEW";

    /* ================================================三方服务 start=======================================================*/
    public static final String EVENT_NAME_THIRD_PARTY_SERVICES_CLICK = "THIRD_PARTY_SERVICES_CLICK";
    public static final String EVENT_MODULE_THIRD_PARTY_SERVICES = "THIRD_PARTY_SERVICES";
    public static final String EVENT_NAME_THIRD_PARTY_SERVICES_EXPOSURE = "THIRD_PARTY_SERVICES_EXPOSURE";
    /**
     * FITBIT and GOOGLE_FIT are bare service words. The two names below are THIRD_PARTY_SERVICES_
     * followed by each word, e.g. THIRD_PARTY_SERVICES_FITBIT.
     */
    public static final String EVENT_FITBIT = "FITBIT";
    public static final String EVENT_GOOGLE_FIT = "GOOGLE_FIT";
    public static final String EVENT_NAME_THIRD_PARTY_SERVICES_FITBIT = "THIRD_PARTY_SERVICES_FITBIT";
    public static final String EVENT_NAME_THIRD_PARTY_SERVICES_GOOGLE_FIT = "THIRD_PARTY_SERVICES_GOOGLE_FIT";
    /* ================================================三方服务 end=======================================================*/

    /* ================================================消息推送 start=======================================================*/
    public static final String EVENT_NAME_PUSH_AD_CLICK = "PUSH_AD_CLICK";
    /**
     * The PUSH module matches the PUSH_ stem of PUSH_AD_CLICK above and of
     * PUSH_WEIGHT_REMINDER_CLICK.
     */
    public static final String EVENT_MODULE_PUSH = "PUSH";
    /* ================================================消息推送 end=======================================================*/

    /* ================================================报告 start=======================================================*/
    public static final String EVENT_MODULE_REPORT = "REPORT";
    /* ================================================报告 end=======================================================*/
}
