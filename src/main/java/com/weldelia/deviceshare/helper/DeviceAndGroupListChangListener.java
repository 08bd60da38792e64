/*
 * Combines device-list and group-list change callbacks with one failure callback for a request
 * that did not succeed.
 */
package com.weldelia.deviceshare.helper;

import com.weldelia.deviceshare.entity.Device;
import com.weldelia.deviceshare.entity.DeviceGroup;

public interface DeviceAndGroupListChangListener extends OnDeviceListChangeListener<Device>, OnDeviceGroupListChangeListener<DeviceGroup> {
    /**
     * 请求失败回调
     *
     * @param throwable
     */
    void onFailed(Throwable throwable);
}
