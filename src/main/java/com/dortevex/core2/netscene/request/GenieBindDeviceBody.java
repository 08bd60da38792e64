/*
 * Body binding a Genie device by its MAC address, its only field.
 */
package com.dortevex.core2.netscene.request;

/**
 * Genie绑定设备Body
 */

public class GenieBindDeviceBody {
    public String mac_address;
}
