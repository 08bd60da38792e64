/*
 * Base event record used by ConfigEndpoint and the upgrade events. It stores who acted (userId),
 * what happened (category, action, label) and device fields, and each instance fills endpoint and
 * phoneModel itself when created.
 */
package com.dortevex.core2.netscene.bean;

import com.dortevex.basiccomp.utils.SystemVersionUtil;
import com.dortevex.core2.netscene.pushlog.PushLogConstant;

public class Endpoint {
    /**
     * Concatenates fixed prefix and suffix digits around the system and app version constants;
     * field initializers run before the constructor body on every new instance.
     */
    public String endpoint = "0102" + PushLogConstant.SYSTEM_VERSION + PushLogConstant.APP_VERSION + "0002";
    public String details;
    public String userId;
    public String category;
    public String action;
    public String label;
    /**
     * Read from SystemVersionUtil once per instance at construction.
     */
    public String phoneModel = SystemVersionUtil.getSystemModel();
    public String code;
    public String error;
    public String deviceid;
    public String productCode;
    /**
     * A primitive long, so it is 0, not null, when never set.
     */
    public long homeid;

    /**
     * Only these four fields come from the constructor; details, code, error, deviceid,
     * productCode and homeid stay null or 0 until a subclass or caller sets them.
     */
    public Endpoint(String userId, String category, String action, String label) {
        this.userId = userId;
        this.category = category;
        this.action = action;
        this.label = label;
    }

    @Override
    public String toString() {
        return "Endpoint{" +
                "endpoint='" + endpoint + '\'' +
                ", details='" + details + '\'' +
                ", userId='" + userId + '\'' +
                ", category='" + category + '\'' +
                ", action='" + action + '\'' +
                ", label='" + label + '\'' +
                ", phoneModel='" + phoneModel + '\'' +
                ", code='" + code + '\'' +
                ", error='" + error + '\'' +
                ", deviceid='" + deviceid + '\'' +
                ", productCode='" + productCode + '\'' +
                ", homeid=" + homeid +
                '}';
    }
}
