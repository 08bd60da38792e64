/*
 * Minimal body carrying only a device id; ResetWifiRequestBody extends it without adding fields.
 */
package com.dortevex.core2.netscene.request;

public class DeviceIdRequestBody {
    public String device_id;

    public DeviceIdRequestBody(String deviceId) {
        this.device_id = deviceId;
    }
}
