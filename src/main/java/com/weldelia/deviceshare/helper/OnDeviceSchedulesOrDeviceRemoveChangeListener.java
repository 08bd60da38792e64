package com.weldelia.deviceshare.helper;

/**
 * Registered with a device controller to hear when the device's schedules change or the device is
 * removed.
 */
public interface OnDeviceSchedulesOrDeviceRemoveChangeListener {
}
