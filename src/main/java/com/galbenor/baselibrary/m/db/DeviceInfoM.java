/*
 * Persists one device's identity, version and key fields as a LitePal row. Each field is exposed
 * both as a public field and through a getter and setter pair that reads or writes that same field
 * with no check or conversion. Because the fields are public, code can bypass the accessors and
 * get the same result either way. The deviceId string is separate from the numeric row id that
 * getId returns.
 */
package com.galbenor.baselibrary.m.db;

import org.litepal.crud.LitePalSupport;

public class DeviceInfoM extends LitePalSupport {
    /**
     * Returns LitePal's row id for this record, set when it is saved; don't confuse it with
     * deviceId.
     */
    public long getId(){ return getBaseObjId(); }
    public String blueToothBleMac;
    public String blueToothName;
    public String blueToothStdMac;
    /**
     * Stored as int, like softwareVersionTime, whereas DeviceListM keeps its createTime as a
     * String.
     */
    public int createTime;
    public String deviceKey;
    public String devicePublicKey;
    public String deviceSecret;
    public String hardwareVersion;
    /**
     * String identifier written by setDeviceId; it takes the place that Id holds in DeviceM.
     */
    public String deviceId;
    public int manuState;
    public String  name;
    public String productCode;
    public String  serverPrivateKey;
    public String  sn;
    public String softwareVersion;
    public int softwareVersionTime;
    public String  status;

    public String getBlueToothBleMac() {
        return blueToothBleMac;
    }

    public void setBlueToothBleMac(String blueToothBleMac) {
        this.blueToothBleMac = blueToothBleMac;
    }

    public String getBlueToothName() {
        return blueToothName;
    }

    public void setBlueToothName(String blueToothName) {
        this.blueToothName = blueToothName;
    }

    public String getBlueToothStdMac() {
        return blueToothStdMac;
    }

    public void setBlueToothStdMac(String blueToothStdMac) {
        this.blueToothStdMac = blueToothStdMac;
    }

    /**
     * Returns the stored int as is; nothing in this class converts units.
     */
    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public String getDeviceKey() {
        return deviceKey;
    }

    public void setDeviceKey(String deviceKey) {
        this.deviceKey = deviceKey;
    }

    public String getDevicePublicKey() {
        return devicePublicKey;
    }

    public void setDevicePublicKey(String devicePublicKey) {
        this.devicePublicKey = devicePublicKey;
    }

    public String getDeviceSecret() {
        return deviceSecret;
    }

    public void setDeviceSecret(String deviceSecret) {
        this.deviceSecret = deviceSecret;
    }

    public String getHardwareVersion() {
        return hardwareVersion;
    }

    public void setHardwareVersion(String hardwareVersion) {
        this.hardwareVersion = hardwareVersion;
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * The parameter is named id, but it writes deviceId, not the LitePal row id.
     */
    public void setDeviceId(String id) {
        this.deviceId = id;
    }

    public int getManuState() {
        return manuState;
    }

    public void setManuState(int manuState) {
        this.manuState = manuState;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getServerPrivateKey() {
        return serverPrivateKey;
    }

    public void setServerPrivateKey(String serverPrivateKey) {
        this.serverPrivateKey = serverPrivateKey;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getSoftwareVersion() {
        return softwareVersion;
    }

    public void setSoftwareVersion(String softwareVersion) {
        this.softwareVersion = softwareVersion;
    }

    /**
     * A plain int like createTime; an object built without setting it holds 0, the Java default.
     */
    public int getSoftwareVersionTime() {
        return softwareVersionTime;
    }

    public void setSoftwareVersionTime(int softwareVersionTime) {
        this.softwareVersionTime = softwareVersionTime;
    }

    /**
     * Status is free text: nothing here limits which strings it may hold, and it stays null until
     * set.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
