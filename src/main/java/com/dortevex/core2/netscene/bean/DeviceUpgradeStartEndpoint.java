/*
 * Event record for the start of a device upgrade. It passes the current user's id and the category
 * to Endpoint with empty action and label, then adds the device, product component, current and
 * target versions and a start time.
 */
package com.dortevex.core2.netscene.bean;

import com.dortevex.eufyhome.commonmodule.helper.ProjectHelperFactory;

public class DeviceUpgradeStartEndpoint extends Endpoint {
    public String current_version;
    public String deviceID;
    public String product_component;
    public String target_version;
    public long start_time;


    public DeviceUpgradeStartEndpoint(String category, String productCode, String deviceID, String comp, String current_version, String target_version, long start_time) {

        // Requires a logged-in user: .id is read directly from getUserBean(), so a null bean
        // throws NullPointerException before any field is set.
        super(ProjectHelperFactory.getInstance().getUserHelper().getUserBean().id, category, "", "");
        this.current_version = current_version;
        this.deviceID = deviceID;
        // The device id goes into both this class's deviceID and the inherited deviceid, so either
        // field holds it.
        this.deviceid = deviceID;
        this.productCode = productCode;
        this.product_component = comp;
        this.target_version = target_version;
        // Stored exactly as passed; this class does not set its unit.
        this.start_time = start_time;
    }

    @Override
    public String toString() {
        return "DeviceUpgradeStartEndpoint{" +
                "current_version='" + current_version + '\'' +
                ", deviceID='" + deviceID + '\'' +
                ", product_component='" + product_component + '\'' +
                ", target_version='" + target_version + '\'' +
                ", start_time=" + start_time +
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
                ", productCode='" + productCode + '\'' +
                ", homeid=" + homeid +
                '}';
    }
}
