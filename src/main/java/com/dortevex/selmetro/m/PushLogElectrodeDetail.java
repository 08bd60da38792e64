/*
 * Log record tying user, member, product code, device id and MAC to a list of typed events.
 */
package com.dortevex.selmetro.m;

import java.util.List;

public class PushLogElectrodeDetail {

    public String user_id;
    public String product_code;
    public String mac;
    public String deviceId;
    public String member_id;
    public List<EventM> events;

    public PushLogElectrodeDetail() {

    }
}
