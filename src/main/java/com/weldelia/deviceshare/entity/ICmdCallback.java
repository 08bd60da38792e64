package com.weldelia.deviceshare.entity;

/**
 * Result of a device command. On failure, onError gets one of the codes below as errorCode.
 */
public interface ICmdCallback {

    String ERROR_CODE_TUYA_DEVICE_NULL = "1001";// Tuya device is null.
    String ERROR_CODE_COULD_NOT_FIND_CONTROLLER = "1002";
    String ERROR_CODE_MQTT_TOKEN_NULL = "1003";// MQTT token is null.
    String ERROR_CODE_MQTT_PUBLISH = "1004";// MQTT publish command failed.
    String ERROR_CODE_TCP_CMD_SENDER_NULL = "1005";
    String ERROR_CODE_TUYA_PUBLISH = "1006";// Tuya publish command failed.
    String ERROR_CODE_TCP_EXCEPTION = "1007";
    String ERROR_CODE_MQTT_MQTTCLIENT = "1008";
    String ERROR_CODE_MQTT_EXCEPTION = "1009";

    void onSuccess();

    void onError(String errorCode, String message);

}
