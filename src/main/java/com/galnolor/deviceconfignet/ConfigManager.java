/*
 * Keeps the state of one device network-setup run in a single shared instance: Wi-Fi credentials,
 * the device's identity and settings, and two progress flags. setDeviceInfo loads the device
 * fields together and marks setup as started. The product checks compare the stored code with
 * three fixed names. cancelConfigNet uses that code and the stored MAC to choose which BLE manager
 * to cancel through.
 */
package com.galnolor.deviceconfignet;

import com.galnolor.deviceconfignet.blemanager.T9148BleManager;
import com.galnolor.deviceconfignet.blemanager.T9150BleManager;

public class ConfigManager {
    private static final String TAG = "ConfigManager";

    /**
     * Built when the class is initialized, so getInstance never returns null and every caller
     * reads and writes the same fields.
     */
    private static final ConfigManager mInstance = new ConfigManager();

    public static final String PRODUCT_T9149 = "eufy T9149";
    public static final String PRODUCT_T9150 = "eufy T9150";
    public static final String PRODUCT_T9130 = "eufy T9130";

    //保存WiFi SSID
    private String mWifiSsid = "";
    //保存WiFi 密码
    private String mWifiPassWord = "";
    //设备ID
    private String mDeviceId = "";
    //产品Code
    private String mProductCode = "";
    //设备名称
    private String mDeviceName = "";
    //是否开启心率
    private boolean mOpenHeartRate = false;
    //安全模式
    private int mSafeMode = 0;
    //单位
    private String mUnitWeight = "";
    //设备MAC地址
    private String macAddress = "";

    //是否切换WiFi
    private boolean isChangeWifi = false;
    //是否开始配网
    private boolean isConfigNet = false;

    public static ConfigManager getInstance() {
        return mInstance;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    public String getProductCode() {
        return mProductCode;
    }

    public void setProductCode(String productCode) {
        mProductCode = productCode;
    }

    public String getWifiSsid() {
        return mWifiSsid;
    }

    public void setWifiSsid(String wifiSsid) {
        mWifiSsid = wifiSsid;
    }

    public String getWifiPassWord() {
        return mWifiPassWord;
    }

    public void setWifiPassWord(String wifiPassWord) {
        mWifiPassWord = wifiPassWord;
    }

    public String getDeviceName() {
        return mDeviceName;
    }

    public void setDeviceName(String deviceName) {
        mDeviceName = deviceName;
    }

    public boolean isOpenHeartRate() {
        return mOpenHeartRate;
    }

    public void setHeartRate(boolean openHeartRate) {
        mOpenHeartRate = openHeartRate;
    }

    public int getSafeMode() {
        return mSafeMode;
    }

    public void setSafeMode(int safeMode) {
        mSafeMode = safeMode;
    }

    public String getUnitWeight() {
        return mUnitWeight;
    }

    public void setUnitWeight(String unitWeight) {
        mUnitWeight = unitWeight;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    /**
     * Besides copying all seven values, this resets isChangeWifi to false and sets isConfigNet to
     * true. A caller that wants isChangeWifi true must therefore call setChangeWifi after this,
     * not before.
     */
    public void setDeviceInfo(String deviceId, String productCode, String deviceName, boolean isOpenHeartRate, int safeMode, String unitWeight, String macAddress) {
        mDeviceId = deviceId;
        mProductCode = productCode;
        mDeviceName = deviceName;
        mOpenHeartRate = isOpenHeartRate;
        mSafeMode = safeMode;
        mUnitWeight = unitWeight;
        this.macAddress = macAddress;
        isChangeWifi = false;
        isConfigNet = true;
    }

    /**
     * Unlike the is...Product checks, this tests the code passed in rather than the stored one;
     * only "eufy T9149" gives true, and null gives false.
     */
    public boolean isShowHeart(String productCode){
        if(PRODUCT_T9149.equals(productCode)){
            return true;
        } else {
            return false;
        }
    }

    public boolean isT9149Product() {
        if (PRODUCT_T9149.equals(mProductCode)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Calling equals on the constant keeps these checks exact and tolerant of null: a stored null
     * or "eufy t9150" gives false.
     */
    public boolean isT9150Product() {
        if (PRODUCT_T9150.equals(mProductCode)) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isT9130Product() {
        if (PRODUCT_T9130.equals(mProductCode)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Every product code other than "eufy T9150", including T9149, T9130 or null, goes through
     * T9148BleManager. Either way the cancel is sent only when the manager reports the stored MAC
     * as authenticated. Neither flag is changed here, so isConfigNet keeps its value.
     */
    public void cancelConfigNet() {
        if(isT9150Product()){
            if(T9150BleManager.INSTANCE.isDeviceAuthSuccess(ConfigManager.getInstance().getMacAddress())){
                T9150BleManager.INSTANCE.cancelConfigNet();
            }
        } else {
            if(T9148BleManager.INSTANCE.isDeviceAuthSuccess(ConfigManager.getInstance().getMacAddress())){
                T9148BleManager.INSTANCE.cancelConfigNet();
            }
        }
    }

    public boolean isConfigNet() {
        return isConfigNet;
    }

    public void setConfigNet(boolean configNet) {
        isConfigNet = configNet;
    }

    public boolean isChangeWifi() {
        return isChangeWifi;
    }

    public void setChangeWifi(boolean changeWifi) {
        isChangeWifi = changeWifi;
    }
}
