/*
 * Mutable status record for a light: colour temperature, brightness, mode, on/off and Wi-Fi signal
 * strength. Each is an int behind a plain getter and setter. Every field is 0 until set, and
 * nothing here checks ranges or converts values.
 */
package com.dortevex.core2.netscene.respond;

public class LightStatus {

    private int color_temp;
    private int luminous;
    private int mode;
    private int on_off;
    private int wifi_rssi;

    public int getColor_temp() {
        return color_temp;
    }

    public void setColor_temp(int color_temp) {
        this.color_temp = color_temp;
    }

    public int getLuminous() {
        return luminous;
    }

    public void setLuminous(int luminous) {
        this.luminous = luminous;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Kept as a raw int rather than a boolean, so callers decide how to read it.
     */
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
