/*
 * Holds one device's descriptive and key fields as public mutable values, with no checks, and
 * builds a one-line text form of them. Unlike the classes in the db package it does not extend
 * LitePalSupport, so it has no row id and is not stored by itself. DeviceInfoM carries the same
 * fields under lower-case names, with Id in the place of deviceId.
 */
package com.galbenor.baselibrary.m;

public class DeviceM {

    @Override
    public String toString() {
        // The labels are literal strings, so renaming a field leaves its old label here; null
        // strings print as null inside the quotes.
        return "DeviceM{" +
                "BlueToothBleMac='" + BlueToothBleMac + '\'' +
                ", BlueToothName='" + BlueToothName + '\'' +
                ", BlueToothStdMac='" + BlueToothStdMac + '\'' +
                ", CreateTime=" + CreateTime +
                ", DeviceKey='" + DeviceKey + '\'' +
                ", DevicePublicKey='" + DevicePublicKey + '\'' +
                ", DeviceSecret='" + DeviceSecret + '\'' +
                ", HardwareVersion='" + HardwareVersion + '\'' +
                ", Id='" + Id + '\'' +
                ", ManuState=" + ManuState +
                ", Name='" + Name + '\'' +
                ", ProductCode='" + ProductCode + '\'' +
                ", ServerPrivateKey='" + ServerPrivateKey + '\'' +
                ", Sn='" + Sn + '\'' +
                ", SoftwareVersion='" + SoftwareVersion + '\'' +
                ", SoftwareVersionTime=" + SoftwareVersionTime +
                ", Status='" + Status + '\'' +
                '}';
    }

    public String BlueToothBleMac;
    public String BlueToothName;
    public String BlueToothStdMac;
    public int CreateTime;
    public String DeviceKey;
    public String DevicePublicKey;
    public String DeviceSecret;
    public String HardwareVersion;
    public String Id;
    public int ManuState;
    public String Name;
    public String ProductCode;
    public String ServerPrivateKey;
    public String Sn;
    public String SoftwareVersion;
    public int SoftwareVersionTime;
    public String Status;
}
