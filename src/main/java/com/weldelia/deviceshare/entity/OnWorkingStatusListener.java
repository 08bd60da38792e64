/*
 * Callback that passes a device and whether it is now working.
 */
package com.weldelia.deviceshare.entity;

public interface OnWorkingStatusListener<T extends Device> {
    void onStatusChanged(T device, boolean isWorking);
}
