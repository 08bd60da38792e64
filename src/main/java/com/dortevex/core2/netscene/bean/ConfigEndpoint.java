/*
 * Builds a network-setup event record on top of Endpoint. Every public constructor ends in the
 * ten-argument one, which passes the user id, category, action and label to the base class and
 * stores the device-specific fields. The shorter constructors pass empty strings for the values
 * they omit and then set extras such as advertID or the start and end times. Unless the caller
 * supplies a user id, the current user's id is looked up when the object is built.
 */
package com.dortevex.core2.netscene.bean;

import com.dortevex.eufyhome.commonmodule.helper.ProjectHelperFactory;

/**
 * 配网埋点
 */
public class ConfigEndpoint extends Endpoint {
    public String errorCode;

    public String deviceKey;
    public String deviceSSid;

    //token
    public String configToken;

    /**
     * Set at construction to the current time in whole seconds, so 1700000000123 ms becomes
     * 1700000000.
     */
    public long currentTimeTmp = 0;

    //配网起止时间
    public long start_time;
    /**
     * Both times stay 0 unless the seven-argument constructor sets them, and they are stored
     * exactly as passed.
     */
    public long end_time;

    public String deviceId;
    /**
     * Stays empty unless the three-argument constructor stores addCode here.
     */
    public String advertID = "";

    public ConfigEndpoint(String _category, String _action, String _label, String _productCode, String _deviceID) {
        // errorCode, deviceKey, deviceSSid and configToken all become empty strings.
        this(_category, _action, _label, _productCode, _deviceID, "", "", "", "");
    }

    public ConfigEndpoint(String _category, String _action, String addCode) {
        // Label, product code and device id become empty strings; advertID is assigned after the
        // chained constructor returns.
        this(_category, _action, "", "", "", "", "", "", "");
        this.advertID = addCode;
    }

    public ConfigEndpoint(String _category, String _action, String _label, String _productCode, String _deviceID, long start_time, long end_time) {
        // The times are assigned after chaining because none of the delegated constructors set
        // them.
        this(_category, _action, _label, _productCode, _deviceID, "", "", "", "");
        this.start_time = start_time;
        this.end_time = end_time;
    }

    public ConfigEndpoint(String category, String action, String label, String productCode, String _deviceID,
                          String _errorCode, String deviceKey, String _deviceSSid, String configToken) {
        // getUid is static because arguments of this(...) cannot call instance methods before the
        // object is constructed.
        this(getUid(), category, action, label, productCode, _deviceID, _errorCode, deviceKey, _deviceSSid, configToken);
    }

    private static String getUid() {
        // Returns the current user's id, or an empty string when no user bean is set, so this
        // constructor path works before login.
        return ProjectHelperFactory.getInstance().getUserHelper().getUserBean() != null ? ProjectHelperFactory.getInstance().getUserHelper().getUserBean().id : "";
    }

    public ConfigEndpoint(String uid, String category, String _action, String _label, String _productCode, String _deviceID,
                          String _errorCode, String _deviceKey, String _deviceSSid, String _configToken) {
        super(uid, category, _action, _label);
        // Fills this class's deviceId; the inherited deviceid field is not set here.
        this.deviceId = _deviceID;
        this.productCode = _productCode;
        this.errorCode = _errorCode;
        this.deviceKey = _deviceKey;
        this.deviceSSid = _deviceSSid;
        this.configToken = _configToken;

        currentTimeTmp = System.currentTimeMillis() / 1000;
    }

    @Override
    public String toString() {
        return "ConfigEndpoint{" +
                "productCode='" + productCode + '\'' +
                ", errorCode='" + errorCode + '\'' +
                ", deviceKey='" + deviceKey + '\'' +
                ", deviceSSid='" + deviceSSid + '\'' +
                ", configToken='" + configToken + '\'' +
                ", endpoint='" + endpoint + '\'' +
                ", details='" + details + '\'' +
                ", userId='" + userId + '\'' +
                ", category='" + category + '\'' +
                ", action='" + action + '\'' +
                ", label='" + label + '\'' +
                ", phoneModel='" + phoneModel + '\'' +
                ", code='" + code + '\'' +
                ", error='" + error + '\'' +
                ", deviceid='" + deviceid + '\'' +
                ", homeid=" + homeid +
                ", start_time=" + start_time +
                ", end_time=" + end_time +
                '}';
    }
}
