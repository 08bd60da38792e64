/*
 * Adds nothing to DeviceIdRequestBody, so it serializes with just device_id.
 */
package com.dortevex.core2.netscene.request;

/**
 * 重设WiFi设置
 */

public class ResetWifiRequestBody extends DeviceIdRequestBody {


    public ResetWifiRequestBody(String deviceId) {
        super(deviceId);
    }
}
