/*
 * Result callback for loading devices and groups. onSuccess receives both lists and onFaile
 * receives the error instead.
 */
package com.weldelia.deviceshare.helper;

import com.weldelia.deviceshare.entity.Device;
import com.weldelia.deviceshare.entity.DeviceGroup;

import java.util.List;

public interface OnGetDevicesAndGroupsCallback {

    void onSuccess(List<Device> lannDeviceList, List<DeviceGroup> lannDeviceGroupList);

    void onFaile(Throwable throwable);

}
