package com.weldelia.deviceshare.entity;

/**
 * Transport kind a controller reports through getDriverType.
 */
public enum  DriverType {
    ALL,
    MQTT,
    TCP;

}
