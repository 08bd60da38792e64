/*
 * Defines int event codes for the observer package as constants in a class that cannot be
 * instantiated. Every value in the class is distinct, so code comparing against these constants
 * can tell any two events apart. They are compile-time constants, so code that uses them holds the
 * number itself and must be rebuilt when one changes.
 */
package com.galbenor.baselibrary.observer;

public class ObserverType {
    /**
     * This block runs from 1 to 21 with no gaps, then jumps to 32 and onward, leaving 22 to 29,
     * 33, 34 and 39 unused.
     */
    public static final int
            TYPE_DYNAMIC_WEIGHT = 1,
            TYPE_STABLE_WEIGHT = 2,
            TYPE_SYNC_TIME = 3,
            TYPE_BLUETOOTH_OFF = 4,
            TYPE_BLUETOOTH_ON = 5,
            TYPE_ADD_DEVICE_SUCCESS = 6,
            TYPE_CHANGE_DEVICE_POSITION = 7,
            TYPE_DEVICE_CONNECTED = 8,
            TYPE_DEVICE_DISCONNECTED = 9,
            TYPE_CHANGE_MEMBER = 10,
            TYPE_GOTO_MY_GOAL = 11,
            TYPE_GOTO_DETAIL = 12,
            TYPE_FITBIT_TOKEN_SUCCESS = 13,
            TYPE_DELETE_ACCOUNT_SUCCESS = 14,
            TYPE_CHANGE_PASSWORD_SUCCESS = 15,
            TYPE_OVER_WEIGHT = 16,
            TYPE_SYNC_UNIT = 17,
            TYPE_SYNC_HISTORY = 18,
            TYPE_WRITE_WEIGHT_TO_DB = 19,
            TYPE_CHANGE_UNIT = 20,
            TYPE_CHANGE_TARGET_WEIGHT = 21,

    TYPE_GET_HISTORY_SUCCESS=32,
            TYPE_STORE_HISTORY=35,
            TYPE_STORE_HISTORY_T9148=36,
            TYPE_UNBIND_WIFI_SCALE=37,
            TYPE_STORE_HISTORY_T9150=38,
            TYPE_INTO_MAIN=40,
            TYPE_UPDATE_HISTORY=41,
            TYPE_UPDATE_HEIGHT_UNIT=42;

    /**
     * From here on codes are set one or a few at a time and not in numeric order, so check the
     * whole class before adding a value.
     */
    public static final int TYPE_DFU_SUCCESS_T9130 = 380;

    public static final int TYPE_UPDATE_HISTORY_TO_DEVICE = 410;

    public static final int TYPE_HUMANMODEL_CHANGE = 800;
    public static final int TYPE_HUMANMODEL_CHANGE_SKIN_UNIT = 801;
    public static final int GOAL_BODY_FAT_NOTIFY_CHANGE = 802;
    public static final int TYPE_FITBIT_AUTH_CODE = 400;
    /**
     * 语言更改
     */
    public static final int TYPE_CHANGE_LANGUAGE = 600;
    public static final int TYPE_DELETE_HISTORY_SUCCESS = 500;
    public static final int TYPE_RECEIVER_CHANGE_LANGUAGE = 501;

    public static final int TYPE_RECONNECT_DEVICE = 300;
    public static final int TYPE_ADD_DEVICE = 101;
    /**
     * TYPE_DYNAMIC_WEIGHT_BROADCAST is 1000 while TYPE_DYNAMIC_WEIGHT is 1, so the two
     * dynamic-weight codes are separate cases.
     */
    public static final int
            TYPE_CLOSE_OVER_WEIGHT = 102,
            TYPE_GOTO_TRENDS = 103,
            TYPE_GOTO_HISTORY = 104,
            TYPE_ADD_DEVICE_WIFI_SUCCESS = 105,
            TYPE_TOKEN_EXPIRE = 111,
            TYPE_DYNAMIC_WEIGHT_BROADCAST = 1000,
            TYPE_DEVICE_CONNECTING = 100;

    /**
     * 30 and 31 fill part of the gap between the first block and 32.
     */
    public static final int TYPE_CHANGE_DEVICE_NAME = 31;

    public static final int TYPE_DELETE_DEVICE = 30;

    public static final int TYPE_GET_TIME_T9147 = 200;
    public static final int TYPE_GET_TIME_OLD = 201;
    public static final int TYPE_OPEN_SAFE_MODE = 202;
    public static final int TYPE_CLOSE_SAFE_MODE = 203;
    public static final int TYPE_SHOW_HELP_DIALOG = 204;
    public static final int TYPE_HELP_SELECT_DEVICE = 205;
    public static final int TYPE_SHOW_HINT_DIALOG = 206;
    public static final int TYPE_GET_TIME_T9140 = 207;
    public static final int TYPE_HEART_RATE_T9149 = 208;


    public static final int TYPE_ADD_DEVICE_ALREADY_EXIST = 700;
    public static final int TYPE_DEVICE_CONNECT_CHANGE = 701;
    public static final int
            TYPE_MEMBER_UPDATE = 702,
            TYPE_MEMBER_COUNT_CHANGE = 703,
            TYPE_ADD_MAIN_MEMBER = 709;

    public static final int TYPE_DEVICE_MATCH_NOT_CUSTOMER = 901;
    public static final int TYPE_KCAL_MAIN_PAGE_FINISH = 902;
    public static final int TYPE_UPDATE_DEVICE_INFO = 903;
    public static final int TYPE_DEVICE_MEASURE = 904;
    /**
     * An error code is its base code times ten: 904 gives 9040 here, and 909 gives 9090 below.
     */
    public static final int TYPE_DEVICE_MEASURE_ERROR = 9040;
    public static final int TYPE_OPERATION_UPDATE = 905;
    public static final int TYPE_HEART_GUIDE_DISMISS = 906;
    public static final int TYPE_GOAL_SETTING_FINISH = 907;
    public static final int TYPE_DEVICE_USER_LIST = 908;
    public static final int TYPE_DEVICE_SELECT_MEMBER_T9150 = 909;
    public static final int TYPE_DEVICE_SELECT_MEMBER_T9150_ERROR = 9090;
    public static final int TYPE_DEVICE_SHOW_LOG_EXPORT_START = 910;
    public static final int TYPE_DEVICE_SHOW_LOG_EXPORT_END = 911;
    public static final int TYPE_MEASURE_GUIDE_DISMISS = 912;

    /**
     * 1011 lies outside the run of 920 to 928 that follows, which is contiguous once 927 and 928
     * below are counted.
     */
    public static final int TYPE_CHANGE_MEMBER_MENU = 1011;
    public static final int TYPE_FINISH_PUBLIC_MAIN = 920;

    public static final int TYPE_FINISH_SCALE_MAIN = 921;

    public static final int TYPE_SWITCH_SCALE_MAIN_INDEX = 922;

    public static final int TYPE_SWITCH_LIGHT_MAIN_INDEX = 923;

    public static final int TYPE_FINISH_MAIN = 924;

    public static final int TYPE_LIGHT_DEVICE_UPDATE = 925;

    public static final int TYPE_CLOSE_NATIVE_PAGE = 926;

    /**
     * 706 and 707 fall between 703 and 709 above, so the 700 range holds 700 to 703, 706, 707 and
     * 709.
     */
    public static final int TYPE_BODY_INDEX_CARD_ORDER_CHANGE = 707;
    public static final int TYPE_ADD_MAIN_SUCCESS = 927;
    public static final int TYPE_MAIN_CARD_ORDER_CHANGE = 706;

    public static final int TYPE_EXPLORE_RED_DOT_HIDE = 928;

    /**
     * 1187 to 1190 form the highest contiguous run; only 9040 and 9090 are larger.
     */
    public static final int TYPE_TOAST_T9148 = 1187;
    public static final int TYPE_T9150_WEIGHT_STABLE = 1188;
    public static final int TYPE_T9150_BODY_FAT_START = 1189;
    public static final int TYPE_T9150_HEART_START = 1190;


    /**
     * Private and empty, so no instance can be made outside the class, and the constants are read
     * statically.
     */
    private ObserverType() {
    }

}
