package com.dortevex.core2.netscene.config.http;

public class GenieWifiBean {

    public String bssid;

    /**
     * SSID to use 最主要是这个参数
     * */
    public String ssid;

    /**
     * Authentication method(WPA, WPAPSK, WPA2, WPA2PSK).
     */
    public String auth;

    /**
     * Encryption method (TKIP, AES).
     */
    public String encry;

    /**
     * Signal strength in dBm. Use the dBm strength to graphically represent
     * the connection quality to the user.
     */
    public int rssi;

    /**
     * 2.4 GHz Band - Channel ID : 1 to 14 5.0 GHz Band - Channel ID : 36, 40,
     * 44,48,52, 56, 60, 64, 100, 104, 108, 112, 116, 120, 124, 128, 132, 136,
     * 140, 149,153,157,161,165
     */
    public String channel;
    /**
     * 2.4 GHz Band - Secondary Channel ID :
     * 1-7 means wlan.channel+4, 8-14 means wlan.channel-4.
     * 5.0 GHz Band - Auto(0).
     */

    public String extch;

    public String ssid_backup;

}
