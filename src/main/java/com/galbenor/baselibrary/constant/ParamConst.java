/*
 * Names the keys under which values are passed between screens. The sender and the receiver must
 * use the same constant, because a key spelled differently finds nothing. The class only holds
 * keys, and its private constructor prevents instances.
 */
package com.galbenor.baselibrary.constant;

/**
 * 跳转携带的参数key
 */
public class ParamConst {
    /**
     * 存储体重记录参数
     */
    public static final String PARAM_BODYRECORDM = "BodyRecordM";

    /**
     * Every value in this class differs from every other, so two keys never overwrite each other
     * in the same bundle.
     */
    public static final String PARAM_GOAL_TYPE = "paramGoalType";//目标类型
    public static final String PARAM_GOAL_INFO = "paramGoalInfo";             //目标结果
    public static final String PARAM_FIRST_TO_MAIN = "paramFirstToMain";
    public static final String PARAM_HEAD_SIZE = "paramHeadSize";
    public static final String PARAM_MEMBER = "paramMember";
    public static final String PARAM_MEMBER_INDEX = "paramMemberIndex";
    public static final String PARAM_MEMBER_ID = "paramMemberId";
    public static final String PARAM_HEIGHT = "paramHeight";
    public static final String PARAM_USER_SETTING = "paramUserSetting";

    /**
     * The three history keys are independent; a receiver reads only the ones the sender put.
     */
    public static final String PARAM_HISTORY_ID = "paramHistoryId";
    public static final String PARAM_WEEK_OR_MONTH_ID = "paramWeekOrMonthId";
    public static final String PARAM_SHOW_HISTORY = "paramShowHistory";

    public static final String PARAM_REPORT_TYPE = "paramReportType";
    public static final String PARAM_DEVICE_NAME = "paramDeviceName";
    public static final String PARAM_DEVICE_INDEX = "paramDeviceIndex";
    public static final String PARAM_OTA_ERROR_MESSAGE = "paramOtaErrorMessage";
    public static final String PARAM_RATING_FEEDBACK = "paramRatingFeedback";
    public static final String PARAM_WIFI_DEVICE_TO_MAIN = "paramWifiDeviceToMain";

    public static final String PARAM_DEVICE_SCREEN = "paramDeviceScreen";
    public static final String PARAM_DEVICE_SCREEN_TYPE = "paramDeviceScreenType";
    public static final String PARAM_PRIVACY_ID = "paramPrivacyId";

    public static final String PARAM_HUMANMODEL = "paramHumanModel";  //人体模型
    public static final String PARAM_PRODUCT = "paramProduct";

    public static final String PARAM_HOME_UNIT = "paramHomeUnit";

    public static final String PARAM_HOME_GOAL = "paramHomeGoal";
    /**
     * The home keys come as a set (unit, goal, weight, body fat, BMI), and each carries one value
     * separately.
     */
    public static final String PARAM_HOME_WEIGHT = "paramHomeWeight"; //首页显示单位的值
    public static final String PARAM_HOME_BODYFAT = "paramHomeBodyFat";   //首页bodyfat显示的值
    public static final String PARAM_HOME_BMI ="paramHomeBmi";  //bmi

    /**
     * These two use their constant names as values instead of the paramX style. The value is what
     * gets stored, so renaming the constant alone keeps old data readable.
     */
    public static final String PARAM_TARGET_DATA = "PARAM_TARGET_DATA";
    public static final String PARAM_PRODUCT_CODE = "PARAM_PRODUCT_CODE";
    public static final String PARAM_SAFE_MODE = "paramSafeMode";

    /**
     * The web keys are the plain words title, url and id. Any other extra using the same word in
     * the same bundle replaces them.
     */
    public static final String PARAM_COMMON_WEB_TITLE = "title";
    public static final String PARAM_COMMON_WEB_URL = "url";
    public static final String PARAM_COMMON_WEB_ID = "id";

    public static final String PARAM_ADDRESS = "paramAddress";
    public static final String PARAM_DEVICE_ID = "paramDeviceId";

    public static final String PARAM_SORE_HISTORY = "paramStoreHistory";

    /**
     * A private constructor stops the class from being instantiated from outside.
     */
    private ParamConst() {}
}
