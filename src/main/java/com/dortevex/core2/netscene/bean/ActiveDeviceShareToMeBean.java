/*
 * Pairs a device's shortcut info with a single share record; both fields are null until assigned,
 * so callers must check before use.
 */
package com.dortevex.core2.netscene.bean;

public class ActiveDeviceShareToMeBean
{
    public DeviceShortcutBean device_info = null; //设备信息
    public DeviceShareBean device_share = null; //设备分享信息

    @Override
    public String toString() {
        return "ActiveDeviceShareToMeBean{" +
                "device_info=" + device_info +
                ", device_share=" + device_share +
                '}';
    }
}
