/*
 * Mutable status record for a plug: an on/off int and a Wi-Fi signal strength int, both 0 until
 * set.
 */
package com.dortevex.core2.netscene.respond;

public class PlugStatus {

    private int on_off;
    private int wifi_rssi;

    public int getOn_off() {
        return on_off;
    }

    public void setOn_off(int on_off) {
        this.on_off = on_off;
    }

    public int getWifi_rssi() {
        return wifi_rssi;
    }

    public void setWifi_rssi(int wifi_rssi) {
        this.wifi_rssi = wifi_rssi;
    }
}
