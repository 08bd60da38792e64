/*
 * Realm-persisted Wi-Fi network record keyed by SSID, holding the password, an integer network
 * type, an encryption type string and a flag saying whether the password is kept. Every
 * constructor starts the flag at true, so new records keep the password unless
 * setIfSavePassword(false) is called.
 */
package com.dortevex.core2.storage.db.table;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SaveSsidInfoV2 extends RealmObject {

    /**
     * These fields have package access, so classes in this package can read them directly; ssid is
     * the primary key, which allows one record per SSID.
     */
    @PrimaryKey
    String ssid;
    String passwd;
    int netType;
    String cryptType;
    boolean ifSavePassword;


    public SaveSsidInfoV2() {
        ifSavePassword = true;
    }

    /**
     * The flag is first set to true, then replaced by other's value, so the copy keeps other's
     * choice.
     */
    public SaveSsidInfoV2(SaveSsidInfoV2 other) {
        ifSavePassword = true;
        this.ssid = other.ssid;
        this.passwd = other.passwd;
        this.netType = other.netType;
        this.cryptType = other.cryptType;
        this.ifSavePassword = other.ifSavePassword;
    }


    /**
     * netType is stored as given; this constructor checks no range.
     */
    public SaveSsidInfoV2(String ssid, String passwd, int netType, String cryptType) {
        ifSavePassword = true;
        this.ssid = ssid;
        this.passwd = passwd;
        this.netType = netType;
        this.cryptType = cryptType;
    }

    @Override
    public String toString() {
        return "SaveSsidInfoV2{" +
                "ssid='" + ssid + '\'' +
                ", ifSavePassword=" + ifSavePassword +
                ", passwd='" + passwd + '\'' +
                ", netType=" + netType +
                ", cryptType='" + cryptType + '\'' +
                '}';
    }

    public boolean isIfSavePassword() {
        return ifSavePassword;
    }

    public void setIfSavePassword(boolean ifSavePassword) {
        this.ifSavePassword = ifSavePassword;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public void setPasswd(String passwd) {
        this.passwd = passwd;
    }

    public void setNetType(int netType) {
        this.netType = netType;
    }

    public void setCryptType(String cryptType) {
        this.cryptType = cryptType;
    }

    public String getSsid() {
        return ssid;
    }

    public String getPasswd() {
        return passwd;
    }

    public int getNetType() {
        return netType;
    }

    public String getCryptType() {
        return cryptType;
    }
}
