/*
 * Push log payload labelled "DeleteHistory" for one device; type is a free string, and the two
 * constants give its two named values.
 */
package com.weldelia.eufycommon.network.request.pushlog;

public class PushLogDeleteHistoryDetail {

    public static final String DELETE_HISTORY_TYPE_APP_REQUEST = "APP_REQUEST";
    public static final String DELETE_HISTORY_TYPE_DEVICE_RESPONSE = "DEVICE_RESPONSE";

    public String label = "DeleteHistory";
    public String deviceId;
    public String type;

}
