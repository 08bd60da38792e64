/*
 * Callback that receives a device list, typed to a Device subtype.
 */
package com.weldelia.deviceshare.helper;

import com.weldelia.deviceshare.entity.Device;

import java.util.List;

public interface OnDeviceListChangeListener<T extends Device> {
    void onDeviceListChange(List<T> deviceList);
}
