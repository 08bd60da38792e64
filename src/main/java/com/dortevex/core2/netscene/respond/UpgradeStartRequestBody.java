/*
 * Request body naming the device, product code, component and target version for starting an
 * upgrade; every field starts null and toString prints all four.
 */
package com.dortevex.core2.netscene.respond;

public class UpgradeStartRequestBody {
    public String device_id = null;
    public String product_code = null;
    public String product_component = null;
    public String target_version = null;

    @Override
    public String toString() {
        return "UpgradeStartRequestBody{" +
                "device_id='" + device_id + '\'' +
                ", product_code='" + product_code + '\'' +
                ", product_component='" + product_component + '\'' +
                ", target_version='" + target_version + '\'' +
                '}';
    }
}
