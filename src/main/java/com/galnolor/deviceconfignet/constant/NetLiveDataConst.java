/*
 * Defines string keys and integer codes for the network configuration flow, grouped by device
 * state, response data, page navigation and configuration results. The class holds only constants,
 * so any matching must use the field values, which do not always repeat the field names or share
 * their case. The two nested interfaces give numeric error and result codes whose values overlap.
 */
package com.galnolor.deviceconfignet.constant;

public class NetLiveDataConst {
    public static final String CONFIG_NET_RESULT = "config_net_result";


    /*
    *   设备状态
    * */
    public static final String GET_DEVICE_STATE = "GET_DEVICE_STATE";
    public static final String GET_DEVICE_UNBIND_STATE = "GET_DEVICE_UNBIND_STATE";
    public static final String GET_DEVICE_TOKEN_EXPIRED_STATE = "GET_DEVICE_TOKEN_EXPIRED_STATE";//设备token是否过期
    public static final String GET_DEVICE_PREPARE_UPDATE = "GET_DEVICE_PREPARE_UPDATE";//设备准备更新token

    /*
    *   获取响应值数据
    * */
    public static final String GET_WIFI_RSSI = "GET_WIFI_RSSI";
    public static final String GET_WIFI_MAC_ADDRESS = "GET_WIFI_MAC_ADDRESS";

    /*
    *   配网页面发送命令控制跳转
    * */

    public static final String TYPE_FINISH_DEVICE_SETTING_PAGE = "type_finish_device_setting_page";//结束掉体重设置页面
    public static final String TYPE_GOTO_HUMAN_MODEL = "TYPE_GOTO_HUMAN_MODEL";
    public static final String TYPE_GOTO_EDIT_CARD = "TYPE_GOTO_EDIT_CARD";
    public static final String TYPE_GOTO_TREND = "TYPE_GOTO_TREND";
    public static final String TYPE_GOTO_BABY = "TYPE_GOTO_BABY";
    public static final String TYPE_GOTO_PET="TYPE_GOTO_PET";
    public static final String TYPE_GOTO_WEEK_REPORT = "TYPE_GOTO_WEEK_REPORT";
    public static final String TYPE_BLUETOOTH_ON="type_bluetooth_on";
    public static final String TYPE_BLUETOOTH_OFF = "type_bluetooth_off";
    public static final String TYPE_GOTO_CALORIES="TYPE_GOTO_CALORIES";
    /**
     * This value is lowercase, unlike most TYPE_GOTO keys, whose values repeat the field name in
     * capitals, so a hand-typed literal must match its case exactly.
     */
    public static final String TYPE_GOTO_MY_GOAL = "type_goto_my_goal";
    public static final String TYPE_GET_USER_LIST ="TYPE_GET_USER_LIST" ;

    /**
     * Fields declared in an interface are implicitly public, static and final, so these codes are
     * read as ConfigError.ERROR_TIME_OUT without an instance.
     */
    public interface ConfigError {
        int ERROR_TIME_OUT = 0x01;
        int ERROR_PASSWORD_ERROR = 0x02;
    }

    /**
     * Result codes reuse 0x01 and 0x02 from ConfigError, so a bare int cannot show which set it
     * belongs to, and the set must be known from context.
     */
    public interface ConfigResult {
        int RESULT_START = 0x01;
        int RESULT_SUCCESS = 0x02;
        int RESULT_FAIL= 0x03;
    }

    public static final String CONFIG_NET_SEND_DOMAIN_CERTIFICATE = "config_net_send_domain_certificate";    //获取域名和证书
    public static final String CONFIG_NET_SEND_CODE_RESULT = "config_net_send_code_result";                          //获取二维码
    public static final String CONFIG_NET_CONNECT_NETWORK = "config_net_connect_network";                            //连接设备至网络中
    public static final String CONFIG_NET_SEND_CODE_AND_CERTIFICATE_FINISH = "config_net_send_code_and_certificate_finish"; //域名证书或者二维码发送完毕
    public static final String CONFIG_NET_GET_CERTIFICATE_FAIL = "config_net_get_certificate_fail";                  //得到证书后失败了
    public static final String CONFIG_NET_GET_CODE_FAIL = "config_net_get_code_fail";                                 //得到二维码后失败了
    /**
     * The OTA keys use uppercase values equal to their field names, while most keys around them
     * are lowercase.
     */
    public static final String CONFIG_NET_OTA_SUCCESS = "CONFIG_NET_OTA_SUCCESS";
    public static final String CONFIG_NET_OTA_FAIL = "CONFIG_NET_OTA_FAIL";
    public static final String CONFIG_NET_ERROR = "config_net_error";                                 //错误
    public static final String CONFIG_NET_WIFI_LIST_RESULT = "config_net_wifi_list_result";           //获取wifi列表
    public static final String CONFIG_NET_START_OTA_RESULT = "CONFIG_NET_START_OTA_RESULT";   //开始ota
    public static final String OTA_ERROR_NOT_CONFIG_WIFI = "OTA_ERROR_NOT_CONFIG_WIFI";
    public static final String CONFIG_NET_UPDATE_WIFI_NAME = "config_net_update_wifi_name";
    public static final String CONFIG_NET_UPDATE_WIFI_PASSWORD = "config_net_update_wifi_password";

    /**
     * The value CONFIG_NET_SUCCESS differs from the field name CONFIG_NET_RESULT_SUCCESS, so text
     * matching must use this value, not the name.
     */
    public static final String CONFIG_NET_RESULT_SUCCESS ="CONFIG_NET_SUCCESS";
    public static final String CONFIG_NET_RESULT_SET_HEART_OPEN = "config_net_result_set_heart_open";
    public static final String CONFIG_NET_RESULT_SET_HEART_CLOSE = "config_net_result_set_heart_close";
    /**
     * Both values equal their field names and differ only in SEND against PRE.
     */
    public static final String CONFIG_NET_CONFIG_DATA_SEND_T9150 = "CONFIG_NET_CONFIG_DATA_SEND_T9150";
    public static final String CONFIG_NET_CONFIG_DATA_PRE_T9150 = "CONFIG_NET_CONFIG_DATA_PRE_T9150";
}
