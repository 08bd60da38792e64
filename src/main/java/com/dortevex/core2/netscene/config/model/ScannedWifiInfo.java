package com.dortevex.core2.netscene.config.model;

/**
 * One Wi-Fi network found by a scan or reported by a device, as the network picker lists it.
 */
public class ScannedWifiInfo {
    private String ssid;
    private int rssi;
    /** In MHz; 0 when unknown. */
    private int frequency;
    private boolean ifOpen;

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public void setIfOpen(boolean ifOpen) {
        this.ifOpen = ifOpen;
    }

    /**
     * 5 GHz band channels start at 4915 MHz; 2.4 GHz ones end at 2484 MHz.
     */
    public boolean is5GWifi() {
        return frequency > 4900;
    }
}
