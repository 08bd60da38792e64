/*
 * Pairs a device's shortcut info with its list of share records; share_list is null, not empty,
 * until assigned.
 */
package com.dortevex.core2.netscene.bean;

import java.util.ArrayList;

public class ActiveMyDeviceBean
{
    public DeviceShortcutBean device_info = null;
    public ArrayList<DeviceShareBean> share_list = null;

    @Override
    public String toString() {
        return "ActiveMyDeviceBean{" +
                "device_info=" + device_info +
                ", share_list=" + share_list +
                '}';
    }
}
