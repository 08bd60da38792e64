/*
 * Holds the string and int constants that other classes refer to by name: slash-separated path
 * strings grouped by their first segment, plus nested interfaces of key names and integer codes.
 * Every String field here is a compile-time constant, so javac copies its value into each class
 * that uses it, and a changed value reaches those classes only after they are recompiled. Keys are
 * compared as exact strings, so "deviceId", "device_id" and "DEVICE_ID", which all appear below,
 * are three different keys; a value written under one is not found under another.
 */
package com.dortevex.eufyhome.commonmodule.constant;

/**
 * Only a namespace: it has no instance state and no methods. Members are reached as
 * ARouterPath.NAME or, for the nested interfaces, ARouterPath.InterfaceName.KEY.
 */
public class ARouterPath {
    /**
     * Private, so no code outside this class can create an instance.
     */
    private ARouterPath() {
        // do nothing
    }

    /**
     * The values are plain string literals, so the compiler checks only the constant's name and
     * never the text. A path that differs by one character from wherever the same path is expected
     * still compiles but no longer matches.
     */
    public static final String MAIN_WELCOME_PATH = "/main/welcome";
    public static final String MAIN_SHORTCUT_GUIDE_PATH = "/main/shortcut_guide";
    public static final String MAIN_GUIDE_PATH = "/accout/guide";
    public static final String MAIN_REFERRAL_GUIDE = "/main/menu/referral/guide";

    // 设备分享
    public static final String MAIN_SHARE_LIST = "/deviceshare/menu/share";
    /**
     * Each sharing path has the same "/deviceshare/menu/" prefix and differs only in its last
     * segment.
     */
    public static final String MAIN_SHARE_MINE = "/deviceshare/menu/mine";
    public static final String MAIN_SHARE_TO_ME = "/deviceshare/menu/tome";
    public static final String MAIN_SHARE_DETAIL = "/deviceshare/menu/detail";
    public static final String MAIN_SHARE_ADD_MEMBER = "/deviceshare/menu/member";

    /**
     * These two sit under the same "/main" first segment as the welcome and guide paths above.
     */
    public static final String DEVICE_LIST_MAIN_PAGE_PATH = "/main/device_list";
    public static final String DEVICE_SETTINGS_PAGE_PATH = "/main/device_settings";

    // login & register
    public static final String ACCOUNT_LOG_IN_PATH = "/account/login";
    /**
     * Each account path starts with "/account/". Reset-password steps one and two are separate
     * paths rather than one path with a parameter.
     */
    public static final String ACCOUNT_SIGN_OUT_PATH = "/account/signout";
    public static final String ACCOUNT_DELETE_ACCOUNT_PATH = "/account/delete";
    public static final String ACCOUNT_FORGOT_PASSWORD_PATH = "/account/forgotpwd";
    public static final String ACCOUNT_LOCATION_PATH = "/account/location";
    public static final String ACCOUNT_LOCATION_SEARCH_PATH = "/account/location/search";
    public static final String ACCOUNT_NEW_SIGN_UP_PATH = "/account/new_signup";
    public static final String ACCOUNT_VERIFICATION_CODE_LOGIN_PATH = "/account/verification_code_login";
    public static final String ACCOUNT_RESET_PASSWORD_ONE_PATH = "/account/reset_pwd_one";
    public static final String ACCOUNT_RESET_PASSWORD_TWO_PATH = "/account/reset_pwd_two";
    public static final String ACCOUNT_PHONE_SIGN_UP_PATH = "/account/phone_signup";

    /**
     * Email and phone password updates have separate paths.
     */
    public static final String ACCOUNT_UPDATE_PASSWORD_PATH = "/account/updatepwd";
    public static final String ACCOUNT_UPDATE_PHONE_PASSWORD_PATH = "/account/update_phone_pwd";

    // switch 相关路由地址
    public static final String SWITCH_CONTROL_PATH = "/switch/control_panel";
    /**
     * The guide paths nest one level deeper ("/switch/guide/...") than the control and timer
     * paths.
     */
    public static final String SWITCH_GUIDE_START_PATH = "/switch/guide/start";
    public static final String SWITCH_GUIDE_SPLASH_PATH = "/switch/guide/splash";
    public static final String SWITCH_TIMER_PATH = "/switch/timer";


    // plug 相关路由地址
    public static final String PLUG_CONTROL_PATH = "/plug/control_panel";
    /**
     * Only two plug paths exist, both directly under "/plug/".
     */
    public static final String PLUG_TOTAL_SUMMARY_PATH = "/plug/total_summary";

    // bulb（灯控）相关路由地址
    public static final String BULB_CONTROL_PANEL_T1011_PATH = "/bulb/control_panel/t1011";
    /**
     * The T1011 and the T1012/T1013 models have separate control panel paths. The schedule,
     * favorites, menu and group paths below carry no model segment.
     */
    public static final String BULB_CONTROL_PANEL_T1012_AND_T1013_PATH = "/bulb/control_panel/t1012_t1013";
    public static final String BULB_SCHEDULE_PATH = "/bulb/schedule";
    public static final String BULB_ADD_SCHEDULE_PATH = "/bulb/schedule/add";
    public static final String BULB_AWAY_MODE_PATH = "/bulb/schedule/away_mode";
    public static final String BULB_FAVORITES_LIST_PATH = "/bulb/favorites/list";
    public static final String BULB_ABOUT_FAVORITES_PATH = "/bulb/favorites/about_favorites";
    public static final String BULB_DEFAULT_LIGHT_STATE = "/bulb/menu/default_light_state";
    /**
     * The four group paths share "/bulb/group/" and differ only in the last segment.
     */
    public static final String BULB_GROUP_CONTROL_PANEL = "/bulb/group/control_panel";
    public static final String BULB_GROUP_SETTING = "/bulb/group/setting";
    public static final String BULB_GROUP_LIST = "/bulb/group/list";
    public static final String BULB_GROUP_ICON_SELECT = "/bulb/group/icon_select";

    // robovac 相关路由地址 --> 吸尘器相关
    public static final String ROBOVAC_CONTROL_PANEL_PATH = "/robovac/control_panel";
    /**
     * Each model-specific panel path has the form "/robovac/control_panel/path/" plus a number, so
     * ROBOVAC_CONTROL_PANEL_PATH is a prefix of all three. Compare paths with equals, not
     * startsWith, or the general panel path matches every variant.
     */
    public static final String ROBOVAC_CONTROL_PATH_PANEL_PATH = "/robovac/control_panel/path/2190";
    public static final String ROBOVAC_CONTROL_T2150_PANEL_PATH = "/robovac/control_panel/path/2150";
    public static final String ROBOVAC_CONTROL_T2260_PATH = "/robovac/control_panel/path/2260";

    public static final String ROBOVAC_FIND_ME_PATH = "/robovac/find_me";
    public static final String ROBOVAC_MANUAL_CONTROL_PATH = "/robovac/manual_control";
    public static final String ROBOVAC_MAP_MANAGE_PATH = "/robovac/map_manage";
    public static final String ROBOVAC_EDIT_MAP_PATH = "/robovac/map/restricted_area";
    public static final String ROBOVAC_MOP_SETTING_PATH = "/robovac/mop_setting";
    public static final String ROBOVAC_DO_NOT_DISTURB  = "/robovac/do_not_disturb";
    public static final String ROBOVAC_SCHEDULE_PATH = "/robovac/schedule";
    /**
     * ROBOVAC_NEW_SCHEDULE_PATH "/robovac/schedule/new" is also a prefix of
     * ROBOVAC_NEW_SCHEDULE_WEEKLY_PATH further down.
     */
    public static final String ROBOVAC_NEW_SCHEDULE_PATH = "/robovac/schedule/new";
    public static final String ROBOVAC_SCHEDULE_NOT_DISTURB_PATH = "/robovac/schedule/not_disturb";
    public static final String ROBOVAC_EDIT_SCHEDULE_PATH  = "/robovac/schedule/edit";
    public static final String BULB_ADD_ROBOVAC_SCHEDULE_PATH = "/robovac/schedule/add";
    /**
     * The model number here is a bare "2260" segment placed before "schedule".
     * ROBOVAC_T2260_SCHEDULE_PATH uses "t2260" instead, so the two do not share a prefix beyond
     * "/robovac/".
     */
    public static final String BULB_ADD_ROBOVAC_2260_SCHEDULE_PATH = "/robovac/2260/schedule/add";
    public static final String ROBOVAC_CLEANED_HISTORY_PATH = "/robovac/cleaned_history";
    public static final String ROBOVAC_CLEANED_HISTORY_DETAIL_PATH = "/robovac/cleaned_history/detail";
    public static final String ROBOVAC_CLEANING_NOT_PERFORMED_PATH = "/robovac/cleaning_not_performed";
    public static final String ROBOVAC_CLEANING_SETTING_PATH = "/robovac/cleaning_setting";
    public static final String ROBOVAC_VOICE_SETTING_PATH = "/robovac/voice_setting";
    public static final String ROBOVAC_UNITS_SETTING_PATH = "/robovac/units_setting";
    public static final String ROBOVAC_MAINTENANCE = "/robovac/maintenance";
    /**
     * The detail path nests under ROBOVAC_MAINTENANCE, in the same way as the cleaned-history
     * detail path above.
     */
    public static final String ROBOVAC_MAINTENANCE_DETAIL = "/robovac/maintenance/detail";

    public static final String ROBOVAC_ZONED_PATH = "/robovac/map/zoned";
    public static final String ROBOVAC_SCHEDULE_LOGS_PATH = "/robovac/schedule/logs";
    public static final String ROBOVAC_NEW_SCHEDULE_WEEKLY_PATH = "/robovac/schedule/new/weekly";
    public static final String ROBOVAC_LOG_UPLOAD_PATH = "/robovac/log_upload";
    public static final String ROBOVAC_GOTHTER = "/robovac/go_there";

    /**
     * Each T2260 map path shares "/robovac/map/t2260/". The rename path nests under the edit-room
     * path.
     */
    public static final String ROBOVAC_T2260_MAP_MANAGER_PATH = "/robovac/map/t2260/manger";
    public static final String ROBOVAC_T2260_SELECT_MAP_PATH = "/robovac/map/t2260/select_map";
    public static final String ROBOVAC_T2260_EDIT_ROOM_PATH = "/robovac/map/t2260/edit_room";
    public static final String ROBOVAC_T2260_RENAME_ROOM_PATH = "/robovac/map/t2260/edit_room/rename";
    public static final String ROBOVAC_T2260_NOGOZONE_PATH = "/robovac/map/t2260/nogozone";
    public static final String ROBOVAC_T2260_SCHEDULE_PATH = "/robovac/t2260/schedule";
    public static final String ROBOVAC_T2260_CLEAN_SETTINGS = "/robovac/t2260/clean/settings";

    // 语音包
    public static final String MY_VOICE_PACK_PATH = "/vociepack/my_voice_pack";
    /**
     * Every voice pack path reuses the first segment of MY_VOICE_PACK_PATH exactly as spelled
     * there. A new voice pack path must copy that segment as written, or it falls outside the
     * group.
     */
    public static final String VOICE_PACK_GUIDE_PATH = "/vociepack/voice_pack_guide";
    public static final String VOICE_PACK_RECORD_PATH = "/vociepack/voice_pack_record";
    public static final String VOICE_PACK_UPLOAD_PATH = "/vociepack/voice_pack_upload";
    public static final String VOICE_PACK_EDIT_NAME_PATH = "/vociepack/voice_edit_name";
    public static final String VOICE_RECORD_HISTORY_PATH = "/vociepack/voice_record_history";
    public static final String VOICE_SELECT_LANGUAGE_PATH = "/vociepack/voice_select_language";
    public static final String VOICE_SELECT_ROBOVAC_PATH = "/vociepack/voice_select_robovac";

    // messages 相关路由地址
    public static final String MESSAGES_MAIN_PATH = "/messages/main";
    /**
     * Each message path shares "/messages/" and differs only in the last segment.
     */
    public static final String MESSAGES_DEVICE_MESSAGES_PATH = "/messages/device_messages";
    public static final String MESSAGES_SHARINGS_PATH = "/messages/sharings";
    public static final String MESSAGES_NOTIFICATIONS_PATH = "/messages/notifications";

    // menu 相关路由地址
    // item
    public static final String MENU_DARK_MODE_PATH = "/menu/dark_mode";
    /**
     * Item and widget paths below all share the "/menu/" first segment, so the comment headings
     * are the only grouping between them.
     */
    public static final String MENU_ITEM_SMART_INTEGRATIONS_PATH = "/menu/smart_integrations";
    public static final String MENU_ITEM_TIMEZONE_PATH = "/menu/timezone";
    public static final String MENU_LANGUAGE_PATH = "/menu/language";
    public static final String MENU_ACCESSORIES_LIST_PATH = "/menu/accessories/list";
    public static final String MENU_ACCESSORIES_DETAIL_PATH = "/menu/accessories/detail";
    public static final String MENU_ABOUT_PATH = "/menu/about";
    public static final String MENU_EUFY_LAB_PATH = "/menu/eufy_lab";
    public static final String MENU_REFERRAL_PATH = "/menu/referral";

    // widget
    public static final String MENU_WIDGET_SETTINGS_PATH = "/menu/widget_settings";
    /**
     * Widget paths are flat under "/menu/" with no "widget" segment, so they differ only by their
     * last segment.
     */
    public static final String MENU_HOW_TO_ENABLE_WIDGET_PATH = "/menu/how_to_enable_widget";
    public static final String MENU_CUSTOME_HOMEPAGE_PATH = "/menu/custome_homepage";
    public static final String MENU_ADD_BULB_WIDGET_PATH = "/menu/add_bulb_widget";
    public static final String MENU_ADD_ROBOVAC_WIDGET_PATH = "/menu/add_robovac_widget";


    // caring 相关
    public static final String CARING_MAIN_PAGE_PATH = "/caring/main";
    /**
     * Each caring path is a single segment under "/caring/".
     */
    public static final String CARING_WEB_PAGE_PATH = "/caring/web_page";
    public static final String CARING_UPGRADE_DETAIL = "/caring/upgrade_detail";
    public static final String CARING_GET_UPGRADE_LIST = "/caring/get_upgrade_list";

    // referral
    public static final String REFERRAL_WEB_PAGE_PATH = "/referral/web_page";

    // 通用页面
    public static final String COMMON_WEB_PAGE_PATH = "/common/web_page";
    /**
     * Both common pages sit under "/common/", as do the dialog paths further down, at one extra
     * level ("/common/dialog/").
     */
    public static final String COMMON_GUIDE_PAGE_PATH = "/common/guide_page";

    // 添加设备
    public static final String ADD_DEVICE_CONNECT_TO_DEVICE_PATH = "/configure/connect_to_device";
    /**
     * These add-device paths sit directly under "/configure/". The later flow below uses
     * "/configure/new/".
     */
    public static final String ADD_DEVICE_CHOOSE_NETWORK_PATH = "/configure/choose_network";
    public static final String ADD_DEVICE_CONFIGURE_DEVICE_PATH = "/configure/config_device";
    public static final String ADD_DEVICE_CONFIGURE_DEVICE_FAILED_PATH = "/configure/config_device/failed";
    public static final String ADD_DEVICE_ADD_DEVICE_PATH = "/configure/add_device_page";

    // genie
    private static final String GENIE_PATH_PREFIX = "/genie/";
    /**
     * GENIE_PATH_PREFIX + "auth_success" is a constant expression that evaluates to
     * "/genie/auth_success", so these fields stay compile-time constants like the literals above.
     * The prefix itself is private, so other classes cannot build more genie paths from it.
     */
    public static final String GENIE_AUTH_SUCCESS = GENIE_PATH_PREFIX + "auth_success";
    public static final String GENIE_UPDATE_PERIOD_PATH = GENIE_PATH_PREFIX + "update_period";
    public static final String GENIE_SPOTIFY_OR_PANDORA_PATH = GENIE_PATH_PREFIX + "spotify_or_pandora";
    public static final String GENIE_WHAT_TO_DO_NEXT_PATH = GENIE_PATH_PREFIX + "what_to_do_next";
    public static final String GENIE_DO_MORE_WITH_ALEXA_PATH = GENIE_PATH_PREFIX + "do_more_with_alexa";
    public static final String GENIE_FIRMWARE_UPDATE_PATH = GENIE_PATH_PREFIX + "firmware_update";
    public static final String GENIE_CHOOSE_LANGUAGE_PATH = GENIE_PATH_PREFIX + "choose_language";
    public static final String GENIE_WHAT_TO_DO_NEXT_2_PATH = GENIE_PATH_PREFIX + "what_to_do_next_2";
    public static final String GENIE_HOMEPAGE_PATH = GENIE_PATH_PREFIX + "homepage";
    public static final String GENIE_SIGN_WITH_AMAZON = GENIE_PATH_PREFIX + "sign_with_amazon";

    // dialog
    @Deprecated
    public static final String COMMON_EUFY_DIALOG_PATH = "/common/dialog/eufy";
    public static final String COMMON_ALERT_DIALOG_PATH = "/common/dialog/alert";

    // 内置帮助页面
    public static final String HELP_AND_FEEDBACK_FAQ_MAIN_PATH = "/help/faq_main";
    /**
     * Help pages share "/help/". The manual, video and FAQ detail pages nest one level deeper
     * under "/help/device_help/".
     */
    public static final String HELP_AND_FEEDBACK_DEVICE_SELECT_DEVICE_PATH = "/help/select_device";
    public static final String HELP_AND_FEEDBACK_SCAN_QR_CODE_PATH = "/help/scan_qr_code";
    public static final String HELP_AND_FEEDBACK_QUESTION_INDEX_PATH = "/help/question_index";
    public static final String HELP_AND_FEEDBACK_FAQ_ALL_DEVICE_PATH = "/help/faq_all_device";
    public static final String HELP_AND_FEEDBACK_FAQ_SEARCH_DEVICE_PATH = "/help/faq_search_device";

    public static final String HELP_AND_FEEDBACK_CALLUS_PAGE_PATH = "/help/callus";
    public static final String HELP_AND_FEEDBACK_DEVICE_FEEDBACK_PAGE_PATH = "/help/feedback";

    public static final String HELP_AND_FEEDBACK_DEVICE_HELP_RESOURCES_PATH = "/help/device_help_resources";
    public static final String HELP_AND_FEEDBACK_FAQ_REFERRAL_PATH = "/help/faq_referral";
    public static final String HELP_AND_FEEDBACK_DEVICE_HELP_MANUAL_PATH = "/help/device_help/manual";
    public static final String HELP_AND_FEEDBACK_DEVICE_HELP_VIDEO_PATH = "/help/device_help/video";
    public static final String HELP_AND_FEEDBACK_DEVICE_FAQ_DETAIL_PATH = "/help/device_help/faq_detail";
    public static final String HELP_AND_FEEDBACK_DEVICE_FEEDBACK_SUCCESS_PATH = "/help/feedback_success";

    // ota
    public static final String DEVICE_SETTINGS_OTA_UPGRADE = "/device_settings/ota_upgrade";
    /**
     * Both firmware paths share "/device_settings/", which is a first segment separate from
     * "/main/device_settings" above.
     */
    public static final String DEVICE_OTA_FIRMWARE_HISTORY = "/device_settings/firmware_history";

    // 配网
    public static final String ADD_DEVICE_GUIDE_PATH = "/configure/new/guide";
    /**
     * Each step of this flow shares "/configure/new/" except congrats and add_success, which sit
     * directly under "/configure/".
     */
    public static final String ADD_DEVICE_GET_LOCATION_PERMISSIO = "/configure/new/get_location_permissio";
    public static final String ADD_DEVICE_DEVICE_AP_PATH = "/configure/new/device_ap";
    public static final String ADD_DEVICE_INPUT_WIFI_PATH = "/configure/new/input_wifi";
    public static final String ADD_DEVICE_SAVE_WIFI_PATH = "/configure/new/save";
    public static final String ADD_DEVICE_CONFIGING_PATH = "/configure/new/configing";
    /**
     * Nests under ADD_DEVICE_CONFIGING_PATH, so a startsWith test on that path would also match
     * this T2260 variant.
     */
    public static final String ADD_DEVICE_CONFIGING_T2260_PATH = "/configure/new/configing/t2260";
    public static final String ADD_DEVICE_ADD_CONGRATS_PATH = "/configure/congrats";
    public static final String ADD_DEVICE_ADD_SUCCESS_PATH = "/configure/add_success";
    /**
     * The first segment of these three is spelled differently from "/configure", so they share no
     * prefix with the other add-device paths. Keep the value exactly as written, since the value,
     * not the constant name, is what has to match.
     */
    public static final String ADD_DEVICE_PRODUCTS_PAGE_PATH = "/confiure/products_page";
    public static final String ADD_DEVICE_CONNECT_BLUETOOTH_PATH = "/confiure/connect_bluetooth";
    public static final String ADD_DEVICE_ROBOVAC_PRODUCTS_PAGE_PATH = "/confiure/robovac_products_page";

    /**
     * The dual paths all share "/configure/new/" with the flow above and differ only in their
     * final segment.
     */
    public static final String ADD_DEVICE_DUAL_STEP1 = "/configure/new/dual_step1";
    public static final String ADD_DEVICE_DUAL_STEP2 = "/configure/new/dual_step2";
    public static final String ADD_DEVICE_DUAL_SEARCH_WIFI = "/configure/new/dual_search_wifi";
    public static final String ADD_DEVICE_DUAL_SEARCH_DEVICE = "/configure/new/dual_search";
    public static final String ADD_DEVICE_DUAL_INPUT_WIFI = "/configure/new/dual_input_wifi";
    public static final String ADD_DEVICE_DUAL_WIFI_LIST= "/configure/new/dual_wifi_list";

    // RoboVac
    public static final String ADD_DEVICE_HOWTOSET_ROBO_PATH = "/configure/how_to_reset_robo";

    /**
     * This is the only path under "/widget/"; the widget settings pages are under "/menu/".
     */
    public static final String WIDGET_INIT_MQTT_TUYA = "/widget/init_mqtt_tuya";

    // 通用 key
    public interface CommonKeys {
        /**
         * Interface fields are implicitly public static final, so each key here is a constant like
         * the fields of the outer class. These keys use camelCase values such as "deviceId",
         * unlike the snake_case "device_id" in ShareKey and AddDeviceKey.
         */
        String KEY_PRE_ACTIVITY = "preActivity"; // 界面来源
        String VALUE_CARING = "CaringMain";// 从救援界面跳转的
        String VALUE_SETTING = "DeviceSetting";// 从设置界面跳转的
        /**
         * Unlike the source values above, no value for this key is defined here.
         */
        String FROM_WHICH_PAGE = "fromWhichPage";

        String DEVICE_ID = "deviceId";
        String INDEX = "index";
        /**
         * Differs from DEVICE_ID only by a trailing "s", so a mistyped read gets the other key's
         * entry rather than nothing.
         */
        String DEVICE_IDS = "deviceIds";
    }

    // 功能模式类型
    public static final int FUNC_MODE_TYPE_COMMON = 0;
    /**
     * The two mode values are 0 and 1. FUNC_MODE_TYPE_KEY is a name under which one of them can be
     * stored, and its value is identical to the constant's own name.
     */
    public static final int FUNC_MODE_TYPE_REFERRAL = 1;
    public static final String FUNC_MODE_TYPE_KEY = "FUNC_MODE_TYPE_KEY";

    /**
     * 内置账户相关KEY
     */
    public interface AccountKey {
        /**
         * Every account key value has snake_case form. Several start with "account_", but
         * REGISTER_ACCOUNT is just "account".
         */
        String ACCOUNT_START_FROM_KEY = "account_from";

        String ACCOUNT_EMAIL = "account_email";
        String ACCOUNT_PHONE = "account_phone";
        String ACCOUNT_REGION = "account_region";
        String ACCOUNT_COUNTRY = "account_country";

        String ACCOUNT_TOKEN = "account_token";
        String ACCOUNT_ACTIVITY_PATH = "account_activity_path";

        String FROM_MAIN_GUIDE = "from_main_guide";

        String FROM_NOT_REGISTER = "from_not_register";

        String ACCOUNT_UN_SUBSCRIBE_FLAG = "un_subscribe_flag";

        // 国家代码
        String ACCOUNT_COUNTRY_CODE = "account_country_code";
        // 获取账户上一个界面数据
        String REGISTER_ACCOUNT = "account";

        /**
         * The value differs from the field name only in case and separator, like most keys in this
         * interface.
         */
        String ACCOUNT_INPUTABLE = "account_inputable";
    }

    /**
     * 分享相关KEY
     */
    public interface ShareKey {
        /**
         * DEVICE_ID here is "device_id", the same string as AddDeviceKey.DEVICE_ID,
         * RobovacCleanHistory.DEVICE_ID and RobovacSchedule.DEVICE_ID, so these four are
         * interchangeable at run time.
         */
        String DEVICE_SHARE = "device_share";
        String DEVICE_SHARE_LIST = "device_share_list";

        String DEVICE_ID = "device_id";
        String DEVICE_ID_LIST = "device_id_list";
        String ALIAS_NAME = "alias_name";
        String DEVICE_ICON = "device_icon";
        String PRODUCT_CODE = "product_code";
        String TIMEZONE_ID = "timezone_id";
    }

    /**
     * 警告dialog
     */
    public interface AlertDialogKey {
        /**
         * TITLE and DESCRIBE have the same values as the fields of the same names in
         * EufyDialogKey, and "title" is also CommonWebKey.TITLE. A map written with one of these
         * interfaces can be read with another.
         */
        String TITLE = "title";
        String DESCRIBE = "describe";

        String IS_ERROR = "is_error";
        String ICON_RES_ID = "icon_res_id";
        /**
         * Holds only key names; the values stored under IS_ERROR, ICON_RES_ID and this key are not
         * defined here.
         */
        String VISIBLE_DONT_REMIND_ME = "visible_dont_remind_me";

        // 是否需要tips小图标，只在警告提示里有用
        String NEED_TIPS_ICON = "need_tips_icon";
    }

    /**
     * 通用引导页相关
     */
    public interface CommonGuidePageKey {
        /**
         * Uses camelCase "productCode", which is a different key from the "product_code" used by
         * ShareKey, AddDeviceKey, HelpFeedbackKey and the robovac interfaces.
         */
        String PRODUCT_CODE = "productCode";
        String GUIDE_PAGE_LIST = "guidePageList";
        String UID = "uid";
    }

    /**
     * eufy dialog
     */
    public interface EufyDialogKey {
        /**
         * Apart from the strings, this interface carries three int codes, one per button layout.
         */
        String TITLE = "title";
        String DESCRIBE = "describe";
        String NEED_LEFT_ALIGNMENT = "need_left_alignment"; // 左对齐描述文本

        /**
         *  双按钮
         */
        // 左按钮
        String LEFT_BTN_TEXT = "left_btn_text";
        /**
         * The codes 1001, 1002 and 1003 are distinct, so a receiver can tell which of the three
         * buttons produced a result by comparing against these constants.
         */
        int LEFT_RESULT_CODE = 1001;
        // 右按钮
        String RIGHT_BTN_TEXT = "right_btn_text";
        int RIGHT_RESULT_CODE = 1002;
        // 单按钮
        String SINGLE_BTN_TEXT = "single_btn_text";
        int SINGLE_BTN_RESULT_CODE = 1003;

        // 是否允许返回键
        String CAN_BACK_PRESS = "can_back_press";
    }

    /**
     * Values are uppercase, so NotificationKey.DEVICE_ID ("DEVICE_ID") matches neither "deviceId"
     * nor "device_id".
     */
    public interface NotificationKey {
        String BUNDLE = "BUNDLE";
        String DEVICE_ID = "DEVICE_ID";
        String EVENT_TYPE = "EVENT_TYPE";
        String CUSTOM_VOICE = "CUSTOM_VOICE";
    }

    /**
     * Holds a single key whose value is the same as its name.
     */
    public interface FindDeviceKye {
        String FIND_DEVICE_ID = "FIND_DEVICE_ID";
    }

    public interface AddDeviceKey {
        /**
         * PRODUCT_CODE and PRODUCT_NAME here have the same values as the fields of the same names
         * in HelpFeedbackKey.
         */
        String KEY_ADD_DEVICE_MODEL = "key_add_device_model";

        String DEVICE_ID = "device_id";
        String PRODUCT_CODE = "product_code";
        String PRODUCT_NAME = "product_name";
        String WIFI_RSSI = "wifi_rssi";
        String ADD_DEVICE_ROBOVAC_PRODUCT = "add_device_robovac_product";
    }


    /**
     *  帮助与反馈
     */
    public interface HelpFeedbackKey {
        /**
         * ENTRY_PAGE has the same value as CommonWebKey.ENTRY_PAGE, so the two are
         * interchangeable.
         */
        String ENTRY_PAGE = "entry_page"; // 入口页面

        String PRODUCT_CODE = "product_code"; // 产品 model
        String PRODUCT_NAME = "product_name"; // 产品名称
        String VIEW_TYPE = "view_type"; // 页面跳转类型

        String RESOURCE_LANGUAGE_TYPE = "resource_language_type"; // 语言类型

        String PDF_FILE_URL = "pdf_file_url";

        String QUESTION_TYPE = "question_type";
        int QUESTION_TYPE_MAIN = 1001;

        int QUESTION_TYPE_H5 = 1001;
    }

    /**
     * robovac 语音包
     */
    public interface VoicePackKey {
        /**
         * CUR_INDEX is "currentIndex", the same string as PlugTotalSummaryKey.CUR_INDEX.
         */
        String VOICE_UPLOAD_LANGUAGE = "voiceUploadLanguage"; // 要上传的语音语言包

        String VOICE_UPLOAD_DEVICE_INFO_LIST = "voiceUploadDeviceInfoList"; // 要上传的设备列表

        String CUR_INDEX = "currentIndex"; // 当前第几步
    }

    public interface MapKey {
        /**
         * All three keys are snake_case. ROOM_OLD_NAME is used alongside the rename-room path only
         * by its name; nothing here links them.
         */
        String ROOM_OLD_NAME = "room_old_name";
        String MAP_ID = "map_id";
        String ROOM_ID = "room_id";
    }

    /**
     * robovac 历史记录相关
     */
    public interface RobovacCleanHistory {
        /**
         * DEVICE_ID and PRODUCT_CODE repeat values found in other interfaces. SUBRECORD_ID and the
         * CLEAN_ keys are defined only here.
         */
        String DEVICE_ID = "device_id";
        String SUBRECORD_ID = "subrecord_id";
        String PRODUCT_CODE = "product_code";

        String CLEAN_HISTORY_TYPE = "clean_history_type";
        String CLEAN_TIME = "clean_time"; // 清扫时间
        String CLEAN_AREA = "clean_area"; // 清扫面积
        String CLEAN_END_TIME = "clean_end_time"; // 清扫结束时间
        String CLEAN_RECORD_STATUS = "clean_record_status"; // 清扫状态
        String CLEAN_FILE = "clean_file"; // cleaning log
        String CLEAN_BUCKET = "clean_bucket"; // cleaning log bucket

        /**
         * Two distinct int values, 101 and 102, defined here as possible values stored under
         * CLEAN_HISTORY_TYPE.
         */
        int TYPE_FEEDBACK = 101;
        int TYPE_REPORT_RECORD_STATUS = 102;
    }

    /**
     * robovac 调度页面
     */
    public interface RobovacSchedule {
        /**
         * Keys only: the ranges of the hour, minute and weekday values stored under them are not
         * set by this interface.
         */
        String ROBOVAC_TIMER_EDIT_MODEL = "robovac_timer_edit_model";
        String START_HOUR = "start_hour";
        String START_MIN = "start_min";
        String ENABLE = "enable";
        String WEEKDAY = "weekday";

        String DEVICE_ID = "device_id";
        String TIMER_ID = "timer_id";
        String TIMER_GROUP_ID = "timer_group_id";
        String DEVICE_ICON = "device_icon";
        String PRODUCT_CODE = "product_code";
        String SCHEDULE_TYPE = "schedule_type";
        String TIMER_LIST = "timer_list";

        /**
         * Same value as ShareKey.TIMEZONE_ID.
         */
        String TIMEZONE_ID = "timezone_id";
    }

    /**
     * web 页面通用key
     */
    public interface CommonWebKey {
        /**
         * TYPE is a key, while TYPE_QUESTION (10001) below is an int constant placed in the same
         * interface as it.
         */
        String TYPE = "type"; // 界面类型
        String ENTRY_PAGE = "entry_page"; // 入口页面

        String TITLE = "title";
        String URL = "url";

        String IS_MALL_URL = "isMallUrl"; // 是否是商品url
        String IS_SHOW_HEADER_END_ICON_GUIDE = "isShowHeaderEndIconGuide";

        String GUIDE_MSG = "guideMsg";
        String IS_GET_USER_TOKEN = "isGetUserToken";
        String IS_NEED_COUNT_USE_TIME = "isNeedCountUseTime";

        int TYPE_QUESTION = 10001;

        /**
         * This key is snake_case while HIDE_NVA_BAR below is camelCase, so both naming styles mix
         * within one interface; copy each value exactly.
         */
        String IS_SHOW_RED_DOT = "is_show_red_dot";
        String HIDE_NVA_BAR = "hideNavbar";
    }

    /**
     * bulb 分组相关key
     */
    public interface BulbGroupKey {
        /**
         * DEVICE_GROUP_DETAIL and DEVICE_GROUP_ID have the same values as the fields of the same
         * names in GroupControlKey. The three DEVICE_GROUP_TYPE_ fields are string values rather
         * than keys.
         */
        String DEVICE_GROUP_DETAIL = "device_group_detail"; //分组详情
        String DEVICE_GROUP_ID = "device_group_id"; //分组id
        String DEVICE_GROUP_TYPE = "device_group_type"; //新增分组类型
        String DEVICE_CURRENT_DEVICE_ID = "device_current_device_id"; //新增分组当前页面设备id
        String DEVICE_GROUP_TYPE_CREATE = "device_group_type_create"; //新增分组
        String DEVICE_GROUP_TYPE_CREATE_FROM_CURRENT = "device_group_type_create_from_current"; //来自rgb界面创建分组
        String DEVICE_GROUP_TYPE_MODIFY = "device_group_type_modify"; //修改分组

        /**
         * The result codes below are 222, 223 and 224, each distinct, so a receiver can compare
         * against them one by one.
         */
        String DEVICE_GROUP_ICON_DATA = "device_group_icon_data";//修改分组icon

        // rgb 分组有变化的resultCode
        int MODIFY_GROUP_RESULT_CODE = 223;
        // rgb 解散分组有变化的resultCode
        int DELETE_GROUP_RESULT_CODE = 222;
        // rgb 由在单个页面里创建分组成功而引发的之后的分组创建成功resultCode
        int CREATE_GROUP_RESULT_CODE = 224;
    }

    public interface GroupControlKey {
        /**
         * Both values equal the BulbGroupKey fields of the same names, so either interface can be
         * used to read the same entries.
         */
        String DEVICE_GROUP_DETAIL = "device_group_detail";
        String DEVICE_GROUP_ID = "device_group_id";
    }

    public interface BulbControlKey {
        /**
         * "productCode" here equals CommonGuidePageKey.PRODUCT_CODE,
         * BulbAboutFavoritesKey.PRODUCT_CODE and GenieChooseLanguageKey.PRODUCT_CODE.
         */
        String PRODUCT_CODE = "productCode";
    }

    public interface BulbScheduleKey {
        /**
         * SCHEDULE_TYPE has the same value as RobovacSchedule.SCHEDULE_TYPE, and TIMER_ID the same
         * as RobovacSchedule.TIMER_ID.
         */
        String SCHEDULE_TYPE = "schedule_type";
        String AWAY_TIMER = "away_timer"; // away_timer
        String WEEKLY_REPEAT_OPTION = "weekly_repeat_option"; // weekly_repeat_option
        String ONE_TIME_OPTION = "one_time_option"; // one_time_option
        String TIMER_OPTION_WITH_UPDATE_MSG = "timer_option_with_update_msg"; // 因更新定时而回调的key
        String TIMER_ID = "timer_id";
        String ENABLED = "enabled"; // 是否开启
    }

    public interface BulbAboutFavoritesKey {
        String PRODUCT_CODE = "productCode";
    }

    public interface SpotifyOrPandoraKey {
        /**
         * The only key in this interface. Its camelCase value differs from the "view_type" and
         * "type" keys used for similar purposes elsewhere.
         */
        String PAGE_TYPE = "pageType";
    }

    public interface GenieChooseLanguageKey {
        String PRODUCT_CODE = "productCode";
    }

    public interface PlugTotalSummaryKey {
        /**
         * DEVICE_ID here is "deviceId", the same string as CommonKeys.DEVICE_ID, not the
         * "device_id" used by most other interfaces.
         */
        String CUR_INDEX = "currentIndex";
        String DEVICE_ID = "deviceId"; // 设备id

        /**
         * The two page values are 0 and 1, defined beside CUR_INDEX in this interface.
         */
        int ENERGY_USAGE_PAGE = 0;
        int TOTAL_RUNTIME_PAGE = 1;
    }

}
