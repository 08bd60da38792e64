/*
 * Body uploading a Tuya device's details: id, name, LAN IP, product code, software version, Wi-Fi
 * MAC and SSID, plus the TuyaHome it belongs to. Every field starts null and callers set them
 * directly.
 */
package com.dortevex.core2.netscene.request;

import com.dortevex.core2.netscene.bean.TuyaHome;

/**
 * 上传涂鸦设备信息请求body
 */

public class UploadTuyaDeivceRequestBody {

    public String device_id = null;

    public String device_name = null;

    public String lan_ip_addr = null;

    public String product_code = null;

    public String software_version = null;

    public String wifi_mac_address = null;

    public String wifi_ssid = null;

    /**
     * Serialized as a nested object, not as an id.
     */
    public TuyaHome tuya_home = null;

    @Override
    public String toString() {
        // For logging; strings are quoted, unset fields print as null, and tuya_home uses its own
        // toString.
        return "UploadTuyaDeivceRequestBody{" +
                "device_id='" + device_id + '\'' +
                ", device_name='" + device_name + '\'' +
                ", lan_ip_addr='" + lan_ip_addr + '\'' +
                ", product_code='" + product_code + '\'' +
                ", software_version='" + software_version + '\'' +
                ", wifi_mac_address='" + wifi_mac_address + '\'' +
                ", wifi_ssid='" + wifi_ssid + '\'' +
                ", tuya_home=" + tuya_home +
                '}';
    }
}
