/*
 * Holds fixed byte sequences for device commands as static final arrays, which callers read
 * directly without creating an instance. Related arrays come in groups that share their first
 * byte, such as the start and end pairs for user records, history, tokens, logs and seven-day
 * data. Others are on and off pairs that differ in a single byte. A literal with a leading zero
 * such as 02 is octal, but every such digit here is below 8, while bare numbers such as 10, 35 or
 * 48 are decimal, not hexadecimal.
 */
package com.galnolor.deviceconfignet.cmd;

public class T9150Cmd {

    /**
     * The private constructor stops instantiation, since only the static fields are meant to be
     * used.
     */
    private T9150Cmd(){

    }
    //体重秤命令
    public static final byte[] T9150_SYNC_TIME = {0x04,0x06};
    /**
     * Java bytes are signed, so a value above 0x7F such as 0xf1 needs the (byte) cast and is
     * stored as -15.
     */
    public static final byte[] T9148_GET_TIME = {(byte) 0xf1,01,0x02};
    public static final byte []T9150_RECOVER_DEVICE = {0x9,0x0};
    /**
     * The heart rate open and close arrays differ only in the last byte, 00 to open and 01 to
     * close, the reverse of the safe mode pair, where 01 opens and 00 closes.
     */
    public static final byte[] T9150_HEART_RATE_OPEN = {0x06,02,01,00};
    public static final byte[] T9150_HEART_RATE_CLOSE = {0x06,02,01,01};
    public static final byte[] T9150_HEART_RATE_STATE = {0x06,02,02,0};
    public static final byte[] T9150_SYNC_UNIT = {0x05,02,01,00};
    public static final byte[] T9150_OPEN_SAFE_MODE ={0x07,02,01,01};
    public static final byte[] T9150_CLOSE_SAFE_MODE ={0x07,02,01,00};
    /**
     * Entering and exiting differ only in the third byte, 0x01 against 0x00.
     */
    public static final byte[] T9150_ENTER_HOLD_BABY_MODE = {0x17,0x03,0x01,0x00,00};
    public static final byte[] T9150_EXIT_HOLD_BABY_MODE={0x17,0x03,0x00,0x00,00};
    /**
     * The four pet mode arrays differ only in the third byte, running 03, 02, 01, 00 from single
     * enter down to hold exit.
     */
    public static final byte[] T9150_ENTER_PET_MODE_SINGLE = {0x18,0x03,0x03,00,00};
    public static final byte[] T9150_EXIT_PET_MODE_SINGLE = {0x18,0x03,0x02,00,00};
    public static final byte[] T9150_ENTER_PET_MODE_HOLD = {0x18,0x03,0x01,00,00};
    public static final byte[] T9150_EXIT_PET_MODE_HOLD = {0x18,0x03,0x00,00,00};
    public static final byte[] T9150_GET_MTU = {0x02,0x00};
    public static final byte[] T9150_SETTING_SCREEN_LIGHT = {0x03,0x02,0x01,0x0A};


    public static final byte[] T9150_WIFI_MAC_ADDRESS_GET = {0x27,0x00};
    public static final byte[] T9150_WIFI_STATE_GET = {0x0e,0x01,0x00};
    public static final byte[] T9150_CONFIG_WIFI_START = {0x03,0x01,0x01};

    public static final byte[] T9150_CONFIG_WIFI_SEND_DATA_START = {0x03,0x04,02,00,00,00};
    public static final byte[] T9150_CONFIG_DATA_END = {0x03,0x01,0x03};
    public static final byte[] T9150_CONFIG_FINISH = {0x03,0x01,0x04};
    public static final byte[] T9150_CONFIG_GET_WIFI_LIST = {04,01,01};
    public static final byte[] T9150_CONFIG_GET_WIFI_LIST_END = {04,01,02};
    public static final byte[] T9150_CANCEL_CONFIG = {0x03,01,05};
public static final byte[] T9148_OPEN_LIGHT = {(byte)0xd1,0x01,0x00};
public static final byte[] T9150_CONFIG_NET_HEART = {0x10,0x00};
public static final byte[] T9148_DEVICE_BIND_STATE={0x0f,0x01,0x00};
public static final byte[] T9148_DEVICE_TOKEN_STATE = {(byte)0xb0,0x01,00};
    public static final byte[] T9148_DEVICE_PREPARE_UPDATE_TOKEN = {(byte)0xb1,0x01,00};
    /**
     * These three mode arrays share their first five bytes and differ in the last two: 00,00 here,
     * 01,01 for user mode and 00,01 for factory mode.
     */
    public static final byte[] T9148_DEVICE_MODE = {(byte)0xfa,0x06,(byte)0xaF,(byte)0xfC,(byte)0xcF,00,00};

    /**
     * The trailing comma is legal in an array initializer and adds no element, so this array holds
     * two bytes.
     */
    public static final byte[] T9150_OTA_START={0x0f,0,};
    public static final byte[] T9150_OTA_START_LEFU = {0x0b,0x00};
    public static final byte[] T9150_DEVICE_OTA_STATE = {0x1a,0x00};
    public static final byte[] T9150_GET_CURR_WIFI_RSSI = {0x19,0x00};

    public static final byte[] T9148_DEVICE_USER_MODE = {(byte)0xfa,0x06,(byte)0xaF,(byte)0xfC,(byte)0xcF,01,01};
    public static final byte[] T9148_DEVICE_FACTORY_MODE = {(byte)0xfa,0x06,(byte)0xaF,(byte)0xfC,(byte)0xcF,00,01};

    //--------------------用户信息操作--------------------------
    public static final byte[] T9150_USER_INFO_START ={0x05,0x03,01,0x53,0x00};
    public static final byte[] T9150_USER_INFO_END ={05,01,02};

    public static final byte[] T9150_USER_NAME_START ={0x08,0x03,01,0x6c,02};
    public static final byte[] T9150_USER_NAME_END ={0x08,01,02};

    public static final byte[] T9150_USER_ONLINE_START = {05,03,06,0x38,0x00};
    public static final byte[] T9150_USER_ONLINE_END = {05,01,07};

    public static final byte[] T9150_USER_SELECT_START = {0x05,02,(byte)0x08,0x00};
    public static final byte[] T9150_USER_SELECT_END = {05,03,(byte)0x08,01,00};


    public static final byte[] T9150_USER_DELETE_START={0x05,0x03,0x03,0x38,0x00};
    public static final byte[] T9150_USER_DELETE_END={05,01,04};

    public static final byte[] T9150_USER_QUERY_START = {0x05,02,05,00};
    public static final byte[] T9150_USER_QUERY_END = {05,02,05,01};


    /**
     * Data review and trend settings use the same bytes apart from the first, 0x21 against 0x22,
     * and so do their query arrays.
     */
    public static final byte[] T9150_SETTING_DATA_REVIEW={(byte)0x21,05,01,01,02,03,03};
    public static final byte[] T9150_SETTING_DATA_REVIEW_QUERY={(byte)0x21,01,02};

    public static final byte[] T9150_SETTING_TREND={(byte)0x22,05,01,01,02,03,03};
    public static final byte[] T9150_SETTING_TREND_QUERY={(byte)0x22,01,02};


    //会话id
    public static final byte[] T9150_HISTORY_USER_ID_START = {0x02,0x03,(byte)0x07,0x28,00};
    public static final byte[] T9150_HISTORY_USER_ID_END = {0x02,01,(byte)0x08};
    //查询历史记录
    public static final byte[] T9150_HISTORY_GET = {0x02,01,(byte)0x09};
    /**
     * The 10 here is decimal ten, not the 0x10 used elsewhere in the class.
     */
    public static final byte[] T9150_HISTORY_GET_END={02,02,10,00};

    /**
     * One declaration defines two arrays, and 35 and 52 are decimal.
     */
    public static final byte[] T9150_GET_TOKEN_STATE={35,0},T9150_TOKEN_SEND_START={9,03,01,52,00};
    public static final byte[] T9150_TOKEN_SEND_END={9,01,02};

    public static final byte[] T9150_GET_LOG_START={01,01,01};
    public static final byte[] T9150_GET_LOG={1,9,0x02,00,00,00,00,00,00,00,00};
    public static final byte[] T9150_LOG_SEND_END ={01,01,03};


    public static final byte[] T9150_SEVEN_DAY_SEND_START={10,03,01,00,00};
    /**
     * -1 fits a byte without a cast and is stored as 0xFF.
     */
    public static final byte[] T9150_SEVEN_DAY_SEND_DATA={00,03,01,-1};
    public static final byte[] T9150_SEVEN_DAY_SEND_END={10,01,02};
    public static final byte[] T9150_TAP_CHANGE_CLOSE = {48,02,01,00};
    public static final byte[] T9150_TAP_CHANGE_OPEN = {48,02,01,01};

    //获取重置秤状态
    public static final byte[] T9150_GET_RESET_STATE = {(byte)0x47,0x01,0x00};

}
