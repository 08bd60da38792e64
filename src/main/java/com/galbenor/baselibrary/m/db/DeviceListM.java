/*
 * Persists one entry of a device list as a LitePal row, with defaults chosen so several strings
 * start empty rather than null. It also holds unit, connection, firmware-update and display
 * settings, and it answers one derived question: whether the scale type is JP.
 */
package com.galbenor.baselibrary.m.db;

import org.litepal.crud.LitePalSupport;

public class DeviceListM extends LitePalSupport {
    public long getId(){
        return getBaseObjId();
    }

    /**
     * createTime is a String here, unlike the int columns in the other classes. macAddress,
     * productCode and deviceId start empty, while productCodeExt, deviceName and deviceSn start
     * null.
     */
    public String createTime, macAddress = ""
            , productCode = "", productCodeExt, deviceName,
            deviceId = "", deviceSn;
    public int unit = 1, connectType, grantBy;
    public String scale_type = "US";
    public boolean isHeartRateOpen = false;

    /**
     * Null yields false before the comparison, and equals is case-sensitive, so US, jp or an empty
     * string all give false; only exactly JP gives true.
     */
    public boolean isJpScale() {
        if (scale_type == null) return false;
        return scale_type.equals("JP");
    }

    public String wifiSsid = "";

    public boolean needOtaUpdate = false;
    public String newOtaVersion = "";
    public String currentVersion = "";
    public int safeMode = 0;
    public String screen;
    public boolean tapSwitch=true;
    public boolean isNotWork=false;//设备是否处于非工作状态

    @Override
    public String toString() {
        // isNotWork is left out of this text.
        return "DeviceListM{" +
                "createTime='" + createTime + '\'' +
                ", macAddress='" + macAddress + '\'' +
                ", productCode='" + productCode + '\'' +
                ", productCodeExt='" + productCodeExt + '\'' +
                ", deviceName='" + deviceName + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", deviceSn='" + deviceSn + '\'' +
                ", unit=" + unit +
                ", connectType=" + connectType +
                ", grantBy=" + grantBy +
                ", scale_type=" + scale_type +
                ", isHeartRateOpen=" + isHeartRateOpen +
                ", wifiSsid='" + wifiSsid + '\'' +
                ", needOtaUpdate=" + needOtaUpdate +
                ", newOtaVersion='" + newOtaVersion + '\'' +
                ", currentVersion='" + currentVersion + '\'' +
                ", safeMode=" + safeMode +
                ", screen=" + screen +
                ", tapSwitch=" + tapSwitch +
                '}';
    }
}
