/*
 * Extends the upgrade-start event with an end time and a success flag, handing the first seven
 * arguments to the parent constructor, so it needs a logged-in user as well.
 */
package com.dortevex.core2.netscene.bean;

public class DeviceUpgradeSuccessEndpoint extends DeviceUpgradeStartEndpoint {
    public long end_time;
    public boolean is_succeed;

    public DeviceUpgradeSuccessEndpoint(String category, String productCode, String deviceID, String comp, String current_version, String target_version, long start_time, long end_time, boolean is_succeed) {
        // The parent constructor runs first, so the user lookup happens, and can throw, before
        // end_time and is_succeed are set.
        super(category, productCode, deviceID, comp, current_version, target_version, start_time);
        this.is_succeed = is_succeed;
        this.end_time = end_time;
    }

    @Override
    public String toString() {
        // Lists its own two fields first, then repeats every field the parent's toString prints
        // instead of calling super.toString().
        return "DeviceUpgradeSuccessEndpoint{" +
                "end_time=" + end_time +
                ", is_succeed=" + is_succeed +
                ", current_version='" + current_version + '\'' +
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
