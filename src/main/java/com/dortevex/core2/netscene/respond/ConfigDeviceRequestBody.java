/*
 * A plain holder for a device key and a nonce string. Both are set by the constructor and can be
 * replaced through setters; the class has no Parcel support and no response base class.
 */
package com.dortevex.core2.netscene.respond;

public class ConfigDeviceRequestBody {
    private String device_key;
    private String nonce_string;

    public ConfigDeviceRequestBody(String device_key, String nonce_string) {
        this.device_key = device_key;
        this.nonce_string = nonce_string;
    }

    public String getDevice_key() {
        return device_key;
    }

    public void setDevice_key(String device_key) {
        this.device_key = device_key;
    }

    public String getNonce_string() {
        return nonce_string;
    }

    public void setNonce_string(String nonce_string) {
        this.nonce_string = nonce_string;
    }
}
