/*
 * Pairs a TuyaHome id with a region code; the constructor sets both, they stay public afterwards,
 * and toString prints both with their field names.
 */
package com.dortevex.core2.netscene.bean;

public class TuyaHome {

    public String tuya_home_id;
    public String tuya_region_code;

    public TuyaHome(String tuya_home_id, String tuya_region_code) {
        this.tuya_home_id = tuya_home_id;
        this.tuya_region_code = tuya_region_code;
    }

    @Override
    public String toString() {
        return "TuyaHome{" +
                "tuya_home_id='" + tuya_home_id + '\'' +
                ", tuya_region_code='" + tuya_region_code + '\'' +
                '}';
    }
}
