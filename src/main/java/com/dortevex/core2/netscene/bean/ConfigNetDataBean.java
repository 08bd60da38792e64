/*
 * Carries the inputs of a device network setup: Wi-Fi SSID and password, a URL, code, uid,
 * certificate and the current step.
 */
package com.dortevex.core2.netscene.bean;

public class ConfigNetDataBean {
    public int currStep = 0;
    /**
     * WIFI SSID
     */
    public String ssid;
    /**
     * WIFI 密码
     */
    public String password;

    public String url;

    public String code;
    public String uid;

    public String certificate;

    /**
     * code and certificate start as empty strings, while ssid, password, url and uid start null,
     * so only the first two are non-null on a new instance.
     */
    public ConfigNetDataBean() {
        this.code = "";
        this.certificate = "";
    }

    @Override
    public String toString() {
        return "ConfigNetDataBean{" +
                "currStep=" + currStep +
                ", ssid='" + ssid + '\'' +
                ", password='" + password + '\'' +
                ", url='" + url + '\'' +
                ", code='" + code + '\'' +
                ", uid='" + uid + '\'' +
                ", certificate='" + certificate + '\'' +
                '}';
    }
}
