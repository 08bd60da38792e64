/*
 * Key of the bus event DeviceManager posts after a successful device query.
 */
package com.weldelia.deviceshare;

public interface ILiveShareDeviceConstant {

    String DEVICE_LIST_CHANGE_NOTIFY = "DEVICE_LIST_CHANGE_NOTIFY";
}
