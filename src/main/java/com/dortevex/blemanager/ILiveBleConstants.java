/*
 * String constants naming BLE connection state changes (connected, disconnected, failed) and
 * authentication results; each value equals its own constant name.
 */
package com.dortevex.blemanager;

public class ILiveBleConstants {

    public static final String BLE_STAET_CHANGE_CONNECTED = "BLE_STAET_CHANGE_CONNECTED";

    public static final String BLE_STAET_CHANGE_DISCONNECTED = "BLE_STAET_CHANGE_DISCONNECTED";

    public static final String BLE_STAET_CHANGE_FAIL = "BLE_STAET_CHANGE_FAIL";

    public static final String BLE_STAET_AUTH_SUCCESS = "BLE_STAET_AUTH_SUCCESS";

    public static final String BLE_STAET_AUTH_FAIL = "BLE_STAET_AUTH_FAIL";
}
