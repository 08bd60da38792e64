package com.dortevex.selmetro.fcm;

/**
 * 推送消息 常量
 */
public class PushConst {
    // 设备体脂模式发生变化
    public static final String DEVICE_MATCH_NOT_CUSTOMER = "MATCH_NOT_CUSTOMER";
    // 设备的操作权限被拓展过
    public static final String ACTIVE_SHARE_DEVICE_OWNER = "ACTIVE_SHARE_DEVICE_OWNER";
    // 接收设备操作权限
    public static final String ACTIVE_SHARE_DEVICE_RECEIVER = "ACTIVE_SHARE_DEVICE_RECEIVER";
    // 秤或秤手环偏离正常范围
    public static final String DEVICE_EXCEPTION = "EXCEPTION";
    // OTA升级结果成功
    public static final String DEVICE_OTA_UPGRADE_SUCCESS = "UPGRADE_RESULT_SUCCEED";
    // OTA升级结果失败
    public static final String DEVICE_OTA_UPGRADE_FAIL = "UPGRADE_RESULT_FAIL";
    // 倒计时提醒，用于体重提醒的通知
    public static final String WEIGHT_REMIND = "LIFE_REMINDER";
    // 广告推送
    public static final String OPERATION_AD = "PUSH_AD";
    //体重理想值下载失败消息通知
    public static final String DOWNLOAD_DATA_ERROR = "DOWNLOAD_DATA_ERROR";
}
