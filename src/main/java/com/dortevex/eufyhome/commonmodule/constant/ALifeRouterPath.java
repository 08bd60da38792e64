package com.dortevex.eufyhome.commonmodule.constant;

/**
 * Route paths and bundle keys; changing a value changes which page or extra it refers to.
 * MAIN_PAGE_BABY and MAIN_PAGE_PET share one path and differ only in their member_type query.
 */
public class ALifeRouterPath {

    /**
     * Customize configuration screen page
     */
    public static final String DEVICE_SCREEN_CUSTOM = "/device/screen_custom";

    /**
     * Customize configuration screen edit page
     */
    public static final String DEVICE_SCREEN_CUSTOM_EDIT = "/device/screen_custom/edit";


    /**
     * Add configurable device page
     */
    public static final String PUBLIC_ADD_DEVICE_LIST = "/public/addDeviceList";

    /**
     * Large health main page 1
     */
    public static final String MAIN_PAGE_MAIN = "/home/main";

    /**
     * Device Settings Page
     */
    public static final String DEVICE_SETTING = "/device/setting";

    /**
     * Public Menu page
     */
    public static final String PUBLIC_MENU = "/public/menu";

    /**
     * GOAL SETTING
     */
    public static final String MAIN_PAGE_GOAL = "/home/main/goal";

    /**
     * POSE VIEW
     */
    public static final String MAIN_PAGE_HUMAN_MODEL = "/home/main/3dDetail";

    /**
     * Trend page
     */
    public static final String MAIN_PAGE_TREND = "/home/main/trend";


    /**
     * Calories burned for the day
     */
    public static final String MAIN_PAGE_CALORIES = "/home/main/calories";


    /**
     * Weekly reports
     */
    public static final String MAIN_PAGE_WEEK_REPORT = "/home/main/report";

    /**
     * Baby body details >> Fuselage index
     */
    public static final String BABY_HEAD_PATH = "/baby/head";

    /**
     * edit card
     */
    public static final String MAIN_PAGE_EDIT_CARD = "/home/main/edit_card";

    /**
     * upgrad 1
     */
    public static final String FIRMWARE_UPDATE_PATH = "/firmware/update";

    /**
     * upgrad 2
     */
    public static final String FORCE_UPDATE_PATH = "/firmware/update/force";

    /**
     * Add member
     */
    public static final String ADD_MEMBER = "/add/member";

    /**
     * Add the device to complete page 1, entry members
     */
    public static final String ADD_DEVICE_SUCCESS_1 = "/configure/add/device_success_1";

    /**
     * Add devices to complete page 2, enter Dr. Alivo
     */
    public static final String ADD_DEVICE_SUCCESS_2 = "/configure/add/device_success_2";

    /**
     * The Alivo body fat scale appears in a single area
     */
    public static final String SCALE_MAIN_INDEX = "/scale/main";

    /**
     * Explore Main Page (New)
     */
    public static final String MAIN_OPERATION = "/goto/explore";

    /**
     * Homepage 3, baby
     */
    public static final String MAIN_PAGE_BABY = "/home/main/member?member_type=baby";

    /**
     * Homepage 4, pet
     */
    public static final String MAIN_PAGE_PET = "/home/main/member?member_type=pet";

    /**
     * Pushing messages
     */
    public static final String PUSH_MESSAGE = "/push/message";

    /**
     * device connect
     */
    public static final String ADD_DEVICE_CONFIGING_PATH = "/configure/new/configing";

    /**
     * device save wifi
     */
    public static final String ADD_DEVICE_SAVE_WIFI_PATH = "/configure/new/save";


    /**
     * 添加彩光设备连接失败页面
     */
    public static final String ADD_DEVICE_CONFIGING_RESULT_PATH = "/configure/new/result";

    /**
     * 添加灯泡设备重置页面
     */
    public static final String ADD_DEVICE_RESET_PATH = "/configure/device/reset";


    /**
     * Device equipment failure
     */
    public static final String DEVICE_EQUIPMENT_FAILURE = "/device/equipment/failure";

    /**
     * 输入bssid和wifi密码界面
     */
    public static final String ADD_DEVICE_DUAL_INPUT_WIFI = "/configure/new/dual_input_wifi";

    /**
     * Weight reminder setting
     */
    public static final String REMIND_SETTING_WEIGHT = "/remind/setting_weight";

    /**
     * Common web page
     */
    public static final String COMMON_WEB_PAGE_PATH = "/common/web_page";

    /**
     * public main index
     */
    public static final String PUBLIC_MAIN_INDEX = "/public/main";

    /**
     * Process web page
     */
    public static final String PROCESS_WEB_PAGE_PATH = "/web/ProcessWebAct";

    /**
     * Heart rate
     */
    public static final String HEART_RATE_PATH = "/heart/rate";

    public static final String HELP_BLE_TIPS = "/help/no_ble";

    /**
     * Faq list page
     */
    public static final String HELP_AND_FEEDBACK_FAQ_ALL_DEVICE_PATH = "/help/faq_all_device";

    /**
     * 反馈页面
     */
    public static final String HELP_AND_FEEDBACK_DEVICE_FEEDBACK_PAGE_PATH = "/help/feedback";

    /**
     * Feedback success
     */
    public static final String HELP_AND_FEEDBACK_DEVICE_FEEDBACK_SUCCESS_PATH = "/help/feedback_success";

    /**
     * upload log
     */
    public static final String HELP_UPLOAD_LOG = "/help/upload_log";

    /**
     * Light connect alexa
     */
    public static final String LIGHT_LINK_ALEXA = "/light/link/alexa";

    /**
     *  bing alexa success
     */
    public static final String LIGHT_ALEXA_BIND_SUCCESS_PATH = "/light/alexa/bindSuccess";

    /**
     *  Light Alexa binding faq page
     */
    public static final String LIGHT_ALEXA_BIND_FAQ_PATH = "/light/alexa/bindfaq";

    /**
     * 3rd party services
     */
    public static final String THIRD_PARTY_SERVICES = "/third/services";

    /**
     * Alexa bind navigation
     */
    public static final String LIGHT_ALEXA_BIND_NAVIGATION = "/light/alexabind/alexa_bind_navigation";


    /**
     * 灯光 第三方服务列表
     */
    public static final String LIGHT_THIRD_PARTY_SERVICES = "/light/third/services";



    /**
     * Values passed under the cardType key: 0 for the main card, 1 for the body index card.
     */
    public interface CardOrder {
        /**
         * 本类卡片 - 主卡片
         */
        public final static int TYPE_MAIN_CARD = 0;
        /**
         * 本类卡片 - 身体指数
         */
        public final static int TYPE_BODY_INDEX = 1;
        /**
         * 上一级传入数值
         */
        public final static String cardType = "cardType";
    }

    /**
     * MainPage(One level directory) KEY
     */
    public interface MainPageKey {
        /**
         * 类型KEY
         */
        public final static String ROUTER_PATH_KEY = "routerPathKey";
    }

    /**
     * Help and feedback key
     */
    public interface HelpFeedbackKey {
        /**
         * 进入来源
         */
        public final static String ENTRY_PAGE = "entry_page";
        /**
         * 设备
         */
        public final static String PRODUCT_CODE = "product_code";
        /**
         * 问题类型
         */
        public final static String QUESTION_TYPE = "question_type";

        /**
         * Same value as QUESTION_TYPE_H5 (both 1001), so a comparison by value matches either.
         */
        public final static int QUESTION_TYPE_MAIN = 1001;

        //粘贴链接
        public final static int QUESTION_TYPE_H5 = 1001;



        /**
         * 产品名字
         */
        public final static String PRODUCT_NAME = "product_name";

        /**
         * PDF URL
         */
        public final static String PDF_FILE_URL = "pdf_file_url";

        /**
         * view type
         */
        public final static String VIEW_TYPE = "view_type";

        /**
         * 资源所属语言
         */
        public final static String RESOURCE_LANGUAGE_TYPE = "resource_language_type";

        /**
         * Not required for equipment situations
         */
        public final static String NOT_NEED_DEVICE = "not_need_device";


    }

    /**
     * Public menu service
     */
    public interface PublicMenuKeys {
        /**
         * 从秤主页进入
         */
        public final static String IS_FROM_SCALE_MAIN = "isFromScaleMain";
    }

    /**
     * Jump to home page key
     */
    public interface AddDeviceResult {
        /**
         * 是否回主页Key
         */
        public final static String IS_FROM_MAIN = "isFromMain";

        /**
         * 配网结果true,false
         */
        public final static String CONFIG_RESULT = "configResult";

        /**
         * 配网失败原因
         */
        public final static String ERROR_MESSAGE = "errorMessage";

        /**
         * 配网用户提醒
         */
        public final static String ERROR_SOLUTION = "errorSolution";

    }


    /**
     * Common web page key
     */
    public interface CommonWebKey {
        /**
         * title
         */
        public final static String TITLE = "title";


        /**
         * Bundle key for an advertisement id, passed alongside TITLE and URL.
         */
        public  final static String ADVERTISEMENT_ID = "ADVERTISEMENT_ID";

        /**
         * url
         */
        public final static String URL = "url";
    }

    /**
     * Bundle key for a device position.
     */
    public interface Common {
        public final static String DEVICE_POSITION = "devicePosition";
    }

    /**
     * Private so the class is never created; it only holds constants.
     */
    private ALifeRouterPath() {
    }


}
