/*
 * Public fields for one OTA upgrade outcome: device, product code and component, success flag and
 * target version.
 */
package com.dortevex.core2.netscene.bean;

public class OtaUpgradeResult {

    public String  device_id;
    public String  product_code;
    public String  product_component;
    public boolean is_succeed;
    public String  target_version;
}
