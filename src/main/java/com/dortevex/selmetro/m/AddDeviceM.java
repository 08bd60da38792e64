/*
 * Holds one device entry as a mutable value object. The constructor sets all of it: address, name,
 * two product codes and a selected flag.
 */
package com.dortevex.selmetro.m;

public class AddDeviceM {
    public String address;
    public String deviceName;
    public String productCode;
    public String productCodeExt;
    public boolean selected;

    public AddDeviceM(String address, String deviceName, String productCode,
                      String productCodeExt, boolean selected) {
        this.address = address;
        this.deviceName = deviceName;
        this.productCode = productCode;
        this.productCodeExt = productCodeExt;
        this.selected = selected;
    }
}
