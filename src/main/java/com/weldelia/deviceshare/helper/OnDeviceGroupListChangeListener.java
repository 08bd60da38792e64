/*
 * Callback that receives a list of device groups, typed to a DeviceGroup subtype.
 */
package com.weldelia.deviceshare.helper;

import com.weldelia.deviceshare.entity.DeviceGroup;

import java.util.List;

public interface OnDeviceGroupListChangeListener<DG extends DeviceGroup> {
    void onGroupListChange(List<DG> groupList);
}
