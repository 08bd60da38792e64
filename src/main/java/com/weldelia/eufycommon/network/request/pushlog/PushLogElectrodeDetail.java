/*
 * Push log payload carrying device and user identity plus a list of EventRequest type and value
 * pairs.
 */
package com.weldelia.eufycommon.network.request.pushlog;

import com.weldelia.eufycommon.network.request.EventRequest;

import java.util.List;

public class PushLogElectrodeDetail {
    public String mac;
    public String user_id;
    public String member_id;
    public String product_code;
    public List<EventRequest> events;

    public String deviceId;
}
