/*
 * Mutable holder for one Wi-Fi network's signal value, BSSID and name, whose toString prints all
 * three fields.
 */
package com.galnolor.deviceconfignet.model;

public class WifiNetInfo {
  /**
   * Stored exactly as the caller supplies it, with no range checking.
   */
  private int signalSize;
  private String bSsid;
  private String wifiName;


  public int getSignalSize() {
    return signalSize;
  }

  public void setSignalSize(int signalSize) {
    this.signalSize = signalSize;
  }

  public String getbSsid() {
    return bSsid;
  }

  public void setbSsid(String bSsid) {
    this.bSsid = bSsid;
  }

  public String getWifiName() {
    return wifiName;
  }

  public void setWifiName(String wifiName) {
    this.wifiName = wifiName;
  }

  @Override
  public String toString() {
    return "WifiNetInfo{" +
        "signalSize=" + signalSize +
        ", bSsid='" + bSsid + '\'' +
        ", wifiName='" + wifiName + '\'' +
        '}';
  }
}
