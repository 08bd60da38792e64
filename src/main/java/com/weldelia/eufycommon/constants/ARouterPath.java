/*
 * Defines the string paths that name the app's screens and dialogs, plus the key names and int
 * codes that go with particular screens. Each path is slash-separated, and its first segment
 * groups related screens, such as /account, /configure, /robovac, /bulb, /help or /genie. The
 * nested interfaces gather the keys for one screen or feature, so the same field name can appear
 * in several of them without a clash. Nothing here has state or behaviour: each member is a static
 * final initialised from a literal, so it is a compile-time constant. javac copies these values
 * into every class that reads them, so after changing a value, every module that uses it must be
 * recompiled.
 */
package com.weldelia.eufycommon.constants;

/**
 * Only static constants and nested interfaces live here. Outer constant names must be unique
 * within the class, but each interface is its own scope. That is why PRODUCT_CODE or DEVICE_ID can
 * appear in several interfaces, sometimes holding different strings.
 */
public class ARouterPath {

    // 启动页
    public static final String MAIN_WELCOME_PATH = "/main/welcome";
    // 指南
    public static final String MAIN_GUIDE_PATH = "/main/guide";
    // 快捷方式指南页面
    public static final String MAIN_SHORTCUT_GUIDE_PATH = "/main/shortcut_guide";

    // 账号
    // 注册
    public static final String ACCOUNT_NEW_SIGN_UP_PATH = "/account/new_signup";
    /**
     * Phone sign-up has its own path beside ACCOUNT_NEW_SIGN_UP_PATH under /account. The two
     * differ only in their last segment, so each destination must keep a distinct final segment.
     */
    public static final String ACCOUNT_PHONE_SIGN_UP_PATH = "/account/phone_signup";
    // 登录
    public static final String ACCOUNT_LOG_IN_PATH = "/account/login";
    /**
     * Login by verification code is a separate account path from ACCOUNT_LOG_IN_PATH. A caller
     * picks one constant or the other, and no shared prefix beyond /account links them.
     */
    public static final String ACCOUNT_VERIFICATION_CODE_LOGIN_PATH = "/account/verification_code_login";
    // 忘记密码
    public static final String ACCOUNT_FORGOT_PASSWORD_PATH = "/account/forgotpwd";
    // 更改密码
    public static final String ACCOUNT_UPDATE_PASSWORD_PATH = "/account/updatepwd";
    // 更改手机密码
    public static final String ACCOUNT_UPDATE_PHONE_PASSWORD_PATH = "/account/update_phone_pwd";
    // 删除帐号
    public static final String ACCOUNT_DELETE_ACCOUNT_PATH = "/account/delete";
    /**
     * Sign-out sits in the /account group next to account deletion. Its value ends in signout, so
     * it does not collide with ACCOUNT_LOG_IN_PATH.
     */
    public static final String ACCOUNT_SIGN_OUT_PATH = "/account/signout";
    // 重置密码第一步
    public static final String ACCOUNT_RESET_PASSWORD_ONE_PATH = "/account/reset_pwd_one";
    // 重置密码第二步
    public static final String ACCOUNT_RESET_PASSWORD_TWO_PATH = "/account/reset_pwd_two";
    // 选择地区
    public static final String ACCOUNT_LOCATION_PATH = "/account/location";
    // 搜索选择地区
    public static final String ACCOUNT_LOCATION_SEARCH_PATH = "/account/location/search";
    /**
     * The referral web page uses its own /referral first segment rather than /common. It is
     * therefore a different string from COMMON_WEB_PAGE_PATH, even though both end in web_page.
     */
    public static final String REFERRAL_WEB_PAGE_PATH = "/referral/web_page";
    // WebView 界面
    public static final String COMMON_WEB_PAGE_PATH = "/common/web_page";
    /**
     * The common guide page path; the CommonGuidePageKey interface below follows the same
     * common-guide naming.
     */
    public static final String COMMON_GUIDE_PAGE_PATH = "/common/guide_page";
    // 提示弹窗
    public static final String COMMON_ALERT_DIALOG_PATH = "/common/dialog/alert";
    // Eufy Dialog
    @Deprecated
    public static final String COMMON_EUFY_DIALOG_PATH = "/common/dialog/eufy";

    // Caring 网页
    public static final String CARING_WEB_PAGE_PATH = "/caring/web_page";
    /**
     * The upgrade list and the upgrade detail below are separate paths in the /caring group. Their
     * constant names drop the _PATH suffix used elsewhere, but their values follow the same path
     * form.
     */
    public static final String CARING_GET_UPGRADE_LIST = "/caring/get_upgrade_list";
    public static final String CARING_UPGRADE_DETAIL = "/caring/upgrade_detail";
    // 商城
    public static final String MALL_WEB_PAGE_PATH = "/mall/web_page";

    //add
    public static final String ADD_DEVICE_GUIDE_PATH = "/configure/new/guide";
    //获取定位权限
    public static final String ADD_DEVICE_GET_LOCATION_PERMISSIO = "/configure/new/get_location_permissio";
    /**
     * Wi-Fi input in the /configure/new flow; the saved-Wi-Fi page is a separate path,
     * ADD_DEVICE_SAVE_WIFI_PATH.
     */
    public static final String ADD_DEVICE_INPUT_WIFI_PATH = "/configure/new/input_wifi";
    public static final String ADD_DEVICE_CONFIGING_PATH = "/configure/new/configing";
    /**
     * This value is ADD_DEVICE_CONFIGING_PATH with /t2260 appended. For example,
     * "/configure/new/configing/t2260".startsWith("/configure/new/configing") is true. Any prefix
     * test on the shorter path therefore also matches this one, while an equals test keeps the two
     * apart.
     */
    public static final String ADD_DEVICE_CONFIGING_T2260_PATH = "/configure/new/configing/t2260";

    /**
     * The six dual_ paths below all live under /configure/new/. They are told apart only by their
     * last segment, from dual_step1 through dual_input_wifi.
     */
    public static final String ADD_DEVICE_DUAL_STEP1 = "/configure/new/dual_step1";
    public static final String ADD_DEVICE_DUAL_STEP2 = "/configure/new/dual_step2";
    public static final String ADD_DEVICE_DUAL_SEARCH_DEVICE = "/configure/new/dual_search";
    public static final String ADD_DEVICE_DUAL_WIFI_LIST = "/configure/new/dual_wifi_list";
    public static final String ADD_DEVICE_DUAL_SEARCH_WIFI = "/configure/new/dual_search_wifi";
    public static final String ADD_DEVICE_DUAL_INPUT_WIFI = "/configure/new/dual_input_wifi";

    /**
     * Saving Wi-Fi is its own /configure/new path, distinct from ADD_DEVICE_INPUT_WIFI_PATH and
     * ADD_DEVICE_DUAL_INPUT_WIFI.
     */
    public static final String ADD_DEVICE_SAVE_WIFI_PATH = "/configure/new/save";
    //设备配网AP模式
    public static final String ADD_DEVICE_DEVICE_AP_PATH = "/configure/new/device_ap";
    // 配置设备
    public static final String ADD_DEVICE_CONFIGURE_DEVICE_PATH = "/configure/config_device";
    // 配置设备失败
    public static final String ADD_DEVICE_CONFIGURE_DEVICE_FAILED_PATH = "/configure/config_device/failed";
    // 添加设备
    public static final String ADD_DEVICE_ADD_DEVICE_PATH = "/configure/add_device_page";
    //选择网络
    public static final String ADD_DEVICE_CHOOSE_NETWORK_PATH = "/configure/choose_network";

    public static final String ADD_DEVICE_CONNECT_BLUETOOTH_PATH = "/confiure/connect_bluetooth";
    // 产品介绍
    public static final String ADD_DEVICE_PRODUCTS_PAGE_PATH = "/confiure/products_page";
    // 扫地机产品介绍
    public static final String ADD_DEVICE_ROBOVAC_PRODUCTS_PAGE_PATH = "/confiure/robovac_products_page";
    // 连接设备
    public static final String ADD_DEVICE_CONNECT_TO_DEVICE_PATH = "/configure/connect_to_device";
    //扫地机重置教程页
    public static final String ADD_DEVICE_HOWTOSET_ROBO_PATH = "/configure/how_to_reset_robo";
    // 恭喜绑定成功
    public static final String ADD_DEVICE_ADD_CONGRATS_PATH = "/configure/congrats";
    // 绑定成功页面
    public static final String ADD_DEVICE_ADD_SUCCESS_PATH = "/configure/add_success";

    // 设备列表
    public static final String DEVICE_LIST_MAIN_PAGE_PATH = "/main/device_list";

    // 灯设备控制入口
    public static final String BULB_CONTROL_PANEL_T1011_PATH = "/bulb/control_panel/t1011";
    /**
     * One constant covers two models: the last segment joins t1012 and t1013 with an underscore,
     * unlike the single-model T1011 path above.
     */
    public static final String BULB_CONTROL_PANEL_T1012_AND_T1013_PATH = "/bulb/control_panel/t1012_t1013";

    // 灯设备定时器
    public static final String BULB_ADD_SCHEDULE_PATH = "/bulb/schedule/add";
    /**
     * Although listed among the bulb timer paths, this value sits under /bulb/menu, not
     * /bulb/schedule.
     */
    public static final String BULB_DEFAULT_LIGHT_STATE = "/bulb/menu/default_light_state";
    /**
     * This value is a prefix of BULB_ADD_SCHEDULE_PATH and BULB_AWAY_MODE_PATH. A startsWith check
     * against it also accepts those two paths.
     */
    public static final String BULB_SCHEDULE_PATH = "/bulb/schedule";
    public static final String BULB_AWAY_MODE_PATH = "/bulb/schedule/away_mode";

    // 灯收藏
    public static final String BULB_FAVORITES_LIST_PATH = "/bulb/favorites/list";
    /**
     * The favorites-info page shares /bulb/favorites/ with BULB_FAVORITES_LIST_PATH;
     * BulbAboutFavoritesKey below holds its productCode key.
     */
    public static final String BULB_ABOUT_FAVORITES_PATH = "/bulb/favorites/about_favorites";

    // 灯群组
    public static final String BULB_GROUP_LIST = "/bulb/group/list";
    /**
     * The group list, setting, icon-select and control-panel paths all share /bulb/group/. The
     * keys and result codes for these screens are in BulbGroupKey and GroupControlKey.
     */
    public static final String BULB_GROUP_SETTING = "/bulb/group/setting";
    public static final String BULB_GROUP_ICON_SELECT = "/bulb/group/icon_select";
    public static final String BULB_GROUP_CONTROL_PANEL = "/bulb/group/control_panel";

    // 开关设备控制入口
    public static final String SWITCH_CONTROL_PATH = "/switch/control_panel";

    // 开关设备定时器
    public static final String SWITCH_TIMER_PATH = "/switch/timer";

    // 开关引导
    public static final String SWITCH_GUIDE_SPLASH_PATH = "/switch/guide/splash";
    /**
     * Splash and start are two separate steps under /switch/guide/.
     */
    public static final String SWITCH_GUIDE_START_PATH = "/switch/guide/start";

    // Robo系列设备控制入口
    public static final String ROBOVAC_CONTROL_PANEL_PATH = "/robovac/control_panel";
    /**
     * Five control-panel paths share the prefix /robovac/control_panel/path/ and differ only in
     * the last segment (2190, 2150, 2260, 2320, x7). ROBOVAC_CONTROL_PANEL_PATH is a prefix of all
     * five, so a startsWith test on it matches each of them.
     */
    public static final String ROBOVAC_CONTROL_PATH_PANEL_PATH = "/robovac/control_panel/path/2190";
    public static final String ROBOVAC_CONTROL_T2150_PANEL_PATH = "/robovac/control_panel/path/2150";
    public static final String ROBOVAC_CONTROL_T2260_PATH = "/robovac/control_panel/path/2260";
    public static final String ROBOVAC_CONTROL_T2320_PATH = "/robovac/control_panel/path/2320";
    public static final String ROBOVAC_CONTROL_X7_PATH = "/robovac/control_panel/path/x7";

    // Robo系列设备 地图管理
    public static final String ROBOVAC_MAP_MANAGE_PATH = "/robovac/map_manage";
    // Robo系列设备 限制区域
    public static final String ROBOVAC_EDIT_MAP_PATH = "/robovac/map/restricted_area";
    // Robo系列设备 分区模式
    public static final String ROBOVAC_ZONED_PATH = "/robovac/map/zoned";
    // Robo设备日记
    public static final String ROBOVAC_CLEANED_HISTORY_PATH = "/robovac/cleaned_history";
    // Robo设备日记详情
    public static final String ROBOVAC_CLEANED_HISTORY_DETAIL_PATH = "/robovac/cleaned_history/detail";

    // Robo设备语音设置
    public static final String ROBOVAC_VOICE_SETTING_PATH = "/robovac/voice_setting";
    // 童锁设置
    public static final String ROBOVAC_CHILD_LOCK = "/robovac/child_lock";
    // Robo系列设备 屏幕指示灯设置
    public static final String ROBOVAC_PANEL_SWITCH_LIGHT = "/robovac/panelswitchlight";
    // Robo系列设备 避障设置
    public static final String ROBOVAC_RADAR_COLLISION_FREE = "/robovac/radarcollisionfree";
    // Robo系列设备 地毯增压设置
    public static final String ROBOVAC_BLANKET_PRESSURIZATION = "/robovac/blanketpressurization";
    // 干湿清扫记录
    public static final String ROBOVAC_WETDRY_CLEANING_RECORDS = "/robovac/wetdry_cleaning_records";
    // 干湿设备信息页面
    public static final String ROBOVAC_WETDRY_DEVICE_INFOMATION = "/robovac/wetdry_device_infomation";
    /**
     * The value is ROBOVAC_WETDRY_DEVICE_INFOMATION with "2" appended, so the earlier path is a
     * string prefix of this one.
     */
    public static final String ROBOVAC_WETDRY_DEVICE_INFOMATION2 =  "/robovac/wetdry_device_infomation2";
    // Robo系列设备 定时列表
    public static final String ROBOVAC_SCHEDULE_PATH = "/robovac/schedule";
    // Robo系列设备 编辑定时器
    public static final String ROBOVAC_EDIT_SCHEDULE_PATH = "/robovac/schedule/edit";
    // Robo系列设备 添加定时器
    public static final String BULB_ADD_ROBOVAC_SCHEDULE_PATH = "/robovac/schedule/add";
    // Robo系列设备 添加定时器 (2270)
    public static final String BULB_ADD_ROBOVAC_2270_SCHEDULE_PATH = "/robovac/2270/schedule/add";
    // Robo系列设备 执行日志
    public static final String ROBOVAC_SCHEDULE_LOGS_PATH = "/robovac/schedule/logs";
    // T2257 地图切换
    public static final String ROBOVAC_T2257_MAP_SWITCH_PATH = "/robovac/t2257_map_switch";
    // T2260 定时列表
    public static final String ROBOVAC_T2260_SCHEDULE_PATH = "/robovac/t2260/schedule";
    // 勿扰模式
    public static final String ROBOVAC_DO_NOT_DISTURB = "/robovac/do_not_disturb";
    /**
     * Like the 2270 add-schedule constant, this one starts with BULB_ but its value lives under
     * /robovac/2260/.
     */
    public static final String BULB_ADD_ROBOVAC_2260_SCHEDULE_PATH = "/robovac/2260/schedule/add";
    /**
     * ROBOVAC_NEW_SCHEDULE_WEEKLY_PATH below extends this value with /weekly. Both sit under
     * ROBOVAC_SCHEDULE_PATH's /robovac/schedule prefix.
     */
    public static final String ROBOVAC_NEW_SCHEDULE_PATH = "/robovac/schedule/new";
    public static final String ROBOVAC_NEW_SCHEDULE_WEEKLY_PATH = "/robovac/schedule/new/weekly";
    // T2270 预约列表
    public static final String ROBOVAC_T2270_SCHEDULE_PATH = "/robovac/t2270/schedule";
    // Robo系列设备 - 清扫未执行
    public static final String ROBOVAC_CLEANING_NOT_PERFORMED_PATH = "/robovac/cleaning_not_performed";
    // T2260 编辑房间
    public static final String ROBOVAC_T2260_EDIT_ROOM_PATH = "/robovac/map/t2260/edit_room";
    /**
     * Renaming is nested under the edit-room path. MapKey below provides map_id, room_id and
     * room_old_name keys with matching names.
     */
    public static final String ROBOVAC_T2260_RENAME_ROOM_PATH = "/robovac/map/t2260/edit_room/rename";
    // Robo系列设备 - 清扫设置
    public static final String ROBOVAC_CLEANING_SETTING_PATH = "/robovac/cleaning_setting";
    // T2260 清扫设置
    public static final String ROBOVAC_T2260_CLEAN_SETTINGS = "/robovac/t2260/clean/settings";
    // Robo系列设备 - 定时勿扰
    public static final String ROBOVAC_SCHEDULE_NOT_DISTURB_PATH = "/robovac/schedule/not_disturb";
    // Robo系列设备 - 拖布设置
    public static final String ROBOVAC_MOP_SETTING_PATH = "/robovac/mop_setting";
    // Robo系列设备 - 查找设备
    public static final String ROBOVAC_FIND_ME_PATH = "/robovac/find_me";
    // Robo 前往指定点
    public static final String ROBOVAC_GOTHTER = "/robovac/go_there";
    // 单位设置
    public static final String ROBOVAC_UNITS_SETTING_PATH = "/robovac/units_setting";

    /**
     * The T218X and T2260 map paths sit under /robovac/map/. Each model has a manager path and a
     * select_map path, and this block adds a no-go-zone path only for t2260.
     */
    public static final String ROBOVAC_T218X_MAP_MANAGER_PATH = "/robovac/map/t218X/manger";
    public static final String ROBOVAC_T2260_MAP_MANAGER_PATH = "/robovac/map/t2260/manger";
    public static final String ROBOVAC_T2260_SELECT_MAP_PATH = "/robovac/map/t2260/select_map";
    public static final String ROBOVAC_T218X_SELECT_MAP_PATH = "/robovac/map/t218X/select_map";
    public static final String ROBOVAC_T2260_NOGOZONE_PATH = "/robovac/map/t2260/nogozone";
    // T2260 日志上传页面
    public static final String ROBOVAC_T2260_LOG_UPLOAD_PATH = "/robovac/t2260/log_upload";
    // 引导页
    public static final String ROBOVAC_T218X_GUIDE = "/robovac/t218x/guide";
    /**
     * The T2260 guide matches ROBOVAC_T218X_GUIDE except for the model segment.
     */
    public static final String ROBOVAC_T2260_GUIDE = "/robovac/t2260/guide";
    // T2260 评价
    public static final String ROBOVAC_T2260_REVIEW = "/robovac/t2260/review";

    /**
     * Device settings live in the /main group, not /robovac. The wet/dry variant on the next line
     * is a separate path.
     */
    public static final String DEVICE_SETTINGS_PAGE_PATH = "/main/device_settings";
    public static final String DEVICE_WETDRY_SETTINGS_PAGE_PATH = "/main/device_wetdry_settings";

    /**
     * The language menu path; the /menu group continues with about, widget and integration pages
     * below.
     */
    public static final String MENU_LANGUAGE_PATH = "/menu/language";

    /**
     * The about page is a /menu path, while CommonWebKey.ABOUT_EUFY_WEB is a key, not a path.
     */
    public static final String MENU_ABOUT_PATH = "/menu/about";

    // 添加Widget界面
    public static final String MENU_ADD_BULB_WIDGET_PATH = "/menu/add_bulb_widget";
    /**
     * The robovac widget path pairs with MENU_ADD_BULB_WIDGET_PATH. The lines that follow add
     * widget help, widget settings, home-page, lab and dark-mode paths, all in /menu.
     */
    public static final String MENU_ADD_ROBOVAC_WIDGET_PATH = "/menu/add_robovac_widget";
    public static final String MENU_HOW_TO_ENABLE_WIDGET_PATH = "/menu/how_to_enable_widget";
    public static final String MENU_WIDGET_SETTINGS_PATH = "/menu/widget_settings";
    public static final String MENU_CUSTOME_HOMEPAGE_PATH = "/menu/custome_homepage";
    public static final String MENU_EUFY_LAB_PATH = "/menu/eufy_lab";
    public static final String MENU_DARK_MODE_PATH = "/menu/dark_mode";

    /**
     * Menu entries for integrations, time zone and referral. MENU_REFERRAL_PATH is distinct from
     * REFERRAL_WEB_PAGE_PATH and MAIN_REFERRAL_GUIDE.
     */
    public static final String MENU_ITEM_SMART_INTEGRATIONS_PATH = "/menu/smart_integrations";
    public static final String MENU_ITEM_TIMEZONE_PATH = "/menu/timezone";
    public static final String MENU_REFERRAL_PATH = "/menu/referral";
    /**
     * The menu accessories list and detail pair live under /menu/accessories/.
     */
    public static final String MENU_ACCESSORIES_LIST_PATH = "/menu/accessories/list";
    public static final String MENU_ACCESSORIES_DETAIL_PATH = "/menu/accessories/detail";

    /**
     * A second accessories list/detail pair lives under /setting/accessories/. Its final segments
     * match the /menu pair, but the full strings differ, so the two pairs stay separate
     * destinations.
     */
    public static final String NEW_ACCESSORIES_LIST_PATH = "/setting/accessories/list";
    public static final String NEW_ACCESSORIES_DETAIL_PATH = "/setting/accessories/detail";
    /**
     * /newcaring is a different first segment from /caring, so this page is not in the group of
     * CARING_WEB_PAGE_PATH.
     */
    public static final String NEW_CARING_MAIN_PAGE_PATH = "/newcaring/main";

    // 初始化 Tuya MQTT
    public static final String WIDGET_INIT_MQTT_TUYA = "/widget/init_mqtt_tuya";

    //alexa
    public static final String ALEXA_BIND_PATH = "/alexa/bind";
    /**
     * The bind-navigation path starts with /alexabind, while the bind and bind-success paths use
     * /alexa. AlexaBindKey below holds the matching keys.
     */
    public static final String ALEXA_BIND_NAVIGATION = "/alexabind/alexa_bind_navigation";
    public static final String ALEXA_BIND_SUCCESS_PATH = "/alexa/bindSuccess";


    /**
     * Eight voice-pack paths share one first segment and differ in their last segment.
     * VoicePackKey below groups keys for these screens.
     */
    public static final String VOICE_PACK_EDIT_NAME_PATH = "/vociepack/voice_edit_name";
    public static final String VOICE_SELECT_LANGUAGE_PATH = "/vociepack/voice_select_language";
    public static final String VOICE_SELECT_ROBOVAC_PATH = "/vociepack/voice_select_robovac";
    public static final String VOICE_PACK_RECORD_PATH = "/vociepack/voice_pack_record";
    public static final String VOICE_PACK_UPLOAD_PATH = "/vociepack/voice_pack_upload";
    public static final String VOICE_RECORD_HISTORY_PATH = "/vociepack/voice_record_history";
    public static final String VOICE_PACK_GUIDE_PATH = "/vociepack/voice_pack_guide";
    public static final String MY_VOICE_PACK_PATH = "/vociepack/my_voice_pack";

    //扫地机消息通知
    public static final String MESSAGES_MAIN_PATH = "/messages/main";
    /**
     * Device messages, notifications and sharings are three separate paths under the same
     * /messages group as MESSAGES_MAIN_PATH.
     */
    public static final String MESSAGES_DEVICE_MESSAGES_PATH = "/messages/device_messages";
    public static final String MESSAGES_NOTIFICATIONS_PATH = "/messages/notifications";
    public static final String MESSAGES_SHARINGS_PATH = "/messages/sharings";

    //扫地机日志上传
    public static final String ROBOVAC_LOG_UPLOAD_PATH = "/robovac/log_upload";
    //干湿设备日志上传
    public static final String WETDRY_LOG_UPLOAD_PATH = "/wetdry/log_upload";

    //扫地机手动控制
    public static final String ROBOVAC_MANUAL_CONTROL_PATH = "/robovac/manual_control";
    //扫地机维护保养
    public static final String ROBOVAC_MAINTENANCE = "/robovac/maintenance";
    //扫地机维护保养详情
    public static final String ROBOVAC_MAINTENANCE_DETAIL = "/robovac/maintenance/detail";
    //扫地机自定义清扫设置
    public static final String ROBOVAC_CLEANING_CUSTOMSETTING = "/robovac/customsetting";
    //自动集尘设置
    public static final String ROBOVAC_AUTODUST_COLLECTION_SETTINGS = "/robovac/autoDust_collection_settings";
    //G40自动集尘设置
    public static final String ROBOVAC_T227X_AUTODUST_COLLECTION_SETTINGS = "/robovac/g40/autoDust_collection_settings";
    //定点消毒
    public static final String ROBOVAC_FIXED_POINT_STERILIZATION = "/robovac/fixedpointsterilization";

    // deviceSetting
    public static final String DEVICE_SETTINGS_OTA_FORCED_UPDATE = "/device_settings/forced_update";
    /**
     * OTA upgrade and firmware history share /device_settings/ with the forced-update path.
     * OTAKeys.FORCE_UPGRADE is a key, not a path.
     */
    public static final String DEVICE_SETTINGS_OTA_UPGRADE = "/device_settings/ota_upgrade";
    public static final String DEVICE_OTA_FIRMWARE_HISTORY = "/device_settings/firmware_history";

    /**
     * The help paths all use the /help first segment; the manual, video and FAQ-detail pages nest
     * one level deeper under /help/device_help/.
     */
    public static final String HELP_AND_FEEDBACK_DEVICE_HELP_RESOURCES_PATH = "/help/device_help_resources";
    public static final String HELP_AND_FEEDBACK_DEVICE_SELECT_DEVICE_PATH = "/help/select_device";
    public static final String HELP_AND_FEEDBACK_DEVICE_HELP_MANUAL_PATH = "/help/device_help/manual";
    public static final String HELP_AND_FEEDBACK_DEVICE_HELP_VIDEO_PATH = "/help/device_help/video";
    public static final String HELP_AND_FEEDBACK_DEVICE_FAQ_DETAIL_PATH = "/help/device_help/faq_detail";
    public static final String HELP_AND_FEEDBACK_DEVICE_FEEDBACK_PAGE_PATH = "/help/feedback";
    public static final String HELP_AND_FEEDBACK_DEVICE_FEEDBACK_SUCCESS_PATH = "/help/feedback_success";
    public static final String HELP_AND_FEEDBACK_FAQ_MAIN_LIST_PATH = "/help/faq_main_list";
    public static final String HELP_AND_FEEDBACK_SCAN_QR_CODE_PATH = "/help/scan_qr_code";
    public static final String HELP_AND_FEEDBACK_FAQ_DETAILS_SEARCH_PATH = "/help/faq_details_search";
    public static final String HELP_AND_FEEDBACK_FAQ_DETAILS_SHOW_PATH = "/help/faq_details_show";
    public static final String HELP_AND_FEEDBACK_FAQ_MAIN_PATH = "/help/faq_main";
    public static final String HELP_AND_FEEDBACK_CALLUS_PAGE_PATH = "/help/callus";
    public static final String HELP_AND_FEEDBACK_FAQ_ALL_DEVICE_PATH = "/help/faq_all_device";
    public static final String HELP_AND_FEEDBACK_FAQ_SEARCH_DEVICE_PATH = "/help/faq_search_device";
    public static final String HELP_AND_FEEDBACK_FAQ_REFERRAL_PATH = "/help/faq_referral";
    public static final String HELP_AND_FEEDBACK_QUESTION_INDEX_PATH = "/help/question_index";


    /**
     * Plug summary and control panel share /plug/; PlugTotalSummaryKey supplies deviceId,
     * currentIndex and two page indexes 0 and 1.
     */
    public static final String PLUG_TOTAL_SUMMARY_PATH = "/plug/total_summary";
    public static final String PLUG_CONTROL_PATH = "/plug/control_panel";

    /**
     * Nine genie paths each start with /genie/, the same text held in GENIE_PATH_PREFIX below.
     */
    public static final String GENIE_HOMEPAGE_PATH = "/genie/homepage";
    public static final String GENIE_WHAT_TO_DO_NEXT_PATH = "/genie/what_to_do_next";
    public static final String GENIE_WHAT_TO_DO_NEXT_2_PATH = "/genie/what_to_do_next_2";
    public static final String GENIE_UPDATE_PERIOD_PATH = "/genie/update_period";
    public static final String GENIE_SPOTIFY_OR_PANDORA_PATH = "/genie/spotify_or_pandora";
    public static final String GENIE_SIGN_WITH_AMAZON = "/genie/sign_with_amazon";
    public static final String GENIE_AUTH_SUCCESS = "/genie/auth_success";
    public static final String GENIE_FIRMWARE_UPDATE_PATH = "/genie/firmware_update";
    public static final String GENIE_DO_MORE_WITH_ALEXA_PATH = "/genie/do_more_with_alexa";

    /**
     * This holds the shared leading text of every GENIE_ path above. Being private, it can only be
     * read from inside ARouterPath.
     */
    private static final String GENIE_PATH_PREFIX = "/genie/";

    /**
     * A robovac cleaning-records path that is distinct from ROBOVAC_WETDRY_CLEANING_RECORDS and
     * ROBOVAC_CLEANED_HISTORY_PATH.
     */
    public static final String ROBOVAC_CLEANING_RECORDS = "/robovac/cleaning_records";

    /**
     * MAIN_SHARE_LIST "/main/menu/share" is a prefix of the member, detail, tome and mine paths.
     * MAIN_REFERRAL_GUIDE sits beside it under /main/menu/referral/.
     */
    public static final String MAIN_SHARE_ADD_MEMBER = "/main/menu/share/member";
    public static final String MAIN_REFERRAL_GUIDE = "/main/menu/referral/guide";
    public static final String MAIN_SHARE_DETAIL = "/main/menu/share/detail";
    public static final String MAIN_SHARE_TO_ME = "/main/menu/share/tome";
    public static final String MAIN_SHARE_MINE = "/main/menu/share/mine";
    public static final String MAIN_SHARE_LIST = "/main/menu/share";

    /**
     * Wet/dry vacuum paths use their own first segment. The T2770 control panel follows the same
     * .../control_panel/path/<model> shape as the robovac panels.
     */
    public static final String WET_DRY_VAC_CLEANER_VOICE_SETTING_PATH = "/wet_dry_vac_cleaner/setting/voice_setting";
    public static final String WET_DRY_VAC_CLEANER_CONTROL_T2770_PATH = "/wet_dry_vac_cleaner/control_panel/path/2770";

    /**
     * The interface only groups constants; fields declared in an interface are implicitly public,
     * static and final in any case.
     */
    public interface AlexaBindKey {
        public static final String ALEXA_BIND_EVIDENT = "alexa_bind_evident";
        // 绑定网址
        public static final String ALEXA_BIND_URL = "alexa_bind_url";
    }

    /**
     * The voice upload keys use camelCase values, while CUR_INDEX holds "currentIndex", the same
     * string as PlugTotalSummaryKey.CUR_INDEX.
     */
    public interface VoicePackKey {
        public static final String VOICE_UPLOAD_DEVICE_INFO_LIST = "voiceUploadDeviceInfoList";
        public static final String VOICE_UPLOAD_LANGUAGE = "voiceUploadLanguage";
        public static final String CUR_INDEX = "currentIndex";
    }

    /**
     * DEVICE_ID here is "deviceId", which differs from the "device_id" used in RobovacSchedule,
     * ShareKey and AddDeviceKey. A value written under one spelling is not found under the other.
     */
    public interface PlugTotalSummaryKey {
        public static final String DEVICE_ID = "deviceId";
        public static final String CUR_INDEX = "currentIndex";
        // 能耗（使用量）页面
        public static final int ENERGY_USAGE_PAGE = 0;
        // 工作（开启）时长页面
        public static final int TOTAL_RUNTIME_PAGE = 1;
    }

    /**
     * The interface holds a single key, "pageType", for GENIE_SPOTIFY_OR_PANDORA_PATH's screen.
     */
    public interface SpotifyOrPandoraKey {
        public static final String PAGE_TYPE = "pageType";
    }

    /**
     * "productCode" here is the same string as BulbControlKey and BulbAboutFavoritesKey's
     * PRODUCT_CODE, but differs from the "product_code" used elsewhere.
     */
    public interface GenieChooseLanguageKey {
        public static final String PRODUCT_CODE = "productCode";
    }

    /**
     * The three int codes 224, 223 and 222 are distinct from one another. The three
     * DEVICE_GROUP_TYPE_ strings each extend DEVICE_GROUP_TYPE's text with a suffix, so no two of
     * these four strings are equal.
     */
    public interface BulbGroupKey {
        public static final String DEVICE_CURRENT_DEVICE_ID = "device_current_device_id";
        public static final String DEVICE_GROUP_DETAIL = "device_group_detail";
        public static final String DEVICE_GROUP_ID = "device_group_id";
        public static final String DEVICE_GROUP_TYPE = "device_group_type";
        public static final String DEVICE_GROUP_TYPE_CREATE = "device_group_type_create";
        public static final String DEVICE_GROUP_TYPE_MODIFY = "device_group_type_modify";
        public static final String DEVICE_GROUP_ICON_DATA = "device_group_icon_data";
        public static final String DEVICE_GROUP_TYPE_CREATE_FROM_CURRENT = "device_group_type_create_from_current";
        public static final int CREATE_GROUP_RESULT_CODE = 224;
        public static final int MODIFY_GROUP_RESULT_CODE = 223;
        public static final int DELETE_GROUP_RESULT_CODE = 222;
    }

    public interface BulbAboutFavoritesKey {
        public static final String PRODUCT_CODE = "productCode";
    }

    /**
     * Bulb schedule keys are snake_case. TIMER_ID and SCHEDULE_TYPE match the strings in
     * RobovacSchedule, so either interface's constant names the same key.
     */
    public interface BulbScheduleKey {
        public static final String SCHEDULE_TYPE = "schedule_type";
        public static final String TIMER_ID = "timer_id";
        public static final String WEEKLY_REPEAT_OPTION = "weekly_repeat_option";
        public static final String TIMER_OPTION_WITH_UPDATE_MSG = "timer_option_with_update_msg";
        public static final String ONE_TIME_OPTION = "one_time_option";
        public static final String AWAY_TIMER = "away_timer";
        public static final String ENABLED = "enabled";
    }

    /**
     * Both values equal BulbGroupKey.DEVICE_GROUP_DETAIL and DEVICE_GROUP_ID, so code using either
     * interface reads and writes the same two keys.
     */
    public interface GroupControlKey {
        public static final String DEVICE_GROUP_DETAIL = "device_group_detail";
        public static final String DEVICE_GROUP_ID = "device_group_id";
    }

    public interface BulbControlKey {
        public static final String PRODUCT_CODE = "productCode";
    }

    /**
     * The web-page keys mix snake_case and camelCase values, so each must be used exactly as
     * spelled. TYPE_QUESTION is an int among string keys, and ENTRY_PAGE equals
     * HelpFeedbackKey.ENTRY_PAGE.
     */
    public interface CommonWebKey {
        public static final String URL = "url";
        public static final String TITLE = "title";
        public static final String TYPE = "type";
        public static final String IS_SHOW_RED_DOT = "is_show_red_dot";
        public static final String ENTRY_PAGE = "entry_page";
        public static final int TYPE_QUESTION = 10001;
        public static final String IS_MALL_URL = "isMallUrl";
        public static final String IS_SHOW_HEADER_END_ICON_GUIDE = "isShowHeaderEndIconGuide";
        public static final String HIDE_NVA_BAR = "hideNavbar";
        public static final String GUIDE_MSG = "guideMsg";
        public static final String IS_NEED_COUNT_USE_TIME = "isNeedCountUseTime";
        public static final String IS_GET_USER_TOKEN = "isGetUserToken";


        /**
         * Unlike the keys above, these two values are the constant names themselves in upper case.
         */
        public static final String ADVERTISEMENT_ID = "ADVERTISEMENT_ID";
        public static final String ABOUT_EUFY_WEB = "ABOUT_EUFY_WEB";
    }

    /**
     * START_HOUR, START_MIN and WEEKDAY are separate keys, so a start time spans two entries
     * rather than one combined value.
     */
    public interface RobovacSchedule {
        public static final String TIMER_ID = "timer_id";
        public static final String TIMEZONE_ID = "timezone_id";
        public static final String DEVICE_ID = "device_id";
        public static final String PRODUCT_CODE = "product_code";
        public static final String DEVICE_ICON = "device_icon";
        public static final String TIMER_GROUP_ID = "timer_group_id";
        public static final String ENABLE = "enable";
        public static final String SCHEDULE_TYPE = "schedule_type";
        public static final String START_HOUR = "start_hour";
        public static final String START_MIN = "start_min";
        public static final String WEEKDAY = "weekday";
        public static final String ROBOVAC_TIMER_EDIT_MODEL = "robovac_timer_edit_model";
        public static final String TIMER_LIST = "timer_list";
    }

    /**
     * The clean-history keys share the clean_ prefix. The three TYPE_ ints 101, 102 and 103 are
     * distinct, and CLEAN_HISTORY_TYPE is the key whose name pairs with them.
     */
    public interface RobovacCleanHistory {

        public static final String PRODUCT_CODE = "product_code";
        public static final String DEVICE_ID = "device_id";
        public static final String SUBRECORD_ID = "subrecord_id";
        public static final String CLEAN_RECORD_STATUS = "clean_record_status";
        public static final String CLEAN_TIME = "clean_time";
        public static final String CLEAN_AREA = "clean_area";
        public static final String CLEAN_FILE = "clean_file";
        public static final String CLEAN_BUCKET = "clean_bucket";
        public static final String CLEAN_END_TIME = "clean_end_time";
        public static final String CLEAN_HISTORY_TYPE = "clean_history_type";
        public static final int TYPE_FEEDBACK = 101;
        public static final int TYPE_REPORT_RECORD_STATUS = 102;
        public static final int TYPE_MAP_SWITCH_CLOSE_STATUS = 103;

    }

    public interface MapKey {
        public static final String MAP_ID = "map_id";
        public static final String ROOM_ID = "room_id";
        public static final String ROOM_OLD_NAME = "room_old_name";
    }

    /**
     * PRODUCT_NAME is "product_name", the same string as in HelpFeedbackKey and AddDeviceKey.
     */
    public interface X8ReviewKey {
        public static final String POP_UP_ID = "pop_up_id";
        public static final String PRODUCT_NAME = "product_name";
        public static final String SCORE = "score";

    }

    /**
     * The help keys are snake_case strings. PDF_FILE_URL and RESOURCE_LANGUAGE_TYPE sit beside the
     * product, view and question keys.
     */
    public interface HelpFeedbackKey {
        public static final String PRODUCT_CODE = "product_code";
        public static final String VIEW_TYPE = "view_type";
        public static final String QUESTION_TYPE = "question_type";
        public static final String PRODUCT_NAME = "product_name";
        public static final String ENTRY_PAGE = "entry_page";
        public static final String PDF_FILE_URL = "pdf_file_url";
        public static final int QUESTION_TYPE_MAIN = 1001;
        public static final int QUESTION_TYPE_H5 = 1001;
        public static final String RESOURCE_LANGUAGE_TYPE = "resource_language_type";
    }

    public interface OTAKeys {
        public static final String FORCE_UPGRADE = "forceUpgrade";
    }

    /**
     * The add-device keys are snake_case, and PRODUCT_CODE and DEVICE_ID match the same strings in
     * RobovacSchedule and ShareKey.
     */
    public interface AddDeviceKey {
        public static final String PRODUCT_NAME = "product_name";
        public static final String ADD_DEVICE_ROBOVAC_PRODUCT = "add_device_robovac_product";
        public static final String PRODUCT_CODE = "product_code";
        public static final String DEVICE_ID = "device_id";
        public static final String WIFI_RSSI = "wifi_rssi";
        public static final String KEY_ADD_DEVICE_MODEL = "key_add_device_model";
    }

    public interface FindDeviceKye {
        public static final String FIND_DEVICE_ID = "FIND_DEVICE_ID";
    }

    /**
     * These values are the upper-case constant names themselves, like FindDeviceKye.FIND_DEVICE_ID
     * above.
     */
    public interface NotificationKey {
        public static final String BUNDLE = "BUNDLE";
        public static final String DEVICE_ID = "DEVICE_ID";
        public static final String EVENT_TYPE = "EVENT_TYPE";
        public static final String CUSTOM_VOICE = "CUSTOM_VOICE";
    }

    /**
     * The dialog's three int codes 1001, 1002 and 1003 are consecutive and distinct. TITLE and
     * DESCRIBE hold the same strings as in AlertDialogKey.
     */
    public interface EufyDialogKey {
        public static final String TITLE = "title";
        public static final String DESCRIBE = "describe";
        public static final String LEFT_BTN_TEXT = "left_btn_text";
        public static final String RIGHT_BTN_TEXT = "right_btn_text";
        public static final String SINGLE_BTN_TEXT = "single_btn_text";
        public static final String NEED_LEFT_ALIGNMENT = "need_left_alignment";
        public static final String CAN_BACK_PRESS = "can_back_press";
        public static final int LEFT_RESULT_CODE = 1001;
        public static final int RIGHT_RESULT_CODE = 1002;
        public static final int SINGLE_BTN_RESULT_CODE = 1003;
    }

    public interface CommonGuidePageKey {
        public static final String GUIDE_PAGE_LIST = "guidePageList";
        public static final String PRODUCT_CODE = "productCode";
        public static final String UID = "uid";
    }


    /**
     * "state" here is the same string as customKey.state below, so both constants name one key.
     */
    public interface dustKey {
        public static final String state = "state";
    }

    /**
     * DEVICE_ID "deviceId" and DEVICE_IDS "deviceIds" differ only by the trailing s. Swapping them
     * changes which key is read.
     */
    public interface CommonKeys {
        public static final String FROM_WHICH_PAGE = "fromWhichPage";

        public static final String DEVICE_ID = "deviceId";

        public static final String DEVICE_IDS = "deviceIds";
        public static final String INDEX = "index";


        public static final String VALUE_CARING = "CaringMain";

        public static final String VALUE_SETTING = "DeviceSetting";

        public static final String KEY_PRE_ACTIVITY = "preActivity";
    }

    /**
     * progress and progressone are separate keys; progressone is not derived from progress at
     * runtime.
     */
    public interface customKey {
        public static final String state = "state";
        public static final String progress = "progress";
        public static final String progressone = "progressone";
    }

    /**
     * Alert dialog keys share TITLE and DESCRIBE strings with EufyDialogKey and add flags for a
     * reminder option, error state and icon.
     */
    public interface AlertDialogKey {
        public static final String TITLE = "title";
        public static final String DESCRIBE = "describe";
        public static final String VISIBLE_DONT_REMIND_ME = "visible_dont_remind_me";
        public static final String IS_ERROR = "is_error";
        public static final String ICON_RES_ID = "icon_res_id";
        public static final String NEED_TIPS_ICON = "need_tips_icon";
    }

    /**
     * DEVICE_SHARE and DEVICE_SHARE_LIST, like DEVICE_ID and DEVICE_ID_LIST, are distinct strings;
     * the _list ones are separate keys.
     */
    public interface ShareKey {
        public static final String DEVICE_SHARE = "device_share";
        public static final String DEVICE_ID = "device_id";
        public static final String DEVICE_ICON = "device_icon";
        public static final String PRODUCT_CODE = "product_code";
        public static final String TIMEZONE_ID = "timezone_id";
        public static final String ALIAS_NAME = "alias_name";
        public static final String DEVICE_ID_LIST = "device_id_list";
        public static final String DEVICE_SHARE_LIST = "device_share_list";

    }

    /**
     * REGISTER_ACCOUNT holds just "account", while the other ACCOUNT_ values carry an account_
     * prefix, apart from un_subscribe_flag.
     */
    public interface AccountKey {
        public static final String FROM_MAIN_GUIDE = "from_main_guide";
        public static final String ACCOUNT_ACTIVITY_PATH = "account_activity_path";
        // from not register activity
        public static final String FROM_NOT_REGISTER = "from_not_register";
        public static final String ACCOUNT_INPUTABLE = "account_inputable";
        public static final String REGISTER_ACCOUNT = "account";
        public static final String ACCOUNT_TOKEN = "account_token";
        public static final String ACCOUNT_COUNTRY_CODE = "account_country_code";
        public static final String ACCOUNT_REGION = "account_region";
        public static final String ACCOUNT_EMAIL = "account_email";
        public static final String ACCOUNT_PHONE = "account_phone";
        public static final String ACCOUNT_COUNTRY = "account_country";
        public static final String ACCOUNT_UN_SUBSCRIBE_FLAG = "un_subscribe_flag";
        public static final String ACCOUNT_START_FROM_KEY = "account_from";
    }

    /**
     * The private constructor blocks creating ARouterPath objects from outside the class; all
     * access goes through the static members.
     */
    private ARouterPath() {
    }

    /**
     * FUNC_MODE_TYPE_KEY names the key, and the two int modes that follow, 0 for the common flow
     * and 1 for referral, are the values defined for it.
     */
    public static final String FUNC_MODE_TYPE_KEY = "FUNC_MODE_TYPE_KEY";
    // 通用授权流程
    public static final int FUNC_MODE_TYPE_COMMON = 0;
    // 推荐返利授权流程
    public static final int FUNC_MODE_TYPE_REFERRAL = 1;

}
